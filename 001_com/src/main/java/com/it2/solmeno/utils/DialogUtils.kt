/*
 * Sets the dialog window's layout params to wrap content in both dimensions with center gravity; a
 * null dialog or window leaves everything untouched.
 */
package com.it2.solmeno.utils

import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager

object DialogUtils {

    fun setDialogWindowAttribute(dialog: Dialog?) {
        val window = dialog?.window
        var wl: WindowManager.LayoutParams? = null
        if (window != null) {
            wl = window.attributes
        }
        wl?.width = (WindowManager.LayoutParams.WRAP_CONTENT)
        wl?.height = (WindowManager.LayoutParams.WRAP_CONTENT)
        wl?.gravity = (Gravity.CENTER)
    }
}
