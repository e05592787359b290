/*
 * Holds the observable flags, a title string and the click listeners that a data-binding layout
 * binds to. Calling set() on any ObservableBoolean or ObservableField notifies the views bound to
 * it. The listeners are plain nullable fields that the bindings read. Every flag starts false
 * except addVis, which starts true, and titleText starts as an empty string.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class CurrentListXmlModel : BaseXmlModel() {
    var isAllowAddto: ObservableBoolean = ObservableBoolean(false)
    var isAllowDownload: ObservableBoolean = ObservableBoolean(false)
    var isAllowCreateFolder: ObservableBoolean = ObservableBoolean(false)
    var isEdit: ObservableBoolean = ObservableBoolean(false)
    var isRoot: ObservableBoolean = ObservableBoolean(false)
    var isRadio: ObservableBoolean = ObservableBoolean(false)
    var isFragVisibity: ObservableBoolean = ObservableBoolean(false)
    /**
     * The listeners stay null until a caller assigns them, because nothing in this class sets one.
     */
    var addClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var playClick: View.OnClickListener? = null
    var downloadClick: View.OnClickListener? = null
    var addtoClick: View.OnClickListener? = null
    var addToVis: ObservableBoolean = ObservableBoolean(false)
    var doFilter: View.OnClickListener? = null
    var isFilterShow: ObservableBoolean = ObservableBoolean(false)
    var titleText: ObservableField<String> = ObservableField("")
    var haveItem: ObservableBoolean = ObservableBoolean(false)
    var addVis: ObservableBoolean = ObservableBoolean(true)
    var sTitleVis: ObservableBoolean = ObservableBoolean(false)
    var havAll: ObservableBoolean = ObservableBoolean(false)
}
