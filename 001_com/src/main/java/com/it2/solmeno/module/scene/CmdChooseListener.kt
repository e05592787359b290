/*
 * Handles the command dialog for one list row. A picked command goes to onCmdChosen with the last
 * flag false, and the host activity is marked as edited. Leaving the dialog asks for confirmation
 * first.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.views.DeviceCmdChooseDialog

import kotlin.jvm.internal.Ref

class CmdChooseListener(
    private val frag: SceneDeviceAddFrag,
    private val ref: Ref.ObjectRef<DeviceBean>,
    private val position: Int
) : DeviceCmdChooseDialog.OnSheetItemClickListener {

    override fun onClickItem(bean: Cmd?, centerViewClick: Int) {
        // A position of -1 means there is no target row, so the dialog is only closed.
        if (position == -1) {
            frag.cmdDialog?.close()
            return
        }
        (frag.activity as SceneDeviceAddActivity).isEdited = true
        frag.onCmdChosen(bean,ref.element, position, bean != null,false)
    }

    override fun onExit(bean: Cmd?, centerViewClick: Int, isExit: Boolean) {
        if (!isExit) return
        frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {}) {
            (frag.activity as SceneDeviceAddActivity).isEdited = true
            frag.onCmdChosen(bean,ref.element, position, bean != null,false)
        }
    }
}
