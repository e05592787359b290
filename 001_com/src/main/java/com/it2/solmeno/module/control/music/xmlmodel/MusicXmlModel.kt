/*
 * Holds the state of one music list row for data binding: the row's click handlers, its text, its
 * icon and the flags that show or hide its parts. Setting any observable value notifies the views
 * bound to it.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * The divider, arrow and selection box are val, so only their values change. The row starts with
 * the divider, icon, arrow and add-to option shown and the selection box hidden. The name and
 * subname start empty, and the icon starts without a value.
 */
class MusicXmlModel : BaseXmlModel() {
    /**
     * item 点击
     */
    var itemClick: View.OnClickListener? = null
    /**
     * 全部添加点击
     */
    var addToClick: View.OnClickListener? = null
    // item 選中 不選中 用點擊勾選
    var selectClick: View.OnClickListener? = null
    // item 删除
    var deleteClick: View.OnClickListener? = null
    //分割线可见
    val divideVisible = ObservableBoolean(true)
    //名称
    var name = ObservableField<String>("")
    //子名（播放進度）
    var subname = ObservableField<String>("")
    //图标
    var icon = ObservableField<Drawable>()
    //图标可见
    var iconVis = ObservableBoolean(true)
    //向右箭头
    val isArrow = ObservableBoolean(true)
    //选择框可见
    val isSelect = ObservableBoolean(false)
    //更多是否有选项
    var isNotNull = ObservableBoolean(false)
    //添加到场景
    var isAddToVisibity = ObservableBoolean(true)
}
