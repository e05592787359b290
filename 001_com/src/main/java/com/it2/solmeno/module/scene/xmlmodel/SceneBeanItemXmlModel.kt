/*
 * Holds the bindable state of one scene list row for a data-binding layout: text, icon, visibility
 * flags and click handlers. Views observe each Observable instance, so values should be changed
 * with set(); assigning a new instance leaves bound views on the old one.
 */
package com.it2.solmeno.module.scene.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener

import com.it2.solmeno.base.BaseXmlModel

/**
 * Etail:情景列表Item Model
 */
class SceneBeanItemXmlModel : BaseXmlModel(){
    var topClick: OnClickListener? = null
    var editClick: OnClickListener? = null
    var timeClick: OnClickListener? = null
    var itemClick: OnClickListener? = null
    var deleteClick: OnClickListener? = null
    /**
     * A long-press handler, so its listener must return whether it consumed the event.
     */
    var sortClick: OnLongClickListener? = null
    var icon:ObservableField<Drawable> = ObservableField()
    var title:ObservableField<String> = ObservableField("");
    var subtitle: ObservableField<String> = ObservableField("");
    var timeString: ObservableField<String> = ObservableField("");
    val divideVisible = ObservableBoolean(true);
    val timeVisible = ObservableBoolean(true);
    val isSortMode = ObservableBoolean(false);
    val subTitleVisible = ObservableBoolean(true); //子名称一栏会消失
    val editVisible = ObservableBoolean(true); //编辑图标会消失
}
