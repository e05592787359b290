/*
 * Holds the observable title, the visibility flags and the click listeners for a timers screen's
 * sort, add and set buttons, for a data-binding layout to read; all three buttons start visible.
 */
package com.it2.solmeno.module.service.timer.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class TimersXmlModel : BaseXmlModel() {
    var titleText: ObservableField<String> = ObservableField("")
    var sortVis: ObservableBoolean = ObservableBoolean(true)
    var addVis: ObservableBoolean = ObservableBoolean(true)
    var setVis: ObservableBoolean = ObservableBoolean(true)
    var sortClick: View.OnClickListener? = null
    var addClick: View.OnClickListener? = null
    var setClick: View.OnClickListener? = null
}
