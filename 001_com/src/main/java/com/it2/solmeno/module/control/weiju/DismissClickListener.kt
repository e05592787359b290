/*
 * Cancels the dialog it was built with whenever the clicked view fires.
 */
package com.it2.solmeno.module.control.weiju

import android.app.Dialog
import android.view.View

class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.cancel()
    }
}
