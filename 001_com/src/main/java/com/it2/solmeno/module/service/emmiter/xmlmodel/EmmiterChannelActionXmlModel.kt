/*
 * Binding state for one channel action row: name, sub-name and description text, an icon,
 * visibility flags, and click and delete listeners.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterChannelActionXmlModel : BaseXmlModel(){

    val name = ObservableField<String>("")

    val subName = ObservableField<String>("")

    val description = ObservableField<String>("")

    /**
     * Use this rather than subName.set, because it also recomputes subTitleVisible. Null, empty or
     * blank text such as "  " gives false, and "A" gives true.
     */
    fun setSubName(subName: String) {
        this.subName.set(subName)
        subTitleVisible = !this.subName.get().isNullOrBlank()
    }

    var icon = ObservableField<Drawable>()

    var divideVisible = ObservableBoolean(true)

    var showSetIco = ObservableBoolean(false)

    var isSetIcoVisible = ObservableBoolean(false)

    var onClick : View.OnClickListener? = null

    var deleteClick : View.OnClickListener? = null

    var isInvalideChannelData = ObservableBoolean(false)

    /**
     * A plain Boolean, not an observable, so bound views are not notified when setSubName changes
     * it.
     */
    var subTitleVisible : Boolean = false

}
