/*
 * Bindable state with a done-button handler and an observable flag, starting true, for whether any
 * items exist.
 */
package com.it2.solmeno.module.login.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class HostSelectXmlModel : BaseXmlModel() {

    var btDoneClick: View.OnClickListener? = null

    var haveItem: ObservableBoolean = ObservableBoolean(true)

}
