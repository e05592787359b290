/*
 * Click listener that resumes a pending permission request through its executor, then closes its
 * dialog.
 */
package com.it2.solmeno.module.service.config

import android.view.View

import com.it2.solmeno.utils.DialogHelp
import com.yanzhenjie.permission.RequestExecutor

internal class ExecuteClickListener(
    private val executor: RequestExecutor,
    private val toast: DialogHelp
) : View.OnClickListener {
    override fun onClick(v: View?) {
        executor.execute()
        toast.dismiss()
    }

}
