/*
 * Holds bindable state for a settings view: host address and version text, two visibility flags
 * and three nullable click listeners. Replacing a field object rather than calling set() leaves
 * bound views showing the old value.
 */
package com.it2.solmeno.module.setting.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class SettingXmlModel : BaseXmlModel() {

    var remoteHostAddress: ObservableField<String> = ObservableField("")
    var hostVersionName: ObservableField<String> = ObservableField("")
    /**
     * Both flags start false, so the update icon and shadow stay hidden until something sets them
     * true.
     */
    var updateIconVisible: ObservableBoolean = ObservableBoolean(false)
    var shadowVisible: ObservableBoolean = ObservableBoolean(false)

    var aboutClick: View.OnClickListener? = null
    var logoutClick: View.OnClickListener? = null
    var iKnowClick: View.OnClickListener? = null

}
