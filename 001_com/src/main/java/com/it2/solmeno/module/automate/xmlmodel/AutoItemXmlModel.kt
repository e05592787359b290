/*
 * Holds bindable state for one task item: its name, an on/off switch, click handlers, and flags
 * for editing, ordering, setting and the divider. All of those flags start true, while the info
 * flag starts false.
 */
package com.it2.solmeno.module.automate.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.CompoundButton

import com.it2.solmeno.base.BaseXmlModel

class AutoItemXmlModel : BaseXmlModel() {

    var checkClick: CompoundButton.OnCheckedChangeListener? = null
    var upClick: View.OnClickListener? = null
    var detailClick: View.OnClickListener? = null
    var itemClick: View.OnClickListener? = null
    /**
     * A long-click handler whose Boolean result tells Android whether the long press was consumed.
     */
    var orderClick: View.OnLongClickListener? = null
    var name = ObservableField<String>("")
    val editable = ObservableBoolean(true)
    val orderable = ObservableBoolean(true)
    val setable = ObservableBoolean(true)
    val checked = ObservableBoolean(true)
    val divideVisible: ObservableBoolean = ObservableBoolean(true)
    var isInfoVis = ObservableBoolean(false)
}
