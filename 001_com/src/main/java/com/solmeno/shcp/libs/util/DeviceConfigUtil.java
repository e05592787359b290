/*
 * Reads a device's raw configuration byte array to answer feature questions: which HVAC modes, fan
 * speeds and swing directions are enabled, the set-temperature range and step, the fresh-air
 * sensor kind and the RGBW preset colors. The array comes from DeviceBean.getParameter() or, when
 * that is null, from a hex string that saveConfigData cached in SharedPreferences; getConfigData
 * reads it back. Each query maps a command number to a fixed byte index and bit, and falls back to
 * a default when the array is null or too short. Two Cmd enums list parameter numbers, which
 * getDeviceParameter turns into array offsets.
 */
package com.solmeno.shcp.libs.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.DCmd;
import com.solmeno.shcp.libs.cmd.DType;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.util.StringToByte16;

public class DeviceConfigUtil {
    /**
     * Command numbers accepted by getFuncValid; each selects one bit of a config byte, so changing
     * a value also changes which bit is read.
     */
    public static final byte VALID_MODE_AUTO = 10;
    public static final byte VALID_MODE_COLD = 6;
    public static final byte VALID_MODE_DRY = 11;
    public static final byte VALID_MODE_FRESH = 13;
    public static final byte VALID_MODE_HEAT = 9;
    public static final byte VALID_MODE_HUMIDITY = 7;
    public static final byte VALID_MODE_SLEEP = 12;
    public static final byte VALID_MODE_WIND = 8;

    /**
     * Swing constants are consecutive so that cmdNo minus the AUTO value of the group gives the
     * bit: VERTICAL_UP (19) minus 17 reads bit 2 of byte 25.
     */
    public static final byte VALID_WIND_DIRECT_VERTICAL_AUTO = 17;
    public static final byte VALID_WIND_DIRECT_VERTICAL_DOWN = 18;
    public static final byte VALID_WIND_DIRECT_VERTICAL_UP = 19;
    public static final byte VALID_WIND_DIRECT_HORIZON_AUTO = 20;
    public static final byte VALID_WIND_DIRECT_HORIZON_LEFT = 21;
    public static final byte VALID_WIND_DIRECT_HORIZON_RIGHT = 22;
    /**
     * Fan speed values equal their bit index in byte 16, for example MIDDLE_LOW (4) reads bit 4.
     */
    public static final byte VALID_WIND_SPEED_LOW = 1;
    public static final byte VALID_WIND_SPEED_MIDDLE = 2;
    public static final byte VALID_WIND_SPEED_HIGH = 3;
    public static final byte VALID_WIND_SPEED_STRONG = 5;
    public static final byte VALID_WIND_SPEED_MIDDLE_LOW = 4;
    public static final byte VALID_WIND_SPEED_AUTO = 0;
    /**
     * Command numbers 14, 15 and 16 select max, min and step in the temperature methods; the two
     * float defaults are returned when the array lacks the byte.
     */
    public static final byte UNIT_SET_TEMPERATURE = 16;
    public static final byte MAX_SET_TEMPERATURE = 14;
    public static final float DEFAULT_TEMP_SET_MAX = 35f;
    public static final byte MIN_SET_TEMPERATURE = 15;
    public static final float DEFAULT_TEMP_SET_MIN = 5f;

    /**
     * Values that getNewWindSupportType returns to say which air-quality sensor a fresh-air system
     * reports.
     */
    public static final int INVALID_NEW_WIND_CO2_OR_PM2POT5 = 0;
    public static final int VALID_NEW_WIND_CO2 = 1;
    public static final int VALID_NEW_WIND_PM2POT5 = 2;

    /**
     * Prefix of the preferences store name, joined with SdkConfig.hostmac, so config arrays are
     * cached separately per host.
     */
    public static String CONFIG_TAG = "CONFIG_TAG";

    /**
     * Panel setting numbers 1 to 4; UNKNOW (-1) is what getValue returns when no number matches.
     */
    public enum TFTpanelCmd implements Cmd {
        @DCmd(data = "0x01 或者 0x02", descript = "面板启用、暂用") ENABLE(0x01),
        @DCmd(data = "0x01(大),0x02(中),0x03(小)", descript = "字号配置") WORD_SIZE(0x02),
        @DCmd(data = "1-30（单位 10s） ， 0xff 不休眠", descript = "休眠时间") SLEEP_TIME(0x03),
        @DCmd(data = "0x01(高),0x02(中),0x03(低)", descript = "面板亮度") PANEL_LIGHT_LEVEL(0x04),

        UNKNOW(-1);

        public int cmd = -1;
        public byte[] data;

        TFTpanelCmd(int cmd) {
            this.cmd = cmd;
        }

        @Override
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public String getCmd() {
            return null;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Builds a fresh Cmd through the factory instead of writing into this constant, so the
         * shared enum instance keeps no per-call data.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }

        /**
         * Linear search over the constants: with null data the enum constant itself is returned,
         * otherwise a factory-built Cmd carrying the data; a cmd of -1 matches UNKNOW directly.
         */
        public static Cmd getValue(int cmd, byte[] data) {

            for (TFTpanelCmd zcmd : TFTpanelCmd.values()) {
                if (cmd == zcmd.cmd) {

                    if (data == null) {
                        return zcmd;
                    } else {
                        return zcmd.setData(data);

                    }

                }
            }

            return UNKNOW;
        }
    }

    /**
     * For fresh-air systems, returns the third config byte as-is, which is expected to hold one of
     * the VALID_NEW_WIND_* values; any other device type gets VALID_NEW_WIND_CO2.
     */
    public static int getNewWindSupportType(DeviceBean deviceBean, byte[] configDate) {
        // Fewer than three bytes means index 2 is absent, so CO2 is assumed.
        if (configDate == null || configDate.length < 3 || deviceBean == null) {
            return VALID_NEW_WIND_CO2;

        }

        if (deviceBean.getType() == CmdTools.DeviceType.FRESH_AIR_SYSTEM || deviceBean.getType() == CmdTools.DeviceType.FRESH_AIR_SYSTEM && deviceBean.getVersion() >= 70) {
            return configDate[2];
        } else {
            return VALID_NEW_WIND_CO2;
        }

    }

    /**
     * Returns eight preset colors, read from the config for full RGBW lights or for color lights
     * from version 37 on, otherwise the built-in palette.
     */
    public static int[] getRGBWLightSetColors(DeviceBean deviceBean, byte[] configDate) {

        // Opaque ARGB defaults, returned unchanged when the array is shorter than 59 bytes or the
        // device does not qualify.
        int[] colors = new int[]{0xffffd300, 0xffff7300, 0xffff3e00, 0xffff00b2, 0xff3b00ff, 0xff006aff, 0xff00aaff, 0xffaaff00};
        if (configDate == null || configDate.length < 59 || deviceBean == null) {
            return colors;
        }

        if (deviceBean.getType() == CmdTools.DeviceType.LIGHT_COLORW_TUNING
                || (deviceBean.getType() == CmdTools.DeviceType.LIGHT_COLOR_TUNING && deviceBean.getVersion() >= 37)) {

            for (int i = 0; i < 8; i++) {
                // Color i takes three bytes starting at 35 + 3i; the last one (i = 7) reads bytes
                // 56 to 58, which is why at least 59 bytes are required.
                int index = 35 + 3 * i;
                int red = configDate[index] & 0xff;
                int green = configDate[index + 1] & 0xff;
                int blue = configDate[index + 2] & 0xff;
                colors[i] = Color.rgb(red, green, blue);
            }
        }

        return colors;

    }

    /**
     * Gives the highest or lowest allowed set temperature in degrees for floor heating (bytes
     * 99/100) or temperature controllers (bytes 19/20); any other type or cmdNo yields 0.
     */
    public static float getTemperatureRangeValue(CmdTools.DeviceType devType, byte[] configDate, int cmdNo) {
        if (devType == null) {
            return 0f;
        }

        switch (devType) {
            case FLOOR_HEATING:

                switch (cmdNo) {
                    case MAX_SET_TEMPERATURE:
                        // length <= 99 means index 99 is missing, so the 35-degree default is
                        // used.
                        if (configDate == null || configDate.length <= 99) {
                            return DEFAULT_TEMP_SET_MAX;
                        }
                        // Bit 7 holds the step flag tested by getTemperatureUnit, so it is masked
                        // off and the remaining 7 bits count half degrees: 0xC6 becomes 0x46 = 70,
                        // giving 35.0.
                        return (configDate[99] & 0xff & 0x7f) / 2f;

                    case MIN_SET_TEMPERATURE:
                        if (configDate == null || configDate.length <= 100) {
                            return DEFAULT_TEMP_SET_MIN;
                        }
                        return (configDate[100] & 0xff & 0x7f) / 2f;

                    default:
                        return 0f;
                }
            case TEMP_CONTROLLER:
                switch (cmdNo) {
                    case MAX_SET_TEMPERATURE:
                        if (configDate == null || configDate.length <= 19) {
                            return DEFAULT_TEMP_SET_MAX;
                        }
                        return (configDate[19] & 0xff & 0x7f) / 2f;

                    case MIN_SET_TEMPERATURE:
                        if (configDate == null || configDate.length <= 20) {
                            return DEFAULT_TEMP_SET_MIN;
                        }
                        return (configDate[20] & 0xff & 0x7f) / 2f;

                    default:
                        return 0f;
                }

            default:

                return 0f;

        }

    }

    /**
     * Reads the step flag from bit 7 of the same byte that holds the maximum temperature; only
     * cmdNo 16 consults the array.
     */
    public static ValueUnit getTemperatureUnit(CmdTools.DeviceType devType, byte[] configDate, int cmdNo) {
        if (configDate == null || devType == null) {
            return ValueUnit.INTVALUE;
        }

        // For device types other than the two handled below, unitIndex stays 0 and bit 7 of byte 0
        // is tested.
        int unitIndex = 0;
        switch (devType) {
            case FLOOR_HEATING:
                unitIndex = 99;

                break;
            case TEMP_CONTROLLER:
                unitIndex = 19;
                break;

            default:

                break;

        }

        switch (cmdNo) {
            case UNIT_SET_TEMPERATURE:
                if (configDate.length > unitIndex) {
                    // A clear bit 7 means half-degree steps: 0x46 gives POINTFIVEVALUE, while
                    // 0xC6, or a missing byte, gives INTVALUE.
                    if (((configDate[unitIndex] & 0xff) >> 7 & 0x1) == 0) {
                        return ValueUnit.POINTFIVEVALUE;
                    }

                }

                return ValueUnit.INTVALUE;
            default:

                return ValueUnit.INTVALUE;

        }

    }

    /**
     * 设备内参数
     */
    public enum MotorParaCmd implements Cmd {

        @DType(descript = "状态上报时间")
        STATE_UPDATE_TIME(0x03),
        @DType(descript = "允许遥控器添码")
        PERMIT_ADD_CODE(0x04),
        @DType(descript = "遥控允许")
        PERMIT_REMOTE_CONTROL(0x05),
        @DType(descript = "电机正反转设置")
        SET_MOTO_DOUBLE_ROTATION(0x06),
        @DType(descript = "正反转切换时间")
        SHIFT_TIME_DOUBLE_ROTATION(0x07),
        @DType(descript = "遇阻反弹模式")
        MODE_OBSTACLE_REBOND(0x08),
        @DType(descript = "遇阻系数")
        PARAMITER_OBSTACLE(0x09),
        @DType(descript = "角度系数")
        PARAMITER_ANGLE(0x0a),
        @DType(descript = "角度偏差系数")
        PARAMITER_ANGLE_OFFSET(0x0b),
        @DType(descript = "角度反向设置")
        PARAMITER_ANGLE_REVERSE_SET(0x0c),
        @DType(descript = "关限位点")
        SET_MAX_CLOSE_POS(0x0d),
        @DType(descript = "开限位点")
        SET_MAX_OPEN_POS(0x0e),
        @DType(descript = "手拉启动")
        OPEN_BY_HAND(0x0f),
        @DType(descript = "强电开关类型")
        SWITCH_BIG_ELECTRIC(0x10),
        @DType(descript = "弱电开关类型")
        SWITCH_WEEK_ELECTRIC(0x11),
        @DType(descript = "设防/撤防")
        ARM_DISARM(0x12),
        @DType(descript = "内报警开/关")
        INNER_ALARM_SWITCH(0x13),
        @DType(descript = "外报警开/关")
        OUTER_ALARM_SWITCH(0x14),
        @DType(descript = "报警声开/关")
        ALARM_SOUND_SWITCH(0x15),

        @DType(descript = "堵转时间")
        TIME_STALL(0x16),

        @DType(descript = "未知")
        UNKNOW(-1);

        /**
         * Parameter numbers 3 to 0x16 map to config offsets through getDeviceParameter, so
         * MotorParaCmd.STATE_UPDATE_TIME (3) reads byte 4.
         */
        public int cmd = -1;
        public byte[] data;

        MotorParaCmd(int cmd) {
            this.cmd = cmd;
        }

        @Override
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public String getCmd() {
            return null;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }

        /**
         * Same lookup as TFTpanelCmd.getValue: the constant itself for null data, a factory-built
         * Cmd otherwise, UNKNOW when nothing matches.
         */
        public static Cmd getValue(int cmd, byte[] data) {

            for (MotorParaCmd zcmd : MotorParaCmd.values()) {
                if (cmd == zcmd.cmd) {

                    if (data == null) {
                        return zcmd;
                    } else {
                        return zcmd.setData(data);
                    }

                }
            }

            return UNKNOW;
        }


    }

    /**
     * Step kinds used to tell callers how a temperature value is stepped.
     */
    public enum ValueUnit {
        /**
         * 整型数值
         */
        INTVALUE,
        /**
         * 一位小数
         */
        INTVALUEWITHPOINT,
        /**
         * 一位小数
         */
        POINTONEVALUE,
        /**
         * 0.5为倍数
         */
        POINTFIVEVALUE;
    }


    /**
     * Returns -1 when the array is null or too short, so a stored 0xFF byte reads the same as a
     * missing one.
     */
    public static byte getDeviceParameter(byte[] configDate, Cmd cmd) {

        byte result = -1;
        if (configDate == null) {
            return result;
        }
        // Parameter n is stored at index n + 1, so the guard n + 1 < length keeps the read inside
        // the array; cmd must not be null.
        if (configDate.length > 2 && (cmd.getCmdNo() + 1) < configDate.length) {
            result = configDate[2 + (cmd.getCmdNo() - 1)];
        }

        return result;
    }

    /**
     * Prefers the in-memory parameter array; otherwise decodes the hex string that saveConfigData
     * stored under the device's objItemId, and returns null when neither exists or the stored
     * string is empty.
     */
    public static byte[] getConfigData(DeviceBean dev, Context context) {
        if (dev != null) {
            if (dev.getParameter() != null) {
                return dev.getParameter();
            } else {
                SharedPreferencesHelper mSharedPreferences = new SharedPreferencesHelper(context, CONFIG_TAG + "-" + SdkConfig.hostmac);
                Object result = mSharedPreferences.getSharedPreference(dev.getObjItemId(), "");
                if (result instanceof String && !TextUtils.isEmpty((String) result)) {
                    return StringToByte16.HexStringtoBytes(((String) result));
                }
            }
        }
        return null;
    }

    /**
     * Chooses the temperature step from device type and firmware version, and reads the config
     * flag only for temperature controllers from version 69 and floor heating from version 107.
     */
    public static ValueUnit getTemperatureUnit(DeviceBean deviceBean, int cmdNo, Context context) {

        if (deviceBean != null) {

            if (deviceBean.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
                // Temperature controller versions below 36 step by whole degrees and versions 36
                // to 68 by half degrees; for example version 50 gives POINTFIVEVALUE.
                if (deviceBean.getVersion() >= 36) {
                    if (deviceBean.getVersion() >= 69) {
                        byte[] configDate = deviceBean.getParameter();
                        if (configDate == null) {
                            configDate = DeviceConfigUtil.getConfigData(deviceBean, context);
                        }
                        // configDate may still be null here, in which case the overload returns
                        // INTVALUE.
                        return DeviceConfigUtil.getTemperatureUnit(deviceBean.getType(), configDate, UNIT_SET_TEMPERATURE);
                    } else {
                        return ValueUnit.POINTFIVEVALUE;
                    }

                } else {
                    return ValueUnit.INTVALUE;
                }

            } else if (deviceBean.getType() == CmdTools.DeviceType.FLOOR_HEATING) {
                if (deviceBean.getVersion() >= 107) {
                    byte[] configDate = deviceBean.getParameter();
                    if (configDate == null) {
                        configDate = DeviceConfigUtil.getConfigData(deviceBean, context);
                    }
                    if (configDate != null) {
                        return DeviceConfigUtil.getTemperatureUnit(deviceBean.getType(), configDate, UNIT_SET_TEMPERATURE);
                    } else {
                        // Floor heating without any stored config falls back to half-degree steps.
                        return ValueUnit.POINTFIVEVALUE;

                    }
                } else if (deviceBean.getVersion() >= 36) {
                    return ValueUnit.POINTFIVEVALUE;
                } else {
                    return ValueUnit.INTVALUE;

                }
            } else {
                // A non-thermostat device or a null bean is treated as half-degree.
                return ValueUnit.POINTFIVEVALUE;

            }


        } else {
            return ValueUnit.POINTFIVEVALUE;
        }
    }


    /**
     * The answer depends only on configDate and cmdNo: modes use byte 17, fan speeds byte 16,
     * vertical swing byte 25 and horizontal swing byte 26, and a short array or an unlisted cmdNo
     * gives false.
     */
    public static boolean getFuncValid(CmdTools.DeviceType devType, byte[] configDate, int cmdNo) {
        if (configDate == null || configDate.length == 0) {
            return false;
        }

        /**根据cmdNo返回对应的无线配置数组的索引位置*/
        switch (cmdNo) {
            case VALID_MODE_COLD:
                if (configDate.length > 17) {
                    // Modes COLD (6) to FRESH (13) take bits 0 to 7 of byte 17 in order, so the
                    // bit index is cmdNo minus 6.
                    if (((configDate[17] >> 0) & 0x1) != 0) {
                        return true;

                    }

                }
                return false;
            case VALID_MODE_HUMIDITY:
                if (configDate.length > 17) {
                    if (((configDate[17] >> 1) & 0x1) != 0) {
                        return true;
                    }
                }

                return false;
            case VALID_MODE_WIND:
                if (configDate.length > 17) {
                    if (((configDate[17] >> 2) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_MODE_HEAT:
                if (configDate.length > 17) {
                    if (((configDate[17] >> 3) & 0x1) != 0) {
                        return true;
                    }

                }

                return false;

            case VALID_MODE_AUTO:
                if (configDate.length > 17) {
                    if (((configDate[17] >> 4) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_MODE_DRY:
                if (configDate.length > 17) {
                    if (((configDate[17] >> 5) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_MODE_SLEEP:
                if (configDate.length > 17) {
                    if (((configDate[17] >> 6) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_MODE_FRESH:
                if (configDate.length > 17) {
                    // Shifting the sign-extended byte right by 7 still leaves bit 7 in the lowest
                    // position, so the mask gives the correct flag for negative bytes.
                    if (((configDate[17] >> 7) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_WIND_SPEED_LOW:
                if (configDate.length > 16) {
                    if (((configDate[16] >> 1) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_WIND_SPEED_MIDDLE:
                if (configDate.length > 16) {
                    if (((configDate[16] >> 2) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_WIND_SPEED_HIGH:
                if (configDate.length > 16) {
                    if (((configDate[16] >> 3) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_WIND_SPEED_STRONG:
                if (configDate.length > 16) {
                    if (((configDate[16] >> 5) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_WIND_DIRECT_HORIZON_AUTO:
            case VALID_WIND_DIRECT_HORIZON_LEFT:
            case VALID_WIND_DIRECT_HORIZON_RIGHT:

                if (configDate.length > 26) {
                    // HORIZON_LEFT (21) minus HORIZON_AUTO (20) selects bit 1 of byte 26.
                    if (((configDate[26] >> (cmdNo - VALID_WIND_DIRECT_HORIZON_AUTO)) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;
            case VALID_WIND_SPEED_AUTO:

                if (configDate.length > 16) {
                    // Auto fan speed uses bit 0 of byte 16, matching its constant value 0.
                    if (((configDate[16]) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;

            case VALID_WIND_DIRECT_VERTICAL_AUTO:
            case VALID_WIND_DIRECT_VERTICAL_DOWN:
            case VALID_WIND_DIRECT_VERTICAL_UP:

                if (configDate.length > 25) {
                    if (((configDate[25] >> (cmdNo - VALID_WIND_DIRECT_VERTICAL_AUTO)) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;

            case VALID_WIND_SPEED_MIDDLE_LOW:
                if (configDate.length > 16) {
                    if (((configDate[16] >> 4) & 0x1) != 0) {
                        return true;
                    }
                }
                return false;

            default:

                return false;

        }

    }

    /**
     * Same check as getFuncValid; the device type is passed as null because getFuncValid does not
     * read it.
     */
    public static boolean getHavcFunctionEnableState(byte[] configDate, int cmdNo) {

        return getFuncValid(null, configDate, cmdNo);

    }

    /**
     * Stores the parameter array as a hex string in the same per-host store and under the same key
     * that getConfigData reads, so a later call can restore it when getParameter() returns null.
     */
    public static void saveConfigData(DeviceBean deviceBean, Context context) {
        if (deviceBean == null) {
            return;
        }
        // Nothing is written without both an array and an item id, because the id is the
        // preferences key.
        if (deviceBean.getParameter() != null && deviceBean.getObjItemId() != null) {
            SharedPreferencesHelper mSharedPreferences = new SharedPreferencesHelper(context, CONFIG_TAG + "-" + SdkConfig.hostmac);
            mSharedPreferences.put(deviceBean.getObjItemId(), StringToByte16.toHexString(deviceBean.getParameter()));
        }
    }
}
