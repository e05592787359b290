/*
 * Confirm button of the camera rationale dialog: it resumes the pending permission request, then
 * closes the dialog; a null executor throws.
 */
package com.it2.solmeno.module.control.weiju

import android.view.View

import com.it2.solmeno.utils.DialogHelp
import com.yanzhenjie.permission.RequestExecutor

class RationaleConfirmListener(val executor: RequestExecutor?, val help : DialogHelp) : View.OnClickListener {
    override fun onClick(p0: View?) {
        executor!!.execute()
        help.dismiss()
    }
}
