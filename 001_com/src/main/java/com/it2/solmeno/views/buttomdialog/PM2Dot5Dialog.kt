/*
 * Shows a two-wheel bottom picker: the left wheel lists the categories given to setLeftItems, and
 * the right wheel lists the resource-array values for whichever category is selected on the left.
 * Callers chain setLeftItems, left and right before onCreateView runs, because that method reads
 * leftItems and the two saved positions to fill both lists and set the wheels' starting positions.
 * Selection changes on either wheel are written back into leftCurItem and rightSelectPos. The
 * callbacks registered by completed and dimiss hand exactly those two values to the caller.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.JavaUtils
import com.peldetia.meitu.wheelviewdemo.view.LoopView
import com.peldetia.meitu.wheelviewdemo.view.OnItemSelectedListener
import java.util.ArrayList

class PM2Dot5Dialog(context: Context) : BottomDialogNew(context) {

    enum class LEFTTYPE { PM2POT5_AIR_QUALITY, PM2POT5_TEMPERATURE, PM2POT5_HUMIDITY, PM2POT5_CO2 }

    /**
     * Backing lists handed directly to the wheels. rightList is refilled in place by
     * addRightItems, so the same instance is passed to setItems again after each left change.
     */
    val leftList: ArrayList<String> = ArrayList()
    val rightList: ArrayList<String> = ArrayList()
    private var leftSelectPos = 0
    private var rightSelectPos = 0
    private var leftCurItem = LEFTTYPE.PM2POT5_AIR_QUALITY
    private var leftItems: ArrayList<LEFTTYPE> = ArrayList()
    private var context = context

    override fun onCreateView(): View {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_pm2dot5, null)
        for (lefttype in leftItems) {

            when (lefttype) {
                LEFTTYPE.PM2POT5_AIR_QUALITY -> {
                    leftList.add(context.resources.getString(R.string.airquality))
                }
                LEFTTYPE.PM2POT5_TEMPERATURE -> {
                    leftList.add(context.resources.getString(R.string.temperature))
                }
                LEFTTYPE.PM2POT5_HUMIDITY -> {
                    leftList.add(context.resources.getString(R.string.humidity))
                }
                LEFTTYPE.PM2POT5_CO2 -> {
                    leftList.add(context.resources.getString(R.string.co2))
                }
            }
        }
        if (leftItems.size > 0)
            // Out-of-range saved positions fall back to the first category: with two left items
            // and leftSelectPos 3, leftCurItem becomes leftItems[0]. With no items it stays at the
            // air-quality default, which still gives the right wheel a list.
            leftCurItem = leftItems.get(if (leftSelectPos in 0 until leftItems.size) leftSelectPos else 0)
        addRightItems(leftCurItem)
        view.findViewById<LoopView>(R.id.lp_left).setGrivaty(Gravity.CENTER_HORIZONTAL or Gravity.LEFT)
        view.findViewById<LoopView>(R.id.lp_right).setGrivaty(Gravity.CENTER)
        view.findViewById<LoopView>(R.id.lp_left).setPaddingRight(0)
        view.findViewById<LoopView>(R.id.lp_left).setPaddingLeft(258)
        // Each wheel's loop setting is decided once here from the list sizes; swapping the right
        // wheel's items later does not revisit it.
        if (leftList.size < 5) {
            view.findViewById<LoopView>(R.id.lp_left).setNotLoop()
        }
        if (rightList.size < 5) {
            view.findViewById<LoopView>(R.id.lp_right).setNotLoop()
        }
        view.findViewById<LoopView>(R.id.lp_left).setItems(leftList)
        view.findViewById<LoopView>(R.id.lp_right).setItems(rightList)
        view.findViewById<LoopView>(R.id.lp_left).setInitPosition(leftSelectPos)
        view.findViewById<LoopView>(R.id.lp_right).setInitPosition(rightSelectPos)
        view.findViewById<LoopView>(R.id.lp_left).setListener(object : OnItemSelectedListener {
            override fun onItemSelected(i: Int) {
                // Indices beyond leftItems leave the right list unchanged but are still stored as
                // leftSelectPos.
                if (i < leftItems.size) {
                    leftCurItem = leftItems.get(i)
                    addRightItems(leftCurItem)
                    view.findViewById<LoopView>(R.id.lp_right).setItems(rightList)
                }
                leftSelectPos = i
            }
        })
        view.findViewById<LoopView>(R.id.lp_right).setListener(object : OnItemSelectedListener {
            override fun onItemSelected(i: Int) {
                rightSelectPos = i
            }
        })
        return view
    }

    /**
     * The list is cleared before refilling so the right wheel shows only the chosen category's
     * values; each of the four categories maps to its own string array.
     */
    fun addRightItems(leftType: LEFTTYPE) {
        rightList.clear()
        if (leftType == LEFTTYPE.PM2POT5_AIR_QUALITY) {//pm2.5
            rightList.addAll(context.resources.getStringArray(R.array.airquality_list))
        } else if (leftType == LEFTTYPE.PM2POT5_TEMPERATURE) {
            rightList.addAll(context.resources.getStringArray(R.array.temperature_list))
        } else if (leftType == LEFTTYPE.PM2POT5_HUMIDITY) {
            rightList.addAll(context.resources.getStringArray(R.array.humidity_list))
        } else if (leftType == LEFTTYPE.PM2POT5_CO2) {
            rightList.addAll(context.resources.getStringArray(R.array.co2_list))
        }

    }

    fun left(left: Int): PM2Dot5Dialog {
        leftSelectPos = left
        return this
    }

    fun right(right: Int): PM2Dot5Dialog {
        rightSelectPos = right
        return this
    }

    fun setLeftItems(items: ArrayList<LEFTTYPE>): PM2Dot5Dialog {
        leftItems.clear()
        leftItems.addAll(items)
        return this
    }

    /**
     * On the complete click, func receives the current category and right index through
     * JavaUtils.callback with mDialog, and then the dialog is dismissed. The values are read at
     * click time, not when completed is called.
     */
    fun completed(func: (LEFTTYPE, Int) -> Unit): PM2Dot5Dialog {
        setCompleteListener(View.OnClickListener {
            JavaUtils.callback(func, mDialog) { func(leftCurItem, rightSelectPos) }
            dismiss()
        })
        return this
    }

    fun dimiss(func: (LEFTTYPE, Int) -> Unit): PM2Dot5Dialog {
        setDismissListener(View.OnClickListener {
            JavaUtils.callback(func, mDialog) { func(leftCurItem, rightSelectPos) }
            dismiss()
        })
        return this
    }

}
