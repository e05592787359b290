/*
 * Carries four tip strings, four visibility flags and one item's text, selection flag and click
 * listener for a data-binding layout, and they start empty, false or null.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class FilterActivityXmlModel : BaseXmlModel() {
    var tip1: ObservableField<String> = ObservableField("")
    var tip2: ObservableField<String> = ObservableField("")
    var tip3: ObservableField<String> = ObservableField("")
    var tip4: ObservableField<String> = ObservableField("")
    var areaVisibity: ObservableBoolean = ObservableBoolean(false)
    var typeVisibity: ObservableBoolean = ObservableBoolean(false)
    var styleVisibity: ObservableBoolean = ObservableBoolean(false)
    var indexVisibity: ObservableBoolean = ObservableBoolean(false)
    /**
     * item, isSelect and itemClick hold a single entry's state, so each instance describes only
     * one entry at a time.
     */
    var item: ObservableField<String> = ObservableField("")
    var isSelect: ObservableBoolean = ObservableBoolean(false)
    var itemClick: View.OnClickListener? = null
}
