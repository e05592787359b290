/*
 * Holds six bindable setting strings, sensitivity through volume, all starting empty, each with
 * its own click listener, plus checked and editable flags that both start true and a checkClick
 * listener.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WirelessSpyholeDetectXmlModel : BaseXmlModel() {


    var checkClick: View.OnClickListener? = null
    var sensitivityClick: View.OnClickListener? = null
    var modeClick: View.OnClickListener? = null
    var captureNumberClick: View.OnClickListener? = null
    var timeClick: View.OnClickListener? = null
    var ringClick: View.OnClickListener? = null
    var volumeClick: View.OnClickListener? = null

    var editable = ObservableBoolean(true)
    var checked = ObservableBoolean(true)
    var sensitivity = ObservableField("")
    var mode = ObservableField("")
    var captureNumber = ObservableField("")
    var time = ObservableField("")
    var ring = ObservableField("")
    var volume = ObservableField("")
}
