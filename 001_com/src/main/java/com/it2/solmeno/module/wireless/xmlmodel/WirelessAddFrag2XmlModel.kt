/*
 * Holds two bindable strings, ssid and pass, both starting empty.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableField

import com.it2.solmeno.base.BaseXmlModel

class WirelessAddFrag2XmlModel : BaseXmlModel() {


    var ssid = ObservableField("")
    var pass = ObservableField("")
}
