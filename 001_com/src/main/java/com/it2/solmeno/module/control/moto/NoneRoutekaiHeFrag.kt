/*
 * Shows an open-close curtain control on top of the roller fragment. initCustomView lays the radio
 * buttons out in a row and puts the close picture and the down label on the up key, and the open
 * picture and the up label on the down key. initXmlModel crosses the click handlers to match.
 * refreshView then checks the key whose label matches the state.
 */
package com.it2.solmeno.module.control.moto

import android.support.v7.widget.LinearLayoutCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.StatusUtils

/**
 * 开合帘 结束状态：停止、上、下
 */
class NoneRoutekaiHeFrag : NoneRouteRollerFrag() {
    override fun initCustomView() {
        super.initCustomView()
        getBinding()?.cntRgp?.orientation = LinearLayout.HORIZONTAL
        (getBinding()?.cntLay?.getLayoutParams() as LinearLayoutCompat.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.control_kaihe_margin_top)
        (getBinding()?.statusTv?.getRoot()?.getLayoutParams() as LinearLayoutCompat.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.controll_kaihe_status_margin_top)

        val rbParams = getBinding()?.rbStop?.getLayoutParams() as RadioGroup.LayoutParams
        // The stop key uses the same left-margin size on both sides, so it sits evenly between the
        // other two keys.
        rbParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.control_radio_button_margin_left)
        rbParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.control_radio_button_margin_left)
        rbParams.topMargin = 0
        rbParams.bottomMargin = 0

        changeRbBacgGround(R.drawable.ic_device_control_close_selector, R.drawable.ic_device_control_open_selector)
        // the words follow the pictures and the crossed handlers: the up key closes, the down key opens
        getBinding()?.rbUp?.setText(R.string.dev_status_down)
        getBinding()?.rbDown?.setText(R.string.dev_status_up)
    }

    override fun initXmlModel() {
        super.initXmlModel()
        // Each key runs the action its new label names: the up key, labelled down, calls doDown.
        xmlModel.upClick = View.OnClickListener { doDown() }
        xmlModel.downClick = View.OnClickListener { doUp() }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun refreshView(deviceBean: DeviceBean) {
        super.refreshView(deviceBean)

        //设备控制界面刷新deviceStatus
        xmlModel.upChecked.set(false)
        xmlModel.stopChecked.set(false)
        xmlModel.downChecked.set(false)
        // Scene mode reads the stored command from curDevice.paral and returns early if it cannot
        // be parsed. Otherwise the state comes from the live deviceStatus.
        if (isSceneMode) {
            val cmd = CmdTools.stringToCmd(curDevice?.paral) ?: return
            when (cmd as CmdTools.MotoCmd) {
                CmdTools.MotoCmd.UP -> {//上
                    xmlModel.statusStr.set(getString(R.string.dev_status_up))
                    // For example, an UP command sets the up text but checks downChecked, because
                    // the down key carries the up label.
                    xmlModel.downChecked.set(true)
                }
                CmdTools.MotoCmd.DOWN -> {//下
                    xmlModel.statusStr.set(getString(R.string.dev_status_down))
                    xmlModel.upChecked.set(true)
                }
                CmdTools.MotoCmd.STOP -> {//停止
                    xmlModel.statusStr.set(getString(R.string.dev_status_stop))
                    xmlModel.stopChecked.set(true)
                }
                else -> {

                }
            }

        } else {
            if (StatusUtils.isMotoUp(curDevice?.deviceStatus)) {//上

                xmlModel.statusStr.set(getString(R.string.dev_status_up))
                // The same crossing applies here: the up state checks the down key.
                xmlModel.downChecked.set(true)

            } else if (StatusUtils.isMotoDown(curDevice?.deviceStatus)) {//下

                xmlModel.statusStr.set(getString(R.string.dev_status_down))
                xmlModel.upChecked.set(true)

            } else if (StatusUtils.isMotoStop(curDevice?.deviceStatus)) {//停止

                xmlModel.statusStr.set(getString(R.string.dev_status_stop))
                xmlModel.stopChecked.set(true)
            }

        }

    }
}
