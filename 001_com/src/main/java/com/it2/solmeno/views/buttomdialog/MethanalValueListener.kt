/*
 * Takes a new min/max pair and, only if the dialog's isModify check returns true, shows a
 * two-button prompt built from a no-op callback and a save callback.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R

internal class MethanalValueListener(val dialog:SensorChooseDialog,val isEdit:Boolean,val minValue:Int,val maxValue:Int) : Function2<Int,Int,Unit> {
    override fun invoke(newMin:Int, newMax:Int) {
        // The fixed pair passed to isModify here is 0 and 1000.
        if(dialog.`isModify`(isEdit, newMin, newMax,minValue,maxValue,0,1000))
            dialog.`showTwoButtonDlg`(R.string.title_attention,R.string.no_save_msg_tip,MethanalDiscardChanges,MethanalSaveChanges(this,newMin,newMax))
    }
}
