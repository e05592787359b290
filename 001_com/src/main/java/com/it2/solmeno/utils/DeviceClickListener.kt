/*
 * Click handler that turns a tap on a device item into a one-step "decrease" command for that
 * device. It acts only when the bean is a DeviceBean and the activity's permission check passes.
 * Each device family has its own path. Motors move down, or up when their direction is reversed.
 * Music devices lower the volume. Climate devices lower the set temperature. Fresh-air units lower
 * the airflow. A shared exit at the end sends the chosen Cmd through DeviceItemViewUtils.it1Sdk,
 * and branches that handle the click themselves return before reaching it.
 */
package com.it2.solmeno.utils

import android.content.Context
import android.view.View

import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.app.PellezaSdk
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.solmeno.shcp.libs.cmd.CmdUtils
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.DeviceConfigUtil
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

/**
 * Of the constructor arguments, bean and context drive the command; fragment and the constructor
 * activity only receive deviceUpdated callbacks after a rejected motor move.
 */
class DeviceClickListener ( private val bean:MainBean?,
            private val context:Context?,
            private val fragment:BaseBindingFragment<*>?,
            private val activity:BaseActivity<*>?):View.OnClickListener{
       override fun onClick(v: View) {
            // A null bean or any bean that is not a DeviceBean makes the click do nothing.
            bean?.let {it ->
                if (it is DeviceBean) {
                    val activity=context as BaseActivity<*>
                    // If checkPermission(3, true) returns false, the click stops here before any
                    // device-specific work.
                    if (!activity.checkPermission(3, true)) {
                        return
                    }
                    val sdk: PellezaSdk
                    var cmd: Cmd?=null
                    if (DeviceType.isMotor(it.type)) {                                 //电机类
                        // The lock check runs only on devices whose version supports forbidding,
                        // and a locked device sends nothing.
                        if (VersionUtil.isDeviceSupportForbidden(it)&&
                                DeviceItemViewUtils.checkForbidByLock(activity, it)) {
                            return
                        }
                        // A reversed motor type swaps directions, so "decrease" sends UP instead
                        // of DOWN.
                        val targetCmd: Cmd = if (PellezaUtils.isUpDownReverse(it.type))
                            CmdTools.MotoCmd.UP
                        else
                            CmdTools.MotoCmd.DOWN
                        // For XC motors, StatusUtils decides from the current status whether the
                        // target command may run. If it may not, a failure dialog explains this
                        // and no command is sent.
                        if (DeviceType.isXCMotor(it.type) && !StatusUtils.isMotoCanOperate(it.deviceStatus, it.type, targetCmd)) {
                            val dlg = DialogHelp(activity, DialogHelp.DialogType.Execute, R.string.moto_unset_travel, R.string.moto_unset_travel)
                            val resources = activity.resources
                            dlg.setDetail(resources?.getString(R.string.moto_unset_travel))
                            dlg.setProgressBarImage(ResourceUtils.getDrawable(activity, R.drawable.ic_dlg_failure))

                            // When the dialog closes, both the fragment and the constructor
                            // activity are told that this device was updated, with false as the
                            // flag.
                            dlg.show(1000) { _ ->
                                fragment?.deviceUpdated(it,false)
                                this@DeviceClickListener.activity?.deviceUpdated(it,false)
                            }
                            return
                        }

                        cmd = targetCmd
                        // A missing SDK ends the click silently for motors.
                        sdk = DeviceItemViewUtils.it1Sdk?:return
                    } else {
                        when (it.type) {
                            DeviceType.MUSIC_BACKGROUND -> {
                                // Plain background music sends VOLUME_SUB straight away; if the
                                // SDK is null, the safe call skips it and nothing is sent.
                                DeviceItemViewUtils.it1Sdk?.device_cmd_exe(it.objItemId, CmdTools.MeSimpleMusicCmd.VOLUME_SUB)
                                return

                            }
                            DeviceType.HOPE_BACKGROUND_MUSIC,
                            DeviceType.BOSHENG_BACKGROUND_MUSIC,
                            DeviceType.YODAR_BACKGROUND_MUSIC,
                            DeviceType.PELLEZA_BACKGROUND_MUSIC -> {
                                // Third-party music devices are looked up by backMusicUdn and
                                // their music type. If no device is found, the click does nothing.
                                val musicBean = Util.getDevice(it.backMusicUdn, PellezaUtils.getMusicType(it.type))
                                if (musicBean != null) {
                                    // A music device that is not open shows the stop-attention
                                    // dialog instead of changing the volume.
                                    if (!musicBean.isOpen) {
                                        DeviceItemViewUtils.showStopAttentionDialog(activity, it)
                                        return
                                    }
                                    // Lowers the volume by one and never below zero. For example,
                                    // 5 becomes 4, and 0 stays 0.
                                    val vol = (musicBean.volume - 1).coerceAtLeast(0)
                                    BaseActivity.musicSdk?.setVolume(it.backMusicUdn, vol.toByte(),
                                            PellezaUtils.getMusicType(it.type))
                                    return
                                }
                                return
                            }
                            DeviceType.AIRCONDITIONER_MATCHCODE -> {
                                if (!StatusUtils.isOpen(it.type, it.deviceStatus)) {
                                    val resources = activity.resources
                                    // If resources is null, this throws instead of showing the
                                    // toast. Every climate branch below shares this closed-device
                                    // check and toast.
                                    val data = resources?.getString(R.string.device_close) ?: throw NullPointerException()
                                    CustomDialog.showToastDialog(activity, data, R.drawable.ic_dlg_failure)
                                    return
                                }
                                // A matched-code air conditioner with status 0 ignores the click
                                // after passing the open check.
                                if (it.status == 0) {
                                    return
                                }
                                // Rebuilds the full code command from the current mode, speed and
                                // direction, with the temperature one degree lower. For example,
                                // 26 becomes 25.
                                cmd = CmdUtils.getAirconCodeCmd(it.type,
                                        StatusUtils.getAirMode(it.deviceStatus, it.type, false, it.version),
                                        StatusUtils.getAirSpeedMode(it.deviceStatus, it.type, false, it.version),
                                        StatusUtils.getAirDirection(it.deviceStatus, it.type, false, it.version),
                                        StatusUtils.getAirTemperature(it, false, activity) - 1, it.version)
                                // Unlike the motor and KNX branches, a null SDK here throws
                                // instead of returning.
                                sdk = DeviceItemViewUtils.it1Sdk ?: throw NullPointerException()
                            }
                            DeviceType.AIRCONDITIONER_LEARN -> {
                                if (!StatusUtils.isOpen(it.type, it.deviceStatus)) {
                                    val resources = activity.resources
                                    val data = resources?.getString(R.string.device_close) ?: throw NullPointerException()
                                    CustomDialog.showToastDialog(activity, data, R.drawable.ic_dlg_failure)
                                    return
                                }
                                // The lowered temperature is truncated to an Int before it becomes
                                // one byte. For example, 23.5 becomes 22.5, which is sent as 22.
                                cmd = CmdTools.AirConditonCmd.AIRCON_TEMP_DEL.setData(byteArrayOf((StatusUtils.getAirTemperature(it, false, activity) - 1).toInt().toByte()))
                                sdk = DeviceItemViewUtils.it1Sdk ?: throw NullPointerException()
                            }
                            DeviceType.AIRCONDITIONER_KNX,
                            DeviceType.KNX_AIRCONDITIONER,
                            DeviceType.KNX_THERMOSTAT -> {
                                if (!StatusUtils.isOpen(it.type, it.deviceStatus)) {
                                    val resources = activity.resources
                                    val data = resources?.getString(R.string.device_close) ?: throw NullPointerException()
                                    CustomDialog.showToastDialog(activity, data, R.drawable.ic_dlg_failure)
                                    return
                                }
                                // KNX climate devices step down by 0.5, and
                                // getAirconKnxTemperBytes encodes the result. For example, 22.0
                                // becomes 21.5.
                                cmd = CmdTools.AirConditonCmd.AIRCON_TEMP_DEL.setData(CmdUtils.getAirconKnxTemperBytes(StatusUtils.getAirTemperature(it, false, activity) - 0.5f))
                                sdk = DeviceItemViewUtils.it1Sdk ?: return
                            }
                            DeviceType.FLOOR_HEATING -> {
                                if (!StatusUtils.isOpen(it.type, it.deviceStatus)) {
                                    val resources = activity.resources
                                    val data = resources?.getString(R.string.device_close) ?: throw NullPointerException()
                                    CustomDialog.showToastDialog(activity, data, R.drawable.ic_dlg_failure)
                                    return
                                }
                                // The step depends on the configured temperature unit: 0.5 when it
                                // is POINTFIVEVALUE, otherwise 1. getAirTransTempratureofCmd then
                                // converts the value before it is narrowed to a byte.
                                cmd = if (DeviceConfigUtil.getTemperatureUnit(it, 16, activity)
                                        === DeviceConfigUtil.ValueUnit.POINTFIVEVALUE)
                                    CmdTools.FloorHeatingCmd.HEATING_TEMP_DEL.setData(byteArrayOf(CmdUtils.getAirTransTempratureofCmd(it, StatusUtils.getAirTemperature(it, false, activity) - 0.5f, activity).toByte()))
                                else
                                    CmdTools.FloorHeatingCmd.HEATING_TEMP_DEL.setData(byteArrayOf(CmdUtils.getAirTransTempratureofCmd(it, StatusUtils.getAirTemperature(it, false, activity) - 1, activity).toByte()))
                                sdk = DeviceItemViewUtils.it1Sdk ?: return
                            }
                            DeviceType.TEMP_CONTROLLER -> {
                                if (!StatusUtils.isOpen(it.type, it.deviceStatus)) {
                                    val resources = activity.resources
                                    val data = resources?.getString(R.string.device_close) ?: throw NullPointerException()
                                    CustomDialog.showToastDialog(activity, data, R.drawable.ic_dlg_failure)
                                    return
                                }
                                // Runs after the open check, so a closed controller shows the
                                // closed toast even when it is also locked.
                                if (VersionUtil.isDeviceSupportForbidden(it) && DeviceItemViewUtils.checkForbidByLock(activity, it)) {
                                    return
                                }
                                cmd = if (DeviceConfigUtil.getTemperatureUnit(it, 16, activity) === DeviceConfigUtil.ValueUnit.POINTFIVEVALUE)
                                    CmdTools.TemperControlCmd.AIRCON_TEMP_DEL.setData(byteArrayOf(CmdUtils.getAirTransTempratureofCmd(it, StatusUtils.getAirTemperature(it, false, activity) - 0.5f, activity).toByte()))
                                else
                                    CmdTools.TemperControlCmd.AIRCON_TEMP_DEL.setData(byteArrayOf(CmdUtils.getAirTransTempratureofCmd(it, StatusUtils.getAirTemperature(it, false, activity) - 1, activity).toByte()))
                                sdk = DeviceItemViewUtils.it1Sdk ?: return
                            }
                            DeviceType.FRESH_AIR_SYSTEM -> {
                                if (!StatusUtils.isOpen(it.type, it.deviceStatus)) {
                                    val resources = activity.resources
                                    val data = resources?.getString(R.string.device_close) ?: throw NullPointerException()
                                    CustomDialog.showToastDialog(activity, data, R.drawable.ic_dlg_failure)
                                    return
                                }
                                // The config and the para-request support check read
                                // DeviceItemViewUtils.device, not the clicked bean it, while the
                                // current set value comes from it.
                                val deviceConfigData = DeviceConfigUtil.getConfigData(DeviceItemViewUtils.device, activity)
                                val supportWindType = if (deviceConfigData != null) {
                                    DeviceConfigUtil.getNewWindSupportType(DeviceItemViewUtils.device
                                            , deviceConfigData)
                                } else {
                                    // When there is no config data, the device is treated as wind
                                    // support type 1.
                                    1 //默认为新风1类型
                                }
                                val freshAirSetValue = StatusUtils.getFreshAirSetValue(it.deviceStatus,
                                        false, it.version, supportWindType)
                                // The upper bound stays 999 unless the device supports parameter
                                // requests. Then type 1 uses 3500, type 2 uses 100, and any other
                                // type keeps 999.
                                var maxValue = 999
                                if (VersionUtil.isDeviceSupportParaRequest(DeviceItemViewUtils.device)) {
                                    if (supportWindType == 1) {
                                        maxValue = 3500
                                    } else if (supportWindType == 2) {
                                        maxValue = 100
                                    }
                                }
                                // The step is (maxValue + 1) × NEW_WIND_STEP_PRECENT, truncated.
                                // For example, a percent of 0.1 with maxValue 999 gives a step of
                                // 100, so a set value of 250 becomes 150.
                                val value = freshAirSetValue.minus(((maxValue + 1) * DeviceItemViewUtils.NEW_WIND_STEP_PRECENT).toInt())
                                // A result below zero is clamped, so with the step of 100 above, a
                                // set value of 60 sends 0.
                                cmd = CmdUtils.getFreshAirSetCmd((if (value >= 0) value else 0))
                                sdk = DeviceItemViewUtils.it1Sdk ?: return
                            }
                            else -> return
                        }
                    }
                    // Reached only from the motor and climate/fresh-air branches, and each of them
                    // has assigned both sdk and cmd by this point.
                    sdk.device_cmd_exe(it.objItemId, cmd)
                }

            }
    }

}
