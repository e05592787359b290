/*
 * Holds four observable text fields for hub network settings, each starting as an empty string so
 * bound views show blank until set.
 */
package com.it2.solmeno.module.service.hub.xmlmodel

import android.databinding.ObservableField
import com.it2.solmeno.base.BaseXmlModel

/**
 * Hub互联网设置界面的ViewModel
 */
class HubInternetSettingXmlModel : BaseXmlModel() {
    var ipAddress = ObservableField<String>("")
    var hostportNumber = ObservableField<String>("")
    var gatewayAddress = ObservableField<String>("")
    var subnetMask = ObservableField<String>("")

}
