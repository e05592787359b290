/*
 * A shared click listener that does nothing when clicked.
 */
package com.it2.solmeno.module.wireless

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
