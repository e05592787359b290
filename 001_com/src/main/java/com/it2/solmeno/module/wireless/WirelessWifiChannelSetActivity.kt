/*
 * Shows a screen for adding or editing a WiFi voice panel emitter: its name, room, speaker and
 * microphone switches, and an activation step. start() passes the device and an isNew flag as
 * extras, initIntentData reads them, and initXmlModel fills the bound model and wires every click
 * and toggle handler. The name and room pickers report back through onActivityResult. doDone
 * checks the input, schedules a 10 second timeout, sets awaitingUpdate and sends the update. The
 * next deviceUpdated or emitterUpdated callback for the same objItemId either closes the screen
 * with RESULT_OK or refreshes the model. The doAttest flag links the activation click to the
 * emitterUpdated callback that shows the activation code.
 */
package com.it2.solmeno.module.wireless

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySetWifichannelBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.module.wireless.xmlmodel.WirelessWifiChannelSetXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import java.util.Timer
import java.util.TimerTask

class WirelessWifiChannelSetActivity : BaseActivity<ActivitySetWifichannelBinding>() {

    private var device: DeviceBean? = null

    private var room: RoomBean? = null
    /**
     * Set by doDone just before the update request; the first deviceUpdated or emitterUpdated
     * callback for the same objItemId clears it and closes the screen with RESULT_OK.
     */
    private var awaitingUpdate = false
    /**
     * Set only when the activation command is sent; emitterUpdated reads it once and resets it.
     */
    private var doAttest = false

    /**
     * Does one of two things: while an update is pending it closes the screen for the matching
     * device, otherwise it refreshes the model from the device's latest state. Devices that are
     * not EmitterBean are ignored in the refresh branch.
     */
    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        if (awaitingUpdate) {
            if (this.device != null && this.device?.objItemId == device.objItemId) {
                awaitingUpdate = false
                this.device = device
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            if (this.device?.objItemId == device.objItemId) {
                if (device is EmitterBean) {
                    // Reads the device again from the SDK instead of keeping the passed-in
                    // instance, so the activation code check below uses that copy.
                    this.device = it1Sdk?.getDevice(device.objItemId)
                    // A non-empty activation code sets isDoAttest to false, and otherClick only
                    // sends the activation command while isDoAttest is false.
                    if(!this.device?.activateCode.isNullOrEmpty()){
                        xmlModel.isDoAttest.set(false)
                    }else{
                        xmlModel.isDoAttest.set(true)
                    }
                    xmlModel.devName.set(device.name)
                    room = it1Sdk?.getRoomBeanByDesc(device.room)
                    xmlModel.roomName.set(room?.name)

                    //状态
                    xmlModel.hornSwitch.set(StatusUtils.WIFIVoicePanel.isSpeakerOpen(device.panelStatus))
                    xmlModel.micSwitch.set(StatusUtils.WIFIVoicePanel.isMicEnable(device.panelStatus))
                }
            }
        }
    }


    /**
     * Defaults to true and is replaced by the "tag" extra in initIntentData.
     */
    private var isNew: Boolean = true

    private var xmlModel = WirelessWifiChannelSetXmlModel()
    override fun getLayoutID(): Int {
        return R.layout.activity_set_wifichannel
    }

    override fun initIntentData() {
        // Uses the "Bean" key written by start(); the value is null when start() was given no
        // device.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
        isNew = intent?.getBooleanExtra("tag",true)!!
    }

    override fun initToolBar() {
        super.initToolBar()
        setTitle(getString(R.string.wireless_add_wifichannel))
        findViewById<Solmeno2TextView>(R.id.titleBack).text = ""
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setText(getString(R.string.finish))
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                doDone()
            }
        })
    }

    override fun initXmlModel() {
        xmlModel.titleText.set(getString(R.string.wireless_wifichannel_set))
        xmlModel.devText.set(getString(R.string.wireless_wifichannel_name))
        xmlModel.otherText.set(getString(R.string.wireless_wifichannel_certification_none))
        // Both branches below hide the network setup row for EMITTER_POE_VOICE_PANEL, so the row
        // shows only for new devices of other types.
        xmlModel.isNetSetVis.set(isNew)
        if(isNew){
            // Placeholder texts only. room stays null in this branch, so doDone refuses to save
            // until a room is picked.
            xmlModel.devName.set(getString(R.string.pls_input))
            xmlModel.roomName.set(getString(R.string.pls_choose))
            if(device?.type == CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL){
                xmlModel.isNetSetVis.set(false)
            }
        }else{
            xmlModel.devName.set(device?.name)
            // Looks up the room from the device's room description; if no room is found, room
            // stays null and doDone blocks saving.
            room = it1Sdk?.getRoomBeanByDesc(device?.room)
            xmlModel.roomName.set(room?.name)
            //状态
            xmlModel.hornSwitch.set(StatusUtils.WIFIVoicePanel.isSpeakerOpen(device?.panelStatus))
            xmlModel.micSwitch.set(StatusUtils.WIFIVoicePanel.isMicEnable(device?.panelStatus))
            if(device?.type == CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL){
                xmlModel.isNetSetVis.set(false)
            }
        }
        xmlModel.nameClick = object : View.OnClickListener{
            override fun onClick(v: View?) {
                NameActivity.start(this@WirelessWifiChannelSetActivity,device?.name,26)
            }
        }
        xmlModel.roomClick = object : View.OnClickListener{
            override fun onClick(v: View?) {
                SelectRoomActivity.start(this@WirelessWifiChannelSetActivity,device?.room)
            }
        }
        xmlModel.otherClick = object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Sends the activation command only while isDoAttest is false. The loading dialog
                // stays open until emitterUpdated closes it.
                if(!xmlModel.isDoAttest.get()){
                    it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.EmitterCmd.VOICE_PANEL_ACTIVATE)
                    doAttest = true
                    showLoadingDialog(R.string.wireless_wifichannel_certification_ing)
                }
            }
        }
        xmlModel.netClick = object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Opens the add flow and closes this screen, so no result comes back here.
                WirelessWifiChannelAddActivity.start(this@WirelessWifiChannelSetActivity)
                finish()
            }
        }
        xmlModel.keySetClick = object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The cast needs device to be an EmitterBean; any other type makes it throw.
                WirelessWifiChannelKeySetActivity.start(this@WirelessWifiChannelSetActivity,device as EmitterBean)
            }
        }
        // Each toggle sends its mute or unmute command at once; the switch state is later
        // overwritten from panelStatus by the update callbacks.
        xmlModel.hornCheck = CompoundButton.OnCheckedChangeListener{button,b->
            if(b){
                it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.EmitterCmd.SPEAKER_UNMUTE)
            }else{
                it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.EmitterCmd.SPEAKER_MUTE)
            }
        }
        xmlModel.micCheck = CompoundButton.OnCheckedChangeListener{button,b->
            if(b){
                it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.EmitterCmd.MIC_UNMUTE)
            }else{
                it1Sdk?.device_cmd_exe(device?.objItemId, CmdTools.EmitterCmd.MIC_MUTE)
            }
        }
        binding?.xmlmodel = xmlModel
    }

    /**
     * Request code 23 returns a RoomBean under "Bean", and 5 returns a name under "object". Any
     * result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                23->{
                    room = data?.getSerializableExtra("Bean") as RoomBean?
                    if(room!=null){
                        xmlModel.roomName.set(room?.name)
                        // Saves the chosen room's id on the device, so reopening the room picker
                        // starts from the current choice.
                        device?.room = room?.objItemId
                    }
                }
                5->{
                    var name = data?.getStringExtra("object")
                    if (!name.isNullOrEmpty()) {
                        // The new name goes only into the model; doDone reads it from there when
                        // it sends the update.
                        xmlModel.devName.set(name)
                    }
                }
            }
        }
    }

    /**
     * Holds the pending timeout task, so a new doDone call or onDestroy can cancel it.
     */
    var mTimerTask : TimerTask? = null
    var timer: Timer = Timer()


    /**
     * Example: with a name but no room chosen, only the room toast shows and no request is sent.
     * With both set, a loading dialog opens and the update goes out along with a 10 second
     * timeout.
     */
    fun doDone() {
        if(xmlModel.devName.get().isNullOrEmpty()){
            ToastUtils.showToast(this@WirelessWifiChannelSetActivity, getString(R.string.tip_for_user_name_input2), R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        if(room == null){
            ToastUtils.showToast(this@WirelessWifiChannelSetActivity, getString(R.string.pls_choose_room), R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        showLoadingDialog(if (isNew) R.string.wireless_adding_device else R.string.please_wait)
        // Cancels an earlier timeout so repeated taps do not queue several error toasts. A
        // cancelled TimerTask cannot be scheduled again, so a new one is made each time.
        if (timer!=null&&mTimerTask!=null){
            mTimerTask?.cancel()
        }
        mTimerTask = MyTimerTask()
        // 10000 ms is 10 seconds; if the screen is still open by then, showEditError runs on the
        // Timer's own thread.
        timer.schedule(mTimerTask,10000)
        // Set before sending, so a reply that arrives quickly is still treated as the answer to
        // this update.
        awaitingUpdate = true
        it1Sdk?.device_update_some(device, xmlModel.devName.get(),room?.objItemId)
    }

    /**
     * run() executes on the Timer thread, not the UI thread.
     */
    inner class MyTimerTask:TimerTask(){
        override fun run() {
            showEditError()
        }
    }

    fun showEditError() {
        closeLoadingDialog()
        // The toast is posted to the UI thread because this method is called from the Timer
        // thread.
        runOnUiThread { ToastUtils.showToast(this@WirelessWifiChannelSetActivity, getString(R.string.device_edit_error), R.drawable.ic_dlg_failure, Gravity.CENTER) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // timer.cancel() ends the Timer thread; after this the Timer cannot schedule any more
        // tasks.
        if (timer!=null&&mTimerTask!=null){
            mTimerTask?.cancel()
        }
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the device on every resume, so changes made on other screens, such as the key
        // set or web screens, show up here.
        device = it1Sdk?.getDevice(device?.objItemId)
        // Activation state 3 sets isDoAttest to true; every other value sets it to false, which
        // enables the activation click.
        if(StatusUtils.WIFIVoicePanel.getActivateState(device?.panelStatus)!=3){
            xmlModel.isDoAttest.set(false)
        }else{
            xmlModel.isDoAttest.set(true)
        }
    }

    override fun emitterUpdated(emitter: EmitterBean) {
        super.emitterUpdated(emitter)
        // The activation flag here is computed from the device held before the reload two lines
        // below.
        if (device?.objItemId == emitter.objItemId) {
            if(StatusUtils.WIFIVoicePanel.getActivateState(device?.panelStatus)!=3){
                xmlModel.isDoAttest.set(false)
            }else{
                xmlModel.isDoAttest.set(true)
            }
            device = it1Sdk?.getDevice(emitter.objItemId)
            // Closes whichever loading dialog is open, whether it came from doDone or from the
            // activation click.
            closeLoadingDialog()
            if (awaitingUpdate) {
                if (device != null && device?.objItemId == emitter.objItemId) {
                    awaitingUpdate = false
                    this.device = device
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // Handled once per activation click; doAttest is reset before the result is shown.
            if(doAttest){
                doAttest = false
                if(!(device as EmitterBean).activateCode.isNullOrEmpty()){
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText((device as EmitterBean).activateCode.trim())
                    var dialogHelp = DialogHelp(this,DialogHelp.DialogType.SIGLE,R.string.wifichannel_attext_title,R.string.wifichannel_attext_text)
                    dialogHelp.setTitleColor(R.color.dlg_title_black)
                    dialogHelp.setButtonString(null,getString(org.linphone.R.string.confirm))
                    dialogHelp.setButtonTextBold(false,true)
                    dialogHelp.setOkBtnOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            WirelessWifiChannelWebActivity.start(this@WirelessWifiChannelSetActivity,(device as EmitterBean).activateUrl,device)
                        }
                    })
                    dialogHelp.show()
                }else{
                    // An empty code after activation shows the failure alert instead of the
                    // dialog.
                    showAlertDialog(R.string.wireless_wifichannel_certification_fail)
                }
            }

            // Also runs after finish() was called above, refreshing the model from the reloaded
            // device.
            xmlModel.devName.set(device?.name)
            room = it1Sdk?.getRoomBeanByDesc(device?.room)
            xmlModel.roomName.set(room?.name)
            //状态
            xmlModel.hornSwitch.set(StatusUtils.WIFIVoicePanel.isSpeakerOpen(device?.panelStatus))
            xmlModel.micSwitch.set(StatusUtils.WIFIVoicePanel.isMicEnable(device?.panelStatus))
        }
    }

    companion object {
        /**
         * Sends the device under "Bean" and isNew under "tag", the keys initIntentData reads.
         */
        fun start(activity: Activity,device: DeviceBean?, isNew:Boolean) {
            val intent = Intent(activity, WirelessWifiChannelSetActivity::class.java)
            intent.putExtra("Bean",device)
            intent.putExtra("tag", isNew)
            activity.startActivity(intent)
        }
    }


}
