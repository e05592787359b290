package com.solmeno.shcp.libs.app;

import android.content.Context;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.getui.GeTuiPushCallback;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// This file is an excerpt of the PellezaSdk class: the room, favorite, folder and
// floor lookups and listings. Members of the class used here that are declared elsewhere:
//   private ArrayList<MainBean> getDataInFolder(String s, String s1, boolean z, boolean z1, boolean z2, boolean z3, boolean z4, SortType type)
//   private ArrayList<MainBean> getDataInRoom(String s, boolean z, boolean z1, boolean z2, boolean z3, boolean z4, int i, boolean z5)
//   public UserBean getCurLoginUser()
//   public MainBean getDataFromFavirote(FavoriteBean bean)
//   public ArrayList<MainBean> getDataInRoom(String s, boolean z, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5)
//   public RoomBean getRoomBeanByDesc(String s)
//   public SceneBean getScene(String s)
//   public SequenceBean getSequence(String s)
//   public boolean hasFavorite(String s, int i)
public class PellezaSdk {
    public Context mContext;
    public GeTuiPushCallback pushCallback;
    public ShConfig mConfig = null;

    /**
     * An empty room means the public room. A null or Unknow sort falls back to the one stored for
     * this room, which defaults to Normal. The chosen type is always stored back, so an explicit
     * sort becomes the room's default for later calls.
     */
    public ArrayList<MainBean> getDataInRoom(String room, boolean containDevice, boolean containSequence, boolean containScene, boolean contaionEmitter, boolean isNeedOnline, boolean isFromCache, SortType sortType) {
        ArrayList<MainBean> roomList;

        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }
        // Preferences are kept per host id and user name. Every host without a known MAC shares
        // the "unknow" file.
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));

        if (sortType == null || sortType == SortType.Unknow) {
            // valueOf throws IllegalArgumentException if the stored text is not a SortType name.
            sortType = SortType.valueOf((String) shard.getSharedPreference(roomid, SortType.Normal.name()));
        }

        shard.put(roomid, sortType.name());
        // 1: normal order, 5: by name, 6: by time
        int type = 1;
        // Every other type, Normal included, keeps 1.
        if (sortType == SortType.Time) {
            type = 6;
        } else if (sortType == SortType.Name) {
            type = 5;
        }
        roomList = getDataInRoom(roomid, containDevice, containSequence, containScene, contaionEmitter, isNeedOnline, type, isFromCache);
        return roomList;
    }


    /**
     * Mode 2 orders by frequency. It always reads past the cache and neither reads nor stores a
     * sort preference.
     */
    public ArrayList<MainBean> getDataInRoomSortByFrequency(String room, boolean containDevice, boolean containSequence, boolean containScene, boolean contaionEmitter, boolean isNeedOnline) {
        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }

        return getDataInRoom(roomid, containDevice, containSequence, containScene, contaionEmitter, isNeedOnline, 2, false);

    }

    /**
     * Works the same as the frequency listing, but uses mode 3, which orders by last use.
     */
    public ArrayList<MainBean> getDataInRoomSortByLastUse(String room, boolean containDevice, boolean containSequence, boolean containScene, boolean contaionEmitter, boolean isNeedOnline) {
        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }

        return getDataInRoom(roomid, containDevice, containSequence, containScene, contaionEmitter, isNeedOnline, 3, false);

    }


    public DeviceBean getDevice(String DeviceId) {
        return getDevice(DeviceId, true);
    }

    /**
     * With isFromCache true the caller gets device.clone() rather than the stored DataSet
     * instance; with false it gets the stored instance itself. The one-argument overload passes
     * true.
     */
    public DeviceBean getDevice(String DeviceId, boolean isFromCache) {
        if (TextUtils.isEmpty(DeviceId)) {
            return null;
        }
        DeviceBean device = DataSet.getDevice(DeviceId);
        if (isFromCache && device != null) {
            return device.clone();
        } else {
            return device;
        }
    }

    /**
     * Finds the device whose background music UDN matches, ignoring case.
     */
    public DeviceBean getDeviceByUdn(String udn) {
        if (TextUtils.isEmpty(udn)) {
            return null;
        }

        // The first match wins. Devices with a null UDN never match, because equalsIgnoreCase
        // returns false for null.
        List<DeviceBean> devices = DataSet.deviceList;
        for (int i = 0 ; i < devices.size() ; i++) {
            DeviceBean tmp = devices.get(i);
            if (udn.equalsIgnoreCase(tmp.getBackMusicUdn())) {
                DeviceBean device = tmp.clone();
                return device;
            }
        }

        return null;
    }

    /**
     * Returns the stored instances, not clones. The list is empty when no device has the type.
     */
    public ArrayList<DeviceBean> getDeviceList(int type) {
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>();
        List<DeviceBean> Devices = DataSet.deviceList;
        for (int j = 0; j < Devices.size(); j++) {
            DeviceBean bean = Devices.get(j);
            if (bean.getDeviceType() == type) {
                deviceList.add(bean);
            }
        }
        return deviceList;
    }

    public ArrayList<DeviceBean> getDeviceList(String room, boolean isSort) {
        ArrayList<DeviceBean> deviceList = new ArrayList<DeviceBean>();
        // Only the first content flag is set, and the cast below relies on every returned item
        // being a DeviceBean.
        ArrayList<MainBean> mainBeanList = getDataInRoom(room, true, false, false, false, true, isSort);
        for (MainBean bean : mainBeanList) {
            deviceList.add((DeviceBean) bean);
        }
        return deviceList;
    }

    public EmitterBean getEmitter(String emitterId) {
        EmitterBean bean;
        // Uses the uncached device, so the returned emitter is the stored instance. Anything that
        // is not an EmitterBean gives null.
        DeviceBean device = getDevice(emitterId, false);
        if (device != null && device instanceof EmitterBean) {
            bean = (EmitterBean) device;
        } else {
            bean = null;
        }
        return bean;
    }

    public ArrayList<MainBean> getEmitterList() {
        ArrayList<MainBean> emitterList = DataSet.getEmitterList();
        Utils.sortMainBeanList(emitterList, SortType.Normal);
        return emitterList;
    }

    /**
     * The preference key is "6". A type passed here is stored as the default for later null calls.
     */
    public ArrayList<MainBean> getEmitterList(SortType sortType) {
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));

        if (sortType == null || sortType == SortType.Unknow) {
            sortType = SortType.valueOf((String) shard.getSharedPreference(String.valueOf(6), SortType.Normal.name()));
        }

        shard.put(String.valueOf(6), sortType.name());
        ArrayList<MainBean> emitterList = DataSet.getEmitterList();
        Utils.sortMainBeanList(emitterList, sortType);
        return emitterList;
    }

    /**
     * The room is passed as given. Unlike the overload below, an empty room is not mapped to the
     * public room.
     */
    public ArrayList<MainBean> getEmitterList(String room) {
        ArrayList<MainBean> emitterList = DataSet.getEmitterList(room);
        Utils.sortMainBeanList(emitterList, SortType.Normal);
        return emitterList;
    }

    public ArrayList<MainBean> getEmitterList(String room, SortType sortType) {
        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }

        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));

        if (sortType == null || sortType == SortType.Unknow) {
            // The key is "<roomid>-100", for example "PUBLIC_ROOM_ID-100" when the room is empty.
            sortType = SortType.valueOf((String) shard.getSharedPreference(String.format("%s-%d", roomid, 100), SortType.Normal.name()));
        }

        shard.put(String.format("%s-%d", roomid, 100), sortType.name());
        ArrayList<MainBean> emitterList = DataSet.getEmitterList(roomid);
        Utils.sortMainBeanList(emitterList, sortType);
        return emitterList;
    }

    public String getEyeDeviceName(String objId) {
        DeviceBean device = (DeviceBean) DataSet.eyeDeviceMap.get(objId);
        if (device != null) {
            return device.getName();
        }
        // An unknown id gives an empty string, never null.
        return "";
    }

    /**
     * Finds the device this one hangs off by matching netway MACs, ignoring case. Returns the
     * stored instance rather than a clone. Returns null when the bean or its netway MAC is null,
     * or when nothing matches.
     */
    public DeviceBean getFatherDevice(DeviceBean bean) {
        if (bean == null || bean.getNetwayMac() == null) {
            return null;
        }

        CmdTools.DeviceType fatherDeviceType = bean.getType();

        // Mode 2 covers the numeric temperature, humidity, O2C, PM1.0 and PM10 sensors. Modes 0
        // and 1 take the same path in the loop below.
        int mode = 0;
        if (fatherDeviceType == CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT) {
            mode = 1;
        } else if (fatherDeviceType == CmdTools.DeviceType.SENSOR_TEMP_NUMBER || fatherDeviceType == CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER || fatherDeviceType == CmdTools.DeviceType.SENSOR_O2C || fatherDeviceType == CmdTools.DeviceType.SENSOR_PM1DOT0 || fatherDeviceType == CmdTools.DeviceType.SENSOR_PM10) {
            mode = 2;
        }

        // The loop walks a snapshot of DataSet.deviceList, not the live list.
        ArrayList<DeviceBean> devices = new ArrayList<DeviceBean>(DataSet.deviceList);
        String networkMac = bean.getNetwayMac();
        for (int i = 0; i < devices.size(); i++) {
            DeviceBean tmp = devices.get(i);
            String tmpNetworkMac = tmp.getNetwayMac();
            CmdTools.DeviceType tmpDevType = tmp.getType();
            // In mode 2 the parent is the first PM2.5 sensor that shares the netway MAC. The bean
            // itself is never a PM2.5 type, so it cannot match itself.
            if (mode == 2) {
                if (! TextUtils.isEmpty(tmpNetworkMac) && networkMac.equalsIgnoreCase(tmpNetworkMac)) {
                    if (tmpDevType == CmdTools.DeviceType.SENSOR_PM2DOT5 || tmpDevType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED || tmpDevType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2) {
                        return tmp;
                    }
                }
            } else {
                // In every other mode the parent is the first device whose object id equals this
                // bean's netway MAC.
                if (networkMac.equalsIgnoreCase(tmp.getObjItemId())) {
                    return tmp;
                }
            }
        }

        return null;
    }

    public ArrayList<MainBean> getFavoInFolder(String folderId) {
        ArrayList<MainBean> favoInFolder = new ArrayList<MainBean>();
        // Each row becomes a FavoriteBean that holds only its id and favorite type. The order
        // follows the map's iteration.
        Map<String, Integer> mapTest = DataBaseManager.getIstance().getTableMap().query(getHostId(false), folderId);
        for (String key : mapTest.keySet()) {
            Integer value = mapTest.get(key);
            FavoriteBean bean = new FavoriteBean();
            bean.setObjItemId(key);
            bean.setFavoBeanType(value);
            favoInFolder.add(bean);
        }
        return favoInFolder;
    }

    /**
     * An empty folder always counts 0, and an empty room means the public room.
     */
    public int getFavoriedDataInFolderCount(String room, String folder, boolean isOnlyOnline) {
        if (TextUtils.isEmpty(folder)) {
            return 0;
        } else {
            String roomid = room;
            if (TextUtils.isEmpty(room)) {
                roomid = "PUBLIC_ROOM_ID";
            }
            int sum = 0;
            for (Map.Entry<String, DirBean> entry : DataSet.roomFolderMaps.entrySet()) {
                String key = entry.getKey();
                DirBean bean = entry.getValue();

                if (bean == null) {
                    continue;
                }

                if (!roomid.equals(bean.getRoomId()) || !folder.equals(bean.getFolderId())) {
                    continue;
                }

                // Keys have the form "<id>-<type number>". Tails 1 and 6 are devices, 2 is scenes
                // and 4 is sequences. The id is the text before the first "-". Only favorited
                // items are counted, and the online filter applies to devices only.
                if (Utils.isKeyMatchTailNumber(key, 1) || Utils.isKeyMatchTailNumber(key, 6)) {
                    DeviceBean bean0 = getDevice(key.substring(0, key.indexOf("-")), false);
                    if (bean0 != null) {
                        boolean isFavo = hasFavorite(bean0.getObjItemId(), bean0.getMainType());
                        if (!isFavo) {
                            continue;
                        }

                        if (isOnlyOnline && !bean0.isOnline()) {
                            continue;
                        }

                        sum++;
                    }
                }

                if (Utils.isKeyMatchTailNumber(key, 2)) {
                    SceneBean bean1 = getScene(key.substring(0, key.indexOf("-")));
                    if (bean1 != null) {
                        boolean isFavo = hasFavorite(bean1.getObjItemId(), bean1.getMainType());
                        if (!isFavo) {
                            continue;
                        }
                        sum++;
                    }
                }

                if (Utils.isKeyMatchTailNumber(key, 4)) {
                    SequenceBean bean2 = getSequence(key.substring(0, key.indexOf("-")));
                    if (bean2 != null) {
                        boolean isFavo = hasFavorite(bean2.getObjItemId(), bean2.getMainType());
                        if (!isFavo) {
                            continue;
                        }
                        sum++;
                    }
                }
            }
            return sum;
        }
    }

    public ArrayList<FavoriteBean> getFavoriteList() {
        ArrayList<FavoriteBean> list1 = DataSet.getFavoriteList(false);
        Utils.sortMainBeanList(list1, SortType.Normal);
        return list1;
    }

    public ArrayList<FavoriteBean> getFavoriteList(SortType type) {
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (type == null || type == SortType.Unknow) {
            // Key "10" is shared with getFavoriteList(boolean, SortType), so a type set through
            // either one becomes the default for both.
            type = SortType.valueOf((String) shard.getSharedPreference(String.valueOf(10), SortType.Normal.name()));
        }
        shard.put(String.valueOf(10), type.name());
        ArrayList<FavoriteBean> list1 = DataSet.getFavoriteList(false);
        Utils.sortMainBeanList(list1, type);
        return list1;
    }

    public ArrayList<FavoriteBean> getFavoriteList(String room) {
        ArrayList<FavoriteBean> list1 = DataSet.getFavoriteList(room, false);
        Utils.sortMainBeanList(list1, SortType.Normal);
        return list1;
    }

    public ArrayList<FavoriteBean> getFavoriteList(String room, boolean isOnlyOnline) {
        ArrayList<FavoriteBean> favoriteList = DataSet.getFavoriteList(room, isOnlyOnline);
        Utils.sortMainBeanList(favoriteList, SortType.Normal);
        return favoriteList;
    }

    public ArrayList<FavoriteBean> getFavoriteList(String room, boolean isOnlyOnline, SortType type) {
        String roomid = room;
        if (TextUtils.isEmpty(room)) {
            roomid = "PUBLIC_ROOM_ID";
        }
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (type == null || type == SortType.Unknow) {
            // The key is "<roomid>-103", for example "PUBLIC_ROOM_ID-103" when the room is empty.
            type = SortType.valueOf((String) shard.getSharedPreference(String.format("%s-%d", roomid, 103), SortType.Normal.name()));
        }
        shard.put(String.format("%s-%d", roomid, 103), type.name());
        ArrayList<FavoriteBean> favoriteList = DataSet.getFavoriteList(roomid, isOnlyOnline);
        Utils.sortMainBeanList(favoriteList, type);
        return favoriteList;
    }

    public ArrayList<FavoriteBean> getFavoriteList(boolean isOnlyOnline) {
        ArrayList<FavoriteBean> favoriteList = DataSet.getFavoriteList(isOnlyOnline);
        Utils.sortMainBeanList(favoriteList, SortType.Normal);
        return favoriteList;
    }

    public ArrayList<FavoriteBean> getFavoriteList(boolean isOnlyOnline, SortType type) {
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
        if (type == null || type == SortType.Unknow) {
            type = SortType.valueOf((String) shard.getSharedPreference(String.valueOf(10), SortType.Normal.name()));
        }
        shard.put(String.valueOf(10), type.name());
        ArrayList<FavoriteBean> list1 = DataSet.getFavoriteList(isOnlyOnline);
        Utils.sortMainBeanList(list1, type);
        return list1;
    }

    /**
     * Favorite folders are appended after the sorted favorites and are not sorted with them.
     */
    public ArrayList<MainBean> getFavoriteListWithFolder(boolean showAddGroundBtn) {
        ArrayList<MainBean> list = new ArrayList<MainBean>();
        list.addAll(getFavoriteList());
        if (showAddGroundBtn) {
            Map<String, FolderBean> map = DataSet.folderMaps1.get(FolderBean.FolderType.Favorite.name());
            if (map != null) {
                list.addAll(map.values());
            }
        }
        return list;
    }

    public ArrayList<MainBean> getFavoritedDataInFolder(String room, String folder, boolean isOnlyOnline) {
        return getDataInFolder(room, folder, true, true, true, true, isOnlyOnline, SortType.Normal);
    }

    /**
     * An empty room gives an empty list here; it is not mapped to the public room. When
     * SdkConfig.DATA_CLASSIFY_BY_FOLDER is set, favorites that sit in a folder are left out and
     * that folder is listed once instead. When it is unset, every matching favorite is listed and
     * no folders are added.
     */
    public ArrayList<MainBean> getFavoritedDataInRoom(String room, boolean isNeedOnline) {
        ArrayList<MainBean> list = new ArrayList<MainBean>();
        if (TextUtils.isEmpty(room)) {
            return list;
        }

        ArrayList<FavoriteBean> favoList = new ArrayList<FavoriteBean>();
        favoList.addAll(DataSet.favoriteMaps.values());
        Iterator<FavoriteBean> iter = favoList.iterator();

        boolean isPickAllSection = SdkConfig.DATA_CLASSIFY_BY_FOLDER;
        boolean isFolderSectionBiggerThanAllSection = !isPickAllSection;
        HashSet<String> sectionSet = new HashSet<String>();

        while (iter.hasNext()) {
            FavoriteBean favoBean = iter.next();
            int favoType = favoBean.getFavoBeanType();

            // Device
            if (favoType == 1 || favoType == 6) {
                DeviceBean device = (DeviceBean) getDataFromFavirote(favoBean);
                if (device != null) {
                    String tmpRoom = device.getRoom();
                    // The public room also takes devices whose room name does not resolve to a
                    // room through getRoomBeanByDesc.
                    if (room.equals(tmpRoom) || (room.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(tmpRoom) == null)) {
                        if ((!isNeedOnline) || (isNeedOnline && device.isOnline())) {
                            // 堆在分组
                            String folderId = Utils.getBeanFolderId(device, room);
                            boolean isExistFolder = !TextUtils.isEmpty(folderId);

                            if (isPickAllSection && isExistFolder) {
                                sectionSet.add(folderId);
                            }

                            if (isFolderSectionBiggerThanAllSection || (!isExistFolder)) {
                                list.add(device);
                            }
                        }
                    }
                }
            }

            // Scene
            if (favoType == 2) {
                SceneBean scene = (SceneBean) getDataFromFavirote(favoBean);
                if (scene != null && (Utils.isBeanInRoom(scene, room) || (room.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(scene.getRoomId()) == null))) {

                    // setRoomId overwrites the room id on the bean that getDataFromFavirote
                    // returned, so later reads of that bean see the requested room.
                    if (!room.equals("PUBLIC_ROOM_ID")) {
                        scene.setRoomId(room);
                    }

                    // 堆在分组
                    String folderId = Utils.getBeanFolderId(scene, room);
                    boolean isExistFolder = !TextUtils.isEmpty(folderId);

                    if (isPickAllSection && isExistFolder) {
                        sectionSet.add(folderId);
                    }

                    if (isFolderSectionBiggerThanAllSection || (!isExistFolder)) {
                        list.add(scene);
                    }
                }
            }

            // Sequence
            if (favoType == 4) {
                SequenceBean sequence = (SequenceBean) getDataFromFavirote(favoBean);
                if (sequence != null && (Utils.isBeanInRoom(sequence, room) || (room.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(sequence.getRoomId()) == null))) {

                    if (!room.equals("PUBLIC_ROOM_ID")) {
                        sequence.setRoomId(room);
                    }

                    // 堆在分组
                    String folderId = Utils.getBeanFolderId(sequence, room);
                    boolean isExistFolder = !TextUtils.isEmpty(folderId);

                    if (isPickAllSection && isExistFolder) {
                        sectionSet.add(folderId);
                    }

                    if (isFolderSectionBiggerThanAllSection || (!isExistFolder)) {
                        list.add(sequence);
                    }
                }
            }
        }

        // Folder
        if (isPickAllSection && (!sectionSet.isEmpty())) {
            // Folders are looked up by the ids gathered above in the map for this room, and ids
            // with no entry are dropped. The HashSet gives no order, so the final sort sets their
            // position.
            Map<String, FolderBean> tmpFolderMap = DataSet.folderMaps1.get(room);
            if (tmpFolderMap != null) {
                for (String desc : sectionSet) {
                    FolderBean folderBean = tmpFolderMap.get(desc);
                    if (folderBean != null) {
                        list.add(folderBean);
                    }
                }
            }
        }


        // 排序
        if (list.size() > 0) {
            int index = 0;
            // Sort ids come from the "sortFavos" map, keyed "<objItemId>-<mainType>". For example,
            // id "a1" with main type 2 reads key "a1-2". A missing key gives 0.
            Map<String, Integer> map = DataSet.sortByTypeMaps.get("sortFavos");

            for (MainBean bean : list) {
                index = 0;
                if (map != null && map.size() > 0) {
                    Integer value = map.get(bean.getObjItemId() + "-" + bean.getMainType());
                    if (value != null) {
                        index = value.intValue();
                    }
                }
                bean.setSortId(index);
                // An item with no stored position but with a create time gets -1 instead of 0
                // before the Normal sort runs.
                if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
                    bean.setSortId(-1);
                }
            }

            // 最后排序
            Utils.sortMainBeanList(list, SortType.Normal);
        }

        return list;
    }

    public FloorBean getFloor(String floorId) {
        if (TextUtils.isEmpty(floorId)) {
            return null;
        } else {
            // Matches the id ignoring case over a snapshot of the floor list and returns a clone.
            // An empty id gives null.
            final ArrayList<FloorBean> tmpList = new ArrayList<FloorBean>(DataSet.floorlist);
            for (FloorBean bean : tmpList) {
                if (bean.getObjItemId().equalsIgnoreCase(floorId)) {
                    return bean.clone();
                }
            }
            return null;
        }
    }

    public ArrayList<FloorBean> getFloorList() {
        ArrayList<FloorBean> floorList = DataSet.getFloorList();
        Utils.sortMainBeanList(floorList, SortType.Normal);
        return floorList;
    }

    public ArrayList<FloorBean> getFloorList(SortType sortType) {
        SharedPreferencesHelper shard = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));

        if (sortType == null || sortType == SortType.Unknow) {
            // The preference key is "7".
            sortType = SortType.valueOf((String) shard.getSharedPreference(String.valueOf(7), SortType.Normal.name()));
        }

        shard.put(String.valueOf(7), sortType.name());
        ArrayList<FloorBean> f = DataSet.getFloorList();

        Utils.sortMainBeanList(f, sortType);
        return f;
    }

    public int getFloorSize() {
        return DataSet.floorlist.size();
    }

    /**
     * A null type gives an empty list.
     */
    public ArrayList<FolderBean> getFoldersByType(FolderBean.FolderType type) {
        ArrayList<FolderBean> result = new ArrayList<FolderBean>();
        if (type != null) {
            result.addAll(DataBaseManager.getIstance().getTableFolder().findAllByFolderType(getHostId(false), type));
        }
        return result;
    }

    /**
     * An empty room gives an empty list; it is not mapped to the public room.
     */
    public ArrayList<FolderBean> getFoldersInRoom(String room) {
        ArrayList<FolderBean> result = new ArrayList<FolderBean>();
        if (!TextUtils.isEmpty(room)) {
            result.addAll(DataBaseManager.getIstance().getTableFolder().findAllInRoom(getHostId(false), room));
        }
        return result;
    }


    public String getGeTuiPushClieantId() {
        return SdkConfig.clientId;
    }


    public GeTuiPushCallback getGetuiPushCallback() {
        return pushCallback;
    }


    /**
     * true reads the cloud host id from the current config; false reads the host MAC from
     * SdkConfig. Either falls back to "unknow" when the value is missing.
     */
    public String getHostId(boolean isFromGateway) {
        if (isFromGateway) {
            if (mConfig != null && mConfig.getCurrentCloudHost() != null && mConfig.getCurrentCloudHost().getCloudHostID() != null) {
                return mConfig.getCurrentCloudHost().getCloudHostID();
            } else {
                return "unknow";
            }
        }
        else {
            if (SdkConfig.hostmac != null) {
                return SdkConfig.hostmac;
            } else {
                return "unknow";
            }
        }
    }

    /**
     * Unlike getHostId(false), this falls back to the config's IP MAC, and then to an empty
     * string.
     */
    public String getHostMac() {
        String hostmac = "";
        if (SdkConfig.hostmac != null) {
            hostmac = SdkConfig.hostmac;
        }
        else if (mConfig != null ) {
            hostmac = mConfig.getIpMac();
        }
        return hostmac;
    }

    public String getHostRemoteId() {
        return getHostId(true);
    }


    public IpCameraBean getIpCamera(int index) {
        // The host MAC is passed as-is, even when SdkConfig.hostmac is null.
        return DataBaseManager.getIstance().getTalbeIpCamera().getCamera(index, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
    }


}
