/*
 * Singleton click listener whose onClick does nothing for any view.
 */
package com.it2.solmeno.module.home

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        //No-op
    }
}
