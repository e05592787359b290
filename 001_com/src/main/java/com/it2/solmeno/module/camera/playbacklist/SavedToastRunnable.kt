/*
 * Shows a short "already saved" toast from the fragment that CaptureThread holds, and it is posted
 * to the UI thread once a capture has been saved.
 */
package com.it2.solmeno.module.camera.playbacklist

import android.widget.Toast
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.ToastUtils

internal class SavedToastRunnable : Runnable {
    private val captureThread: CaptureThread

    constructor(captureThread: CaptureThread) {
        this.captureThread = captureThread
    }

    override fun run() {
        ToastUtils.showToast(
            captureThread.fragment.activity,
            captureThread.fragment.resources.getString(R.string.already_saved_to_volume),
            Toast.LENGTH_SHORT
        )
    }
}
