/*
 * Holds bindable state for one selectable picture item: an icon, a selected flag that starts
 * false, and a click listener that starts null.
 */
package com.it2.solmeno.module.common.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class PictureItemXmlModel: BaseXmlModel() {
    var itemClick: View.OnClickListener?=null
    /**
     * Built without an initial value, so the icon is empty until one is set.
     */
    var icon=ObservableField<Drawable>()
    val isSelect= ObservableBoolean(false)
}
