/*
 * Sends a dimming command from a device item's slider when the user lifts their finger. Only the
 * stop of a touch sends anything. The value at touch start is kept in progress so that a failed
 * permission check can put the slider back.
 */
package com.it2.solmeno.utils

import android.content.Context
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.it2.solmeno.BaseActivity

class SeekBarProgressListener(val context: Context?, val binding: DeviceItemBinding?,private val bean:MainBean?) : AmSeekBar.OnProgressChangedListener {
    var progress :Float = 0f
    override fun onProgressChanged(amSeekBar: AmSeekBar, value: Float, fromUser: Boolean) {


    }
    override fun onStartTrackingTouch(amSeekBar: AmSeekBar) {
        progress = amSeekBar.getProgress()
    }

    override fun onStopTrackingTouch(amSeekBar: AmSeekBar) {
        if (!(context as BaseActivity<*>).checkPermission(3, true)) {
            amSeekBar.progress = progress

            return
        }
        // The level comes from the binding's lightSeekbar, not from the amSeekBar argument. A
        // missing binding gives 0, and toByte keeps the low 8 bits, so 200 is sent as -56.
        val data: Int? = binding?.lightSeekbar?.getProgress()?.toInt()
        val cmd:Cmd
        if(bean is DeviceBean) {
            if (CmdTools.DeviceType.isLight(bean.type)) {

                // Only lights go through the lock check. Emitter panels skip it, and other device
                // types or non-DeviceBean items send nothing.
                if(DeviceItemViewUtils.checkForbidByLock(context, bean))
                    return
                cmd = CmdTools.LightCmd.TUNING.setData(ByteArray(1) { (data ?: 0).toByte() })
            } else if (CmdTools.DeviceType.isEmitterPanel(bean.type)) {
                cmd = CmdTools.EmitterCmd.ALL_LIGHT_DIMMING.setData(ByteArray(1) { (data ?: 0).toByte() })
            } else {
                return
            }
            // Without an SDK the built command is dropped.
            val sdk = DeviceItemViewUtils.it1Sdk?:return

            sdk.device_cmd_exe(bean.objItemId, cmd)
        }
    }
}
