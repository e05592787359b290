package com.solmeno.shcp.libs.cmd;

import android.text.TextUtils;

import com.solmeno.shcp.libs.internal.util.Utils;

import java.lang.reflect.Field;

/**
 * DeviceType category checks mostly switch on ordinal(), so adding, removing or reordering
 * constants silently shifts every category below. Only isCommen, isSensor's range, isSocket and
 * isDimmignLight compare type codes instead.
 */
public class CmdTools {

    /**
     * 设备类型，分类判断按枚举常量的声明顺序（ordinal）进行
     */
    public enum DeviceType {
        ;

        public int type;

        DeviceType(int type){
            this.type = type;
        }

        public int getType(){
            return this.type;
        }

        /**
         * Scans constants in declaration order, so if two constants share a code the first one
         * wins. Unmatched codes return UNKNOW, never null.
         */
        public static DeviceType valueOf(int type) {
            DeviceType[] types = values();
            for (DeviceType t : types) {
                if (t.getType() == type) {
                    return t;
                }
            }
            return UNKNOW;
        }

        @Override
        public String toString() {
            try {
                // getField finds the enum constant's public static field by its name, so the DType
                // annotation on that constant is read. If there is no annotation or no field, an
                // empty string is returned.
                Field f = getClass().getField(this.name());
                if (f.isAnnotationPresent(DType.class)) {
                    return String.format("%s", f.getAnnotation(DType.class).descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        public static boolean isAdapterDevice(DeviceType type) {
            if(null == type) {
                return false;
            }
            // These ordinals are declaration positions, not type codes. Keep them aligned with the
            // constant order.
            switch(type.ordinal()) {
                case 141:
                case 142:
                case 194:
                case 146:
                case 147:
                case 148:
                    return true;
                default:
                    return false;
            }
        }

        public static boolean isAirConditioner(DeviceType type) {
            if(null == type) {
                return false;
            }
            // Compares constant identity, so this list is immune to reordering but must name each
            // constant explicitly.
            if(type == AIRCONDITIONER_MATCHCODE
                    || type == AIRCONDITIONER_LEARN
                    || type == AIRCONDITIONER_KNX ||type == KNX_AIRCONDITIONER || type == KNX_THERMOSTAT) {
                return true;
            } else {
                return false;
            }
        }

        public static boolean isCommen(DeviceType type) {
            if(null == type) {
                return false;
            }
            // Inclusive range on type codes, not ordinals. Any constant whose code falls between
            // WATER_HEATER and FISH_TANK counts, wherever it is declared.
            return type.getType() >= WATER_HEATER.getType() && type.getType() <= FISH_TANK.getType();
        }

        public static boolean isKnxMoto(DeviceType type) {
            if(type == null) {
                return false;
            }
            switch(type.ordinal()) {
                case 186:
                case 187:
                case 188:
                case 189:
                    return true;
                default:
                    return false;
            }
        }

        public static boolean isKnxEmitter(DeviceType type) {
            if(type == null) {
                return false;
            }
            switch(type.ordinal()) {
                case 182:
                case 183:
                    return true;
                default:
                    return false;
            }
        }

        public static boolean isMedia(DeviceType type) {
            if(null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                    return true;
                default:
                    return false;
            }
        }

        public static boolean isGroupDevice(DeviceType type) {
            if(null == type) {
                return false;
            }
            switch(type.ordinal()) {
                case 163:
                case 164:
                case 165:
                case 166:
                case 167:
                case 168:
                case 169:
                case 170:
                case 171:
                case 172:
                    return true;
                default:
                    return false;
            }
        }

        public static boolean isLight(DeviceType type) {
            if(null == type) {
                return false;
            }
            switch(type.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 177:
                case 178:
                case 179:
                case 180:
                case 181:
                    return true;
                default:
                    return false;
            }
        }

        public static boolean isDimmignLight(DeviceType type) {
            if(null == type) {
                return false;
            }
            // Matches by type code, so another constant sharing one of these three codes also
            // counts as dimming.
            if(type.getType() == LIGHT_TUNING.getType()
                    || type.getType() == LIGHT_BRICH_TUNING.getType()
                    || type.getType() == KNX_LIGHT_TUNING.getType()) {
                return true;
            } else {
                return false;
            }
        }

        public static boolean isMotor(DeviceType type) {
            if(null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:

                // The same four ordinals that isKnxMoto accepts, so every KNX motor is also a
                // motor.
                case 186:
                case 187:
                case 188:
                case 189:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 是否满足条件
         */
        public static boolean isConditionDevice(DeviceType type) {
            // Requires a non-null type: ordinal() is called before any check here.
            switch (type.ordinal()) {
                case 74:
                case 75:
                case 151:
                case 152:
                case 153:
                case 154:
                case 155:
                case 156:
                case 157:
                    return true;
                default:
                    // Explicit condition-only ordinals fall through to the union of the other
                    // categories, so a new light, motor, sensor, socket, media, air conditioner or
                    // appliance type is a condition device automatically.
                    if(isLight(type)
                            || isMotor(type)
                            || isSensor(type)
                            || isSocket(type)
                            || isMedia(type)
                            || isAirConditioner(type)
                            || isAppliance(type)) {
                        return true;
                    } else {
                        return false;
                    }
            }
        }

        /**
         * 是否为传感器
         */
        public static boolean isSensor(DeviceType type) {
            if(null == type) {
                return false;
            }
            // The type-code range is tested before the ordinal list. A type is a sensor if either
            // matches, and both bounds are inclusive.
            if(type.getType() >= SENSOR_ANTI_HIJACKING_FINGERPRINT.getType()
                    && type.getType() <= SENSOR_LOCK_FIGERPRINT.getType()) {
                return true;
            }
            switch (type.ordinal()) {
                case 112:
                case 113:
                case 114:
                case 115:
                case 116:
                case 117:
                case 118:
                case 119:
                case 120:
                case 121:
                case 122:
                case 123:
                case 124:
                case 125:
                case 126:
                case 127:
                case 128:
                case 129:
                case 130:
                case 131:
                case 132:
                case 133:
                case 134:
                case 135:
                case 136:
                case 137:
                case 138:
                case 139:
                case 140:

                case 190:
                case 191:
                case 192:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 开关量传感器
         */
        public static boolean isSwitchSensor(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 128:
                case 129:
                case 191:
                case 192:
                case 98:
                case 99:
                case 100:
                case 101:
                case 102:
                case 133:
                case 134:
                case 135:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 电平触发传感器
         */
        public static boolean isLevelTriggeredSensor(DeviceType type) {
            if (null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 104:
                case 118:
                case 130:
                case 108:
                case 109:
                case 110:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 数字化信号触发传感器
         */
        public static boolean isDigitalTriggeredSensor(DeviceType type) {
            if (null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 112:
                case 113:
                case 114:
                case 115:
                case 116:
                case 117:
                case 119:
                case 120:
                case 121:
                case 122:
                case 123:
                case 125:
                case 126:
                case 127:
                case 131:
                case 136:
                case 137:
                case 138:
                case 139:
                case 140:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 电器设备
         */
        public static boolean isAppliance(DeviceType type) {
            if (null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 23:
                case 47:
                case 175:
                case 184:
                case 185:

                case 86:
                case 87:
                case 88:
                case 89:
                case 90:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 普通插座
         */
        public static boolean isSocket(DeviceType type) {
            if (null == type) {
                return false;
            }
            // Both bounds are SOCKET's code, so only a code equal to SOCKET's code matches.
            return type.getType() >= SOCKET.getType()
                    && type.getType() <= SOCKET.getType();
        }

        /**
         * 开关类设备
         */
        public static boolean isSwitchDevice(DeviceType type) {
            if (null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 0:
                case 23:
                case 47:
                case 177:
                case 151:
                case 152:
                case 153:
                case 154:
                case 155:
                case 156:
                case 157:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 第三方设备
         */
        public static boolean isThirdPartyDevice(DeviceType type) {
            if (null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 143:
                case 144:
                case 173:
                case 193:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 面板类发射器
         */
        public static boolean isEmitterPanel(DeviceType type) {
            if (null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 59:
                case 61:
                case 68:
                case 70:
                case 72:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 无线发射器
         */
        public static boolean isEmitterWireless(DeviceType type) {
            if (null == type) {
                return false;
            }
            switch (type.ordinal()) {
                case 60:
                case 62:
                case 69:
                case 71:
                case 73:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 语音面板
         */
        public static boolean isVoicePannel(DeviceType type) {
            if (null != type) {
                switch (type.ordinal()) {
                    case 67:
                    case 85:
                        return true;

                    default:
                        break;
                }
            }

            return false;
        }

        public static boolean isEmitterFunctionControl(DeviceType type) {
            // A type qualifies if it is either a panel emitter or a voice panel. Ordinal 67 and 85
            // panels also count here.
            return isEmitterPanel(type) || isVoicePannel(type);
        }

        /**
         * 红外遥控设备
         */
        public static boolean isIrDevice(DeviceType type) {
            if(null == type) {
                return false;
            }
            if(type == TV
                    || type == DVD
                    || type == TV_HAIMEIDI
                    || type == AV
                    || type == PROJECTOR) {
                return true;
            }else {
                return false;
            }
        }

        public static boolean isFourKeyEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }

            switch (type.ordinal()) {
                case 76:
                case 77:
                case 78:
                case 79:
                    return true;
                default:
                    return false;
            }
        }

        public static boolean isEyeHole(DeviceType type) {
            if (type == null) {
                return false;
            }
            return type.ordinal() == 149;
        }

        public static boolean isLock(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 91:
                case 92:
                case 93:
                case 94:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 安防类设备
         */
        public static boolean isSecurityTypeDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 149:
                case 161:
                    return true;
                default:
                    // Besides ordinals 149 and 161, every lock type counts as a security device.
                    return isLock(type);
            }
        }

        public static boolean isWIFIConfigDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 85:
                case 120:
                case 161:
                case 149:
                case 150:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 娱乐设备
         */
        public static boolean isAmuse(DeviceType type) {
            if (null == type) {
                return false;
            }
            // Ordinals 143, 144, 173 and 193 match isThirdPartyDevice, 24-42 match isMedia, and
            // 43-46 match isUdnMusic. Keep these lists in sync.
            switch (type.ordinal()) {
                case 143:
                case 144:
                case 173:
                case 193:

                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                    return true;

                default:
                    return false;
            }
        }

        public static boolean isUdnIdentifiedDevice(DeviceType type) {

            if(null == type) {
                return false;
            }

            switch(type.ordinal()) {
                case 161:
                case 162:
                case 176:
                    return true;
                default:
                    // UDN music types are also UDN-identified, in addition to ordinals 161, 162
                    // and 176.
                    return isUdnMusic(type);
            }
        }

        public static boolean isUdnMusic(DeviceType type) {
            if(null == type) {
                return false;
            }

            switch(type.ordinal()) {
                case 43:
                case 44:
                case 45:
                case 46:
                    return true;

                default:
                    return false;
            }
        }

        /**
         * 可见发射器
         */
        public static boolean isVisibleEmitter(DeviceType type) {
            // Visible means the type is an emitter and is not in the invisible ordinal list.
            return isEmitter(type) && !isInvisibleEmitter(type);
        }

        /**
         * 是否为发射器
         */
        public static boolean isEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            // Relies on the constant name: renaming a constant to or from an "EMITTER" prefix
            // changes the result. The four named panels are included explicitly.
            return type.name().startsWith("EMITTER") || type == C4 || type == BO || type == KNX_SMART_PANEL || type == KNX_GENERAL_PANEL;
        }

        /**
         * 不可见发射器
         */
        public static boolean isInvisibleEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 182:
                case 183:

                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:

                case 63:
                case 64:
                case 65:

                case 75:
                case 76:
                case 77:
                case 78:
                case 79:
                case 80:
                case 81:
                case 82:
                case 83:
                    return true;
                default:
                    return false;
            }
        }


        /**
         * 是否需要特殊按键设置界面
         */
        public static boolean isSpecialKeySetPageNeeded(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 54:
                case 80:
                case 81:
                case 82:
                    return true;
                default:
                    return false;

            }
        }

        public static boolean isXCMotor(DeviceType type) {
            if(null == type) {
                return false;
            }
            switch(type.ordinal()) {
                // Every ordinal here is also accepted by isMotor.
                case 8:
                case 9:
                case 11:
                case 187:
                case 189:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Command enum. Each constant carries a fixed command number, and payloads are attached
     * through setData.
     */
    public enum DingDongBoxCmd implements Cmd {
        @DCmd(descript = "铃声关")
        BELL_OFF(1),

        @DCmd(descript = "铃声开")
        BELL_ON(2),

        @DCmd(data = "Data[0]: [1-10]", descript = "铃声")
        BELL_SONG(3),

        @DCmd(data = "Data[0]: 01:低亮 02:中亮 03:高亮", descript = "设置亮度等级")
        BRIGHTNESS_LEVEL(4),

        @DCmd(data = "Data[0]: 音量[0-100]", descript = "设置音量大小")
        BELL_VOLUME(5),

        @DCmd(data = "Data[0]: 1： 24 小时制 2: 12 小时制", descript = "时间显示方式设置")
        TIME_12OR24(6),

        @DCmd(descript = "未知命令")
        UNKNOW(-1);

        /**
         * Enum constants are singletons, so data and shadownCmd are shared by every user of the
         * constant.
         */
        public int cmd = -1;
        public byte[]      data;
        public Cmd shadownCmd;

        private DingDongBoxCmd(int c) {
            this.cmd = c;
        }

        public static Cmd getValue(int c, byte[] data) {
            return valueOf(c, data);
        }

        /**
         * The first constant with this number is taken. Without data, the constant itself is
         * returned, or null if no number matches; UNKNOW is returned only for -1. For example,
         * valueOf(3, null) returns BELL_SONG and valueOf(99, null) returns null.
         */
        public static Cmd valueOf(int c, byte[] data) {
            Cmd d = null;
            for (DingDongBoxCmd m : values()) {
                if (m.getCmdNo() == c) {
                    d = m;
                    break;
                }
            }
            // With data, the result is always the Cmd built by Cmd.Factory, not the enum constant.
            // A known number also stores that Cmd on the constant through setData.
            if (data != null) {
                if (d != null)
                    d = d.setData(data);
                else
                    d = Cmd.Factory.createCmd(c, data);
            }
            return d;
        }

        /**
         * A null or empty string returns null. getBytes uses the platform default charset before
         * conversion to a number.
         */
        public static Cmd valueOf(String cmd, byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                int c = Utils.byteArrayToInt(cmd.getBytes());
                return valueOf(c, data);
            }
            return null;
        }

        @Override
        public String getCmd() {
            // Always null; these commands are identified by getCmdNo only.
            return null;
        }

        @Override
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public byte[] getData() {
            // After any setData with non-null data, this returns the payload of the most recent
            // one, not the data field.
            if(shadownCmd != null)
                return shadownCmd.getData();
            else
                return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            // Each non-null call replaces the constant's shadow. Null data leaves the previous
            // shadow in place and returns the constant.
            if(data != null) {
                shadownCmd = Cmd.Factory.createCmd(cmd, data);
                return shadownCmd;
            }
            else {
                return this;
            }
        }

        @Override
        public String toString() {
            try {
                Field f = getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd temp = f.getAnnotation(DCmd.class);
                    // The number is printed in decimal after the "0x" prefix. For example,
                    // BELL_VOLUME gives "0x5:设置音量大小".
                    return String.format("0x%s:%s", cmd, temp.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }
    /**
     * ZigBee网关
     */
    public enum ZigBeeGatewayCmd implements Cmd {
        @DCmd(descript = "配网关")
        NET_CONFIG_OFF(1),

        @DCmd(data = "Data[0-1]： 配网有效时间 [0~1800] 默认 254（单位秒）", descript = "配网开")
        NET_CONFIG_ON(2),

        @DCmd(data = "Data[0]：信道号[11-26] 手动选择信道", descript = "手动选择信道")
        NET_CHANNEL_SELECT(3),

        @DCmd(descript = "自动选择信道")
        NET_CHANNEL_AUTO(4),

        @DCmd(descript = "未知命令")
        UNKNOW(-1);

        public int cmd = -1;
        public byte[]      data;
        public Cmd shadownCmd;

        private ZigBeeGatewayCmd(int c) {
            this.cmd = c;
        }

        public static Cmd getValue(int c, byte[] data) {
            return valueOf(c, data);
        }

        /**
         * No data gives the matching constant or null. Data gives a Cmd built by Cmd.Factory and,
         * for a known number, also stores it on the shared constant.
         */
        public static Cmd valueOf(int c, byte[] data) {
            Cmd d = null;
            for (ZigBeeGatewayCmd m : values()) {
                if (m.getCmdNo() == c) {
                    d = m;
                    break;
                }
            }
            if (data != null) {
                if (d != null)
                    d = d.setData(data);
                else
                    d = Cmd.Factory.createCmd(c, data);
            }
            return d;
        }

        /**
         * A null or empty string returns null. getBytes uses the default charset.
         */
        public static Cmd valueOf(String cmd, byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                int c = Utils.byteArrayToInt(cmd.getBytes());
                return valueOf(c, data);
            }
            return null;
        }

        @Override
        public String getCmd() {
            return null;
        }

        @Override
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public byte[] getData() {
            if(shadownCmd != null)
                return shadownCmd.getData();
            else
                return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            // Overwrites the shared shadow on every non-null call. Null data keeps the previous
            // one and returns the constant.
            if(data != null) {
                shadownCmd = Cmd.Factory.createCmd(cmd, data);
                return shadownCmd;
            }
            else {
                return this;
            }
        }

        @Override
        public String toString() {
            try {
                Field f = getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd temp = f.getAnnotation(DCmd.class);
                    // Decimal number after "0x". For example, NET_CHANNEL_AUTO gives "0x4:自动选择信道".
                    return String.format("0x%s:%s", cmd, temp.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }
}
