/*
 * Holds bindable state for one screen: an air-mode flag starting false, an icon with no initial
 * drawable, and a text.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable

import com.it2.solmeno.base.BaseXmlModel

class WirelessAddFrag3XmlModel : BaseXmlModel() {

    val isAirMode = ObservableBoolean(false)
    val icon = ObservableField<Drawable>()
    val text = ObservableField("")
}
