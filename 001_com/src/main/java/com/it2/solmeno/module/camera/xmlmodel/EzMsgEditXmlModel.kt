/*
 * Bindable state for a message view: msgPic is null until a Drawable is set, isEzMsg starts true,
 * and both click listeners start null.
 */
package com.it2.solmeno.module.camera.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EzMsgEditXmlModel:BaseXmlModel() {
    var msgPic=ObservableField<Drawable>()

    var videoClick: View.OnClickListener? = null
    var shareClick: View.OnClickListener? = null

    var isEzMsg= ObservableBoolean(true)
}
