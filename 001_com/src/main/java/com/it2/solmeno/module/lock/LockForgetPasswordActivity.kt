/*
 * Resets a lock device's password after the user re-enters their login password. The device
 * arrives as a serialized "Bean" extra put in by start. The next-step button checks the typed text
 * against the logged-in user's password, shows a loading dialog tied to resetHandler, and sends
 * the reset command. deviceUpdated then watches the matching device's lock state. Success swaps
 * the layout and makes the button finish the screen; an error, or message 0 on resetHandler, shows
 * a failure dialog and clears the pending flag.
 */
package com.it2.solmeno.module.lock

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityLockForgetPasswordBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.Utils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

class LockForgetPasswordActivity : BaseActivity<ActivityLockForgetPasswordBinding>() {

    /**
     * Set only after the password matches and the reset is sent, and cleared on error or timeout;
     * deviceUpdated ignores every update while it is false.
     */
    private var resetRequested = false
    /**
     * Once true, onNextStep finishes the activity instead of verifying the password again.
     */
    private var resetDone = false
    var device: DeviceBean? = null
    private var lockState: StatusUtils.LOCK_STATE? = null

    /**
     * Message 0 is handled as a failed reset: the loading dialog closes and a failure dialog shows
     * for 1000 ms, and the user may retry because resetRequested goes back to false.
     */
    private val resetHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                resetRequested = false
                val help = DialogHelp(
                    this@LockForgetPasswordActivity, DialogHelp.DialogType.Execute, R.string.lock_reset_password_failer,
                    R.string.lock_reset_password_failer
                )
                help.setDetail(this@LockForgetPasswordActivity.resources.getString(R.string.lock_reset_password_failer))
                help.setProgressBarImage(
                    ResourceUtils.getDrawable(
                        this@LockForgetPasswordActivity,
                        R.drawable.ic_dlg_failure
                    )
                )
                help.show(1000)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_lock_forget_password
    }

    override fun initIntentData() {
        // The nullable cast yields null when the extra is missing, which start causes when it is
        // given a null bean.
        device =
            intent?.getSerializableExtra("Bean") as DeviceBean?
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Uses DeviceBean equality to pick out the device this screen was opened for, then keeps
        // the newer bean so its status is current.
        if (this.device == device && resetRequested) {
            this.device = device //update device
            lockState = StatusUtils.getLockState(device.deviceStatus)
            if (lockState == StatusUtils.LOCK_STATE.PSW_RESET_OK) {
                closeLoadingDialog()
                // Drops the queued message 0 so the timeout branch cannot show a failure dialog
                // after a successful reset.
                resetHandler.removeMessages(0)
                // Hides the password input and shows the result views; with resetDone set below,
                // the same button now reads complete and closes the screen.
                binding?.etPassword?.visibility = View.GONE
                binding?.line?.visibility = View.GONE
                binding?.image?.visibility = View.VISIBLE
                binding?.password?.visibility = View.VISIBLE
                binding?.tvBaseTitle?.text = getString(R.string.lock_reset_password_success)
                binding?.tvTip?.text = getString(R.string.lock_forget_password_step2)
                binding?.btNextStep?.text = getString(com.zf.iosdialog.R.string.complete)
                resetDone = true
            } else if (lockState == StatusUtils.LOCK_STATE.PSW_RESET_ERROR) {
                closeLoadingDialog()
                resetHandler.removeMessages(0)
                // Clearing the flag makes later status updates ignored until the user submits the
                // password again.
                resetRequested = false
                val help = DialogHelp(
                    this, DialogHelp.DialogType.Execute, R.string.lock_reset_password_failer,
                    R.string.lock_reset_password_failer
                )
                help.setDetail(this.resources.getString(R.string.lock_reset_password_failer))
                help.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
                help.show(1000)
            }
        }
    }

    override fun initXmlModel() {
        binding?.btNextStep?.setOnClickListener { onNextStep() }
        // The password field gets focus and the soft keyboard when the layout is set up.
        PellezaUtils.showSoftInputFromWindow(this, binding?.etPassword)
    }

    /**
     * Finishes once the reset is done, otherwise verifies the input password and requests the reset.
     */
    fun onNextStep() {
        if (resetDone) {
            finish()
        } else {
            verifyAndResetPassword()
        }
    }

    fun verifyAndResetPassword() {
        val password = binding?.etPassword?.text.toString().trim()
        // The loading dialog opens before any check, so each failing branch below must close it
        // and remove message 0 itself.
        showLoadingDlg(R.string.lock_checking, 0, DATA_TIME_OUT, resetHandler)
        if (!TextUtils.isEmpty(password)) {
            val userPsw = it1Sdk?.curLoginUser?.password
            // Accepts either an exact match or a match through Utils.isPswEqual. If the login
            // password is null, the exact match cannot succeed for the non-empty input.
            if (userPsw == password || Utils.isPswEqual(userPsw, password)) {
                resetRequested = true
                // The outcome is not returned here; it arrives later through deviceUpdated, or as
                // message 0 if nothing comes.
                it1Sdk?.lock_reset_psw(device)
            } else {
                closeLoadingDialog()
                resetHandler.removeMessages(0)
                val help = DialogHelp(
                    this, DialogHelp.DialogType.Execute, R.string.lock_password_error,
                    R.string.lock_password_error
                )
                help.setDetail(this.resources.getString(R.string.lock_password_error))
                help.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
                help.show(1000)
            }
        } else {
            closeLoadingDialog()
            resetHandler.removeMessages(0)
            val help = DialogHelp(
                this, DialogHelp.DialogType.Execute, R.string.lock_password_error,
                R.string.lock_password_error
            )
            help.setDetail(this.resources.getString(R.string.lock_password_error))
            help.setProgressBarImage(ResourceUtils.getDrawable(this, R.drawable.ic_dlg_failure))
            help.show(1000)
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes pending messages so a timeout cannot open a failure dialog on a stopped screen.
        resetHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        fun start(activity: Activity, bean: DeviceBean?) {
            val pairs = arrayOf<Pair<String, Any?>>("Bean" to bean)
            val intent = Intent(activity, LockForgetPasswordActivity::class.java)
            // Only supported extra types are put into the intent
            for (pair in pairs) {
                // A null value matches no branch, so no "Bean" extra is written at all.
                when (val value = pair.second) {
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
}
