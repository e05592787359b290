/*
 * Empties the host activity's confirmed shake selection map when run.
 */
package com.it2.solmeno.module.scene

class ClearShakeSelectAction(
    private val outer: ShakeSetConfirmAction
) : () -> Unit {
    override fun invoke() {
        (outer.frag.activity as SceneDeviceAddActivity).shakeSelectBeans.clear()
    }
}
