/*
 * Commits the host activity's temporary shake selections as its confirmed ones, resets the current
 * shake type to UNKNOW, then finishes through doDone.
 */
package com.it2.solmeno.module.scene

import com.solmeno.shcp.libs.bean.EmitterItemBean

class ApplyShakeSetAction(
    private val outer: ShakeSetConfirmAction
) : () -> Unit {
    override fun invoke() {
        (outer.frag.activity as SceneDeviceAddActivity).curSelectShake = EmitterItemBean.ActionType.UNKNOW
        (outer.frag.activity as SceneDeviceAddActivity).shakeSelectBeans =
            (outer.frag.activity as SceneDeviceAddActivity).tempSelectBeans
        (outer.frag.activity as SceneDeviceAddActivity).doDone()
    }
}
