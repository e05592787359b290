/*
 * Pairs four nullable click listeners with four observable strings for a Zigbee edit layout. The
 * listeners stay null until assigned, and every string starts empty.
 */
package com.it2.solmeno.module.service.hub.xmlmodel

import android.databinding.ObservableField
import android.view.View
import com.it2.solmeno.base.BaseXmlModel

/**
 * Zigbee编辑界面的ViewModel
 */
class HubZigbeeEditXmlModel : BaseXmlModel() {
    var setNetTimeClick: View.OnClickListener? = null
    var shindoClick: View.OnClickListener? = null
    var shindoNoClick: View.OnClickListener? = null
    var hubNameClick: View.OnClickListener? = null

    var setNetTime = ObservableField<String>("")
    var shindoMode = ObservableField<String>("")
    var shindoNo = ObservableField<String>("")
    var hubName = ObservableField<String>("")
}
