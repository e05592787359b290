/*
 * Lets the user view and change one EZ cloud camera: rename it, switch its defence on or off,
 * check and upgrade its firmware, delete it, or log out of the SDK. A caller opens it with start,
 * passing an EZCameraInfo. initIntentData loads the firmware version and runs DeviceListTask to
 * find the matching EZDeviceInfo, and refreshDeviceState then copies name, defence and firmware
 * into the bound xmlModel. Each SDK call runs off the UI thread in an AsyncTask, a plain Thread or
 * a Timer, and its result comes back through onPostExecute, runOnUiThread or the handler.
 * deviceInfo, deviceVersion, upgradeStatus and upgradeStatusCode are written by worker threads and
 * read on the UI thread. cameraName and hasUnsavedChanges track the rename, and onBackPressed
 * reports it to the caller.
 */
package com.it2.solmeno.module.camera

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityEditEzcameraBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.camera.xmlmodel.EzCameraEditXmlModel
import com.it2.solmeno.module.common.NameActivity
import com.it2.solmeno.utils.ActivityUtils
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.ToastUtils
import com.videogo.exception.BaseException
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo
import com.videogo.openapi.bean.EZDeviceUpgradeStatus
import com.videogo.openapi.bean.EZDeviceVersion
import com.videogo.util.ConnectionDetector
import kotlinx.android.synthetic.main.activity_edit_ezcamera.*
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

/**
 * The activity instance is the shared state for every inner task and listener. They are all inner
 * classes, so each reads and writes these fields directly rather than passing values along.
 */
class EzCameraEditActivity : BaseActivity<ActivityEditEzcameraBinding>() {
    private var ezOpenSdk: EZOpenSDK? = null
    /**
     * Stays null until DeviceListTask finds a device in the SDK list whose serial matches
     * cameraInfo. Until then the defence switch reads as off and toggling it does nothing.
     */
    private var deviceInfo: EZDeviceInfo? = null
    private var cameraInfo: EZCameraInfo? = null
    /**
     * Written first in initIntentData and again by each DeviceListTask run. A failed SDK call
     * leaves it null.
     */
    private var deviceVersion: EZDeviceVersion? = null
    /**
     * The last status the upgrade poll fetched. checkUpgradeStatus writes it on a worker thread
     * before it posts the UI-side Runnable that reads it.
     */
    private var upgradeStatus: EZDeviceUpgradeStatus? = null
    private var deviceListTask: DeviceListTask? = null
    private var deleteTask: DeleteDeviceTask? = null
    private var defenceTask: SetDefenceTask? = null
    private var cameraName: String? = null
    /**
     * Filled only when refreshDeviceState finds an upgrade is needed. The firmware dialog shows it
     * as the version on offer.
     */
    private var newestVersion: String? = null
    /**
     * The serial that startUpgrade and checkUpgradeStatus pass to the SDK. It is set from
     * cameraInfo in initIntentData and again in refreshView.
     */
    private var deviceSerial: String? = null

    /**
     * Chooses which dialog FirmwareClickListener shows. refreshDeviceState derives it from
     * deviceVersion.
     */
    private var needUpdateVersion: Boolean = false

    /**
     * Codes 1001 and 1002 report the outcome of a rename thread. Codes 2000 to 2002 report upgrade
     * progress, success and failure.
     */
    private val MSG_MODIFY_FAIL = 1001
    private val MSG_MODIFY_SUCCESS = 1002
    private val MSG_UPGRADE_PROGRESS = 2000
    private val MSG_UPGRADE_SUCCESS = 2001
    private val MSG_UPGRADE_FAILED = 2002


    /**
     * Holds one Timer for each scheduled poll, never a repeating one. Each check cancels the timer
     * that fired it and, while the upgrade is still running, makes a new one. This lets
     * startUpgrade and onDestroy stop the chain by cancelling this field.
     */
    private var upgradeTimer: Timer? = null
    /**
     * Set in onDestroy. A poll result that arrives afterwards is dropped before it touches the UI.
     */
    private var activityDestroyed: Boolean = false
    /**
     * True after a new name arrives from onActivityResult or after a rename fails. False after a
     * rename succeeds. While it is true, onBackPressed asks before leaving instead of returning a
     * result.
     */
    private var hasUnsavedChanges: Boolean = false
    private var logoutTask: LogoutTask? = null

    /**
     * -2 is only the starting value. The UI-side poll reads this field only after a worker thread
     * has stored a fetched status in it.
     */
    private var upgradeStatusCode = -2

    /**
     * Milliseconds between the end of one upgrade status check and the start of the next.
     */
    private val upgradePollDelay = 2000

    /**
     * Created while the activity is built, which happens on the main thread. So handleMessage runs
     * on the main looper even for messages sent from rename and upgrade threads.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // arg1 carries the SDK error code caught by the rename thread.
                MSG_MODIFY_FAIL -> handleModifyError(msg.arg1)
                MSG_MODIFY_SUCCESS -> onRenameSuccess()
                // arg1 carries the upgrade progress percentage.
                MSG_UPGRADE_PROGRESS -> showUpgradeProgress(msg.arg1)
                MSG_UPGRADE_SUCCESS -> refreshView()
                MSG_UPGRADE_FAILED -> showUpgradeFailed()
            }
        }
    }

    companion object {
        fun start(activity: Activity, cameraInfo: EZCameraInfo) {
            // Only one extra is sent, under the key "CAMERA". initIntentData reads it back with
            // getParcelableExtra.
            val params = arrayOf<Pair<String, Any>>("CAMERA" to cameraInfo)
            val intent = Intent(activity, EzCameraEditActivity::class.java)
            for ((key, value) in params) {
                // The first type that matches picks the putExtra overload. A value that matches
                // none of these types is dropped silently.
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            // The caller receives request code 16 in its onActivityResult. onBackPressed or a
            // successful delete sets the result.
            activity.startActivityForResult(intent, 16)
        }

    }

    /**
     * Built on first use. initXmlModel binds it to the layout, and each refresh writes through its
     * observable fields.
     */
    private val xmlModel: EzCameraEditXmlModel by lazy { EzCameraEditXmlModel() }

    override fun applySkin() {
        super.applySkin()
    }

    override fun initIntentData() {
        // The SDK instance is kept in a field. The tasks and logout reach it with safe calls, so
        // while it is null they skip their SDK work.
        ezOpenSdk = EZOpenSDK.getInstance()
        cameraInfo = intent.getParcelableExtra("CAMERA")
        cameraName = cameraInfo?.cameraName
        deviceSerial = cameraInfo?.deviceSerial
        try {
            // Fetches the version once here so that initXmlModel can fill the firmware name. If
            // this throws, deviceVersion stays null until DeviceListTask fetches it again.
            deviceVersion = ezOpenSdk?.getDeviceVersion(cameraInfo?.deviceSerial)
        } catch (e: BaseException) {
        }

        // Without a camera from the intent, no device data is loaded. The screen then keeps only
        // its initial model values.
        if (cameraInfo != null) {
            deviceListTask = DeviceListTask()
            deviceListTask?.execute()
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        titleRightText.text = getText(com.zf.iosdialog.R.string.complete)
        // The save button stays hidden. Renames start from onActivityResult or from the back-press
        // dialog instead.
        titleRightText.visibility = View.INVISIBLE
        titleRightText.setOnClickListener {
            saveCameraName()
        }
        titleBack.text = ""
        titleBack.setOnClickListener {
            onBackPressed()
        }
        title = getText(R.string.camera_edit)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_edit_ezcamera
    }

    override fun initXmlModel() {
        // Seeds the name from the intent. refreshDeviceState overwrites it once DeviceListTask
        // succeeds.
        xmlModel.cameraName.set(cameraName)

        if (deviceVersion != null) {
            xmlModel.firmwareName.set(deviceVersion?.currentVersion)
        }

        xmlModel.cameraNameClick = View.OnClickListener {
            // Opens the name editor with the current name and request code 15.
            NameActivity.start(this, cameraName, 15)
        }
        xmlModel.firmwareClick = FirmwareClickListener()
        xmlModel.deleteClick = DeleteClickListener()

        xmlModel.ezLogoutClick = View.OnClickListener {
            // The second lambda runs logout. The first does nothing, so that choice only closes
            // the dialog.
            showTwoButtonDlg(R.string.ezcamera_logout, R.string.ezcamera_logout_dialogmsg, {}, { logout() })
        }

        // isChecked is ignored. The new state is the opposite of the cached defence value: when
        // deviceInfo.defence is 0, true is passed and defence is turned on, otherwise it is turned
        // off. A task that is still running is cancelled first, so only the newest toggle reports
        // its outcome.
        xmlModel.senseCheck = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (defenceTask != null) {
                if (defenceTask!!.status == AsyncTask.Status.RUNNING) {
                    defenceTask!!.cancel(true)
                }
                defenceTask = null
            }

            if (deviceInfo != null) {
                defenceTask = SetDefenceTask()
                // Example: defence 1 gives execute(false), so setDefence is called with
                // EZDefence_IPC_CLOSE. On success the cached value becomes 0 and the switch shows
                // off.
                defenceTask!!.execute(deviceInfo!!.defence == 0)
            }
        }
        binding?.xmlmodel = xmlModel
    }

    fun saveCameraName() {
        // Requires cameraName to be non-null and throws otherwise. renameCamera does nothing
        // further without cameraInfo.
        renameCamera(cameraName!!)
    }

    fun logout() {
        if (ezOpenSdk != null) {
            // Cancels any earlier logout task before starting a new one, so only the latest task
            // finishes the activity.
            logoutTask?.cancel(true)
            logoutTask = LogoutTask()
            logoutTask?.execute()
        }
    }

    private inner class LogoutTask : AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String?): Void? {
            // Exceptions are not caught here. On normal return, onPostExecute closes the dialog
            // and finishes the activity, whatever the SDK did.
            ezOpenSdk?.logout()
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showLoadingDialog()
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            closeLoadingDialog()
            finish()
        }
    }


    private inner class FirmwareClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The dialog depends on the last refreshDeviceState result. It either offers the
            // newest version with an update button, or shows the current version with one button.
            if (needUpdateVersion) {
                mAlertDialog = DialogHelp(this@EzCameraEditActivity, DialogHelp.DialogType.TWO_BUTTON, getString(R.string.spyhole_find_new_firmware_version),
                        getString(R.string.update_des, newestVersion))
                mAlertDialog!!.setButtonString(getString(R.string.lock_cancel), getString(R.string.update_text))
                mAlertDialog!!.setOkBtnOnClickListener(FirmwareOkClickListener())
                mAlertDialog!!.setCancleBtnOnClickListener(FirmwareCancelClickListener())
                mAlertDialog!!.show()
            } else {
                mAlertDialog = DialogHelp(this@EzCameraEditActivity, DialogHelp.DialogType.SIGLE, getString(R.string.spyhole_firmware_version),
                        getString(R.string.ez_version_message, deviceVersion?.currentVersion))
                mAlertDialog!!.show()
            }
        }

        private inner class FirmwareOkClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                // Starts the upgrade from the dialog's OK button. startUpgrade replaces the
                // loading dialog with a progress display.
                startUpgrade()
            }
        }

        private inner class FirmwareCancelClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                mAlertDialog!!.dismiss()
            }
        }

    }

    private inner class DeleteClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            mAlertDialog = DialogHelp(this@EzCameraEditActivity, DialogHelp.DialogType.TWO_BUTTON, getString(R.string.camera_delete), getString(R.string.content_delete_camera_warming))
            mAlertDialog!!.setButtonString(getString(org.linphone.R.string.cancel), getString(com.zf.iosdialog.R.string.sure))
            mAlertDialog!!.setOkBtnOnClickListener(DeleteOkClickListener())
            mAlertDialog!!.setCancleBtnOnClickListener(DeleteCancelClickListener())
            mAlertDialog!!.show()
        }

        private inner class DeleteOkClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                // Cancels a delete that is still running before starting another, so the result
                // comes from one task only.
                if (deleteTask != null) {
                    if (deleteTask!!.status == AsyncTask.Status.RUNNING) {
                        deleteTask!!.cancel(true)
                    }
                    deleteTask = null
                }

                deleteTask = DeleteDeviceTask()
                deleteTask?.execute()
                // The dialog closes right after the task is queued. The task's own loading dialog
                // then takes over.
                mAlertDialog!!.dismiss()
            }
        }

        private inner class DeleteCancelClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                mAlertDialog!!.dismiss()
            }
        }

    }


    fun renameCamera(name: String) {
        if (cameraInfo == null)
            return
        // The name is stored before it is validated. An empty or offline attempt still changes the
        // value that onBackPressed returns.
        cameraName = name
        if (!TextUtils.isEmpty(name)) {
            if (ConnectionDetector.isNetworkAvailable(this)) {
                showLoadingDialog(R.string.editting)

                // setDeviceName runs on a plain thread. Its result goes to the handler, which
                // delivers it on the main thread.
                object : Thread() {
                    override fun run() {
                        var errorCode = 0
                        try {
                            ezOpenSdk?.setDeviceName(cameraInfo?.deviceSerial, name)
                        } catch (e: BaseException) {
                            e.printStackTrace()
                            errorCode = e.errorCode
                        }

                        // 0 means no BaseException was caught. Any code caught from the SDK is
                        // passed on in arg1.
                        val msg = if (errorCode != 0) { // 设置失败
                            handler.obtainMessage(MSG_MODIFY_FAIL, errorCode, 0)
                        } else { // 设置成功
                            handler.obtainMessage(MSG_MODIFY_SUCCESS)
                        }
                        msg.sendToTarget()
                    }
                }.start()
            } else {
                // Offline: no thread is started, and hasUnsavedChanges stays as it was.
                ToastUtils.showToast(this, R.string.offline_warn_text, R.drawable.ic_dlg_failure, Gravity.CENTER)
            }
        } else {
            ToastUtils.showToast(this, R.string.company_addr_is_empty, R.drawable.ic_dlg_failure, Gravity.CENTER)
        }

    }

    fun handleModifyError(err: Int) {
        closeLoadingDialog()
        // Keeps the unsaved flag set, so a failed rename still makes onBackPressed ask before
        // leaving.
        hasUnsavedChanges = true
        var str: String? = null
        when (err) {
            // 120004 goes to ActivityUtils.handleHardwareError and 110002 is ignored. Neither
            // shows an alert, because str stays null.
            120004 -> ActivityUtils.handleHardwareError(this, null)
            110002 -> {
            }
            // Other codes pick a message. 102003 has its own text, and every remaining code shows
            // the generic failure text.
            102003 -> str = getString(R.string.camera_not_online)
            else -> str = getString(R.string.detail_modify_fail)
        }

        str?.let { showAlertDialog(it) }
    }

    fun onRenameSuccess() {
        closeLoadingDialog()
        ToastUtils.showToast(this, R.string.detail_modify_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
        // Copies the saved name into cameraInfo, which onBackPressed returns to the caller in the
        // "Bean" extra.
        cameraInfo?.setCameraName(cameraName)
        hasUnsavedChanges = false
    }

    internal fun refreshDeviceState() {
        // Takes the name from cameraInfo, not from the name being edited. A name that has not been
        // saved is replaced on every refresh.
        cameraName = cameraInfo?.cameraName
        xmlModel.cameraName.set(cameraName)
        // Any non-zero defence turns the switch on. A missing deviceInfo shows it off.
        if (deviceInfo != null && deviceInfo!!.defence != 0) {
            xmlModel.senseSwitch.set(true)
        } else {
            xmlModel.senseSwitch.set(false)
        }

        // Example: isNeedUpgrade 0 gives false. Any other value gives true, and so does a null
        // deviceVersion, in which case newestVersion is read as null.
        needUpdateVersion = !(deviceVersion != null && deviceVersion!!.isNeedUpgrade == 0)
        if (needUpdateVersion) {
            newestVersion = deviceVersion?.newestVersion
        }
        xmlModel.firmwareName.set(deviceVersion?.currentVersion)
    }

    private inner class SetDefenceTask : AsyncTask<Boolean, Void, Boolean>() {

        /**
         * Left at 0 when setDefence returns false without throwing. The failure text then ends in
         * 0.
         */
        internal var errorCode: Int = 0
        internal var enable: Boolean = false

        override fun doInBackground(vararg params: Boolean?): Boolean? {
            // The caller passes exactly one non-null Boolean. The value is also kept for
            // onPostExecute.
            enable = params[0]!!
            var ret: Boolean? = false
            try {
                ret = ezOpenSdk?.setDefence(deviceInfo?.deviceSerial,
                        if (enable)
                            EZConstants.EZDefenceStatus.EZDefence_IPC_OPEN
                        else
                            EZConstants.EZDefenceStatus.EZDefence_IPC_CLOSE)
            } catch (e: BaseException) {
                errorCode = e.errorCode
                e.printStackTrace()
            }

            return ret
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showLoadingDialog(R.string.editting)
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            closeLoadingDialog()
            var pwdStr: String? = null
            // On success, the cached defence is set to the requested value before
            // refreshDeviceState. Otherwise the switch would redraw from the old value.
            if (result!!) {
                if (deviceInfo != null) {
                    deviceInfo?.setDefence(if (enable) 1 else 0)
                }
                refreshDeviceState()
            } else {
                // 120004 and 110002 go to the ActivityUtils handlers without a dialog. 120006 has
                // its own text, and any other code is appended to the failure text.
                when (errorCode) {
                    120004 -> ActivityUtils.handleHardwareError(this@EzCameraEditActivity, null)
                    120006 -> pwdStr = getString(R.string.encrypt_password_open_fail_networkexception)
                    110002 -> ActivityUtils.handleSessionException(this@EzCameraEditActivity)
                    else -> pwdStr = getString(R.string.encrypt_password_open_fail) + errorCode
                }

            }

            // The error dialog appears only when a text was chosen above, and its title is
            // coloured red.
            pwdStr?.let {
                val help = DialogHelp(this@EzCameraEditActivity, DialogHelp.DialogType.SIGLE, getString(R.string.title_error), it)
                help.setTitleColor(R.color.red)
                help.show()
            }
        }
    }


    private inner class DeviceListTask : AsyncTask<Void, Void, Boolean>() {
        internal var errorCode: Int = 0

        override fun doInBackground(vararg params: Void?): Boolean? {
            var result: Boolean
            try {
                // Refetches the version so that refreshDeviceState also reflects firmware changes,
                // for example after an upgrade.
                deviceVersion = ezOpenSdk?.getDeviceVersion(cameraInfo?.deviceSerial)
                var deviceInfoList: List<EZDeviceInfo>? = null
                if (ezOpenSdk != null) {
                    // Fetches one list with arguments 0 and 20. A camera whose device is not in
                    // that returned list leaves deviceInfo unchanged.
                    deviceInfoList = ezOpenSdk?.getDeviceList(0, 20)
                }
                val curCamera = cameraInfo
                if (deviceInfoList != null) {
                    for (device in deviceInfoList) {
                        // The match is by device serial. If several entries share the serial, the
                        // last one is kept.
                        if (curCamera != null && curCamera.deviceSerial == device.deviceSerial) {
                            deviceInfo = device
                            deviceInfo!!.setDefence(device.defence)
                        }
                    }
                }
                // A run with no matching device still counts as success. The view then refreshes
                // with whatever deviceInfo held before.
                result = true
            } catch (e: BaseException) {
                result = false
                errorCode = e.errorCode
            }

            return result
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showLoadingDialog(R.string.moto_setting_request)
        }


        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            closeLoadingDialog()

            if (result!!) {
                refreshDeviceState()
            } else {
                // Only these two codes get a response. Any other failure closes the dialog
                // silently and leaves the view as it was.
                when (errorCode) {
                    120004 -> ActivityUtils.handleHardwareError(this@EzCameraEditActivity, null)
                    110002 -> ActivityUtils.handleSessionException(this@EzCameraEditActivity)
                }
            }
        }
    }

    private inner class DeleteDeviceTask : AsyncTask<Void, Void, Boolean>() {

        internal var errorCode: Int = 0

        override fun doInBackground(vararg params: Void?): Boolean? {
            // Checked before calling the SDK. The task sets 120006 itself, so a missing network
            // shows the same toast as an SDK error with that code.
            if (!ConnectionDetector.isNetworkAvailable(this@EzCameraEditActivity)) {
                errorCode = 120006
                return false
            }
            var result: Boolean
            try {
                ezOpenSdk?.deleteDevice(cameraInfo?.deviceSerial)
                result = true
            } catch (e: BaseException) {
                errorCode = e.errorCode
                result = false
            }

            return result
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showLoadingDialog(R.string.tip_wait_for_dell)
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            closeLoadingDialog()
            if (result!!) {
                var intent = Intent()
                // The caller gets RESULT_OK with "tag" true after a delete. A plain back press
                // sends RESULT_OK with "object" and "Bean" instead.
                intent.putExtra("tag", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                when (errorCode) {
                    110002 -> ActivityUtils.handleSessionException(this@EzCameraEditActivity)
                    120004 -> ActivityUtils.handleHardwareError(this@EzCameraEditActivity, null)
                    120006 -> ToastUtils.showToast(this@EzCameraEditActivity, R.string.alarm_message_del_fail_network_exception,
                            R.drawable.ic_dlg_failure, Gravity.CENTER)
                    else ->
                        ToastUtils.showToast(this@EzCameraEditActivity, getString(R.string.alarm_message_del_fail_txt) + errorCode,
                                R.drawable.ic_dlg_failure, Gravity.CENTER)
                }
            }
        }

    }

    /**
     * Runs when the handler receives MSG_UPGRADE_SUCCESS. It cancels a list task that is still
     * running and starts a new one, so the firmware version is read again.
     */
    fun refreshView() {
        if (cameraInfo != null) {
            if (deviceListTask != null) {
                if (deviceListTask!!.status == AsyncTask.Status.RUNNING) {
                    deviceListTask!!.cancel(true)
                }
            }
            deviceSerial = cameraInfo?.deviceSerial
            deviceListTask = DeviceListTask()
            deviceListTask?.execute()
        }
    }

    /**
     * Shows "0%" at once on the UI thread, then calls upgradeDevice on a worker thread. After a
     * successful call, a single check is scheduled upgradePollDelay ms later, and each check
     * schedules the next while the device reports status 0. A failed call closes the dialog and
     * shows the failure alert.
     */
    fun startUpgrade() {
        if (cameraInfo == null) {
            return
        }
        // Cancels a chain left over from an earlier upgrade so that two polls never run side by
        // side.
        if (upgradeTimer != null) {
            upgradeTimer!!.cancel()
            upgradeTimer = null
        }
        Thread(Runnable {
            try {
                EZOpenSDK.getInstance().upgradeDevice(deviceSerial)
                upgradeTimer = Timer()
                upgradeTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        checkUpgradeStatus()
                    }
                }, (upgradePollDelay).toLong())
            } catch (e: BaseException) {
                e.printStackTrace()
                runOnUiThread {
                    closeLoadingDialog()
                    showUpgradeFailed()
                }
            }
        }).start()

        showLoadingDialogNoCancel("0%")
    }


    /**
     * Updates the title only while the loading dialog is showing. Example: progress 45 sets the
     * title to "45%". loadingDialog must not be null here.
     */
    fun showUpgradeProgress(progress: Int) {
        if (loadingDialog!!.isShowing) {
            loadingDialog?.setTitle(progress.toString() + "%")
        }
    }

    /**
     * The status is fetched on a worker thread and handled on the UI thread. Status 0 polls again,
     * 1 with progress 100 reloads the device, 2 closes the dialog, and anything else reports
     * failure. A BaseException stops the polling chain and reports failure.
     */
    fun checkUpgradeStatus() {
        // The one-shot timer that fired this check is released here.
        upgradeTimer?.cancel()


        // Runs on the UI thread after the status fetch succeeds. It reads upgradeStatusCode and
        // upgradeStatus, which the worker thread has just stored.
        val runit = Runnable {
            // Once onDestroy has run, the result is dropped and no new timer is made, so the chain
            // ends there.
            if (activityDestroyed)
                return@Runnable
            log.v("checkUpgradeStatusPeriodical: status: " + upgradeStatusCode)
            when (upgradeStatusCode) {
                0//升级中
                -> {
                    if (handler != null) {
                        val msg = handler.obtainMessage(MSG_UPGRADE_PROGRESS)
                        // upgradeStatus is non-null here, because the worker set it before this
                        // Runnable was posted.
                        msg.arg1 = upgradeStatus!!.upgradeProgress
                        msg.what = MSG_UPGRADE_PROGRESS
                        handler.sendMessage(msg) // 更新界面
                    }

                    // The next check is scheduled only while the status is 0. Every other status
                    // ends the chain.
                    upgradeTimer = Timer()
                    upgradeTimer?.schedule(object : TimerTask() {
                        override fun run() {
                            checkUpgradeStatus()
                        }
                    }, (upgradePollDelay).toLong())
                }
                1//升级成功
                -> {
                    if (upgradeStatus != null) {
                        // Success is announced only when progress is exactly 100. The handler then
                        // triggers refreshView.
                        if (upgradeStatus != null && upgradeStatus!!.upgradeProgress == 100) {
                            Toast.makeText(this@EzCameraEditActivity, getString(R.string.update_success), Toast.LENGTH_SHORT).show()
                            if (handler != null) {
                                val msg = handler.obtainMessage(MSG_UPGRADE_SUCCESS)
                                msg.arg1 = upgradeStatus!!.upgradeProgress
                                msg.what = MSG_UPGRADE_SUCCESS
                                handler.sendMessage(msg) // 更新界面
                            }
                        }
                    }
                }
                2 -> {
                    closeLoadingDialog()
                    ToastUtils.showToast(this@EzCameraEditActivity, R.string.update_complete, R.drawable.ic_dlg_ok, Gravity.CENTER)
                }
                else//其他状态按升级失败处理
                -> {
                    if (handler == null)
                        return@Runnable
                    handler.obtainMessage(MSG_UPGRADE_FAILED)
                    // Sends the failure code with no data, and the handler then shows the failure
                    // alert.
                    handler.sendEmptyMessage(MSG_UPGRADE_FAILED)
                }
            }
        }

        Thread(Runnable {
            try {
                // Runs off the UI thread. The fetched status is stored in the fields before runit
                // is posted, so runit never sees a status older than this fetch.
                upgradeStatus = EZOpenSDK.getInstance().getDeviceUpgradeStatus(deviceSerial)
                upgradeStatusCode = upgradeStatus!!.upgradeStatus
                log.v("checkUpgradeStatusPeriodical: status: " + upgradeStatusCode)

            } catch (e: BaseException) {
                e.printStackTrace()
                runOnUiThread {
                    closeLoadingDialog()
                    showUpgradeFailed()
                }
                // A failed fetch returns before runit is posted and schedules nothing, which ends
                // the polling.
                return@Runnable
            }
            runOnUiThread(runit)
        }).start()
    }

    fun showUpgradeFailed() {
        showAlertDialog(R.string.title_error, R.string.update_failes, com.zf.iosdialog.R.string.sure)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 5 with RESULT_OK. The new name comes in the "object" extra,
        // and a null or empty name is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            val name = data?.getStringExtra("object")
            if (null != name && name.isNotEmpty()) {
                xmlModel.cameraName.set(name)
                cameraName = name
                // The flag is raised before saving. It stays set until onRenameSuccess clears it,
                // so a failed or pending save still makes back ask first.
                hasUnsavedChanges = true
                renameCamera(cameraName!!)
            }
        }
    }


    override fun onBackPressed() {

        if (hasUnsavedChanges) {
            // Two choices while a rename is unsaved: one finishes without setting a result, the
            // other retries the save with saveCameraName.
            showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, { finish() }, { saveCameraName() })
        } else {
            val intent = Intent()
            // Returns the current name in "object" and the updated camera in "Bean", both with
            // RESULT_OK.
            cameraInfo?.setCameraName(cameraName)
            intent.putExtra("object", cameraName)
            intent.putExtra("Bean", cameraInfo)
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Raised before the timer is cancelled. A poll that is already on a worker thread then
        // finds the flag set when its UI step runs.
        activityDestroyed = true
        upgradeTimer?.cancel()
        upgradeTimer = null

        // Cancels each of the three tasks if it is still running and clears the fields, so no
        // later onPostExecute touches this activity.
        if (deviceListTask != null) {
            if (deviceListTask!!.status == AsyncTask.Status.RUNNING) {
                deviceListTask!!.cancel(true)
            }
            deviceListTask = null
        }

        if (deleteTask != null) {
            if (deleteTask!!.status == AsyncTask.Status.RUNNING) {
                deleteTask!!.cancel(true)
            }
            deleteTask = null
        }

        if (defenceTask != null) {
            if (defenceTask!!.status == AsyncTask.Status.RUNNING) {
                defenceTask!!.cancel(true)
            }
            defenceTask = null
        }
    }


}
