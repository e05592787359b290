/*
 * Shows and edits the motion-alarm settings of one device, identified by the uid passed in the
 * launch intent. On setup it asks the device for its settings through the ICVSS user instance and
 * shows a loading dialog. The anonymous listener, registered only while the screen is resumed,
 * receives the JSON replies, fills the fields and the bound xml model, and closes the dialog.
 * Dialogs and picker activities change the fields; the toolbar's complete button sends them all
 * back in one call. A handler message tagged requestWhat or editWhat shows a failure toast, and
 * the matching reply removes any such pending message.
 */
package com.it2.solmeno.module.wireless

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWirelessSpyholeDetectBinding
import com.brivaro.icvss.api.ICVSSUserInstance
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeDetectXmlModel
import com.it2.solmeno.spyhole.module.ICVSSListenerExImp
import com.it2.solmeno.spyhole.module.ICVSSUserModule
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.buttomdialog.ListDialog
import com.it2.solmeno.views.buttomdialog.SpyholeWarnDialog

import org.json.JSONObject

import java.io.Serializable

class WirelessSpyholeDetectActivity : BaseActivity<ActivityWirelessSpyholeDetectBinding>(){
    /**
     * Toolbar "complete" text; tapping it calls saveSettings.
     */
    var completeView: TextView? = null
    var userModule: ICVSSUserModule? = null
    var userInstance: ICVSSUserInstance? = null
    var listener: ICVSSListenerExImp? = null
    var uid: String? = null
    /**
     * All setting fields stay at -1 until an alarm_get_result reply fills them; alarmEnable comes
     * from the intent and also stays -1 when the launcher passed no value.
     */
    var alarmEnable = -1
    var senseTime = -1
    var sensitivity = -1
    var mode = -1
    var captureNum = -1
    var ringIndex = -1
    var volume = -1


    /**
     * Passed with requestWhat or editWhat to showLoadingDlg as the dialog's timeout.
     */
    val timeout = 10;
    var requestWhat = 0;
    val editWhat = 1;
    /**
     * Arrival of a requestWhat message means the read failed, and arrival of an editWhat message
     * means the save failed; each closes the loading dialog and shows its own failure toast.
     */
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                requestWhat -> {
                    closeLoadingDialog()
                    this@WirelessSpyholeDetectActivity.removeMessages(requestWhat)
                    ToastUtils.showToast(this@WirelessSpyholeDetectActivity,
                            R.string.spyhole_request_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                editWhat -> {
                    closeLoadingDialog()
                    this@WirelessSpyholeDetectActivity.removeMessages(editWhat)
                    ToastUtils.showToast(this@WirelessSpyholeDetectActivity,
                            R.string.spyhole_edit_failure, R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
                else -> {
                }
            }
        }
    }

    fun removeMessages(what: Int) {
        handler?.removeMessages(what)
    }
    /**
     * Turns the alarm on the device on (1) or off (0); the reply comes back as
     * alarm_enable_result. Does nothing before initIcvss has set userInstance.
     */
    fun setPirEnable(enable:Boolean){
        val inst = userInstance
        if (inst==null){
            return
        }
        inst.brivaroSetPirEnable(uid,if (enable) 1 else 0)
    }
    /**
     * Does nothing while the alarm is off or in video mode (mode 1). Maps the count to the
     * picker's start index: 1 or less gives 0, 2 gives 1, and 3 or more gives 2. The picked index
     * comes back in onActivityResult under request code 1 or 2.
     */
    fun openCaptureNumber(){
        if (!xmlModel.checked.get()) return
        if (mode == 1) {
            return
        }
        var i = 0
        when {
            captureNum==2 -> i=1
            captureNum>2-> i=2
        }
        WirelessRecyclerActivity.startForPhotoNum(this,i)
    }
    override fun getLayoutID(): Int {
       return R.layout.activity_wireless_spyhole_detect
    }
    /**
     * Sends every field in one call, including any still at -1 if no read reply has arrived. The
     * loading dialog stays open until alarm_set_result for this uid closes the screen or the
     * editWhat message reports failure.
     */
    fun saveSettings(){
        showLoadingDlg(R.string.please_wait,editWhat,timeout,handler)
        userInstance?.brivaroSetDevicePirInfo(uid,senseTime,sensitivity,ringIndex,volume,captureNum,15,mode)
    }
    /**
     * Mode is stored 0-based: 0 is picture and 1 is video, so the list position is stored as it
     * is.
     */
    fun showModeDialog(){
        if (!xmlModel.checked.get()) return
        val modeItems = arrayListOf(
                getString(R.string.spyhole_picture_mode),
                getString(R.string.spyhole_video_mode))
        ListDialog(this)
                .items(modeItems)
                .position(if (mode > 0) mode else 0)
                .completed({ position ->
                    mode = position
                    xmlModel.mode.set(modeItems[position])
                })
                .title(getString(R.string.alarm_mode))
                .show()
    }

    /**
     * Asks the device for its current settings; the reply arrives as alarm_get_result and clears
     * the requestWhat message.
     */
    override fun initCustomView() {
        userInstance?.brivaroGetDevicePirInfo(uid)
        showLoadingDlg(R.string.spyhole_request_data,requestWhat,timeout,handler)
    }

    override fun initIntentData() {
        // Missing extras leave uid null and alarmEnable -1, and -1 leaves the alarm switch
        // unchecked.
        uid = intent.getStringExtra("EYE_HOLE_DEV_BID")
        alarmEnable = intent.getIntExtra("ALARM_ENABLE",-1)
        initIcvss()
    }

    @TargetApi(21)
    override fun initToolBar() {
        super.initToolBar()
        showBackButton(true)
        toolbarIcon?.visibility = View.GONE
        completeView = findViewById(R.id.titleComplete) as TextView?
        completeView?.setText(getString(com.zf.iosdialog.R.string.complete))
        completeView?.setOnClickListener({
            saveSettings()
        })
        completeView?.visibility = View.VISIBLE
    }
    /**
     * Built lazily on first use, so the click handlers, the dialogs and the listener all share one
     * instance.
     */
    val xmlModel: WirelessSpyholeDetectXmlModel by lazy {
        WirelessSpyholeDetectXmlModel()
    }
    override fun initXmlModel() {
        // The checked state gates every edit dialog, so while it is false none of the edit dialogs
        // or pickers open.
        xmlModel.checked.set(1 == alarmEnable)
        xmlModel.checkClick = View.OnClickListener {
            setPirEnable(xmlModel.checked.get())
        }
        xmlModel.sensitivityClick = View.OnClickListener {
            showSensitivityDialog()
        }
        xmlModel.modeClick = View.OnClickListener {
            showModeDialog()
        }
        xmlModel.captureNumberClick = View.OnClickListener {
            openCaptureNumber()
        }
        xmlModel.timeClick = View.OnClickListener {
            showTimeDialog()
        }
        xmlModel.ringClick = View.OnClickListener {
            showRingDialog()
        }
        xmlModel.volumeClick = View.OnClickListener {
            showVolumeDialog()
        }
        binding?.xmlmodel = xmlModel
    }
    /**
     * ringIndex is 1-based, and the picker takes a 0-based index: ring 3 opens at index 2, and an
     * unknown ring (-1 or 0) opens at 0.
     */
    fun showRingDialog(){
        if (!xmlModel.checked.get()) return
        var index = 0
        if (ringIndex > 0) index = ringIndex - 1

        WirelessRecyclerActivity.startForWarnRing(this,index)
    }
    /**
     * Sensitivity is stored 1-based: 1 is high and 2 is low. For example, choosing position 1
     * stores 2.
     */
    fun showSensitivityDialog(){
        if (!xmlModel.checked.get()) return
        val sensitivityItems = arrayListOf(getString(R.string.spyhole_sensitivity_high),
                getString(R.string.spyhole_sensitivity_low))
        ListDialog(this).items(sensitivityItems).position(if (sensitivity > 0) sensitivity - 1 else 0)
                .completed({ position ->
                    sensitivity = position + 1
                    xmlModel.sensitivity.set(sensitivityItems[position])
                }).title(getString(R.string.spyhole_sensitivity)).show()
    }
    /**
     * The list holds the strings "3" to "20", so position equals seconds minus 3: a stored 5 opens
     * at position 2, and picking position 4 stores 7.
     */
    fun showTimeDialog(){
        if (!xmlModel.checked.get()) return
        val items = ArrayList<String>()
        for (i in 3.. 20) {
            items.add(""+i)
        }
        SpyholeWarnDialog(this).data(items).position(senseTime - 3).unit(getString(R.string.second))
                .completed({ position ->
                    val selectedItem = items.get(position)
                    senseTime = selectedItem.toInt()
                    val value = String.format(
                            getString(R.string.alarm_time), senseTime)
                    xmlModel.time.set(value)
                })
                .title(getString(R.string.spyhole_alarm_time)).show()

    }
    /**
     * Volume levels 1 to 7 sit at positions 0 to 6, so the dialog opens at volume minus 1.
     */
    fun showVolumeDialog(){
        if (!xmlModel.checked.get()) return
        val items = ArrayList<String>()
        for (i in 1..7) {
            items.add(""+i)
        }
        SpyholeWarnDialog(this).data(items).position(volume - 1).unit(getString(R.string.spyhole_alarm_volume_level))
                .completed({ position ->
                    val selectedItem = items.get(position)
                    volume = selectedItem.toInt()
                    xmlModel.volume.set(volume.toString() + getString(R.string.spyhole_alarm_volume_level))
                })
                .title(getString(R.string.spyhole_alarm_volume)).show()
    }
    /**
     * Fetches the shared user module and its ICVSS instance and builds the reply listener. The
     * listener is only attached in onResume, so replies that arrive while the screen is paused are
     * not handled here.
     */
    fun initIcvss(){
        userModule = ICVSSUserModule.getInstance(application)
        userInstance = userModule?.icvss
        listener = object : ICVSSListenerExImp() {
            override fun onMeaasgeResponse(json: JSONObject?) {
                super.onMeaasgeResponse(json)
                val method = json?.optString("method")
                when (method) {
                    "alarm_set_result" -> {
                        val from = json?.optString("from")
                        if (from == uid) {
                            closeLoadingDialog()
                            removeMessages(editWhat)
                            finish()
                        }
                    }
                    "alarm_get_result" -> {
                        closeLoadingDialog()
                        removeMessages(requestWhat)
                        //time
                        senseTime = json.optInt("sense_time")
                        //sensitivity
                        sensitivity = json.optInt("sense_sensitivity")
                        //mode
                        mode = json.optInt("format")
                        //capturenum
                        captureNum = json.optInt("capture_num")
                        //ring
                        ringIndex = json.optInt("ringtone")
                        //volume
                        volume = json.optInt("volume")
                        //ring
                        xmlModel.ring.set(resources.getStringArray(R.array.spyhole_ring)[(ringIndex - 1)])
                        //capturenum
                        xmlModel.captureNumber.set(String.format(
                                getString(R.string.alarm_capture_num),
                                captureNum))
                        //sensitivity
                        val sensitivityItems = arrayListOf(getString(R.string.spyhole_sensitivity_high),
                                getString(R.string.spyhole_sensitivity_low))
                        xmlModel.sensitivity.set(sensitivityItems[sensitivity - 1])

                        //mode
                        val modeItems = arrayListOf(
                                getString(R.string.spyhole_picture_mode),
                                getString(R.string.spyhole_video_mode))
                        xmlModel.mode.set(modeItems[mode])
                        //time
                        val value = String.format(
                                getString(R.string.alarm_time), senseTime)
                        xmlModel.time.set(value)
                        //volume
                        xmlModel.volume.set(volume.toString() + getString(R.string.spyhole_alarm_volume_level))
                    }
                    "alarm_enable_result" -> {
                        val from = json?.optString("from")
                        if (from == uid) {
                            val res = json?.optInt("result")
                            if (res != 1) {
                                xmlModel.checked.set(!xmlModel.checked.get())
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Both pickers return a 0-based SINGER_INDEX, and a missing extra counts as 0. Request 1 sets
     * the ring (index 2 becomes ringIndex 3), and request 2 sets the capture count (index 0
     * becomes 1 photo). Cancelled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                1 -> {
                    val index = data?.getIntExtra("SINGER_INDEX",0)?:0
                    ringIndex = index + 1
                    xmlModel.ring.set(resources.getStringArray(R.array.spyhole_ring)[ringIndex -1])
                }
                2 -> {
                    val index = data?.getIntExtra("SINGER_INDEX",0)?:0
                    captureNum = index + 1
                    xmlModel.captureNumber.set(String.format(
                            getString(R.string.alarm_capture_num), captureNum))

                }
            }
        }
    }
    companion object {
        /**
         * Null values are skipped, so a null enable leaves ALARM_ENABLE out and the screen reads
         * it as -1.
         */
        fun start(activity: Activity,uid:String?,enable:Int?){
            val pairs = arrayOf<Pair<String, Any?>>(
                    "EYE_HOLE_DEV_BID" to uid,
                    "ALARM_ENABLE" to enable
            )
            val intent = Intent(activity, WirelessSpyholeDetectActivity::class.java)
            // null values and unsupported types are not put into the intent
            for (pair in pairs) {
                val value = pair.second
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
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending failure messages and drops the handler so no toast fires after the
        // screen is gone; removeMessages then does nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
    override fun onResume() {
        super.onResume()
        // The listener is set on resume and cleared on pause, so replies reach this screen only
        // while it is in the foreground.
        userModule?.setListener(listener)
    }

    override fun onPause() {
        super.onPause()
        userModule?.setListener(null)
    }
}
