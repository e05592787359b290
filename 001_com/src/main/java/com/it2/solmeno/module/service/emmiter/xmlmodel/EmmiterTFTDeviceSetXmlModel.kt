/*
 * Binds a settings screen of five tappable rows, each pairing a click listener with observable
 * display text, plus a page number for the clean mode row.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterTFTDeviceSetXmlModel:BaseXmlModel() {
    var functionClick:View.OnClickListener? = null
    val functionStatusText:ObservableField<String> = ObservableField("")

    var textSizeClick:View.OnClickListener? = null
    val textSizeText:ObservableField<String> = ObservableField("")

    var sleepTimeClick:View.OnClickListener? = null
    val sleepTimeText:ObservableField<String> = ObservableField("")

    var lightSetClick:View.OnClickListener? = null
    val lightText:ObservableField<String> = ObservableField("")

    /**
     * An observable int starting at -1; it pairs with the clean mode listener below, which has no
     * text field of its own.
     */
    val cleanPageNo = ObservableInt(-1)
    var cleanModeSetClick:View.OnClickListener? = null
    var nameClick:View.OnClickListener? = null
    val name:ObservableField<String> = ObservableField("")

}
