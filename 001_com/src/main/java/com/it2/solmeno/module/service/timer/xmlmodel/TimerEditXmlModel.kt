/*
 * Data-binding state for a timer edit screen. It has five nullable click listeners that the owning
 * screen must assign, plus observable name, date and scene texts and boolean flags that the layout
 * reads. Every string starts empty and every flag starts false.
 */
package com.it2.solmeno.module.service.timer.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.it2.solmeno.base.BaseXmlModel

class TimerEditXmlModel : BaseXmlModel() {

    var timerNameClick: View.OnClickListener? = null
    var timerDateClick: View.OnClickListener? = null
    var sceneBtnClick: View.OnClickListener? = null
    var delBtnClick: View.OnClickListener? = null
    var sortClick: View.OnClickListener? = null

    var timerName: ObservableField<String> = ObservableField("")
    var timerDate: ObservableField<String> = ObservableField("")
    /**
     * sceneVis and delBtnVis are val, so these two observables can never be replaced. The other
     * observables here are var.
     */
    val sceneVis: ObservableBoolean = ObservableBoolean(false)
    var sceneName: ObservableField<String> = ObservableField("")
    var sceneBtn: ObservableField<String> = ObservableField("")
    val delBtnVis: ObservableBoolean = ObservableBoolean(false)
    var isSort: ObservableBoolean = ObservableBoolean(false)
}
