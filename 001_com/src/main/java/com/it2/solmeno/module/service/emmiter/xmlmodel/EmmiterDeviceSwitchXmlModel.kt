/*
 * Binds a labelled channel control with observable label text, two flags starting true, and
 * separate on and off click listeners that must be assigned before taps do anything.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterDeviceSwitchXmlModel:BaseXmlModel() {
    val labelText: ObservableField<String> = ObservableField("")

    val isOnOffMode = ObservableBoolean(true)
    var channelOnClick:View.OnClickListener? = null
    var channelOffClick:View.OnClickListener? = null

    val isChannelOn = ObservableBoolean(true)

}
