/*
 * Maps a chosen list position to a shake action type and records it as current. It stores the
 * callback's bean under that type in the confirmed selections, reopens the shake settings dialog
 * with hasCmd true, and refreshes the list adapter.
 */
package com.it2.solmeno.module.scene

import com.solmeno.shcp.libs.bean.EmitterItemBean

class ShakeSelectApplyAction(
    private val outer: ShakeSelectCallback,
    private val pos: Int
) : () -> Unit {
    override fun invoke() {
        // Position 0 is a single tap, 1 a horizontal shake, 2 a vertical shake
        var type = EmitterItemBean.ActionType.SingleTap
        // Any other position, for example 5, keeps the SingleTap default.
        if (pos == 1) {
            type = EmitterItemBean.ActionType.WaggleHorizontal
        } else if (pos == 2) {
            type = EmitterItemBean.ActionType.WaggleVertical
        }
        (outer.frag.activity as SceneDeviceAddActivity).curSelectShake = type
        (outer.frag.activity as SceneDeviceAddActivity).shakeSelectBeans[type] = outer.bean
        outer.frag.showShakeSetDialog(outer.bean, true)
        outer.frag.baseAdapter?.notifyDataSetChanged()
    }
}
