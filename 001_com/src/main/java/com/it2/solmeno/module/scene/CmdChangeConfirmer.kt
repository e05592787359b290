/*
 * Works as a five-argument callback that confirms a changed scene-device command through a
 * two-button dialog. On confirm, a null or "unknow" command opens the control screen in scene
 * mode. Any other command is stored on the device, which then becomes the only item in the host
 * activity's selection.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.module.control.ControlActivity

import kotlin.jvm.internal.Ref

class CmdChangeConfirmer(
    private val frag: SceneDeviceAddFrag,
    ref: Ref.ObjectRef<DeviceBean>,
    bean: DeviceBean
) : (DeviceBean, Cmd?, Int, Boolean, Boolean) -> Unit {

    override fun invoke(refBean: DeviceBean, cmd: Cmd?, centerViewClick: Int, isExit: Boolean, isEditCmd: Boolean) {
        if (isExit || isEditCmd) return
        // The != check uses equals, so picking the same command as before shows no dialog.
        if (cmd != refBean.cmd) {
            frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, {}) {
                val activity = frag.activity
                if (activity != null) {
                    if (cmd == null || cmd.cmd == "unknow") {
                        // No usable command yet: let the user pick one on the control screen
                        ControlActivity.startForResult(activity, refBean, ControlActivity.MODE.SCENE_MODE)
                    } else {
                        // The casts below require a SceneDeviceAddActivity host. Both lists are
                        // cleared before the add, so the device ends up as the only selected item.
                        refBean.cmd = cmd
                        (frag.activity as SceneDeviceAddActivity).isEdited = true
                        (frag.activity as SceneDeviceAddActivity).originalList.clear()
                        (frag.activity as SceneDeviceAddActivity).selectList.clear()
                        (frag.activity as SceneDeviceAddActivity).selectList.add(refBean)
                        frag.baseAdapter?.notifyDataSetChanged()
                        frag.updateEmptyView()
                    }
                }
            }
        }
    }
}
