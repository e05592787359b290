/*
 * Implements the bubble list dialog's popup callbacks, with both load and check-change handling
 * doing nothing.
 */
package com.it2.solmeno.module.control.music.hope

import com.zf.iosdialog.widget.BubbleListDialog

class DoSetPopWindowCallback : BubbleListDialog.PopWindowInterface {
    override fun load() {

    }

    override fun onCheckChanged(position: Int, isSelect: Boolean) {

    }

}
