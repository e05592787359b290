/*
 * Runs a two-stage screen for changing a lock's six-digit password. Digit clicks first build the
 * current password, which is sent to the SDK for checking once it has six digits. A PSW_CHECK_OK
 * status arriving through deviceUpdated then switches the screen to collecting the new password,
 * which is sent for setting the same way. isCheck selects which buffer the keys edit, and
 * isEditBySelf marks that this screen has a request waiting. A delayed handler message (0 after a
 * check, 1 after a set) acts as a timeout, and a matching status reply removes it.
 */
package com.it2.solmeno.module.lock

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityLockChangePasswordBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.ToastUtils
import java.io.Serializable

class LockChangePasswordActivity : BaseActivity<ActivityLockChangePasswordBinding>(), View.OnClickListener {

    var device: DeviceBean? = null
    /**
     * Set true in setSelect just before a request is sent, and cleared by any result or timeout,
     * so replies are acted on only while this screen is waiting for one.
     */
    private var isEditBySelf: Boolean = false
    /**
     * False while the current password is being typed, and true after a successful check, when the
     * keys edit newPassword instead.
     */
    private var isCheck: Boolean = false
    private var lockState: StatusUtils.LOCK_STATE? = null
    private var currentPassword: String? = ""
    private var newPassword: String? = ""

    /**
     * Handles the timeout messages queued by setSelect; it only runs if no status reply removed
     * the message first.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The check timed out, so both buffers are cleared, the screen returns to the first
            // stage, and the dots are redrawn empty.
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                ToastUtils.showToast(
                    this@LockChangePasswordActivity,
                    R.string.lock_please_enter_password_error,
                    R.drawable.ic_dlg_failure,
                    Gravity.CENTER
                )
                currentPassword = ""
                newPassword = ""
                isEditBySelf = false
                isCheck = false
                setSelect(currentPassword.orEmpty().length)
                return
            }
            // The set timed out; the screen goes back to the first stage, but the buffers and dots
            // are left as they are.
            if (msg.what == 1) {
                closeLoadingDialog()
                removeMessages(0)
                ToastUtils.showToast(
                    this@LockChangePasswordActivity,
                    R.string.lock_edit_password_failer,
                    R.drawable.ic_dlg_failure,
                    Gravity.CENTER
                )
                isEditBySelf = false
                isCheck = false
                return
            }
        }
    }

    override fun deviceUpdated(device: DeviceBean, isNewUpdate: Boolean) {
        super.deviceUpdated(device, isNewUpdate)
        // Only fresh updates for a device equal to this screen's device are handled; the stored
        // reference is replaced with the updated object.
        if (this.device == device && isNewUpdate) {
            this.device = device
            lockState = StatusUtils.getLockState(device.deviceStatus)
            // The dialog and the check timeout are cleared even if this screen did not send the
            // check, but the switch to new-password entry happens only while isEditBySelf is set.
            if (lockState == StatusUtils.LOCK_STATE.PSW_CHECK_OK) {
                closeLoadingDialog()
                handler.removeMessages(0)
                if (isEditBySelf) {
                    binding?.tvForgetPassword?.setVisibility(View.INVISIBLE)
                    isCheck = true
                    isEditBySelf = false
                    binding?.tvTitle?.setText(getString(R.string.lock_please_enter_new_password))
                    newPassword = ""
                    setSelect(newPassword.orEmpty().length)
                }
            } else if (lockState == StatusUtils.LOCK_STATE.PSW_CHECK_ERROR) {
                closeLoadingDialog()
                handler.removeMessages(0)
                if (isEditBySelf) {
                    ToastUtils.showToast(
                        this,
                        R.string.lock_please_enter_password_error,
                        R.drawable.ic_dlg_failure,
                        Gravity.CENTER
                    )
                    currentPassword = ""
                    newPassword = ""
                    isEditBySelf = false
                    isCheck = false
                    setSelect(currentPassword.orEmpty().length)
                    return
                }
                return
            } else if (lockState == StatusUtils.LOCK_STATE.PSW_MOD_OK) {
                if (isEditBySelf) {
                    closeLoadingDialog()
                    handler.removeMessages(1)
                    ToastUtils.showToast(
                        this, R.string.lock_edit_password_success, R.drawable.ic_dlg_ok,
                        Gravity.CENTER
                    )
                    isEditBySelf = false
                    isCheck = false
                    finish()
                    return
                }
                return
            } else if (lockState == StatusUtils.LOCK_STATE.PSW_MOD_ERROR && isEditBySelf) {
                closeLoadingDialog()
                handler.removeMessages(1)
                ToastUtils.showToast(
                    this,
                    R.string.lock_edit_password_failer,
                    R.drawable.ic_dlg_failure,
                    Gravity.CENTER
                )
                isEditBySelf = false
                isCheck = false
                return
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_lock_change_password
    }

    override fun initIntentData() {
        val intent = intent
        // Reads the device stored under the "Bean" key by start; it stays null when the extra is
        // missing.
        device = intent?.getSerializableExtra("Bean") as DeviceBean?
    }

    override fun initXmlModel() {
        binding?.tvDelete?.setOnClickListener(this)
        binding?.tvForgetPassword?.setOnClickListener(this)
        binding?.tvCancel?.setOnClickListener(this)
        binding?.tvLock0?.setOnClickListener(this)
        binding?.tvLock1?.setOnClickListener(this)
        binding?.tvLock2?.setOnClickListener(this)
        binding?.tvLock3?.setOnClickListener(this)
        binding?.tvLock4?.setOnClickListener(this)
        binding?.tvLock5?.setOnClickListener(this)
        binding?.tvLock6?.setOnClickListener(this)
        binding?.tvLock7?.setOnClickListener(this)
        binding?.tvLock8?.setOnClickListener(this)
        binding?.tvLock9?.setOnClickListener(this)
    }

    /**
     * Digit and delete keys produce the new buffer length, which is passed to setSelect; delete on
     * an empty buffer returns early, so nothing is redrawn or sent.
     */
    override fun onClick(v: View?) {
        var count: Int
        when (v?.id) {
            R.id.tv_lock_0 -> count = appendDigit("0")
            R.id.tv_lock_1 -> count = appendDigit("1")
            R.id.tv_lock_2 -> count = appendDigit("2")
            R.id.tv_lock_3 -> count = appendDigit("3")
            R.id.tv_lock_4 -> count = appendDigit("4")
            R.id.tv_lock_5 -> count = appendDigit("5")
            R.id.tv_lock_6 -> count = appendDigit("6")
            R.id.tv_lock_7 -> count = appendDigit("7")
            R.id.tv_lock_8 -> count = appendDigit("8")
            R.id.tv_lock_9 -> count = appendDigit("9")
            R.id.tv_forget_password -> {
                LockForgetPasswordActivity.start(this, device)
                return
            }
            R.id.tv_cancel -> {
                finish()
                return
            }
            R.id.tv_delete -> count = deleteDigit() ?: return
            else -> return
        }
        setSelect(count)
    }

    // Appends a digit to the password being entered (at most six digits) and returns its length
    private fun appendDigit(digit: String): Int {
        return if (isCheck) {
            newPassword?.let {
                if (it.length < 6) newPassword = it + digit
            } ?: run {
                newPassword = digit
            }
            newPassword.orEmpty().length
        } else {
            currentPassword?.let {
                if (it.length < 6) currentPassword = it + digit
            } ?: run {
                currentPassword = digit
            }
            currentPassword.orEmpty().length
        }
    }

    // Removes the last digit; returns null when there is nothing to remove
    private fun deleteDigit(): Int? {
        return if (isCheck) {
            newPassword?.let {
                if (it.length > 0) newPassword = it.substring(0, it.length - 1)
                else return null
            } ?: return null
            newPassword.orEmpty().length
        } else {
            currentPassword?.let {
                if (it.length > 0) currentPassword = it.substring(0, it.length - 1)
                else return null
            } ?: return null
            currentPassword.orEmpty().length
        }
    }

    override fun onStop() {
        super.onStop()
        // Pending timeouts are dropped when the screen stops, so no timeout toast appears after
        // leaving it.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Fills the first count dots and empties the rest; for count 3, children 0 to 2 get the filled
     * shape. Every child of layLockPoint must be an ImageView, and the binding must exist. At six
     * digits, a check or set request is sent depending on the stage.
     */
    fun setSelect(count: Int) {
        val child = binding?.layLockPoint
        val childCount = child?.childCount!!
        for (i in 0 until childCount) {
            val imageView = binding?.layLockPoint?.getChildAt(i) as ImageView
            imageView.setBackgroundResource(
                if (i < count) R.drawable.lock_point_p_shape
                else R.drawable.lock_point_shape
            )
        }
        if (count != 6) {
            return
        }

        val check = isCheck
        // Set before the SDK call so that the status reply is recognised in deviceUpdated.
        isEditBySelf = true
        if (check) {
            it1Sdk?.lock_set_psw(device, newPassword)
            // The delay is LOGIC_EDIT_DATA_TIME_OUT seconds converted to milliseconds; message 1
            // is the set timeout and message 0 the check timeout.
            handler.sendEmptyMessageDelayed(1, (LOGIC_EDIT_DATA_TIME_OUT * 1000).toLong())
        } else {
            it1Sdk?.lock_check_psw(device, currentPassword)
            handler.sendEmptyMessageDelayed(0, (LOGIC_EDIT_DATA_TIME_OUT * 1000).toLong())
        }
        val str = getString(R.string.lock_checking)
        showLoadingDialog(str)
    }

    companion object {
        /**
         * Stores the device under "Bean" as Serializable if it is one, otherwise as Parcelable; a
         * null device adds no extra.
         */
        fun start(activity: Activity, device: DeviceBean?) {
            val intent = Intent(activity, LockChangePasswordActivity::class.java)
            when (device) {
                is Serializable -> intent.putExtra("Bean", device as Serializable)
                is Parcelable -> intent.putExtra("Bean", device as Parcelable)
            }
            activity.startActivity(intent)
        }
    }
}
