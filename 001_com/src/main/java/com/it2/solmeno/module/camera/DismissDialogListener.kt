/*
 * Click listener that closes its `DialogHelp` if it is showing, and otherwise does nothing.
 */
package com.it2.solmeno.module.camera

import android.view.View
import com.it2.solmeno.utils.DialogHelp

class DismissDialogListener(val mHelp: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mHelp.isShowing())
            mHelp.dismiss()
    }
}
