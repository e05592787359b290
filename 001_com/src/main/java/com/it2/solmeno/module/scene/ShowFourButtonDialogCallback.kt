package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd

/**
 * Told the key commands chosen for selectItem: after the unsaved-changes prompt is confirmed,
 * ShowFourButtonDialogAction makes them the selection.
 */
class ShowFourButtonDialogCallback(val frag: SceneDeviceAddFrag, val selectItem: MainBean) : (Array<Cmd>) -> Unit {
    override fun invoke(cmds: Array<Cmd>) {
        frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, FourButtonNoOpAction,
            ShowFourButtonDialogAction(this, cmds))
    }
}
