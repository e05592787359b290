package com.solmeno.shcp.libs.data;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DataFieldBean;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListItemBean;
import com.solmeno.shcp.libs.bean.DeviceCondition;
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
import com.solmeno.shcp.libs.util.PrintUtil;
import com.solmeno.shcp.libs.util.StringToByte16;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MsgDataRecode {
	private static Logger Log=LoggerManager.getLogger(MsgDataRecode.class);
	public static Object decode_data(ShService service,ProtocolBean bean,int MsgType) {

		if (MsgType <= 0)
			return -1;
		// system language response
		if (MsgType == 32 || MsgType == 31) {
			byte[] value = getValueByTypeInMsg(bean, 146);
			if (value != null) {
				int byteVal = (value[0] & 0xFF);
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
			return DataSet.language;
		}
		// host time response
		if (MsgType == 8) {
			byte[] value = getValueByTypeInMsg(bean, 28);
			if(value!=null){
				DataSet.timeHost = new String(value);
			}
			print("\u62c9\u6570\u636e-\u6536\u5230\u4e3b\u673a\u65f6\u95f4:" + DataSet.timeHost);
			return DataSet.timeHost;
		}

		if (MsgType == 12) {
			RoomBean roomBean = null;
			print("\u62c9\u6570\u636e-\u6536\u5230\u623f\u95f4\u5217\u8868\u6570\u636e(DATA_RSP_ROOM)");
			ArrayList<DataFieldBean> dataFields=bean.getDataField();
			for (int i = 0; i <dataFields.size(); i++) {
				DataFieldBean df = dataFields.get(i);
				int df_Type = df.getDataType();
				byte[] dataValue = df.getDataValue();
				if(dataValue==null||dataValue.length<=0)
					continue;
				
				switch (df_Type) {
				case 48:
					roomBean=new RoomBean();
					roomBean.setObjItemId(getRoomDsp(dataValue));
					DataSet.updateRoom(roomBean, 2);
					print("\u5b57\u6bb5--\u623f\u95f4id(DATATYPE_RoomDesc):"+roomBean.getObjItemId());
					break;
				case 54:
					if(roomBean!=null){
					try {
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
					roomBean.setFloorId(StringToByte16.toHexString(dataValue));
					print("\u5b57\u6bb5-\u697c\u5c42\u6807\u8bc6(DATATYPE_FLOOR_DESCRIP):"+roomBean.getFloorId());
					}
					break;
				case 157:
					if(roomBean!=null){
						roomBean.setResourceType(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u623f\u95f4\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):"+roomBean.getResourceType());
					}
					break;
				case 148:
					print("\u62c9\u6570\u636e-\u8bf7\u6c42\u623f\u95f4\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
					break;
				default:
					break;
				}
			}
			if(roomBean!=null){
				print("\u901a\u77e5-\u623f\u95f4\u6536\u5230");
				service.SendMsg_to_MainThread(8192, 14, roomBean);

			}
			return MsgType;
		}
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
			byte[] value = getValueByTypeInMsg(bean, 149);
			print("\u62c9\u6570\u636e-\u6536\u5230\u4e3b\u673a\u6a21\u5f0f");
			return value;
		}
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
						timerBean.setOn((dataValue[0] & 0xFF) > 0);
						print("\u5b57\u6bb5-\u5b9a\u65f6\u5668\u662f\u5426\u5f00\u542f\u6807\u8bc6(DATATYPE_TimerStartStop):"+timerBean.isOn());
					}
					break;
				case 23:
					if(timerBean!=null){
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
					DataSet.sceneMap.put(sceneBean.getObjItemId(), sceneBean);
					int index = DataSet.sceneList.indexOf(sceneBean);
					if (index > -1) {
						DataSet.sceneList.set(index, sceneBean);
					} else {
						DataSet.sceneList.add(0, sceneBean);
					}
					sceneBean.setImagePath(SceneConstant.getSceneMaskArr(new String(dataValue)));
					break;
				case 4:
					if(sceneBean!=null){
						ArrayList<MainBean> beanList = sceneBean.getBeanList();
						deviceBean = new DeviceBean();
						String mac = StringToByte16.toHexString(dataValue).toLowerCase();
						// repeated fields for the last device of the scene reuse its bean
						boolean isExist = false;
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
						deviceBean.setParal(deviceBean.getParal() != null
								? deviceBean.getParal() + "," + new String(dataValue) : new String(dataValue));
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
				case 20:
					timerBean = new TimerBean();
					timerBean.setObjItemId(StringToByte16.toHexString(dataValue));
					if(sceneBean!=null){
						sceneBean.getBeanList().add(timerBean);
					}
					break;
				case 22:
					if (timerBean != null) {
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
						deviceBean.setActionDelay((dataValue[0] & 0xFF) | (dataValue[1] & 0xFF) << 8);
					}
					break;
				case 82:
					deviceBean = new SecurityBean();
					deviceBean.setObjItemId(StringToByte16.toHexString(dataValue));
					if(sceneBean!=null){
						sceneBean.getBeanList().add(deviceBean);
					}
					break;
				case 84:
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
			if(sceneBean!=null){
				print("\u901a\u77e5-\u573a\u666f\u6536\u5230");
				service.SendMsg_to_MainThread(8192, 6, sceneBean);
			}
			return MsgType;
		}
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
				service.SendMsg_to_MainThread(8192, 6, sceneBean);
			}
			return MsgType;
		}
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
						deviceBean.setObjItemId(StringToByte16.toHexString(dataValue).toLowerCase());
						if(sceneBean!=null){ 
							sceneBean.getBeanList().add(deviceBean);
						}
						print("\u5b57\u6bb5-\u573a\u666f\u8bbe\u5907mac(DATATYPE_Device_Mac):"+deviceBean.getObjItemId());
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
				for (SceneBean temp : sceneBeans) {
					DataSet.updateScene(temp, 2);
				}
				if(sceneBean!=null){
					return sceneBean;
				}
				return MsgType;
		}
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
						timer.setRoomId(VersionUtil.isSupportSceneRoom()?getRoomDsp(dataValue):"PUBLIC_ROOM_ID");
						print("\u5b57\u6bb5-\u5e8f\u5217\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):"+timer.getRoomId());
					}
					break;
				case 141:
					if(scene!=null && dataValue.length >= 2){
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
			for (SequenceBean temp : beanList) {
				DataSet.updateSequence(temp, 2);
			}
			if(timer!=null && MsgType == 28 ){
				service.SendMsg_to_MainThread(8192, 29, timer);
			}
			if(timer!=null && MsgType == 30){
				return timer;
			}
		}
		if(MsgType == 4){
			print("\u62c9\u6570\u636e-\u6536\u5230\u8bbe\u5907\u5217\u8868\u6570\u636e(DATA_RSP_DEVICE)");
		}
		if(MsgType == 4 ){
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
					deviceBean.setObjItemId(StringToByte16.toHexString(dataValue).toLowerCase());
					
					print("\u5b57\u6bb5--\u8bbe\u5907\u6807\u8bc6(DATATYPE_Device_Mac):"+deviceBean.getObjItemId());
					break;
				case 10:
					if (deviceBean != null) {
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
							
							CmdTools.DeviceType deviceType = DeviceConstant.getDeviceType(deviceDesc);
							deviceBean.setDeviceType(deviceType);
							print("\u5b57\u6bb5-\u8bbe\u5907\u529f\u80fd\u53f7\u548c\u8bbe\u5907\u529f\u80fd\u53f7(DATATYPE_Device_Desc):"+deviceType);

							print("\u5b57\u6bb5-\u8bbe\u5907Desc(DATATYPE_Device_Desc):"+deviceBean.getDeviceDesc());
							deviceBean=transToEmitter(deviceBean);		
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
						deviceFun = ((((((int) dataValue[0]) & 0xFF) | (((int) dataValue[1]) << 8)) & 0xFFFF));
					} else {
						deviceFun = dataValue[0] & 0xFF;
					}
					if (deviceBean != null) {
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
						deviceBean.setConfigData(Convertion.convertToIntArray(dataValue));
						print("\u5b57\u6bb5-\u8bbe\u5907\u914d\u7f6e\u6570\u636e(DATATYPE_Device_Congif_data):"+deviceBean.getConfigData());
						
					}
					break;
				case 98:
					if(deviceBean!=null){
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
			if(deviceBean!=null&&MsgType == 4 ){
				print("\u901a\u77e5-\u5e8f\u5217\u6536\u5230");
				service.SendMsg_to_MainThread(8192, 3, deviceBean);

			}
		}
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
						securityBean.setSensorCount(dataValue[0]&0xFF);
						print("\u5b57\u6bb5-\u5b89\u9632\u4f20\u611f\u5668\u4e2a\u6570(DATATYPE_SECURITY_COUNT_NEED):"+securityBean.getSensorCount());
					}
					else{
						print("\u5b57\u6bb5-\u5b89\u9632\u4f20\u611f\u5668\u4e2a\u6570(DATATYPE_SECURITY_COUNT_NEED) is null");
					}
					break;
				case 84:
					if(securityBean!=null){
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
					if(dataValue[0]==0)
						securityBean.setRepeat(true);
					else
						securityBean.setRepeat(false);
					print("\u5b57\u6bb5-\u5b89\u9632\u91cd\u590d(DATATYPE_SECURITY_REPEAT):"+securityBean.isRepeat());

					break;
				case 2:
					if(securityBean!=null){
						ArrayList<MainBean> execList = securityBean.getResultList();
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
						sensorBean=new SensorBean();
						sensorBean.setObjItemId(demicId);
						securityBean.setTimeSensorBean(sensorBean);
						print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac) time");
						
						condition=null;
						break;
					}
					
					
					ArrayList<Object> list = securityBean.getConditionList();
					int sensorsize=list.size();
					if(securityBean.getTimeSensorBean()!=null)
						sensorsize++;
					print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac) sensorsize:"+sensorsize+" securityBean.getSensorCount():"+securityBean.getSensorCount());
					// once all conditions are read, further devices are results
					if (securityBean.getSensorCount() <= sensorsize) {
						print("\u5b57\u6bb5-\u5b89\u9632\u8bbe\u5907id(DATATYPE_Device_Mac) ----------\u7ed3\u679c\u8bbe\u5907");
						boolean isExic=false;
						ArrayList<MainBean> cmdList = securityBean.getResultList();
						MainBean newDevice = new DeviceBean();
						String mac=StringToByte16.toHexString(dataValue).toLowerCase();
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
					sensorBean=null;
					break;
					
				case 9:
					if (resultBean instanceof DeviceBean) {
						DeviceBean deviceBean = (DeviceBean) resultBean;
						if (deviceBean.getParal() != null) {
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
						sensorBean.setValueEqual(true);
						sensorBean.setEqualValue(dataValue);
						print("\u5b57\u6bb5-\u5b89\u9632\u4f20\u611f\u7b49\u4e8e\u5b57\u6bb5(DATATYPE_SENSOR_PARAM_EQUAL)\uff1a"+sensorBean.getEqualValue());
					}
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
				service.SendMsg_to_MainThread(8192, 19, securityBean);
			
			}
		}

		return MsgType;
	}
}
