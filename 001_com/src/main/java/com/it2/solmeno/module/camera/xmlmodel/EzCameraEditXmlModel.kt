/*
 * Bindable state for a camera edit screen: both text fields start empty, and all click and
 * checked-change listeners start null.
 */
package com.it2.solmeno.module.camera.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.CompoundButton

import com.it2.solmeno.base.BaseXmlModel

class EzCameraEditXmlModel:BaseXmlModel() {
    var cameraName=ObservableField<String>("")
    var firmwareName=ObservableField<String>("")

    var cameraNameClick: View.OnClickListener? = null
    var firmwareClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var ezLogoutClick: View.OnClickListener? = null

    /**
     * Being a val, this same ObservableBoolean instance stays bound; only its value changes,
     * through set().
     */
    val senseSwitch= ObservableBoolean(false)

    var senseCheck: CompoundButton.OnCheckedChangeListener? = null
}
