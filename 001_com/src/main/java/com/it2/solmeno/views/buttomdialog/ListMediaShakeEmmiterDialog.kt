/*
 * Shows a bottom dialog with one row per label string, each row titled with the label and
 * subtitled with a description built from the MainBean stored for that label's ActionType. The
 * label text is matched against three localized strings to pick the ActionType, which is both the
 * key into the bean map and the value reported to the item listener on click. The builder-style
 * setters return the dialog so calls can be chained, and items and setDeviceList must be set
 * before onCreateView runs, because addItems reads them only then.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.EmitterItemBean.ActionType
import com.solmeno.shcp.libs.bean.MainBean
import com.it2.solmeno.utils.JavaUtils
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.dp2px
import kotlinx.android.synthetic.main.item_list_jump_dialog.view.*
import kotlinx.android.synthetic.main.layout_bottom_dialog_list.view.*

class ListMediaShakeEmmiterDialog(context: Context) : BottomDialogNew(context) {
    private var selectPosition: Int = 0
    private var data: ArrayList<String> = arrayListOf()
    private var itemViewList = arrayListOf<View>()
    private var itemListener: itemClickListener? = null
    // Keyed by ActionType; setDeviceList copies entries into this map, so later changes to the
    // caller's map are not seen here.
    private var beans: HashMap<ActionType, MainBean> = HashMap()
    private var device: DeviceBean? = null
    private var context: Context? = null

    init {
        this.context = context
    }

    fun setDeviceList(data: HashMap<ActionType, MainBean>): ListMediaShakeEmmiterDialog {
        this.beans.clear()
        this.beans.putAll(data)
        return this
    }

    // Inflates the list layout, fills it with rows, then appends an empty 16dp-high view as bottom
    // spacing.
    override fun onCreateView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_list, null)
        addItems(view.container)
        val view2 = View(context)
        view.container.addView(view2, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(context!!, 16F)))
        return view
    }

    fun position(position: Int): ListMediaShakeEmmiterDialog {
        selectPosition = position
        return this
    }

    // Keeps the caller's list itself rather than a copy.
    fun items(data: ArrayList<String>): ListMediaShakeEmmiterDialog {
        this.data = data
        return this
    }

    private fun addItems(content: ViewGroup) {
        content.removeAllViews()
        for (index in 0 until data.size) {
            val str = data.get(index)
            // A label matching none of the three strings keeps UNKNOW, so both the bean lookup and
            // the click report use UNKNOW.
            var type = ActionType.UNKNOW
            if (str == context!!.getString(R.string.emmiter_action_click)) {
                type = ActionType.SingleTap
            } else if (str == context!!.getString(R.string.shaking_horizontally)) {
                type = ActionType.WaggleHorizontal
            } else if (str == context!!.getString(R.string.shaking_vertical)) {
                type = ActionType.WaggleVertical
            }
            // Null when the map has no entry for this type; it is passed on unchanged to the
            // description helper.
            val bean = beans[type]
            val goSet: String = context!!.getString(R.string.go_set)
            val desc: String = PellezaUtils.getShakeEmmiterDescrit(context, bean)
            val contentView = LayoutInflater.from(context).inflate(R.layout.item_list_jump_dialog, null)
            val tv_title = contentView.tv_title
            val tv_subtitle = contentView.tv_subtitle
            val line = contentView.line
            line?.visibility = View.GONE
            tv_title.text = str
            tv_subtitle.text = desc
            // Every row but the last gets bg_item_selector and the last gets the white one; with 3
            // labels, indices 0 and 1 versus 2.
            contentView.setBackgroundResource(if (index < data.size - 1) R.drawable.bg_item_selector else R.drawable.bg_item_white_selector)
            // The row's type is captured here, so each click reports its own action.
            contentView.setOnClickListener {
                JavaUtils.callback(itemListener, mDialog) {
                    itemListener?.onClick(type)
                }
            }
            itemViewList.add(contentView)

            content.addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    fun dismissDialog(function: () -> Unit): ListMediaShakeEmmiterDialog {
        setDismissListener(View.OnClickListener {
            JavaUtils.callback(function, mDialog) {
                function()
            }
            dismiss()
        })
        return this
    }

    // The footer action hands this dialog's own bean map to func, then dismisses whatever func
    // does.
    fun completed(func: (beans: HashMap<ActionType, MainBean>) -> Unit): ListMediaShakeEmmiterDialog {
        setCompleteListener(View.OnClickListener {
            JavaUtils.callback(func, mDialog) {
                func(beans)
            }
            dismiss()
        })
        return this
    }

    interface itemClickListener {
        fun onClick(actionType: ActionType)
    }

    fun setItemClick(listener: itemClickListener): ListMediaShakeEmmiterDialog {
        itemListener = listener
        return this
    }

}
