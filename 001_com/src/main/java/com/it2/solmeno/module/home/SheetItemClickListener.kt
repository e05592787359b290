/*
 * Handles the picture-source sheet from MyFragment.showPhotoSourceDialog: position 0 opens the
 * image picker for a result with CODE_SELECT_IMAGE, position 1 runs the camera permission flow in
 * takePhoto, and the sheet closes after any position, including unhandled ones.
 */
package com.it2.solmeno.module.home

import android.content.Intent
import android.provider.MediaStore
import com.zf.iosdialog.OnSheetMyItemClickListner
import com.zf.iosdialog.widget.AndroidDialog

class SheetItemClickListener(private val dialog: AndroidDialog, val fragment: MyFragment) : OnSheetMyItemClickListner {
    override fun onClickItem(position: Int) {
        when (position) {
            0 -> {
                var intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                fragment.startActivityForResult(intent, fragment.CODE_SELECT_IMAGE)
            }
            1 -> {
                fragment.takePhoto()
            }
        }
        dialog.close()
    }
}
