package com.solmeno.shcp.libs.internal.data;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.BoOrC4Bean;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.SceneConstant;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MsgDataRecode {
    public static Logger logger;
    public static String downloadTag = "DATA_DOWNLOAD";


    static {
        MsgDataRecode.logger = LoggerManager.getLogger(MsgDataRecode.class);
    }

    /**
     * BO, C4, KNX and KNX scene devices are copied into a BoOrC4Bean, and emitter types into an
     * EmitterBean. Every other type is returned as the same instance. A null id, name or room is
     * not copied, so the new bean keeps its own default for it.
     */
    public static DeviceBean convertDevice(final DeviceBean device) {
        if (device.getType() != CmdTools.DeviceType.BO && device.getType() != CmdTools.DeviceType.C4 && device.getType() != CmdTools.DeviceType.KNX && device.getType() != CmdTools.DeviceType.KNX_SCENE) {
            if (CmdTools.DeviceType.isEmitter(device.getType())) {
                final EmitterBean nd = new EmitterBean();
                if (device.getObjItemId() != null) {
                    nd.setObjItemId(device.getObjItemId());
                }
                nd.setDeviceType(device.getDeviceType());
                if (device.getName() != null) {
                    nd.setName(device.getName());
                }
                nd.setChannelSum(device.getChannelSum());
                nd.setPic(device.getPic());
                nd.setDeviceDesc(device.getDeviceDesc());
                nd.setRoom(device.getRoom());
                nd.setOnline(device.isOnline());
                nd.setVersion(device.getVersion());
                return nd;
            }
            // Non-emitter types keep their original object, so callers must not assume a copy.
            return device;
        } else {
            final BoOrC4Bean nd2 = new BoOrC4Bean();
            if (device.getObjItemId() != null) {
                nd2.setObjItemId(device.getObjItemId());
            }
            nd2.setDeviceType(device.getDeviceType());
            if (device.getName() != null) {
                nd2.setName(device.getName());
            }
            nd2.setChannelSum(device.getChannelSum());
            if (device.getRoom() != null) {
                nd2.setRoom(device.getRoom());
            }
            nd2.setPic(device.getPic());
            nd2.setOnline(device.isOnline());
            nd2.setDeviceDesc(device.getDeviceDesc());
            nd2.setVersion(device.getVersion());
            return nd2;
        }
    }

    /**
     * Fields arrive as one flat list, so order carries the structure. A 138 starts a new sequence,
     * and later fields attach to the newest one. A 2 starts a scene inside it, and a 141 sets that
     * scene's delay. Fields before the first 138 are dropped. Every parsed sequence is stored in
     * DataSet with mode 2, but only the last one is sent or returned.
     */
    public static Object parseSequence(final ShService service, final ProtocolBean pb, final int cmdType) {
        log((cmdType == 28) ? "\u62c9\u6570\u636e-\u6536\u5230\u5e8f\u5217\u5217\u8868\u7b80\u5355\u6570\u636e(DATA_RSP_SEQUENCE_SIMPLE_INFO)" : "\u62c9\u6570\u636e-\u6536\u5230\u5e8f\u5217\u5217\u8868\u8be6\u7ec6\u6570\u636e(DATA_RSP_SEQUENCE_DETAIL_INFO) ");
        SequenceBean sb = null;
        SceneBean sd = null;
        final ArrayList<SequenceBean> mlist = new ArrayList<>();
        for (int i = 0; i < pb.getDataField().size(); ++i) {
            final DataFieldBean tmp = pb.getDataField().get(i);
            final byte[] value = tmp.getDataValue();
            if (value != null && value.length > 0) {
                final int type = tmp.getDataType();
                // Within the switch, continue and break both move on to the next field, since
                // nothing follows the switch in the loop.
                switch (type) {
                    case 48: {
                        if (sb == null) {
                            continue;
                        }
                        // When scene rooms are unsupported, the received room is ignored and every
                        // sequence goes to the public room.
                        sb.setRoomId(VersionUtil.isSupportSceneRoom() ? getRoomDsp(value) : "PUBLIC_ROOM_ID");
                        log("\u5b57\u6bb5-\u5e8f\u5217\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):" + sb.getRoomId());
                        continue;
                    }
                    case 157 : {
                        if (sb == null) {
                            continue;
                        }
                        // Masked to read the byte as 0 to 255 rather than as a signed value.
                        sb.setResourceType(value[0] & 0xFF);
                        log("\u5b57\u6bb5-\u5e8f\u5217\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):" + sb.getResourceType());
                        continue;
                    }
                    case 2: {
                        // The scene becomes current even with no open sequence, so a following 141
                        // still lands on it although it is never added to a list.
                        sd = new SceneBean();
                        sd.setObjItemId(StringToByte16.toHexString(value));
                        if (sb == null) {
                            continue;
                        }
                        sb.getItemList().add(sd);
                        log("\u5b57\u6bb5-\u5e8f\u5217\u573a\u666f\u63cf\u8ff0(DATATYPE_Scene_Desc):" + sd.getObjItemId());
                        continue;
                    }
                    case 138: {
                        sb = new SequenceBean();
                        sb.setObjItemId(StringToByte16.toHexString(value));
                        mlist.add(sb);
                        log("\u5b57\u6bb5--\u5e8f\u5217mac(DATATYPE_Sequence_Desc):" + sb.getObjItemId());
                        continue;
                    }
                    case 141: {
                        if (sd == null) {
                            continue;
                        }
                        // Two bytes, low byte first: bytes 0x2C, 0x01 give 0x2C | 0x100 = 300.
                        final int delay = (value[0] & 0xFF) | value[1] << 8;
                        sd.setDelay(delay);
                        log("\u5b57\u6bb5-\u5e8f\u5217\u5ef6\u65f6(DATATYPE_Sequence_Delay):" + sd.getDelay());
                        continue;
                    }
                    case 139: {
                        if (sb == null) {
                            continue;
                        }
                        try {
                            sb.setName(new String(value, "UTF-8"));
                            log("\u5b57\u6bb5-\u5e8f\u5217\u540d\u79f0(DATATYPE_Sequence_Name):" + sb.getName());
                        }
                        catch (UnsupportedEncodingException e3) {
                            e3.printStackTrace();
                        }
                        continue;
                    }
                    case 17: {
                        if (sb == null) {
                            continue;
                        }
                        sb.setSceneNumber(Utils.byteArrayToInt(value));
                        // This marks the end of the download and only logs.
                        log("\u5b57\u6bb5-\u5e8f\u5217\u8bbe\u5907\u6570\u91cf(DATATYPE_DeviceCount):%d", Integer.valueOf(sd.getDeviceCount()));
                        continue;
                    }
                    case 140: {
                        if (sb == null) {
                            continue;
                        }
                        sb.setImagePath(new String(value));
                        log("\u5b57\u6bb5-\u5e8f\u5217\u56fe\u7247(DATATYPE_Sequence_Pic):" + sb.getImagePath());
                        continue;
                    }
                    case 148: {
                        log("\u62c9\u6570\u636e-\u8bf7\u6c42\u5e8f\u5217\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
                        continue;
                    }
                }
            }
        }
        for (final SequenceBean i2 : mlist) {
            DataSet.updateSequence(i2, 2);
        }
        // After the loop, sb is the last sequence in the message. Only command 28 forwards it to
        // the main side, and only command 30 returns it. Any other command returns null.
        if (sb != null && cmdType == 28) {
            service.sendMassageToMain(8192, 29, sb);
        }
        if (sb != null && cmdType == 30) {
            return sb;
        }
        return null;
    }
    
    /**
     * Builds one scene from all fields. Fields 20, 4 and 82 each open a member entry. Fields that
     * follow apply to the most recently opened timer (sb), device or security entry (sd), or
     * whichever of those came last (mb).
     */
    public static Object parseScene(final ProtocolBean p, final int cmdType) {
        DeviceBean sd = null;
        TimerBean sb = null;
        MainBean mb = null;
        final SceneBean s = new SceneBean();
        for (int i = 0; i < p.getDataField().size(); ++i) {
            final DataFieldBean tmp = p.getDataField().get(i);
            final byte[] value = tmp.getDataValue();
            if (value != null && value.length > 0) {
                final int type = tmp.getDataType();
                switch (type) {
                    case 1: {
                        try {
                            s.setName(new String(value, "UTF-8"));
                            log("\u5b57\u6bb5-\u573a\u666f\u540d\u79f0(DATATYPE_Scene_Name):" + s.getName());
                        }
                        catch (UnsupportedEncodingException e3) {
                            e3.printStackTrace();
                            break;
                        }
                        break;
                    }
                    case 2: {
                        s.setObjItemId(StringToByte16.toHexString(value));
                        // The image path here comes from the raw bytes, not the hex id. If a 94
                        // field comes later, it replaces this path, so the last one wins.
                        s.setImagePath(SceneConstant.getSceneMaskArr(new String(value)));
                        log("\u5b57\u6bb5-\u573a\u666f\u63cf\u8ff0(DATATYPE_Scene_Desc):" + s.getObjItemId());
                        break;
                    }
                    case 48: {
                        s.setRoomId(getRoomDsp(value));
                        log("\u5b57\u6bb5-\u573a\u666f\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):" + s.getRoomId());
                        break;
                    }
                    case 94: {
                        s.setImagePath(new String(value));
                        break;
                    }
                    case 157 : {
                        s.setResourceType(value[0] & 0xFF);
                        log("\u5b57\u6bb5-\u573a\u666f\u8d44\u6e90\u66f4\u65b0(DATATYPE_RESOURCE_TYPE):" + s.getResourceType());
                        break;
                    }
                    case 20: {
                        sb = new TimerBean();
                        sb.setObjItemId(StringToByte16.toHexString(value));
                        s.getBeanList().add(sb);
                        mb = sb;
                        log("\u5b57\u6bb5-\u573a\u666f\u5b9a\u65f6\u5668mac(DATATYPE_TimerDesc):" + sb.getObjItemId());
                        break;
                    }
                    // The delay goes to whichever of timer or device was opened last. Both are
                    // unsigned little-endian 16-bit values: 0x10, 0x0E gives 3600.
                    case 80: {
                        if (mb == null) {
                            continue;
                        }
                        if (mb instanceof TimerBean) {
                            if (sb == null) {
                                continue;
                            }
                            final int min = (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
                            sb.setDelay(min);
                            log("\u5b57\u6bb5-\u573a\u666f\u5b9a\u65f6\u5668\u5ef6\u65f6(DATATYPE_Scene_Device_Delay):" + sb.getDelay());
                        }
                        else {
                            if (sd == null) {
                                continue;
                            }
                            final int min = (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
                            sd.setActionDelay(min);
                            log("\u5b57\u6bb5-\u573a\u666f\u8bbe\u5907\u5ef6\u65f6(DATATYPE_Scene_Device_Delay):" + sd.getActionDelay());
                        }
                        break;
                    }
                    case 22: {
                        if (sb == null) {
                            continue;
                        }
                        // On is true only for a first byte of exactly 1; any other value means
                        // off.
                        sb.setOn(value[0] == 1);
                        break;
                    }
                    case 4: {
                        if (VersionUtil.isMoreThanVersion100) {
                            sd = new DeviceBean();
                            final String ets = StringToByte16.toHexString(value).toLowerCase();
                            s.getBeanList().add(sd);
                            sd.setObjItemId(ets);
                        } else {
                            // older hosts may repeat a device, so add it only once
                            sd = new DeviceBean();
                            boolean exist = false;
                            ArrayList<MainBean> exist_list = s.getBeanList();
                            String lle_str = StringToByte16.toHexString(value).toLowerCase();
                            for (int k = 0; k < exist_list.size(); k++) {
                                if (lle_str.equals(exist_list.get(k).getObjItemId())) {
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                s.getBeanList().add(sd);
                                sd.setObjItemId(lle_str);
                            }
                        }
                        mb = sd;
                        log("\u5b57\u6bb5-\u573a\u666f\u8bbe\u5907mac(DATATYPE_Device_Mac):" + sd.getObjItemId());
                        break;
                    }
                    case 9: {
                        if (sd == null) {
                            continue;
                        }
                        // Commands accumulate comma-separated: "a" followed by "b" gives "a,b".
                        String str = sd.getParal();
                        if (str != null) {
                            str += "," + new String(value);
                        }
                        else {
                            str = new String(value);
                        }
                        sd.setParal(str);
                        log("\u5b57\u6bb5-\u573a\u666f\u8bbe\u5907cmd(DATATYPE_Device_Cmd)");
                        break;
                    }
                    case 82: {
                        sd = new SecurityBean();
                        sd.setObjItemId(StringToByte16.toHexString(value));
                        s.getBeanList().add(sd);
                        mb = sd;
                        log("\u5b57\u6bb5-\u573a\u666f\u5b89\u9632mac(DATATYPE_SECURITY_DESCRIB):" + sd.getObjItemId());
                        break;
                    }
                    case 84: {
                        if (sd == null) {
                            continue;
                        }
                        ((SecurityBean)sd).setOnoff(value[0] == 1);
                        break;
                    }
                    case 10: {
                        if (sd == null) {
                            continue;
                        }
                        // The first field stores its whole value. Each later field appends only
                        // its first byte: [1,2] plus [7,…] gives [1,2,7].
                        final byte[] selfParam = sd.getParalData();
                        if (selfParam != null && selfParam.length > 0) {
                            final byte[] newBytes = new byte[selfParam.length + 1];
                            System.arraycopy(selfParam, 0, newBytes, 0, selfParam.length);
                            newBytes[newBytes.length - 1] = (byte)(value[0] & 0xFF);
                            sd.setParalData(newBytes);
                        }
                        else {
                            sd.setParalData(value);
                        }
                        break;
                    }
                }
            }
        }
        // Add, update and basic-info map to DataSet modes 1, 3 and 4, and 5 deletes the scene. Any
        // other command leaves DataSet untouched, yet the scene is still returned.
        if (cmdType == 4) {
            DataSet.updateScene(s, 1);
            log("\u573a\u666f\u6dfb\u52a0-SERVER_SCENE_ADD");
        }
        else if (cmdType == 6) {
            DataSet.updateScene(s, 3);
            log("\u573a\u666f\u66f4\u65b0-SERVER_SCENE_UPDATE");
        }
        else if (cmdType == 45) {
            DataSet.updateScene(s, 4);
            log("\u573a\u666f\u66f4\u65b0-SERVER_SCENE_BASIC_INFO");
        }
        else if (cmdType == 5) {
            DataSet.deleteScene(s);
            log("\u573a\u666f\u5220\u9664-SERVER_SCENE_DEL");
        }
        return s;
    }
    
    public static void parseHostIp(final ShService service, final ProtocolBean p) {
        log("\u62c9\u6570\u636e-\u6536\u5230\u4e3b\u673aip\u4fe1\u606f\u54cd\u5e94\u6570\u636e\uff08DATA_RSP_HOSTIP\uff09");
        for (int i = 0; i < p.getDataField().size(); ++i) {
            final DataFieldBean tmp = p.getDataField().get(i);
            final byte[] value = tmp.getDataValue();
            if (value != null && value.length > 0) {
                final int type = tmp.getDataType();
                switch (type) {
                    case 130: {
                        service.config.setIpAddress(new String(value));
                        log("\u5b57\u6bb5-\u4e3b\u673aip\u5730\u5740(DATATYPE_SYSTEM_IPADDR):" + service.config.getIpAddress());
                        break;
                    }
                    case 132: {
                        service.config.setIpMask(new String(value));
                        log("\u5b57\u6bb5-\u4e3b\u673a\u5b50\u7f51\u63a9\u7801(DATATYPE_SYSTEM_NETMASK):" + service.config.getIpMask());
                        break;
                    }
                    case 131: {
                        service.config.setIpGateway(new String(value));
                        log("\u5b57\u6bb5-\u4e3b\u673a\u7f51\u5173\u53f7(DATATYPE_SYSTEM_GATEWAY):" + service.config.getIpGateway());
                        break;
                    }
                    case 133: {
                        // Unsigned little-endian port: 0x50, 0x00 gives 80, stored as the decimal
                        // string "80".
                        final int port = ((value[0] & 0xFF) | (value[1] & 0xFF) << 8) & 0xFFFF;
                        service.config.setIpPort(String.valueOf(port));
                        log("\u5b57\u6bb5-\u4e3b\u673aip\u7aef\u53e3\u53f7(DATATYPE_SYSTEM_PORT):" + service.config.getIpPort());
                        break;
                    }
                    case 136: {
                        service.config.setIpMac(new String(value));
                        // The MAC is also published process-wide through SdkConfig, not just in
                        // this service's config.
                        SdkConfig.hostmac = service.config.getIpMac();
                        log("\u5b57\u6bb5-\u4e3b\u673amac\u5730\u5740-\u4fe1\u606f\u8bf7\u6c42(DATATYPE_SYSTEM_MAC):" + service.config.getIpMac());
                        break;
                    }
                }
            }
        }
        // Saved once after all fields, even if none matched, so a partial response still persists
        // whatever it did set.
        service.config.saveConfig();
    }
    
}
