/*
 * Applies a new pick from the command list dialog, but only after the user confirms a two-button
 * warning. Sensor and PM2.5 picks are ignored, and so is a pick equal to the bean's current cmd.
 * Once confirmed, an "unknow" cmd opens ControlActivity in scene mode. Any other pick updates
 * tempSelectBeans under curSelectShake and reopens the shake dialog.
 */
package com.it2.solmeno.module.scene

import android.support.v4.app.FragmentActivity

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.views.buttomdialog.ListCmdDialog

import kotlin.jvm.internal.Ref

/**
 * 指令改变时先弹出未保存提示，确认后再应用
 */
class ShakeCmdChangeFunction(dialog: ListCmdDialog, ref: Ref.ObjectRef<*>,
                             private val activity: FragmentActivity, private val frag: SceneDeviceAddFrag, private val bean: DeviceBean) : (DeviceBean, Cmd?, Int, Boolean, Boolean) -> Unit {
    override fun invoke(dvc: DeviceBean, cmd: Cmd?, i: Int, sensorListener: Boolean, pm25Sensor: Boolean) {
        if (sensorListener || pm25Sensor) return
        // The comparison uses equals, so a null pick against a null bean.cmd also counts as no
        // change and shows no dialog.
        if (cmd != bean.cmd) {
            // ShakeCmdNoSaveCallback does nothing, so only the trailing lambda changes any state.
            frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, ShakeCmdNoSaveCallback.instance
            ) {
                // For a null cmd, cmd?.cmd is null, so it falls through to the removal branch.
                if (cmd?.cmd == "unknow") {
                    ControlActivity.startForResult(activity, dvc, ControlActivity.MODE.SCENE_MODE)
                } else {
                    if (cmd == null) { //删除
                        (frag.activity as SceneDeviceAddActivity).tempSelectBeans.remove((frag.activity as SceneDeviceAddActivity).curSelectShake)
                    } else {
                        dvc.cmd = cmd
                        (frag.activity as SceneDeviceAddActivity).tempSelectBeans[(frag.activity as SceneDeviceAddActivity).curSelectShake] = dvc
                    }
                    frag.showShakeSetDialog(bean, true)
                }
            }
        }
    }
}
