package com.solmeno.shcp.libs.internal.data;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.constants.SceneConstant;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.SdkUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Turns the data fields of one received protocol message into beans and DataSet values, picking
 * the layout by message type. Fields are read in arrival order, and later fields attach to the
 * bean opened most recently.
 */
public class MsgDataRecode {
    /**
     * Logger tag used only for the log-upload answer below.
     */
    public static String downloadTag = "DATA_DOWNLOAD";

    /**
     * Decodes a received message by its message type and returns the parsed result,
     * or the message type itself when there is nothing else to return.
     */
    public static Object decode_data(ShService service, ProtocolBean pbean, int msg_type) {
        if (msg_type <= 0) {
            // Returned as an Integer, so callers get -1 for zero and negative types and msg_type
            // for every type that has no other result.
            return -1;
        }
        switch (msg_type) {
            // system language
            case 31:
            case 32: {
                byte[] lang = getValueByTypeInMsg(pbean, 146);
                // If the field is absent, the language from an earlier message is kept and
                // returned.
                if (lang != null) {
                    // The mask reads the byte as unsigned: 0xC8 gives 200, not -56.
                    DataSet.language = SdkUtils.matchHostSystemLanguage(lang[0] & 0xFF);
                }
                log("拉数据-收到系统语言:" + DataSet.language);
                return DataSet.language;
            }
            // host time
            case 8: {
                byte[] time = getValueByTypeInMsg(pbean, 28);
                // Decoded with the platform default charset. If the field is absent, the earlier
                // host time is kept and returned.
                if (time != null) {
                    DataSet.timeHost = new String(time);
                }
                log("拉数据-收到主机时间:" + DataSet.timeHost);
                return DataSet.timeHost;
            }
            // host time mode
            case 34: {
                byte[] timeMode = getValueByTypeInMsg(pbean, 149);
                log("拉数据-收到主机时间模式");
                // Raw bytes are returned, or null when field 149 is missing.
                return timeMode;
            }
            // answer to the log upload
            case 49:
                com.orhanobut.logger.Logger.t(downloadTag).i("收到主机日志上传应答!");
                // A null return here differs from the msg_type returned by most other cases.
                return null;
            case 6: {
                log("拉数据-收到定时器列表数据(DATA_RSP_TIMER)");
                TimerBean timer = null;
                for (int i = 0; i < pbean.getDataField().size(); i++) {
                    DataFieldBean dfield = pbean.getDataField().get(i);
                    byte[] value = dfield.getDataValue();
                    // Empty and missing fields are skipped, so every case below can read value[0]
                    // without a length check.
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
                            int start_tag = value[0] & 0xFF;
                            if (timer != null) {
                                // Any nonzero byte turns the timer on.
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
                                // Only a byte above 1 counts as repeating: 0 and 1 give false, 2
                                // gives true.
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
                                // The whole byte array is converted, unlike case 51/53, which
                                // reads only the first byte.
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
                            // no break: the value is also taken as the scene id below
                        }
                        case 2: {
                            if (timer != null) {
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
                            // Each field 20 starts a new timer and registers it at once, before
                            // its other fields are read. Fields that come before the first field
                            // 20 are ignored because timer is still null.
                            timer = new TimerBean();
                            timer.setObjItemId(StringToByte16.toHexString(value));
                            DataSet.updateTimer(timer, 2);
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
                    log("通知-定时器收到");
                    service.sendMassageToMain(8192, 9, timer);
                }
                break;
            }
            case 51:
            case 53: {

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

                            // A later field 20 replaces the timer. Only the last one is passed to
                            // updateTimer and returned, and items added through putItem belong to
                            // whichever timer was open when they arrived.
                            case 20: {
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
                                    // Only the first byte is used, so {0x03} gives 3 and any
                                    // further bytes are ignored. Case 6 converts the whole array
                                    // instead.
                                    timer.setScenenum(value[0] & 0xFF);
                                    log("字段-定时器场景个数(DATATYPE_SceneCount):" + timer.getScenenum());
                                }
                                break;
                            }
                            case 2: {
                                if (timer != null) {
                                    sonscene = new SceneBean();
                                    sonscene.setObjItemId(StringToByte16.toHexString(value));
                                    timer.putItem(sonscene);
                                    log("字段-定时器场景id(DATATYPE_Scene_Desc):" + sonscene.getObjItemId());
                                }
                                break;
                            }
                            case 4: {
                                if (timer != null) {
                                    // Lowercased like the mac in the scene parsers.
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
                                // Commands apply only until that device's delay arrives, because
                                // field 80 clears sonsdevice.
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
                                delay |= (value[1] & 0xFF) << 8;
                                // The delay goes to the device first, then the scene, then the
                                // sequence, not to whichever came last; clearing the used pointer
                                // keeps one delay per item. If an item has no delay of its own,
                                // the next delay lands on it instead of on a newer item. Example:
                                // bytes 0x2C,0x01 give 0x2C | 0x01 << 8 = 44 + 256 = 300.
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
                    // 51 maps to 2 and 53 maps to 3. timer is still null here if the message had
                    // no field 20.
                    DataSet.updateTimer(timer, msg_type == 51 ? 2 : 3);
                    return timer;
                }
            }
            case 5: {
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
                            // The security item is also held in sondevice, so later 9, 10 and 80
                            // fields apply to it too.
                            SecurityBean s = new SecurityBean();
                            String objId = StringToByte16.toHexString(value);
                            s.setObjItemId(objId);
                            if (scene != null) {
                                scene.getBeanList().add(s);
                            }
                            // Set even when no scene is open, so 84 can still reach it.
                            sondevice = s;
                            break;
                        }
                        // security on/off
                        case 84: {
                            if (sondevice != null) {
                                // Only a byte equal to 1 means on, so 2 gives off. Field 22 in the
                                // timer lists takes any nonzero byte as on.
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
                                    MainBean bb = scene.getBeanList().get(--index);
                                    sondevice = (DeviceBean) (bb);
                                    if (mac != null && sondevice.getObjItemId() != null
                                        && mac .equals(sondevice.getObjItemId())) {
                                        isfound = true;
                                    }
                                }
                                if (!isfound) {
                                    sondevice = new DeviceBean();
                                    // Added to the scene before the id is set. Both refer to the
                                    // same object, so the list entry still gets the id.
                                    scene.getBeanList().add(sondevice);
                                    sondevice.setObjItemId(mac);
                                }
                            }

                            break;
                        }
                        case 9: {
                            if (sondevice != null) {
                                // Repeated command fields are joined with commas, so "a" then "b"
                                // gives "a,b".
                                sondevice.setParal(sondevice.getParal() != null ? sondevice.getParal()
                                    + "," + new String(value) : new String(value));
                            }
                            break;
                        }
                        case 10: {
                            if (sondevice != null) {
                                // Only the first byte of each later field 10 is appended, and the
                                // first one is taken whole. Example: {0x01} then {0x05,0x06}
                                // leaves {0x01,0x05}.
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
                                // The delay is not cleared after use, so a second delay for the
                                // same device overwrites the first.
                                int delay = value[0] & 0xFF;
                                delay |= (value[1] & 0xFF) << 8;
                                sondevice.setActionDelay(delay);
                            }
                            break;
                        }
                        case 17: {
                            if (sontimer != null) {
                                // Only logged; no count is stored in the old scene format.
                                log("字段-定时器场景个数(DATATYPE_SceneCount):" + sontimer.getScenenum());
                            }
                            break;
                        }
                        case 20: {
                            sontimer = new TimerBean();
                            sontimer.setObjItemId(StringToByte16.toHexString(value));
                            if (scene != null) {
                                // Without an open scene the timer is kept in sontimer only, so 22
                                // still reaches it but it is stored nowhere.
                                scene.getBeanList().add(sontimer);
                            }
                            break;
                        }
                        // timer on/off
                        case 22: {
                            if (sontimer != null) {
                                // Only exactly 1 turns the timer on here, unlike the timer list
                                // parsers.
                                sontimer.setOn(value[0] == 1);
                            }
                            break;
                        }
                        case 2: {
                            scene = new SceneBean();
                            // A new field 2 closes the previous scene. Fields 1, 48, 56 and 94
                            // that arrive before the first field 2 are dropped.
                            scene.setObjItemId(StringToByte16.toHexString(value));
                            // The default image comes from the raw id bytes read as a string,
                            // while the stored id is their hex form. A later field 94 replaces
                            // this default.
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
                                // The old format always uses the room from the field. Cases 18 and
                                // 20 fall back to PUBLIC_ROOM_ID when scene rooms are not
                                // supported.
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
                    DataSet.updateScene(sceneBean, 2);
                }
                if (scene != null) {
                    log("通知-场景收到");
                    service.sendMassageToMain(8192, 6, scene);
                }
                break;
            }
            case 18:
            {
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
                                // Without scene room support, every scene is put in PUBLIC_ROOM_ID
                                // whatever the field says.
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
                                // The whole byte array is converted. The scene's device list
                                // itself is not filled from this message.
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
                        DataSet.updateScene(sceneBean, 2);
                    }
                }
                // Only the last scene in the list is sent.
                if (scene != null) {
                    service.sendMassageToMain(8192, 6, scene);
                }
                break;
            }
            case 20:
            {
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
                            // Each field 4 creates a new device even if the mac repeats, unlike
                            // the old format, which reuses the last one.
                            sonsdevice2 = new DeviceBean();
                            sonbean = sonsdevice2;
                            // The mac is lowercased, as in the other device parsers.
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
                                // sonbean holds the sub-item read last of any kind and picks the
                                // target. A security item is also held in sonsdevice2, so it takes
                                // the device delay. The delay is not cleared, so a second delay
                                // field overwrites the first.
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

                    DataSet.updateScene(sceneBean, 2);
                }

                // Returns the last scene instead of msg_type. If no scene id arrived, the method
                // falls through to return msg_type.
                if (scene != null) {
                    return scene;
                }
                break;
            }
            case 28:
            case 30: {
                // The parsed sequence is returned when there is one. Otherwise msg_type is
                // returned, as for other types.
                Object sequence = parseSequence(service, pbean, msg_type);
                if (sequence != null) {
                    return sequence;
                }
                break;
            }

            case 12: {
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
                // Same rule: the details object is returned if it is not null, otherwise msg_type.
                Object details = parseUserDetails(service, pbean);
                if (details != null) {
                    return details;
                }
                break;
            }
            // push id state
            case 24:
                log("拉数据-收到推送状态响应");
                for (int i = 0; i < pbean.getDataField().size(); i++) {
                    DataFieldBean dfield = pbean.getDataField().get(i);
                    byte[] value = dfield.getDataValue();
                    if (value == null || value.length <= 0) continue;
                    switch (dfield.getDataType()) {
                        case 119: {
                            // The push id is only logged, not stored.
                            String pushid = new String(value);
                            log("字段-推送id(DATATYPE_APP_PUSHID):" + pushid);
                            break;
                        }
                        case 120: {
                            // Any nonzero byte means push is enabled.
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
                // The current state is returned as one byte, 1 or 0. Without field 120, the state
                // from an earlier message is reported.
                return DataSet.pushState ? new byte[]{0x01} : new byte[]{0x00};

            case 26:
                parseHostIp(service, pbean);
                break;
            case 36: {
                parseDeviceConfig(pbean);
                break;
            }
            case 16: {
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
        // Reached by every type that breaks out of the switch, including unknown ones.
        return msg_type;
    }

}
