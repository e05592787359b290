/*
 * Sets up the app process. Only in the main process (process name equal to the package name) does
 * onCreate register crash reporting, swipe-back support and the skin manager with its inflaters
 * and initial day or night skin, then initialise the home-control, background-music and Vidon
 * monitoring singletons; other processes return before any of it. Heavier third-party SDKs start
 * later through initSdk, guarded by its flag, and destroySdks tears them down and clears that flag
 * so they can be set up again. InComingHandler receives VoIP calls and opens the call screen.
 */
package com.it2.solmeno.app

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatDelegate
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
import com.obredex.main.BackgroundMusic
import com.solmeno.shcp.libs.app.PellezaSdk
import com.cynonex.voip.sdk.EVVoipAccount
import com.cynonex.voip.sdk.EVVoipCall
import com.cynonex.voip.sdk.EVVoipException
import com.cynonex.voip.sdk.EVVoipManager
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.module.control.weiju.WeijuCallDialog
import com.it2.solmeno.utils.AudioPlayUtil
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.TypeFaceManager
import com.it2.solmeno.utils.WeijuUtils
import com.it2.solmeno.views.skin.SkinCompatPellezaLayoutInflater
import com.pelleza.vidon.sdk.service.VidonSdk
import com.noveogroup.android.log.Logger
import com.noveogroup.android.log.LoggerManager
import com.orm.SugarContext
import com.tencent.bugly.crashreport.CrashReport
import com.videogo.constant.Config
import com.videogo.openapi.EZOpenSDK
import me.weishu.reflection.Reflection
import skin.support.SkinCompatManager
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

class PellezaApplication : Application() {

    companion object {
        private val logger: Logger = LoggerManager.getLogger(PellezaApplication::class.java)
        /**
         * Passed to EZOpenSDK.initLib by initYsSDK, so it must be set before initSdk runs.
         */
        var APP_KEY = "YOUR_EZVIZ_APP_KEY"
        /**
         * True only in the process whose name equals the package name.
         */
        var PELLEZA_UI_PROCESS = false
        /**
         * Read by BaseActivity.onStop, which kills the process when this is set and the app is in
         * the background.
         */
        var sophixNeedRestart = false
        /**
         * True while a skin load started by a screen is in flight; onCreate resets it when the
         * process starts.
         */
        var isApplySkining = false
    }

    var inComingHandler: InComingHandler? = null
    var evVoipAccount: EVVoipAccount? = null
    /**
     * The current VoIP call, set by InComingHandler; while it is connected, new calls are
     * rejected.
     */
    var incomingCall: EVVoipCall? = null
    /**
     * A connected monitor call is hung up when a new call arrives.
     */
    var monitorCall: EVVoipCall? = null
    var bluetoothAdapter: BluetoothAdapter? = null
    var openBle: Boolean = false

    /**
     * Set by initSdk and cleared by destroySdks; BaseActivity resumes YuTong only while it is
     * true.
     */
    var initSdk = false

    fun initVidonSdk() {
        VidonSdk.getInstance().init(this)
    }

    override fun onCreate() {
        super.onCreate()
        isApplySkining = false
        Config.LOGGING = true
        val processName = PellezaUtils.getProcessName(applicationContext, android.os.Process.myPid())
        if (packageName == processName) {
            PELLEZA_UI_PROCESS = true
            CrashReport.initCrashReport(applicationContext)
            BGASwipeBackHelper.init(this, null)
        } else {
            return
        }
        val skinCompatManager = SkinCompatManager.withoutActivity(this)
                .addInflater(SkinMaterialViewInflater())
                .addInflater(SkinConstraintViewInflater())
                .addInflater(SkinCardViewInflater())
                .addInflater(SkinCompatPellezaLayoutInflater())
                .setSkinStatusBarColorEnable(true)
                .setSkinWindowBackgroundEnable(true)
                .setSkinAllActivityEnable(true)
        // The initial skin follows the system night mode when auto mode is allowed and enabled,
        // with the same name and strategy values as BaseActivity.onConfigurationChanged; otherwise
        // the no-argument loadSkin is used.
        if (PellezaUtils.isSystemAllowedSkinAutoMode() && PellezaUtils.getSkinAutoMode(applicationContext)) {
            val mode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val order = if (mode == Configuration.UI_MODE_NIGHT_YES) 0 else -1
            val skin = if (mode == Configuration.UI_MODE_NIGHT_YES) "night.skin" else ""
            skinCompatManager.loadSkin(skin, order)
        } else {
            skinCompatManager.loadSkin()
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        DataBindingUtil.enableSkinCompat(true)
        PellezaUtils.notifyCompact(this)
        PellezaSdk.getSharedInstance().apply {
            init(this@PellezaApplication)
        }
        BackgroundMusic.getInstance().init(this)
        VidonSdk.getInstance().appMonitor(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        SugarContext.terminate()
    }

    /**
     * Reflection.unseal runs right after the base context is attached, before onCreate.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Reflection.unseal(base)
    }

    fun initYuTongDatabase() {
        SugarContext.init(this)
        YuTongUtil.get().init(applicationContext)
    }

    /**
     * Clears the flag first, so a later initSdk call sets everything up again.
     */
    fun destroySdks() {
        initSdk = false
        EZOpenSDK.finiLib()
        AudioPlayUtil.release()
        TypeFaceManager.getSharedInstance(this).release()
        WeijuUtils.deInit(this)
        PellezaSdk.getSharedInstance().apply {
            stopService()
        }
        BackgroundMusic.getInstance().stop()
        VidonSdk.getInstance().destroy()
        logger.d("destroy all app related sdk finish ! ")
    }

    /**
     * Runs its body once per flag cycle: camera SDK, audio player, file root, StarNet VoIP, Vidon
     * and then the YuTong database, in that order.
     */
    fun initSdk() {
        if (!initSdk) {
            initSdk = true
            initYsSDK()
            AudioPlayUtil.getInstance(this)
            EZUtils.initRootPath(this)
            initStartnetSdk()
            initVidonSdk()
            initYuTongDatabase()
            logger.d("init third party sdk finish")
        }
    }

    /**
     * The handler is created once and reused, while VoIP setup happens only in the foreground, so
     * BaseActivity.initStarNetSdk can retry it later.
     */
    fun initStartnetSdk() {
        if (inComingHandler == null) {
            inComingHandler = InComingHandler()
        }
        if (PellezaUtils.isAppOnForeground(this)) {
            WeijuUtils.initWeijuVoip(this, inComingHandler!!)
        }
    }

    fun initYsSDK() {
        EZOpenSDK.showSDKLog(false)
        EZOpenSDK.enableP2P(true)
        EZOpenSDK.initLib(this, APP_KEY)
    }

    inner class InComingHandler : EVVoipManager.IncomingCallback {
        /**
         * A new call is rejected when the current incoming call is connected. Otherwise a
         * connected monitor call is hung up, the new call becomes incomingCall and the call screen
         * opens; FLAG_ACTIVITY_NEW_TASK is needed because it is started from the application
         * context.
         */
        override fun inComing(call: EVVoipCall) {
            val remoteAccount = call.remoteAccount
            // 来电时如果当前正在通话，直接回复拒绝
            if (null != incomingCall) {
                if (null != incomingCall && incomingCall?.callState == EVVoipCall.CallState.CONNECTED) {
                    try {
                        call.hangup()
                    } catch (e: EVVoipException) {
                        e.printStackTrace()
                    }
                    return
                }
            }
            if (null != monitorCall) {
                if (null != monitorCall && monitorCall?.callState == EVVoipCall.CallState.CONNECTED) {
                    try {
                        monitorCall?.hangup()
                    } catch (e: EVVoipException) {
                        e.printStackTrace()
                    }
                }
            }
            incomingCall = call
            val intent = Intent(applicationContext, WeijuCallDialog::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
