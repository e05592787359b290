/*
 * Holds state for a data-bound edit screen: nullable click listeners that the layout binds to
 * views, plus observable text and flags whose set() calls refresh the bound views.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WirelessSpyholeEditXmlModel : BaseXmlModel() {
    var nameClick: View.OnClickListener? = null
    var roomClick: View.OnClickListener? = null
    var checkClick: View.OnClickListener? = null
    var soundClick: View.OnClickListener? = null
    var detectClick: View.OnClickListener? = null
    var upgradeClick: View.OnClickListener? = null
    var restartClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    /**
     * The editable and light flags start true, and the text fields start as empty strings, never
     * null.
     */
    var editable = ObservableBoolean(true)
    var name = ObservableField("")
    var room = ObservableField("")
    var wifiName = ObservableField("")
    var ringName = ObservableField("")
    var lightChecked = ObservableBoolean(true)
    var deviceCode = ObservableField("")
    var deviceVersion = ObservableField("")
    /**
     * Starts false until code sets it to report a newer version.
     */
    var hasNewVersion = ObservableBoolean(false)
}
