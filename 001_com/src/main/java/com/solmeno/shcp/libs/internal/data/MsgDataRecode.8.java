package com.solmeno.shcp.libs.internal.data;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListItemBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.DeviceConstant;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.security.AesEncrypt;
import com.solmeno.shcp.libs.util.Convertion;
import com.solmeno.shcp.libs.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Decodes server update messages (users, rooms, floors, devices, scenes, security, timers,
 * sequences and others) into beans.
 */
public class MsgDataRecode {

	public static String downloadTag = "DATA_DOWNLOAD";
	

	/**
	 * Decodes one server update message into a bean and, for users, rooms, floors and devices,
	 * applies it to DataSet before returning it. Returns null for null or empty data, type 0, type
	 * 26 and any type not listed below.
	 */
	public static Object decode_update_data(ShService service, ProtocolBean protocolBean, byte[] data) {
		Object result = null;

		int type = 0;
		if (data != null && data.length > 0) {
			// The first byte is the message type, masked to 0..255 so that types 240 to 242
			// compare as unsigned; every field is then read from protocolBean, not from data.
			type = (int) (data[0] & 0xff);

			if (type <= 0) {
				return null;
			}

			if (type == 11 || type == 13 || type == 12) {
				log("用户更新 type:" + type);
				UserBean user = new UserBean();
				// Fields with a null or empty value are skipped, so every case below may read
				// value[0].
				for (int i = 0; i < protocolBean.getDataField().size(); i++) {
					DataFieldBean e = protocolBean.getDataField().get(i);
					byte[] value = e.getDataValue();
					if (value != null && value.length > 0) {
						String s = null;

						switch (e.getDataType()) {
						case 12:
							try {
								user.setUserName(new String(value, "UTF-8"));
								// The id is the raw UTF-8 bytes of the user name, not a hex
								// string.
								user.setId(value);
								s = "字段-用户名（DATATYPE_USER_NAME）:" + user.getUserName();
							} catch (UnsupportedEncodingException ex) {
								ex.printStackTrace();
							}
							break;
						case 13:
							// The password is decrypted only when encryption is on and the random
							// key is exactly 16 bytes; otherwise the received bytes are used as
							// they are. Both paths decode with the platform default charset.
							if (SdkConfig.isEncrypt && SdkConfig.randomKey != null && SdkConfig.randomKey.length == 16) {
								value = AesEncrypt.decrypt(SdkConfig.randomKey, value);
							}
							user.setPassword(new String(value));
							s = "字段-用户名（DATATYPE_USER_PSW）:";
							break;
						case 2:
							SceneBean scene = new SceneBean();
							scene.setObjItemId(StringToByte16.toHexString(value));
							user.addResource(scene);
							s = "字段-用户资源-场景:" + scene.getObjItemId();
							break;
						case 48:
							RoomBean room = new RoomBean();
							room.setObjItemId(getRoomDsp(value));
							user.addResource(room);
							s = "字段-用户资源-房间:" + room.getObjItemId();
							break;
						case 14:
							if (!value.equals("")) {
								user.setAuthRight(value[0]);
								// 如果进行权限变更的用户是当前登录用户,则更新当前登录用户的权限
								if (service.getCurLoginUser().getUserName().equals(user.getUserName())) {
									service.getCurLoginUser().setAuthRight(user.getAuthRight());
								}
							}
							break;
						case 82:
							SecurityBean security = new SecurityBean();
							security.setObjItemId(StringToByte16.toHexString(value));
							user.addResource(security);
							s = "字段-用户资源-安防:" + security.getObjItemId();
							break;
						case 20:
							TimerBean timerBean = new TimerBean();
							timerBean.setObjItemId(StringToByte16.toHexString(value));
							user.addResource(timerBean);
							s = "字段-用户资源-定时器:" + timerBean.getObjItemId();
							break;
						case 138:
							SequenceBean sequenceBean = new SequenceBean();
							sequenceBean.setObjItemId(StringToByte16.toHexString(value));
							user.addResource(sequenceBean);
							s = "字段-用户资源-序列:" + sequenceBean.getObjItemId();
							break;
						default:
								break;
						}

						if (s != null) {
							log(s);
						}
					}
				}

				// Type 11 adds a user (mode 1), type 12 updates one (mode 3) and type 13 deletes
				// one.
				if (type == 11) {
					DataSet.updateUser(user, 1);
				} else if (type == 13) {
					DataSet.deleteUser(user);
				} else if (type == 12) {
					DataSet.updateUser(user, 3);
				}
				result = user;
			} else if (type == 15 || type == 16 || type == 14) {
				if (type == 15) {
					log("收到房间添加(SERVER_ROOM_ADD)");
				} else if (type == 16) {
					log("收到房间删除(SERVER_ROOM_DEL)");
				} else if (type == 14) {
					log("收到房间更新(SERVER_ROOM_UPDATE)");
				}
				RoomBean room = new RoomBean();
				for (int i = 0; i < protocolBean.getDataField().size(); i++) {
					DataFieldBean e = protocolBean.getDataField().get(i);
					byte[] value = e.getDataValue();
					if (value != null && value.length > 0) {
						String s = null;

						switch (e.getDataType()) {
						case 48:
							room.setObjItemId(getRoomDsp(value));
							s = "字段-房间id(DATATYPE_RoomDesc):" + room.getObjItemId();
							break;
						case 54:
							try {
								room.setName(new String(value, "UTF-8"));
								s = "字段-房间名称(DATATYPE_RoomName):" + room.getName();
							} catch (UnsupportedEncodingException ex) {
								ex.printStackTrace();
							}
							break;
						case 55:
							room.setImagePath(new String(value));
							s = "字段-房间图片(DATATYPE_RoomImage):" + room.getImagePath();
							break;
						case 153:
							room.setFloorId(StringToByte16.toHexString(value));
							s = "字段-楼层标识(DATATYPE_FLOOR_DESCRIP):" + room.getFloorId();
							break;
						case 157:
							room.setResourceType(value[0] & 0xFF);
							s = "字段-房间资源更新(DATATYPE_RESOURCE_TYPE):" + room.getResourceType();
							break;
						}

						if (s != null) {
							log(s);
						}
					}
				}

				// Type 15 adds a room (mode 1), type 14 updates one (mode 3) and type 16 deletes
				// one.
				if (type == 15) {
					DataSet.updateRoom(room, 1);
				} else if (type == 14) {
					DataSet.updateRoom(room, 3);
				} else if (type == 16) {
					DataSet.deleteRoom(room);
				}
				result = room;
			} else if (type == 33 || type == 35 || type == 34) {
				if (type == 33) {
					log("收到楼层添加(SERVER_FLOOR_ADD)");
				} else if (type == 35) {
					log("收到楼层删除(SERVER_FLOOR_DEL)");
				} else if (type == 34) {
					log("收到楼层更新(SERVER_FLOOR_UPDATE)");
				}
				FloorBean floor = new FloorBean();
				for (int i = 0; i < protocolBean.getDataField().size(); i++) {
					DataFieldBean e = protocolBean.getDataField().get(i);
					byte[] value = e.getDataValue();
					if (value != null && value.length > 0) {
						String s = null;

						switch (e.getDataType()) {
						case 153:
							floor.setObjItemId(StringToByte16.toHexString(value));
							s = "字段-楼层标识(DATATYPE_FLOOR_DESCRIP):" + floor.getObjItemId();
							break;
						case 154:
							try {
								floor.setName(new String(value, "UTF-8"));
								s = "字段-楼层名称(DATATYPE_FLOOR_NAME):" + floor.getName();
							} catch (UnsupportedEncodingException ex) {
								ex.printStackTrace();
							}
							break;
						case 155:
							floor.setImagePath(new String(value));
							s = "字段-楼层图片(DATATYPE_FLOOR_PIC):" + floor.getImagePath();
							break;
						default:
							break;
						}

						if (s != null) {
							log(s);
						}
					}
				}

				// Type 33 adds a floor (mode 1), type 34 updates one (mode 3) and type 35 deletes
				// one.
				if (type == 33) {
					DataSet.updateFloor(floor, 1);
				} else if (type == 34) {
					DataSet.updateFloor(floor, 3);
				} else if (type == 35) {
					DataSet.deleteFloor(floor);
				}
				result = floor;
			} else if (type == 1 || type == 2 || type == 3) {
				DeviceBean device = new DeviceBean();
				for (int i = 0; i < protocolBean.getDataField().size(); i++) {
					DataFieldBean e = protocolBean.getDataField().get(i);
					byte[] value = e.getDataValue();
					if (value != null && value.length > 0) {
						String s = null;
						UnsupportedEncodingException ex = null;

						switch (e.getDataType()) {
						case 5:
							try {
								String desc = new String(value, "UTF-8");
								device.setDeviceDesc(desc);
								byte[] roomValue = new byte[5];
								// The room descriptor is bytes 5 to 9 of the device description,
								// so it is only taken when the description has at least 10 bytes;
								// a shorter one still sets the description and type.
								if (value.length >= 5 + roomValue.length) {
									System.arraycopy(value, 5, roomValue, 0, roomValue.length);

									String dsp = getRoomDsp(roomValue);
									device.setRoom(dsp);
									log("字段-设备房间描述(DATATYPE_Device_Desc):" + device.getRoom());
								}

								CmdTools.DeviceType deviceType = DeviceConstant.getDeviceType(desc);
								device.setDeviceType(deviceType);
								log("字段-设备Desc(DATATYPE_Device_Desc):" + device.getDeviceDesc());

								// device is replaced by the result of convertDevice, so every
								// field handled after this one is written to the returned object.
								device = convertDevice(device);
							} catch (UnsupportedEncodingException ex1) {
								ex = ex1;
								ex.printStackTrace();
							}
							break;
						case 4:
							// Device ids, gateway MACs and real MACs are all stored as lowercase
							// hex.
							device.setObjItemId(StringToByte16.toHexString(value).toLowerCase());
							s = "字段-设备标识(DATATYPE_Device_Mac)-----------------:" + device.getObjItemId();
							break;
						case 11:
							// Only the first byte is used; any further bytes are ignored.
							device.setStatus((int) (value[0] & 0xff));
							s = "字段-设备状态(DATATYPE_Device_State):" + device.getStatus() + " name:" + device.getName();
							break;
						case 6:
							try {
								device.setName(new String(value, "UTF-8"));
								s = "字段-设备名称update(DATATYPE_Device_Name):" + device.getName();
							} catch (UnsupportedEncodingException ex1) {
								ex = ex1;
								ex.printStackTrace();
							}
							break;
						case 48:
							device.setRoom(getRoomDsp(value));
							s = "字段-设备房间标识(DATATYPE_RoomDesc):" + device.getRoom();
							break;
						case 10:
							device.setParalData(value);
							s = "字段-设备状态参数(DATATYPE_Device_CmdData):" + StringUtil.toHexString(value);
							break;
						case 49:
							int num = 0;
							if (value.length >= 2) {
								// Little-endian 16-bit function number, e.g. {0x34, 0x12} gives
								// 0x1234 = 4660. The mask drops the sign bits that value[1] << 8
								// brings in when value[1] >= 0x80, so {0x01, 0x80} gives 0x8001 =
								// 32769 rather than a negative number.
								num = ((value[0] & 0xFF) | (value[1] << 8));
								num &= 0xFFFF;
							} else {
								num = (int) (value[0] & 0xFF);
							}
							CmdTools.DeviceType deviceType = CmdTools.DeviceType.valueOf(num);
							device.setDeviceType(deviceType);
							log("字段-设备功能号(DATATYPE_DeviceFunc):" + device.getType() + " 数值" + num);

							device = convertDevice(device);
							break;
						case 51:
							device.setDeviceNum(value[0] & 0xFF);
							log("字段-设备数量(DATATYPE_DeviceNumber):" + device.getDeviceNum());
							break;
						case 105:
							// Two or more bytes are read as a little-endian 16-bit number, one
							// byte as an unsigned byte.
							device.setAirconN_brand(value.length >= 2 ? ((value[0] & 0xFF) | (value[1] << 8)) : (value[0] & 0xFF));
							s = "字段-空调品牌(DATATYPE_Device_AIRCON_BRAND):" + device.getAirconN_brand();
							break;
						case 112:
							device.setAirconN_code(value.length >= 2 ? ((value[0] & 0xFF) | (value[1] << 8)) : (value[0] & 0xFF));
							s = "字段-空调码(DATATYPE_Device_AIRCON_CODE):" + device.getAirconN_code();
							break;
						case 52:
							// A channel count of 0 is stored as 1, so multiChannel is always at
							// least 1.
							int multyNum = value[0] & 0xFF;
							if (multyNum <= 0) {
								multyNum = 1;
							}
							device.setMultiChannel(multyNum);
							break;
						case 38:
							log("字段-随心贴数据(DATATYPE_Scene_Mode):" + device.getParalData());

							byte[] paraldata = device.getParalData();
							// Appends ':' and this field to the parameter data already on the
							// device, e.g. {0x01, 0x02} plus {0x0A} becomes {0x01, 0x02, ':',
							// 0x0A}, length 2 + 1 + 1 = 4.
							byte[] newData = new byte[paraldata.length + value.length + 1];
							System.arraycopy(paraldata, 0, newData, 0, paraldata.length);
							
							newData[paraldata.length] = (byte)(':');
							
							for (int j = 0; j < value.length; j++) {
								newData[(paraldata.length + 1) + j] = (byte) (value[j] & 0xFF);
							}
							
							device.setParalData(newData);
							break;
						case 57:
							device.setTimerPin(value);
							break;
						case 58:
							device.setPowerStr(value);
							break;
						case 60:
							device.setConfigData(new Convertion().convertToIntArray(value));
							break;
						case 61:
							String value2 = new String(value);
							log("字段-设备所学key値(DATATYPE_Media_learn_Key):" + value2);
							device.setLearnKeyName(new ArrayList<String>());
							// An empty key string leaves an empty list and skips the rest of this
							// field, including the log below.
							if (value2.equals("")) {
								continue;
							}
							// Names are separated by ';', e.g. "up;down" gives ["up", "down"].
							String[] learnName = value2.split(";");
							ArrayList<String> learnKeys = device.getLearnKeyName();
							for (int i1 = 0; i1 < learnName.length; i1++) {
								learnKeys.add(learnName[i1]);
							}
							break;
						case 62:
							device.setLearnKeyValue(new ArrayList<Integer>());
							ArrayList<Integer> learnID = device.getLearnKeyValue();
							for (int i1 = 0; i1 < value.length; i1++) {
								learnID.add((int) (value[i1] & 0xFF));
								log("字段-设备所学ID値(DATATYPE_Media_learn_KeyId):" + ((int) (value[i1] & 0xFF)));
							}
							break;
						case 96:
							// Online only when the first byte is exactly 1; any other value means
							// offline.
							device.setOnline(value[0] == 1 ? true : false);
							break;
						case 98:
							// Field 98 opens a new button group; fields 99, 100 and 101 apply to
							// the most recently opened group and are ignored when no group exists
							// yet.
							DeviceBtnListBean btnGroup = new DeviceBtnListBean();
							btnGroup.setCmd(new String(value));
							device.getBtnGroupList().add(btnGroup);
							break;
						case 99:
							if (device.getBtnGroupList().isEmpty()) {
								break;
							}
							((DeviceBtnListBean) device.getBtnGroupList().get(device.getBtnGroupList().size() - 1))
									.setGroupName(new String(value));
							break;
						case 100:
							// 按键列表: 项以";"分隔, 每项为 "cmd,值1:值2:...,延时"
							if (device.getBtnGroupList().isEmpty()) {
								break;
							}
							ArrayList<DeviceBtnListItemBean> itemList = new ArrayList<DeviceBtnListItemBean>();
							String[] items = new String(value).split(";");
							for (int j = 0; j < items.length; j++) {
								DeviceBtnListItemBean item = new DeviceBtnListItemBean();
								String[] parts = items[j].split(",");
								// Items with fewer than three comma parts are skipped, e.g.
								// "7,1:2,300" gives cmd "7", values [1, 2] and delay 300, while
								// "7,300" is dropped. A non-numeric delay or value throws
								// NumberFormatException, which is not caught here.
								if (parts.length < 3) {
									continue;
								}
								item.setCmd(new String(parts[0]));
								item.setDelayTime(Integer.valueOf(parts[2]));
								// An empty value part, as in "7,,300", leaves the item's values
								// unset.
								if (parts[1] != null && parts[1].length() > 0) {
									String[] valueStrs = parts[1].split(":");
									int[] itemValues = new int[valueStrs.length];
									for (int k = 0; k < itemValues.length; k++) {
										itemValues[k] = Integer.valueOf(valueStrs[k]);
									}
									item.setValue(itemValues);
								}
								itemList.add(item);
							}
							((DeviceBtnListBean) device.getBtnGroupList().get(device.getBtnGroupList().size() - 1))
									.setGroupList(itemList);
							break;
						case 101:
							if (device.getBtnGroupList().isEmpty()) {
								break;
							}
							((DeviceBtnListBean) device.getBtnGroupList().get(device.getBtnGroupList().size() - 1))
									.setKeyId(value[0] & 0xff);
							break;
						case 114:
							device.setVirtual(value[0] == 1);
							break;
						case 117:
							device.setNetwayMac(StringToByte16.toHexString(value).toLowerCase());
							break;
						case 95:
							device.setNetwayChannel(value[0] & 0xFF);
							break;
						case 134:
							device.setChannelSum(value[0] & 0xFF);
							s = "字段-随心贴通道数(DATATYPE_Dev_ChannelSum):" + device.getChannelSum();
							break;
						case 167:
							if (device != null) {
								device.setPic(value[0] & 0xFF);
								s = "字段-设备图标(DATATYPE_Device_Icon):" + device.getPic();
							}
							break;
						case 156:
							if (device != null) {
								device.setForbidByLock(value[0] == 1 ? true : false);
								s = "字段-设备是否被锁禁用(DATATYPE_DEVICE_FORBID_BY_LOCK):" + device.isForbidByLock();
							}
							break;
						case 151:
							if (device != null) {
								device.setPanelStatus(value);
								s = "字段-面板状态(DATATYPE_PANEL_STATE):" + StringToByte16.toHexString(device.getPanelStatus());
							}
							break;
						case 152:
							if (device != null) {
								device.setVersion(value[0] & 0xff);
								s = "字段-设备版本(DATATYPE_DEVICE_VERSION):" + device.getVersion();
							}
							break;
						case 144:
							device.setBackMusicUdn(new String(value));
							log("字段-背景音乐列表(DATATYPE_MUSIC_UDN):" + device.getBackMusicUdn());
							// The device is only registered in eyeDeviceMap if its type is already
							// set, so a type field (5 or 49) has to come before this field in the
							// message.
							if (device.getType() == CmdTools.DeviceType.EYE_HOLE_BRIVARO) {
								DataSet.eyeDeviceMap.put(device.getBackMusicUdn(), device);
							}
							break;
						case 143:
							device.setMovieString(new String(value));
							s = "字段-影片列表(DATATYPE_MOVIE):" + device.getMovieString();
							break;
						case 147:
							device.setTransEventList(value);
							s = "字段-BO或c4主机事件名(DATATYPE_EVENT_NAME):" + device.getTransEventList();
							break;
						case 175:
							if (device != null) {
								try {
									device.setActivateUrl(new String(value, "utf-8"));
								} catch (UnsupportedEncodingException ex1) {
									ex = ex1;
									Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_URL update, error:%s", ex);
								}
							}
							break;
						case 176:
							if (device != null) {
								try {
									device.setActivateCode(new String(value, "utf-8"));
								} catch (UnsupportedEncodingException ex1) {
									ex = ex1;
									Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_CODE update, error:%s", ex);
								}
							}
							break;
						case 170:
							if (null != device) {
								device.setDeviceUICode(value[0] & 0xff);
								logFormat("字段-家庭影院界面编号(DATATYPE_DEVICE_UI_CODE):%d", Integer.valueOf(device.getDeviceUICode()));
							}
							break;
							
						case 198:
							device.setDemoRealMac(StringToByte16.toHexString(value).toLowerCase());
							s = "字段-设备mac(DATATYPE_Device_real_mac):" + device.getDemoRealMac();
							break;
						}

						if (s != null) {
							log(s);
						}
					}
				}
				// Type 1 adds a device, type 2 deletes it and type 3 updates it; the device is
				// returned in every case.
				if (type == 1) {
					DataSet.addDevice(device, 1);
					log("设备添加 name:" + device.getName());
				} else if (type == 2) {
					DataSet.deleteDevice(device);
					log("设备删除 name:" + device.getName());
				} else if (type == 3) {
					log("设备更新 name:" + device.getName());
					DataSet.updateDevice(device);
				}
				result = device;
			} else if (type == 20 || type == 21 || type == 22) {
				// 设备配置: 只解析字段, 不更新DataSet
				DeviceBean device = new DeviceBean();
				for (int i = 0; i < protocolBean.getDataField().size(); i++) {
					DataFieldBean e = protocolBean.getDataField().get(i);
					byte[] value = e.getDataValue();
					if (value != null && value.length > 0) {
						switch (e.getDataType()) {
						case 4:
							device.setObjItemId(StringToByte16.toHexString(value).toLowerCase());
							break;
						case 6:
							try {
								device.setName(new String(value, "UTF-8"));
							} catch (UnsupportedEncodingException ex) {
								ex.printStackTrace();
							}
							break;
						case 97:
							device.setMaxChannel(value[0] & 0xFF);
							break;
						case 104:
							if (value.length > 0) {
								int[] multy = new int[value.length];
								for (int j = 0; j < multy.length; j++) {
									multy[j] = value[j] & 0xFF;
								}
								device.setDeviceMultyFunc(multy);
							}
							break;
						case 48:
							device.setRoom(getRoomDsp(value));
							break;
						case 49:
							// Same little-endian 16-bit decode as type 49 in the device branch; a
							// single byte is read unsigned.
							device.setDeviceFunc(value.length >= 2
									? ((value[0] & 0xFF) | (value[1] << 8)) & 0xFFFF
									: value[0] & 0xFF);
							break;
						case 50:
							device.setDeviceSeq(value[0] & 0xFF);
							break;
						case 51:
							device.setDeviceNum(value[0] & 0xFF);
							break;
						case 52:
							int multyNum = value[0] & 0xFF;
							if (multyNum <= 0) {
								multyNum = 1;
							}
							device.setMultiChannel(multyNum);
							break;
						default:
							break;
						}
					}
				}
				if (type == 20) {
					log("设备配置添加 name:" + device.getName());
				} else if (type == 21) {
					log("设备配置编辑 name:" + device.getName());
				} else if (type == 22) {
					log("设备配置删除 name:" + device.getName());
				}
				result = device;
			} else if (type == 4 || type == 5 || type == 6 || type == 45) {
				result = parseScene(protocolBean, type);
			} else if (type == 17 || type == 18 || type == 19) {
				result = parseSecurity(protocolBean, type);
			} else if (type == 7 || type == 8 || type == 9) {
				result = decodeTimerData(protocolBean, type);
			} else if (type == 27 || type == 28 || type == 29 || type == 46) {
				result = decodeSequenceData(protocolBean, type);
			} else if (type == 240 || type == 241 || type == 242) {
				result = parseRawValue(protocolBean);
			} else if (type == 26) {
				updateHostIpInfo(service, protocolBean);
			} else if (type == 23) {
				result = decodeMsg23(protocolBean);
			} else if (type == 32) {
				result = decodeMsg32(protocolBean);
			} else if (type == 25) {
				result = decodeMsg25(protocolBean);
			} else if (type == 30) {
				result = decodeMsg30(service, protocolBean);
			} else if (type == 31) {
				result = decodeMsg31(protocolBean);
			}
		}
		return result;
	}

	/**
	 * Room descriptors are kept as hex strings; null input gives an empty string.
	 */
	public static String getRoomDsp(byte[] value) {
		return value != null ? StringToByte16.toHexString(value) : "";
	}

	/**
	 * Returns the value of the first field with the given type; later fields of the same type are
	 * ignored. Returns null when the bean is null or no field matches.
	 */
	public static byte[] getValueByTypeInMsg(ProtocolBean bean, int type) {
		if (bean == null) {
			return null;
		}
		ArrayList<DataFieldBean> fields = bean.getDataField();
		for (int i = 0; i < fields.size(); i++) {
			DataFieldBean dataFieldBean = fields.get(i);
			if (dataFieldBean.getDataType() == type) {
				return dataFieldBean.getDataValue();
			}
		}
		return null;
	}

	/**
	 * Inverse of getRoomDsp for non-null input; null gives null.
	 */
	public static byte[] toRoomDspBytes(String roomDsp) {
		return roomDsp != null ? StringToByte16.HexStringtoBytes(roomDsp) : null;
	}

}
