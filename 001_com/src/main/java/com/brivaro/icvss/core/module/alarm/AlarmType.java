package com.brivaro.icvss.core.module.alarm;

/**
 * The kind of an alarm record, by the "type" code of the alarm list.
 */
public enum AlarmType {
    UNKNOWN(-1);

    public final int code;

    AlarmType(int code) {
        this.code = code;
    }

    public static AlarmType code(int code) {
        for (AlarmType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
