/*
 * Runs when the delete warning is confirmed: it closes the dialog, asks it1Sdk to delete the
 * activity's timer and shows a loading dialog tied to the activity's handler.
 */
package com.it2.solmeno.module.service.timer

import android.view.View

import com.solmeno.moogen.ui.R
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp

class TimerDeleteConfirmListener(private val clickListener : TimerDeleteClickListener, private val dialog : DialogHelp) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        val activity = clickListener.activity
        // Code 2 is the one the activity's handler treats as a delete timeout, and isEditBySelf
        // lets timerDeleted recognise the deletion as started here and finish the screen.
        activity.pendingOperation = 2
        activity.isEditBySelf = true
        BaseActivity.it1Sdk?.timer_del(activity.timer)
        activity.showLoadingDlg(R.string.timer_del, 2, BaseActivity.DATA_TIME_OUT, activity.handler)
    }

}
