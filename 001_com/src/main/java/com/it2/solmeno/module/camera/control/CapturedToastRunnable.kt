/*
 * Shows the saved-picture toast on the activity of the capturing thread's fragment; CaptureThread
 * posts it through runOnUiThread.
 */
package com.it2.solmeno.module.camera.control

import android.view.Gravity
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.ToastUtils

internal class CapturedToastRunnable(private val captureThread: CaptureThread) : Runnable {
    override fun run() {
        ToastUtils.showToast(
            captureThread.fragment.activity,
            R.string.already_saved_to_volume,
            R.drawable.ic_dlg_ok,
            Gravity.CENTER
        )
    }

}
