/*
 * Holds the observable scene name and picture plus two optional click handlers that data-bound
 * views of a scene item can read.
 */
package com.it2.solmeno.module.control.c4orknx.xmlmodel

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class C4orBOXmlModel : BaseXmlModel() {
    var sceneClick: View.OnClickListener? = null
    var doClick: View.OnClickListener? = null
    var sceneName = ObservableField<String>("")
    var pic = ObservableField<Drawable>()
}
