/*
 * Backs one bindable list item: its name and two icons, its divider, setable and sort-icon flags,
 * and six optional listeners that stay null until assigned.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WirelessItemXmlModel : BaseXmlModel() {

    var sortOrSetClick: View.OnClickListener? = null
    var itemClick: View.OnClickListener? = null
    var topClick: View.OnClickListener? = null
    var itemLongClick: View.OnLongClickListener? = null
    /**
     * Typed as a long-click listener, so its handler must return whether it consumed the long
     * press.
     */
    var orderClick: View.OnLongClickListener? = null
    var deleteClick: View.OnClickListener? = null

    var name = ObservableField("")
    var icon = ObservableField<Drawable>()
    var menuIcon = ObservableField<Drawable>()
    var divideVisible = ObservableBoolean(true)
    var setable = ObservableBoolean(true)
    var sortIconVis = ObservableBoolean(false)
}
