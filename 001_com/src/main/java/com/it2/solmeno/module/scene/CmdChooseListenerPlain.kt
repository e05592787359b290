/*
 * Command dialog listener that passes the picked command to onCmdChosen with the last flag false.
 * An exit is confirmed with a two-button dialog first.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.views.DeviceCmdChooseDialog

import kotlin.jvm.internal.Ref

class CmdChooseListenerPlain(
    private val ref: Ref.ObjectRef<DeviceBean>,
    private val frag: SceneDeviceAddFrag,
    bean: MainBean,
    private val position: Int
) : DeviceCmdChooseDialog.OnSheetItemClickListener {

    override fun onClickItem(bean: Cmd?, centerViewClick: Int) {
        // This checks the dialog's centerViewClick value, not the stored position, before closing
        // the dialog.
        if (centerViewClick == -1) {
            frag.cmdDialog?.close()
            return
        }
        // bean != null tells onCmdChosen whether a command was picked.
        frag.onCmdChosen(bean,ref.element, position, bean != null,false)
    }

    override fun onExit(bean: Cmd?, centerViewClick: Int, isExit: Boolean) {
        if (!isExit) return
        // Dialog with two buttons
        frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
            {}) {
            frag.onCmdChosen(bean,ref.element, position, bean != null,false)
        }
    }
}
