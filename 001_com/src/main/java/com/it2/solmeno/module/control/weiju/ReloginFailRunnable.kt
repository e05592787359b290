/*
 * Shows the lookup-failure toast for a failed relogin; ReloginCallback posts it to the UI thread
 * and finishes the activity itself.
 */
package com.it2.solmeno.module.control.weiju

import android.view.Gravity

import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.ToastUtils

class ReloginFailRunnable(private val callback: ReloginCallback) : Runnable {
    override fun run() {
        ToastUtils.showToast(callback.frag.activity, callback.frag.getString(R.string.weiju_finding_fail), R.drawable.ic_dlg_failure, Gravity.CENTER)
    }
}
