/*
 * A shared singleton dismiss listener that does nothing when a dialog closes.
 */
package com.it2.solmeno.module.service.timer

import android.content.DialogInterface

/**
 * 空的 DismissListener
 */
object EmptyDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {

    }
}
