/*
 * State for one movie-list row. MovieListActivity sets its name, current flag, divider flag and
 * click listener for each item.
 */
package com.it2.solmeno.module.control.media.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

open class MovieListXmlModel : BaseXmlModel() {
    var itemClick: View.OnClickListener? = null

    var name: ObservableField<String> = ObservableField("")

    val divideVisible = ObservableBoolean(true)

    val isCurrent = ObservableBoolean(false)
}
