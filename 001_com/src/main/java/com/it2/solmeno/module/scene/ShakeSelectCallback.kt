/*
 * Answers a list position pick with a two-button dialog whose second action applies that position.
 */
package com.it2.solmeno.module.scene

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.MainBean

class ShakeSelectCallback(
    val frag: SceneDeviceAddFrag,
    val bean: MainBean
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // A position of -1 or lower shows no dialog.
        if (pos > -1) {
            frag.showTwoButtonDlg(
                R.string.title_attention, R.string.no_save_msg_tip,
                ShakeSelectNoOpAction,
                ShakeSelectApplyAction(this, pos)
            )
        }
    }
}
