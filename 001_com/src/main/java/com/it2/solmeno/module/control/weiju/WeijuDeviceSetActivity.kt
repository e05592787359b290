package com.it2.solmeno.module.control.weiju

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuSetDeviceBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.cynonex.weiju.info.apartment.ApartmentInfo
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuDeviceSetXmlModel
import com.it2.solmeno.module.wireless.SelectRoomActivity
import com.it2.solmeno.utils.ToastUtils
import java.io.Serializable

class WeijuDeviceSetActivity : BaseActivity<ActivityWeijuSetDeviceBinding>() {

    /**
     * Starts as the bean passed in the intent when editing, or a fresh DeviceBean when adding; the
     * name and room picked on this screen are written into it before saving.
     */
    private var device: DeviceBean? = null
    private var completeView: TextView? = null
    /**
     * Selects the save path in saveDevice (update vs. add), the toolbar title, and whether
     * onActivityResult may create a missing device.
     */
    private var isEdit: Boolean = false
    private var apartmentInfo: ApartmentInfo? = null
    private val timeoutWhat = 0x01
    // Fires when saving the device timed out
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Only the timeout message id is handled; other message ids fall through untouched.
            if (msg.what == timeoutWhat) {
                closeLoadingDialog()
                // Removes any further queued timeout messages so the failure toast cannot show
                // twice.
                cancelMessages(timeoutWhat)
                ToastUtils.showToast(this@WeijuDeviceSetActivity, R.string.spyhole_edit_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        }
    }

    fun cancelMessages(what: Int) {
        // The null check is needed because onDestroy clears the handler, and the SDK callbacks can
        // still call this afterwards.
        if (handler != null) {
            handler!!.removeMessages(what)
        }
    }

    override fun deviceCreated(device: DeviceBean) {
        super.deviceCreated(device)
        device.let{
            // Matches on device type alone, so a created device of any other type leaves the
            // screen and its loading dialog open.
            if(it.type == CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET){
                closeLoadingDialog()
                // Cancels the pending timeout before finishing so the failure toast does not
                // appear after a successful save.
                cancelMessages(timeoutWhat)
                setResult(RESULT_OK)
                // Unlike an update, a newly created device also raises the shared floor and room
                // refresh flags.
                BaseActivity.needRefreshFoorInfo = true
                BaseActivity.needRefreshRoomInfo = true
                this@WeijuDeviceSetActivity.finish()
            }
        }

    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)

        if (device.type == CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET) {
            closeLoadingDialog()
            cancelMessages(timeoutWhat)
            setResult(RESULT_OK)
            this@WeijuDeviceSetActivity.finish()
        }
    }

    private var xmlModel = WeijuDeviceSetXmlModel()


    fun saveDevice(){
        // -1 is only a placeholder: every branch that reaches the toast below first sets it to a
        // real string id.
        var text = -1

        when {
            // The name is checked before the room. For example, name "Door" with a null room skips
            // this branch and fails the next one with pls_choose_room.
            TextUtils.isEmpty(device?.name) -> text = R.string.name_can_not_null

            // A room of "PUBLIC_ROOM_ID" counts as no room chosen, the same as null or empty.
            device?.room.isNullOrEmpty() || device?.room.equals("PUBLIC_ROOM_ID") -> text = R.string.pls_choose_room

            else -> {
                if (isEdit) {
                    BaseActivity.it1Sdk?.device_update_some(device, device?.name, device?.room)
                }else{
                    // New devices are registered under the apartment id taken from the intent,
                    // with the fixed device type that deviceCreated and deviceUpdated look for.
                    BaseActivity.it1Sdk?.addThirdpartyDevice(apartmentInfo?.id, CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET, device?.name, device?.room)
                }

                // The loading dialog is given the handler and timeoutWhat; a message with that id
                // reaching the handler closes it and shows the failure toast.
                showLoadingDlg(
                    R.string.please_wait,
                    timeoutWhat,
                    BaseActivity.DATA_TIME_OUT,
                    handler
                )
                // Returns so the validation toast below only runs when a check failed.
                return
            }
        }

        ToastUtils.showToast(this, text, R.drawable.ic_dlg_failure, Gravity.CENTER)
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_weiju_set_device;
    }

    fun openNameEditor() {
        NameActivity.start(this, device?.name, 23)
    }

    fun openRoomSelector() {
        SelectRoomActivity.start(this, device?.room)
    }

    override fun initIntentData() {
        apartmentInfo = intent.getSerializableExtra("INTENT_TAG_WEIJU_DEVICE") as ApartmentInfo?
        isEdit = intent.getBooleanExtra("INTENT_TAG_WEIJU_ISEDIT", false)
        // In add mode any "DEVICE" extra is ignored. The keys here must match those written by
        // start.
        device = if (isEdit) intent.getSerializableExtra("DEVICE") as DeviceBean? else DeviceBean()
    }

    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        if (toolbarIcon != null) {
            toolbarIcon!!.visibility = View.GONE
        }
        completeView = findViewById(R.id.titleComplete) as TextView?
        if (completeView != null) {
            completeView!!.text = getString(com.zf.iosdialog.R.string.complete)
        }
        if (completeView != null) {
            completeView!!.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // The toolbar's complete button is the only path to saveDevice shown here.
                    saveDevice()
                }
            })
        }

        if (completeView != null) {
            completeView!!.visibility = View.VISIBLE
        }

        // Edit mode keeps the default title; only add mode sets its own.
        if (!isEdit) {
            setTitle(getString(R.string.weiju_add_weiju))
        }
    }

    override fun initXmlModel() {
        xmlModel.isEdit.set(isEdit)

        if (device != null && !device?.name.isNullOrEmpty()) {
            xmlModel.deviceNameText.set(device?.name)
        }

        if (device != null && !device?.room.isNullOrEmpty()) {
            val roombean = BaseActivity.it1Sdk?.getRoomBeanByDesc(device?.room)
            // The stored room id is resolved to its name. If the lookup finds nothing, the pls_set
            // prompt is shown. An empty room leaves the text unset.
            xmlModel.deviceRoomText.set(roombean?.name ?: getString(R.string.pls_set))
        }


        xmlModel.deviceNameClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                openNameEditor()
            }
        }

        xmlModel.deviceRoomClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                openRoomSelector()
            }
        }

        xmlModel.dynamicPassClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // apartmentInfo is asserted non-null, so these entries require the intent to have
                // carried it.
                WeijuPasswordListActivity.start(this@WeijuDeviceSetActivity, apartmentInfo!!)
            }
        }

        xmlModel.qrUnlockClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                WeijuQrListActivity.start(this@WeijuDeviceSetActivity, apartmentInfo!!)
            }
        }

        binding?.setXmlmodel(xmlModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored and leave the device unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                23 -> {
                    if (device == null && !isEdit) {
                        device = DeviceBean()
                    }
                    // The room id (objItemId) is stored on the device, while the label shows the
                    // room's readable name.
                    val bean = data?.getSerializableExtra("Bean") as RoomBean?
                    device?.room = bean?.objItemId
                    xmlModel.deviceRoomText.set(bean?.name)
                }

                // The new name updates both the label and the device bean that saveDevice
                // validates.
                5 -> {
                    if (device == null && !isEdit) {
                        device = DeviceBean()
                    }
                    val name = data?.getStringExtra("object")
                    xmlModel.deviceNameText.set(name)
                    device?.name = name
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending timeouts are removed before the handler is dropped, so no failure toast fires on
        // a destroyed activity.
        cancelMessages(timeoutWhat)
        handler = null
    }

    companion object {

        fun start(activity: Activity, device: ApartmentInfo, curDevice: DeviceBean?, isEdit: Boolean){
            val pairs = arrayOf<Pair<String?, Any?>>(Pair("INTENT_TAG_WEIJU_DEVICE", device),
                Pair("DEVICE", curDevice),
                Pair("INTENT_TAG_WEIJU_ISEDIT", isEdit))
            val intent = Intent(activity, WeijuDeviceSetActivity::class.java)
            for (pair in pairs) {
                val second = pair.second
                // Each value goes to the putExtra overload matching its runtime type. The specific
                // types come before Serializable because String and boxed numbers are also
                // Serializable. A null curDevice matches no branch, so no extra is written for it.
                when (second) {
                    is String -> intent.putExtra(pair.first, second as String)
                    is Int -> intent.putExtra(pair.first, second as Int)
                    is Long -> intent.putExtra(pair.first, second as Long)
                    is Double -> intent.putExtra(pair.first, second as Double)
                    is Float -> intent.putExtra(pair.first, second as Float)
                    is Boolean -> intent.putExtra(pair.first, second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, second as Parcelable)
                }
            }
            activity.startActivity(intent)
        }

    }
}
