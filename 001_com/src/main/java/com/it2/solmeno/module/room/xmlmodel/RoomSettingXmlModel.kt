/*
 * Holds observable room name, floor, floor-allowed flag and tip text, plus the click handlers that
 * a room-setting layout binds to for editing, adding, sorting and deleting.
 */
package com.it2.solmeno.module.room.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

class RoomSettingXmlModel {
    var name = ObservableField("")
    var floor = ObservableField("")
    var isAllowFloor = ObservableBoolean(false)
    var tip = ObservableField("")
    var nameClick: View.OnClickListener? = null
    var floorClick: View.OnClickListener? = null
    var addClick: View.OnClickListener? = null
    var sortClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
}
