/*
 * Holds the music library screen's state for data binding: two nullable click handlers and three
 * observable flags, all starting false.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class MusicLibraryXmlModel : BaseXmlModel() {
    /**
     * Stays null until a screen assigns it.
     */
    var dirClick: View.OnClickListener? = null
    var singlesClick: View.OnClickListener? = null
    var titleChoose = ObservableBoolean(false)
    var isSingles = ObservableBoolean(false)
    var isTabShow = ObservableBoolean(false)
}
