/*
 * Saves the player's current video frame as a JPEG on a background thread, registers it with the
 * media scanner, and posts CapturedToastRunnable to the UI thread to confirm the save.
 */
package com.it2.solmeno.module.camera.control

import android.text.TextUtils
import android.view.Gravity
import com.solmeno.moogen.ui.R
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.utils.AudioPlayUtil
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.ToastUtils
import com.videogo.util.MediaScanner

internal class CaptureThread(val fragment: IPCameraControlFragment) : Thread() {

    override fun run() {
        // With no frame there is nothing to save or recycle, so the thread ends before the try
        // blocks.
        val bitmap = fragment.mediaPlayer?.currentFrame ?: return
        try {
            try {
                fragment.audioPlayUtil?.playAudioFile(AudioPlayUtil.CAPTURE_SOUND)
                val filePath = EZUtils.generateCaptureFilePath("", fragment.camera?.name, "")
                val thumbnailpath = EZUtils.generateThumbnailFilePath(filePath);
                // An empty path from either generator stops the save, and the finally block still
                // recycles the bitmap.
                if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(thumbnailpath))
                    return
                val path = filePath + ".jpg"
                BaseBindingFragment.log.v("path :$path")
                EZUtils.saveCapturePictrue(path, "", bitmap)
                val mediaScanner = MediaScanner(fragment.activity)
                mediaScanner.scanFile(path, "jpg")
                fragment.activity?.runOnUiThread(CapturedToastRunnable(this@CaptureThread))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(
                    fragment.activity,
                    R.string.cap_pic_fail,
                    R.drawable.ic_dlg_failure,
                    Gravity.CENTER
                )
            }
        } finally {
            // Runs on every path after a frame was taken, including the early return and the
            // failure toast.
            bitmap.recycle()
        }
    }
}
