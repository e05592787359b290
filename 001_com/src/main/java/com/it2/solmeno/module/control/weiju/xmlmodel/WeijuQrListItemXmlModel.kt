/*
 * Models one row of a list with share, item and delete handlers, a title, a subtitle and a divider
 * flag.
 */
package com.it2.solmeno.module.control.weiju.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class WeijuQrListItemXmlModel : BaseXmlModel() {
    var shareClick: View.OnClickListener? = null
    var itemClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null

    var title = ObservableField<String>("")
    var subTitle = ObservableField<String>("")
    /**
     * This is declared val, so the instance can't be replaced. Callers change visibility only
     * through set(), and it starts true.
     */
    val divideVisible = ObservableBoolean(true)
}
