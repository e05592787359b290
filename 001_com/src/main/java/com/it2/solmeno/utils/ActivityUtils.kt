package com.it2.solmeno.utils

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import com.it2.solmeno.module.camera.control.LoginPageRedirector
import com.solmeno.moogen.ui.R

/**
 * Helpers of the camera screens (camera cloud errors, the camera-added flag) and of the home
 * screen's state saving.
 */
object ActivityUtils {
    private const val SETTINGS = "activity_settings"

    @JvmStatic
    fun saveSettings(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    /** The stored value, or null when the key was never saved. */
    @JvmStatic
    fun getSettingsValue(context: Context, key: String): Any? {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).all[key]
    }

    /** The camera could not carry out the operation: says so, with the cloud's message if any. */
    @JvmStatic
    fun handleHardwareError(activity: Activity, message: String?) {
        ToastUtils.showToast(activity, message ?: activity.getString(R.string.operation_failure), R.drawable.ic_dlg_failure, Gravity.CENTER)
    }

    /** The camera cloud's session has ended: the user signs in to it again. */
    @JvmStatic
    fun handleSessionException(activity: Activity) {
        ToastUtils.showToast(activity, R.string.login_again, R.drawable.ic_dlg_failure, Gravity.CENTER)
        Thread(LoginPageRedirector).start()
    }

    /**
     * Tells the fragment manager its state may change again after it was saved, so commits made
     * after onSaveInstanceState are not refused.
     */
    @JvmStatic
    fun invokeFragmentManagerNoteStateNotSaved(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager
        try {
            manager.javaClass.getMethod("noteStateNotSaved").invoke(manager)
        } catch (e: ReflectiveOperationException) {
            e.printStackTrace()
        }
    }
}
