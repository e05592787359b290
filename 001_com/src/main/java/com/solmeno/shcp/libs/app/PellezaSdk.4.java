package com.solmeno.shcp.libs.app;
import android.content.Context;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.CloudHostInfo;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.MatchUtil;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.SdkUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PellezaSdk {

    public static Logger Log = LoggerManager.getLogger(PellezaSdk.class);
    public PellezaSdkInterface sdkCallback;
    public ShService mService = null;
    public Context mContext;
    public String curUsername;
    public String curPassword;
    public ShConfig mConfig = null;
    public boolean isDemoMode = false;

    public boolean downloadUserConfigFileFromQRCode(String qrcodeValueString) throws JSONException {
        // The QR payload is decoded against the current host id. An empty result throws
        // IllegalStateException, and a JSON parse error is logged and rethrown.
        String decodeString = SdkUtils.decodeUserConfigFileQRCodeValueString(getHostId(true), qrcodeValueString);
        if (TextUtils.isEmpty(decodeString)) {
            throw new IllegalStateException("The qrcode value not having illegal parameters");
        }
        try {
            JSONObject jsonObject = new JSONObject(decodeString);
            String deviceId = jsonObject.optString("deviceId");
            String userId = jsonObject.optString("userId");
            String fileName = jsonObject.optString("fileName");
            // The download happens only when the payload's deviceId equals the current host id;
            // any other host returns false.
            if (deviceId.equals(getHostId(true))) {
                SdkHttpApiUtils.downloadUserConfigFile(mService, deviceId, userId, fileName);
                return true;
            }
        } catch (JSONException e) {
            Log.w("downloadUserConfigFileFromQRCode error：%s", e);
            throw e;
        }
        return false;
    }

    /**
     * 获取模糊匹配的房间信息
     *
     * @param fuzzyChars 允许匹配的模糊字符串
     */
    public RoomBean fuzzyMachRoomBean(String fuzzyChars, double charCount) {
        // The room list is taken unsorted, and charCount is passed through to the matcher
        // unchanged.
        return MatchUtil.matchRoomBean(fuzzyChars, getRoomlist(SortType.Unknow), charCount);
    }

    public void emitter_setting(EmitterBean emitter) {
        emitter_setting(emitter, true);
    }

    /**
     * @param updateDeviceInfo 是否同时更新设备名称、房间和图标
     */
    public void emitter_setting(EmitterBean emitter, boolean updateDeviceInfo) {
        if (emitter == null) {
            return;
        }
        if (updateDeviceInfo) {
            // Name, room and icon are sent before the emitter data.
            device_update_some(emitter, emitter.getName(), emitter.getRoom(), emitter.getPic());
        }
        // This runs before getData(), so the settings read next reflect the conversion.
        convertMediaCmdInEmmiter(emitter);
        byte[] setting = emitter.getData();
        CmdTools.DeviceType deviceType = emitter.getType();
        String customOrder = CmdTools.EmitterCmd.DEVICE_EMITTER_SET.getCmd();
        // The three scene emitter types use the scene set command; every other type uses the
        // device set command.
        if (deviceType == CmdTools.DeviceType.EMITTER_SCENE
                || deviceType == CmdTools.DeviceType.EMITTER_SCENE_PANEL
                || deviceType == CmdTools.DeviceType.EMITTER_SCENE_WIRELESS) {
            customOrder = CmdTools.EmitterCmd.SCENE_EMITTER_SET.getCmd();
        }
        device_emitter_setting(emitter.getObjItemId(), customOrder, setting, null);
    }

    public void emitter_update(EmitterBean emitter) {
        // emitter must be non-null here, since unlike emitter_setting there is no guard. Only the
        // name is sent.
        dev_update_some(emitter.getObjItemId(), emitter.getName(), null);
    }

    public boolean favorite_add(final FavoriteBean bean) {
        if (bean == null) {
            return false;
        }
        Utils.setFavoriteItemName(bean);
        // The map key is the item id and favorite type joined by "-", so item "12" of type 1
        // becomes "12-1". The delete methods build the same key.
        DataSet.favoriteMaps.put(bean.getObjItemId() + "-" + bean.getFavoBeanType(), bean);
        // The listener is told before the row is written, because the database insert and the
        // backup run later on the long task.
        if (sdkCallback != null) {
            sdkCallback.favoriteCreated(bean);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                final String hostId = getHostId(false);
                DataBaseManager.getIstance().getTableFavorite()
                        .insert(hostId, bean.getObjItemId(), bean.getFavoBeanType(), bean.getItemName(),
                                bean.getItemIcon(), bean.getRoomName(), bean.getCreateTime());
                // The backup runs after the table insert within the same task, so it includes the
                // new row.
                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
        return true;
    }

    public int favorite_del(final FavoriteBean bean) {
        if (bean == null) {
            return 0;
        }
        DataSet.favoriteMaps.remove(bean.getObjItemId() + "-" + bean.getFavoBeanType());
        if (sdkCallback != null) {
            sdkCallback.favoriteDeleted(bean);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                final String hostId = getHostId(false);
                DataBaseManager.getIstance().getTableFavorite()
                        .delete(hostId, bean.getObjItemId());
                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
        // This returns 0 both when bean is null and after a delete.
        return 0;
    }

    public int favorite_del(final String key, final int type) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // When no entry exists, remove gives null and the listener receives favoriteDeleted(null);
        // the table delete still runs.
        FavoriteBean bean = DataSet.favoriteMaps.remove(key + "-" + type);
        if (sdkCallback != null) {
            sdkCallback.favoriteDeleted(bean);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                final String hostId = getHostId(false);
                DataBaseManager.getIstance().getTableFavorite()
                        .delete(hostId, key);
                BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
        return 0;
    }

    public void floor_add(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getName())) {
            return;
        }
        // Demo mode keeps a clone in DataSet and notifies at once. Otherwise only the command is
        // sent, and neither DataSet nor the listener is touched here. Without a service nothing
        // happens.
        if (isDemoMode) {
            DataSet.floorlist.add(floor.clone());
            if (sdkCallback != null) {
                sdkCallback.floorCreated(floor);
            }
        } else {
            // getPic() is sent in its String.valueOf form.
            String pic = String.valueOf(floor.getPic());
            if (mService != null) {
                byte[] cmd = CommandManager.getIstance().getRoomAction().floor_add(floor.getName(),
                        pic);
                mService.sendData(cmd);

                Log.d("create floorBean : %s", floor.toString());
            }
        }
    }

    /**
     * 删除楼层
     */
    public void floor_del(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getObjItemId())) {
            return;
        }
        if (isDemoMode) {
            // Removal depends on FloorBean.equals.
            DataSet.floorlist.remove(floor);
            if (sdkCallback != null) {
                sdkCallback.floorDeleted(floor);
            }
        } else {
            if (mService != null) {
                byte[] cmd = CommandManager.getIstance().getRoomAction().floor_del(floor.getObjItemId());
                mService.sendData(cmd);
            }
        }
    }

    public void floor_edit(FloorBean floor) {
        if (floor == null) {
            return;
        }
        if (TextUtils.isEmpty(floor.getObjItemId())) {
            return;
        }
        if (isDemoMode) {
            // indexOf uses FloorBean.equals; when no floor matches, nothing is replaced and no
            // callback fires.
            int index = DataSet.floorlist.indexOf(floor);
            if (index > -1) {
                DataSet.floorlist.set(index, floor);
                if (sdkCallback != null) {
                    sdkCallback.floorUpdated(floor);
                }
            }
        } else {
            String pic = String.valueOf(floor.getPic());
            if (mService != null) {
                byte[] cmd = CommandManager.getIstance().getRoomAction().floor_edit(floor.getObjItemId(), floor.getName(),
                        pic);
                mService.sendData(cmd);
            }
        }
    }

    public void folder_add(final FolderBean folder, final ArrayList<MainBean> beans) {
        if (folder == null) {
            return;
        }
        if (folder.getFolderType() == null) {
            return;
        }
        // The id is the current time in milliseconds as a decimal string. It is set before
        // anything else so the in-memory maps, the callback and the table rows all see the same
        // id.
        folder.setObjItemId(String.valueOf(System.currentTimeMillis()));
        DataSet.updateFolder(folder, false);
        // Mappings are written only for a non-empty bean list.
        if (beans != null && beans.size() > 0) {
            String key = Utils.getFolderMapKey(folder);
            Utils.updateFolderMaps(beans, key, folder.getObjItemId());
        }
        if (sdkCallback != null) {
            sdkCallback.folderCreated(folder);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFolder()
                        .insert(getHostId(false), folder);
                if (beans != null && beans.size() > 0) {
                    String key = Utils.getFolderMapKey(folder);
                    // Only the table write is skipped for an empty key; the in-memory update above
                    // runs whatever the key is.
                    if (!TextUtils.isEmpty(key)) {
                        DataBaseManager.getIstance().getTableMap()
                                .insert(getHostId(false), beans, key,
                                        folder.getObjItemId());
                    }
                }
                BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    public void folder_del(final FolderBean folder) {
        if (folder == null) {
            return;
        }
        if (TextUtils.isEmpty(folder.getObjItemId())) {
            return;
        }
        // With an empty key no in-memory mapping is removed, but the callback and both table
        // deletes still run.
        String key = Utils.getFolderMapKey(folder);
        if (!TextUtils.isEmpty(key)) {
            Map<String, FolderBean> folderMap = DataSet.folderMaps1.get(key);
            if (folderMap != null) {
                folderMap.remove(folder.getObjItemId());
            }

            // Every mapping that points at this folder is dropped through iterator.remove(), which
            // avoids a ConcurrentModificationException. Values must be non-null.
            if (folder.getFolderType() == FolderBean.FolderType.Favorite) {
                Iterator<Map.Entry<String, String>> iterator = DataSet.favoFolderMaps.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    if (next.getValue().equals(folder.getObjItemId())) {
                        iterator.remove();
                    }
                }
            } else if (folder.getFolderType() == FolderBean.FolderType.Scene) {
                Iterator<Map.Entry<String, String>> iterator = DataSet.sceneFolderMaps.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    if (next.getValue().equals(folder.getObjItemId())) {
                        iterator.remove();
                    }
                }
            } else if (folder.getFolderType() == FolderBean.FolderType.Room) {
                Iterator<Map.Entry<String, DirBean>> iterator = DataSet.roomFolderMaps.entrySet()
                        .iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, DirBean> next = iterator.next();
                    DirBean value = next.getValue();
                    // Room entries with no folder id are skipped before the comparison.
                    if (!TextUtils.isEmpty(value.getFolderId())) {
                        if (value.getFolderId().equals(folder.getObjItemId())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        if (sdkCallback != null) {
            sdkCallback.folderDeleted(folder);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFolder()
                        .delete(getHostId(false), folder.getObjItemId());

                DataBaseManager.getIstance().getTableMap()
                        .deleteFolderMsg(getHostId(false), folder.getObjItemId());
                BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    public void folder_edit(final FolderBean folder, final ArrayList<MainBean> beans) {
        if (folder == null) {
            return;
        }
        if (TextUtils.isEmpty(folder.getObjItemId())) {
            return;
        }
        // The room is re-edited only when DataSet.updateFolder reports a change and the folder is
        // a Room folder.
        boolean updateFolder = DataSet.updateFolder(folder);
        // A null list leaves the mappings untouched, while an empty list is still passed on.
        if (beans != null) {
            String key = Utils.getFolderMapKey(folder);
            Utils.updateFolderMaps(beans, key, folder.getObjItemId());
        }
        if (updateFolder && folder.getFolderType() == FolderBean.FolderType.Room) {
            RoomBean roomBean = getRoom(folder.getRoomId());
            if (roomBean != null) {
                room_edit_inner(roomBean, beans, true);
            }
        }
        if (sdkCallback != null) {
            sdkCallback.folderUpdated(folder);
        }
        runLongTask(new Runnable() {

            @Override
            public void run() {
                DataBaseManager
                        .getIstance()
                        .getTableFolder()
                        .update(getHostId(false), folder);
                if (beans != null) {
                    String key = Utils.getFolderMapKey(folder);
                    if (!TextUtils.isEmpty(key)) {
                        DataBaseManager
                                .getIstance()
                                .getTableMap()
                                .updateFolderInfo(getHostId(false), beans, key,
                                        folder.getObjItemId());
                    }
                }
                BackupUtils.saveUserFolderDataInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    public Context getAppContext() {
        return mContext;
    }

    public ShConfig getConfig(Context context) {
        return ShConfig.getSharedInstance(context);
    }

    public String getCurHostName() {
        // The cloud host id is compared as lowercase hex against each configured host id, also
        // lowercased. mConfig must be non-null, and when nothing matches the result is "".
        String str = StringToByte16.toHexString(SdkConfig.isCloudHostID).toLowerCase();
        for (CloudHostInfo cloudHostInfo : mConfig.getHostList()) {
            if (cloudHostInfo.getCloudHostID().toLowerCase().equals(str)) {
                return cloudHostInfo.getCloudHostName();
            }
        }
        return "";
    }

    public UserBean getCurLoginUser() {
        UserBean userBean = null;
        // With a service the user comes from it and may be null. Without one, a user is built from
        // the stored credentials, and only the name "admin" gets all four rights.
        if (mService != null) {
            userBean = mService.currentUser;
        } else {
            userBean = new UserBean();
            userBean.setUserName(curUsername);
            userBean.setPassword(curPassword);
            if (!TextUtils.isEmpty(curUsername)) {
                if (curUsername.equals("admin")) {
                    userBean.setAuthRight(true, true, true, true);
                }
            }
        }
        return userBean;
    }

    /**
     * 获取指定房间（及文件夹）下的设备，可选包含文件夹、情景和序列
     *
     * @param ifIncludeScene  是否包含情景和序列
     * @param ifIncludeFolder 是否包含当前房间下的文件夹
     * @return {@code ArrayList<MainBean>}
     */
    public ArrayList<MainBean> getData(String roomId, String folderId, boolean ifIncludeMotor,
                                       boolean ifIncludeLight, boolean ifIncludeHvac, boolean ifIncludeAudio, boolean ifIncludeOthers,
                                       boolean ifIncludeScene, boolean ifIncludeFolder) {
        // An empty roomId yields null, not an empty list.
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }
        boolean rootFolder = TextUtils.isEmpty(folderId);
        ArrayList<MainBean> datas = new ArrayList<MainBean>();
        String hostId = getHostId(false);
        Map<String, String> deviceMap = DataBaseManager.getIstance().getTableMap().queryDevice(hostId);
        // Iterates over a copy, so changes made to DataSet.deviceList while the loop runs do not
        // disturb it.
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>(DataSet.deviceList);
        for (DeviceBean deviceBean : deviceList) {
            if (roomId.equals(deviceBean.getRoom())) {
                String defaultFolderId = deviceMap != null ? deviceMap.get(deviceBean.getObjItemId()) : null;
                // In the room's root only devices with no folder mapping are returned, and the
                // type flags are ignored; the motor, light, HVAC, audio and others flags filter
                // only inside a folder.
                if (rootFolder) {
                    if (TextUtils.isEmpty(defaultFolderId)) {
                        datas.add(deviceBean);
                    }
                } else {
                    if (!TextUtils.isEmpty(defaultFolderId) && folderId.equals(defaultFolderId)) {
                        // The else-if chain adds each device at most once, even if it matches
                        // several type checks; ifIncludeOthers admits only sensor types.
                        if (ifIncludeMotor && CmdTools.DeviceType.isMotor(deviceBean.getType())) {
                            datas.add(deviceBean);
                        } else if (ifIncludeLight && CmdTools.DeviceType.isLight(deviceBean.getType())) {
                            datas.add(deviceBean);
                        } else if (ifIncludeHvac && CmdTools.DeviceType.isAppliance(deviceBean.getType())) {
                            datas.add(deviceBean);
                        } else if (ifIncludeAudio && CmdTools.DeviceType.isAmuse(deviceBean.getType())) {
                            datas.add(deviceBean);
                        } else if (ifIncludeOthers && CmdTools.DeviceType.isSensor(deviceBean.getType())) {
                            datas.add(deviceBean);
                        }
                    }
                }
            }
        }
        if (ifIncludeFolder) {
            ArrayList<FolderBean> folders = getFoldersInRoom(roomId);
            if (folders != null) {
                datas.addAll(folders);
            }
        }
        if (ifIncludeScene) {
            // Type 2 selects the scene mappings and type 4 the sequence mappings, the same codes
            // getDataFromFavirote uses.
            Map<String, ArrayList<DirBean>> sceneMaps = DataBaseManager.getIstance().getTableMap()
                    .querySceneMap(hostId, 2);
            ArrayList<SceneBean> sceneBeans = getSceneList();
            if (sceneBeans != null && sceneMaps != null) {
                for (SceneBean sceneBean : sceneBeans) {
                    // A scene is added once per matching DirBean, so several matching entries add
                    // it more than once.
                    ArrayList<DirBean> dirBeans = sceneMaps.get(sceneBean.getObjItemId());
                    if (dirBeans != null) {
                        for (DirBean dirBean : dirBeans) {
                            // getRoomId() must be non-null here, and inside a folder getFolderId()
                            // must be non-null as well.
                            boolean roomMatch = dirBean.getRoomId().equals(roomId);
                            if (rootFolder ? roomMatch && TextUtils.isEmpty(dirBean.getFolderId()) : roomMatch && dirBean.getFolderId()
                                    .equals(folderId)) {
                                datas.add(sceneBean);
                            }
                        }
                    }
                }
            }
            Map<String, ArrayList<DirBean>> sequenceMap = DataBaseManager.getIstance().getTableMap()
                    .querySceneMap(hostId, 4);
            ArrayList<SequenceBean> sequenceBeans = getSequenceList();
            if (sequenceBeans != null && sequenceMap != null) {
                for (SequenceBean sequenceBean : sequenceBeans) {
                    ArrayList<DirBean> dirBeans = sequenceMap.get(sequenceBean.getObjItemId());
                    if (dirBeans != null) {
                        for (DirBean dirBean : dirBeans) {
                            boolean roomMatch = dirBean.getRoomId().equals(roomId);
                            if (rootFolder ? roomMatch && TextUtils.isEmpty(dirBean.getFolderId()) : roomMatch && dirBean.getFolderId()
                                    .equals(folderId)) {
                                datas.add(sequenceBean);
                            }
                        }
                    }
                }
            }
        }
        return datas;
    }

    /**
     * 获取指定收藏对应的实体类
     */
    public MainBean getDataFromFavirote(FavoriteBean favoBean) {
        // Types 1 and 6 both resolve to devices, 2 to a scene and 4 to a sequence; any other type
        // gives null. favoBean must be non-null.
        switch (favoBean.getFavoBeanType()) {
            case 1: {
                return getDevice(favoBean.getObjItemId(), false);
            }
            case 2: {
                return getScene(favoBean.getObjItemId());
            }
            case 4: {
                return getSequence(favoBean.getObjItemId());
            }
            case 6: {
                return getDevice(favoBean.getObjItemId(), false);
            }
        }
        return null;
    }

    public ArrayList<MainBean> getDataInFolder(String roomId, String folderId,
                                               boolean ifIncludeMotor, boolean ifIncludeLight, boolean ifIncludeScene) {
        // This overload passes SortType.Normal straight through, so it neither reads nor saves the
        // folder's stored sort.
        return getDataInFolder(roomId, folderId, ifIncludeMotor, ifIncludeLight, ifIncludeScene,
                false, false, SortType.Normal);
    }

    /**
     * 获取到指定的文件夹下的所有MainBean，排序方式按文件夹保存
     */
    public ArrayList<MainBean> getDataInFolder(String roomId, String folderId,
                                               boolean ifIncludeMotor, boolean ifIncludeLight, boolean ifIncludeScene, SortType sortType) {
        // An empty roomId maps to the public room.
        roomId = TextUtils.isEmpty(roomId) ? "PUBLIC_ROOM_ID" : roomId;
        // Sort choices are kept per host and user in a preferences file named
        // "<hostId>-<userName>", so host "h1" and user "admin" use "h1-admin", keyed by folderId.
        SharedPreferencesHelper helper = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false),
                getCurLoginUser().getName()));
        // A null or Unknow sort falls back to the saved one, defaulting to Normal. valueOf throws
        // IllegalArgumentException if the stored text is not a SortType name.
        if (sortType == null || sortType == SortType.Unknow) {
            String sort = (String) helper.getSharedPreference(folderId, SortType.Normal.name());
            sortType = SortType.valueOf(sort);
        }
        // The chosen sort is saved back, so an explicit sort becomes the default for later Unknow
        // calls.
        helper.put(folderId, sortType.name());
        return getDataInFolder(roomId, folderId, ifIncludeMotor, ifIncludeLight, ifIncludeScene,
                false, false, sortType);
    }

    /**
     * 获取到文件夹下的设备信息的个数
     */
    public int getDataInFolderCount(String roomId, String folderId, boolean ifIncludeMotor,
                                    boolean ifIncludeLight, boolean ifIncludeScene) {
        // With no folder, or with all three flags false, the count is 0 without scanning.
        if (TextUtils.isEmpty(folderId) || !(ifIncludeMotor || ifIncludeLight || ifIncludeScene)) {
            return 0;
        }
        int count = 0;
        roomId = TextUtils.isEmpty(roomId) ? "PUBLIC_ROOM_ID" : roomId;
        Set<Map.Entry<String, DirBean>> entrySet = DataSet.roomFolderMaps.entrySet();
        for (Map.Entry<String, DirBean> entry : entrySet) {
            String key = entry.getKey();
            DirBean bean = entry.getValue();
            if (bean == null) {
                continue;
            }
            if (roomId.equals(bean.getRoomId())) {
                if (folderId.equals(bean.getFolderId())) {
                    // Keys are classified by their tail number: 1 or 6 count as motor, 2 as light
                    // and 4 as scene. A key is counted once for each enabled flag it matches.
                    if (ifIncludeMotor && (Utils.isKeyMatchTailNumber(key, 1)
                            || Utils.isKeyMatchTailNumber(key, 6))) {
                        count++;
                    }
                    if (ifIncludeLight && Utils.isKeyMatchTailNumber(key, 2)) {
                        count++;
                    }
                    if (ifIncludeScene && Utils.isKeyMatchTailNumber(key, 4)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * roomId 为空时取公共房间的数据
     */
    public ArrayList<MainBean> getDataInRoom(String roomId, boolean ifGetMotor,
                                             boolean ifGetLight, boolean ifGetHvac,
                                             boolean ifGetScene, boolean ifGetSequence,
                                             boolean ifGetFolder) {
        // As in getDataInFolder, an empty roomId is replaced by the public room id before
        // delegating.
        roomId = TextUtils.isEmpty(roomId) ? "PUBLIC_ROOM_ID" : roomId;
        return getDataInRoom(roomId, ifGetMotor, ifGetLight, ifGetHvac, ifGetScene, ifGetSequence, 1, ifGetFolder);
    }

}
