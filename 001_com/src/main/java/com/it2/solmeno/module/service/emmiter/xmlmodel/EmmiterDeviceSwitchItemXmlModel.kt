/*
 * Backs one data-bound list row with observable time text, a selection flag starting true, and a
 * click listener that stays null until assigned.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterDeviceSwitchItemXmlModel:BaseXmlModel() {
    val timeText: ObservableField<String> = ObservableField("")

    val isSelected = ObservableBoolean(true)
    var itemClick:View.OnClickListener? = null

}
