/*
 * Runs a UI callback only while the outer Fragment or Activity of the listener object is still
 * alive, and otherwise dismisses the dialog instead. A null listener does nothing.
 */
package com.it2.solmeno.utils

import android.app.Activity
import android.app.Dialog
import android.support.v4.app.Fragment

object JavaUtils {
    fun callback(ifc: Any?, dialog: Dialog?, func: (() -> Unit)?) {
        if (null == ifc) {
            return
        }
        try {
            // outer instance of an anonymous/inner class
            val field = ifc.javaClass.getDeclaredField("this\$0")
            field.isAccessible = true
            val o = field.get(ifc)
            if (o is Fragment) {
                if (o.isAdded) {
                    func?.invoke()
                    return
                } else {
                    dialog?.dismiss()
                    return
                }
            }
            if (o is Activity) {
                if (!o.isDestroyed) {
                    func?.invoke()
                    return
                } else {
                    dialog?.dismiss()
                    return
                }
            }
        } catch (e: Exception) {
        }
        // Reached when the this$0 lookup throws or the outer object is neither type, so func runs
        // without any check.
        func?.invoke()
    }
}
