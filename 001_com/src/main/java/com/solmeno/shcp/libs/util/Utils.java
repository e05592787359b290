/*
 * Helpers for the push alias of a host, for password comparison and for the name of a running
 * process.
 */
package com.solmeno.shcp.libs.util;

import android.app.ActivityManager;
import android.content.Context;

import com.solmeno.shcp.libs.internal.util.StringToByte16;

/**
 * 推送别名、密码比较与进程名
 */
public class Utils {

    /**
     * 主机的推送别名：主机 mac 去掉分隔符后的小写文本
     */
    public static String getBindAlias(String hostmac) {
        if (hostmac == null) {
            return null;
        }
        // Separators are removed before trimming and lower-casing, so " AA:BB-CC " becomes
        // "aabbcc".
        return hostmac.replace(":", "").replace("-", "").trim().toLowerCase();
    }

    /**
     * 保存的密码是输入密码的 MD5（十六进制）时也算相同
     */
    public static boolean isPswEqual(String savedPsw, String inputPsw) {
        if (savedPsw == null || inputPsw == null) {
            return false;
        }
        // The saved value matches either the input exactly as typed, or the hex MD5 of the input
        // in any letter case.
        return savedPsw.equals(inputPsw)
                || savedPsw.equalsIgnoreCase(StringToByte16.toHexString1(MD5Encrypt.encrypt(inputPsw)));
    }

    /**
     * Returns null when the activity service or its process list is missing, or when no process
     * has that pid.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
