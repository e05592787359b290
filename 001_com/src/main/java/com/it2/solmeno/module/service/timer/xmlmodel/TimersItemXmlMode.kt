/*
 * Data-binding state for one timer row. It holds click, long-click and checked-change listeners
 * together with observable name and date texts and visibility and mode flags. divideVisible is the
 * only flag that starts true, and every other flag starts false.
 */
package com.it2.solmeno.module.service.timer.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.CompoundButton
import com.it2.solmeno.base.BaseXmlModel

class TimersItemXmlMode : BaseXmlModel() {

    var editClick: View.OnClickListener? = null
    /**
     * A long-click listener, unlike the other click handlers, so its return value tells the view
     * whether the long press was consumed.
     */
    var sortClick: View.OnLongClickListener? = null
    var topClick: View.OnClickListener? = null
    /**
     * Receives the switch's new checked state. timerSwitch is a separate observable, so it changes
     * only where code sets it.
     */
    var timerCheck: CompoundButton.OnCheckedChangeListener? = null

    var timerNameText: ObservableField<String> = ObservableField("")
    var timerDateText: ObservableField<String> = ObservableField("")
    val divideVisible: ObservableBoolean = ObservableBoolean(true)
    val sortBtnVis: ObservableBoolean = ObservableBoolean(false)
    val switchVis: ObservableBoolean = ObservableBoolean(false)
    val isSortMode: ObservableBoolean = ObservableBoolean(false)
    val timerSwitch: ObservableBoolean = ObservableBoolean(false)
    var isInfoVis: ObservableBoolean = ObservableBoolean(false)
}
