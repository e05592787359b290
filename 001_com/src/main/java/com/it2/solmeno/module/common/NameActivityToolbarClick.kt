/*
 * Handles a toolbar click by comparing the bound name with the activity's oldName. If they differ,
 * it shows a two-button dialog and passes the finish action first and the done action second.
 * Otherwise it finishes at once.
 */
package com.it2.solmeno.module.common

import android.view.View

import com.solmeno.moogen.ui.R

class NameActivityToolbarClick(val activity: NameActivity):View.OnClickListener {

    override fun onClick(v: View?) {
        // Ask before leaving when the entered name differs from the original one
        if((activity.oldName==null&&!activity.xmlModel.name.get().isNullOrEmpty())||!(activity.oldName.equals(activity.xmlModel.name.get()))){
            activity.showTwoButtonDlg(R.string.title_attention, R.string.no_save_msg_tip,NameActivityFinishAction(this)
            ,NameActivityDoneAction(this))
        }else{
            activity.finish()
        }
    }
}
