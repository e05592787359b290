/*
 * Observable state bound by a media layout: isScene starts true, curBtn starts at -1, and isTv,
 * isDvd and isRadio start false.
 */
package com.it2.solmeno.module.control.media.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableInt

import com.it2.solmeno.base.BaseXmlModel

open class MediaModel : BaseXmlModel() {

    val isScene = ObservableBoolean(true)

    var curBtn = ObservableInt(-1)

    var isTv = ObservableBoolean(false)
    var isDvd = ObservableBoolean(false)
    var isRadio = ObservableBoolean(false)

}
