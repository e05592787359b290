/*
 * Shows the lookup-failure toast and finishes the host activity; ApartmentDetailCallback posts it
 * through runOnUiThread so both steps run on the UI thread.
 */
package com.it2.solmeno.module.control.weiju

import android.view.Gravity

import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.ToastUtils

class ApartmentFailRunnable(private val callback: ApartmentDetailCallback) : Runnable {
    override fun run() {
        ToastUtils.showToast(callback.frag.activity, callback.frag.getString(R.string.weiju_finding_fail), R.drawable.ic_dlg_failure, Gravity.CENTER)
        callback.frag.activity?.finish()
    }
}
