/*
 * Null-tolerant string joining and splitting on a literal separator.
 */
package com.brivaro.icvss.utils;

import java.util.ArrayList;

public class TextUtil {

    /**
     * Null entries are skipped, so no arguments, or only nulls, give an empty string.
     */
    public static String concat(String... string) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < string.length; i++) {
            if (string[i] != null)
                sb.append(string[i]);
        }
        return sb.toString();
    }

    /**
     * Splits on sp as a literal substring, not a regex, and keeps empty pieces: split("a,,b,",
     * ",") gives ["a", "", "b", ""]. A null or empty string, or a null sp, returns null.
     */
    public static String[] split(String string, String sp) {

        if (string == null || string.equals("")
                || sp == null) {
            return null;
        }

        ArrayList<String> spString = new ArrayList<String>();
        int index;
        String sub;
        while ((index = string.indexOf(sp)) != -1) {
            sub = string.substring(0, index);
            spString.add(sub);
            string = string.substring(index + sp.length());
        }
        spString.add(string);
        String[] array = new String[spString.size()];
        return spString.toArray(array);
    }
}
