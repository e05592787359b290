/*
 * Holds bindable state for a form: a title, three rows that each have a label, an entered value
 * and a hint, and one boolean flag. All text starts empty and the flag starts false.
 */
package com.it2.solmeno.module.camera.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.it2.solmeno.base.BaseXmlModel

class IpCameraSetXmlModel: BaseXmlModel() {
    var titleText=ObservableField("")

    var set1Text=ObservableField("")
    var set1Edit=ObservableField("")
    var set1Hint=ObservableField("")


    var set2Text=ObservableField("")
    var set2Edit=ObservableField("")
    var set2Hint=ObservableField("")

    var set3Text=ObservableField("")
    var set3Edit=ObservableField("")
    var set3Hint=ObservableField("")

    var isNet=ObservableBoolean(false)

}
