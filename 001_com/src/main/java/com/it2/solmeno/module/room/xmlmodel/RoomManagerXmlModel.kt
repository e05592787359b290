/*
 * Holds the observable tip text, a sort-mode flag and the add and sort click handlers that a
 * room-manager layout binds to.
 */
package com.it2.solmeno.module.room.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class RoomManagerXmlModel : BaseXmlModel() {
    var tip = ObservableField("")
    var isSortMode = ObservableBoolean(false)
    var addClick: View.OnClickListener? = null
    var sortClick: View.OnClickListener? = null
}
