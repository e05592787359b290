/*
 * Finds this device's Wi-Fi MAC address. The getter asks WifiManager first and, when it reports
 * the placeholder 02:00:00:00:00:00, scans the network interfaces for wlan0 and uses that address
 * if one is found.
 */
package com.obtavex.pplinphone.core.net

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils

import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

class NetUtil(val context: Context) {

    /**
     * Each byte becomes two uppercase hex digits followed by a colon, so bytes 0x0A,0xBC give
     * "0A:BC:" and then "0A:BC". Only wlan0 is returned; interfaces with no hardware address are
     * skipped, and "" comes back when nothing matches or enumeration throws.
     */
    private fun macAddress(): String {
        try {
            val networkInterfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = networkInterfaces.nextElement()
                networkInterface.hardwareAddress?.let { hardwareBytes ->
                    if (hardwareBytes.isEmpty()) return@let
                    val buffer = StringBuilder()
                    for (hardWareByte in hardwareBytes) {
                        buffer.append(String.format("%02X:",hardWareByte))
                    }

                    // Drops the trailing colon left by the loop.
                    if (buffer.isNotEmpty()) buffer.deleteCharAt(buffer.length-1)

                    if (TextUtils.equals(networkInterface.name,"wlan0")) return buffer.toString()
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return ""
    }

    val macAddress: String
        @SuppressLint("MissingPermission", "HardwareIds")
        get() {
            var macAddr = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.macAddress
            // Placeholder address reported on newer Android versions; fall back to the wlan0 interface
            if (TextUtils.equals(macAddr,"02:00:00:00:00:00")) {
                val addr = macAddress()
                if (!TextUtils.isEmpty(addr)) macAddr = addr
            }
            return macAddr
        }

    companion object {
        /**
         * Creates a new instance on every call; nothing is cached.
         */
        fun getInstance(context: Context): NetUtil = NetUtil(context)
    }
}
