/*
 * Holds bindable state for one condition item that can be clicked or deleted, with two icons and
 * three text fields. Every flag starts true, every text starts empty and both icons start null.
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
class AutoConditionXmlModel : BaseXmlModel() {

    var itemClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var isSubVisible = ObservableBoolean(true)
    var clickable = ObservableBoolean(true)
    /**
     * Declared var, so assigning a new field instead of calling set() leaves observers of the old
     * instance unaware.
     */
    var icon = ObservableField<Drawable>()
    var iconFun = ObservableField<Drawable>()
    var name = ObservableField<String>("")
    var subName = ObservableField<String>("")
    var des = ObservableField<String>("")
    var divideVisible: ObservableBoolean = ObservableBoolean(true)
}
