/*
 * Observable state for the day-picker layout: each of the seven days has a nullable click listener
 * and a flag starting false. TimerRepeatActivity assigns every listener and keeps every flag equal
 * to one loop entry, from mon at index 0 through sun at 6.
 */
package com.it2.solmeno.module.service.timer.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View
import com.it2.solmeno.base.BaseXmlModel

class TimerRepeatXmlModel : BaseXmlModel() {
    var monClick: View.OnClickListener? = null

    val monVis: ObservableBoolean = ObservableBoolean(false)

    var tueClick: View.OnClickListener? = null

    val tueVis: ObservableBoolean = ObservableBoolean(false)

    var wedClick: View.OnClickListener? = null

    val wedVis: ObservableBoolean = ObservableBoolean(false)

    var thuClick: View.OnClickListener? = null

    val thuVis: ObservableBoolean = ObservableBoolean(false)

    var friClick: View.OnClickListener? = null

    val friVis: ObservableBoolean = ObservableBoolean(false)

    var satClick: View.OnClickListener? = null

    val satVis: ObservableBoolean = ObservableBoolean(false)

    var sunClick: View.OnClickListener? = null

    val sunVis: ObservableBoolean = ObservableBoolean(false)
}
