package com.obtavex.pplinphone.core.push

import android.content.Context
import com.igexin.sdk.PushManager

/**
 * The push service this app uses and the id it gave this device; null until it gave one.
 */
object PushUtil {

    fun getPlatform(context: Context): String {
        return "getui"
    }

    fun getPushId(context: Context): String? {
        return PushManager.getInstance().getClientid(context)
    }
}
