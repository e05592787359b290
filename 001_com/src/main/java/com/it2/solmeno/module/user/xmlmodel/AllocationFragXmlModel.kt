/*
 * Holds observable view state and a click listener for data binding, where calling set() on a
 * field notifies the views bound to it.
 */
package com.it2.solmeno.module.user.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class AllocationFragXmlModel : BaseXmlModel() {
    var titleName: ObservableField<String> = ObservableField("")
    val isAllSelect = ObservableBoolean(false)
    val isBottomVisible = ObservableBoolean(false)
    val selectImgVis = ObservableBoolean(true)
    /**
     * Stays null until a caller assigns it.
     */
    var selectAllClick: View.OnClickListener? = null
}
