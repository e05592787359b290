/*
 * Holds click listeners and selection state for the favorites screen.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class FavoriteFragmentXmlModel : BaseXmlModel() {
    var listener: View.OnClickListener? = null
    var linkListener: View.OnClickListener? = null
    /**
     * Fixed at eleven entries, all initially false; an index outside 0 to 10 throws.
     */
    var select: BooleanArray = BooleanArray(11)
    var isMoreThanVersion220: ObservableBoolean = ObservableBoolean(false)
}
