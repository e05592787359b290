/*
 * Holds bindable state for a task form: its name, start and end times, push text and an editable
 * flag. It also holds an on/off switch that starts checked, a repeat switch that starts off, and a
 * click handler for each editable part.
 */
package com.it2.solmeno.module.automate.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.CompoundButton

import com.it2.solmeno.base.BaseXmlModel

/**
 * 情景任务  数据模式
 */
class AutoEditXmlModel : BaseXmlModel() {

    var customInfoClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var nameClick: View.OnClickListener? = null
    var startTimeClick: View.OnClickListener? = null
    var endTimeClick: View.OnClickListener? = null
    var conditionClick: View.OnClickListener? = null
    var resultClick: View.OnClickListener? = null
    /**
     * This and repeatClick are plain properties, so reassigning them sends no change notification,
     * unlike the Observable fields.
     */
    var checkClick: CompoundButton.OnCheckedChangeListener? = null
    var checked = ObservableBoolean(true)
    var isRepeat = ObservableBoolean(false)
    var repeatClick: CompoundButton.OnCheckedChangeListener? = null
    var editable = ObservableBoolean(true)
    var name = ObservableField<String>("")
    var startTime = ObservableField<String>("")
    var endTime = ObservableField<String>("")
    var pushContent = ObservableField<String>("")
}
