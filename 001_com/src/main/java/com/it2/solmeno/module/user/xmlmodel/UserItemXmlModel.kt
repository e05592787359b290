/*
 * Backs one list item in data binding. It holds an observable name, two icons and two flags, plus
 * click and long-click listeners.
 */
package com.it2.solmeno.module.user.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class UserItemXmlModel : BaseXmlModel() {
    var name: ObservableField<String> = ObservableField("")
    /**
     * Has no initial value, so get() returns null until set.
     */
    var userIcon: ObservableField<Drawable> = ObservableField()
    var funcIcon: ObservableField<Drawable> = ObservableField()
    var divideVisible: ObservableBoolean = ObservableBoolean(true)
    val isSortMode = ObservableBoolean(false)
    var itemClick: View.OnClickListener? = null
    var funcClick: View.OnClickListener? = null
    var topClick: View.OnClickListener? = null
    /**
     * Its handler returns whether the long click was consumed.
     */
    var sortClick: View.OnLongClickListener? = null
}
