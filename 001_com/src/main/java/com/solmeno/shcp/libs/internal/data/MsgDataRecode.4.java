package com.solmeno.shcp.libs.internal.data;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.util.DeviceConfigUtil;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;

/**
 * Decodes the data fields of a received ProtocolBean into beans and applies the result to DataSet.
 */
public class MsgDataRecode {

    /**
     * Looks up the device by its lowercase hex mac and applies its status bytes. If no mac field
     * is present or none matches, deviceBean stays null and is still passed on below.
     */
    public static Object decodeDeviceData(ShService service, ProtocolBean protocolBean) {
        DeviceBean deviceBean = null;
        int i = 0;
        while (i < protocolBean.getDataField().size()) {
            DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(i);
            byte[] b = dataFieldBean.getDataValue();
            // Null or empty values are skipped, so every case below can read b[0] without a bounds
            // check.
            if (b != null && b.length > 0) {
                switch (dataFieldBean.getDataType()) {
                    case 4:
                        String mac = StringToByte16.toHexString(b).toLowerCase();
                        deviceBean = DataSet.getDevice(mac);
                        log(new StringBuilder().append("字段-设备标识(DATATYPE_Device_Mac):").append(mac).toString());
                        break;
                    case 10:
                        // A first byte of zero leaves the stored parameters unchanged, although
                        // the field is still logged.
                        if (deviceBean != null && b[0] != 0) {
                            deviceBean.setParameter(b);
                        }
                        log(new StringBuilder().append("字段-设备状态参数(DATATYPE_Device_CmdData):").append(StringToByte16.toHexString(b)).toString());
                        break;
                    default:
                        break;
                }
            }
            i++;
        }
        DeviceConfigUtil.saveConfigData(deviceBean, service);
        DataSet.updateDevice(deviceBean);
        return deviceBean;
    }

    /**
     * Returns the first non-empty field of type 116, or an empty array, so the result is never
     * null.
     */
    public static Object findBinaryValue(ProtocolBean protocolBean) {
        int i = 0;
        while (i < protocolBean.getDataField().size()) {
            DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(i);
            byte[] b = dataFieldBean.getDataValue();
            if (b != null && b.length > 0 && dataFieldBean.getDataType() == 116) {
                return b;
            }
            i++;
        }
        return new byte[0];
    }

    /**
     * Builds a timer from its fields in order. msgType 7 adds it, 9 updates it, 8 deletes it; any
     * other type only returns the bean.
     */
    public static Object decodeTimerData(ProtocolBean protocolBean, int msgType) {
        TimerBean timerBean = new TimerBean();
        DeviceBean deviceBean = null;
        SceneBean sceneBean = null;
        SequenceBean sequenceBean = null;
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(i);
            byte[] b = dataFieldBean.getDataValue();
            if (b != null && b.length > 0) {
                String mac;
                switch (dataFieldBean.getDataType()) {
                    case 2:
                        mac = StringToByte16.toHexString(b);
                        // In multi-target mode each scene becomes a separate item; otherwise a
                        // later scene or sequence field overwrites the single sceneId, and type 2
                        // marks it as a scene.
                        if (VersionUtil.isTimerSupportMultiExecuteTarget()) {
                            sceneBean = new SceneBean();
                            sceneBean.setObjItemId(mac);
                            timerBean.putItem(sceneBean);
                        } else {
                            timerBean.setSceneId(mac);
                            timerBean.setType(2);
                        }
                        log(new StringBuilder().append("字段-定时器 场景描述符(DATATYPE_Scene_Desc):").append(mac).toString());
                        break;
                    case 4:
                        deviceBean = new DeviceBean();
                        mac = StringToByte16.toHexString(b).toLowerCase();
                        timerBean.putItem(deviceBean);
                        deviceBean.setObjItemId(mac);
                        log(new StringBuilder().append("字段-定时器 (DATATYPE_Device_Mac): ").append(mac).toString());
                        break;
                    case 9:
                        // Command fields attach to the latest device field. After a delay field
                        // has cleared deviceBean, they are ignored until another device field
                        // arrives.
                        if (deviceBean != null) {
                            String paral = new String(b);
                            deviceBean.setParal(paral);
                            log(new StringBuilder().append("字段-定时器 (DATATYPE_Device_Cmd): ").append(paral).toString());
                            break;
                        }
                        break;
                    case 10:
                        if (deviceBean != null) {
                            deviceBean.setParalData(b);
                            log(new StringBuilder().append("字段-定时器 (DATATYPE_Device_CmdData): ").append(StringToByte16.toHexString(b)).toString());
                            break;
                        }
                        break;
                    case 18:
                        // Read as unsigned, so 0xFF gives 255 instead of -1.
                        timerBean.setScenenum(b[0] & 255);
                        log(new StringBuilder().append("字段-定时器 场景数量(DATATYPE_SceneCount):").append(timerBean.getScenenum()).toString());
                        break;
                    case 20:
                        timerBean.setObjItemId(StringToByte16.toHexString(b));
                        break;
                    case 21:
                        try {
                            // UTF-8 is a charset every Java platform must support, so this catch
                            // is not expected to run.
                            timerBean.setName(new String(b, "UTF-8"));
                            log(new StringBuilder().append("字段-定时器名称(DATATYPE_TimerName):").append(timerBean.getName()).toString());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 22:
                        // Any non-zero first byte enables the timer.
                        if ((b[0] & 255) > 0) {
                            timerBean.setOn(true);
                        } else {
                            timerBean.setOn(false);
                        }
                        log(new StringBuilder().append("字段-定时器是能(DATATYPE_TimerStartStop):").append(timerBean.isOn()).toString());
                        break;
                    case 23:
                        // Only values above 1 mean repeat, so both 0 and 1 give a non-repeating
                        // timer.
                        if ((b[0] & 255) > 1) {
                            timerBean.setRepeat(true);
                        } else {
                            timerBean.setRepeat(false);
                        }
                        log(new StringBuilder().append("字段-定时器 循环(DATATYPE_TimerWeek):").append(timerBean.isRepeat()).toString());
                        break;
                    case 25:
                        // Decoded with the platform default charset, unlike the UTF-8 name.
                        timerBean.setTimerbegin(new String(b));
                        log(new StringBuilder().append("字段-定时器 开始时间(DATATYPE_TimerBegin):").append(timerBean.getTimerbegin()).toString());
                        break;
                    case 26:
                        timerBean.setTimerend(new String(b));
                        log(new StringBuilder().append("字段-定时器 结束时间(DATATYPE_TimerEnd):").append(timerBean.getTimerend()).toString());
                        break;
                    case 56:
                        break;
                    case 80:
                        // Little-endian delay, applied to the most recently added target
                        if (b.length < 2) {
                            break;
                        }
                        // Low byte first: b = {0x2C, 0x01} gives 0x012C = 300. Only the most
                        // recently opened target gets the delay, checked in device, scene,
                        // sequence order; that reference is then cleared so a second delay field
                        // cannot overwrite it.
                        int infoDelay = (b[0] & 255) | ((b[1] & 255) << 8);
                        if (deviceBean != null) {
                            deviceBean.setActionDelay(infoDelay);
                            deviceBean = null;
                        } else if (sceneBean != null) {
                            sceneBean.setDelay(infoDelay);
                            sceneBean = null;
                        } else if (sequenceBean != null) {
                            sequenceBean.setDelay(infoDelay);
                            sequenceBean = null;
                        }
                        log("字段-定时器 序列描述符(DATATYPE_Sequence_Desc):" + infoDelay);
                        break;
                    case 138:
                        mac = StringToByte16.toHexString(b);
                        if (VersionUtil.isTimerSupportMultiExecuteTarget()) {
                            sequenceBean = new SequenceBean();
                            sequenceBean.setObjItemId(mac);
                            timerBean.putItem(sequenceBean);
                        } else {
                            timerBean.setSceneId(mac);
                            // Type 4 marks the single target as a sequence rather than a scene
                            // (type 2).
                            timerBean.setType(4);
                        }
                        log(new StringBuilder().append("字段-定时器 序列描述符(DATATYPE_Sequence_Desc):").append(mac).toString());
                        break;
                    case 157:
                        timerBean.setResourceType(b[0] & 255);
                        log(new StringBuilder().append("字段-定时器资源更新(DATATYPE_RESOURCE_TYPE):").append(timerBean.getResourceType()).toString());
                        break;
                    default:
                        break;
                }
            }
        }
        if (msgType == 7) {
            DataSet.updateTimer(timerBean, 1);
        } else if (msgType == 9) {
            DataSet.updateTimer(timerBean, 3);
        } else if (msgType == 8) {
            DataSet.deleteTimer(timerBean);
        }
        return timerBean;
    }

    /**
     * Builds a sequence and its scenes. If several sequence fields appear, only the last is
     * returned and stored, and a message without one passes null to DataSet.
     */
    public static Object decodeSequenceData(ProtocolBean protocolBean, int msgType) {
        SceneBean sceneBean = null;
        SequenceBean sequenceBean = null;
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean dataFieldBean = (DataFieldBean) protocolBean.getDataField().get(i);
            byte[] b = dataFieldBean.getDataValue();
            if (b != null && b.length > 0) {
                StringBuilder append;
                // A case that ends in break must assign append, because the log call after the
                // switch reads it; cases that log nothing, or log for themselves, use continue
                // instead.
                switch (dataFieldBean.getDataType()) {
                    case 2:
                        sceneBean = new SceneBean();
                        sceneBean.setObjItemId(StringToByte16.toHexString(b));
                        // A scene field only joins the most recently declared sequence; one that
                        // arrives before any sequence field is dropped without logging.
                        if (sequenceBean == null) {
                            continue;
                        }
                        sequenceBean.getItemList().add(sceneBean);
                        append = new StringBuilder().append("字段-序列场景描述(DATATYPE_Scene_Desc):");
                        append.append(sceneBean.getObjItemId());
                        break;
                    case 48:
                        if (sequenceBean != null) {
                            sequenceBean.setRoomId(MsgDataRecode.getRoomDsp(b));
                            append = new StringBuilder().append("字段-序列房间标识(DATATYPE_RoomDesc):");
                            append.append(sequenceBean.getRoomId());
                            break;
                        }
                        continue;
                    case 56:
                        continue;
                    case 138:
                        // Starts a new sequence; later scene, room, name, picture and resource
                        // fields apply to it.
                        sequenceBean = new SequenceBean();
                        sequenceBean.setObjItemId(StringToByte16.toHexString(b));
                        append = new StringBuilder().append("字段-序列mac(DATATYPE_Sequence_Desc):");
                        append.append(sequenceBean.getObjItemId());
                        break;
                    case 139:
                        if (sequenceBean != null) {
                            try {
                                sequenceBean.setName(new String(b, "UTF-8"));
                                // Logs here and then continues, since append is not set on this
                                // path.
                                log(new StringBuilder().append("字段-序列名称(DATATYPE_Sequence_Name):").append(sequenceBean.getName()).toString());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        continue;
                    case 140:
                        if (sequenceBean != null) {
                            sequenceBean.setImagePath(new String(b));
                            append = new StringBuilder().append("字段-序列图片(DATATYPE_Sequence_Pic):");
                            append.append(sequenceBean.getImagePath());
                            break;
                        }
                        continue;
                    case 141:
                        if (sceneBean != null && b.length >= 2) {
                            // Low byte first, as in the timer delay: b = {0x2C, 0x01} gives 300.
                            // Fields shorter than two bytes leave the delay unchanged.
                            sceneBean.setDelay((b[0] & 255) | (((int) b[1]) << 8));
                            append = new StringBuilder().append("字段-序列延时(DATATYPE_Sequence_Delay):");
                            append.append(sceneBean.getDelay());
                            break;
                        }
                        continue;
                    case 157:
                        if (sequenceBean != null) {
                            sequenceBean.setResourceType(b[0] & 255);
                            append = new StringBuilder().append("字段-序列资源更新(DATATYPE_RESOURCE_TYPE):");
                            append.append(sequenceBean.getResourceType());
                            break;
                        }
                        continue;
                    default:
                        continue;
                }
                log(append.toString());
            }
        }
        // 27 adds, 29 updates, 46 updates basic info only, 28 deletes; other types change nothing
        // in DataSet.
        if (msgType == 27) {
            log("序列-添加");
            DataSet.updateSequence(sequenceBean, 1);
        } else if (msgType == 29) {
            log("序列-更新");
            DataSet.updateSequence(sequenceBean, 3);
        } else if (msgType == 46) {
            log("序列-基本信息更新");
            DataSet.updateSequence(sequenceBean, 4);
        } else if (msgType == 28) {
            log("序列-删除");
            DataSet.deleteSequence(sequenceBean);
        }
        return sequenceBean;
    }

}
