package com.solmeno.shcp.libs.cmd;

public class CmdTools {
    public static Cmd stringToCmd(DeviceType deviceType, String cmdString) {
        // Delegates with no extra bytes.
        return stringToCmd(deviceType, cmdString, null);
    }

    public static Cmd stringToCmd(DeviceType deviceType, String cmdString, byte[] extra) {
        Cmd cmd = Tools.INSTANCE.stringToCmd(deviceType, cmdString, extra);
        return cmd;

    }


    /**
     * 将文本字符串输入，返回操作命令
     */
    @Deprecated
    public static Cmd stringToCmd(String cmd) {
        return stringToCmd(cmd, null);
    }

    /**
     * 将文本字符串输入，返回操作命令
     */
    @Deprecated
    public static Cmd stringToCmd(String cmd, byte[] extra) {
        // Passes a null device type, so these deprecated forms reach Tools.INSTANCE with no type.
        // Only the three-argument form with a DeviceType supplies one.
        return stringToCmd(null, cmd, extra);
    }

    public enum Language {
        CHINESE_SIMPLE,
        CHINESE_TRADITIONAL,
        ENGLISH
    }

    public enum AirconHavMode {
        COMFORT(0x01),    //舒适
        STANDBY(0x02),    //待机
        ECONOMY(0x03),    //经济
        UNKNOW(-1);
        public int value;

        private AirconHavMode(int value) {
            this.value = value;
        }

        /**
         * This overloads the built-in valueOf(String). A code with no match returns UNKNOW rather
         * than null or throwing, so callers must check for UNKNOW. Passing -1 also gives UNKNOW.
         */
        static public AirconHavMode valueOf(int value) {
            for (AirconHavMode s : AirconHavMode.values()) {
                if (s.value == value) {
                    return s;
                }
            }
            return UNKNOW;
        }

        public int value() {
            return this.value;
        }
    }

    public enum AirconDirect {
        VERTICAL(0x01),//垂直
        SWIPE(0x00),//摆风
        VERTICAL_INVALIDE(0x02),//垂直失效
        VERTICAL_AUTO(0x03),//垂直自动
        VERTICAL_DOWN(0x04),//垂直方向下
        VERTICAL_UP(0x05),//垂直方向上
        HORIZON_INVALIDE(0x06),//水平失效
        HORIZON_AUTO(0x07),//水平方向自动
        HORIZON_LEFT(0x08),//水平方向左
        HORIZON_RIGHT(0x09),//水平方向右
        UNKNOW(-1);

        public int value;

        private AirconDirect(int value) {
            this.value = value;
        }

        /**
         * Looks up by protocol code, not ordinal. SWIPE is 0x00 but is declared after VERTICAL
         * (0x01), so ordinal() is not the code here.
         */
        static public AirconDirect valueOf(int value) {
            for (AirconDirect s : AirconDirect.values()) {
                if (s.value == value) {
                    return s;
                }
            }
            return UNKNOW;
        }

        public int value() {
            return this.value;
        }
    }

    public enum AirconSpeed {
        AUTO(0x00),
        LOW(0x01),
        MIDDLE(0x02),
        HIGH(0x03),
        MIDDLE_LOW(0x04),
        STRONG(0x05),
        UNKNOW(-1);
        public int value;

        private AirconSpeed(int value) {
            this.value = value;
        }

        /**
         * Same rule as the other lookups: 0x06 names no speed, so it returns UNKNOW.
         */
        static public AirconSpeed valueOf(int value) {
            for (AirconSpeed s : AirconSpeed.values()) {
                if (s.value == value) {
                    return s;
                }
            }
            return UNKNOW;
        }

        public int value() {
            return this.value;
        }
    }

    public enum AirconMode {
        COLD(0x01),     //制冷
        DEHUMIDITY(0x02),   //除湿
        WIND(0x03),     //吹风
        HOT(0x04),      //制热
        AUTO(0x05),     //自动
        DRY(0x06),      //干燥
        SLEEP(0x07),    //睡眠
        FRESH(0x08),    //新风
        UNKNOW(-1);
        public int value;

        private AirconMode(int value) {
            this.value = value;
        }

        /**
         * Codes run from 0x01 to 0x08. Passing 0 or anything above 8 gives UNKNOW.
         */
        static public AirconMode valueOf(int value) {
            for (AirconMode s : AirconMode.values()) {
                if (s.value == value) {
                    return s;
                }
            }
            return UNKNOW;
        }

        public int value() {
            return this.value;
        }
    }
}
