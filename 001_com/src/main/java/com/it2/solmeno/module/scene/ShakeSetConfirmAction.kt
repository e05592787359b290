/*
 * Asks in a two-button dialog what to do with changed shake settings. The first action clears the
 * confirmed selections, and the second applies the temporary ones.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import kotlin.jvm.internal.Ref

class ShakeSetConfirmAction(
    val frag: SceneDeviceAddFrag,
    bean: MainBean,
    private val changed: Boolean,
    cmd: Ref.ObjectRef<Cmd?>
) : () -> Unit {
    override fun invoke() {
        // When changed is false, invoking does nothing at all.
        if (changed) {
            frag.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,
                ClearShakeSelectAction(this),
                ApplyShakeSetAction(this))
        }
    }
}
