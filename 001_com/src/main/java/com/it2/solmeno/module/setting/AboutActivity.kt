/*
 * Shows the app's version and build, checks for a newer APK, and opens a password dialog on a fast
 * triple tap of the logo that can unlock a config mode. An update check posts a 5-second timeout
 * to the handler. The version callback removes that timeout; if no callback arrives, the handler
 * shows a request-error dialog. The APK download runs on a worker thread that reports back through
 * the same handler, and it launches the installer only after the file's package name and
 * signatures match this app. The double-click interval is set to zero on entry and restored in
 * onDestroy, which also drops pending handler messages.
 */
package com.it2.solmeno.module.setting

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.InputType
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityAboutBinding
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.setting.xmlmodel.AboutXmlModel
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.DownloadManager
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.NoDoubleClickUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.File
import java.io.Serializable

class AboutActivity:BaseActivity<ActivityAboutBinding>() {
    /**
     * Counts logo taps in the current burst; firstClickTime and thirdClickTime hold the wall-clock
     * millis of the first and third taps.
     */
    var clickCount = 0
    var firstClickTime: Long = 0
    var thirdClickTime: Long = 0
    /**
     * Message codes for mhandler; REQUEST_UPDATE_INFO is posted with a delay to act as the
     * update-check timeout, not sent as a reply.
     */
    val REQUEST_UPDATE_INFO = 0
    val DOWNLOAD_PROGRESS = 1
    val DOWNLOAD_FAILURE = -2

    /**
     * Built on the thread that creates the activity, so messages sent from the download thread
     * show their dialogs there; the handler is also passed to DownloadManager, and a
     * DOWNLOAD_PROGRESS message shows its String obj as the loading text.
     */
    internal var mhandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == DOWNLOAD_FAILURE) {
                showAlertDialog(R.string.loading_failure)
            } else if (msg.what == DOWNLOAD_PROGRESS) {
                if (msg.obj != null) {
                    showLoadingDialog(msg.obj as String)
                }
            } else if (msg.what == REQUEST_UPDATE_INFO) {
                // Reached only when no apkHasNewVersion callback removed the delayed message
                // within 5 seconds, so the check is reported as failed.
                closeLoadingDialog()
                val dialog = DialogHelp(this@AboutActivity,
                        DialogHelp.DialogType.Execute,
                        R.string.moto_setting_request_error,
                        R.string.moto_setting_request_error)

                dialog.setDetail(resources.getString(R.string.moto_setting_request_error))
                dialog.setProgressBarImage(ResourceUtils.getDrawable(this@AboutActivity, R.drawable.ic_dlg_failure))
                dialog.show(1000)
            }
        }
    }

    private val xmlmodel: AboutXmlModel by lazy {
        AboutXmlModel()
    }

    override fun initXmlModel() {
        xmlmodel.version.set(getString(R.string.about_version, PellezaUtils.getVersion(this)))
        xmlmodel.build.set(getString(R.string.build, PellezaUtils.getBuildTime(this)))
        xmlmodel.backClick = View.OnClickListener { onBackPressed() }
        xmlmodel.logoClick = View.OnClickListener { onLogoClick() }
        xmlmodel.updateClick = View.OnClickListener { checkForUpdate() }
        xmlmodel.updateBtVisible.set("pellezaSmartHome" == "pellezaSmartHome")
        binding?.xmlmodel = xmlmodel
    }

    /**
     * Returns without counting when requestPermission(15) gives 0, and also when
     * isPermitMotoConfig is true or null.
     */
    fun onLogoClick() {
        val ispermit = it1Sdk?.isPermitMotoConfig
        if (it1Sdk?.requestPermission(15)?.toInt() == 0) return
        if (ispermit != null && !ispermit) {
            clickCount++
            if (clickCount == 1) {
                firstClickTime = System.currentTimeMillis()
            }
            if (clickCount == 3) {
                thirdClickTime = System.currentTimeMillis()
            }
            // Example: taps at 0, 300 and 600 ms give a 600 ms gap, under 700, so the password
            // dialog opens; with or without the dialog, the burst resets to 0 after the third tap.
            if (clickCount >= 3) {
                if (thirdClickTime - firstClickTime < 700) {
                    val dialog = DialogHelp(this@AboutActivity,
                            DialogHelp.DialogType.EDIT,
                            R.string.start_config,
                            R.string.pls_enter_config_psw,
                            R.string.pls_enter_config_psw)
                    dialog.setEditInputLength(VersionUtil.getMaxPasswordLength())
                    dialog.setEditInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    dialog.setTitleColor(com.zxinglib.R.color.black)
                    dialog.setOkBtnOnClickListener(View.OnClickListener {
                        val content = dialog.getContent()
                        // A null entry just closes the dialog; a null result (no it1Sdk) is
                        // treated like false and shows the wrong-password text.
                        if (content != null) {
                            val result = it1Sdk?.openMotoConfigPerssion(content)
                            val text = if (result == true) R.string.config_started else R.string.psw_error
                            showAlertDialog(text)
                        }
                        dialog.dismiss()
                    })
                    dialog.show()
                }
                clickCount = 0
            }
            // Restarts the burst when the first tap is more than a second old: taps at 0 and 1500
            // ms leave clickCount at 1 with firstClickTime at 1500.
            if (System.currentTimeMillis() - firstClickTime > 1000) {
                clickCount = 1
                firstClickTime = System.currentTimeMillis()
            }
        }

    }

    fun checkForUpdate() {
        it1Sdk?.requestApkNewVersion()
        showLoadingDialog(R.string.check_for_updating)
        // The delayed message is the timeout; apkHasNewVersion removes it, so the error dialog
        // appears only when no reply comes.
        mhandler?.sendEmptyMessageDelayed(REQUEST_UPDATE_INFO, 5000)
    }

    override fun apkHasNewVersion(hasNewVersion: Boolean, localVersion: Int, cloudVersion: Int, tip: String, url: String) {
        super.apkHasNewVersion(hasNewVersion, localVersion, cloudVersion, tip, url)
        // Cancels the pending timeout so it can't show the request-error dialog over this result.
        mhandler?.removeMessages(REQUEST_UPDATE_INFO)
        closeLoadingDialog()
        if (hasNewVersion) {
            //有更新
            val text = getString(R.string.newversion_msg) + tip

            val dialog = DialogHelp(this, DialogHelp.DialogType.TWO_BUTTON,
                    getString(R.string.find_newversion), text)
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setButtonString(null, getString(com.zf.iosdialog.R.string.sure))
            // Confirming starts the download from the callback's url and then closes the dialog.
            dialog.setOkBtnOnClickListener(View.OnClickListener {
                downLoadApk(url)
                dialog.dismiss()
            })
            dialog.setCancleBtnOnClickListener(View.OnClickListener { dialog.dismiss() })
            dialog.show()
        } else {
            //没有更新
            val dialog = DialogHelp(this, DialogHelp.DialogType.Execute, R.string.newest_tip, R.string.newest_tip)
            dialog.setDetail(resources.getString(R.string.newest_tip))
            dialog.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_ok))
            dialog.show(1000)
        }
    }

    override fun firmWareLatestVersion(latestVersion: Int, downLoadUrl: String?, checksum: String?, description: String?) {
        super.firmWareLatestVersion(latestVersion, downLoadUrl, checksum, description)
        // Requests a firmware update only when the host version is strictly below the latest, e.g.
        // host 3 with latest 4; equal versions do nothing.
        if (VersionUtil.getHostVersion() < latestVersion) {
            it1Sdk?.requestDeviceFirmwareUpdate("", downLoadUrl, checksum)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_about
    }

    fun downLoadApk(url: String) {
        showLoadingDialog(R.string.loading_apk)
        // Runs off the UI thread; failures go to mhandler as DOWNLOAD_FAILURE, including any
        // exception thrown while downloading, checking or installing.
        object : Thread() {
            override fun run() {
                try {
                    val file = DownloadManager.getFileFromServer(url,mhandler)
                    // A file whose package or signatures don't match this app is deleted and
                    // reported as a failure, and it is never installed.
                    if (!hasOwnSignature(file)) {
                        file.delete()
                        mhandler?.sendEmptyMessage(DOWNLOAD_FAILURE)
                        return
                    }
                    Thread.sleep(3000)
                    installApk(file)
                    loadingDialog?.dismiss()
                } catch (e: Exception) {
                    mhandler?.sendEmptyMessage(DOWNLOAD_FAILURE)
                    e.printStackTrace()
                }

            }
        }.start()
    }
    /**
     * Returns false when the archive can't be parsed, names another package, or either signature
     * array is null; otherwise both signature sets must be equal and non-empty, and their order
     * does not matter.
     */
    private fun hasOwnSignature(file: File): Boolean {
        val archive = packageManager.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != packageName) return false
        val other = archive.signatures ?: return false
        val own = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: return false
        return other.isNotEmpty() && own.toSet() == other.toSet()
    }

    fun installApk(file: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        startActivity(intent)
    }

    override fun initIntentData() {
        // Sets the click-guard interval to 0 while this screen is open; onDestroy restores the
        // default, so these two calls must stay paired.
        NoDoubleClickUtils.setSpaceTime(0)
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun onDestroy() {
        super.onDestroy()
        NoDoubleClickUtils.setSpaceTime(NoDoubleClickUtils.DEFAULT_SPACE_TIME)
        // Drops any pending timeout or failure message so that no dialog is shown after the
        // activity is gone.
        mhandler?.removeCallbacksAndMessages(null)
    }

    companion object {

        fun start(activity: Activity){
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, AboutActivity::class.java)
            // Copies each pair into an extra according to its runtime type; null values and
            // unmatched types are skipped.
            for (param in params) {
                val value = param.second
                when (value) {
                    is String -> intent.putExtra(param.first, value)
                    is Int -> intent.putExtra(param.first, value)
                    is Long -> intent.putExtra(param.first, value)
                    is Double -> intent.putExtra(param.first, value)
                    is Float -> intent.putExtra(param.first, value)
                    is Boolean -> intent.putExtra(param.first, value)
                    is Serializable -> intent.putExtra(param.first, value)
                    is Parcelable -> intent.putExtra(param.first, value)
                }
            }
            activity.startActivity(intent)
        }
    }
}
