/*
 * Holds the observable values and listeners that a device settings layout binds to. It covers
 * name, room, back level and version text, an icon with its visibility flags, and the sensor
 * switch state. Each click or check listener stays null until a caller assigns it.
 */
package com.it2.solmeno.module.device.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton

class DeviceSettingXmlModel {

    var name = ObservableField("")
    var roomName = ObservableField("")
    var backlevel = ObservableField("")
    var backlevelVisible = ObservableBoolean(false)
    var upgradeVisible = ObservableBoolean(false)
    var version = ObservableField("")
    var icon = ObservableField<Drawable>()
    var iconVisible = ObservableBoolean(false)
    /**
     * This is the only visibility flag here that starts as true.
     */
    var isPicTipShow = ObservableBoolean(true)

    var sensorSetVisible = ObservableBoolean(false)
    /**
     * Declared val, so the ObservableBoolean itself can't be swapped out; only its value changes,
     * through set.
     */
    val sensorSwitch = ObservableBoolean(false)

    var nameClick:View.OnClickListener? = null
    var roomClick:View.OnClickListener? = null
    var iconClick:View.OnClickListener? = null
    var backlevelClick:View.OnClickListener? = null
    var upgradeClick:View.OnClickListener? = null
    var sensorCheck: CompoundButton.OnCheckedChangeListener? = null
}
