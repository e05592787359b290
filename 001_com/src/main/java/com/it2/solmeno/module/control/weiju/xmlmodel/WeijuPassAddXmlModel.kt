/*
 * Backs a form for adding a pass through data binding, with two click handlers and three text
 * observables that start empty.
 */
package com.it2.solmeno.module.control.weiju.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WeijuPassAddXmlModel : BaseXmlModel() {
    var nameClick: View.OnClickListener? = null
    var passTimeClick: View.OnClickListener? = null

    var name = ObservableField<String>("")
    var passNumText = ObservableField<String>("")
    var passUseTimeText = ObservableField<String>("")
}
