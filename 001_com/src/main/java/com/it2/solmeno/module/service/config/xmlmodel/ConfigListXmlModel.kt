/*
 * Holds observable data-binding state for a list screen (title text, edit mode, add-button
 * visibility and a URL) plus addClick, deleteClick, weChatClick and qqClick listeners, which stay
 * null until assigned; edit mode starts off and the add button visible.
 */
package com.it2.solmeno.module.service.config.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class ConfigListXmlModel : BaseXmlModel() {
	var titleText = ObservableField<String>("")
	var isEdit = ObservableBoolean(false)
	var addVis = ObservableBoolean(true)
	var url = ObservableField<String>("")
	var addClick: View.OnClickListener? = null
	var deleteClick: View.OnClickListener? = null
	var weChatClick: View.OnClickListener? = null
	var qqClick: View.OnClickListener? = null
	
	
}
