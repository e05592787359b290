package com.solmeno.shcp.libs.internal.data;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceCondition;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MsgDataRecode {
	public static void parseSecurityList(ShService service,ProtocolBean msgBean) {
		log("拉数据-收到安防列表数据（DATA_RSP_SECURITY）");
		ArrayList<DataFieldBean> list = msgBean.getDataField();
		DataFieldBean dataField = null;
		SecurityBean securityBean = null;
		MainBean tempMain = null;
		DeviceCondition tempDeviceCondition = null;
		SensorBean tempSensorBean = null;
		DeviceCondition.Condition tempCondition = null;
		// Fields arrive as a flat sequence, and each one applies to the beans most recently opened
		// by earlier fields. So the order of fields in the message decides which security, device
		// or condition a value belongs to.
		for (int i = 0; i < list.size(); i++) {
			dataField = list.get(i);
			int type = dataField.getDataType();
			byte[] data = dataField.getDataValue();
			if (data == null) {
				continue;
			}
			switch (type) {
			case 4:// DATATYPE_Device_Mac
				String deviceid = StringToByte16.toHexString(data).toLowerCase();
				log("字段-安防设备id(DATATYPE_Device_Mac):"+deviceid);
						// an all-zero id marks the time condition
						if (deviceid != null && deviceid.equals("0000000000000000")) {
							tempSensorBean = new SensorBean();
							tempSensorBean.setObjItemId(deviceid);
							securityBean.setTimeSensorBean(tempSensorBean);
							tempDeviceCondition =null;
							log("字段-安防设备id(DATATYPE_Device_Mac) time");
						} else{
							// Expects a security descriptor (82) earlier in the message, because
							// the id is attached to that bean.
							ArrayList<Object> sensors = securityBean.getConditionList();
							int sensorsize = sensors.size();
							if(securityBean.getTimeSensorBean()!=null){
								sensorsize++;
							}
							log("字段-安防设备id(DATATYPE_Device_Mac) sensorsize:"+sensorsize+" securityBean.getSensorCount():"+securityBean.getSensorCount());
							// Once the conditions already collected, with the time sensor counted
							// as one, reach the announced sensor count, every further id is read
							// as a result device instead of a condition. This only works if the
							// count field (85) comes before the ids.
							if (securityBean.getSensorCount() <= sensorsize) {
								log("字段-安防设备id(DATATYPE_Device_Mac) ----------结果设备");
								ArrayList<MainBean> scenes = securityBean.getResultList();
									MainBean deviceBean = new DeviceBean();
									boolean find=false;
									String objitemId = StringToByte16.toHexString(data).toLowerCase();
									// A result device id seen again reuses the existing bean, so
									// the command fields that follow are appended to that bean
									// rather than creating a duplicate.
									for(int k =0;k<scenes.size();k++){
										MainBean tempbean=scenes.get(k);
										if(objitemId.equals(tempbean.getObjItemId())){
											find=true;
											deviceBean=tempbean;
											break;
										}
									}
									if(!find){
										scenes.add(deviceBean);
										deviceBean.setObjItemId(objitemId);
									}
								tempMain = deviceBean;
								tempDeviceCondition = null;
								tempSensorBean = null;
								} else  {
									DeviceBean d =DataSet.getDevice(deviceid);
									// A known sensor type becomes a SensorBean with raw byte
									// thresholds. Any other device, including one not found in
									// DataSet, becomes a DeviceCondition with decoded integer
									// thresholds.
									if(d!=null&&CmdTools.DeviceType.isSensor(d.getType())){
									tempSensorBean = new SensorBean();
									tempSensorBean.setObjItemId(StringToByte16.toHexString(data).toLowerCase());
									sensors.add(tempSensorBean);
									tempDeviceCondition = null;
									log("字段-安防设备id(DATATYPE_Device_Mac) 条件-传感器");
								}else {
									tempDeviceCondition = new DeviceCondition();
									tempDeviceCondition.setDeviceId(deviceid);
									sensors.add(tempDeviceCondition);
									tempSensorBean = null;
									log("字段-安防设备id(DATATYPE_Device_Mac) 条件-普通设备");
								}
							} 
						}
				break;
			case 2:// DATATYPE_Scene_Desc
				if (securityBean != null) {
					ArrayList<MainBean> results = securityBean.getResultList();
					tempMain = new SceneBean();
					// The scene id is stored as hex without lowercasing, unlike device ids.
					tempMain.setObjItemId(StringToByte16.toHexString(data));
					results.add(tempMain);
					log("字段-安防场景id(DATATYPE_Scene_Desc):"+ tempMain.getObjItemId());
				} else {
					log("字段-安防场景id(DATATYPE_Scene_Desc) is null");
				}
				break;
			case 138:// DATATYPE_Sequence_Desc
				if (securityBean != null) {
					ArrayList<MainBean> results = securityBean.getResultList();
					tempMain = new SequenceBean();
					tempMain.setObjItemId(StringToByte16.toHexString(data));
					results.add(tempMain);
					log("字段-安防序列id(DATATYPE_Sequence_Desc):"+ tempMain.getObjItemId());
				} else {
					log("字段-安防序列id(DATATYPE_Sequence_Desc) is null");
				}
				break;
			case 9:// DATATYPE_Device_Cmd
				if ((tempMain instanceof DeviceBean)) {
					DeviceBean deviceBean = (DeviceBean) tempMain;
					if (deviceBean != null) {
						if (deviceBean.getParal() != null) {
							// Repeated command fields accumulate into one comma-separated string
							// on the current result device.
							deviceBean.setParal(deviceBean.getParal() + ","+ new String(data));
						} else {
							deviceBean.setParal(new String(data));
						}
						log("字段-安防设备命令字段(DATATYPE_Device_Cmd)");
					}
				}
				break;
			case 10:
				if ((tempMain instanceof DeviceBean) && data.length > 0) {
					DeviceBean deviceBean = (DeviceBean) tempMain;
					if (deviceBean != null) {
						byte[] cmds = deviceBean.getParalData();
						if (cmds != null && cmds.length > 0) {
							// After the first field, which is stored whole, only the first byte of
							// each later field is appended.
							byte[] add = new byte[cmds.length + 1];
							System.arraycopy(cmds, 0, add, 0, cmds.length);
							add[add.length - 1] = (byte) (data[0] & 0xFF);
							deviceBean.setParalData(add);
						} else {
							deviceBean.setParalData(data);
						}
					}
				}
				break;
			case 158:
				if (tempDeviceCondition != null && data.length > 0) {
					// Each 158 field opens a new condition, and the following 86/87/88 fields
					// write their values into it.
					tempCondition = tempDeviceCondition.new Condition();
					tempCondition.setValueType(data[0]);
					tempDeviceCondition.addCondition(tempCondition);
				}
				break;
			case 86:// DATATYPE_SENSOR_PARAM_EQUAL
				if (tempSensorBean != null) {
					tempSensorBean.setValueEqual(true);
					tempSensorBean.setEqualValue(data);
					log("字段-安防传感等于字段(DATATYPE_SENSOR_PARAM_EQUAL)："+ tempSensorBean.getEqualValue());
				}
				if (tempDeviceCondition != null&&tempCondition!=null) {
					int equal =0x0000;
					if(data.length==1){
						equal=0x00FF&(int)(data[0]&0xFF);
					}else if(data.length==2){
						int ss0= 0x00FF&(int)(data[0]&0xFF);
						// Two bytes are read low byte first. For example, {0x10, 0x01} gives
						// 0x0110 = 272, and a single byte 0xC8 gives 200.
						int ss1=data[1]<<8;
						equal=ss1|ss0;
					}else{
						// For any other length, the rest of this field is skipped, so the
						// condition keeps its previous value.
						continue;
					}
					tempCondition.setEqualValue(equal);
				}
				break;
			case 87:// DATATYPE_SENSOR_PARAM_LARGER
				if (tempSensorBean != null) {
					tempSensorBean.setValueLarger(true);
					tempSensorBean.setLargerValue(data);
					log("字段-安防传感大于字段(DATATYPE_SENSOR_PARAM_LARGER)："+ tempSensorBean.getLargerValue());
				}
				if (tempDeviceCondition != null&&tempCondition!=null) {
					int larger =0x0000;
					if(data.length==1){
						larger=0x00FF&(int)(data[0]&0xFF);
					}else if(data.length==2){
						int ss0= 0x00FF&(int)(data[0]&0xFF);
						int ss1=data[1]<<8;
						larger=ss1|ss0;
					}else{
						continue;
					}
					tempCondition.setLargerThanValue(larger);
				}
				break;
			case 88:// DATATYPE_SENSOR_PARAM_SMALLER
				if (tempSensorBean != null) {
					tempSensorBean.setValueSmaller(true);
					tempSensorBean.setSmallerValue(data);
					log("字段-安防传感小于字段(DATATYPE_SENSOR_PARAM_SMALLER)："+ tempSensorBean.getSmallerValue());
				}
				if (tempDeviceCondition != null&&tempCondition!=null) {
					 int smaller =0x0000;
						if(data.length==1){
							smaller=0x00FF&(int)(data[0]&0xFF);
						}else if(data.length==2){
							int ss0= 0x00FF&(int)(data[0]&0xFF);
							int ss1=data[1]<<8;
							smaller=ss1|ss0;
						}else{
							continue;
						}
					tempCondition.setSmallerThanValue(smaller);
				}
				break;
			case 83:// DATATYPE_SECURITY_NAME
				if (securityBean != null) {
					try {
						securityBean.setName(new String(data, "UTF-8"));
						log("字段-安防名称(DATATYPE_SECURITY_NAME):"+securityBean.getName());
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						log("字段-安防名称(DATATYPE_SECURITY_NAME) UnsupportedEncodingException");
					}
				}
				break;
			case 82:// DATATYPE_SECURITY_DESCRIB
				// Each descriptor starts a new security and registers it at once. Later name, flag
				// and count fields apply to this newest one.
				securityBean = new SecurityBean();
				securityBean.setObjItemId(StringToByte16.toHexString(data));
				DataSet.updateSecurity(securityBean,2);
				log("字段-安防id(DATATYPE_SECURITY_DESCRIB):"+securityBean.getObjItemId());
				break;
			case 84:// DATATYPE_SECURITY_ONOFF_FLAG
				if (securityBean != null) {
					// Values other than 0 or 1 leave the on/off state unchanged.
					if (data.length > 0 && data[0] == 0x00) {
						securityBean.setOnoff(false);
					} else if (data.length > 0 && data[0] == 0x01) {
						securityBean.setOnoff(true);
					}
					log("字段-安防开关标识(DATATYPE_SECURITY_ONOFF_FLAG):"+ securityBean.isOnoff());
				} else {
					log("字段-安防开关标识(DATATYPE_SECURITY_ONOFF_FLAG) is null");
				}
				break;
			case 85:// DATATYPE_SECURITY_COUNT_NEED
				if (securityBean != null && data.length > 0) {
					// Read as unsigned, so the range is 0 to 255.
					securityBean.setSensorCount(0xff&data[0]);
					log("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED):"+ securityBean.getSensorCount());
				} else {
					log("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED) is null");
				}
				break;
			case 157:// DATATYPE_RESOURCE_TYPE
				if (securityBean != null && data.length > 0) {
					securityBean.setResourceType(data[0]&0xFF);
					log("字段-安防资源(DATATYPE_RESOURCE_TYPE):"+ securityBean.getResourceType());
				}
				break;
			case 121:// DATATYPE_SECURITY_PUSH_SWITCH
				if (securityBean != null) {
					// Any value except 0x01, including an empty field, turns push off.
					if (data.length > 0 && data[0] == 0x01) {
						securityBean.setPushOn(true);
					} else {
						securityBean.setPushOn(false);
					}
					log("字段-安防推送开关(DATATYPE_SECURITY_PUSH_SWITCH)："+ securityBean.isPushOn());
				}
				break;
			case 135:// DATATYPE_SECURITY_PUSH_DATA
				if (securityBean != null) {
					securityBean.setPushContent(new String(data));
					log("字段-安防推送内容(DATATYPE_SECURITY_PUSH_DATA)："+ securityBean.getPushContent());
				}
				break;
			case 122:// DATATYPE_SECURITY_PUSH_LANGUAGE
				if (securityBean != null && data.length > 0) {
					if (data[0] == 0x00) {
						securityBean.setPushLanguageType(SecurityBean.LanguageType.Chinese);
					} else {
						securityBean.setPushLanguageType(SecurityBean.LanguageType.English);
					}
					log("字段-安防推送语言(DATATYPE_SECURITY_PUSH_LANGUAGE)："+data[0]);
					}
				break;
			case 145:// DATATYPE_SECURITY_REPEAT
				if (securityBean != null && data.length > 0) {
					// Here 0x00 means repeat is on, and any other value means it is off.
					if (data[0] == 0x00) {
						securityBean.setRepeat(true);
					} else {
						securityBean.setRepeat(false);
					}
					log("字段-安防重复(DATATYPE_SECURITY_REPEAT):"+ securityBean.isRepeat());
				}
				break;
			case 148:// end of message
				log("拉数据-请求安防数据请求结束");
				break;
			default:
				break;
			}
		}
		// Only the last security parsed is sent to main. Earlier ones were already passed to
		// DataSet when their descriptor was read.
		if(securityBean!=null){
			log("通知-安防收到");
			service.sendMassageToMain(8192, 19, securityBean);
		}
	}

	public static void parseFloorList(ProtocolBean msgBean) {
		log("拉数据-收到楼层列表数据(DATA_RSP_FLOOR)");
		ArrayList<DataFieldBean> list = msgBean.getDataField();
		DataFieldBean dataField = null;
		FloorBean floor = null;
		for (int i = 0; i < list.size(); i++) {
			dataField = list.get(i);
			int type = dataField.getDataType();
			byte[] data = dataField.getDataValue();
			// Empty fields are skipped, so a floor field with no data leaves the floor's value
			// unchanged.
			if (data == null || data.length <= 0) {
				continue;
			}
			switch (type) {
			case 153:// DATATYPE_FLOOR_DESCRIP
				// Each descriptor starts a new floor. Name and picture fields apply to the most
				// recent one.
				floor = new FloorBean();
				floor.setObjItemId(StringToByte16.toHexString(data));
				DataSet.updateFloor(floor,2);
				log("字段-楼层标识(DATATYPE_FLOOR_DESCRIP):"+ floor.getObjItemId());
				break;
			case 154:// DATATYPE_FLOOR_NAME
				if (floor != null) {
					try {
						floor.setName(new String(data, "UTF-8"));
						log("字段-楼层名称(DATATYPE_FLOOR_NAME):"+ floor.getName());
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				break;
			case 155:// DATATYPE_FLOOR_PIC
				if (floor != null) {
					floor.setImagePath(new String(data));
					log("字段-楼层图片(DATATYPE_FLOOR_PIC):"+ floor.getImagePath());
				}
				break;
			case 148:// end of message
				log("拉数据-请求楼层数据请求结束");
				break;
			}
		}
	}

	

	/**
	 * Returns the value of the first non-empty type 149 field. If there is none, it returns an
	 * empty array, never null.
	 */
	public static Object findRawData(ProtocolBean msgBean) {
		ArrayList<DataFieldBean> list = msgBean.getDataField();
		DataFieldBean dataField = null;
		for (int i = 0; i < list.size(); i++) {
			dataField = list.get(i);
			byte[] data = dataField.getDataValue();
			if (data == null || data.length <= 0) {
				continue;
			}
			int type = dataField.getDataType();
			byte[] datas = null;
			switch (type) {
			case 149:
				datas = data;
				return datas;
			default:
				break;
			}
		}
		return new byte[0];
	}

	public static void updateHostIpInfo(ShService service,ProtocolBean msgBean) {
		log("收到主机ip信息更新");
		DataFieldBean dataField = null;
		ArrayList<DataFieldBean> list = msgBean.getDataField();
		for (int i = 0; i < list.size(); i++) {
			dataField = list.get(i);
			byte[] data = dataField.getDataValue();
			if (data == null || data.length <= 0) {
				continue;
			}
			switch (dataField.getDataType()) {
			case 130:// DATATYPE_SYSTEM_IPADDR
				service. config.setIpAddress(new String(data));
				log("字段-主机ip地址(DATATYPE_SYSTEM_IPADDR):"+ service.config.getIpAddress());
				break;
			case 133:// DATATYPE_SYSTEM_PORT, little-endian
				if (data.length < 2) {
					break;
				}
				// For example, {0x50, 0x1F} gives 0x1F50 = 8016. The port is kept as a decimal
				// string.
				int id = data[0] & 0xFF | (data[1] & 0xFF) << 8 & 0xFFFF;
				service.config.setIpPort( String.valueOf(id));
				log("字段-主机ip端口号(DATATYPE_SYSTEM_PORT):"+ service.config.getIpPort());
				break;
			case 131:// DATATYPE_SYSTEM_GATEWAY
				service.config.setIpGateway(new String(data));
				log("字段-主机网关号(DATATYPE_SYSTEM_GATEWAY):"+ service.config.getIpGateway());
				break;
			case 132:// DATATYPE_SYSTEM_NETMASK
				service.config.setIpMask(new String(data));
				log("字段-主机子网掩码(DATATYPE_SYSTEM_NETMASK):"+ service.config.getIpMask());
				break;
			default:
				break;
			}
		}
		// The config is saved even when no field in the message matched.
		service.config.saveConfig();
	}

}
