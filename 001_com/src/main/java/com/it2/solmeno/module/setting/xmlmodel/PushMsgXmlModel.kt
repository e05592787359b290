/*
 * Holds bindable state for one message row: three texts, two visibility flags and item and delete
 * click listeners, all read by a data-binding layout.
 */
package com.it2.solmeno.module.setting.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class PushMsgXmlModel : BaseXmlModel() {

    var leftText: ObservableField<String> = ObservableField("")
    var rightText: ObservableField<String> = ObservableField("")
    var topText: ObservableField<String> = ObservableField("")
    /**
     * These two are val, unlike the text fields, so only their value can change. Both start true,
     * so the top view and divider show by default.
     */
    val topViewVisible = ObservableBoolean(true)
    val divideVisible = ObservableBoolean(true)


    var itemClick: View.OnClickListener? = null

    var deleteClick: View.OnClickListener? = null

}
