/*
 * Exposes the click handlers and display values for a device screen through data binding. The
 * owner wires nine listeners and updates the soundwave message, unlocking flag and alarm-mode text
 * with set().
 */
package com.it2.solmeno.module.control.weiju.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WeijuDeviceXmlModel : BaseXmlModel() {
    var soundwaveClick: View.OnClickListener? = null
    var scanClick: View.OnClickListener? = null
    var elevatorClick: View.OnClickListener? = null
    var spyholeClick: View.OnClickListener? = null
    var msgInHomeClick: View.OnClickListener? = null
    var msgVisitorClick: View.OnClickListener? = null
    var msgAlarmClick: View.OnClickListener? = null
    var listIpcClick: View.OnClickListener? = null
    var modeAlarmClick: View.OnClickListener? = null

    /**
     * The element type is inferred as String from the "" initial value. The field starts empty,
     * not null.
     */
    var msg_soundwave = ObservableField("")
    var isSoundUnlocking = ObservableBoolean(false)
    var msg_alarm_mode = ObservableField("")
}
