/*
 * Holds the main screen's bindable state: click listeners for navigation and actions, plus
 * observable icon, name and email text, and four tab flags.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class MainXmlModel : BaseXmlModel() {
    var favoriteClick: View.OnClickListener? = null
    var roomClick: View.OnClickListener? = null
    var hapitClick: View.OnClickListener? = null
    var myClick: View.OnClickListener? = null
    var settingClick: View.OnClickListener? = null
    var locationClick: View.OnClickListener? = null
    var hubClick: View.OnClickListener? = null
    var deviceClick: View.OnClickListener? = null
    var sceneClick: View.OnClickListener? = null
    var timerClick: View.OnClickListener? = null
    var icon: ObservableField<String> = ObservableField("")
    var name: ObservableField<String> = ObservableField("")
    /**
     * The four tab flags are val, so bound views keep the same instances; only isFav starts true,
     * making favorites the initial tab, and nothing here keeps just one flag set.
     */
    val isFav: ObservableBoolean = ObservableBoolean(true)
    val isRoom: ObservableBoolean = ObservableBoolean(false)
    val isHapit: ObservableBoolean = ObservableBoolean(false)
    val isMy: ObservableBoolean = ObservableBoolean(false)
    var email: ObservableField<String> = ObservableField("")
}
