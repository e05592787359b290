/*
 * Ignores a repeat of the position held in the shared pos box, read at each call. Any other
 * position opens a notice whose save action carries that position and childDvcList.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LockSelectListener(dialog: SensorChooseDialog, pos: Ref.IntRef, childDvcList: ArrayList<DeviceBean>) : Lambda<Unit>(1),Function1<Int, Unit>{
    val dialog = dialog
    val childDvcList = childDvcList
    val pos = pos
    override fun invoke(position: Int) {
        if (position ==  pos.element) return
        dialog.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, LockNoOpAction, SaveLockAction(this, position))
    }
}
