/*
 * Binding state for one command list row: a title with an icon and its visibility flag, selection
 * and arrow flags, and both an item click listener and a checked-change listener for a
 * CompoundButton.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton

import com.it2.solmeno.base.BaseXmlModel

class EmmiterCmdListItemXmlModel : BaseXmlModel(){

    var title = ObservableField<String>("")

    var ico = ObservableField<Drawable>()

    var icoVisible = ObservableBoolean(true)

    var isSelect = ObservableBoolean(false)

    var isSwitchVisible = ObservableBoolean(false)

    var divideVisible = ObservableBoolean(true)

    var isShowArrow = ObservableBoolean(false)

    var isCheckedIcoVisible = ObservableBoolean(true)

    var itemClick : View.OnClickListener? = null

    /**
     * Nullable, and not tied to isSwitchVisible here, so a caller showing the switch also sets
     * this listener.
     */
    var checkedChanged : CompoundButton.OnCheckedChangeListener? = null

}
