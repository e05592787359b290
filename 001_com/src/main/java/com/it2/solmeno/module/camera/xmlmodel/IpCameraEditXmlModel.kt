/*
 * Bindable state for an IP camera edit screen: the name starts empty, deleteVis starts false, and
 * all four click listeners are null until assigned.
 */
package com.it2.solmeno.module.camera.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class IpCameraEditXmlModel:BaseXmlModel() {
    var cameraName=ObservableField<String>("")
    var deleteVis=ObservableBoolean(false)

    var cameraNameClick: View.OnClickListener? = null
    var cameraNetClick: View.OnClickListener? = null
    var cameraUserClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
}
