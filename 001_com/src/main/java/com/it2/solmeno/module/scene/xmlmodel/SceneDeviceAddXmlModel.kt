/*
 * Holds the bindable state of one selectable row for a data-binding layout: icon, name, count
 * text, selection and visibility flags, plus item and delete click handlers.
 */
package com.it2.solmeno.module.scene.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View.OnClickListener

import com.it2.solmeno.base.BaseXmlModel

class SceneDeviceAddXmlModel : BaseXmlModel(){
    var itemClick:OnClickListener? = null
    var delClick: OnClickListener? = null
    var icon: ObservableField<Drawable> = ObservableField();
    var name: ObservableField<String> = ObservableField("");
    /**
     * Held as a String, so any count must be formatted before it is set.
     */
    var addCount: ObservableField<String> = ObservableField("");
    var divideVisible: ObservableBoolean = ObservableBoolean(false);
    var statuTextVisible: ObservableBoolean = ObservableBoolean(true);
    var isSelect: ObservableBoolean = ObservableBoolean(false);
    var isSelectVisible: ObservableBoolean = ObservableBoolean(true);
}
