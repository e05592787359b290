/*
 * Binds one key row with a title, side and device flags, a click listener and an integer-keyed
 * selection map.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableArrayMap
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterKeyItemXmlModel:BaseXmlModel() {
    var itemClick:View.OnClickListener? = null
    /**
     * An observable map, empty at start.
     */
    var selectArray = ObservableArrayMap<Int,Boolean>()
    var isLeft = ObservableBoolean(true)
    var isAddecDevice = ObservableBoolean(false)
    val title:ObservableField<String> = ObservableField("")



}
