/*
 * Logs byte arrays at debug level as a caller label followed by space-separated two-digit
 * lowercase hex, either a slice or the whole array.
 */
package com.obredex.util;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

public class PrintUtil {
    public final static Logger Log = LoggerManager.getLogger(PrintUtil.class);

    /**
     * Prints valuable_length bytes starting at offset Length; e.g. Length 2 and valuable_length 3
     * over bytes 0x0a, 0xff, 0x01 at indexes 2 to 4 log " 0a ff 01". Nothing is logged when buffer
     * is null or too short for the slice.
     */
    public static void BytesPrint(byte[]buffer,int Length,int valuable_length,String stringval){
        if (buffer != null && buffer.length >= Length+valuable_length) {
            StringBuffer out_packet = new StringBuffer();
            /*print bytes*/
            for (int i = Length;i<Length+valuable_length; i++) {
                out_packet.append(String.format(" %02x", buffer[i]&0xFF));//buffer[i]&0xFF是将byte强制转为int
            }
            Log.d( stringval + ":" + out_packet.toString());
        }
    }
    /**
     * Unlike the slice version, a null buffer still logs a line saying the data is null.
     */
    public static void  BytesPrint(byte[]buffer,String stringval) {
        if (buffer != null) {
            StringBuffer out_packet = new StringBuffer();
            /*print bytes*/
            for (int i = 0; i < buffer.length; i++) {
                out_packet.append(String.format(" %02x", buffer[i] & 0xFF));//buffer[i]&0xFF是将byte强制转为int
            }
            Log.d( stringval + ":" + out_packet.toString());
        }else {
            Log.d( stringval + ": data" + " is null");
        }
    }
}
