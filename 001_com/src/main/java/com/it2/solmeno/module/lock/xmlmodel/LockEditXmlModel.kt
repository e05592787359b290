/*
 * Holds the bindable state of a lock edit screen: click handlers for the name, room, add,
 * password, sort and delete actions, plus observable name, tip and room text.
 */
package com.it2.solmeno.module.lock.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class LockEditXmlModel : BaseXmlModel() {
    var nameClick: View.OnClickListener? = null
    var roomClick: View.OnClickListener? = null
    var addClick: View.OnClickListener? = null
    var passwordClick: View.OnClickListener? = null
    var sortClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    /**
     * Views bound to these observable fields refresh when set() is called.
     */
    var name: ObservableField<String> = ObservableField("")
    var tip: ObservableField<String> = ObservableField("")
    var roomName: ObservableField<String> = ObservableField("")
}
