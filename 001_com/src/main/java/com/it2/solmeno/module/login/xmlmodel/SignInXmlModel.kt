/*
 * Bindable sign-in form state: a submit handler, observable account and password text starting
 * empty, and two selection flags that both start false.
 */
package com.it2.solmeno.module.login.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class SignInXmlModel : BaseXmlModel() {

    var signInClick: View.OnClickListener? = null

    var account: ObservableField<String> = ObservableField("")

    var password: ObservableField<String> = ObservableField("")

    val isPasswordSelect: ObservableBoolean = ObservableBoolean(false)

    val isAccountSelect: ObservableBoolean = ObservableBoolean(false)

}
