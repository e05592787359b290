/*
 * Holds bindable state for shared page controls: an icon, a description, and sort, add and set
 * buttons. Each button pairs a visibility flag, starting true, with its own click handler.
 */
package com.it2.solmeno.module.automate.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * 情景任务  页面公共部分数据模式
 */
class AutoXmlModel : BaseXmlModel() {

    var icon = ObservableField<Drawable>()
    var des = ObservableField<String>("")
    var sortVis = ObservableBoolean(true)
    var sortClick: View.OnClickListener? = null
    var addVis = ObservableBoolean(true)
    var addClick: View.OnClickListener? = null
    var setVis = ObservableBoolean(true)
    var setClick: View.OnClickListener? = null
    /**
     * Starts false, unlike the editable flags in the item and form models, which start true.
     */
    val editable = ObservableBoolean(false)
    val orderable = ObservableBoolean(true)
    val setable = ObservableBoolean(true)
}
