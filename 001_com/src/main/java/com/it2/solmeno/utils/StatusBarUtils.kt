/*
 * Detects a display notch and adapts window flags and the status bar to it. hasNotch uses the
 * display cutout on API 28 and above. Below that, it picks a manufacturer-specific probe by
 * Build.MANUFACTURER, and each probe uses reflection or a system feature and returns false on any
 * exception. notchScreenFullScreenModeAdaption relies on hasNotch, and setStatusBarStyle sets the
 * status bar icon mode from the current skin.
 */
package com.it2.solmeno.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.orhanobut.logger.Logger

import qiu.niorgai.StatusBarCompat
import qiu.niorgai.StatusBarFontHelper

/**
 * 刘海屏状态栏工具类
 */
object StatusBarUtils {

    /**
     * vivo刘海屏判断
     */
    private fun hasVivoNotch(): Boolean {
        return try {

            @SuppressLint("PrivateApi") val cls = Class.forName("android.util.FtFeature")

            val get = cls.getMethod("isFeatureSupport", Int::class.java)

            // The static method is invoked with cls as its receiver. A non-Boolean result counts
            // as no notch.
            get.invoke(cls, 0x00000020) as? Boolean ?: false

        } catch (e: Exception) {
            false
        }
    }

    /**
     * 华为刘海屏判断
     */
    private fun hasHuaweiNotch(activity: Activity?): Boolean {
        return try {
            // Loaded through the activity's class loader. A null activity makes the chain null and
            // the result false.
            val clazz = activity?.classLoader?.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val method = clazz?.getMethod("hasNotchInScreen")
            method?.invoke(clazz) as? Boolean ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 小米刘海屏判断
     */
    private fun hasXiaomiNotch(): Boolean {
        return try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("getInt", String::class.java, Int::class.java)
            // The property is read with a default of 0, and only the value 1 counts as a notch.
            get.invoke(c, "ro.miui.notch", 0) as? Int == 1
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 是否是刘海屏手机
     */
    fun hasNotch(activity: Activity?): Boolean {

        var result = false

        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Returns from hasNotch directly. rootWindowInsets is null until the decor view is
                // attached, which gives false.
                return activity.window?.decorView?.rootWindowInsets?.displayCutout != null
            }

            val manufacturer = Build.MANUFACTURER

            if (TextUtils.isEmpty(manufacturer)) return result

            // Matching ignores case. Any other manufacturer leaves result false.
            when {
                manufacturer.equals("HUAWEI", true) -> result = hasHuaweiNotch(it)
                manufacturer.equals("xiaomi", true) -> result = hasXiaomiNotch()
                manufacturer.equals("oppo", true) -> result = hasOppoNotch(it)
                manufacturer.equals("vivo", true) -> result = hasVivoNotch()
            }
        }

        return result
    }

    /**
     * oppo刘海屏判断
     */
    private fun hasOppoNotch(activity: Activity?): Boolean {
        return activity?.packageManager?.hasSystemFeature("com.oppo.feature.screen.heteromorphism") == true
    }

    /**
     * 刘海屏全屏显示FLAG
     */
    fun notchScreenFullScreenModeAdaption(activity: Activity?) {
        activity?.let {

            // Full screen is set for every non-null activity, whether or not it has a notch.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            if (hasNotch(it)) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = activity.window.attributes
                    // Short-edges mode lets content extend into the cutout area on the screen's
                    // short edges.
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    //设置浸入显示模式
                } else {
                    try {
                        val cls = Window::class.java
                        val method = cls.getMethod("addExtraFlags", Int::class.java)
                        // A missing method only logs, and the window stays unchanged.
                        method.invoke(activity.window, 0x00000100 or 0x00000200)
                    } catch (e: Exception) {
                        // if not using MIUI or the MiuiWindowManager was not found
                        Logger.i("addExtraFlags not found.，maybe the target platform is not MIUI")
                    }
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    fun setStatusBarStyle(activity: Activity): Int {
        val nightSkin = ResourceUtils.isNightSkin()
        //修改状态栏字体模式
        val result = StatusBarFontHelper.setStatusBarMode(activity, !nightSkin)
        // Only a result of 2 also sets the bar color to colorPrimary. The result is returned
        // either way.
        result.takeIf { it == 2 }?.run {
            StatusBarCompat.setStatusBarColor(activity, ResourceUtils.getColor(activity, R.color.colorPrimary))
        }

        return result
    }
}
