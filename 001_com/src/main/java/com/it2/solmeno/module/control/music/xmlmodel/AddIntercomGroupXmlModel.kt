/*
 * Holds the bindable state of a row: its name text, a haveItem flag and the click handler for the
 * name.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class AddIntercomGroupXmlModel : BaseXmlModel() {
    var name: ObservableField<String> = ObservableField("")
    var haveItem: ObservableBoolean = ObservableBoolean(false)
    var nameClick: View.OnClickListener? = null
}
