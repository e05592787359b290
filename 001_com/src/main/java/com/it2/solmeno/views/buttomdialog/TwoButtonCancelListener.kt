/*
 * Click handler that runs the cancel callback first and then dismisses the DialogHelp it was
 * given.
 */
package com.it2.solmeno.views.buttomdialog

import android.view.View
import com.it2.solmeno.utils.DialogHelp

class TwoButtonCancelListener(
    private val cancel: () -> Unit,
    private val help: DialogHelp
) : View.OnClickListener {

    override fun onClick(view: View?) {
        cancel()
        help.dismiss()
    }

}
