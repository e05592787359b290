/*
 * Takes a chosen light range and asks isModify whether it differs from the boxed minValue and
 * maxValue, given the dialog's isEdit flag; only then does it open a notice to save.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LightNumberSelectListener(dialog: SensorChooseDialog,minValue: Ref.IntRef,maxValue: Ref.IntRef,device: DeviceBean) : Lambda<Unit>(2),Function2<Int, Int, Unit>{
    val dialog = dialog
    val minValue = minValue
    val maxValue = maxValue
    val device = device

    override fun invoke(minLight: Int, maxLight: Int) {
        if (!dialog.isModify(dialog.isEdit, minLight, maxLight, minValue.element, maxValue.element, 0, 1000)) return
        // SaveLightNumberAction keeps both picked values, so the save uses those and not the boxed
        // ones.
        dialog.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip, LightNumberNoOpAction, SaveLightNumberAction(this, minLight, maxLight))
    }
}
