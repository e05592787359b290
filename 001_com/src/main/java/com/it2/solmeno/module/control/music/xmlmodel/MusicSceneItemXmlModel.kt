/*
 * Holds one music scene list item's state for data binding. Each observable notifies bound views
 * when its value is set. The name and subtitle start empty, the icon starts without a value, and
 * the item starts unselected with no arrow.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class MusicSceneItemXmlModel : BaseXmlModel() {
    var itemClick: View.OnClickListener? = null
    var icon = ObservableField<Drawable>()
    var name = ObservableField<String>("")
    var isSelect = ObservableBoolean(false)
    var isArrow = ObservableBoolean(false)
    /**
     * Declared val, so only its value changes, and the divider shows until it is set false.
     */
    val divideVisible = ObservableBoolean(true)
    var subTitle = ObservableField<String>("")
}
