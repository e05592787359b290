/*
 * Shows a bottom dialog with two wheel pickers and reports the pair of indices the user picked.
 * The left wheel is filled from the key_list string array and the right wheel from key_onoff_list.
 * Callers chain left and right to set the starting indices, then completed to register the result
 * callback. onCreateView reads those indices when it builds the wheels. As the user scrolls, the
 * wheel listeners overwrite leftSelectPos and rightSelectPos, and the complete button passes those
 * two fields to the callback before closing the dialog.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.JavaUtils
import com.peldetia.meitu.wheelviewdemo.view.OnItemSelectedListener
import kotlinx.android.synthetic.main.layout_bottom_dialog_pm2dot5.view.*

class FourEmmiterCmdChooseDialog(var context: Context) : BottomDialogNew(context){

    // Index into leftList: it starts as the value given to left and then follows the left wheel's
    // selection.
    var leftSelectPos: Int = 0
    var rightSelectPos: Int = 0

    val leftList: ArrayList<String> = ArrayList()
    val rightList: ArrayList<String> = ArrayList()

    // Returns this for chaining. The callback gets the indices the wheels last reported, or the
    // starting ones if the user never scrolled.
    fun completed(func: (left: Int, right: Int)->Unit): FourEmmiterCmdChooseDialog {
        setCompleteListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                JavaUtils.callback(func, mDialog,{
                    func(leftSelectPos, rightSelectPos)
                })
                dismiss()
            }
        })
        return this
    }

    fun left(left: Int): FourEmmiterCmdChooseDialog {
        leftSelectPos = left
        return this
    }

    fun right(right: Int): FourEmmiterCmdChooseDialog {
        rightSelectPos = right
        return this
    }

    override fun onCreateView(): View {
        val views = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_pm2dot5, null)


        // The lists are cleared before they are refilled, so building the view again does not
        // double the entries.
        leftList.clear()
        leftList.addAll(context.resources.getStringArray(R.array.key_list))
        rightList.clear()
        rightList.addAll(context.resources.getStringArray(R.array.key_onoff_list))

        views.lp_left.setGrivaty(3)
        views.lp_right.setGrivaty(Gravity.CENTER)

        views.lp_left.setPaddingRight(0)
        views.lp_left.setPaddingLeft(258)

        // A wheel with fewer than five entries, for example three, is set not to loop.
        if(leftList.size < 5){
            views.lp_left.setNotLoop()
        }

        if(rightList.size < 5){
            views.lp_right.setNotLoop()
        }

        views.lp_left.setItems(leftList)
        views.lp_right.setItems(rightList)

        views.lp_left.setInitPosition(leftSelectPos)
        views.lp_right.setInitPosition(rightSelectPos)
        views.lp_left.setListener(object: OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                leftSelectPos = index
            }
        })

        views.lp_right.setListener(object: OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                rightSelectPos = index
            }
        })

        return views
    }
}
