// Stand-in for the EZVIZ open SDK's (com.videogo) alarm message: id, start time
// ("yyyy-MM-dd HH:mm:ss"), picture address and read flag (0 unread). Parcelable, as screens pass
// it in intents.
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EZAlarmInfo implements Parcelable {
    private String alarmId;
    private String alarmStartTime;
    private String alarmPicUrl;
    private int isRead;

    public EZAlarmInfo(String alarmId, String alarmStartTime, String alarmPicUrl, int isRead) {
        this.alarmId = alarmId;
        this.alarmStartTime = alarmStartTime;
        this.alarmPicUrl = alarmPicUrl;
        this.isRead = isRead;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public String getAlarmPicUrl() {
        return alarmPicUrl;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alarmId);
        dest.writeString(alarmStartTime);
        dest.writeString(alarmPicUrl);
        dest.writeInt(isRead);
    }

    public static final Creator<EZAlarmInfo> CREATOR = new Creator<EZAlarmInfo>() {
        @Override
        public EZAlarmInfo createFromParcel(Parcel in) {
            return new EZAlarmInfo(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public EZAlarmInfo[] newArray(int size) {
            return new EZAlarmInfo[size];
        }
    };
}
