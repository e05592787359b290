/*
 * Holds the bindable state of a folder settings screen: observable title, tip and room text, and
 * flags that a data-binding layout reads, plus click listeners that the owner assigns. The text
 * fields start empty, new-group starts true and room change starts hidden.
 */
package com.it2.solmeno.module.folder.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

/**
 * Every listener is nullable and stays null until assigned, so a click bound to an unset one has
 * no handler.
 */
class FolderSettingXmlModel {

    /**
     * 标题
     */
    var name = ObservableField<String>("")

    /**
     * 分组名称Click
     */
    var nameClick: View.OnClickListener? = null

    /**
     * 提示
     */
    var tip = ObservableField<String>("")

    /**
     * 点击房间Click
     */
    var roomNameClick: View.OnClickListener? = null

    /**
     * 添加设备Click
     */
    var addClick: View.OnClickListener? = null


    /**
     * 排序Click
     */
    var sortClick: View.OnClickListener? = null

    /**
     * 确认Click
     */
    var confirmClick: View.OnClickListener? = null

    /**
     * 是否是新分组
     */
    var isNew = ObservableBoolean(true)

    /**
     * 清除数据Click
     */
    var deleteClick: View.OnClickListener? = null

    /**
     * 选择房间
     */
    var roomName = ObservableField<String>("")

    /**
     * 修改房间
     */
    var isChangeRoomVisible = ObservableBoolean(false)

}
