/*
 * Applies a pick from the command list dialog. A sensor-listener pick opens ControlActivity for
 * result in scene mode. Any other pick changes the SceneDeviceAddActivity's tempSelectBeans entry
 * under curSelectShake, then reopens the shake setting dialog.
 */
package com.it2.solmeno.module.scene

import android.support.v4.app.FragmentActivity

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.views.buttomdialog.ListCmdDialog

import kotlin.jvm.internal.Ref

/**
 * 处理指令列表对话框的选择结果
 */
class ShakeCmdApplyFunction(dialog: ListCmdDialog, ref: Ref.ObjectRef<*>,
                            private val activity: FragmentActivity, private val frag: SceneDeviceAddFrag, private val bean: DeviceBean) : (DeviceBean, Cmd?, Int, Boolean, Boolean) -> Unit {
    override fun invoke(dvc: DeviceBean, cmd: Cmd?, i: Int, sensorListener: Boolean, pm25Sensor: Boolean) {
        if (sensorListener) {
            ControlActivity.startForResult(activity, dvc, ControlActivity.MODE.SCENE_MODE)
        } else {
            // A null cmd drops the entry for the current shake slot; otherwise dvc takes the cmd
            // and replaces that slot's entry.
            if (cmd == null) {
                (frag.activity as SceneDeviceAddActivity).tempSelectBeans.remove((frag.activity as SceneDeviceAddActivity).curSelectShake)
            } else {
                dvc.cmd = cmd
                (frag.activity as SceneDeviceAddActivity).tempSelectBeans[(frag.activity as SceneDeviceAddActivity).curSelectShake] = dvc
            }
            // Runs after either change and reopens the dialog for the bean held at construction,
            // not for dvc.
            frag.showShakeSetDialog(bean, true)
        }
    }

}
