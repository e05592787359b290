/*
 * Bindable view state for a Wi-Fi channel control: a click listener, plus observable status text
 * starting empty and an observable drawable.
 */
package com.it2.solmeno.module.control.panel.xmlmodel

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WifiChannelXmlModel : BaseXmlModel() {
    var doClick: View.OnClickListener? = null
    var status = ObservableField<String>("")
    var pic = ObservableField<Drawable>()
}
