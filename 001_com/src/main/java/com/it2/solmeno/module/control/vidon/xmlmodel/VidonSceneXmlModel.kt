/*
 * Keeps observable state for a scene screen's binding: a selected-button value starting at -1,
 * movie and voice labels, an online flag starting false, and a movie-list flag starting true.
 */
package com.it2.solmeno.module.control.vidon.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.it2.solmeno.base.BaseXmlModel

class VidonSceneXmlModel : BaseXmlModel() {
    var curBtn = ObservableInt(-1)
    var movieText: ObservableField<String> = ObservableField("")
    var voiceText: ObservableField<String> = ObservableField("")
    var isOnline : ObservableBoolean = ObservableBoolean(false)
    var isMovieListVisible : ObservableBoolean = ObservableBoolean(true)//默认显示
}
