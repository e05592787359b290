/*
 * Holds the state that a data-bound music library screen reads. Click handlers sit in plain
 * nullable properties, while edit, radio, visibility and title flags plus the title text are
 * observables, so setting their values notifies any bound views.
 */
package com.it2.solmeno.module.control.music.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class YodarMusicLibraryXmlModel : BaseXmlModel(){
    /**
     * Listeners start as null and are not observable, so replacing one does not by itself notify
     * bound views.
     */
    var deleteClick: View.OnClickListener? = null
    var addtoClick: View.OnClickListener? = null
    var addClick: View.OnClickListener? = null
    var singlesClick: View.OnClickListener? = null
    var dirClick: View.OnClickListener? = null

    var isEdit: ObservableBoolean = ObservableBoolean(false)
    var isRadio: ObservableBoolean = ObservableBoolean(false)
    var isFragVisibity: ObservableBoolean = ObservableBoolean(false)
    var addVis: ObservableBoolean = ObservableBoolean(false)
    var imgVis: ObservableBoolean = ObservableBoolean(false)
    var isSingles: ObservableBoolean = ObservableBoolean(false)
    var titleChoose: ObservableBoolean = ObservableBoolean(false)
    var showTitle: ObservableBoolean = ObservableBoolean(false)
    /**
     * haveItem is the only flag in this model that starts true; every other flag starts false.
     */
    var haveItem: ObservableBoolean = ObservableBoolean(true)

    /**
     * Starts as an empty string, so a bound view never reads null here.
     */
    var titleText: ObservableField<String> = ObservableField("")
}
