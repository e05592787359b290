/*
 * Runs the splash screen. It asks for storage, location and audio permissions. Once they are all
 * granted, it loads a hotfix patch and, after a three-second delay, sends the user to sign-in or
 * to the main screen. Denied permissions loop back: a permanent denial opens a dialog that leads
 * to the system settings, and returning from there asks again, while any other denial asks again
 * at once. The delayed launch runnable is kept in delayedLaunchTask so that onDestroy and
 * onBackPressed can cancel it before it starts another activity.
 */
package com.it2.solmeno.welcome

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWelcomeBinding
import com.solmeno.shcp.libs.app.ShConfig
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.module.home.MainActivity
import com.it2.solmeno.module.login.SignInActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.StatusBarUtils
import com.taobao.sophix.SophixManager
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.RequestExecutor

/**
 *  启动介绍
 */
class Welcome : BaseActivity<ActivityWelcomeBinding>() {
    
    /**
     * Filled only inside the launch runnable, and only when the network check passes; until then
     * it is null.
     */
    var shConfig: ShConfig? = null
    private var delayedLaunchTask: Runnable? = null
    
    companion object {
        
        /**
         * Handles the denied branch of requestPermissions. A permanent denial shows the settings
         * dialog, and any other denial requests again immediately, so the user keeps being asked
         * until they grant or leave.
         */
        internal class DeniedPermissionAction(private val welcome: Welcome) : Action<List<String>> {
            override fun onAction(permissions: List<String>) {
                if (AndPermission.hasAlwaysDeniedPermission(welcome, permissions)) {
                    val help = DialogHelp(welcome, DialogHelp.DialogType.SIGLE,
                            welcome.getString(R.string.no_permission),
                            welcome.getString(R.string.set_permission_msg))
                    help.setTitleColor(R.color.dlg_title_black)
                    help.setButtonString(null, welcome.getString(R.string.to_setting))
                    help.setOkBtnOnClickListener(
                            PermissionSettingClickListener(this, help))
                    help.show()
                } else {
                    welcome.requestPermissions()
                }
            }
            
            
            /**
             * The settings screen is started with BaseActivity.PERMISSION_REQUEST_CODE so that
             * onActivityResult recognises the return and calls requestPermissions again.
             */
            internal class PermissionSettingClickListener(private val action: DeniedPermissionAction, private val help: DialogHelp) : View.OnClickListener {
                override fun onClick(v: View) {
                    val permissionSetting = AndPermission.with(action.welcome).runtime().setting()
                    permissionSetting.start(BaseActivity.PERMISSION_REQUEST_CODE)
                    help.dismiss()
                }
            }
        }
        
        /**
         * Confirming the rationale dialog calls executor.execute(), which continues the paused
         * permission request, and then closes the dialog.
         */
        private class RationaleConfirmClickListener(private val executor: RequestExecutor, help: DialogHelp) : View.OnClickListener {
            private var help: DialogHelp = help
            override fun onClick(v: View) {
                executor.execute()
                help.dismiss()
            }
        }
    }
    
    override fun applySkin() {
        super.applySkin()
    }
    
    
    override fun getLayoutID(): Int {
        return R.layout.activity_welcome
    }
    
    override fun isSupportSwipeBack(): Boolean {
        return false
    }
    
    override fun initXmlModel() {
    
    }
    
    override fun initIntentData() {
    
    }
    
    /**
     * The permission request starts from view setup, so nothing else in the launch flow runs until
     * the user answers.
     */
    override fun initCustomView() {
        requestPermissions()
    }
    
    fun requestPermissions() {
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                               Manifest.permission.RECORD_AUDIO)
                .rationale { context, permissions, executor ->
                    val dailog = DialogHelp(this@Welcome,
                            DialogHelp.DialogType.SIGLE,
                            getString(R.string.start_app),
                            getString(R.string.get_permission_msg))
                    dailog.setTitleColor(R.color.dlg_title_black)
                    dailog.setButtonString(null, getString(R.string.moto_setting_allow))
                    dailog.setOkBtnOnClickListener(RationaleConfirmClickListener(executor, dailog))
                    dailog.show()

                }
                .onGranted {
                    // The SDK setup and the delayed launch happen only in the granted callback,
                    // that is, after all the requested permissions are granted.
                    reinitAllThirdPartySdk()
                    loadPatchAndScheduleLaunch()
                }.onDenied(Welcome.Companion.DeniedPermissionAction(this@Welcome)).start()
    }
    
    /**
     * 加载Hotfix并定时启动
     *
     */
    fun loadPatchAndScheduleLaunch() {
        // The tags are set before queryAndLoadNewPatch so that the patch query carries them.
        val tags = ArrayList<String>()
        tags.add("pellezaSmartHome")
        SophixManager.getInstance().setTags(tags)
        SophixManager.getInstance().queryAndLoadNewPatch()
        // SignInActivity is opened when there is no network, no config, a stored logout flag, or
        // an empty remembered user or password. Only a config with both values present and no
        // logout flag opens MainActivity.startForLogin. Every branch logs out the EVVoip account
        // first, and finish() closes the splash in all cases.
        delayedLaunchTask = Runnable {
            val netStatus = PellezaUtils.checkNetworkAvailable(this@Welcome.applicationContext)
            if (netStatus) {
                shConfig = it1Sdk?.getConfig(this@Welcome)
                if (shConfig != null) {
                    val remindUser = shConfig?.remindUser
                    val remindPassword = shConfig?.remindPassword
                    val logoutStatus = PellezaUtils.readLogoutStatus(this@Welcome)
                    if (logoutStatus || TextUtils.isEmpty(remindUser) || TextUtils.isEmpty(remindPassword)) {// 手动退出过再重新启动app
                        logoutEvVoipAccount()
                        SignInActivity.start(this@Welcome)
                    } else {
                        logoutEvVoipAccount()
                        MainActivity.startForLogin(this@Welcome)
                    }
                } else {
                    logoutEvVoipAccount()
                    SignInActivity.start(this@Welcome)
                }

            } else {
                logoutEvVoipAccount()
                SignInActivity.start(this@Welcome)
            }
            finish()
        }
        // Posted on the decor view with a 3000 ms delay; onDestroy and onBackPressed remove it
        // through the same view.
        window.decorView.postDelayed(delayedLaunchTask, 3000L)
    }
    
    /**
     * 登出EVVoip账号
     */
    fun logoutEvVoipAccount() {
        // Clearing the field after logout makes later calls do nothing, so every launch branch can
        // call this without a double logout.
        if ((application as PellezaApplication).evVoipAccount != null) {
            val evVoipAccount = (application as PellezaApplication).evVoipAccount
            evVoipAccount?.logout()
            (application as PellezaApplication).evVoipAccount = null
        }
    }
    
    public override fun onDestroy() {
        super.onDestroy()
        // Without this removal, the runnable could still fire after the activity is destroyed and
        // start another screen.
        window.decorView.removeCallbacks(delayedLaunchTask)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the return from the permission settings screen restarts the request; other results
        // are left to the superclass.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            requestPermissions()
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        StatusBarUtils.notchScreenFullScreenModeAdaption(this)
    }
    
    override fun onBackPressed() {
        super.onBackPressed()
        // Also cancelled here so that leaving with Back does not let the pending launch open
        // sign-in or the main screen.
        window.decorView.removeCallbacks(delayedLaunchTask)
    }
    
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen metrics once, when the activity is created.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        log.i(dm.toString())
    }
    
}
