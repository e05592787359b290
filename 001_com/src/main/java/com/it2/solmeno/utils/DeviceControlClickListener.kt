/*
 * Handles a tap on a device tile by branching on the device kind. Motors get a STOP command. Media
 * and generic devices get an open or close confirmation dialog. Background-music players are
 * opened, toggled or closed directly, and locks open ControlActivity when online. State is read at
 * tap time and captured into the dialog callbacks. Blocked motors and offline locks show a
 * DialogHelp instead of sending anything.
 */
package com.it2.solmeno.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.obredex.data.MusicBean
import com.obredex.util.Util
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType
import com.solmeno.shcp.libs.cmd.CmdTools.MotoCmd
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.skin.utils.ResourceUtils

class DeviceControlClickListener(private val bean: MainBean, private val context: Context, private val fragment: BaseBindingFragment<*>?, private val activity: BaseActivity<*>?) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only DeviceBean has the type and status fields read below, so a tap on any other
        // MainBean is ignored.
        if (bean !is DeviceBean) {
            return
        }
        val isOpen: Boolean
        // Casting context to BaseActivity means the listener must be built with a BaseActivity
        // context, or the click throws ClassCastException; without permission 3 nothing happens.
        if ((context as BaseActivity<*>).checkPermission(3, true)) {
            if (DeviceType.isMotor(bean.type)) {
                // The lock check runs only for devices that support forbidding; if
                // checkForbidByLock returns true the click ends here.
                if (VersionUtil.isDeviceSupportForbidden(bean)) {
                    if (DeviceItemViewUtils.checkForbidByLock(context, bean)) return
                }
                // An XC motor whose status rejects STOP shows moto_unset_travel; once that dialog
                // closes, the fragment and the activity are each told deviceUpdated(bean, false)
                // if non-null, so both may be notified.
                if (DeviceType.isXCMotor(bean.type) && !StatusUtils.isMotoCanOperate(bean.deviceStatus, bean.type, MotoCmd.STOP)) {
                    val dialogHelp = DialogHelp(context, DialogHelp.DialogType.Execute, R.string.moto_unset_travel, R.string.moto_unset_travel)
                    dialogHelp.setDetail(context.resources?.getString(R.string.moto_unset_travel))
                    dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(context, R.drawable.ic_dlg_failure))
                    dialogHelp.show(1000, object : DialogHelp.OnDismissListener {
                        override fun onDismiss(help: DialogHelp) {
                            if (fragment != null) {
                                fragment.deviceUpdated(bean, false)
                            }
                            if (activity != null) {
                                activity.deviceUpdated(bean, false)
                            }
                        }
                    })
                    return
                }
                val sdk = DeviceItemViewUtils.it1Sdk
                // Every other motor tap sends STOP; when it1Sdk is null the tap does nothing.
                sdk?.device_cmd_exe(bean.objItemId, MotoCmd.STOP)
            } else if (DeviceType.isAmuse(bean.type)) {
                if (DeviceType.isMedia(bean.type)) {
                    // For this TV, status 1, 2 or 3 counts as on: status 0 gives isOpen false, so
                    // the dialog offers open_device and confirming calls sendDeviceCmd(context,
                    // bean, false).
                    isOpen = if (bean.type == DeviceType.TV_HAIMEIDI) {
                        bean.status == 1 || bean.status == 2 || bean.status == 3
                    } else {
                        StatusUtils.isOpen(bean.type, bean.deviceStatus)
                    }
                    val content = if (isOpen) context.getString(R.string.close_device) else context.getString(R.string.open_device)
                    val message = context.getString(R.string.tip)
                    // The lambda captures isOpen from tap time, so a status change while the
                    // dialog is showing does not change what is sent.
                    CustomDialog.showCustomDialog(context, message, content, DialogInterface.OnClickListener { _, _ ->
                        DeviceItemViewUtils.sendDeviceCmd(context, bean, isOpen)
                    })
                } else {
                    when (bean.type) {
                        // Only these four player types are handled; any other non-media amusement
                        // type falls into the empty else and does nothing.
                        DeviceType.HOPE_BACKGROUND_MUSIC, DeviceType.BOSHENG_BACKGROUND_MUSIC, DeviceType.YODAR_BACKGROUND_MUSIC, DeviceType.PELLEZA_BACKGROUND_MUSIC -> {
                            val deviceBean = Util.getDevice(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                            // If bean is a Hope player, its own udn is used. If the player is
                            // closed or stopped it is
                            // opened, otherwise play/stop is toggled. For other players, open or
                            // close follows bean's own state, and nothing is sent when
                            // Util.getDevice returns null.
                            if (bean.type == DeviceType.HOPE_BACKGROUND_MUSIC) {
                                if (deviceBean != null && (!deviceBean.isOpen || deviceBean.state == MusicBean.STATE.STOP)) {
                                    BaseActivity.musicSdk?.open(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                                } else {
                                    BaseActivity.musicSdk?.playOrStop(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                                }
                            } else if (deviceBean != null) {
                                if (!deviceBean.isOpen) {
                                    BaseActivity.musicSdk?.open(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                                } else {
                                    BaseActivity.musicSdk?.close(bean.backMusicUdn, PellezaUtils.getMusicType(bean.type))
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            } else if (DeviceType.isLock(bean.type)) {
                if (!context.checkPermission(3, true)) {
                    return
                }
                // The lock is stored in the shared DeviceItemViewUtils.device, which
                // BackMusicOpenClickListener reads for its music type.
                DeviceItemViewUtils.device = bean
                // An offline device gets a device_offline DialogHelp instead of ControlActivity,
                // and no command is sent.
                if (PellezaUtils.isOnlineIncludeMusic(bean)) {
                    ControlActivity.start(context, bean)
                } else {
                    val dialogHelp = DialogHelp(context, DialogHelp.DialogType.Execute, R.string.device_offline, R.string.device_offline)
                    dialogHelp.setDetail(context.resources?.getString(R.string.device_offline))
                    dialogHelp.setProgressBarImage(ResourceUtils.getDrawable(context, R.drawable.ic_dlg_failure))
                    dialogHelp.show(1000)
                }
            } else {
                // Air conditioners use the same status 1, 2 or 3 rule as the TV above; every other
                // device asks StatusUtils.isOpen.
                isOpen = if (DeviceType.isAirConditioner(bean.type)) bean.status == 1 || bean.status == 2 || bean.status == 3 else StatusUtils.isOpen(bean.type, bean.deviceStatus)
                val content = if (isOpen) context.getString(R.string.close_device) else context.getString(R.string.open_device)
                val message = context.getString(R.string.tip)
                CustomDialog.showCustomDialog(context, message, content, DialogInterface.OnClickListener { _, _ ->
                    DeviceItemViewUtils.sendDeviceCmd(context, bean, isOpen)
                })
            }
        }
    }
}
