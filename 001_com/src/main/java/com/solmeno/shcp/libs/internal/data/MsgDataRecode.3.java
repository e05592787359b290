package com.solmeno.shcp.libs.internal.data;

import helper.log.text.builder.LogTextBuilder;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListItemBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.constants.DeviceConstant;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.util.Convertion;
import com.solmeno.shcp.libs.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MsgDataRecode {

	public static String downloadTag = "DATA_DOWNLOAD";

	/**
	 * Fields are read in order, and each one applies to the device started by the most recent
	 * field of type 4. Any field before the first type 4 is ignored. A device is passed to DataSet
	 * when its function number (49) or its description (5) arrives, so later fields are still set
	 * on the bean object that was passed there.
	 */
	public static void parseDeviceList(ProtocolBean proto){
		log("拉数据-收到设备列表数据(DATA_RSP_DEVICE)");

		ArrayList<DataFieldBean> dataField = proto.getDataField();
		DeviceBean deviceBean = null;
		for(int i=0;i<dataField.size();i++){
			DataFieldBean field = dataField.get(i);
			int datatype = field.getDataType();
			byte[] dataChars = field.getDataValue();
			// Null or empty values are skipped entirely, which is why every case below can read
			// dataChars[0] without a length check.
			if(dataChars!=null&&dataChars.length>0){
				switch(datatype){

				case 10:
					if(deviceBean!=null){
						deviceBean.setParalData(dataChars);
						log("字段-设备状态参数(DATATYPE_Device_CmdData):"+StringUtil.toHexString(dataChars));
					}

					break;

				case 11:
					if(deviceBean!=null){
						deviceBean.setStatus(dataChars[0]&0xff);
						log("字段-设备状态(DATATYPE_Device_State):"+deviceBean.getStatus());
					}

					break;

				case 4:
					deviceBean = new DeviceBean();
					String objItemId = StringToByte16.toHexString(dataChars).toLowerCase();
					deviceBean.setObjItemId(objItemId);
					log("字段--设备标识(DATATYPE_Device_Mac):"+deviceBean.getObjItemId());

					break;

				case 48:
					if(deviceBean!=null){
						deviceBean.setRoom(getRoomDsp(dataChars));
						log("字段-设备房间标识(DATATYPE_RoomDesc):"+deviceBean.getRoom());
					}

					break;

				case 49:
					int deviceFunc = 0;
					if (dataChars.length >= 2) {
						// Two bytes are read little-endian. The shift sign-extends the high byte,
						// so the mask keeps only 16 bits. For example, 0x34,0x12 gives 0x1234 =
						// 4660, and 0x00,0x80 gives 0x8000 = 32768 rather than a negative value.
						deviceFunc = dataChars[0]&0xff | (dataChars[1] << 8);
						deviceFunc = deviceFunc&0xffff;
					} else {
						deviceFunc = dataChars[0]&0xff;
					}

					if(deviceBean!=null){
						CmdTools.DeviceType type=CmdTools.DeviceType.valueOf(deviceFunc);
						deviceBean.setDeviceType(type);
						deviceBean = convertDevice(deviceBean);
						log("字段-设备功能号(DATATYPE_DeviceFunc):"+deviceBean.getType()+" 数值"+deviceFunc);
						// This method only ever sets these flags to true and never clears them.
						if (type==DeviceType.BOSHENG_BACKGROUND_MUSIC) {
							SdkConfig.hasBoshengDevice = true;
						}else if(type==DeviceType.PELLEZA_BACKGROUND_MUSIC){
							SdkConfig.hasPellezaMusicDevice = true;
						}else if(type==DeviceType.YODAR_BACKGROUND_MUSIC){
							SdkConfig.hasYodarDevice = true;
						}else if(type == DeviceType.HOPE_BACKGROUND_MUSIC){
							SdkConfig.hasHopeMusicDevice=true;
						}else if(type == DeviceType.VISUAL_VOICE_CALL_STAR_NET){
							SdkConfig.hasStarNetDevice=true;
						}else if(type == DeviceType.TV_VIDON){
							SdkConfig.hasVidonDevice=true;
						}
						DataSet.addDevice(deviceBean, 2);
					}
					break;

				case 96:
					if(deviceBean!=null){
						// Only the value 1 counts as online; any other byte means offline.
						deviceBean.setOnline(dataChars[0]==1?true:false);
						log("字段-设备在线状态(DATATYPE_Device_is_online):"+deviceBean.isOnline());
					}

					break;

				case 5:
					try {
						String info=new String(dataChars,"UTF-8");
						if(deviceBean!=null){
							deviceBean.setDeviceDesc(info);

							byte[] tmp = new byte[5];
							// Bytes 5 to 9 of the raw description are taken as the room, but only
							// when the description is at least 10 bytes long. Shorter descriptions
							// leave the room unchanged.
							if (dataChars.length >= 5 + tmp.length) {
								System.arraycopy(dataChars, 5, tmp, 0, tmp.length);
								deviceBean.setRoom(getRoomDsp(tmp));
							}
							log("字段-设备房间描述(DATATYPE_Device_Desc):"+deviceBean.getRoom());

							// The type taken from the description replaces any type set earlier by
							// field 49.
							DeviceType deviceType=DeviceConstant.getDeviceType(info);
							deviceBean.setDeviceType(deviceType);
							log("字段-设备功能号和设备功能号(DATATYPE_Device_Desc):"+deviceType);
							log("字段-设备Desc(DATATYPE_Device_Desc):"+deviceBean.getDeviceDesc());
							deviceBean = convertDevice(deviceBean);
							if(deviceType == DeviceType.BOSHENG_BACKGROUND_MUSIC){
								SdkConfig.hasBoshengDevice = true;
							}else if(deviceType == DeviceType.PELLEZA_BACKGROUND_MUSIC){
								SdkConfig.hasPellezaMusicDevice = true;
							}else if(deviceType == DeviceType.YODAR_BACKGROUND_MUSIC ){
								SdkConfig.hasYodarDevice = true;
							}else if(deviceType == DeviceType.HOPE_BACKGROUND_MUSIC){
								SdkConfig.hasHopeMusicDevice = true;
							}else if(deviceType == DeviceType.VISUAL_VOICE_CALL_STAR_NET){
								SdkConfig.hasStarNetDevice = true;
							}else if(deviceType == DeviceType.TV_VIDON){
								SdkConfig.hasVidonDevice = true;
							}
							DataSet.addDevice(deviceBean, 2);
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					break;
				case 6:
					try {
						if(deviceBean!=null){
							deviceBean.setName(new String(dataChars,"UTF-8"));
							log("字段-设备名称List(DATATYPE_Device_Name):"+deviceBean.getName());
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					break;
				case 60:
					if(deviceBean!=null){
						Convertion conv=new Convertion();
						deviceBean.setConfigData(conv.convertToIntArray((dataChars)));
						log("字段-设备配置数据(DATATYPE_Device_Congif_data):"+deviceBean.getConfigData());
					}
					break;
				case 52:
					int multiChannel = (dataChars[0] & 0xff);
					// A channel count of 0 is stored as 1.
					multiChannel = multiChannel > 0 ? multiChannel : 1;
					if(deviceBean!=null){
						deviceBean.setMultiChannel(multiChannel);
					}
					break;

				case 95:
					if (deviceBean != null) {
						deviceBean.setNetwayChannel(dataChars[0]&0xff);
						log(LogTextBuilder.newBuilder("字段-父设备channel(DATATYPE_Scene_Device_channel):")
								.append(deviceBean.getNetwayChannel()).toString());
					}
					break;

				case 144:
					if (deviceBean != null) {
						deviceBean.setBackMusicUdn(new String(dataChars));
						log("字段-背景音乐列表(DATATYPE_MUSIC_UDN):" + deviceBean.getBackMusicUdn());
						// The device is indexed by its UDN here only if field 49 or 5 has already
						// set its type.
						if (deviceBean.getType() == DeviceType.EYE_HOLE_BRIVARO) {
							DataSet.eyeDeviceMap.put(deviceBean.getBackMusicUdn(), deviceBean);
						}
					}
					break ;

				case 61:
					String keyName = "";
					try {
						keyName = new String(dataChars,"UTF-8");
						log("字段-设备所学key值(DATATYPE_Media_learn_Key):"+keyName);
						if (deviceBean!=null) {
							deviceBean.setLearnKeyName(new ArrayList<String>());
							// An empty string gives an empty list. Split drops trailing empty
							// names, so "a;b;" gives two names.
							if (!keyName.equals("")) {
								String[] names = keyName.split(";");
								for(int mm=0;mm<names.length;mm++){
									deviceBean.getLearnKeyName().add(names[mm]);
								}
							}
						}
					} catch (UnsupportedEncodingException e1) {
						e1.printStackTrace();
					}


					break;
				case 62:
					if (deviceBean!=null) {
						deviceBean.setLearnKeyValue(new ArrayList<Integer>());
						// Each byte is stored unsigned, from 0 to 255.
						for(int i0=0;i0<dataChars.length;i0++){
							deviceBean.getLearnKeyValue().add(dataChars[i0]&0xff);
							log("字段-设备所学ID值(DATATYPE_Media_learn_KeyId):"+(dataChars[i0]&0xff));
						}
					}
					break;

				case 134:
					if(deviceBean!=null){
						deviceBean.setChannelSum(dataChars[0]&0xff);
						log("字段-随心贴通道数(DATATYPE_Dev_ChannelSum):"+deviceBean.getChannelSum());
					}
					break;

				case 38:
					if(deviceBean!=null){
						log(LogTextBuilder.newBuilder("字段-随心贴数据(DATATYPE_Scene_Mode):").append(deviceBean.getParalData()).toString());
						byte[] paralData2=deviceBean.getParalData();
						byte[] newParalData=new byte[paralData2.length+dataChars.length+1];
						System.arraycopy(paralData2,0, newParalData, 0, paralData2.length);
						// The new bytes are appended after a single ':' byte. For example, 2
						// existing bytes and 3 new ones give a 6-byte result.
						newParalData[paralData2.length] = ':';
						for(int i0=0;i0<dataChars.length;i0++){
							newParalData[paralData2.length+1+i0]=(byte) (dataChars[i0]&0xff);
						}
						deviceBean.setParalData(newParalData);
					}
					break;
				case 114:
					if(deviceBean!=null){
						deviceBean.setVirtual(dataChars[0]==1?true:false);
					}
					break;
				case 170:
					if (deviceBean != null) {
						deviceBean.setDeviceUICode(dataChars[0]&0xff);
						log("字段-家庭影院界面编号(DATATYPE_DEVICE_UI_CODE):%d", deviceBean.getDeviceUICode());
					}
					break;

				case 112:
					if(deviceBean!=null){
						// Two bytes are read little-endian, as with the function number, so
						// 0x34,0x12 gives 4660. A single byte is used as it is.
						int aircon_Code = dataChars.length >= 2
								? (dataChars[0] & 0xff) | (dataChars[1]<<8)
								: (dataChars[0] & 0xff);
						deviceBean.setAirconN_code(aircon_Code);
						log("字段-空调设备码(DATATYPE_Device_AIRCON_CODE):"+deviceBean.getAirconN_code());
					}
					break;

				case 105:
					if(deviceBean!=null){
						int aircon_brand = dataChars.length >= 2
								? (dataChars[0] & 0xff) | (dataChars[1]<<8)
								: (dataChars[0] & 0xff);
						deviceBean.setAirconN_brand(aircon_brand);
						log("字段-空调品牌(DATATYPE_Device_AIRCON_BRAND):"+deviceBean.getAirconN_brand());
					}
					break;

				case 156:
					if(deviceBean!=null){
						deviceBean.setForbidByLock(dataChars[0]==1?true:false);
						log("字段-设备是否被锁禁用(DATATYPE_DEVICE_FORBID_BY_LOCK):"+deviceBean.isForbidByLock());
					}
					break;
				case 143:
					if(deviceBean!=null){
						deviceBean.setMovieString(new String(dataChars));
						log("字段-影片列表(DATATYPE_MOVIE):" + deviceBean.getMovieString());
					}
					break;
				case 152:
					if(deviceBean!=null){
						deviceBean.setVersion(dataChars[0]&0xff);
						log("字段-设备版本(DATATYPE_DEVICE_VERSION):" + deviceBean.getVersion());
					}
					break;
				case 176:
					try {
						String activeCode ="";
						if(deviceBean!=null){
							activeCode = new String(dataChars,"utf-8");
							deviceBean.setActivateCode(activeCode);
						}
					} catch (UnsupportedEncodingException e) {
						Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_CODE, error:%s", e);
					}
					break;
				case 175:
					try {
						String activeUrl="";
						if (deviceBean!=null) {
							activeUrl = new String(dataChars,"utf-8");
							deviceBean.setActivateUrl(activeUrl);
						}
					} catch (UnsupportedEncodingException e) {
						Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_URL, error:%s", e);

					}
					break;

				case 117:
					if (deviceBean != null) {
						deviceBean.setNetwayMac(StringToByte16.toHexString(dataChars).toLowerCase());
						log(LogTextBuilder.newBuilder("字段-父设备mac(DATATYPE_device_father):")
								.append(deviceBean.getNetwayMac()).toString());
					}
					break;
				case 151:
					if(deviceBean!=null){
						deviceBean.setPanelStatus(dataChars);
						log(LogTextBuilder.newBuilder("字段-面板状态(DATATYPE_PANEL_STATE):")
								.append(StringToByte16.toHexString(deviceBean.getPanelStatus())).toString());
					}
					break;
				case 167:
					if(deviceBean!=null){
						deviceBean.setPic(dataChars[0]&0xff);
						log("字段-设备图标(DATATYPE_Device_Icon):" + deviceBean.getPic());
					}
					break;
				case 198:
					if(deviceBean!=null){
						String mac=StringToByte16.toHexString(dataChars).toLowerCase();
						deviceBean.setDemoRealMac(mac);
						log(LogTextBuilder.newBuilder("字段-设备mac(DATATYPE_Device_real_mac):")
								.append(deviceBean.getDemoRealMac()).toString());
					}
					break;
				case 98:
					if(deviceBean!=null){
						DeviceBtnListBean deviceBtnListBean = new DeviceBtnListBean();
						String cmds = new String(dataChars);
						deviceBtnListBean.setCmd(cmds);
						deviceBean.getBtnGroupList().add(deviceBtnListBean);
					}
					break;

				case 99:
					// Fields 99, 100 and 101 all fill in the most recent button group created by
					// field 98. They are dropped if no group exists yet.
					if(deviceBean!=null && !deviceBean.getBtnGroupList().isEmpty()){
						DeviceBtnListBean deviceBtnListBean = deviceBean.getBtnGroupList().get(deviceBean.getBtnGroupList().size()-1);
						String groupName = new String(dataChars);
						deviceBtnListBean.setGroupName(groupName);
					}
					break;
				case 100:
					if(deviceBean!=null && !deviceBean.getBtnGroupList().isEmpty()){
						ArrayList<DeviceBtnListItemBean> deviceBtnListItemBeans =  new ArrayList<>();
						String cmdLists = new String(dataChars);
						String[] tmpArr = cmdLists.split(";");
						for(int r=0;r<tmpArr.length;r++){
							DeviceBtnListItemBean deviceBtnListItemBean = new DeviceBtnListItemBean();
							// The limit of -1 keeps trailing empty parts, so "A,,100" still has
							// three parts. Each entry is cmd,values,delay, with the values split
							// by ':'. For example, "A,1:2,100" gives cmd A, values [1,2] and delay
							// 100. An entry with fewer than three parts, or with a non-numeric
							// delay or value, is skipped.
							String[] tmpArrl = tmpArr[r].split(",", -1);
							if (tmpArrl.length < 3) {
								continue;
							}

							String cmd = new String(tmpArrl[0]);
							deviceBtnListItemBean.setCmd(cmd);

							try {
								int delay = Integer.valueOf(tmpArrl[2]);
								deviceBtnListItemBean.setDelayTime(delay);

								// An empty values part leaves the item's value unset.
								if(tmpArrl[1] != null && tmpArrl[1].length() > 0){
									String[] intArrayArr = tmpArrl[1].split(":");
									int[] intArray = new int[intArrayArr.length];
									for(int xj = 0;xj<intArray.length;xj++){
										intArray[xj] = Integer.valueOf(intArrayArr[xj]);
									}
									deviceBtnListItemBean.setValue(intArray);
								}
							} catch (NumberFormatException e) {
								continue;
							}
							deviceBtnListItemBeans.add(deviceBtnListItemBean);
						}
						DeviceBtnListBean deviceBtnListBean = deviceBean.getBtnGroupList().get(deviceBean.getBtnGroupList().size()-1);
						deviceBtnListBean.setGroupList(deviceBtnListItemBeans);
					}
					break;
				case 101:
					if(deviceBean!=null && !deviceBean.getBtnGroupList().isEmpty()){
						DeviceBtnListBean deviceBtnListBean = deviceBean.getBtnGroupList().get(deviceBean.getBtnGroupList().size()-1);
						// The byte is read signed, so the mask maps a value such as 0xFF from -1
						// back to 255.
						int keyId = dataChars[0];
						deviceBtnListBean.setKeyId(keyId&0xff);
					}
					break;
				case 51:
					if(deviceBean!=null){
						deviceBean.setDeviceNum(dataChars[0]&0xff);
						log(LogTextBuilder.newBuilder("字段-设备数量(DATATYPE_DeviceNumber):")
								.append(deviceBean.getDeviceNum()).toString());
					}
					break;
				case 57:
					if(deviceBean!=null){
						deviceBean.setTimerPin(dataChars);
					}
					break;
				case 58:
					if(deviceBean!=null){
						deviceBean.setPowerStr(dataChars);
					}
					break;

				case 147:
					if(deviceBean!=null){
						deviceBean.setTransEventList(dataChars);
						log(LogTextBuilder.newBuilder("字段-BO或c4或者knx主机事件名(DATATYPE_EVENT_NAME):")
								.append(deviceBean.getTransEventList()).toString());
					}
					break;

				// Field 148 marks the end of the device list and carries no device data.
				case 148:
					log("拉数据-请求设备数据请求结束");
					break;
				default:
					break;
				}
			}

		}
	}

}
