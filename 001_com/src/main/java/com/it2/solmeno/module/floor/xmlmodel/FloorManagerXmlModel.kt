/*
 * Holds the add and sort click handlers and an observable sort-mode flag, initially false, for
 * data binding.
 */
package com.it2.solmeno.module.floor.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View
import com.it2.solmeno.base.BaseXmlModel

class FloorManagerXmlModel : BaseXmlModel() {
    var addClick: View.OnClickListener? = null
    var sortClick: View.OnClickListener? = null

    var isSortMode = ObservableBoolean(false)
}
