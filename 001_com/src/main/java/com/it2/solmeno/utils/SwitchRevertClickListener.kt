/*
 * On click, sets the switch to the opposite of isOpen without firing its change event, so isOpen
 * true leaves it unchecked, then dismisses the help dialog.
 */
package com.it2.solmeno.utils

import android.content.Context
import android.view.View
import com.solmeno.shcp.libs.bean.MainBean
import com.it2.solmeno.views.SwitchButton
import com.solmeno.shcp.libs.cmd.Cmd

class SwitchRevertClickListener(private val help: DialogHelp, bean: MainBean, context: Context?, otherBean: MainBean, private val isOpen: Boolean, private val button: SwitchButton?, cmd: Cmd?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isOpen) {
            button?.setCheckedNoEvent(false)
        } else {
            button?.setCheckedNoEvent(true)
        }
        help.dismiss()
    }

}
