/*
 * Holds observable password, confirmation, label and modify state with a click listener. Both
 * password fields start empty, and nothing here compares them.
 */
package com.it2.solmeno.module.user.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class UserPasswordXmlModel : BaseXmlModel() {
    var password: ObservableField<String> = ObservableField("")
    var passwordConfirm: ObservableField<String> = ObservableField("")
    var okName: ObservableField<String> = ObservableField("")
    var modify: ObservableBoolean = ObservableBoolean(false)
    var okClick: View.OnClickListener? = null
}
