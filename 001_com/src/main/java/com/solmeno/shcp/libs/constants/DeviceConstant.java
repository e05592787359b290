/*
 * Holds the numeric motor status codes and the text command tokens, and maps a device descriptor
 * string to a DeviceType. getDeviceType reads the descriptor as a fixed-layout character array.
 * Index 10 picks a device family, index 12 picks a model within it, and index 11 or 13 refines
 * some models. No state is kept between calls, since every field is a static final constant. A
 * descriptor that matches no branch yields null and a debug log entry.
 */
package com.solmeno.shcp.libs.constants;

import android.util.Log;

import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;

/**
 * Only static members are declared. The int and String fields are compile-time constants, so Java
 * inlines them into the classes that reference them, and changing a value needs those classes to
 * be recompiled. The two media power tokens begin with a hyphen, while the device configuration
 * and combination-key tokens do not.
 */
@SuppressWarnings("all") public class DeviceConstant {

    /** 直流电机 */
    /**
     * 电机状态 已关闭
     */
    public static final int MOTO_STATUS_CLOSE = 16;
    /**
     * 电机状态 已打开
     */
    public static final int MOTO_STATUS_OPEN = 17;
    /**
     * 电机状态 已停止
     */
    public static final int MOTO_STATUS_STOP = 18;
    /**
     * 电机状态 点动关闭
     */
    public static final int MOTO_STATUS_XUNSET_CLOSE = 19;
    /**
     * 电机状态 点动打开
     */
    public static final int MOTO_STATUS_XUNSET_OPEN = 20;
    /**
     * 电机状态 点动停止
     */
    public static final int MOTO_STATUS_XUNSET_STOP = 21;
    /**
     * 电机状态 点动学习
     */
    public static final int MOTO_STATUS_X_SETTING = 22;
    /**
     * 电机状态 电机过热保护
     */
    public static final int MOTO_STATUS_HEAT_PROTECT = 23;
    /**
     * 电机状态 电机损坏
     */
    public static final int MOTO_STATUS_DEVICE_DAMAGE = 27;
    /**
     * 电机状态 外接设备异常
     */
    public static final int MOTO_STATUS_DEVICE_ABNORMAL = 25;

    /**
     * Takes the value 26. Across the motor statuses the values are 16 to 23 and 25 to 27, with 24
     * unused. Each value is distinct, so an == comparison against one constant identifies exactly
     * one status.
     */
    public static final int MOTO_STATUS_X_ABNORMAL = 26;

    /** 商显 */
    /**
     * 开机
     */
    public static final String CMD_MEDIA_POWER_ON = "-power-on";
    /**
     * 关机
     */
    public static final String CMD_MEDIA_POWER_OFF = "-power-off";

    /**
     * 开启设备配置
     */
    public static final String CMD_DEVICE_CONFIG_ON = "device-config-on";
    /**
     * 关闭设备配置
     */
    public static final String CMD_DEVICE_CONFIG_OFF = "device-config-off";

    /** 超级键 */
    /**
     * 执行
     */
    public static final String CMD_DEVICE_GROUP_BTN_EXE = "combkey-exe";
    /**
     * 设置
     */
    public static final String CMD_DEVICE_GROUP_BTN_SET = "combkey-set";
    /**
     * 删除
     */
    public static final String CMD_DEVICE_GROUP_BTN_DEL = "combkey-del";

    /**
     * Matching compares single characters at fixed indexes, so the result depends only on indexes
     * 10 to 13. Characters before index 10 and after index 13 are never read. Null is returned
     * both for a null descriptor and for one that matches no branch.
     */
    public static DeviceType getDeviceType(String descriptor) {
        // A null descriptor returns here, before the log call at the end. Null input is therefore
        // silent, while unmatched non-null input is logged.
        if (descriptor == null) {
            return null;
        }
        // Starts as null and stays null when no branch assigns it. Each path through the if-else
        // chain assigns at most once, so the first matching condition decides the result.
        DeviceType type = null;
        // Indexes are zero-based, so chars[10] is the eleventh character of the descriptor.
        char[] chars = descriptor.toCharArray();
        // Requires at least 14 characters because the deepest checks read chars[13]. A
        // 13-character string would throw ArrayIndexOutOfBoundsException there, so such strings
        // skip all matching and fall through to the null result and the log call. Example: the
        // 14-character "0123456789c031" passes this test, a 13-character string does not.
        if (chars.length > 13) {
            // The family letter at index 10 is accepted in either case. The model characters at
            // indexes 11 to 13 are compared case-sensitively, mostly as digits or lowercase
            // letters.
            if (chars[10] == 'l' || chars[10] == 'L') {
                if (chars[12] == '1') {
                    type = DeviceType.LIGHT_COMM;
                } else if (chars[12] == '2') {
                    type = DeviceType.LIGHT_TUNING;
                } else if (chars[12] == '3') {
                    type = DeviceType.LIGHT_BRICH_TUNING;
                } else if (chars[12] == '6') {
                    type = DeviceType.LIGHT_COLORW_TUNING;
                } else if (chars[12] == '7') {
                    type = DeviceType.LIGHT_CT;
                } else {
                    // Any index-12 character other than '1', '2', '3', '6' and '7' lands here,
                    // including '4', '5' and any letter. Every light descriptor of sufficient
                    // length therefore yields a non-null type.
                    type = DeviceType.LIGHT_COLOR_TUNING;
                }
            } else if (chars[10] == 'c' || chars[10] == 'C') {
                // Index 11 is never read in the 'c' family. Models '3', '6', '8' and 'b' at index
                // 12 also test index 13, and an unlisted index-13 value there leaves the result
                // null.
                if (chars[12] == '1') {
                    type = DeviceType.ELECTRIC_ROLLER;
                } else if (chars[12] == '2') {
                    type = DeviceType.ELECTRIC_CURTAIN_WINDOW;
                } else if (chars[12] == '3') {
                    if (chars[13] == '1') {
                        // Example: "0123456789c031" has 'c' at index 10, '3' at index 12 and '1'
                        // at index 13, so it resolves here. The same string with '6' at index 13
                        // matches no inner branch and returns null.
                        type = DeviceType.ELECTRIC_ROLLER_X;
                    } else if (chars[13] == '2') {
                        type = DeviceType.ELECTRIC_ROLLER_ELECTRIC_X;
                    } else if (chars[13] == '3') {
                        type = DeviceType.ELECTRIC_ROLLER_MANUL_X;
                    } else if (chars[13] == '4') {
                        type = DeviceType.ELECTRIC_ROLLER_E;
                    } else if (chars[13] == '5') {
                        type = DeviceType.ELECTRIC_TIANPENG_X;
                    }
                } else if (chars[12] == '4') {
                    type = DeviceType.ELECTRIC_CURTAIN_X;
                } else if (chars[12] == '5') {
                    type = DeviceType.ELECTRIC_BLIND;
                } else if (chars[12] == '6') {
                    if (chars[13] == '1') {
                        type = DeviceType.ELECTRIC_BLIND_MECH_X;
                    } else if (chars[13] == '2') {
                        type = DeviceType.ELECTRIC_BLIND_ELECTRIC_X;
                    }
                } else if (chars[12] == '7') {
                    type = DeviceType.ELECTRIC_WINDOW_OPENER;
                } else if (chars[12] == '8') {
                    if (chars[13] == '1') {
                        type = DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X;
                    } else if (chars[13] == '2') {
                        type = DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X;
                    }
                } else if (chars[12] == '9') {
                    // The same DeviceType is also produced by the 't' family with '1' at index 12
                    // and '4' at index 13. Two different descriptors therefore map to
                    // ADAPTER_WIRE_TO_WIRELESS_868, and the returned value alone cannot tell them
                    // apart.
                    type = DeviceType.ADAPTER_WIRE_TO_WIRELESS_868;
                } else if (chars[12] == 'b') {
                    if (chars[13] == '1') {
                        type = DeviceType.ELECTRIC_VERTICAL_BLIND_X;
                    } else if (chars[13] == '2') {
                        type = DeviceType.ELECTRIC_TRANS_WINDOW_X;
                    } else if (chars[13] == '3') {
                        type = DeviceType.ELECTRIC_TRANS_DOOR_X;
                    }
                }
            } else if (chars[10] == 'm' || chars[10] == 'M') {
                // The 'm' family branches on index 11 before index 12, choosing among three
                // tables, and never reads index 13. An index-11 value other than '1', '2' or '3'
                // returns null.
                if (chars[11] == '1') {
                    if (chars[12] == '1') {
                        type = DeviceType.TV;
                    } else if (chars[12] == '2') {
                        type = DeviceType.DVD;
                    } else if (chars[12] == '3') {

                    } else if (chars[12] == '4') {
                        type = DeviceType.AV;
                    } else if (chars[12] == '5') {
                        type = DeviceType.PROJECTOR;
                    } else if (chars[12] == '7') {
                        type = DeviceType.TV_HAIMEIDI;
                    } else if (chars[12] == 'c') {
                        type = DeviceType.PELLEZA_BACKGROUND_MUSIC;
                    } else if (chars[12] == 'd') {
                        type = DeviceType.YODAR_BACKGROUND_MUSIC;
                    } else if (chars[12] == 'e') {
                        type = DeviceType.BOSHENG_BACKGROUND_MUSIC;
                    } else if (chars[12] == 'f') {
                        type = DeviceType.HOPE_BACKGROUND_MUSIC;
                    }
                } else if (chars[11] == '2') {
                    // Under index 11 '2', index-12 digits map to different types than under '1'.
                    // For example, '1' at index 12 gives TV_QINGLI here, versus TV above and
                    // TV_CODE below, so both characters must be set together when building a
                    // descriptor.
                    if (chars[12] == '1') {
                        type = DeviceType.TV_QINGLI;
                    } else if (chars[12] == '2') {
                        type = DeviceType.DVD_QINGLI;
                    } else if (chars[12] == '4') {
                        type = DeviceType.AV_QINGLI;
                    } else if (chars[12] == '5') {
                        type = DeviceType.PROJECTOR_QINGLI;
                    } else if (chars[12] == '8') {
                        type = DeviceType.HOMETHEATER_MATRIX;
                    } else if (chars[12] == '9') {
                        type = DeviceType.HOMETHEATER_RADIO;
                    } else if (chars[12] == 'a') {
                        type = DeviceType.HOMETHEATER_MEDIAPLAYER;
                    } else if (chars[12] == 'b') {
                        type = DeviceType.MUSIC_BACKGROUND;
                    }
                } else if (chars[11] == '3') {
                    if (chars[12] == '1') {
                        type = DeviceType.TV_CODE;
                    } else if (chars[12] == '2') {
                        type = DeviceType.DVD_CODE;
                    } else if (chars[12] == '4') {
                        type = DeviceType.AV_CODE;
                    } else if (chars[12] == '5') {
                        type = DeviceType.PROJECTOR_CODE;
                    } else if (chars[12] == '6') {
                        type = DeviceType.VIDEO_CONFERENCE_CODE;
                    }
                }
            } else if (chars[10] == 'a' || chars[10] == 'A') {
                // Models in the 'a' family depend only on index 12. The values '3', '4' and '5'
                // are not listed and return null.
                if (chars[12] == '1') {
                    type = DeviceType.AIRCONDITIONER_LEARN;
                } else if (chars[12] == '2') {
                    type = DeviceType.AIRCONDITIONER_MATCHCODE;
                } else if (chars[12] == '6') {
                    type = DeviceType.FRESH_AIR_SYSTEM;
                } else if (chars[12] == '7') {
                    type = DeviceType.TEMP_CONTROLLER;
                } else if (chars[12] == '8') {
                    type = DeviceType.AIRCONDITIONER_KNX;
                }
            } else if (chars[10] == 'r' || chars[10] == 'R') {
                // Index 13 selects a variant for the 'r' models. For model '1', unlisted index-13
                // values default to EMITTER_SCENE, while the other models leave the result null
                // for unlisted values.
                if (chars[12] == '1') {
                    if (chars[13] == '3') {
                        type = DeviceType.EMITTER_SCENE_PANEL;
                    } else if (chars[13] == '4') {
                        type = DeviceType.EMITTER_SCENE_WIRELESS;
                    } else {
                        type = DeviceType.EMITTER_SCENE;
                    }
                } else if (chars[12] == '2') {
                    if (chars[13] == '1') {
                        type = DeviceType.EMITTER_CURTAIN;
                    } else if (chars[13] == '2') {
                        type = DeviceType.EMITTER_LIGHT;
                    } else if (chars[13] == '3') {
                        type = DeviceType.EMITTER_LIGHT_PANEL;
                    } else if (chars[13] == '4') {
                        type = DeviceType.EMITTER_LIGHT_WIRELESS;
                    } else if (chars[13] == '5') {
                        type = DeviceType.EMITTER_CURTAIN_PANEL;
                    } else if (chars[13] == '6') {
                        type = DeviceType.EMITTER_CURTAIN_WIRELESS;
                    }
                } else if (chars[12] == '4') {
                    if (chars[13] == '1') {
                        type = DeviceType.EMITTER_CURTAIN_ALL;
                    } else if (chars[13] == '2') {
                        type = DeviceType.EMITTER_LIGHT_ALL;
                    }
                } else if (chars[12] == '5') {
                    if (chars[13] == '1') {
                        type = DeviceType.EMITTER_GENERAL;
                    } else if (chars[13] == '3') {
                        type = DeviceType.EMITTER_GENERAL_PANEL;
                    } else if (chars[13] == '4') {
                        type = DeviceType.EMITTER_GENERAL_WIRELESS;
                    }
                } else if (chars[12] == '6') {
                    if (chars[13] == '1') {
                        type = DeviceType.EMITTER_54BUTTONS;
                    } else if (chars[13] == '2') {
                        type = DeviceType.EMITTER_42BUTTONS;
                    }
                } else if (chars[12] == '7') {
                    // Both '0' and '1' at index 13 give the same type, here and for model '8'
                    // below.
                    if (chars[13] == '1' || chars[13] == '0') {
                        type = DeviceType.EMITTER_SMART;
                    } else if (chars[13] == '3') {
                        type = DeviceType.EMITTER_SMART_PANEL;
                    } else if (chars[13] == '4') {
                        type = DeviceType.EMITTER_SMART_WIRELESS;
                    }
                } else if (chars[12] == '8') {
                    if (chars[13] == '1' || chars[13] == '0') {
                        type = DeviceType.EMITTER_LED_TFT_4;
                    } else if (chars[13] == '2') {
                        type = DeviceType.EMITTER_LED_TFT_6;
                    } else if (chars[13] == '3') {
                        type = DeviceType.EMITTER_LED_TFT_9;
                    } else if (chars[13] == '4') {
                        type = DeviceType.EMITTER_LED_TFT_ROUND;
                    }
                } else if (chars[12] == '9') {
                    if (chars[13] == '1') {
                        type = DeviceType.EMITTER_POE_VOICE_PANEL;
                    } else if (chars[13] == '2') {
                        type = DeviceType.EMITTER_CALL_OUT_PANEL;
                    }
                } else if (chars[12] == 'A' || chars[12] == 'a') {
                    // The only model test in this method that accepts an upper-case letter. Any
                    // index-13 value other than '1' leaves the result null.
                    if (chars[13] == '1') {
                        type = DeviceType.EMITTER_WIFI_VOICE_PANEL;
                    }
                }
            } else if (chars[10] == 's' || chars[10] == 'S') {
                // Several 's' models treat one or more listed index-13 values as variants and map
                // every other character to a default type. For example, model '1' with '2' at
                // index 13 gives SENSOR_SMOKE_DIGITAL, and with any other character SENSOR_SMOKE.
                if (chars[12] == '1') {
                    if (chars[13] == '2') {
                        type = DeviceType.SENSOR_SMOKE_DIGITAL;
                    } else {
                        type = DeviceType.SENSOR_SMOKE;
                    }
                } else if (chars[12] == '2') {
                    type = DeviceType.SENSOR_HUMAN_BODY;
                } else if (chars[12] == '3') {
                    if (chars[13] == '2') {
                        type = DeviceType.SENSOR_PUSH_BUTTON;
                    } else if (chars[13] == '3') {
                        type = DeviceType.SENSOR_GAS_ALARM;
                    } else if (chars[13] == '1') {
                        type = DeviceType.SENSOR_GATE_CALL;
                    } else {
                        // Reached for every index-13 character except '1', '2' and '3', so '0' or
                        // a letter here yields SENSOR_DOOR_CONTACT.
                        type = DeviceType.SENSOR_DOOR_CONTACT;
                    }
                } else if (chars[12] == '4') {
                    // Model '4' has no default: only '0', '2' and '3' at index 13 are mapped, so
                    // '1' or any other character returns null.
                    if (chars[13] == '0') {
                        type = DeviceType.SENSOR_SHOCK;
                    } else if (chars[13] == '2') {
                        type = DeviceType.SENSOR_BAROMETRIC_PRESSURE;
                    } else if (chars[13] == '3') {
                        type = DeviceType.SENSOR_BAROMETRIC_PRESSURE_NUMBER;
                    }
                } else if (chars[12] == '5') {
                    type = DeviceType.SENSOR_HUMAN_BODY_MOVING;
                } else if (chars[12] == '6') {
                    type = DeviceType.SENSOR_WIND_LIGHT_RAIN;
                } else if (chars[12] == '7') {
                    if (chars[13] == '2') {
                        type = DeviceType.SENSOR_TEMP_NUMBER;
                    } else {
                        type = DeviceType.SENSOR_TEMP;
                    }
                } else if (chars[12] == '8') {
                    if (chars[13] == '2') {
                        type = DeviceType.SENSOR_HUMIDITY_NUMBER;
                    } else if (chars[13] == '3') {
                        type = DeviceType.SENSOR_WATER_IMMERSE;
                    } else if (chars[13] == '4') {
                        type = DeviceType.SENSOR_GO_TO_TOILET;
                    } else if (chars[13] == '5') {
                        type = DeviceType.SENSOR_SHOWER;
                    } else {
                        type = DeviceType.SENSOR_HUMIDITY;
                    }
                } else if (chars[12] == '9') {
                    if (chars[13] == '3') {
                        type = DeviceType.SENSOR_PM2DOT5_WIRED_2;
                    } else {
                        type = DeviceType.SENSOR_AIR_PURITY;
                    }
                } else if (chars[12] == 'a') {
                    type = DeviceType.SENSOR_IMAGE;
                } else if (chars[12] == 'b') {
                    if (chars[13] == '2') {
                        type = DeviceType.SENSOR_LIGHT_NUMBER;
                    } else {
                        type = DeviceType.SENSOR_LIGHT;
                    }
                } else if (chars[12] == 'c') {
                    if (chars[13] == '1') {
                        type = DeviceType.SENSOR_RAIN_NUMBER;
                    } else {
                        type = DeviceType.SENSOR_RAIN;
                    }
                } else if (chars[12] == 'd') {
                    if (chars[13] == '2') {
                        type = DeviceType.SENSOR_WIND_NUMBER;
                    } else {
                        type = DeviceType.SENSOR_WIND;
                    }
                } else if (chars[12] == 'e') {
                    if (chars[13] == '2') {
                        type = DeviceType.SENSOR_LOCK_FIGERPRINT;
                    } else {
                        type = DeviceType.SENSOR_ANTI_HIJACKING_FINGERPRINT;
                    }
                } else if (chars[12] == 'f') {
                    // Model 'f' maps index 13 to the digits '1' to '7' and the lowercase letters
                    // 'a' to 'f'. The characters '0', '8', '9' and all upper-case letters match
                    // nothing and return null.
                    if (chars[13] == '1') {
                        type = DeviceType.SENSOR_PM2DOT5;
                    } else if (chars[13] == '2') {
                        type = DeviceType.SENSOR_PM10;
                    } else if (chars[13] == '3') {
                        type = DeviceType.SENSOR_PM1DOT0;
                    } else if (chars[13] == '4') {
                        type = DeviceType.SENSOR_O2C;
                    } else if (chars[13] == '5') {
                        type = DeviceType.SENSOR_O1C;
                    } else if (chars[13] == '6') {
                        type = DeviceType.SENSOR_ULTRAVIOLET_LIGHT;
                    } else if (chars[13] == '7') {
                        type = DeviceType.SENSOR_ULTRAVIOLET_LIGHT_DIGITAL;
                    } else if (chars[13] == 'a') {
                        type = DeviceType.SENSOR_FANGZHENG_PM2DOT5;
                    } else if (chars[13] == 'b') {
                        type = DeviceType.SENSOR_PM2DOT5_WIRED;
                    } else if (chars[13] == 'c') {
                        type = DeviceType.SENSOR_AMMONIA_GAS;
                    } else if (chars[13] == 'd') {
                        type = DeviceType.SENSOR_METHANAL;
                    } else if (chars[13] == 'e') {
                        type = DeviceType.SENSOR_HYDROTHION;
                    } else if (chars[13] == 'f') {
                        type = DeviceType.SENSOR_TOVC;
                    }
                }
            } else if (chars[10] == 'o' || chars[10] == 'O') {
                // Only the family letter is checked. Any 'o' or 'O' descriptor of 14 or more
                // characters returns SOCKET, whatever indexes 11 to 13 hold.
                type = DeviceType.SOCKET;
            } else if (chars[10] == 't' || chars[10] == 'T') {//转接设备
                // In the 't' family, model '1' defaults to ADAPTER_NETWAY unless index 13 is '2',
                // '3' or '4'. The other models ignore index 13.
                if (chars[12] == '1') {
                    if (chars[13] == '2') {
                        type = DeviceType.ADAPTER_WIRE_SENSOR;
                    } else if (chars[13] == '3') {
                        type = DeviceType.ADAPTER_WIRE_LESS_SENSOR;
                    } else if (chars[13] == '4') {
                        type = DeviceType.ADAPTER_WIRE_TO_WIRELESS_868;
                    } else {
                        type = DeviceType.ADAPTER_NETWAY;
                    }
                } else if (chars[12] == '2') {
                    type = DeviceType.ADAPTER_NETWAY_QINGLI;
                } else if (chars[12] == '3') {
                    type = DeviceType.HOMETHEATER_TRANSFER;
                } else if (chars[12] == '4') {
                    type = DeviceType.C4;
                } else if (chars[12] == '5') {
                    type = DeviceType.BO;
                } else if (chars[12] == '6') {
                    type = DeviceType.ADAPTER_CRESTRON;
                } else if (chars[12] == 'a') {
                    type = DeviceType.KNX;
                } else if (chars[12] == 'c') {
                    type = DeviceType.ADAPTER_SIRI;
                }
            } else if (chars[10] == 'd' || chars[10] == 'D') {
                // The 'd' family and the 'h' family below each map a single index-12 value.
                // Anything else returns null.
                if (chars[12] == '1') {
                    type = DeviceType.DRY_CONTACT;
                }
            } else if (chars[10] == 'h' || chars[10] == 'H') {
                if (chars[12] == '1') {
                    type = DeviceType.FLOOR_HEATING;
                }
            } else if (chars[10] == 'q' || chars[10] == 'Q') {
                if (chars[12] == '1') {
                    type = DeviceType.LOCK_YELU;
                } else if (chars[12] == '2') {
                    type = DeviceType.LOCK_TONGCHUANG;
                } else if (chars[12] == '3') {
                    type = DeviceType.LOCK_STANDARD;
                } else if (chars[12] == '4') {
                    type = DeviceType.LOCK_YAOGUANG;
                }
            } else if (chars[10] == 'g' || chars[10] == 'G') {
                // Only models '2' and '3' also require '1' at index 11; the remaining models
                // ignore index 11. A '2' at index 12 with another index-11 value matches nothing,
                // because the later branches test other characters.
                if (chars[12] == '2' && chars[11] == '1') {
                    type = DeviceType.EYE_HOLE_BRIVARO;
                } else if (chars[12] == '3' && chars[11] == '1') {
                    type = DeviceType.RLU;
                } else if (chars[12] == '4') {
                    type = DeviceType.WATER_HEATER;
                } else if (chars[12] == '5') {
                    type = DeviceType.ELECTRIC_COOKER;
                } else if (chars[12] == '6') {
                    type = DeviceType.COOKER_HOOD;
                } else if (chars[12] == '7') {
                    type = DeviceType.WASH_MACHINE;
                } else if (chars[12] == '8') {
                    type = DeviceType.ICE_BOX;
                } else if (chars[12] == '9') {
                    type = DeviceType.TOILET;
                } else if (chars[12] == 'a') {
                    type = DeviceType.FISH_TANK;
                } else if (chars[12] == 'b') {
                    type = DeviceType.MOFI_VOICE_MODULE;

                } else if (chars[12] == 'c') {
                    type = DeviceType.DOOR_SHOW_INDOOR;

                } else if (chars[12] == 'd') {
                    type = DeviceType.DOOR_SHOW_OUTDOOR;

                } else if (chars[12] == 'f') {
                    type = DeviceType.EMITTER_PWD_PANEL;
                }
            }
        }

        // Reached with null for every non-null descriptor that is shorter than 14 characters or
        // hits no assigning branch. The message includes the full descriptor, so the unmatched
        // value can be read from the debug log.
        if (type == null) {
            Log.d("PellezaSdk", "没有解析到的设备描述符：" + descriptor);
        }
        // Null is a possible result, so callers must check for it before use. For example,
        // switching on a null enum value throws NullPointerException.
        return type;
    }

}
