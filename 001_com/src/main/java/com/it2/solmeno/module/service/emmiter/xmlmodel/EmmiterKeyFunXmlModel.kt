/*
 * Pairs four checked-change listeners with four observable checked flags, one pair per key, all
 * flags starting false; the listeners stay null until assigned.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.widget.CompoundButton

import com.it2.solmeno.base.BaseXmlModel

class EmmiterKeyFunXmlModel:BaseXmlModel() {
    var key1Click:CompoundButton.OnCheckedChangeListener? = null
    var key2Click:CompoundButton.OnCheckedChangeListener? = null
    var key3Click:CompoundButton.OnCheckedChangeListener? = null
    var key4Click:CompoundButton.OnCheckedChangeListener? = null

    /**
     * Changing a flag notifies bound views.
     */
    val key1Checked = ObservableBoolean(false)
    val key2Checked = ObservableBoolean(false)
    val key3Checked = ObservableBoolean(false)
    val key4Checked = ObservableBoolean(false)

}
