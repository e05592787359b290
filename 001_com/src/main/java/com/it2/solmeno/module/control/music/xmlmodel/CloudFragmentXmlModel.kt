/*
 * Holds the bindable state of the cloud list screen, which covers whether the add button and
 * filter are shown, the tip and filter text, the load-more state and two item flags, plus the add
 * and filter click handlers.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * cloudc music list fragment xml model
 */
class CloudFragmentXmlModel : BaseXmlModel() {
    var isAddShow: ObservableBoolean = ObservableBoolean(true)
    var isFilterShow: ObservableBoolean = ObservableBoolean(false)
    var tip: ObservableField<String> = ObservableField("")
    var filterCondition: ObservableField<String> = ObservableField("")
    var isLoadMore: ObservableBoolean = ObservableBoolean(false)
    var havItem: ObservableBoolean = ObservableBoolean(false)
    var havAll: ObservableBoolean = ObservableBoolean(false)

    /**
     * These handlers stay null until the owner sets them.
     */
    var addClick: View.OnClickListener? = null
    var doFilter: View.OnClickListener? = null
}
