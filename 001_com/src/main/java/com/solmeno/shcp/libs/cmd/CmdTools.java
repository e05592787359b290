/*
 * Maps protocol command text to typed commands for many device families. DeviceType lists every
 * device kind with its numeric code and answers category questions, a few small enums hold
 * air-conditioner setting codes, and one Cmd enum per family pairs each command with a string, or
 * with a number in the numeric families. The stringToCmd overloads hand a device type, command
 * string and optional payload to Tools.INSTANCE. Each command enum looks a value up by a linear
 * scan of values(), and setData attaches a payload by building a new command through
 * Cmd.Factory.createCmd. DingDongBoxCmd, ZigBeeGatewayCmd, MeVidonCmd, MotoCmd and LockCmd also
 * store that result on the constant, so later callers of the same constant see it. Misses usually
 * give the enum's UNKNOW constant, but number lookups in DingDongBoxCmd, ZigBeeGatewayCmd, MotoCmd
 * and LockCmd can return null.
 */
package com.solmeno.shcp.libs.cmd;

import android.text.TextUtils;
import com.solmeno.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * 指令集
 *
 * DeviceType category checks mostly switch on ordinal(), so adding, removing or reordering
 * constants silently shifts every category below. Only isCommen, isSensor's range, isSocket and
 * isDimmignLight compare type codes instead.
 *
 * Groups the command enums that implement Cmd. Each constant carries its command string and a DCmd
 * annotation, and toString reads that annotation.
 *
 * Holds one command enum per device type. Each enum maps a command string, and optionally a
 * number, to a Cmd, and falls back to its UNKNOW constant when a lookup finds nothing.
 *
 * Holds one command enum per media-centre device. Each pairs a command string with a number and
 * falls back to UNKNOW.
 *
 * Groups the command enums for each device type. Each enum maps a command string to a constant and
 * falls back to its UNKNOW constant when nothing matches.
 *
 * Holds one enum per device type. Each enum maps protocol command strings to Cmd constants, and
 * the DCmd annotation on each constant carries the data format and a description.
 *
 * Groups the command sets by device type. Each constant carries its command name and a DCmd
 * annotation that gives its data layout and label.
 */
public class CmdTools {
    /**
     * Same as the three-argument form with a null payload, so the result is whatever
     * Tools.INSTANCE returns when extra is null.
     */
    public static Cmd stringToCmd(DeviceType deviceType, String cmdString) {
        return stringToCmd(deviceType, cmdString, null);
    }

    /**
     * All four stringToCmd overloads end here. The device type, the command string and the
     * optional payload go to Tools.INSTANCE unchanged, with no checking or caching in this class,
     * so null handling for each argument is decided there.
     */
    public static Cmd stringToCmd(DeviceType deviceType, String cmdString, byte[] extra) {
        return Tools.INSTANCE.stringToCmd(deviceType, cmdString, extra);

    }


    /**
     * 将文本字符串输入，返回操作命令
     */
    @Deprecated
    public static Cmd stringToCmd(String cmd) {
        // Passes a null payload on to the two-argument form, which in turn supplies a null device
        // type.
        return stringToCmd(cmd, null);
    }

    /**
     * 将文本字符串输入，返回操作命令
     */
    @Deprecated
    public static Cmd stringToCmd(String cmd, byte[] extra) {
        // Supplies null as the DeviceType, so Tools.INSTANCE receives only the command string and
        // the payload to work from.
        return stringToCmd(null, cmd, extra);
    }

    public enum Language {
        CHINESE_SIMPLE,
        CHINESE_TRADITIONAL,
        ENGLISH
    }

    /**
     * HVAC operating-mode codes. The numbers 1 to 3 are the same values the AIRCON_HVAC note in
     * AirConditonCmd lists for its data byte, so ECONOMY.value() is 3 there as well.
     */
    public enum AirconHavMode {
        COMFORT(0x01),    //舒适
        STANDBY(0x02),    //待机
        ECONOMY(0x03),    //经济
        UNKNOW(-1);
        /**
         * Wire code of the mode. UNKNOW carries -1, which no real mode uses, so -1 can stand for
         * an unrecognised mode.
         */
        public int value;

        private AirconHavMode(int value) {
            this.value = value;
        }

        /**
         * Linear scan that returns the first constant whose value equals the argument, and UNKNOW
         * when none does. For example, valueOf(2) gives STANDBY and valueOf(9) gives UNKNOW. This
         * int overload sits beside the compiler-generated valueOf(String), which still throws
         * IllegalArgumentException for an unknown name.
         */
        static public AirconHavMode valueOf(int value) {
            for (AirconHavMode s : AirconHavMode.values()) {
                if (s.value == value) {
                    return s;
                }
            }
            // Reached only when no constant matched. valueOf(-1) never gets here, because the loop
            // already returns UNKNOW, whose own value is -1.
            return UNKNOW;
        }

        public int value() {
            return this.value;
        }
    }

    /**
     * Swing and direction codes. SWIPE is 0x00 and VERTICAL 0x01, and 0x02 to 0x09 each name one
     * vertical or horizontal variant, so every code is unique and the first match is the only
     * match.
     */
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
         * Declaration order is not code order: SWIPE, with code 0, is declared second. valueOf(0)
         * still returns SWIPE, and a code above 9 falls through to UNKNOW.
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

    /**
     * Fan-speed codes 0 to 5, with AUTO at 0. MIDDLE_LOW (4) and STRONG (5) are declared after
     * HIGH (3). A code outside 0 to 5 maps to UNKNOW through valueOf.
     */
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
         * For example, valueOf(3) gives HIGH and valueOf(-5) gives UNKNOW.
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

    /**
     * Mode codes 1 to 8. The first four (cold 1, dehumidify 2, wind 3, heat 4) agree with the
     * numbering in the AIRCON_MODE note of AirConditonCmd.
     */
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
         * The codes run unbroken from 1 to 8, so every value in that range finds a constant, while
         * 0 and 9 give UNKNOW.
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


	/**
	 * Each constant carries a numeric type code and a label in DType's descript attribute. The
	 * declaration order does not follow the codes, so ordinal() and the code are unrelated.
	 * Inserting or moving a constant changes ordinal() and the order of values(), but never
	 * changes any code.
	 *
	 * 设备类型，分类判断按枚举常量的声明顺序（ordinal）进行
	 */
	public enum DeviceType {

		// 灯光类
		@DType(descript = "普通灯")
		LIGHT_COMM(0x01),

		/**
		 * Ordinal 1. isLight matches it by ordinal (case 1), but isDimmignLight matches it by its
		 * code 0x02, so the two tests react differently if constants are moved.
		 */
		@DType(descript = "调节灯")
		LIGHT_TUNING(0x02),

		@DType(descript = "可调节的日光灯")
		LIGHT_BRICH_TUNING(0x03),

		@DType(descript = "调色灯")
		LIGHT_COLOR_TUNING(0x04),

		
		/**
		 * The codes jump from 0x04 to 0x06 here, but the ordinals stay contiguous. This is ordinal
		 * 4, which isLight's case 4 depends on.
		 */
		@DType(descript = "带暖色调色灯")
		LIGHT_COLORW_TUNING(0x06),

		/**
		 * Ordinal 5, the last case of the first isLight run. The motor run used by isMotor begins
		 * at the next ordinal, 6.
		 */
		@DType(descript = "CT灯带")
		LIGHT_CT(0x07),
		
		// 窗帘
		@DType(descript = "普通卷帘")
		ELECTRIC_ROLLER(0x11),

		@DType(descript = "普通开合")
		ELECTRIC_CURTAIN_WINDOW(0x12),

		/**
		 * Ordinal 8, the first ordinal isXCMotor accepts. ELECTRIC_ROLLER (6) and
		 * ELECTRIC_CURTAIN_WINDOW (7) above it are in isMotor only.
		 */
		@DType(descript = "垂直帘行程")
		ELECTRIC_VERTICAL_BLIND_X(0x13),

		@DType(descript = "行程(开合 帘)")
		ELECTRIC_CURTAIN_X(0x14),

		@DType(descript = "普通百叶帘")
		ELECTRIC_BLIND(0x15),

		@DType(descript = "电子行程推窗器")
		ELECTRIC_WINDOW_OPENER_ELECTRIC_X(0x16),
		
		/**
		 * Ordinal 12. Like ordinals 6, 7 and 10, it is a motor for isMotor but is absent from
		 * isXCMotor's list.
		 */
		@DType(descript = "普通推窗器")
		ELECTRIC_WINDOW_OPENER(0x17),

		@DType(descript = "机械行程推窗器")
		ELECTRIC_WINDOW_OPENER_MANUL_X(0x18),

		@DType(descript = "电子行程自动卷帘")
		ELECTRIC_ROLLER_X(0x19),

		@DType(descript = "电子手动卷帘")
		ELECTRIC_ROLLER_MANUL_X(0x1a),

		@DType(descript = "电动卷帘E型手动（机械行程自动卷帘）")
		ELECTRIC_ROLLER_E(0x1b),

		@DType(descript = "机械行程百叶帘")
		ELECTRIC_BLIND_MECH_X(0x1c),

		@DType(descript = "电子行程百叶帘")
		ELECTRIC_BLIND_ELECTRIC_X(0x1d),

		@DType(descript = "电子自动卷帘（纱帘）")
		ELECTRIC_ROLLER_ELECTRIC_X(0x1f),

		/**
		 * Ordinals 20 to 22 (this door, the sliding window and the canopy) close both the isMotor
		 * and isXCMotor runs. The door's code 0x43 is higher than the window's 0x42, even though
		 * the door is declared first.
		 */
		@DType(descript = "平移门")
		ELECTRIC_TRANS_DOOR_X(0x43),
		
		@DType(descript = "平移窗")
		ELECTRIC_TRANS_WINDOW_X(0x42),

		@DType(descript = "天蓬帘")
		ELECTRIC_TIANPENG_X(0x44),

		// 电器类
		@DType(descript = "单个智能插座")
		SOCKET(0x23),

		/**
		 * TV opens the media run, ordinals 24 to 42, used by isMedia and isAmuse. SOCKET just
		 * above it is ordinal 23, which isAppliance and isSwitchDevice list. The codes are not
		 * ascending here: SOCKET is 0x23 and TV is 0x21.
		 */
		@DType(descript = "电视机")
		TV(0x21),

		@DType(descript = "DVD")
		DVD(0x22),

		@DType(descript = "音响")
		AV(0x24),

		@DType(descript = "投影仪")
		PROJECTOR(0x25),

		@DType(descript = "海美迪tv")
		TV_HAIMEIDI(0x27),

		@DType(descript = "矩阵-家庭影院")
		HOMETHEATER_MATRIX(0x28),

		@DType(descript = "收音机-家庭影院")
		HOMETHEATER_RADIO(0x29),

		@DType(descript = "媒体播放器-家庭影院")
		HOMETHEATER_MEDIAPLAYER(0x2a),

		/**
		 * Ordinal 32. Its code 0xb3 lies among the adapter codes 0xb1 to 0xb9, yet isMedia
		 * includes it by ordinal and isAdapterDevice does not.
		 */
		@DType(descript = "转换器-家庭影院")
		HOMETHEATER_TRANSFER(0xb3),

		@DType(descript = "电视机-清立或家庭影院")
		TV_QINGLI(0xf1),

		@DType(descript = "DVD-清立或家庭影院")
		DVD_QINGLI(0xf2),

		@DType(descript = "AV-清立或家庭影院")
		AV_QINGLI(0xf3),

		@DType(descript = "PROJECTOR-清立或家庭影院")
		PROJECTOR_QINGLI(0xf4),

		@DType(descript = "对码型tv")
		TV_CODE(0x66),

		@DType(descript = "对码型DVD")
		DVD_CODE(0x67),

		@DType(descript = "对码型音响")
		AV_CODE(0x68),

		@DType(descript = "对码型投影仪")
		PROJECTOR_CODE(0x69),

		@DType(descript = "对码型视频会议设备")
		VIDEO_CONFERENCE_CODE(0x6a),

		// 背景音乐
		@DType(descript = "背景音乐- 清立网关转换")
		MUSIC_BACKGROUND(0x2B),

		/**
		 * Ordinals 43 to 46, from this constant through HOPE_BACKGROUND_MUSIC, are the set
		 * isUdnMusic checks. MUSIC_BACKGROUND above them, at ordinal 42, is the last ordinal
		 * isMedia accepts.
		 */
		@DType(descript = "moorgen背景音乐")
		PELLEZA_BACKGROUND_MUSIC(0x2C),

		@DType(descript = "yodar背景音乐")
		YODAR_BACKGROUND_MUSIC(0x2D),

		@DType(descript = "bosheng背景音乐")
		BOSHENG_BACKGROUND_MUSIC(0x2E),

		@DType(descript = "向往背景音乐")
		HOPE_BACKGROUND_MUSIC(0x65),

		//干接点
		@DType(descript = "干触点")
		DRY_CONTACT(0x61),
		
		// 无线遥控器
		@DType(descript = "窗帘设备随身贴")
		EMITTER_CURTAIN(0x71),

		/**
		 * Ordinals 48 to 58, from EMITTER_CURTAIN through EMITTER_SMART_12BUTTONS, are all in
		 * isInvisibleEmitter. isEmitter accepts them through the EMITTER name prefix, so renaming
		 * one changes that result even though its ordinal stays the same.
		 */
		@DType(descript = "灯光设备随身贴")
		EMITTER_LIGHT(0x72),

		@DType(descript = "场景随身贴")
		EMITTER_SCENE(0x73),

		@DType(descript = "全局窗帘随心贴")
		EMITTER_CURTAIN_ALL(0x74),

		@DType(descript = "全局灯光随身贴")
		EMITTER_LIGHT_ALL(0x75),

		@DType(descript = "通用随身贴")
		EMITTER_GENERAL(0x76),

		/**
		 * Ordinal 54. It is the only non-remote ordinal in isSpecialKeySetPageNeeded, which
		 * otherwise lists the 16, 24 and 35 key remotes.
		 */
		@DType(descript = "54键遥控器")
		EMITTER_54BUTTONS(0x77),

		@DType(descript = "智能遥控器")
		EMITTER_SMART(0x78),

		@DType(descript = "42键遥控器")
		EMITTER_42BUTTONS(0x7a),

		/**
		 * The 33-key and 12-key remotes are ordinals 57 and 58, but their codes 0x70 and 0x9e fall
		 * outside the 0x71 to 0x7a run around them.
		 */
		@DType(descript = "33 键智能遥控器")
		EMITTER_SMART_33BUTTONS(0x70),

		@DType(descript = "12 键智能遥控器")
		EMITTER_SMART_12BUTTONS(0x9e),

		/**
		 * Ordinal 59. From here on, the wired and wireless panels alternate in pairs (59/60,
		 * 61/62, 68/69, 70/71, 72/73). isEmitterPanel takes the first of each pair and
		 * isEmitterWireless the second.
		 */
		@DType(descript = "通用面板有线面板")
		EMITTER_GENERAL_PANEL(0x7b),
		
		@DType(descript = "通用面板无线面板")
		EMITTER_GENERAL_WIRELESS(0x7c),
		
		@DType(descript = "智能面板有线面板")
		EMITTER_SMART_PANEL(0x7d),
		
		@DType(descript = "智能面板无线面板")
		EMITTER_SMART_WIRELESS(0x7e),		
		
		/**
		 * The 4, 6 and 9 TFT panels are ordinals 63 to 65 and are invisible emitters. The round
		 * TFT panel at 66 is not on that list, so it counts as visible.
		 */
		@DType(descript = "TFT彩屏液晶面板4")
		EMITTER_LED_TFT_4(0x79),

		@DType(descript = "TFT彩屏液晶面板6")
		EMITTER_LED_TFT_6(0x9a),

		@DType(descript = "TFT彩屏液晶面板9")
		EMITTER_LED_TFT_9(0x9b),

		@DType(descript = "圆形TFT彩屏(每行4个事件)")
		EMITTER_LED_TFT_ROUND(0x9d),

		
		/**
		 * Ordinal 67, one of the two ordinals isVoicePannel matches.
		 */
		@DType(descript = "POE语音面板")
		EMITTER_POE_VOICE_PANEL(0x7f),

		
		@DType(descript = "场景面板有线面板")
		EMITTER_SCENE_PANEL(0x90),
		
		@DType(descript = "场景面板无线面板")
		EMITTER_SCENE_WIRELESS(0x91),		
		
		@DType(descript = "灯光有线面板")
		EMITTER_LIGHT_PANEL(0x92),
		
		@DType(descript = "灯光无线面板")
		EMITTER_LIGHT_WIRELESS(0x93),		
		
		@DType(descript = "窗帘有线面板")
		EMITTER_CURTAIN_PANEL(0x94),
		
		@DType(descript = "窗帘无线面板")
		EMITTER_CURTAIN_WIRELESS(0x95),		
		
		
		/**
		 * Ordinal 74. isConditionDevice lists it, it is a visible emitter, and it belongs to no
		 * panel or wireless pair.
		 */
		@DType(descript = "密码面板")
		EMITTER_PWD_PANEL(0xdf),
		
		/**
		 * Ordinal 75, code 0x4d. It is in isConditionDevice and is the first ordinal of the 75 to
		 * 83 invisible-emitter run.
		 */
		@DType(descript = "指纹面板")
		EMITTER_FINGER_PRINT_PANEL(0x4d),		
		
		
		// 遥控器
		@DType(descript = "四键智能旋转遥控器")
		EMITTER_FOUR_KEY_MQ8610(0x35),

		/**
		 * The four EMITTER_FOUR_KEY_* constants are ordinals 76 to 79, the exact range
		 * isFourKeyEmitter tests.
		 */
		@DType(descript = "四键智能旋转遥控器")
		EMITTER_FOUR_KEY_MQ8620(0x36),

		@DType(descript = "四键智能旋转遥控器")
		EMITTER_FOUR_KEY_MQ8630(0x37),

		@DType(descript = "四键智能旋转遥控器")
		EMITTER_FOUR_KEY_MQ8650(0x38),

		/**
		 * The 16, 24 and 35 key remotes are ordinals 80 to 82, the ordinals
		 * isSpecialKeySetPageNeeded lists after 54.
		 */
		@DType(descript = "16键遥控器")
		EMITTER_16_KEY_MQ8060(0x39),

		@DType(descript = "24键遥控器")
		EMITTER_24_KEY_MQ8601(0x3a),

		@DType(descript = "35键遥控器")
		EMITTER_35_KEY_MQ8600(0x3b),

		/**
		 * Ordinal 83, code 0x0b, the last ordinal in isInvisibleEmitter's 75 to 83 run.
		 */
		@DType(descript = "16键智能遥控器")
		EMITTER_SMART_16_KEY_MQ8028C27(0x0b),

		/**
		 * Ordinal 84. It is an EMITTER by name and absent from the invisible list, so
		 * isVisibleEmitter returns true for it.
		 */
		@DType(descript = "呼叫面板")
		EMITTER_CALL_OUT_PANEL(0x9C),

		/**
		 * Ordinal 85. isVoicePannel and isWIFIConfigDevice both list it.
		 */
		@DType(descript = "WIFI语音面板")
		EMITTER_WIFI_VOICE_PANEL(0xbb),

		// 环境类
		
		@DType(descript = "学习型空调")
		AIRCONDITIONER_LEARN(0x51),

		/**
		 * The learning and paired-code air conditioners are ordinals 86 and 87. Ordinals 86 to 90
		 * form the climate block in isAppliance, while isAirConditioner compares these constants
		 * by identity instead.
		 */
		@DType(descript = "对码型空调")
		AIRCONDITIONER_MATCHCODE(0x52),

		@DType(descript = "地暖")
		FLOOR_HEATING(0xa1),
		
		@DType(descript = "示例温控器")
		TEMP_CONTROLLER(0x57),
		
		@DType(descript = "新风")
		FRESH_AIR_SYSTEM(0x56),

		// 门锁类
		@DType(descript = "耶鲁锁")
		LOCK_YELU(0x31),

		/**
		 * The four locks are ordinals 91 to 94, the full range isLock tests.
		 */
		@DType(descript = "同创锁")
		LOCK_TONGCHUANG(0x32),

		@DType(descript = "标准锁")
		LOCK_STANDARD(0x33),

		@DType(descript = "摇光智能锁")
		LOCK_YAOGUANG(0x34),

		// 表计抄读
		@DType(descript = "电表")
		AMMETER(0xc1),

		@DType(descript = "水表")
		WATER_METER(0xc2),

		// 传感器
		@DType(descript = "防劫持指纹")
		SENSOR_ANTI_HIJACKING_FINGERPRINT(0x80),

		/**
		 * Ordinals 97 to 111 have codes 0x80 to 0x8e in unbroken order, which is why isSensor can
		 * test this whole block with a code range instead of listing ordinals.
		 */
		@DType(descript = "烟雾传感器")
		SENSOR_SMOKE(0x81),

		@DType(descript = "人体感应传感")
		SENSOR_HUMAN_BODY(0x82),

		@DType(descript = "门磁")
		SENSOR_DOOR_CONTACT(0x83),

		@DType(descript = "震动")
		SENSOR_SHOCK(0x84),
		
		@DType(descript = "人体红外移动")
		SENSOR_HUMAN_BODY_MOVING(0x85),
		
		@DType(descript = "风光雨传感器")
		SENSOR_WIND_LIGHT_RAIN(0x86),

		@DType(descript = "温度传感器")
		SENSOR_TEMP(0x87),
		
		@DType(descript = "湿度传感器")
		SENSOR_HUMIDITY(0x88),
		
		@DType(descript = "空气质量")
		SENSOR_AIR_PURITY(0x89),		
		
		@DType(descript = "图像侦测")
		SENSOR_IMAGE(0x8a),		

		@DType(descript = "光照")
		SENSOR_LIGHT(0x8b),
		
		@DType(descript = "雨量")
		SENSOR_RAIN(0x8c),		
		
		@DType(descript = "风量")
		SENSOR_WIND(0x8d),		
		
		@DType(descript = "指纹锁传感器")
		SENSOR_LOCK_FIGERPRINT(0x8e),

		/**
		 * Ordinal 112, code 0xa3. From here the codes leave the 0x80 to 0x8e range, so isSensor's
		 * ordinal switch begins at this constant.
		 */
		@DType(descript = "湿度数字传感器")
		SENSOR_HUMIDITY_NUMBER(0xa3),

		@DType(descript = "光照数字传感器去")
		SENSOR_LIGHT_NUMBER(0xa4),
		
		@DType(descript = "雨量数字传感器去")
		SENSOR_RAIN_NUMBER(0xa5),

		@DType(descript = "风量传感器数字型")
		SENSOR_WIND_NUMBER(0xa6),
		
		@DType(descript = "二氧化碳传感器")
		SENSOR_O2C(0xa9),
		
		@DType(descript = "一氧化碳传感器")
		SENSOR_O1C(0xaa),
		
		@DType(descript = "紫外线传感器")
		SENSOR_ULTRAVIOLET_LIGHT(0xab),

		@DType(descript = "紫外线传感器(数字)")
		SENSOR_ULTRAVIOLET_LIGHT_DIGITAL(0xac),

		/**
		 * Ordinal 120. isSensorHasOptPage matches it by identity, and isWIFIConfigDevice matches
		 * it by ordinal.
		 */
		@DType(descript = "PM2.5传感器(无线),安居侠")
		SENSOR_PM2DOT5(0xad),

		@DType(descript = "烟雾传感器数值型")
		SENSOR_SMOKE_DIGITAL(0xc4),

		@DType(descript = "温度数字传感器")
		SENSOR_TEMP_NUMBER(0xc5),

		@DType(descript = "PM2.5传感器(有线)")
		SENSOR_PM2DOT5_WIRED(0xc8),
		
		/**
		 * Ordinal 124. It is in isSensor and isSensorHasOptPage, but not in any of the three
		 * trigger lists.
		 */
		@DType(descript = "有线空气质量传感器（PM2.5")
		SENSOR_PM2DOT5_WIRED_2(0xce),		

		@DType(descript = "PM10传感器")
		SENSOR_PM10(0xae),
		
		@DType(descript = "PM1.0传感器")
		SENSOR_PM1DOT0(0xaf),

		@DType(descript = "方正PM2.5传感器")
		SENSOR_FANGZHENG_PM2DOT5(0xc3),

		/**
		 * Push button and gas alarm are ordinals 128 and 129, both listed in isSwitchSensor.
		 */
		@DType(descript = "紧急按钮")
		SENSOR_PUSH_BUTTON(0xc6),

		@DType(descript = "燃气报警器")
		SENSOR_GAS_ALARM(0xc7),

		@DType(descript = "气压传感器")
		SENSOR_BAROMETRIC_PRESSURE(0xc9),
		
		@DType(descript = "气压传感器(数字型)")
		SENSOR_BAROMETRIC_PRESSURE_NUMBER(0xca),
		
		@DType(descript = "门口呼叫传感器")
		SENSOR_GATE_CALL(0xcd),

		/**
		 * Ordinals 133 to 135 (water immersion, toilet, shower) are switch sensors. The gate-call
		 * sensor just above, at ordinal 132, is in isSensor only.
		 */
		@DType(descript = "水浸传感器")
		SENSOR_WATER_IMMERSE(0xcb),
		
		@DType(descript = "如厕感应器")
		SENSOR_GO_TO_TOILET(0xbd),
		
		@DType(descript = "淋浴感应器")
		SENSOR_SHOWER(0xbe),

		@DType(descript = "氨气传感器")
		SENSOR_AMMONIA_GAS(0xcf),
		
		@DType(descript = "甲醛传感器")
		SENSOR_METHANAL(0xd0),

		@DType(descript = "硫化氢传感器")
		SENSOR_HYDROTHION(0xc0),
		
		@DType(descript = "TOVC传感器")
		SENSOR_TOVC(0x63),
		
		/**
		 * Ordinal 140, the last sensor ordinal. Its code 0x8860 does not fit in one byte.
		 */
		@DType(descript = "TDS水质传感器")
		SENSOR_WATER_QUALITY_TDS(0x8860),
		
		// 转换器
		@DType(descript = "网关转换器")
		ADAPTER_NETWAY(0xb1),

		/**
		 * Ordinals 141 and 142 are the first two entries of isAdapterDevice.
		 */
		@DType(descript = "清立转换器")
		ADAPTER_NETWAY_QINGLI(0xb2),

		/**
		 * C4 and BO are ordinals 143 and 144. isThirdPartyDevice lists them by ordinal, and
		 * isEmitter matches them by identity.
		 */
		@DType(descript = "c4主机")
		C4(0xb4),

		@DType(descript = "BO主机")
		BO(0xb5),
		
		/**
		 * Ordinal 145. Unlike its ADAPTER_* neighbours 141, 142 and 146 to 148, it is not in
		 * isAdapterDevice's list.
		 */
		@DType(descript = "快思聪转换器")
		ADAPTER_CRESTRON(0xb6),

		@DType(descript = "有线传感器转换")
		ADAPTER_WIRE_SENSOR(0xb7),		

		@DType(descript = "无线传感器转换")
		ADAPTER_WIRE_LESS_SENSOR(0xb8),		

		@DType(descript = "有线无线转换器 (868)")
		ADAPTER_WIRE_TO_WIRELESS_868(0xb9),
		
		
		/**
		 * Ordinal 149, the single ordinal isEyeHole tests. isSecurityTypeDevice and
		 * isWIFIConfigDevice also list it, and RLU below it is ordinal 150.
		 */
		@DType(descript = "移动康猫眼")
		EYE_HOLE_BRIVARO(0xd2),
		
		@DType(descript = "RLU 网关设备")
		RLU(0xd3),
		
		/**
		 * Ordinals 151 to 157 run from this constant through FISH_TANK. isCommen finds them by the
		 * code range 0xd4 to 0xda, while isConditionDevice and isSwitchDevice list the same
		 * ordinals.
		 */
		@DType(descript = "热水器")
		WATER_HEATER(0xd4),
		
		@DType(descript = "电饭煲")
		ELECTRIC_COOKER(0xd5),
		
		@DType(descript = "油烟机")
		COOKER_HOOD(0xd6),
		
		@DType(descript = "洗衣机")
		WASH_MACHINE(0xd7),
		
		@DType(descript = "冰箱")
		ICE_BOX(0xd8),
		
		@DType(descript = "电子马桶")
		TOILET(0xd9),
		
		@DType(descript = "鱼缸")
		FISH_TANK(0xda),
		
		@DType(descript = "摩飞语音模块")
		MOFI_VOICE_MODULE(0xdb),
		
		@DType(descript = "室内门显")
		DOOR_SHOW_INDOOR(0xdc),
		
		@DType(descript = "室外门显")
		DOOR_SHOW_OUTDOOR(0xdd),
		
		/**
		 * Ordinal 161. It appears in isSecurityTypeDevice, isWIFIConfigDevice and
		 * isUdnIdentifiedDevice.
		 */
		@DType(descript = "星网锐捷可视对讲")
		VISUAL_VOICE_CALL_STAR_NET(0xde),
		
		/**
		 * Ordinal 162. Its code is negative but is not -1, so valueOf with this exact number finds
		 * it rather than UNKNOW.
		 */
		@DType(descript = "台湾宇通可视对讲(APP虚拟)")
		VISUAL_VOICE_CALL_YU_TONG(-0x221145),

		// 设备组
		@DType(descript = "普通灯光组")
		GROUP_LIGHT_COMM(0xF110),

		/**
		 * The ten GROUP_* constants are ordinals 163 to 172, with codes 0xF110 to 0xF1C0, the
		 * range isGroupDevice lists.
		 */
		@DType(descript = "调光灯光组")
		GROUP_LIGHT_TUNING(0xF120),

		@DType(descript = "调色灯光组")
		GROUP_LIGHT_COLOR(0xF130),

		@DType(descript = "CT灯带组")
		GROUP_LIGHT_CT(0xF140),

		@DType(descript = "标准型电机组")
		GROUP_MOTO_COMM(0xF150),

		@DType(descript = "行程电机组")
		GROUP_MOTO_XC(0xF160),

		@DType(descript = "角度电机组")
		GROUP_MOTO_ANGLE(0xF170),

		@DType(descript = "地暖组")
		GROUP_FLOOR_HEATING(0xF1A0),

		@DType(descript = "新风组")
		GROUP_FRESH_AIR_SYSTEM(0xF1B0),

		@DType(descript = "温控器组")
		GROUP_TEMP_CONTROLLER(0xF1C0),

		/**
		 * Ordinal 173, counted by isThirdPartyDevice and isAmuse.
		 */
		@DType(descript = "KNX装换器")
		KNX(0xba),

		@DType(descript = "Siri 语音模块")
		ADAPTER_SIRI(0xbc),

		/**
		 * Ordinal 175. isAppliance lists it, and isAirConditioner matches it by identity.
		 */
		@DType(descript = "KNX空调/温控器")
		AIRCONDITIONER_KNX(0x58),

		/**
		 * Ordinal 176. Only isUdnIdentifiedDevice lists it, so isMedia, which stops at 42, does
		 * not treat it as media.
		 */
		@DType(descript = "威动多媒体播放器单机版")
		TV_VIDON(0x6d),

		// KNX
		@DType(descript = "KNX普通灯")
		KNX_LIGHT_COMM(0xE100),

		@DType(descript = "KNX调节灯")
		KNX_LIGHT_TUNING(0xE101),

		@DType(descript = "KNX调色灯")
		KNX_LIGHT_COLOR_TUNING(0xE102),

		@DType(descript = "KNX带暖色调色灯")
		KNX_LIGHT_COLORW_TUNING(0xE103),

		@DType(descript = "KNX CT灯带")
		KNX_CT_LIGTH(0xE104),

		/**
		 * The general and smart panels are ordinals 182 and 183. isKnxEmitter and
		 * isInvisibleEmitter list them, and isEmitter matches them by identity.
		 */
		@DType(descript = "KNX通用面板")
		KNX_GENERAL_PANEL(0xE120),

		@DType(descript = "KNX智能面板")
		KNX_SMART_PANEL(0xE121),

		/**
		 * Ordinals 184 and 185. The air conditioner's code 0xE131 is declared before the
		 * thermostat's 0xE130.
		 */
		@DType(descript = "KNX空调")
		KNX_AIRCONDITIONER(0xE131),

		@DType(descript = "KNX温控器")
		KNX_THERMOSTAT(0xE130),

		/**
		 * Ordinals 186 to 189 are the four KNX roller and shutter motors. Only the _X ones, 187
		 * and 189, are in isXCMotor.
		 */
		@DType(descript = "KNX标准卷帘")
		KNX_ROLLER(0xE143),

		@DType(descript = "KNX行程卷帘")
		KNX_ROLLER_X(0xE141),

		@DType(descript = "KNX标准开合帘")
		KNX_SHUTTER(0xE142),

		@DType(descript = "KNX行程开合帘")
		KNX_SHUTTER_X(0xE140),

		/**
		 * Ordinals 190 to 192 are the KNX sensors in isSensor's switch, and 191 and 192 are also
		 * switch sensors.
		 */
		@DType(descript = "KNX数字光照传感器")
		KNX_SENSOR_LIGHT(0xE150),

		@DType(descript = "KNX人体感应传感器")
		KNX_SENSOR_BODY_PRESENCE(0xE151),

		@DType(descript = "KNX人体移动传感器")
		KNX_SENSOR_BODY_MOVING(0xE152),

		/**
		 * Ordinal 193, the last entry of isThirdPartyDevice.
		 */
		@DType(descript = "KNX转换器")
		KNX_SCENE(0xE180),

		/**
		 * Ordinal 194, the one entry isAdapterDevice takes from outside the 141 to 148 block.
		 */
		@DType(descript = "ZigBee网管")
		ZIGBEE_GATEWAY(0x9120),

		@DType(descript = "叮咚盒子")
		DINGDONG_BOX(0xDD20),

		@DType(descript = "三星门锁")
		SamsungLock(0x3600),

		@DType(descript = "旋转智能面板")
		RotateSmartPanel(0x7962),

		/**
		 * Ordinal 198. Its code -1 is what DeviceType.valueOf returns for any unmatched code.
		 */
		@DType(descript = "未知设备类型")
		UNKNOW(-1);

        /**
         * Wire code of the device type. Codes are not ordered like the constants, some need more
         * than a byte (0xF110, 0x8860), and one is negative, so treat this as an int key rather
         * than a byte.
         */
        public int type;

        DeviceType(int type){
            this.type = type;
        }

        public int getType(){
            return this.type;
        }

        /**
         * Returns the first constant whose code equals the argument, else UNKNOW. For example,
         * valueOf(0x23) gives SOCKET and valueOf(0x05) gives UNKNOW, because no constant uses 5.
         * values() returns a fresh copy of the array on every call, so each lookup allocates one.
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
            // Reads the DType annotation from the public static field behind this constant, so
            // string concatenation and logging show the label rather than the constant name; use
            // name() when the identifier is needed. If the annotation is absent, the result is the
            // empty string.
            try {
                Field f = getClass().getField(this.name());
                if (f.isAnnotationPresent(DType.class)) {
                    return String.format("%s", f.getAnnotation(DType.class).descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Ordinals 141, 142 and 146 to 148 are the ADAPTER_* types other than ordinals 145 and
         * 174, and 194 is ZIGBEE_GATEWAY.
         */
        public static boolean isAdapterDevice(DeviceType type) {
            if(null == type) {
                return false;
            }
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

        /**
         * Compares constants by identity, so reordering the enum cannot change its result. It
         * matches the two AIRCONDITIONER_* types, AIRCONDITIONER_KNX, KNX_AIRCONDITIONER and
         * KNX_THERMOSTAT.
         */
        public static boolean isAirConditioner(DeviceType type) {
            if(null == type) {
                return false;
            }
            if(type == AIRCONDITIONER_MATCHCODE
                    || type == AIRCONDITIONER_LEARN
                    || type == AIRCONDITIONER_KNX ||type == KNX_AIRCONDITIONER || type == KNX_THERMOSTAT) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Tests the code range 0xd4 to 0xda inclusive. That range covers exactly the seven
         * constants from WATER_HEATER to FISH_TANK, and a new type given a code in that range
         * would be included without changing this method.
         */
        public static boolean isCommen(DeviceType type) {
            if(null == type) {
                return false;
            }
            return type.getType() >= WATER_HEATER.getType() && type.getType() <= FISH_TANK.getType();
        }

        /**
         * Ordinals 186 to 189 are KNX_ROLLER, KNX_ROLLER_X, KNX_SHUTTER and KNX_SHUTTER_X. isMotor
         * lists the same four ordinals.
         */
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

        /**
         * Ordinals 182 and 183 are KNX_GENERAL_PANEL and KNX_SMART_PANEL.
         */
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

        /**
         * Ordinals 24 to 42 run from TV to MUSIC_BACKGROUND and include the home-theater and
         * paired-code variants. The four background-music types at 43 to 46 fall outside this
         * range.
         */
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

        /**
         * Ordinals 163 to 172 are the ten GROUP_* constants.
         */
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

        /**
         * Ordinals 0 to 5 are LIGHT_COMM through LIGHT_CT, and 177 to 181 are the five KNX light
         * types. The light groups at 163 to 166 are not counted.
         */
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

        /**
         * Compares codes, not ordinals: 0x02 (LIGHT_TUNING), 0x03 (LIGHT_BRICH_TUNING) and 0xE101
         * (KNX_LIGHT_TUNING). Colour and CT lights return false.
         */
        public static boolean isDimmignLight(DeviceType type) {
            if(null == type) {
                return false;
            }
            if(type.getType() == LIGHT_TUNING.getType()
                    || type.getType() == LIGHT_BRICH_TUNING.getType()
                    || type.getType() == KNX_LIGHT_TUNING.getType()) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Ordinals 6 to 22 are the ELECTRIC_* curtain, blind, window-opener, door and canopy
         * types, and 186 to 189 the KNX motors. The motor groups at 167 to 169 are not included.
         */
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
            // type must be non-null, because ordinal() is read here before any of the null-safe
            // helpers run. Cases 74 and 75 are the password and fingerprint panels, and 151 to 157
            // the block isCommen finds by code.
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
                    // A type passes if any one category helper claims it. For example, SOCKET
                    // fails isLight, isMotor and isSensor, then passes isSocket.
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
            // Codes 0x80 to 0x8e belong only to the fifteen sensors at ordinals 97 to 111, so this
            // range test matches them without depending on ordinals. SENSOR_DOOR_CONTACT (0x83),
            // for example, returns here.
            if(type.getType() >= SENSOR_ANTI_HIJACKING_FINGERPRINT.getType()
                    && type.getType() <= SENSOR_LOCK_FIGERPRINT.getType()) {
                return true;
            }
            // Ordinals 112 to 140 run from SENSOR_HUMIDITY_NUMBER to SENSOR_WATER_QUALITY_TDS, and
            // 190 to 192 are the KNX light, presence and movement sensors.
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
         * A sensor whose option page picks among its child sensors (the PM2.5 box: air quality,
         * temperature, humidity).
         */
        public static boolean isSensorHasOptPage(DeviceType type) {
            // Identity comparisons only, so a null type gives false and reordering the enum has no
            // effect.
            return type == SENSOR_PM2DOT5 || type == SENSOR_PM2DOT5_WIRED || type == SENSOR_PM2DOT5_WIRED_2;
        }

        /**
         * 开关量传感器
         */
        public static boolean isSwitchSensor(DeviceType type) {
            if (type == null) {
                return false;
            }
            // Ordinals 98 to 102 are the smoke, human-body, door-contact, shock and body-moving
            // sensors; 128 and 129 the push button and gas alarm; 133 to 135 water immersion,
            // toilet and shower; 191 and 192 the KNX presence and movement sensors.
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
            // Ordinal 104 is SENSOR_TEMP, 108 to 110 are light, rain and wind, 118 is ultraviolet
            // and 130 barometric pressure. Their *_NUMBER or digital counterparts are listed in
            // isDigitalTriggeredSensor instead.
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
            // Covers 112 to 117, 119 to 123, 125 to 127, 131 and 136 to 140. Not every isSensor
            // type is in one of the three trigger lists: ordinals 97, 103, 124 and 132, for
            // example, appear in none of them.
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
            // Ordinal 23 is SOCKET, 47 DRY_CONTACT, 86 to 90 the climate types from
            // AIRCONDITIONER_LEARN to FRESH_AIR_SYSTEM, and 175, 184 and 185 the KNX climate
            // types. The 151 to 157 block is not included.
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
            // Both bounds are SOCKET's own code, so this is an equality test on 0x23. Any constant
            // given that code would match, and at present only SOCKET has it.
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
            // Ordinal 0 is LIGHT_COMM, 177 KNX_LIGHT_COMM, 23 SOCKET, 47 DRY_CONTACT, and 151 to
            // 157 the block isCommen matches.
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
            // Ordinals 143 and 144 are C4 and BO, 173 is KNX and 193 KNX_SCENE. isAmuse includes
            // this same set.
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
            // Ordinals 59, 61, 68, 70 and 72 are the wired halves of the general, smart, scene,
            // light and curtain panel pairs. Each wireless twin is the next ordinal.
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
            // Ordinals 60, 62, 69, 71 and 73, each one higher than its wired counterpart in
            // isEmitterPanel.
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
            // Ordinals 67 and 85 are the two voice panels. A null type skips the switch and falls
            // through to false.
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
            // Both helpers check for null first, so a null type gives false here.
            return isEmitterPanel(type) || isVoicePannel(type);
        }

        /**
         * 红外遥控设备
         */
        public static boolean isIrDevice(DeviceType type) {
            if(null == type) {
                return false;
            }
            // Identity test on five media types, so reordering cannot affect it. The paired-code
            // (*_CODE) variants are not included.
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

            // Ordinals 76 to 79 are the four EMITTER_FOUR_KEY_* constants, all of which
            // isInvisibleEmitter also lists.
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
            // A single-ordinal test, so it follows whichever constant sits at position 149.
            return type.ordinal() == 149;
        }

        public static boolean isLock(DeviceType type) {
            if (type == null) {
                return false;
            }
            // Ordinals 91 to 94 are the four LOCK_* types. The lock type declared near the end, at
            // ordinal 196, is not included.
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
            // Ordinals 149 and 161 first, then any type isLock accepts. The other visual call
            // type, at 162, is not included.
            switch (type.ordinal()) {
                case 149:
                case 161:
                    return true;
                default:
                    return isLock(type);
            }
        }

        public static boolean isWIFIConfigDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            // Ordinal 85 is the WIFI voice panel, 120 SENSOR_PM2DOT5, 149 the eye hole, 150 RLU
            // and 161 VISUAL_VOICE_CALL_STAR_NET.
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
            // The isThirdPartyDevice set plus ordinals 24 to 46, which is isMedia's 24 to 42
            // together with the four background-music types at 43 to 46.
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

            // Ordinals 161 and 162 are the two visual call types and 176 is the media player that
            // follows ADAPTER_SIRI. Anything else defers to isUdnMusic.
            switch(type.ordinal()) {
                case 161:
                case 162:
                case 176:
                    return true;
                default:
                    return isUdnMusic(type);
            }
        }

        public static boolean isUdnMusic(DeviceType type) {
            if(null == type) {
                return false;
            }

            // Ordinals 43 to 46, the four background-music constants after MUSIC_BACKGROUND.
            // MUSIC_BACKGROUND itself, at 42, is excluded.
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
            // Both helpers return false for null, so a null type is not visible. EMITTER_PWD_PANEL
            // (74) has the EMITTER prefix and is absent from the invisible list, so it is visible,
            // while EMITTER_FOUR_KEY_MQ8610 (76) is not.
            return isEmitter(type) && !isInvisibleEmitter(type);
        }

        /**
         * 是否为发射器
         */
        public static boolean isEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            // Depends on the constant name rather than on its ordinal or code: any name starting
            // with EMITTER counts, plus C4, BO and the two KNX panels by identity. Renaming a
            // constant therefore changes the answer.
            return type.name().startsWith("EMITTER") || type == C4 || type == BO || type == KNX_SMART_PANEL || type == KNX_GENERAL_PANEL;
        }

        /**
         * 不可见发射器
         */
        public static boolean isInvisibleEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            // Ordinals 182 and 183 are the KNX panels, 48 to 58 run from EMITTER_CURTAIN to
            // EMITTER_SMART_12BUTTONS, 63 to 65 are the 4, 6 and 9 TFT panels, and 75 to 83 are
            // the fingerprint panel and the key remotes.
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
            // Ordinal 54 is EMITTER_54BUTTONS, and 80 to 82 are the 16, 24 and 35 key remotes.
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
            // A subset of isMotor: ordinals 8, 9, 11 and 13 to 22, plus KNX 187 and 189. Ordinals
            // 6, 7, 10 and 12 and KNX 186 and 188 are motors that this test rejects.
            switch(type.ordinal()) {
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
     * These commands are keyed by number, not string: each constant holds an int, getCmd returns
     * null, and a string input is turned into a number through Utils.byteArrayToInt. A lookup that
     * finds nothing and carries no data returns null rather than UNKNOW.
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
         * Protocol command number. The constructor overwrites the -1 initializer, so only UNKNOW
         * holds -1, because its argument is -1.
         */
        public int cmd = -1;
        public byte[]      data;
        /**
         * Set by setData on this shared constant and kept afterwards. Once any caller attaches
         * data, getData on the constant returns the shadow's data for every later user too.
         */
        public Cmd shadownCmd;

        private DingDongBoxCmd(int c) {
            this.cmd = c;
        }

        /**
         * Alias of valueOf(int, byte[]).
         */
        public static Cmd getValue(int c, byte[] data) {
            return valueOf(c, data);
        }

        /**
         * The first constant with a matching number wins. With data, a match returns the command
         * setData builds, and a miss returns one that Cmd.Factory builds from the raw number.
         * Without data, valueOf(3, null) gives BELL_SONG, valueOf(9, null) gives null, and
         * valueOf(-1, null) gives UNKNOW.
         */
        public static Cmd valueOf(int c, byte[] data) {
            Cmd d = null;
            for (DingDongBoxCmd m : values()) {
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
         * Returns null for a null or empty string. Otherwise the string's bytes, in the platform
         * default charset, go through Utils.byteArrayToInt, and the resulting number is looked up
         * with valueOf(int, byte[]).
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
            // Always null, because these commands have no string form; code that keys on getCmd
            // has to use getCmdNo for this enum.
            return null;
        }

        @Override
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public byte[] getData() {
            // Prefers the data of the command stored by the last setData call, and falls back to
            // the data field when there is none.
            if(shadownCmd != null)
                return shadownCmd.getData();
            else
                return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            // A non-null payload builds a new command from the number through Cmd.Factory and
            // stores it in shadownCmd, replacing any earlier one. A null payload leaves the
            // constant unchanged and returns it.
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
                    // %s prints the int in decimal after a literal 0x, so BRIGHTNESS_LEVEL gives
                    // 0x4: followed by its descript, and UNKNOW gives 0x-1:.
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
        /**
         * Four numbered commands, 1 to 4, with no per-constant string. getCmd returns null and
         * every lookup goes by number.
         */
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

        /**
         * Only UNKNOW keeps -1, so valueOf(-1, null) returns UNKNOW rather than null.
         */
        public int cmd = -1;
        public byte[]      data;
        /**
         * Shared on the enum constant: after NET_CONFIG_ON.setData(bytes), NET_CONFIG_ON.getData()
         * returns that payload for every later caller until another setData replaces it.
         */
        public Cmd shadownCmd;

        private ZigBeeGatewayCmd(int c) {
            this.cmd = c;
        }

        public static Cmd getValue(int c, byte[] data) {
            return valueOf(c, data);
        }

        /**
         * For example, valueOf(2, bytes) returns the command NET_CONFIG_ON.setData builds.
         * valueOf(7, bytes) has no constant, so Cmd.Factory builds one from 7, and valueOf(7,
         * null) returns null.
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
         * A null or empty string returns null without any lookup.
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
            if(data != null) {
                // Replaces any earlier shadow, so the previous payload is no longer reachable
                // through this constant.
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
                    // Prints the number in decimal, so NET_CONFIG_ON shows as 0x2: followed by its
                    // label.
                    return String.format("0x%s:%s", cmd, temp.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }
	/**
	 * 通用命令
	 * 
	 */
	public enum GeneralCmd implements Cmd {
		/**
		 * 打开
		 */
		@DCmd(descript = "打开")
		GENERAL_ON("general-on"),
		/**
		 * 关闭
		 */
		@DCmd(descript = "关闭")
		GENERAL_OFF("general-off"),

		/**
		 * 通用反向
		 */
		@DCmd(descript = "通用反向命令", data = "")
		COMMEN_REVERSE("device-reverse-exe"),

		/**
		 *密码录入 
		 */
		@DCmd(descript = "密码", data = "Data[0~n] n 最大为 5")
		GENERAL_PW("general-pw"),
		
		/**
		 * 门铃
		 */
		@DCmd(descript = "门铃", data = "")
		GENERAL_BELL("general-bell"),

		/**
		 * 防拆报警取消
		 */
		@DCmd(descript = "取消防拆报警", data = "0x09")
		GENERAL_TAMPER_CANCEL("general-tamper-canc"),

		/**
		 * 劫持报警取消
		 */
		@DCmd(descript = "取消防拆报警", data = "0x0a")
		GENERAL_HIJACK_CANCEL("general-hijack-canc"),

		/**
		 * 未知命令
		 */
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow"),

		        /**
		         * The lone semicolon ends the constant list, and Java allows the trailing comma
		         * before it.
		         */
		        ;

		/**
		 * The protocol string that getValue matches with equals; it is also the key handed to
		 * Cmd.Factory by setData.
		 */
		public String cmd = null;
		public byte[] data;

		private GeneralCmd(String cmd) {
			this.cmd = cmd;
		}

		@Override
		public String getCmd() {
			return cmd;
		}

		/**
		 * Exact, case-sensitive equals on the command string, and a null cmd throws
		 * NullPointerException at cmd.equals. An unmatched string returns UNKNOW and the data is
		 * dropped.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (GeneralCmd c : values()) {
				if (cmd.equals(c.getCmd())) {
					if (data == null) {
						return c;
					} else {
						return c.setData(data);
					}
				}
			}
			return UNKNOW;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		@Override
		public Cmd setData(byte[] data) {
			// Never changes the constant: each call returns a new command from Cmd.Factory for
			// this string, so one constant can carry different payloads for different callers.
			return Factory.createCmd(cmd, data);
		}

		@Override
		public String toString() {
			try {
				Field field = getClass().getField(name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd df = field.getAnnotation(DCmd.class);
					// Prints the string after a literal 0x, e.g. 0xgeneral-on: followed by the
					// label.
					return String.format("0x%s:%s", cmd, df.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public int getCmdNo() {
			// There is no numeric form, so every GeneralCmd reports -1.
			return -1;
		}
	}

	/**
	 * 事件命令
	 * 
	 */
	public enum TransCmd implements Cmd {

		/**
		 * 事件执行
		 */
		@DCmd(descript = "事件执行")
		TRANS_EXE("trans-exe"),

		/**
		 * 事件添加
		 */
		@DCmd(descript = "事件添加")
		TRANS_ADD("trans-it-add"),

		/**
		 * 事件删除
		 */
		@DCmd(descript = "事件删除")
		TRANS_DEL("trans-it-del"),

		/**
		 * 事件设置
		 */
		@DCmd(descript = "事件设置")
		TRANS_SET("trans-it-set"),

		/**
		 * 未知命令
		 */
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow"),

		        ;

		/**
		 * Whole strings are compared, so the shared trans-it- prefix of TRANS_ADD, TRANS_DEL and
		 * TRANS_SET plays no part in matching.
		 */
		public String cmd = null;
		public byte[] data;

		private TransCmd(String cmd) {
			this.cmd = cmd;
		}

		@Override
		public String getCmd() {
			return cmd;
		}

		/**
		 * For example, getValue("trans-it-add", null) returns TRANS_ADD, while
		 * getValue("trans-add", null) returns UNKNOW. A null string throws at equals.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (TransCmd c : values()) {
				if (cmd.equals(c.getCmd())) {
					if (data == null) {
						return c;
					} else {
						return c.setData(data);
					}
				}
			}
			return UNKNOW;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		@Override
		public Cmd setData(byte[] data) {
			// Returns a separate command on each call, so the constant itself never holds a
			// payload.
			return Factory.createCmd(cmd, data);
		}

		@Override
		public String toString() {
			try {
				Field field = getClass().getField(name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd df = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd, df.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public int getCmdNo() {
			// Always -1, because TransCmd has no numeric encoding.
			return -1;
		}

	}

	/**
	 * 家庭影院控制命令
	 * 
	 */
	public enum MeHomeTheaterCmd implements Cmd {

		/**
		 * Each constant carries a string and a number, and the number is repeated in the
		 * annotation's cmdNo. getCmdNo returns the constructor value, so a change has to be made
		 * in both places.
		 */
		@DCmd(descript = "播放", cmdNo = 16)
		PLAY("ht-3d", 16),
		@DCmd(descript = "暂停", cmdNo = 17)
		PAUSE("ht-color", 17),
		@DCmd(descript = "恢复", cmdNo = 18)
		RESUME("ht-zoom", 18),
		@DCmd(descript = "停止", cmdNo = 32)
		STOP("ht-stop", 32),
		@DCmd(descript = "主页", cmdNo = 10)
		HOME("ht-menu", 10),
		@DCmd(descript = "设备切换", cmdNo = 4)
		SHIFT("ht-list", 4),
		@DCmd(descript = "返回", cmdNo = 9)
		BACK("ht-back", 9),
		@DCmd(descript = "退出", cmdNo = 19)
		EXIT("ht-f1", 19),
		@DCmd(descript = "上", cmdNo = 12)
		UP("ht-up", 12),
		@DCmd(descript = "下", cmdNo = 13)
		DOWN("ht-down", 13),
		@DCmd(descript = "左", cmdNo = 14)
		LEFT("ht-left", 14),
		@DCmd(descript = "右", cmdNo = 15)
		RIGHT("ht-right", 15),
		@DCmd(descript = "确定", cmdNo = 33)
		SURE("ht-ok", 33),
		@DCmd(descript = "电视关", cmdNo = 1)
		TV_OFF("ht-off", 1),
		@DCmd(descript = "电视开", cmdNo = 2)
		TV_ON("ht-on", 2),
		@DCmd(descript = "电视音量-", cmdNo = 8)
		TV_VOLUME_DEL("ht-vol-minus", 8),
		@DCmd(descript = "电视音量+", cmdNo = 7)
		TV_VOLUME_ADD("ht-vol-plus", 7),
		@DCmd(descript = "电视源", cmdNo = 3)
		TV_SOURCE("ht-source", 3),
		@DCmd(descript = "静音", cmdNo = 11)
		TV_MUTE("ht-mute", 11),
		@DCmd(descript = "频道加", cmdNo = 6)
		TV_CHANNEL_ADD("ht-channel-plus", 6),
		@DCmd(descript = "频道减", cmdNo = 5)
		TV_CHANNEL_DEL("ht-channel-minus", 5),
		@DCmd(descript = "播放器关", cmdNo = 20)
		PLAYER_OFF("ht-f2", 20),
		@DCmd(descript = "播放器开", cmdNo = 21)
		PLAYER_ON("ht-f3", 21),
		@DCmd(descript = "上一段", cmdNo = 25)
		PLAYER_PRE("ht-prev", 25),
		@DCmd(descript = "下一段", cmdNo = 26)
		PLAYER_NEXT("ht-next", 26),
		@DCmd(descript = "出仓", cmdNo = 27)
		PLAYER_POPUP("ht-popup", 27),
		@DCmd(descript = "快退", cmdNo = 23)
		PLAYER_REWIND("ht-rewind", 23),
		@DCmd(descript = "快进", cmdNo = 24)
		PLAYER_FASTFORWARD("ht-fastforward", 24),
		@DCmd(descript = "播放", cmdNo = 22)
		PLAYER_PLAY("ht-play", 22),
		@DCmd(descript = "暂停", cmdNo = 31)
		PLAYER_PAUSE("ht-reset", 31),
		@DCmd(descript = "字幕", cmdNo = 28)
		PLAYER_SUBTITLE("ht-info", 28),
		@DCmd(descript = "声道", cmdNo = 30)
		PLAYER_SOUND_CHANNEL("ht-signal", 30),

		@DCmd(descript = "BD关", cmdNo = 29)
		BD_OFF("ht-device", 29),
		@DCmd(descript = "BD开", cmdNo = 34)
		BD_ON("ht-bd-on", 34),
		@DCmd(descript = "上一段", cmdNo = 35)
		BD_PRE("ht-bd-prev", 35),
		@DCmd(descript = "下一段", cmdNo = 36)
		BD_NEXT("ht-bd-next", 36),
		@DCmd(descript = "出仓", cmdNo = 37)
		BD_POPUP("ht-bd-popup", 37),
		@DCmd(descript = "快退", cmdNo = 38)
		BD_REWIND("ht-bd-rewind", 38),
		@DCmd(descript = "快进", cmdNo = 39)
		BD_FASTFORWARD("ht-bd-fastforward", 39),
		@DCmd(descript = "播放", cmdNo = 40)
		BD_PLAY("ht-bd-play", 40),
		@DCmd(descript = "暂停", cmdNo = 41)
		BD_PAUSE("ht-bd-suspend", 41),
		@DCmd(descript = "字幕", cmdNo = 42)
		BD_SUBTITLE("ht-bd-info", 42),
		@DCmd(descript = "声道", cmdNo = 43)
		BD_SOUND_CHANNEL("ht-bd-signal", 43),

		@DCmd(descript = "AV关", cmdNo = 44)
		AV_OFF("ht-audio-off", 44),
		@DCmd(descript = "AV开", cmdNo = 45)
		AV_ON("ht-audio-on", 45),
		@DCmd(descript = "AV音量-", cmdNo = 46)
		AV_VOLUME_DEL("ht-audio-vol-minus", 46),
		@DCmd(descript = "AV音量+", cmdNo = 47)
		AV_VOLUME_ADD("ht-audio-vol-puls", 47),
		@DCmd(descript = "AV源", cmdNo = 48)
		AV_SOURCE("ht-audio-source", 48),
		@DCmd(descript = "AV静音", cmdNo = 49)
		AV_MUTE("ht-audio-mute", 49),
		@DCmd(descript = "AV模式", cmdNo = 50)
		AV_MODE("ht-audio-mode", 50),
		@DCmd(descript = "AV睡眠", cmdNo = 51)
		AV_SLEEP("ht-audio-sleep", 51),

		@DCmd(descript = "key0", cmdNo = 52)
		KEY0("ht-key0", 52),

		@DCmd(descript = "key1", cmdNo = 53)
		KEY1("ht-key1", 53),

		@DCmd(descript = "key2", cmdNo = 54)
		KEY2("ht-key2", 54),

		@DCmd(descript = "key3", cmdNo = 55)
		KEY3("ht-key3", 55),

		@DCmd(descript = "key4", cmdNo = 56)
		KEY4("ht-key4", 56),

		@DCmd(descript = "key5", cmdNo = 57)
		KEY5("ht-key5", 57),

		@DCmd(descript = "key6", cmdNo = 58)
		KEY6("ht-key6", 58),

		@DCmd(descript = "key7", cmdNo = 59)
		KEY7("ht-key7", 59),

		@DCmd(descript = "key8", cmdNo = 60)
		KEY8("ht-key8", 60),

		@DCmd(descript = "key9", cmdNo = 61)
		KEY9("ht-key9", 61),

		@DCmd(descript = "频道查询", cmdNo = 62)
		KEY_MULTI("ht-key-multi", 62),

		@DCmd(descript = "频道回看", cmdNo = 63)
		CHANNEL_BACK("ht-channelback", 63),

		@DCmd(descript = "自定义一", cmdNo = 64)
		DEFINE_KEY1("ht-defined-key1", 64),
		@DCmd(descript = "自定义二", cmdNo = 65)
		DEFINE_KEY2("ht-defined-key2", 65),
		@DCmd(descript = "自定义三", cmdNo = 66)
		DEFINE_KEY3("ht-defined-key3", 66),
		@DCmd(descript = "自定义四", cmdNo = 67)
		DEFINE_KEY4("ht-defined-key4", 67),

		/**
		 * 未知命令
		 */
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		/**
		 * cmdNo is what getValue(int) matches. The numbers 1 to 67 are each used exactly once, and
		 * UNKNOW takes 0.
		 */
		public String cmdStr = null;
		public int cmdNo = -1;

		private MeHomeTheaterCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		/**
		 * getValue(0) returns UNKNOW through the loop, and any number outside 1 to 67 returns
		 * UNKNOW at the end.
		 */
		public static Cmd getValue(final int cmdNo) {
			for (MeHomeTheaterCmd c : values()) {
				if (cmdNo == c.getCmdNo()) {
					return c;
				}
			}
			return UNKNOW;
		}

		/**
		 * Exact string match, and a null cmdStr throws at equals. This lookup takes no payload;
		 * attach one afterwards with setData.
		 */
		public static Cmd getValue(final String cmdStr) {
			for (MeHomeTheaterCmd c : values()) {
				if (cmdStr.equals(c.getCmd())) {
					return c;
				}
			}
			return UNKNOW;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public byte[] getData() {
			// Always null: the constant holds no payload, only the command setData returns does.
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			// Only the string is passed to Cmd.Factory, so this call does not hand the number to
			// the new command.
			return Factory.createCmd(cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field field = getClass().getField(name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd df = field.getAnnotation(DCmd.class);
					// Three fields are printed, so PLAY shows as 0xht-3d: then its label, then
					// :16.
					return String.format("0x%s:%s:%d", cmdStr, df.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

	};

	/**
	 * 媒体控制命令
	 * 
	 */
	public enum MeHaimediCmd implements Cmd {

		/**
		 * Every constant except UNKNOW shares the string media-exe and differs only by number, so
		 * these commands can be told apart only through getCmdNo and getValue(int).
		 */
		@DCmd(descript = "电视关", cmdNo = 1)
		TV_OFF("media-exe", 1),
		@DCmd(descript = "电视开", cmdNo = 2)
		TV_ON("media-exe", 2),

		@DCmd(descript = "3D", cmdNo = 3)
		THREE_D("media-exe", 3),

		@DCmd(descript = "电视音量-", cmdNo = 4)
		TV_VOLUME_DEL("media-exe", 4),
		@DCmd(descript = "电视音量+", cmdNo = 5)
		TV_VOLUME_ADD("media-exe", 5),
		@DCmd(descript = "快退", cmdNo = 6)
		REWIND("media-exe", 6),
		@DCmd(descript = "快进", cmdNo = 8)
		FASTFORWARD("media-exe", 8),
		@DCmd(descript = "播放", cmdNo = 7)
		PLAY("media-exe", 7),

		@DCmd(descript = "返回", cmdNo = 10)
		BACK("media-exe", 10),
		@DCmd(descript = "上", cmdNo = 11)
		UP("media-exe", 11),
		@DCmd(descript = "下", cmdNo = 14)
		DOWN("media-exe", 14),
		@DCmd(descript = "左", cmdNo = 12)
		LEFT("media-exe", 12),
		@DCmd(descript = "右", cmdNo = 13)
		RIGHT("media-exe", 13),
		@DCmd(descript = "确定", cmdNo = 15)
		SURE("media-exe", 15),
		@DCmd(descript = "主页", cmdNo = 16)
		HOME("media-exe", 16),
		@DCmd(descript = "菜单", cmdNo = 17)
		MENU("media-exe", 17),
		@DCmd(descript = "节目源", cmdNo = 18)
		SOURCE("media-exe", 18),
		@DCmd(descript = "后退", cmdNo = 19)
		DEL("media-exe", 19),

		@DCmd(descript = "key0", cmdNo = 20)
		KEY0("media-exe", 20),

		@DCmd(descript = "key1", cmdNo = 21)
		KEY1("media-exe", 21),

		@DCmd(descript = "key2", cmdNo = 22)
		KEY2("media-exe", 22),

		@DCmd(descript = "key3", cmdNo = 23)
		KEY3("media-exe", 23),

		@DCmd(descript = "key4", cmdNo = 24)
		KEY4("media-exe", 24),

		@DCmd(descript = "key5", cmdNo = 25)
		KEY5("media-exe", 25),

		@DCmd(descript = "key6", cmdNo = 26)
		KEY6("media-exe", 26),

		@DCmd(descript = "key7", cmdNo = 27)
		KEY7("media-exe", 27),

		@DCmd(descript = "key8", cmdNo = 28)
		KEY8("media-exe", 28),

		@DCmd(descript = "key9", cmdNo = 29)
		KEY9("media-exe", 29),

		@DCmd(descript = "字幕", cmdNo = 30)
		SUBTITLE("media-exe", 30),
		@DCmd(descript = "音轨", cmdNo = 31)
		SOUND_TRACK("media-exe", 31),

		@DCmd(descript = "解屏", cmdNo = 32)
		OPEN_SCREEN("media-exe", 32),

		@DCmd(descript = "锁屏", cmdNo = 33)
		LOCK_SCREEN("media-exe", 33),

		@DCmd(descript = "暂停", cmdNo = 34)
		PAUSE("media-exe", 34),

		@DCmd(descript = "长按press电视音量-", cmdNo = 35)
		LONG_PRESS_VOLUME_DEL("media-exe", 35),
		@DCmd(descript = "长按release电视音量-", cmdNo = 36)
		LONG_RELEASE_VOLUME_DEL("media-exe", 36),
		@DCmd(descript = "长按press电视音量+", cmdNo = 37)
		LONG_PRESS_VOLUME_ADD("media-exe", 37),
		@DCmd(descript = "长按release电视音量+", cmdNo = 38)
		LONG_RELEASE_VOLUME_ADD("media-exe", 38),

		@DCmd(descript = "长按press上", cmdNo = 39)
		LONG_PRESS_UP("media-exe", 39),
		@DCmd(descript = "长按release上", cmdNo = 40)
		LONG_RELEASE_UP("media-exe", 40),
		@DCmd(descript = "长按press下", cmdNo = 41)
		LONG_PRESS_DOWN("media-exe", 41),
		@DCmd(descript = "长按release下", cmdNo = 42)
		LONG_RELEASE_DOWN("media-exe", 42),

		@DCmd(descript = "长按press左", cmdNo = 43)
		LONG_PRESS_LEFT("media-exe", 43),
		@DCmd(descript = "长按release左", cmdNo = 44)
		LONG_RELEASE_LEFT("media-exe", 44),
		@DCmd(descript = "长按press右", cmdNo = 45)
		LONG_PRESS_RIGHT("media-exe", 45),
		@DCmd(descript = "长按release右", cmdNo = 46)
		LONG_RELEASE_RIGHT("media-exe", 46),

		/**
		 * 未知命令
		 */
		@DCmd(descript = "未知设备命令", cmdNo = 0)
		UNKNOW("UNKNOW", 0);

		/**
		 * cmdNo runs from 1 to 46 with 9 unused, so getValue(9) returns UNKNOW.
		 */
		public String cmdStr = null;
		public int cmdNo = -1;

		private MeHaimediCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		/**
		 * For example, getValue(12) returns LEFT, getValue(13) RIGHT and getValue(9) UNKNOW.
		 */
		public static Cmd getValue(final int cmdNo) {
			for (MeHaimediCmd c : values()) {
				if (cmdNo == c.getCmdNo()) {
					return c;
				}
			}
			return UNKNOW;
		}

		/**
		 * Because every constant but UNKNOW has cmdStr media-exe, getValue("media-exe") returns
		 * the first one declared, TV_OFF. getValue("UNKNOW") and every other string return UNKNOW.
		 */
		public static Cmd getValue(final String cmdStr) {
			for (MeHaimediCmd c : values()) {
				if (cmdStr.equals(c.getCmd())) {
					return c;
				}
			}
			return UNKNOW;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			// Only the shared media-exe string is passed to the factory, so the command number
			// does not reach the returned command through this call.
			return Factory.createCmd(cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field field = getClass().getField(name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd df = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, df.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

	};


	/**
	 * 上下左右
	 * 局域网媒体服务器下发
	 *
	 */
	public enum MeVidonCmd implements Cmd{
		/**
		 * Constants ON to MOVIE_INFO use media-exe and are told apart by the data byte built in
		 * the constructor. MEDIA_VOLUME and MEDIA_PLAY have their own strings and carry the
		 * caller's data.
		 */
		@DCmd(cmdNo = 1, descript = "开")
		ON("media-exe", 1),
		@DCmd(cmdNo = 2, descript = "关")
		OFF("media-exe", 2),
		@DCmd(cmdNo = 3, descript = "音量加")
		VOLUME_UP("media-exe", 3),
		@DCmd(cmdNo = 4, descript = "音量减")
		VOLUME_DOWN("media-exe", 4),
		@DCmd(cmdNo = 5, descript = "桌面")
		HOME("media-exe", 5),
		@DCmd(cmdNo = 6, descript = "菜单")
		MENU("media-exe", 6),
		@DCmd(cmdNo = 7, descript = "返回")
		BACK("media-exe", 7),
		@DCmd(cmdNo = 8, descript = "确定")
		OK("media-exe", 8),
		@DCmd(cmdNo = 9, descript = "左")
		LEFT("media-exe", 9),
		@DCmd(cmdNo = 10, descript = "右")
		RIGHT("media-exe", 10),
		@DCmd(cmdNo = 11, descript = "上")
		UP("media-exe", 11),
		@DCmd(cmdNo = 12, descript = "下")
		DOWN("media-exe", 12),
		@DCmd(cmdNo = 13, descript = "向左长按按下")
		LEFT_LONG_PRESS_DOWN("media-exe", 13),
		@DCmd(cmdNo = 14, descript = "向左长按弹起")
		LEFT_LONG_PRESS_RELEASE("media-exe", 14),
		@DCmd(cmdNo = 15, descript = "向右长按按下")
		RIGHT_LONG_PRESS_DOWN("media-exe", 15),
		@DCmd(cmdNo = 16, descript = "向右长按弹起")
		RIGHT_LONG_PRESS_RELEASE("media-exe", 16),
		@DCmd(cmdNo = 17, descript = "静音")
		MUTE("media-exe", 17),
		@DCmd(cmdNo = 18, descript = "影片信息")
		MOVIE_INFO("media-exe", 18),

		/**
		 * Number -1, the same as MEDIA_PLAY and UNKNOW, so getCmdNo cannot distinguish these three
		 * and only their strings can.
		 */
		@DCmd(descript = "音量设置,Data[0]:音量[0～100]")
		MEDIA_VOLUME("media-vol", -1),
		@DCmd(descript = "指定目录播放,比如:/mnt/sata/sata1/1.mp4")
		MEDIA_PLAY("media-play", -1),

		UNKNOW("unknow", -1);

		public String cmdStr = null;
		public int cmdNo = -1;
		public byte[] data;
		/**
		 * For media-exe constants this starts as the command built in the constructor. setData
		 * replaces it on the shared constant, which also changes what getValue compares against in
		 * later media-exe lookups.
		 */
		public Cmd shawnDownCmd;

		MeVidonCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
			// (byte) cmdNo keeps 1 to 18 unchanged, so OK's shadow holds the single byte 8.
			// MEDIA_VOLUME, MEDIA_PLAY and UNKNOW get no shadow here and start with a null
			// shawnDownCmd.
			if ("media-exe".equals(cmdStr)) {
				// the command number alone is sent as the data byte
				shawnDownCmd = Cmd.Factory.createCmd(cmdStr, new byte[]{(byte) cmdNo});
			}

		}

		/**
		 * When no media-exe constant's bytes match, the result stays UNKNOW and data is not
		 * attached. A null cmdStr takes the else branch, and since no constant's cmdStr is null it
		 * also returns UNKNOW.
		 */
		public static Cmd getValue(String cmdStr,byte[] data){
			Cmd cmd = MeVidonCmd.UNKNOW;
			for (MeVidonCmd cd:values()) {
				// For "media-exe" the "media-exe" constant is chosen by comparing its getData bytes
				// with the given bytes, not by name or number. For any other string the constant is
				// matched by cmdStr.
				if("media-exe".equals(cmdStr)){
					if (cd.cmdStr.equals(cmdStr) && Arrays.equals(cd.getData(),data)){
						cmd = cd;
						break;
					}
				} else {
					if (cd.cmdStr.equals(cmdStr)){
						cmd = cd;

						// Attaching data replaces this constant's shared shadow, so both the
						// returned command and the constant's later getData reflect it.
						if (data != null) cmd = cd.setData(data);
						break;
					}
				}
			}
			return  cmd;
		}

		/**
		 * Overload beside the enum's implicit valueOf(String); this two-argument form always goes
		 * through getValue.
		 */
		public static Cmd valueOf(String cmdStr,byte[] data){
			return  getValue(cmdStr,data);
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			// Constants with a shadow report the shadow's data; the rest fall back to the data
			// field.
			return shawnDownCmd != null ? shawnDownCmd.getData() : data;
		}


		@Override
		public Cmd setData(byte[] data) {
			// Stores the result on the constant before returning it. A null payload still builds a
			// command, from null data, instead of leaving the constant unchanged.
			shawnDownCmd = Cmd.Factory.createCmd(this.cmdStr, data);
			return shawnDownCmd;
		}

		@Override
		public String toString() {
			Field field = null;
			try {
				field = this.getClass().getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)){
					DCmd desc = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d",cmdStr
							,desc.descript(), this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}



	/**
	 * 局域网TvBox服务器下发
	 *
	 */
	public enum MeTvBoxCmd implements Cmd {
		@DCmd(cmdNo = 1, descript = "电视关")
		TV_ON("tv-off", 1),
		@DCmd(cmdNo = 2, descript = "电视开")
		TV_OFF("tv-on", 2),
		@DCmd(cmdNo = 3, descript = "电视音量-")
		TV_VOLUME_DEL("tv-vol-minus", 3),
		@DCmd(cmdNo = 4, descript = "电视音量+")
		TV_VOLUME_ADD("tv-vol-plus", 4),
		@DCmd(cmdNo = 5, descript = "AV/TV")
		AV_TV("tv-av/tv", 5),

		@DCmd(cmdNo=6,descript = "SET")
		SET("tv-set",6),


		@DCmd(cmdNo=7,descript="盒子关")
		BOX_OFF("tvbox-off",7),

		@DCmd(cmdNo=8,descript="盒子开")
		BOX_ON("tvbox-on",8),

		@DCmd(cmdNo=9,descript="盒子音量-")
		BOX_VOLUME_ADD("tvbox-vol-minus",9),

		@DCmd(cmdNo=10,descript ="盒子音量+")
		BOX_VOLUME_DEL("tvbox-vol-puls",10),

		@DCmd(cmdNo=11,descript="3d")
		THREE_D("tvbox-3d",11),

		@DCmd(cmdNo = 12,descript ="快退")
		REWIND("tvbox-rewind",12),

		@DCmd(cmdNo = 13,descript ="快进")
		FASTFORWARD("tvbox-fastforward",13),

		@DCmd(cmdNo=14,descript="播放")
		PLAY("tvbox-paly",14),

		@DCmd(cmdNo=15,descript="主页")
		HOME("tvbox-home",15),

		@DCmd(cmdNo=16,descript="切换")
		SHIFT("tvbox-change",16),

		@DCmd(cmdNo=17,descript="返回")
		BACK("tvbox-back",17),

		@DCmd(cmdNo=18,descript="退出")
		EXIT("tvbox-exit",18),

		@DCmd(cmdNo=19,descript="上")
		UP("tvbox-up",19),

		@DCmd(cmdNo=22,descript="下")
		DOWN("tvbox-dwon",22),

		@DCmd(cmdNo=20,descript="左")
		LEFT("tvbox-left",20),

		@DCmd(cmdNo=21,descript="右")
		RIGHT("tvbox-right",21),

		@DCmd(cmdNo=23,descript="确定")
		SURE("tvbox-ok",23),

		@DCmd(cmdNo = 24,descript="key0")
		KEY0("tvbox-key0",24),

		@DCmd(cmdNo=25,descript ="key1")
		KEY1("tvbox-key1",25),

		@DCmd(cmdNo=26,descript="key2")
		KEY2("tvbox-key2",26),

		@DCmd(cmdNo=27,descript="key3")
		KEY3("tvbox-key3",27),

		@DCmd(cmdNo=28,descript="key4")
		KEY4("tvbox-key4",28),

		@DCmd(cmdNo=29,descript="key5")
		KEY5("tvbox-key5",29),

		@DCmd(cmdNo=30,descript="key6")
		KEY6("tvbox-key6",30),

		@DCmd(cmdNo=31,descript="key7")
		KEY7("tvbox-key7",31),

		@DCmd(cmdNo=32,descript="key8")
		KEY8("tvbox-key8",32),

		@DCmd(cmdNo=33,descript="key9")
		KEY9("tvbox-key9",33),

		@DCmd(cmdNo=34,descript = "频道查询")
		KEY_MULTI("tvbox-key-multi", 34),

		@DCmd(cmdNo= 35,descript="频道回看")
		CHANNEL_BACK("tvbox-channelback",35),

		@DCmd(cmdNo= 36,descript="字幕")
		SUBTITLE("tvbox-info",36),

		@DCmd(cmdNo= 37,descript="输出")
		OUTPUT("tvbox-export",37),

		@DCmd(cmdNo= 38,descript="声道")
		SOUND_CHANNEL("tvbox-signal",38),

		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow",0);



		/**
		 * cmdNo values 1 to 38 each appear once. DOWN takes 22 while LEFT and RIGHT take 20 and
		 * 21, so declaration order differs from number order.
		 */
		public String cmdStr = null;
		public int cmdNo = -1;


		MeTvBoxCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;

		}

		/**
		 * Returns the first constant with that number, else UNKNOW. getValue(0) also gives UNKNOW,
		 * because UNKNOW holds 0.
		 */
		public static Cmd getValue(int cmdNo){
			MeTvBoxCmd cmd = MeTvBoxCmd.UNKNOW;
			for (MeTvBoxCmd cd:values()) {
				if (cmdNo == cd.getCmdNo()){
					cmd = cd;
					break;
				}
			}
			return  cmd;
		}

		/**
		 * The string must match a declaration character for character; getValue("tvbox-up") gives
		 * UP. A null string throws at equals.
		 */
		public static Cmd getValue(String cmdStr){
			MeTvBoxCmd cmd = MeTvBoxCmd.UNKNOW;
			for (MeTvBoxCmd cd:values()) {
				if (cmdStr.equals(cd.getCmd())){
					cmd = cd;
					break;
				}
			}
			return  cmd;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			// Returns null; any payload lives only on the command setData returns.
			return null;
		}


		@Override
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			Field field = null;
			try {
				field = this.getClass().getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)){
					DCmd desc = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d",cmdStr
							,desc.descript(), this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}


	/**
	 * 简单的音乐播放器下发命令
	 */
	public enum MeSimpleMusicCmd implements Cmd {

		/**
		 * String-only commands keyed ql-k1 to ql-k19. The key numbers inside the strings are not
		 * stored as cmdNo.
		 */
		@DCmd(data = "",descript = "播放")
		PLAY("ql-k1"),

		@DCmd(data = "",descript = "暂停")
		PAUSE("ql-k17"),

		@DCmd(data = "",descript = "开")
		START("ql-k18"),

		@DCmd(data = "",descript = "关")
		STOP("ql-k19"),

		@DCmd(data = "",descript = "音量+")
		VOLUME_ADD("ql-k8"),

		@DCmd(data = "",descript = "音量-")
		VOLUME_SUB("ql-k7"),

		@DCmd(data = "",descript = "播放下一首")
		PLAY_NEXT("ql-k3"),

		@DCmd(data = "",descript = "播放上一首")
		PLAY_PREVIOUS("ql-k2"),

		@DCmd(data = "",descript = "本地音源")
		SOURCE_LOCAL("ql-k4"),

		@DCmd(data = "",descript = "蓝牙音源")
		SOURCE_BLUETOOTH("ql-k5"),

		@DCmd(data = "",descript = "外部音源")
		SOURCE_OUTER("ql-k6"),

		@DCmd(data = "",descript = "随机播放")
		RANNDAN("ql-k14"),

		@DCmd(data = "",descript = "单曲循环播放")
		SINGLE("ql-k16"),

		@DCmd(data = "",descript = "循环播放")
		LOOP("ql-k15"),

		@DCmd(data = "",descript = "音效经典")
		EFFECT_CLASSIC("ql-k9"),

		@DCmd(data = "",descript = "音效摩登")
		EFFECT_MORDEN("ql-k10"),

		@DCmd(data = "",descript = "音效摇滚")
		EFFECT_ROCK("ql-k11"),

		@DCmd(data = "",descript = "音效流行")
		EFFECT_POP("ql-k12"),

		@DCmd(data = "",descript = "音效舞曲")
		EFFECT_DANCE("ql-k13"),

		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow");

		public String cmdStr = null;
		/**
		 * No constructor sets this, so every constant reports -1.
		 */
		public int cmdNo = -1;
		public byte[] data;

		MeSimpleMusicCmd(String cmdStr) {
			this.cmdStr = cmdStr;

		}

		/**
		 * Because every cmdNo is -1, getValue(-1) returns PLAY, the first constant declared, and
		 * any other number returns UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			MeSimpleMusicCmd cmd = MeSimpleMusicCmd.UNKNOW;
			for (MeSimpleMusicCmd cd:values()) {
				if (cmdNo == cd.getCmdNo()){
					cmd = cd;
					break;
				}
			}
			return  cmd;
		}

		/**
		 * Exact string match. With data, the match's setData returns a new command and leaves the
		 * constant unchanged. A null cmdStr throws at equals.
		 */
		public static Cmd getValue(String cmdStr,byte[] data){
			Cmd cmd = MeSimpleMusicCmd.UNKNOW;
			for (MeSimpleMusicCmd cd:values()) {
				if (cmdStr.equals(cd.getCmd())){
					cmd = cd;

					if (data != null) cmd = cd.setData(data);
					break;
				}
			}
			return  cmd;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return data;
		}


		@Override
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			Field field = null;
			try {
				field = this.getClass().getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)){
					DCmd desc = field.getAnnotation(DCmd.class);
					// %d prints -1 for every constant, so PLAY shows as 0xql-k1: then its label,
					// then :-1.
					return String.format("0x%s:%s:%d",cmdStr
							,desc.descript(), this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

	}

	/**
	 * 背景音乐播放器下发命令
	 *
	 */
	public enum MePellezaMusicCmd implements Cmd {
		/**
		 * Several strings share a prefix (bgm-volume, bgm-volume-mute, bgm-volume-auto), which
		 * does not matter because matching compares whole strings.
		 */
		@DCmd(data = "",descript = "播放")
		PLAY("bgm-play"),

		@DCmd(data = "",descript = "暂停")
		PAUSE("bgm-pause"),

		@DCmd(data = "0~100",descript = "音量设置")
		VOLUME("bgm-volume"),

		@DCmd(data = "0:打开静音 1:关闭静音",descript = "静音")
		MUTE("bgm-volume-mute"),


		@DCmd(data = "0:stereo,1:left,2:right",descript = "切换声道")
		CHANNEL("bgm-channel"),

		@DCmd(data = "",descript = "播放下一首")
		PLAY_NEXT("bgm-play-next"),

		@DCmd(data = "",descript = "播放上一首")
		PLAY_PREVIOUS("bgm-play-previous"),

		/**
		 * The note asks for a two-byte little-endian offset in seconds. Second 300 is 0x012C, sent
		 * as 0x2C then 0x01.
		 */
		@DCmd(data = "歌曲时长的第几秒,两个字节，小端",descript = "调节进度")
		SEEK("bgm-seek"),

		@DCmd(data = "0 列表循环，1 单曲循环，2 随机",descript = "模式切换")
		QUEUE_MODE("queue-mode"),

		@DCmd(data = "0-7字节列表名HASH，0 列表循环，1 单曲循环，2 随机",descript = "播放列表(场景专用)")
		QUEUE_PLAY("bgm-queue-play"),

		@DCmd(data = "",descript = "停止")
		STOP("bgm-stop"),

		/**
		 * Following the note, a fade from 20 to 60 over 90 seconds is the four bytes 20, 60, 90,
		 * 0, with the time given low byte first.
		 */
		@DCmd(data = "Data[0]:起始音量Data[1]:结束音量 Data[2]:时间低位 Data[3] 时间高位（以秒为单位）",descript = "音量渐变(场景专用)")
		VOLUME_AUTO("bgm-volume-auto"),

		@DCmd(data = "",descript = "开机")
		ON("bgm-on"),

		@DCmd(data = "",descript = "关机")
		OFF("bgm-off"),

		@DCmd(data = "",descript = "播放usb文件夹")
		QUENE_USB_PLAY("bgm-queue-usb"),

		@DCmd(data = "",descript = "播放收藏列表")
		FAVO_PLAY("bgm-fav-play"),

		@DCmd(data = "",descript = "音量加")
		VOLUME_ADD("bgm-vol-add"),

		@DCmd(data = "",descript = "音量减")
		VOLUME_DEC("bgm-vol-del"),

		@DCmd(data = "0x01:MP3 0x02:收音机 0x03:云音乐 0x04:Aux1 0x05:Aux2 0x06:网络电台 0x07:蓝牙 0x08:本地",descript = "音源设置")
		SOURCE("bgm-source-set"),

		@DCmd(data = "",descript = "打开所有通道")
		OPEN_ALL_CHANEL("bgm-open-allch"),

		@DCmd(data = "",descript = "关闭所有通道")
		CLOSE_ALL_CHANEL("bgm-close-allch"),
		@DCmd(data = "",descript = "创建 party")
		CREAT_PARTY("bgm-create-party"),

		@DCmd(data = "",descript = "解散 party")
		DISMISS_PARTY("bgm-dismiss-party"),

		@DCmd(data = "",descript = "加入 party")
		JOIN_PARTY("bgm-join-party"),

		@DCmd(data = "",descript = "退出 party")
		EXIT_PARTY("bgm-detach-party"),

		@DCmd(data = "",descript = "播放模式")
		PLAY_MODE("bgm-queue-mode"),

		@DCmd(data = "",descript = "音量步进加（旋转遥控器专用）")
		VOLUME_STEP_INC("bgm-vol-add-step"),

		@DCmd(data = "",descript = "音量步进减（旋转遥控器专用）")
		VOLUME_STEP_DEC("bgm-vol-del-step"),


		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow");

		public String cmdStr = null;
		public int cmdNo = -1;
		public byte[] data;

		MePellezaMusicCmd(String cmdStr) {
			this.cmdStr = cmdStr;

		}

		/**
		 * cmdNo is never set and stays -1, so getValue(-1) returns PLAY and any other number
		 * returns UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			MePellezaMusicCmd cmd = MePellezaMusicCmd.UNKNOW;
			for (MePellezaMusicCmd cd:values()) {
				if (cmdNo == cd.getCmdNo()){
					cmd = cd;
					break;
				}
			}
			return  cmd;
		}

		/**
		 * getValue("bgm-seek", new byte[]{0x2C, 0x01}) returns the factory command built for
		 * bgm-seek with those bytes, while getValue("bgm-seek", null) returns SEEK itself. A null
		 * cmdStr throws at equals.
		 */
		public static Cmd getValue(String cmdStr,byte[] data){
			Cmd cmd = MePellezaMusicCmd.UNKNOW;
			for (MePellezaMusicCmd cd:values()) {
				if (cmdStr.equals(cd.getCmd())){
					cmd = cd;
					if (data != null) cmd = cd.setData(data);
					break;
				}
			}
			return  cmd;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return data;
		}


		@Override
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			Field field = null;
			try {
				field = this.getClass().getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)){
					DCmd desc = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d",cmdStr
							,desc.descript(), this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
	/**
	 * <h3>媒体中心-投影仪,投影仪用到的指令</h3>
	 */
	public enum MeProjectorCmd implements Cmd {
		/**
		 * Numbers 1 to 21 are each used once, except 10, so getValue(10) returns UNKNOW.
		 */
		@DCmd(descript = "开", cmdNo = 1)
		ON("proj-power-on", 1),

		@DCmd(descript = "关", cmdNo = 2)
		OFF("proj-power-off", 2),

		@DCmd(descript = "放大", cmdNo = 11)
		ZOOMOUT("proj-zoomout", 11),

		@DCmd(descript = "输入", cmdNo = 3)
		SOURCE("proj-power", 3),

		@DCmd(descript = "缩小", cmdNo = 12)
		ZOOMIN("proj-zoomin", 12),

		@DCmd(descript = "音量减", cmdNo = 8)
		VOL_DEL("proj-left", 8),

		@DCmd(descript = "静音", cmdNo = 5)
		MUTE("proj-sourcesearch", 5),

		@DCmd(descript = "音量加", cmdNo = 9)
		VOL_ADD("proj-right", 9),

		@DCmd(descript = "上", cmdNo = 6)
		UP("proj-up", 6),

		@DCmd(descript = "下", cmdNo = 7)
		DOWN("proj-down", 7),

		@DCmd(descript = "左", cmdNo = 18)
		LEFT("proj-forward", 18),

		@DCmd(descript = "右", cmdNo = 19)
		RIGHT("proj-backward", 19),

		@DCmd(descript = "确定", cmdNo = 15)
		SURE("proj-ok", 15),

		@DCmd(descript = "菜单", cmdNo = 4)
		MENU("proj-menu", 4),

		@DCmd(descript = "设备切换", cmdNo = 20)
		SHIFT("proj-change", 20),

		@DCmd(descript = "返回", cmdNo = 21)
		BACK("proj-back", 21),

		@DCmd(descript = "退出", cmdNo = 17)
		EXIT("proj-exit", 17),

		@DCmd(descript = "自动", cmdNo = 16)
		AUTO("proj-automode", 16),

		@DCmd(descript = "色彩", cmdNo = 13)
		COLOR("proj-colormode", 13),

		@DCmd(descript = "2D／3D切换", cmdNo = 14)
		TWO_THREE_D("proj-aspect", 14),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeProjectorCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * The loop variable is typed as Cmd, so matching goes through the interface's getCmdNo.
		 * getValue(0) returns UNKNOW from inside the loop.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		/**
		 * A null value throws at equals, and an unknown string returns UNKNOW.
		 */
		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-中央控制</h3>
	 */
	public enum MeMatrixCmd implements Cmd {
		/**
		 * ON is 2 and OFF is 1, the reverse of their declaration order. Numbers 1 to 10 are each
		 * used once, so getValue(n) finds a constant for every n from 1 to 10.
		 */
		@DCmd(descript = "开", cmdNo = 2)
		ON("matrix-on", 2),

		@DCmd(descript = "关", cmdNo = 1)
		OFF("matrix-off", 1),

		@DCmd(descript = "DVD/BD", cmdNo = 3)
		DVD_BD("matrix-source", 3),

		@DCmd(descript = "SAT/CBL", cmdNo = 4)
		SAT_CBL("matrix-sat/cbl", 4),

		@DCmd(descript = "DVR", cmdNo = 5)
		DVR("matrix-dvr", 5),

		@DCmd(descript = "GAME", cmdNo = 6)
		GAME("matrix-game", 6),

		@DCmd(descript = "PC", cmdNo = 7)
		PC("matrix-pc", 7),

		@DCmd(descript = "AUX", cmdNo = 8)
		AUX("matrix-aux", 8),

		@DCmd(descript = "TV", cmdNo = 9)
		TV("matrix-tv", 9),

		@DCmd(descript = "VGA", cmdNo = 10)
		VGA("matrix-vga", 10),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeMatrixCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * For example, getValue(9) returns TV and getValue(11) returns UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-蓝光</h3>
	 */
	public enum MePlayerCmd implements Cmd {
		/**
		 * Numbers 1 to 27 are each used once, except 23, so getValue(23) returns UNKNOW.
		 */
		@DCmd(descript = "开", cmdNo = 2)
		ON("mp-on", 2),

		@DCmd(descript = "关", cmdNo = 1)
		OFF("mp-off", 1),

		@DCmd(descript = "音量-", cmdNo = 5)
		VOLUME_DEL("mp-vol-minus", 5),

		@DCmd(descript = "输入", cmdNo = 3)
		SOURCE("mp-source", 3),

		@DCmd(descript = "音量+", cmdNo = 6)
		VOLUME_ADD("mp-vol-plus", 6),

		@DCmd(descript = "静音", cmdNo = 9)
		MUTE("mp-mute", 9),

		@DCmd(descript = "模式", cmdNo = 4)
		MODE("mp-list", 4),

		@DCmd(descript = "休眠", cmdNo = 25)
		SLEEP("mp-sleep", 25),

		@DCmd(descript = "上", cmdNo = 10)
		UP("mp-up", 10),

		@DCmd(descript = "下", cmdNo = 13)
		DOWN("mp-down", 13),

		@DCmd(descript = "左", cmdNo = 12)
		LEFT("mp-left", 12),

		@DCmd(descript = "右", cmdNo = 11)
		RIGHT("mp-right", 11),

		@DCmd(descript = "确定", cmdNo = 14)
		SURE("mp-ok", 14),

		@DCmd(descript = "菜单", cmdNo = 8)
		MENU("mp-menu", 8),

		@DCmd(descript = "设备切换", cmdNo = 26)
		SHIFT("mp-device-change", 26),

		@DCmd(descript = "返回", cmdNo = 7)
		BACK("mp-back", 7),

		@DCmd(descript = "退出", cmdNo = 27)
		EXIT("mp-exit", 27),

		@DCmd(descript = "上一段", cmdNo = 19)
		PREVIOUS("mp-prev", 19),

		@DCmd(descript = "下一段", cmdNo = 21)
		NEXT("mp-next", 21),

		@DCmd(descript = "出仓", cmdNo = 20)
		POPUP("mp-popup", 20),

		@DCmd(descript = "快退", cmdNo = 16)
		REWIND("mp-rewind", 16),

		@DCmd(descript = "快进", cmdNo = 18)
		FASTFORWARD("mp-fastforward", 18),

		@DCmd(descript = "播放", cmdNo = 15)
		PLAY("mp-play", 15),

		@DCmd(descript = "字幕", cmdNo = 22)
		INFO("mp-info", 22),

		@DCmd(descript = "暂停", cmdNo = 17)
		STOP("mp-stop", 17),

		@DCmd(descript = "声道", cmdNo = 24)
		SIGNAL("mp-signal", 24),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MePlayerCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * Numbers do not follow declaration order: getValue(11) returns RIGHT and getValue(12)
		 * returns LEFT.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-dvd</h3>
	 */
	public enum MeDvdCmd implements Cmd {
		/**
		 * Numbers 1 to 27 are each used once, except 25, so getValue(25) returns UNKNOW.
		 */
		@DCmd(descript = "开", cmdNo = 1)
		ON("dvd-power-on", 1),

		@DCmd(descript = "关", cmdNo = 2)
		OFF("dvd-power-off", 2),

		@DCmd(descript = "音量-", cmdNo = 24)
		VOLUME_DEL("dvd-volume-del", 24),

		@DCmd(descript = "输入", cmdNo = 17)
		SOURCE("dvd-stop", 17),

		@DCmd(descript = "音量+", cmdNo = 23)
		VOLUME_ADD("dvd-volume-add", 23),

		@DCmd(descript = "静音", cmdNo = 3)
		MUTE("dvd-mute", 3),

		@DCmd(descript = "模式", cmdNo = 4)
		MODE("dvd-mode", 4),

		@DCmd(descript = "休眠", cmdNo = 18)
		SLEEP("dvd-slow-forward", 18),

		@DCmd(descript = "菜单", cmdNo = 26)
		MENU("dvd-menu", 26),

		@DCmd(descript = "设备切换", cmdNo = 19)
		SHIFT("dvd-slow-backup", 19),

		@DCmd(descript = "返回", cmdNo = 27)
		BACK("dvd-back", 27),

		@DCmd(descript = "退出", cmdNo = 22)
		EXIT("dvd-loop", 22),

		@DCmd(descript = "上", cmdNo = 6)
		UP("dvd-up", 6),

		@DCmd(descript = "下", cmdNo = 7)
		DOWN("dvd-down", 7),

		@DCmd(descript = "左", cmdNo = 8)
		LEFT("dvd-left", 8),

		@DCmd(descript = "右", cmdNo = 9)
		RIGHT("dvd-right", 9),

		@DCmd(descript = "确定", cmdNo = 5)
		SURE("dvd-ok", 5),

		@DCmd(descript = "上一段", cmdNo = 14)
		PREVIOUS("dvd-prev", 14),

		@DCmd(descript = "下一段", cmdNo = 15)
		NEXT("dvd-next", 15),

		@DCmd(descript = "出仓", cmdNo = 10)
		POPUP("dvd-popup", 10),

		@DCmd(descript = "快退", cmdNo = 12)
		REWIND("dvd-backup", 12),

		@DCmd(descript = "快进", cmdNo = 11)
		FASTFORWARD("dvd-forward", 11),

		@DCmd(descript = "播放", cmdNo = 13)
		PLAY("dvd-play", 13),

		@DCmd(descript = "字幕", cmdNo = 21)
		INFO("dvd-subtitle", 21),

		@DCmd(descript = "暂停", cmdNo = 16)
		STOP("dvd-pause", 16),

		@DCmd(descript = "声道", cmdNo = 20)
		SIGNAL("dvd-channel", 20),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeDvdCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * For example, getValue(5) returns SURE, and getValue(17) returns SOURCE even though its
		 * string is dvd-stop.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-功放</h3>
	 */
	public enum MeAudioCmd implements Cmd {
		/**
		 * Seventeen numbers between 1 and 28 with many gaps (10, 11, 13, 18 to 24, 26), and each
		 * gap returns UNKNOW from getValue(int).
		 */
		@DCmd(descript = "开", cmdNo = 1)
		ON("audio-power-on", 1),

		@DCmd(descript = "关", cmdNo = 2)
		OFF("audio-power-off", 2),

		@DCmd(descript = "音量+", cmdNo = 7)
		VOLUME_ADD("audio-volume-add", 7),

		@DCmd(descript = "音量-", cmdNo = 6)
		VOLUME_DEL("audio-volume-del", 6),

		@DCmd(descript = "上", cmdNo = 4)
		UP("audio-up", 4),

		@DCmd(descript = "下", cmdNo = 5)
		DOWN("audio-down", 5),

		@DCmd(descript = "左", cmdNo = 27)
		LEFT("audio-left", 27),

		@DCmd(descript = "右", cmdNo = 28)
		RIGHT("audio-right", 28),

		@DCmd(descript = "确定", cmdNo = 3)
		SURE("audio-ok", 3),

		@DCmd(descript = "返回", cmdNo = 16)
		BACK("audio-cd", 16),

		@DCmd(descript = "退出", cmdNo = 17)
		EXIT("audio-game", 17),

		@DCmd(descript = "静音", cmdNo = 9)
		MUTE("audio-mute", 9),

		@DCmd(descript = "输入", cmdNo = 14)
		SOURCE("audio-dvd", 14),

		@DCmd(descript = "菜单", cmdNo = 8)
		MENU("audio-menu", 8),

		@DCmd(descript = "模式", cmdNo = 25)
		MODE("audio-mode", 25),

		@DCmd(descript = "休眠", cmdNo = 12)
		SLEEP("audio-sleep", 12),

		@DCmd(descript = "设备切换", cmdNo = 15)
		SHIFT("audio-bd", 15),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeAudioCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * For example, getValue(27) returns LEFT and getValue(10) returns UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-收音机</h3>
	 */
	public enum MeRadioCmd implements Cmd {
		@DCmd(descript = "开", cmdNo = 2)
		ON("radio-on", 2),

		@DCmd(descript = "关", cmdNo = 1)
		OFF("radio-off", 1),

		@DCmd(descript = "音量+", cmdNo = 6)
		VOLUME_ADD("radio-vol-plus", 6),

		@DCmd(descript = "音量-", cmdNo = 5)
		VOLUME_DEL("radio-vol-minus", 5),

		@DCmd(descript = "key1", cmdNo = 10)
		KEY1("radio-key1", 10),

		@DCmd(descript = "key2", cmdNo = 11)
		KEY2("radio-key2", 11),

		@DCmd(descript = "key3", cmdNo = 12)
		KEY3("radio-key3", 12),

		@DCmd(descript = "key4", cmdNo = 13)
		KEY4("radio-key4", 13),

		@DCmd(descript = "key5", cmdNo = 14)
		KEY5("radio-key5", 14),

		@DCmd(descript = "key6", cmdNo = 15)
		KEY6("radio-key6", 15),

		@DCmd(descript = "key7", cmdNo = 16)
		KEY7("radio-key7", 16),

		@DCmd(descript = "key8", cmdNo = 17)
		KEY8("radio-key8", 17),

		@DCmd(descript = "key9", cmdNo = 18)
		KEY9("radio-key9", 18),

		@DCmd(descript = "key0", cmdNo = 19)
		KEY0("radio-key0", 19),

		@DCmd(descript = "点", cmdNo = 20)
		POINT("radio-point", 20),

		@DCmd(descript = "返回", cmdNo = 21)
		BACK("radio-back", 21),

		@DCmd(descript = "静音", cmdNo = 9)
		MUTE("radio-sound", 9),

		@DCmd(descript = "调频左", cmdNo = 3)
		FM_LEFT("radio-freq-minus", 3),

		@DCmd(descript = "调频右", cmdNo = 4)
		FM_RIGHT("radio-freq-plus", 4),

		@DCmd(descript = "AM／FM切换", cmdNo = 7)
		AM_FM("radio-am", 7),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		/**
		 * The constructor overwrites the 0 initializer for every constant; UNKNOW ends at 0 only
		 * because its argument is 0.
		 */
		public int cmdNo = 0;

		private MeRadioCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * Digits follow a pattern: KEY1 is 10, and KEYn is 9 + n for n from 1 to 9, while KEY0 is
		 * 19. So getValue(14) returns KEY5, and 8, the one unused number in 1 to 21, returns
		 * UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/*************************		电视设备命令开始			*****************************/
	public enum MeTvCmd implements Cmd{
		
		/**
		 * ON and OFF are declared on one line. Numbers run from 1 to 33 with 4, 21, 23 and 29
		 * unused.
		 */
		@DCmd(cmdNo=1,descript = "开")
		ON("tv-power-on",1), @DCmd(cmdNo=2,descript = "关")
		OFF("tv-power-off",2),
		@DCmd(cmdNo=5,descript = "频道+")
		CHANNEL_ADD("tv-channel-add",5), 
		@DCmd(cmdNo=6,descript = "频道-")
		CHENNEL_DEL("tv-channel-del",6),
		@DCmd(cmdNo=7,descript = "音量+")
		VOLUME_ADD("tv-volume-add",7),
		@DCmd(cmdNo=8,descript = "音量-")
		VOLUME_DEL("tv-volume-del",8),
		@DCmd(cmdNo=30,descript = "上")
		UP("tv-up",30),
		@DCmd(cmdNo=31,descript = "下")
		DOWN("tv-down",31),
		@DCmd(cmdNo=32,descript = "左")
		LEFT("tv-left",32),
		@DCmd(cmdNo=33,descript = "右")
		RIGHT("tv-right",33),
		@DCmd(cmdNo=20,descript = "确定")
		SURE("tv-ok",20),
		@DCmd(cmdNo=25,descript = "返回")
		BACK("tv-back",25),
		@DCmd(cmdNo=27,descript = "退出")
		EXIT("tv-exit",27),
		/**
		 * KEY0 is 10 and KEYn is 10 + n, so digit 7 maps to 17.
		 */
		@DCmd(cmdNo=10,descript = "key0")
		KEY0("tv-key0",10),
		@DCmd(cmdNo=11,descript = "key1")
		KEY1("tv-key1",11),
		@DCmd(cmdNo=12,descript = "key2")
		KEY2("tv-key2",12),
		@DCmd(cmdNo=13,descript = "key3")
		KEY3("tv-key3",13),
		@DCmd(cmdNo=14,descript = "key4")
		KEY4("tv-key4",14),
		@DCmd(cmdNo=15,descript = "key5")
		KEY5("tv-key5",15),
		@DCmd(cmdNo=16,descript = "key6")
		KEY6("tv-key6",16),
		@DCmd(cmdNo=17,descript = "key7")
		KEY7("tv-key7",17),
		@DCmd(cmdNo=18,descript = "key8")
		KEY8("tv-key8",18),
		@DCmd(cmdNo=19,descript = "key9")
		KEY9("tv-key9",19),
		@DCmd(cmdNo=28,descript = "输入")
		SOURCE("tv-source",28),
		@DCmd(cmdNo=3,descript = "静音")
		MUTE("tv-mute",3),
		@DCmd(cmdNo=24,descript = "菜单")
		MENU("tv-menu",24),
		@DCmd(cmdNo=26,descript = "设备切换")
		SHIFT("tv-tool",26),
		@DCmd(cmdNo=22,descript = "频道回看")
		CHANNEL_BACK("tv-channelback",22),
		@DCmd(cmdNo = 9,descript = "频道查询")
		KEY_MULTI("tv-key-multi",9),
		@DCmd(cmdNo = 0,descript = "未知设备命令")
		UNKNOW("unknow",0);

		public String cmdStr = null;
		public int cmdNo = 0;
		private MeTvCmd(String cmd,int cmdNo) {
			this.cmdStr = cmd;
			this.cmdNo = cmdNo;
		}
		/**
		 * getValue(0) returns UNKNOW from inside the loop, and unused numbers such as 4 return it
		 * at the end.
		 */
		public static Cmd getValue(int cmdNo) {
			Cmd _cmd = MeTvCmd.UNKNOW;
			for (MeTvCmd cmd : MeTvCmd.values()) {
				if (cmdNo == cmd.getCmdNo()) {
					_cmd = cmd;
					break;
				}
			}
			return _cmd;
		}
		/**
		 * A null cmdStr throws at equals; an unknown string returns UNKNOW.
		 */
		public static Cmd getValue(String cmdStr) {
			Cmd _cmd = MeTvCmd.UNKNOW;
			for (MeTvCmd cmd : MeTvCmd.values()) {
				if (cmdStr.equals(cmd.getCmd())) {
					_cmd = cmd;
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmdStr;
		}
		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}
		@Override
		public byte[] getData() {
			return null;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(this.cmdStr, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", this.cmdStr,dCmd.descript(),this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
	/*************************		电视设备命令结束			*****************************/


	/*************************		多媒体主机设备命令开始			****************************/
	public enum MediaCmd implements Cmd {
		
		/**
		 * KEY_EXECUTE uses the same media-exe string as several media enums above, but each
		 * getValue searches only its own enum, so the enum chosen decides the result.
		 */
		@DCmd(data = "对应键值",descript = "Key-exe 执行")
		KEY_EXECUTE("media-exe"),
		
		@DCmd(data = "对应影片id 4字节",descript = "影片执行")
		MOVIE_EXECUTE("media-movie"),
		
		@DCmd(data = "",descript = "开关反向")
		REVERSE("media-reverse-exe"),
		
		@DCmd(data = "",descript = "未知多媒体设备命令")
		UNKNOW("unknow");

		public String cmd = null;
		public byte[] data; 

		private MediaCmd(String cmd) {
			this.cmd = cmd;
		}
		/**
		 * Exact match on name, and a null name throws at equals. With data, the matched constant's
		 * setData builds a new command; an unmatched name returns UNKNOW and drops the data.
		 */
		public static Cmd getValue(String name,byte[] data) {
			Cmd _cmd = MediaCmd.UNKNOW;
			for (MediaCmd cmd : MediaCmd.values()) {
				if (name.equals(cmd.getCmd())) {
					if (data == null) {
						_cmd = cmd;
					}else {
						_cmd = cmd.setData(data);
					}
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmd;
		}
		@Override
		public int getCmdNo() {
			// Returns 0, whereas most string-only enums here return -1, so code comparing getCmdNo
			// with -1 sees MediaCmd differently.
			return 0;
		}
		@Override
		public byte[] getData() {
			return this.data;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(cmd, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", this.cmd,dCmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
	/*************************		多媒体主机设备命令结束			****************************/


/*************************		新风设备命令开始			****************************/
	public enum FreshAirCmd implements Cmd {
		@DCmd(data="",descript = "开命令")
		FRESHAIR_POWER_ON("freshair-open"), 
		@DCmd(data="",descript = "关命令")
		FRESHAIR_POWER_OFF("freshair-close"),
		/**
		 * The note splits the value low byte first: 800 is 0x0320, sent as 0x20 then 0x03.
		 */
		@DCmd(data = "二氧化碳浓度(data[0]低八位，data[1]高八位)",descript = "二氧化碳浓度设置")
		AIRCON_SET("freshair-set"),
		@DCmd(data = "风速 (00:自动   01 低速,02 中速,03 高速)",descript = "新风风速")
		AIRCON_WIND("freshair-wind"),
		@DCmd(data = "data[0](0:关背光，1：自动，2：强背光，3：中等背光，4：弱背光，5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持))",descript = "背光等级")
		AIRCON_BACKLIGHT("freshair-backlight"), 
		@DCmd(data = "Cmddata[0]：高4位表示开关（0x21开，0x22关），低4位风速（00自动,01低速,02中速,03高速） Cmddata[1]：CO2浓度低8位，Cmddata[2]：O2浓度高8位 （范围0-999）", descript = "场景设置")
		AIRCON_SCENE("freshair-scene-exe"),
		
		/**
		 * Its string is the same as the REVERSE strings of TemperControlCmd and AirConditonCmd, so
		 * only the enum searched decides which constant comes back.
		 */
		@DCmd(data = "",descript = "反向命令")
		REVERSE("aircon-reverse-exe"),
		
		@DCmd(data = "",descript = "未知新风设备命令")
		UNKNOW("unknow");

		public String cmd = null;
		public byte[] data; 
		public Cmd shadownCmd;
		
		private FreshAirCmd(String cmd) {
			this.cmd = cmd;
		}
		/**
		 * Exact match, and a null name throws at equals. For example, getValue("freshair-wind",
		 * new byte[]{3}) returns a factory command for that string with one byte.
		 */
		public static Cmd getValue(String name,byte[] data) {
			Cmd _cmd = FreshAirCmd.UNKNOW;
			for (FreshAirCmd cmd : FreshAirCmd.values()) {
				if (name.equals(cmd.getCmd())) {
					if (data == null) {
						_cmd = cmd;
					}else{
						_cmd = cmd.setData(data);
					}
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmd;
		}
		@Override
		public int getCmdNo() {
			return -1;
		}
		@Override
		public byte[] getData() {
			return this.data;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(cmd, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", this.cmd,dCmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
	/*************************		新风设备命令结束			****************************/
			
/*************************		操控设备命令开始			****************************/
	public enum TemperControlCmd implements Cmd {
		@DCmd(data = "",descript = "空调开")
		AIRCON_POWER_ON("aircon-power-on"),
		
		@DCmd(data = "",descript = "空调关")
		AIRCON_POWER_OFF("aircon-power-off"),
		
		/**
		 * This note numbers the modes from 0 in a different order from AirconMode, so a mode's
		 * value() is not the byte this command expects.
		 */
		@DCmd(data = "空调模式选择(制冷/制热/除湿/送风) 对于的 cmddata 分别是 0、1、2、3", descript = "空调模式选择")
		AIRCON_MODE("aircon-mode"),
		
		@DCmd(data = "空调温度加 cmddata 对于一个温度值", descript = "空调温度加")
		AIRCON_TEMP_ADD("aircon-temp-add"),
		
		@DCmd(data = "空调温度减 cmddata 对于一个温度值", descript = "空调温度减")
		AIRCON_TEMP_DEL("aircon-temp-del"),
		
		/**
		 * The note gives a step count of 1 to 125, and the change is the step value times that
		 * count, so 4 steps of a 0.5 degree step would raise the setting by 2 degrees.
		 */
		@DCmd(data = "Data [0]：步进数[1-125]", descript = "温度加（温度增加值= 步进值*步进数),0x09 及以上版本支持温度加")
		AIRCON_ADD("aircon-add"),
		
		@DCmd(data = "Data [0]：步进数[1-125]", descript = "温度减（温度减少值= 步进值*步进数）,0x09 及以上版本支持温度减")
		AIRCON_DEL("aircon-del"),
		
		@DCmd(data = "空调摆风:cmddata:00 是定向,01 是自动", descript = "空调摆风")
		AIRCON_WIND_DIRECT("aircon-wind"),
		
		/**
		 * Its note numbers the speeds 1 to 4, one above AirconSpeed's AUTO 0 to HIGH 3.
		 */
		@DCmd(data = "空调风速调节 有自动、低风、中风、高风四 种,cmdata 分别是 1、2、3、4", descript = "空调风速调节")
		AIRCON_WIND_ADJUST("aircon-wind-adjust"),
		
		@DCmd(descript = "空调设备单独场景命令")
		AIRCON_SCENE_SET("aircon-scne-exec"),
		
		@DCmd(data = "data[0](0:关背光，1：自动，2：强背光，3：中等背光，4：弱背光,5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持))", descript = "背光等级")
		AIRCON_BACKLIGHT("aircon-backlight"),
		
		/**
		 * Vertical code in the high nibble, horizontal in the low. Vertical down (2) with
		 * horizontal left (2) is 0x22, and vertical auto with horizontal invalid is 0x10. These
		 * are not AirconDirect's values, where VERTICAL_DOWN is 4.
		 */
		@DCmd(data = "Data[0]: 高 4 位表示垂直风向 0：无效 1：垂直自动 2：垂直向下 3：垂直向上 低 4 位表示水平风向 0：无效 1：水平自动 2：水平向左 3：水平向右", descript = "风向调节")
		AIRCON_WIND_DIRECTION("aircon-wind-direction"),
		
		@DCmd(data = "",descript = "反向命令")
		REVERSE("aircon-reverse-exe"),
		
		@DCmd(data = "",descript = "未知新风设备命令")
		UNKNOW("unknow");
		

		public String cmd = null;
		public byte[] data; 

		private TemperControlCmd(String cmd) {
			this.cmd = cmd;
		}
		/**
		 * A null name throws at equals. The first match returns the constant, or setData's new
		 * command when data is given; no match returns UNKNOW.
		 */
		public static Cmd getValue(String name,byte[] data) {
			Cmd _cmd = TemperControlCmd.UNKNOW;
			for (TemperControlCmd cmd : TemperControlCmd.values()) {
				if (name.equals(cmd.getCmd())) {
					if (data == null) {
						_cmd = cmd;
					}else {
						_cmd = cmd.setData(data);
					}
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmd;
		}
		@Override
		public int getCmdNo() {
			return -1;
		}
		@Override
		public byte[] getData() {
			return this.data;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(cmd, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", this.cmd,dCmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
/*************************		操控设备命令结束			****************************/



/*************************		空调设备命令开始			****************************/
	public enum AirConditonCmd implements Cmd {
		@DCmd(data = "",descript = "空调开")
		AIRCON_POWER_ON("aircon-power-on"), 
		
		@DCmd(data = "",descript = "空调关")
		AIRCON_POWER_OFF("aircon-power-off"),
		
		/**
		 * The 1 to 4 numbering here matches the values of AirconMode COLD, DEHUMIDITY, WIND and
		 * HOT.
		 */
		@DCmd(data = "空调模式选择 1 制冷 2 除湿 3 通风 4 制热", descript = "空调模式选择")
		AIRCON_MODE("aircon-mode"),
		
		@DCmd(data = "空调温度加 cmddata 对于一个温度值", descript = "空调温度加")
		AIRCON_TEMP_ADD("aircon-temp-add"),
		
		@DCmd(data = "空调温度减 cmddata 对于一个温度值", descript = "空调温度减")
		AIRCON_TEMP_DEL("aircon-temp-del"),
		
		@DCmd(data = "风类 0 平行,1 垂直", descript = "空调摆风")
		AIRCON_WIND_DIRECT("aircon-wind"),
		
		/**
		 * 0 to 3 here are the same numbers as AirconSpeed AUTO to HIGH.
		 */
		@DCmd(data = "风速 0 自动 1 低速 2 中速 3 高速", descript = "空调风速调节")
		AIRCON_WIND_ADJUST("aircon-wind-adjust"),
		
		@DCmd(descript = "空调设备单独场景命令-对码(data2个字节)和学码（三个字节）都用此命令,")
		AIRCON_SCENE_SET("aircon-scne-exec"),
		
		@DCmd(data = "",descript = "空调反向命令")
		REVERSE("aircon-reverse-exe"),
		
		@DCmd(data = "",descript = "对码型号空调命令")
		AIRCON_EXE("aircon-exe"),
		
		/**
		 * The data byte takes AirconHavMode values, so ECONOMY.value(), which is 3, can be sent as
		 * is.
		 */
		@DCmd(data = "Cmddata[0]:0x01：comfort 0x02：standy 0x03：economy", descript = "HVAC模式")
		AIRCON_HVAC("aircon-hvacmode"),
		
		@DCmd(data="",descript = "未知空调设备命令")
		UNKNOW("unknow");

		public String cmd = null;
		public byte[] data; 
		private AirConditonCmd(String cmd) {
			this.cmd = cmd;
		}
		/**
		 * For example, getValue("aircon-hvacmode", new byte[]{3}) returns a factory command
		 * carrying that byte, and getValue("aircon-exe", null) returns AIRCON_EXE itself.
		 */
		public static Cmd getValue(String name,byte[] data) {
			Cmd _cmd = AirConditonCmd.UNKNOW;
			for (AirConditonCmd cmd : AirConditonCmd.values()) {
				if (name.equals(cmd.getCmd())) {
					if (data == null) {
						_cmd = cmd;
					}else {
						_cmd = cmd.setData(data);
					}
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmd;
		}
		@Override
		public int getCmdNo() {
			return -1;
		}
		@Override
		public byte[] getData() {
			return this.data;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(cmd, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", this.cmd,dCmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}





    /**
     * Its on, off and reverse strings are the same as FloorHeatingCmd's, so the enum that is
     * searched decides which type comes back.
     */
    public enum FloorHeatingSocketCmd implements Cmd{

        @DCmd(data = "", descript = "地暖开") HEATING_ON ( "heating-on"),
        @DCmd(data = "", descript = "地暖关") HEATING_OFF ( "heating-off"),
        @DCmd(data = "", descript = "保护温度") HEATING_TEMP_PROTECT ( "heating-temp-protect"),
        @DCmd(data = "", descript = "反向命令") REVERSE ("heating-reverse-exe"),
        @DCmd(data = "", descript = "未知设备命令") UNKNOW ( "unknow");

        public String cmd = null;
        public byte[] data;
        FloorHeatingSocketCmd (String cmd){
            this.cmd = cmd;
        }

        /**
         * A null cmd throws at cmd.equals. A match returns the constant, or with data a new
         * command from setData; anything else returns UNKNOW.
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
     * Lookup follows the same rules as FloorHeatingSocketCmd.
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
        @DCmd(data = "Data [0]：步进数[1-125] ", descript = "温度减（温度减少值= 步进值*步进数）,0x09 及以上版本支持温度减") HEATING_DEL ( "heating-del"),
        /** 对于一个温度值*/
        @DCmd(data = "cmddata 对于一个温度值", descript = "空调温度减") HEATING_TEMP_DEL ( "heating-temp-del"),

        /**
         *  自动、低风、中风、高风四 种,data 分别是 1、2、3、4
         */
        @DCmd(data = "自动、低风、中风、高风四 种,data 分别是 1、2、3、4", descript = "地暖风速调节") HEATING_WIND ( "heating-wind"),
        /**  地暖时间温度调节   */
        @DCmd(descript = "地暖风速调节") HEATING_TIME_TEMP ( "heating-time-temp"),
        /**
         * The string contains an en dash, not a hyphen, and equals compares characters exactly, so
         * a caller has to send that same character.
         */
        @DCmd(data = "", descript = "防冻开") HEATING_ANTIFREEZING_ON ( "heating–cold-open"),
        /**
         * This string also holds a space before its en dash, and both must match exactly for
         * getValue to find the constant.
         */
        @DCmd(data = "", descript = "防冻关") HEATING_ANTIFREEZING_OFF ( "heating –cold-close"),
        /**
         *      此命令为单个 0 号回路的温度值
         */
        @DCmd(data = "Cmddata[0] 温度值", descript = "此命令只在场景中使用") HEATING_SCENE_OPEN ( "heating-scene-open"),
        /**
         * Data[0] picks the backlight level from 0 to 6 as listed, e.g. 3 for medium.
         */
        @DCmd(data = "Cmddata[0]:0 自动背光关闭,1 表示自动,,2 表示强背光,3 表示中等背光,4 弱背光，5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持)", descript = "背光调节") HEATING_BACKLIGHT_ADJUST ( "heating-backlight-adjust"),
        /**
         * Data[0] 1 turns four-period programming on and 0 turns it off.
         */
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
         * For example, getValue("heating-add", new byte[]{3}) returns a factory command for a step
         * count of 3. A null cmd throws at equals.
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
     * Two commands plus UNKNOW; getValue("sensor-on", null) returns ON and any other string
     * returns UNKNOW.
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
     * All strings start with random-, but matching still compares the whole string.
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


        /**
         * For example, getValue("random-key-exe", bytes) returns a factory command for KEY_EXE
         * with those bytes. A null cmd throws at equals.
         */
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
        /**
         * UNKNOW and every string constant keep cmdNo -1. Only LOOP_CONTROL, built through the int
         * constructor, has a number (105), and its cmd is null.
         */
        @DCmd(data = "", descript = "未知Moto命令") UNKNOW ( "unknow");
        public String cmd = null;
        public int cmdNo = -1;
        public byte[] data;
        /**
         * Stored on the shared constant by setData, so a payload attached by one caller stays
         * visible through getData for later callers until replaced.
         */
        public Cmd shadownCmd;

        /**
         * Leaves cmd null, which setData detects with TextUtils.isEmpty to choose the numeric
         * factory.
         */
        MotoCmd(int No){
            cmdNo = No;
        }
        MotoCmd (String cmd){
            this.cmd = cmd;
        }


        /**
         * An empty or null cmd returns UNKNOW. The loop has no break, so every constant is
         * compared; the strings are unique, so at most one matches. LOOP_CONTROL's null getCmd
         * never equals a string.
         */
        public static Cmd getValue(String cmd , byte[] data){
            if(TextUtils.isEmpty(cmd)) return UNKNOW;

            Cmd result = null;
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
                // The string's bytes, in the platform default charset, go through
                // Utils.byteArrayToInt. If that yields 105, valueOf returns LOOP_CONTROL or its
                // setData result.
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
         * The first constant whose cmdNo equals No wins. Because the string constants hold -1,
         * valueOf(-1, null) returns UP, the first declared, while valueOf(105, null) returns
         * LOOP_CONTROL. An unknown number gives null without data and a factory command with it.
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
            // Prefers the shadow's data, so after a setData the constant reports that payload.
            return shadownCmd != null ? shadownCmd.getData() : data;
        }

        @Override
        public Cmd setData(byte[] data) {
            // A null payload returns the constant unchanged. Otherwise the command is built from
            // the string, or from the number for LOOP_CONTROL, whose cmd is null, and is stored on
            // the shared constant.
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
                    // Prints the string field, so LOOP_CONTROL shows as 0xnull: followed by its
                    // label.
                    return String.format("0x%s:%s", cmd,aCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

    }

	
	/**
	 * 门锁命令
	 */
	public enum LockCmd implements Cmd {

		@DCmd(data = "", descript = "锁开")
		OPEN("lock-open"), // 锁开

		@DCmd(data = "", descript = "锁关")
		CLOSE("lock-close"), // 锁关

		@DCmd(data = "n个字节的密码)", descript = "锁设置密码")
		SET_PSW("lock-set-pw"), // 锁设置密码

		@DCmd(data = "n个字节的密码)", descript = "锁确认密码")
		CHECK_PSW("lock-check-pw"), // 锁确认密码

		@DCmd(data = "n个字节的密码)", descript = "锁添加指纹")
		ADD_PRINT("lock-add-finger"), // 锁添加指纹

		@DCmd(data = "n个字节的密码)", descript = "锁删除指纹")
		DEL_PRINT("lock-del-finger"), // 锁删除指纹

		@DCmd(data = "", descript = "设防")
		SET_DEFENCE("lock-set-defense"), // 设防

		@DCmd(data = "", descript = "撤防")
		CANCEL_DEFENCE("lock-cancel-defense"), // 撤防

		@DCmd(data = "0x00:关闭推送 0x01:打开推送 ", descript = "推送开关")
		PUSH_SET("lock-push-set"), // 推送开关

		@DCmd(data = "", descript = "重置密码 ")
		RESET_PASSWORD("lock-reset-password"), // 重置密码

		@DCmd(data = "", descript = "通用反向命令")
		COMMEN_REVERSE("device-reverse-exe"), // 通用反向命令

		@DCmd(data = "", descript = "锁定设备")
		LOCK_DEVICE("device-lock"), // 锁定设备

		@DCmd(data = "", descript = "解除锁定设备")
		UNLOCK_DEVICE("device-unlock"), // 解除锁定设备

		@DCmd(data = "", descript = "取消防拆报警")
		TAMPER_CANCEL("lock-tamper-canc"), // 取消防拆

		@DCmd(data = "", descript = "取消劫持")
		HIJACK_CANCEL("lock-hijack-canc"), // 取消劫持

		
		/**
		 * Following the note, 08:30 to 18:00 with a 6-byte key is 4 + 6 = 10 bytes: 8, 30, 18, 0,
		 * then the key.
		 */
		@DCmd(data = "" +
		          "Data[0]: 起始时间小时字节 " +
				  "Data[1]: 起始时间分钟字节 " +
				  "Data[2]: 结束时间小时字节 " +
				  "Data[3]: 结束时间分钟字节 " +
				  "Data[4~n]: 临时密钥（密钥最大长度 10字节）",
				  
				  
				  descript = "设置零时密钥 （三星锁特有功能）")
		TEMP_PWD_SET(0xB), // 三星锁特有功能
		
		@DCmd(data = "", descript = "未知命令")
		UNKNOW("unknow"); // 未知命令

		public String cmd = null;
		/**
		 * Shared on the constant: setData keeps its last result here, and getData reads it for
		 * every later caller.
		 */
		public Cmd cmdShadow;
		/**
		 * Set only by the int constructor, so TEMP_PWD_SET holds 0xB (11) and all other constants
		 * hold the default 0.
		 */
		public int cmdNo;

		LockCmd(String cmd) {
			this.cmd = cmd;
		}
		
		/**
		 * Leaves cmd null, so setData takes the numeric factory path for this constant.
		 */
		LockCmd(int cmd) {
			this.cmdNo = cmd;
		}
		public Cmd setData(byte[] data) {
			if (data != null) {
				if (TextUtils.isEmpty(cmd)) {
					cmdShadow = Cmd.Factory.createCmd(cmdNo, data);
				} else {
					cmdShadow = Cmd.Factory.createCmd(cmd, data);
				}
				return cmdShadow;
			} else {
				return this;
			}
		}
		public String getCmd() {
			return cmd;
		}
		
		/**
		 * Returns -1 for every constant, whatever the cmdNo field holds, so the number lookup
		 * below sees -1 everywhere.
		 */
		public int getCmdNo() {
			return -1;
		}
		
		public byte[] getData() {
			// Prefers the shadow's data, falling back to the data field when no setData has run.
			return cmdShadow != null ? cmdShadow.getData() : data;
		}
		
		public byte[] data;


		/**
		 * An empty string gives UNKNOW. The loop has no break and compares every constant, and
		 * TEMP_PWD_SET's null getCmd never matches. With no string match, the string's bytes go
		 * through Utils.byteArrayToInt and valueOf(int, byte[]).
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			if (TextUtils.isEmpty(cmd)) {
				return UNKNOW;
			}
			Cmd lockCmd = null;
			for (LockCmd a : LockCmd.values()) {
				if (cmd.equals(a.getCmd())) {
					if (data != null) {
						lockCmd = a.setData(data);
					} else {
						lockCmd = a; 
					}
				}
			}
			return lockCmd != null ? lockCmd : valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
		}
		
		public static Cmd valueOf(String name, byte[] data) {
			return getValue(name, data);
		}
		
		/**
		 * Because getCmdNo is -1 for all constants, only cmd == -1 finds one, and that is OPEN,
		 * the first declared. For any other number, the result is null without data and a command
		 * that Cmd.Factory builds from the number with data.
		 */
		public static Cmd valueOf(int cmd, byte[] data) {
			Cmd output = null;
			for (LockCmd a : LockCmd.values()) {
				if (a.getCmdNo() == cmd) {
					output = a;
					break;
				}
			}
			if (data != null){
				if (output != null) {
					output = output.setData(data);
				} else {
					output = Cmd.Factory.createCmd(cmd, data);
				}
			}
			return output;
		}
		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = f.getAnnotation(DCmd.class);
					// Prints the string field, so TEMP_PWD_SET, whose cmd is null, shows as
					// 0xnull: with its label.
					return String.format("0x%s:%s", this.cmd,dcmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
	}
	
	
	/**
	 * 灯光命令
	 */
	public enum LightCmd implements Cmd {
		@DCmd(data = "", descript = "打开灯光设备")
		OPEN("light-on"), // 打开灯光设备

		@DCmd(data = "", descript = "关闭灯光设备")
		CLOSE("light-off"), // 关闭灯光设备

		@DCmd(data = "命令数据里面用 1 个字 节,(0-100%)", descript = "调光")
		TUNING("light-move"), // 调光

		@DCmd(data = "3Bytes:"+
				"BYTE0_BIT0=1,R=Enable; "+
				"BYTE0_BIT0=0,R=Disable; "+
				"BYTE1: R(0-255) "+
				"BYTE2:G(0-255)" +
				"BYTE3: B(0-255)", descript = "调色")
		COLOR("light-color"), // 调色

		/**
		 * Following the note: the level, then the delay high byte, then the low byte, in seconds.
		 * 50 percent after 300 seconds is 50, 0x01, 0x2C, high byte first, unlike SEEK in the
		 * music commands.
		 */
		@DCmd(data = "Data[0]:调光值，" +
				"Data[1]延时时间高字节，" +
				"Data[2]延时时间低字节 " +
				"（时间值单位秒）", descript = "调光值")
		DIMMING("light-dimming"), // 调光值

		@DCmd(data = "", descript = "单步递增")
		STEP_UP("light-step-up"), // 单步递增

		@DCmd(data = "", descript = "单步递减")
		STEP_DOWN("light-step-down"), // 单步递减

		@DCmd(data = "", descript = "开始递增")
		DIMMING_INC("light-dimming-inc"), // 开始递增

		@DCmd(data = "", descript = "开始递减")
		DIMMING_DEC("light-dimming-dec"), // 开始递减

		@DCmd(data = "", descript = "结束")
		DIMMING_END("light-dimming-end"), // 结束

		@DCmd(data = "", descript = "循环调光")
		DIMMING_CIRCLE("light-dimming-circle"), // 循环调光

		@DCmd(data = "", descript = "暂停循环调光")
		CIRCLE_STOP("light-circle-stop"), // 暂停循环调光

		@DCmd(data = "", descript = "灯光反向")
		REVERSE("light-reverse-exe"), // 灯光反向

		@DCmd(data = "Data[0]:0x33 ," +
				"0X34," +
				"0X35,"+
				"0X37", descript = "调光曲线时间设置," +
				"调光曲线起始和终止点设置," +
				"调光曲线类型设置," +
				"调光曲线脉冲设置")
		ATTRIBUTE("light-attribute"), // 灯属性

		@DCmd(data = "Data[0]", descript = "色温条件")
		TEMPERATURE("light-temp"), // 色温条件

		@DCmd(descript = "色温连续递增调光")
		TEMPERATURE_INC("light-temp-inc"), // 色温连续递增调光

		@DCmd(descript = "色温连续递减调光")
		TEMPERATURE_DEC("light-temp-dec"), // 色温连续递减调光

		@DCmd(descript = "色温连续调节结束")
		TEMPERATURE_END("light-temp-end"), // 色温连续调节结束

		/**
		 * Two bytes for 2400 to 6000 kelvin; 4000 is 0x0FA0. The note does not give the byte
		 * order.
		 */
		@DCmd(data="Data[0~1]:色温值[2400-6000](单位K)", descript = "色温值调节")
		TEMPERATURE_VALUE("light-temp-val"), // 色温值调节

		@DCmd(data="Data[0]", descript = "呼吸道频率")
		FREQUENCY("light-freq"), // 呼吸道频率

		/**
		 * The data layout depends on the light type, per the note: four bytes R, G, B, W for RGBW
		 * lights, two bytes (brightness, colour temperature) for CT strips, and three for KNX CT
		 * strips, whose colour temperature takes two bytes.
		 */
		@DCmd(data="Data[0]", descript = "GRGW调色灯:" +
				"RGBW调色灯" +
				"Data[0]:R[0-255]" +
				"Data[1]:G[0-255]" +
				"Data[2]:B[0-255]" +
				"Data[3]:W[0-100]\r\n" +
				"， Ct灯带" +
				"Data[0]:亮度[0-100]" +
				"Data[1]:色温[0-100]\r\n" +
				",KNXCt灯带" +
				"Data[0]:亮度[0-100]" +
				"Data[1~2]:色温[2400-6000]")
		RGBW("light-rgbw"), // RGBW

		@DCmd(data = "", descript = "未知命令")
		UNKNOW("unknow"); // 未知命令

		public String cmd = null;

		LightCmd(String cmd) {
			this.cmd = cmd;
		}

		/**
		 * Returns straight from the loop: a match gives the constant, or setData's new command
		 * when data is given. A null cmd throws at equals, and no match gives UNKNOW.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (LightCmd a : LightCmd.values()) {
				if (cmd.equals(a.getCmd())) {
					if (data == null) {
						return a;
					} else {
						return a.setData(data);
					}
				}
			}
			return LightCmd.UNKNOW;
		}

		public String getCmd() {
			return cmd;
		}

		public int getCmdNo() {
			return -1;
		}

		public byte[] getData() {
			return data;
		}

		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(cmd, data);
		}

		public byte[] data;

		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd,dcmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
	}
	
	/**
	 * 插座命令
	 */
	public enum SocketCmd implements Cmd {
		@DCmd(data = "", descript = "打开插座设备")
		OPEN("outlet-on"), // 插座开
		
		@DCmd(data = "", descript = "关闭插座设备")
		CLOSE("outlet-off"), // 插座关
		
		@DCmd(data = "", descript = "反向")
		REVERSE("outlet-reverse-exe"), // 插座反向
		
		@DCmd(data = "", descript = "温度设置")
		TEM_SET("outlet-tem-set"), // 温度设置
		
		@DCmd(data = "", descript = "未知命令")
		UNKNOW("unknow"); // 未知命令

		public String cmd = null;
		
		SocketCmd(String cmd) {
			this.cmd = cmd;
		}

		/**
		 * The same exact-match rule, so getValue("outlet-on", null) returns OPEN, and a null cmd
		 * throws at equals.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (SocketCmd a : SocketCmd.values()) {
				if (cmd.equals(a.getCmd())) {
					if (data == null) {
						return a;
					} else {
						return a.setData(data);
					}
				}
			}
			return SocketCmd.UNKNOW;
		}

		public String getCmd() {
			return cmd;
		}
		
		public int getCmdNo() {
			return -1;
		}
		
		public byte[] getData() {
			return data;
		}
		
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(cmd, data);
		}
		
		public byte[] data;

		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd,dcmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
	}
	
	/**
	 * 干接点命令
	 */
	public enum DryContactCmd implements Cmd {
		@DCmd(data = "", descript = "干触点开")
		OPEN("drycontact-on"), // 干触点开
		
		@DCmd(data = "", descript = "干触点关")
		CLOSE("drycontact-off"), // 干触点关
		
		/**
		 * Its note lists three values in order: output mode (level or pulse), pulse time, and
		 * steady on/off output.
		 */
		@DCmd(data= "命令数据中三个自己，分别代表输出模式（电平输出，脉冲输出），秒冲时间，稳态输出（通断）", descript = "干触点设置")
		SET("drycontact-set"), // 干触点设置
		
		@DCmd(data = "", descript = "反向命令")
		REVERSE("drycontact-reverse-exe"), // 反向命令
		
		@DCmd(data = "", descript = "未知命令")
		UNKNOW("unknow"); // 未知命令

		public String cmd = null;
		
		DryContactCmd(String cmd) {
			this.cmd = cmd;
		}

		/**
		 * getValue("drycontact-set", new byte[]{mode, time, state}) returns a factory command with
		 * those three bytes. A null cmd throws at equals.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (DryContactCmd a : DryContactCmd.values()) {
				if (cmd.equals(a.getCmd())) {
					if (data == null) {
						return a;
					} else {
						return a.setData(data);
					}
				}
			}
			return DryContactCmd.UNKNOW;
		}

		public String getCmd() {
			return cmd;
		}
		
		public int getCmdNo() {
			return -1;
		}
		
		public byte[] getData() {
			return data;
		}
		
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(cmd, data);
		}
		
		public byte[] data;

		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd,dcmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
	}}
