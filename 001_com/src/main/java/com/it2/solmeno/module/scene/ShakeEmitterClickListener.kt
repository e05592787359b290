/*
 * Handles a pick from the shake emitter list dialog by recording the action type on the host
 * activity and closing the dialog. For a device target it then opens the shake settings dialog;
 * any other target only sets the activity's isSelect flag.
 */
package com.it2.solmeno.module.scene

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.views.buttomdialog.ListMediaShakeEmmiterDialog
import kotlin.jvm.internal.Ref

class ShakeEmitterClickListener(
    private val dialog: ListMediaShakeEmmiterDialog,
    private val frag: SceneDeviceAddFrag,
    private val target: MainBean,
    changed: Boolean,
    cmd: Ref.ObjectRef<Cmd?>
) : ListMediaShakeEmmiterDialog.itemClickListener {

    override fun onClick(actionType: EmitterItemBean.ActionType) {
        (frag.activity as SceneDeviceAddActivity).curSelectShake = actionType
        dialog.dismiss()
        if (target is DeviceBean) {
            var hasCmd = false
            val targetDevice: DeviceBean?
            // Reuse the device already chosen for this action, else look it up in the SDK
            if ((frag.activity as SceneDeviceAddActivity).tempSelectBeans[actionType] != null) {
                targetDevice = (frag.activity as SceneDeviceAddActivity).tempSelectBeans[actionType] as DeviceBean
                // hasCmd is true only when the reused device already carries a command, so a
                // device looked up fresh always opens with hasCmd false.
                if (((frag.activity as SceneDeviceAddActivity).tempSelectBeans[actionType] as DeviceBean).cmd != null) {
                    hasCmd = true
                }
            } else {
                // If it1Sdk is null, the safe call yields null and a null device is passed to the
                // settings dialog.
                targetDevice = frag.it1Sdk?.getDevice(target.objItemId)
            }
            // Shows the settings dialog for the device, or for null, with hasCmd telling whether a
            // command is already there.
            frag.showShakeSetDialog(targetDevice, hasCmd)
        } else {
            (frag.activity as SceneDeviceAddActivity).isSelect = true
        }
    }
}
