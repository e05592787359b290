/*
 * Decodes the typed data fields of messages from the host into beans for users, rooms, floors,
 * devices, scenes, security entries, timers and sequences, and writes the results into the static
 * DataSet store, into service.config for host network settings, or into SdkConfig flags. There are
 * two entry points: decode_data dispatches list and query responses on a message type, and
 * decode_update_data dispatches server pushes on the first byte of a separate payload; both call
 * the parse and decode helpers below. Apart from the getValueByTypeInMsg lookup, the field loops
 * walk the message in arrival order and skip fields whose value is null or empty. The parsers keep
 * a current bean that later fields fill, so the order in which the host sends fields decides which
 * object each value lands on. DataSet receives beans with a mode such as LIST_LOAD, ADD, UPDATE or
 * UPDATE_BASIC, and several list parsers then pass the last bean to the main side through
 * ShService.sendMassageToMain.
 */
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
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import com.solmeno.shcp.libs.bean.DeviceCondition;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListItemBean;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.constants.DeviceConstant;
import com.solmeno.shcp.libs.util.Convertion;
import com.solmeno.shcp.libs.util.StringUtil;
import com.solmeno.shcp.libs.util.DeviceConfigUtil;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.internal.util.SdkUtils;
import com.solmeno.shcp.libs.encrypt.AesEncrypt;

/**
 * Decodes the data fields of a received ProtocolBean into beans and applies the result to DataSet.
 *
 * Turns the data fields of one received protocol message into beans and DataSet values, picking
 * the layout by message type. Fields are read in arrival order, and later fields attach to the
 * bean opened most recently.
 *
 * Decodes server update messages (users, rooms, floors, devices, scenes, security, timers,
 * sequences and others) into beans.
 */
public class MsgDataRecode {

    /**
     * Shared debug logger behind both log() overloads. It is public, static and not final, so
     * other classes can write through it or replace it.
     */
    public static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);
    /**
     * Tag given to the orhanobut Logger when decode_data receives message type 49, which keeps
     * that reply apart from the debug output sent through logger.
     */
    public static String downloadTag = "DATA_DOWNLOAD";


    static {
        // Static initialisers run in textual order, so this runs after the field initializer above
        // and assigns the same class logger again before any method can log.
        MsgDataRecode.logger = LoggerManager.getLogger(MsgDataRecode.class);
    }

    /**
     * Returns a bean of the subclass that the device type calls for. BO, C4, KNX and KNX_SCENE
     * types get a new BoOrC4Bean, emitter types get a new EmitterBean, and any other type gets the
     * argument back unchanged. The copy carries only id, device type, name, channel sum, pic,
     * description, room, online flag and version. Fields set on the old bean before the call, such
     * as status, paral data, learn keys or button groups, stay on the discarded object. For that
     * reason callers convert as soon as the type is known and keep working on the returned bean.
     */
    public static DeviceBean convertDevice(final DeviceBean device) {
        if (device.getType() != CmdTools.DeviceType.BO && device.getType() != CmdTools.DeviceType.C4 && device.getType() != CmdTools.DeviceType.KNX && device.getType() != CmdTools.DeviceType.KNX_SCENE) {
            if (CmdTools.DeviceType.isEmitter(device.getType())) {
                final EmitterBean nd = new EmitterBean();
                // Id and name are copied only when set, so the new bean keeps its own defaults
                // instead of receiving null. The room gets the same guard in the BoOrC4Bean branch
                // but is copied as is for emitters.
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
            // Returning the same object means a caller that reassigns the result keeps every field
            // it already set for ordinary device types.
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
     * Reads a sequence list response. A type 138 field opens a new SequenceBean and adds it to a
     * local list. A type 2 field opens a SceneBean step that goes into the open sequence's item
     * list. The remaining fields fill whichever of the two is open. After the loop every collected
     * sequence goes to DataSet with LIST_LOAD. For cmdType 28 the last sequence is also sent to
     * the main side with code 29. For cmdType 30 the last sequence is returned; in every other
     * case the method returns null.
     */
    public static Object parseSequence(final ShService service, final ProtocolBean pb, final int cmdType) {
        log((cmdType == 28) ? "\u62c9\u6570\u636e-\u6536\u5230\u5e8f\u5217\u5217\u8868\u7b80\u5355\u6570\u636e(DATA_RSP_SEQUENCE_SIMPLE_INFO)" : "\u62c9\u6570\u636e-\u6536\u5230\u5e8f\u5217\u5217\u8868\u8be6\u7ec6\u6570\u636e(DATA_RSP_SEQUENCE_DETAIL_INFO) ");
        SequenceBean sb = null;
        SceneBean sd = null;
        final ArrayList<SequenceBean> mlist = new ArrayList<>();
        // Every case ends in continue and nothing follows the switch, so a handled field and an
        // unknown type both move straight on to the next field.
        for (int i = 0; i < pb.getDataField().size(); ++i) {
            final DataFieldBean tmp = pb.getDataField().get(i);
            final byte[] value = tmp.getDataValue();
            if (value != null && value.length > 0) {
                final int type = tmp.getDataType();
                switch (type) {
                    case 48: {
                        if (sb == null) {
                            continue;
                        }
                        // When VersionUtil.isSupportSceneRoom() is false, the sequence is placed
                        // in the fixed PUBLIC_ROOM_ID room whatever room bytes arrived; otherwise
                        // the room id is the hex form from getRoomDsp.
                        sb.setRoomId(VersionUtil.isSupportSceneRoom() ? getRoomDsp(value) : "PUBLIC_ROOM_ID");
                        log("\u5b57\u6bb5-\u5e8f\u5217\u623f\u95f4\u6807\u8bc6(DATATYPE_RoomDesc):" + sb.getRoomId());
                        continue;
                    }
                    case 157 : {
                        if (sb == null) {
                            continue;
                        }
                        // Only the first byte counts and it is read unsigned, so the resource type
                        // ranges from 0 to 255 and any further bytes are ignored.
                        sb.setResourceType(value[0] & 0xFF);
                        log("\u5b57\u6bb5-\u5e8f\u5217\u8d44\u6e90(DATATYPE_RESOURCE_TYPE):" + sb.getResourceType());
                        continue;
                    }
                    case 2: {
                        // The step scene is created even when no sequence is open yet. In that
                        // case it is not stored anywhere and only serves as the target of the
                        // delay fields that follow.
                        sd = new SceneBean();
                        sd.setObjItemId(StringToByte16.toHexString(value));
                        if (sb == null) {
                            continue;
                        }
                        // Steps are appended in arrival order, so the item list mirrors the order
                        // of type 2 fields in the message.
                        sb.getItemList().add(sd);
                        log("\u5b57\u6bb5-\u5e8f\u5217\u573a\u666f\u63cf\u8ff0(DATATYPE_Scene_Desc):" + sd.getObjItemId());
                        continue;
                    }
                    case 138: {
                        // A new sequence replaces sb, so later name, room, image, count and step
                        // fields attach to it. The previous sequence stays in mlist with whatever
                        // it had collected.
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
                        // Reads two bytes, low byte first: 0x2C, 0x01 gives 0x012C = 300. The
                        // delay goes to the step scene opened last, even when that step was not
                        // attached to a sequence.
                        final int delay = (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
                        sd.setDelay(delay);
                        log("\u5b57\u6bb5-\u5e8f\u5217\u5ef6\u65f6(DATATYPE_Sequence_Delay):" + sd.getDelay());
                        continue;
                    }
                    case 139: {
                        if (sb == null) {
                            continue;
                        }
                        try {
                            // The name is decoded as UTF-8. Java requires every runtime to support
                            // UTF-8, so the catch below only satisfies the checked-exception rule.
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
                        // The count comes from Utils.byteArrayToInt over the whole value, not from
                        // one unsigned byte as in other count fields, and is logged through the
                        // format overload of log.
                        sb.setSceneNumber(Utils.byteArrayToInt(value));
                        log("\u5b57\u6bb5-\u5e8f\u5217\u8bbe\u5907\u6570\u91cf(DATATYPE_DeviceCount):%d", Integer.valueOf(sb.getSceneNumber()));
                        continue;
                    }
                    case 140: {
                        if (sb == null) {
                            continue;
                        }
                        // The image path is decoded with the platform default charset, not with
                        // UTF-8 as the name is.
                        sb.setImagePath(new String(value));
                        log("\u5b57\u6bb5-\u5e8f\u5217\u56fe\u7247(DATATYPE_Sequence_Pic):" + sb.getImagePath());
                        continue;
                    }
                    case 148: {
                        // Type 148 closes the list response; nothing is stored for it.
                        log("\u62c9\u6570\u636e-\u8bf7\u6c42\u5e8f\u5217\u6570\u636e\u8bf7\u6c42\u7ed3\u675f");
                        continue;
                    }
                }
            }
        }
        // Sequences are stored only after the whole message is read, so each reaches DataSet with
        // its name, room and steps already filled.
        for (final SequenceBean i2 : mlist) {
            DataSet.updateSequence(i2, DataSet.LIST_LOAD);
        }
        // sb still holds the last sequence opened, so only that one is passed with code 29;
        // earlier sequences of the same message are only in DataSet.
        if (sb != null && cmdType == 28) {
            service.sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 29, sb);
        }
        // For cmdType 30, decode_data returns this sequence to its caller. Any other type, or a
        // message without a type 138 field, yields null, and decode_data then returns the message
        // type instead.
        if (sb != null && cmdType == 30) {
            return sb;
        }
        return null;
    }
    
    /**
     * Builds one SceneBean from a scene push and applies it to DataSet according to cmdType. Items
     * of the scene's bean list are opened by type 20 (timer), type 4 (device) and type 82
     * (security). sb keeps the timer, and sd keeps the device or security item, since SecurityBean
     * is assignable to DeviceBean. mb records which kind was opened last, so a type 80 delay goes
     * to the right item. Command, parameter and flag fields then fill the open item. The scene is
     * returned whatever cmdType is.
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
                        // objItemId is the hex form of the id bytes, while the image path is
                        // derived by SceneConstant.getSceneMaskArr from the same bytes read as
                        // text. A later type 94 field overwrites that image path.
                        s.setObjItemId(StringToByte16.toHexString(value));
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
                        // The timer item is added to the scene's bean list and recorded in both sb
                        // and mb, so the next type 80 delay and type 22 flag go to this timer.
                        sb = new TimerBean();
                        sb.setObjItemId(StringToByte16.toHexString(value));
                        s.getBeanList().add(sb);
                        mb = sb;
                        log("\u5b57\u6bb5-\u573a\u666f\u5b9a\u65f6\u5668mac(DATATYPE_TimerDesc):" + sb.getObjItemId());
                        break;
                    }
                    case 80: {
                        if (mb == null) {
                            continue;
                        }
                        // mb tells which item was opened last. A timer takes the delay through
                        // setDelay. A device or a security item, both held in sd, takes it through
                        // setActionDelay. Bytes 0x0A, 0x00 give a delay of 10.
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
                        // The timer is switched on only when the first byte is exactly 1; any
                        // other value switches it off.
                        sb.setOn(value[0] == 1);
                        break;
                    }
                    case 4: {
                        // On newer hosts every device field gets its own bean even when the id
                        // repeats, so repeated ids stay separate items in the list.
                        if (VersionUtil.isMoreThanVersion100) {
                            sd = new DeviceBean();
                            final String ets = StringToByte16.toHexString(value).toLowerCase();
                            s.getBeanList().add(sd);
                            sd.setObjItemId(ets);
                        } else {
                            // older hosts may repeat a device, so add it only once
                            sd = new DeviceBean();
                            // This path scans the whole bean list for a DeviceBean with the same
                            // lower-case id. On a match that bean becomes sd, so the command
                            // fields that follow extend the existing item instead of going to a
                            // second copy.
                            boolean exist = false;
                            ArrayList<MainBean> exist_list = s.getBeanList();
                            String lle_str = StringToByte16.toHexString(value).toLowerCase();
                            for (int k = 0; k < exist_list.size(); k++) {
                                if (exist_list.get(k) instanceof DeviceBean && lle_str.equals(exist_list.get(k).getObjItemId())) {
                                    exist = true;
                                    sd = (DeviceBean) exist_list.get(k);
                                    break;
                                }
                            }
                            if (!exist) {
                                s.getBeanList().add(sd);
                                sd.setObjItemId(lle_str);
                            }
                        }
                        // mb now points at the device, so a type 80 delay after it sets the
                        // device's action delay rather than a timer's delay.
                        mb = sd;
                        log("\u5b57\u6bb5-\u573a\u666f\u8bbe\u5907mac(DATATYPE_Device_Mac):" + sd.getObjItemId());
                        break;
                    }
                    case 9: {
                        if (sd == null) {
                            continue;
                        }
                        // Command strings accumulate on the current item, joined by commas: fields
                        // "on" then "50" leave "on,50".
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
                        // The SecurityBean is held in the DeviceBean variable sd, so type 84, 9
                        // and 10 fields after it attach to this security item, and mb marks it as
                        // the latest item for delays.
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
                        // The first parameter field stores its whole array. Each later field
                        // appends only its own first byte: [0x01, 0x02] followed by [0x05, 0x06]
                        // leaves [0x01, 0x02, 0x05].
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
        // cmdType 4 adds the scene, 6 updates it fully, 45 updates its basic data and 5 deletes
        // it. Any other value leaves DataSet untouched.
        if (cmdType == 4) {
            DataSet.updateScene(s, DataSet.ADD);
            log("\u573a\u666f\u6dfb\u52a0-SERVER_SCENE_ADD");
        }
        else if (cmdType == 6) {
            DataSet.updateScene(s, DataSet.UPDATE);
            log("\u573a\u666f\u66f4\u65b0-SERVER_SCENE_UPDATE");
        }
        else if (cmdType == 45) {
            DataSet.updateScene(s, DataSet.UPDATE_BASIC);
            log("\u573a\u666f\u66f4\u65b0-SERVER_SCENE_BASIC_INFO");
        }
        else if (cmdType == 5) {
            DataSet.deleteScene(s);
            log("\u573a\u666f\u5220\u9664-SERVER_SCENE_DEL");
        }
        return s;
    }
    
    /**
     * Reads the host IP response into service.config. Type 130 holds the address, 132 the mask,
     * 131 the gateway, 133 the port and 136 the MAC. Strings use the platform default charset. The
     * configuration is saved once after the loop, even when none of the five types was present.
     */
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
                        // Port bytes come low byte first: 0x50, 0x1F gives 0x1F50 = 8016. The
                        // number is stored as its decimal string.
                        final int port = ((value[0] & 0xFF) | (value[1] & 0xFF) << 8) & 0xFFFF;
                        service.config.setIpPort(String.valueOf(port));
                        log("\u5b57\u6bb5-\u4e3b\u673aip\u7aef\u53e3\u53f7(DATATYPE_SYSTEM_PORT):" + service.config.getIpPort());
                        break;
                    }
                    case 136: {
                        service.config.setIpMac(new String(value));
                        // The MAC is also copied into the static SdkConfig.hostmac, so other code
                        // can read it without going through service.config.
                        SdkConfig.hostmac = service.config.getIpMac();
                        log("\u5b57\u6bb5-\u4e3b\u673amac\u5730\u5740-\u4fe1\u606f\u8bf7\u6c42(DATATYPE_SYSTEM_MAC):" + service.config.getIpMac());
                        break;
                    }
                }
            }
        }
        service.config.saveConfig();
    }
    


    /**
     * Reads a device configuration response. Each type 4 field opens a new DeviceBean with a
     * lower-case hex id, and the fields that follow set name, channels, function, sequence,
     * number, room and multi-function values on it. The beans are filled and logged here but are
     * not passed to DataSet or returned. A field that arrives before any type 4 field is skipped
     * through the null checks.
     */
    public static void parseDeviceConfig(ProtocolBean pBean) {
        log("拉数据-收到设备配置数据（DATA_RSP_DEVICE_CONFIG）");
        DeviceBean deviceBean = null;
        for (int i = 0; i < pBean.getDataField().size(); i++) {
            DataFieldBean bBean = pBean.getDataField().get(i);
            int etype = bBean.getDataType();
            byte[] b = bBean.getDataValue();
            String logs = null;
            if (b == null || b.length <= 0)
                continue;
            switch (etype) {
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
                        deviceBean.setMaxChannel((b[0] & 0xff));
                    }
                    break;
                case 104:
                    // Each byte of the value becomes one unsigned function code, so [0x01, 0xFF]
                    // gives [1, 255]. The array is built even when no device is open.
                    int[] funcs = new int[b.length];
                    for (int j = 0; j < funcs.length; j++) {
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
                            // The high byte is not masked before the shift, so a negative byte
                            // sign-extends. The final & 0xffff drops those upper bits again: 0x34,
                            // 0x80 gives 0x8034.
                            func = (b[1] << 8 | (b[0] & 0xff)) & 0xffff;
                        } else {
                            func = b[0] & 0xff;
                        }
                        deviceBean.setDeviceFunc(func);
                    }
                    break;
                case 50:
                    if (deviceBean != null) {
                        deviceBean.setDeviceSeq((b[0] & 0xff));
                    }
                    break;
                case 51:
                    if (deviceBean != null) {
                        deviceBean.setDeviceNum((b[0] & 0xff));
                        logs = "字段-设备数量(DATATYPE_DeviceNumber):" + deviceBean.getDeviceNum();
                    }
                    break;
                case 52:
                    // b[0] & 0xff cannot be negative, so the check only turns 0 into 1; a device
                    // always reports at least one channel.
                    int channel = b[0] & 0xff;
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

    /**
     * Debug-level wrapper used by the parsers for their field traces, so the logger's debug
     * setting controls all of them.
     */
    public static void log(String msg) {
        logger.d(msg);
    }

    /**
     * Variant that passes one format argument, used where the message holds a %d placeholder such
     * as a count.
     */
    public static void log(String s, Object o) {
        logger.d(s, o);
    }

    /**
     * Builds one SecurityBean from a security push and applies it to DataSet according to cmdType.
     * The sensor count from type 85 decides how a type 4 device id is read. While the condition
     * list plus the time sensor hold fewer entries than the count, each id becomes a condition: a
     * SensorBean for a known sensor device, otherwise a DeviceCondition. After that, ids become
     * result devices. Scene and sequence ids also become results. Threshold fields 86 to 88 go to
     * the open sensor or to the open condition.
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
                        // Scene ids (type 2) and sequence ids (type 138) go straight into the
                        // result list in arrival order, and bean points at the item just added.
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
                        // An id of sixteen zero digits stands for time rather than a device. It
                        // becomes the time sensor, which counts as one condition in the check
                        // below but is not added to the condition list.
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
                            for (MainBean cb : security.getResultList()) {
                                // A repeated result id reuses the earlier entry instead of adding
                                // a second one, so the command fields that follow extend that
                                // entry.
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
                            // Sensors are recognised through the device already loaded into
                            // DataSet. An id that is unknown there, or whose type is not a sensor,
                            // becomes a plain DeviceCondition.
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
                        // A threshold is stored on the open SensorBean as raw bytes with its flag
                        // set, and separately on the current Condition of the open
                        // DeviceCondition. After each device field at most one of sensor and
                        // condition is non-null.
                        if (sensor != null) {
                            sensor.setValueSmaller(true);
                            sensor.setSmallerValue(b);
                            log("字段-安防传感小于字段(DATATYPE_SENSOR_PARAM_SMALLER)：" + sensor.getSmallerValue());
                        }

                        if (condition != null) {
                            int v = 0;
                            // For the condition, one byte is read unsigned and two bytes low byte
                            // first, so 0x10, 0x27 gives 0x2710 = 10000. Other lengths leave the
                            // value unchanged.
                            if (t != null) {
                                if (b.length == 1) {
                                    v = (b[0] & 0xff);
                                    t.setSmallerThanValue(v);
                                } else if (b.length == 2) {
                                    v = (b[0] & 0xff) | ((b[1] & 0xff) << 8);
                                    t.setSmallerThanValue(v);
                                }
                                log("字段-安防测试  普通设备小于字段(DATATYPE_SENSOR_PARAM_SMALLER)：" + t.getSmallerThanValue());
                            }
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
                                    v = (b[0] & 0xff);
                                    t.setLargerThanValue(v);
                                } else if (b.length == 2) {
                                    v = (b[0] & 0xff) | ((b[1] & 0xff) << 8);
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
                                    v = (b[0] & 0xff);
                                    t.setEqualValue(v);
                                } else if (b.length == 2) {
                                    v = (b[0] & 0xff) | ((b[1] & 0xff) << 8);
                                    t.setEqualValue(v);
                                }
                            }
                        }
                        break;
                    case 158:
                        if (condition != null) {
                            // Each type 158 field starts a new Condition inside the open
                            // DeviceCondition, an inner-class instance bound to it, and makes it
                            // the target of the 86 to 88 thresholds that follow. Its value type is
                            // the raw signed first byte.
                            t = condition.new Condition();
                            t.setValueType(b[0]);
                            condition.addCondition(t);
                            log("字段-安防测试  普通设备位置(DATATYPE_STATE_POS)：" + t.getValueType());
                        }
                        break;
                    case 9:
                        // Command strings are joined with commas on the last result item opened,
                        // as in parseScene.
                        DeviceBean device = (DeviceBean)bean;
                        if (device != null)
                            device.setParal(device.getParal() == null ? new String(b) : device.getParal() + "," + new String(b));
                        log("字段-安防设备命令(DATATYPE_Device_Cmd)");
                        break;
                    case 10:
                        // Parameter bytes accumulate as in parseScene: the first field stores its
                        // whole array, and later fields append one byte each.
                        DeviceBean ddb = (DeviceBean)bean;
                        if (ddb != null) {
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
                        // A type 82 field replaces security with a fresh bean, so only fields read
                        // after the last 82 reach DataSet and the caller.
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
                        // Only the values 0 and 1 change the on/off flag; any other first byte
                        // leaves the earlier value.
                        if (b[0] == (byte) 0) {
                            security.setOnoff(false);
                        } else if (b[0] == (byte) 1) {
                            security.setOnoff(true);
                        }
                        log("字段-安防开关(DATATYPE_SECURITY_ONOFF_FLAG):" + security.isOnoff());
                        break;
                    case 157:
                        security.setResourceType((b[0] & 0xff));
                        log("字段-安防资源更新(DATATYPE_RESOURCE_TYPE):" + security.getResourceType());
                        break;
                    case 85:
                        // The count is the unsigned first byte. It only affects device fields that
                        // arrive after it, because the check above reads it at that moment.
                        security.setSensorCount((b[0] & 0xff));
                        log("字段-安防传感器个数(DATATYPE_SECURITY_COUNT_NEED):" + security.getSensorCount());
                        break;
                    case 145:
                        // The repeat flag is inverted on the wire: a first byte of 0 means repeat,
                        // and any non-zero value means no repeat.
                        if (b[0] == (byte) 0) {
                            security.setRepeat(true);
                        } else {
                            security.setRepeat(false);
                        }
                        log("字段-安防重复update(DATATYPE_SECURITY_REPEAT):" + security.isRepeat());
                        break;
                    case 121:
                        // Push is on only for a first byte of exactly 1.
                        if(b[0] == (byte) 1) {
                            security.setPushOn(true);
                        } else
                            security.setPushOn(false);
                        log("字段-安防推送状态(DATATYPE_SECURITY_PUSH_SWITCH)：" + security.isPushOn());
                        break;
                    case 122:
                        // A first byte of 0 selects Chinese; every other value selects English.
                        security.setPushLanguageType(b[0] == (byte) 0 ? SecurityBean.LanguageType.Chinese :
                                SecurityBean.LanguageType.English);
                        break;
                    case 135:
                        // The push text is decoded with the platform default charset.
                        security.setPushContent(new String(b));
                        break;
                    default:
                        break;
                }
            }
        }
        // cmdType 17 adds, 19 updates and 18 deletes the security entry. The bean is returned for
        // any cmdType.
        if (cmdType == 17) {
            DataSet.updateSecurity(security, DataSet.ADD);
        } else if (cmdType == 19) {
            DataSet.updateSecurity(security, DataSet.UPDATE);
        } else if (cmdType == 18) {
            DataSet.deleteSecurity(security);
        }
        return security;}

    /**
     * Reads a room list response. Each type 48 field creates a RoomBean and stores it in DataSet
     * with LIST_LOAD right away. The name, image, floor and resource fields that follow are then
     * set on that same object, after it was handed over. After the loop, the last room opened is
     * sent to the main side with code 14.
     */
    public static void parseRoomList(ShService service, ProtocolBean pBean) {
        log("拉数据-收到房间列表数据(DATA_RSP_ROOM)");
        RoomBean roomBean = null;
        for (int i = 0; i < pBean.getDataField().size(); i++) {
            DataFieldBean bBean = pBean.getDataField().get(i);
            int etype = bBean.getDataType();
            byte[] b = bBean.getDataValue();
            String logs = null;
            if (b == null || b.length <= 0)
                continue;
            switch (etype) {
                case 15:
                    break;
                case 148:
                    logs = "拉数据-请求房间数据请求结束";
                    break;
                case 48:
                    roomBean = new RoomBean();
                    roomBean.setObjItemId(getRoomDsp(b));
                    // The room goes to DataSet as soon as its id is read. A name or image that
                    // arrives before the first type 48 field is dropped by the null checks below.
                    DataSet.updateRoom(roomBean, DataSet.LIST_LOAD);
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
                        roomBean.setResourceType((b[0] & 0xff));
                        logs = "字段-房间资源(DATATYPE_RESOURCE_TYPE):" + roomBean.getResourceType();
                    }
                    break;
                default:
                    break;
            }
            if (logs != null)
                log(logs);
        }
        // Only the last room is passed along; it signals that the list arrived, since every room
        // is already in DataSet.
        if (roomBean != null) {
            log("通知-房间收到");
            service.sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 14, roomBean);
        }
    }

	/**
	 * Reads a device list response. Type 4 opens a new DeviceBean but does not store it. The bean
	 * goes to DataSet.addDevice with LIST_LOAD once its type is known, from a numeric function
	 * field (49) or a description field (5), after convertDevice has possibly swapped it for a
	 * BoOrC4Bean or EmitterBean. Fields between the id and that point go to the original bean,
	 * which convertDevice copies only in part. Fields after it go to the stored bean. Some device
	 * types also set flags in SdkConfig.
	 */
	public static void parseDeviceList(ProtocolBean proto){
		log("拉数据-收到设备列表数据(DATA_RSP_DEVICE)");

		ArrayList<DataFieldBean> dataField = proto.getDataField();
		DeviceBean deviceBean = null;
		for(int i=0;i<dataField.size();i++){
			DataFieldBean field = dataField.get(i);
			int datatype = field.getDataType();
			byte[] dataChars = field.getDataValue();
			if(dataChars!=null&&dataChars.length>0){
				switch(datatype){

				case 10:
					if(deviceBean!=null){
						// Type 10 replaces the paral data outright here, unlike the scene parsers,
						// which append one byte per field.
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
					// The new device is not stored yet; storage waits for the type 49 or type 5
					// field that fixes its type.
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
						// The function number comes low byte first. The unmasked high byte may
						// sign-extend, and & 0xffff removes that: 0x10, 0x81 gives 0x8110.
						deviceFunc = dataChars[0]&0xff | (dataChars[1] << 8);
						deviceFunc = deviceFunc&0xffff;
					} else {
						deviceFunc = dataChars[0]&0xff;
					}

					if(deviceBean!=null){
						// The type comes from CmdTools.DeviceType.valueOf, and convertDevice may
						// return a new object. deviceBean is reassigned, so every later field of
						// this device fills the object that addDevice stores.
						CmdTools.DeviceType type=CmdTools.DeviceType.valueOf(deviceFunc);
						deviceBean.setDeviceType(type);
						deviceBean = convertDevice(deviceBean);
						log("字段-设备功能号(DATATYPE_DeviceFunc):"+deviceBean.getType()+" 数值"+deviceFunc);
						// These static SdkConfig flags record that at least one device of the
						// matching type exists. They are only ever set to true in this method,
						// never cleared here.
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
						// The device is stored with LIST_LOAD at the moment its type is known,
						// before later fields such as name or online state are read.
						DataSet.addDevice(deviceBean, DataSet.LIST_LOAD);
					}
					break;

				case 96:
					if(deviceBean!=null){
						deviceBean.setOnline(dataChars[0]==1?true:false);
						log("字段-设备在线状态(DATATYPE_Device_is_online):"+deviceBean.isOnline());
					}

					break;

				case 5:
					try {
						String info=new String(dataChars,"UTF-8");
						if(deviceBean!=null){
							deviceBean.setDeviceDesc(info);

							// Bytes 5 to 9 of the description give the room id when the
							// description has at least 10 bytes. A 12-byte description gives its
							// sixth to tenth bytes as hex; a shorter one leaves the room
							// unchanged.
							byte[] tmp = new byte[5];
							if (dataChars.length >= 5 + tmp.length) {
								System.arraycopy(dataChars, 5, tmp, 0, tmp.length);
								deviceBean.setRoom(getRoomDsp(tmp));
							}
							log("字段-设备房间描述(DATATYPE_Device_Desc):"+deviceBean.getRoom());

							// The type is looked up from the decoded description text by
							// DeviceConstant.getDeviceType. The rest follows the type 49 path:
							// convert, set the same SdkConfig flags, and store with LIST_LOAD.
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
							DataSet.addDevice(deviceBean, DataSet.LIST_LOAD);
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
						// Configuration bytes are turned into an int array by
						// Convertion.convertToIntArray before they are stored.
						deviceBean.setConfigData(conv.convertToIntArray((dataChars)));
						log("字段-设备配置数据(DATATYPE_Device_Congif_data):"+deviceBean.getConfigData());
					}
					break;
				case 52:
					int multiChannel = (dataChars[0] & 0xff);
					// A channel count of 0 becomes 1, so a device reports at least one channel.
					multiChannel = multiChannel > 0 ? multiChannel : 1;
					if(deviceBean!=null){
						deviceBean.setMultiChannel(multiChannel);
					}
					break;

				case 95:
					if (deviceBean != null) {
						deviceBean.setNetwayChannel(dataChars[0]&0xff);
						log(new StringBuilder("字段-父设备channel(DATATYPE_Scene_Device_channel):")
								.append(deviceBean.getNetwayChannel()).toString());
					}
					break;

				case 144:
					if (deviceBean != null) {
						deviceBean.setBackMusicUdn(new String(dataChars));
						log("字段-背景音乐列表(DATATYPE_MUSIC_UDN):" + deviceBean.getBackMusicUdn());
						// Eye-hole devices are also indexed in DataSet.eyeDeviceMap by their UDN
						// string. This works only when the type is already known, that is, when
						// the 144 field follows the 49 or 5 field.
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
							// Names are split on semicolons: "vol+;vol-" gives [vol+, vol-]. The
							// list is replaced on every such field, and an empty text leaves it
							// empty.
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
						// Each byte becomes one unsigned key id, so [0x01, 0xFF] gives [1, 255].
						// The list is replaced, not extended.
						deviceBean.setLearnKeyValue(new ArrayList<Integer>());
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
						log(new StringBuilder("字段-随心贴数据(DATATYPE_Scene_Mode):").append(deviceBean.getParalData()).toString());
						// Type 38 extends the existing paral data with a ':' separator and then
						// the value: [0x01, 0x02] plus "ab" gives [0x01, 0x02, ':', 'a', 'b']. It
						// reads the length of paral data that a type 10 field set earlier.
						byte[] paralData2=deviceBean.getParalData();
						byte[] newParalData=new byte[paralData2.length+dataChars.length+1];
						System.arraycopy(paralData2,0, newParalData, 0, paralData2.length);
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
						// The code takes two bytes low byte first when present (0x01, 0x02 gives
						// 513), otherwise the single unsigned byte; 105 below uses the same rule
						// for the brand.
						int aircon_Code = dataChars.length >= 2
								? (dataChars[0] & 0xff) | ((dataChars[1] & 0xff)<<8)
								: (dataChars[0] & 0xff);
						deviceBean.setAirconN_code(aircon_Code);
						log("字段-空调设备码(DATATYPE_Device_AIRCON_CODE):"+deviceBean.getAirconN_code());
					}
					break;

				case 105:
					if(deviceBean!=null){
						int aircon_brand = dataChars.length >= 2
								? (dataChars[0] & 0xff) | ((dataChars[1] & 0xff)<<8)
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
						com.orhanobut.logger.Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_CODE, error:%s", e);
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
						com.orhanobut.logger.Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_URL, error:%s", e);

					}
					break;

				case 117:
					if (deviceBean != null) {
						deviceBean.setNetwayMac(StringToByte16.toHexString(dataChars).toLowerCase());
						log(new StringBuilder("字段-父设备mac(DATATYPE_device_father):")
								.append(deviceBean.getNetwayMac()).toString());
					}
					break;
				case 151:
					if(deviceBean!=null){
						deviceBean.setPanelStatus(dataChars);
						log(new StringBuilder("字段-面板状态(DATATYPE_PANEL_STATE):")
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
						log(new StringBuilder("字段-设备mac(DATATYPE_Device_real_mac):")
								.append(deviceBean.getDemoRealMac()).toString());
					}
					break;
				case 98:
					if(deviceBean!=null){
						// Button groups are built in steps. Type 98 opens a group with its
						// command, and types 99, 100 and 101 fill the group opened last. Those
						// three are skipped while the device has no group.
						DeviceBtnListBean deviceBtnListBean = new DeviceBtnListBean();
						String cmds = new String(dataChars);
						deviceBtnListBean.setCmd(cmds);
						deviceBean.getBtnGroupList().add(deviceBtnListBean);
					}
					break;

				case 99:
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
						// Items are separated by semicolons and have the form cmd,values,delay,
						// with values separated by colons: "up,1:2,500" gives cmd up, values [1,
						// 2] and delay 500. The limit -1 keeps trailing empty parts, so "x,1,"
						// still has three parts and is then dropped when the empty delay fails to
						// parse.
						String[] tmpArr = cmdLists.split(";");
						for(int r=0;r<tmpArr.length;r++){
							DeviceBtnListItemBean deviceBtnListItemBean = new DeviceBtnListItemBean();
							String[] tmpArrl = tmpArr[r].split(",", -1);
							if (tmpArrl.length < 3) {
								continue;
							}

							String cmd = new String(tmpArrl[0]);
							deviceBtnListItemBean.setCmd(cmd);

							try {
								int delay = Integer.valueOf(tmpArrl[2]);
								deviceBtnListItemBean.setDelayTime(delay);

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
						// The parsed items replace the item list of the group opened last.
						DeviceBtnListBean deviceBtnListBean = deviceBean.getBtnGroupList().get(deviceBean.getBtnGroupList().size()-1);
						deviceBtnListBean.setGroupList(deviceBtnListItemBeans);
					}
					break;
				case 101:
					if(deviceBean!=null && !deviceBean.getBtnGroupList().isEmpty()){
						DeviceBtnListBean deviceBtnListBean = deviceBean.getBtnGroupList().get(deviceBean.getBtnGroupList().size()-1);
						// The key id is read signed and then masked, so 0xFF is stored as 255.
						int keyId = dataChars[0];
						deviceBtnListBean.setKeyId(keyId&0xff);
					}
					break;
				case 51:
					if(deviceBean!=null){
						deviceBean.setDeviceNum(dataChars[0]&0xff);
						log(new StringBuilder("字段-设备数量(DATATYPE_DeviceNumber):")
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
						log(new StringBuilder("字段-BO或c4或者knx主机事件名(DATATYPE_EVENT_NAME):")
								.append(deviceBean.getTransEventList()).toString());
					}
					break;

				case 148:
					// Type 148 ends the device list; it carries nothing to store.
					log("拉数据-请求设备数据请求结束");
					break;
				default:
					break;
				}
			}

		}
	}

    /**
     * Applies a device state push to a device already loaded in DataSet. Type 4 looks the device
     * up by its lower-case hex id, and type 10 sets its parameter bytes. After the loop, the
     * device found last is passed to DeviceConfigUtil.saveConfigData and DataSet.updateDevice and
     * then returned. No new device is created here, so an unknown id changes nothing in the loop.
     */
    public static Object decodeDeviceData(ShService service, ProtocolBean protocolBean) {
        DeviceBean deviceBean = null;
        int i = 0;
        while (i < protocolBean.getDataField().size()) {
            DataFieldBean dataFieldBean = protocolBean.getDataField().get(i);
            byte[] b = dataFieldBean.getDataValue();
            if (b != null && b.length > 0) {
                switch (dataFieldBean.getDataType()) {
                    case 4:
                        String mac = StringToByte16.toHexString(b).toLowerCase();
                        deviceBean = DataSet.getDevice(mac);
                        log(new StringBuilder().append("字段-设备标识(DATATYPE_Device_Mac):").append(mac).toString());
                        break;
                    case 10:
                        // A parameter whose first byte is 0 is logged but not applied: [0x00,
                        // 0x05] leaves the device unchanged, while [0x01, 0x05] sets it.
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
        // deviceBean stays null when no type 4 field came or DataSet.getDevice found nothing, and
        // that value is passed on and returned as is.
        DeviceConfigUtil.saveConfigData(deviceBean, service);
        DataSet.updateDevice(deviceBean);
        return deviceBean;
    }

    /**
     * Returns the first non-empty value of type 116. When there is none, it returns a new empty
     * array, so callers get an array and not null.
     */
    public static Object findBinaryValue(ProtocolBean protocolBean) {
        int i = 0;
        while (i < protocolBean.getDataField().size()) {
            DataFieldBean dataFieldBean = protocolBean.getDataField().get(i);
            byte[] b = dataFieldBean.getDataValue();
            if (b != null && b.length > 0 && dataFieldBean.getDataType() == 116) {
                return b;
            }
            i++;
        }
        return new byte[0];
    }

    /**
     * Builds one TimerBean from a timer push and applies it to DataSet according to msgType.
     * Device targets are added to the timer through putItem. Scene and sequence targets are added
     * the same way when VersionUtil.isTimerSupportMultiExecuteTarget() is true; otherwise each
     * sets the single sceneId with type 2 or 4, and the last one wins. The device, scene and
     * sequence variables remember the open targets so that a type 80 delay finds one. Name,
     * switch, repeat, times, count and resource fields set the timer itself.
     */
    public static Object decodeTimerData(ProtocolBean protocolBean, int msgType) {
        TimerBean timerBean = new TimerBean();
        DeviceBean deviceBean = null;
        SceneBean sceneBean = null;
        SequenceBean sequenceBean = null;
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean dataFieldBean = protocolBean.getDataField().get(i);
            byte[] b = dataFieldBean.getDataValue();
            if (b != null && b.length > 0) {
                String mac;
                switch (dataFieldBean.getDataType()) {
                    case 2:
                        // Scene and sequence ids keep the toHexString form, while device ids are
                        // lower-cased.
                        mac = StringToByte16.toHexString(b);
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
                        // Devices are added to the timer in every case; only scenes and sequences
                        // depend on the multi-target check.
                        timerBean.putItem(deviceBean);
                        deviceBean.setObjItemId(mac);
                        log(new StringBuilder().append("字段-定时器 (DATATYPE_Device_Mac): ").append(mac).toString());
                        break;
                    case 9:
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
                        // The scene count is the unsigned first byte, from 0 to 255.
                        timerBean.setScenenum(b[0] & 255);
                        log(new StringBuilder().append("字段-定时器 场景数量(DATATYPE_SceneCount):").append(timerBean.getScenenum()).toString());
                        break;
                    case 20:
                        timerBean.setObjItemId(StringToByte16.toHexString(b));
                        break;
                    case 21:
                        try {
                            timerBean.setName(new String(b, "UTF-8"));
                            log(new StringBuilder().append("字段-定时器名称(DATATYPE_TimerName):").append(timerBean.getName()).toString());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 22:
                        // The timer is on for any non-zero first byte.
                        if ((b[0] & 255) > 0) {
                            timerBean.setOn(true);
                        } else {
                            timerBean.setOn(false);
                        }
                        log(new StringBuilder().append("字段-定时器是能(DATATYPE_TimerStartStop):").append(timerBean.isOn()).toString());
                        break;
                    case 23:
                        // Repeat is set only for a first byte above 1, so 0 and 1 both mean no
                        // repeat.
                        if ((b[0] & 255) > 1) {
                            timerBean.setRepeat(true);
                        } else {
                            timerBean.setRepeat(false);
                        }
                        log(new StringBuilder().append("字段-定时器 循环(DATATYPE_TimerWeek):").append(timerBean.isRepeat()).toString());
                        break;
                    case 25:
                        // Begin and end times are kept as text decoded with the platform default
                        // charset.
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
                        int infoDelay = (b[0] & 255) | ((b[1] & 255) << 8);
                        // When several targets are open, the device comes before the scene and the
                        // scene before the sequence. Each target is cleared after taking a delay.
                        // For example, device D, then scene S, then delays 5 and 7 give D a delay
                        // of 5 and S a delay of 7.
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
        // msgType 7 adds, 9 updates and 8 deletes the timer. The bean is returned for any msgType.
        if (msgType == 7) {
            DataSet.updateTimer(timerBean, DataSet.ADD);
        } else if (msgType == 9) {
            DataSet.updateTimer(timerBean, DataSet.UPDATE);
        } else if (msgType == 8) {
            DataSet.deleteTimer(timerBean);
        }
        return timerBean;
    }

    /**
     * Builds one SequenceBean from a sequence push and applies it to DataSet according to msgType.
     * Type 138 opens the sequence. Type 2 opens a step scene that joins the sequence's item list.
     * Type 141 gives the open step its delay. Name, room, image and resource fields set the
     * sequence. msgType 27 adds, 29 updates fully, 46 updates basic data and 28 deletes; the
     * sequence opened last is returned.
     */
    public static Object decodeSequenceData(ProtocolBean protocolBean, int msgType) {
        SceneBean sceneBean = null;
        SequenceBean sequenceBean = null;
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean dataFieldBean = protocolBean.getDataField().get(i);
            byte[] b = dataFieldBean.getDataValue();
            if (b != null && b.length > 0) {
                StringBuilder append;
                // Cases that build a log message break, which reaches the shared log call after
                // the switch. Cases with nothing to log use continue, so the unassigned append is
                // never read, which Java's definite-assignment rule requires.
                switch (dataFieldBean.getDataType()) {
                    case 2:
                        sceneBean = new SceneBean();
                        sceneBean.setObjItemId(StringToByte16.toHexString(b));
                        // A step that arrives before any sequence is still kept as the target of a
                        // following delay, but it is not stored anywhere.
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
                        sequenceBean = new SequenceBean();
                        sequenceBean.setObjItemId(StringToByte16.toHexString(b));
                        append = new StringBuilder().append("字段-序列mac(DATATYPE_Sequence_Desc):");
                        append.append(sequenceBean.getObjItemId());
                        break;
                    case 139:
                        if (sequenceBean != null) {
                            try {
                                sequenceBean.setName(new String(b, "UTF-8"));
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
                        // The delay needs at least two bytes and reads them low byte first: 0xE8,
                        // 0x03 gives 1000. A shorter value is ignored.
                        if (sceneBean != null && b.length >= 2) {
                            sceneBean.setDelay((b[0] & 255) | ((b[1] & 255) << 8));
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
        if (msgType == 27) {
            log("序列-添加");
            DataSet.updateSequence(sequenceBean, DataSet.ADD);
        } else if (msgType == 29) {
            log("序列-更新");
            DataSet.updateSequence(sequenceBean, DataSet.UPDATE);
        } else if (msgType == 46) {
            log("序列-基本信息更新");
            DataSet.updateSequence(sequenceBean, DataSet.UPDATE_BASIC);
        } else if (msgType == 28) {
            log("序列-删除");
            DataSet.deleteSequence(sequenceBean);
        }
        return sequenceBean;
    }
	/**
	 * Reads a security list response. Each type 82 field creates a SecurityBean and stores it in
	 * DataSet with LIST_LOAD at once, and the following fields fill that same object. Device ids
	 * follow the sensor-count rule of parseSecurity: they become conditions until the count is
	 * reached and result devices after that. tempMain, tempSensorBean, tempDeviceCondition and
	 * tempCondition remember what the next fields attach to. After the loop, the last security
	 * entry is sent to the main side with code 19.
	 */
	public static void parseSecurityList(ShService service,ProtocolBean msgBean) {
		log("拉数据-收到安防列表数据（DATA_RSP_SECURITY）");
		ArrayList<DataFieldBean> list = msgBean.getDataField();
		DataFieldBean dataField = null;
		SecurityBean securityBean = null;
		MainBean tempMain = null;
		DeviceCondition tempDeviceCondition = null;
		SensorBean tempSensorBean = null;
		DeviceCondition.Condition tempCondition = null;
		for (int i = 0; i < list.size(); i++) {
			dataField = list.get(i);
			int type = dataField.getDataType();
			byte[] data = dataField.getDataValue();
			if (data == null || data.length == 0) {
				continue;
			}
			switch (type) {
			case 4:// DATATYPE_Device_Mac
				String deviceid = StringToByte16.toHexString(data).toLowerCase();
				log("字段-安防设备id(DATATYPE_Device_Mac):"+deviceid);
						// an all-zero id marks the time condition
						if (deviceid != null && deviceid.equals("0000000000000000")) {
							// The time sensor is set on the security entry but not added to its
							// condition list. It is counted as one extra condition in the size
							// check below.
							tempSensorBean = new SensorBean();
							tempSensorBean.setObjItemId(deviceid);
							securityBean.setTimeSensorBean(tempSensorBean);
							tempDeviceCondition =null;
							log("字段-安防设备id(DATATYPE_Device_Mac) time");
						} else{
							ArrayList<Object> sensors = securityBean.getConditionList();
							int sensorsize = sensors.size();
							if(securityBean.getTimeSensorBean()!=null){
								sensorsize++;
							}
							log("字段-安防设备id(DATATYPE_Device_Mac) sensorsize:"+sensorsize+" securityBean.getSensorCount():"+securityBean.getSensorCount());
							// This is the same threshold rule as in parseSecurity: with a sensor
							// count of 2 and no time sensor, the first two device ids become
							// conditions and the third becomes a result device.
							if (securityBean.getSensorCount() <= sensorsize) {
								log("字段-安防设备id(DATATYPE_Device_Mac) ----------结果设备");
								ArrayList<MainBean> scenes = securityBean.getResultList();
									MainBean deviceBean = new DeviceBean();
									boolean find=false;
									String objitemId = StringToByte16.toHexString(data).toLowerCase();
									for(int k =0;k<scenes.size();k++){
										MainBean tempbean=scenes.get(k);
										// A repeated result id reuses the earlier entry, and
										// tempMain points at it, so the command fields that follow
										// extend it rather than a duplicate.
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
									// A device that DataSet knows as a sensor becomes a SensorBean
									// condition with raw threshold bytes. Any other id becomes a
									// DeviceCondition whose thresholds come through type 158
									// conditions.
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
				// Command fields apply only when the item opened last is a device, so commands
				// after a scene or sequence result are ignored.
				if ((tempMain instanceof DeviceBean)) {
					DeviceBean deviceBean = (DeviceBean) tempMain;
					if (deviceBean != null) {
						if (deviceBean.getParal() != null) {
							deviceBean.setParal(deviceBean.getParal() + ","+ new String(data));
						} else {
							deviceBean.setParal(new String(data));
						}
						log("字段-安防设备命令字段(DATATYPE_Device_Cmd)");
					}
				}
				break;
			case 10:
				// As elsewhere, the first parameter field stores its whole array and later ones
				// append their first byte.
				if ((tempMain instanceof DeviceBean) && data.length > 0) {
					DeviceBean deviceBean = (DeviceBean) tempMain;
					if (deviceBean != null) {
						byte[] cmds = deviceBean.getParalData();
						if (cmds != null && cmds.length > 0) {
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
					// Each type 158 field adds a new Condition to the open DeviceCondition and
					// becomes the target of the thresholds that follow.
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
				// One byte is read unsigned and two bytes low byte first, so 0x2C, 0x01 gives 300.
				if (tempDeviceCondition != null&&tempCondition!=null) {
					int equal =0x0000;
					if(data.length==1){
						equal=0x00FF&(data[0]&0xFF);
					}else if(data.length==2){
						int ss0= 0x00FF&(data[0]&0xFF);
						int ss1=(data[1]&0xFF)<<8;
						equal=ss1|ss0;
					}else{
						// Values of three or more bytes skip straight to the next field, so the
						// device condition keeps its earlier value, though the sensor branch above
						// has already stored those bytes.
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
						larger=0x00FF&(data[0]&0xFF);
					}else if(data.length==2){
						int ss0= 0x00FF&(data[0]&0xFF);
						int ss1=(data[1]&0xFF)<<8;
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
							smaller=0x00FF&(data[0]&0xFF);
						}else if(data.length==2){
							int ss0= 0x00FF&(data[0]&0xFF);
							int ss1=(data[1]&0xFF)<<8;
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
				// Stored before its fields are read; name, switch, counts and lists are set
				// afterwards on the object DataSet received.
				securityBean = new SecurityBean();
				securityBean.setObjItemId(StringToByte16.toHexString(data));
				DataSet.updateSecurity(securityBean,DataSet.LIST_LOAD);
				log("字段-安防id(DATATYPE_SECURITY_DESCRIB):"+securityBean.getObjItemId());
				break;
			case 84:// DATATYPE_SECURITY_ONOFF_FLAG
				if (securityBean != null) {
					// Only 0 and 1 change the flag; any other first byte leaves it as it was.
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
					// Push is on only for a first byte of exactly 1; anything else turns it off.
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
					// 0 selects Chinese; any other first byte selects English.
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
					// As in parseSecurity, 0 means repeat and any non-zero value means no repeat.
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
		// Only the last security entry is sent, as a signal that the list arrived; all entries are
		// already in DataSet.
		if(securityBean!=null){
			log("通知-安防收到");
			service.sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 19, securityBean);
		}
	}

	/**
	 * Reads a floor list response. Each type 153 field creates a FloorBean and stores it with
	 * LIST_LOAD at once, and the name (UTF-8) and image (default charset) fields that follow are
	 * set on that object. No notification is sent to the main side.
	 */
	public static void parseFloorList(ProtocolBean msgBean) {
		log("拉数据-收到楼层列表数据(DATA_RSP_FLOOR)");
		ArrayList<DataFieldBean> list = msgBean.getDataField();
		DataFieldBean dataField = null;
		FloorBean floor = null;
		for (int i = 0; i < list.size(); i++) {
			dataField = list.get(i);
			int type = dataField.getDataType();
			byte[] data = dataField.getDataValue();
			if (data == null || data.length <= 0) {
				continue;
			}
			switch (type) {
			case 153:// DATATYPE_FLOOR_DESCRIP
				floor = new FloorBean();
				floor.setObjItemId(StringToByte16.toHexString(data));
				DataSet.updateFloor(floor,DataSet.LIST_LOAD);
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
	 * Returns the first non-empty value of type 149, or a new empty array when there is none.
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

	/**
	 * Applies a host IP change push to service.config and saves it. The update covers address,
	 * port, gateway and mask; unlike parseHostIp it does not read a MAC field. A port needs at
	 * least two bytes and is skipped otherwise.
	 */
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
				// Shifts bind tighter than & and & tighter than |, so the mask applies only to the
				// shifted high byte. The result is still the unsigned 16-bit port: 0x90, 0x1F
				// gives 0x1F90 = 8080.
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
		service.config.saveConfig();
	}


    /**
     * Reads a user details response. Each name field starts a new user and stores it with
     * DataSet.updateUser in UPDATE mode. The password, rights and resource fields that follow are
     * set on that stored object. Resources cover room, security, scene, sequence and timer ids.
     * The user opened last is returned, or null when no name field came.
     */
    public static Object parseUserDetails(ShService shcpApp, ProtocolBean protocolBean) {
        MsgDataRecode.log("拉数据-收到用户数据(DATA_RSP_USER_DETAILS)");
        ArrayList<DataFieldBean> list = protocolBean.getDataField();
        UserBean user = null;
        for (int i = 0; i < list.size(); i++) {
            DataFieldBean field = list.get(i);
            int fieldType = field.getDataType();
            byte[] data = field.getDataValue();
            // only fields that set a message are logged
            String logConsole = null;
            if (data == null || data.length <= 0) {
                continue;
            }

            switch (fieldType) {
                case 12: // user name
                    user = new UserBean();
                    try {
                        user.setUserName(new String(data, "UTF-8"));
                        user.setId(data);
                        // The raw name bytes also serve as the user's id, and the user is stored
                        // before its other fields are read.
                        DataSet.updateUser(user, DataSet.UPDATE);
                        logConsole = "字段-用户名(DATATYPE_USER_NAME):" + user.getUserName();
                    } catch (UnsupportedEncodingException e) {
                        logConsole = "字段-异常";
                        e.printStackTrace();
                    }
                    break;
                case 13: // user password, AES encrypted with the session key
                    // The password is decrypted with AesEncrypt only when encryption is on and a
                    // 16-byte session key is present. Otherwise the bytes are used as they came.
                    if (SdkConfig.isEncrypt) {
                        byte[] key = SdkConfig.randomKey;
                        if (key != null && key.length == 16) {
                            data = AesEncrypt.decrypt(key, data);
                        }
                    }
                    if (user != null) {
                        // The password text is decoded with the platform default charset, and the
                        // log shows it masked.
                        user.setPassword(new String(data));
                        logConsole = "字段-用户密码(DATATYPE_USER_PSW):" + "******";
                    }
                    break;
                case 148: // end of user data
                    logConsole = "拉数据-请求用户数据请求结束";
                    break;
                case 14: // auth right
                    if (user != null)
                        user.setAuthRight(data[0]);
                    // When the changed user is the logged-in one, the new right is copied to the
                    // current login user as well.
                    if (shcpApp.getCurLoginUser().getUserName().equals(user.getUserName())) {
                        shcpApp.getCurLoginUser().setAuthRight(user.getAuthRight());
                    }
                    break;
                case 48: // room resource
                    if (user != null) {
                        // Room resources use the getRoomDsp hex form. The other resource kinds use
                        // plain toHexString, and all are added to the user in arrival order.
                        MainBean resource = new RoomBean();
                        resource.setObjItemId(MsgDataRecode.getRoomDsp(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-房间:" + resource.getObjItemId();
                    }
                    break;
                case 82: // security zone resource
                    if (user != null) {
                        MainBean resource = new SecurityBean();
                        resource.setObjItemId(StringToByte16.toHexString(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-安防:" + resource.getObjItemId();
                    }
                    break;
                case 2: // scene resource
                    if (user != null) {
                        MainBean resource = new SceneBean();
                        resource.setObjItemId(StringToByte16.toHexString(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-场景:" + resource.getObjItemId();
                    }
                    break;
                case 138: // sequence resource
                    if (user != null) {
                        MainBean resource = new SequenceBean();
                        resource.setObjItemId(StringToByte16.toHexString(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-序列:" + resource.getObjItemId();
                    }
                    break;
                case 20: // timer resource
                    if (user != null) {
                        MainBean resource = new TimerBean();
                        resource.setObjItemId(StringToByte16.toHexString(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-定时器:" + resource.getObjItemId();
                    }
                    break;
            }
            if (logConsole != null) {
                MsgDataRecode.log(logConsole);
            }
        }
        if (user != null) {
            return user;
        } else {
            return null;
        }
    }


    /**
     * Sets DataSet.language from the first byte of a type 146 field, mapped by
     * SdkUtils.matchHostSystemLanguage. It returns the current DataSet.language, which stays at
     * its previous value when no such field came.
     */
    public static Object parseLanguage(ProtocolBean protocolBean) {
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean field = protocolBean.getDataField().get(i);
            byte[] data = field.getDataValue();
            if (data != null && data.length > 0) {
                switch (field.getDataType()) {
                    case 146: // current host language
                        DataSet.language = SdkUtils.matchHostSystemLanguage(data[0] & 0xff);
                        MsgDataRecode.log(new StringBuilder("收到推送状态更新:").append(DataSet.language).toString());
                        break;
                }
            }
        }
        return DataSet.language;
    }

    /**
     * Sets DataSet.pushState from a type 120 field: 0 means off and any other first byte means on.
     * It returns a one-byte array, 0x01 or 0x00, for the state now held, including a state left
     * over from earlier when the field is absent.
     */
    public static Object parsePushState(ProtocolBean protocolBean) {
        MsgDataRecode.log("收到推送状态更新");
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean field = protocolBean.getDataField().get(i);
            byte[] data = field.getDataValue();
            if (data == null || data.length <= 0) {
                continue;
            }
            String logCosole = null;
            switch (field.getDataType()) {
                case 120: // app push state
                    if (data[0] == 0x00) {
                        DataSet.pushState = false;
                    } else {
                        DataSet.pushState = true;
                    }
                    logCosole = new StringBuilder("字段-推送状态(DATATYPE_APP_PUSHID_STATE):").append(DataSet.pushState).toString();
                    break;
            }
            if (logCosole != null) {
                MsgDataRecode.log(logCosole);
            }
        }
        if (DataSet.pushState) {
            return new byte[]{0x01};
        } else {
            return new byte[]{0x00};
        }
    }


    /**
     * Reads a user list response the same way as parseUserDetails but stores with LIST_LOAD and
     * reads no resources. It keeps the logged-in user's right in step with the list, and returns
     * nothing.
     */
    public static void parseUser(ShService shcpApp, ProtocolBean protocolBean) {
        MsgDataRecode.log("拉数据-收到用户数据(DATA_RSP_USER)");
        ArrayList<DataFieldBean> list = protocolBean.getDataField();
        UserBean user = null;
        for (int i = 0; i < list.size(); i++) {
            DataFieldBean field = list.get(i);
            int fieldType = field.getDataType();
            byte[] data = field.getDataValue();
            if (data == null || data.length <= 0) {
                continue;
            }
            // only fields that set a message are logged
            String logConsole = null;

            switch (fieldType) {
                case 12: // user name
                    user = new UserBean();
                    try {
                        user.setUserName(new String(data, "UTF-8"));
                        user.setId(data);
                        // LIST_LOAD here, unlike the UPDATE used for details, marks the user as
                        // part of a list load.
                        DataSet.updateUser(user, DataSet.LIST_LOAD);
                        logConsole = "字段-用户名(DATATYPE_USER_NAME):" + user.getUserName();
                    } catch (UnsupportedEncodingException e) {
                        logConsole = "字段-异常";
                        e.printStackTrace();
                    }
                    break;
                case 13: // user password, AES encrypted with the session key
                    if (SdkConfig.isEncrypt) {
                        byte[] key = SdkConfig.randomKey;
                        if (key != null && key.length == 16) {
                            data = AesEncrypt.decrypt(key, data);
                        }
                    }
                    if (user != null) {
                        user.setPassword(new String(data));
                        logConsole = "字段-用户密码(DATATYPE_USER_PSW):" + "******";
                    }
                    break;
                case 148: // end of user data
                    logConsole = "拉数据-请求用户数据请求结束";
                    break;
                case 14: // auth right
                    if (user != null)
                        user.setAuthRight(data[0]);
                    if (shcpApp.getCurLoginUser().getUserName().equals(user.getUserName())) {
                        shcpApp.getCurLoginUser().setAuthRight(user.getAuthRight());
                    }
                    // The log line reports whether the user has remote rights, as worked out by
                    // hasRemoteAuth from the right just set.
                    logConsole = new StringBuilder("字段-用户密码(DATATYPE_Auth_Info):")
                            .append(" 是否有远程权限").append(user.hasRemoteAuth()).toString();
                    break;
            }
            if (logConsole != null) {
                MsgDataRecode.log(logConsole);
            }
        }
    }

    /**
     * Returns the first non-empty value of type 249, or a new empty array when there is none.
     */
    public static Object parseRawValue(ProtocolBean protocolBean) {
        byte[] rawValue = null;
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean field = protocolBean.getDataField().get(i);
            byte[] data = field.getDataValue();
            if (data != null && data.length > 0) {
                switch (field.getDataType()) {
                    case 249: // raw value
                        rawValue = data;
                        return rawValue;
                }
            }
        }
        return new byte[0];
    }

    /**
     * Decodes a received message by its message type and returns the parsed result,
     * or the message type itself when there is nothing else to return.
     */
    public static Object decode_data(ShService service, ProtocolBean pbean, int msg_type) {
        // A message type of zero or less returns -1 without reading the message.
        if (msg_type <= 0) {
            return -1;
        }
        switch (msg_type) {
            // system language
            case 31:
            case 32: {
                // getValueByTypeInMsg returns the first type 146 value; when there is none, the
                // language keeps its previous value and that value is returned.
                byte[] lang = getValueByTypeInMsg(pbean, 146);
                if (lang != null) {
                    DataSet.language = SdkUtils.matchHostSystemLanguage(lang[0] & 0xFF);
                }
                log("拉数据-收到系统语言:" + DataSet.language);
                return DataSet.language;
            }
            // host time
            case 8: {
                // The host time is kept as text decoded with the platform default charset; without
                // a type 28 field the earlier value is returned.
                byte[] time = getValueByTypeInMsg(pbean, 28);
                if (time != null) {
                    DataSet.timeHost = new String(time);
                }
                log("拉数据-收到主机时间:" + DataSet.timeHost);
                return DataSet.timeHost;
            }
            // host time mode
            case 34: {
                // The raw type 149 value is returned as is, or null when the message has no such
                // field.
                byte[] timeMode = getValueByTypeInMsg(pbean, 149);
                log("拉数据-收到主机时间模式");
                return timeMode;
            }
            // answer to the log upload
            case 49:
                // The log-upload reply is only logged under downloadTag, and null is returned
                // instead of the message type.
                com.orhanobut.logger.Logger.t(downloadTag).i("收到主机日志上传应答!");
                return null;
            case 6: {
                log("拉数据-收到定时器列表数据(DATA_RSP_TIMER)");
                // Timer list: each type 20 field creates a timer and stores it with LIST_LOAD at
                // once, and later fields fill that stored object. Scene and sequence ids share the
                // single sceneId, with type 2 or 4.
                TimerBean timer = null;
                for (int i = 0; i < pbean.getDataField().size(); i++) {
                    DataFieldBean dfield = pbean.getDataField().get(i);
                    byte[] value = dfield.getDataValue();
                    if (value == null || value.length <= 0) continue;
                    switch (dfield.getDataType()) {
                        case 26: {
                            if (timer != null) {
                                timer.setTimerend(new String(value));
                                log("字段-定时器结束时间(DATATYPE_TimerEnd):" + timer.getTimerend());
                            }
                            break;
                        }
                        case 21: {
                            if (timer != null) {
                                try {
                                    timer.setName(new String(value, "UTF-8"));
                                    log("字段-定时器名称(DATATYPE_TimerName):" + timer.getName());
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        case 22: {
                            // The timer is on for any non-zero first byte.
                            int start_tag = value[0] & 0xFF;
                            if (timer != null) {
                                if (start_tag > 0) {
                                    timer.setOn(true);
                                } else {
                                    timer.setOn(false);
                                }
                                log("字段-定时器是否开启标识(DATATYPE_TimerStartStop):" + timer.isOn());
                            }
                            break;
                        }
                        case 23:
                            int repeat_tag = value[0] & 0xFF;
                            if (timer != null) {
                                // Repeat needs a first byte above 1; 0 and 1 both mean no repeat.
                                if (repeat_tag > 1) {
                                    timer.setRepeat(true);
                                } else {
                                    timer.setRepeat(false);
                                }
                                log("字段-定时器是否循环(DATATYPE_TimerWeek):" + timer.isRepeat());
                            }
                            break;
                        case 18: {
                            if (timer != null) {
                                timer.setScenenum(Utils.byteArrayToInt(value));
                                log("字段-定时器场景个数(DATATYPE_SceneCount):%d", timer.getScenenum());
                            }
                            break;
                        }
                        case 17: {
                            if (timer != null) {
                                timer.setDeviceNumber(Utils.byteArrayToInt(value));
                                log("字段-定时器设备个数(DATATYPE_DeviceCount):%d", timer.getScenenum());
                            }
                            break;
                        }
                        case 2: {
                            if (timer != null) {
                                // A timer here has a single target: a later type 138 field
                                // overwrites the scene id and switches the type to 4.
                                timer.setSceneId(StringToByte16.toHexString(value));
                                timer.setType(2);
                                log("字段-定时器场景id(DATATYPE_Scene_Desc):" + timer.getSceneId());
                            }
                            break;
                        }
                        case 138: {
                            if (timer != null) {
                                timer.setSceneId(StringToByte16.toHexString(value));
                                timer.setType(4);
                                log("字段-定时器序列id(DATATYPE_Sequence_Desc):" + timer.getSceneId());
                            }
                            break;
                        }
                        case 157: {
                            if (timer != null) {
                                timer.setResourceType(value[0] & 0xFF);
                                log("字段-定时器资源(DATATYPE_RESOURCE_TYPE):" + timer.getResourceType());
                            }
                            break;
                        }
                        case 20: {
                            timer = new TimerBean();
                            timer.setObjItemId(StringToByte16.toHexString(value));
                            DataSet.updateTimer(timer, DataSet.LIST_LOAD);
                            log("字段--定时器id(DATATYPE_TimerDesc):" + timer.getObjItemId());
                            break;
                        }
                        case 25: {
                            if (timer != null) {
                                timer.setTimerbegin(new String(value));
                                log("字段-定时器时间和循环(DATATYPE_TimerBegin):" + timer.getTimerbegin());
                            }
                            break;
                        }
                        case 148: {
                            log("拉数据-请求定时器结束");
                            break;
                        }
                    }
                }
                // 接收完毕
                if (timer != null) {
                    // Only the last timer is sent, with code 9. The case then breaks out, and
                    // decode_data returns msg_type.
                    log("通知-定时器收到");
                    service.sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 9, timer);
                }
                break;
            }
            case 51:
            case 53: {

                // Timer detail (53) or simple info (51): the fields build timers whose targets are
                // added through putItem, and the timer opened last is returned. sonscene,
                // sonsdevice and sonsequence remember the open targets for command and delay
                // fields.
                TimerBean timer = null;
                SceneBean sonscene = null;
                DeviceBean sonsdevice = null;
                SequenceBean sonsequence = null;
                {
                    log("拉数据-收到定时器列表数据"
                        + (msg_type == 53 ? "DATA_RSP_TIMER2_DETAILS"
                        : "DATA_RSP_TIMER_SIMPLE_INFO"));
                    for (int i = 0; i < pbean.getDataField().size(); i++) {
                        DataFieldBean dfield = pbean.getDataField().get(i);
                        byte[] value = dfield.getDataValue();
                        if (value == null || value.length <= 0) continue;
                        switch (dfield.getDataType()) {

                            case 20: {
                                // Each type 20 field starts a new timer without storing the
                                // previous one, so with several timers in one message only the
                                // last is kept and stored.
                                timer = new TimerBean();
                                timer.setObjItemId(StringToByte16.toHexString(value));
                                log("字段--定时器id(DATATYPE_TimerDesc):" + timer.getObjItemId());
                                break;
                            }
                            case 21: {
                                if (timer != null) {
                                    try {
                                        timer.setName(new String(value, "UTF-8"));
                                        log("字段-定时器名称(DATATYPE_TimerName):" + timer.getName());
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            }
                            case 25: {
                                if (timer != null) {
                                    timer.setTimerbegin(new String(value));
                                    log("字段-定时器时间和循环(DATATYPE_TimerBegin):" + timer.getTimerbegin());
                                }
                                break;
                            }
                            case 22: {
                                if (timer != null) {
                                    boolean started = (value[0] & 0xFF) > 0;
                                    timer.setOn(started);
                                    log("字段-定时器是否开启标识(DATATYPE_TimerStartStop):" + timer.isOn());
                                }

                                break;
                            }
                            case 26: {
                                if (timer != null) {
                                    timer.setTimerend(new String(value));
                                    log("字段-定时器结束时间(DATATYPE_TimerEnd):" + timer.getTimerend());
                                }
                                break;
                            }
                            case 23:
                                int repeat_tag = value[0] & 0xFF;
                                if (timer != null) {
                                    if (repeat_tag > 1) {
                                        timer.setRepeat(true);
                                    } else {
                                        timer.setRepeat(false);
                                    }
                                    log("字段-定时器是否循环(DATATYPE_TimerWeek):" + timer.isRepeat());
                                }

                                break;
                            case 18: {
                                if (timer != null) {
                                    timer.setScenenum(value[0] & 0xFF);
                                    log("字段-定时器场景个数(DATATYPE_SceneCount):" + timer.getScenenum());
                                }
                                break;
                            }
                            case 2: {
                                if (timer != null) {
                                    // Targets are added only once a timer is open; scene and
                                    // sequence ids keep the toHexString form, and device ids are
                                    // lower-cased.
                                    sonscene = new SceneBean();
                                    sonscene.setObjItemId(StringToByte16.toHexString(value));
                                    timer.putItem(sonscene);
                                    log("字段-定时器场景id(DATATYPE_Scene_Desc):" + sonscene.getObjItemId());
                                }
                                break;
                            }
                            case 4: {
                                if (timer != null) {
                                    String mac = StringToByte16.toHexString(value);
                                    mac = mac.toLowerCase();
                                    sonsdevice = new DeviceBean();
                                    sonsdevice.setObjItemId(mac);
                                    timer.putItem(sonsdevice);
                                    log("字段-定时器(DATATYPE_Device_Mac):" + mac);
                                }
                                break;
                            }
                            case 9: {
                                if (sonsdevice != null) {
                                    String paral = new String(value);
                                    sonsdevice.setParal(paral);
                                    log("字段-定时器(DATATYPE_Device_Cmd):" + paral);
                                }
                                break;
                            }
                            case 10: {
                                if (sonsdevice != null) {
                                    sonsdevice.setParalData(value);
                                    log("字段-定时器(DATATYPE_Device_CmdData):" + StringToByte16.toHexString(value));
                                }
                                break;
                            }
                            case 80: {
                                // delay of the item read last, two bytes little endian
                                int delay = value[0] & 0xFF;
                                // Bytes 0x64, 0x00 give 100. The delay goes to the open device,
                                // else the open scene, else the open sequence, and that target is
                                // then cleared so that the next delay moves on.
                                delay |= (value[1] & 0xFF) << 8;
                                if (sonsdevice != null) {
                                    sonsdevice.setActionDelay(delay);
                                    sonsdevice = null;
                                } else if (sonscene != null) {
                                    sonscene.setDelay(delay);
                                    sonscene = null;
                                } else if (sonsequence != null) {
                                    sonsequence.setDelay(delay);
                                    sonsequence = null;
                                }
                                log("字段-定时器序列id(DATATYPE_Scene_Device_Delay):" + delay);
                                break;
                            }
                            case 138: {
                                if (timer != null) {
                                    sonsequence = new SequenceBean();
                                    sonsequence.setObjItemId(StringToByte16.toHexString(value));
                                    timer.putItem(sonsequence);
                                    log("字段-定时器序列id(DATATYPE_Sequence_Desc):" + sonsequence.getObjItemId());
                                }
                                break;
                            }
                            case 148: {
                                log("拉数据-请求定时器结束");
                                break;
                            }
                            case 157: {
                                if (timer != null) {
                                    timer.setResourceType(value[0] & 0xFF);
                                    log("字段-定时器资源(DATATYPE_RESOURCE_TYPE):" + timer.getResourceType());
                                }
                                break;
                            }
                        }
                    }
                    // The mode is passed as a bare number: 2 for type 51 and 3 for type 53. The
                    // timer may be null when no type 20 field arrived.
                    DataSet.updateTimer(timer, msg_type == 51 ? 2 : 3);
                    return timer;
                }
            }
            case 5: {
                // Scene list in the older detailed form: type 2 opens a scene, and device,
                // security and timer fields add items to it. Every scene is stored with LIST_LOAD
                // only after the whole message is read. The last scene is then sent to the main
                // side with code 6.
                SceneBean scene = null;
                DeviceBean sondevice = null;
                TimerBean sontimer = null;
                ArrayList<SceneBean> scenes = new ArrayList<SceneBean>();
                log("拉数据-收到场景列表详细数据(老版本" + "DATA_RSP_SCENE)");
                for (int i = 0; i < pbean.getDataField().size(); i++) {
                    DataFieldBean dfield = pbean.getDataField().get(i);
                    byte[] value = dfield.getDataValue();
                    if (value == null || value.length <= 0) continue;
                    switch (dfield.getDataType()) {

                        // security item of the scene
                        case 82:
                        {
                            // The security item is kept in the DeviceBean variable sondevice, so
                            // the on/off, command and delay fields after it go to this item.
                            SecurityBean s = new SecurityBean();
                            String objId = StringToByte16.toHexString(value);
                            s.setObjItemId(objId);
                            if (scene != null) {
                                scene.getBeanList().add(s);
                            }
                            sondevice = s;
                            break;
                        }
                        // security on/off
                        case 84: {
                            if (sondevice != null) {
                                boolean on = value[0] == 1;
                                ((SecurityBean) sondevice).setOnoff(on);
                            }
                            break;
                        }
                        case 4: {
                            if (scene != null) {
                                String mac = StringToByte16.toHexString(value);
                                mac = mac.toLowerCase();
                                int index = 0;
                                boolean isfound = false;
                                // the same device may come again right after itself: reuse it
                                if (scene.getBeanList() != null && scene.getBeanList().size() > 0) {
                                    index = scene.getBeanList().size();
                                    // Only the last item is compared. Ids A, A give one device
                                    // entry, while A, B, A give three, because B separates the
                                    // repeats.
                                    MainBean bb = scene.getBeanList().get(--index);
                                    if (bb instanceof DeviceBean && mac != null && bb.getObjItemId() != null
                                        && mac .equals(bb.getObjItemId())) {
                                        sondevice = (DeviceBean) (bb);
                                        isfound = true;
                                    }
                                }
                                if (!isfound) {
                                    sondevice = new DeviceBean();
                                    scene.getBeanList().add(sondevice);
                                    sondevice.setObjItemId(mac);
                                }
                            }

                            break;
                        }
                        case 9: {
                            if (sondevice != null) {
                                // Commands accumulate comma-joined on the open device or security
                                // item.
                                sondevice.setParal(sondevice.getParal() != null ? sondevice.getParal()
                                    + "," + new String(value) : new String(value));
                            }
                            break;
                        }
                        case 10: {
                            if (sondevice != null) {
                                // The first parameter field stores its whole array; later ones
                                // append their first byte.
                                byte[] oldValue = sondevice.getParalData();
                                if (oldValue != null && oldValue.length > 0) {
                                    byte[] realValue = new byte[oldValue.length + 1];
                                    System.arraycopy(oldValue, 0, realValue, 0, oldValue.length);
                                    realValue[realValue.length - 1] = (byte) (value[0] & 0xFF);
                                    sondevice.setParalData(realValue);
                                } else {
                                    sondevice.setParalData(value);
                                }
                            }

                            break;
                        }
                        case 80: {
                            if (sondevice != null) {
                                // The delay is two bytes, low byte first, and goes to the open
                                // device or security item. Timers get no delay in this format.
                                int delay = value[0] & 0xFF;
                                delay |= (value[1] & 0xFF) << 8;
                                sondevice.setActionDelay(delay);
                            }
                            break;
                        }
                        case 17: {
                            // The count field is only logged for the open timer; nothing is stored
                            // from it.
                            if (sontimer != null) {
                                log("字段-定时器场景个数(DATATYPE_SceneCount):" + sontimer.getScenenum());
                            }
                            break;
                        }
                        case 20: {
                            sontimer = new TimerBean();
                            sontimer.setObjItemId(StringToByte16.toHexString(value));
                            if (scene != null) {
                                scene.getBeanList().add(sontimer);
                            }
                            break;
                        }
                        // timer on/off
                        case 22: {
                            if (sontimer != null) {
                                sontimer.setOn(value[0] == 1);
                            }
                            break;
                        }
                        case 2: {
                            scene = new SceneBean();
                            scene.setObjItemId(StringToByte16.toHexString(value));
                            // The image path is derived from the scene id bytes read as text; a
                            // later type 94 field overrides it.
                            String obj = new String(value);
                            scene.setImagePath(SceneConstant.getSceneMaskArr(obj));
                            scenes.add(scene);
                            break;
                        }
                        // scene creation time
                        case 56:
                        {
                            if (scene != null) {
                                scene.setCreateTime(new String(value));
                            }
                            break;
                        }
                        // scene name
                        case 1:
                        {
                            if (scene != null) {
                                try {
                                    scene.setName(new String(value, "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                            break;
                        }
                        case 48: {
                            if (scene != null) {
                                scene.setRoomId(getRoomDsp(value));
                                log("字段-场景房间标识(DATATYPE_RoomDesc):" + scene.getRoomId());
                            }
                            break;
                        }
                        // scene image
                        case 94: {
                            if (scene != null) {
                                scene.setImagePath(new String(value));
                            }
                            break;
                        }
                        case 148:
                            log("拉数据-请求场景结束(老版本)");
                            break;

                    }
                }
                // 接收完毕
                for (SceneBean sceneBean : scenes) {
                    // Scenes reach DataSet only here, after parsing, so each is stored complete
                    // with its items.
                    DataSet.updateScene(sceneBean, DataSet.LIST_LOAD);
                }
                if (scene != null) {
                    log("通知-场景收到");
                    // Code 6 carries only the last scene, as a signal that the list arrived.
                    service.sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 6, scene);
                }
                break;
            }
            case 18:
            {
                // Simple scene list: name, room, image, device count and resource type for each
                // scene, with no items. Storage and the code 6 notice follow the same pattern as
                // the older format.
                SceneBean scene = null;
                ArrayList<SceneBean> scenes = new ArrayList<SceneBean>();
                log("拉数据-收到场景列表简单数据 列表(DATA_RSP_SCENE_SIMPLE_INFO)");

                for (int i = 0; i < pbean.getDataField().size(); i++) {
                    DataFieldBean dfield = pbean.getDataField().get(i);
                    byte[] value = dfield.getDataValue();
                    if (value == null || value.length <= 0) continue;
                    switch (dfield.getDataType()) {

                        case 1: {
                            if (scene != null) {
                                try {
                                    scene.setName(new String(value, "UTF-8"));
                                    log("字段-场景名称(DATATYPE_Scene_Name):" + scene.getName());
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        case 2: {
                            scene = new SceneBean();
                            scene.setObjItemId(StringToByte16.toHexString(value));
                            log("字段-场景id(DATATYPE_Scene_Desc):" + scene.getObjItemId());
                            scenes.add(scene);
                            String sceneid = new String(value);
                            sceneid = SceneConstant.getSceneMaskArr(sceneid);
                            scene.setImagePath(sceneid);
                            break;
                        }
                        case 48: {
                            if (scene != null) {
                                // Without scene-room support, every scene is put into
                                // PUBLIC_ROOM_ID.
                                scene.setRoomId(VersionUtil.isSupportSceneRoom() ? getRoomDsp(value)
                                    : "PUBLIC_ROOM_ID");
                                log("字段-场景房间标识(DATATYPE_RoomDesc):" + scene.getRoomId());
                            }
                            break;
                        }
                        // scene image
                        case 94: {
                            if (scene != null) {
                                scene.setImagePath(new String(value));
                            }
                            break;
                        }
                        case 17: {
                            if (scene != null) {
                                // The device count comes from Utils.byteArrayToInt over the whole
                                // value.
                                scene.setDeviceCount(Utils.byteArrayToInt(value));
                                log("字段-设备数量(DATATYPE_DeviceCount):%d", scene.getDeviceCount());
                            }
                            break;
                        }

                        case 157: {
                            if (scene != null) {
                                scene.setResourceType(value[0] & 0xFF);
                                log("字段-场景资源(DATATYPE_RESOURCE_TYPE):" + scene.getResourceType());
                            }
                            break;
                        }
                        case 148: {
                            log("拉数据-请求场景简单数据请求结束");
                            break;
                        }
                    }
                }
                // 接收完毕
                {
                    for (SceneBean sceneBean : scenes) {
                        DataSet.updateScene(sceneBean, DataSet.LIST_LOAD);
                    }
                }
                if (scene != null) {
                    // Code 6 carries the last scene of the list.
                    service.sendMassageToMain(ServiceConst.Error_Code_SERVER_UPDATE_BASE, 6, scene);
                }
                break;
            }
            case 20:
            {
                // Scene detail list: type 2 opens a scene, and device, security and timer fields
                // add items to its bean list. sonbean records which kind of item came last so that
                // a type 80 delay finds its owner. Scenes are stored with LIST_LOAD after the
                // loop. The last scene is returned; no notification is sent in this case.
                ArrayList<SceneBean> scenes = new ArrayList<SceneBean>();
                SceneBean scene = null;
                DeviceBean sonsdevice2 = null;
                TimerBean sontimer = null;
                MainBean sonbean = null;
                log("拉数据-收到场景列表详细数据(DATA_RSP_SCENE_DETAIL_INFO)");
                for (int i = 0; i < pbean.getDataField().size(); i++) {
                    DataFieldBean dfield = pbean.getDataField().get(i);
                    byte[] value = dfield.getDataValue();
                    if (value == null || value.length <= 0) continue;
                    switch (dfield.getDataType()) {
                        case 82:
                        {
                            // A security item counts as a device for later fields, because it is
                            // assigned both to sonbean and to sonsdevice2.
                            SecurityBean s = new SecurityBean();
                            String objId = StringToByte16.toHexString(value);
                            s.setObjItemId(objId);
                            sonbean = s;
                            sonsdevice2 = s;
                            if (scene != null) {
                                scene.getBeanList().add(sonsdevice2);
                            }
                            log("字段-场景安防mac(DATATYPE_SECURITY_DESCRIB):" + s.getObjItemId());
                            break;
                        }
                        // security on/off
                        case 84: {
                            if (sonsdevice2 != null) {
                                boolean on = value[0] == 1;
                                ((SecurityBean) sonsdevice2).setOnoff(on);
                            }
                            break;
                        }
                        case 4: {
                            // Each device field adds a new item, even when the id repeats.
                            sonsdevice2 = new DeviceBean();
                            sonbean = sonsdevice2;
                            sonsdevice2.setObjItemId(StringToByte16.toHexString(value).toLowerCase());
                            if (scene != null) {
                                scene.getBeanList().add(sonsdevice2);
                            }
                            log("字段-场景设备mac(DATATYPE_Device_Mac):" + sonsdevice2.getObjItemId());
                            break;
                        }
                        case 9: {
                            if (sonsdevice2 != null) {
                                sonsdevice2.setParal(sonsdevice2.getParal() != null ? sonsdevice2.getParal()
                                    + "," + new String(value) : new String(value));
                                log("字段-场景cmd(DATATYPE_Device_Cmd)");
                            }

                            break;
                        }
                        case 10: {
                            if (sonsdevice2 != null) {
                                byte[] oldValue = sonsdevice2.getParalData();
                                if (oldValue != null && oldValue.length > 0) {
                                    byte[] realValue = new byte[oldValue.length + 1];
                                    System.arraycopy(oldValue, 0, realValue, 0, oldValue.length);
                                    realValue[realValue.length - 1] = (byte) (value[0] & 0xFF);
                                    sonsdevice2.setParalData(realValue);
                                } else {
                                    sonsdevice2.setParalData(value);
                                }
                            }
                            break;
                        }
                        case 2: {
                            scene = new SceneBean();
                            scene.setObjItemId(StringToByte16.toHexString(value));
                            scenes.add(scene);
                            String sceneid = new String(value);
                            sceneid = SceneConstant.getSceneMaskArr(sceneid);
                            scene.setImagePath(sceneid);
                            log("字段--场景desc(DATATYPE_Scene_Desc):" + scene.getObjItemId());
                            break;
                        }
                        case 1: {
                            if (scene != null) {
                                try {
                                    scene.setName(new String(value, "UTF-8"));
                                    log("字段-场景名称(DATATYPE_Scene_Name):" + scene.getName());
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        // scene image
                        case 94:
                        {
                            if (scene != null) {
                                scene.setImagePath(new String(value));
                            }
                            break;
                        }
                        case 80: {
                            // the delay belongs to the timer or device read last
                            if (sonbean != null) {
                                int delay = value[0] & 0xFF;
                                delay |= (value[1] & 0xFF) << 8;
                                // If a timer was opened last, the timer takes the delay through
                                // setDelay; otherwise the open device or security item takes it as
                                // its action delay. Bytes 0xF4, 0x01 give 500.
                                if (sonbean instanceof TimerBean) {
                                    if (sontimer != null) {
                                        sontimer.setDelay(delay);
                                        log("字段-场景定时器延时(DATATYPE_Scene_Device_Delay):"
                                            + sontimer.getDelay());
                                    }
                                } else if (sonsdevice2 != null) {
                                    sonsdevice2.setActionDelay(delay);
                                    log("字段-场景设备延时(DATATYPE_Scene_Device_Delay):"
                                        + sonsdevice2.getActionDelay());
                                }
                            }
                            break;
                        }
                        case 48: {
                            if (scene != null) {
                                scene.setRoomId(VersionUtil.isSupportSceneRoom() ? getRoomDsp(value) : "PUBLIC_ROOM_ID");
                                log("字段-场景房间标识(DATATYPE_RoomDesc):" + scene.getRoomId());
                            }

                            break;
                        }
                        case 157: {
                            if (scene != null) {
                                scene.setResourceType(value[0] & 0xFF);
                                log("字段-场景资源(DATATYPE_RESOURCE_TYPE):" + scene.getResourceType());
                            }
                            break;
                        }
                        case 20: {
                            sontimer = new TimerBean();
                            sontimer.setObjItemId(StringToByte16.toHexString(value));
                            sonbean = sontimer;
                            if (scene != null) {
                                scene.getBeanList().add(sontimer);
                            }
                            log("字段-场景定时器mac(DATATYPE_TimerDesc):" + sontimer.getObjItemId());
                            break;
                        }
                        // timer on/off
                        case 22: {
                            if (sontimer != null) {
                                sontimer.setOn(value[0] == 1);
                            }
                            break;
                        }
                        case 148: {
                            log("拉数据-请求场景详细数据请求结束");
                            break;
                        }
                    }
                }

                // 接收完毕
                for (SceneBean sceneBean : scenes) {

                    // Every scene of the message is stored with LIST_LOAD, with its items already
                    // attached.
                    DataSet.updateScene(sceneBean, DataSet.LIST_LOAD);
                }

                if (scene != null) {
                    // Without any type 2 field the case breaks out, and decode_data returns
                    // msg_type.
                    return scene;
                }
                break;
            }
            case 28:
            case 30: {
                // parseSequence returns a sequence only for type 30; for type 28 it returns null,
                // so decode_data falls back to returning msg_type.
                Object sequence = parseSequence(service, pbean, msg_type);
                if (sequence != null) {
                    return sequence;
                }
                break;
            }

            case 12: {
                // Rooms (12), devices (4), users (10), host IP (26), device configuration (16),
                // floors (36) and security (14) are handled entirely by helpers, and then
                // decode_data returns msg_type.
                parseRoomList(service, pbean);
                break;
            }

            case 4:
                parseDeviceList(pbean);
                break;

            case 10:
                parseUser(service, pbean);
                break;

            case 38: {
                // The user from the details message is returned when one was read; otherwise
                // msg_type is returned.
                Object details = parseUserDetails(service, pbean);
                if (details != null) {
                    return details;
                }
                break;
            }
            // push id state
            case 24:
                log("拉数据-收到推送状态响应");
                // The push id in type 119 is only logged. The state in type 120 sets
                // DataSet.pushState, where 0 means off and any other first byte means on.
                for (int i = 0; i < pbean.getDataField().size(); i++) {
                    DataFieldBean dfield = pbean.getDataField().get(i);
                    byte[] value = dfield.getDataValue();
                    if (value == null || value.length <= 0) continue;
                    switch (dfield.getDataType()) {
                        case 119: {
                            String pushid = new String(value);
                            log("字段-推送id(DATATYPE_APP_PUSHID):" + pushid);
                            break;
                        }
                        case 120: {
                            if (value[0] == 0) {
                                DataSet.pushState = false;
                            } else {
                                DataSet.pushState = true;
                            }
                            log("字段-推送状态(DATATYPE_APP_PUSHID_STATE):" + DataSet.pushState);
                            break;
                        }
                    }
                }
                // The reply is a one-byte array for the state now held, whether or not the message
                // changed it.
                return DataSet.pushState ? new byte[]{0x01} : new byte[]{0x00};

            case 26:
                parseHostIp(service, pbean);
                break;
            case 16: {
                parseDeviceConfig(pbean);
                break;
            }
            case 36: {
                parseFloorList(pbean);
                break;
            }
            case 14:
            {
                parseSecurityList(service, pbean);
                break;
            }
            default:
                break;
        }
        // Integer autoboxing returns the message type itself; this is the result for every case
        // that breaks out of the switch.
        return msg_type;
    }
	

	/**
	 * Decodes a server push. The first payload byte, read unsigned, selects the kind of change,
	 * and protocolBean holds the fields. User, room, floor, device and device-configuration
	 * changes are parsed inline. Scenes, security, timers, sequences, raw values, host IP, binary
	 * and raw data, push state, device state and language go to the helpers above. The result is
	 * the bean or value decoded, or null when data is null or empty, the type is 0, or the type is
	 * not handled.
	 */
	public static Object decode_update_data(ShService service, ProtocolBean protocolBean, byte[] data) {
		Object result = null;

		int type = 0;
		if (data != null && data.length > 0) {
			// & 0xff makes the type unsigned from 0 to 255, so the <= 0 check below only rejects
			// 0.
			type = (data[0] & 0xff);

			if (type <= 0) {
				return null;
			}

			if (type == 11 || type == 13 || type == 12) {
				log("用户更新 type:" + type);
				// A fresh UserBean is built from this one message. Resources are added in arrival
				// order, and the bean then goes to DataSet as an add, delete or update.
				UserBean user = new UserBean();
				for (int i = 0; i < protocolBean.getDataField().size(); i++) {
					DataFieldBean e = protocolBean.getDataField().get(i);
					byte[] value = e.getDataValue();
					if (value != null && value.length > 0) {
						String s = null;

						switch (e.getDataType()) {
						case 12:
							try {
								user.setUserName(new String(value, "UTF-8"));
								user.setId(value);
								s = "字段-用户名（DATATYPE_USER_NAME）:" + user.getUserName();
							} catch (UnsupportedEncodingException ex) {
								ex.printStackTrace();
							}
							break;
						case 13:
							// The password is decrypted only when encryption is on and the session
							// key has 16 bytes; otherwise the raw bytes are kept.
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
								// The right is the raw first byte. The logged-in user is updated
								// too when the names match.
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

				// Type 11 adds, 13 deletes and 12 updates the user.
				if (type == 11) {
					DataSet.updateUser(user, DataSet.ADD);
				} else if (type == 13) {
					DataSet.deleteUser(user);
				} else if (type == 12) {
					DataSet.updateUser(user, DataSet.UPDATE);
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
				// A fresh RoomBean collects id, name, image, floor and resource. Type 15 adds it,
				// 14 updates it and 16 deletes it.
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

				if (type == 15) {
					DataSet.updateRoom(room, DataSet.ADD);
				} else if (type == 14) {
					DataSet.updateRoom(room, DataSet.UPDATE);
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
				// A fresh FloorBean collects id, name and image. Type 33 adds it, 34 updates it
				// and 35 deletes it.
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

				if (type == 33) {
					DataSet.updateFloor(floor, DataSet.ADD);
				} else if (type == 34) {
					DataSet.updateFloor(floor, DataSet.UPDATE);
				} else if (type == 35) {
					DataSet.deleteFloor(floor);
				}
				result = floor;
			} else if (type == 1 || type == 2 || type == 3) {
				// A fresh DeviceBean collects the fields. Type 1 adds it with ADD, 2 deletes it
				// and 3 updates it. As in parseDeviceList, the type fields 5 and 49 call
				// convertDevice, so fields read before them go to the bean that conversion may
				// replace.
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
								// Bytes 5 to 9 of a description that is at least 10 bytes long
								// become the room id; a shorter description leaves the room as it
								// was.
								if (value.length >= 5 + roomValue.length) {
									System.arraycopy(value, 5, roomValue, 0, roomValue.length);

									String dsp = getRoomDsp(roomValue);
									device.setRoom(dsp);
									log("字段-设备房间描述(DATATYPE_Device_Desc):" + device.getRoom());
								}

								CmdTools.DeviceType deviceType = DeviceConstant.getDeviceType(desc);
								device.setDeviceType(deviceType);
								log("字段-设备Desc(DATATYPE_Device_Desc):" + device.getDeviceDesc());

								// device now refers to the converted bean, so all later fields of
								// this message fill that object.
								device = convertDevice(device);
							} catch (UnsupportedEncodingException ex1) {
								ex = ex1;
								ex.printStackTrace();
							}
							break;
						case 4:
							device.setObjItemId(StringToByte16.toHexString(value).toLowerCase());
							s = "字段-设备标识(DATATYPE_Device_Mac)-----------------:" + device.getObjItemId();
							break;
						case 11:
							device.setStatus((value[0] & 0xff));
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
								// The high byte may sign-extend, and & 0xFFFF removes the extra
								// bits: 0x01, 0x90 gives 0x9001.
								num = ((value[0] & 0xFF) | (value[1] << 8));
								num &= 0xFFFF;
							} else {
								num = (value[0] & 0xFF);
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
							device.setAirconN_brand(value.length >= 2 ? ((value[0] & 0xFF) | ((value[1] & 0xFF) << 8)) : (value[0] & 0xFF));
							s = "字段-空调品牌(DATATYPE_Device_AIRCON_BRAND):" + device.getAirconN_brand();
							break;
						case 112:
							device.setAirconN_code(value.length >= 2 ? ((value[0] & 0xFF) | ((value[1] & 0xFF) << 8)) : (value[0] & 0xFF));
							s = "字段-空调码(DATATYPE_Device_AIRCON_CODE):" + device.getAirconN_code();
							break;
						case 52:
							// A channel count of 0 becomes 1.
							int multyNum = value[0] & 0xFF;
							if (multyNum <= 0) {
								multyNum = 1;
							}
							device.setMultiChannel(multyNum);
							break;
						case 38:
							log("字段-随心贴数据(DATATYPE_Scene_Mode):" + device.getParalData());

							byte[] paraldata = device.getParalData();
							// The value is appended after a ':' to the paral data set by an
							// earlier type 10 field: [0x01] plus "x" gives [0x01, ':', 'x'].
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
							// The list is replaced on every type 61 field. An empty name text
							// skips to the next field and leaves the list empty.
							device.setLearnKeyName(new ArrayList<String>());
							if (value2.equals("")) {
								continue;
							}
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
								learnID.add((value[i1] & 0xFF));
								log("字段-设备所学ID値(DATATYPE_Media_learn_KeyId):" + ((value[i1] & 0xFF)));
							}
							break;
						case 96:
							device.setOnline(value[0] == 1 ? true : false);
							break;
						case 98:
							DeviceBtnListBean btnGroup = new DeviceBtnListBean();
							btnGroup.setCmd(new String(value));
							device.getBtnGroupList().add(btnGroup);
							break;
						case 99:
							if (device.getBtnGroupList().isEmpty()) {
								break;
							}
							(device.getBtnGroupList().get(device.getBtnGroupList().size() - 1))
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
								// Unlike parseDeviceList, split here has no limit and drops
								// trailing empty parts, so "x,1," has two parts and is skipped by
								// the check below.
								String[] parts = items[j].split(",");
								if (parts.length < 3) {
									continue;
								}
								item.setCmd(new String(parts[0]));
								item.setDelayTime(Integer.valueOf(parts[2]));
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
							(device.getBtnGroupList().get(device.getBtnGroupList().size() - 1))
									.setGroupList(itemList);
							break;
						case 101:
							if (device.getBtnGroupList().isEmpty()) {
								break;
							}
							(device.getBtnGroupList().get(device.getBtnGroupList().size() - 1))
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
							// The eye-hole index needs the type to be known already, so it depends
							// on a type 49 or 5 field coming before this one.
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
									com.orhanobut.logger.Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_URL update, error:%s", ex);
								}
							}
							break;
						case 176:
							if (device != null) {
								try {
									device.setActivateCode(new String(value, "utf-8"));
								} catch (UnsupportedEncodingException ex1) {
									ex = ex1;
									com.orhanobut.logger.Logger.w("DATATYPE_VOICE_PANEL_ACTIVATE_CODE update, error:%s", ex);
								}
							}
							break;
						case 170:
							if (null != device) {
								device.setDeviceUICode(value[0] & 0xff);
								log("字段-家庭影院界面编号(DATATYPE_DEVICE_UI_CODE):%d", Integer.valueOf(device.getDeviceUICode()));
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
				// ADD goes through addDevice, while update and delete go through updateDevice and
				// deleteDevice.
				if (type == 1) {
					DataSet.addDevice(device, DataSet.ADD);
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
				// A device configuration change collects id, name, channels, functions, room,
				// sequence, number and multi-channel, with the same byte rules as
				// parseDeviceConfig.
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
							// The function number uses the same rule as elsewhere: two bytes, low
							// byte first, with sign extension masked off; a single byte is read
							// unsigned.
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
				// The three configuration types differ only in the log line; the same filled bean
				// is returned for each.
				if (type == 20) {
					log("设备配置添加 name:" + device.getName());
				} else if (type == 21) {
					log("设备配置编辑 name:" + device.getName());
				} else if (type == 22) {
					log("设备配置删除 name:" + device.getName());
				}
				result = device;
			} else if (type == 4 || type == 5 || type == 6 || type == 45) {
				// Scene pushes 4, 5, 6 and 45 are all passed to parseScene, which maps each type
				// to ADD, delete, UPDATE or UPDATE_BASIC.
				result = parseScene(protocolBean, type);
			} else if (type == 17 || type == 18 || type == 19) {
				// Security types 17 to 19, timer types 7 to 9 and sequence types 27, 28, 29 and 46
				// pass the type on, and the helper picks the DataSet action from it.
				result = parseSecurity(protocolBean, type);
			} else if (type == 7 || type == 8 || type == 9) {
				result = decodeTimerData(protocolBean, type);
			} else if (type == 27 || type == 28 || type == 29 || type == 46) {
				result = decodeSequenceData(protocolBean, type);
			} else if (type == 240 || type == 241 || type == 242) {
				result = parseRawValue(protocolBean);
			} else if (type == 26) {
				// The host IP change is written to service.config and saved, while result stays
				// null for this type.
				updateHostIpInfo(service, protocolBean);
			} else if (type == 23) {
				result = findBinaryValue(protocolBean);
			} else if (type == 32) {
				result = findRawData(protocolBean);
			} else if (type == 25) {
				result = parsePushState(protocolBean);
			} else if (type == 30) {
				result = decodeDeviceData(service, protocolBean);
			} else if (type == 31) {
				result = parseLanguage(protocolBean);
			}
		}
		// result stays null for any type not matched above.
		return result;
	}

	/**
	 * Room ids are kept as the hex string of their raw bytes; toRoomDspBytes goes the other way. A
	 * null array gives an empty string.
	 */
	public static String getRoomDsp(byte[] value) {
		return value != null ? StringToByte16.toHexString(value) : "";
	}

	/**
	 * Returns the value of the first field with the given type, unchanged, even when that value is
	 * null or empty. It returns null when bean is null or no field has the type. Unlike the
	 * parsers, it does not skip empty fields.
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
	 * Converts a room id from getRoomDsp back into bytes through StringToByte16.HexStringtoBytes,
	 * for building outgoing fields. A null id gives null.
	 */
	public static byte[] toRoomDspBytes(String roomDsp) {
		return roomDsp != null ? StringToByte16.HexStringtoBytes(roomDsp) : null;
	}}
