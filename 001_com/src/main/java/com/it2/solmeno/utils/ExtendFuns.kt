/*
 * Kotlin top-level helpers for Android: dp-to-pixel conversion, list padding, file URIs, app
 * version lookup, soft keyboard show/hide, regex checks on strings, typed Intent launching,
 * month-name date text and toasts. Each function stands alone and shares no state. The plain
 * functions marked with JvmName only delegate to the matching extension, so both forms do the same
 * work.
 */
package com.it2.solmeno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.content.FileProvider
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.solmeno.moogen.ui.R

import java.io.File
import java.io.Serializable
import java.util.regex.Matcher
import java.util.regex.Pattern

//扩展函数
fun Context.dp2px(dpValue: Float): Int {
    // applyDimension multiplies by the display density, and toInt truncates: 10dp at density 2.75
    // gives 27.5, returned as 27.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics).toInt()
}

/**
 * The JvmName is required because this function and Context.dp2px compile to the same static
 * signature (Context, float) in one file class.
 */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Float): Int {
    return context.dp2px(dpValue)
}

fun String.equalsIgnoreCase(other: String): Boolean {
    // lowercase() uses the root locale on both sides, so "ABC" and "abc" compare equal.
    return this.lowercase().contentEquals(other.lowercase())
}

/**
 * ArrayList赋值number个item
 */
fun <T> ArrayList<T>.fill(number: Int, element: T) {
    // The range 0..number-1 runs number times, so zero or a negative count adds nothing. The same
    // element reference is appended each time, after any existing items.
    for (index in 0..number - 1) {
        this.add(element)
    }
}

/**
 * ArrayList赋值elements里面的item
 */
fun <T> ArrayList<T>.fill(elements: Array<T>) {
    // Appends after the current contents and does not clear the list first.
    this.addAll(elements)
}

/**
 * ArrayList赋值number个null
 */
fun <T> ArrayList<T?>.fillNull(number: Int) {
    // As with fill, a count of zero or less adds nothing.
    for (index in 0..number - 1) {
        this.add(null)
    }
}

fun Context.fromFile(file: File): Uri {
    val imagePath: Uri
    // Below API 24 this returns a file URI. From 24 on, FileProvider builds a content URI under
    // the authority "<packageName>.provider". That provider must be declared with paths covering
    // the file, or getUriForFile throws IllegalArgumentException.
    if (Build.VERSION.SDK_INT < 24) {
        imagePath = Uri.fromFile(file)
    } else {
        imagePath = FileProvider.getUriForFile(this, "$packageName.provider", file)
    }
    return imagePath
}


/***
 * 获取版本号
 */
fun Context.getVersionCode(): Int {
    var versionCode = 0
    try {
        val pi: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        // Any failure, such as the package lookup throwing, is printed and leaves the result at 0.
        versionCode = pi.versionCode
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionCode
}


/***
 * 获取版本号
 */
fun Context.getVersionName(): String {
    var versionName = ""
    try {
        val pi: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        // A failed lookup leaves the empty string. A null versionName assigned to this non-null
        // String throws inside the try, so it also ends as "".
        versionName = pi.versionName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionName
}


/**
 * 隐藏软键盘
 */
@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(view: View) {
    // The JvmName is needed for the same signature clash as dp2pxOf.
    view.hideSoftKeyboard()
}

fun View.hideSoftKeyboard() {
    var inputMethodManager = this.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // 得到InputMethodManager的实例
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}


/**
 * 验证输入是否是邮箱
 */
fun String.isEmail(): Boolean {
    val RULE_EMAIL = "\\w+(\\.\\w+)*@\\w+(\\.\\w{2,}){1,3}"
    var expr = RULE_EMAIL
    var pattern: Pattern = Pattern.compile(expr)
    var matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 验证输入是否是身份证
 */
fun String.isIdcard(): Boolean {
    // This is the 18-character form: 6 digits, a 4-digit year starting 18, 19, 2x or 3x, month
    // 01–12, day 01–31, 3 digits, then a digit or X/x.
    var scan: Regex = Regex("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$")
    // This is the 15-character form, with a 2-digit year and only 2 digits before the last
    // character.
    var less: Regex = Regex("^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]\$")
    return scan.matches(this) || less.matches(this)
}

/**
 * 验证输入是否是电话
 */
fun String.isMobileNo(): Boolean {
    var isPhoneNum = false
    try {
        // The trailing ? makes the empty string match, so "" returns true. [3-8]+ allows more than
        // one such digit, so both "13800000000" (11 chars) and "133800000000" (12 chars) match.
        var expr: String = "^(1[3-8]+\\d{9})?\$"
        var pattern: Pattern = Pattern.compile(expr)
        var matcher: Matcher = pattern.matcher(this)
        isPhoneNum = matcher.matches()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isPhoneNum
}

/**
 * 验证字符串是否符合数字
 */
fun String.isNum(): Boolean {
    // Requires a leading digit 1–9, so "10" is true while "0", "007" and "" are false.
    var expr: Regex = Regex("^[1-9]\\d*\$")
    return expr.matches(this)
}

/**
 * 验证字符串是否全为0
 */
fun String.isZero(): Boolean {
    // Because of *, the empty string counts as all zeros, and "000" is true as well.
    var expr: Regex = Regex("^[0]*$")
    return expr.matches(this)
}

/**
 * 软键盘显示
 */
fun View.showSoftkeyboard() {
    // The keyboard is requested only when the hardware keyboard is hidden; otherwise nothing
    // happens. The flag 1 equals InputMethodManager.SHOW_IMPLICIT.
    if (this.context.resources.configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, 1)
    }
}


/**
 * startActivity封装
 */
inline fun <reified T : Activity> Context?.startActivity(vararg params: Pair<String, Any>) {
    // A null receiver returns silently, without launching anything.
    if (null == this) {
        return
    }
    val intent = Intent(this, T::class.java)
    for (p in params) {
        val value = p.second
        // Smart casts pick the typed putExtra overloads. Values of any other type match no branch
        // and are dropped without error. A value that is both Serializable and Parcelable goes in
        // as Serializable, since that branch is checked first.
        when (value) {
            is String -> {
                intent.putExtra(p.first, value)
            }
            is Int -> {
                intent.putExtra(p.first, value)
            }
            is Long -> {
                intent.putExtra(p.first, value)
            }
            is Double -> {
                intent.putExtra(p.first, value)
            }
            is Float -> {
                intent.putExtra(p.first, value)
            }
            is Boolean -> {
                intent.putExtra(p.first, value)
            }
            is Serializable -> {
                intent.putExtra(p.first, value)
            }
            is Parcelable -> {
                intent.putExtra(p.first, value)
            }
        }
    }
    // This resolves to Context's member startActivity, because members take precedence over this
    // extension of the same name.
    startActivity(intent)
}


/**
 * startActivity封装
 */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any>) {
    // The Intent is built from the fragment's current context, so the fragment is expected to be
    // attached when this runs.
    val intent = Intent(context, T::class.java)
    for (p in params) {
        val value = p.second
        when (value) {
            is String -> {
                intent.putExtra(p.first, value)
            }
            is Int -> {
                intent.putExtra(p.first, value)
            }
            is Long -> {
                intent.putExtra(p.first, value)
            }
            is Double -> {
                intent.putExtra(p.first, value)
            }
            is Float -> {
                intent.putExtra(p.first, value)
            }
            is Boolean -> {
                intent.putExtra(p.first, value)
            }
            is Serializable -> {
                intent.putExtra(p.first, value)
            }
            is Parcelable -> {
                intent.putExtra(p.first, value)
            }
        }
    }
    // This resolves to the Fragment member startActivity, not back to this extension.
    startActivity(intent)
}


/**
 * startActivityForResult封装
 */
inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any>) {
    val intent = Intent(this, T::class.java)
    for (p in params) {
        val value = p.second
        when (value) {
            is String -> {
                intent.putExtra(p.first, value)
            }
            is Int -> {
                intent.putExtra(p.first, value)
            }
            is Long -> {
                intent.putExtra(p.first, value)
            }
            is Double -> {
                intent.putExtra(p.first, value)
            }
            is Float -> {
                intent.putExtra(p.first, value)
            }
            is Boolean -> {
                intent.putExtra(p.first, value)
            }
            is Serializable -> {
                intent.putExtra(p.first, value)
            }
            is Parcelable -> {
                intent.putExtra(p.first, value)
            }
        }
    }
    // requestCode comes back to this activity's onActivityResult to identify the launch.
    startActivityForResult(intent, requestCode)
}

/**
 * startActivityForResult封装
 */
inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any>) {
    val intent = Intent(context, T::class.java)
    for (p in params) {
        val value = p.second
        when (value) {
            is String -> {
                intent.putExtra(p.first, value)
            }
            is Int -> {
                intent.putExtra(p.first, value)
            }
            is Long -> {
                intent.putExtra(p.first, value)
            }
            is Double -> {
                intent.putExtra(p.first, value)
            }
            is Float -> {
                intent.putExtra(p.first, value)
            }
            is Boolean -> {
                intent.putExtra(p.first, value)
            }
            is Serializable -> {
                intent.putExtra(p.first, value)
            }
            is Parcelable -> {
                intent.putExtra(p.first, value)
            }
        }
    }
    // The result goes to this fragment's onActivityResult with the given requestCode.
    startActivityForResult(intent, requestCode)
}

/**
 * 将时间转为美国格式的时间
 */
fun timeToUS(year: Int?, month: Int, date: Int): String {
    // Month is 1-based, and any value outside 1–12 yields null, which interpolation prints as
    // "null".
    var dateUS: String? = when (month) {
        1 -> "January"
        2 -> "February"
        3 -> "March"
        4 -> "April"
        5 -> "May"
        6 -> "June"
        7 -> "July"
        8 -> "August"
        9 -> "September"
        10 -> "October"
        11 -> "November"
        12 -> "December"
        else -> null
    }

    if (null != year) {
        // There is no space after the comma, so month 3, date 5 with year y gives "March 5,y".
        // Without a year, it gives "March 5".
        return "$dateUS $date,$year"
    } else {
        return "$dateUS $date"
    }
}

fun Context.toast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // Uses the same default short duration as the String overload.
    Toast.makeText(this, resId, duration).show()
}

fun Context.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.toastSuccess() {
    var view = LayoutInflater.from(this).inflate(R.layout.layout_toast, null)
    // The width is set to 77.2% of the screen width, so 1080px gives 833.76, truncated to 833. The
    // layout must contain a view with id lay.
    view.findViewById<View>(R.id.lay).layoutParams.width = (this.resources.displayMetrics.widthPixels * 0.772).toInt()
    view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    val toast = Toast(this.applicationContext)
    toast.duration = Toast.LENGTH_SHORT
    // Gravity.FILL with zero offsets lets the toast fill the screen, centring the narrowed
    // content.
    toast.setGravity(Gravity.FILL, 0, 0)
    toast.view = view
    toast.show()
}
