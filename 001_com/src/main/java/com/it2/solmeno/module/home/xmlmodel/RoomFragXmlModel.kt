/*
 * Binds a title, a tip text, two flags that both start true, and two click listeners that stay
 * null until assigned.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class RoomFragXmlModel : BaseXmlModel() {
    var doCardClick : View.OnClickListener ?= null
    var doListClick : View.OnClickListener ?= null
    var title = ObservableField("")
    var isCard = ObservableBoolean(true)
    var isHaveItem = ObservableBoolean(true)
    var tip = ObservableField("")

}
