/*
 * Holds bindable state for a form with SSID and password fields, a bottom message, and a click
 * listener for the next button that stays null until assigned.
 */
package com.it2.solmeno.module.camera.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WifiConnectXmlModel:BaseXmlModel() {
    var nextBtnClick:View.OnClickListener?=null

    var ssid=ObservableField("")

    var pass=ObservableField("")

    var bottomMessage=ObservableField("")
}
