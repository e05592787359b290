/*
 * Shows one device's control screen. It reads a device and a mode from the launching intent, picks
 * a fragment class from the device's type and version, and adds that fragment to the main
 * container. It then forwards SDK device, emitter, music and call callbacks to the fragment. In
 * scene mode the screen works as an editor and returns the device with a scene command through
 * setResult. The companion launchers write the extras that initIntentData reads back. The fragment
 * is built in onCreate from curDevice and curMode, so those must already be set. Every finish
 * plays a slide-out animation before the activity closes.
 */
package com.it2.solmeno.module.control

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.obredex.contanst.COMMAND
import com.obredex.data.MusicBean
import com.obredex.data.SongInfo
import com.obredex.data.TalkGroup
import com.obredex.data.TalkGroup.Room
import com.obredex.main.BackgroundMusic
import com.obredex.main.BackgroundMusic.MusicType
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityDeviceControlBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SecurityBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.dingdongbox.DBoxSettingActivity
import com.it2.solmeno.module.control.media.MediaHomeTheaterViewType1Fragment
import com.it2.solmeno.module.control.music.yodar.YodarMusicFrag
import com.it2.solmeno.module.control.vidon.VidonListActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils
import org.linphone.mg.core.LinphoneCall
import org.linphone.mg.core.LinphoneCall.State
import org.linphone.mg.core.LinphoneCore
import qiu.niorgai.StatusBarCompat
import qiu.niorgai.StatusBarFontHelper
import java.io.Serializable

class ControlActivity : BaseActivity<ActivityDeviceControlBinding>() {

    //当前设备
    var curDevice: DeviceBean? = null
    //当前场景、控制模式
    var curMode: MODE? = MODE.CONTROL_MODE

    /**
     * Read from the "IsPassword" extra; only startLock sets it true. It is passed to the
     * fragment's init.
     */
    var isPassword = false
    var isDegreesFahrenheit = true
    /**
     * Null when no fragment class matches the device. Every forwarding method below then returns
     * early.
     */
    var deviceFrag: ControlBaseFragment<*>? = null

    /**
     * Read from the "isAddByEmitter" extra. It is false when the extra is absent.
     */
    var isAddByEmitter: Boolean? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. It shows
     * a loading-failure dialog when it receives UPLOAD_INFO_MSG. The isFinishing and isDestroyed
     * checks keep the dialog off a window that is going away.
     */
    var reloginhandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!isFinishing && !isDestroyed && msg.what == YodarMusicFrag.UPLOAD_INFO_MSG) {
                log.v("myyodar download failure666?")
                // Drops any queued copies of the same message, so a burst of failures shows one
                // dialog instead of several.
                removeMessages(YodarMusicFrag.UPLOAD_INFO_MSG)
                val help = DialogHelp(
                    this@ControlActivity,
                    DialogHelp.DialogType.Execute,
                    R.string.loading_failure,
                    R.string.loading_failure
                )
                help.setDetail(resources.getString(R.string.loading_failure));
                help.setProgressBarImage(
                    ResourceUtils.getDrawable(
                        this@ControlActivity,
                        R.drawable.ic_dlg_failure
                    )
                )
                help.show(1000)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_control
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }


    override fun initIntentData() {
        // If the extra is missing, curDevice stays null.
        curDevice = intent.getSerializableExtra("object") as DeviceBean?
        log.v("设备版本号  name:${curDevice?.name} version:${curDevice?.version} type：${curDevice?.type}")
        // The mode comes from the "Intent" extra. start and startLock never set it, so it is
        // absent for them and falls back to CONTROL_MODE just below.
        curMode = intent.getSerializableExtra("Intent") as MODE?
        isPassword = intent?.getBooleanExtra("IsPassword", false)!!
        if (curMode == null) {
            curMode = MODE.CONTROL_MODE
        }
        isAddByEmitter = intent?.getBooleanExtra("isAddByEmitter", false)
    }

    override fun initXmlModel() {

    }

    override fun initCustomView() {
        super.initCustomView()
        val sceneOk = findViewById<View>(R.id.sceneOk)
        val scenePreview = findViewById<View>(R.id.scenePreview)

        val type = curDevice?.type
        // The preview button appears only in scene mode and not for UdnMusic, lock or
        // SENSOR_FANGZHENG_PM2DOT5 types. For example, a lock opened in scene mode shows the
        // add/cancel buttons but no preview.
        val isAdd =
            curMode == MODE.SCENE_MODE && !DeviceType.isUdnMusic(type) && !DeviceType.isLock(
                type
            ) && DeviceType.SENSOR_FANGZHENG_PM2DOT5 != type

        binding?.layButton?.visibility = if (curMode == MODE.SCENE_MODE) View.VISIBLE else View.GONE
        binding?.scenePreview?.visibility = if (isAdd) View.VISIBLE else View.GONE
        //场景预览
        scenePreview?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var cmd: Cmd? = null
                // Builds the command from the fragment's current on-screen state. The SecurityBean
                // branch below does not use it and calls security_edit instead.
                cmd = deviceFrag?.convertStateToSceneCmd()
                if (curDevice != null && curDevice is SecurityBean) {
                    if (it1Sdk != null) {
                        var bean: SecurityBean = (curDevice as SecurityBean)
                        it1Sdk?.security_edit(bean)
                    }
                } else if (curDevice != null) {
                    // Aircon types that PellezaUtils selects are previewed through the fragment's
                    // airconEdit rather than by running cmd.
                    if (PellezaUtils.isSceneAddDeviceAirconEdit(curDevice?.type)) {
                        airconEdit(curDevice)
                    } else {
                        it1Sdk?.device_cmd_exe(curDevice, cmd)
                    }
                }
            }
        })
        //场景添加
        sceneOk?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // When the fragment produces a command, it is stored on the device. The device and
                // the caller's "Position" (-1 if absent) are returned with RESULT_OK; otherwise
                // the result is canceled. Either way the overridden finish runs.
                val finalCmd: Cmd? = deviceFrag?.convertStateToSceneCmd()
                if (null != finalCmd) {
                    curDevice?.setCmd(finalCmd)
                    val intent = Intent()
                    intent.putExtra("object", curDevice)
                    intent.putExtra("Position", getIntent().getIntExtra("Position", -1))
                    setResult(RESULT_OK, intent)
                } else {
                    setResult(RESULT_CANCELED, intent)
                }
                finish()
            }
        })

        val type1 = curDevice?.type
        // These four types let the main container fill the full height. adjustStatusBar repeats
        // the same check.
        if (type1 == DeviceType.EYE_HOLE_BRIVARO
            || type1 == DeviceType.VISUAL_VOICE_CALL_STAR_NET
            || type1 == DeviceType.VISUAL_VOICE_CALL_YU_TONG
            || type1 == DeviceType.TV_VIDON
        ) {
            (binding?.main?.layoutParams as RelativeLayout.LayoutParams).height = RelativeLayout.LayoutParams.MATCH_PARENT
        }
    }

    fun initView() {
        // A null device falls back to type UNKNOW and version 0 when looking up the fragment
        // class.
        val type = curDevice?.type ?: DeviceType.UNKNOW
        var fragClass: Class<*>? =
            PellezaUtils.getDeviceFrag(type, curDevice?.version ?: 0)

        // Home-theater transfer devices with UI code 2 get MediaHomeTheaterViewType1Fragment.
        if (curDevice?.type == DeviceType.HOMETHEATER_TRANSFER) {
            val uiCode = curDevice?.deviceUICode

            if (uiCode != 2) {
                // In scene mode the code is refreshed from the SDK's device with the same
                // objItemId first. For example, a bean with code 1 whose SDK copy reports 2
                // switches to the Type1 fragment. In control mode a code other than 2 keeps the
                // class from getDeviceFrag.
                if (curMode == MODE.SCENE_MODE) {
                    val dvc = it1Sdk?.getDevice(curDevice?.objItemId)
                    if (dvc != null) {
                        curDevice?.setDeviceUICode(dvc.getDeviceUICode())
                    }

                    if (curDevice?.deviceUICode == 2) {
                        fragClass = MediaHomeTheaterViewType1Fragment::class.java
                    }
                }

            } else {
                fragClass = MediaHomeTheaterViewType1Fragment::class.java
            }
        }

        // Creates the fragment through its no-argument constructor. The safe cast keeps a null
        // class as a null fragment.
        deviceFrag = fragClass?.newInstance() as ControlBaseFragment<*>?
        if (deviceFrag != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.control_open, 0)
            transaction.add(R.id.main, deviceFrag!!).commit()
            // commit only schedules the transaction, so init runs before the fragment's views
            // exist. The non-null assertions require curDevice and curMode whenever a fragment
            // class was found.
            deviceFrag!!.init(curDevice!!, curMode!!, isPassword)
        }
    }

    public fun airconEdit(dvc: DeviceBean?) {
        deviceFrag?.airconEdit(dvc)
    }

    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        // Configures the swipe-back helper for the control page and lets it track more than the
        // left edge.
        mSwipeBackHelper?.setControlPage(true)
        mSwipeBackHelper?.setIsOnlyTrackingLeftEdge(false)
        isDegreesFahrenheit = VersionUtil.isDegreesFahrenheit()
        // Runs last, after the base onCreate, so the fragment is added only once the activity's
        // setup is complete.
        initView()
    }

    override fun applySkin() {
        // After a skin change, the status bar font is reapplied first and then the fragment
        // restyles itself.
        super.applySkin()
        adjustStatusBar()
        deviceFrag?.applySkin()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending messages and drops the handler, so a delayed failure message cannot open
        // a dialog after destruction.
        reloginhandler?.removeCallbacksAndMessages(null)
        reloginhandler = null
    }

    override fun onBackPressed() {
        // In scene mode, back returns RESULT_CANCELED with an empty intent. The caller therefore
        // receives no device or command.
        if (curMode == MODE.SCENE_MODE) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // The real finish is deferred to onAnimationEnd. overridePendingTransition(0, 0) there
        // suppresses the system transition, so only the slide-out is seen.
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                super@ControlActivity.finish()
                overridePendingTransition(0, 0)
            }

        })
        binding?.pageContainer?.startAnimation(animation)
    }

    override fun onStart() {
        super.onStart()
        adjustStatusBar()
        // Each time the screen becomes visible, curDevice is replaced with the SDK's current copy,
        // if one exists. The fragment is then refreshed with it.
        val dvc = it1Sdk?.getDevice(curDevice?.objItemId)
        if (dvc != null) {
            curDevice = dvc
        }

        if (curDevice != null) {
            deviceFrag?.refreshView(curDevice!!)
            deviceFrag?.updateView()
        }
    }

    fun adjustStatusBar() {
        val type = curDevice?.type

        if (type == DeviceType.EYE_HOLE_BRIVARO
            || type == DeviceType.VISUAL_VOICE_CALL_STAR_NET
            || type == DeviceType.VISUAL_VOICE_CALL_YU_TONG
            || type == DeviceType.TV_VIDON
        ) {
            (binding?.main?.layoutParams as RelativeLayout.LayoutParams).height = RelativeLayout.LayoutParams.MATCH_PARENT
        } else {
            // For other types, the status bar becomes translucent and uses dark text unless the
            // night skin is active.
            val isBlackFont = !ResourceUtils.isNightSkin()
            StatusBarFontHelper.setStatusBarMode(this, isBlackFont)
            StatusBarCompat.translucentStatusBar(this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Unit {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results reach the fragment. The single else branch sends every request
        // code to it.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            else -> {
                deviceFrag?.onActivityResult(requestCode, resultCode, data)
            }

        }
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Live updates are ignored in scene mode, so a scene being edited is not overwritten by
        // the device's real state.
        if (curMode !== MODE.CONTROL_MODE) return
        // Only updates for the shown device pass; they are matched with equals. The fragment must
        // also be visible, not merely added.
        if (curDevice == null || device != curDevice) return
        curDevice = device
        val frag = deviceFrag
        if (frag == null || !frag.isVisible()) return
        frag.refreshView(device)
        frag.deviceUpdated(device, isNewUpdate)
    }

    override fun deviceDeleted(device: DeviceBean) {
        super.deviceDeleted(device)
        // When the shown device is deleted elsewhere, an alert is shown and the screen closes.
        if (curDevice == device) {
            showAlertDialog(R.string.dev_already_del)
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Touches on an EMITTER_PWD_PANEL go through the base class's dispatch instead of the
        // default dispatch.
        if (curDevice?.type == DeviceType.EMITTER_PWD_PANEL) {
            return dispatch(ev);
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun deviceParameterUpdate(
        dvcId: String,
        deviceType: DeviceType,
        parameter: ByteArray
    ) {
        // Parameter updates are forwarded in either mode, as long as the fragment is attached.
        super.deviceParameterUpdate(dvcId, deviceType, parameter)
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.deviceParameterUpdate(dvcId, deviceType, parameter)
    }

    override fun emitterUpdated(deviceBean: EmitterBean) {
        super.emitterUpdated(deviceBean)
        if (curMode !== MODE.CONTROL_MODE) return
        // Same filtering as deviceUpdated, applied to emitters.
        if (curDevice == null || curDevice != deviceBean) return
        curDevice = deviceBean
        val frag = deviceFrag
        if (frag == null || !frag.isVisible()) return
        frag.refreshView(deviceBean)
        frag.emitterUpdated(deviceBean)
    }

    override fun <C> systemUpdateInfo(
        cmd: C,
        resultCode: Int,
        hasUpdate: Boolean,
        updateType: String?,
        updateVersion: String?,
        musicType: MusicType?
    ) {
        // This and the music and talk-group callbacks below forward only in control mode and only
        // while the fragment is attached (isAdded). Unlike the device and emitter updates, they do
        // not require the fragment to be visible.
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.systemUpdateInfo(cmd, resultCode, hasUpdate, updateType, updateVersion, musicType)
    }

    override fun getTalkGroupList(
        talkGroup: ArrayList<TalkGroup>?,
        cmdNo: Int,
        musicType: MusicType?
    ) {
        super.getTalkGroupList(talkGroup, cmdNo, musicType)
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.getTalkGroupList(talkGroup, cmdNo, musicType)
    }

    override fun getTalkGroupRooms(
        requestID: Int,
        room: ArrayList<Room>?,
        expectLength: Int,
        musicType: BackgroundMusic.MusicType?
    ) {
        super.getTalkGroupRooms(requestID, room, expectLength, musicType)
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.getTalkGroupRooms(requestID, room, expectLength, musicType)
    }

    override fun getTalkGroupState(
        groupId: Int,
        isPowerOn: Boolean,
        cmdNo: Int,
        musicType: MusicType?
    ) {
        super.getTalkGroupState(groupId, isPowerOn, cmdNo, musicType)
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.getTalkGroupState(groupId, isPowerOn, cmdNo, musicType)
    }

    override fun <C> musicDeviceUpdate(
        type: COMMAND.ReceiveType?,
        send: C,
        receive: MusicBean<*>?,
        resultCode: Int,
        musicType: MusicType?
    ) {
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.musicDeviceUpdate(type, send, receive, resultCode, musicType)
    }

    override fun songInfoUpdate(
        bean: MusicBean<*>?,
        sheets: ArrayList<SongInfo<Any>>?,
        position: Int,
        count: Int,
        cmdNo: Int,
        musicType: MusicType?
    ) {
        super.songInfoUpdate(bean, sheets, position, count, cmdNo, musicType)
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        // The fragment receives this through songSheetUpdate, a method with a different name.
        frag.songSheetUpdate(bean, sheets, position, count, cmdNo, musicType)
    }

    override fun partyInfo(
        bean: MusicBean<*>?,
        state: Int,
        cmdNo: Int,
        musicType: MusicType?
    ) {
        super.partyInfo(bean, state, cmdNo, musicType)
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.partyInfo(bean, state, cmdNo, musicType)
    }

    override fun talkGroupStateUpdate(
        groupId: Int,
        isPowerOn: Boolean,
        cmdNo: Int,
        musicType: MusicType?
    ) {
        super.talkGroupStateUpdate(groupId, isPowerOn, cmdNo, musicType)
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.talkGroupStateUpdate(groupId, isPowerOn, cmdNo, musicType)
    }

    override fun startSearchFm(cmdNo: Int, musicType: MusicType?) {
        super.startSearchFm(cmdNo, musicType)
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.startSearchFm(cmdNo, musicType)
    }

    override fun stopSearchFm(cmdNo: Int, musicType: MusicType?) {
        super.stopSearchFm(cmdNo, musicType)
        if (curMode !== MODE.CONTROL_MODE) return
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.stopSearchFm(cmdNo, musicType)
    }

    override fun updateViews() {
        // Asserts that the SDK and the device are present. The locals shadow the fields, so the
        // field is updated explicitly through this.curDevice.
        val it1Sdk = it1Sdk!!
        val curDevice = curDevice!!
        val dvc = it1Sdk.getDevice(curDevice.objItemId)
        if (dvc != null) {
            this.curDevice = dvc
            deviceFrag?.refreshView(dvc)
        }
    }

    override fun onYuTongCallState(
        lc: LinphoneCore,
        call: LinphoneCall,
        state: State,
        message: String
    ) {
        // Call-state events are forwarded in any mode whenever the fragment is attached.
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.onYuTongCallState(lc, call, state, message)
    }

    override fun onYuTongCallOut() {
        val frag = deviceFrag ?: return
        if (!frag.isAdded) return
        frag.onYuTongCallOut()
    }

    /**
     * Passed as the serializable "Intent" extra. CONTROL_MODE drives the device live, while
     * SCENE_MODE edits a command that is returned to the caller.
     */
    enum class MODE {
        CONTROL_MODE, SCENE_MODE
    }

    companion object {
        // Puts each value of a supported type into the intent; other values and nulls are skipped
        private fun fillIntentExtras(intent: Intent, vararg params: Pair<String, Any?>): Intent {
            for (pair in params) {
                val value = pair.second
                // The first matching branch wins. Serializable is checked before Parcelable, so a
                // bean that is both is stored as Serializable, which matches getSerializableExtra
                // in initIntentData. A null value matches no branch and is not written.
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
            return intent
        }

        fun start(activity: Activity, item: MainBean?) {
            // Only DeviceBean items open anything; other MainBean items are ignored.
            if (item is DeviceBean) {
                // DINGDONG_BOX and TV_VIDON devices open their own screens instead of this one.
                when (item.type) {
                    DeviceType.DINGDONG_BOX -> {
                        DBoxSettingActivity.start(activity, item)
                        return
                    }
                    DeviceType.TV_VIDON -> {
                        activity.startActivity(
                            fillIntentExtras(Intent(activity, VidonListActivity::class.java), "object" to item)
                        )
                        return
                    }
                    else -> {}
                }
                activity.startActivity(
                    fillIntentExtras(Intent(activity, ControlActivity::class.java), "object" to item)
                )
                activity.overridePendingTransition(0, 0)
            }
        }

        fun startForResult(activity: Activity, item: MainBean?, mode: MODE) {
            // Request code 1 is used, and the mode travels in the "Intent" extra. The caller
            // receives the result produced by sceneOk or by the back button.
            activity.startActivityForResult(
                fillIntentExtras(
                    Intent(activity, ControlActivity::class.java),
                    "object" to item,
                    "Intent" to mode
                ),
                1
            )
            activity.overridePendingTransition(0, 0)
        }

        fun startForResult(
            activity: Activity,
            item: MainBean?,
            mode: MODE,
            position: Int,
            isAddByEmitter: Boolean
        ) {
            // Also passes "Position", which sceneOk echoes back, so the caller can tell which list
            // entry was edited.
            activity.startActivityForResult(
                fillIntentExtras(
                    Intent(activity, ControlActivity::class.java),
                    "object" to item,
                    "Intent" to mode,
                    "Position" to position,
                    "isAddByEmitter" to isAddByEmitter
                ),
                1
            )
            activity.overridePendingTransition(0, 0)
        }

        fun startLock(activity: Activity, item: MainBean?) {
            // No mode is passed, so the screen opens in CONTROL_MODE with isPassword set to true.
            activity.startActivity(
                fillIntentExtras(
                    Intent(activity, ControlActivity::class.java),
                    "object" to item,
                    "IsPassword" to true
                )
            )
            activity.overridePendingTransition(0, 0)
        }
    }
}
