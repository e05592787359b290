/*
 * A shared, stateless dismiss listener that ignores every dismissal.
 */
package com.it2.solmeno.module.scene

import android.content.DialogInterface

object EmptyDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {}
}
