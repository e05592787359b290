/*
 * Holds the observable header state a control screen binds to: title, subtitle and status text,
 * two image-button resource ids, and optional click listeners for those buttons.
 */
package com.it2.solmeno.module.control.xmlmodel

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

open class ControlBaseXmlModel: BaseXmlModel() {
    var title:ObservableField<String> = ObservableField("")
    var subtitle:ObservableField<String> = ObservableField("")
    var statusStr:ObservableField<String> = ObservableField("")
    /**
     * Both resource ids start at 0 until a caller sets them.
     */
    var leftIbRes:ObservableInt = ObservableInt(0)
    var rightIbRes:ObservableInt = ObservableInt(0)
    var leftClick:View.OnClickListener? = null
    var rightClick:View.OnClickListener? = null
}
