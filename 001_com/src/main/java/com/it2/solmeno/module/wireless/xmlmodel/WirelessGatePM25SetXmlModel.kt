/*
 * Exposes four bindable strings, title, device text, device name and room name, all starting
 * empty, with click listeners for name and room.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WirelessGatePM25SetXmlModel : BaseXmlModel() {

    var nameClick: View.OnClickListener? = null
    var roomClick: View.OnClickListener? = null
    var titleText = ObservableField("")
    var devText = ObservableField("")
    var devName = ObservableField("")
    var roomName = ObservableField("")
}
