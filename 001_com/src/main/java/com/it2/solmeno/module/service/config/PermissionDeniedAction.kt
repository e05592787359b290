/*
 * Handles a denied camera permission for ConfigListActivity. If AndPermission reports the
 * permission as always denied, it shows a dialog whose button opens the permission settings page
 * and dismisses the dialog. Otherwise it asks again.
 */
package com.it2.solmeno.module.service.config

import android.view.View

import com.solmeno.moogen.ui.R
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

internal class PermissionDeniedAction(private val activity: ConfigListActivity) :
    Action<List<String>> {
    override fun onAction(permissions: List<String>) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            val toast = DialogHelp(
                activity,
                DialogHelp.DialogType.SIGLE,
                activity.getString(R.string.no_permission),
                activity.getString(R.string.set_camera_permission)
            )
            toast.setTitleColor(R.color.dlg_title_black)
            toast.setButtonString(null, activity.getString(R.string.to_setting))

            toast.setOkBtnOnClickListener(View.OnClickListener {
                AndPermission.with(activity)
                    .runtime()
                    .setting()
                    .start(BaseActivity.PERMISSION_REQUEST_CODE)
                toast.dismiss()
            })
            toast.show()
        } else {
            // Asking again rebuilds the rationale and the whole request, so the user is asked once
            // more after every denial that AndPermission does not report as always denied.
            activity.requestCameraPermission()
        }
    }

}
