/*
 * Builds a lookup table that turns a CmdTools.DeviceType constant into a small fixed integer, 1
 * through 180, for use as a case label in a switch over device types. The table is an int array
 * sized to the number of DeviceType constants and indexed by each constant's ordinal, so a caller
 * reads DEVICE_TYPE_SWITCH_MAP[type.ordinal()] and switches on the result. Every entry is written
 * once in the static initializer when the class is first initialized, and nothing in this class
 * writes to it afterwards. Any DeviceType constant not assigned below keeps the Java default of 0,
 * a value that no listed constant uses.
 */
package com.solmeno.shcp.libs.cmd;

/**
 * No constructor is declared, so the implicit public one exists, but the class has no instance
 * state; callers use only the static array.
 */
public class CmdToolsSwitchMap {

	// Maps each DeviceType ordinal to its case index in CmdTools' device type switch
	public static final int[] DEVICE_TYPE_SWITCH_MAP = new int[CmdTools.DeviceType.values().length];

	static {
		// Runs once during class initialization, which also forces CmdTools.DeviceType to
		// initialize, since values() and ordinal() need its constants. Keying by ordinal() rather
		// than by a hard-coded index keeps each number attached to its name: if the enum's
		// constants are reordered, ordinals are recomputed at load time while these case numbers
		// stay fixed. Example: if KNX_LIGHT_COMM were the fifth declared constant, slot 4 would
		// hold 1.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_LIGHT_COMM.ordinal()] = 1;
		// Case numbers rise in steps of one down this block, from 1 here to 180 at the end, so
		// each listed constant gets a distinct value. Giving two constants the same number would
		// send both to the same case.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_COMM.ordinal()] = 2;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SOCKET.ordinal()] = 3;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.DRY_CONTACT.ordinal()] = 4;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.WATER_HEATER.ordinal()] = 5;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_COOKER.ordinal()] = 6;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.COOKER_HOOD.ordinal()] = 7;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.WASH_MACHINE.ordinal()] = 8;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ICE_BOX.ordinal()] = 9;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TOILET.ordinal()] = 10;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.FISH_TANK.ordinal()] = 11;
		// These are plain array stores, so if the same constant appeared on two lines, the later
		// assignment would overwrite the earlier one without any error, and a lookup would see
		// only the last number.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_ROLLER.ordinal()] = 12;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW.ordinal()] = 13;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X.ordinal()] = 14;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_CURTAIN_X.ordinal()] = 15;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_BLIND.ordinal()] = 16;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X.ordinal()] = 17;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER.ordinal()] = 18;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X.ordinal()] = 19;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_ROLLER_X.ordinal()] = 20;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X.ordinal()] = 21;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_ROLLER_E.ordinal()] = 22;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X.ordinal()] = 23;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X.ordinal()] = 24;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_ROLLER_ELECTRIC_X.ordinal()] = 25;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X.ordinal()] = 26;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X.ordinal()] = 27;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ELECTRIC_TIANPENG_X.ordinal()] = 28;
		// Ordinal lookups cannot go out of bounds, because the array length comes from
		// values().length of the same enum. A constant named here that no longer exists in
		// DeviceType fails at compile time instead of at run time.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_ROLLER.ordinal()] = 29;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_ROLLER_X.ordinal()] = 30;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_SHUTTER.ordinal()] = 31;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_SHUTTER_X.ordinal()] = 32;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV.ordinal()] = 33;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.DVD.ordinal()] = 34;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AV.ordinal()] = 35;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.PROJECTOR.ordinal()] = 36;
		// Constants with similar names still get separate numbers, for example TV gets 33 and
		// TV_CODE gets 37, so code that switches on these values can handle them in different
		// cases.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV_CODE.ordinal()] = 37;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.DVD_CODE.ordinal()] = 38;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AV_CODE.ordinal()] = 39;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.PROJECTOR_CODE.ordinal()] = 40;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.VIDEO_CONFERENCE_CODE.ordinal()] = 41;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV_HAIMEIDI.ordinal()] = 42;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV_QINGLI.ordinal()] = 43;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.DVD_QINGLI.ordinal()] = 44;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AV_QINGLI.ordinal()] = 45;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.PROJECTOR_QINGLI.ordinal()] = 46;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOMETHEATER_TRANSFER.ordinal()] = 47;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOMETHEATER_MATRIX.ordinal()] = 48;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOMETHEATER_RADIO.ordinal()] = 49;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER.ordinal()] = 50;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.MUSIC_BACKGROUND.ordinal()] = 51;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EYE_HOLE_BRIVARO.ordinal()] = 52;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET.ordinal()] = 53;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LOCK_TONGCHUANG.ordinal()] = 54;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LOCK_YELU.ordinal()] = 55;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LOCK_STANDARD.ordinal()] = 56;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LOCK_YAOGUANG.ordinal()] = 57;
		// A lookup for LIGHT_TUNING reads DEVICE_TYPE_SWITCH_MAP[LIGHT_TUNING.ordinal()] and gets
		// 59, whatever position LIGHT_TUNING holds in the enum declaration.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_COLOR_TUNING.ordinal()] = 58;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_TUNING.ordinal()] = 59;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_BRICH_TUNING.ordinal()] = 60;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_COLORW_TUNING.ordinal()] = 61;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.LIGHT_CT.ordinal()] = 62;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_LIGHT_TUNING.ordinal()] = 63;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING.ordinal()] = 64;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING.ordinal()] = 65;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_CT_LIGTH.ordinal()] = 66;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_PM2DOT5.ordinal()] = 67;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED.ordinal()] = 68;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2.ordinal()] = 69;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_FANGZHENG_PM2DOT5.ordinal()] = 70;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_PM10.ordinal()] = 71;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_PM1DOT0.ordinal()] = 72;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_TEMP_NUMBER.ordinal()] = 73;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_RAIN_NUMBER.ordinal()] = 74;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_WIND_NUMBER.ordinal()] = 75;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER.ordinal()] = 76;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_LIGHT_NUMBER.ordinal()] = 77;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_O2C.ordinal()] = 78;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_O1C.ordinal()] = 79;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT.ordinal()] = 80;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT_DIGITAL.ordinal()] = 81;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_GAS_ALARM.ordinal()] = 82;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_GATE_CALL.ordinal()] = 83;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_WATER_IMMERSE.ordinal()] = 84;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_GO_TO_TOILET.ordinal()] = 85;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_SHOWER.ordinal()] = 86;
		// Adding a mapping in the middle of the list does not require renumbering the lines after
		// it. Any unused positive number works, as long as it stays distinct from the others and
		// the consuming switch uses the same number as its case label.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_PUSH_BUTTON.ordinal()] = 87;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_AMMONIA_GAS.ordinal()] = 88;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_METHANAL.ordinal()] = 89;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_HYDROTHION.ordinal()] = 90;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_SMOKE_DIGITAL.ordinal()] = 91;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_BAROMETRIC_PRESSURE.ordinal()] = 92;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_BAROMETRIC_PRESSURE_NUMBER.ordinal()] = 93;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_TOVC.ordinal()] = 94;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_WATER_QUALITY_TDS.ordinal()] = 95;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_SENSOR_BODY_MOVING.ordinal()] = 96;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_SENSOR_BODY_PRESENCE.ordinal()] = 97;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_SENSOR_LIGHT.ordinal()] = 98;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.RLU.ordinal()] = 99;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL.ordinal()] = 100;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL.ordinal()] = 101;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_HUMAN_BODY.ordinal()] = 102;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_SMOKE.ordinal()] = 103;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_DOOR_CONTACT.ordinal()] = 104;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_SHOCK.ordinal()] = 105;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_HUMAN_BODY_MOVING.ordinal()] = 106;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_TEMP.ordinal()] = 107;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_LIGHT.ordinal()] = 108;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_WIND.ordinal()] = 109;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.SENSOR_RAIN.ordinal()] = 110;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SMART_PANEL.ordinal()] = 111;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SCENE_PANEL.ordinal()] = 112;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_GENERAL_PANEL.ordinal()] = 113;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_CURTAIN_PANEL.ordinal()] = 114;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_LIGHT_PANEL.ordinal()] = 115;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SMART_WIRELESS.ordinal()] = 116;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SCENE_WIRELESS.ordinal()] = 117;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_GENERAL_WIRELESS.ordinal()] = 118;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_CURTAIN_WIRELESS.ordinal()] = 119;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_LIGHT_WIRELESS.ordinal()] = 120;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_CURTAIN.ordinal()] = 121;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_LIGHT.ordinal()] = 122;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SCENE.ordinal()] = 123;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_CURTAIN_ALL.ordinal()] = 124;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_LIGHT_ALL.ordinal()] = 125;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_GENERAL.ordinal()] = 126;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SMART.ordinal()] = 127;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_54BUTTONS.ordinal()] = 128;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_42BUTTONS.ordinal()] = 129;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8610.ordinal()] = 130;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8620.ordinal()] = 131;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8630.ordinal()] = 132;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8650.ordinal()] = 133;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_SMART_PANEL.ordinal()] = 134;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_GENERAL_PANEL.ordinal()] = 135;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_16_KEY_MQ8060.ordinal()] = 136;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_24_KEY_MQ8601.ordinal()] = 137;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_35_KEY_MQ8600.ordinal()] = 138;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SMART_16_KEY_MQ8028C27.ordinal()] = 139;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_FINGER_PRINT_PANEL.ordinal()] = 140;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_LED_TFT_4.ordinal()] = 141;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_LED_TFT_6.ordinal()] = 142;
		// Group constants get numbers apart from their single-device counterparts. For example,
		// GROUP_LIGHT_CT is 155 while LIGHT_CT is 62, so a switch keyed on this table keeps them
		// in separate cases.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_LED_TFT_9.ordinal()] = 143;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SMART_12BUTTONS.ordinal()] = 144;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_SMART_33BUTTONS.ordinal()] = 145;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ADAPTER_NETWAY.ordinal()] = 146;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ADAPTER_NETWAY_QINGLI.ordinal()] = 147;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ADAPTER_WIRE_LESS_SENSOR.ordinal()] = 148;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ADAPTER_WIRE_TO_WIRELESS_868.ordinal()] = 149;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ADAPTER_WIRE_SENSOR.ordinal()] = 150;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.ZIGBEE_GATEWAY.ordinal()] = 151;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_LIGHT_COMM.ordinal()] = 152;
		// The order of these lines has no effect on the finished table, because each line writes a
		// different slot; only the number attached to each name matters.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_LIGHT_TUNING.ordinal()] = 153;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_LIGHT_COLOR.ordinal()] = 154;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_LIGHT_CT.ordinal()] = 155;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_MOTO_COMM.ordinal()] = 156;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_MOTO_ANGLE.ordinal()] = 157;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_MOTO_XC.ordinal()] = 158;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_FLOOR_HEATING.ordinal()] = 159;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_FRESH_AIR_SYSTEM.ordinal()] = 160;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.GROUP_TEMP_CONTROLLER.ordinal()] = 161;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AIRCONDITIONER_KNX.ordinal()] = 162;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AIRCONDITIONER_LEARN.ordinal()] = 163;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE.ordinal()] = 164;
		// C4 and BO are mapped the same way as every other constant. Only their ordinals and the
		// numbers 174 and 175 matter here.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.FLOOR_HEATING.ordinal()] = 165;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.FRESH_AIR_SYSTEM.ordinal()] = 166;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TEMP_CONTROLLER.ordinal()] = 167;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_THERMOSTAT.ordinal()] = 168;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_AIRCONDITIONER.ordinal()] = 169;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC.ordinal()] = 170;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC.ordinal()] = 171;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC.ordinal()] = 172;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC.ordinal()] = 173;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.C4.ordinal()] = 174;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.BO.ordinal()] = 175;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX.ordinal()] = 176;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.KNX_SCENE.ordinal()] = 177;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.VISUAL_VOICE_CALL_YU_TONG.ordinal()] = 178;
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.TV_VIDON.ordinal()] = 179;
		// The highest number, 180, equals the count of assignments in this block. A DeviceType
		// constant left out of this list reads 0 and so matches none of the numbers 1 to 180.
		DEVICE_TYPE_SWITCH_MAP[CmdTools.DeviceType.EMITTER_PWD_PANEL.ordinal()] = 180;
	}
}
