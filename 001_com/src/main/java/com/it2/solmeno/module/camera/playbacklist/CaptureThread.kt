/*
 * Takes a still frame from the fragment's player on a worker thread, plays a capture sound, writes
 * it as a JPEG at a path built from the camera's name and serial, has the media scanner index the
 * file, and then posts a "saved" toast to the UI thread. The bitmap is recycled in the finally
 * block whenever a frame was captured.
 */
package com.it2.solmeno.module.camera.playbacklist

import android.graphics.Bitmap
import android.text.TextUtils
import com.solmeno.moogen.ui.R
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.utils.AudioPlayUtil
import com.it2.solmeno.utils.EZUtils
import com.it2.solmeno.utils.ToastUtils
import com.videogo.exception.InnerException
import com.videogo.util.MediaScanner

internal class CaptureThread : Thread {
    val fragment: YSPlayBackFragment

    constructor(fragment: YSPlayBackFragment) {
        this.fragment = fragment
    }

    override fun run() {
        BaseBindingFragment.log.v("ysyun player capturePicture")
        // The safe call gives null when there is no player; that goes to the else branch, and with
        // no target Runnable the inherited run does nothing.
        val bmp: Bitmap? = fragment.ezPlayer?.capturePicture()
        if (null != bmp) {
            try {
                fragment.audioPlayUtil?.playAudioFile(AudioPlayUtil.CAPTURE_SOUND)
                BaseBindingFragment.log.v(
                    "ysyun doCapture cameraName:" + fragment.cameraInfo!!.cameraName + " deviceSerial:" + fragment.cameraInfo!!.deviceSerial
                )
                // Adding to the empty string turns a null camera name into the text "null" and
                // never passes a null name on.
                val cameraName: String = "" + fragment.cameraInfo!!.cameraName
                val filePath: String = EZUtils.generateCaptureFilePath(
                    "",
                    cameraName, fragment.cameraInfo!!.deviceSerial
                )
                val thumPath: String? = EZUtils.generateThumbnailFilePath(filePath)
                // If either path comes back empty, the frame is dropped and nothing is saved or
                // scanned.
                if (TextUtils.isEmpty(filePath)
                    || TextUtils.isEmpty(thumPath)
                ) {
                    bmp.recycle()
                    return
                }
                // The ".jpg" suffix is added only here; the same string is built again for the
                // save call and is passed to the scanner, so the two must match.
                val realFilePath: String = "$filePath.jpg"
                BaseBindingFragment.log.v("path :$realFilePath")
                EZUtils.saveCapturePictrue("$filePath.jpg", "", bmp)
                val mediaScanner = MediaScanner(fragment.activity)
                mediaScanner.scanFile(realFilePath, "jpg")
                // This runs on the worker thread, so the toast is posted to the UI thread; with no
                // activity, no toast is shown.
                fragment.activity?.runOnUiThread(SavedToastRunnable(this))
            } catch (e: InnerException) {
                e.printStackTrace()
                ToastUtils.showToast(fragment.activity, R.string.cap_pic_fail, R.drawable.ic_dlg_failure, 0)
            } finally {
                bmp.recycle()
            }
        } else {
            super.run()
        }
    }
}
