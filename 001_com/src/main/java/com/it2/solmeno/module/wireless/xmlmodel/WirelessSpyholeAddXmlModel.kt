/*
 * Holds an observable step counter starting at 1, a next click listener, an icon, and wifi name
 * and password strings that a layout binds.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WirelessSpyholeAddXmlModel : BaseXmlModel() {


    var nextClick: View.OnClickListener? = null
    var step = ObservableInt(1)

    var icon = ObservableField<Drawable>()
    var wifiName = ObservableField("")
    var wifiPassword = ObservableField("")
}
