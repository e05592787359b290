/*
 * Sends the unlock command for bean through the shared it1Sdk, when it is set, then dismisses the
 * help dialog in either case.
 */
package com.it2.solmeno.utils

import android.view.View
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools

class DeviceUnlockClickListener(private val bean: DeviceBean, private val help: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sdk = DeviceItemViewUtils.it1Sdk
        sdk?.device_cmd_exe(bean.objItemId, CmdTools.LockCmd.UNLOCK_DEVICE)
        help.dismiss()
    }
}
