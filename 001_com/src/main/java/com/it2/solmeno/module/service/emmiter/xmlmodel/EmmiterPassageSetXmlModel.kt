/*
 * Binds a four-key setup screen with a key-function listener, one click listener per key, and for
 * each key a disabled flag and an added-device flag.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterPassageSetXmlModel:BaseXmlModel() {
    /**
     * Every listener here starts null.
     */
    var keyFuncClick:View.OnClickListener? = null
    var key1Click:View.OnClickListener? = null
    var key2Click:View.OnClickListener? = null
    var key3Click:View.OnClickListener? = null
    var key4Click:View.OnClickListener? = null

    /**
     * All four disabled flags start false.
     */
    var key1isDisable = ObservableBoolean(false)
    var key2isDisable = ObservableBoolean(false)
    var key3isDisable = ObservableBoolean(false)
    var key4isDisable = ObservableBoolean(false)

    /**
     * Tracks for each key whether a device was added, kept apart from the disabled flags and also
     * starting false.
     */
    var key1isAddedDevice = ObservableBoolean(false)
    var key2isAddedDevice = ObservableBoolean(false)
    var key3isAddedDevice = ObservableBoolean(false)
    var key4isAddedDevice = ObservableBoolean(false)
}
