/*
 * Holds the bindable state of one row in a folder list: name, icon, divider and sort-mode flags,
 * and the row's listeners. Sorting uses a long-click listener, while the other actions use plain
 * clicks.
 */
package com.it2.solmeno.module.folder.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.it2.solmeno.base.BaseXmlModel

class ItemInFolderXmlModel : BaseXmlModel() {

    /**
     * 排序Click
     */
    var sortClick: View.OnLongClickListener? = null

    /**
     * Item点击
     */
    var itemClick: View.OnClickListener? = null

    /**
     * Item 编辑
     */
    var editClick: View.OnClickListener? = null

    /**
     * Item删除Click
     */
    var deleteClick: View.OnClickListener? = null


    /**
     * Like the other listeners, it stays null until the owner assigns it.
     */
    var topClick: View.OnClickListener? = null

    /**
     * 设备名称
     */
    var name = ObservableField<String>("")


    /**
     * Starts with no drawable, so the binding reads null until an icon is set.
     */
    var icon = ObservableField<Drawable>()

    /**
     * 分割线
     */
    val divideVisible = ObservableBoolean(true)
    /**
     * 排序模式
     */
    val isSortMode = ObservableBoolean(false)

}
