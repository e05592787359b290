/*
 * Holds the click handlers and observable text values for a data-bound settings layout. Each text
 * value starts empty, and changes notify the bound views.
 */
package com.it2.solmeno.module.control.dingdongbox.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class DBoxXmlModel : BaseXmlModel() {
    //设置点击
    var nameSetClick: View.OnClickListener? = null
    var roomSetClick: View.OnClickListener? = null
    var displaySetClick: View.OnClickListener? = null
    var callBellSetClick: View.OnClickListener? = null
    var volumeSetClick: View.OnClickListener? = null
    var lightSetClick: View.OnClickListener? = null

    //数据
    var listTitle = ObservableField("")
    /**
     * Except for listTitle, each text value pairs with one handler above; bell pairs with
     * callBellSetClick.
     */
    var name = ObservableField("")
    var room = ObservableField("")
    var display = ObservableField("")
    var bell = ObservableField("")
    var volume = ObservableField("")
    var light = ObservableField("")
}
