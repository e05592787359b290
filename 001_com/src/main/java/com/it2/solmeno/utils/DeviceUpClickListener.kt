/*
 * Turns a tap on a device item's "up" control into a raise command for the bound device. It checks
 * a permission, then picks the action by device type: motors get an up move (or down if reversed),
 * background music gets a volume step, climate devices get a temperature step, and fresh-air
 * systems get a larger set value. Commands go out through the shared DeviceItemViewUtils.it1Sdk,
 * and background-music volume goes through BaseActivity.musicSdk. When a device is off, locked or
 * cannot be moved, the click shows a notice instead of sending anything.
 */
package com.it2.solmeno.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.obredex.main.BackgroundMusic
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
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
 * Holds the bean the click acts on plus the screens to notify. Only the motor-failure dialog uses
 * fragment and activity, and either one may be null.
 */
class DeviceUpClickListener(
    val bean: MainBean,
    val context: Context?,
    val fragment: BaseBindingFragment<*>?,
    val activity: BaseActivity<*>?
) : View.OnClickListener {
    /**
     * Every path ends in at most one command or one notice. The command is built from the device's
     * current status, so each tap moves it one step from where the status says it is now.
     */
    override fun onClick(v: View?) {
        // Any MainBean that is not a DeviceBean is ignored.
        if (bean is DeviceBean) {
            // context must be a BaseActivity, or this cast throws. After the cast, the later uses
            // of context are typed as a non-null BaseActivity. A failed permission check ends the
            // click with no command.
            if (!(context as BaseActivity<*>).checkPermission(3, true)) return

            // This is the default command, used as is only by the motor branch. For types where up
            // and down are swapped, the up button sends DOWN.
            var cmd: Cmd = if (PellezaUtils.isUpDownReverse(bean.type)) CmdTools.MotoCmd.DOWN else CmdTools.MotoCmd.UP

            // Motors take this branch. Every other type goes through the when below, keyed on
            // bean.type.
            if (DeviceType.isMotor(bean.type)) {
                // Stays true unless the motor type needs a travel check below.
                var moto_is_can_operate = true

                // The lock check runs only for devices whose version supports the forbidden state.
                // If checkForbidByLock reports a lock, nothing is sent.
                if (VersionUtil.isDeviceSupportForbidden(bean)) {
                    if (DeviceItemViewUtils.checkForbidByLock(context, bean)) {
                        return
                    }
                }

                // Only motor types matched by isXCMotor are asked whether they can move in the
                // chosen direction. Other motors always pass.
                if (DeviceType.isXCMotor(bean.type)) {
                    // The decision is made from the current status and the direction in cmd, so a
                    // reversed motor is checked against DOWN.
                    moto_is_can_operate =
                        StatusUtils.isMotoCanOperate(
                            bean.deviceStatus,
                            bean.getType(),
                            cmd
                        )
                }

                if (moto_is_can_operate) {
                    // Without the SDK instance the click quietly does nothing.
                    if (DeviceItemViewUtils.it1Sdk == null) return
                    DeviceItemViewUtils.it1Sdk!!.device_cmd_exe(bean.objItemId, cmd)
                } else {
                    // Shown when the motor refused the move. Both text arguments and the detail
                    // line use the same moto_unset_travel string.
                    val attentionDialog = DialogHelp(
                        context,
                        DialogHelp.DialogType.Execute,
                        R.string.moto_unset_travel,
                        R.string.moto_unset_travel
                    )
                    val resources: Resources? =
                        context.resources
                    // If resources are null, setDetail gets null.
                    attentionDialog.setDetail(resources?.getString(R.string.moto_unset_travel))
                    attentionDialog.setProgressBarImage(
                        ResourceUtils.getDrawable(
                            context,
                            R.drawable.ic_dlg_failure
                        )
                    )
                    // Once the dialog's callback fires, both the fragment and the activity, where
                    // present, are told the bean was updated with false.
                    attentionDialog.show(
                        1000
                    ) { dialogHelp ->
                        fragment?.deviceUpdated(bean, false)
                        activity?.deviceUpdated(bean, false)
                    }
                }
            } else {
                when (bean.type) {
                    // The plain music type only sends a volume-up command. No state check is done
                    // first.
                    DeviceType.MUSIC_BACKGROUND -> {
                        DeviceItemViewUtils.it1Sdk?.device_cmd_exe(
                            bean.objItemId,
                            CmdTools.MeSimpleMusicCmd.VOLUME_ADD
                        )
                    }

                    // These four music types keep their state in a separate music device. That
                    // device is found by backMusicUdn and the music type mapped from bean.type.
                    DeviceType.HOPE_BACKGROUND_MUSIC, DeviceType.BOSHENG_BACKGROUND_MUSIC, DeviceType.YODAR_BACKGROUND_MUSIC, DeviceType.PELLEZA_BACKGROUND_MUSIC -> {
                        val musicBean = Util.getDevice(
                            bean.backMusicUdn,
                            PellezaUtils.getMusicType(bean.type)
                        )
                        // If no music device is found, the click does nothing.
                        if (musicBean != null) {
                            // When the music is not playing, a stop notice is shown and the volume
                            // is left alone.
                            if (!musicBean.isOpen) {
                                DeviceItemViewUtils.showStopAttentionDialog(
                                    context,
                                    bean
                                )
                                return
                            } else {
                                // Example: a current volume of 30 sends 31 as a byte.
                                val volume = (musicBean.volume + 1).toByte()
                                val musicSdk: BackgroundMusic? = BaseActivity.musicSdk
                                // Without the music SDK no volume change is sent.
                                if (musicSdk != null) {
                                    musicSdk.setVolume(
                                        bean.backMusicUdn,
                                        volume,
                                        PellezaUtils.getMusicType(
                                            bean.type
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // The same off-check guard opens each climate branch. If the device is off, a
                    // toast with device_close is shown and nothing is sent.
                    DeviceType.AIRCONDITIONER_MATCHCODE -> {
                        if (!StatusUtils.isOpen(
                                bean.type,
                                bean.deviceStatus
                            )
                        ) {
                            val resources_matchcode: Resources? =
                                context.resources
                            val tv_content =
                                resources_matchcode?.getString(R.string.device_close)
                                    ?: throw NullPointerException()
                            CustomDialog.showToastDialog(
                                context,
                                tv_content,
                                R.drawable.ic_dlg_failure
                            )
                            return
                        }
                        // A zero status ends the click with no command and no notice.
                        if (bean.status == 0) {
                            return
                        }
                        // A code-matched unit gets a full state command. Mode, fan speed and
                        // direction are read back from the current status, and only the
                        // temperature is raised by one.
                        cmd =
                            CmdUtils.getAirconCodeCmd(
                                bean.type,
                                StatusUtils.getAirMode(
                                    bean.deviceStatus,
                                    bean.type,
                                    false,
                                    bean.version
                                ),
                                StatusUtils.getAirSpeedMode(
                                    bean.deviceStatus,
                                    bean.type,
                                    false,
                                    bean.version
                                ),
                                StatusUtils.getAirDirection(
                                    bean.deviceStatus,
                                    bean.type,
                                    false,
                                    bean.version
                                ),
                                StatusUtils.getAirTemperature(
                                    bean,
                                    false,
                                    context
                                ) + 1,
                                bean.version
                            )

                        // In this branch a missing SDK throws, while the KNX, floor and controller
                        // branches just return.
                        if (DeviceItemViewUtils.it1Sdk == null) throw NullPointerException()
                        DeviceItemViewUtils.it1Sdk!!.device_cmd_exe(
                            bean.objItemId,
                            cmd
                        )
                    }

                    // Learned air conditioners get a temperature-add command whose single data
                    // byte is the target temperature.
                    DeviceType.AIRCONDITIONER_LEARN -> {
                        if (!StatusUtils.isOpen(
                                bean.type,
                                bean.getDeviceStatus()
                            )
                        ) {
                            val resources_matchcode: Resources? =
                                context.resources
                            val tv_content =
                                resources_matchcode?.getString(R.string.device_close)
                                    ?: throw NullPointerException()
                            CustomDialog.showToastDialog(
                                context,
                                tv_content,
                                R.drawable.ic_dlg_failure
                            )
                            return
                        }
                        // Example: a current reading of 24.0 gives 25.0, then the Int 25, then the
                        // byte 25.
                        cmd = CmdTools.AirConditonCmd.AIRCON_TEMP_ADD.setData(
                            byteArrayOf(
                                (StatusUtils.getAirTemperature(
                                    bean,
                                    false,
                                    context
                                ) + 1).toInt().toByte()
                            )
                        )
                        if (DeviceItemViewUtils.it1Sdk == null) throw NullPointerException()
                        DeviceItemViewUtils.it1Sdk!!.device_cmd_exe(
                            bean.objItemId,
                            cmd
                        )
                    }

                    // KNX air conditioners and thermostats step by half a degree. The target is
                    // encoded by getAirconKnxTemperBytes, not as a single byte.
                    DeviceType.AIRCONDITIONER_KNX, DeviceType.KNX_AIRCONDITIONER, DeviceType.KNX_THERMOSTAT -> {
                        if (!StatusUtils.isOpen(
                                bean.type,
                                bean.getDeviceStatus()
                            )
                        ) {
                            val resources_knx: Resources? =
                                context.resources
                            val tv_content =
                                resources_knx?.getString(R.string.device_close)
                                    ?: throw NullPointerException()
                            CustomDialog.showToastDialog(
                                context,
                                tv_content,
                                R.drawable.ic_dlg_failure
                            )
                            return
                        }
                        // Example: 22.5 becomes 23.0 before it is encoded.
                        cmd = CmdTools.AirConditonCmd.AIRCON_TEMP_ADD.setData(
                            CmdUtils.getAirconKnxTemperBytes(
                                StatusUtils.getAirTemperature(bean, false, context) + 0.5f
                            )
                        )
                        if (DeviceItemViewUtils.it1Sdk == null) return
                        DeviceItemViewUtils.it1Sdk!!.device_cmd_exe(
                            bean.objItemId,
                            cmd
                        )
                    }

                    // Floor heating uses a half-degree or whole-degree step. The choice comes from
                    // the unit that getTemperatureUnit reports for this bean.
                    DeviceType.FLOOR_HEATING -> {
                        if (!StatusUtils.isOpen(
                                bean.getType(),
                                bean.getDeviceStatus()
                            )
                        ) {
                            val resources_heating: Resources? =
                                context.resources
                            val tv_content =
                                resources_heating?.getString(R.string.device_close)
                                    ?: throw NullPointerException()
                            CustomDialog.showToastDialog(
                                context,
                                tv_content,
                                R.drawable.ic_dlg_failure
                            )
                            return
                        }
                        // The step is 0.5 only when the reported unit is POINTFIVEVALUE; any other
                        // unit steps by 1. The comparison is by reference, which suits enum-like
                        // constants.
                        if (DeviceConfigUtil.getTemperatureUnit(
                                bean,
                                16,
                                context
                            ) === DeviceConfigUtil.ValueUnit.POINTFIVEVALUE
                        ) {
                            // Example: 20.5 plus 0.5 gives 21.0. That target is turned into a
                            // command value by getAirTransTempratureofCmd and sent as one byte.
                            cmd =
                                CmdTools.FloorHeatingCmd.HEATING_TEMP_ADD.setData(
                                    byteArrayOf(
                                        CmdUtils.getAirTransTempratureofCmd(
                                            bean,
                                            StatusUtils.getAirTemperature(
                                                bean,
                                                false,
                                                context
                                            ) + 0.5f,
                                            context
                                        ).toByte()
                                    )
                                )
                        } else {
                            cmd =
                                CmdTools.FloorHeatingCmd.HEATING_TEMP_ADD.setData(
                                    byteArrayOf(
                                        CmdUtils.getAirTransTempratureofCmd(
                                            bean,
                                            StatusUtils.getAirTemperature(
                                                bean,
                                                false,
                                                context
                                            ) + 1,
                                            context
                                        ).toByte()
                                    )
                                )
                        }
                        if (DeviceItemViewUtils.it1Sdk == null) return
                        DeviceItemViewUtils.it1Sdk!!.device_cmd_exe(
                            bean.objItemId,
                            cmd
                        )
                    }

                    // Temperature controllers follow the floor-heating rules, with two changes.
                    // They use their own command, and a lock check runs after the off-check.
                    DeviceType.TEMP_CONTROLLER -> {
                        if (!StatusUtils.isOpen(
                                bean.getType(),
                                bean.getDeviceStatus()
                            )
                        ) {
                            val resources_controll: Resources? =
                                context.resources
                            val tv_content =
                                resources_controll?.getString(R.string.device_close)
                                    ?: throw NullPointerException()
                            CustomDialog.showToastDialog(
                                context,
                                tv_content,
                                R.drawable.ic_dlg_failure
                            )
                            return
                        }
                        // The lock is checked only after the device is known to be on, so an off
                        // and locked controller shows the off toast.
                        if (VersionUtil.isDeviceSupportForbidden(bean)) {
                            if (DeviceItemViewUtils.checkForbidByLock(context, bean)) {
                                return
                            }
                        }
                        if (DeviceConfigUtil.getTemperatureUnit(
                                bean,
                                16,
                                context
                            ) === DeviceConfigUtil.ValueUnit.POINTFIVEVALUE
                        ) {
                            // This uses the half-degree step, as in floor heating, with
                            // TemperControlCmd.
                            cmd = CmdTools.TemperControlCmd.AIRCON_TEMP_ADD.setData(
                                byteArrayOf(
                                    CmdUtils.getAirTransTempratureofCmd(
                                        bean,
                                        StatusUtils.getAirTemperature(
                                            bean,
                                            false,
                                            context
                                        ) + 0.5f,
                                        context
                                    ).toByte()
                                )
                            )
                        } else {
                            // This uses the whole-degree step. Example: 23.0 becomes 24.0 before
                            // conversion.
                            cmd = CmdTools.TemperControlCmd.AIRCON_TEMP_ADD.setData(
                                byteArrayOf(
                                    CmdUtils.getAirTransTempratureofCmd(
                                        bean,
                                        StatusUtils.getAirTemperature(
                                            bean,
                                            false,
                                            context
                                        ) + 1,
                                        context
                                    ).toByte()
                                )
                            )
                        }
                        if (DeviceItemViewUtils.it1Sdk == null) return
                        DeviceItemViewUtils.it1Sdk!!.device_cmd_exe(
                            bean.objItemId,
                            cmd
                        )
                    }

                    // Fresh-air systems raise their set value by a fixed part of the range, capped
                    // at the range's maximum.
                    DeviceType.FRESH_AIR_SYSTEM -> {
                        if (!StatusUtils.isOpen(
                                bean.getType(),
                                bean.getDeviceStatus()
                            )
                        ) {
                            val resources_air: Resources? =
                                context.resources
                            val tv_content =
                                resources_air?.getString(R.string.device_close)
                                    ?: throw NullPointerException()
                            CustomDialog.showToastDialog(
                                context,
                                tv_content,
                                R.drawable.ic_dlg_failure
                            )
                            return
                        }
                        var currentValue: Int
                        // Config and wind support type are read from DeviceItemViewUtils.device,
                        // not from bean.
                        val windConfigData =
                            DeviceConfigUtil.getConfigData(
                                DeviceItemViewUtils.device,
                                context
                            )
                        // With no config data the support type falls back to 1.
                        val windSupporttype =
                            if (windConfigData != null)
                                DeviceConfigUtil.getNewWindSupportType(
                                    DeviceItemViewUtils.device,
                                    windConfigData
                                )
                            else
                                1
                        // The current set value is decoded from the status, read by version and
                        // support type.
                        val setValue = StatusUtils.getFreshAirSetValue(
                            bean.getDeviceStatus(),
                            false,
                            bean.getVersion(),
                            windSupporttype
                        )

                        // Upper limit of the set value depends on the wind support type
                        var maxPM25 = 999
                        // The range is changed only for devices that support parameter requests. A
                        // support type other than 1 or 2 keeps 999.
                        if (VersionUtil.isDeviceSupportParaRequest(DeviceItemViewUtils.device)) {
                            when (windSupporttype) {
                                1 -> {
                                    maxPM25 = 3500
                                }

                                2 -> {
                                    maxPM25 = 100
                                }
                            }
                        }
                        // The step is (maxPM25 + 1) times NEW_WIND_STEP_PRECENT, cut to an Int,
                        // then added to the current value. Example: if the fraction were 0.1 with
                        // maxPM25 100, the step would be (101 × 0.1).toInt() = 10, and 95 would
                        // become 105.
                        currentValue = ((maxPM25 + 1) * DeviceItemViewUtils.NEW_WIND_STEP_PRECENT).toInt() + setValue

                        // The result is capped at the maximum, so in the example 105 becomes 100.
                        // A value already at the maximum stays there.
                        if (currentValue > maxPM25) currentValue = maxPM25

                        // The command carries the absolute new value, not a step.
                        cmd = CmdUtils.getFreshAirSetCmd(currentValue)
                        // Without the SDK nothing is sent.
                        if (DeviceItemViewUtils.it1Sdk == null) return
                        DeviceItemViewUtils.it1Sdk!!.device_cmd_exe(
                            bean.objItemId,
                            cmd
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
