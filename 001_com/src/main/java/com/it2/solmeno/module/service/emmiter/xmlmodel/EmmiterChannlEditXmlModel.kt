/*
 * Binding state for a channel edit row that holds up to three entries. Each entry has a title,
 * subtitle, icon, deletion flag and subtitle visibility, suffixed 0, 1 or 2. The row also has a
 * name, scene flags and several click listeners. Each subTitleNVisible starts true and is not
 * derived from its subtitle here, unlike EmmiterChannelActionXmlModel.setSubName, so callers must
 * set it themselves.
 */
package com.it2.solmeno.module.service.emmiter.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

class EmmiterChannlEditXmlModel : BaseXmlModel(){

    var title0 = ObservableField<String>("")

    var subtitle0 = ObservableField<String>("")

    /**设备是否被删除了*/
    var deviceIsDelete0 = ObservableBoolean(false)

    val subTitle0Visible = ObservableBoolean(true)

    val icon0 = ObservableField<Drawable>()

    var onBtClick: View.OnClickListener? = null

    /**
     * A separate flag from deviceIsDelete0, deviceIsDelete1 and deviceIsDelete2, and nothing here
     * links it to them.
     */
    var deviceIsDelete = ObservableBoolean(false)

    val name = ObservableField<String>("")

    var editClick: View.OnClickListener? = null//编辑

    var sceneDelClick: View.OnClickListener? = null//删除场景

    var isScene = ObservableBoolean(false)

    var isSceneAndDevice = ObservableBoolean(false)  //是否是混合场景

    var nameClick: View.OnClickListener? = null

    var title1 = ObservableField<String>("")

    var title2 = ObservableField<String>("")

    var subtitle1 = ObservableField<String>("")

    var subtitle2 = ObservableField<String>("")

    var deviceIsDelete1 = ObservableBoolean(false)

    var deviceIsDelete2 = ObservableBoolean(false)

    val subTitle1Visible = ObservableBoolean(true)

    val subTitle2Visible = ObservableBoolean(true)

    val icon2 = ObservableField<Drawable>()

    val icon1 = ObservableField<Drawable>()

    var onSceneEditBtClick: View.OnClickListener? = null

}
