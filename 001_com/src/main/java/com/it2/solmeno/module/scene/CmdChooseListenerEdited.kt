/*
 * Works like the other command dialog listeners, but passes true as onCmdChosen's last flag and
 * never sets the activity's edited flag. The MainBean argument is not kept.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.views.DeviceCmdChooseDialog

import kotlin.jvm.internal.Ref

class CmdChooseListenerEdited(
    private val ref: Ref.ObjectRef<DeviceBean>,
    private val frag: SceneDeviceAddFrag,
    bean: MainBean,
    private val position: Int
) : DeviceCmdChooseDialog.OnSheetItemClickListener {

    override fun onClickItem(bean: Cmd?, centerViewClick: Int) {
        if (position == -1) {
            frag.cmdDialog?.close()
            return
        }
        frag.onCmdChosen(bean,ref.element, position, bean != null,true)
    }

    override fun onExit(bean: Cmd?, centerViewClick: Int, isExit: Boolean) {
        // Only an exit with isExit true asks whether to keep the pick. Other exit events are
        // ignored.
        if (!isExit) return
        // Dialog with two buttons
        frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
            {}) {
            frag.onCmdChosen(bean,ref.element, position, bean != null,true)
        }
    }
}
