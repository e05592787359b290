// Stand-in for the EZVIZ open SDK's (com.videogo) alarm message: id, start time
// ("yyyy-MM-dd HH:mm:ss"), picture address, read flag (0 unread), device and alarm names. Parcelable, as screens pass
// it in intents.
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EZAlarmInfo implements Parcelable {
    private String alarmId;
    private String alarmStartTime;
    private String alarmPicUrl;
    private int isRead;
    private String deviceName;
    private String alarmName;

    public EZAlarmInfo(String alarmId, String alarmStartTime, String alarmPicUrl, int isRead, String deviceName, String alarmName) {
        this.alarmId = alarmId;
        this.alarmStartTime = alarmStartTime;
        this.alarmPicUrl = alarmPicUrl;
        this.isRead = isRead;
        this.deviceName = deviceName;
        this.alarmName = alarmName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAlarmName() {
        return alarmName;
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
        dest.writeString(deviceName);
        dest.writeString(alarmName);
    }

    public static final Creator<EZAlarmInfo> CREATOR = new Creator<EZAlarmInfo>() {
        @Override
        public EZAlarmInfo createFromParcel(Parcel in) {
            return new EZAlarmInfo(in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public EZAlarmInfo[] newArray(int size) {
            return new EZAlarmInfo[size];
        }
    };
}
