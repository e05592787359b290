/*
 * Holds bindable state for one host row: two click handlers, an observable name starting empty,
 * and divider and current-row flags.
 */
package com.it2.solmeno.module.login.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class HostItemXmlModel : BaseXmlModel() {

    var itemClick: View.OnClickListener? = null

    var deleteClick: View.OnClickListener? = null

    var name: ObservableField<String> = ObservableField("")

    /**
     * Starts true, so the divider shows unless a caller clears it.
     */
    val divideVisible: ObservableBoolean = ObservableBoolean(true)

    val isCurrent:ObservableBoolean= ObservableBoolean(false)

}
