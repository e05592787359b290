/*
 * Turns parsed protocol messages into the app's model beans and writes them into shared static
 * state: DataSet collections, ActivityManege flags and the service's network config. decode_data
 * handles replies to data requests, chosen by MsgType. decode_update_data handles change notices,
 * chosen by the first byte of a separate byte array. Both read the same ProtocolBean list of typed
 * fields in order: an identifying field type opens a new bean, and the fields after it go to the
 * bean opened most recently, so field order decides where each value lands. Results come back as
 * loosely typed Objects, and some are also posted to the main thread through the service;
 * getValueByTypeInMsg, getRoomDsp and transToEmitter are the shared helpers.
 */
package com.solmeno.shcp.libs.data;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.BoOrC4Bean;
import com.solmeno.shcp.libs.bean.DataFieldBean;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListItemBean;
import com.solmeno.shcp.libs.bean.DeviceCondition;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.ProtocolBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.ActivityManege;
import com.solmeno.shcp.libs.constants.DeviceConstant;
import com.solmeno.shcp.libs.constants.SceneConstant;
import com.solmeno.shcp.libs.encrypt.AesEncrypt;
import com.solmeno.shcp.libs.util.Convertion;
import com.solmeno.shcp.libs.util.DeviceConfigUtil;
import com.solmeno.shcp.libs.util.PrintUtil;
import com.solmeno.shcp.libs.util.StringToByte16;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Has only static members. Its only state of its own is the logger; every decoded value is written
 * into beans or into static fields of other classes, so each decode call has effects beyond the
 * value it returns.
 */
public class MsgDataRecode {
	/**
	 * Logger behind both print overloads; all decode tracing goes through it at debug level.
	 */
	private static Logger Log=LoggerManager.getLogger(MsgDataRecode.class);
	/**
	 * Dispatches on MsgType through a chain of if blocks. The return type depends on the branch:
	 * -1 for a non-positive type, the language enum, the host time String, raw byte arrays, a bean
	 * (last scene, sequence or user) or the boxed MsgType, so callers must test the result with
	 * instanceof before use. Types 14, 16 and 4, and the sequence types 28 and 30 when no detailed
	 * sequence was read, have no early return and reach the final return of MsgType.
	 */
	public static Object decode_data(ShService service,ProtocolBean bean,int MsgType) {

		// Zero and negative types are rejected before any field is read; the -1 comes back
		// autoboxed as an Integer.
		if (MsgType <= 0)
			return -1;
		// system language response
		if (MsgType == 32 || MsgType == 31) {
			// The reply carries the language as field type 146; only its first byte is read,
			// unsigned.
			byte[] value = getValueByTypeInMsg(bean, 146);
			if (value != null) {
				int byteVal = (value[0] & 0xFF);
				// Byte 0 selects simplified Chinese and 1 traditional Chinese; 3 and every other
				// value fall to English, so a byte 0x02 reaches the default branch and yields
				// ENGLISH.
				switch (byteVal) {
					case 0x00:
						DataSet.language = CmdTools.Language.CHINESE_SIMPLE;
						break;
					case 0x01:
						DataSet.language = CmdTools.Language.CHINESE_TRADITIONAL;
						break;
					case 0x03:
						DataSet.language = CmdTools.Language.ENGLISH;
						break;
	
					default:
						DataSet.language = CmdTools.Language.ENGLISH;
						break;
				}
			}
			print("\u62c9\u6570\u636e-\u6536\u5230\u7cfb\u7edf\u8bed\u8a00:" + DataSet.language);
			// When the reply lacks field 146 nothing is assigned, so the language stored earlier
			// in DataSet is returned unchanged.
			return DataSet.language;
		}
		// host time response
		if (MsgType == 8) {
			byte[] value = getValueByTypeInMsg(bean, 28);
			if(value!=null){
				// The time text is built from the bytes of field 28 with the platform default
				// charset; a missing field keeps the earlier DataSet.timeHost, which is then
				// returned as it was.
				DataSet.timeHost = new String(value);
			}
			print("\u62c9\u6570\u636e-\u6536\u5230\u4e3b\u673a\u65f6\u95f4:" + DataSet.timeHost);
			return DataSet.timeHost;
		}

		// Room list reply: field 48 starts a room, and fields 54, 55, 153 and 157 fill the room
		// opened last.
		if (MsgType == 12) {
			RoomBean roomBean = null;
			print("\u62c9\u6570\u636e-\u6536\u5230\u623f\u95f4\u5217\u8868\u6570\u636e(DATA_RSP_ROOM)");
			ArrayList<DataFieldBean> dataFields=bean.getDataField();
			for (int i = 0; i <dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				int df_Type = df.getDataType();
				byte[] dataValue = df.getDataValue();
				// Fields with no bytes are skipped, so the dataValue[0] reads below always have at
				// least one byte; every list branch in this method uses the same guard.
				if(dataValue==null||dataValue.length<=0)
					continue;
				
				switch (df_Type) {
				case 48:
					roomBean=new RoomBean();
					roomBean.setObjItemId(getRoomDsp(dataValue));
					// The room goes to DataSet.updateRoom with mode 2 as soon as its id is known,
					// before the name, image and floor fields of the same room arrive; those later
					// fields are set on this same object afterwards.
					DataSet.updateRoom(roomBean, 2);
					print("\u5b57\u6bb5--\u623f\u95f4id(DATATYPE_RoomDesc):"+roomBean.getObjItemId());
					break;
				case 54:
					// A name, image or floor field that comes before any room id has no target,
					// and this null check drops it; the same guard repeats for each dependent
					// field below.
					if(roomBean!=null){
					try {
						// Every Java platform must support UTF-8, so the catch branch is not
						// reached in practice; the image path below is decoded with the default
						// charset instead.
						roomBean.setName(new String(dataValue,"UTF-8"));
						print("\u5b57\u6bb5-\u623f\u95f4\u540d\u79f0(DATATYPE_RoomName):"+roomBean.getName());
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					}
					break;
				case 55:
					if(roomBean!=null){
					roomBean.setImagePath(new String(dataValue));
					print("\u5b57\u6bb5-\u623f\u95f4\u56fe\u7247(DATATYPE_RoomImage):"+roomBean.getImagePath());
					}
					break;
				case 153:
					if(roomBean!=null){
					// The floor reference is kept as hex text of the raw bytes, the same form the
					// floor list gives floor ids, so equal bytes produce equal strings on both
					// sides.
					roomBean.setFloorId(StringToByte16.toHexString(dataValue));
					print("\u5b57\u6bb5-\u697c\u5c42\u6807\u8bc6(DATATYPE_FLOOR_DESCRIP):"+roomBean.getFloorId());
					}
					break;
				case 157:
					if(roomBean!=null){
						// Masking with 0xFF reads the byte unsigned, so a byte 0xFF yields 255
						// rather than -1.
						roomBean.setResourceType(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u623f\u95f4\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):"+roomBean.getResourceType());
					}
					break;
				// Field 148 only logs; it does not end the loop, and any fields after it are still
				// processed.
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u623f\u95f4\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				default:
					break;
				}
			}
			// Only the last room of the message is posted to the main thread, with codes 8192 and
			// 14; earlier rooms reach the app only through DataSet.
			if(roomBean!=null){
				print("\u901a\u77e5-\u623f\u95f4\u6536\u5230");
				service.SendMsg_to_MainThread(8192, 14, roomBean);

			}
			return MsgType;
		}
		// Floor list reply: field 153 opens a floor that is registered at once with
		// DataSet.updateFloor mode 2, and fields 154 and 155 set its name and image. Unlike the
		// room branch, nothing is posted to the main thread.
		if (MsgType == 36) {
		
			FloorBean floorBean = null;
			print("\u62c9\u6570\u636e-\u6536\u5230\u697c\u5c42\u5217\u8868\u6570\u636e(DATA_RSP_FLOOR)");
			ArrayList<DataFieldBean> dataFields=bean.getDataField();
			for (int i = 0; i <dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				int df_Type = df.getDataType();
				byte[] dataValue = df.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
					
				switch (df_Type) {
				case 153:
					floorBean=new FloorBean();
					floorBean.setObjItemId(StringToByte16.toHexString(dataValue));
					
					DataSet.updateFloor(floorBean, 2);
					print("\u5b57\u6bb5-\u697c\u5c42\u6807\u8bc6(DATATYPE_FLOOR_DESCRIP):"+floorBean.getObjItemId());
					break;
				case 154:
					if(floorBean!=null){
					try {
						floorBean.setName(new String(dataValue,"UTF-8"));
						print("\u5b57\u6bb5-\u697c\u5c42\u540d\u79f0(DATATYPE_FLOOR_NAME):"+floorBean.getName());
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					}
					break;
				case 155:
					if(floorBean!=null){
					floorBean.setImagePath(new String(dataValue));
					print("\u5b57\u6bb5-\u697c\u5c42\u56fe\u7247(DATATYPE_FLOOR_PIC):"+floorBean.getImagePath());
					}
					break;

				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u697c\u5c42\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				default:
					break;
				}
			}
	
			return MsgType;
		}
		// host work mode response
		if (MsgType == 34) {
			// The work mode reply returns the raw bytes of the first field 149 without decoding
			// them, or null when that field is absent.
			byte[] value = getValueByTypeInMsg(bean, 149);
			print("\u62c9\u6570\u636e-\u6536\u5230\u4e3b\u673a\u6a21\u5f0f");
			return value;
		}
		// Timer list reply: field 20 opens a timer that is registered at once with
		// DataSet.updateTimer mode 2, and the other fields fill the timer opened last. Only that
		// last timer is posted, with codes 8192 and 9.
		if (MsgType == 6) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u5b9a\u65f6\u5668\u5217\u8868\u6570\u636e(DATA_RSP_TIMER)");
			TimerBean timerBean = null;
			ArrayList<DataFieldBean> dataFields=bean.getDataField();
			for (int i = 0; i <dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				byte[] dataValue = df.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
				int df_Type = df.getDataType();
				switch (df_Type) {
				case 20:
					timerBean = new TimerBean();
					timerBean.setObjItemId(StringToByte16.toHexString(dataValue));
					DataSet.updateTimer(timerBean, 2);
					print("\u5b57\u6bb5--\u5b9a\u65f6\u5668id(DATATYPE_TimerDesc):"+timerBean.getObjItemId());
					break;
				case 21:
					if(timerBean!=null){
						try {
							timerBean.setName(new String(dataValue, "UTF-8"));
							print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u540d\u79f0(DATATYPE_TimerName):"+timerBean.getName());
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					break;
				case 22:
					if(timerBean!=null){
						// Any nonzero first byte switches the timer on; only 0 leaves it off.
						timerBean.setOn((dataValue[0] & 0xFF) > 0);
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u662f\u5426\u5f00\u542f\u6807\u8bc6(DATATYPE_TimerStartStop):"+timerBean.isOn());
					}
					break;
				case 23:
					if(timerBean!=null){
						// Repeat needs a value above 1: a byte 1 gives false and a byte 2 gives
						// true.
						timerBean.setRepeat((dataValue[0] & 0xFF) > 1);
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u662f\u5426\u5faa\u73af(DATATYPE_TimerWeek):"+timerBean.isRepeat());
					}
					break;
				case 25:
					if(timerBean!=null){
						timerBean.setTimerbegin(new String(dataValue));
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u65f6\u95f4\u548c\u5faa\u73af(DATATYPE_TimerBegin):"+timerBean.getTimerbegin());
					}
					break;
				case 26:
					if(timerBean!=null){
						timerBean.setTimerend(new String(dataValue));
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u7ed3\u675f\u65f6\u95f4(DATATYPE_TimerEnd):"+timerBean.getTimerend());
					}
					break;
				case 2:
					if(timerBean!=null){
						// Fields 2 and 138 write the same scene id slot and differ only in the
						// type they set, 2 or 4. If both arrive, the later field decides both the
						// id and the type.
						timerBean.setSceneId(StringToByte16.toHexString(dataValue));
						timerBean.setType(2);
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u573a\u666fid(DATATYPE_Scene_Desc):"+timerBean.getSceneId());
					}
					break;
				case 18:
					if(timerBean!=null){
						timerBean.setScenenum(dataValue[0] & 0xFF);
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u573a\u666f\u4e2a\u6570(DATATYPE_SceneCount):"+timerBean.getScenenum());
					}
					break;
				case 138:
					if(timerBean!=null){
						timerBean.setSceneId(StringToByte16.toHexString(dataValue));
						timerBean.setType(4);
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u5e8f\u5217id(DATATYPE_Sequence_Desc):"+timerBean.getSceneId());
					}
					break;
				case 157:
					if(timerBean!=null){
						timerBean.setResourceType(dataValue[0] & 0xFF);
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):"+timerBean.getResourceType());
					}
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u5b9a\u65f6\u5668\u7ed3\u675f");
					break;
				default:
					break;
				}
			}
			if(timerBean!=null){
				print("\u901a\u77e5-\u5b9a\u65f6\u5668\u6536\u5230");
				service.SendMsg_to_MainThread(8192, 9, timerBean);
			}
			return MsgType;
		}
		// Detailed scene reply in the older layout: field 2 opens a scene, and device (4), timer
		// (20) and security (82) fields append actions to its bean list. Fields 9, 10, 22, 80 and
		// 84 then fill the current action.
		if (MsgType == 5) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u573a\u666f\u5217\u8868\u8be6\u7ec6\u6570\u636e(\u8001\u7248\u672cDATA_RSP_SCENE)");
			SceneBean sceneBean = null;
			DeviceBean deviceBean = null;
			TimerBean timerBean = null;
			ArrayList<DataFieldBean> dataFields=bean.getDataField();
			for (int i = 0; i <dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				byte[] dataValue = df.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
				int df_Type = df.getDataType();
				switch (df_Type) {
				case 1:
					if(sceneBean!=null){
						try {
							sceneBean.setName(new String(dataValue,"UTF-8"));
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					break;
				case 2:
					sceneBean=new SceneBean();
					sceneBean.setObjItemId(StringToByte16.toHexString(dataValue));
					// The scene is stored in DataSet.sceneMap under its hex id and placed in
					// sceneList. An entry that indexOf reports as equal is replaced in place;
					// otherwise the scene is inserted at the front, so a reload keeps known scenes
					// where they were.
					DataSet.sceneMap.put(sceneBean.getObjItemId(), sceneBean);
					int index = DataSet.sceneList.indexOf(sceneBean);
					if (index > -1) {
						DataSet.sceneList.set(index, sceneBean);
					} else {
						DataSet.sceneList.add(0, sceneBean);
					}
					// The default image comes from SceneConstant.getSceneMaskArr applied to the
					// raw id bytes read as default-charset text, not to the hex id; a later field
					// 94 overwrites it.
					sceneBean.setImagePath(SceneConstant.getSceneMaskArr(new String(dataValue)));
					break;
				case 4:
					if(sceneBean!=null){
						ArrayList<MainBean> beanList = sceneBean.getBeanList();
						// A fresh bean is made first. It is replaced by the last list entry when
						// that entry is a device with the same lowercase hex id, so repeated 4
						// fields for one device gather all their commands on one action.
						deviceBean = new DeviceBean();
						String mac = StringToByte16.toHexString(dataValue).toLowerCase();
						// repeated fields for the last device of the scene reuse its bean
						boolean isExist = false;
						// Only the last action is compared: ids A, A give one entry, but A, B, A
						// give three, because B sits between the two A fields.
						if (beanList != null && beanList.size() > 0 && beanList.get(beanList.size() - 1) instanceof DeviceBean) {
							DeviceBean lastBean = (DeviceBean) beanList.get(beanList.size() - 1);
							if (mac != null && lastBean.getObjItemId() != null && mac.equals(lastBean.getObjItemId())) {
								deviceBean = lastBean;
								isExist = true;
							}
						}
						if (!isExist) {
							sceneBean.getBeanList().add(deviceBean);
							deviceBean.setObjItemId(mac);
						}
					}
					break;
				case 9:
					if (deviceBean != null) {
						// Command fields build up a comma list: texts 1 and then 5 yield 1,5.
						deviceBean.setParal(deviceBean.getParal() != null
								? deviceBean.getParal() + "," + new String(dataValue) : new String(dataValue));
					}
					break;
				case 10:
					if (deviceBean != null) {
						// The first field 10 stores its whole array; each later one appends only
						// its first byte, so {01,02} followed by {07,08} gives {01,02,07}.
						byte[] paralValue = deviceBean.getParalData();
						if (paralValue != null && paralValue.length > 0) {
							byte[] paralDate = new byte[paralValue.length + 1];
							System.arraycopy(paralValue, 0, paralDate, 0, paralValue.length);
							paralDate[paralDate.length - 1] = (byte) (dataValue[0] & 0xff);
							deviceBean.setParalData(paralDate);
						} else {
							deviceBean.setParalData(dataValue);
						}
					}
					break;
				case 20:
					// A timer action is appended without any duplicate check. The timer is created
					// even when no scene is open, and it still takes the 22 field that follows.
					timerBean = new TimerBean();
					timerBean.setObjItemId(StringToByte16.toHexString(dataValue));
					if(sceneBean!=null){
						sceneBean.getBeanList().add(timerBean);
					}
					break;
				case 22:
					if (timerBean != null) {
						// Here only a byte of exactly 1 means on, whereas the timer list branch
						// treats any nonzero byte as on.
						timerBean.setOn(dataValue[0] == 1);
					}
					break;
				case 48:
					if(sceneBean!=null){
						sceneBean.setRoomId(getRoomDsp(dataValue));
						print("\u5b57\u6bb5-\u573a\u666f\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):"+sceneBean.getRoomId());
					}
					break;
				case 56:
					if(sceneBean!=null){
						sceneBean.setCreateTime(new String(dataValue));
					}
					break;
				case 80:
					if (deviceBean != null && dataValue.length >= 2) {
						// The delay is a little-endian 16-bit value from 0 to 65535: bytes 0x2C,
						// 0x01 give 0x012C = 300. A value shorter than two bytes is ignored.
						deviceBean.setActionDelay((dataValue[0] & 0xFF) | (dataValue[1] & 0xFF) << 8);
					}
					break;
				case 82:
					// A security action is held in deviceBean, so the command, data and 84 fields
					// after it apply to it as they would to a device action.
					deviceBean = new SecurityBean();
					deviceBean.setObjItemId(StringToByte16.toHexString(dataValue));
					if(sceneBean!=null){
						sceneBean.getBeanList().add(deviceBean);
					}
					break;
				case 84:
					// Only a byte of exactly 1 sets the security action on; any other byte sets it
					// off.
					if (deviceBean != null) {
						((SecurityBean) deviceBean).setOnoff(dataValue[0] == 1);
					}
					break;
				case 94:
					if(sceneBean!=null){
						sceneBean.setImagePath(new String(dataValue));
					}
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u573a\u666f\u7ed3\u675f(\u8001\u7248\u672c)");
					break;
				default:
					break;
				}
			}
			// Only the last scene is posted to the main thread, with codes 8192 and 6.
			if(sceneBean!=null){
				print("\u901a\u77e5-\u573a\u666f\u6536\u5230");
				service.SendMsg_to_MainThread(8192, 6, sceneBean);
			}
			return MsgType;
		}
		// Summary scene list: scenes are gathered in a local list and registered with
		// DataSet.updateScene only after the loop, so each arrives with all its fields set. Rooms
		// and timers, by contrast, are registered when their id appears.
		if (MsgType == 18) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u573a\u666f\u5217\u8868\u7b80\u5355\u6570\u636e \u5217\u8868(DATA_RSP_SCENE_SIMPLE_INFO)");
			ArrayList<SceneBean> sceneBeans=new ArrayList<SceneBean>();
			SceneBean sceneBean = null;
			ArrayList<DataFieldBean> dataFields=bean.getDataField();
			for (int i = 0; i <dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				byte[] dataValue = df.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
				int df_Type = df.getDataType();
				switch (df_Type) {
				case 1:
					if(sceneBean!=null){
						try {
							sceneBean.setName(new String(dataValue,"UTF-8"));
							print("\u5b57\u6bb5-\u573a\u666f\u540d\u79f0(DATATYPE_Scene_Name):"+sceneBean.getName());
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					break;
				case 2:
					sceneBean=new SceneBean();
					sceneBean.setObjItemId(StringToByte16.toHexString(dataValue));
					print("\u5b57\u6bb5-\u573a\u666fid(DATATYPE_Scene_Desc):"+sceneBean.getObjItemId());
					sceneBeans.add(sceneBean);
					sceneBean.setImagePath(SceneConstant.getSceneMaskArr(new String(dataValue)));
					break;
				case 48:
					if(sceneBean!=null){
						// When VersionUtil.isSupportSceneRoom() is false, the room bytes are
						// ignored and every scene gets the fixed id PUBLIC_ROOM_ID.
						sceneBean.setRoomId(VersionUtil.isSupportSceneRoom()?getRoomDsp(dataValue):"PUBLIC_ROOM_ID");
						print("\u5b57\u6bb5-\u573a\u666f\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):"+sceneBean.getRoomId());
					}
					break;
				case 94:
					if(sceneBean!=null){
						sceneBean.setImagePath(new String(dataValue));
					}
					break;
				case 157:
					if(sceneBean!=null){
						sceneBean.setResourceType(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u573a\u666f\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):"+sceneBean.getResourceType());
					}
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u573a\u666f\u7b80\u5355\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				default:
					break;
				}
			}
			for (SceneBean temp : sceneBeans) {
				DataSet.updateScene(temp, 2);
			}
			if(sceneBean!=null){
				// The last scene is posted with the same codes as in the older detailed reply,
				// 8192 and 6.
				service.SendMsg_to_MainThread(8192, 6, sceneBean);
			}
			return MsgType;
		}
		// Detailed scene list: like the summary list, plus actions, each appended to the scene
		// opened last. Unlike the older reply, repeated device actions are not merged, and the
		// last scene is returned to the caller instead of being posted.
		if (MsgType == 20) {
		
			SceneBean sceneBean = null;
			DeviceBean deviceBean = null;
			TimerBean timerBean = null;
			// last action bean read; a delay field belongs to it
			MainBean cmdBean=null;
				
				print("\u62c9\u6570\u636e-\u6536\u5230\u573a\u666f\u5217\u8868\u8be6\u7ec6\u6570\u636e(DATA_RSP_SCENE_DETAIL_INFO)");
				ArrayList<SceneBean> sceneBeans=new ArrayList<SceneBean>();
				ArrayList<DataFieldBean> dataFields=bean.getDataField();
				for (int i = 0; i <dataFields.size(); i++) {
					DataFieldBean df = dataFields.get(i);
					int df_Type = df.getDataType();
					byte[] dataValue = df.getDataValue();
					if(dataValue==null||dataValue.length<=0)
						continue;
					
					switch (df_Type) {
					case 1:
						if(sceneBean!=null){
							try {
								sceneBean.setName(new String(dataValue,"UTF-8"));
								print("\u5b57\u6bb5-\u573a\u666f\u540d\u79f0(DATATYPE_Scene_Name):"+sceneBean.getName());
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
						
						break;
					case 2:
						sceneBean=new SceneBean();
						sceneBean.setObjItemId(StringToByte16.toHexString(dataValue));
						sceneBean.setImagePath(SceneConstant.getSceneMaskArr(new String(dataValue)));
						sceneBeans.add(sceneBean);
						print("\u5b57\u6bb5--\u573a\u666fdesc(DATATYPE_Scene_Desc):"+sceneBean.getObjItemId());
						
						break;
					case 48:
						if(sceneBean!=null){
							sceneBean.setRoomId(VersionUtil.isSupportSceneRoom()?getRoomDsp(dataValue):"PUBLIC_ROOM_ID");
							print("\u5b57\u6bb5-\u573a\u666f\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):"+sceneBean.getRoomId());
						}
						break;
					case 157:
						if(sceneBean!=null){
							sceneBean.setResourceType(dataValue[0]&0xFF);
							print("\u5b57\u6bb5-\u573a\u666f\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):"+sceneBean.getResourceType());
						}
						break;
					case 94:
						if(sceneBean!=null){
						sceneBean.setImagePath(new String(dataValue));
						}
						break;

					case 4:
						deviceBean = new DeviceBean();
						// The device id is lowercased as in the device list, so scene actions and
						// stored devices carry the same form of id.
						deviceBean.setObjItemId(StringToByte16.toHexString(dataValue).toLowerCase());
						if(sceneBean!=null){ 
							sceneBean.getBeanList().add(deviceBean);
						}
						print("\u5b57\u6bb5-\u573a\u666f\u8bbe\u5907mac(DATATYPE_Device_Mac):"+deviceBean.getObjItemId());
						// cmdBean records which kind of action came last, so that a delay field
						// after it can be routed correctly.
						cmdBean = deviceBean;
						break;
					case 20:
						timerBean = new TimerBean();
						timerBean.setObjItemId(StringToByte16.toHexString(dataValue));
						if(sceneBean!=null){ 
							sceneBean.getBeanList().add(timerBean);
						}
						print("\u5b57\u6bb5-\u573a\u666f\u5b9a\u65f6\u5668mac(DATATYPE_TimerDesc):"+timerBean.getObjItemId());
						cmdBean = timerBean;
						break;
					case 82:
						deviceBean = new SecurityBean();
						deviceBean.setObjItemId(StringToByte16.toHexString(dataValue));
						if(sceneBean!=null){ 
							sceneBean.getBeanList().add(deviceBean);
						}
						print("\u5b57\u6bb5-\u573a\u666f\u5b89\u9632mac(DATATYPE_SECURITY_DESCRIB):"+deviceBean.getObjItemId());
						cmdBean = deviceBean;
						break;

					case 9:
						if (deviceBean != null) {
							if (deviceBean.getParal() != null) {
								deviceBean.setParal(deviceBean.getParal() + "," + new String(dataValue));
							} else {
								deviceBean.setParal(new String(dataValue));
							}
							print("\u5b57\u6bb5-\u573a\u666fcmd(DATATYPE_Device_Cmd)");
						}
						break;
					case 10:
						if (deviceBean != null) {
							byte[] paralValue = deviceBean.getParalData();
							if (paralValue != null && paralValue.length > 0) {
								byte[] paralDate = new byte[paralValue.length + 1];
								System.arraycopy(paralValue, 0, paralDate, 0, paralValue.length);
								paralDate[paralDate.length - 1] = (byte) (dataValue[0] & 0xff);
								deviceBean.setParalData(paralDate);
							} else {
								deviceBean.setParalData(dataValue);
							}
						}
						break;
					case 22:
						if (timerBean != null) {
							timerBean.setOn(dataValue[0] == 1);
						}
						break;
	
					case 84:
						if (deviceBean != null) {
							((SecurityBean) deviceBean).setOnoff(dataValue[0] == 1);
						}
						break;
					case 80:
						// The delay goes to the timer when the last action was a timer, and
						// otherwise to the current device or security action. For the sequence
						// device, timer, delay, the timer gets the value.
						if (cmdBean != null && dataValue.length >= 2) {
							if (cmdBean instanceof TimerBean) {
								if (timerBean != null) {
									timerBean.setDelay((dataValue[0] & 0xFF) | (dataValue[1] & 0xFF) << 8);
									print("\u5b57\u6bb5-\u573a\u666f\u5b9a\u65f6\u5668\u5ef6\u65f6(DATATYPE_Scene_Device_Delay):" + timerBean.getDelay());
								}
							} else if (deviceBean != null) {
								deviceBean.setActionDelay((dataValue[0] & 0xFF) | (dataValue[1] & 0xFF) << 8);
								print("\u5b57\u6bb5-\u573a\u666f\u8bbe\u5907\u5ef6\u65f6(DATATYPE_Scene_Device_Delay):" + deviceBean.getActionDelay());
							}
						}
						break;
					case 148:
						print("\u62c9\u6570\u636e-\u8bf7\u6c42\u573a\u666f\u8be6\u7ec6\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
						break;
					default:
						break;
					}
				}
				// Registration waits until all fields are read, so every scene is complete when
				// DataSet.updateScene sees it.
				for (SceneBean temp : sceneBeans) {
					DataSet.updateScene(temp, 2);
				}
				// Returns the last scene when any was read; a reply with no scene id returns the
				// boxed MsgType instead.
				if(sceneBean!=null){
					return sceneBean;
				}
				return MsgType;
		}
		// Sequence lists, detailed (30) and summary (28), share one parser: 138 opens a sequence
		// in the local list, 2 opens a scene step attached to the current sequence, and 141 sets
		// that step's delay.
		if (MsgType == 30 
				|| MsgType == 28) {
			SequenceBean timer=null;
			SceneBean scene=null;
			if(MsgType == 30 ){
				print("\u62c9\u6570\u636e-\u6536\u5230\u5e8f\u5217\u5217\u8868\u8be6\u7ec6\u6570\u636e(DATA_RSP_SEQUENCE_DETAIL_INFO) ");
			}else{
				print("\u62c9\u6570\u636e-\u6536\u5230\u5e8f\u5217\u5217\u8868\u7b80\u5355\u6570\u636e(DATA_RSP_SEQUENCE_SIMPLE_INFO)");
			}
			ArrayList<SequenceBean> beanList=new ArrayList<SequenceBean>();
			for (int i = 0; i < bean.getDataField().size(); i++) {
				DataFieldBean df = bean.getDataField().get(i);
				byte[] dataValue = df.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
					
				int df_Type = df.getDataType();
				switch (df_Type) {
				case 138:
					timer = new SequenceBean();
					timer.setObjItemId(StringToByte16.toHexString(dataValue));
					beanList.add(timer);
					print("\u5b57\u6bb5--\u5e8f\u5217mac(DATATYPE_Sequence_Desc):"+timer.getObjItemId());
					break;
				// Field 56 is matched here and ignored for sequences.
				case 56:
					break;
				case 139:
					if(timer!=null){
					try {
						timer.setName(new String(dataValue, "UTF-8"));
						print("\u5b57\u6bb5-\u5e8f\u5217\u540d\u79f0(DATATYPE_Sequence_Name):"+timer.getName());
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					}
					break;
				case 140:
					if(timer!=null){
						timer.setImagePath(new String(dataValue));
						print("\u5b57\u6bb5-\u5e8f\u5217\u56fe\u7247(DATATYPE_Sequence_Pic):"+timer.getImagePath());
	
					}
					break;
				case 48:
					if(timer!=null){
						// Uses the same room rule as the scene lists: PUBLIC_ROOM_ID when
						// VersionUtil.isSupportSceneRoom() is false.
						timer.setRoomId(VersionUtil.isSupportSceneRoom()?getRoomDsp(dataValue):"PUBLIC_ROOM_ID");
						print("\u5b57\u6bb5-\u5e8f\u5217\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):"+timer.getRoomId());
					}
					break;
				case 141:
					if(scene!=null && dataValue.length >= 2){
					// Little-endian 16-bit delay: bytes 0xE8, 0x03 give 1000. The delay goes to
					// the most recent step, even one that was not attached because no sequence was
					// open yet.
					scene.setDelay((dataValue[0] & 0xFF) | ((dataValue[1] & 0xFF) << 8));
						print("\u5b57\u6bb5-\u5e8f\u5217\u5ef6\u65f6(DATATYPE_Sequence_Delay):"+scene.getDelay());
					}
					break;
				case 157:
					if(timer!=null){
						timer.setResourceType(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u5e8f\u5217\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):"+timer.getResourceType());
					}
					break;
				case 2:
					scene=new SceneBean();
					scene.setObjItemId(StringToByte16.toHexString(dataValue));
					if(timer!=null){
						timer.getItemList().add(scene);
						print("\u5b57\u6bb5-\u5e8f\u5217\u573a\u666f\u63cf\u8ff0(DATATYPE_Scene_Desc):"+scene.getObjItemId());

					}
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u5e8f\u5217\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				default:
					break;
				}
			}
			// Sequences are registered with mode 2 after the loop, once all their steps are
			// attached.
			for (SequenceBean temp : beanList) {
				DataSet.updateSequence(temp, 2);
			}
			// The summary reply posts the last sequence with codes 8192 and 29 and then runs past
			// the later blocks to the final return of MsgType. The detailed reply returns the last
			// sequence itself, or also ends at that final return when none was read.
			if(timer!=null && MsgType == 28 ){
				service.SendMsg_to_MainThread(8192, 29, timer);
			}
			if(timer!=null && MsgType == 30){
				return timer;
			}
		}
		// This block only logs; the next block, for the same type, parses the device list.
		if(MsgType == 4){
			print("\u62c9\u6570\u636e-\u6536\u5230\u8bbe\u5907\u5217\u8868\u6570\u636e(DATA_RSP_DEVICE)");
		}
		if(MsgType == 4 ){
			// Device list reply: field 4 opens a device, but the device is added to DataSet only
			// when a description (5) or function (49) field arrives. Both call addDevice when both
			// are present. Fields before the first 4 have no device and are skipped.
			DeviceBean deviceBean=null;
			byte[] dataValue;
			ArrayList<DataFieldBean> dataFields=bean.getDataField();
			for (int i = 0; i <dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				int df_Type = df.getDataType();
				dataValue = df.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
				
				switch (df_Type) {
				case 4:
					deviceBean=new DeviceBean();
					// Device ids are kept as lowercase hex, as in the other device paths of this
					// class, so lookups by id need lowercase text.
					deviceBean.setObjItemId(StringToByte16.toHexString(dataValue).toLowerCase());
					
					print("\u5b57\u6bb5--\u8bbe\u5907\u6807\u8bc6(DATATYPE_Device_Mac):"+deviceBean.getObjItemId());
					break;
				case 10:
					if (deviceBean != null) {
						// Parameter data is replaced outright here, not appended as in the scene
						// branches.
						deviceBean.setParalData(dataValue);
						PrintUtil.BytesPrintV(dataValue, "\u5b57\u6bb5-\u8bbe\u5907\u72b6\u6001\u53c2\u6570(DATATYPE_Device_CmdData)","DataCenter");
					}
					break;
				case 11:
					if (deviceBean != null) {
						deviceBean.setStatus(dataValue[0] & 0xFF);
						print("\u5b57\u6bb5-\u8bbe\u5907\u72b6\u6001(DATATYPE_Device_State):"+deviceBean.getStatus());
						
					}
					break;
				case 6:
					if(deviceBean!=null){
						try {
							deviceBean.setName(new String(dataValue,"UTF-8"));
							print("\u5b57\u6bb5-\u8bbe\u5907\u540d\u79f0List(DATATYPE_Device_Name):"+deviceBean.getName());
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					break;
				case 5:
					try {
						String deviceDesc = new String(dataValue,"UTF-8");

						if (deviceBean != null) {
							deviceBean.setDeviceDesc(deviceDesc);
							// bytes 5..9 of the description hold the room id
							if (dataValue.length >= 10) {
								byte[] roomId=new byte[5];
								System.arraycopy(dataValue, 5, roomId, 0, roomId.length);
								deviceBean.setRoom(getRoomDsp(roomId));
							}
							print("\u5b57\u6bb5-\u8bbe\u5907\u623f\u95f4\u63cf\u8ff0(DATATYPE_Device_Desc):"+deviceBean.getRoom());
							
							// The device type is derived from the whole description text; a later
							// field 49 sets it again from the function number.
							CmdTools.DeviceType deviceType = DeviceConstant.getDeviceType(deviceDesc);
							deviceBean.setDeviceType(deviceType);
							print("\u5b57\u6bb5-\u8bbe\u5907\u529f\u80fd\u53f7\u548c\u8bbe\u5907\u529f\u80fd\u53f7(DATATYPE_Device_Desc):"+deviceType);

							print("\u5b57\u6bb5-\u8bbe\u5907Desc(DATATYPE_Device_Desc):"+deviceBean.getDeviceDesc());
							// transToEmitter may return a new BoOrC4Bean or EmitterBean that
							// carries only the fields it copies. Values set before this point that
							// it does not copy, such as status or parameter data, stay on the old
							// bean. Fields after this point go to the returned object, and that
							// object is what addDevice receives.
							deviceBean=transToEmitter(deviceBean);		
							// These ActivityManege flags are only set to true in this class, never
							// cleared, so each records that a music device of that kind has been
							// seen during decoding.
							if(deviceBean.getType() == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC){
								ActivityManege.hasBoshengDevice = true;
							}
							if (deviceBean.getType() == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
								ActivityManege.hasPellezaMusicDevice = true;
							}
							if (deviceBean.getType() == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
								ActivityManege.hasYodarDevice = true;
							}
							if (deviceBean.getType() == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
								ActivityManege.hasHopeMusicDevice = true;
							}
							DataSet.addDevice(deviceBean, 2);
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					break;
				case 49:
					int deviceFun = 0;
					if (dataValue.length >= 2) {
						// Two bytes are read little-endian and masked to 16 bits, which also
						// removes sign extension of the high byte: {0x05, 0x01} gives 261 and
						// {0x00, 0x80} gives 32768. A single byte is read unsigned.
						deviceFun = ((((((int) dataValue[0]) & 0xFF) | (((int) dataValue[1]) << 8)) & 0xFFFF));
					} else {
						deviceFun = dataValue[0] & 0xFF;
					}
					if (deviceBean != null) {
						// CmdTools.DeviceType.valueOf maps the number to a type. The bean may then
						// be converted as in the description branch and is handed to
						// DataSet.addDevice, carrying the same music-device flags.
						deviceBean.setDeviceType(CmdTools.DeviceType.valueOf(deviceFun));
						deviceBean=transToEmitter(deviceBean);
						print("\u5b57\u6bb5-\u8bbe\u5907\u529f\u80fd\u53f7(DATATYPE_DeviceFunc):"+deviceBean.getType()+" \u6570\u503c"+deviceFun);
						if(deviceBean.getType() == CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC){
							ActivityManege.hasBoshengDevice = true;
						}
						if (deviceBean.getType() == CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC) {
							ActivityManege.hasPellezaMusicDevice = true;
						}
						if (deviceBean.getType() == CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC) {
							ActivityManege.hasYodarDevice = true;
						}
						if (deviceBean.getType() == CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC) {
							ActivityManege.hasHopeMusicDevice = true;
						}
						DataSet.addDevice(deviceBean, 2);
					}
					break;
				case 170:
					if (deviceBean != null) {
						deviceBean.setDeviceUICode(dataValue[0] & 0xFF);
						// Uses the two-argument print, so the UI code is passed as the argument
						// for the %d placeholder.
						print("\u5b57\u6bb5-\u5bb6\u5ead\u5f71\u9662\u754c\u9762\u7f16\u53f7(DATATYPE_DEVICE_UI_CODE):%d", deviceBean.getDeviceUICode());
					}
					break;
				case 48:
					if(deviceBean!=null){
						deviceBean.setRoom(getRoomDsp(dataValue));
						print("\u5b57\u6bb5-\u8bbe\u5907\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):"+deviceBean.getRoom());
					}
					break;
				case 96:
					if(deviceBean!=null){
						// The device counts as online only when the byte is exactly 1.
						deviceBean.setOnline( dataValue[0]==1);
						print("\u5b57\u6bb5-\u8bbe\u5907\u5728\u7ebf\u72b6\u6001(DATATYPE_Device_is_online):"+deviceBean.isOnline());
						
					}
					break;
				case 58:
					if (deviceBean != null) {
						deviceBean.setPowerStr(dataValue);
					}
					break;
				case 51:
					if (deviceBean != null) {
						deviceBean.setDeviceNum(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u8bbe\u5907\u6570\u91cf(DATATYPE_DeviceNumber):"+deviceBean.getDeviceNum());
					}
					break;
				
				case 144:
					if (deviceBean != null) {
						deviceBean.setBackMusicUdn(new String(dataValue));
						print("\u5b57\u6bb5-\u80cc\u666f\u97f3\u4e50\u5217\u8868(DATATYPE_MUSIC_UDN):"+deviceBean.getBackMusicUdn());
						
						if(deviceBean.getType()==CmdTools.DeviceType.EYE_HOLE_BRIVARO){
							// The eye device map is keyed by the UDN text and filled only when the
							// type is already known, so this field must come after the 5 or 49
							// field that set the type.
							DataSet.eyeDeviceMap.put(deviceBean.getBackMusicUdn(), deviceBean);
						}
					}
					break;
				case 143:
					if (deviceBean != null) {
						deviceBean.setMovieString( new String(dataValue));
						print("\u5b57\u6bb5-\u5f71\u7247\u5217\u8868(DATATYPE_MOVIE):"+deviceBean.getMovieString());
					}
					break;
				case 52:
					// A channel count of 0 is raised to 1; the mask rules out negative values, so
					// 0 is the only value changed.
					int channel = dataValue[0] & 0xFF;
					if (channel <= 0) {
						channel = 1;
					}
					if (deviceBean != null) {
						deviceBean.setMultiChannel(channel);
					}
					break;
				case 117:
					if(deviceBean != null){
						deviceBean.setNetwayMac(StringToByte16.toHexString(dataValue).toLowerCase());
						print("\u5b57\u6bb5-\u7236\u8bbe\u5907mac(DATATYPE_device_father):"+deviceBean.getNetwayMac());
						
					}
					break;
				case 95:
					if(deviceBean!=null){
						deviceBean.setNetwayChannel(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u7236\u8bbe\u5907channel(DATATYPE_Scene_Device_channel):"+deviceBean.getNetwayChannel());
					}
					break;
				case 134:
					if(deviceBean!=null){
						deviceBean.setChannelSum(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u968f\u5fc3\u8d34\u901a\u9053\u6570(DATATYPE_Dev_ChannelSum):"+deviceBean.getChannelSum());
					}
					break;
				case 38:
					if(deviceBean!=null){
						print("\u5b57\u6bb5-\u968f\u5fc3\u8d34\u6570\u636e(DATATYPE_Scene_Mode):"+deviceBean.getParalData());
						// appends ':' and the new bytes to the existing parameter data
						byte[] paralValue = deviceBean.getParalData();
						// For existing parameter data {01,02} and a value {09}, the result is
						// {01,02,3A,09}, where 3A is the ':' byte written in between.
						byte[] paralDate = new byte[paralValue.length + dataValue.length + 1];
						System.arraycopy(paralValue, 0, paralDate, 0, paralValue.length);
						paralDate[paralValue.length] = 58;
						for (int j = 0; j < dataValue.length; j++) {
							paralDate[paralValue.length + 1 + j] = (byte) (dataValue[j] & 0xff);
						}
						deviceBean.setParalData(paralDate);
					}
					break;
				case 61:
					try {
						String _key=new String(dataValue,"UTF-8");
						print("\u5b57\u6bb5-\u8bbe\u5907\u6240\u5b66key\u5024(DATATYPE_Media_learn_Key):"+_key);
						if(deviceBean!=null){
							// Each field 61 replaces the whole list, so only the last one counts.
							// The text a;b;c becomes three names, and an empty text leaves an
							// empty list.
							deviceBean.setLearnKeyName(new ArrayList<String>());
							if(_key!=null&&(!_key.equals(""))){
								String[] s = _key.split(";");
								for(int j =0; j < s.length; j++){
									deviceBean.getLearnKeyName().add(s[j]);
								}
							}
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					break;
				case 62:
					if(deviceBean!=null){
						// Each field 62 also replaces the id list, and every byte becomes one
						// unsigned id: {0x01, 0xFF} give 1 and 255.
						deviceBean.setLearnKeyValue(new ArrayList<Integer>());
						for(int j = 0; j < dataValue.length; j++){
							deviceBean.getLearnKeyValue().add(dataValue[j] & 0xff);
							print("\u5b57\u6bb5-\u8bbe\u5907\u6240\u5b66ID\u5024(DATATYPE_Media_learn_KeyId):"+(dataValue[j] &0xff));
						}
					}
					break;
				case 167:
					if(deviceBean!=null){
						deviceBean.setPic(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u8bbe\u5907\u56fe\u6807(DATATYPE_Device_Icon):"+deviceBean.getPic());
						
					}
					break;
				case 60:
					if(deviceBean!=null){
						new Convertion();
						// The config bytes are turned into an int array by
						// Convertion.convertToIntArray, and that array is stored on the device.
						deviceBean.setConfigData(Convertion.convertToIntArray(dataValue));
						print("\u5b57\u6bb5-\u8bbe\u5907\u914d\u7f6e\u6570\u636e(DATATYPE_Device_Congif_data):"+deviceBean.getConfigData());
						
					}
					break;
				case 98:
					if(deviceBean!=null){
						// Button groups: field 98 starts a group that holds its command text.
						// Fields 99, 100 and 101 apply to the last group and are ignored while the
						// device has none.
						DeviceBtnListBean btnListBean=new DeviceBtnListBean();
						btnListBean.setCmd(new String(dataValue));
						deviceBean.getBtnGroupList().add(btnListBean);
					}
					break;
				case 99:
					if(deviceBean!=null && !deviceBean.getBtnGroupList().isEmpty()){
						deviceBean.getBtnGroupList().get(deviceBean.getBtnGroupList().size()-1).setGroupName(new String(dataValue));
					}
					break;
				case 100:
					if(deviceBean!=null && !deviceBean.getBtnGroupList().isEmpty()){
						// items "cmd,val1:val2:...,delay" separated by ';'
						ArrayList<DeviceBtnListItemBean> list=new ArrayList<DeviceBtnListItemBean>();
						// The text 7,1:2,500;8,,0 gives one item with command 7, values {1,2} and
						// delay 500, and one with command 8, delay 0 and no values. split drops
						// trailing empty parts, so 9,1, has only two parts and is skipped. A
						// non-numeric delay or value throws NumberFormatException out of
						// decode_data.
						String[] cmds = new String(dataValue).split(";");
						for (int j = 0; j < cmds.length; j++) {
							DeviceBtnListItemBean itemBean=new DeviceBtnListItemBean();
							String[] cmd = cmds[j].split(",");
							if (cmd.length < 3)
								continue;
							itemBean.setCmd(new String(cmd[0]));
							itemBean.setDelayTime(Integer.valueOf(cmd[2]));
							if(cmd[1]!=null&&cmd[1].length()>0){
								String[] val = cmd[1].split(":");
								int[] valInt = new int[val.length];
								for (int k = 0; k < valInt.length; k++) {
									valInt[k]=Integer.valueOf(val[k]);
								}
								itemBean.setValue(valInt);
							}
							
							list.add(itemBean);
						}
						deviceBean.getBtnGroupList().get(deviceBean.getBtnGroupList().size()-1).setGroupList(list);
					}
					break;
				case 101:
					if(deviceBean!=null && !deviceBean.getBtnGroupList().isEmpty()){
						deviceBean.getBtnGroupList().get(deviceBean.getBtnGroupList().size()-1).setKeyId(dataValue[0] & 0xFF);
					}
					break;
				case 105:
					if (deviceBean != null && dataValue.length >= 2) {
						int low = (int) (dataValue[0]&0xFF);
						int height = (int) (dataValue[1]&0xFF);
						height = height << 8;
						// The brand is little-endian: bytes 0x10, 0x02 give 0x0210 = 528; field
						// 112 below uses the same layout for the code.
						int value = height | low;
						deviceBean.setAirconN_brand(value);
						print("\u5b57\u6bb5-\u7a7a\u8c03\u54c1\u724c(DATATYPE_Device_AIRCON_BRAND):" + deviceBean.getAirconN_brand());
					}
					break;
				case 112:
					if (deviceBean != null && dataValue.length >= 2) {
						int low = (int) (dataValue[0]&0xFF);
						int height = (int) (dataValue[1]&0xFF);
						height = height << 8;
						int value = height | low;
						deviceBean.setAirconN_code(value);
						print("\u5b57\u6bb5-\u7a7a\u8c03\u8bbe\u5907\u7801(DATATYPE_Device_AIRCON_CODE):" + deviceBean.getAirconN_code());
					}
					break;
				case 152:
					if (deviceBean != null) {
						deviceBean.setVersion(dataValue[0] & 0xff);
						print("\u5b57\u6bb5-\u8bbe\u5907\u7248\u672c(DATATYPE_DEVICE_VERSION):" + deviceBean.getVersion());
					}
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u8bbe\u5907\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				case 57:
					if(deviceBean!=null){
						deviceBean.setTimerPin(dataValue);
					}
					break;
				case 114:
					if (deviceBean != null) {
						// The device is virtual only when the byte is exactly 1.
						deviceBean.setVirtual(dataValue[0] == 1);
					}
					break;
				case 198:
					if(deviceBean!=null){
						deviceBean.setDemoRealMac(StringToByte16.toHexString(dataValue).toLowerCase());
						print("\u5b57\u6bb5-\u8bbe\u5907mac(DATATYPE_Device_real_mac):"+deviceBean.getDemoRealMac());
					}
					break;
				case 147:
					if(deviceBean!=null){
						deviceBean.setTransEventList(dataValue);
						print("\u5b57\u6bb5-BO\u6216c4\u6216\u8005knx\u4e3b\u673a\u4e8b\u4ef6\u540d(DATATYPE_EVENT_NAME):"+deviceBean.getTransEventList());
					}
					break;
				case 151:
					if (deviceBean != null){
						deviceBean.setPanelStatus(dataValue);
						print("\u5b57\u6bb5-\u9762\u677f\u72b6\u6001(DATATYPE_PANEL_STATE):" + deviceBean.getPanelStatus());
					}
					break;
				case 156:
					if (deviceBean != null){
						deviceBean.setForbidByLock(dataValue[0] == 1);
						print("\u5b57\u6bb5-\u8bbe\u5907\u662f\u5426\u88ab\u9501\u7981\u7528(DATATYPE_DEVICE_FORBID_BY_LOCK):" + deviceBean.isForbidByLock());
					}
					break;
				default:
					break;
				}
				
			}
			// The last device read is posted with codes 8192 and 3; earlier devices reach the app
			// only through DataSet.
			if(deviceBean!=null&&MsgType == 4 ){
				print("\u901a\u77e5-\u5e8f\u5217\u6536\u5230");
				service.SendMsg_to_MainThread(8192, 3, deviceBean);

			}
		}
		// Push state reply: any nonzero first byte in field 120 turns DataSet.pushState on, and
		// field 119 is only logged. The result is a one-byte array, {1} or {0}, mirroring
		// pushState, which keeps its old value when field 120 is absent.
		if (MsgType == 24) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u63a8\u9001\u72b6\u6001\u54cd\u5e94");
			for (int i = 0; i < bean.getDataField().size(); i++) {
				
				DataFieldBean df = bean.getDataField().get(i);
				byte[] dataValue = df.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
				int df_type = df.getDataType();
				
				switch (df_type) {
				case 120:
					if(dataValue[0] == 0x00){
						DataSet.pushState = false;
					}else{
						DataSet.pushState = true;
					}
					print("\u5b57\u6bb5-\u63a8\u9001\u72b6\u6001(DATATYPE_APP_PUSHID_STATE):"+DataSet.pushState);
					break;
				case 119:
					print("\u5b57\u6bb5-\u63a8\u9001id(DATATYPE_APP_PUSHID):"+(new String(dataValue)));
					break;

				default:
					break;
				}

			}
			if(DataSet.pushState){
				return  new byte[] {0x01};
			}else{
				return  new byte[] {0x00};
			}
		}
		// User list reply: field 12 opens a user whose id is the raw name bytes and registers it
		// at once with DataSet.updateUser mode 2; the password and rights fields then apply to it.
		// The boxed MsgType is returned, not the users.
		if (MsgType == 10) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u7528\u6237\u6570\u636e(DATA_RSP_USER)");
			UserBean userBean=null;
			
			ArrayList<DataFieldBean> dataFields= bean.getDataField();
			for (int i = 0; i < dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				int df_Type = df.getDataType();
				byte[] dataValue = df.getDataValue();
				if (dataValue == null || dataValue.length <= 0)
					continue;

				
				switch (df_Type) {
				case 12:
					userBean = new UserBean();
					try {
						userBean.setUserName(new String(dataValue, "UTF-8"));
						userBean.setId(dataValue);
						DataSet.updateUser(userBean,
								2);
						print("\u5b57\u6bb5-\u7528\u6237\u540d(DATATYPE_USER_NAME):"
								+ userBean.getUserName());
					} catch (UnsupportedEncodingException e) {
						print("\u5b57\u6bb5-\u5f02\u5e38");
						e.printStackTrace();
					}
					break;

				case 13:
					if(ActivityManege.isEncrypt){
						if (ActivityManege.randomKey != null&& ActivityManege.randomKey.length == 16) {
							// The password is AES-decrypted only when encryption is on and the
							// session key is exactly 16 bytes; otherwise the received bytes are
							// used as they are.
							dataValue = AesEncrypt.decrypt(ActivityManege.randomKey,dataValue);
						}
					}
					if (userBean != null) {
						// The password text uses the platform default charset, and the log prints
						// a mask in its place.
						userBean.setPassword(new String(dataValue));
						print("\u5b57\u6bb5-\u7528\u6237\u5bc6\u7801(DATATYPE_USER_PSW):******");
					}
					break;
				case 14:
					if (userBean != null) {
						// The rights value is the raw, signed first byte.
						userBean.setAuthRight(dataValue[0]);
					}
					 // When the user being read is the one logged in, its rights are copied onto
					 // the service's current user, so the running session sees the change.
					 if(service.getCurLoginUser().getUserName().equals(userBean.getUserName())){
						 service.getCurLoginUser().setAuthRight(userBean.getAuthRight());
					 }
					print("\u5b57\u6bb5-\u7528\u6237\u5bc6\u7801(DATATYPE_Auth_Info): \u662f\u5426\u6709\u8fdc\u7a0b\u6743\u9650"
							+ userBean.hasRemoteAuth());
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u7528\u6237\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				default:
					break;
				}
			}
			return MsgType;
		}
		// User details reply: the same user fields as the list, registered with mode 3, plus
		// resource fields (room 48, sequence 138, timer 20, scene 2, security 82), each added to
		// the current user as an id-only bean. The last user is returned, or the boxed MsgType
		// when none was read.
		if (MsgType == 38) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u7528\u6237\u6570\u636e(DATA_RSP_USER_DETAILS)");
			UserBean userBean=null;
			
			ArrayList<DataFieldBean> dataFields= bean.getDataField();
			for (int i = 0; i < dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				int df_Type = df.getDataType();
				byte[] dataValue = df.getDataValue();
				if (dataValue == null || dataValue.length <= 0)
					continue;

				
				switch (df_Type) {
				case 12:
					userBean = new UserBean();
					try {
						userBean.setUserName(new String(dataValue, "UTF-8"));
						userBean.setId(dataValue);
						DataSet.updateUser(userBean,
								3);
						print("\u5b57\u6bb5-\u7528\u6237\u540d(DATATYPE_USER_NAME):"
								+ userBean.getUserName());
					} catch (UnsupportedEncodingException e) {
						print("\u5b57\u6bb5-\u5f02\u5e38");
						e.printStackTrace();
					}
					break;

				case 13:
					if(ActivityManege.isEncrypt){
						if (ActivityManege.randomKey != null&& ActivityManege.randomKey.length == 16) {
							dataValue = AesEncrypt.decrypt(ActivityManege.randomKey,dataValue);
						}
					}
					if (userBean != null) {
						userBean.setPassword(new String(dataValue));
						print("\u5b57\u6bb5-\u7528\u6237\u5bc6\u7801(DATATYPE_USER_PSW):******");
					}
					break;
				case 14:
					if (userBean != null) {
						userBean.setAuthRight(dataValue[0]);
					}
					 if(service.getCurLoginUser().getUserName().equals(userBean.getUserName())){
						 service.getCurLoginUser().setAuthRight(userBean.getAuthRight());
					 }
					break;
				case 48:
					// Resource fields that come before any user have no owner and are skipped; the
					// same check guards each resource type below.
					if(userBean==null)
						break;
					RoomBean roomBean=new RoomBean();
					roomBean.setObjItemId(getRoomDsp(dataValue));
					userBean.addResource(roomBean);
					print("\u5b57\u6bb5-\u7528\u6237\u8d44\u6e90-\u623f\u95f4:"+roomBean.getObjItemId() );

					break;
				case 138:
					if(userBean==null)
						break;
					SequenceBean sequenceBean=new SequenceBean();
					sequenceBean.setObjItemId(StringToByte16.toHexString(dataValue));
					userBean.addResource(sequenceBean);
					print("\u5b57\u6bb5-\u7528\u6237\u8d44\u6e90-\u5e8f\u5217:"+sequenceBean.getObjItemId() );

					break;
				case 20:
					if(userBean==null)
						break;
					TimerBean timerBean=new TimerBean();
					timerBean.setObjItemId(StringToByte16.toHexString(dataValue));
					userBean.addResource(timerBean);
					print("\u5b57\u6bb5-\u7528\u6237\u8d44\u6e90-\u5b9a\u65f6\u5668:"+timerBean.getObjItemId() );

					break;
				case 2:
					if(userBean==null)
						break;
					SceneBean sceneBean=new SceneBean();
					sceneBean.setObjItemId(StringToByte16.toHexString(dataValue));
					userBean.addResource(sceneBean);
					print("\u5b57\u6bb5-\u7528\u6237\u8d44\u6e90-\u573a\u666f:"+sceneBean.getObjItemId() );

					break;
				case 82:
					if(userBean==null)
						break;
					SecurityBean securityBean=new SecurityBean();
					securityBean.setObjItemId(StringToByte16.toHexString(dataValue));
					userBean.addResource(securityBean);
					print("\u5b57\u6bb5-\u7528\u6237\u8d44\u6e90-\u5b89\u9632:"+securityBean.getObjItemId() );

					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u7528\u6237\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				default:
					break;
				}
			}
			if (userBean != null) {
				return userBean;
			}
			return MsgType;
		}
		// Host network reply: each field sets one entry of service.config, and the MAC is also
		// copied to ActivityManege.hostmac. The config is saved after the loop, even when no field
		// matched.
		if (MsgType == 26) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u4e3b\u673aip\u4fe1\u606f\u54cd\u5e94\u6570\u636e\uff08DATA_RSP_HOSTIP\uff09");
			for (int i = 0; i < bean.getDataField().size(); i++) {
				DataFieldBean df = bean.getDataField().get(i);
				byte[] dataValue = df.getDataValue();
				if (dataValue == null || dataValue.length <= 0)
					continue;
				int df_Type = df.getDataType();
				switch (df_Type) {
				case 136:
					service.config.setIpMac(new String(dataValue));
					ActivityManege.hostmac = service.config.getIpMac();
					print("\u5b57\u6bb5-\u4e3b\u673amac\u5730\u5740-\u4fe1\u606f\u8bf7\u6c42(DATATYPE_SYSTEM_MAC):"+service.config.getIpMac());
					break;
				case 130:
					service.config.setIpAddress(new String(dataValue));
					print("\u5b57\u6bb5-\u4e3b\u673aip\u5730\u5740(DATATYPE_SYSTEM_IPADDR):"+service.config.getIpAddress());
					break;
				case 131:
					service.config.setIpGateway(new String(dataValue));
					print("\u5b57\u6bb5-\u4e3b\u673a\u7f51\u5173\u53f7(DATATYPE_SYSTEM_GATEWAY):"+service.config.getIpGateway());
					break;
				case 132:
					service.config.setIpMask(new String(dataValue));
					print("\u5b57\u6bb5-\u4e3b\u673a\u5b50\u7f51\u63a9\u7801(DATATYPE_SYSTEM_NETMASK):"+service.config.getIpMask());
					break;
				case 133:
					if (dataValue.length < 2)
						break;
					// Java binds << before & and & before |, so this is the low byte OR the high
					// byte shifted by 8 and masked to 16 bits: bytes 0x90, 0x1F give port 8080.
					int port = dataValue[0] & 0xFF | (dataValue[1] & 0xFF) << 8 & 0xFFFF;
					service.config.setIpPort(String.valueOf(port));
					print("\u5b57\u6bb5-\u4e3b\u673aip\u7aef\u53e3\u53f7(DATATYPE_SYSTEM_PORT):"+service.config.getIpPort());
					break;
				default:
					break;
				}
			}
			service.config.saveConfig();
			return MsgType;
		}
		// Device configuration reply: builds a device from the id, function, name, room, count,
		// channel, order and function list fields. This branch has no return of its own and ends
		// at the method's final return of MsgType.
		if (MsgType == 16) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u8bbe\u5907\u914d\u7f6e\u6570\u636e\uff08DATA_RSP_DEVICE_CONFIG\uff09");
			
			ArrayList<DataFieldBean> dataField=bean.getDataField();
			DeviceBean deviceBean=null;
			for (int j = 0; j < dataField.size(); j++) {
				DataFieldBean df = dataField.get(j);
				int df_Type = df.getDataType();
				byte[] dataValue = df.getDataValue();
				if (dataValue == null || dataValue.length <= 0)
					continue;

				switch (df_Type) {
				case 4:
					deviceBean = new DeviceBean();
					deviceBean.setObjItemId(StringToByte16.toHexString(dataValue).toLowerCase());
					print("\u5b57\u6bb5-\u8bbe\u5907\u914d\u7f6edeviceid(DATATYPE_Device_Mac)\uff1a"+deviceBean.getObjItemId());
					break;
				case 49:
					int deviceFun = 0;
					if (dataValue.length >= 2) {
						// Same function-number decoding as in the device list: {0x05, 0x01} gives
						// 261, and a single byte is read unsigned.
						deviceFun = ((((((int) dataValue[0] & 0xFF) | (((int) dataValue[1]) << 8)) & 0xFFFF)));
					} else {
						deviceFun = dataValue[0] & 0xFF;
					}
					if(deviceBean!=null){
						deviceBean.setDeviceFunc(deviceFun);
					}
					break;
				
				case 6:
					if(deviceBean!=null){
						try {
							deviceBean.setName(new String(dataValue,"UTF-8"));
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
					break;
				case 48:
					if(deviceBean!=null){
						deviceBean.setRoom(getRoomDsp(dataValue));
					}
					break;
				case 51:
					if(deviceBean!=null){
						deviceBean.setDeviceNum(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u8bbe\u5907\u6570\u91cf(DATATYPE_DeviceNumber):"+deviceBean.getDeviceNum());
					}
					break;
				case 52:
					int channel = dataValue[0] & 0xFF;
					if (channel <= 0) {
						channel = 1;
					}
					if (deviceBean != null) {
						deviceBean.setMultiChannel(channel);
					}
					break;
				case 97:
					if (deviceBean != null) {
						deviceBean.setMaxChannel(dataValue[0] & 0xFF);
					}
					break;
				case 50:
					if (deviceBean != null) {
						deviceBean.setDeviceSeq(dataValue[0] & 0xFF);
					}
					break;

				case 104:
					if (deviceBean != null && dataValue != null && dataValue.length > 0) {
						// Each byte of field 104 becomes one unsigned function number, in order.
						int[] multyfunc = new int[dataValue.length];
						for (int i = 0; i < multyfunc.length; i++) {
							multyfunc[i] = dataValue[i] & 0xFF;
						}
						deviceBean.setDeviceMultyFunc(multyfunc);
					}
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u8bbe\u5907\u914d\u7f6e\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");

					break;
				default:
					break;
				}
			}
		} 
	
		// Security list reply: field 82 opens an item registered at once with
		// DataSet.updateSecurity mode 2. Device ids (4) then become the time condition, sensor or
		// device conditions, or result actions. Comparison fields 86 to 88 and field 158 refine
		// the condition read last.
		if (MsgType == 14) {
			print("\u62c9\u6570\u636e-\u6536\u5230\u5b89\u9632\u5217\u8868\u6570\u636e\uff08DATA_RSP_SECURITY\uff09");
			byte[] dataValue;
			int df_Type;
			SecurityBean securityBean=null;
			// last result bean (scene, sequence or device) of the security
			MainBean resultBean=null;
			SensorBean sensorBean=null;
			DeviceCondition condition=null;
			DeviceCondition.Condition deviceCondition=null;
			
			ArrayList<DataFieldBean> dfs2=bean.getDataField();
			for (int i = 0; i < dfs2.size(); i++) {

				DataFieldBean df2 = dfs2.get(i);
				df_Type = df2.getDataType();
				dataValue = df2.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
				
				switch (df_Type) {
				case 82:
					securityBean = new SecurityBean();
					securityBean.setObjItemId(StringToByte16.toHexString(dataValue));
					DataSet.updateSecurity(securityBean, 2);
					print("\u5b57\u6bb5-\u5b89\u9632id(DATATYPE_SECURITY_DESCRIB):"+securityBean.getObjItemId());
					break;
				case 83:
					if(securityBean!=null){
						try {
							securityBean.setName(new String(dataValue,"UTF-8"));
							print("\u5b57\u6bb5-\u5b89\u9632\u540d\u79f0(DATATYPE_SECURITY_NAME):"+securityBean.getName());
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							print("\u5b57\u6bb5-\u5b89\u9632\u540d\u79f0(DATATYPE_SECURITY_NAME) UnsupportedEncodingException");
						}
					}
					break;
				case 85:
					if(securityBean!=null){
						// This sensor count is the number of condition entries, the time condition
						// included; it decides where the device ids that follow are filed.
						securityBean.setSensorCount(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u5b89\u9632\u4f20\u611f\u5668\u4e2a\u6570(DATATYPE_SECURITY_COUNT_NEED):"+securityBean.getSensorCount());
					}
					else{
						print("\u5b57\u6bb5-\u5b89\u9632\u4f20\u611f\u5668\u4e2a\u6570(DATATYPE_SECURITY_COUNT_NEED) is null");
					}
					break;
				case 84:
					if(securityBean!=null){
						// Only bytes 0 and 1 change the flag; any other value leaves the earlier
						// state.
						if(dataValue[0]==0)
							securityBean.setOnoff(false);
						else if(dataValue[0]==1)
							securityBean.setOnoff(true);
						print("\u5b57\u6bb5-\u5b89\u9632\u5f00\u5173\u6807\u8bc6(DATATYPE_SECURITY_ONOFF_FLAG):"+securityBean.isOnoff());

					}
					else{
						print("\u5b57\u6bb5-\u5b89\u9632\u5f00\u5173\u6807\u8bc6(DATATYPE_SECURITY_ONOFF_FLAG) is null");
					}
					break;
				case 145:
					if(securityBean==null){
						break;
					}
					// Repeat is inverted: byte 0 means repeat and any other byte means no repeat.
					if(dataValue[0]==0)
						securityBean.setRepeat(true);
					else
						securityBean.setRepeat(false);
					print("\u5b57\u6bb5-\u5b89\u9632\u91cd\u590d(DATATYPE_SECURITY_REPEAT):"+securityBean.isRepeat());

					break;
				case 2:
					if(securityBean!=null){
						ArrayList<MainBean> execList = securityBean.getResultList();
						// A scene or sequence result also becomes the current result bean, so the
						// command fields after it fail the instanceof checks below and are
						// ignored.
						resultBean=new SceneBean();
						resultBean.setObjItemId(StringToByte16.toHexString(dataValue));
						execList.add(resultBean);
						print("\u5b57\u6bb5-\u5b89\u9632\u573a\u666fid(DATATYPE_Scene_Desc):"+resultBean.getObjItemId());

					}
					else{
						print("\u5b57\u6bb5-\u5b89\u9632\u573a\u666fid(DATATYPE_Scene_Desc) is null");
					}
					break;
				case 138:
					if(securityBean!=null){
						ArrayList<MainBean> execList = securityBean.getResultList();
						resultBean=new SequenceBean();
						resultBean.setObjItemId(StringToByte16.toHexString(dataValue));
						execList.add(resultBean);
						print("\u5b57\u6bb5-\u5b89\u9632\u5e8f\u5217id(DATATYPE_Sequence_Desc):"+resultBean.getObjItemId());

					}
					else{
						print("\u5b57\u6bb5-\u5b89\u9632\u5e8f\u5217id(DATATYPE_Sequence_Desc) is null");
					}
					break;
				case 4:
					String demicId=StringToByte16.toHexString(dataValue).toLowerCase();
					print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac):"+demicId);
					// an all-zero id marks the time condition
					if(demicId!=null&&demicId.equals("0000000000000000")){
						// The time condition is held apart from the condition list and clears the
						// current device condition.
						sensorBean=new SensorBean();
						sensorBean.setObjItemId(demicId);
						securityBean.setTimeSensorBean(sensorBean);
						print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac) time");
						
						condition=null;
						break;
					}
					
					
					ArrayList<Object> list = securityBean.getConditionList();
					// The number of conditions so far includes the time condition when present,
					// and is compared with the sensor count from field 85.
					int sensorsize=list.size();
					if(securityBean.getTimeSensorBean()!=null)
						sensorsize++;
					print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac) sensorsize:"+sensorsize+" securityBean.getSensorCount():"+securityBean.getSensorCount());
					// once all conditions are read, further devices are results
					if (securityBean.getSensorCount() <= sensorsize) {
						// With a sensor count of 2: after the time id, a sensor id sees a count of
						// 1, below 2, so it becomes a condition; the next id sees 2 and becomes a
						// result device.
						print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac) ----------\u7ed3\u679c\u8bbe\u5907");
						boolean isExic=false;
						ArrayList<MainBean> cmdList = securityBean.getResultList();
						MainBean newDevice = new DeviceBean();
						String mac=StringToByte16.toHexString(dataValue).toLowerCase();
						// The search reuses resultBean. If the id is already a result, resultBean
						// is left on that entry, so later command fields extend it; otherwise a
						// new device is appended and becomes current.
						for (int j = 0; j < cmdList.size(); j++) {
							resultBean=cmdList.get(j);
							if(mac.equals(resultBean.getObjItemId())){
								isExic=true;
								break;
							}
						}
						if(!isExic){
							resultBean=newDevice;
							cmdList.add(resultBean);
							resultBean.setObjItemId(mac);

						}
						condition=null;
					} else {
						
						// Whether an id is a sensor depends on that device already being in
						// DataSet with a sensor type, so the device list must be loaded before the
						// security list; unknown ids become plain device conditions.
						DeviceBean deviceBean=DataSet.getDevice(demicId);
						if(deviceBean!=null && CmdTools.DeviceType.isSensor(deviceBean.getType())){
							sensorBean=new SensorBean();
							sensorBean.setObjItemId(StringToByte16.toHexString(dataValue).toLowerCase());
							list.add(sensorBean);
							print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac) \u6761\u4ef6-\u4f20\u611f\u5668");
							condition=null;
							break;
						}
						print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac) \u6761\u4ef6-\u666e\u901a\u8bbe\u5907");
						condition=new DeviceCondition();
						condition.setDeviceId(demicId);
						list.add(condition);
					}
					// Clearing sensorBean keeps later comparison fields from landing on an earlier
					// sensor; the sensor branch breaks out before this line and so keeps its
					// sensor current.
					sensorBean=null;
					break;
					
				case 9:
					if (resultBean instanceof DeviceBean) {
						DeviceBean deviceBean = (DeviceBean) resultBean;
						if (deviceBean.getParal() != null) {
							// Result commands build up a comma list in the same way as scene
							// actions.
							deviceBean.setParal(deviceBean.getParal() + "," + new String(dataValue));
						} else {
							deviceBean.setParal(new String(dataValue));
						}
						print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907\u547d\u4ee4\u5b57\u6bb5(DATATYPE_Device_Cmd)");
					}
					break;
					
				case 10:
					if (resultBean instanceof DeviceBean) {
						DeviceBean deviceBean = (DeviceBean) resultBean;
						byte[] paralValue = deviceBean.getParalData();
						if (paralValue != null && paralValue.length > 0) {
							byte[] paralDate = new byte[paralValue.length + 1];
							System.arraycopy(paralValue, 0, paralDate, 0, paralValue.length);
							paralDate[paralDate.length - 1] = (byte) (dataValue[0] & 0xff);

							deviceBean.setParalData(paralDate);
						} else {
							deviceBean.setParalData(dataValue);
						}
					}
					break;
				case 86:
					if(sensorBean!=null){
						// For a sensor, the comparison is kept as raw bytes plus a flag. For a
						// device condition it is decoded as one unsigned byte, or two bytes
						// little-endian, and other lengths are ignored: bytes 0x10, 0x27 give
						// 10000.
						sensorBean.setValueEqual(true);
						sensorBean.setEqualValue(dataValue);
						print("\u5b57\u6bb5-\u5b89\u9632\u4f20\u611f\u7b49\u4e8e\u5b57\u6bb5(DATATYPE_SENSOR_PARAM_EQUAL)\uff1a"+sensorBean.getEqualValue());
					}
					// Device condition values need a Condition created by a field 158 first;
					// fields 87 and 88 below follow the same rule.
					if(condition!=null&&deviceCondition!=null){
						switch (dataValue.length) {
						case 1:
							deviceCondition.setEqualValue((0xFF & (int) dataValue[0]));
							break;
						case 2:
							int low = ((int) dataValue[0] & 0xFF);
							deviceCondition.setEqualValue((dataValue[1] & 0xFF) << 8 | low);
							break;
						default:
							break;
						}
					}
					break;
				case 87:
					if(sensorBean!=null){
						sensorBean.setValueLarger(true);
						sensorBean.setLargerValue(dataValue);
						print("\u5b57\u6bb5-\u5b89\u9632\u4f20\u611f\u5927\u4e8e\u5b57\u6bb5(DATATYPE_SENSOR_PARAM_LARGER)\uff1a"+sensorBean.getLargerValue());

					}
					if(condition!=null&&deviceCondition!=null){
						switch (dataValue.length) {
						case 1:
							deviceCondition.setLargerThanValue((0xFF & (int) dataValue[0]));
							break;
						case 2:
							int low = ((int) dataValue[0] & 0xFF);
							deviceCondition.setLargerThanValue((dataValue[1] & 0xFF) << 8 | low);
							break;
						default:
							break;
						}
					}
					break;
				case 88:
					if(sensorBean!=null){
						sensorBean.setValueSmaller(true);
						sensorBean.setSmallerValue(dataValue);
						print("\u5b57\u6bb5-\u5b89\u9632\u4f20\u611f\u5c0f\u4e8e\u5b57\u6bb5(DATATYPE_SENSOR_PARAM_SMALLER)\uff1a"+sensorBean.getSmallerValue());

					}
					if(condition!=null&&deviceCondition!=null){
						switch (dataValue.length) {
						case 1:
							deviceCondition.setSmallerThanValue((0xFF & (int) dataValue[0]));
							break;
						case 2:
							int low = ((int) dataValue[0] & 0xFF);
							deviceCondition.setSmallerThanValue((dataValue[1] & 0xFF) << 8 | low);
							break;
						default:
							break;
						}
					}
					break;
				case 121:
					if(securityBean!=null){
						// Push is on only for a byte of exactly 1; any other value turns it off.
						if(dataValue[0]==0x01){
							securityBean.setPushOn(true);
						} else{
							securityBean.setPushOn(false);
						}
						print("\u5b57\u6bb5-\u5b89\u9632\u63a8\u9001\u5f00\u5173(DATATYPE_SECURITY_PUSH_SWITCH)\uff1a"+securityBean.isPushOn());

					}
					break;
				case 122:
					if(securityBean!=null){
						// Language byte 0 selects Chinese push text, and any other byte English.
						securityBean.setPushLanguageType(dataValue[0]==0x00?SecurityBean.LanguageType.Chinese:SecurityBean.LanguageType.English);
						print("\u5b57\u6bb5-\u5b89\u9632\u63a8\u9001\u8bed\u8a00(DATATYPE_SECURITY_PUSH_LANGUAGE)\uff1a"+(int) dataValue[0]);
					}
					break;
				case 135:
					if(securityBean!=null){
						securityBean.setPushContent(new String(dataValue));
						print("\u5b57\u6bb5-\u5b89\u9632\u63a8\u9001\u5185\u5bb9(DATATYPE_SECURITY_PUSH_DATA)\uff1a"+securityBean.getPushContent());
					}
					break;
				case 157:
					if(securityBean!=null){
						securityBean.setResourceType(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u5b89\u9632\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):"+securityBean.getResourceType());
					}
					break;
				case 158:
					if(condition!=null){
						// Each field 158 adds a new Condition to the current device condition,
						// with the raw first byte as its value type; the comparison fields that
						// follow fill that Condition.
						deviceCondition=condition.new Condition();
						deviceCondition.setValueType(dataValue[0]);
						condition.addCondition(deviceCondition);
					
					}
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u5b89\u9632\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				default:
					break;
				}

			}
			if (securityBean!=null ) {
				print("\u901a\u77e5-\u5b89\u9632\u6536\u5230");
				// The last security item is posted with codes 8192 and 19.
				service.SendMsg_to_MainThread(8192, 19, securityBean);
			
			}
		}

		// Reached by unhandled types and by the branches above that do not return; the caller gets
		// the type back as an Integer.
		return MsgType;
	}

    /*
     * Decodes an incoming update message into changes of the app's data
     * (devices, rooms, floors, scenes, sequences, timers, security items and users).
     */
    public static Object decode_update_data(ShService service, ProtocolBean protoBean, byte[] basedata) {
        // The command is the first byte of basedata, read unsigned; the ProtocolBean only supplies
        // the fields. A null or empty basedata, a zero command or a command no case lists yields
        // null.
        int cmd;
        if (basedata != null&&basedata.length>0) {
			cmd =(basedata[0] & 0x000000ff);
        } else {
            return null;
        }
        // One loop index serves every branch below.
        int i = 0;
        if(cmd<=0){
        	return null;
        }
        // Each group builds its bean from all fields, applies the DataSet change the command
        // selects and returns the bean. In the user, room, floor, scene and timer groups, repeated
        // key fields overwrite the one bean instead of opening new ones.
        switch (cmd) {
            // user add / update / delete
            case 11:
            case 12:
            case 13: {
                print("用户更新 type:" + cmd);
                // Every field lands on this one user, so a second name field would overwrite the
                // first.
                UserBean ub = new UserBean();
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    int tag = field.getDataType();
                    switch (tag) {
                        case 12:
                            try {
                                ub.setUserName(new String(data, "UTF-8"));
                                ub.setId(data);
                                print("字段-用户名（DATATYPE_USER_NAME）:" + ub.getUserName());
                                break;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                break;
                            }
                        case 13:
                            // Same decryption rule as in decode_data: AES with the session key,
                            // only when encryption is on and the key is 16 bytes.
                            if(ActivityManege.isEncrypt&&ActivityManege.randomKey!=null&&ActivityManege.randomKey.length == 16){
                            	data = AesEncrypt.decrypt(ActivityManege.randomKey, data);
                            }
                            ub.setPassword(new String(data));
                            print("字段-用户名（DATATYPE_USER_PSW）:");
                            break;
                        case 2: {
                            SceneBean b = new SceneBean();
                            b.setObjItemId(StringToByte16.toHexString(data));
                            ub.addResource(b);
                            print("字段-用户资源-场景:" + b.getObjItemId());
                            break;
                        }
                        case 20: {
                            TimerBean b = new TimerBean();
                            b.setObjItemId(StringToByte16.toHexString(data));
                            ub.addResource(b);
                            print("字段-用户资源-定时器:" + b.getObjItemId());
                            break;
                        }
                        case 48: {
                            RoomBean b = new RoomBean();
                            b.setObjItemId(getRoomDsp(data));
                            ub.addResource(b);
                            print("字段-用户资源-房间:" + b.getObjItemId());
                            break;
                        }
                        case 82: {
                            SecurityBean b = new SecurityBean();
                            b.setObjItemId(StringToByte16.toHexString(data));
                            ub.addResource(b);
                            print("字段-用户资源-安防:" + b.getObjItemId());
                            break;
                        }
                        case 138: {
                            SequenceBean b = new SequenceBean();
                            b.setObjItemId(StringToByte16.toHexString(data));
                            ub.addResource(b);
                            print("字段-用户资源-序列:" + b.getObjItemId());
                            break;
                        }
                        case 14:
                        	//用户权限
                        	if(data!=null&&!data.equals("")){
                        		ub.setAuthRight(data[0]);
                        		// The rights are copied to the logged-in user when the names
                        		// match, which needs the name field to come before the rights
                        		// field.
                        		if(service.getCurLoginUser().getUserName().equals(ub.getUserName()))
                        			service.getCurLoginUser().setAuthRight(ub.getAuthRight());
                        	} 
                            break;
                        default:
                            break;
                    }
                }
                // 11 adds with mode 1, 12 updates with mode 3 and 13 deletes; the bean is returned
                // in every case.
                if (cmd == 11) {
                    DataSet.updateUser(ub, 1);
                } else if (cmd == 13) {
                	DataSet.deleteUser(ub);
                } else if (cmd == 12) {
                	DataSet.updateUser(ub, 3);
                }
                return ub;
            }
            // room add / delete / update
            case 15:
            case 16:
            case 14: {
            	if(cmd==15){
            		print("收到房间添加(SERVER_ROOM_ADD)");
            	}else if(cmd==16){
            		print("收到房间删除(SERVER_ROOM_DEL)");
            	}else if(cmd==14){
            		print("收到房间更新(SERVER_ROOM_UPDATE)");
            	}
                // One room bean collects all fields, so repeated fields of one type keep the last
                // value.
                RoomBean r = new RoomBean();
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 48:
                            r.setObjItemId(getRoomDsp(data));
                            print("字段-房间id(DATATYPE_RoomDesc):" + r.getObjItemId());
                            break;
                        case 54:
                            try {
                                String roomName=new String(data, "UTF-8");
                                r.setName(roomName);
                                print("字段-房间名称(DATATYPE_RoomName):" + r.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 55:
                            r.setImagePath(new String(data));
                            print("字段-房间图片(DATATYPE_RoomImage):" + r.getImagePath());
                            break;
                        case 153:
                            r.setFloorId(StringToByte16.toHexString(data));
                            print("字段-楼层标识(DATATYPE_FLOOR_DESCRIP):" + r.getFloorId());
                            break;
                        case 157:
                            r.setResourceType(data[0] & 0x000000ff);
                            print("字段-房间资源更新(DATATYPE_RESOURCE_TYPE):" + r.getResourceType());
                            break;
                        default:
                            break;
                    }
                }
                // 15 adds with mode 1, 14 updates with mode 3 and 16 deletes.
                if (cmd == 15) {
                    DataSet.updateRoom(r, 1);
                } else if (cmd == 14) {
                    DataSet.updateRoom(r, 3);
                } else if (cmd == 16) {
                    DataSet.deleteRoom(r);
                }
                return r;
            }
            // floor add / delete / update
            case 33:
            case 35:
            case 34: {
            	if (cmd == 33) {
                    print("收到楼层添加(SERVER_FLOOR_ADD)");
                } else if (cmd == 35) {
                	print("收到楼层删除(SERVER_FLOOR_DEL)");
                } else if (cmd == 34) {
                	print("收到楼层更新(SERVER_FLOOR_UPDATE)");
                }
                // 33 adds, 34 updates and 35 deletes one floor built from fields 153, 154 and 155.
                FloorBean fb = new FloorBean();
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 153:
                            fb.setObjItemId(StringToByte16.toHexString(data));
                            print("字段-楼层标识(DATATYPE_FLOOR_DESCRIP):" + fb.getObjItemId());
                            break;
                        case 154:
                            try {
                                fb.setName(new String(data, "UTF-8"));
                                print("字段-楼层名称(DATATYPE_FLOOR_NAME):" + fb.getName());
                                break;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                break;
                            }
                        case 155:
                            fb.setImagePath(new String(data));
                            print("字段-楼层图片(DATATYPE_FLOOR_PIC):" + fb.getImagePath());
                            break;
                        default:
                            break;
                    }
                }
                if (cmd == 33) {
                    DataSet.updateFloor(fb, 1);
                } else if (cmd == 34) {
                    DataSet.updateFloor(fb, 3);
                } else if (cmd == 35) {
                    DataSet.deleteFloor(fb);
                }
                return fb;
            }
            // scene add / delete / update
            case 5:
            case 4:
            case 6: {
            	if(cmd==5){
            		print("场景删除-SERVER_SCENE_DEL");
            	}else if(cmd==4){
            		print("场景添加-SERVER_SCENE_ADD");
            	}else if(cmd==6){
            		print("场景更新-SERVER_SCENE_UPDATE");
            	}

                // One scene bean is built per message, so the fields 48, 2, 94, 157 and 1 may come
                // in any order relative to the actions.
                SceneBean sb = new SceneBean();
                DeviceBean curDevice = null;
                TimerBean curTimer = null;
                MainBean currentBean = null;
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 4:
                            // With VersionUtil.isMoreThanVersion100 set, every device field
                            // appends an action; otherwise an id already anywhere in the list adds
                            // no new entry.
                            if (VersionUtil.isMoreThanVersion100) {
                                curDevice = new DeviceBean();
                                String id22 = StringToByte16.toHexString(data).toLowerCase();
                                sb.getBeanList().add(curDevice);
                                curDevice.setObjItemId(id22);
                            } else {
                                boolean exit = false;
                                curDevice = new DeviceBean();
                                ArrayList<MainBean> list = sb.getBeanList();
                                String did = StringToByte16.toHexString(data).toLowerCase();
                                for (int j = 0; j < list.size(); j++) {
                                    MainBean dbc = list.get(j);
                                    if (did.equals(dbc.getObjItemId())) {
                                        exit = true;
                                        break;
                                    }
                                }
                                if (!exit) {
                                    sb.getBeanList().add(curDevice);
                                    curDevice.setObjItemId(did);
                                }
                            }
                            // currentBean records the kind of action read last, so that field 80
                            // can choose between the timer and the device.
                            currentBean = curDevice;
                            print("字段-场景设备mac(DATATYPE_Device_Mac):" + curDevice.getObjItemId());
                            break;
                        case 20:
                            curTimer = new TimerBean();
                            curTimer.setObjItemId(StringToByte16.toHexString(data));
                            sb.getBeanList().add(curTimer);
                            currentBean = curTimer;
                            print("字段-场景定时器mac(DATATYPE_TimerDesc):" + curTimer.getObjItemId());
                            break;
                        case 82:
                            curDevice = new SecurityBean();
                            curDevice.setObjItemId(StringToByte16.toHexString(data));
                            sb.getBeanList().add(curDevice);
                            print("字段-场景安防mac(DATATYPE_SECURITY_DESCRIB):" + curDevice.getObjItemId());
                            currentBean = curDevice;
                            break;
                        case 9:
                            if (curDevice != null) {
                                curDevice.setParal(curDevice.getParal() != null ? curDevice.getParal() + "," + new String(data) : new String(data));
                                print("字段-场景设备cmd(DATATYPE_Device_Cmd)");
                            }
                            break;
                        case 10:
                            if (curDevice != null) {
                                byte[] paraccc = curDevice.getParalData();
                                if (paraccc != null && paraccc.length > 0) {
                                    byte[] newparaccc = new byte[paraccc.length + 1];
                                    System.arraycopy(paraccc, 0, newparaccc, 0, paraccc.length);
                                    newparaccc[newparaccc.length - 1] = (byte) (data[0] & 0xff);
                                    curDevice.setParalData(newparaccc);
                                } else {
                                    curDevice.setParalData(data);
                                }
                            }
                            break;
                        case 22:
                            if (curTimer != null) {
                                curTimer.setOn(data[0] == 1);
                            }
                            break;
                        case 80:
                            if (currentBean != null && data.length >= 2) {
                                if (currentBean instanceof TimerBean) {
                                    if (curTimer != null) {
                                        // The delay is little-endian: bytes 0x2C, 0x01 give 300,
                                        // as in the scene lists.
                                        curTimer.setDelay((data[0] & 0xFF) | ((data[1] & 0xFF) << 8));
                                        print("字段-场景定时器延时(DATATYPE_Scene_Device_Delay):" + curTimer.getDelay());
                                    }
                                } else {
                                    if (curDevice != null) {
                                        curDevice.setActionDelay((data[0] & 0xFF) | ((data[1] & 0xFF) << 8));
                                        print("字段-场景设备延时(DATATYPE_Scene_Device_Delay):" + curDevice.getActionDelay());
                                    }
                                }
                            }
                            break;
                        case 84:
                            if (curDevice != null) {
                                ((SecurityBean) curDevice).setOnoff(data[0] == 1);
                            }
                            break;
                        case 48:
                            // The room is taken as given here, without the isSupportSceneRoom
                            // check the list replies use.
                            sb.setRoomId(getRoomDsp(data));
                            print("字段-场景房间标识(DATATYPE_RoomDesc):" + sb.getRoomId());
                            break;
                        case 2:
                            sb.setObjItemId(StringToByte16.toHexString(data));
                            sb.setImagePath(SceneConstant.getSceneMaskArr(new String(data)));
                            print("字段-场景描述(DATATYPE_Scene_Desc):" + sb.getObjItemId());

                            break;
                        case 94:
                            sb.setImagePath(new String(data));
                            break;
                        case 157:
                            sb.setResourceType(data[0] & 0x000000ff);
                            print("字段-场景资源更新(DATATYPE_RESOURCE_TYPE):" + sb.getResourceType());
                            break;
                        case 1:
                            try {
                                sb.setName(new String(data, "UTF-8"));
                                print("字段-场景名称(DATATYPE_Scene_Name):" + sb.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
                // 4 adds with mode 1, 6 updates with mode 3 and 5 deletes.
                if (cmd == 4) {
                    DataSet.updateScene(sb, 1);
                } else if (cmd == 6) {
                    DataSet.updateScene(sb, 3);
                } else if (cmd == 5) {
                    DataSet.deleteScene(sb);
                }
                return sb;
            }
            // sequence add / update / delete
            case 27:
            case 29:
            case 28: {
                // The sequence starts null and is created by field 138, so any earlier field that
                // needs it is dropped; a second 138 replaces the sequence along with its steps.
                SequenceBean seq = null;
                SceneBean scene = null;
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 2:
                            scene = new SceneBean();
                            scene.setObjItemId(StringToByte16.toHexString(data));
                            if (seq != null) {
                                seq.getItemList().add(scene);
                                print("字段-序列场景描述(DATATYPE_Scene_Desc):" + scene.getObjItemId());
                            }
                            break;
                        case 48:
                            if (seq != null) {
                                seq.setRoomId(getRoomDsp(data));
                                print("字段-序列房间标识(DATATYPE_RoomDesc):" + seq.getRoomId());
                            }
                            break;
                        case 141:
                            if (scene != null && data.length >= 2) {
                                // Bytes 0xE8, 0x03 give a delay of 1000; the step must already
                                // have been opened by a field 2.
                                scene.setDelay((data[0] & 0xFF) | (data[1] << 8));
                                print("字段-序列延时(DATATYPE_Sequence_Delay):" + scene.getDelay());
                            }
                            break;
                        case 140:
                            if (seq != null) {
                                seq.setImagePath(new String(data));
                                print("字段-序列图片(DATATYPE_Sequence_Pic):" + seq.getImagePath());
                            }
                            break;
                        case 138:
                            seq = new SequenceBean();
                            seq.setObjItemId(StringToByte16.toHexString(data));
                            print("字段-序列mac(DATATYPE_Sequence_Desc):" + seq.getObjItemId());
                            break;
                        case 139:
                            if (seq != null) {
                                try {
                                    seq.setName(new String(data, "UTF-8"));
                                    print("字段-序列名称(DATATYPE_Sequence_Name):" + seq.getName());
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;

                        case 157:
                            if (seq != null) {
                                seq.setResourceType(data[0] & 0x000000ff);
                                print("字段-序列资源更新(DATATYPE_RESOURCE_TYPE):" + seq.getResourceType());
                            }
                            break;
                        default:
                            break;
                    }
                }

                if (cmd == 27) {
                	print("收到序列更新数据-添加");
                    DataSet.updateSequence(seq, 1);
                } else if (cmd == 29) {
                	print("收到序列更新数据-更新");
                	//获取旧的序列对象信息
                	int oldindex = DataSet.sequenceList.indexOf(seq);
                	if(oldindex>-1){
                	    SequenceBean oldseq = DataSet.sequenceList.get(oldindex);
                	    seq.setClickNum(oldseq.getClickNum());
                	}
                    DataSet.updateSequence(seq, 3);
                    
                } else if (cmd == 28) {
                	print("收到序列更新数据-删除");
                    DataSet.deleteSequence(seq);
                }
                return seq;
            }
            // timer add / delete / update
            case 7:
            case 9:
            case 8: {
                // One timer collects all fields. 7 adds with mode 1, 9 updates with mode 3 and 8
                // deletes; on/off and repeat use the same thresholds as the timer list: nonzero
                // for on, above 1 for repeat.
                TimerBean tb = new TimerBean();
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 138:
                            tb.setSceneId(StringToByte16.toHexString(data));
                            tb.setType(4);
                            print("字段-定时器 序列描述符(DATATYPE_Sequence_Desc):" + tb.getSceneId());
                            break;
                        case 2:
                            tb.setSceneId(StringToByte16.toHexString(data));
                            tb.setType(2);
                            print("字段-定时器 场景描述符(DATATYPE_Scene_Desc):" + tb.getSceneId());
                            break;
                        case 18:
                            tb.setScenenum(data[0] & 0x000000ff);
                            print("字段-定时器 场景数量(DATATYPE_SceneCount):" + tb.getScenenum());
                            break;
                        case 20:
                            tb.setObjItemId(StringToByte16.toHexString(data));
                            break;
                        case 21:
                            try {
                                tb.setName(new String(data, "UTF-8"));
                                print("字段-定时器名称(DATATYPE_TimerName):" + tb.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 25:
                            tb.setTimerbegin(new String(data));
                            print("字段-定时器 开始时间(DATATYPE_TimerBegin):" + tb.getTimerbegin());
                            break;
                        case 26:
                            tb.setTimerend(new String(data));
                            print("字段-定时器 结束时间(DATATYPE_TimerEnd):" + tb.getTimerend());
                            break;
                        case 22:
                            if ((data[0] & 0x000000ff) > 0) {
                                tb.setOn(true);
                            } else {
                                tb.setOn(false);
                            }
                            print("字段-定时器是能(DATATYPE_TimerStartStop):" + tb.isOn());
                            break;
                        case 23:
                            if ((data[0] & 0x000000ff) > 1) {
                                tb.setRepeat(true);
                            } else {
                                tb.setRepeat(false);
                            }
                            print("字段-定时器 循环(DATATYPE_TimerWeek):" + tb.isRepeat());
                            break;
                        case 157:
                            tb.setResourceType(data[0] & 0x000000ff);
                            print("字段-定时器资源更新(DATATYPE_RESOURCE_TYPE):" + tb.getResourceType());
                            break;
                        default:
                            break;
                    }
                }
                if (cmd == 7) {
                    DataSet.updateTimer(tb, 1);
                } else if (cmd == 9) {
                    DataSet.updateTimer(tb, 3);
                } else if (cmd == 8) {
                    DataSet.deleteTimer(tb);
                }
                return tb;
            }
            // security add / delete / update
            case 17:
            case 18:
            case 19: {
                // The bean exists before any field so that fields ahead of 82 still have a target;
                // a field 82 replaces it with a new one and drops what those earlier fields set.
                SecurityBean curSecurity = new SecurityBean();
                MainBean curDeviceBean = null;
                SensorBean curSensor = null;
                DeviceCondition curCondition = null;
                DeviceCondition.Condition con = null;
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 82:
                            curSecurity = new SecurityBean();
                            curSecurity.setObjItemId(StringToByte16.toHexString(data));
                            print("字段-安防id(DATATYPE_SECURITY_DESCRIB):" + curSecurity.getObjItemId());
                            break;
                        case 83:
                            try {
                                if (curSecurity != null) {
                                    curSecurity.setName(new String(data, "UTF-8"));
                                }
                                print("字段-安防名字(DATATYPE_SECURITY_NAME):" + curSecurity.getName());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 84:
                            if (curSecurity != null) {
                                if (data[0] == 0x00) {
                                    curSecurity.setOnoff(false);
                                } else if (data[0] == 0x01) {
                                    curSecurity.setOnoff(true);
                                }
                                print("字段-安防开关(DATATYPE_SECURITY_ONOFF_FLAG):" + curSecurity.isOnoff());
                            }
                            break;
                        case 85:
                            if (curSecurity != null) {
                                curSecurity.setSensorCount(data[0] & 0x000000ff);
                            }
                            print("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED):" + curSecurity.getSensorCount());
                            break;
                        case 4: {
                            String deviceMac = StringToByte16.toHexString(data).toLowerCase();
                            boolean bExist = false;
                            print("字段-安防设备id(DATATYPE_Device_Mac):" + deviceMac);
                            if (deviceMac != null && deviceMac.equals("0000000000000000")) {
                                //时间设备加入
                                curSensor = new SensorBean();
                                curSensor.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                                curSecurity.setTimeSensorBean(curSensor);
                                print("字段-安防设备id(DATATYPE_Device_Mac) time");
                                curCondition = null;
                            } else {
                                ArrayList<Object> list = curSecurity.getConditionList();
                                int size = list.size();
                                if (curSecurity.getTimeSensorBean() != null) {
                                    size += 1;
                                }
                                // once all conditions are known, further ids are result devices
                                if (curSecurity.getSensorCount() <= size) {
                                    print("字段-安防设备id(DATATYPE_Device_Mac)" + "------------ 结果设备");
                                    ArrayList<MainBean> list22 = curSecurity.getResultList();
                                    MainBean bc = new DeviceBean();

                                    // An id already among the results is reused as the current
                                    // action, so its later command fields extend it; a new id
                                    // becomes a new DeviceBean result.
                                    ArrayList<MainBean> resultList = curSecurity.getResultList();
                                    String id22 = StringToByte16.toHexString(data).toLowerCase();
                                    bExist = false;
                                    for (int j = 0; j < resultList.size(); j++) {
                                        MainBean item = resultList.get(j);
                                        if (id22.equals(item.getObjItemId())) {
                                            bc = item;
                                            bExist = true;
                                            break;
                                        }
                                    }

                                    if (!bExist) {
                                        list22.add(bc);
                                        bc.setObjItemId(id22);
                                    }
                                    curDeviceBean = bc;
                                    curSensor= null;
                                    curCondition = null;
                                } else {
                                    // Sensor detection reads DataSet.deviceMap directly by the
                                    // lowercase id, so the device must already be loaded;
                                    // otherwise the id becomes a plain device condition.
                                    DeviceBean dbean = DataSet.deviceMap.get(deviceMac);
                                    if (dbean != null && CmdTools.DeviceType.isSensor(dbean.getType())) {
                                        curSensor = new SensorBean();
                                        curSensor.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                                        list.add(curSensor);
                                        curCondition = null;
                                    } else {
                                        curCondition = new DeviceCondition();
                                        curCondition.setDeviceId(deviceMac);
                                        list.add(curCondition);
                                        curSensor = null;
                                    }
                                }
                            }
                            break;
                        }
                        case 2: {
                            // Scene and sequence results become the current action as well.
                            ArrayList<MainBean> list = curSecurity.getResultList();
                            SceneBean sb = new SceneBean();
                            sb.setObjItemId(StringToByte16.toHexString(data));
                            list.add(sb);
                            curDeviceBean = sb;
                            print("字段-安防中场景id(DATATYPE_Scene_Desc):" + curDeviceBean.getObjItemId());
                            break;
                        }
                        case 138: {
                            ArrayList<MainBean> list1 = curSecurity.getResultList();
                            SequenceBean se = new SequenceBean();
                            se.setObjItemId(StringToByte16.toHexString(data));
                            list1.add(se);
                            curDeviceBean = se;
                            print("字段-安防序列id(DATATYPE_Sequence_Desc):" + curDeviceBean.getObjItemId());
                            break;
                        }
                        case 9:
                            if (curDeviceBean != null) {
                                DeviceBean dc = (DeviceBean) curDeviceBean;
                                dc.setParal(dc.getParal() != null ? dc.getParal() + "," + new String(data) : new String(data));
                            }
                            print("字段-安防设备命令(DATATYPE_Device_Cmd)");
                            break;
                        case 10:
                            if (curDeviceBean != null) {
                                DeviceBean dc = (DeviceBean) curDeviceBean;
                                byte[] paraccc = dc.getParalData();
                                if (paraccc != null && paraccc.length > 0) {
                                    byte[] newparaccc = new byte[paraccc.length + 1];
                                    System.arraycopy(paraccc, 0, newparaccc, 0, paraccc.length);
                                    newparaccc[newparaccc.length - 1] = (byte) (data[0] & 0xff);
                                    dc.setParalData(newparaccc);
                                } else {
                                    dc.setParalData(data);
                                }
                            }
                            print("字段-安防设备命令数据(DATATYPE_Device_CmdData)");
                            break;
                        case 145:
                            if (curSecurity != null) {
                                if (data[0] == 0x00) {
                                    curSecurity.setRepeat(true);
                                } else {
                                    curSecurity.setRepeat(false);
                                }
                                print("字段-安防重复update(DATATYPE_SECURITY_REPEAT):" + curSecurity.isRepeat());
                            }
                            break;
                        case 86:
                            if (curSensor != null) {
                                curSensor.setValueEqual(true);
                                curSensor.setEqualValue(data);
                                print("字段-安防传感等于字段(DATATYPE_SENSOR_PARAM_EQUAL)：" + curSensor.getEqualValue());
                            }
                            if (curCondition != null&&con!=null) {
                            	int  d =0;
                            	// Condition values are one unsigned byte, or two bytes with the
                            	// low byte first; other lengths break out and leave the condition
                            	// unchanged.
                            	if (data.length == 1) {
                            		d =(data[0] & 0x000000ff);
								}else if(data.length == 2){
									d = (data[0] & 0x000000ff)|((data[1]<<8));
								}else {
									break;
								}
								con.setEqualValue(d);
                            }
                            break;
                        case 157:
                            if (curSecurity != null) {
                                curSecurity.setResourceType(data[0] & 0x000000ff);
                                print("字段-安防资源更新(DATATYPE_RESOURCE_TYPE):" + curSecurity.getResourceType());
                            }
                            break;
                        case 121:
                            if (curSecurity != null) {
                                if (data[0] == 1) {
                                    curSecurity.setPushOn(true);
                                } else {
                                    curSecurity.setPushOn(false);
                                }
                                print("字段-安防推送状态(DATATYPE_SECURITY_PUSH_SWITCH)：" + curSecurity.isPushOn());
                            }
                            break;
                        case 122:
                            if (curSecurity != null) {
                                curSecurity.setPushLanguageType(data[0] == 0 ? SecurityBean.LanguageType.Chinese : SecurityBean.LanguageType.English);
                            }
                            break;
                        case 135:
                            if (curSecurity != null) {
                                curSecurity.setPushContent(new String(data));
                            }
                            break;
                        case 87:
                            if (curSensor != null) {
                                curSensor.setValueLarger(true);
                                curSensor.setLargerValue(data);
                                print("字段-安防传感大于字段(DATATYPE_SENSOR_PARAM_LARGER)：" + curSensor.getLargerValue());
                            }
                            if (curCondition != null&&con!=null) {
                            	int  d =0;
                            	if (data.length == 1) {
                            		d =(data[0] & 0x000000ff);
								}else if(data.length == 2){
									d = (data[0] & 0x000000ff)|((data[1]<<8));
								}else {
									break;
								}
								con.setLargerThanValue(d);
                            }
                            break;
                        case 88:
                            if (curSensor != null) {
                                curSensor.setValueSmaller(true);
                                curSensor.setSmallerValue(data);
                                print("字段-安防传感小于字段(DATATYPE_SENSOR_PARAM_SMALLER)：" + curSensor.getSmallerValue());
                            }
                            if (curCondition != null) {
                            	if (con!=null) {
	                            	int  d =0;
	                            	if (data.length == 1) {
	                            		d =(data[0] & 0x000000ff);
	                            		con.setSmallerThanValue(d);
									}else if(data.length == 2){
										d = (data[0] & 0x000000ff)|((data[1]<<8));
										con.setSmallerThanValue(d);
									}
									print("字段-安防测试  普通设备小于字段(DATATYPE_SENSOR_PARAM_SMALLER)："+con.getSmallerThanValue());
								}
							}
                            break;
                        case 158:	//普通设备位置段
                        	if(curCondition!=null){
                        		// A field 158 adds a Condition to the current device condition,
                        		// and comparison fields 86 to 88 then fill it.
                        		con = curCondition.new Condition();
                        		con.setValueType(data[0]);
                        		curCondition.addCondition(con);
								print("字段-安防测试  普通设备位置(DATATYPE_STATE_POS)："+con.getValueType());
							}
                        	break;
                        default:
                            break;
                    }
                }
                // 17 adds with mode 1, 19 updates with mode 3 and 18 deletes.
                if (cmd == 17) {
                    DataSet.updateSecurity(curSecurity, 1);
                } else if (cmd == 19) {
                    DataSet.updateSecurity(curSecurity, 3);
                } else if (cmd == 18) {
                    DataSet.deleteSecurity(curSecurity);
                }
                return curSecurity;
            }
            // these answers hand back the raw value of one field
            case 23:
                // Returns the first nonempty field of type 116 as it is. An empty array, not null,
                // signals that none was found, which keeps this apart from the null of unknown
                // commands.
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data != null && data.length > 0 && field.getDataType() == 116) {
                        return data;
                    }
                }
                return new byte[0];
            case 32:
                // Same lookup for field 149, with an empty array when it is absent.
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data != null && data.length > 0 && field.getDataType() == 149) {
                        return data;
                    }
                }
                return new byte[0];
            case 240:
            case 241:
            case 242:
                // All three commands share one lookup for field 249, with an empty array when it
                // is absent.
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data != null && data.length > 0 && field.getDataType() == 249) {
                        return data;
                    }
                }
                return new byte[0];
            // host ip information update
            case 26:
                // Same network fields as the host reply in decode_data, except the MAC. The config
                // is saved after the loop and null is returned, so callers get no result object
                // for this command.
                print("收到主机ip信息更新");
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 130:
                            service.config.setIpAddress(new String(data));
                            print("字段-主机ip地址(DATATYPE_SYSTEM_IPADDR):" + service.config.getIpAddress());
                            break;
                        case 131:
                            service.config.setIpGateway(new String(data));
                            print("字段-主机网关号(DATATYPE_SYSTEM_GATEWAY):" + service.config.getIpGateway());
                            break;
                        case 132:
                            service.config.setIpMask(new String(data));
                            print("字段-主机子网掩码(DATATYPE_SYSTEM_NETMASK):" + service.config.getIpMask());
                            break;
                        case 133: {
                            if (data.length < 2) {
                                break;
                            }
                            // Low byte first: bytes 0x50, 0x00 give port 80.
                            int port = ((data[0] & 0x00ff) | (((data[1] & 0xff) << 8) & 0xffff));
                            service.config.setIpPort(String.valueOf(port));
                            print("字段-主机ip端口号(DATATYPE_SYSTEM_PORT):" + service.config.getIpPort());
                            break;
                        }
                        default:
                            break;
                    }
                }
                service.config.saveConfig();
                return null;
            // push state update
            case 25:
                print("收到推送状态更新");
                // Any nonzero byte in field 120 enables push. The reply mirrors DataSet.pushState
                // as {1} or {0}, and pushState keeps its old value when the field is absent.
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 120:
                            if (data[0] == 0) {
                                DataSet.pushState = false;
                            } else {
                                DataSet.pushState = true;
                            }
                            print("字段-推送状态(DATATYPE_APP_PUSHID_STATE):" + DataSet.pushState);
                            break;
                        default:
                            break;
                    }
                }
                if (DataSet.pushState) {
                    return new byte[]{1};
                } else {
                    return new byte[]{0};
                }
            // parameter update of a known device
            case 30: {
                // Parameter update for a device already in DataSet: field 4 looks it up through a
                // probe bean with the same id, and field 10 then sets that device's parameter.
                DeviceBean target = null;
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 4: {
                            String deviceId = StringToByte16.toHexString(data).toLowerCase();
                            DeviceBean probe = new DeviceBean();
                            probe.setObjItemId(deviceId);
                            target = DataSet.getDevice(probe);
                            print("字段-设备标识(DATATYPE_Device_Mac):" + deviceId);
                            break;
                        }
                        case 10:
                            // A value whose first byte is 0 is not applied, though it is still
                            // logged.
                            if (target != null && data[0] != 0) {
                                target.setParameter(data);
                            }
                            PrintUtil.BytesPrintV(data, "字段-设备状态参数(DATATYPE_Device_CmdData)", "DataCenter");
                            break;
                        default:
                            break;
                    }
                }
                // The config is saved and DataSet updated after all fields, using the device found
                // last.
                DeviceConfigUtil.saveConfigData(target, service);
                DataSet.updateDevice(target);
                return target;
            }
            // language
            case 31:
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        // 0 gives simplified Chinese, 1 traditional Chinese and any other byte
                        // English, the same mapping as decode_data; the comparison is on the
                        // signed byte.
                        case 146:
                            if (data[0] == 0) {
                                DataSet.language = CmdTools.Language.CHINESE_SIMPLE;
                            } else if (data[0] == 1) {
                                DataSet.language = CmdTools.Language.CHINESE_TRADITIONAL;
                            } else {
                                DataSet.language = CmdTools.Language.ENGLISH;
                            }
                            print("收到推送状态更新:" + DataSet.language);
                            break;
                        default:
                            break;
                    }
                }
                return DataSet.language;
            // device configuration add / edit / delete
            case 20:
            case 21:
            case 22: {
                // The configuration bean is only logged and returned; this group makes no DataSet
                // change.
                DeviceBean cfg = new DeviceBean();
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    switch (field.getDataType()) {
                        case 4:
                            cfg.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                            break;
                        case 6:
                            try {
                                cfg.setName(new String(data, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 97:
                            cfg.setMaxChannel(data[0] & 0xff);
                            break;
                        case 104: {
                            int[] funcs = new int[data.length];
                            for (int j = 0; j < funcs.length; j++) {
                                funcs[j] = data[j] & 0xff;
                            }
                            cfg.setDeviceMultyFunc(funcs);
                            break;
                        }
                        case 48:
                            cfg.setRoom(getRoomDsp(data));
                            break;
                        case 49:
                            // (data[0] & 0xff) | (data[1] << 8), masked to 16 bits: bytes 0x05,
                            // 0x01 give 261, and a single byte is read unsigned.
                            cfg.setDeviceFunc(data.length >= 2 ? (data[0] & 0xff | data[1] << 8) & 0xffff : data[0] & 0xff);
                            break;
                        case 50:
                            cfg.setDeviceSeq(data[0] & 0xff);
                            break;
                        case 51:
                            cfg.setDeviceNum(data[0] & 0xff);
                            break;
                        case 52: {
                            int channel = data[0] & 0xff;
                            if (channel <= 0) {
                                channel = 1;
                            }
                            cfg.setMultiChannel(channel);
                            break;
                        }
                        default:
                            break;
                    }
                }
                if (cmd == 20) {
                    print("设备配置添加 name:" + cfg.getName());
                } else if (cmd == 21) {
                    print("设备配置编辑 name:" + cfg.getName());
                } else if (cmd == 22) {
                    print("设备配置删除 name:" + cfg.getName());
                }
                return cfg;
            }
            // device add / delete / update
            case 1:
            case 2:
            case 3: {
                // One device bean collects all fields of the add, delete or update.
                DeviceBean db = new DeviceBean();
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data == null || data.length <= 0) {
                        continue;
                    }
                    StringBuilder sb2;
                    switch (field.getDataType()) {
                        case 198:
							db.setDemoRealMac(StringToByte16.toHexString(data).toLowerCase());
							sb2 = new StringBuilder();
							sb2.append("字段-设备mac(DATATYPE_Device_real_mac):");
							sb2.append(db.getDemoRealMac());
							print(sb2.toString());
							break;
                        case 4:
                            db.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
                            sb2 = new StringBuilder();
                            sb2.append("字段-设备标识(DATATYPE_Device_Mac)-----------------:");
                            sb2.append(db.getObjItemId());
                            print(sb2.toString());
                            break;
                        case 6:
                            try {
                                db.setName(new String(data, "UTF-8"));
                                print("字段-设备名称update(DATATYPE_Device_Name):" + db.getName());
                                break;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                break;
                            }
                        case 11:
                            db.setStatus(data[0] & 0x000000ff);
                            sb2 = new StringBuilder();
                            sb2.append("字段-设备状态(DATATYPE_Device_State):");
                            sb2.append(db.getStatus());
                            sb2.append(" name:");
                            sb2.append(db.getName());
                            print(sb2.toString());
                            break;
                        case 5:
                        	try {
                        		String str = new String(data, "UTF-8");
                                db.setDeviceDesc(str);
                                
                                byte[] roomData = new byte[5];
                                // The room comes from description bytes 5 to 9 only when the
                                // description has at least 10 bytes, as in the device list.
                                if (data.length >= 5 + roomData.length) {
                                    System.arraycopy(data, 5, roomData, 0, roomData.length);
                              
                                    db.setRoom(getRoomDsp(roomData));//房间
                                }
         
                                print("字段-设备房间描述(DATATYPE_Device_Desc):" + db.getRoom());
                                db.setDeviceType(DeviceConstant.getDeviceType(str));
                                
                                print("字段-设备功能号和设备功能号(DATATYPE_Device_Desc):" + db);
                                
                                print("字段-设备Desc(DATATYPE_Device_Desc):" + db.getDeviceDesc());
                                // transToEmitter may swap in a new BoOrC4Bean or EmitterBean.
                                // Fields set earlier that it does not copy, such as status or
                                // parameter data, are not on the returned bean, and the later
                                // fields go to it.
                                db = transToEmitter(db);
                                break;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                break;
                            }
                        case 10:
                            db.setParalData(data);
                            PrintUtil.BytesPrintV(data, "字段-设备状态参数(DATATYPE_Device_CmdData)", "DataCenter");
                            break;
                        case 48:
                            db.setRoom(getRoomDsp(data));
                            print("字段-设备房间标识(DATATYPE_RoomDesc):" + db.getRoom());
                            break;
                        case 51:
                            db.setDeviceNum(data[0] & 0x000000ff);
                            print("字段-设备数量(DATATYPE_DeviceNumber):" + db.getDeviceNum());
                            break;
                        case 49: {
                            int num = 0;
                            if (data.length >= 2) {
                                num = (((data[0] & 0x00ff) | ((data[1] << 8) & 0xffff)) & 0xffff);
                            } else {
                                num = data[0] & 0x00ff;
                            }
                            db.setDeviceType(CmdTools.DeviceType.valueOf(num));
                            print("字段-设备功能号(DATATYPE_DeviceFunc):" + db.getType() +" 数值"+num);
                            db = transToEmitter(db);
                            break;
                        }
                        case 52: {
                            int channel = data[0] & 0xff;
                            if (channel <= 0) {
                                channel = 1;
                            }
							db.setMultiChannel(channel);
                            break;
                        }
                        case 58:{
                        	db.setPowerStr(data);
                        	break;
                		}
                        case 57:{
                        	db.setTimerPin(data);
                        	break;
                		}
                        case 60:
                        	db.setConfigData(new Convertion().convertToIntArray(data));
                        	break;	
                        case 105:
                        	if (data.length >= 2) {
                        		// The brand is little-endian: bytes 0x10, 0x02 give 528; the code
                        		// in field 112 uses the same layout.
                        		db.setAirconN_brand(data[0] & 0xff | (data[1] << 8));
                        		print("字段-空调品牌"+"(DATATYPE_Device_AIRCON_BRAND):" + db.getAirconN_brand());
                        	}
                        	break;
                        	
                        case 112:
                        	if (data.length >= 2) {
                        		db.setAirconN_code(data[0] & 0xff | (data[1] << 8));
                        		print("字段-空调码"+"(DATATYPE_Device_AIRCON_CODE):" + db.getAirconN_code());
                        	}
                        	break;	
							
                        case 156:
                        	if (db != null) {
								db.setForbidByLock(data[0] == 1);
								print("字段-设备是否被锁禁用(DATATYPE_DEVICE_FORBID_BY_LOCK):" + db.isForbidByLock());
							}break;
                        case 134:
                        	db.setChannelSum(data[0] & 0xff);
                        	print("字段-随心贴通道数("+"DATATYPE_Dev_ChannelSum):" + db.getChannelSum());
                        	break;
                        
                        case 170:
                        	 if (db != null) {
                                 db.setDeviceUICode(data[0] & 0xff);
                                 print("字段-家庭影院界面编号(DATATYPE_DEVICE_UI_CODE):%d", Integer.valueOf(db.getDeviceUICode()));
                        	 }
							break;
                        case 167:
                        	 if (db != null) {
                        		 db.setPic(data[0] & 0xff);
                                 print("字段-设备图标(DATATYPE_Device_Icon):" + db.getPic());
                        	 }
							break;
                        case 152:
                            if (db != null) {
                                db.setVersion(data[0] & 0xff);
                                print("字段-设备版本(DATATYPE_DEVICE_VERSION):" + db.getVersion());
                            }
                            break;
							
                        case 117:
                        	db.setNetwayMac(StringToByte16.toHexString(data).toLowerCase());
                        	break;
                        case 95:
                            db.setNetwayChannel(data[0] & 0xff);
                            break;
                        case 143:
                        	db.setMovieString(new String(data));
                        	 print("字段-影片列表(DATATYPE_MOVIE):" + db.getMovieString());
                        	break;
                        case 144:
                            db.setBackMusicUdn(new String(data));
                            print("字段-背景音乐列表(DATATYPE_MUSIC_UDN):" + db.getBackMusicUdn());
                                
                            if(db.getType()==CmdTools.DeviceType.EYE_HOLE_BRIVARO)
                            	DataSet.eyeDeviceMap.put(db.getBackMusicUdn(), db);
                            break;
                        case 96:
                            db.setOnline(data[0] == 1);
                            break;
                        case 61: {
                            String keyNames = new String(data);
                            print("字段-设备所学key値(DATATYPE_Media_learn_Key):" + keyNames);
                            // Key names here are decoded with the platform default charset, while
                            // the device list uses UTF-8; each field replaces the whole list.
                            db.setLearnKeyName(new ArrayList<>());
                            if (keyNames.equals("")) {
                                break;
                            }
                            String[] names = keyNames.split(";");
                            ArrayList<String> learnKeyName = db.getLearnKeyName();
                            for (int j = 0; j < names.length; j++) {
                                learnKeyName.add(names[j]);
                            }
                            break;
                        }
                        case 62: {
                            db.setLearnKeyValue(new ArrayList<>());
                            ArrayList<Integer> learnKeyValue = db.getLearnKeyValue();
                            for (int j = 0; j < data.length; j++) {
                                learnKeyValue.add(Integer.valueOf(data[j] & 0xff));
                                print("字段-设备所学ID値(DATATYPE_Media_learn_KeyId):" + (data[j] & 0xff));
                            }
                            break;
                        }
                        case 98: {
                            DeviceBtnListBean group = new DeviceBtnListBean();
                            group.setCmd(new String(data));
                            db.getBtnGroupList().add(group);
                            break;
                        }
                        case 99:
                            if (db.getBtnGroupList().size() > 0) {
                                ((DeviceBtnListBean) db.getBtnGroupList().get(db.getBtnGroupList().size() - 1))
                                        .setGroupName(new String(data));
                            }
                            break;
                        case 100: {
                            if (db.getBtnGroupList().size() <= 0) {
                                break;
                            }
                            ArrayList<DeviceBtnListItemBean> list2 = new ArrayList<DeviceBtnListItemBean>();
                            String str2 = new String(data);
                            String[] arrs2 = str2.split(";");
                            for (int j = 0; j < arrs2.length; j++) {
                                DeviceBtnListItemBean bean = new DeviceBtnListItemBean();
                                String[] cmds = arrs2[j].split(",");
                                if (cmds.length < 3) {
                                    continue;
                                }
                                bean.setCmd(new String(cmds[0]));
                                bean.setDelayTime(Integer.valueOf(cmds[2]));
                                if (cmds[1] != null && cmds[1].length() > 0) {
                                    String[] arrs1 = cmds[1].split(":");
                                    int value[] = new int[arrs1.length];
                                    for (int m = 0; m < value.length; m++) {
                                        value[m] = Integer.valueOf(arrs1[m]);
                                    }
                                    bean.setValue(value);
                                }
                                list2.add(bean);
                            }
                            ((DeviceBtnListBean) db.getBtnGroupList().get(db.getBtnGroupList().size() - 1))
                                    .setGroupList(list2);
                            break;
                        }
                        case 101:
                            if (db.getBtnGroupList().size() > 0) {
                                ((DeviceBtnListBean) db.getBtnGroupList().get(db.getBtnGroupList().size() - 1))
                                        .setKeyId(data[0] & 0xff);
                            }
                            break;
                        case 102: {
                            byte otherCode = data[0];
                            break;
                        }
                        case 38: {
                            print("字段-随心贴数据(DATATYPE_Scene_Mode):" + db.getParalData());
                            byte[] orgparaccc = db.getParalData();
                            // Without existing parameter data the field is ignored; otherwise a
                            // ':' byte and the new bytes are appended, as in the device list.
                            if (orgparaccc == null) {
                                break;
                            }
                            byte[] neworgparaccc = new byte[orgparaccc.length + data.length + 1];

                            System.arraycopy(orgparaccc, 0, neworgparaccc, 0, orgparaccc.length);
                            neworgparaccc[orgparaccc.length] = (byte) 0x3a;

                            for (int j = 0; j < data.length; j++) {
                                neworgparaccc[orgparaccc.length + 1 + j] = (byte) (data[j] & 0xff);
                            }
                            db.setParalData(neworgparaccc);
                            break;
                        }
                        case 114: {
                            boolean bVirtual = false;
                            if (data[0] == 1) {
                                bVirtual = true;
                            }
                            db.setVirtual(bVirtual);
                            break;
                        }
						case 147:
							db.setTransEventList(data);
							print("字段-BO或c4主机事件名(DATATYPE_EVENT_NAME):" + db.getTransEventList());
							break;
						case 151:// 面板状态
							if (db != null) {
								db.setPanelStatus(data);
								print("字段-面板状态(DATATYPE_PANEL_STATE):" + db.getPanelStatus());
							}break;
                        default:
                            break;
                    }
                }
                // 2 deletes, 1 adds with mode 1 and 3 goes through DataSet.updateDevice; the bean
                // is returned for all three.
                if (cmd == 2) {
                    DataSet.deleteDevice(db);
                    print("设备删除 name:" + db.getName());
                } else if (cmd == 1) {
                    DataSet.addDevice(db, 1);
                	print("设备添加 name:" + db.getName());
                } else if (cmd == 3) {
                	print("设备更新 name:" + db.getName());
                	DataSet.updateDevice(db);
				}
                return db;
            }
            default:
                break;
        }
        // Reached only for commands that no case handles.
        return null;
    }

	
	
	/**
	 * With duplicate types the first matching field wins. Returns null for a null bean or no
	 * match.
	 */
	public static byte[] getValueByTypeInMsg(ProtocolBean bean, int type){
		
		
		if(bean == null){
			return null;
		}
		
		// A matching field whose value is null also yields null, so callers cannot tell it from a
		// missing field; an empty array is returned as it is.
		ArrayList<DataFieldBean> dataFields = bean.getDataField();
		
		for(int i = 0; i < dataFields.size(); i ++ ){
			DataFieldBean dataField = dataFields.get(i);
			if(dataField.getDataType() == type){
				return dataField.getDataValue();
			}
		}
		
		
		return null;
	}
	
	
	/**
	 * All tracing goes to the class logger at debug level.
	 */
	private static void print(String pMsg){
		Log.d(pMsg);
	}
	
	/**
	 * The message goes to Log.d with value as its argument; callers use it with a %d placeholder.
	 */
	private static void print(String pMsg, Object value){
		Log.d(pMsg, value);
	}
	
	
	/**
	 * 
	 * @return room display string
	 */
	public static String getRoomDsp(byte[] value){
		// A null value yields "" rather than null.
		return value != null ? StringToByte16.toHexString(value) : ""; //default
	}
	
	/**
	 * translate room display string to bytes
	 */
	public static byte[] toRoomDspBytes(String value){
		// Inverse of getRoomDsp: hex text back to bytes through StringToByte16.HexStringtoBytes.
		// Unlike getRoomDsp, a null input gives null, not an empty value.
		return value != null ? StringToByte16.HexStringtoBytes(value) : null; 
	}
	
	
	/**
	 * Copies the shared fields into a BoOrC4Bean or EmitterBean chosen by device type, and returns
	 * a new object. Any other type comes back as the same instance, unconverted.
	 */
	private static DeviceBean transToEmitter(DeviceBean e){
		
		//special device type need trans
			if(e.getType() == CmdTools.DeviceType.BO||e.getType() == CmdTools.DeviceType.C4 ||e.getType() == CmdTools.DeviceType.KNX
			||e.getType() == CmdTools.DeviceType.KNX_SCENE ){
				
				// BO, C4, KNX and KNX_SCENE types become a BoOrC4Bean; the test uses getType(),
				// while the copy takes getDeviceType().
				BoOrC4Bean bo = new BoOrC4Bean();
				
				if(e.getObjItemId() != null){
				
					bo.setObjItemId(e.getObjItemId());
				}
				
				bo.setDeviceType(e.getDeviceType());
				
				if(e.getName() != null ){
					bo.setName(e.getName());
				}
				
				// The fields copied are id, type, name, channel sum, room, icon, online state,
				// description and version; everything else, such as status, parameter data or
				// button groups, starts at the new bean's defaults.
				bo.setChannelSum(e.getChannelSum());
				
				// Room is only copied when non-null here, whereas the emitter branch copies it
				// even when null.
				if(e.getRoom() != null){
					bo.setRoom(e.getRoom());
				}
				
				bo.setPic(e.getPic());
				bo.setOnline(e.isOnline());
				bo.setDeviceDesc(e.getDeviceDesc());
				bo.setVersion(e.getVersion());
				
				return bo;
				
			}else if(CmdTools.DeviceType.isEmitter(e.getType())){
				// Types that CmdTools.DeviceType.isEmitter accepts get the same field set in an
				// EmitterBean.
				EmitterBean emitter = new EmitterBean();
				
				if(e.getObjItemId() != null){
					emitter.setObjItemId(e.getObjItemId());
				}
				
				emitter.setDeviceType(e.getDeviceType());
				
				if(e.getName() != null){
					emitter.setName(e.getName());
				}
				
				emitter.setChannelSum(e.getChannelSum());
				
				emitter.setPic(e.getPic());
				
				emitter.setDeviceDesc(e.getDeviceDesc());
				
				emitter.setRoom(e.getRoom());
				
				emitter.setOnline(e.isOnline());
				
				emitter.setVersion(e.getVersion());
				
				return emitter;
			}
			
			// Any other type returns the input itself, so callers can assign the result back in
			// every case.
			return e;
	}
}
