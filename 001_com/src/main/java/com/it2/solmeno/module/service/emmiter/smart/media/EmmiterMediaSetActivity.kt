/*
 * Lets the user edit one media channel of a scene remote: its name and its button settings. start
 * packs the device, the item list, the channel tag and the title into an Intent, and
 * initIntentData reads them back into fields. The name editor and a key-setting screen, chosen by
 * the device's button count, return results to onActivityResult. Those results update beans and
 * the title, and set hasChanges. doDone hands beans back to the caller as RESULT_OK, and the back
 * key asks for confirmation first when hasChanges is set.
 */
package com.it2.solmeno.module.service.emmiter.smart.media

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEmmiterMediaSetBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.service.emmiter.smart.media.xmlmodel.EmmiterMediaXmlModel

import java.io.Serializable

// 情景遥控器,媒体主界面，包含 功能按钮和名称。从该界面启动功能按钮的设置
class EmmiterMediaSetActivity : BaseActivity<ActivityEmmiterMediaSetBinding>() {
    var device: DeviceBean? = null
    /**
     * Holds the remote's items for all channels, shared with the key-setting screens. It is
     * refilled in place, so the list object stays the same for the life of the screen.
     */
    var beans = ArrayList<EmitterItemBean?>()
    var title = ""
    /**
     * Channel number of this media entry, or -1 when the Intent has none. updateButtonName matches
     * items against it.
     */
    var tag: Int = -1
    val xmlModel by lazy {
        EmmiterMediaXmlModel()
    }
    /**
     * Set by any accepted result and read by onBackPressed to decide whether to ask before
     * leaving.
     */
    var hasChanges = false

    companion object {
        const val Media1 = 1
        const val Media2 = 2
        const val Media3 = 3
        const val Media4 = 4


        fun start(activity: Activity, device: DeviceBean?, beans: ArrayList<EmitterItemBean?>, tag: Int, title: String) {

            // Each pair is the extra key and its value; initIntentData and doDone read the same
            // keys.
            val params = arrayOf("deviceBean" to device, "EmmiterItemBeans" to beans, "tag" to tag, "title" to title)
            val intent = Intent(activity, EmmiterMediaSetActivity::class.java)
            // 按参数值的类型放入 Intent
            for (param in params) {
                val value = param.second
                // A null value matches no branch, so a null device is not stored and
                // initIntentData reads it back as null.
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value as Parcelable)
                }
            }
            // The caller receives the edited list under request code 35 once doDone runs.
            activity.startActivityForResult(intent, 35)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_emmiter_media_set
    }


    override fun initIntentData() {
        // Falls back to -1 when the tag extra is absent.
        tag = this.intent?.getIntExtra("tag", -1)!!

        beans = this.intent?.getSerializableExtra("EmmiterItemBeans") as ArrayList<EmitterItemBean?>
        device = this.intent?.getSerializableExtra("deviceBean") as DeviceBean?
        title = this.intent?.getStringExtra("title").toString()
        // Fills the title resource's format placeholder with the channel name.
        setTitle(String.format(getString(R.string.emmiter_media_set), title))

    }


    var doneView: TextView? = null

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE  //隐藏图标

        doneView = findViewById(R.id.titleComplete)
        doneView?.setOnClickListener { doDone() }
        doneView?.visibility = View.VISIBLE

    }

    /**
     * Returns the whole beans list, not just this channel's items, so the caller can take the
     * result as the full set.
     */
    fun doDone() {
        var intent = Intent()
        intent.putExtra("EmmiterItemBeans", beans)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initXmlModel() {

        xmlModel.keySetClick = View.OnClickListener { openKeySetActivity() }
        xmlModel.nameClick = View.OnClickListener { openNameEditor() }
        xmlModel.name.set(title)

        binding?.xmlmodel = xmlModel
    }



    fun openNameEditor() {
        NameActivity.start(this, title, 21)
    }

    // 打开按键设置界面
    fun openKeySetActivity() {

        // Picks the key-setting screen by button count (54, 42 or smart 33). Any other device type
        // opens nothing.
        if ((device as EmitterBean?)?.type == CmdTools.DeviceType.EMITTER_54BUTTONS) {

            // Looks up the device's room from its room description, and passes it on together with
            // the same beans list and channel.
            val room: RoomBean = it1Sdk?.getRoomBeanByDesc(device?.room)!!

            EmmiterMedia54KeySetActivity.start(this, device!!, room, beans,tag, title)
        }else if (device?.type == CmdTools.DeviceType.EMITTER_42BUTTONS) {

            val room: RoomBean = it1Sdk?.getRoomBeanByDesc(device?.room)!!

            EmmiterMedia42KeySetActivity.start(this, device!!, room, beans,tag, title)
        }else if (device?.type == CmdTools.DeviceType.EMITTER_SMART_33BUTTONS) {

            val room: RoomBean = it1Sdk?.getRoomBeanByDesc(device?.room)!!

            EmmiterMedia33KeySetActivity.start(this, device!!, room, beans, tag,title)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                5 -> {
                    title = data?.getStringExtra("object").toString()
                    setTitle(String.format(getString(R.string.emmiter_media_set), title))
                    xmlModel.name.set(title)
                    // 公共的名字更新
                    updateButtonName(tag,title)
                    hasChanges = true
                }
                35 -> {
                    // A missing extra ends handling without marking changes.
                    val item = data?.getSerializableExtra("EmmiterItemBeans") ?: return
                    val items = item as ArrayList<EmitterItemBean?>
                    // An empty list leaves the current items untouched.
                    if (items.isEmpty()) return
                    beans.clear()
                    beans.addAll(items)
                    hasChanges = true
                }
            }
        }
    }


    /**
     * Gives the channel's extend-type item the new name. forEach is inline, so the return ends the
     * whole method and nothing is appended. When no item of those four types has this channel, a
     * new Extend item is added. For example, channel 3 with no matching item gains one Extend item
     * named after the title.
     */
    fun updateButtonName(channelNo: Int, name: String) {
        beans.forEach {
            if (it?.type == EmitterItemBean.ItemType.Extend || it?.type == EmitterItemBean.ItemType.ExtendDevice
                    || it?.type == EmitterItemBean.ItemType.ExtendScene || it?.type == EmitterItemBean.ItemType.ExtendSequence) {
                if (it != null && it.channelno == channelNo) {
                    it.buttonName = name
                    return
                }
            }
        }
        var item = EmitterItemBean()
        item.channelno = channelNo
        item.buttonName = name
        item.type = EmitterItemBean.ItemType.Extend
        beans.add(item)
    }

    override fun onBackPressed() {
        if (hasChanges)
            // With unsaved changes, one dialog action closes without a result and the other saves
            // through doDone.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { doDone()})
        else {

            finish()
        }
    }

}
