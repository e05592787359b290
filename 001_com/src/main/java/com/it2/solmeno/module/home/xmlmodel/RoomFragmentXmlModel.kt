/*
 * Holds two nullable listeners, an observable flag starting false, and a plain ten-element array
 * whose changes notify no bound view.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class RoomFragmentXmlModel : BaseXmlModel() {
    var listener: View.OnClickListener? = null
    var linkListener: View.OnClickListener? = null
    var select = BooleanArray(10)
    var isMoreThanVersion220 = ObservableBoolean(false)
}
