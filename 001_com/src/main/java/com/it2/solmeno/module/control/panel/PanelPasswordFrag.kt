/*
 * A numeric keypad screen where digit taps build a PIN of up to six characters, with one dot view
 * per digit in layLockPoint, and the lock key sends the PIN to the current device as a password
 * command. Sending the password or ringing the bell sets awaitingResult. The next emitterUpdated
 * for the current device then reads the device status, shows a success or error toast, and wipes
 * the entry. The handler is passed to the loading dialog, and its message 0 resets the same state
 * and always reports an error. A reply removes message 0 so that both outcomes cannot follow one
 * send.
 */
package com.it2.solmeno.module.control.panel

import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragPanelPasswordBinding
import com.solmeno.shcp.libs.bean.EmitterBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.views.CustomDialog

class PanelPasswordFrag : ControlBaseFragment<FragPanelPasswordBinding>(), View.OnClickListener {
    override fun getLayoutID(): Int {
        return R.layout.frag_panel_password
    }

    override fun initXmlModel() {
        super.initXmlModel()
        // Every digit key, plus the bell, delete and lock icons, share this fragment as listener,
        // and onClick routes them by view id.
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
        binding?.ivBell?.setOnClickListener(this)
        binding?.ivDelete?.setOnClickListener(this)
        binding?.ivLock?.setOnClickListener(this)
    }

    /**
     * Sets awaitingResult after the bell command, so the next update for this device is read as a
     * password status and clears any entered digits.
     */
    private fun ringBell() {
        val cmd = CmdTools.GeneralCmd.GENERAL_BELL
        it1Sdk?.device_cmd_exe(
                        curDevice?.getObjItemId(), cmd)
        awaitingResult = true
    }

    /**
     * Cleared only by emitterUpdated or the message-0 branch of handler, both of which also wipe
     * the entered digits.
     */
    private var awaitingResult = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_lock_0, R.id.tv_lock_1, R.id.tv_lock_2, R.id.tv_lock_3, R.id.tv_lock_4, R.id.tv_lock_5, R.id.tv_lock_6, R.id.tv_lock_7, R.id.tv_lock_8, R.id.tv_lock_9 -> {
                // The appended character comes from the view's tag, not its id, so each key's tag
                // decides its digit.
                addPoint(v?.tag.toString(), true)
            }
            R.id.iv_delete -> addPoint("", false)
            R.id.iv_lock -> sendPassword()
            R.id.iv_bell -> ringBell()
        }
    }

    /**
     * Entered digits, kept in step with the dot count in layLockPoint because addPoint and
     * removeAllPsw change both together.
     */
    private var password3 = ""
    fun addPoint(tag: String, isAdd: Boolean) {
        if (isAdd) {
            // Caps the entry at six characters, so a seventh tap adds neither a digit nor a dot.
            if (password3.length < 6) {
                password3 += tag
                val view = LayoutInflater.from(context).inflate(R.layout.item_psw_point, null)
                binding?.layLockPoint?.addView(view)
            }
        } else {
            // Delete on an empty entry does nothing, so removeViewAt is only reached when at least
            // one dot exists.
            if (password3.length > 0) {
                password3 = password3.substring(0, password3.length - 1)
                // Drops the last dot to mirror the dropped digit; for example "123" with three
                // dots becomes "12" with two.
                binding?.layLockPoint?.removeViewAt(binding?.layLockPoint?.childCount!! - 1)
            }
        }
    }

    fun removeAllPsw() {
        if (password3.length > 0) {
            password3 = ""
            binding?.layLockPoint?.removeAllViews()
        }
    }

    private fun sendPassword() {
        // Each character becomes its char code as a byte, so "12" is sent as 49, 50.
        val b = ByteArray(password3.length)
        for (i in password3.indices) {
            b[i] = password3[i].toByte()
        }
        // Set before the command goes out, so even a quick update is taken as the password result.
        awaitingResult = true
        val cmd = CmdTools.GeneralCmd.GENERAL_PW.setData(b)
        it1Sdk?.device_cmd_exe(
                        curDevice?.getObjItemId(), cmd)
        showLoadingDlg(R.string.please_wait, 0, BaseActivity.DATA_TIME_OUT, handler)
    }

    override fun convertStateToSceneCmd(): Cmd? {
        TODO("not implemented")
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        TODO("not implemented")
    }

    override fun emitterUpdated(device: EmitterBean) {
        // Updates for other devices are ignored and leave the dialog and pending state alone.
        if (device.getObjItemId() == curDevice?.getObjItemId()) {
            closeLoadingDialog()
            // Cancels pending message 0 so that the failure branch in handler cannot fire after a
            // reply has arrived.
            handler.removeMessages(0)
            // Re-fetches the device from the SDK so the status read below is current.
            curDevice = it1Sdk?.getDevice(device.getObjItemId())!!
            if (awaitingResult) {
                val status = StatusUtils.PwdAndFingerPrintPannel.getStatus(curDevice?.deviceStatus)
                // A status of 1 means success and -1 means a wrong password; any other value shows
                // no toast but still clears the entry.
                if (status == 1) {
                    CustomDialog.showToastDialog(activity!!, getString(R.string.eye_unlock_ok), R.drawable.ic_dlg_ok)
                } else if (status == -1) {
                    CustomDialog.showToastDialog(activity!!, getString(R.string.lock_password_error), R.drawable.ic_dlg_failure)
                }
                awaitingResult = false
                removeAllPsw()
            }
        }
    }

    // Fires when the password check times out without a reply
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what 0 is acted on, and it always ends as a failed attempt with the entry
            // cleared.
            if (msg.what == 0) {
                closeLoadingDialog()
                removeMessages(0)
                awaitingResult = false
                removeAllPsw()
                // The toast is skipped when the fragment has no activity.
                activity?.let {
                    CustomDialog.showToastDialog(it, getString(R.string.lock_password_error), R.drawable.ic_dlg_failure)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
