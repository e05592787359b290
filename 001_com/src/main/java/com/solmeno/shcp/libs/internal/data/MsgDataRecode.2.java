package com.solmeno.shcp.libs.internal.data;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceCondition;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

// Turns device configuration, security and room responses into beans.
public class MsgDataRecode {

    public static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);

    public static String downloadTag = "DATA_DOWNLOAD";

    /**
     * Builds a DeviceBean from the configuration fields. Values are read in message order, and
     * each one applies to the device opened by the latest type 4 field.
     */
    public static void parseDeviceConfig(ProtocolBean pBean) {
        log("拉数据-收到设备配置数据（DATA_RSP_DEVICE_CONFIG）");
        DeviceBean deviceBean = null;
        for (int i = 0; i < pBean.getDataField().size(); i++) {
            DataFieldBean bBean = pBean.getDataField().get(i);
            int etype = bBean.getDataType();
            byte[] b = bBean.getDataValue();
            String logs = null;
            // Empty or null values are skipped, so every case below can read b[0] safely.
            if (b == null || b.length <= 0)
                continue;
            switch (etype) {
                // Type 4 starts a new device. Every later field applies to the most recent device,
                // and fields seen before the first type 4 are dropped.
                case 4:
                    deviceBean = new DeviceBean();
                    deviceBean.setObjItemId(StringToByte16.toHexString(b).toLowerCase());
                    logs = "字段-设备配置deviceid(DATATYPE_Device_Mac)：" + deviceBean.getObjItemId();
                    break;
                case 6:
                    if (deviceBean != null) {
                        try {
                            deviceBean.setName(new String(b, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 15:
                    break;
                case 97:
                    if (deviceBean != null) {
                        // The mask makes the byte unsigned, 0 to 255, so 0xC8 reads as 200 and not
                        // as -56.
                        deviceBean.setMaxChannel((int)(b[0] & 0xff));
                    }
                    break;
                case 104:
                    int[] funcs = new int[b.length];
                    for (int j = 0; j < funcs.length; j++) {
                        // Each byte becomes one function code in the range 0 to 255.
                        funcs[j] = b[j] & 0xff;
                    }
                    if (deviceBean != null) {
                        deviceBean.setDeviceMultyFunc(funcs);
                    }
                    break;
                case 148:
                    logs = "拉数据-请求设备配置数据请求结束";
                    break;
                case 48:
                    if (deviceBean != null) {
                        deviceBean.setRoom(getRoomDsp(b));
                    }
                    break;
                case 49:
                    if (deviceBean != null) {
                        int func;
                        // two bytes, little endian
                        if (b.length >= 2) {
                            // Example: {0x34, 0x12} gives 0x1234 = 4660. If the high byte is 0x80
                            // or above, the shift sign-extends, and the final mask keeps only the
                            // low 16 bits, so {0x00, 0x90} gives 0x9000.
                            func = (b[1] << 8 | (b[0] & 0xff)) & 0xffff;
                        } else {
                            func = b[0] & 0xff;
                        }
                        deviceBean.setDeviceFunc(func);
                    }
                    break;
                case 50:
                    if (deviceBean != null) {
                        deviceBean.setDeviceSeq((int)(b[0] & 0xff));
                    }
                    break;
                case 51:
                    if (deviceBean != null) {
                        deviceBean.setDeviceNum((int)(b[0] & 0xff));
                        logs = "字段-设备数量(DATATYPE_DeviceNumber):" + deviceBean.getDeviceNum();
                    }
                    break;
                case 52:
                    int channel = b[0] & 0xff;
                    // A channel count of 0 is stored as 1.
                    if (channel <= 0) {
                        channel = 1;
                    }
                    if (deviceBean != null) {
                        deviceBean.setMultiChannel(channel);
                    }
                    break;
                default:
                    break;
            }
            if (logs != null)
                log(logs);
        }
    }

    public static void log(String msg) {
        logger.d(msg);
    }

    public static void log(String s, Object o) {
        logger.d(s, o);
    }

    /**
     * Reads a security rule from a message in field order: its id, flags, trigger conditions and
     * sensors, then the scenes, sequences and devices to run. The result is stored in or removed
     * from DataSet according to cmdType.
     */
    public static Object parseSecurity(ProtocolBean pBean, int cmdType) {
        SecurityBean security = new SecurityBean();
        MainBean bean = null;
        DeviceCondition condition = null;
        DeviceCondition.Condition t = null;
        SensorBean sensor = null;
        for (int i = 0; i < pBean.getDataField().size(); i++) {
            DataFieldBean bBean = pBean.getDataField().get(i);
            byte[] b = bBean.getDataValue();
            int type = bBean.getDataType();
            if (b != null && b.length > 0) {
                switch (type) {
                    case 2:
                        ArrayList<MainBean> rs = security.getResultList();
                        bean = new SceneBean();
                        bean.setObjItemId(StringToByte16.toHexString(b));
                        rs.add(bean);
                        log("字段-安防中场景id(DATATYPE_Scene_Desc):" + bean.getObjItemId());
                        break;
                    case 138:
                        ArrayList<MainBean> rs2 = security.getResultList();
                        bean = new SequenceBean();
                        bean.setObjItemId(StringToByte16.toHexString(b));
                        rs2.add(bean);
                        log("字段-安防序列id(DATATYPE_Sequence_Desc):" + bean.getObjItemId());
                        break;
                    case 4:
                        String deviceId = StringToByte16.toHexString(b).toLowerCase();
                        log("字段-安防设备id(DATATYPE_Device_Mac):" + deviceId);
                        if (deviceId != null && deviceId.equals("0000000000000000")) {
                            sensor = new SensorBean();
                            sensor.setObjItemId(StringToByte16.toHexString(b).toLowerCase());
                            security.setTimeSensorBean(sensor);
                            log("字段-安防设备id(DATATYPE_Device_Mac) time");
                            condition = null;
                        } else if (security.getSensorCount() <= security.getConditionList().size() + (security.getTimeSensorBean() == null ? 0 : 1)) {
                            log("字段-安防设备id(DATATYPE_Device_Mac)------------ 结果设备");
                            ArrayList<MainBean> rs3 = security.getResultList();
                            bean = new DeviceBean();
                            boolean isEquals = false;
                            // A repeated result device id reuses the bean already in the list, so
                            // later type 9 and 10 fields extend that entry and no duplicate is
                            // added.
                            for (MainBean cb : security.getResultList()) {
                                if (StringToByte16.toHexString(b).toLowerCase().equals(cb.getObjItemId())) {
                                    isEquals = true;
                                    bean = cb;
                                    break;
                                }
                            }
                            if (!isEquals) {
                                rs3.add(bean);
                                bean.setObjItemId(StringToByte16.toHexString(b).toLowerCase());
                            }
                            sensor = null;
                            condition = null;
                        } else {
                            // A device that is not in DataSet, or whose type is not a sensor,
                            // becomes a plain DeviceCondition. Only known sensors become
                            // SensorBean entries.
                            DeviceBean device = DataSet.getDevice(deviceId);
                            if (device == null || !CmdTools.DeviceType.isSensor(device.getType())) {
                                sensor = null;
                                condition = new DeviceCondition();
                                condition.setDeviceId(deviceId);
                                security.getConditionList().add(condition);
                            } else {
                                condition = null;
                                sensor = new SensorBean();
                                sensor.setObjItemId(StringToByte16.toHexString(b).toLowerCase());
                                security.getConditionList().add(sensor);
                            }
                        }
                        break;
                    case 88:
                        // A sensor keeps the raw bytes, while a plain condition gets a decoded
                        // integer. Both are applied when both references are set.
                        if (sensor != null) {
                            sensor.setValueSmaller(true);
                            sensor.setSmallerValue(b);
                            log("字段-安防传感小于字段(DATATYPE_SENSOR_PARAM_SMALLER)：" + sensor.getSmallerValue());
                        }

                        if (condition != null) {
                            int v = 0;
                            if (t != null) {
                                // A one-byte value is unsigned and a two-byte value is low byte
                                // first. Any other length leaves the earlier threshold in place.
                                if (b.length == 1) {
                                    v = (int)(b[0] & 0xff);
                                    t.setSmallerThanValue(v);
                                } else if (b.length == 2) {
                                    v = (int)(b[0] & 0xff) | (int)(b[1] << 8);
                                    t.setSmallerThanValue(v);
                                }
                            }
                            log("字段-安防测试  普通设备小于字段(DATATYPE_SENSOR_PARAM_SMALLER)：" + t.getSmallerThanValue());
                        }
                        break;
                    case 87:
                        if (sensor != null) {
                            sensor.setValueLarger(true);
                            sensor.setLargerValue(b);
                            log("字段-安防传感大于字段(DATATYPE_SENSOR_PARAM_LARGER)：" + sensor.getLargerValue());
                        }

                        if (condition != null) {
                            int v = 0;
                            if (t != null) {
                                if (b.length == 1) {
                                    v = (int)(b[0] & 0xff);
                                    t.setLargerThanValue(v);
                                } else if (b.length == 2) {
                                    v = (int)(b[0] & 0xff) | (int)(b[1] << 8);
                                    t.setLargerThanValue(v);
                                }
                            }
                        }
                        break;
                    case 86:
                        if (sensor != null) {
                            sensor.setValueEqual(true);
                            sensor.setEqualValue(b);
                            log("字段-安防传感等于字段(DATATYPE_SENSOR_PARAM_EQUAL)：" + sensor.getEqualValue());
                        }

                        if (condition != null) {
                            int v = 0;
                            if (t != null) {
                                if (b.length == 1) {
                                    v = (int)(b[0] & 0xff);
                                    t.setEqualValue(v);
                                } else if (b.length == 2) {
                                    v = (int)(b[0] & 0xff) | (int)(b[1] << 8);
                                    t.setEqualValue(v);
                                }
                            }
                        }
                        break;
                    case 158:
                        if (condition != null) {
                            // Each type 158 field adds a new Condition to the current device
                            // condition. Types 86 to 88 that follow it fill in that Condition.
                            t = condition.new Condition();
                            t.setValueType(b[0]);
                            condition.addCondition(t);
                            log("字段-安防测试  普通设备位置(DATATYPE_STATE_POS)：" + t.getValueType());
                        }
                        break;
                    case 9:
                        // bean is the latest result entry and is null before any result id. The
                        // cast expects a DeviceBean here.
                        DeviceBean device = (DeviceBean)bean;
                        if (device != null)
                            device.setParal(device.getParal() == null ? new String(b) : device.getParal() + "," + new String(b));
                        log("字段-安防设备命令(DATATYPE_Device_Cmd)");
                        break;
                    case 10:
                        DeviceBean ddb = (DeviceBean)bean;
                        if (ddb != null) {
                            // The first type 10 field is stored whole. Each later one appends only
                            // its first byte, so {5} then {7, 8} gives {5, 7}.
                            byte[] paralData = ddb.getParalData();
                            if (paralData != null && paralData.length > 0) {
                                byte[] newData = new byte[paralData.length + 1];
                                System.arraycopy(paralData, 0, newData, 0, paralData.length);
                                newData[newData.length - 1] = (byte)(b[0] & 0xff);
                                ddb.setParalData(newData);
                            } else
                                ddb.setParalData(b);
                        }
                        log("字段-安防设备命令数据(DATATYPE_Device_CmdData)");
                        break;
                    case 82:
                        // Starts a new SecurityBean, so every field parsed before type 82 is
                        // discarded. The id field has to come first in the message.
                        security = new SecurityBean();
                        security.setObjItemId(StringToByte16.toHexString(b));
                        log("字段-安防id(DATATYPE_SECURITY_DESCRIB):" + security.getObjItemId());
                        break;
                    case 83:
                        try {
                            security.setName(new String(b, "UTF-8"));
                            log("字段-安防名字(DATATYPE_SECURITY_NAME):" + security.getName());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 84:
                        // A value other than 0 or 1 leaves the on/off flag as it was.
                        if (b[0] == (byte) 0) {
                            security.setOnoff(false);
                        } else if (b[0] == (byte) 1) {
                            security.setOnoff(true);
                        }
                        log("字段-安防开关(DATATYPE_SECURITY_ONOFF_FLAG):" + security.isOnoff());
                        break;
                    case 157:
                        security.setResourceType((int)(b[0] & 0xff));
                        log("字段-安防资源更新(DATATYPE_RESOURCE_TYPE):" + security.getResourceType());
                        break;
                    case 85:
                        security.setSensorCount((int)(b[0] & 0xff));
                        log("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED):" + security.getSensorCount());
                        break;
                    case 145:
                        // The sense here is inverted: 0 means repeat, and any other value means no
                        // repeat.
                        if (b[0] == (byte) 0) {
                            security.setRepeat(true);
                        } else {
                            security.setRepeat(false);
                        }
                        log("字段-安防重复update(DATATYPE_SECURITY_REPEAT):" + security.isRepeat());
                        break;
                    case 121:
                        // Only 1 turns push on; any other value turns it off.
                        if(b[0] == (byte) 1) {
                            security.setPushOn(true);
                        } else
                            security.setPushOn(false);
                        log("字段-安防推送状态(DATATYPE_SECURITY_PUSH_SWITCH)：" + security.isPushOn());
                        break;
                    case 122:
                        // 0 selects Chinese and every other value selects English.
                        security.setPushLanguageType(b[0] == (byte) 0 ? SecurityBean.LanguageType.Chinese :
                                SecurityBean.LanguageType.English);
                        break;
                    case 135:
                        security.setPushContent(new String(b));
                        break;
                    default:
                        break;
                }
            }
        }
        // Any cmdType other than 17, 18 or 19 only returns the parsed bean without touching
        // DataSet.
        if (cmdType == 17) {
            DataSet.updateSecurity(security, 1);
        } else if (cmdType == 19) {
            DataSet.updateSecurity(security, 3);
        } else if (cmdType == 18) {
            DataSet.deleteSecurity(security);
        }
        return security;}

    /**
     * Parses the room list. Each type 48 field registers a room, and the fields after it apply to
     * that room.
     */
    public static void parseRoomList(ShService service, ProtocolBean pBean) {
        log("拉数据-收到房间列表数据(DATA_RSP_ROOM)");
        RoomBean roomBean = null;
        for (int i = 0; i < pBean.getDataField().size(); i++) {
            DataFieldBean bBean = pBean.getDataField().get(i);
            int etype = bBean.getDataType();
            byte[] b = bBean.getDataValue();
            String logs = null;
            // Empty or null values are skipped, so b[0] is always present in the cases below.
            if (b == null || b.length <= 0)
                continue;
            switch (etype) {
                case 15:
                    break;
                case 148:
                    logs = "拉数据-请求房间数据请求结束";
                    break;
                case 48:
                    // Each room id creates a new RoomBean and sends it to DataSet right away with
                    // mode 2. Name, image, floor and resource fields are set on that same object
                    // afterwards.
                    roomBean = new RoomBean();
                    roomBean.setObjItemId(getRoomDsp(b));
                    DataSet.updateRoom(roomBean, 2);
                    logs = "字段--房间id(DATATYPE_RoomDesc):" + roomBean.getObjItemId();
                    break;
                case 54:
                    if (roomBean != null) {
                        try {
                            roomBean.setName(new String(b, "UTF-8"));
                            log("字段-房间名称(DATATYPE_RoomName):" + roomBean.getName());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 55:
                    if (roomBean != null) {
                        roomBean.setImagePath(new String(b));
                        logs = "字段-房间图片(DATATYPE_RoomImage):" + roomBean.getImagePath();
                    }
                    break;
                case 153:
                    if (roomBean != null) {
                        roomBean.setFloorId(StringToByte16.toHexString(b));
                        logs = "字段-楼层标识(DATATYPE_FLOOR_DESCRIP):" + roomBean.getFloorId();
                    }
                    break;
                case 157:
                    if (roomBean != null) {
                        roomBean.setResourceType((int)(b[0] & 0xff));
                        logs = "字段-房间资源(DATATYPE_RESOURCE_TYPE):" + roomBean.getResourceType();
                    }
                    break;
                default:
                    break;
            }
            if (logs != null)
                log(logs);
        }
        // Only the last room in the message is passed to the main side with what 8192 and 14
        // select.
        if (roomBean != null) {
            log("通知-房间收到");
            service.sendMassageToMain(8192, 14, roomBean);
        }
    }
}
