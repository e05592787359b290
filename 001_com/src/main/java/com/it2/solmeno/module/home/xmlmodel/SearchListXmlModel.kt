/*
 * Holds a cancel listener, observable text starting empty, and three observable flags, all false,
 * so each flag-driven part starts off until set.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class SearchListXmlModel : BaseXmlModel() {
    var cancelClick: View.OnClickListener? = null
    var text = ObservableField("")
    var emptyTextVis = ObservableBoolean(false)
    var cardViewVis = ObservableBoolean(false)
    var allDataRecyclerVis = ObservableBoolean(false)
}
