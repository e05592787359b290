/*
 * Holds bindable state for an about view: version and build text, an update button's visibility
 * flag and three nullable click listeners. Call set() on these fields so bound views refresh.
 */
package com.it2.solmeno.module.setting.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class AboutXmlModel : BaseXmlModel() {

    var version: ObservableField<String> = ObservableField("")
    var build: ObservableField<String> = ObservableField("")
    /**
     * Starts true, so the update button shows until set(false) hides it.
     */
    var updateBtVisible: ObservableBoolean = ObservableBoolean(true)
    var backClick: View.OnClickListener? = null
    var logoClick: View.OnClickListener? = null
    var updateClick: View.OnClickListener? = null

}
