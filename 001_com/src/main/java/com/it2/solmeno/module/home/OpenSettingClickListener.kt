/*
 * Opens the app's permission settings through AndPermission from the denied action's fragment with
 * BaseActivity.PERMISSION_REQUEST_CODE, which MyFragment.onActivityResult matches to retry
 * takePhoto, then dismisses the dialog.
 */
package com.it2.solmeno.module.home

import android.view.View
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.DialogHelp
import com.yanzhenjie.permission.AndPermission

class OpenSettingClickListener(val action: PermissionDeniedAction, val help: DialogHelp) : View.OnClickListener {
    override fun onClick(v: View?) {
        AndPermission.with(action.fragment)
                .runtime()
                .setting()
                .start(BaseActivity.PERMISSION_REQUEST_CODE)
        help.dismiss()
    }
}
