/*
 * Base for motor control fragments. It holds shared motion flags and a lock guard that command
 * senders call before they send anything.
 */
package com.it2.solmeno.module.control.moto

import android.databinding.ViewDataBinding
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.utils.DialogHelp

abstract class MotoControlBaseFrag<B : ViewDataBinding> : ControlBaseFragment<B>() {
    var isXCAvailable: Boolean = false
    var isStop: Boolean = false //是否停止了
    val STOP_STATE_XCVALUE = 101//停止状态时百叶值为 101
    /**
     * Returns true when the current device is locked, after showing a two-button dialog whose OK
     * button sends UNLOCK_DEVICE for that device and closes the dialog; the caller should then
     * drop its own command. Returns false when the device is not locked. curDevice must be set
     * before calling.
     */
    fun setForbidByLock(): Boolean {
        if (curDevice!!.isForbidByLock) {
            val ensureDialog = DialogHelp(activity, DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention, R.string.un_forbid_lock_attention)
            ensureDialog.setTitleColor(R.color.dlg_title_black)
            ensureDialog.setOkBtnOnClickListener(View.OnClickListener {
                it1Sdk!!.device_cmd_exe(curDevice!!.objItemId,
                        CmdTools.LockCmd.UNLOCK_DEVICE)
                ensureDialog.dismiss()
            })
            ensureDialog.show()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
