/*
 * Pairs a bindable icon, empty until set, with a next click listener that stays null until
 * assigned.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WirelessAddFragRobotXmlModel : BaseXmlModel() {

    val icon = ObservableField<Drawable>()
    var nextClick: View.OnClickListener? = null
}
