/*
 * Exposes add and sort listeners, an observable description and icon, and a setable flag to a
 * data-bound layout.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WirelessXmlModel : BaseXmlModel() {
    var addClick: View.OnClickListener? = null
    var sortClick: View.OnClickListener? = null
    var sortFinishClick: View.OnClickListener? = null
    var des = ObservableField("")
    var icon = ObservableField<Drawable>()
    /**
     * Starts true; as a val, only its value can change, not the object.
     */
    val setable = ObservableBoolean(true)
}
