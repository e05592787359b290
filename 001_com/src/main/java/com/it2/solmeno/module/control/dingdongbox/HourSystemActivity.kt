/*
 * Shows a two-row list, 12-hour and 24-hour, so the user can pick the time format for one device
 * passed in through start. The current format arrives as an intent extra and is also kept as an
 * origin flag. Each row click changes the working flag and redraws the list. Confirming sends the
 * format command, shows a loading dialog and sets a pending flag. The screen then closes with
 * RESULT_OK when an update for the same device arrives, or stays open with a failure dialog when
 * the handler receives message 0.
 */
package com.it2.solmeno.module.control.dingdongbox

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySettingDboxDisplayBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd4DingBongBox
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.control.dingdongbox.xmlmodel.DBoxXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class HourSystemActivity : BaseSingleRecyclerViewActivity<ActivitySettingDboxDisplayBinding>(){

    val xmlModel : DBoxXmlModel by lazy { DBoxXmlModel() }
    private var toolbarRightText : TextView ?=null
    //用于对比用
    private var is24HoursFormatOrigin = false
    //本页面使用，同时也是最后的实际内容
    private var is24HoursFormat = false
    /**
     * Index of the checked row: 0 is 12-hour and 1 is 24-hour. initXmlModel and the row click keep
     * it in step with is24HoursFormat.
     */
    var selectPos = 0
    private var device: DeviceBean?=null
    /**
     * Set by doOk and cleared only by the timeout handler. deviceUpdated finishes the screen only
     * while it is true, so updates that arrive before confirmation are ignored.
     */
    private var doOkPending = false
    var list = arrayListOf<String>()
    override fun getRecyclerView(): RecyclerView ?= binding?.recyclerView

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * Builds one row's model. The selected row gets ic_auth_black and the others get
     * ic_auth_manager. The row at itemCount-1 hides its divider, so with two items only row 1 has
     * none.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = SceneDeviceAddXmlModel()
        model.name.set(item as String)
        model.isSelect.set(selectPos == position)
        model.icon.set(ResourceUtils.getDrawable(this,if (selectPos==position) R.drawable.ic_auth_black else R.drawable.ic_auth_manager))
        if (position==(baseAdapter?.itemCount?:0)-1){
            model.divideVisible.set(false)
        }else{
            model.divideVisible.set(true) }
        // The listener captures this row's position. Row 1 sets 24-hour and row 0 sets 12-hour,
        // then the whole list is redrawn so the check icon moves.
        model.itemClick = android.view.View.OnClickListener { v ->
            selectPos = position
            is24HoursFormat = selectPos == 1
            baseAdapter?.notifyDataSetChanged()
        }
        return model
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarRightText = toolbar?.findViewById(com.pelleza.smarthome.R.id.titleRightText)
        toolbarRightText?.text = getString(com.zf.iosdialog.R.string.complete)
        toolbarRightText?.setOnClickListener {
            doOk()
        }
        // Back compares the working flag with the value from the intent. Only when they differ
        // does it ask: the first callback closes without sending, and the second calls doOk.
        toolbarBack?.setOnClickListener {
            if (is24HoursFormatOrigin!=is24HoursFormat){
                showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {
                    finish()
                }, {  doOk() })
            }else
                finish()
        }
        setTitle(getString(R.string.device_set))
    }

    /**
     * The outcome is not read here. It comes from the next deviceUpdated for this device, or from
     * message 0 on timeoutHandler.
     */
    fun doOk() {
        doOkPending = true
        showLoadingDlg(R.string.please_wait, 0,loadingTimeout, timeoutHandler)
        it1Sdk?.device_cmd_exe(device?.objItemId,Cmd4DingBongBox.get12Or24HourCmd(is24HoursFormat))
    }

    /**
     * Rows are added 12-hour first, then 24-hour, so list positions match selectPos values.
     * selectPos reflects the intent value only if initIntentData has already run.
     */
    override fun initXmlModel() {
        list.add(getString(R.string.time_system_12))
        list.add(getString(R.string.time_system_24))
        selectPos = if (is24HoursFormat) 1 else 0
        xmlModel.listTitle.set(getString(R.string.display_mode))
    }

    override fun isShadowToolBar(): Boolean {
        return true
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_setting_dbox_display
    }

    /**
     * Missing extras give 12-hour and a null device. The origin copy is what the back button
     * compares against.
     */
    override fun initIntentData() {
        is24HoursFormat = intent?.getBooleanExtra("boolean",false) as Boolean
        is24HoursFormatOrigin = is24HoursFormat
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
    }
    /**
     * Gives the two-item list to the adapter each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        refreshAdapter()
    }
    override fun applySkin() {
        super.applySkin()
        baseAdapter?.notifyDataSetChanged()
    }
    override fun getItemLayoutID(): Int = R.layout.item_night_mode

    /**
     * Devices are matched by objItemId, and a null stored id never matches. While a confirmation
     * is pending, a match closes the dialog, drops message 0 and ends with RESULT_OK.
     */
    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        if (this.device?.objItemId != null && device.objItemId==this.device?.objItemId){
            if (doOkPending){
                closeLoadingDialog()
                timeoutHandler?.removeMessages(0)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
    private val loadingTimeout = 20
    /**
     * Message what 0 is treated as the confirmation timeout. It clears the pending flag, so a
     * later update no longer closes the screen, and shows the failure dialog.
     */
    private var timeoutHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                doOkPending = false
                closeLoadingDialog()
                removeMessages(0)
                val string = getString(R.string.detail_modify_fail)
                CustomDialog.showToastDialog(this@HourSystemActivity, string, R.drawable.ic_dlg_failure)
            }
        }
    }
    fun refreshAdapter() {
        baseAdapter?.setData(list)
    }
    companion object {
        /**
         * Stores the format under "boolean" and the device under "Bean", the keys initIntentData
         * reads. Without a device, deviceUpdated never matches.
         */
        fun start(activity: Activity,requestCode: Int,is24HoursFormat: Boolean,device: DeviceBean?) {
            val pairs = arrayOf<Pair<String, Any?>>(
                    "boolean" to is24HoursFormat,
                    "Bean" to device)
            val intent = Intent(activity, HourSystemActivity::class.java)
            // Extras whose value is null or of an unsupported type are skipped
            for (pair in pairs) {
                val value = pair.second
                // A Boolean hits its own branch before Serializable. The device is read back with
                // getSerializableExtra.
                when (value) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
