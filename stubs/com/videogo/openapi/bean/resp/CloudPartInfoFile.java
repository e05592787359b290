// Stand-in for the EZVIZ open SDK's (com.videogo) playback segment: start and end time as
// "yyyyMMddHHmmss" text, their milliseconds, and the segment's position in its list.
package com.videogo.openapi.bean.resp;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CloudPartInfoFile {
    private String startTime;
    private String endTime;
    private int position;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getStartMillis() {
        return toMillis(startTime);
    }

    public long getEndMillis() {
        return toMillis(endTime);
    }

    /** 0 for a time that is missing or not "yyyyMMddHHmmss". */
    private static long toMillis(String time) {
        if (time == null) return 0;
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
