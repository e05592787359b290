/*
 * Produces a device identifier by trying several sources in turn and keeping the first non-empty
 * one: the telephony device id, then the wlan0 MAC address read through a child `cat` process,
 * then the Android id setting, and last the build serial. The MAC reader also works on its own and
 * returns null when the read fails or the file yields no line.
 */
package com.cynonex.weiju;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public final class DeviceUtils
{
    // Reads the first line of the wlan0 MAC address file and strips the colons
    public static String readWifiMacAddress()
    {
        String address = null;
        Process process = null;
        LineNumberReader lineNumberReader = null;
        try
        {
            // Spawns a child process whose standard output is the file contents; the reader and
            // the process are both released in the finally block whatever happens.
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            lineNumberReader = new LineNumberReader(new InputStreamReader(process.getInputStream()));
            // Seeded with an empty string so the loop runs at least once; the loop stops at the
            // first line read or at end of stream, so only the first line is kept.
            String line = "";
            while (true)
            {
                if (line == null) {
                    break;
                }
                line = lineNumberReader.readLine();
                if (line != null)
                {
                    address = line.trim();
                    break;
                }
            }
            if (address != null)
            {
                // For example "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
                address = address.replace(":", "");
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            if (lineNumberReader != null)
            {
                try
                {
                    lineNumberReader.close();
                }
                catch (IOException ignored)
                {
                }
            }
            if (process != null)
            {
                process.destroy();
            }
        }
        return address;
    }
    
    // Falls back from IMEI to MAC address, then to the Android id, then to the build serial
    @SuppressLint({ "MissingPermission", "HardwareIds" })
    public static String getDeviceId(final Context context)
    {
        String deviceId = null;
        try
        {
            // Any exception while asking for the telephony id is swallowed and the next source is
            // tried.
            final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
            if (telephonyManager != null)
            {
                deviceId = telephonyManager.getDeviceId();
            }
        }
        catch (Exception ex)
        {
            deviceId = null;
        }
        // TextUtils.isEmpty treats both null and "" as missing, so an empty result also falls
        // through to the next source.
        if (TextUtils.isEmpty(deviceId))
        {
            deviceId = readWifiMacAddress();
        }
        if (TextUtils.isEmpty(deviceId))
        {
            final String androidId = Settings.System.getString(context.getContentResolver(), "android_id");
            // A null Android id, or one equal to this single excluded value, is rejected so that
            // the serial is tried instead.
            if (androidId != null && !androidId.equals("9774d56d682e549c"))
            {
                deviceId = androidId;
            }
            else
            {
                deviceId = null;
            }
        }
        if (TextUtils.isEmpty(deviceId))
        {
            // Last resort, returned without any further check.
            deviceId = Build.SERIAL;
        }
        return deviceId;
    }
}
