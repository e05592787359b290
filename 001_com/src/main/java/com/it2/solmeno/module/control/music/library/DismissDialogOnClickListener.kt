/*
 * A click listener that closes the DialogHelp passed in at construction each time it is clicked.
 */
package com.it2.solmeno.module.control.music.library

import android.view.View

import com.it2.solmeno.utils.DialogHelp

class DismissDialogOnClickListener(private val help:DialogHelp) : View.OnClickListener {
    override fun onClick(v: View) {
        help.dismiss()
    }

}
