/*
 * Holds the bindable name, room name and icon for a data-binding layout. It also holds the flags
 * isSort, isScene, isAdd, isDeleteShow and isPicTipShow, and click handlers for the icon, name,
 * room, add, sort and delete actions.
 */
package com.it2.solmeno.module.scene.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View.OnClickListener

import com.it2.solmeno.base.BaseXmlModel

class SceneSettingXmlModel : BaseXmlModel(){
    var isSort: ObservableBoolean = ObservableBoolean(false);
    var iconClick: OnClickListener? = null
    var isScene: ObservableBoolean = ObservableBoolean(true);
    var isAdd: ObservableBoolean = ObservableBoolean(true);
    var addDeviceClick: OnClickListener? = null
    /**
     * A plain OnClickListener here, unlike the long-press sortClick in the list row models.
     */
    var sortClick: OnClickListener? = null
    var roomClick:OnClickListener? = null
    var deleteClick: OnClickListener?=null
    var isDeleteShow: ObservableBoolean = ObservableBoolean(true);
    var name: ObservableField<String> = ObservableField("");
    var roomName: ObservableField<String> = ObservableField("");
    var icon: ObservableField<Drawable> = ObservableField();
    var isPicTipShow: ObservableBoolean = ObservableBoolean(true);
    var nameClick: OnClickListener? = null
}
