/*
 * Bindable state for one message row: the divider starts hidden and the read status starts shown,
 * the picture is null, the three alarm texts are empty, and itemClick is null.
 */
package com.it2.solmeno.module.camera.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.it2.solmeno.base.BaseXmlModel

/**
 * 消息  消息内容
 */
class EzMsgItem3XmlModel:BaseXmlModel() {
    var divideVisible= ObservableBoolean(false)
    /**
     * Defaults to true, unlike the other flags here, so the read status shows until it is cleared.
     */
    var readStatuVisible= ObservableBoolean(true)
    var pic=ObservableField<Drawable>()
    var alarmRoom=ObservableField<String>("")
    var alarmName=ObservableField<String>("")
    var alarmTime=ObservableField<String>("")

    var itemClick: View.OnClickListener? = null

    //消息分组时显示房间名称，其它模式不显示
    var isRoomVisible= ObservableBoolean(false)
}
