/*
 * Holds bindable state for a name editor: the name, its hint, a tip, error text, an icon, a
 * selection string, clear-button visibility, and delete and clear listeners that start null.
 */
package com.it2.solmeno.module.common.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class NameXmlModel:BaseXmlModel() {
    var delClick: View.OnClickListener?=null
    var clearClick: View.OnClickListener?=null
    var tip=ObservableField<String>("")
    var name=ObservableField<String>("")
    var hint=ObservableField<String>("")
    var icon=ObservableField<Drawable>()
    var errorNull=ObservableField<String>("")
    /**
     * These two are val, so callers change their contents, never the holders.
     */
    val selection=ObservableField<String>("")
    val isClearVisibity=ObservableBoolean(false)
}
