/*
 * Shows a two-column grid of cameras that mixes IP cameras from it1Sdk with cloud devices and
 * their channels fetched through EZOpenSDK. Each fetch runs in a GetCamersInfoListTask, started
 * from onResume, a pull-down gesture, the login broadcast, refreshView or the retry dialog, and a
 * separate watchdog job enforces a timeout on it. The task's result is merged into the shared
 * items list, which feeds the adapter, and into deviceInfos, which item bindings use to look up
 * each channel's device status. The flags loginSuccess, needUpdate and cameraAddOk pass state
 * between the login receiver, refreshView and loadCameras. The toolbar's right icon and title open
 * a sheet for adding a camera, which may first ask for camera permission.
 */
package com.it2.solmeno.module.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.ViewDataBinding
import android.os.AsyncTask
import android.os.Build
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityCameraListBinding
import com.solmeno.shcp.libs.bean.IpCameraBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.camera.control.CameraControlActivity
import com.it2.solmeno.module.camera.xmlmodel.CameraItemXmlModel
import com.it2.solmeno.scan.CaptureActivity
import com.it2.solmeno.utils.ActivityUtils
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.videogo.exception.BaseException
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZAccessToken
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo
import com.videogo.util.ConnectionDetector
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.bean.SheetItem
import com.zf.iosdialog.widget.AndroidDialog
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class CameraListActivity : BaseSingleRecyclerViewActivity<ActivityCameraListBinding>() {

    /**
     * Assigned in initIntentData, so it is null before that callback runs; every use goes through
     * a safe call.
     */
    private var ezOpenSdk: EZOpenSDK? = null
    /**
     * Holds the most recently started fetch task; each new fetch replaces it, and only the retry
     * button cancels the previous one first.
     */
    private var cameraTask: GetCamersInfoListTask? = null
    private var loginReceiver: LoginResultReceiver? = null
    /**
     * Set only by the login receiver; refreshView re-fetches or re-binds only when this and
     * needUpdate are both true.
     */
    private var loginSuccess = false
    private var needAdapterRefresh = false
    /**
     * Set to true by a successful login and set back to false by loadCameras or refreshView, so a
     * pending update is handled once.
     */
    private var needUpdate = false
    /**
     * True when a non-empty cloud access token exists. It is passed as the task parameter that
     * decides whether cloud devices are requested, and can stay null when the stored setting is
     * missing.
     */
    private var cameraAddOk: Boolean? = null
    private var helpDialog: DialogHelp? = null
    private var rightIcon: ImageView? = null
    private var rightTitle: TextView? = null
    /**
     * Touch Y positions from the down and up events; the pull-to-refresh check in initCustomView
     * compares them.
     */
    var oldScrollY = 0f
    var scrollY = 0f
    private var sheetDialog: AndroidDialog? = null
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Adapter data of mixed element types (IpCameraBean, EZCameraInfo, EZDeviceInfo);
     * initItemXmlModel branches on the runtime type of each entry.
     */
    private val items = ArrayList<Any>()
    /**
     * Device records from the latest fetches, searched by serial in findDeviceInfo to find the
     * online status for a channel entry.
     */
    private val deviceInfos = ArrayList<EZDeviceInfo>()
    /**
     * Timeout in seconds, passed to execute and used as the limit for the watchdog's get call.
     */
    private val defaultTimeOut = 10
    /**
     * Error code that the watchdog sets on timeout; getErrorMessage maps it to the timeout text.
     */
    private val timeoutErrorCode = -10000
    /**
     * Used both as the cloud page size and as the channel count below which a fetch replaces the
     * list instead of appending to it.
     */
    val MAX_CAMERA_NUM = 20

    override fun applySkin() {
        super.applySkin()
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_camera
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_camera_list
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.mRecyclerView
    }

    /**
     * Both this and the item clicks check permission number 13 through the base class, with the
     * second argument passed as true.
     */
    private fun checkCameraPermission(): Boolean {
        return checkPermission(13, true)
    }

    /**
     * Each result needs the user's next step: a rationale dialog continues the request, a grant
     * opens the QR scan screen, a permanent denial offers the settings screen, and any other
     * denial repeats the request.
     */
    private fun requestCameraPermission() {
        val rationale = Rationale<List<String>> { context, data, executor ->
            val helpDialog2 = DialogHelp(this@CameraListActivity, DialogHelp.DialogType.SIGLE, getString(R.string.start_app), getString(R.string.get_camera_permission))
            helpDialog2.setTitleColor(R.color.dlg_title_black)
            helpDialog2.setButtonString(null, getString(R.string.moto_setting_allow))
            // The request only continues through executor.execute, so dismissing the dialog any
            // other way leaves the request waiting.
            helpDialog2.setOkBtnOnClickListener { executor.execute()
                helpDialog2.dismiss() }
            helpDialog2.show()
        }

        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA")
                .rationale(rationale)
                .onGranted(Action<List<String>> { data -> startActivity(Intent(this@CameraListActivity, CaptureActivity::class.java)) })
                .onDenied(Action<List<String>> { data ->
                    if (AndPermission.hasAlwaysDeniedPermission(this@CameraListActivity, data)) {
                        val helpDialog2 = DialogHelp(this@CameraListActivity, DialogHelp.DialogType.SIGLE, getString(R.string.no_permission), getString(R.string.set_camera_permission))
                        helpDialog2.setTitleColor(R.color.dlg_title_black)
                        helpDialog2.setButtonString(null, getString(R.string.to_setting))
                        helpDialog2.setOkBtnOnClickListener { AndPermission.with(this@CameraListActivity).runtime()
                                .setting()
                                .start(PERMISSION_REQUEST_CODE)
                            helpDialog2.dismiss() }
                        helpDialog2.show()
                    } else {
                        // A denial the user can still reverse prompts again right away, so this
                        // repeats until the permission is granted or denied for good.
                        requestCameraPermission()
                    }
                })
                .start()
    }

    /**
     * The sheet is built only when base check 12 passes. Its first entry, with id 0, is the cloud
     * camera path and is added only for the Chinese system languages. The other two ids open the
     * IP camera editor with different type flags.
     */
    private fun showAddCameraDialog() {
        if (checkPermission(12, true)) {
            sheetDialog = AndroidDialog(this)
            val items = ArrayList<SheetItem>()
            if (isChineseLanguage()) {
                items.add(SheetItem(getString(R.string.camera_ez), 0, R.drawable.ic_monitor, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
            }
            items.add(SheetItem(getString(R.string.camera_hik), 1, R.drawable.ic_monitor, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
            items.add(SheetItem(getString(R.string.camera_dahua), 2, R.drawable.ic_monitor, ResourceUtils.getColorStateList(this, com.zf.iosdialog.R.color.bottom_item)))
            sheetDialog?.setTitle(getString(R.string.add_camera))
            sheetDialog?.setSheetItems(items, object : OnSheetMyItemClickListner {
                override fun onClickItem(which: Int) {
                    when (which) {
                        0 -> {
                            // ez
                            var accessToken: EZAccessToken? = ezOpenSdk?.getEZAccessToken()
                            if (accessToken == null || TextUtils.isEmpty(accessToken.accessToken)) {
                                val helpDialog2 = DialogHelp(this@CameraListActivity, DialogHelp.DialogType.TWO_BUTTON, getString(R.string.title_attention), getString(R.string.user_add_camera_need_login))
                                helpDialog2.setOkBtnOnClickListener {
                                    helpDialog2.dismiss()
                                    ezOpenSdk?.openLoginPage()
                                }
                                helpDialog2.setCancleBtnOnClickListener {
                                    helpDialog2.dismiss()
                                }
                                helpDialog2.show()
                            } else {
                                requestCameraPermission()
                            }
                        }
                        1 -> {
                            // hik
                            IpCameraEditActivity.start(this@CameraListActivity, "IS_HIK_CAMERA", null)
                        }
                        2 -> {
                            // dahua
                            IpCameraEditActivity.start(this@CameraListActivity, "IS_DAHUA_CAMERA", null)
                        }
                    }
                }
            })
            sheetDialog?.show()
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        // Pull-down refresh: this only acts while the scroll view sits at its top. For example, a
        // down at y=100 and an up at y=140 give 40, which is more than 30, so a reload starts.
        binding?.scrollView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (binding?.scrollView?.scrollY == 0) {
                    when (event.action){
                        MotionEvent.ACTION_DOWN ->{
                            oldScrollY = event.y
                        }
                        MotionEvent.ACTION_UP ->{
                            scrollY = event.y
                            if ((scrollY - oldScrollY) > 30f) {
                                // The refresh indicator doubles as a busy flag: it is visible from
                                // onPreExecute until onPostExecute, so a gesture during a load
                                // does not start a second task.
                                if (binding?.layRefresh?.visibility == View.GONE) {
                                    binding?.layRefresh?.visibility = View.VISIBLE
                                    loadCameras()
                                }
                            }
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                return false
            }
        })
    }

    override fun initIntentData() {
        // The receiver listens for the two login result actions. It must stay registered until
        // onDestroy, which is the only place it is unregistered.
        ezOpenSdk = EZOpenSDK.getInstance()
        loginReceiver = LoginResultReceiver()
        val filter = IntentFilter("LOGIN_SUCCESS")
        filter.addAction("LOGIN_FAILE")
        registerReceiver(loginReceiver!!, filter)
    }

    /**
     * The entry is read from items[position] instead of the item parameter, and its runtime type
     * chooses the binding. Cloud channels get their status from their device record, cloud devices
     * from their own status, and IP cameras are always shown online.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val cameraItemXmlModel = CameraItemXmlModel()
        when (items[position]) {
            is EZCameraInfo -> {
                val cameraInfo = items[position] as EZCameraInfo
                // The device record may be missing if deviceInfos does not hold this serial. In
                // that case the status fields stay unset and clicking does nothing.
                val deviceInfo = findDeviceInfo(cameraInfo)
                cameraItemXmlModel.name.set(cameraInfo.cameraName)
                if (deviceInfo != null) {
                    // A status value of 2 is shown as offline, and every other value is shown as
                    // online.
                    if (deviceInfo.status == 2) {
                        cameraItemXmlModel.statue.set(getString(R.string.device_not_online))
                        cameraItemXmlModel.isOffline.set(true)
                    } else {
                        cameraItemXmlModel.statue.set(getString(R.string.device_online))
                        cameraItemXmlModel.isOffline.set(false)
                    }
                }
                cameraItemXmlModel.itemClick = object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (cameraInfo != null && checkCameraPermission() && deviceInfo != null
                                && checkCameraPermission()) {
                            CameraControlActivity.start(this@CameraListActivity, deviceInfo, cameraInfo)
                        }
                    }
                }
            }
            is EZDeviceInfo -> {
                val deviceInfo = items[position] as EZDeviceInfo
                cameraItemXmlModel.name.set(deviceInfo.deviceName)
                if (deviceInfo.status == 2) {
                    cameraItemXmlModel.statue.set(getString(R.string.device_not_online))
                    cameraItemXmlModel.isOffline.set(true)
                } else {
                    cameraItemXmlModel.statue.set(getString(R.string.device_online))
                    cameraItemXmlModel.isOffline.set(false)
                }
                cameraItemXmlModel.itemClick = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (deviceInfo != null && checkCameraPermission()) {
                            // The toast does not stop the click. Control opens only if channel 0
                            // can be read from the device through EZUtils.
                            if (deviceInfo.cameraNum <=0 || deviceInfo.cameraInfoList == null || deviceInfo.cameraInfoList.size <= 0) {
                                // 该设备暂无可用通道
                                ToastUtils.showToast(this@CameraListActivity, "cameralist is null or cameralist size is 0", R.drawable.ic_dlg_failure, Gravity.CENTER)
                            }
                            var cameraInfoFromDevice = EZUtils.getCameraInfoFromDevice(deviceInfo, 0)
                            if (cameraInfoFromDevice != null) {
                                CameraControlActivity.start(this@CameraListActivity, deviceInfo, cameraInfoFromDevice)
                            }
                        }
                    }
                }
            }
            is IpCameraBean -> {
                val cameraBean = items[position] as IpCameraBean
                cameraItemXmlModel.name.set(cameraBean.name)
                cameraItemXmlModel.statue.set(getString(R.string.device_online))
                cameraItemXmlModel.isOffline.set(false)
                cameraItemXmlModel.itemClick = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (checkPermission(13, true)) {
                            CameraControlActivity.start(this@CameraListActivity, cameraBean)
                        }
                    }
                }
            }
        }
        return cameraItemXmlModel
    }

    private fun findDeviceInfo(cameraInfo: EZCameraInfo?): EZDeviceInfo? {
        // This is a linear scan that returns the first device whose serial matches the channel's
        // serial, or null when the channel is null or no device matches.
        if (cameraInfo == null) return null
        deviceInfos.forEach {
            if (it.deviceSerial == cameraInfo.deviceSerial) {
                return it
            }
        }
        return null
    }

    override fun initLayoutManager(): GridLayoutManager {
        // Two columns; the field keeps the manager for later access after the base class installs
        // it.
        gridLayoutManager = GridLayoutManager(this, 2)
        return gridLayoutManager as GridLayoutManager
    }

    override fun initToolBar() {
        super.initToolBar()
        rightIcon = toolbar!!.findViewById<ImageView>(R.id.icon_rignt)
        rightTitle = toolbar!!.findViewById<TextView>(R.id.titleright)
        toolbarIcon?.visibility = View.GONE
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(com.zf.iosdialog.R.drawable.ic_back, 0, 0, 0)
        setTitle(getString(R.string.camera))
        rightIcon?.setImageResource(R.drawable.ic_light_color_up_p)
        rightTitle?.text = ""
        toolbarBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // The title and the icon both open the same add sheet, so either one can be tapped.
        rightTitle!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAddCameraDialog()
            }
        })
        rightIcon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAddCameraDialog()
            }
        })
    }

    override fun initXmlModel() {
        // Requests the system language from it1Sdk. isChineseLanguage later reads it to decide on
        // the cloud sheet entry and on cloud fetching.
        it1Sdk?.requestSystemLanguage()
    }

    private fun loadCameras() {
        // The safe-call chain is null when there is no token, and null == false is false. So a
        // missing token gives false, an empty string gives false, and a non-empty token gives
        // true.
        cameraAddOk = ezOpenSdk?.getEZAccessToken()?.accessToken?.isNullOrEmpty() == false
        cameraTask = GetCamersInfoListTask(true)
        cameraTask!!.execute(defaultTimeOut, cameraAddOk!!)
        // Clearing needUpdate here means a login update that loadCameras has already covered is
        // not fetched again by refreshView.
        needUpdate = false
    }

    private fun getErrorMessage(errorCode: Int): String {
        // The code is formatted as text into the message, so a timeout shows as "-10000". Only the
        // timeout code and 400031 have their own messages, and every other code uses the generic
        // fetch-failure text.
        when (errorCode) {
            timeoutErrorCode ->
                return getString(R.string.get_cameralist_timeout_faile, "" + errorCode.toString())
            400031 ->
                return getString(R.string.get_cameralist_network_faile, "" + errorCode.toString())
            else -> return getString(R.string.get_cameralist_faile,
                    "" + errorCode.toString())
        }
    }

    /**
     * Null or empty input gives an empty list. Devices whose channel list is null are skipped. For
     * example, devices with 2 and 1 channels give 3 entries, in device order.
     */
    private fun flattenCameraInfos(deviceInfos: List<EZDeviceInfo>?): List<EZCameraInfo> {
        val returnCameraInfos = ArrayList<EZCameraInfo>()
        if (deviceInfos == null || deviceInfos.isEmpty()) {
            return returnCameraInfos
        }

        deviceInfos.forEach {
            if (it.cameraInfoList != null) {
                returnCameraInfos.addAll(it.cameraInfoList)
            }
        }

        return returnCameraInfos
    }

    // 查询摄像头数量
    private fun countCameras(): Int {
        // Counts only cloud channel entries, not device entries or IP cameras. The fetch uses this
        // count to choose a page, and onPostExecute uses it to decide whether to replace or
        // append.
        return items.count { it is EZCameraInfo }
    }

    private fun isChineseLanguage(): Boolean {
        // Throws when it1Sdk or its language is null. Inside doInBackground the generic catch
        // turns this into a null result, but in showAddCameraDialog it is not caught.
        val systemLanguage = it1Sdk?.getSystemLanguage() ?: throw NullPointerException()
        return systemLanguage == CmdTools.Language.CHINESE_SIMPLE || systemLanguage == CmdTools.Language.CHINESE_TRADITIONAL
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the settings screen opened for a permanent denial, the request runs
        // again to check whether the user granted it there.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            requestCameraPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        log.v("ysyun:onResume")
        // Every return to the foreground starts a new fetch, even if the one started by onStart's
        // refreshView is still running.
        loadCameras()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so refreshView sees a pending needUpdate before
        // loadCameras clears it.
        refreshView()
    }

    fun refreshView() {
        // A stored setting, if present, takes priority. Otherwise a non-empty token sets the flag
        // to true and saves it. With neither, the flag stays null.
        cameraAddOk = ActivityUtils.getSettingsValue(this, "CAMERA_ADD_OK") as Boolean?
        if (cameraAddOk == null) {
            val token: EZAccessToken? = ezOpenSdk?.getEZAccessToken()
            if (token != null && !token.accessToken.isNullOrEmpty()) {
                cameraAddOk = true
                ActivityUtils.saveSettings(this, "CAMERA_ADD_OK", true)
            }
        }

        if (loginSuccess && needUpdate == true) {
            if (needAdapterRefresh) {
                // This branch only re-binds existing data. The other branch recomputes the flag
                // from the current token, clearing it when the token is missing or empty, and
                // fetches again.
                baseAdapter?.notifyDataSetChanged()
                needAdapterRefresh = false
            } else {
                val token = ezOpenSdk?.getEZAccessToken()
                if (token == null) {
                    cameraAddOk = false
                } else {
                    if (token.accessToken.isNullOrEmpty()) {
                        cameraAddOk = false
                    }
                }
                cameraTask = GetCamersInfoListTask(true)
                cameraTask!!.execute(defaultTimeOut, cameraAddOk)
            }
            needUpdate = false
        }
    }

    override fun systemLanguageUpdate(language: CmdTools.Language?) {
        super.systemLanguageUpdate(language)
    }

    override fun updateViews() {
        super.updateViews()
        // Data size decides which views show: for example, zero entries hide the grid and show the
        // empty message and icon.
        val baseCount = baseAdapter?.getData()?.size ?: 0
        if (baseCount > 0) {
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.emptyMessage?.visibility = View.GONE
            binding?.emptyIcon?.visibility = View.GONE
        } else {
            binding?.scrollView?.visibility = View.GONE
            binding?.emptyMessage?.visibility = View.VISIBLE
            binding?.emptyIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * The Boolean parameter says whether to request cloud devices. Only tasks built with true do
     * any fetching, and every constructor call here passes true. A null result together with
     * errorCode tells onPostExecute what happened.
     */
    inner class GetCamersInfoListTask(private val mHeaderOrFooter: Boolean) : AsyncTask<Boolean, Void, List<EZDeviceInfo>?>() {
        /**
         * Written on the background thread or by the watchdog and read in onPostExecute; 0 means
         * no error was recorded.
         */
        var errorCode = 0
        @Volatile
        var isYsCameraHasResult = false

        override fun doInBackground(vararg params: Boolean?): List<EZDeviceInfo>? {
            log.v("ysyun:doInBackground")
            if (isFinishing) {
                return null
            }
            val pageIndex: Int
            val pageSize: Int
            var loadYSCamera: Boolean? = false
            // The flag comes from execute's single parameter. Non-Chinese system languages force
            // it to false, so those languages get no cloud request.
            if (params.isNotEmpty()) {
                loadYSCamera = params[0]
            }
            // 判断网络是否正常
            if (!ConnectionDetector.isNetworkAvailable(this@CameraListActivity)) {
                errorCode = 120006
                return null
            }
            try {
                if (!isChineseLanguage()) {
                    loadYSCamera = false
                }
                log.v("ysyun:拉摄像头 loadYSCamera" + loadYSCamera + ", mHeaderOrFooter" + mHeaderOrFooter)
                var result: List<EZDeviceInfo>? = null
                if (mHeaderOrFooter) {
                    // A null flag throws here, and the generic catch turns it into a null result
                    // with errorCode unchanged, which onPostExecute handles as an IP-camera-only
                    // list.
                    if (loadYSCamera == null) throw NullPointerException()
                    if (loadYSCamera) {
                        // Below 20 channels the first page is requested. Otherwise the next page
                        // is computed: for example, 20 channels give 20/20+0=1, and 25 give 1+1=2.
                        val cameraNum = countCameras()
                        log.v("ysyun:拉摄像头")
                        if (cameraNum < MAX_CAMERA_NUM) {
                            pageIndex = 0
                            pageSize = MAX_CAMERA_NUM
                            result = ezOpenSdk?.getDeviceList(pageIndex, pageSize)
                        } else {
                            pageIndex = (cameraNum / MAX_CAMERA_NUM) + if (cameraNum % MAX_CAMERA_NUM > 0) 1 else 0
                            pageSize = MAX_CAMERA_NUM
                            result = ezOpenSdk?.getDeviceList(pageIndex, pageSize)
                        }
                        if (isCancelled) {
                            return null
                        }
                        // An empty list in place of null lets onPostExecute treat a null device
                        // list as the error or no-cloud path only.
                        if (result == null) {
                            log.w("result==null")
                            result = ArrayList<EZDeviceInfo>()
                        } else {
                            log.v("result :" + result.size)
                        }
                    }
                }

                // Reached even when cloud loading was skipped, so result is null with errorCode 0
                // and onPostExecute shows just the IP cameras.
                isYsCameraHasResult = true
                return result
            } catch (e: BaseException) {
                errorCode = e.errorCode
                return null
            } catch (e: Exception) {
                log.e("doInBackground,%s", e.toString())
                return null
            }
        }

        /**
         * The timeOut value is in seconds. paras becomes doInBackground's single parameter. The
         * task and its watchdog both run on the shared thread pool.
         */
        fun execute(timeOut: Int, paras: Boolean?) {
            log.v("ysyun:execute")
            // 确保AsyncTask在MuiliThread模式下执行
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paras)

            // The watchdog blocks on get for at most timeOut seconds. If no result was flagged by
            // then, it records timeoutErrorCode and, on the UI thread, shows the failure through
            // onPostExecute before cancelling the task.
            AsyncTask.THREAD_POOL_EXECUTOR.execute {
                try {
                    get(timeOut.toLong(), TimeUnit.SECONDS)
                } catch (e: TimeoutException) {
                    log.e("execute(timeout),%s", e.toString())
                    if (!isYsCameraHasResult) {
                        errorCode = timeoutErrorCode
                        if (this@CameraListActivity == null) {
                            return@execute
                        }
                        this@CameraListActivity.runOnUiThread {
                            // This is checked again on the UI thread because the task may have
                            // finished between the timeout and this point, and reporting it twice
                            // would show a second dialog.
                            if (isYsCameraHasResult || status == AsyncTask.Status.FINISHED) {
                                return@runOnUiThread
                            }
                            // onPostExecute is called before cancel, so isCancelled is still false
                            // and the timeout error dialog appears. The task's real completion is
                            // then delivered as a cancellation.
                            onPostExecute(null)
                            cancel(true)
                        }
                    }
                } catch (e: Exception) {
                    log.e("execute(timeout),%s", e.toString())
                }
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            log.v("ysyun:onPreExecute")
            // Showing the indicator here also blocks the pull gesture from starting another fetch,
            // and clearing the flag arms the watchdog for this run.
            binding?.layRefresh?.visibility = View.VISIBLE
            isYsCameraHasResult = false
        }

        override fun onCancelled() {

        }

        @SuppressLint("NewApi")
        override fun onPostExecute(result: List<EZDeviceInfo>?) {
            super.onPostExecute(result)
            log.v("ysyun:onPostExecute")
            if (this@CameraListActivity == null) {
                return
            }

            // A cancelled task only hides the indicator and leaves items and dialogs as they are.
            if (isCancelled) {
                binding?.layRefresh?.visibility = View.GONE
                // 结束动画
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (this@CameraListActivity.isDestroyed) {
                    return
                }
            }
            if (this@CameraListActivity.isFinishing) {
                return
            }
            binding?.layRefresh?.visibility = View.GONE
            if (result != null) {
                if (mHeaderOrFooter) {
                    log.v("camera size : %d", result.size)
                }
                // Below 20 channels the list is rebuilt from scratch. At 20 or more, the fetched
                // page is appended to the channels already kept.
                if (countCameras() < MAX_CAMERA_NUM) {
                    items.clear()
                    deviceInfos.clear()
                }
                // IP cameras are always replaced and put first, then the cloud channels are
                // appended. The device records go into deviceInfos for status lookup.
                items.removeAll { it is IpCameraBean }
                items.addAll(0, it1Sdk?.ipCameraList as Collection<Any>)
                items.addAll(flattenCameraInfos(result))
                deviceInfos.addAll(result)
                baseAdapter?.setData(items)
                if (helpDialog != null && helpDialog!!.isShowing) {
                    helpDialog!!.dismiss()
                }
            } else {
                // errorCode 0 with no result means no cloud devices were requested or the failure
                // left no code. The list is reset to the IP cameras only, without a dialog.
                if (errorCode == 0) {
                    items.clear()
                    items.addAll(it1Sdk?.ipCameraList as Collection<Any>)
                    baseAdapter?.setData(items)
                    updateViews()
                    return
                }
                when (errorCode) {
                    // For these codes both buttons log out of the cloud account, and the confirm
                    // button also opens the login page. Any other code gets a retry dialog that
                    // cancels the current task and starts a new one.
                    101013, 101014, 110001, 110002, 110003, 110018, 120004, 400902 -> {
                        //跳转到登录界面
                        // 提示给用户
                        helpDialog = DialogHelp(this@CameraListActivity, DialogHelp.DialogType.TWO_BUTTON, getString(R.string.title_error), getString(R.string.user_open_expire_faile, "" + errorCode.toString()))
                        helpDialog!!.setButtonString(null, getString(R.string.login_again))
                        helpDialog!!.setOkBtnOnClickListener {
                            ezOpenSdk?.logout()
                            ezOpenSdk?.openLoginPage()
                            helpDialog!!.dismiss()
                        }
                        helpDialog!!.setCancleBtnOnClickListener {
                            ezOpenSdk?.logout()
                            helpDialog!!.dismiss()
                        }
                        helpDialog!!.show()
                    }
                    else -> {
                        helpDialog = DialogHelp(this@CameraListActivity, DialogHelp.DialogType.TWO_BUTTON, getString(R.string.title_error), getErrorMessage(errorCode))
                        helpDialog!!.setButtonString(null, getString(R.string.again))
                        helpDialog!!.setOkBtnOnClickListener {
                            cameraTask?.cancel(true)
                            cameraTask = GetCamersInfoListTask(true)
                            // The retry unwraps cameraAddOk, so it relies on an earlier fetch
                            // having set it to a non-null value.
                            cameraTask!!.execute(defaultTimeOut, cameraAddOk!!)
                            helpDialog!!.dismiss()
                        }
                        helpDialog!!.setCancleBtnOnClickListener {
                            helpDialog!!.dismiss()
                        }
                        helpDialog!!.show()
                    }
                }
                // After any error the list falls back to IP cameras only, while the dialog stays
                // on screen.
                items.clear()
                items.addAll(it1Sdk?.ipCameraList as Collection<Any>)
                baseAdapter?.setData(items)
            }

            updateViews()
        }

    }

    /**
     * Registered in initIntentData. A success records the login, reads the add flag from the
     * intent (false if missing), marks an update as pending and fetches at once. A failure is
     * ignored.
     */
    inner class LoginResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            action?.let {
                when (action) {
                    "LOGIN_SUCCESS" -> {
                        loginSuccess = true
                        log.v("ysyun ACTION_LOGIN_SUCCESS")
                        cameraAddOk = intent.getBooleanExtra("CAMERA_ADD_OK", false)
                        log.v("ysyun error login result:" + cameraAddOk.toString())
                        cameraTask = GetCamersInfoListTask(true)
                        needUpdate = true
                        cameraTask!!.execute(defaultTimeOut, cameraAddOk!!)
                    }

                    "LOGIN_FAILE" -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A convenience launcher that only needs the calling activity, since the screen reads no
         * extras from the intent.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, CameraListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
