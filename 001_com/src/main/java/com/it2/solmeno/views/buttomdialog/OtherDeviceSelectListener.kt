/*
 * Skips a pick equal to the position in the shared pos box. Any other pick opens a notice whose
 * save action passes the position with this listener's device.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class OtherDeviceSelectListener(dialog: SensorChooseDialog, pos: Ref.IntRef, device: DeviceBean) : Lambda<Unit>(1), Function1<Int, Unit> {
    val dialog: SensorChooseDialog = dialog
    val pos = pos
    val device: DeviceBean = device
    override fun invoke(position: Int) {
        if (position == pos.element)return
        dialog.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, OtherDeviceNoOpAction, SaveOtherDeviceAction(this, position))
    }
}
