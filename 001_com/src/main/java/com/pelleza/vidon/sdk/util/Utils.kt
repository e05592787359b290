/*
 * Small Android helpers: a string resource lookup with no Context, the Wi-Fi interface and
 * address, and a throwable's stack trace as text. Each returns null or an empty string instead of
 * throwing.
 */
package com.pelleza.vidon.sdk.util

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import com.orhanobut.logger.Logger
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.InetAddress
import java.net.NetworkInterface

object Utils {
    fun getString(id: Int): String? {
        try {
            // Gets the Application through ActivityThread.currentApplication by reflection, so no
            // Context is needed; any failure falls through to the empty string.
            val activityThreadClazz = Class.forName("android.app.ActivityThread")
            val application = activityThreadClazz.getMethod("currentApplication").invoke(null) as Application
            if (application != null) {
                return application.getString(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Returns the first interface whose name starts with wlan and that has at least one address;
     * null when none matches or enumeration throws.
     */
    val wiFiNetworkInterface: NetworkInterface?
        get() {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val iface = interfaces.nextElement()
                    if (iface != null) {
                        val name = iface.name
                        if (name.startsWith("wlan")) {
                            val addresses = iface.inetAddresses
                            if (addresses.hasMoreElements()) {
                                return iface
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.w("getWiFiNetworkInterface", e)
            }

            return null
        }

    fun getWifiIpAddress(context: Context?): InetAddress? {
        if (context == null) {
            return null
        }
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo

        // An ipAddress of 0 means Wi-Fi has no address assigned.
        if (wifiInfo == null || wifiInfo.ipAddress == 0) {
            println("Could not get wifi ip address")
            return null
        }

        val ip_address = wifiInfo.ipAddress
        val ip = ByteArray(4)
        // The int holds the address low byte first, so 0x04030201 becomes bytes 1, 2, 3, 4, that
        // is 1.2.3.4.
        for (k in 0..3) {
            ip[k] = (ip_address shr k * 8 and 0xFF).toByte()
        }

        try {
            return InetAddress.getByAddress(ip)
        } catch (ex: Exception) {
        }
        return null
    }

    fun peakThrowableCallStack(t: Throwable?): String {
        var ret = ""
        if (t != null) {
            try {
                val out = ByteArrayOutputStream()
                // Prints the full trace into memory as UTF-8 and returns it; null input or a write
                // failure gives an empty string.
                val ps = PrintStream(out, true, "utf-8")
                t.printStackTrace(ps)
                ret = out.toString()
            } catch (ex: Exception) {
                Logger.e("peakThrowableCallStack, error %s", ex)
            }

        }
        return ret
    }
}
