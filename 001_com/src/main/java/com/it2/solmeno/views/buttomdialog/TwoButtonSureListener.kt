/*
 * Click handler that runs the confirm callback, then dismisses the given DialogHelp.
 */
package com.it2.solmeno.views.buttomdialog

import android.view.View
import com.it2.solmeno.utils.DialogHelp

class TwoButtonSureListener(
    private val sure: () -> Unit,
    private val help: DialogHelp
) : View.OnClickListener {

    override fun onClick(view: View?) {
        sure()
        help.dismiss()
    }

}
