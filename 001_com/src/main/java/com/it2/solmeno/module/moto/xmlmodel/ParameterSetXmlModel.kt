/*
 * Holds the observable values for one parameter-setting row: text fields, an icon, an error
 * message and an edit flag that data-bound views read and update.
 */
package com.it2.solmeno.module.moto.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable

import com.it2.solmeno.base.BaseXmlModel

class ParameterSetXmlModel:BaseXmlModel(){
    var tip = ObservableField<String>("")
    var parameter = ObservableField<String>("")
    var hint = ObservableField<String>("")
    var etRight= ObservableField<String>("")
    var icon = ObservableField<Drawable>()
    var errorNull = ObservableField<String>("")
    val isEdit= ObservableBoolean(false)

}
