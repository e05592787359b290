/*
 * When a dialog button is clicked, asks the shared music SDK to open bean's background-music udn,
 * taking the music type from DeviceItemViewUtils.device instead of bean.
 */
package com.it2.solmeno.utils

import android.content.DialogInterface
import com.solmeno.shcp.libs.bean.DeviceBean
import com.it2.solmeno.BaseActivity

class BackMusicOpenClickListener(private val bean: DeviceBean) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        BaseActivity.musicSdk?.open(bean.backMusicUdn, PellezaUtils.getMusicType(DeviceItemViewUtils.device?.type))
    }
}
