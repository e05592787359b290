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
import com.solmeno.shcp.libs.util.DeviceConfigUtil;
import com.solmeno.shcp.libs.util.PrintUtil;
import com.solmeno.shcp.libs.util.StringToByte16;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/*
 * Decodes an incoming update message into changes of the app's data
 * (devices, rooms, floors, scenes, sequences, timers, security items and users).
 */
public class MsgDataRecode {

    public static Object decode_update_data(ShService service, ProtocolBean protoBean, byte[] basedata) {
        int cmd;
        if (basedata != null&&basedata.length>0) {
			cmd =(basedata[0] & 0x000000ff);
        } else {
            return null;
        }
        int i = 0;
        if(cmd<=0){
        	return null;
        }
        switch (cmd) {
            // user add / update / delete
            case 11:
            case 12:
            case 13: {
                print("用户更新 type:" + cmd);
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
                        		if(service.getCurLoginUser().getUserName().equals(ub.getUserName()))
                        			service.getCurLoginUser().setAuthRight(ub.getAuthRight());
                        	} 
                            break;
                        default:
                            break;
                    }
                }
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
                for (i = 0; i < protoBean.getDataField().size(); i++) {
                    DataFieldBean field = (DataFieldBean) protoBean.getDataField().get(i);
                    byte[] data = field.getDataValue();
                    if (data != null && data.length > 0 && field.getDataType() == 116) {
                        return data;
                    }
                }
                return new byte[0];
            case 32:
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
                            if (target != null && data[0] != 0) {
                                target.setParameter(data);
                            }
                            PrintUtil.BytesPrintV(data, "字段-设备状态参数(DATATYPE_Device_CmdData)", "DataCenter");
                            break;
                        default:
                            break;
                    }
                }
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
                                if (data.length >= 5 + roomData.length) {
                                    System.arraycopy(data, 5, roomData, 0, roomData.length);
                              
                                    db.setRoom(getRoomDsp(roomData));//房间
                                }
         
                                print("字段-设备房间描述(DATATYPE_Device_Desc):" + db.getRoom());
                                db.setDeviceType(DeviceConstant.getDeviceType(str));
                                
                                print("字段-设备功能号和设备功能号(DATATYPE_Device_Desc):" + db);
                                
                                print("字段-设备Desc(DATATYPE_Device_Desc):" + db.getDeviceDesc());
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
        return null;
    }
}
