/*
 * Bindable state for entering an address: a done handler plus observable title, IP and port text,
 * each starting empty.
 */
package com.it2.solmeno.module.login.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class IpPortXmlModel : BaseXmlModel() {

    var doneClick: View.OnClickListener? = null

    var baseTitle: ObservableField<String> = ObservableField("")

    var etIpStr: ObservableField<String> = ObservableField("")

    var etPortStr: ObservableField<String> = ObservableField("")

}
