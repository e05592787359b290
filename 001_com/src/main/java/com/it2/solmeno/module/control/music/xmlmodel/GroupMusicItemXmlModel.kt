/*
 * Backs one row in a data-binding layout with a name, an icon, two flags and three nullable click
 * listeners.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class GroupMusicItemXmlModel : BaseXmlModel() {
    var selectClick: View.OnClickListener? = null
    var editClick: View.OnClickListener? = null
    var itemClick: View.OnClickListener? = null

    var name: ObservableField<String> = ObservableField("")
    var icon: ObservableField<Drawable> = ObservableField()
    /**
     * These are val fields, so the flag objects are fixed and must be changed through set(); both
     * start true.
     */
    val divideVisible: ObservableBoolean = ObservableBoolean(true)
    val isArrow: ObservableBoolean = ObservableBoolean(true)

}
