/*
 * Takes a new min/max pair and, only if the dialog's isModify check returns true, shows a
 * two-button prompt whose save callback reads this listener's id.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R

internal class Co2ValueListener(val dialog:SensorChooseDialog,val isEdit:Boolean,val minValue:Int,val maxValue:Int,val id:String) : Function2<Int,Int,Unit> {
    override fun invoke(newMin:Int, newMax:Int) {
        // The fixed pair passed to isModify here is 0 and 5000.
        if(dialog.`isModify`(isEdit, newMin, newMax,minValue,maxValue,0,5000))
            dialog.`showTwoButtonDlg`(R.string.title_attention,R.string.no_save_msg_tip,Co2DiscardChanges,Co2SaveChanges(this,newMin,newMax))
    }
}
