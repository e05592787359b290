/*
 * Carries two observable strings and four nullable click listeners that a data-bound view reads.
 * Only the strings notify views when they change.
 */
package com.it2.solmeno.module.user.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class UserDetailXmlModel : BaseXmlModel() {
    var password: ObservableField<String> = ObservableField("")
    var passwordClick: View.OnClickListener? = null
    var auth: ObservableField<String> = ObservableField("")
    var authClick: View.OnClickListener? = null
    var resourceClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
}
