/*
 * Holds an observable name and an added-device flag with two click handlers, which a bound layout
 * reads and the owning screen assigns.
 */
package com.it2.solmeno.module.service.emmiter.smart.media.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterMediaXmlModel : BaseXmlModel() {
    val name = ObservableField<String>("")
    var isAddecDevice = ObservableBoolean(false)

    var nameClick: View.OnClickListener? = null
    var keySetClick: View.OnClickListener? = null
}
