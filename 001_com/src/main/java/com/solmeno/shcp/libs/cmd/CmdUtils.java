/*
 * Builds device command objects by packing caller values into small byte arrays and attaching
 * them, through setData, to fixed command constants from CmdTools. Most air-conditioner scene
 * overloads funnel into doGetAirconSceneCmd. That method picks a byte layout from the device type
 * and, for thermostats and floor heating, from the firmware version. It borrows
 * getAirTransTempratureofCmd for temperature units and getWindDirectionValue for the combined wind
 * byte. Multi-byte numbers go low byte first, except in getLightDimmingCmd, which puts the high
 * byte first.
 */
package com.solmeno.shcp.libs.cmd;

import android.content.Context;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.CmdTools.AirconDirect;
import com.solmeno.shcp.libs.cmd.CmdTools.AirconMode;
import com.solmeno.shcp.libs.cmd.CmdTools.AirconSpeed;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.dlna.music.Utils;

public class CmdUtils {

	// / 情景执行的时候
	public static Cmd doGetAirconSceneCmd(DeviceBean device, boolean isOpen,
			AirconMode mode, AirconSpeed speed, AirconDirect direction,
			AirconDirect DirectionVertical, AirconDirect DirectionHorizontal,
			float temperature, int paramT, int port){

		// A null device yields null. An unmatched device type also falls through and returns null,
		// so callers must handle a null Cmd.
		if (null == device) {
			return null;
		}

		Cmd cmd = null;

		int version = device.getVersion();
		int temper = Math.round(temperature);
		if (device.getType() == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
			byte[] data = new byte[3];// 默认data都一定要有,上开机 下关机
			data[0] = isOpen ? (byte) 0x52 : (byte) 0x53;// 开关机
			// Learn-type layout: mode in the high nibble and speed in the low nibble of byte 1.
			// Byte 2 holds direction in its top two bits and the rounded temperature in its low
			// six. For example, 25.6 becomes 26, and with a direction value of 1 byte 2 is
			// 0x40|0x1A = 0x5A.
			data[1] |= (mode.value() << 4) & 0xF0;
			data[1] |= speed.value() & 0x0F;
			data[2] |= (direction.value() << 6) & 0xC0;
			data[2] |= temper & 0x3F;
			cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(data);
		} else if (device.getType() == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
			byte[] data = new byte[2];// 默认data都一定要有
			// Match-code layout puts temperature in bits 0-5 and direction from bit 6. Byte 1
			// holds mode in bits 0-2 and speed from bit 3. The compound assignment narrows to
			// byte, so bits shifted past bit 7 are dropped.
			data[0] |= temper & 0x3F;
			data[0] |= direction.value() << 6;
			data[1] |= mode.value() & 0x07;
			data[1] |= speed.value() << 3;
			cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(data);
		} else if (device.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
			byte[] data;

			// The version only decides the array length and the extra trailing byte; bytes 0-2 are
			// filled the same way below. From 107 on, byte 4 carries the wind byte and byte 3
			// stays zero. On 106, byte 3 carries paramT, and the -1 passed by the short overloads
			// becomes 0xFF.
			if (version >= 107) {

				data = new byte[5];// 默认data都一定要有,上开机 下关机
				data[4] = getWindDirectionValue(DirectionVertical,
						DirectionHorizontal);

			} else if (version >= 106) {

				data = new byte[4];// 默认data都一定要有,上开机 下关机
				data[3] = (byte) (paramT & 0xff);

			} else {

				data = new byte[3];// 默认data都一定要有,上开机 下关机
			}

			data[0] |= isOpen ? (byte) 0x52 : (byte) 0x53;// 开关机
			data[1] |= mode.value() << 4;
			data[1] |= speed.value();
			// Thermostat temperature goes through the unit conversion, so 23.5 becomes 47 from
			// version 36 on, and 24 below it.
			data[2] |= getAirTransTempratureofCmd(device, temperature);
			cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(data);
		} else if (device.getType() == CmdTools.DeviceType.FLOOR_HEATING) {

			byte[] data;

			// From version 106 on, floor heating gets a second byte holding paramT; the
			// temperature byte stays first either way.
			if (version >= 106) {
				data = new byte[2];
				data[1] = (byte) (paramT & 0xff);
			} else {
				data = new byte[1];
			}

			data[0] |= getAirTransTempratureofCmd(device, temperature);
			cmd = CmdTools.FloorHeatingCmd.HEATING_SCENE_OPEN.setData(data);
		}
		return cmd;
	}

	public static int getAirTransTempratureofCmd(DeviceBean device,
			float temperature) {
		int temper = Math.round(temperature);
		if (device == null) {
			return temper;
		}
		// && binds tighter than ||, so each device type is paired with its own version check.
		// Other device types keep plain rounded degrees.
		if (device.getType() == CmdTools.DeviceType.TEMP_CONTROLLER
				&& device.getVersion() >= 36
				|| device.getType() == CmdTools.DeviceType.FLOOR_HEATING
				&& device.getVersion() >= 36) {
			// Doubling sends half-degree steps: 22.5 becomes 45 instead of 23.
			temper = Math.round(temperature * 2);
		}
		return temper;
	}

	public static int getAirTransTempratureofCmd(DeviceBean device,
			float temperature, Context context) {
		int temper = Math.round(temperature);
		if (device == null) {
			return temper;
		}
		if (device.getType() == CmdTools.DeviceType.TEMP_CONTROLLER
				&& device.getVersion() >= 36
				|| device.getType() == CmdTools.DeviceType.FLOOR_HEATING
				&& device.getVersion() >= 36) {
			// Gives the same result as the two-argument overload.
			temper = Math.round(temperature * 2);
		}
		return temper;
	}

	public static Cmd getAirconCodeCmd(CmdTools.DeviceType type,
			AirconMode mode, AirconSpeed speed, AirconDirect direction,
			float temperature, int channel) {
		Cmd cmd = null;
		byte[] data = null;
		if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
			data = new byte[2];
			data[0] |= Math.round(temperature) & 0x3F;
			data[0] |= direction.value() << 6;
			data[1] |= mode.value() & 0x07;
			data[1] |= speed.value() << 3;
		}
		// Only the match-code type fills data; for any other type data is still null when passed
		// to setData.
		cmd = CmdTools.AirConditonCmd.AIRCON_EXE.setData(data);
		return cmd;
	}
	
	
	public static Cmd getAirconKnxSceneCmd(CmdTools.DeviceType type, boolean isOpen, int mode, int direction, int speed, float temperature) {
		Cmd cmd = null;
		byte[] data = null;
		if(type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == DeviceType.KNX_AIRCONDITIONER || type == CmdTools.DeviceType.KNX_THERMOSTAT) {
			data = new byte[4];
			data[0] = isOpen ? (byte) 0x52 : (byte) 0x53;// 开关机
			// KNX byte 1 packs mode in bits 5-7, direction in bits 3-4 and speed in bits 0-2, each
			// masked to its field.
			data[1] |= (mode << 5) & 0xE0;
			data[1] |= (direction << 3) & 0x18;
			data[1] |= speed & 0x07;
			byte[] b_temperature = getAirconKnxTemperBytes(temperature);
			data[2] = b_temperature[0];
			data[3] = b_temperature[1];
		}
		cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(data);
		return cmd;
	}
	
	public static byte[] getAirconKnxTemperBytes(float temperature) {
		byte[] data = new byte[2];
		// Temperature is sent in tenths, truncated by the int cast, low byte first: 26.0 gives
		// 260, so the bytes are 0x04 and 0x01.
		data[0] |= (int)(temperature * 10) & 0xFF;
		data[1] |= ((int)(temperature * 10) >> 8) & 0xFF;
		return data;
	}

	public static Cmd getAirconSceneCmd(DeviceBean device, boolean isOpen,
			AirconMode mode, AirconSpeed speed, AirconDirect direction,
			float temperature) {

		// Passes -1 for paramT, which version-106 thermostats and floor heating send as 0xFF.
		return getAirconSceneCmd(device, isOpen, mode, speed, direction,
				temperature, -1);
	}

	public static Cmd getAirconSceneCmd(DeviceBean device, boolean isOpen,
			AirconMode mode, AirconSpeed speed, AirconDirect direction,
			float temperature, int paramT) {
		// Both wind axes are set to UNKNOW, and only version-107 thermostats put them into a byte.
		return doGetAirconSceneCmd(device, isOpen, mode, speed, direction,
				AirconDirect.UNKNOW, AirconDirect.UNKNOW, temperature, paramT, -1);
	}

	public static Cmd getAirconSceneCmd(DeviceBean device, boolean isOpen,
			AirconMode mode, AirconSpeed speed, AirconDirect direction,
			float temperature, int paramT, int port) {
		return doGetAirconSceneCmd(device, isOpen, mode, speed, direction,
				AirconDirect.UNKNOW, AirconDirect.UNKNOW, temperature, paramT, port);
	}

	public static Cmd getAirconSceneCmd(DeviceBean device, boolean isOpen,
			AirconMode mode, AirconSpeed speed, AirconDirect direction,
			float temperature, Context context) {
		// Fixed older layout that ignores firmware version: 3 bytes for thermostats and 1 for
		// floor heating. Unlike doGetAirconSceneCmd, device is read without a null check.
		Cmd cmd = null;
		int temper = Math.round(temperature);
		if (device.getType() == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
			byte[] data = new byte[3];// 默认data都一定要有,上开机 下关机
			data[0] = isOpen ? (byte) 0x52 : (byte) 0x53;// 开关机
			data[1] |= (mode.value() << 4) & 0xF0;
			data[1] |= speed.value() & 0x0F;
			data[2] |= (direction.value() << 6) & 0xC0;
			data[2] |= temper & 0x3F;
			cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(data);
		} else if (device.getType() == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
			byte[] data = new byte[2];// 默认data都一定要有
			data[0] |= temper & 0x3F;
			data[0] |= direction.value() << 6;
			data[1] |= mode.value() & 0x07;
			data[1] |= speed.value() << 3;
			cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(data);
		} else if (device.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
			byte[] data = new byte[3];// 默认data都一定要有,上开机 下关机
			data[0] |= isOpen ? (byte) 0x52 : (byte) 0x53;// 开关机
			data[1] |= mode.value() << 4;
			data[1] |= speed.value();
			data[2] |= getAirTransTempratureofCmd(device, temperature);
			cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(data);
		} else if (device.getType() == CmdTools.DeviceType.FLOOR_HEATING) {
			byte[] data = new byte[1];
			data[0] |= getAirTransTempratureofCmd(device, temperature);
			cmd = CmdTools.FloorHeatingCmd.HEATING_SCENE_OPEN.setData(data);
		}
		return cmd;
	}

	public static Cmd getAirconSceneCmd(DeviceBean device, boolean isOpen,
			AirconMode mode, AirconSpeed speed, AirconDirect direction,
			AirconDirect DirectionVertical, AirconDirect DirectionHorizontal,
			float temperature, int paramT, int port) {
		return doGetAirconSceneCmd(device, isOpen, mode, speed, direction,
				DirectionVertical, DirectionHorizontal, temperature, paramT, port);
	}

	public static Cmd getAirconSceneCmdJustOpenOrClose(CmdTools.DeviceType type,
			boolean isOpen) {
		Cmd cmd = null;
		// Learn and KNX types use dedicated power commands with no data. Match-code sends a
		// scene-set with 0x01 for on and 0x02 for off and a zero second byte. Any other type gives
		// null.
		if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
			cmd = isOpen ? CmdTools.AirConditonCmd.AIRCON_POWER_ON
					: CmdTools.AirConditonCmd.AIRCON_POWER_OFF;
		} else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
			byte[] data = new byte[2];// 默认data都一定要有
			data[0] = isOpen ? (byte) 0x01 : (byte) 0x02;
			cmd = CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(data);
		} else if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == DeviceType.KNX_AIRCONDITIONER || type == DeviceType.KNX_THERMOSTAT) {
			cmd = isOpen ? CmdTools.AirConditonCmd.AIRCON_POWER_ON
					: CmdTools.AirConditonCmd.AIRCON_POWER_OFF;
		}
		return cmd;
	}

	public static Cmd getWindDirectionCmd(AirconDirect DirectionVertical,
			AirconDirect DirectionHorizontal) {
		byte value = getWindDirectionValue(DirectionVertical,
				DirectionHorizontal);
		byte[] data = new byte[1];
		data[0] = value;
		return CmdTools.TemperControlCmd.AIRCON_WIND_DIRECT.setData(data);
	}

	public static byte getWindDirectionValue(AirconDirect DirectionVertical,
			AirconDirect DirectionHorizontal) {
		// The horizontal offset from HORIZON_INVALIDE fills the low nibble and the vertical offset
		// from VERTICAL_INVALIDE the high nibble. Offsets of 2 vertical and 3 horizontal give
		// 0x23. Nothing is masked, so an offset below 0 or above 15 spills into the other nibble.
		byte value = 0;
		value |= (byte) ((DirectionHorizontal.value() - AirconDirect.HORIZON_INVALIDE
				.value()));
		value |= (((DirectionVertical.value() - AirconDirect.VERTICAL_INVALIDE
				.value()) << 4));
		return value;
	}

	public static Cmd getDryContactSetCmd(int port, int hodl, boolean isNo) {
		byte[] data = new byte[3];
		data[0] |= port & 0xFF;
		data[1] |= hodl & 0xFF;
		// The third byte is 0x02 when isNo is set, otherwise 0x01.
		if (isNo) {
			data[2] |= 0x02;
		} else {
			data[2] |= 0x01;
		}
		return CmdTools.DryContactCmd.SET.setData(data);
	}
	
	public static Cmd getFreshAirSceneCmd(int version, boolean isOpen,
			int scene, int value, int stopedTime) {

		byte[] data = new byte[3];
		// From version 106 on, the 3-byte array is replaced by a 4-byte one whose last byte is
		// stopedTime; byte 0 onward are filled afterwards.
		if(version >= 106){
			data = new byte[4];
			data[3] = (byte) (stopedTime & 0xff);
		}
		// The high nibble is 0x1 for open and 0x2 for close, and the scene number is in the low
		// nibble, so opening scene 3 gives 0x13. The 16-bit value follows low byte first.
		if(isOpen){
			data[0] = (byte) (0x10 | (scene & 0x0F));
		}else{
			data[0] = (byte) (0x20 | (scene & 0x0F));
		}
		data[1] = (byte) (value & 0xFF); // 需要发送的数据
		data[2] = (byte) ((value >> 8) & 0xFF); // 需要发送的数据

		return CmdTools.FreshAirCmd.AIRCON_SCENE.setData(data);
	}
	
	public static Cmd getFreshAirSceneCmd(boolean isOpen, int scene, int value) {

		byte[] data = new byte[3];// 默认data都一定要有
		if(isOpen){
			data[0] = (byte) (0x10 | (scene & 0x0F));
		}else{
			data[0] = (byte) (0x20 | (scene & 0x0F));
		}
		data[1] = (byte) (value & 0xFF); // 需要发送的数据
		data[2] = (byte) ((value >> 8) & 0xFF); // 需要发送的数据
		return CmdTools.FreshAirCmd.AIRCON_SCENE.setData(data);
	}

	public static Cmd getFreshAirSetCmd(int value) {
		byte[] data = new byte[2];// 默认data都一定要有
		// 16-bit value, low byte first: 300 gives 0x2C, 0x01.
		data[0] |= (value) & 0xFF;
		data[1] |= (value >> 8) & 0xFF;
		return CmdTools.FreshAirCmd.AIRCON_SET.setData(data);
	}

	public static Cmd getHaimidiMovieCmd(String movieid) {
		// String.getBytes() uses the platform default charset, and a null movieid throws
		// NullPointerException.
		byte[] data = movieid.getBytes();
		return CmdTools.MediaCmd.MOVIE_EXECUTE.setData(data);
	}

	public static Cmd getKnxCtLightSceneCmd(int brightness, int color_temper) {
		byte[] data = new byte[3]; // 默认data都一定要有
		// Brightness takes one byte, and the colour temperature follows low byte first: 4000 gives
		// 0xA0, 0x0F.
		data[0] = (byte) (brightness & 0xFF); // 需要发送的数据
		data[1] = (byte) (color_temper & 0xFF); // 需要发送的数据
		data[2] = (byte) ((color_temper >> 8) & 0xFF); // 需要发送的数据
		return CmdTools.LightCmd.RGBW.setData(data);
	}

	public static Cmd getKnxCtLightTempValueCmd(int color_temper) {
		byte[] data = new byte[2]; // 默认data都一定要有
		data[0] = (byte) (color_temper & 0xFF); // 需要发送的数据
		data[1] = (byte) ((color_temper >> 8) & 0xFF); // 需要发送的数据
		return CmdTools.LightCmd.TEMPERATURE_VALUE.setData(data);
	}

	public static Cmd getLightCtSceneCmd(int addr, int values) {
		byte[] data = new byte[2]; // 默认data都一定要有
		// Sends under the same RGBW command as getKnxCtLightSceneCmd, but with only two
		// single-byte fields.
		data[0] = (byte) (addr & 0xFF); // 需要发送的数据
		data[1] = (byte) (values & 0xFF); // 需要发送的数据
		return CmdTools.LightCmd.RGBW.setData(data);
	}

	public static Cmd getLightDimmingCmd(int chanelNo, int data) {
		byte[] cmdData = new byte[3];
		cmdData[0] = (byte) ((chanelNo) & 0xFF);
		// High byte first, unlike the other builders here: 0x0123 gives 0x01 then 0x23.
		cmdData[1] = (byte) ((data >> 8) & 0xFF);
		cmdData[2] = (byte) ((data) & 0xFF);
		return CmdTools.LightCmd.DIMMING.setData(cmdData);
	}

	public static Cmd getMusicQueuePlayCmd(String key) {
		int ikey = 0;
		try {
			// A null or non-numeric key leaves ikey at 0, which is still sent.
			ikey = Integer.valueOf(key);
		} catch (Exception e) {
		}
		byte[] cmdData = new byte[4];
		// Four bytes low first, which getMusicQueuePlayId reverses.
		cmdData[0] = (byte) ((ikey) & 0xFF);
		cmdData[1] = (byte) ((ikey >> 8) & 0xFF);
		cmdData[2] = (byte) ((ikey >> 16) & 0xFF);
		cmdData[3] = (byte) ((ikey >> 24) & 0xFF);
		return CmdTools.MePellezaMusicCmd.QUEUE_PLAY.setData(cmdData);
	}

	public static String getMusicQueuePlayId(DeviceBean device) {
		String value = "";
		byte[] data = device.getParalData();
		// Needs at least four bytes, otherwise the empty string is returned. Each mask discards
		// sign extension, so the bytes 0x39, 0x30, 0, 0 give "12345".
		if (data != null && data.length > 3) {
			int ibu1 = (data[0] & 0xFF);
			int ibu2 = (data[1] << 8 & 0xff00); // | 表示安位或
			int ibu3 = (data[2] << 16 & 0xff0000);
			int ibu4 = (data[3] << 24 & 0xff000000);
			value = "" + (ibu4 | ibu3 | ibu2 | ibu1);
		}
		return value;
	}

	public static Cmd getMusicUsbCmd(String usbName) {
		// The USB name is hashed by Utils.dlnaQueueNameHash and converted to bytes by
		// Utils.longToBytes with its flag set to true.
		byte[] data = Utils.longToBytes(Utils.dlnaQueueNameHash(usbName), true);
		return CmdTools.MePellezaMusicCmd.QUENE_USB_PLAY.setData(data);
	}

	public static class DingBongBox {

		public static Cmd get12Or24HourCmd(boolean is24Hours) {
			byte[] cmdData = new byte[1];
			// 0x01 selects the 24-hour clock and 0x02 the 12-hour clock.
			cmdData[0] = is24Hours ? (byte) 0x01 : (byte) 0x02;
			return CmdTools.DingDongBoxCmd.TIME_12OR24.setData(cmdData);
		}

		public static Cmd getBellVolumeCmd(int volumePecent) {
			byte[] cmdData = new byte[1];
			// The byte cast keeps only the low 8 bits; no range check is made.
			cmdData[0] = (byte) volumePecent;
			return CmdTools.DingDongBoxCmd.BELL_VOLUME.setData(cmdData);
		}

		public static Cmd getBellSongCmd(int songNo) {
			byte[] cmdData = new byte[1];
			cmdData[0] = (byte) (songNo & 0xFF);
			return CmdTools.DingDongBoxCmd.BELL_SONG.setData(cmdData);
		}

		public static Cmd getBeightnessLevelCmd(int level) {
			byte[] cmdData = new byte[1];
			cmdData[0] = (byte) level;
			return CmdTools.DingDongBoxCmd.BRIGHTNESS_LEVEL.setData(cmdData);
		}

	}
	
	public static class ZigbeeGateway{
		public static Cmd getChannelSelectCmd(int channel){
			byte[] cmdData = new byte[1];
			cmdData[0] = (byte) channel;
			return CmdTools.ZigBeeGatewayCmd.NET_CHANNEL_SELECT.setData(cmdData);
		}
		
		public static Cmd getNetconfigTimeCmd(int time){
			byte[] cmdData = new byte[2];
			// Time is sent as 16 bits, low byte first: 600 gives 0x58, 0x02.
			cmdData[0] = (byte)(time & 0xFF);
			cmdData[1] = (byte)((time >> 8) & 0xFF);
			return CmdTools.ZigBeeGatewayCmd.NET_CONFIG_ON.setData(cmdData);
		}
	}

	public static byte[] getYaoGuangTriggerData(int sensorType, int sensorData) {
		byte[] data = new byte[2];

		data[0] = (byte) (sensorType & 0xFF);

		// Sensor types 0 and 4 carry no reading, so byte 1 stays zero.
		if (sensorType == 0 || sensorType == 4) {

		} else {
			data[1] = (byte) sensorData;
		}

		return data;

	}
}
