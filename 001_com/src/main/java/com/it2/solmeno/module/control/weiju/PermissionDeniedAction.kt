/*
 * Runs when the camera permission is refused. If the user chose to always deny it, a dialog offers
 * to open the app's permission settings through SettingClickListener; otherwise the whole camera
 * request, rationale included, starts again.
 */
package com.it2.solmeno.module.control.weiju

import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.DialogHelp
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

class PermissionDeniedAction<T>(val frag : WeijuFrag) : Action<List<String>> {
    override fun onAction(permissions: List<String>?) {
        if (AndPermission.hasAlwaysDeniedPermission(frag.activity, permissions)) {
            var dialog = DialogHelp(frag.activity, DialogHelp.DialogType.SIGLE, frag.getString(R.string.no_permission), frag.getString(R.string.set_camera_permission))
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setButtonString(null, frag.getString(R.string.to_setting))
            dialog.setOkBtnOnClickListener(SettingClickListener(this, dialog))
            dialog.show()
            //To goto setting.
        } else {
            frag.requestCameraPermission()
        }
    }
}
