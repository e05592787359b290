/*
 * Shows an image Uri in a square crop overlay. When the toolbar done button is pressed, it saves a
 * 300x300 PNG under the app's external files directory and returns that file's path to the caller.
 * start puts the Uri under "object", and initIntentData reads it back. initCustomView configures
 * the crop view and its listeners. doDone picks the output file and starts the crop, and the save
 * listener reports the file. cropFile is the state shared between doDone and that listener.
 */
package com.it2.solmeno.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityPictureCropBinding
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.cropiwa.AspectRatio
import com.it2.solmeno.utils.cropiwa.config.CropIwaSaveConfig
import java.io.File
import java.io.Serializable

/**
 * 裁剪图片
 */
class PictureCropActivity : BaseActivity<ActivityPictureCropBinding>() {

    private var imageUri: Uri? = null

    companion object {
        fun start(activity: Activity, uri: Uri?, requestCode: Int) {
            // A Uri matches the Parcelable branch. A null Uri matches no branch, so no extra is
            // put, and initIntentData then finds no Uri and calls finish.
            val pairs = arrayOf<Pair<String, Any?>>("object" to uri)
            val intent = Intent(activity, PictureCropActivity::class.java)
            for (pair in pairs) {
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var cropFile: File? = null
    override fun initIntentData() {
        imageUri = intent.getParcelableExtra("object")
        if (imageUri == null)
            finish()
    }

    override fun getLayoutID(): Int = R.layout.activity_picture_crop

    override fun initXmlModel() {
    }

    override fun initCustomView() {
        try {
            val width = resources.displayMetrics.widthPixels
            // Two thirds of the screen width, e.g. 720 on a 1080 px wide screen. Equal sides make
            // the overlay square.
            val size = width * 2 / 3
            binding?.cropView?.setImageUri(imageUri)
            binding?.cropView?.configureOverlay()?.setAspectRatio(AspectRatio(size, size))?.apply()
            binding?.cropView?.configureImage()?.setMinScale(0.3f)?.apply()
            // The callback's uri is ignored. The result carries cropFile's path, which doDone must
            // already have set.
            binding?.cropView?.setCropSaveCompleteListener { uri ->
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply { putExtra("object", cropFile?.absolutePath) })
                finish()
            }
            // Errors only show a toast, so the screen stays open for another try.
            binding?.cropView?.setErrorListener { e ->
                ToastUtils.showToast(
                    this,
                    e?.message,
                    R.drawable.ic_dlg_failure,
                    Gravity.CENTER
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        setTitle(R.string.picture_crop)
        toolbarRightDone?.visibility = View.VISIBLE
        toolbarRightDone?.setOnClickListener {
            doDone()
        }
    }

    override fun applySkin() {
        super.applySkin()
    }

    fun doDone() {
        // The !! throws when getExternalFilesDir returns null, as it does when external storage is
        // unavailable.
        val path = "${getExternalFilesDir(null)!!.absolutePath}${File.separator}image"
        val folder = File(path)
        folder.takeIf { !it.exists() }?.mkdirs()
        // The file is named by the current milliseconds, so each press writes a new file and
        // replaces cropFile.
        val output = "${folder.absolutePath}${File.separator}${System.currentTimeMillis()}.png"
        cropFile = File(output)
        binding?.cropView?.crop(
            CropIwaSaveConfig.Builder(fromFile(cropFile!!))
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .setSize(300, 300)
                .setQuality(100)
                .build()
        )
    }
}
