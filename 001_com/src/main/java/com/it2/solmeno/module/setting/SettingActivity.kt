/*
 * Drives a settings screen that toggles push binding, copies the system id, uploads logs, shows
 * the about page, logs out and flags a newer app version. initXmlModel fills one SettingXmlModel
 * and binds it to the layout, so later set() calls on its fields update the views. initIntentData
 * sends the push-state and version requests, and the SDK answers through the overridden callbacks
 * pushStateUpdated, apkHasNewVersion and uploadLogFileResult. mhandler is shared by the switch
 * listener, the loading dialog and those callbacks to schedule re-queries and report failures, and
 * onDestroy clears and nulls it.
 */
package com.it2.solmeno.module.setting

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.support.v4.app.NotificationManagerCompat
import android.view.Gravity
import android.view.View
import com.obredex.main.BackgroundMusic
import com.solmeno.moogen.ui.BuildConfig
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySettingBinding
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil
import com.it2.solmeno.module.home.MainActivity
import com.it2.solmeno.module.setting.xmlmodel.SettingXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.LongClickUtils
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.utils.WeijuUtils
import com.it2.solmeno.views.CustomDialog

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * A single lazy instance, so every callback writes to the same model that initXmlModel binds
     * to the layout.
     */
    private val xmlmodel: SettingXmlModel by lazy { SettingXmlModel() }
    /**
     * Message codes: 0 closes the loading dialog and shows a load error, 1 shows a loading dialog
     * whose text is msg.obj, 3 re-queries push state, and -2 shows an alert. It is nullable so
     * onDestroy can drop it, and every later use goes through ?. calls.
     */
    internal var mhandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {

                0 -> {
                    closeLoadingDialog()
                    // Drops any other queued 0 messages so the error dialog appears once.
                    removeMessages(0)
                    val msgtxt = getString(R.string.error_loading)
                    CustomDialog.showToastDialog(this@SettingActivity, msgtxt, R.drawable.ic_dlg_failure)
                }
                1 -> msg.obj?.let {
                    // obj must be a String here.
                    showLoadingDialog(msg.obj as String)
                }
                // re-query the push state after the switch was toggled
                3 -> {
                    BaseActivity.it1Sdk?.requestPushState()
                }
                -2 -> {
                    showAlertDialog(R.string.loading_failure)
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_setting
    }

    /**
     * Used by showPushNotificationDialog to decide whether to ask the user to enable
     * notifications.
     */
    fun areNotificationsEnabled2(): Boolean {
        val manager = NotificationManagerCompat.from(baseContext)
        return manager.areNotificationsEnabled()
    }

    private fun setShadowVisible(visible: Boolean) {
        xmlmodel.shadowVisible.set(visible)
    }

    override fun initCustomView() {
        super.initCustomView()

        // Each toggle cancels the pending re-query and schedules a new one pushDelayMillis later,
        // so several toggles produce one query. For example, toggles at 0 s and 2 s with the 5000
        // ms delay give a single query at 7 s.
        binding?.switchButton?.setOnCheckedChangeListener { _, isChecked ->
            mhandler?.removeMessages(3)
            if (isChecked) {
                BaseActivity.it1Sdk?.bandAppid()
            } else {

                BaseActivity.it1Sdk?.unbandAppid()
            }
            mhandler?.sendEmptyMessageDelayed(3, pushDelayMillis)
        }

        // long press on the system id copies it to the clipboard
        val systemIdClickHandler = Handler()
        // A 2000 ms hold copies the trimmed remoteHostAddress value.
        LongClickUtils.setLongClick(systemIdClickHandler, binding?.systemIdView, 2000, View.OnLongClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setText(xmlmodel.remoteHostAddress.get().toString().trim())
            CustomDialog.showToastDialog(this@SettingActivity, getString(R.string.systemid_copy_success), R.drawable.ic_dlg_ok, 1000)

            true
        })
        // long press on the host name offers to upload the log file
        val hostNameClickHandler = Handler()
        // A 3000 ms hold opens the log-upload confirmation.
        LongClickUtils.setLongClick(hostNameClickHandler, binding?.hostNameView, 3000, LogUploadLongClickListener())
    }

    override fun initIntentData() {

        // Push state is requested only while the link is up and the SDK reports non-demo mode. A
        // null SDK also skips this, because null == false is false.
        if (!BaseActivity.isLinkError && BaseActivity.it1Sdk?.isDemoMode() == false) {
            BaseActivity.it1Sdk?.requestPushState()
            showLoadingDlg(R.string.loading, 0, BaseActivity.DATA_TIME_OUT, mhandler)
        }

        // Only this flavor asks for a new version. The answer arrives in apkHasNewVersion.
        if (BuildConfig.FLAVOR == "pellezaSmartHome") {
            BaseActivity.it1Sdk?.requestApkNewVersion()
        }

    }

    override fun initXmlModel() {

        val xmlModel = xmlmodel
        val systemId = BaseActivity.it1Sdk?.getHostRemoteId()
        xmlModel.remoteHostAddress.set(systemId)
        xmlModel.hostVersionName.set(VersionUtil.version)
        xmlModel.aboutClick = View.OnClickListener { openAboutPage() }
        xmlModel.logoutClick = View.OnClickListener { showLogoutDialog() }
        // Hides the first-run shadow that onWindowFocusChanged turns on.
        xmlModel.iKnowClick = View.OnClickListener { xmlmodel.shadowVisible.set(false) }
        binding?.xmlmodel = xmlmodel
    }

    private fun showLogoutDialog() {
        val dialog = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention, R.string.content_loginout)
        dialog.setTitleColor(R.color.dlg_title_black)
        dialog.setButtonString(null, getString(R.string.loginout))
        dialog.setButtonTextBold(false, true)
        // Logout runs before the voice quit, and the dialog is dismissed last.
        dialog.setOkBtnOnClickListener {
            performLogout()
            YuTongUtil.get().quit()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * Closing the loading dialog and clearing every handler message cancels both the pending load
     * timeout and any delayed code 3 re-query.
     */
    override fun pushStateUpdated(isband: Boolean) {
        super.pushStateUpdated(isband)
        closeLoadingDialog()
        mhandler?.removeCallbacksAndMessages(null)
        if (isband) {
            binding?.switchButton?.setCheckedNoEvent(true)
        } else {
            binding?.switchButton?.setCheckedNoEvent(false)
        }
        // Runs after every push-state update, so the prompt reappears each time while
        // notifications stay disabled.
        showPushNotificationDialog()
    }

    private fun showPushNotificationDialog() {
        if (!areNotificationsEnabled2()) {
            val dialog = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON, R.string.push_notification, R.string.push_notification_auth)
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setButtonString(null, getString(org.linphone.R.string.confirm))
            dialog.setButtonTextBold(false, true)
            dialog.setOkBtnOnClickListener {
                dialog.dismiss()
                openNotificationSettings()
            }
            dialog.show()
        }
    }

    /**
     * First tries the per-app notification settings screen with both sets of package/uid extras.
     * If starting it throws, it falls back to the app details page.
     */
    fun openNotificationSettings() {
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            // fall back to the app details page
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            intent.putExtra("package", packageName)
            // The intent still carries the extras added above; only the action, data and "package"
            // change.
            startActivity(intent)
        }

    }

    private fun openAboutPage() {
        AboutActivity.start(this)
    }

    /**
     * The order is: stop music, ask the SDK to log out, route through MainActivity to login,
     * persist the logout flag, then finish this screen.
     */
    private fun performLogout() {
        BackgroundMusic.getInstance().stop()
        BaseActivity.it1Sdk?.requestLogout()
        MainActivity.startThenToLogin(this)
        PellezaUtils.saveLogoutStatus(this, true)
        val app: PellezaApplication = application as PellezaApplication
        // The VoIP account is logged out and cleared only when one exists, which also resets
        // WeijuUtils.doVoipLogin.
        if (app.evVoipAccount != null) {
            app.evVoipAccount?.logout()
            app.evVoipAccount = null
            WeijuUtils.doVoipLogin = false
        }
        BaseActivity.isLogingout = true
        finish()
    }

    /**
     * Closes the loading dialog opened by LogUploadConfirmListener. The tip text is not shown.
     */
    override fun uploadLogFileResult(isSuccess: Boolean, tip: String?) {
        closeLoadingDialog()
        if (isSuccess) {
            ToastUtils.showToast(this, R.string.title_upload_log_success, R.drawable.ic_dlg_ok, Gravity.CENTER)
        } else {
            ToastUtils.showToast(this, R.string.title_upload_log_fail, R.drawable.ic_dlg_failure, Gravity.CENTER)
        }
    }

    override fun apkHasNewVersion(hasNewVersion: Boolean, localVersion: Int, cloudVersion: Int, tip: String, url: String) {
        // Only ever shows the badge. A false result leaves it as it was.
        if (hasNewVersion) {
            xmlmodel.updateIconVisible.set(hasNewVersion)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears queued messages before nulling, so no delayed message runs against a destroyed
        // activity.
        mhandler?.removeCallbacksAndMessages(null)
        mhandler = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The preference defaults to true, so the shadow shows on the first focus gain and
            // never again once it is stored as false.
            if (ShareUtils.getBoolean(this, "isSettingFirst", true)) {
                setShadowVisible(true)
                ShareUtils.putBoolean(this, "isSettingFirst", false)
            }
        }
    }

    private inner class LogUploadLongClickListener : View.OnLongClickListener {
        /**
         * Returning true consumes the long press.
         */
        override fun onLongClick(view: View): Boolean {
            val dialog = DialogHelp(this@SettingActivity, DialogHelp.DialogType.TWO_BUTTON, R.string.title_upload_log, R.string.msg_upload_log)
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setButtonString(null, this@SettingActivity.getString(org.linphone.R.string.confirm))
            dialog.setButtonTextBold(false, true)
            dialog.setOkBtnOnClickListener(LogUploadConfirmListener(dialog))
            dialog.show()
            return true
        }

        private inner class LogUploadConfirmListener(val dialog: DialogHelp) : View.OnClickListener {
            override fun onClick(view: View) {
                // The loading dialog stays up until uploadLogFileResult closes it.
                this@SettingActivity.showLoadingDialog(this@SettingActivity.getString(R.string.title_upload_log_ing))
                dialog.dismiss()
                BaseActivity.it1Sdk?.upLoadLogFileToAliOSS()
            }
        }
    }

    companion object {

        /**
         * Delay before re-querying push state after a toggle. It lives in the companion, so it is
         * shared by all instances.
         */
        private var pushDelayMillis: Long = 5000

        /**
         * Launches this screen from any activity, with no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
