/*
 * No-op callback handed to showTwoButtonDlg next to the confirm action.
 */
package com.it2.solmeno.views.buttomdialog

object AirQualityNoSaveTip : () -> Unit {
    override fun invoke() {

    }
}
