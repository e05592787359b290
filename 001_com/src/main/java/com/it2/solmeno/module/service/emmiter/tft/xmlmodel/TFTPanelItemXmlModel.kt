/*
 * Holds the observable state and click handlers of one TFT panel item for a data-binding layout,
 * so setting any Observable field updates the bound views. Panel size is kept as three separate
 * flags, isPanel4, isPanel6 and isPanel9, and nothing here keeps only one of them true.
 */
package com.it2.solmeno.module.service.emmiter.tft.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class TFTPanelItemXmlModel : BaseXmlModel(){

    var isSelectCleanModeItem = ObservableBoolean(false)

    var itemClick : View.OnClickListener? = null

    var isAddecDevice = ObservableBoolean(false)

    var isCleanModeItem = ObservableBoolean(false)

    var backgroud = ObservableField<Drawable>()

    var nameClick : View.OnClickListener? = null

    val name = ObservableField<String>("")

    var isPanel4 = ObservableBoolean(false)

    var isPanel6 = ObservableBoolean(false)

    var isPanel9 = ObservableBoolean(false)

    var pic = ObservableField<Drawable>()


}
