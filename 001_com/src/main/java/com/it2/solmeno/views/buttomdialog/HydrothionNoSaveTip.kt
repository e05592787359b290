/*
 * No-op callback passed to showTwoButtonDlg beside the confirm action.
 */
package com.it2.solmeno.views.buttomdialog

object HydrothionNoSaveTip : () -> Unit {
    override fun invoke() {

    }
}
