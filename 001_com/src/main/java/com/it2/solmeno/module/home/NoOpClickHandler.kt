/*
 * Shared click listener whose onClick ignores every click it receives.
 */
package com.it2.solmeno.module.home

import android.view.View

object NoOpClickHandler : View.OnClickListener {
    override fun onClick(view: View?) {
        //No-op
    }
}
