/*
 * Converts between device status records and control commands for lights, motors, sockets,
 * air-handling units, media devices, locks and panels. It also decodes each family's packed status
 * bytes into values for display. convertDeviceStatusToCmd reads a DeviceBean's status through
 * isOpen and the field decoders below to pick a Cmd. getDeviceStatusByCmd goes the other way: it
 * applies a Cmd to the bean's DeviceStatus and returns the updated record. Most decoders take a
 * homeView flag and a protocol version that select different byte offsets and bit fields for the
 * same device type, and they clamp results with rectifyValue against the MIN/MAX constants. All
 * members are static, and the only fields are final constants, so nothing is shared between calls.
 */
package com.solmeno.shcp.libs.cmd;

import android.content.Context;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceBean.DeviceStatus;
import com.solmeno.shcp.libs.cmd.CmdTools.AirConditonCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.AirconDirect;
import com.solmeno.shcp.libs.cmd.CmdTools.AirconHavMode;
import com.solmeno.shcp.libs.cmd.CmdTools.AirconMode;
import com.solmeno.shcp.libs.cmd.CmdTools.AirconSpeed;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.cmd.CmdTools.DryContactCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.EmitterCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.FloorHeatingCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.FreshAirCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.GeneralCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.LightCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.LockCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MeAudioCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MeDvdCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MeHomeTheaterCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MeMatrixCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MePellezaMusicCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MePlayerCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MeProjectorCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MeRadioCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MeSimpleMusicCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MeTvCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MediaCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.MotoCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.SocketCmd;
import com.solmeno.shcp.libs.cmd.CmdTools.TemperControlCmd;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.DeviceConfigUtil;

public class StatusUtils {
	/**
	 * Bounds for KNX set-point temperatures: getAirTemperature divides the raw tenth-degree value
	 * by 10 and then clamps it into this range. KNX_MIN_VALUE is also the fallback when the KNX
	 * data is too short.
	 */
	public final static int KNX_MIN_VALUE = 10;

	public final static int KNX_MAX_VALUE = 35;

	/** temp */
	public final static int TEMPER_CONTROL_MIN_VALUE = 5;

	/**
	 * Thermostat set points are clamped to this range only on the homeView path for versions below
	 * 69; the other thermostat paths return the converted value unclamped. The minimum is also
	 * returned when the parameter data is too short.
	 */
	public final static int TEMPER_CONTROL_MAX_VALUE = 30;

	/**
	 * Clamp range for learned and code-matched air-conditioner temperatures. AIR_TEMP_MIN_VALUE
	 * also serves as the fallback when parameter data is missing or the device type has no branch
	 * in getAirTemperature or getAirRoomTemperature.
	 */
	public final static int AIR_TEMP_MIN_VALUE = 16;

	public final static int AIR_TEMP_MAX_VALUE = 31;

	/**
	 * Floor-heating set points are clamped to this range only for device versions below 107; from
	 * version 107 the converted value is returned as is.
	 */
	public final static int FLOORHEATING_TEMP_MIN_VALUE = 5;

	public final static int FLOORHEATING_TEMP_MAX_VALUE = 30;

	/**
	 * getMotoXC clamps the first status byte into 0..100. Read unsigned, the 0xFF and 0xFE bytes
	 * that isMotoUnsetTravel treats as markers would clamp to 100.
	 */
	public final static int MOTO_XC_MIN_VALUE = 0;

	public final static int MOTO_XC_MAX_VALUE = 100;

	/**
	 * getMotoAngle clamps the second status byte into 0..180.
	 */
	public final static int MOTO_ANGLE_MIN_VALUE = 0;

	public final static int MOTO_ANGLE_MAX_VALUE = 180;

	/**
	 * Shared clamp range for getLightLevel, getLightWLevel, getPanelLightLevel and the percent
	 * reader in Light.
	 */
	public final static int LIGHT_LEVEL_MIN_VALUE = 0;

	public final static int LIGHT_LEVEL_MAX_VALUE = 100;

	/**
	 * Clamp range for the little-endian integer that getPm2dot5ofSensor builds with
	 * getStatusIntValue.
	 */
	public static final int SENSOR_PM2POT5_MIN = 0;

	public static final int SENSOR_PM2POT5_MAX = 999;

	/**
	 * Clamp range for getO2CValueofSensor, built the same way from up to four little-endian status
	 * bytes.
	 */
	public static final int SENSOR_O2CVALUE_MIN = 0;

	public static final int SENSOR_O2CVALUE_MAX = 5000;

	/**
	 * The HIGHER0X46 limits apply when the device version is at least 70, which is 0x46 in hex,
	 * and the wind support type is 1. Otherwise fresh-air CO2 readings and set values clamp to
	 * 0..999.
	 */
	public final static int FRESHAIR_CO2_MIN = 0;

	public final static int FRESHAIR_CO2_MAX_LOWER0X46 = 999;
	
	public final static int FRESHAIR_CO2_MAX_REAL_HIGHER0X46 = 9999;

	public final static int FRESHAIR_CO2_MAX_SET_HIGHER0X46 = 3500;
	
	/**
	 * The PM2.5 set-value limits are used whenever the wind support type is 2, without any version
	 * check.
	 */
	public static final int FRESHAIR_PM2POT5_MIN_HIGHER0X46 = 0;
	
	public static final int FRESHAIR_PM2POT5_MAX_SET_HIGHER0X46 = 100;

	public static final int FRESHAIR_PM2POT5_MAX_REAL_HIGHER0X46 = 999;
	
	/**
	 * getBackgroundLevel clamps the fresh-air background level, taken from the low nibble of
	 * status byte 0, into 0..6.
	 */
	public static final int FRESHAIRBACKGROUNDLEVEL_MIN = 0;

	public static final int FRESHAIRBACKGROUNDLEVEL_MAX = 6;

	public static final int FRESHAIRSPEED_MIN = 0;

	public static final int FRESHAIRSPEED_MAX = 3;
	
	/**
	 * The same 0..6 background-level range is used for thermostats, which contribute three bits,
	 * and for floor heating, which contributes four bits.
	 */
	public static final int THERMOSTATE_BACKGROUNDLEVEL_MIN = 0;

	public static final int THERMOSTATE_BACKGROUNDLEVEL_MAX = 6;

	public static final int FLOORHEATING_BACKGROUNDLEVEL_MIN = 0;

	public static final int FLOORHEATING_BACKGROUNDLEVEL_MAX = 6;

	/**
	 * Picks the command that matches a device's current status. It returns null for a null bean, a
	 * missing type or status, or any type that no branch handles. Each DeviceType family predicate
	 * is tested in order, and the first match decides the command, so a type that satisfies two
	 * predicates takes the earlier branch. Status codes are read through isOpen and isStop, and
	 * field values come from the decoders below with homeView false.
	 */
	public static Cmd convertDeviceStatusToCmd(DeviceBean deviceBean, Context context) {
		if (deviceBean == null) {
			return null;
		}
		DeviceType deviceType = deviceBean.getType();
		DeviceStatus deviceStatus = deviceBean.getDeviceStatus();
		if (deviceType == null || deviceStatus == null) {
			return null;
		}
		// The version selects byte layouts inside the air-unit decoders, for example the
		// thermostat speed and mode offsets from version 69.
		int version = deviceBean.getVersion();
		if (DeviceType.isLight(deviceType)) {
			// Colour-tuning lights that are on send their raw status bytes as the COLOR payload.
			// Dimmable lights that are on send their clamped level 0..100 as a single byte. Any
			// other light, and every light that is off, falls through to plain OPEN or CLOSE.
			boolean open = isOpen(deviceType, deviceStatus);
			if (deviceType == DeviceType.LIGHT_COLOR_TUNING) {
				if (open) {
					return LightCmd.COLOR.setData(deviceStatus.getStatusData());
				}
			} else if ((deviceType == DeviceType.LIGHT_TUNING
					|| deviceType == DeviceType.LIGHT_BRICH_TUNING) && open) {
				return LightCmd.TUNING.setData(new byte[] { (byte) getLightLevel(deviceType, deviceStatus) });
			}
			return open ? LightCmd.OPEN : LightCmd.CLOSE;
		}
		if (DeviceType.isMotor(deviceType)) {
			// XC motors check for unset travel first, because the 0xFF or 0xFE marker byte would
			// otherwise be read as position 100. Example: status data {50, 90} on
			// ELECTRIC_BLIND_MECH_X gives SCENE_ROUTING_LIGHTING {50, 90}. Data {150} on another
			// XC motor clamps to POINTER_EXECUTE {100}.
			if (DeviceType.isXCMotor(deviceType)) {
				if (isMotoUnsetTravel(deviceStatus)) {
					return MotoCmd.STOP;
				}
				int motoXC = getMotoXC(deviceType, deviceStatus);
				int motoAngle = getMotoAngle(deviceType, deviceStatus);
				if (deviceType == DeviceType.ELECTRIC_BLIND_MECH_X
						|| deviceType == DeviceType.ELECTRIC_BLIND_ELECTRIC_X
						|| deviceType == DeviceType.ELECTRIC_VERTICAL_BLIND_X) {
					return MotoCmd.SCENE_ROUTING_LIGHTING.setData(new byte[] { (byte) motoXC, (byte) motoAngle });
				}
				return MotoCmd.POINTER_EXECUTE.setData(new byte[] { (byte) motoXC });
			}
			// A stop status (18 or 21) takes priority. Otherwise only open codes 17 and 20 give
			// UP, and any other status, such as 16, 19 or 0, gives DOWN.
			if (isStop(deviceType, deviceStatus)) {
				return MotoCmd.STOP;
			}
			return isOpen(deviceType, deviceStatus) ? MotoCmd.UP : MotoCmd.DOWN;
		}
		if (DeviceType.isSocket(deviceType)) {
			return isOpen(deviceType, deviceStatus) ? SocketCmd.OPEN : SocketCmd.CLOSE;
		}
		// The switch below keys on deviceType.ordinal(), so inserting or reordering DeviceType
		// constants silently changes which branch a type takes. Types in this family without a
		// case return null.
		if (DeviceType.isAppliance(deviceType)) {
			boolean open = isOpen(deviceType, deviceStatus);
			// cases are DeviceType ordinals
			switch (deviceType.ordinal()) {
			case 23:
				return open ? SocketCmd.OPEN : SocketCmd.CLOSE;
			case 47:
				return open ? DryContactCmd.OPEN : DryContactCmd.CLOSE;
			case 175:
			case 184:
			case 185:
				// All three decoders are called with homeView false, so they read the
				// non-home-view bit layout of the status data. Their enum value() results are
				// passed on as plain ints.
				if (open) {
					int havMode = getAirHavMode(deviceStatus, deviceType, false, version).value();
					int mode = getAirMode(deviceStatus, deviceType, false, version).value();
					int speed = getAirSpeedMode(deviceStatus, deviceType, false, version).value();
					// The temperature comes from the bean's parameter data (getParalData), not
					// from the status bytes that supply mode, speed and direction.
					float temperature = getAirTemperature(deviceBean, false, context);
					return CmdUtils.getAirconKnxSceneCmd(deviceType, open, mode, speed, havMode, temperature);
				}
				return AirConditonCmd.AIRCON_POWER_OFF;
			case 86:
			case 87:
				if (open) {
					float airTemperature = getAirTemperature(deviceBean, false, context);
					AirconMode airMode = getAirMode(deviceStatus, deviceType, false, version);
					AirconSpeed airSpeedMode = getAirSpeedMode(deviceStatus, deviceType, false, version);
					AirconDirect airDirection = getAirDirection(deviceStatus, deviceType, false, version);
					return CmdUtils.getAirconSceneCmd(deviceBean, open, airMode, airSpeedMode, airDirection,
							airTemperature, context);
				}
				return AirConditonCmd.AIRCON_POWER_OFF;
			// Only the temperature is captured for this type; mode, speed and direction are passed
			// as null.
			case 88:
				if (open) {
					return CmdUtils.getAirconSceneCmd(deviceBean, true, null, null, null,
							getAirTemperature(deviceBean, false, context), context);
				}
				return FloorHeatingCmd.HEATING_OFF;
			case 89:
				if (open) {
					AirconMode airMode = getAirMode(deviceStatus, deviceType, false, version);
					AirconSpeed airSpeedMode = getAirSpeedMode(deviceStatus, deviceType, false, version);
					float airTemperature = getAirTemperature(deviceBean, false, context);
					return CmdUtils.getAirconSceneCmd(deviceBean, open, airMode, airSpeedMode, null,
							airTemperature, context);
				}
				return TemperControlCmd.AIRCON_POWER_OFF;
			case 90:
				if (open) {
					byte[] configData = DeviceConfigUtil.getConfigData(deviceBean, context);
					// If the device has no config data, the wind support type defaults to 1. That
					// type chooses the clamp in getFreshAirSetValue: type 1 at version 70 or above
					// gives 0..3500, type 2 gives 0..100, and anything else gives 0..999.
					int windSupportType = configData != null
							? DeviceConfigUtil.getNewWindSupportType(deviceBean, configData) : 1;
					int freshAirSetValue = getFreshAirSetValue(deviceStatus, false, version, windSupportType);
					// The speed is the high nibble of status byte 0, clamped to 0..3 by
					// getAirSpeedMode.
					return CmdUtils.getFreshAirSceneCmd(open,
							getAirSpeedMode(deviceStatus, deviceType, false, version).value(), freshAirSetValue);
				}
				return FreshAirCmd.FRESHAIR_POWER_OFF;
			default:
				return null;
			}
		}
		// These switch cases are also DeviceType ordinals and are just as sensitive to enum order.
		// Types in this family without a case return null.
		if (DeviceType.isAmuse(deviceType)) {
			boolean open = isOpen(deviceType, deviceStatus);
			// cases are DeviceType ordinals
			switch (deviceType.ordinal()) {
			case 24:
			case 33:
				return open ? MeTvCmd.ON : MeTvCmd.OFF;
			case 25:
			case 34:
				return open ? MeDvdCmd.ON : MeDvdCmd.OFF;
			case 26:
			case 35:
				return open ? MeAudioCmd.ON : MeAudioCmd.OFF;
			case 27:
			case 36:
				return open ? MeProjectorCmd.ON : MeProjectorCmd.OFF;
			// These two types send KEY_EXECUTE {2} when open and {1} when closed, the reverse of
			// the payloads used for the group further down.
			case 28:
			case 38:
				return open ? MediaCmd.KEY_EXECUTE.setData(new byte[] { 2 })
						: MediaCmd.KEY_EXECUTE.setData(new byte[] { 1 });
			case 29:
				return open ? MeMatrixCmd.ON : MeMatrixCmd.OFF;
			case 30:
				return open ? MeRadioCmd.ON : MeRadioCmd.OFF;
			case 31:
				return open ? MePlayerCmd.ON : MePlayerCmd.OFF;
			case 32:
				return open ? MeHomeTheaterCmd.PLAY : MeHomeTheaterCmd.PAUSE;
			case 37:
			case 39:
			case 40:
			case 41:
				return open ? MediaCmd.KEY_EXECUTE.setData(new byte[] { 1 })
						: MediaCmd.KEY_EXECUTE.setData(new byte[] { 2 });
			case 42:
				return open ? MeSimpleMusicCmd.PLAY : MeSimpleMusicCmd.STOP;
			case 43:
			case 44:
			case 45:
			case 46:
				return open ? MePellezaMusicCmd.PLAY : MePellezaMusicCmd.PAUSE;
			default:
				return null;
			}
		}
		// Locks always map to CLOSE; their status is not read.
		if (DeviceType.isLock(deviceType)) {
			return LockCmd.CLOSE;
		}
		// Voice panels test three flags in their panel status in a fixed order: button light, then
		// microphone, then speaker. The first flag that is set picks the command, and if none is
		// set control falls to ALL_LIGHT_OFF.
		if (DeviceType.isEmitterFunctionControl(deviceType)) {
			if (DeviceType.isVoicePannel(deviceType)) {
				byte[] panelStatus = deviceBean.getPanelStatus();
				if (WIFIVoicePanel.isButtonLightOpen(panelStatus)) {
					return EmitterCmd.ALL_LIGHT_ON;
				}
				if (WIFIVoicePanel.isMicEnable(panelStatus)) {
					return EmitterCmd.MIC_UNMUTE;
				}
				if (WIFIVoicePanel.isSpeakerOpen(panelStatus)) {
					return EmitterCmd.SPEAKER_UNMUTE;
				}
			} else if (isOpen(deviceType, deviceStatus)) {
				// Other emitters that are open send their panel status bytes as the dimming
				// payload when there are any. An empty or null panel status gives ALL_LIGHT_ON
				// instead.
				if (deviceBean.getPanelStatus() != null && deviceBean.getPanelStatus().length > 0) {
					return EmitterCmd.ALL_LIGHT_DIMMING.setData(deviceBean.getPanelStatus());
				}
				return EmitterCmd.ALL_LIGHT_ON;
			}
			return EmitterCmd.ALL_LIGHT_OFF;
		}
		if (DeviceType.isCommen(deviceType)) {
			return isOpen(deviceType, deviceStatus) ? GeneralCmd.GENERAL_ON : GeneralCmd.GENERAL_OFF;
		}
		// Group devices never have their status read: each listed ordinal always maps to a closing
		// or stopping command, and any other type returns null.
		if (!DeviceType.isGroupDevice(deviceType)) {
			return null;
		}
		// cases are DeviceType ordinals
		switch (deviceType.ordinal()) {
		case 163:
		case 164:
		case 165:
		case 166:
			return LightCmd.CLOSE;
		case 167:
		case 168:
		case 169:
			return MotoCmd.STOP;
		case 170:
			return FloorHeatingCmd.HEATING_OFF;
		case 171:
			return FreshAirCmd.FRESHAIR_POWER_OFF;
		case 172:
			return TemperControlCmd.AIRCON_POWER_OFF;
		default:
			return null;
		}
	}

	/**
	 * A null status counts as closed.
	 */
	public static boolean getAirCloseStateInScene(DeviceStatus deviceStatus, DeviceType type) {
		if (deviceStatus == null) {
			return true;
		}
		return getAirCloseStateInScene(deviceStatus.getStatusData(), type);
	}

	/**
	 * Reports whether status byte 0 marks the unit as off, using a different code for each family.
	 * The code is 0x53 for learned, KNX and thermostat types, 0x02 for code-matched units, and a
	 * high nibble of 2 for fresh air. A null or empty array counts as closed, and so does any type
	 * without a branch.
	 */
	public static boolean getAirCloseStateInScene(byte[] data, DeviceType type) {
		if (type == DeviceType.AIRCONDITIONER_LEARN) {
			if (data != null && data.length > 0) {
				return data[0] == 0x53 ? true : false;
			} else {
				return true;
			}
		} else if (type == DeviceType.AIRCONDITIONER_MATCHCODE) {
			if (data != null && data.length > 0) {
				return data[0] == 0x02 ? true : false;
			} else {
				return true;
			}
		} else if (type == DeviceType.AIRCONDITIONER_KNX
				|| type == DeviceType.KNX_AIRCONDITIONER
				|| type == DeviceType.KNX_THERMOSTAT) {
			if (data != null && data.length > 0) {
				return (data[0] == 0x53);
			} else {
				return true;
			}
		} else if (type == DeviceType.TEMP_CONTROLLER
				|| type == DeviceType.KNX_THERMOSTAT) {
			if (data != null && data.length > 0) {
				return data[0] == 0x53 ? true : false;
			} else {
				return true;
			}
		} else if (type == DeviceType.FRESH_AIR_SYSTEM) {
			if (data != null && data.length > 0) {
				// The byte is shifted with sign extension, so 0x21 gives 2 (closed), while any
				// byte of 0x80 or more gives a negative value that never matches.
				return (data[0] >> 4 == 0x02);
			} else {
				return true;
			}
		}
		return true;
	}

	/**
	 * Returns true only when status byte 0 is exactly 0x01; a null status or empty data gives
	 * false.
	 */
	public static boolean getAirMatchCodeJustOpenInScene(
			DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		}
		byte[] data = deviceStatus.getStatusData();
		if (data == null || data.length <= 0) {
			return false;
		}
		return (data[0] == 0x01);
	}

	/**
	 * Status codes 0x13, 0x14 and 0x15 (19, 20 and 21) count as unset travel. These same codes are
	 * accepted by isMotoDown, isMotoUp and isMotoStop, so a motor reporting 20 is both up and
	 * unset here.
	 */
	public static boolean isMotoUnsetTravel(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		}
		if (deviceStatus.getStatus() == 0x13
				|| deviceStatus.getStatus() == 0x14
				|| deviceStatus.getStatus() == 0x15) {
			return true;
		}
		// Otherwise a first status byte of 0xFF or 0xFE, compared unsigned, also marks unset
		// travel. Null or empty data does not.
		return (deviceStatus.getStatusData() != null
				&& deviceStatus.getStatusData().length > 0 && (deviceStatus
				.getStatusData()[0] & 0xFF) == 0xFF)
				|| (deviceStatus.getStatusData() != null
						&& deviceStatus.getStatusData().length > 0 && (deviceStatus
						.getStatusData()[0] & 0xFF) == 0xFE);
	}

	/**
	 * Only fresh-air units can report open here, when the high nibble of byte 0 is 1. Every other
	 * type, and empty data, gives false.
	 */
	public static boolean isOpenInScene(DeviceType type,
			DeviceStatus deviceStatus) {
		if (type == null || deviceStatus == null) {
			return false;
		}
		byte[] data = deviceStatus.getStatusData();
		if (type == DeviceType.FRESH_AIR_SYSTEM) {
			if (data != null && data.length > 0) {
				return ((data[0] >> 4) == 0x01);
			}
		}
		return false;
	}

	/**
	 * Each family requires a minimum data length (six bytes for fresh air, four for the others)
	 * before reading a level from status byte 0. Example: fresh-air byte 0x2A has low nibble 10,
	 * which clamps to 6; thermostat byte 0x0F masks to 7, which also clamps to 6. Other types
	 * return 0.
	 */
	public static int getBackgroundLevel(DeviceBean deviceBean) {
		if (deviceBean == null || deviceBean.getDeviceStatus() == null || deviceBean.getDeviceStatus().getStatusData()==null) {
			return 0;
		}

		byte[] data = deviceBean.getDeviceStatus().getStatusData();
		if (deviceBean.getType() == DeviceType.FRESH_AIR_SYSTEM) {
			if (data == null || data.length < 6) {
				return 0;
			}

			return rectifyValue((data[0] & 0x0f),
					FRESHAIRBACKGROUNDLEVEL_MIN, FRESHAIRBACKGROUNDLEVEL_MAX);
		} else if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER) {
			if (data == null || data.length < 4) {
				return 0;
			}

			return rectifyValue((data[0] & 0x07),
					THERMOSTATE_BACKGROUNDLEVEL_MIN,
					THERMOSTATE_BACKGROUNDLEVEL_MAX);
		} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) {
			if (data == null || data.length < 4) {
				return 0;
			}

			return rectifyValue((data[0] & 0x0f),
					FLOORHEATING_BACKGROUNDLEVEL_MIN,
					FLOORHEATING_BACKGROUNDLEVEL_MAX);
		} else {
			return 0;
		}
	}

	/**
	 * A null status gives AUTO, the same fallback the byte-level overload uses when no branch
	 * matches.
	 */
	public static AirconSpeed getAirSpeedMode(DeviceStatus status, DeviceType type,
			boolean homeView, int version) {
		if (status == null) {
			return AirconSpeed.AUTO;
		}
		return getAirSpeedMode(status.getStatusData(), type, homeView, version);
	}

	/**
	 * 风机风速
	 * 
	 * @param data
	 */
	public static AirconSpeed getAirSpeedMode(byte[] data, DeviceType type,
			boolean homeView, int version) {
		// Home-view layout: learned units use the low nibble of byte 1, code-matched units use
		// bits 11–13 of the little-endian word in bytes 0–1, and KNX types use bits 3–4 of byte 1.
		// Fresh-air units use the low nibble of byte 0 (which needs two bytes), and thermostats
		// use the low nibble of byte 1. When a branch's length check fails, or the type has none,
		// the result is AUTO.
		if (data == null) {
			return AirconSpeed.AUTO;
		}
		if (homeView) {
			if (type == DeviceType.AIRCONDITIONER_LEARN) {
				if (data.length >= 2) {
					int anInt = data[1] & 0x0000000f;
					return AirconSpeed.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (data.length >= 2) {
					// Example: bytes {0x18, 0x1A} form 0x1A18; shifting right by 11 and masking
					// with 7 gives speed 3.
					int temp = (data[1] << 8 & 0x0000FF00)
							| (data[0] & 0xff);
					int anInt = (temp >> 11) & 0x07;
					anInt = rectifyValue(anInt, 0, 3);
					return AirconSpeed.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_KNX
					|| type == DeviceType.KNX_AIRCONDITIONER
					|| type == DeviceType.KNX_THERMOSTAT) {
				if (data.length >= 2) {
					int anInt = (data[1] >> 3) & 0x03;
					return AirconSpeed.valueOf(anInt);
				}
			} else if (type == DeviceType.FRESH_AIR_SYSTEM) {
				if (data.length > 1) {
					int anInt = data[0] & 0x0f;
					anInt = rectifyValue(anInt, 0, 3);
					return AirconSpeed.valueOf(anInt);
				}
			} else if (type == DeviceType.TEMP_CONTROLLER
					|| type == DeviceType.KNX_THERMOSTAT) {
				if (data.length >= 2) {
					int anInt = (data[1]) & 0x0000000f;
					return AirconSpeed.valueOf(anInt);
				}
			}
		} else {
			// Non-home-view layout: learned units read byte 2 as a whole value and replace
			// anything outside 0..3 with 0, but they need at least four bytes.
			if (type == DeviceType.AIRCONDITIONER_LEARN) {
				if (data.length >= 4) {
					int anInt = data[2];
					if (anInt > 3 || anInt < 0) {
						anInt = 0;
					}
					return AirconSpeed.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (data.length >= 2) {
					int temp = (data[1] << 8 & 0x0000FF00)
							| (data[0] & 0xff);
					int anInt = (temp >> 11) & 0x07;
					anInt = rectifyValue(anInt, 0, 3);
					return AirconSpeed.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_KNX
					|| type == DeviceType.KNX_AIRCONDITIONER
					|| type == DeviceType.KNX_THERMOSTAT) {
				if (data.length >= 1) {
					int anInt = (data[0] >> 3) & 0x03;
					anInt = rectifyValue(anInt, 0, 3);

					return AirconSpeed.valueOf(anInt);
				}
			} else if (type == DeviceType.TEMP_CONTROLLER
					|| type == DeviceType.KNX_THERMOSTAT) {
				// From version 69 the thermostat speed is a whole byte at offset 5, clamped to
				// 0..5. Older versions pack it into bits 3–4 of byte 0, which needs four bytes.
				if (version >= 69) {
					if (data.length >= 6) {
						int anInt = data[5];
						anInt = rectifyValue(anInt, 0, 5);
						return AirconSpeed.valueOf(anInt);
					}
				} else {
					if (data.length >= 4) {
						int anInt = (data[0] >> 3) & 0x03;
						anInt = rectifyValue(anInt, 0, 3);

						return AirconSpeed.valueOf(anInt);
					}
				}
			} else if (type == DeviceType.FRESH_AIR_SYSTEM) {
				// Fresh-air speed is the high nibble of byte 0, clamped to 0..3;
				// getDeviceStatusByCmd writes the AIRCON_WIND speed into the same nibble.
				if (data.length >= 1) {
					int anInt = (data[0] >> 4) & 0x0f;
					anInt = rectifyValue(anInt, 0, 3);
					return AirconSpeed.valueOf(anInt);
				}
			}
		}

		return AirconSpeed.AUTO;
	}

	/**
	 * A null status gives COLD, the same fallback used when no branch matches.
	 */
	public static AirconMode getAirMode(DeviceStatus status, DeviceType type,
			boolean homeView, int version) {
		if (status == null) {
			return AirconMode.COLD;
		}
		return getAirMode(status.getStatusData(), type, homeView, version);
	}

	/**
	 * 风机模式
	 * 
	 * @param data
	 */
	public static AirconMode getAirMode(byte[] data, DeviceType type,
			boolean homeView, int version) {
		// Home-view layout: learned units shift byte 1 right by 4 without masking, so a byte of
		// 0x80 or more yields a negative value. Code-matched units read bits 8–10 of the word,
		// which are the low three bits of byte 1, clamped to 1..4. KNX types read the top three
		// bits of byte 1 unclamped, and thermostats read the high nibble of byte 1. Floor heating
		// has no mode and always gets COLD.
		if (data == null) {
			return AirconMode.COLD;
		}
		int anInt = 0;
		if (homeView) {
			if (type == DeviceType.AIRCONDITIONER_LEARN) {
				if (data.length >= 2) {
					anInt = data[1];
					anInt = anInt >> 4;
					return AirconMode.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (data.length >= 2) {
					int temp = (data[1] << 8 & 0x0000FF00)
							| (data[0] & 0xff);
					anInt = (temp >> 8) & 0x07;
					anInt = rectifyValue(anInt, 1, 4);
					return AirconMode.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_KNX
					|| type == DeviceType.KNX_AIRCONDITIONER
					|| type == DeviceType.KNX_THERMOSTAT) {
				if (data.length >= 2) {
					anInt = ((data[1] & 0xff) >> 5) & 0x07;
					return AirconMode.valueOf(anInt);
				}
			} else if (type == DeviceType.TEMP_CONTROLLER
					|| type == DeviceType.KNX_THERMOSTAT) {
				if (data.length >= 2) {
					anInt = data[1] & 0xff;
					anInt >>= 4;
					return AirconMode.valueOf(anInt);
				}
			} else if (type == DeviceType.FLOOR_HEATING) {
			}
		} else {
			// Non-home-view: learned units take byte 0 whole and replace values outside 1..4 with
			// 1. KNX types take the top three bits of byte 0: 0x65 gives 3, while 0x05 gives 0 and
			// is clamped up to 1.
			if (type == DeviceType.AIRCONDITIONER_LEARN) {
				if (data.length >= 4) {
					anInt = data[0];
					if (anInt > 4 || anInt < 1) {
						anInt = 1;
					}
					return AirconMode.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (data.length >= 2) {
					int temp = (data[1] << 8 & 0x0000FF00)
							| (data[0] & 0xff);
					anInt = (temp >> 8) & 0x07;
					anInt = rectifyValue(anInt, 1, 4);
					return AirconMode.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_KNX
					|| type == DeviceType.KNX_AIRCONDITIONER
					|| type == DeviceType.KNX_THERMOSTAT) {
				if (data.length >= 1) {
					anInt = data[0];
					anInt = (anInt >> 5) & 0x07;
					anInt = rectifyValue(anInt, 1, 4);

					return AirconMode.valueOf(anInt);
				}
			} else if (type == DeviceType.TEMP_CONTROLLER
					|| type == DeviceType.KNX_THERMOSTAT) {
				// From version 69 the thermostat mode is a whole byte at offset 4, clamped to
				// 1..8. Older versions pack it into the top three bits of byte 0, clamped to 1..4.
				if (version >= 69) {
					if (data.length >= 5) {
						anInt = data[4];
						anInt = rectifyValue(anInt, 1, 8);
						return AirconMode.valueOf(anInt);
					}
				} else {
					if (data.length >= 4) {
						anInt = data[0];
						anInt = (anInt >> 5) & 0x07;
						anInt = rectifyValue(anInt, 1, 4);

						return AirconMode.valueOf(anInt);
					}
				}
			} else if (type == DeviceType.FLOOR_HEATING) {
			}
		}
		return AirconMode.COLD;
	}

	/**
	 * A null status gives COMFORT.
	 */
	public static AirconHavMode getAirHavMode(DeviceStatus status, DeviceType type,
			boolean homeView, int version) {
		if (status == null) {
			return AirconHavMode.COMFORT;
		}
		return getAirHavMode(status.getStatusData(), type, homeView, version);
	}

	public static AirconHavMode getAirHavMode(byte[] data, DeviceType type,
			boolean homeView, int version) {
		// Only KNX types carry this mode, in the low three bits of byte 1 for home view
		// (unclamped) or of byte 0 otherwise (clamped to 1..3). Example: byte 0x65 masks to 5,
		// which clamps to 3. Every other type gets COMFORT.
		if (data == null) {
			return AirconHavMode.COMFORT;
		}

		int anInt = 0;
		if (type == DeviceType.AIRCONDITIONER_KNX
				|| type == DeviceType.KNX_THERMOSTAT
				|| type == DeviceType.KNX_AIRCONDITIONER) {
			if (homeView) {
				if (data.length >= 2) {
					anInt = data[1] & 0x07;
					return AirconHavMode.valueOf(anInt);
				}
			} else {
				if (data.length >= 1) {
					anInt = data[0] & 0x07;
					anInt = rectifyValue(anInt, 1, 3);
					return AirconHavMode.valueOf(anInt);
				}
			}
		}

		return AirconHavMode.COMFORT;
	}

	/**
	 * 风机风向
	 * 
	 * @param data
	 */

	public static AirconDirect getAirDirection(byte[] data, DeviceType type,
			boolean homeView, int version) {
		// Home-view learned units take the top two bits of byte 2 read unsigned. Code-matched
		// units take bits 6–7 of byte 0 clamped to 0..1 in both views, so 0xC5 gives 3 and then 1.
		// Non-home-view learned units use byte 3 whole and replace anything outside 0..1 with 0.
		// All other cases give SWIPE.
		if (data == null) {
			return AirconDirect.SWIPE;
		}

		int anInt = 0;
		if (homeView) {
			if (type == DeviceType.AIRCONDITIONER_LEARN) {
				if (data.length >= 3) {
					anInt = (data[2] & 0xff) >> 6;
					return AirconDirect.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (data.length >= 2) {
					anInt = data[0] >> 6 & 0x03;
					anInt = rectifyValue(anInt, 0, 1);
					return AirconDirect.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_KNX) {
			}
		} else {
			if (type == DeviceType.AIRCONDITIONER_LEARN) {
				if (data.length >= 4) {
					anInt = data[3];
					anInt = anInt > 1 || anInt < 0 ? 0 : anInt;
					return AirconDirect.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (data.length >= 2) {
					anInt = data[0] >> 6 & 0x03;
					anInt = rectifyValue(anInt, 0, 1);
					return AirconDirect.valueOf(anInt);
				}
			} else if (type == DeviceType.AIRCONDITIONER_KNX) {
			}
		}
		return AirconDirect.SWIPE;
	}

	/**
	 * Only thermostats carry a vertical direction, in the high nibble of byte 4 (home view, at
	 * least five bytes) or byte 6 (otherwise, at least seven bytes). Values 1, 2 and 3 map to
	 * AUTO, DOWN and UP, and anything else, including short data, gives VERTICAL_INVALIDE.
	 */
	public static AirconDirect getVerticalWindDirection(byte[] data,
			DeviceType type, boolean homeView) {
		if (data == null) {
			return AirconDirect.VERTICAL_INVALIDE;
		}

		int anInt = 0;
		if (type == DeviceType.TEMP_CONTROLLER) {
			if (homeView) {
				if (data.length < 5) {
					return AirconDirect.VERTICAL_INVALIDE;
				}
				anInt = data[4] & 0xff;
				anInt = (anInt >> 4) & 0x000000f;
				if (anInt == 1) {
					return AirconDirect.VERTICAL_AUTO;
				} else if (anInt == 2) {
					return AirconDirect.VERTICAL_DOWN;
				} else if (anInt == 3) {
					return AirconDirect.VERTICAL_UP;
				}
			} else {
				if (data.length < 7) {
					return AirconDirect.VERTICAL_INVALIDE;
				}
				anInt = data[6] & 0xff;
				anInt = (anInt >> 4) & 0x000000f;
				if (anInt == 1) {
					return AirconDirect.VERTICAL_AUTO;
				} else if (anInt == 2) {
					return AirconDirect.VERTICAL_DOWN;
				} else if (anInt == 3) {
					return AirconDirect.VERTICAL_UP;
				}
			}
		}

		return AirconDirect.VERTICAL_INVALIDE;
	}

	/**
	 * Uses the same bytes as the vertical reader but takes the low nibble: 1, 2 and 3 map to AUTO,
	 * LEFT and RIGHT. Example: byte 0x23 gives vertical DOWN and horizontal RIGHT.
	 */
	public static AirconDirect getHorizonWindDirection(byte[] data,
			DeviceType type, boolean homeView) {
		if (data == null) {
			return AirconDirect.HORIZON_INVALIDE;
		}

		int anInt = 0;
		if (type == DeviceType.TEMP_CONTROLLER) {
			if (homeView) {
				if (data.length < 5) {
					return AirconDirect.HORIZON_INVALIDE;
				}
				anInt = data[4] & 0xff;
				anInt = anInt & 0x000000f;
				if (anInt == 1) {
					return AirconDirect.HORIZON_AUTO;
				} else if (anInt == 2) {
					return AirconDirect.HORIZON_LEFT;
				} else if (anInt == 3) {
					return AirconDirect.HORIZON_RIGHT;
				}
			} else {
				if (data.length < 7) {
					return AirconDirect.HORIZON_INVALIDE;
				}
				anInt = data[6] & 0xff;
				anInt = anInt & 0x000000f;
				if (anInt == 1) {
					return AirconDirect.HORIZON_AUTO;
				} else if (anInt == 2) {
					return AirconDirect.HORIZON_LEFT;
				} else if (anInt == 3) {
					return AirconDirect.HORIZON_RIGHT;
				}
			}
		}

		return AirconDirect.HORIZON_INVALIDE;
	}

	/**
	 * A null status gives SWIPE before the byte overload is consulted.
	 */
	public static AirconDirect getAirDirection(DeviceStatus status,
			DeviceType type, boolean homeView, int version) {
		if (status == null) {
			return AirconDirect.SWIPE;
		}
		return getAirDirection(status.getStatusData(), type, homeView, version);
	}

	/**
	 * Reads the room temperature from the parameter data as a little-endian count of tenths. A
	 * null bean or null parameter data gives AIR_TEMP_MIN_VALUE, while short data or an unhandled
	 * type gives 0.0.
	 */
	public static float getAirRoomTemperature(DeviceBean devicebean, int version) {
		if (devicebean == null || devicebean.getParalData() == null) {
			return AIR_TEMP_MIN_VALUE;
		}
		byte[] data = devicebean.getParalData();
		if (devicebean.getType() == DeviceType.AIRCONDITIONER_KNX
				|| devicebean.getType() == DeviceType.KNX_AIRCONDITIONER
				|| devicebean.getType() == DeviceType.KNX_THERMOSTAT) {
			if (data == null || data.length < 5) {
				return 0.0f;
			}
			// KNX types cast bytes 3–4 to short, so readings below zero survive: {0xF6, 0xFF}
			// gives -10, which becomes -1.0.
			short result = (short) ((data[3] & 0xff) | ((data[4]) & 0xff) << 8);
			return (float) (result / 10.0);
		} else if (devicebean.getType() == DeviceType.TEMP_CONTROLLER
				|| devicebean.getType() == DeviceType.KNX_THERMOSTAT) {
			if (data == null || data.length < 4) {
				return 0.0f;
			}

			// Thermostat and floor-heating readings are unsigned in bytes 2–3: {0xE1, 0x00} gives
			// 225, which becomes 22.5.
			return ((data[2] & 0xff) | ((data[3] << 8) & 0xff00)) / 10.0f;
		} else if (devicebean.getType() == DeviceType.FLOOR_HEATING) {
			if (data == null || data.length < 4) {
				return 0.0f;
			}
			return ((data[2] & 0xff) | ((data[3] << 8) & 0xff00)) / 10.0f;
		} else {
			return 0.0f;
		}
	}

	/**
	 * For thermostats and floor heating at version 36 or above, the raw value counts half degrees
	 * and is halved, so 45 becomes 22.5. All other cases return the value unchanged.
	 */
	public static float getAirTransTempratureofStatus(DeviceBean deviceBean,
			float originalTemprature, Context context) {
		if (deviceBean == null) {
			return originalTemprature;
		}
		if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER
				|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT) {
			if (deviceBean.getVersion() >= 36) {
				return originalTemprature / 2.0f;
			}
		} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) {
			if (deviceBean.getVersion() >= 36) {
				return originalTemprature / 2.0f;
			}
		}
		return originalTemprature;
	}
	
	public static float getAirTemperature(DeviceBean deviceBean,
			boolean homeView, Context context) {
		// The bean is dereferenced without a null check, so callers must pass a non-null bean. The
		// set point comes from the parameter data, not from the status bytes.
		byte[] data = deviceBean.getParalData();
		if(data == null){
			return AIR_TEMP_MIN_VALUE;
		}
		if (!homeView) {
			// Non-home-view learned units take byte 1 unsigned, clamped to 16..31, and need four
			// bytes. Code-matched units take the low six bits of byte 0 in both views.
			if (deviceBean.getType() == DeviceType.AIRCONDITIONER_LEARN) {
				if (data == null || data.length < 4) {
					return AIR_TEMP_MIN_VALUE;
				}
				float anInt = data[1] & 0x000000ff;
				return rectifyValue(anInt, AIR_TEMP_MIN_VALUE,
						AIR_TEMP_MAX_VALUE);
			} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (data == null || data.length < 2) {
					return AIR_TEMP_MIN_VALUE;
				}
				int anInt = (data[0]) & 0x0000003f;
				return rectifyValue(anInt, AIR_TEMP_MIN_VALUE,
						AIR_TEMP_MAX_VALUE);
			} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_KNX
					|| deviceBean.getType() == DeviceType.KNX_AIRCONDITIONER
					|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT) {
				if (data == null || data.length < 3) {
					return KNX_MIN_VALUE;
				}
				// The KNX set point is a 15-bit little-endian count of tenths in bytes 1–2: {_,
				// 0xE1, 0x00} gives 22.5 before clamping to 10..35.
				int result = ((data[1] & 0xff) | ((data[2] & 0x7f) << 8));
				return rectifyValue((float) (result / 10.0), KNX_MIN_VALUE,
						KNX_MAX_VALUE);
			} else if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER
					|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT) {
				if (data == null || data.length < 4) {
					return TEMPER_CONTROL_MIN_VALUE;
				}
				// Non-home-view thermostat set points pass byte 1 through the half-degree
				// conversion without a clamp.
				int anInt = 0x000000ff & data[1];
				return getAirTransTempratureofStatus(deviceBean, anInt, context);
			} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) {
				if (data == null || data.length < 4) {
					return FLOORHEATING_TEMP_MIN_VALUE;
				}
				int anInt = 0x000000ff & data[1];
				
				float temp = getAirTransTempratureofStatus(deviceBean, anInt, context);
				
				// From version 107 the converted floor-heating value is returned unclamped, so it
				// may lie outside 5..30.
				if (deviceBean.getVersion() >= 107) {
					return temp;
				} 
				return rectifyValue(temp, FLOORHEATING_TEMP_MIN_VALUE,
						FLOORHEATING_TEMP_MAX_VALUE);
			} else {
				return AIR_TEMP_MIN_VALUE;
			}
		} else {
			// Home-view learned units take the low six bits of byte 2.
			if (deviceBean.getType() == DeviceType.AIRCONDITIONER_LEARN) {
				if (data == null || data.length < 3) {
					return AIR_TEMP_MIN_VALUE;
				}
				int anInt = data[2] & 0x3f;
				return rectifyValue(anInt, AIR_TEMP_MIN_VALUE,
						AIR_TEMP_MAX_VALUE);
			} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (data == null || data.length < 2) {
					return AIR_TEMP_MIN_VALUE;
				}
				int anInt = (data[0]) & 0x0000003f;
				return rectifyValue(anInt, AIR_TEMP_MIN_VALUE,
						AIR_TEMP_MAX_VALUE);
			} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_KNX
					|| deviceBean.getType() == DeviceType.KNX_AIRCONDITIONER
					|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT) {
				if (data == null || data.length < 4) {
					return KNX_MIN_VALUE;
				}
				// The home-view KNX set point sits in bytes 2–3 and is decoded like the
				// non-home-view one.
				int result = ((data[2] & 0xff) | (data[3] << 8 & 0xff00));
				return rectifyValue((float) (result / 10.0), KNX_MIN_VALUE,
						KNX_MAX_VALUE);
			} else if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER
					|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT) {
				if (data == null || data.length < 3) {
					return TEMPER_CONTROL_MIN_VALUE;
				}
				float anInt = 0;
				// Below version 69 the low six bits of byte 2 are converted and then clamped to
				// 5..30. From version 69, byte 2 is used signed and converted without a clamp, so
				// at version 70 a byte of 45 gives 22.5.
				if (deviceBean.getVersion() < 69) {
					anInt = (float) (data[2] & 0x3F);
					anInt = getAirTransTempratureofStatus(deviceBean, anInt, context);
					return rectifyValue(anInt, TEMPER_CONTROL_MIN_VALUE,
							TEMPER_CONTROL_MAX_VALUE);
				} else {
					anInt = data[2];
					return getAirTransTempratureofStatus(deviceBean, anInt, context);
				}
				
			} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) {
				if (data == null || data.length < 1) {
					return FLOORHEATING_TEMP_MIN_VALUE;
				}
				// Home-view floor heating uses byte 0 signed, converts it, and clamps only below
				// version 107.
				int anInt = data[0];
				float temp = getAirTransTempratureofStatus(deviceBean, anInt, context);
				if (deviceBean.getVersion() >= 107) {
					return temp;
				}
				return rectifyValue(temp, FLOORHEATING_TEMP_MIN_VALUE,
						FLOORHEATING_TEMP_MAX_VALUE);
			} else {
				return AIR_TEMP_MIN_VALUE;
			}
		}
	}

	/**
	 * Applies a command to the device's status and returns the updated record. It changes the
	 * object returned by getDeviceStatus through its setters, or a new DeviceStatus when the bean
	 * has none. It returns null only for a null bean or command. Status codes written here are the
	 * ones isOpen, isMotoUp and the other readers test.
	 */
	public static DeviceStatus getDeviceStatusByCmd(DeviceBean deviceBean,
			Cmd cmdBean) {
		if (deviceBean == null || cmdBean == null) {
			return null;
		}
		DeviceType deviceType = deviceBean.getType();
		DeviceStatus originalDeviceStatus = deviceBean.getDeviceStatus();
		byte[] data = cmdBean.getData();
		byte[] newData = null;
		byte[] oldData;
		if (originalDeviceStatus == null) {
			// without a previous status the command data serves as the old data
			originalDeviceStatus = new DeviceStatus(0);
			oldData = data;
		} else {
			oldData = originalDeviceStatus.getStatusData();
		}
		// UP, DOWN and STOP write codes 17, 16 and 18, which isMotoUp, isMotoDown and isMotoStop
		// accept. Position commands rebuild a two-byte {position, angle} array. Example: old {40,
		// 90} with POINTER_EXECUTE {70} becomes {70, 90}, and with no old bytes the missing half
		// is 0.
		if (DeviceType.isMotor(deviceType)) {
			if (cmdBean.getCmd().equals(MotoCmd.UP.getCmd())) {
				originalDeviceStatus.setStatus(17);
			} else if (cmdBean.getCmd().equals(MotoCmd.DOWN.getCmd())) {
				originalDeviceStatus.setStatus(16);
			} else if (cmdBean.getCmd().equals(MotoCmd.STOP.getCmd())) {
				originalDeviceStatus.setStatus(18);
			} else if (cmdBean.getCmd().equals(MotoCmd.LIGHT_ADJUST.getCmd())) {
				if (data != null && data.length >= 1) {
					newData = new byte[] { 0x0, data[0] };
					if (oldData != null && oldData.length >= 1) {
						newData[0] = oldData[0];
					}
				}
			} else if (cmdBean.getCmd().equals(
					MotoCmd.SCENE_ROUTING_LIGHTING.getCmd())) {
				if (data != null && data.length >= 2) {
					newData = new byte[] { data[0], data[1] };
				}
			} else if (cmdBean.getCmd().equals(
					MotoCmd.POINTER_EXECUTE.getCmd())) {
				if (data != null && data.length >= 1) {
					newData = new byte[] { data[0], 0x0 };
					if (oldData != null && oldData.length >= 2) {
						newData[1] = oldData[1];
					}
				}
			}
		} else if (DeviceType.isLight(deviceType)) {
			// OPEN sets status 1 with data {100, 100, 100}. TUNING with a non-zero level stores
			// that single byte, and a zero level only switches the light off.
			if (cmdBean.getCmd().equals(LightCmd.OPEN.getCmd())) {
				originalDeviceStatus.setStatus(1);
				newData = new byte[] { 100, 100, 100 };
			} else if (cmdBean.getCmd().equals(LightCmd.CLOSE.getCmd())) {
				originalDeviceStatus.setStatus(0);
			} else if (cmdBean.getCmd().equals(LightCmd.TUNING.getCmd())) {
				if (data != null && data.length > 0) {
					if (data[0] != 0) {
						originalDeviceStatus.setStatus(1);
						newData = new byte[] { data[0] };
					} else {
						originalDeviceStatus.setStatus(0);
					}
				}
			} else if (cmdBean.getCmd().equals(LightCmd.COLOR.getCmd())) {
				// COLOR treats an all-zero first three bytes as off. It stores the command's array
				// as returned by getData, and only when at least three bytes are present.
				if (data != null && data.length > 2) {
					if (data[0] == 0 && data[1] == 0 && data[2] == 0) {
						originalDeviceStatus.setStatus(0);
					} else {
						originalDeviceStatus.setStatus(1);
					}
					newData = data;
				}
			}
		} else if (DeviceType.isSocket(deviceType)) {
			if (cmdBean.getCmd().equals(SocketCmd.OPEN.getCmd())) {
				originalDeviceStatus.setStatus(1);
			} else if (cmdBean.getCmd().equals(SocketCmd.CLOSE.getCmd())) {
				originalDeviceStatus.setStatus(0);
			}
		} else if (DeviceType.isAmuse(deviceType)) {
			// Status becomes 1 only when the KEY_EXECUTE payload starts with 0x01; an empty or
			// missing payload sets 0.
			if (cmdBean.getCmd().equals(MediaCmd.KEY_EXECUTE.getCmd())) {
				byte[] data1 = cmdBean.getData();
				if (data1 != null && data1.length > 0 && data1[0] == 0x01) {
					originalDeviceStatus.setStatus(1);
				} else {
					originalDeviceStatus.setStatus(0);
				}
			}
		} else if (DeviceType.isAppliance(deviceType)) {
			if (DeviceType.isAirConditioner(deviceType)) {
				if (deviceBean.getType() == DeviceType.AIRCONDITIONER_LEARN) {
					if (cmdBean.getCmd().equals(
							AirConditonCmd.AIRCON_POWER_ON.getCmd())) {
						originalDeviceStatus.setStatus(1);
					} else if (cmdBean.getCmd().equals(
							AirConditonCmd.AIRCON_POWER_OFF.getCmd())) {
						originalDeviceStatus.setStatus(0);
					}
				} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_MATCHCODE) {
					// Code-matched units keep their status code, but the final setStatusData still
					// replaces their data with null.
					if (cmdBean.getCmd().equals(
							AirConditonCmd.AIRCON_EXE.getCmd())) {
						// no local status change
					}
				}
			} else if (deviceType == DeviceType.FLOOR_HEATING) {
				// Any command other than HEATING_ON switches floor heating off.
				if (cmdBean.getCmd().equals(FloorHeatingCmd.HEATING_ON.getCmd())) {
					originalDeviceStatus.setStatus(1);
				} else { // off
					originalDeviceStatus.setStatus(0);
				}
			} else if (deviceType == DeviceType.SOCKET) {
				if (cmdBean.getCmd().equals(SocketCmd.OPEN.getCmd())) {
					originalDeviceStatus.setStatus(1);
				} else {
					originalDeviceStatus.setStatus(0);
				}
			} else if (deviceType == DeviceType.DRY_CONTACT) {
				if (cmdBean.getCmd().equals(DryContactCmd.OPEN.getCmd())) {
					originalDeviceStatus.setStatus(1);
				} else {
					originalDeviceStatus.setStatus(0);
				}
			} else if (deviceType == DeviceType.TEMP_CONTROLLER || deviceType == DeviceType.KNX_THERMOSTAT
					|| deviceType == DeviceType.KNX_AIRCONDITIONER) {
				// With no old bytes, a zeroed four-byte array is prepared. Every command matched
				// below keeps it, because their edits need old data, whereas the fallback branch
				// replaces it with null.
				if (oldData == null) {
					newData = new byte[4];
				}
				// These edits read data[0], so commands other than power-on must carry at least
				// one data byte.
				if (cmdBean.getCmd().equals(TemperControlCmd.AIRCON_POWER_ON.getCmd())) {
					originalDeviceStatus.setStatus(1);
				} else if (cmdBean.getCmd().equals(TemperControlCmd.AIRCON_WIND_ADJUST.getCmd())) {
					// data[0]:wind speed
					if (oldData != null && oldData.length >= 2) {
						newData = oldData.clone();
						// The speed goes into bits 3–4 of byte 0, and the mask 0xE7 clears the old
						// speed first. Example: old 0x61 with speed 2 becomes 0x71.
						newData[0] = (byte) (((data[0]) << 3) | (newData[0] & 0xe7));
					}
				} else if (cmdBean.getCmd().equals(TemperControlCmd.AIRCON_MODE.getCmd())) {
					// data[0]:mode
					if (oldData != null && oldData.length >= 2) {
						newData = oldData.clone();
						// The mode fills the top three bits of byte 0 and keeps the low five.
						// Example: old 0x71 with mode 2 becomes 0x51.
						newData[0] = (byte) ((((data[0]) << 5) & 0xe0) | (newData[0] & 0x1f));
					}
				} else if (cmdBean.getCmd().equals(TemperControlCmd.AIRCON_TEMP_ADD.getCmd())) {
					// data[0]:temp
					if (oldData != null && oldData.length >= 2) {
						newData = oldData.clone();
						newData[1] = data[0];
					}
				} else if (cmdBean.getCmd().equals(TemperControlCmd.AIRCON_TEMP_DEL.getCmd())) {
					// data[0]:temp;
					if (oldData != null && oldData.length >= 2) {
						newData = oldData.clone();
						newData[1] = data[0];
					}
				} else {
					// Any other thermostat command switches the unit off and keeps the old bytes
					// unchanged.
					originalDeviceStatus.setStatus(0);
					newData = oldData;
				}
			} else if (deviceType == DeviceType.FRESH_AIR_SYSTEM) {
				if (oldData == null) {
					newData = new byte[6];
				}
				// Fresh-air units also start from six zero bytes when no old data exists. Power-on
				// keeps them, while power-off restores the old (null) data.
				if (cmdBean.getCmd().equals(FreshAirCmd.FRESHAIR_POWER_ON.getCmd())) {
					originalDeviceStatus.setStatus(1);
				} else if (cmdBean.getCmd().equals(FreshAirCmd.FRESHAIR_POWER_OFF.getCmd())) {
					originalDeviceStatus.setStatus(0);
					newData = oldData;
				} else if (cmdBean.getCmd().equals(FreshAirCmd.AIRCON_WIND.getCmd())) {
					// wind
					if (oldData != null && oldData.length >= 2) {
						newData = oldData.clone();
						// The whole of byte 0 is replaced: the speed moves to the high nibble and
						// the low nibble, which holds the background level, becomes 0.
						newData[0] = (byte) (((data[0]) << 4));
					}
				} else if (cmdBean.getCmd().equals(FreshAirCmd.AIRCON_SET.getCmd())) {
					if (oldData != null && oldData.length >= 2) {
						newData = oldData.clone();
						// The two command bytes become the little-endian set value in bytes 1–2
						// that getFreshAirSetValue reads, so AIRCON_SET needs at least two data
						// bytes.
						newData[1] = data[0];
						newData[2] = data[1];
					}
				}
			}
		}
		// Every path ends here, so any branch that leaves newData null clears the status data.
		// This covers motor UP, DOWN and STOP, light CLOSE, socket, media and learned
		// air-conditioner power commands, and thermostat power-on when old bytes exist.
		originalDeviceStatus.setStatusData(newData);
		return originalDeviceStatus;
	}

	/**
	 * Returns status byte 0 read unsigned, so 0..255. A null status or null data gives 0, and
	 * non-null data is expected to hold at least one byte.
	 */
	public static int getHumidityOfNumberSensor(DeviceStatus deviceStatus) {
		if (deviceStatus != null) {
			byte[] data = deviceStatus.getStatusData();
			if (data != null) {
				return data[0] & 0xff;
			}
		}
		return 0;
	}

	/**
	 * Only a TV_HAIMEIDI status with exactly eight data bytes yields an id, produced by
	 * StringToByte16.toHexString. Any other case returns null.
	 */
	public static String getHaimeidiMoiveId(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		String movieId = null;
		if (deviceStatus != null && deviceType != null) {
			byte[] data = deviceStatus.getStatusData();
			if (deviceType == DeviceType.TV_HAIMEIDI && data != null
					&& data.length == 8) {
				movieId = StringToByte16.toHexString(data);
			}
		}
		return movieId;
	}

	/**
	 * Needs at least four status bytes on a TV_HAIMEIDI and decodes them with the platform default
	 * charset. Every other case returns an empty string, not null.
	 */
	public static String getTvMoiveId(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		if (deviceType == null || deviceStatus == null) {
			return "";
		}
		byte[] stateData = deviceStatus.getStatusData();
		if (deviceType == DeviceType.TV_HAIMEIDI && stateData != null
				&& stateData.length >= 4) {
			return new String(stateData);
		}
		return "";
	}

	/**
	 * The command must be non-null. Its data bytes are decoded with the platform default charset,
	 * and null data gives null.
	 */
	public static String getHaimidiMovieId(Cmd cmd) {
		byte[] data = cmd.getData();
		if (data != null) {
			return new String(data);
		}
		return null;
	}

	/**
	 * Delegates to the byte overload, reading the status data directly, so the status must be
	 * non-null.
	 */
	public static int getLightLevel(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		return getLightLevel(deviceType, deviceStatus.getStatusData(), false);
	}

	/**
	 * Returns status byte 0 read unsigned and clamped to 0..100, so 0xC8 (200) gives 100.
	 * Non-light types, null input and empty data give 0.
	 */
	public static int getLightLevel(DeviceType deviceType, byte[] data,
			boolean isFromUDP) {
		if (deviceType == null || data == null) {
			return 0;
		}
		int result = 0;
		if (DeviceType.isLight(deviceType)) {
			if (data.length > 0) {
				result = (isFromUDP ? data[0] : data[0]) & 0xff;
			}
		} else {
			result = 0;
		}
		return rectifyValue(result, LIGHT_LEVEL_MIN_VALUE,
				LIGHT_LEVEL_MAX_VALUE);
	}

	/**
	 * Returns the status data array itself for the four colour light types, and null for every
	 * other type.
	 */
	public static byte[] getRGBValue(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		if (deviceType == null || deviceStatus == null) {
			return null;
		}
		if (DeviceType.LIGHT_COLOR_TUNING != deviceType
				&& DeviceType.LIGHT_COLORW_TUNING != deviceType
				&& DeviceType.KNX_LIGHT_COLORW_TUNING != deviceType
				&& DeviceType.KNX_LIGHT_COLOR_TUNING != deviceType) {
			return null;
		}
		return deviceStatus.getStatusData();
	}

	/**
	 * The status must be non-null here, as in getLightLevel.
	 */
	public static int getLightWLevel(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		return getLightWLevel(deviceType, deviceStatus.getStatusData(), false);
	}

	/**
	 * Only LIGHT_CT types read a second level, from byte 1 unsigned, clamped to 0..100. Shorter
	 * data and other types give 0.
	 */
	public static int getLightWLevel(DeviceType deviceType, byte[] data,
			boolean isMesh) {
		if (deviceType == null || data == null) {
			return 0;
		}
		int result = 0;
		if (deviceType == DeviceType.LIGHT_CT) {
			if (data.length > 1) {
				result = (isMesh ? data[1] : data[1]) & 0xff;
			}
		} else {
			result = 0;
		}
		return rectifyValue(result, LIGHT_LEVEL_MIN_VALUE,
				LIGHT_LEVEL_MAX_VALUE);
	}

	/**
	 * 电机XC值
	 * **/
	public static int getMotoXC(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		// Returns 0 for null input, empty data or a non-motor type.
		if (deviceType == null || deviceStatus == null) {
			return 0;
		}
		byte[] data = deviceStatus.getStatusData();
		if (data == null || data.length == 0) {
			return 0;
		}
		int result = 0;
		if (DeviceType.isMotor(deviceType)) {
			result = data[0] & 0xff;
		} else {
			result = 0;
		}
		return rectifyValue(result, MOTO_XC_MIN_VALUE, MOTO_XC_MAX_VALUE);
	}

	/**
	 * A parameter byte of 0xFF means the parameter is not supported; every other value counts as
	 * supported.
	 */
	public static boolean isSupportMotoParam(byte data) {
		return (data & 0xFF) != 0xFF;
	}

	/**
	 * 电机角度值
	 * **/
	public static int getMotoAngle(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		// Returns 0 when fewer than two status bytes are present, so single-byte motors report
		// angle 0.
		if (deviceType == null || deviceStatus == null) {
			return 0;
		}
		byte[] data = deviceStatus.getStatusData();
		if (data == null || data.length < 2) {
			return 0;
		}
		int result = 0;
		if (DeviceType.isMotor(deviceType)) {
			result = data[1] & 0xff;
		} else {
			result = 0;
		}
		return rectifyValue(result, MOTO_ANGLE_MIN_VALUE, MOTO_ANGLE_MAX_VALUE);
	}

	/**
	 * Example: status bytes {0x88, 0x13} form 5000, which is exactly the upper bound.
	 */
	public static int getO2CValueofSensor(DeviceStatus deviceStatus) {
		int value = getStatusIntValue(deviceStatus);
		return rectifyValue(value, SENSOR_O2CVALUE_MIN, SENSOR_O2CVALUE_MAX);
	}

	/**
	 * Example: bytes {0x2C, 0x01} form 300. A value above 999 clamps to 999, and a four-byte value
	 * with its top byte at 0x80 or above is negative and clamps to 0.
	 */
	public static int getPm2dot5ofSensor(DeviceStatus deviceStatus) {

		int value = getStatusIntValue(deviceStatus);
		return rectifyValue(value, SENSOR_PM2POT5_MIN, SENSOR_PM2POT5_MAX);
	}

	/**
	 * A null status gives -1, the same value used for missing or short data.
	 */
	public static int getFreshAirRealValue(DeviceStatus status, int version,
			int type) {
		if (status == null) {
			return -1;
		}
		return getFreshAirRealValue(status.getStatusData(), version, type);
	}

	/**
	 * The reading is the little-endian word in bytes 3–4, and the word 0xFFFF is reported as -1,
	 * like missing data. Example: bytes 3–4 {0xB0, 0x04} give 1200, which stays 1200 for type 1 at
	 * version 70 and otherwise clamps to 999. Fewer than six bytes gives -1.
	 */
	public static int getFreshAirRealValue(byte[] data, int version, int type) {
		if (data == null) {
			return -1;
		}
		if (data != null && data.length >= 6) {
			int result = 0;
			result = (data[3] & 0xff) | ((data[4] << 8) & 0xff00);
			if (result == 0xffff) {
				return -1;
			}
			if (type == 1 && version >= 70) {
				return rectifyValue(result, FRESHAIR_CO2_MIN,
						FRESHAIR_CO2_MAX_REAL_HIGHER0X46);
			}
			return rectifyValue(result, FRESHAIR_CO2_MIN,
					FRESHAIR_CO2_MAX_LOWER0X46);
		}
		return -1;
	}

	public static int getFreshAirSetValue(DeviceStatus status, boolean homeView,
			int version, int type) {
		if (status == null) {
			return 0;
		}
		return getFreshAirSetValue(status.getStatusData(), homeView, version,
				type);
	}

	/**
	 * The set value is the little-endian word in bytes 1–2, so at least three bytes are needed.
	 * Example: {_, 0xA0, 0x0F} gives 4000, which becomes 3500 for type 1 at version 70 or above,
	 * 100 for type 2, and 999 otherwise. The homeView flag does not change the result.
	 */
	public static int getFreshAirSetValue(byte[] data, boolean homeView,
			int version, int type) {
		if (data == null) {
			return 0;
		}
		int result = 0;
		if (data != null && data.length > 2) {
			result = (data[1] & 0xff) | ((data[2] << 8) & 0xff00);
			if (type == 1) {
				if (version >= 70) {
					return rectifyValue(result, FRESHAIR_CO2_MIN,
							FRESHAIR_CO2_MAX_SET_HIGHER0X46);
				}
			} else if (type == 2) {
				return rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46,
						FRESHAIR_PM2POT5_MAX_SET_HIGHER0X46);
			}
			return rectifyValue(result, FRESHAIR_CO2_MIN,
					FRESHAIR_CO2_MAX_LOWER0X46);
		}
		return 0;
	}

	/**
	 * Byte 0 is skipped. Button 8i + y is bit y of byte i + 1, starting from the least significant
	 * bit. Example: ten buttons with {_, 0x05, 0x02} enable buttons 0, 2 and 9. If the data holds
	 * fewer bits than buttons, every entry stays false.
	 */
	public static boolean[] getPanelEnableState(byte[] data, int buttonCount) {
		if (buttonCount == 0 || data == null) {
			return new boolean[buttonCount];
		}
		boolean[] oneBit = new boolean[buttonCount];
		if (data != null && data.length > 0 && buttonCount <= (data.length - 1) * 8) {
			int len = buttonCount / 8;
			if (buttonCount % 8 != 0) {
				len += 1;
			}
			for (int i = 0; i < len; i++) {
				for (int y = 0; y < 8; y++) {
					int realLen = 8 * i + y;
					if (realLen < buttonCount) {
						oneBit[realLen] = ((data[i + 1] >> y) & 0x01) == 1;
					}
				}
			}

		}
		return oneBit;
	}

	/**
	 * The type only needs to be non-null. Byte 0 is read unsigned and clamped to 0..100.
	 */
	public static int getPanelLightLevel(DeviceType deviceType, byte[] data) {
		if (deviceType == null || data == null) {
			return 0;
		}
		int result = 0;
		if (data.length > 0) {
			result = (data[0]) & 0xff;
		}
		return rectifyValue(result, LIGHT_LEVEL_MIN_VALUE,
				LIGHT_LEVEL_MAX_VALUE);
	}

	/**
	 * Builds a little-endian value from up to four status bytes and ignores anything beyond four.
	 * Each longer length recomputes from the start. With four bytes, a top byte of 0x80 or more
	 * makes the result negative. Null or empty data gives 0.
	 */
	public static int getStatusIntValue(DeviceStatus status) {
		int result = 0;
		if (status != null) {
			byte[] data = status.getStatusData();
			if (data != null && data.length > 0) {
				result = data[0] & 0xff;
				if (data.length > 1) {
					result = (data[0] & 0xff) | ((data[1] << 8) & 0xff00);
				}
				if (data.length > 2) {
					result = (data[0] & 0xff) | ((data[1] << 8) & 0xff00)
							| ((data[2] << 16) & 0xff0000);
				}
				if (data.length > 3) {
					result = (data[0] & 0xff) | ((data[1] << 8) & 0xff00)
							| ((data[2] << 16) & 0xff0000)
							| ((data[3] << 24) & 0xff000000);
				}
			}
		}
		return result;
	}

	/**
	 * A single byte is kept signed, so {0xF6} gives -10. Two or more bytes form an unsigned
	 * little-endian word from the first two, so {0xF6, 0x00} gives 246.
	 */
	public static int getTempratureOfNumberSensor(DeviceStatus status) {
		if (status != null) {
			byte[] data = status.getStatusData();
			if (data != null && data.length > 0) {
				int result = data[0];
				if (data.length > 1) {
					result = (data[0] & 0xff) | ((data[1] << 8) & 0xff00);
				}
				return result;
			}
		}
		return 0;
	}

	/**
	 * The closed codes are 0 for lights, 3 for sockets and 16 for motors. They pair with the open
	 * codes in getOpenStatusValue, and isOpen reports each of these closed codes as not open.
	 */
	public static int getCloseStatusValue(DeviceType type) {
		if (type == null) {
			return 0;
		}
		if (DeviceType.isLight(type)) {
			return 0;
		} else if (DeviceType.isSocket(type)) {
			return 3;
		} else if (DeviceType.isMotor(type)) {
			return 16;
		}
		return 0;
	}

	/**
	 * Lights and sockets use 1 and 2, and motors use 17. Every other non-null type, whether or not
	 * it matches a family, returns 1, and null returns 0.
	 */
	public static int getOpenStatusValue(DeviceType type) {
		if (type == null) {
			return 0;
		}
		if (DeviceType.isLight(type)) {
			return 1;
		} else if (DeviceType.isSocket(type)) {
			return 2;
		} else if (DeviceType.isMotor(type)) {
			return 17;
		} else if (DeviceType.isSensor(type) || type == DeviceType.SENSOR_PM2DOT5
				|| type == DeviceType.SENSOR_PM2DOT5_WIRED) {
			return 1;
		} else if (DeviceType.isAirConditioner(type)) {
			return 1;
		} else if (DeviceType.isAppliance(type)) {
			return 1;
		} else if (DeviceType.isAmuse(type)) {
			return 1;
		} else if (DeviceType.isLock(type)) {
			return 1;
		}
		return 1;
	}

	/**
	 * Every non-null type gets 18, the motor stop code that isStop and isMotoStop recognise.
	 */
	public static int getStopStatusValue(DeviceType type) {
		if (type == null) {
			return 0;
		}
		return 18;
	}

	/**
	 * Anti-freeze is on when either of the top two bits of byte 0 is set, so 0x40 gives true. At
	 * least four bytes are required.
	 */
	public static boolean isFloorHeatAntiFreezeMode(DeviceStatus deviceStatus) {
		if(deviceStatus == null){
			return false;
		}
		byte[] data = deviceStatus.getStatusData();
		if (data != null && data.length >= 4) {
			if( (data[0] & 0xc0) > 0x00){
				return true;
			}
		} 
		return false;
	}
	
	/**
	 * The timer is on when bit 4 or bit 5 of byte 0 is set, so 0x10 gives true. Like anti-freeze,
	 * it needs four bytes.
	 */
	public static boolean isFloorHeatTimerOpen(DeviceStatus deviceStatus) {
		if(deviceStatus == null){
			return false;
		}
		byte[] data = deviceStatus.getStatusData();
		if (data != null && data.length >= 4) {
			if( (data[0] & 0x30) > 0x00){
				return true;
			}
		} 
		return false;
	}
	
	public static boolean isOpen(DeviceType deviceType, DeviceStatus deviceStatus) {
		if (deviceType == null || deviceStatus == null) {
			return false;
		}
		int deviceStatusInt = deviceStatus.getStatus();
		return isOpen(deviceType, deviceStatusInt);
	}

	/**
	 * ST_UNKNOW and ST_PWD_FAIL share the value -1, so a failed code cannot be told apart from an
	 * unknown state by value alone.
	 */
	public static class PwdAndFingerPrintPannel {
		public static final short ST_UNKNOW = -1;
		public static final short ST_PWD_OK = 1;
		public static final short ST_PWD_FAIL = -1;
		public static final short ST_DOOR_OPENED = 2;
		public static final short ST_WARN_OHIJACK = 3;
		public static final short ST_WARN_ANTI_DISMANTLE = 4;

		/**
		 * The status code selects the event and status byte 0 must be 1 to confirm it. Code 1 with
		 * any other byte reports ST_PWD_FAIL. Codes 2–4 without confirmation, any other code, or
		 * empty data give ST_UNKNOW.
		 */
		public static int getStatus(DeviceStatus status) {
			if (status == null) {
				return ST_UNKNOW;
			}
			int statusCode = status.getStatus();
			byte[] statusData = status.getStatusData();
			if (statusData == null || statusData.length <= 0) {
				return ST_UNKNOW;
			}
			int finalStatus = (statusData[0] & 0xff);
			switch (statusCode) {
			case 1:
				if (finalStatus == 1) {
					return ST_PWD_OK;
				}
				return ST_PWD_FAIL;
			case 2:
				if (finalStatus == 1) {
					return ST_DOOR_OPENED;
				}
				break;
			case 3:
				if (finalStatus == 1) {
					return ST_WARN_OHIJACK;
				}
				break;
			case 4:
				if (finalStatus == 1) {
					return ST_WARN_ANTI_DISMANTLE;
				}
				break;
			}
			return ST_UNKNOW;
		}
	}

	public static class ZigBeeGatewway {
		/**
		 * Converts the first two status bytes with Utils.byteArrayToInt. Missing or shorter data
		 * gives 0xFE.
		 */
		public static int getNetConfigTime(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				byte[] statusData = deviceStatus.getStatusData();
				if (statusData != null && statusData.length > 1) {
					return Utils.byteArrayToInt(statusData, 0, 2);
				}
			}
			return 0xFE;
		}

		public static boolean isNetConfigOpen(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				// Network configuration counts as open only for status code 1.
				if (deviceStatus.getStatus() == 1) {
					return true;
				}
			}
			return false;
		}
		
		public static int getNetChannel(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 3) {
					// The channel is status byte 3 read unsigned; shorter data gives 0.
					return data[3] & 0xff;
				}
			}
			return 0;
		}
		
		public static boolean isAutoSelectChannel(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 2) {
					// Automatic channel selection is on only when byte 2 equals 2.
					int autoSelect = data[2] & 0xff;
					if (autoSelect == 2) {
						return true;
					} 
				}
			}
			return false;
		}
	}

	/**
	 * Panel status layout as read below: byte 0 holds the activation state, compared against these
	 * constants. Bytes 1–3 are on/off flags that count as on only when equal to 1, and byte 4 is
	 * an eight-button bitmask.
	 */
	public static class WIFIVoicePanel {
		public static final int ACTIVATED_FAIL = 2;
		public static final int ACTIVATED_SUCCESS = 3;
		public static final int ACTIVATING = 1;
		public static final int ACTIVATING_NOR = 0;

		/**
		 * Null or empty data gives 0, which equals ACTIVATING_NOR.
		 */
		public static int getActivateState(byte[] data) {
			if (data != null && data.length >= 1) {
				return data[0] & 0xff;
			}
			return 0;
		}

		public static boolean getButtonEnableState(byte[] data, int index) {
			if (data == null) {
				return false;
			}
			boolean result = false;
			if (data != null && data.length >= 5 && index > 0) {
				// The index counts from 1, so index 1 reads bit 0 of byte 4. Index 0 or below, or
				// an index above 8, reads no set bit and gives false.
				result = ((((data[4] & 0xff) >> (index - 1)) & 0x01) == 1);
			}
			return result;
		}

		public static boolean[] getButtonEnableState(byte[] data) {
			if (data == null) {
				return new boolean[8];
			}
			// Entry i is bit i of byte 4. With fewer than five bytes, all eight entries stay
			// false.
			boolean[] oneBit = new boolean[8];
			if (data != null && data.length >= 5) {
				int temp = data[4] & 0xff;
				for (int i = 0; i < oneBit.length; i++) {
					oneBit[i] = ((temp >> i) & 0x01) == 1;
				}
			}
			return oneBit;
		}

		public static boolean isButtonLightOpen(byte[] data) {
			return data != null && data.length >= 2 && (data[1] & 0xff) == 1;
		}

		public static boolean isMicEnable(byte[] data) {
			return data != null && data.length >= 3 && (data[2] & 0xff) == 1;
		}

		public static boolean isSpeakerOpen(byte[] data) {
			return data != null && data.length >= 4 && (data[3] & 0xff) == 1;
		}
	}

	public static class SensorStatus {

		/**
		 * Only digital-triggered and level-triggered sensors are read. Up to eight status bytes
		 * are packed little-endian into a long, so {0x01, 0x02} gives 0x0201. Other types and null
		 * data give 0.
		 */
		public static long getTriggeredValue(DeviceType deviceType,
				DeviceStatus status) {

			if ((DeviceType.isDigitalTriggeredSensor(deviceType) || DeviceType.isLevelTriggeredSensor(deviceType))
					&& status != null) {
				byte[] data = status.getStatusData();
				if (data != null) {
					long reault = 0x0;
					for (int i = 0; i < data.length && i < 8; i++) {
						long temValue = data[i] & 0xff;
						reault |= temValue << (i * 8);
					}
					return reault;
				}
			}
			return 0;
		}

		public static boolean isTriggered(DeviceType deviceType,
				DeviceStatus deviceStatus) {
			// A switch sensor counts as triggered only when byte 0 is exactly 0x01.
			if (DeviceType.isSwitchSensor(deviceType) && deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 0) {
					if (data[0] == 0x01) {
						return true;
					}
				}
			}
			return false;
		}

		public static boolean isOpen(DeviceType deviceType,
				DeviceStatus deviceStatus) {
			return StatusUtils.isOpen(deviceType, deviceStatus);
		}
	}

	public static class DingDongBox {
		public static boolean isBellOn(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				// The bell counts as on only for status code 1.
				if (deviceStatus.getStatus() == 1) {
					return true;
				}
			}
			return false;
		}

		public static boolean is24HoursFormat(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				// The 24-hour format flag is byte 3 equal to 1; shorter data gives false.
				if (data != null && data.length > 3) {
					int foramt = data[3] & 0xff;
					return foramt == 1;
				}
			}
			return false;
		}

		/**
		 * The brightness level (byte 1), song (byte 0) and volume (byte 2) readers return the
		 * unsigned byte, or -1 when the data is too short.
		 */
		public static int getBrightnessLevel(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 1) {
					return data[1] & 0xff;
				}
			}
			return -1;
		}

		public static int getBellSong(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 0) {
					return data[0] & 0xff;
				}
			}
			return -1;
		}

		public static int getBellVolume(DeviceStatus deviceStatus) {
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 2) {
					return data[2] & 0xff;
				}
			}
			return -1;
		}
	}

	public static class Light {
		public static int getColorTemperatureValue(DeviceType type, Cmd cmd) {
			if (type == null || cmd == null) {
				return 0;
			}

			return getColorTemperatureValue(type, cmd.getData());
		}

		public static int getColorTemperatureValue(DeviceType type,
				DeviceStatus status) {
			if (type == null || status == null) {
				return 0;
			}

			return getColorTemperatureValue(type, status.getStatusData());
		}

		/**
		 * Only the two ordinal cases carry a colour temperature, as a little-endian value in bytes
		 * 1–2 where byte 2 is optional. Example: {_, 0x10, 0x27} gives 10000. Other types give 0.
		 */
		public static int getColorTemperatureValue(DeviceType type, byte[] data) {
			if (type == null || data == null) {
				return 0;
			}
			int cmdValue = 0;
			// cases are DeviceType ordinals
			switch (type.ordinal()) {
			case 5:
			case 181:
				if (data != null && data.length > 1) {
					cmdValue = (data[1] & 0xff);
					if (data.length > 2) {
						cmdValue |= (data[2] & 0xff) << 8;
					}
				}
				break;
			default:
				break;
			}

			return cmdValue;
		}

		/**
		 * Only TUNING and RGBW commands carry a brightness; any other command gives 0.
		 */
		public static int getLightBrightPercentsValue(DeviceType type, Cmd cmd) {
			if (type == null || cmd == null) {
				return 0;
			}
			String cmdString = cmd.getCmd();

			if (!LightCmd.TUNING.getCmd().equals(cmdString)
					&& !LightCmd.RGBW.getCmd().equals(cmdString)) {
				return 0;
			}
			return getLightBrightPercentsValue(type, cmd.getData());
		}

		public static int getLightBrightPercentsValue(DeviceType type,
				DeviceStatus status) {
			if (type == null || status == null) {
				return 0;
			}

			return getLightBrightPercentsValue(type, status.getStatusData());
		}

		/**
		 * The four ordinal cases read byte 0 unsigned. Every result, including 0 for other types,
		 * is clamped to 0..100.
		 */
		public static int getLightBrightPercentsValue(DeviceType type,
				byte[] data) {
			if (type == null || data == null) {
				return 0;
			}
			int cmdValue = 0;
			// cases are DeviceType ordinals
			switch (type.ordinal()) {
			case 1:
			case 2:
			case 5:
			case 181:
				if (data != null && data.length > 0) {
					cmdValue = data[0] & 0xff;
				}
				break;
			default:
				break;
			}
			cmdValue = rectifyValue(cmdValue, 0, 100);
			return cmdValue;
		}

		public static boolean isOpen(DeviceType type, DeviceStatus status) {
			return StatusUtils.isOpen(type, status);
		}

		public static int[] getColorLightRgbw(DeviceType type,
				DeviceStatus status) {
			if (type == null || status == null) {
				return null;
			}

			return getColorLightRgbw(type, status.getStatusData());
		}

		public static int[] getColorLightRgbw(DeviceType type, Cmd cmd) {
			if (type == null || cmd == null) {
				return null;
			}
			return getColorLightRgbw(type, cmd.getData());
		}

		/**
		 * The result has the same length as the data. Only the four ordinal cases fill it with
		 * unsigned byte values; other types get an all-zero array, not null.
		 */
		public static int[] getColorLightRgbw(DeviceType type, byte[] data) {
			if (type == null || data == null) {
				return null;
			}
			int[] rgbw = new int[data.length];
			// cases are DeviceType ordinals
			switch (type.ordinal()) {
			case 3:
			case 4:
			case 179:
			case 180:

				for (int i = 0; i < data.length; i++) {
					rgbw[i] = data[i] & 0xff;
				}
				break;
			default:
				break;
			}
			return rgbw;
		}

	}

	/**
	 * Families are tested in order, so the first matching predicate decides. Lights test bit 0, so
	 * status 3 is open. Sockets need exactly 2, so 3 is closed. Motors accept 17 or 20, sensors 1,
	 * and air conditioners 1 or 4. Other appliances need 1, MUSIC_BACKGROUND accepts 1 or 2, and
	 * other media need 1. Unmatched types test bit 0.
	 */
	public static boolean isOpen(DeviceType deviceType, int deviceStatusInt) {
		if (deviceType == null) {
			return false;
		}

		if (DeviceType.isLight(deviceType)) {
			if ((deviceStatusInt & 0x01) == 1) {
				return true;
			}
		} else if (DeviceType.isSocket(deviceType)) {
			if (deviceStatusInt == 2) {
				return true;
			}
		} else if (DeviceType.isMotor(deviceType)) {
			if (deviceStatusInt == 17 || deviceStatusInt == 20) {
				return true;
			}
		} else if (DeviceType.isSensor(deviceType) || deviceType == DeviceType.SENSOR_PM2DOT5
				|| deviceType == DeviceType.SENSOR_PM2DOT5_WIRED) {
			return deviceStatusInt == 0x01;
		} else if (DeviceType.isAirConditioner(deviceType)) {
			return deviceStatusInt == 1
					|| deviceStatusInt == 4;
		} else if (DeviceType.isAppliance(deviceType)) {
			return deviceStatusInt == 1;
		} else if (DeviceType.isAmuse(deviceType)) {
			boolean audioOn = deviceStatusInt == 1;
			if (deviceType == DeviceType.MUSIC_BACKGROUND) {
				return deviceStatusInt == 1 || deviceStatusInt == 2;
			} else {
				return audioOn;
			}

		} else {
			return (deviceStatusInt & 0x01) == 1;
		}
		return false;
	}

	/**
	 * The push flag is bit 1 of the status code, and the defence flag is bit 2.
	 */
	public static boolean isLockPushOn(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		}
		return ((deviceStatus.getStatus() >> 1) & 0x01) == 1;
	}

	public static boolean isLockDefenceOn(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		}
		return ((deviceStatus.getStatus() >> 2) & 0x01) == 1;
	}

	public enum LOCK_STATE {
		PSW_INPUT_OK, PSW_INPUT_ERROR, PSW_CHECK_OK, PSW_CHECK_ERROR, PSW_MOD_OK, PSW_MOD_ERROR, PSW_RESET_OK, PSW_RESET_ERROR
	}

	/**
	 * The lock state sits in bits 3–6 of the status code, and values 1 to 8 map explicitly to the
	 * constants, not through ordinals. Example: 0x1A gives 3, PSW_CHECK_OK. A value of 0 or 9–15,
	 * or a null status, gives null.
	 */
	public static LOCK_STATE getLockState(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return null;
		}
		int status = deviceStatus.getStatus();
		int lockStatus = (status >> 3) & 0x0f;
		switch (lockStatus) {
		case 0x01:
			return LOCK_STATE.PSW_INPUT_OK;
		case 0x02:
			return LOCK_STATE.PSW_INPUT_ERROR;
		case 0x03:
			return LOCK_STATE.PSW_CHECK_OK;
		case 0x04:
			return LOCK_STATE.PSW_CHECK_ERROR;
		case 0x05:
			return LOCK_STATE.PSW_MOD_OK;
		case 0x06:
			return LOCK_STATE.PSW_MOD_ERROR;
		case 0x07:
			return LOCK_STATE.PSW_RESET_OK;
		case 0x08:
			return LOCK_STATE.PSW_RESET_ERROR;
		default:
			break;
		}
		return null;
	}

	/**
	 * A pause is code 3 for TV_HAIMEIDI and 2 for MUSIC_BACKGROUND; isOpen also counts 2 as open
	 * for MUSIC_BACKGROUND.
	 */
	public static boolean isPause(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		if (deviceType == null || deviceStatus == null) {
			return false;
		}
		int statusCode = deviceStatus.getStatus();
		boolean pause = false;
		if (deviceType == DeviceType.TV_HAIMEIDI) {
			pause = statusCode == 3;
		} else if (deviceType == DeviceType.MUSIC_BACKGROUND) {
			pause = statusCode == 2;
		}
		return pause;
	}

	/**
	 * Play is code 2 for TV_HAIMEIDI and 1 for MUSIC_BACKGROUND; every other type reports false.
	 */
	public static boolean isPlay(DeviceType deviceType,
			DeviceStatus deviceStatus) {

		if (deviceType == null || deviceStatus == null) {
			return false;
		}
		int statusCode = deviceStatus.getStatus();
		boolean play = false;
		if (deviceType == DeviceType.TV_HAIMEIDI) {
			play = statusCode == 2;
		} else if (deviceType == DeviceType.MUSIC_BACKGROUND) {
			play = statusCode == 1;
		}
		return play;
	}

	/**
	 * Down is code 16 or 19, up is 17 or 20, and stop is 18 or 21. Codes 19–21 are also treated as
	 * unset travel by isMotoUnsetTravel.
	 */
	public static boolean isMotoDown(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		}
		int status = deviceStatus.getStatus();
		return status == 16
				|| status == 19;
	}

	public static boolean isMotoUp(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		}
		int status = deviceStatus.getStatus();
		return status == 17
				|| status == 20;
	}

	public static boolean isMotoStop(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		}
		int status = deviceStatus.getStatus();
		return status == 18
				|| status == 21;
	}

	/**
	 * Without a status the motor may operate. With unset travel, the five listed ordinals are
	 * blocked, so deviceType must then be non-null because its ordinal is read.
	 */
	public static boolean isMotoCanOperate(DeviceStatus deviceStatus,
			DeviceType deviceType) {
		if (deviceStatus == null) {
			return true;
		}
		if (isMotoUnsetTravel(deviceStatus)) {
			// cases are DeviceType ordinals
			switch (deviceType.ordinal()) {
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
				return false;
			}
		}
		return true;
	}

	/**
	 * With unset travel, the rules depend on the type ordinal. One type blocks only positioning,
	 * another blocks positioning and LIGHT_ADJUST, and three types allow nothing but STOP. Null
	 * arguments and other types allow the command.
	 */
	public static boolean isMotoCanOperate(DeviceStatus deviceStatus,
			DeviceType deviceType, Cmd cmdBean) {
		if (deviceStatus == null || deviceType == null || cmdBean == null) {
			return true;
		}

		if (isMotoUnsetTravel(deviceStatus)) {
			boolean result = true;
			// cases are DeviceType ordinals
			switch (deviceType.ordinal()) {
			case 16:
				// positioning needs a set travel
				if (cmdBean.getCmd()
						.equals(MotoCmd.POINTER_EXECUTE.getCmd())) {
					result = false;
				}
				break;
			case 17:
				if (cmdBean.getCmd()
						.equals(MotoCmd.POINTER_EXECUTE.getCmd())) {
					result = false;
				} else if (cmdBean.getCmd()
						.equals(MotoCmd.LIGHT_ADJUST.getCmd())) {
					result = false;
				}
				break;
			case 14:
			case 15:
			case 18:
				result = false;
				if (cmdBean.getCmd().equals(MotoCmd.STOP.getCmd())) {
					result = true;
				}
				break;
			default:
				break;
			}

			return result;
		}
		return true;
	}

	/**
	 * Motors stop on code 18 or 21, MUSIC_BACKGROUND on code 0, and all other types report false.
	 */
	public static boolean isStop(DeviceType type, DeviceStatus deviceStatus) {
		boolean isStop = false;
		if (type == null || deviceStatus == null) {
			return isStop;
		}
		int status = deviceStatus.getStatus();
		if (DeviceType.isMotor(type)) {
			isStop = status == 18
					|| status == 21;
		} else {
			if (type == DeviceType.MUSIC_BACKGROUND) {
				isStop = status == 0;
			}
		}
		return isStop;
	}

	/**
	 * Clamps a value into min..max, testing min first. If min exceeds max, the result is always
	 * max.
	 */
	public static int rectifyValue(int value, int min, int max) {
		if (value < min) {
			value = min;
		}
		if (value > max) {
			value = max;
		}
		return value;
	}

	/**
	 * This float overload clamps the same way. NaN fails both comparisons and is returned
	 * unchanged.
	 */
	public static float rectifyValue(float value, int min, int max) {
		if (value < min) {
			value = (float) min;
		}
		if (value > max) {
			value = (float) max;
		}
		return value;
	}
}
