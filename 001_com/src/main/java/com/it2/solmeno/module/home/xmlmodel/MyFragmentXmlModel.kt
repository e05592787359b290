/*
 * Holds the state for a data-bound screen: nullable click listeners, plus observable texts,
 * drawables and boolean flags. Calling set() on one of the observable fields notifies the views
 * bound to it. Owning code fills in the listeners and values, and the layout reads them; no field
 * depends on another.
 */
package com.it2.solmeno.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * 文件描述：MyFragment对应的提供数据源的XmlModel
 */
class MyFragmentXmlModel : BaseXmlModel() {
    /**
     * Each listener starts as null, so its view has no click action from this model until code
     * assigns one.
     */
    var roomCaptureClick: View.OnClickListener? = null
    var floorCaptureClick: View.OnClickListener? = null
    var allDeviceCaptureClick: View.OnClickListener? = null
    var deviceGenresCaptureClick: View.OnClickListener? = null
    var settingCaptureClick: View.OnClickListener? = null
    var iconClick: View.OnClickListener? = null
    var cameraClick: View.OnClickListener? = null
    var timerClick: View.OnClickListener? = null
    var sensortriggerClick: View.OnClickListener? = null
    var emmiterClick: View.OnClickListener? = null
    var wirelessClick: View.OnClickListener? = null
    var habitClick: View.OnClickListener? = null
    var motoClick: View.OnClickListener? = null
    var userClick: View.OnClickListener? = null
    var hostClick: View.OnClickListener? = null
    var floorClick: View.OnClickListener? = null
    var favorClick: View.OnClickListener? = null
    var roomClick: View.OnClickListener? = null
    var sceneClick: View.OnClickListener? = null
    var configClick: View.OnClickListener? = null
    var zigbeeHubClick: View.OnClickListener? = null
    var skinModeClick: View.OnClickListener? = null



    /**
     * Strings start empty, the Drawable fields hold null until set, and every flag below starts
     * false. Each option therefore stays off until the owning code turns it on through set().
     */
    var name = ObservableField("")
    //头像
    var icon = ObservableField<Drawable>()
    //等级
    var grade = ObservableField("")
    //发射器配置
    var emmiterConfigAllow = ObservableBoolean(false)
    //无线配置
    var wireLessConfigAllow = ObservableBoolean(false)
    //电机配置
    var motoConfigAllow = ObservableBoolean(false)
    //主机配置
    var hostConfigAllow = ObservableBoolean(false)
    //侧边抽屉菜单的背景图
    var userConfigLayBackground = ObservableField<Drawable>()

    //楼层
    var isFloorAllow = ObservableBoolean(false)
    //配置
    var isConfiguringAllowed = ObservableBoolean(false)
    //用户图片
    var isUserPicAllowed = ObservableBoolean(false)
    //场景添加允许
    var isAddSceneAllow = ObservableBoolean(false)
    //主题
    var isThemeSetAllowed = ObservableBoolean(false)
    //收藏
    var isFavoriteSetAllowed = ObservableBoolean(false)
    //用户
    var isUserSetAllowed = ObservableBoolean(false)
    //习惯
    var isHabitAllow = ObservableBoolean(false)


    //皮肤模式
    var isSkinAllowSet = ObservableBoolean(false)
    //皮肤自动模式
    var isSkinAutoModeAllow = ObservableBoolean(false)
    //皮肤名称
    var skinName = ObservableField("");

}
