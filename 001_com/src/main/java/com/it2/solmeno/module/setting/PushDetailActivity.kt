/*
 * Shows the details of one push message and lets the user delete it. The companion start method
 * puts a string array and a PushMsgBean into an Intent. initIntentData reads them back under the
 * same keys, fills the title and content views from the array, and keeps the bean. The delete
 * button passes that bean to pushMessage_del and closes the screen.
 */
package com.it2.solmeno.module.setting

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.databinding.ActivityPushDetailBinding
import com.solmeno.shcp.libs.bean.PushMsgBean
import com.it2.solmeno.BaseActivity
import com.pelleza.smarthome.R
import java.io.Serializable

class PushDetailActivity : BaseActivity<ActivityPushDetailBinding>() {
    var pushMsg: PushMsgBean? = null
    var tag = 0

    override fun getLayoutID(): Int {
        return com.solmeno.moogen.ui.R.layout.activity_push_detail
    }

    override fun initIntentData() {
        // 接收传递的数据
        val strArray = intent
            .getSerializableExtra("object") as Array<String>
        // The array needs at least four entries, or the views keep their layout text. For example,
        // ["a","b","c","d"] gives left title "d", right title "a b" and content "c".
        if (strArray.size > 3) {
            binding?.titleLeft?.text =
                strArray[3]
            binding?.titleRight?.text =
                strArray[0] + " " + strArray[1]
            binding?.content?.text =
                strArray[2]
        }
        // The key must match the one used in start.
        pushMsg = intent
            .getSerializableExtra("PushMsg") as PushMsgBean
    }

    override fun initXmlModel() {
        binding?.delete?.setOnClickListener {
            // If pushMsg is null, nothing is deleted, but the screen still closes.
            pushMsg?.let{ it1Sdk?.pushMessage_del(it) }
            finish()
        }
    }


    override fun initToolBar() {
        super.initToolBar()
        toolbarBack?.text = ""
        val more =
            toolbar?.findViewById<View>(R.id.titleRightText) as TextView?
        more?.visibility = View.GONE
    }



    companion object {
        fun start(activity: Activity, item : Array<String>,pushMsg : PushMsgBean) {
            val pairs = arrayOf<Pair<String, Any>>(
                 Pair("object", item)  ,Pair("PushMsg", pushMsg))
            val intent = Intent(activity, PushDetailActivity::class.java)
            // 按值的类型放入 Intent
            for (pair in pairs) {
                // Branch order matters, since String is also Serializable. The string array
                // reaches the Serializable branch, and values that match no branch are skipped
                // silently.
                when (val second = pair.second) {
                    is String -> intent.putExtra(pair.first, second)
                    is Int -> intent.putExtra(pair.first, second)
                    is Long -> intent.putExtra(pair.first, second)
                    is Double -> intent.putExtra(pair.first, second)
                    is Float -> intent.putExtra(pair.first, second)
                    is Boolean -> intent.putExtra(pair.first, second)
                    is Serializable -> intent.putExtra(pair.first, second)
                    is Parcelable -> intent.putExtra(pair.first, second)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun isShadowToolBar(): Boolean {
        return true
    }
}
