package com.it2.solmeno.utils

import android.content.DialogInterface
import com.it2.solmeno.BaseActivity
import com.solmeno.shcp.libs.bean.DeviceBean

/**
 * Confirm action of the "music zone is off" prompt: switches the zone on, so the volume can then
 * be changed.
 */
class MusicZoneOpenClickListener(private val device: DeviceBean) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        BaseActivity.musicSdk?.open(device.backMusicUdn, PellezaUtils.getMusicType(device.type))
    }
}
