package com.solmeno.shcp.libs.cmd;

import android.text.TextUtils;

import com.solmeno.shcp.libs.internal.util.Utils;

import java.lang.reflect.Field;

/**
 * Holds one enum per device type. Each enum maps protocol command strings to Cmd constants, and
 * the DCmd annotation on each constant carries the data format and a description.
 */
public class CmdTools {





    /**
     * Commands here are keyed by string only: getCmdNo always returns -1 and the data field is
     * never assigned inside the enum.
     */
    public enum FloorHeatingSocketCmd implements Cmd{

        @DCmd(data = "", descript = "地暖开") HEATING_ON ( "heating-on"),
        @DCmd(data = "", descript = "地暖关") HEATING_OFF ( "heating-off"),
        @DCmd(data = "", descript = "保护温度") HEATING_TEMP_PROTECT ( "heating-temp-protect"),
        @DCmd(data = "", descript = "反向命令") REVERSE ("heating-reverse-exe "),
        @DCmd(data = "", descript = "未知设备命令") UNKNOW ( "unknow");

        public String cmd = null;
        public byte[] data;
        FloorHeatingSocketCmd (String cmd){
            this.cmd = cmd;
        }

        /**
         * cmd must not be null, because equals is called on it. The first constant in declaration
         * order whose string matches wins. With no match the result is UNKNOW, and the data is
         * dropped. With non-null data the result is a new Cmd from the factory, not the enum
         * constant.
         */
        public static Cmd getValue(String cmd , byte[] data){
            Cmd result = UNKNOW;
            for(FloorHeatingSocketCmd cmd1 : FloorHeatingSocketCmd.values()){
                if(cmd.equals(cmd1.getCmd())){
                    if(data != null){
                        result = cmd1.setData(data);
                    }else {
                        result = cmd1;
                    }
                    break;
                }
            }
            return  result;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd,data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd aCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,aCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }




    /**
     * Lookup follows the same rules as FloorHeatingSocketCmd. Because the loop stops at the first
     * match, a string shared by two constants always resolves to the earlier one.
     */
    public enum FloorHeatingCmd implements Cmd{

        @DCmd(data = "", descript = "地暖开") HEATING_ON ( "heating-on"),
        @DCmd(data = "", descript = "地暖关") HEATING_OFF ( "heating-off"),
        @DCmd(data = "", descript = "地暖节能") HEATING_EFFICIENT ( "heating-efficient"),
        /**
         * 对于一个温度值
         */
        @DCmd(data = "cmddata 对于一个温度值", descript = "空调温度加") HEATING_TEMP_ADD ( "heating-temp-add"),
        /**
         * Data [0]：步进数[1-125]
         */
        @DCmd(data = "Data [0]：步进数[1-125] ", descript = "温度加（温度增加值= 步进值*步进数）,0x09 及以上版本支持温度加") HEATING_ADD ( "heating-add"),
        /**
         * Data [0]：步进数[1-125]
         */
        @DCmd(data = "Data [0]：步进数[1-125] ", descript = "温度减（温度减少值= 步进值*步进数）,0x09 及以上版本支持温度减") HEATING_DEL ( "heating-add"),
        /** 对于一个温度值*/
        @DCmd(data = "cmddata 对于一个温度值", descript = "空调温度减") HEATING_TEMP_DEL ( "heating-temp-del"),

        /**
         *  自动、低风、中风、高风四 种,data 分别是 1、2、3、4
         */
        @DCmd(data = "自动、低风、中风、高风四 种,data 分别是 1、2、3、4", descript = "地暖风速调节") HEATING_WIND ( "heating-wind"),
        /**  地暖时间温度调节   */
        @DCmd(descript = "地暖风速调节") HEATING_TIME_TEMP ( "heating-time-temp"),
        @DCmd(data = "", descript = "防冻开") HEATING_ANTIFREEZING_ON ( "heating–cold-open"),
        @DCmd(data = "", descript = "防冻关") HEATING_ANTIFREEZING_OFF ( "heating –cold-close"),
        /**
         *      此命令为单个 0 号回路的温度值
         */
        @DCmd(data = "Cmddata[0] 温度值", descript = "此命令只在场景中使用") HEATING_SCENE_OPEN ( "heating-scene-open"),
        @DCmd(data = "Cmddata[0]:0 自动背光关闭,1 表示自动,,2 表示强背光,3 表示中等背光,4 弱背光，5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持)", descript = "背光调节") HEATING_BACKLIGHT_ADJUST ( "heating-backlight-adjust"),
        @DCmd(data = "Cmddata[0]:0 表示四时段编程关 1表示四时段编程开", descript = "") HEATING_AUTO ( "heating-auto"),
        @DCmd(data = "", descript = "反向命令") REVERSE ("heating-reverse-exe"),
        @DCmd(data = "", descript = "未知设备命令") UNKNOW ( "unknow");

        public String cmd = null;
        public byte[] data;
        public Cmd shadownCmd;
        FloorHeatingCmd (String cmd){
            this.cmd = cmd;
        }

        /**
         * cmd must not be null. An unmatched string yields UNKNOW. Non-null data yields a
         * factory-built Cmd instead of the constant.
         */
        public static Cmd getValue(String cmd , byte[] data){
            Cmd result = UNKNOW;
            for(FloorHeatingCmd cmd1 : FloorHeatingCmd.values()){
                if(cmd.equals(cmd1.getCmd())){
                    if(data != null){
                        result = cmd1.setData(data);
                    }else {
                        result = cmd1;
                    }
                    break;
                }
            }
            return  result;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd,data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd aCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,aCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Lookup follows the same rules as the other string-keyed enums.
     */
    public enum SensorCmd implements Cmd{
        @DCmd(data = "", descript = "传感器开") ON ( "sensor-on"),
        @DCmd(data = "", descript = "传感器关") OFF ( "sensor-off"),
        @DCmd(data = "", descript = "未知设备命令") UNKNOW ( "unknow");

        public String cmd = null;
        public byte[] data;
        SensorCmd (String cmd){
            this.cmd = cmd;
        }


        public static Cmd getValue(String cmd , byte[] data){
            Cmd result = UNKNOW;
            for(SensorCmd cmd1 : SensorCmd.values()){
                if(cmd.equals(cmd1.getCmd())){
                    if(data != null){
                        result = cmd1.setData(data);
                    }else {
                        result = cmd1;
                    }
                    break;
                }
            }
            return  result;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd,data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd aCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,aCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Lookup follows the same rules as the other string-keyed enums. An unmatched string gives
     * UNKNOW.
     */
    public enum EmitterCmd implements Cmd{

        /** 设备随心贴设置 */
        @DCmd(data = "", descript = "设备随心贴设置") DEVICE_EMITTER_SET("random-device-set"),
        /** 场景随心贴设置 */
        @DCmd(data = "", descript = "场景随心贴设置") SCENE_EMITTER_SET ( "random-scene-set"),
        /** 面板所有灯开 */
        @DCmd(descript = "面板所有灯开") ALL_LIGHT_ON ( "random-light-on"),
        /** 面板所有灯关 */
        @DCmd(descript = "面板所有灯关") ALL_LIGHT_OFF ( "random-light-off"),
        /** 面板所有灯调光  Data[0]：调光值（0-100） */
        @DCmd(descript = "面板所有灯调光  Data[0]：调光值（0-100）") ALL_LIGHT_DIMMING ( "random-light-dimming"),
        /** 单键使能 */
        @DCmd(descript = "单键使能") KEY_ENABLE ( "random-key-enable"),
        /** 单键禁用 */
        @DCmd(descript = "单键禁用") KEY_DISABLE ( "random-key-disable"),
        /** 单键执行 */
        @DCmd(descript = "单键执行") KEY_EXE ( "random-key-exe"),
        /** 所有键使能 */
        @DCmd(descript = "所有键使能") ALL_KEY_ENABLE ( "random-enable"),
        /** 所有键禁用 */
        @DCmd(descript = "所有键禁用 ") ALL_KEY_DISABLE ( "random-disable"),
        /** 喇叭取消静音 */
        @DCmd(descript = "喇叭取消静音") SPEAKER_UNMUTE ( "random-audio-unmute"),
        /** 喇叭静音 */
        @DCmd(descript = "喇叭静音") SPEAKER_MUTE ( "random-audio-mute"),
        /** 喇叭音量 */
        @DCmd(descript = "喇叭音量") SPEAKER_VOLUME ( "random-audio-vol"),
        /** 麦克风消静音 */
        @DCmd(descript = "麦克风消静音") MIC_UNMUTE ( "random-mic-unmute"),
        /** 麦克风音量 */
        @DCmd(descript = "麦克风音量") MIC_MUTE ( "random-mic-mute"),
        /** 麦克风音量 */
        @DCmd(descript = "麦克风音量") MIC_VOLUME ( "random-mic-vol"),
        /** 语音面板激活 */
        @DCmd(descript = "语音面板激活 ") VOICE_PANEL_ACTIVATE ( "random-activate"),
        /** 未知设备命令 */
        @DCmd(data = "", descript = "未知设备命令") UNKNOW ( "unknow");

        public String cmd = null;
        public byte[] data;
        EmitterCmd (String cmd){
            this.cmd = cmd;
        }


        public static Cmd getValue(String cmd , byte[] data){
            Cmd result = UNKNOW;
            for(EmitterCmd cmd1 : EmitterCmd.values()){
                if(cmd.equals(cmd1.getCmd())){
                    if(data != null){
                        result = cmd1.setData(data);
                    }else {
                        result = cmd1;
                    }
                    break;
                }
            }
            return  result;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd,data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd aCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,aCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }


    /**
     * Constants are keyed either by a command string or by a command number, never both. The
     * string constructor leaves cmdNo at -1, and the int constructor leaves cmd null. LOOP_CONTROL
     * is therefore reachable only through valueOf(int, byte[]).
     */
    public enum MotoCmd implements Cmd{

        @DCmd(data = "", descript = "Up") UP ("curtain-up"),
        @DCmd(data = "", descript = "Stop") STOP ( "curtain-stop"),
        @DCmd(data = "", descript = "Down") DOWN ( "curtain-down"),
        @DCmd(data = "", descript = "行程设置") SET ( "curtain-setting"),
        @DCmd(data = "", descript = "窗帘指定行程运行") POINTER_EXECUTE ( "curtain-point"),
        @DCmd(data = "", descript = "窗帘调光指定光度(百叶帘)") LIGHT_ADJUST ( "curtain-light"),
        @DCmd(data = "", descript = "窗帘角度(百叶帘)") LIGHT_ANGLE ( "curtain-angle"),
        @DCmd(data = "", descript = "行程删除") ROUTING_DELETE ( "curtain-cancel"),
        @DCmd(data = "", descript = "向上连续点动") POINTER_UP ( "curtain-little-up"),
        @DCmd(data = "", descript = "向下连续点动") POINTER_DOWN ( "curtain-little-down"),
        @DCmd(data = "", descript = "场景中百叶帘行程+角度") SCENE_ROUTING_LIGHTING ( "curtain-venetian"),
        @DCmd(data = "", descript = "报警") SET_UP_ALARM ( "curtain-alarm"),
        @DCmd(data = "", descript = "开合帘的开限位点") SET_MIN ( "curtain-set-min"),
        @DCmd(data = "", descript = "开合帘的开关限位点") SET_MAX ( "curtain-set-max"),
        @DCmd(data = "", descript = "开合帘的手拉允许/禁止") SET_BY_HAND ( "curtain-by-hand"),
        @DCmd(data = "", descript = "反转") SET_REVERSE ( "curtain-reverse"),
        @DCmd(data = "", descript = "配置") SET_CONFIG ( "curtain-config"),
        @DCmd(data = "", descript = "遇阻等级选择") SET_HINDER ("curtain-hinder"),
        @DCmd(data = "", descript = "自动调节") AUTO_ADJUST ( "curtain-auto-adjust"),
        @DCmd(data = "", descript = "角度递增") ANGLE_INC ( "curtain-angle-inc"),
        @DCmd(data = "", descript = "角度递减") ANGLE_DEC ( "curtain-angle-dec"),
        @DCmd(data = "", descript = "角度循环") ANGLE_CIRCLE ("curtain-angle-circle"),
        @DCmd(data = "", descript = "点动上") STEP_UP ( "curtain-step-up"),
        @DCmd(data = "", descript = "点动下") STEP_DOWN ( "curtain-step-down"),
        @DCmd(data = "", descript = "反向") REVERSE ("curtain-reverse-exe"),
        @DCmd(data = "", descript = "删除所有遥控器") DEL_CONTROLLER ( "curtain-del-controller"),
        @DCmd(data = "", descript = "恢复出厂设置") RESET ( "curtain-reset"),
        @DCmd(data = "", descript = "运行至第三行程点") AUTO_RUN ( "curtain-autorun"),
        @DCmd(data = "", descript = "电机组角度步进加") GROUP_ANGLE_INC ( "curtains-angle-inc"),
        @DCmd(data = "", descript = "电机组角度步进减") GROUP_ANGLE_DEC ( "curtains-angle-dec"),
        @DCmd(data = "", descript = "电机组行程步进加") GROUP_STEP_UP ( "curtains-step-up"),
        @DCmd(data = "", descript = "电机组行程步进减") GROUP_STEP_DOWN ( "curtains-step-down"),
        /**
         * 电机循环控制
         */
        @DCmd(data = "Data[0]： 00 开、停、关、停循换控制 01 开、停循换控制 02 关、停循换控制", descript = "电机循环控制") LOOP_CONTROL (105),
        @DCmd(data = "", descript = "未知Moto命令") UNKNOW ( "unknow");
        /**
         * Set by the string constructor only. It stays null for number-keyed constants, which
         * setData checks to choose the factory overload.
         */
        public String cmd = null;
        public int cmdNo = -1;
        public byte[] data;
        /**
         * Holds the last data-bearing Cmd built by setData. Because enum constants are singletons,
         * it is shared by every caller of that constant.
         */
        public Cmd shadownCmd;

        MotoCmd(int No){
            cmdNo = No;
        }
        MotoCmd (String cmd){
            this.cmd = cmd;
        }


        public static Cmd getValue(String cmd , byte[] data){
            // A null or empty string returns UNKNOW before the loop, so the equals call below
            // never sees null.
            if(TextUtils.isEmpty(cmd)) return UNKNOW;

            Cmd result = null;
            // There is no break, so every constant is scanned. Command strings are distinct, so at
            // most one matches. The string "unknow" matches UNKNOW itself.
            for(MotoCmd cmd1 : MotoCmd.values()){
                if(cmd.equals(cmd1.getCmd())){

                    if(data != null){
                        result = cmd1.setData(data);
                    }else {
                        result = cmd1;
                    }
                }
            }
            // No named command matched: treat the string bytes as a numeric command number
            if(result == null){
                byte[] cByte = cmd.getBytes();
                int cInt = Utils.byteArrayToInt(cByte);
                result = valueOf(cInt ,data);
            }
            return  result;
        }

        public static Cmd valueOf(String cmd , byte[] data){
            return getValue(cmd,data);
        }

        /**
         * Returns the first constant with this number. No == -1 therefore returns UP, since every
         * string-keyed constant reports -1. An unknown number with null data returns null. An
         * unknown number with data returns a factory Cmd built from the number.
         */
        public static Cmd valueOf(int No , byte[] data){
            Cmd result = null;
            for(MotoCmd cmd : MotoCmd.values()){
                if(cmd.getCmdNo() == No){
                    result = cmd;
                    break;
                }
            }
            if(data != null){
                if(result != null){
                    result = result.setData(data);
                }else{
                    result = Cmd.Factory.createCmd(No,data);
                }
            }
            return result;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        @Override
        public byte[] getData() {
            return shadownCmd != null ? shadownCmd.getData() : data;
        }

        @Override
        public Cmd setData(byte[] data) {
            Cmd result =  this;
            if(data != null) {
                if (TextUtils.isEmpty(cmd)) {
                    shadownCmd = Cmd.Factory.createCmd(cmdNo, data);
                } else {
                    shadownCmd = Cmd.Factory.createCmd(cmd, data);

                }
                result = shadownCmd;
            }
            return result;
        }


        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd aCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,aCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

    }
}
