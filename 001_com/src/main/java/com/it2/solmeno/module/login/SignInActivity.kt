/*
 * Sign-in screen that also offers app updates. attemptLogin checks the input and the network, then
 * calls the SDK login and starts a timeout message. The SDK answers through loginResult, which
 * opens MainActivity on success or shows a failure dialog. In the pellezaSmartHome flavor,
 * initXmlModel asks for the newest version, and the answer arrives in apkHasNewVersion. That
 * method may offer downLoadApk, which downloads on a worker thread, checks the signature and
 * installs the package. hasLoginAction is shared by the login methods, and mhandler carries errors
 * from the worker thread back to the UI.
 */
package com.it2.solmeno.module.login

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.solmeno.moogen.ui.BuildConfig
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySigninBinding
import com.solmeno.shcp.libs.app.ShConfig
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.home.MainActivity
import com.it2.solmeno.module.login.xmlmodel.SignInXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DownloadManager
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.hideSoftKeyboard
import com.it2.solmeno.views.CustomDialog
import com.yanzhenjie.permission.AndPermission
import java.io.File

class SignInActivity : BaseActivity<ActivitySigninBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SignInActivity::class.java))
        }
    }

    /**
     * Set to true by attemptLogin and back to false on cancel or on a failed result. loginResult
     * shows failure dialogs only while it is true, so failures the user did not start stay silent.
     */
    private var hasLoginAction = false
    private var shConfig: ShConfig? = null
    private var rightIcon: ImageView? = null

    private val xmlModelLazy = lazy { SignInXmlModel() }
    val xmlmodel: SignInXmlModel
        get() = xmlModelLazy.value


    /**
     * Bound to the looper of the thread that builds the activity. what = -2 comes from a failed
     * download and shows an alert. what = 1 shows a loading dialog with the String carried in obj,
     * and does nothing if obj is null.
     */
    internal var mhandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                -2 -> showAlertDialog(R.string.loading_failure)
                1 -> {
                    val apkPath = msg.obj as String?
                    apkPath?.let {
                        showLoadingDialog(it)
                    }
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_signin
    }

    /**
     * 禁用右滑返回功能
     */
    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initToolBar() {
        super.initToolBar()
        showBackButton(false)
        toolbarIcon?.visibility = View.VISIBLE
        rightIcon = findViewById<View>(R.id.iv_right_1) as ImageView?
        rightIcon?.setImageResource(R.drawable.ic_set)
        rightIcon?.setOnClickListener(View.OnClickListener { openHostSettings() })
        rightIcon?.visibility = View.VISIBLE
    }

    private fun openHostSettings() {
        HostSettingActivity.start(this)
    }

    override fun initIntentData() {
    }

    override fun initXmlModel() {
        xmlmodel.signInClick = View.OnClickListener { attemptLogin() }
        // Fills the form with the account and password saved in the SDK config, when there is one.
        shConfig = it1Sdk!!.getConfig(this)
        if (shConfig != null) {
            xmlmodel.account.set(shConfig?.remindUser)
            xmlmodel.password.set(shConfig?.remindPassword)
        }
        binding?.xmlmodel = xmlmodel
        if (BuildConfig.FLAVOR == "pellezaSmartHome") {
            //升级新版本更新
            it1Sdk?.requestApkNewVersion()
        }
        PellezaUtils.showSoftInputFromWindow(this, binding?.etAccount)

    }

    private fun attemptLogin() {
        currentFocus?.let { hideSoftKeyboard(it) }
        var mAccount: String?
        var it1inputInfo = xmlmodel.account.get()?.trim()
        if (it1inputInfo.isNullOrEmpty()) {
            showAlertDialog(R.string.tip_user_name_input)
            return
        }
        it1inputInfo = xmlmodel.password.get()
        if (it1inputInfo.isNullOrEmpty()) {
            showAlertDialog(R.string.tip_user_pwd_input)
            return
        }
        // 还需要判断网络是否可用
        // 2.检查当前是否有网络
        if (!PellezaUtils.checkNetworkAvailable(applicationContext)) {
            // Offline, only the sampleuser/sampleuser pair continues. The empty branch lets it
            // fall through to the login call.
            if (xmlmodel.account.get() == "sampleuser" && xmlmodel.password.get() == "sampleuser") {

            } else {
                showAlertDialog(R.string.connect_net_defalut)
                return
            }
        }

        hasLoginAction = true

        // *** 调用登陆
        it1Sdk?.login(xmlmodel.account.get()?.trim(), xmlmodel.password.get())

        // Cancelling the dialog stops the connection, clears hasLoginAction and removes pending
        // message 0, so the timeout cannot fire after the user gave up.
        showLoadingDialog(R.string.logining,
                DialogInterface.OnCancelListener {
                    it1Sdk!!.stopConnection()
                    hasLoginAction = false
                    removeLoginHandler(0)
                })
        mAccount = xmlmodel.account.get()?.trim()

        // Message 0 is the timeout, sent after LOGIC_EDIT_DATA_TIME_OUT seconds; for example, 30
        // gives 30000 ms. Demo users get no timeout. Every path in loginResult and the cancel
        // listener removes it with removeLoginHandler(0).
        if (!ShConfig.isDemoUser(mAccount, xmlmodel.password.get()) && loginhandler != null) {
            loginhandler!!.sendEmptyMessageDelayed(0, LOGIC_EDIT_DATA_TIME_OUT * 1000.toLong())
        }
    }

    override fun apkHasNewVersion(hasNewVersion: Boolean, localVersion: Int, cloudVersion: Int, tip: String, url: String) {
        super.apkHasNewVersion(hasNewVersion, localVersion, cloudVersion, tip, url)
        val sharedPreferences = getSharedPreferences("VERSION_UPDATE",
                Context.MODE_PRIVATE)
        // The key is the cloud version as text, such as "57", and it defaults to true. After the
        // user declines, that version stays silent, but a newer cloudVersion uses a new key and
        // prompts again.
        val isRemind = sharedPreferences.getBoolean(cloudVersion.toString(), true)
        if (hasNewVersion && isRemind) {
            val contentBuffer = StringBuffer()
            contentBuffer.append(getString(R.string.newversion_msg))
            contentBuffer.append(tip)
            // OK downloads from url. Cancel goes to NoRemindClickListener, which writes the false
            // flag for this version.
            val dialog = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON,
                    getString(R.string.find_newversion), contentBuffer.toString())
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
            dialog.setOkBtnOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    downLoadApk(url)
                    dialog.dismiss()
                }
            })
            dialog.setCancleBtnOnClickListener(NoRemindClickListener(sharedPreferences, cloudVersion, dialog))
            dialog.show()
        }
    }

    fun downLoadApk(url: String) {
        showLoadingDialog(R.string.loading_apk)
        // The download and install run off the UI thread. Any exception, including a signature
        // mismatch, becomes message -2 on mhandler, so the alert is shown on the handler's thread.
        object : Thread() {
            override fun run() {
                try {
                    val file = DownloadManager.getFileFromServer(url, mhandler)
                    // A file that fails the check is deleted before the throw, so it never reaches
                    // installApk.
                    if (!hasAppSignature(file)) {
                        file.delete()
                        throw IllegalStateException("Downloaded package signature does not match")
                    }
                    sleep(3000)
                    installApk(file)
                    // 结束掉进度条对话框
                    loadingDialog!!.dismiss()
                } catch (e: Exception) {
                    mhandler!!.sendEmptyMessage(-2)
                    e.printStackTrace()
                }

            }
        }.start()
    }

    @Suppress("DEPRECATION")
    private fun hasAppSignature(file: File): Boolean {
        // Returns false when either signature list is missing or empty. The sets must be equal, so
        // the order of signers does not matter, but one extra or missing signer fails the check.
        val archive = packageManager.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES)
        val archiveSigs = archive?.signatures
        if (archiveSigs == null || archiveSigs.isEmpty()) return false
        val ownSigs = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        if (ownSigs == null || ownSigs.isEmpty()) return false
        return archiveSigs.toSet() == ownSigs.toSet()
    }

    fun installApk(file: File) {
        AndPermission.with(this)
                .install()
                .file(file)
                .start()
    }

    override fun applySkin() {
        super.applySkin()
    }

    /**
     * On success, code 3 only marks the data as loaded. Code 2 means authenticated and leaves this
     * screen. On failure, the timeout and loading dialog are always cleared, but dialogs appear
     * only for a login the user started. Code 2 then means a wrong password, and any other code
     * gets the generic host-failure dialog.
     */
    override fun loginResult(success: Boolean, code: Int, tip: String) {
        log.d("loginResult  success:$success  code:$code  tip:$tip")
        if (success) {
            if (code == 3) {
                isDataLoadFinish = true
            } else if (code == 2) {
                log.d("用户认证成功")
                isLinkError = false
                isDataLoadFinish = false
                removeLoginHandler(0)
                closeLoadingDialog()

                // The counters are cleared before the main screen opens, so its counts begin at
                // zero for this session.
                hijackCountMap.clear()
                tamperCountMap.clear()
                MainActivity.start(this)
                // 保存登出状态
                PellezaUtils.saveLogoutStatus(this, false)
                isLogingout = false
                // This screen is finished, so going back from MainActivity does not return to
                // sign-in.
                finish()
            }
        } else {
            removeLoginHandler(0)
            closeLoadingDialog()
            if (!hasLoginAction) {
                return
            }

            if (code == 2) { // 用户认证失败
                CustomDialog.showToastDialog(this, getString(R.string.password_error),
                        R.drawable.ic_dlg_failure)
            } else {
                if (code == 3 || code == 1) {
                    log.d("loginResult 失败1  $code")
                } else {
                    log.d("loginResult 失败2")
                }
                CustomDialog.showComfirmDialog(this, getString(R.string.tip),
                        getString(R.string.login_host_fail))
            }
            hasLoginAction = false
        }
    }
}
