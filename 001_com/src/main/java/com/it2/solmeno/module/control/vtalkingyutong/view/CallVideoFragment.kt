package com.it2.solmeno.module.control.vtalkingyutong.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import org.linphone.mediastream.video.AndroidVideoWindowImpl
import java.io.File
import java.io.FileOutputStream

/**
 * The video of a call: the far end fills the view and this phone's camera shows in a corner. The
 * call engine draws into the two surfaces through their video window.
 */
class CallVideoFragment : Fragment() {

    var videoWindow: AndroidVideoWindowImpl? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val renderView = SurfaceView(context)
        val previewView = SurfaceView(context)
        previewView.setZOrderMediaOverlay(true)
        root.addView(renderView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val previewSize = resources.displayMetrics.widthPixels / 4
        root.addView(previewView, FrameLayout.LayoutParams(previewSize, previewSize * 4 / 3, Gravity.END or Gravity.BOTTOM))
        videoWindow = AndroidVideoWindowImpl(renderView, previewView, null)
        return root
    }

    /** Called after a skin change; the two video surfaces hold no skinned resources. */
    fun applySkin() {
    }

    /** Saves what the video view shows as a picture in the app's pictures folder. */
    fun handleCapture() {
        val root = view ?: return
        if (root.width == 0 || root.height == 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val file = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
        val renderView = (root as ViewGroup).getChildAt(0) as SurfaceView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PixelCopy.request(renderView, bitmap, { result ->
                if (result == PixelCopy.SUCCESS) saveCapture(bitmap, file) else bitmap.recycle()
            }, Handler(Looper.getMainLooper()))
            return
        }
        root.draw(Canvas(bitmap))
        saveCapture(bitmap, file)
    }

    private fun saveCapture(bitmap: Bitmap, file: File) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoWindow = null
    }
}
