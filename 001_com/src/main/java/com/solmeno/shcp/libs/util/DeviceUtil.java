/*
 * Answers whether a device supports a given feature. Each check matches the device type, either by
 * its enum ordinal or by a CmdTools.DeviceType category helper, and then compares the firmware
 * version against a minimum. The DeviceBean versions read type and version from the bean. Every
 * method that takes a bean or a type returns false when that argument is null.
 * isMotoLoopControlSupport also depends on a global VersionUtil switch.
 */
package com.solmeno.shcp.libs.util;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.CmdTools;

public class DeviceUtil {
	/**
	 * 判断灯是否支持RGB，该方法供上层逻辑判断
	 */
	public static boolean isColorLightSupportRGB(CmdTools.DeviceType deviceType, int nVersion) {
		if (deviceType == null)
			return false;
		boolean bSupport = false;
		// Matching on ordinal() ties the result to the declaration order of DeviceType, so
		// reordering its constants changes which types match. Ordinal 3 needs version 0x25 or
		// higher (0x24 gives false), while 4 and 165 match at any version.
		switch (deviceType.ordinal()) {
			case 3:
				if (nVersion >= 0x25)
					bSupport = true;
				break;
			case 4:
			case 165:
				bSupport = true;
				break;
			default:
				break;
		}
		return bSupport;
	}
	
	/**
	 * 将bean传入重载函数
	 * 判断灯是否支持RGB，该方法供上层逻辑判断
	 */
	public static boolean isColorLightSupportRGB(DeviceBean device) {
		if (device == null)
			return false;

		return isColorLightSupportRGB(device.getType(), device.getVersion());
	}
	
	/**
	 * 判断电机是否支持回路控制
	 */
	public static boolean isMotoLoopControlSupport(DeviceBean device) {
		boolean bSupport = false;
		// The global switch is checked before the device, so when it is off the result is false
		// for any device, including null.
		if (!VersionUtil.isSupportMotoLoopControl())
			return false;

		if (device != null) {
			CmdTools.DeviceType deviceType = device.getType();
			int nVersion = device.getVersion();

			// Both conditions must hold: a motor at version 0x24 gives false, and so does a
			// non-motor at 0x30.
			if (CmdTools.DeviceType.isMotor(deviceType)
					&& nVersion >= 0x25) {
				bSupport = true;
			}
		}

		return bSupport;
	}

	/**
	 * 判断四键发射器是否支持场景功能
	 */
	public static boolean isRotateEmmiterSupportScene(DeviceBean device) {
		boolean bSupport = false;
		if (device != null) {
			CmdTools.DeviceType deviceType = device.getType();
			int nVersion = device.getVersion();

			if (CmdTools.DeviceType.isFourKeyEmitter(deviceType) && nVersion >= 0x22) {
				bSupport = true;
			}
		}

		return bSupport;
	}

	/**
	 * 根据妍达fw version来判断是否支持在场景里面传方向
	 */
	public static boolean isYodarSupportDirInScene(int fw) {
		// The firmware threshold is 0x10, so fw 0x0F gives false and fw 0x10 gives true.
		if (fw >= 0x10) {
			return true;
		}
		return false;
	}

	public static boolean isFourKeyEmitterSupportDevice(CmdTools.DeviceType deviceType) {
		if (deviceType == null)
			return false;
		boolean isSupport = false;
		switch (deviceType.ordinal()) {

			case 1:
			case 3:
			case 43:
			case 44:
			case 45:
			case 46:
			case 164:
			case 165:
			case 167:
			case 168:
			case 169:
			case 178:
			case 181:
				isSupport = true;
				break;
			default:
				break;
		}

		// Any motor type qualifies here even if its ordinal is not in the list above.
		if (CmdTools.DeviceType.isMotor(deviceType))
			isSupport = true;
		return isSupport;
	}

	/**
	 * 判断设备是否支持禁用功能
	 */
	public static boolean isDeviceSupportForbidden(DeviceBean device) {
		boolean bSupport = false;
		if (device == null)
			return bSupport;

		int nVersion = device.getVersion();

		// The branches are tried in order, light then motor then the ordinal list, each with its
		// own minimum (0x23, 0x24, 0x45). For example, a motor at version 0x23 gives false.
		if (CmdTools.DeviceType.isLight(device.getType()) && nVersion >= 0x23) {
			bSupport = true;
		} else if (CmdTools.DeviceType.isMotor(device.getType()) && nVersion >= 0x24) {
			bSupport = true;
		} else {
			switch (device.getType().ordinal()) {
				case 86:
				case 87:
				case 88:
				case 89:
				case 90:
				case 175:
					if (nVersion >= 0x45)
						bSupport = true;
					break;
				default:
					break;
			}
		}
		return bSupport;
	}

	public static boolean isEmmiterSupportWaggleHorizoatalAndVertical(DeviceBean device) {
		boolean bSupport = false;
		if (device == null)
			return bSupport;

		int nVersion = device.getVersion();

		// The type must be non-null here. Ordinal 57 matches at any version, while 54 and 56 need
		// 0x22.
		switch (device.getType().ordinal()) {
			case 54:
			case 56:
				if (nVersion >= 0x22)
					bSupport = true;
				break;
			case 57:
				bSupport = true;
				break;
			default:
				break;
		}
		return bSupport;
	}

	/**
	 * 判断遥控设备是否支持按键使能
	 */
	public static boolean isEmitterSupportKeyEnable(CmdTools.DeviceType deviceType, int nVersion) {
		boolean bSupport = false;
		if (deviceType == null)
			return bSupport;

		// Only the type category decides the result here, and the version is not consulted.
		if (CmdTools.DeviceType.isEmitterWireless(deviceType)
				|| CmdTools.DeviceType.isEmitterPanel(deviceType)
				|| CmdTools.DeviceType.isFourKeyEmitter(deviceType))
			bSupport = true;

		return bSupport;
	}

	/**
	 * 判断设备是否支持参数请求
	 */
	public static boolean isDeviceSupportParaRequest(DeviceBean device) {
		boolean bSupport = false;
		if (device == null)
			return bSupport;

		CmdTools.DeviceType deviceType = device.getType();
		int nVersion = device.getVersion();

		// Each ordinal has its own minimum: 88 needs 0x6B, 90 needs 0x46 and 89 needs 0x45.
		switch (deviceType.ordinal()) {
			case 88:
				if (nVersion >= 0x6B)
					bSupport = true;
				break;

			case 90:
				if (nVersion >= 0x46)
					bSupport = true;
				break;
			case 89:
				if (nVersion >= 0x45)
					bSupport = true;
				break;

			default:
				break;
		}
		return bSupport;
	}

	/**
	 * 判断设备是否支持调节背光开关场景命令
	 */
	public static boolean isHavcSupportBacklightOnOffSceneCmd(DeviceBean device) {
		boolean bSupport = false;
		if (device == null)
			return bSupport;

		int nVersion = device.getVersion();

		switch (device.getType().ordinal()) {
			case 88:
			case 89:
			case 90:
				// The threshold here is one below the wind-direction check: a version of 0x6A
				// passes this check but fails isHavcSupportWindDiretionFineControl.
				if (nVersion >= 0x6A) {
					bSupport = true;
				}
				break;
			default:
				break;
		}

		return bSupport;
	}

	/**
	 * 判断设备是否支持风向微调控制
	 */
	public static boolean isHavcSupportWindDiretionFineControl(DeviceBean device) {
		boolean bSupport = false;
		if (device == null)
			return bSupport;

		int nVersion = device.getVersion();

		switch (device.getType().ordinal()) {
			case 88:
			case 89:
			case 90:
				if (nVersion >= 0x6B) {
					bSupport = true;
				}
				break;
			default:
				break;
		}

		return bSupport;
	}

	/**
	 * 判断设备是否支持暂停后临时步进控制
	 */
	public static boolean isDeviceSupportTempStepControl(DeviceBean device) {
		if (device == null)
			return false;
		boolean bSupport = false;
		int version = device.getVersion();
		CmdTools.DeviceType type = device.getType();

		switch (type.ordinal()) {
			case 88:
			case 89:
				// Only the low five bits of the version are compared. For example, 0x29 & 0x1F =
				// 0x09 passes, 0x28 gives 0x08 and fails, and 0x20 gives 0 and fails despite being
				// larger.
				if ((version & 0x1F) >= 0x9) {
					bSupport = true;
				}
				break;
		}
		return bSupport;
	}
}
