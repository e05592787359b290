/*
 * Settings button of the always-denied dialog: it opens the permission settings under
 * PERMISSION_REQUEST_CODE, and that result makes WeijuFrag.onActivityResult request the camera
 * permission again.
 */
package com.it2.solmeno.module.control.weiju

import android.view.View

import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp
import com.yanzhenjie.permission.AndPermission

class SettingClickListener(private val action: PermissionDeniedAction<*>, private val help: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        AndPermission.with(action.frag).runtime().setting().start(BaseActivity.PERMISSION_REQUEST_CODE)
        help.dismiss()
    }
}
