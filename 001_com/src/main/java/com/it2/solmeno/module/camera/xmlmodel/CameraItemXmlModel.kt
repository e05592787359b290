/*
 * Bindable state for one camera row: name and statue start empty, isOffline starts true, and
 * itemClick is null until set.
 */
package com.it2.solmeno.module.camera.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class CameraItemXmlModel: BaseXmlModel() {
    var itemClick: View.OnClickListener? = null
    var name = ObservableField<String>("")
    var statue = ObservableField<String>("")
    var isOffline = ObservableBoolean(true)
}
