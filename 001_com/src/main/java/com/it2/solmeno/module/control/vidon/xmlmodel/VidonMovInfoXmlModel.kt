/*
 * Holds observable texts, drawables, visibility flags and click listeners for a detail view with
 * favourite, play and introduction actions, so that a data-bound layout updates as these fields
 * are set.
 */
package com.it2.solmeno.module.control.vidon.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class VidonMovInfoXmlModel :BaseXmlModel(){

    /**
     * Starts with no drawable, so the image stays empty until a caller sets one.
     */
    var mov_favPic: ObservableField<Drawable> = ObservableField<Drawable>()

    var favClick: View.OnClickListener? = null
    var fraction_text: ObservableField<String> = ObservableField("")
    var tag_text: ObservableField<String> = ObservableField("")
    var mov_typepic: ObservableField<Drawable> = ObservableField<Drawable>()
    var introductionClick: View.OnClickListener? = null
    /**
     * This flag and isActorListVis both start false, hiding those sections until they are set.
     */
    var isIntroductionVis: ObservableBoolean = ObservableBoolean(false)

    var isActorListVis:ObservableBoolean = ObservableBoolean(false)

    var vidon_about: ObservableField<String> = ObservableField("")

    var playClick: View.OnClickListener? = null
    var mov_playInfoPic: ObservableField<Drawable> = ObservableField<Drawable>()
    var playInfoClick: View.OnClickListener? = null
    var url: ObservableField<String> = ObservableField("")
}
