/*
 * Converts between hex text and raw bytes or strings. The parsers read two hex characters per byte
 * and ignore a trailing odd character. The encoders write two lowercase digits per byte, with
 * masking so that negative bytes print as 80 to ff.
 */
package com.solmeno.shcp.libs.internal.util;

import android.text.TextUtils;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;

public class StringToByte16 {
    public static Logger logger = LoggerManager.getLogger(StringToByte16.class);

    /**
     *
     * @param hex hex
     * @return byte[]
     */
    public static byte[] HexStringtoBytes(String hex) {
        if (hex == null || hex.length() <= 0) {
            return null;
        }

        byte[] bytes = null;
        try {
            bytes = new byte[hex.length()/2];
            for(int i=0; i<hex.length()/2; i++)
            {
                // Parsing as an int and then calling byteValue lets pairs above 7f wrap to
                // negative bytes, e.g. "ff" becomes -1. A non-hex pair throws, and the method
                // returns null.
                bytes[i] = Integer.valueOf(hex.substring(i*2 ,i*2+2),16).byteValue();
            }
            return bytes;
        } catch (NumberFormatException e) {
            logger.e("HexStringtoBytes : %s", e);
        }

        return null;
    }

    /**
     *
     * @param strPart hex
     * @return string
     */
    public static String hexStr2Strss(String strPart) {
        if(TextUtils.isEmpty(strPart))
            return "";
        strPart=strPart.toUpperCase();//大写
        char[] hexArray=strPart.toCharArray();

        // The length is halved, rounding down, so "486" yields a single byte and drops the last
        // digit.
        byte[] rawStr=new byte[strPart.length()/2];

        for(int i=0;i<rawStr.length;i++) {
            int high=("0123456789ABCDEF".indexOf(hexArray[i*2]))*16;//取高位字节
            int low=("0123456789ABCDEF".indexOf(hexArray[i*2+1]));//取低位字节
            // The input was upper-cased above so that indexOf finds lowercase digits too. For
            // example, "4869" gives bytes 0x48 0x69, read as UTF-8 "Hi".
            rawStr[i]=(byte)((high+low)&0xFF);
        }
        try {
            return new String(rawStr,"utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     *
     * @param bytes b
     * @return string
     */
    public static String toHexString(byte[] bytes) {
        StringBuffer tempStr = new StringBuffer();
        if (bytes == null) {
            return tempStr.toString();
        }

        for (int i = 0; i < bytes.length; i++) {
            // %x prints a negative byte as its unsigned value, so (byte)-1 gives "ff".
            tempStr.append(String.format("%02x", bytes[i]));
        }

        return tempStr.toString();
    }

    /**
     *
     * @param value v
     * @return string
     */
    public static String toHexString1(byte value) {
        // The 0xFF mask stops sign extension; (byte)0x0A gives "a", padded below to "0a".
        String hex = Integer.toHexString(value & 0xFF);

        if (hex.length() == 1) {
            hex = '0' + hex;
        }

        return hex;
    }

    /**
     *
     * @param bytes bytes
     * @return string
     */
    public static String toHexString1(byte[] bytes) {
        StringBuffer sb = new StringBuffer();

        // The array must be non-null; unlike toHexString, this method does not return "" for null.
        for (int i = 0; i < bytes.length; ++i) {
            sb.append(toHexString1(bytes[i]));
        }

        return sb.toString();
    }

    /**
     *
     * @param value v
     * @return string
     */
    public static String toHexString2(byte value) {
        char[] hexArray = new char[2];

        // The 0x0F mask drops the sign-extended bits, so (byte)0xF3 gives 'f' then '3'.
        hexArray[0] = Character.forDigit((value >>> 4) & 0x0F, 16);
        hexArray[1] = Character.forDigit(value & 0x0F, 16);

        String tempStr = new String(hexArray);

        return tempStr;
    }

    /**
     *
     * @param str string
     * @return hex
     */
    public static String toHexString2(String str) {
        try {
            // ISO-8859-1 maps each char 0 to 255 to one byte, so "Hi" becomes "4869"; other chars
            // become '?' bytes.
            byte[] bytes = str.getBytes("ISO-8859-1");
            StringBuffer tempStr = new StringBuffer();

            for (int i = 0; i < bytes.length; ++i) {
                tempStr.append(toHexString2(bytes[i]));
            }

            return tempStr.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
