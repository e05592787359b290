/*
 * Carries three bindable strings for city, name and room, all starting empty, plus a next click
 * listener.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WeijuEnterApartmentXmlModel : BaseXmlModel() {


    var nextClick: View.OnClickListener? = null
    var cityText = ObservableField("")
    var nameText = ObservableField("")
    var roomText = ObservableField("")

}
