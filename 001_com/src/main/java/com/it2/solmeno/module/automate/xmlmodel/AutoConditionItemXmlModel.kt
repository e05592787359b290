/*
 * Holds bindable state for one selectable condition item: an optional click handler plus an
 * observable icon, name, selected flag and divider flag.
 */
package com.it2.solmeno.module.automate.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * 情景任务  任务数据模式
 */
class AutoConditionItemXmlModel : BaseXmlModel() {

    var itemClick: View.OnClickListener? = null
    /**
     * Starts with no value, so a bound image receives null until set() is called.
     */
    val icon = ObservableField<Drawable>()
    val name = ObservableField<String>("")
    val selected = ObservableBoolean(false)
    val divideVisible: ObservableBoolean = ObservableBoolean(true)
}
