/*
 * Bindable state for a network settings form: observable host, IP and port text, each starting
 * empty, and four click handlers that stay null until a caller assigns them.
 */
package com.it2.solmeno.module.login.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class NetworkSettingXmlModel : BaseXmlModel() {

    var host: ObservableField<String> = ObservableField("")

    var ip: ObservableField<String> = ObservableField("")

    var port: ObservableField<String> = ObservableField("")

    var hostInClick: View.OnClickListener? = null

    var ipInClick: View.OnClickListener? = null

    var portInClick: View.OnClickListener? = null

    var netWorkClick: View.OnClickListener? = null

}
