/*
 * Handles a tap on a home item according to its bean type. Scenes and sequences run after a
 * confirmation dialog, and folders open FolderActivity. Devices open ControlActivity or
 * DeviceSettingActivity depending on type, online state and sensor reporting support. Run state
 * lives in the DeviceItemXmlModel: its isExecuteDoing flag and rotate animator change when the
 * dialog is confirmed.
 */
package com.it2.solmeno.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FolderBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.module.folder.FolderActivity
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel
import com.it2.solmeno.views.CustomDialog

class DeviceSceneClickListener(private val bean: MainBean, private val context: Context, private val model: DeviceItemXmlModel) : View.OnClickListener {
    override fun onClick(view: View) {
        if (bean is SceneBean || bean is SequenceBean) {
            // The tap goes on if either permission 4 or permission 6 is granted; it returns only
            // when both checks fail.
            if (!(context as BaseActivity<*>).checkPermission(4, true) && !context.checkPermission(6, true)) {
                return
            }
            val message = context.getString(R.string.tip)
            val content = context.getString(R.string.open_scene)
            CustomDialog.showCustomDialog(context, message, content, DialogInterface.OnClickListener { _, _ ->
                model.isExecuteDoing.set(!model.isExecuteDoing.get())
                if (model.isExecuteDoing.get()) {
                    val animator = model.rotateAnimation.get()
                    // An animator that was never started is started, a started and paused one is
                    // resumed, and one already running is left alone.
                    if (animator != null && !animator.isStarted) {
                        animator.start()
                    } else {
                        if (animator != null && animator.isPaused) {
                            animator.resume()
                        }
                    }
                    if (bean is SceneBean) {
                        val sdk = DeviceItemViewUtils.it1Sdk
                        sdk?.scene_exe(bean.objItemId)
                    } else if (bean is SequenceBean) {
                        val sdk = DeviceItemViewUtils.it1Sdk
                        sdk?.sequence_exe(bean.objItemId)
                    }
                }
            })
        } else if (bean is FolderBean) {
            FolderActivity.start(context as Activity, bean, model.isFavoriteDeviceItem.get())
        } else if (bean is DeviceBean) {
            // These types go straight to ControlActivity, skipping the permission check and the
            // shared device assignment below.
            if (PellezaUtils.isSceneAddDeviceNeedJump(bean.type)) {
                ControlActivity.start(context as Activity, bean)
                return
            }
            if (!(context as BaseActivity<*>).checkPermission(3, true)) {
                return
            }
            // DeviceItemViewUtils.device is shared state read by other listeners, so it is set
            // before any screen opens.
            DeviceItemViewUtils.device = bean
            val log = String.format("device type  = %d  type = %s", DeviceItemViewUtils.device?.deviceType, DeviceItemViewUtils.device?.type)
            Log.e("deviceItemClcik", log)
            if (!PellezaUtils.isOnlineIncludeMusic(bean)) {
                val message = context.getString(R.string.tip)
                val content = context.getString(R.string.message_device_not_online)
                val cancel = context.getString(R.string.device_set)
                val confirm = context.getString(org.linphone.R.string.confirm)
                // The dialog's listener opens DeviceSettingActivity, so an offline device can
                // still be reached for settings.
                CustomDialog.showCustomDialog(context, message, content, cancel, confirm, DialogInterface.OnClickListener { _, _ -> DeviceSettingActivity.start(context as Activity, bean) })
            } else {
                // When sensor state reporting is supported and the bean is a reporting sensor,
                // only PM2.5 sensors open ControlActivity and the rest open DeviceSettingActivity;
                // without that support every online device opens ControlActivity.
                if (VersionUtil.isSupportSensorStateReport() && PellezaUtils.isSupportSensorStateReportSensor(bean)) {
                    if (!PellezaUtils.isSensorPM25(bean.type)) {
                        DeviceSettingActivity.start(context as Activity, bean)
                    } else {
                        ControlActivity.start(context as Activity, bean)
                    }
                } else {
                    ControlActivity.start(context as Activity, bean)
                }
            }
        }
    }
}
