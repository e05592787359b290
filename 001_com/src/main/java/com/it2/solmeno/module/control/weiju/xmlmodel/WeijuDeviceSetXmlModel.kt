/*
 * Backs a device settings form with data binding. The owner supplies the four click handlers and
 * pushes the name, room and edit-mode values into the observables.
 */
package com.it2.solmeno.module.control.weiju.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WeijuDeviceSetXmlModel : BaseXmlModel() {
    var deviceNameClick: View.OnClickListener? = null
    var deviceRoomClick: View.OnClickListener? = null
    var dynamicPassClick: View.OnClickListener? = null
    var qrUnlockClick: View.OnClickListener? = null

    /**
     * The initial empty strings mean a bound view reads "" rather than null before the first
     * set().
     */
    var deviceNameText = ObservableField<String>("")
    var deviceRoomText = ObservableField<String>("")
    var isEdit = ObservableBoolean(false)
}
