/*
 * Binds one row with a drawable, a title, a divider flag and a click listener.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterFingerPrintItemXmlModel:BaseXmlModel() {
    /**
     * Holds null at start, until a drawable is set.
     */
    var pic:ObservableField<Drawable> = ObservableField()
    val title:ObservableField<String> = ObservableField("")

    val divideVisible = ObservableBoolean(true)
    var itemClick:View.OnClickListener? = null

}
