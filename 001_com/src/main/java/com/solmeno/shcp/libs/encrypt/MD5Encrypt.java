/*
 * Computes an MD5 digest of a string whose characters are cut to their low 8 bits, and returns the
 * raw 16-byte digest, or null if MD5 is unavailable.
 */
package com.solmeno.shcp.libs.encrypt;

import java.security.MessageDigest;

public class MD5Encrypt {

    public static byte[] encrypt(String str) { // str 密码
        MessageDigest mdInst = null;
        try {
            mdInst = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Each char keeps only its low byte, so U+0101 and U+0001 hash the same; this is not the
        // same as hashing UTF-8 bytes.
        char[] c = str.toCharArray();
        // 每个字符只取低8位
        byte[] arr = new byte[c.length];
        for (int i = 0; i < c.length; i++) {
            arr[i] = (byte) c[i];
        }
        byte[] mddata = mdInst.digest(arr);
        StringBuffer sd5 = new StringBuffer();
        for (int i = 0; i < mddata.length; i++) {
            int v = mddata[i] & 0xFF;
            if (v < 16) {
                sd5.append("0");
            }
            sd5.append(Integer.toHexString(v));
        }
        return mddata;
    }
}
