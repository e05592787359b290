/*
 * Handles a PM2.5 type and position pick by showing an attention prompt whose confirm action saves
 * the pick for the given device.
 */
package com.it2.solmeno.views.buttomdialog

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean

class Pm25TypeChangeHandler(val dialog: SensorChooseDialog, val device: DeviceBean, val pm25Dialog: PM2Dot5Dialog) :
    (PM2Dot5Dialog.LEFTTYPE, Int) -> Unit {
    override fun invoke(leftType: PM2Dot5Dialog.LEFTTYPE, rightPosition: Int) {
        // No prompt when the pick is the first entry of pm2pot5AddTypes with right position 0;
        // that list must be non-null here.
        if (leftType != dialog.pm2pot5AddTypes!![0] || rightPosition != 0) {
            dialog.showTwoButtonDlg(
                R.string.title_attention,
                R.string.no_save_msg_tip,
                Pm25NoSaveTip,
                Pm25Confirm(this, leftType, rightPosition)
            )
        }
    }
}
