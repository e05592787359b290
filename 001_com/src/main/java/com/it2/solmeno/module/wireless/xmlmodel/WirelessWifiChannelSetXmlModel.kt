/*
 * Supplies a data-bound settings screen with click listeners, two switch listeners, and observable
 * text and flags; the view layer reads these fields and refreshes when their values are set.
 */
package com.it2.solmeno.module.wireless.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.CompoundButton

import com.it2.solmeno.base.BaseXmlModel

class WirelessWifiChannelSetXmlModel : BaseXmlModel() {
    var nameClick: View.OnClickListener? = null
    var roomClick: View.OnClickListener? = null
    var otherClick: View.OnClickListener? = null
    var netClick: View.OnClickListener? = null
    var keySetClick: View.OnClickListener? = null
    var hornCheck: CompoundButton.OnCheckedChangeListener? = null
    var micCheck: CompoundButton.OnCheckedChangeListener? = null

    var titleText = ObservableField("")
    var devText = ObservableField("")
    var otherText = ObservableField("")
    var devName = ObservableField("")
    var roomName = ObservableField("")

    /**
     * Declared val, so the observable objects themselves cannot be replaced; only their values
     * change through set(), which keeps existing bindings attached to the same instances.
     */
    val isDoAttest = ObservableBoolean(false)
    val isNetSetVis = ObservableBoolean(true)
    val hornSwitch = ObservableBoolean(false)
    val micSwitch = ObservableBoolean(false)


}
