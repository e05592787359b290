/*
 * Takes a device with its command array and, when a clear is needed, asks the user to choose in a
 * two-button dialog.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd

class FourButtonSelectCallback(
    val frag: SceneDeviceAddFrag,
    val bean: MainBean,
    changed: Boolean
) : (DeviceBean, Array<Cmd?>, Boolean) -> Unit {

    override fun invoke(device: DeviceBean, cmds: Array<Cmd?>, needClear: Boolean) {
        // With needClear false nothing happens, and the cmds array reaches FourButtonSaveAction
        // only through the dialog's second action.
        if (needClear) {
            frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                FourButtonNoOpAction,
                FourButtonSaveAction(this, cmds))
        }
    }
}
