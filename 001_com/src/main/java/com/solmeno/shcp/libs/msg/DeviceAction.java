/*
 * Builds device command messages as ordered lists of typed fields and hands each list to the
 * injected MsgExecte through doMessage(4, 9, list), returning that call's byte array. Every
 * builder starts with a type 16 field holding a one-byte sub-command, made by
 * DataFields.firstField. Most then add a type 4 field with the device id converted from hex text
 * by StringToByte16. Optional payload fields follow, some made by chaining DataFields.nextField
 * and others built directly as DataFieldBean with setDataType. Builders that take a device id
 * return null when it is empty, before any field is created.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;
import android.util.Log;

import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.data.MsgDataRecode;
import com.solmeno.shcp.libs.internal.util.StringToByte16;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class DeviceAction {

	/**
	 * Executor that every builder passes its finished field list to; CommandManager supplies the
	 * one it shares among all actions.
	 */
	public MsgExecte msgAction;
	/**
	 * Working list for the message being built. It is one instance field that every builder writes
	 * to, so builders on the same instance must not run at the same time.
	 */
	public ArrayList<DataFieldBean> dataFieldList = new ArrayList<>();

	public DeviceAction(MsgExecte msgAction) {
		this.msgAction = msgAction;
	}

	/**
	 * The empty-id check comes before the uuid check, so an empty deviceId together with an empty
	 * uuid returns null rather than throwing.
	 */
	public byte[] device_config_add(String deviceId, String name, String roomName, int roomId, String uuid) {

		if (TextUtils.isEmpty(deviceId)) {
			return null;
		}

		if (TextUtils.isEmpty(uuid)) {
			throw new IllegalArgumentException("uuid can not be empty.");
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 16 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));
		dataFieldList.add(field);

		// A null or empty name adds no type 6 field; if UTF-8 encoding fails, the failure is only
		// logged and the message is still sent without the name.
		if (!TextUtils.isEmpty(name)) {
			try {
				field = new DataFieldBean();
				field.setDataType(6);
				field.setDataValue(name.getBytes("UTF-8"));
				dataFieldList.add(field);
			} catch (UnsupportedEncodingException e) {
				Log.w("device_add", "name text encoding fail.", e);
			}
		}

		// Only null is tested here, so an empty room name still adds a type 48 field.
		if (null != roomName) {
			field = DataFields.newField(48);
			field.setDataValue(MsgDataRecode.toRoomDspBytes(roomName));
			dataFieldList.add(field);
		}

		if (!TextUtils.isEmpty(uuid)) {
			try {
				field = new DataFieldBean();
				field.setDataType(144);
				field.setDataValue(uuid.getBytes("UTF-8"));
				dataFieldList.add(field);
			} catch (UnsupportedEncodingException e) {
				Log.w("device_add", " UUID TextEncoding fail", e);
			}
		}

		field = DataFields.newField(49);
		// The cast keeps the low eight bits: roomId 257 is sent as 1, and 255 as the byte -1.
		field.setDataValue(new byte[] { (byte) roomId });
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	public byte[] device_config_del(String deviceId) throws UnsupportedEncodingException {

		if (TextUtils.isEmpty(deviceId)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 24 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * Packs byteID in front of byteDatas as a single type 10 payload: byteID 5 with {1, 2} gives
	 * {5, 1, 2}, an empty array gives just {5}, and null leaves the payload field out entirely.
	 */
	public byte[] device_config_exe(String deviceId, byte byteID, byte[] byteDatas) {
		if (TextUtils.isEmpty(deviceId)) {
			return null;
		}
		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 38 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));
		dataFieldList.add(field);

		if (byteDatas != null) {
			byte[] cmd_data = new byte[byteDatas.length + 1];
			cmd_data[0] = byteID;
			if (byteDatas.length > 0) {
				System.arraycopy(byteDatas, 0, cmd_data, 1, byteDatas.length);
			}
			field = new DataFieldBean();
			field.setDataType(10);
			field.setDataValue(cmd_data);
			dataFieldList.add(field);
		}

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * Full edit under sub-command 16 that needs both deviceId and name; face must hold at least
	 * one entry, because its first element is always read.
	 */
	public byte[] device_config_exe(String deviceId, String name, String roomName, int[] face, int light, int pmIndex, int sleepDelay, int dormant)
			throws UnsupportedEncodingException {
		if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(name)) {
			return null;
		}
		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 16 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));
		field = DataFields.nextField(dataFieldList, field, 6);
		field.setDataValue(name.getBytes("UTF-8"));

		field = DataFields.nextField(dataFieldList, field, 48);

		field.setDataValue(MsgDataRecode.toRoomDspBytes(roomName));
		dataFieldList.add(field);
		// Each face value is cast to a byte, so only its low eight bits are sent.
		byte[] icons = new byte[face.length];
		for (int i = 0; i < icons.length; i++) {
			icons[i] = (byte) face[i];
		}
		field = DataFields.newField(49);
		// The first icon always goes in type 49; the whole icon array is added as type 104 only
		// when there are two or more.
		field.setDataValue(new byte[] { icons[0] });
		dataFieldList.add(field);
		if (icons.length > 1) {
			field = new DataFieldBean();
			field.setDataType(104);
			field.setDataValue(icons);
			dataFieldList.add(field);
		}
		// A dormant of -1 leaves type 50 out; any other value is sent as one byte.
		if (dormant != -1) {
			field = DataFields.newField(50);
			field.setDataValue(new byte[] { (byte) dormant });
			dataFieldList.add(field);
		}
		// pmIndex, sleepDelay and light go in types 51, 52 and 97 in that order, each cut to one
		// byte, and only the last field of the chain is passed to add.
		field = DataFields.newField(51);
		field.setDataValue(new byte[] { (byte) pmIndex });
		field = DataFields.nextField(dataFieldList, field, 52);
		field.setDataValue(new byte[] { (byte) sleepDelay });
		field = DataFields.nextField(dataFieldList, field, 97);
		field.setDataValue(new byte[] { (byte) light });
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * Takes no device id; the on or off choice travels as command text in the type 9 field,
	 * encoded with the platform default charset.
	 */
	public byte[] device_config_onoff_exe(boolean bOnoff) {
		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 16 });

		field = DataFields.nextField(dataFieldList, field, 9);
		if (bOnoff) {
			field.setDataValue("device-config-on".getBytes());
		} else {
			field.setDataValue("device-config-off".getBytes());
		}
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * Sub-command 37 request whose type 10 payload is exactly two bytes, physical then logical.
	 */
	public byte[] device_config_request(String deviceId, byte physical, byte logical) {

		if (TextUtils.isEmpty(deviceId)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 37 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));

		field = DataFields.nextField(dataFieldList, field, 10);
		field.setDataValue(new byte[] { physical, logical });
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);

	}

	/**
	 * Same shape as device_config_del and device_force_del; only the sub-command byte differs, 3
	 * here against 24 and 32 there.
	 */
	public byte[] device_del(String deviceId) throws UnsupportedEncodingException {

		if (TextUtils.isEmpty(deviceId)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 3 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * deviceId must be at least 16 characters long, because its first 16 are always taken as the
	 * hex id; shorter input throws StringIndexOutOfBoundsException.
	 */
	public byte[] device_edit_some(String deviceId, String name, String roomName, int iconIndex) throws UnsupportedEncodingException {
		DataFieldBean field;
		if (TextUtils.isEmpty(deviceId)) {
			return null;
		}

		field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 4 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId.substring(0, 16)));
		dataFieldList.add(field);

		// Only an 18-character id carries the extra field: for "0123456789ABCDEF07" the first 16
		// characters fill type 4 and "07" is converted for type 95, while lengths such as 17 or 20
		// send no type 95 field.
		if (18 == deviceId.length()) {
			field = new DataFieldBean();
			byte[] bytes = StringToByte16.HexStringtoBytes(deviceId.substring(16, 18));
			field.setDataType(95);
			field.setDataValue(bytes);
			dataFieldList.add(field);
		}
		// 设备别名
		if (null != name) {
			// A null name is skipped, but an empty one is sent as a zero-length value.
			field = DataFields.newField(6);
			field.setDataValue(name.getBytes("UTF-8"));
			dataFieldList.add(field);
		}

    /*
     * 所在房间
     */
		if (null != roomName) {
			field = DataFields.newField(48);
			field.setDataValue(MsgDataRecode.toRoomDspBytes(roomName));
			dataFieldList.add(field);
		}

		// Zero leaves type 167 out; any other iconIndex is cut to one byte.
		if (0 != iconIndex) {
			field = DataFields.newField(167);
			field.setDataValue(new byte[] { (byte) iconIndex });
			dataFieldList.add(field);
		}

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * Only the low byte of op_type is kept, so 300 is sent as 44.
	 */
	public byte[] device_exe(String deviceId, int op_type, byte[] operDatas) throws UnsupportedEncodingException {
		return device_exe(deviceId, new byte[] { (byte) op_type }, operDatas);
	}

	public byte[] device_exe(String deviceId, String op_type) throws UnsupportedEncodingException {
		return device_exe(deviceId, op_type, null);
	}

	/**
	 * The String op_type is encoded with the platform default charset.
	 */
	public byte[] device_exe(String deviceId, String op_type, byte[] operDatas) throws UnsupportedEncodingException {
		return device_exe(deviceId, op_type.getBytes(), operDatas);
	}

	/**
	 * Every device_exe form ends here, with sub-command 1, the device id, op_type as type 9, and
	 * operDatas as type 10 only when it is non-null and non-empty.
	 */
	public byte[] device_exe(String deviceId, byte[] op_type, byte[] operDatas) throws UnsupportedEncodingException {

		if (TextUtils.isEmpty(deviceId)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 1 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));
		dataFieldList.add(field);

		field = new DataFieldBean();
		field.setDataType(9);
		field.setDataValue(op_type);
		dataFieldList.add(field);

		if (operDatas != null && operDatas.length > 0) {
			field = new DataFieldBean();
			field.setDataType(10);
			field.setDataValue(operDatas);
			dataFieldList.add(field);
		}

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	public byte[] device_force_del(String deviceId) throws UnsupportedEncodingException {
		if (TextUtils.isEmpty(deviceId)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 32 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * Uses sub-command 1 with the fixed command text "combkey-del" in type 9 and the key name in
	 * type 98.
	 */
	public byte[] device_group_btn_delete(String deviceId, String group_key) {
		if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(group_key)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 1 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));

		field = DataFields.nextField(dataFieldList, field, 9);
		field.setDataValue("combkey-del".getBytes());

		field = DataFields.nextField(dataFieldList, field, 98);
		field.setDataValue(group_key.getBytes());
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * All five strings must be non-empty or null is returned; extra is encoded as UTF-8, while the
	 * other strings use the default charset.
	 */
	public byte[] device_group_btn_learn(String deviceId, String groupKeyName, String combkey, String extra, String remark) throws UnsupportedEncodingException {
		if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(groupKeyName) || TextUtils.isEmpty(combkey) || TextUtils.isEmpty(extra)
				|| TextUtils.isEmpty(remark)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 1 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));

		field = DataFields.nextField(dataFieldList, field, 9);
		field.setDataValue(groupKeyName.getBytes());

		field = DataFields.nextField(dataFieldList, field, 98);
		field.setDataValue(combkey.getBytes());

		field = DataFields.nextField(dataFieldList, field, 99);
		field.setDataValue(extra.getBytes("UTF-8"));

		field = DataFields.nextField(dataFieldList, field, 100);
		field.setDataValue(remark.getBytes());
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	public byte[] emitter_setting(String deviceId, String operString, byte[] operDatas, byte[] delatDatas) {

		if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(operString)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 1 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));

		field = DataFields.nextField(dataFieldList, field, 9);
		field.setDataValue(operString.getBytes());
		dataFieldList.add(field);

		// A null operDatas leaves type 10 out, but an empty array is still sent; delatDatas, in
		// contrast, is skipped when null or empty and otherwise goes in type 38.
		if (operDatas != null) {
			field = new DataFieldBean();
			field.setDataType(10);
			field.setDataValue(operDatas);
			dataFieldList.add(field);
		}
		if (delatDatas != null && delatDatas.length > 0) {
			field = new DataFieldBean();
			field.setDataType(38);
			field.setDataValue(delatDatas);
			dataFieldList.add(field);
		}

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * Unlike emitter_setting, this always adds the type 10 field, whatever operDatas holds.
	 */
	public byte[] netwaySet(String deviceId, String operString, byte[] operDatas) {

		if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(operString)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 1 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));

		field = DataFields.nextField(dataFieldList, field, 9);
		field.setDataValue(operString.getBytes());
		dataFieldList.add(field);

		field = new DataFieldBean();
		field.setDataType(10);
		field.setDataValue(operDatas);
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	public byte[] scan_airconN(String deviceId, String dev_exetype, int scan_begin, int scan_period) {
		if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(dev_exetype)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 1 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));

		field = DataFields.nextField(dataFieldList, field, 9);
		field.setDataValue(dev_exetype.getBytes());

		// Types 105 and 112 are sent with zero-length values.
		field = DataFields.nextField(dataFieldList, field, 105);
		field.setDataValue(new byte[] {}); // 0x69

		field = DataFields.nextField(dataFieldList, field, 112);
		field.setDataValue(new byte[] {}); // 0x70
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

	/**
	 * Both the type 57 and type 58 fields are always appended, carrying operDatas and delatDatas
	 * as given.
	 */
	public byte[] updateHearting(String deviceId, String operString, byte[] operDatas, byte[] delatDatas) {

		if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(operString)) {
			return null;
		}

		DataFieldBean field = DataFields.firstField(dataFieldList, 16);
		field.setDataValue(new byte[] { 1 });

		field = DataFields.nextField(dataFieldList, field, 4);
		field.setDataValue(StringToByte16.HexStringtoBytes(deviceId));

		field = DataFields.nextField(dataFieldList, field, 9);
		field.setDataValue(operString.getBytes());
		dataFieldList.add(field);

		field = new DataFieldBean();
		field.setDataType(57);
		field.setDataValue(operDatas);
		dataFieldList.add(field);

		field = new DataFieldBean();
		field.setDataType(58);
		field.setDataValue(delatDatas);
		dataFieldList.add(field);

		return msgAction.doMessage(4, 9,
												 dataFieldList);
	}

}
