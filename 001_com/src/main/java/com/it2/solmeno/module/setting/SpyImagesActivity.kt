/*
 * Shows the full-size picture attached to a push message, with titles taken from a string array
 * and a delete button. start passes the array and the PushMsgBean as extras. initIntentData builds
 * the image URL from the JSON in the message content and fills the titles. initXmlModel wires the
 * delete button and hands that URL to Glide, and initToolBar clears the toolbar's texts.
 */
package com.it2.solmeno.module.setting

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ItemSpyholePictrueBinding
import com.solmeno.shcp.libs.bean.PushMsgBean
import com.brivaro.icvss.api.ICVSSUserInstance
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.spyhole.module.ICVSSUserModule

import java.io.Serializable
import com.noveogroup.android.log.Log
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

/**
 * 大图
 */
class SpyImagesActivity : BaseActivity<ItemSpyholePictrueBinding>() {

    companion object {
        /**
         * The String array matches none of the earlier branches and goes through the Serializable
         * branch, so initIntentData reads it back with getSerializableExtra.
         */
        fun start(activity: Activity , item: Array<String> , pushMsg: PushMsgBean) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to
                    item ,"PushMsg" to pushMsg)
            val intent = Intent(activity, SpyImagesActivity::class.java)
            for (pair in pairs) {
                val second = pair.second
                when (second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Picture location worked out in initIntentData; it stays null when the content is not valid
     * JSON or has an unusable thumbUrl.
     */
    private var imageUrl: URL? = null
    var pushMsg: PushMsgBean? = null //推送消息
    var tag: Int = 0
    private var icvssUserModule: ICVSSUserModule? = null
    private var icvssUserInstance: ICVSSUserInstance? = null

    override fun getLayoutID(): Int = R.layout.item_spyhole_pictrue

    override fun initIntentData() {
        icvssUserModule = ICVSSUserModule.getInstance(application)
        icvssUserInstance = icvssUserModule?.icvss
        // The extra is cast without a check, so callers of start must pass a non-null PushMsgBean.
        pushMsg = intent.getSerializableExtra("PushMsg") as PushMsgBean
        val msgId = pushMsg?.msgId

        try {
            val jsonObjSos = JSONObject(pushMsg?.msgContent)
            val method = jsonObjSos.optString("method")
            // The method field picks the URL source: ring uses fid with the ICVSS ring-picture
            // call, newalm uses pvid with the thumbnail call, and anything else, including a
            // missing method, reads thumbUrl directly. In the first two cases imageUrl stays null
            // if the ICVSS instance is null.
            when {
                method == "ring" -> {
                    val fid = jsonObjSos.optString("fid")
                    imageUrl = icvssUserInstance?.brivaroGetRingPictureUrl(fid, msgId)
                }
                method == "newalm" -> {
                    val pvid = jsonObjSos.optString("pvid")
                    imageUrl = icvssUserInstance?.brivaroGetThumbUrl(pvid, msgId)
                }
                else -> {
                    val url = jsonObjSos.optString("thumbUrl")
                    // A malformed thumbUrl is only logged, which leaves imageUrl null.
                    try {
                        imageUrl = URL(url)
                    } catch (e: Exception) {
                        Log.e(url)
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val item = intent.getSerializableExtra("object") as Array<String>
        // Needs at least four entries: index 3 becomes the left title, and indexes 0 and 1 joined
        // by a space become the right title, so [a, b, c, d] gives left d and right "a b". A
        // shorter array leaves both titles unset.
        if (item != null && item.size > 3) {
            binding?.titleLeft?.setText(item[3])
            binding?.titleRight?.setText(item[0] + " " + item[1])
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // Clears the back button's text and hides the right-hand title text.
        toolbarBack?.text = ""
        val mTitleRightText = toolbar?.findViewById<TextView>(com.pelleza.smarthome.R.id.titleRightText)
        mTitleRightText?.visibility = View.GONE

    }

    override fun initXmlModel() {
        // Delete passes the message to it1Sdk's pushMessage_del when one was loaded, then closes
        // either way.
        binding?.delete?.setOnClickListener {
            if(pushMsg!=null){
                it1Sdk?.pushMessage_del(pushMsg)
            }
            finish()
        }

        // Loads whatever imageUrl initIntentData left, showing the grey rounded placeholder until
        // the picture arrives.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.selector_bg_spyhole_roundrect_gray)
                .into(binding?.icon)
    }

    /**
     * 完成
     */
    fun doDone() {
    }

    override fun isShadowToolBar(): Boolean = true

    override fun applySkin() {
        super.applySkin()
    }
}
