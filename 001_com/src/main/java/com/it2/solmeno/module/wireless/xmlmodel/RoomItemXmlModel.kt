/*
 * Holds bindable state for one room row: a click listener, the shown name and icon, and selection
 * and divider flags, which start false and true.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class RoomItemXmlModel : BaseXmlModel() {

    var itemClick: View.OnClickListener? = null

    var name = ObservableField("")
    var icon = ObservableField<Drawable>()
    val isSelect = ObservableBoolean(false)
    val divideVisible = ObservableBoolean(true)
}
