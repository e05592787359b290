/*
 * Handles a click on the update dialog's cancel button: stores false under the cloud version's
 * key, so that version is not offered again, and closes the dialog.
 */
package com.it2.solmeno.module.login

import android.content.SharedPreferences
import android.view.View
import com.it2.solmeno.utils.DialogHelp

class NoRemindClickListener(
        private val preferences: SharedPreferences,
        private val cloudVersion: Int,
        private val help: DialogHelp
): View.OnClickListener {
    override fun onClick(v: View?) {
        val editor = preferences.edit()
        editor.putBoolean(cloudVersion.toString(), false)
        editor.commit()
        help.dismiss()
    }
}
