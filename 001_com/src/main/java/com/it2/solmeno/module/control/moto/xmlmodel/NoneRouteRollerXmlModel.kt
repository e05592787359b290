/*
 * Holds the click listeners and observable flags that a data-binding layout reads for its down,
 * stop, up and angle buttons. Setting an ObservableBoolean's value notifies bound views, so the
 * layout updates without rebinding.
 */
package com.it2.solmeno.module.control.moto.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View

import com.it2.solmeno.module.control.xmlmodel.ControlBaseXmlModel

/**
 * 控制界面通用辅助类
 * */
open class NoneRouteRollerXmlModel : ControlBaseXmlModel() {
    var downClick: View.OnClickListener? = null
    var stopClick: View.OnClickListener? = null
    var upClick: View.OnClickListener? = null
    var angleDownClick: View.OnClickListener? = null
    var angleUpClick: View.OnClickListener? = null
    /**
     * Every flag starts false, and the listeners stay null until assigned.
     */
    var downChecked = ObservableBoolean(false)
    var upChecked = ObservableBoolean(false)
    var stopChecked = ObservableBoolean(false)
    var angleCntVisible = ObservableBoolean(false)
    var veritcalMode = ObservableBoolean(false)
    var verticalBlindMode = ObservableBoolean(false)
}
