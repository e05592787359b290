/*
 * Holds the observable text, selection flags and click listeners for one list item, so that a
 * data-bound layout updates when these values are set.
 */
package com.it2.solmeno.module.control.vidon.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class VidonItemXmlModel:BaseXmlModel(){

    var name: ObservableField<String> = ObservableField("")
    /**
     * Score starts as the text "10.0" rather than empty, so an item shows that value until a
     * caller sets one.
     */
    var score: ObservableField<String> = ObservableField("10.0")
    var url: ObservableField<String> = ObservableField("")
    var movieType: ObservableField<String> = ObservableField("")

    var isChoose:ObservableBoolean = ObservableBoolean(false)
    var isManageMode:ObservableBoolean = ObservableBoolean(false)

    var itemClick: View.OnClickListener? = null
    var itemChooseClick: View.OnClickListener? = null
}
