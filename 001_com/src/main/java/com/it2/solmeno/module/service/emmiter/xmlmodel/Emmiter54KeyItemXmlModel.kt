/*
 * Binding state for one key item: a title, two flags and a nullable click listener. isVis starts
 * true, while isAddecDevice starts false.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class Emmiter54KeyItemXmlModel : BaseXmlModel(){

    val title = ObservableField<String>("")

    var isAddecDevice = ObservableBoolean(false)

    var isVis = ObservableBoolean(true)

    var itemClick : View.OnClickListener? = null
}
