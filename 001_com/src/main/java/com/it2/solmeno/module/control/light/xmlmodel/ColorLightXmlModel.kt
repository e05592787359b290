/*
 * Holds observable screen state for a color light control: a page flag, a W panel flag and a color
 * index starting at -1.
 */
package com.it2.solmeno.module.control.light.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableInt

import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel

class ColorLightXmlModel : ControlBaseXmlModel() {
    var isPageOne = ObservableBoolean(true)
    var isShowWPanel = ObservableBoolean(false)
    var colorIndex = ObservableInt(-1)
}
