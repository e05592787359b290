/*
 * Holds the bindable state of one row in a current list: two text lines, an icon, and flags for
 * selection, radio, sort mode, divider and non-null. It also carries the tap, long-press, delete
 * and edit handlers, which are null until the owner sets them.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class CurrentListItemXmlModel : BaseXmlModel() {
    var name: ObservableField<String> = ObservableField("")
    var subname: ObservableField<String> = ObservableField("")
    /**
     * The val flags are fixed objects, so they are changed through set() and never replaced.
     */
    val isSelect: ObservableBoolean = ObservableBoolean(false)
    var isNotNull: ObservableBoolean = ObservableBoolean(false)
    var icon: ObservableField<Drawable> = ObservableField<Drawable>()
    var isRadio: ObservableBoolean = ObservableBoolean(false)
    val isSortMode: ObservableBoolean = ObservableBoolean(false)
    val divideVisible: ObservableBoolean = ObservableBoolean(true)
    var itemClick: View.OnClickListener? = null
    var sortClick: View.OnLongClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var editClick: View.OnClickListener? = null

}
