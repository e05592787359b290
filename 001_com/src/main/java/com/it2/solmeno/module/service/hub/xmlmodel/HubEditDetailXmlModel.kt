/*
 * Holds the observable state and listeners that a data-bound hub detail edit layout reads. The
 * name, date and time text fields start empty, auto-set starts off, and all three visibility flags
 * start true, so the date, time and divider rows show until code clears them.
 */
package com.it2.solmeno.module.service.hub.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.CompoundButton
import com.it2.solmeno.base.BaseXmlModel

/**
 * Hub编辑详情界面的ViewModel
 */
class HubEditDetailXmlModel : BaseXmlModel() {
    var hubnameClick: View.OnClickListener? = null
    var hubdateClick: View.OnClickListener? = null
    var hubtimeClick: View.OnClickListener? = null
    var hubnetClick: View.OnClickListener? = null

    /**
     * Stays null until assigned, so the bound switch has no change handler by default.
     */
    var autosetCheck: CompoundButton.OnCheckedChangeListener? = null

    var hubname = ObservableField<String>("")
    var hubdate = ObservableField<String>("")
    var hubtime = ObservableField<String>("")
    var autoset = ObservableBoolean(false)

    var hubdateVis= ObservableBoolean(true)
    var hubtimeVis= ObservableBoolean(true)
    var diverVis= ObservableBoolean(true)

}
