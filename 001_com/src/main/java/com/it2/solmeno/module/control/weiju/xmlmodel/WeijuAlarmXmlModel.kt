/*
 * Holds the observable state and click handlers for an alarm screen that uses Android data
 * binding. The owner assigns each listener and flips the four flags with set().
 */
package com.it2.solmeno.module.control.weiju.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WeijuAlarmXmlModel : BaseXmlModel() {
    var inHomeClick: View.OnClickListener? = null
    var outHomeClick: View.OnClickListener? = null
    var noneAlarmClick: View.OnClickListener? = null
    var nightClick: View.OnClickListener? = null

    /**
     * Each flag starts false, and each is independent of the others in this class.
     */
    var isInHome = ObservableBoolean(false)
    var isOutHome = ObservableBoolean(false)
    var isNoneAlarm = ObservableBoolean(false)
    var isNight = ObservableBoolean(false)
}
