/*
 * Bound state for one item: two nullable listeners, a picture holding null until set, two texts
 * starting empty, and two flags starting false.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class SearchItemXmlModel : BaseXmlModel() {
    var itemClick: View.OnClickListener? = null
    var collectClick: View.OnClickListener? = null
    var pic = ObservableField<Drawable>()
    var name = ObservableField("")
    var roomname = ObservableField("")
    var diverVis = ObservableBoolean(false)
    //收藏状态
    var isCollect = ObservableBoolean(false)

}
