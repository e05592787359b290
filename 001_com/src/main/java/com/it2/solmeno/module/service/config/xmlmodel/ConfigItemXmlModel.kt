/*
 * Holds observable data-binding state and click listeners for one item row: divider and edit mode
 * start shown, share starts hidden, the name starts empty, the icon starts unset and the listeners
 * start null.
 */
package com.it2.solmeno.module.service.config.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * @描述 配置列表项数据模型
 */
class ConfigItemXmlModel : BaseXmlModel() {
	val divideVisible = ObservableBoolean(true)
	val isEdit = ObservableBoolean(true)
	var icon = ObservableField<Drawable>()
	var configName = ObservableField<String>("")
	val shareVis = ObservableBoolean(false)
	var itemClick: View.OnClickListener? = null
	var selectClick: View.OnClickListener? = null
	var shareClick: View.OnClickListener? = null
	
	
}
