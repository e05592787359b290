/*
 * Shows a bottom dialog with AM/PM, hour and minute wheels and reports the picked time as a
 * 24-hour hour plus a minute. hour takes a 24-hour value, which onCreateView splits into a 0–11
 * wheel position and the isAm flag. The wheel listeners then keep mHour, mMinute and isAm up to
 * date. completed and dismiss(func) both register listeners that rebuild the 24-hour value from
 * those fields, pass it to the callback and close the dialog. hour and minute must be set before
 * the view is built, or they will not change the starting positions.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.JavaUtils
import com.peldetia.meitu.wheelviewdemo.view.OnItemSelectedListener
import kotlinx.android.synthetic.main.layout_bottom_dialog_time.view.*

class HourPickerDialog(var context: Context) : BottomDialogNew(context) {

    var mHour: Int = 0
    var mMinute: Int = 0
    var isAm = false

    private val mAmPm: MutableList<String> = ArrayList()
    private val mHours: MutableList<String> = ArrayList()
    private val mMinutes: MutableList<String> = ArrayList()

    fun completed(func: (hour: Int, minute: Int)->Unit): HourPickerDialog {
        setCompleteListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                JavaUtils.callback(func, mDialog,{
                    // PM adds 12. mHour 3 with isAm false gives 15, and AM with mHour 0 gives 0.
                    val hour = if(isAm){
                        mHour
                    }else{
                        12 + mHour
                    }
                    func(hour, mMinute)
                })
                dismiss()
            }
        })
        return this
    }

    // Does the same conversion as completed, but is attached to the dialog's dismiss listener, so
    // the callback also gets the time when that control is used.
    fun dismiss(func: (hour: Int, minute: Int)->Unit): HourPickerDialog {
        setDismissListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                JavaUtils.callback(func, mDialog,{
                    val hour = if(isAm){
                        mHour
                    }else{
                        12 + mHour
                    }
                    func(hour, mMinute)
                })
                dismiss()
            }
        })
        return this
    }

    fun hour(hour: Int): HourPickerDialog {
        mHour = hour
        return this
    }

    fun minute(minute: Int): HourPickerDialog {
        mMinute = minute
        return this
    }

    override fun onCreateView(): View {
        val views = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog_time, null)
        mAmPm.add("AM")
        mAmPm.add("PM")
        for(i in 0 .. 11){
            mHours.add("${i}")
        }
        for(i in 0 .. 59){
            mMinutes.add("${i}")
        }

        views.lp_hour.setItems(mHours)
        views.lp_minute.setItems(mMinutes)
        views.lp_am.setItems(mAmPm)

        views.lp_am.setItemsVisible(5)
        views.lp_am.setNotLoop()

        // The hour wheel shows 12-hour values; PM is kept in isAm
        if(mHour > 11){
            // For example, hour(15) leaves mHour at 3, selects PM at wheel index 1 and puts the
            // hour wheel at index 3.
            mHour -= 12
            isAm = false
            views.lp_am.setInitPosition(1)
        }else{
            isAm = true
            views.lp_am.setInitPosition(0)
        }

        views.lp_hour.setInitPosition(mHour)
        views.lp_minute.setInitPosition(mMinute)

        views.lp_hour.setListener(object: OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                // The labels run "0" to "11" in order, so the parsed value equals index.
                mHour = mHours[index].toInt()
            }
        })
        views.lp_minute.setListener(object: OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                mMinute = mMinutes[index].toInt()
            }
        })
        views.lp_am.setListener(object: OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                // Index 0 is "AM", the first entry added to mAmPm.
                isAm = index == 0
            }
        })


        return views
    }


}
