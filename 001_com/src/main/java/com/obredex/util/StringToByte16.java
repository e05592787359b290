/*
 * Converts between hexadecimal text and bytes: parsing hex pairs into a byte array or a UTF-8
 * string, and formatting bytes, or the ISO-8859-1 bytes of a string, as two lowercase hex digits
 * per byte.
 */
package com.obredex.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class StringToByte16 {

    /**
     * 把16进制字符串转换成字节数组
     *
     * @param hexString
     * @return byte[]
     */
    public static byte[] HexStringtoBytes(String hexString) {
        // Parses each pair of characters in base 16, so "0aFF" gives {0x0a, (byte)0xff}; an odd
        // trailing character is dropped, empty or null input returns null, and a non-hex pair
        // throws NumberFormatException.
        if (hexString != null && hexString.length() > 0) {
            byte[] ret = new byte[hexString.length() / 2];
            for (int i = 0; i < hexString.length() / 2; i++) {
                ret[i] = Integer.valueOf(hexString.substring(i * 2, i * 2 + 2), 16).byteValue();
            }
            return ret;
        }
        return null;
    }

    public static String hexStr2Strss(String hex) {
        if(TextUtils.isEmpty(hex)){
            return "";
        }

        String digital="0123456789ABCDEF";

        String hex1=hex.toUpperCase();
        char[] hex2char=hex1.toCharArray();
        // 奇数长度时最后一个字符被忽略
        byte[] bytes=new byte[hex1.length()/2];
        for(int i=0;i<bytes.length;i++){
            // indexOf returns -1 for a character outside the digit table, so invalid input yields
            // a wrong byte instead of an error: "4G" gives 4*16-1 = 63. Valid input such as "4142"
            // gives 0x41 0x42, decoded as "AB".
            bytes[i]=(byte)(digital.indexOf(hex2char[i*2])*16+digital.indexOf(hex2char[i*2+1]) & 0xff);
        }
        try {
            return new String(bytes,"utf-8");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 把字节数组转换成16进制字符串
     *
     * @param bArray
     * @return String
     */
    public static String toHexString(byte[] bArray) {
        // A null array gives an empty string rather than null; %02x prints a negative byte
        // unsigned, so (byte)-1 becomes "ff".
        StringBuffer buf = new StringBuffer();
        if (bArray != null) {
            for (int i = 0; i < bArray.length; i++) {
                buf.append(String.format("%02x", bArray[i]));
            }
        }
        return buf.toString();
    }

    /**
     * 描述：将byte转为16进制字符串.
     *
     * @param b the byte
     * @return the string
     */
    public static String toHexString1(byte b) {
        // Masking with 0xFF keeps negative bytes to two digits, so (byte)-1 prints "ff", not
        // "ffffffff"; one-digit results are padded, so 0x0a prints "0a".
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }


    /**
     * 描述：将byte数组转为16进制字符串.
     *
     * @param bytes the bytes
     * @return the string
     */
    public static String toHexString1(byte[] bytes) {
        StringBuffer ret = new StringBuffer();
        // There is no null check here, so a null array throws NullPointerException.
        for (int i = 0; i < bytes.length; i++) {
            ret.append(toHexString1(bytes[i]));
        }
        return ret.toString();
    }

    /**
     * 描述：将byte转为16进制字符串（小写）
     *
     * @param aB the byte
     * @return the string
     */
    public static String toHexString2(byte aB) {
        // >>> sign-extends the byte to int first, and masking with 0x0f keeps only the high
        // nibble: (byte)0xA5 becomes 'a' then '5'.
        char[] buf = { Character.forDigit(aB >>> 4 & 0x0f, 16), Character.forDigit(aB & 0x0f, 16) };

        return new String(buf);

    }

    /**
     * 描述：将字符串转为16进制字符串
     *
     * @param str
     * @return the string
     */
    public static String toHexString2(String str) {
        try {
            // ISO-8859-1 maps each character up to U+00FF to one byte, and characters beyond it
            // become '?' (0x3f); a null str throws NullPointerException.
            byte[] bytes = str.getBytes("ISO-8859-1");
            StringBuffer ret = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                ret.append(toHexString2(bytes[i]));
            }
            return ret.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
