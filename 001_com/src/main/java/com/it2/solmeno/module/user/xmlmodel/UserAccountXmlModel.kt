/*
 * Holds observable account text, a confirm label, a modify flag and a click listener for data
 * binding.
 */
package com.it2.solmeno.module.user.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class UserAccountXmlModel : BaseXmlModel() {
    var account: ObservableField<String> = ObservableField("")
    var okName: ObservableField<String> = ObservableField("")
    var modify: ObservableBoolean = ObservableBoolean(false)
    /**
     * Stays null until a caller assigns it.
     */
    var okClick: View.OnClickListener? = null
}
