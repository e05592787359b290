/*
 * Holds the observable state and click listeners for a data-binding layout: show, edit, radio and
 * load-more flags, a tip, a filter condition and title text. The flags start false, the strings
 * start empty and the four listeners start null. Only calls to set() on these fields notify the
 * bound views.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class MusicLibraryFragmentXmlModel : BaseXmlModel() {
    var isAddShow: ObservableBoolean = ObservableBoolean(false)
    var isTitleShow: ObservableBoolean = ObservableBoolean(false)
    var isFilterShow: ObservableBoolean = ObservableBoolean(false)
    var tip: ObservableField<String> = ObservableField("")
    var filterCondition: ObservableField<String> = ObservableField("")
    var isLoadMore: ObservableBoolean = ObservableBoolean(false)
    var isEdit: ObservableBoolean = ObservableBoolean(false)
    var isRadio: ObservableBoolean = ObservableBoolean(false)
    var addClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var addtoClick: View.OnClickListener? = null
    var doFilter: View.OnClickListener? = null

    /**
     * titleText and imgVis sit apart from the flags above but follow the same defaults, empty and
     * false.
     */
    var titleText: ObservableField<String> = ObservableField("")
    var imgVis: ObservableBoolean = ObservableBoolean(false)
}
