/*
 * Holds the bindable state of one editable list row, with one long-click listener, two click
 * listeners, an observable name and icon, and two flags.
 */
package com.it2.solmeno.module.service.favorite.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class FavoriteSetItemXmlModel : BaseXmlModel() {
    var sortClick: View.OnLongClickListener? = null
    var topClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var name: ObservableField<String> = ObservableField("")
    var icon = ObservableField<Drawable>()
    /**
     * Starts true while isSortMode starts false; both are val, so only their values change.
     */
    val divideVisible = ObservableBoolean(true)
    val isSortMode = ObservableBoolean(false)
}
