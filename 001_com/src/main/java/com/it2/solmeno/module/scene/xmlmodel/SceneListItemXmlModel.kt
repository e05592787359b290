/*
 * Holds the bindable state of one scene list entry for a data-binding layout: text, icons, status
 * and visibility flags, plus click and long-press handlers. By default the edit icon and divider
 * show and the entry is marked online. The status, run, select, info and subtitle views start
 * hidden, and swiping starts off.
 */
package com.it2.solmeno.module.scene.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener

import com.it2.solmeno.base.BaseXmlModel

/**
 * Etail:情景列表ItemModel
 */
class SceneListItemXmlModel : BaseXmlModel(){
    /**
     * A long-press handler, so its listener must return whether it consumed the event.
     */
    var sortClick: OnLongClickListener? = null
    /**
     * Kept apart from icon, so this drawable can change without replacing the main icon.
     */
    var selectIcon: ObservableField<Drawable> = ObservableField();
    var name: ObservableField<String> = ObservableField("");
    var subname: ObservableField<String> = ObservableField("");
    val subVisible = ObservableBoolean(false);
    var icon: ObservableField<Drawable> = ObservableField();
    var runClick: OnClickListener? = null
    var editClick: OnClickListener? = null
    var itemClick: OnClickListener? = null
    var deleteClick: OnClickListener? = null
    var topClick: OnClickListener? = null
    val divideVisible = ObservableBoolean(true);
    val isSortMode = ObservableBoolean(false);
    var isSwipable: ObservableBoolean = ObservableBoolean(false);
    var isSelectVis: ObservableBoolean = ObservableBoolean(false);
    var isStatusVis: ObservableBoolean = ObservableBoolean(false);
    var isEditVis: ObservableBoolean = ObservableBoolean(true);
    var isRunVis: ObservableBoolean = ObservableBoolean(false);
    var status: ObservableField<String> = ObservableField("");
    var isInfoVis: ObservableBoolean = ObservableBoolean(false);
    val isOnline = ObservableBoolean(true);
}
