/*
 * Routes a tap on a home device item. A DeviceBean must first pass the activity's permission check
 * and is then stored in DeviceItemViewUtils.device. An online device may open ControlActivity, and
 * a device that is not online gets a dialog that leads to DeviceSettingActivity. A FolderBean
 * opens FolderActivity. The context is cast to BaseActivity and Activity, so it has to be an
 * activity of that kind.
 */
package com.it2.solmeno.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.FolderBean
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.device.DeviceSettingActivity
import com.it2.solmeno.module.folder.FolderActivity
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel
import com.it2.solmeno.views.CustomDialog

class DeviceItemClickListener(
    val bean: MainBean,
    val context: Context?,
    val model: DeviceItemXmlModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (bean is DeviceBean) {
            // A null context, or one that is not a BaseActivity, makes this cast throw. A failed
            // check ends the click with no navigation.
            if (!(context as BaseActivity<*>).checkPermission(3, true))
                return
            // This shared field is set before any screen opens and replaces the previously clicked
            // device.
            DeviceItemViewUtils.device = bean
            Log.e(
                "deviceItemClcik",
                String.format(
                    "device type  = %d  type = %s",
                    DeviceItemViewUtils.device?.deviceType,
                    DeviceItemViewUtils.device?.type
                )
            )
            if (PellezaUtils.isOnlineIncludeMusic(bean)) {
                // An online device opens the control screen only if the SDK lacks sensor state
                // reporting, the device is not a reporting sensor, or isSensorPM25 holds for its
                // type; otherwise an online tap does nothing here.
                if (!VersionUtil.isSupportSensorStateReport() ||
                    !PellezaUtils.isSupportSensorStateReportSensor(bean) ||
                    PellezaUtils.isSensorPM25(bean.type)
                )
                    ControlActivity.start(context as Activity, bean)
            } else {
                // A device that is not online gets a dialog whose listener opens the settings
                // screen for this same bean.
                CustomDialog.showCustomDialog(
                    context,
                    context.getString(R.string.tip),
                    context.getString(R.string.message_device_not_online),
                    context.getString(R.string.device_set),
                    context.getString(org.linphone.R.string.confirm),

                    DialogInterface.OnClickListener { dialog, which ->
                        DeviceSettingActivity.start(context as Activity, bean)
                    })
            }
        } else if (bean is FolderBean) {
            // Folders pass along the item's favorite flag. Beans of any other type are ignored.
            FolderActivity.start(
                context as Activity,
                bean,
                model.isFavoriteDeviceItem.get()
            )
        }
    }
}
