/*
 * Holds the quick play panel's state for data binding: the current entry's text and icon, and its
 * handlers for opening the list and for playing.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * Both click handlers stay null until assigned. The text starts empty and the icon starts without
 * a value.
 */
class QuikPlayFragmentXmlModel : BaseXmlModel() {
    //名称
    var name = ObservableField<String>("")
    //子名（播放進度）
    var subname = ObservableField<String>("")
    //图标
    var icon = ObservableField<Drawable>()
    //更多是否有选项
    var isNotNull = ObservableBoolean(false)
    //进入列表
    var listClick: View.OnClickListener? = null
    //播放
    var playClick: View.OnClickListener? = null

}
