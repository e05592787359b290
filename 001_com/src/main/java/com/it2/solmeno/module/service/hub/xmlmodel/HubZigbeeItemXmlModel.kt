/*
 * Backs one Zigbee list row with an icon, name and count text, a row click listener, and two
 * flags. The divider starts hidden and the status text starts shown.
 */
package com.it2.solmeno.module.service.hub.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.it2.solmeno.base.BaseXmlModel

/**
 * Hub Zigbee列表项的ViewModel
 */
class HubZigbeeItemXmlModel : BaseXmlModel() {
    var itemClick: View.OnClickListener? = null

    /**
     * Built with no initial value, so it holds null until an icon is set.
     */
    var icon = ObservableField<Drawable>()
    var name = ObservableField<String>("")
    var addCount = ObservableField<String>("")
    var divideVisible = ObservableBoolean(false)
    var statuTextVisible =  ObservableBoolean(true)
}
