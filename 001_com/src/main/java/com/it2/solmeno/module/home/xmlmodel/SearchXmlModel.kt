/*
 * Holds a cancel listener, observable text starting empty, and three observable flags that, unlike
 * the list model's, all start true.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class SearchXmlModel : BaseXmlModel() {
    var cancelClick: View.OnClickListener? = null
    var text = ObservableField("")
    var viewPagerVis = ObservableBoolean(true)
    var tabVis = ObservableBoolean(true)
    var layVisible = ObservableBoolean(true)
}
