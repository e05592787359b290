/*
 * Run after a delay by hideWithCircularReveal, it clears the activity's isIntercom flag and shows
 * the given view again.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.view.View

class HideDelayRunnable(private val activity: IntercomGroupActivity, private val view: View) : Runnable {
    override fun run() {
        activity.xmlModel.isIntercom.set(false)
        view.visibility = View.VISIBLE
    }
}
