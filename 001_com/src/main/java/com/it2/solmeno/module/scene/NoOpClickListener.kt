/*
 * Dialog click listener that does nothing for any button.
 */
package com.it2.solmeno.module.scene

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) = Unit
}
