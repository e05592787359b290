/*
 * Shows a bottom sheet with one wheel picker over a list of strings and a unit label beside it,
 * and reports the selected index. unit(), data() and position() only store values that
 * onCreateView reads when it builds the view, so they affect the view only if set before it runs.
 * The wheel listener overwrites leftSelectPos, and the complete button hands that value to the
 * callback and then dismisses.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.JavaUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.peldetia.meitu.wheelviewdemo.view.LoopView
import com.peldetia.meitu.wheelviewdemo.view.OnItemSelectedListener

import java.util.ArrayList

class SpyholeWarnDialog(var context: Context) : BottomDialogNew(context) {
    /**
     * Text for the unit label; null leaves the label with no text.
     */
    var unit: String? = null
    val leftList = ArrayList<String>()
    var leftSelectPos = 0

    fun unit(unit: String?): SpyholeWarnDialog {
        this.unit = unit
        return this
    }

    fun position(left: Int): SpyholeWarnDialog {
        leftSelectPos = left
        return this
    }

    fun data(data: ArrayList<String>): SpyholeWarnDialog {
        // Clearing before addAll makes repeated calls replace the list rather than append to it.
        leftList.clear()
        leftList.addAll(data)
        return this
    }

    fun completed(func: (leftPos: Int) -> Unit): SpyholeWarnDialog {
        setCompleteListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                JavaUtils.callback(func, mDialog) {
                    func.invoke(leftSelectPos)
                }
                dismiss()
            }

        })
        return this
    }

    override fun onCreateView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_spyhole_warn, null)
        view.findViewById<Solmeno2TextView>(R.id.tv_unit).text = unit
        //     初始化控件
        view.findViewById<LoopView>(R.id.lp_left).setGrivaty(Gravity.CENTER)
        //设置是否循环播放
        if (leftList.size < 9) {
            // Fewer than 9 entries, e.g. 3, switch looping off; longer lists keep the wheel's
            // default.
            view.findViewById<LoopView>(R.id.lp_left).setNotLoop()
        }
        //设置数据
        view.findViewById<LoopView>(R.id.lp_left).setItems(leftList)
        //设置初始位置
        view.findViewById<LoopView>(R.id.lp_left).setInitPosition(leftSelectPos)
        view.findViewById<LoopView>(R.id.lp_left).setListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                leftSelectPos = index
            }

        })
        return view
    }
}
