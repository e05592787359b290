/*
 * Holds the two click handlers the login layout binds, both null until a caller sets them.
 */
package com.it2.solmeno.module.login.xmlmodel

import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class LoginXmlModel : BaseXmlModel() {

    var signInClick: View.OnClickListener? = null

    var networkSettingClick: View.OnClickListener? = null

}
