/*
 * Wraps a ListDialog that is built as soon as the object is constructed. It turns the chosen list
 * index into a value whose meaning depends on tag, then passes that value with the tag to the
 * listener set by completed. The listener is read only when the selection completes, so completed
 * may be called after construction as long as that happens before the choice is made.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.it2.solmeno.utils.JavaUtils
import java.util.ArrayList

class ParameterChooseDialog(context: Context, activity: FragmentActivity, title: String, tag: Int, popList: ArrayList<String>, selectPos: Int) {
    private var listDialog: ListDialog? = null
    private var listener: ((Int, Int) -> Unit)? = null
    var popList = popList
    var selectPos = selectPos
    private val tag = tag
    private val context = context
    private val title = title
    private val activity = activity

    init {
        builder()
    }

    private fun builder() {
        val dialog = ListDialog(context)
        dialog.items(popList).position(selectPos).completed {
            value: Int ->
            var data = -1
            when (tag) {
                // Example: an entry of "1500" plus a two-character suffix parses to 1500 and
                // yields 15. Tags not listed leave data at -1.
                0, 2 -> {
                    // drop the two-character suffix before parsing the number
                    var temStr = popList.get(value)
                    var temIntStr = temStr.substring(0, temStr.length - 2)
                    data = temIntStr.toInt() / 100
                }
                // Keeps the low eight bits of the index, so index 300 gives 44.
                6 -> {
                    data = value and 0xff
                }
                8 -> {
                    data = value and 0xff
                }
                9 -> {
                    data = value and 0xff
                }
                10 -> {
                    data = value and 0xff
                }
            }
            JavaUtils.callback(listener, listDialog?.dialog) { listener?.invoke(data, tag) }
        }.title(title)
        listDialog = dialog
    }

    fun completed(func: (Int, Int) -> Unit): ParameterChooseDialog {
        listener = func
        return this
    }

    fun show() {
        listDialog?.show()
    }
}
