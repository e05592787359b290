/*
 * Converts between 24-hour and 12-hour clock values and formats hours and minutes as zero-padded
 * "HH:MM" strings.
 */
package com.zf.iosdialog.data;

/**
 * 关于时间的工具类
 */
public class TimeDataUtils {
    /**
     * 获取12小时，方便取显示
     *
     * @param hour 24小时
     */
    public static int get12Hour(int hour) {
        // Midnight maps to 12; otherwise 13 gives (12%12)+1 = 1 and 12 gives 12.
        if (hour == 0) {
            return 12;
        }
        return ((hour - 1) % 12) + 1;
    }

    /**
     * 获取字符串时间
     */
    public static String get12HourTimeString(int hour, int min) {
        int showH = hour;
        if (hour > 12) {
            showH = hour - 12;
        }
        // Hours above 12 lose 12 and hour 0 shows as 00, so (15, 5) gives "03:05".
        if (hour < 1) {
            showH = 0;
        }
        String sH = showH + "";
        String sM = min + "";
        if (showH < 10) {
            sH = "0" + sH;
        }
        if (min < 10) {
            sM = "0" + sM;
        }
        return sH + ":" + sM;
    }

    /**
     * 通过上下午和小时，计算24小时时间
     *
     * @param apm  上下午
     * @param hour 小时
     */
    public static int get24Hour(int apm, int hour) {
        // apm 1 adds 12 hours and hour 12 counts as 0: (0,12) gives 0, (1,12) gives 12, (1,3)
        // gives 15.
        return (12 * apm + (hour == 12 ? 0 : hour)) % 24;
    }

    /**
     * 通过小时和分钟返回字符串格式
     */
    public static String getTimerStr(int hour, int min) {
        String sH = hour + "", sM = min + "";
        if (hour < 10) {
            sH = "0" + sH;
        }
        if (min < 10) {
            sM = "0" + sM;
        }
        return sH + ":" + sM;
    }

    /**
     * 判断是否为上午
     */
    public static boolean isApm(int hour) {
        if (hour >= 0 && hour < 12) {
            return true;
        }
        return false;
    }
}
