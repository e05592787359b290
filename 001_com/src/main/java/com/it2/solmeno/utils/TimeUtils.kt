/*
 * Formats a nullable count of seconds as a zero-padded clock string: MM:SS below one hour and
 * HH:MM:SS from one hour up, while null, zero or negative input gives 00:00.
 */
package com.it2.solmeno.utils

object TimeUtils {
    fun sec2minsec(sec: Int?): String {
        var sTime = "00:00"
        sec?.let {
            if (it > 0) {
                var stttr = ""
                // Values 1 to 9 get a leading zero, so 7 becomes 00:07.
                if (it < 10) {
                    stttr = "00:0" + it.toString()
                    sTime = stttr

                } else if (it < 60) {
                    stttr = "00:" + it.toString()
                    sTime = stttr

                } else if (it >= 60 && it < 3600) {
                    // Example 125: mins is 2 and secs is 5, and the extra zero is appended before
                    // the seconds, giving 02:05.
                    var mins = it / 60
                    var secs = it - mins * 60
                    //分钟
                    if (mins < 10) {
                        if (secs >= 10) {
                            stttr += "0" + mins.toString() + ":"
                        } else {
                            stttr += "0" + mins.toString() + ":" + "0"
                        }
                    } else {
                        if (secs >= 10) {
                            stttr += mins.toString() + ":"

                        } else {
                            stttr += mins.toString() + ":" + "0"

                        }
                    }
                    //秒
                    stttr += secs.toString()
                    sTime = stttr
                } else if (it >= 3600) {
                    var hours = it / 3600
                    // Here mins holds the seconds left after whole hours, not minutes; minutes are
                    // printed as mins / 60 and secs is that remainder modulo 60. Example 3725:
                    // hours 1, mins 125, secs 5, giving 01:02:05.
                    var mins = it - hours * 3600
                    var secs = it - hours * 3600 - mins / 60 * 60
                    //小时
                    stttr = if (hours < 10) "0" + hours.toString() + ":" else hours.toString() + ":"
                    //分钟
                    stttr += if (mins / 60 < 10) "0" + (mins / 60).toString() + ":" else (mins / 60).toString() + ":"
                    //秒
                    stttr += if (secs < 10) "0" + secs.toString() else secs.toString()
                    sTime = stttr
                }

            }
        }
        return sTime
    }

}
