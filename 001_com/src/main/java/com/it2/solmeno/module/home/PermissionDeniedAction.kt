/*
 * Handles a denied camera request from MyFragment.takePhoto. When the permission is always denied
 * it shows a dialog whose button leads to the settings screen through OpenSettingClickListener;
 * otherwise it asks again by calling takePhoto.
 */
package com.it2.solmeno.module.home

import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.DialogHelp
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

class PermissionDeniedAction(val fragment: MyFragment) : Action<List<String>> {
    override fun onAction(permissions: List<String>) {
        if (AndPermission.hasAlwaysDeniedPermission(fragment.activity, permissions)) {
            val dialog = DialogHelp(fragment.activity, DialogHelp.DialogType.SIGLE, fragment.getString(R.string.no_permission),
                    fragment.getString(R.string.set_camera_permission))
            dialog.setTitleColor(R.color.dlg_title_black)
            dialog.setButtonString(null, fragment.getString(R.string.to_setting))
            dialog.setOkBtnOnClickListener(OpenSettingClickListener(this, dialog))
            dialog.show()
        } else {
            // takePhoto builds a fresh request, so each plain denial prompts again until the
            // permission is granted or always denied.
            fragment.takePhoto()
        }
    }
}
