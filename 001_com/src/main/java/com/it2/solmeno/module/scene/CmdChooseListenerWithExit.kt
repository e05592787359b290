/*
 * Command dialog listener for one row. A click with a real position passes the command to
 * onCmdChosen, and an exit does the same after the user confirms. It leaves the activity's edited
 * flag unchanged.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.views.DeviceCmdChooseDialog

import kotlin.jvm.internal.Ref

class CmdChooseListenerWithExit(
    private val frag: SceneDeviceAddFrag,
    private val ref: Ref.ObjectRef<DeviceBean>,
    private val position: Int
) : DeviceCmdChooseDialog.OnSheetItemClickListener {

    override fun onClickItem(bean: Cmd?, centerViewClick: Int) {
        // A position of -1 only closes the dialog.
        if (position == -1) {
            frag.cmdDialog?.close()
            return
        }
        frag.onCmdChosen(bean,ref.element, position, bean != null,false)
    }

    override fun onExit(bean: Cmd?, centerViewClick: Int, isExit: Boolean) {
        if (!isExit) return
        frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {}) {
            frag.onCmdChosen(bean,ref.element, position, bean != null,false)
        }
    }
}
