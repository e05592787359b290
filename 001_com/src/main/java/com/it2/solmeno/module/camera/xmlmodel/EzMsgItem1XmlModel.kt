/*
 * Bindable alarm-time text for one message item, starting empty.
 */
package com.it2.solmeno.module.camera.xmlmodel

import android.databinding.ObservableField

import com.it2.solmeno.base.BaseXmlModel

class EzMsgItem1XmlModel:BaseXmlModel() {
    var alarmTime=ObservableField<String>("")
}
