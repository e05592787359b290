/*
 * Dialog OK handler for the camera rationale: resumes the pending AndPermission request through
 * its executor, then dismisses the dialog.
 */
package com.it2.solmeno.module.home

import android.view.View
import com.it2.solmeno.utils.DialogHelp
import com.yanzhenjie.permission.RequestExecutor

class ExecutePermissionClickListener(val executor: RequestExecutor, val help: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        executor.execute()
        help.dismiss()
    }
}
