/*
 * Describes one list row for a data-binding layout: two icons, the directory, music and singer
 * names, visibility flags and four nullable click listeners. The names start empty and the icons
 * null. The flags start false, apart from ivRightVis and divideVisible, which start true.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class MusicLibraryItemXmlModel : BaseXmlModel() {
    var icon: ObservableField<Drawable> = ObservableField()
    var setIcon: ObservableField<Drawable> = ObservableField()
    var subVisibility: ObservableBoolean = ObservableBoolean(false)
    var ivRightVis: ObservableBoolean = ObservableBoolean(true)
    var itemClick: View.OnClickListener? = null
    var setClick: View.OnClickListener? = null
    var selectClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var dirName: ObservableField<String> = ObservableField("")
    var musicName: ObservableField<String> = ObservableField("")
    var singerName: ObservableField<String> = ObservableField("")
    var iconVis: ObservableBoolean = ObservableBoolean(false)
    /**
     * Text and its visibility are kept in separate fields, so setting dirName or musicName does
     * not change dirNameVis or musicNameVis; each must be set on its own.
     */
    var dirNameVis: ObservableBoolean = ObservableBoolean(false)
    var musicNameVis: ObservableBoolean = ObservableBoolean(false)
    var divideVisible: ObservableBoolean = ObservableBoolean(true)
}
