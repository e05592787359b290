/*
 * Loads the night skin or clears it when the night-mode switch changes, starting a load only while
 * PellezaApplication.isApplySkining is false.
 */
package com.it2.solmeno.module.home

import android.widget.CompoundButton
import com.it2.solmeno.app.PellezaApplication
import skin.support.SkinCompatManager

class NightModeCheckedListener(val fragment: MyFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, check: Boolean) {
        if (!PellezaApplication.isApplySkining) {
            // 皮肤开始进行加载
            PellezaApplication.isApplySkining = true
            val skinLoaderListener = NightModeSkinLoaderListener(this)
            // Checked loads night.skin with 0 and unchecked passes an empty name with -1;
            // NightModeSkinLoaderListener clears the flag on success or failure.
            SkinCompatManager.getInstance().loadSkin(if (check) "night.skin" else "", skinLoaderListener, if (check) 0 else -1)
        }
    }
}
