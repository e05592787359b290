/*
 * Turns text into a sort key. Each character that pinyin4j can read is replaced by its first
 * toneless lowercase reading, and every other character is kept.
 */
package com.solmeno.shcp.libs.internal.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 名称转拼音（用于排序）：汉字换成不带声调的小写拼音，其他字符不变
 */
public class PinYinUtils {

    /**
     * One shared format, configured once in the static block and only read afterwards.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static String toPinYinString(String text) {
        // Null input yields an empty key, so null names sort like empty ones.
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // Characters with no reading give null and are appended unchanged. A character with
            // several readings contributes only the first one, and syllables are joined without a
            // separator, so 中文 becomes zhongwen.
            if (pinyin != null && pinyin.length > 0) {
                builder.append(pinyin[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
