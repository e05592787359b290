/*
 * Builds a fixed lookup table that turns each listed CmdTools.DeviceType constant into a small
 * positive int, so code can switch on DEVICE_TYPE_SWITCH_MAP[type.ordinal()] instead of on the
 * enum itself. The static initializer runs once, when the class is first used. It sizes the array
 * to the DeviceType constants present at run time and then fills in 56 slots with the case numbers
 * 1 to 56. Each assignment sits in its own try block that swallows NoSuchFieldError. If a named
 * constant is missing from the loaded DeviceType, only that slot is left unset and class
 * initialization still completes.
 */
package com.solmeno.shcp.libs.cmd;

/**
 * Case numbers start at 1, so a slot holding 0, the default value of an int array element, tells
 * any device type without a case apart from every mapped one.
 */
public class StatusUtilsSwitchMap {
    // Maps each device type's ordinal to its case number in the StatusUtils device type switch.
    public static final int[] DEVICE_TYPE_SWITCH_MAP = new int[CmdTools.DeviceType.values().length];

    static {
        // Each try covers exactly one constant. A missing field then skips just its own line, and
        // every later entry is still assigned.
        try {
            // Indexing by ordinal() at initialization means the case numbers below follow the
            // order of these statements, not the enum's declaration order. For example, reordering
            // DeviceType moves ELECTRIC_ROLLER_X to a new slot, but that slot still reads 1.
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_ROLLER_X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_ROLLER_E.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // The three AIRCONDITIONER_* types and KNX_AIRCONDITIONER get four separate cases, 6
            // to 9. A switch on this table can therefore handle each one differently, or stack the
            // case labels to share one branch.
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AIRCONDITIONER_LEARN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AIRCONDITIONER_KNX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_AIRCONDITIONER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_THERMOSTAT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.FLOOR_HEATING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SOCKET.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.FRESH_AIR_SYSTEM.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TEMP_CONTROLLER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.DRY_CONTACT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Each TV, AV, DVD and projector variant has its own number, from 16 through 29,
            // including the _QINGLI, _CODE and TV_HAIMEIDI forms. The table itself draws no
            // grouping between a base type and its variants.
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV_QINGLI.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AV.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AV_QINGLI.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.DVD.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.DVD_QINGLI.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.PROJECTOR.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.PROJECTOR_QINGLI.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AV_CODE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV_CODE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.PROJECTOR_CODE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.VIDEO_CONFERENCE_CODE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.DVD_CODE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV_HAIMEIDI.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // The home theater entries, 30 to 33, and the background music entries, 34 to 38,
            // continue the same sequence. Numbers are never reused, so every mapped type gets a
            // unique, nonzero int.
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOMETHEATER_TRANSFER.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOMETHEATER_MATRIX.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOMETHEATER_RADIO.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.MUSIC_BACKGROUND.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            // The GROUP_* types get their own cases, 39 to 48, separate from the single-device
            // types with similar names. For example, FRESH_AIR_SYSTEM maps to 13 while
            // GROUP_FRESH_AIR_SYSTEM maps to 47.
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_LIGHT_COMM.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_LIGHT_TUNING.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_LIGHT_COLOR.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_LIGHT_CT.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_MOTO_COMM.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_MOTO_XC.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_MOTO_ANGLE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_TEMP_CONTROLLER.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_FRESH_AIR_SYSTEM.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_FLOOR_HEATING.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            // The light types take the final cases, 49 to 56. KNX_CT_LIGTH and LIGHT_BRICH_TUNING
            // are matched exactly as spelled, because the field lookup is by name.
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_CT.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_CT_LIGTH.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_TUNING.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_BRICH_TUNING.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_COLOR_TUNING.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_COLORW_TUNING.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last mapped constant. The array length comes from values(), so an
            // ordinal can never fall outside the array and no index error can occur here. A
            // DeviceType constant added later still gets a slot, but that slot reads 0 until an
            // assignment for it is added to this block.
            DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
    }
}
