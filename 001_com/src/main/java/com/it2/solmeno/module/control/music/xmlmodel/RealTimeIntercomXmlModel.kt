/*
 * Holds the live intercom screen's state for data binding: handlers for adding and removing
 * devices and for starting and stopping a talk, plus observable flags and titles for the views.
 * Setting any observable value updates the bound views.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * The screen starts with editing allowed but not switched on. It also starts with no items, the
 * mic not clickable, no talk in progress, the delete and add keys hidden and both titles empty.
 */
class RealTimeIntercomXmlModel : BaseXmlModel() {
    /**
     * 删除设备
     */
    var deleteClick: View.OnClickListener? = null
    /**
     * 添加设备
     */
    var addClick: View.OnClickListener? = null
    /**
     * 点击开始与设备对讲
     */
    var startClick: View.OnClickListener? = null
    /**
     * 点击结束与设备的对讲
     */
    var stopClick: View.OnClickListener? = null
    //是否有选项
    var haveItem = ObservableBoolean(false)
    //是否可以编辑
    var isCanEdit = ObservableBoolean(true)
    //编辑状态
    var isEdit = ObservableBoolean(false)
    //可以点击按钮（麦克图片）来开始与结束对讲
    var isCanClick = ObservableBoolean(false)
    //是否正在对讲
    var isIntercom = ObservableBoolean(false)
    //主标题
    var titleText = ObservableField<String>("")
    //小标题
    var smallTitleText = ObservableField<String>("")
    //删除键以及添加键是否可见
    var isButtonVis = ObservableBoolean(false)

}
