/*
 * Angle control: when the seek bar is released, the angle is sent as a one-byte LIGHT_ADJUST
 * command and the status text shows it with its unit.
 */
package com.it2.solmeno.module.control.moto

import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.cmd.CmdTools

open class NoneRouteBaiyeFrag : NoneRouteRollerFrag() {

    protected var angleValue: Int? = 0
    override fun initCustomView() {
        super.initCustomView()
        binding?.seekBar?.setOnProgressChangedListnter(object :
            AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {

            }

            // Sends only on release, not while dragging. The float progress is truncated, so 37.8
            // becomes 37.
            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                doAngle(seekBar?.progress?.toInt())
            }

        })
    }

    /**
     * Without a device it does nothing. In scene mode the command is built but not sent, and only
     * the status changes. Otherwise, a locked device gets the unlock dialog and the method returns
     * before sending or updating the status. The angle goes out as one byte and is shown masked to
     * 0..255, so 300 is sent and displayed as 44.
     */
    open fun doAngle(angle: Int?) {
        if (curDevice == null) {
            return
        }
        angleValue = angle!!
        val cmd = CmdTools.MotoCmd.LIGHT_ADJUST.setData(byteArrayOf((angleValue!!.toByte())))
        if (!isSceneMode) {
            if (setForbidByLock()) {
                return
            }
            it1Sdk?.device_cmd_exe(curDevice?.objItemId, cmd)
        }
        statusStr =
            String.format("%d%s", angleValue!!.toInt() and 0xFF, getString(R.string.bubble_text_value_angle_unit))
        xmlModel.statusStr.set(statusStr)
    }

    override fun initXmlModel() {
        super.initXmlModel()
        xmlModel.angleCntVisible.set(true)
        xmlModel.veritcalMode.set(true)
        xmlModel.angleDownClick = android.view.View.OnClickListener { angleDown() }
        xmlModel.angleUpClick = android.view.View.OnClickListener {
            angleUp()
        }
    }


    fun angleUp() {

    }

    fun angleDown() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
