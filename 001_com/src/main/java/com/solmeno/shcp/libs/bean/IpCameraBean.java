/*
 * Describes one IP camera: its camera type, credentials, address, port, codec, channel and stream
 * subtype, plus a display name and its pinyin. getUrl builds an RTSP address from these fields in
 * the path format of the camera type and logs it with the password masked. The bean can be passed
 * as an Android Parcel, through Java serialization or by shallow clone. Equality and hash depend
 * on id alone.
 */
package com.solmeno.shcp.libs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solmeno.shcp.libs.internal.util.PinYinUtils;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.Serializable;
import java.util.Locale;

public class IpCameraBean implements Parcelable ,Cloneable, Serializable {

    public enum CameraType {
        HIKVISION,
        DAHUA,
        BEWARD,
        BEWARD_VOICE,
    }

    public static final long serialVersionUID = 1L;

    public static final Logger Log = LoggerManager.getLogger(IpCameraBean.class);

    public int id;
    public int other;
    public String name = "";
    public String pinyin;

    public CameraType type = CameraType.HIKVISION;

    public String userName = "";

    public String password = "";

    public String ip = "192.168.0.1";

    public int port;

    public String codec = "h264";
    /**
     * In the default type's path, 0 selects main and any other value sub; the other types put the
     * number into the URL unchanged.
     */
    public short subtype = 0x00; // 0 main, 1 child
    public short channel = 1;

    /**
     * Only stored and parcelled here; getUrl uses channel, not this count.
     */
    public short totalChannel = 1;

    public IpCameraBean() {

    }

    public IpCameraBean(CameraType type) {
        this.type = type;
    }

    public IpCameraBean(CameraType type, String ip, int port) {
        this.type = type;
        this.ip = ip;
        this.port = port;
    }

    public IpCameraBean(CameraType type, int id) {
        this.type = type;
        this.id = id;
    }

    public CameraType getType() {
        return type;
    }

    public void setType(CameraType type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public short getChannel() {
        return channel;
    }

    public void setChannel(short channel) {
        this.channel = channel;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public short getTotalChannel() {
        return totalChannel;
    }

    public void setTotalChannel(short totalChannel) {
        this.totalChannel = totalChannel;
    }

    public short getSubtype() {
        return subtype;
    }

    public void setSubtype(short subtype) {
        this.subtype = subtype;
    }

    public String getUrl() {
        String url = "";
        switch (type) {
            case HIKVISION:
                url = String.format(Locale.US, "rtsp://%s:%s@%s:%d/%s/ch%d/%s/av_stream", userName, password, ip, port, codec, channel, subtype == 0 ? "main" : "sub");
                break;
            case DAHUA:
                url = String.format(Locale.US, "rtsp://%s:%s@%s:%d/cam/realmonitor?channel=%d&subtype=%d", userName, password, ip, port, channel, subtype);
                break;
            case BEWARD:
            case BEWARD_VOICE:
                url = String.format(Locale.US, "rtsp://%s:%s@%s:%d/av%d_%d", userName, password, ip, port, channel, subtype);
                break;
        }
        // keep the camera password out of the log
        String maskedUrl = password == null || password.isEmpty() ? url : url.replace(password, "******");
        // maskedUrl has every occurrence of the password text replaced, including any inside the
        // user name or address; a null or empty password leaves the URL as built.
        Log.i(maskedUrl);
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null) {
            return false;
        }
        Class<? extends Object> currentClass = o.getClass();
        if (IpCameraBean.class != currentClass) {
            return false;
        }
        IpCameraBean toEqualItem = (IpCameraBean) o;
        // Only id is compared, so two cameras with different addresses but the same id are equal;
        // hashCode 31 + id agrees with this.
        return id == toEqualItem.id;
    }

    @Override
    public int hashCode() {
        return 31 + id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * needs the same change in both. The short fields travel as ints and are cast back.
     */
    public IpCameraBean(Parcel in) {
        this.id = in.readInt();
        // type is read back by constant name; a name that is not in CameraType makes valueOf throw
        // IllegalArgumentException.
        this.type = CameraType.valueOf(in.readString());
        this.name = in.readString();
        this.pinyin = in.readString();
        this.userName = in.readString();
        this.password = in.readString();
        this.ip = in.readString();
        this.port = in.readInt();
        this.channel = (short) in.readInt();
        this.codec = in.readString();
        this.subtype = (short) in.readInt();
        this.totalChannel = (short) in.readInt();
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Written by constant name, so the reader must know the same constant names.
        dest.writeString(this.type.name());
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeString(this.ip);
        dest.writeInt(this.port);
        dest.writeInt(this.channel);
        dest.writeString(this.codec);
        dest.writeInt(this.subtype);
        dest.writeInt(this.totalChannel);
    }

    public static final Parcelable.Creator<IpCameraBean> CREATOR = new Parcelable.Creator<IpCameraBean>() {

        @Override
        public IpCameraBean createFromParcel(Parcel in) {
            return new IpCameraBean(in);
        }

        @Override
        public IpCameraBean[] newArray(int size) {
            return new IpCameraBean[size];
        }
    };

    @Override
    public IpCameraBean clone() {
        try {
            // Shallow copy of all fields; each field is a primitive, a String or an enum, so
            // setters on the copy do not touch the original.
            return (IpCameraBean) super.clone();
        } catch (Exception ignore){
            return null;
        }

    }

    public void setName(String name) {
        this.name = name;
        // When other is 1 the pinyin is left as it was; otherwise it is recomputed from the new
        // name.
        if (other != 1) {
            pinyin = PinYinUtils.toPinYinString(name);
        }
    }

    public void setOther(int other) {
        this.other= other ;
    }

    public int getOther() {
        return other;
    }

    public String getName() {
        return name;
    }
}
