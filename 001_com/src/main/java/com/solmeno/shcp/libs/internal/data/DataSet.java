/*
 * Holds one host's floors, rooms, devices, scenes, sequences, timers, users and security entries
 * in memory, in static lists and maps, alongside tables for sort order, folders, favorites and
 * scene rooms. readDataFromDatabase fills the lists from DataBaseManager. The update and add
 * methods merge an incoming bean into its list (and map, where one exists), and unless the origin
 * is LIST_LOAD they queue a background job that persists it under SdkConfig.hostmac. Getters copy
 * a list and stamp each bean's sortId from sortByTypeMaps or sortInParentMaps. clearSurplusData
 * prunes beans whose getOther() is 1 and rewrites the tables. All state is static and shared by
 * every caller.
 */
package com.solmeno.shcp.libs.internal.data;

import android.text.TextUtils;

import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListBean;
import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataSet {

    /**
     * Origin codes passed as the from argument. LIST_LOAD makes the update methods skip the
     * background database write, and except in updateDevice also skip addBeanToFolder.
     * UPDATE_BASIC makes updateScene and updateSequence keep the cached step list instead of the
     * incoming one.
     */
    public static final int ADD = 1;
    public static final int LIST_LOAD = 2;
    public static final int UPDATE = 3;
    public static final int UPDATE_BASIC = 4;
    /**
     * Reset to null by clearAllList.
     */
    public static String timeHost;
    public static CmdTools.Language language = CmdTools.Language.CHINESE_SIMPLE; //default language
    /**
     * Lists find beans by equals through indexOf. New beans go to the front with addFirst, so the
     * newest bean comes first until a sort id reorders it.
     */
    public static LinkedList<FloorBean> floorlist = new LinkedList();
    public static LinkedList<RoomBean> roomlist = new LinkedList();
    public static LinkedList<SceneBean> sceneList = new LinkedList();
    public static LinkedList<SequenceBean> sequenceList = new LinkedList();
    public static LinkedList<TimerBean> timerList = new LinkedList();
    public static LinkedList<UserBean> userList = new LinkedList();
    public static LinkedList<SecurityBean> securityList = new LinkedList();
    public static LinkedList<DeviceBean> deviceList = new LinkedList();
    /**
     * Keyed by push id. Refilled from the push message table in readDataFromDatabase.
     */
    public static Map<Long, PushMsgBean> pushMsgBeans = new ConcurrentHashMap<>();

    /**
     * Reset to false by clearAllList.
     */
    public static boolean pushState;
    public static ConcurrentHashMap<String, FloorBean> floorMap = new ConcurrentHashMap();
    /**
     * Keyed by room objItemId. getRoomBeanByDesc reads it to decide whether a room id names a
     * known room; an id that is not found counts as the public room in every room filter below.
     */
    public static ConcurrentHashMap<String, RoomBean> roomMap = new ConcurrentHashMap();
    /**
     * Keyed by objItemId exactly as the bean carries it. getDevice(String) only tries the
     * lower-case and upper-case forms of a lookup key.
     */
    public static ConcurrentHashMap<String, DeviceBean> deviceMap = new ConcurrentHashMap();
    public static ConcurrentHashMap<String, SceneBean> sceneMap = new ConcurrentHashMap();
    public static ConcurrentHashMap<String, SequenceBean> sequenceMap = new ConcurrentHashMap();
    public static ConcurrentHashMap<String, TimerBean> timersMap = new ConcurrentHashMap();
    public static ConcurrentHashMap<String, SecurityBean> securityMap = new ConcurrentHashMap();
    public static ConcurrentHashMap<String, UserBean> userMap = new ConcurrentHashMap();
    /**
     * Filled by addDevice with devices whose type and firmware version pass its version
     * thresholds.
     */
    public static ConcurrentHashMap<String, DeviceBean> configMap = new ConcurrentHashMap();
    public static ConcurrentHashMap<String, DeviceBean> eyeDeviceMap = new ConcurrentHashMap();
    /**
     * Outer key is a list name such as "sortFloors", "sortRooms" or "sortFavos". Inner key is
     * "objItemId-mainType" and the value is the saved position, for example "R1-3" -> 2.
     */
    public static Map<String, Map<String, Integer>> sortByTypeMaps = new ConcurrentHashMap<>();   //按照类型保存的排序
    /**
     * Outer key is "parentId-code", for example "F1-7" for rooms on floor F1, "R1-3" for items in
     * room R1, "R1-100" for emitters, "R1-101" for motors and "R1-103" for favorites. Inner keys
     * follow sortByTypeMaps.
     */
    public static Map<String, Map<String, Integer>> sortInParentMaps = new ConcurrentHashMap<>(); //按照房间或者楼层等父级保存的排序
    /**
     * Both keyed "objItemId-mainType". clearSurplusData removes the entries of pruned devices,
     * scenes and sequences.
     */
    public static Map<String, Integer> clickCountMaps = new ConcurrentHashMap();
    public static Map<String, String> lastUseMaps = new ConcurrentHashMap();
    /**
     * Reset to false by clearAllList.
     */
    public static boolean isNeedSaveUserHabit = false;

    /**
     * Outer key is a room id or "PUBLIC_ROOM_ID"; inner map goes from folderId to FolderBean.
     * addBeanToFolder builds folder ids as "typeId_roomKey", for example "T_R1".
     */
    public static Map<String, Map<String, FolderBean>> folderMaps1 = new ConcurrentHashMap();
    /**
     * Maps "objItemId-mainType" to a room id. When VersionUtil.isSupportSceneRoom() is false,
     * getScene, getSequence and getSceneAndSequenceList take room ids from here. On a LIST_LOAD
     * update with scene-room support, updateScene and updateSequence remove the entry.
     */
    public static Map<String, String> sceneRoomMaps = new ConcurrentHashMap();

    /* 如果在房间内部场景或序列 升级场景序列基本信息  为空，修复基本信息*/
    public static Map<String, MainBean> needUpdateBasicInfoBean = new ConcurrentHashMap();

    // 对象键 -> 所在房间和文件夹
    public static Map<String, DirBean> roomFolderMaps = new ConcurrentHashMap();
    /**
     * Both are only cleared, by clearAllList.
     */
    public static Map<String, String> favoFolderMaps = new ConcurrentHashMap();
    public static Map<String, String> sceneFolderMaps = new ConcurrentHashMap();


    /**
     * getAllValidFavorites copies its values into a new list, so removing invalid favorites there
     * leaves this map unchanged.
     */
    public static Map<String, FavoriteBean> favoriteMaps = new ConcurrentHashMap();

    /**
     * Pending scene or sequence that carries a room id. When scene-room is unsupported,
     * updateScene or updateSequence consumes it for the first new bean with the same name and pic,
     * then sets it to null, but only if it had a room id.
     */
    public static MainBean tempMainBean;


    /**
     * Resolves each favorite to its scene (type 2), sequence (type 4) or device (types 1 and 6)
     * and copies the name across. The favorite is kept if its room equals roomId, or if roomId is
     * the public room and its room does not resolve. A favorite of another type, or one whose
     * target is gone, has a null room, so it can only appear in the public list. Example: a device
     * in unknown room "R9" appears under "PUBLIC_ROOM_ID" and under no other room.
     */
    public static ArrayList<FavoriteBean> getFavoritesInRoom(String roomId, boolean isSort, boolean isFilter) {
        if (TextUtils.isEmpty(roomId)) roomId = "PUBLIC_ROOM_ID";
        ArrayList<FavoriteBean> favos = new ArrayList<FavoriteBean>();
        // The isSort flag also makes this call stamp type-level sortIds; the room-level block
        // below overwrites them when isSort is true.
        ArrayList<FavoriteBean> allFavos = getAllValidFavorites(isSort, isFilter);
        for (FavoriteBean bean : allFavos) {
            String desc = null;
            MainBean realBean = null;
            switch (bean.getFavoBeanType()) {
                case 2:
                    SceneBean scene = getScene(bean.getObjItemId());
                    if ( scene != null) {
                        desc = scene.getRoomId();
                        realBean  = scene;
                        bean.setItemName(realBean.getName());
                    }
                    break;
                case 4:
                    SequenceBean sequence = getSequence(bean.getObjItemId());
                    if (sequence != null) {
                        desc = sequence.getRoomId();
                        realBean = sequence;
                        bean.setItemName(realBean.getName());
                    }
                    break;
                case 1:
                case 6:
                    DeviceBean device = getDevice(bean.getObjItemId());
                    if (device != null) {
                        desc = device.getRoom();
                        realBean = device;
                        bean.setItemName(realBean.getName());
                    }
                    break;
            }
            //只添加有效的到房间或公共
            if (roomId.equals(desc)
                    || roomId.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(desc) == null) {
                favos.add(bean);
            }
        }

        //检查排序
        if (isSort && favos.size() > 0) {
            // Favorites in a room are sorted by the map under "roomId-103", for example "R1-103".
            Map<String, Integer> sortMaps = sortInParentMaps.get(String.format("%s-%d", roomId, 103));
            Integer count;
            for (FavoriteBean bean : favos) {
                if (sortMaps != null && sortMaps.size() != 0
                        && (count = sortMaps.get(bean.getObjItemId() + "-" + bean.getFavoBeanType())) != null) {
                    bean.setSortId(count);
                } else {
                    bean.setSortId(0);
                }
                // A favorite with no saved position and a resolved name gets -1 instead of 0, so
                // it is kept apart from unnamed ones. Example: no entry for "D1-1" and name "Lamp"
                // gives -1.
                if (bean.getSortId() == 0 && bean.getItemName() != null) bean.setSortId(-1);
            }
        }

        return favos;
    }

    /**
     * Builds a list copy of favoriteMaps and drops favorites whose scene, sequence or device can
     * no longer be found. With isFilter set, it also drops devices that are offline, unless their
     * type is UDN-identified. Favorites of other types are always kept. When isSort is set, each
     * favorite's sortId comes from "sortFavos", keyed by Utils.getBeanHashKey.
     */
    public static ArrayList<FavoriteBean> getAllValidFavorites(boolean isSort, boolean isFilter) {
        ArrayList<FavoriteBean> favoriteBeans = new ArrayList<FavoriteBean>();
        favoriteBeans.addAll(favoriteMaps.values());
        if (favoriteBeans.size() > 0) {
            Iterator<FavoriteBean> iterator = favoriteBeans.iterator();
            Map<String, Integer> sortFavos = sortByTypeMaps.get("sortFavos");
            while (iterator.hasNext()) {
                //移除无效的收藏
                FavoriteBean bean = iterator.next();
                switch (bean.getFavoBeanType()) {
                    case 2:
                        if (getScene(bean.getObjItemId()) == null) {
                            iterator.remove();
                        }
                        break;
                    case 4:
                        if (getSequence(bean.getObjItemId()) == null) {
                            iterator.remove();
                        }
                        break;
                    case 1:
                    case 6:
                        DeviceBean device = getDevice(bean.getObjItemId());
                        // && binds tighter than ||, so the filter test only runs for a device that
                        // exists: remove when missing, or when filtering and neither online nor
                        // UDN-identified.
                        if (device == null || isFilter && !(device.isOnline() || CmdTools.DeviceType.isUdnIdentifiedDevice(device.getType()))) {
                            iterator.remove();
                        }
                        break;
                }

                // This runs even for a favorite just removed through the iterator, which only
                // changes that bean's sortId.
                int sortId = 0;
                if ( isSort && sortFavos != null && sortFavos.size() != 0 ) {
                    Integer count = sortFavos.get(Utils.getBeanHashKey(bean));
                    if ( count != null ) sortId = count;
                }
                bean.setSortId(sortId);
                // Same rule as the room list: no position plus a known name gives -1, for example
                // sortId 0 and name "Scene A" becomes -1.
                if (bean.getSortId() == 0 && bean.getItemName() != null) bean.setSortId(-1);
            }
        }
        return favoriteBeans;
    }


    /**
     * Places a bean in the default folder of its type in its room, or in the public room when the
     * room is empty, public or unknown. It does nothing when folder grouping is off, when a device
     * is not visible in a room, or when the bean already has a folder record. The memory update
     * happens now; the folder row, the map row and the user folder backup are written by a
     * background job.
     */
    public static void addBeanToFolder(final MainBean bean) {
        if (!SdkConfig.DATA_CLASSIFY_BY_FOLDER) return;
        if (bean == null) return;

        // The key has the same "objItemId-mainType" form that the other side maps use, for example
        // "D1-1".
        String beanHashKey = bean.getObjItemId() + "-" + bean.getMainType();
        String roomId = null;
        if (bean instanceof SceneBean) {
            roomId = ((SceneBean) bean).getRoomId();
        }
        // This is a separate if rather than else-if, but a scene never matches the device branch,
        // so its room id from above is kept.
        if (bean instanceof SequenceBean) {
            roomId = ((SequenceBean) bean).getRoomId();
        } else if (bean instanceof DeviceBean) {
            roomId = ((DeviceBean) bean).getRoom();
            //只添加有效到房间或公共的设备
            if (!Utils.isVisibleDeviceInRoom((DeviceBean) bean)) {
                return;
            }
        }

        // A bean with an existing record or folder is left where it is, so calling this twice does
        // not add a second entry.
        if (Utils.isBeanHasFolderRecord(bean) || Utils.isBeanInFolder(bean)) return;
        final String desc;
        if (TextUtils.isEmpty(roomId)
                || "PUBLIC_ROOM_ID".equals(roomId)
                || getRoomBeanByDesc(roomId) == null) {
            desc = "PUBLIC_ROOM_ID";
        } else {
            desc = roomId;
        }

        Map<String, FolderBean> folders = folderMaps1.get(desc);
        if (folders == null) {
            folders = new ConcurrentHashMap<>();
            folderMaps1.put(desc, folders);
        }

        // The folder type depends on the bean. Without one there is no folder to use, so the
        // method logs and stops before touching roomFolderMaps.
        String folderTypeId = Utils.getMainBeanFolderTypeId(bean);
        if (folderTypeId == null) {
            Logger.w("%s   get folder type error", bean);
            return;
        }
        // One default folder per type per room, for example type "T" in room "R1" gives "T_R1".
        String folderId = String.format("%s_%s", folderTypeId, desc);

        FolderBean folder = folders.get(folderId);
        if (folder == null) {
            folder = new FolderBean(Utils.getFolderTypeName(PellezaSdk.getSharedInstance().getAppContext(), folderTypeId), desc, 0);
            folder.setObjItemId(folderId);
            // isFull is false, so the folder is only put under its own room key and never removed
            // from another room's map.
            updateFolder(folder, false);
        }
        // The in-memory record is written before the job runs, so readers see the bean in its
        // folder right away.
        roomFolderMaps.put(beanHashKey, new DirBean(desc, folder.getObjItemId()));
        final FolderBean save = folder;
        postLongRunJob(new Runnable() {
            @Override
            public void run() {
                if (save != null) {
                    // An update that touches no rows means the folder is new, so it is inserted
                    // instead.
                    if (DataBaseManager.getIstance().getTableFolder().update(SdkConfig.hostmac, save) == 0) {
                        DataBaseManager.getIstance().getTableFolder().insert(SdkConfig.hostmac, save);
                    }
                    ArrayList<MainBean> beanList = new ArrayList<>();
                    beanList.add(bean);
                    DataBaseManager.getIstance().getTableMap().insert(SdkConfig.hostmac, bean.getObjItemId(), desc, save.getObjItemId(), bean.getMainType());
                    BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
                }
            }
        });
    }

    /**
     * Ignores null. Otherwise hands the job to ShService, which runs the deferred database and
     * backup writes for this class.
     */
    public static void postLongRunJob(Runnable runnable) {
        if ( runnable != null ) {
            ShService.postLongRunJob(runnable);
        }
    }

    /**
     * Inserts or replaces a device. A replacement keeps the cached create time; a new device gets
     * the current time and goes to the front of the list. Then it indexes the device in deviceMap,
     * may add it to configMap, and, unless the origin is LIST_LOAD, files it in a folder and
     * persists it in the background.
     */
    public static void addDevice(final DeviceBean bean, int from) {
        if (bean == null || bean.getObjItemId() == null) return;
        int index = deviceList.indexOf(bean);
        if (index >= 0) {
            DeviceBean oldBean = deviceList.get(index);
            // If the old create time is empty, the current time is used, so a replaced device
            // always ends up with a create time.
            bean.setCreateTime(TextUtils.isEmpty(oldBean.getCreateTime()) ? Utils.getCurTimeString() : oldBean.getCreateTime());
            deviceList.set(index, bean);
        } else {
            bean.setCreateTime(Utils.getCurTimeString());
            deviceList.addFirst(bean);
        }
        if ( from != LIST_LOAD ) addBeanToFolder(bean);
        deviceMap.put(bean.getObjItemId(), bean);

        // 需要配置的设备
        boolean isConfigDevice;
        // Only some types need configuration: the two thermostat types from version 69, fresh air
        // from version 70, color-white tuning lights at any version, and color tuning lights from
        // version 37. Example: a color tuning light at version 36 is not added.
        if (bean.getType() == CmdTools.DeviceType.TEMP_CONTROLLER
                || bean.getType() == CmdTools.DeviceType.KNX_THERMOSTAT) {
            isConfigDevice = bean.getVersion() >= 69;
        } else if (bean.getType() == CmdTools.DeviceType.FRESH_AIR_SYSTEM) {
            isConfigDevice = bean.getVersion() >= 70;
        } else {
            isConfigDevice = bean.getType() == CmdTools.DeviceType.LIGHT_COLORW_TUNING
                    || (bean.getType() == CmdTools.DeviceType.LIGHT_COLOR_TUNING && bean.getVersion() >= 37);
        }
        if (isConfigDevice) configMap.put(bean.getObjItemId(), bean);

        if (from != LIST_LOAD)
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateDevice(SdkConfig.hostmac, bean);
                }
            });
    }

    /**
     * Empties the lists and side maps and resets timeHost, pushState and isNeedSaveUserHabit.
     * roomMap, floorMap, userMap and the other per-type maps not named here are left as they are.
     */
    public static void clearAllList() {
        floorlist.clear();
        roomlist.clear();
        sceneList.clear();
        sceneMap.clear();
        timerList.clear();
        userList.clear();
        securityList.clear();
        sequenceMap.clear();
        sequenceList.clear();
        deviceList.clear();
        deviceMap.clear();
        configMap.clear();
        eyeDeviceMap.clear();
        timeHost = null;
        pushState = false;
        isNeedSaveUserHabit = false;
        folderMaps1.clear();
        favoFolderMaps.clear();
        sceneFolderMaps.clear();
        sortByTypeMaps.clear();
        sortInParentMaps.clear();
        favoriteMaps.clear();
        sceneRoomMaps.clear();
        roomFolderMaps.clear();
        pushMsgBeans.clear();
    }


    /**
     * Prunes every kind of bean whose getOther() is 1. For each kind it iterates over a copy,
     * collects the flagged beans, removes them from the live list with removeAll (and from the id
     * map where one exists), drops their sort, usage and folder entries, then writes the remaining
     * list back through DataBaseManager. Three flags record which sort, habit and folder tables
     * changed, and those are saved once at the end. Last, it sends any queued basic-info repairs
     * for scenes and sequences.
     */
    public static void clearSurplusData() {
        Map<String, Integer> eraseMap;
        eraseMap = sortByTypeMaps.get("sortFloors");
        //删除楼层
        List<MainBean> delList = new ArrayList<>();
        delList.clear();
        // Iterating over a copy lets the live list be changed with removeAll afterwards without
        // disturbing this loop.
        ArrayList<FloorBean> floors = new ArrayList(floorlist);
        boolean hasSaveAllMap = false;
        for (Iterator<FloorBean> iterator = floors.iterator(); iterator.hasNext(); ) {
            MainBean floor = iterator.next();
            if (floor.getOther() == 1) {
                delList.add(floor);
                if (eraseMap != null) {
                    // Floors are keyed with code 7 and rooms with code 3 in the sort maps, so a
                    // floor F1 is stored as "F1-7".
                    eraseMap.remove(floor.getObjItemId() + "-7");
                    hasSaveAllMap = true;
                    Logger.v("删除多余楼层  name:" + floor.getName());
                }
            }
        }
        // removeAll matches by equals, so live entries equal to a flagged copy are removed even if
        // they are different instances.
        boolean result = floorlist.removeAll(delList);

        Logger.v("删除多余楼层  size:" + delList.size() + " result:" + result);
        DataBaseManager.getIstance().updateFloors(new ArrayList(floorlist), SdkConfig.hostmac);

        //删除房间
        eraseMap = sortByTypeMaps.get("sortRooms");
        ArrayList<RoomBean> rooms = new ArrayList(roomlist);
        delList.clear();
        for (Iterator<RoomBean> iterator = rooms.iterator(); iterator.hasNext(); ) {
            MainBean room = iterator.next();
            if (room.getOther() == 1) {
                delList.add(room);
                Logger.v("删除多余房间  name:" + room.getName());
                if (eraseMap != null) {
                    eraseMap.remove(room.getObjItemId() + "-3");
                    hasSaveAllMap = true;
                }
                if (!TextUtils.isEmpty(room.getFloorId())) {
                    // A room also has a position inside its floor's map "floorId-7", which has to
                    // be cleared as well.
                    Map<String, Integer> floorMaps = sortInParentMaps.get(room.getFloorId() + "-7");
                    if (floorMaps != null) {
                        floorMaps.remove(room.getObjItemId() + "-3");
                        hasSaveAllMap = true;
                    }
                }
                // The room's own map of child positions, "roomId-3", is dropped as a whole.
                sortInParentMaps.remove(room.getObjItemId() + "-3");
            }
        }
        result = roomlist.removeAll(delList);
        for (MainBean mb : delList) roomMap.remove(mb.getObjItemId());
        Logger.v("删除多余房间  size:" + delList.size() + " result:" + result);
        DataBaseManager.getIstance().updateRooms(new ArrayList(roomlist), SdkConfig.hostmac);

        //删除设备
        boolean isHasSaveUserHabit = false;
        boolean hasSaveFolderMap = false;
        delList.clear();
        ArrayList<DeviceBean> devList = new ArrayList(deviceList);
        for (Iterator<DeviceBean> iterator = devList.iterator(); iterator.hasNext(); ) {
            DeviceBean dev = iterator.next();
            if (dev.getOther() == 1) {
                delList.add(dev);
                Logger.v("删除多余设备  name:" + dev.getName());
                if (dev.getRoom() != null && !TextUtils.isEmpty(dev.getRoom())) {
                    // A device's position lives in its room map "roomId-3", keyed
                    // "objItemId-mainType".
                    Map<String, Integer> roomMaps = sortInParentMaps.get(dev.getRoom() + "-3");
                    if (roomMaps != null) {
                        roomMaps.remove(dev.getObjItemId() + "-" + dev.getMainType());
                        isHasSaveUserHabit = true;
                        hasSaveAllMap = true;
                        hasSaveFolderMap = true;
                    }
                }
                clickCountMaps.remove(dev.getObjItemId() + "-" + dev.getMainType());
                lastUseMaps.remove(dev.getObjItemId() + "-" + dev.getMainType());

                roomFolderMaps.remove(dev.getObjItemId() + "-" + dev.getMainType());


            } else {
                // For a device that is kept, a folder record that points to a different room is
                // dropped, so the device is filed again. Example: the record says R1 but the
                // device is now in R2, so the record is removed and the folder map is saved.
                DirBean dir0 = roomFolderMaps.get(dev.getObjItemId() + "-" + dev.getMainType());
                if (dir0 != null && !TextUtils.isEmpty(dir0.getRoomId())) {
                    // Both sides count as public when the record says public and the device room
                    // is public or unknown, so the record stays and the loop moves on to the next
                    // device.
                    if (dir0.getRoomId().equals("PUBLIC_ROOM_ID")
                            && ("PUBLIC_ROOM_ID".equals(dev.getRoom())
                            || getRoomBeanByDesc(dev.getRoom()) == null)
                            ) {
                        continue;
                    }
                    if (!dir0.getRoomId().equals(dev.getRoom())) {
                        roomFolderMaps.remove(dev.getObjItemId() + "-" + dev.getMainType());
                        Logger.v("更改房间 清除文件夹中设备：name:" + dev.getName());
                        hasSaveFolderMap = true;
                    }
                }
            }
        }
        Logger.v("删除多余设备-删除前  size:" + deviceList.size());
        result = deviceList.removeAll(delList);
        for (MainBean mb : delList) deviceMap.remove(mb.getObjItemId());
        Logger.v("删除多余设备-删除后" + " size:" + deviceList.size() + " 无效设备 size：" + delList.size() + " result:" + result);
        DataBaseManager.getIstance().updateDevices(new ArrayList(deviceList), SdkConfig.hostmac);

        //删除场景
        eraseMap = sortByTypeMaps.get("sortScenesAndSequences");
        delList.clear();
        ArrayList<SceneBean> scenes = new ArrayList(sceneList);
        for (Iterator<SceneBean> iterator = scenes.iterator(); iterator.hasNext(); ) {
            SceneBean scene = iterator.next();
            if (scene.getOther() == 1) {
                delList.add(scene);
                Logger.v("删除多余场景  name:" + scene.getName() + "id:" + scene.getObjItemId());
                Logger.v("database clearSurplusData！！！！！！！！场景other:" + scene.getOther()
                        + "  name:" + scene.getName() + "  id:" + scene.getObjItemId());

                if (scene.getRoomId() != null && !TextUtils.isEmpty(scene.getRoomId())) {
                    Map<String, Integer> roomMaps = sortInParentMaps.get(scene.getRoomId() + "-3");
                    if (roomMaps != null) {
                        roomMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
                    }
                }
                // Scenes and sequences share the "sortScenesAndSequences" map, which is why the
                // same eraseMap is used again in the sequence pass.
                if (eraseMap != null) {
                    eraseMap.remove(scene.getObjItemId() + "-" + scene.getMainType());
                }
                clickCountMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
                lastUseMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());

                roomFolderMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
                sceneRoomMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());

                // Pruning a scene sets all three save flags, whether or not any map held an entry
                // for it.
                isHasSaveUserHabit = true;
                hasSaveAllMap = true;
                hasSaveFolderMap = true;
            } else {
                // Without scene-room support the folder room check is skipped for kept scenes;
                // their room ids come from sceneRoomMaps instead.
                if (!VersionUtil.isSupportSceneRoom()) continue;
                DirBean dir0 = roomFolderMaps.get(scene.getObjItemId() + "-" + scene.getMainType());
                if (dir0 != null && !TextUtils.isEmpty(dir0.getRoomId())) {
                    if (dir0.getRoomId().equals("PUBLIC_ROOM_ID")
                            && ("PUBLIC_ROOM_ID".equals(scene.getRoomId())
                            || getRoomBeanByDesc(scene.getRoomId()) == null)
                            ) {
                        continue;
                    }
                    if (!dir0.getRoomId().equals(scene.getRoomId())) {
                        roomFolderMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
                        Logger.v("更改房间 清除文件夹中场景：name:" + scene.getName());
                        hasSaveFolderMap = true;
                    }
                }
            }
        }
        result = sceneList.removeAll(delList);
        for (MainBean mb : delList) sceneMap.remove(mb.getObjItemId());
        Logger.v("删除多余场景  size:" + delList.size() + " result:" + result);
        DataBaseManager.getIstance().updateSceneList(new ArrayList(sceneList), SdkConfig.hostmac);

        //删除序列
        delList.clear();
        ArrayList<SequenceBean> sequences = new ArrayList(sequenceList);
        for (Iterator<SequenceBean> iterator = sequences.iterator(); iterator.hasNext(); ) {
            SequenceBean sequence = iterator.next();
            if (sequence.getOther() == 1) {
                delList.add(sequence);
                Logger.v("删除多余序列  name:" + sequence.getName() + "id:" + sequence.getObjItemId());

                if (sequence.getRoomId() != null && !TextUtils.isEmpty(sequence.getRoomId())) {
                    Map<String, Integer> roomMaps = sortInParentMaps.get(sequence.getRoomId() + "-3");
                    if (roomMaps != null) {
                        roomMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
                    }
                }
                if (eraseMap != null) {
                    eraseMap.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
                }

                clickCountMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
                lastUseMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());

                roomFolderMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
                sceneRoomMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());

                isHasSaveUserHabit = true;
                hasSaveAllMap = true;
                hasSaveFolderMap = true;
            } else {
                if (!VersionUtil.isSupportSceneRoom()) continue;
                DirBean dir0 = roomFolderMaps.get(sequence.getObjItemId() + "-" + sequence.getMainType());
                if (dir0 != null && !TextUtils.isEmpty(dir0.getRoomId())) {
                    if (dir0.getRoomId().equals("PUBLIC_ROOM_ID")
                            && ("PUBLIC_ROOM_ID".equals(sequence.getRoomId())
                            || getRoomBeanByDesc(sequence.getRoomId()) == null)
                            ) {
                        continue;
                    }
                    if (!dir0.getRoomId().equals(sequence.getRoomId())) {
                        roomFolderMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
                        Logger.v("更改房间 清除文件夹中序列：name:" + sequence.getName());
                        hasSaveFolderMap = true;
                    }
                }

            }
        }
        result = sequenceList.removeAll(delList);
        for (MainBean mb : delList) sequenceMap.remove(mb.getObjItemId());
        Logger.v("删除多余序列  size:" + delList.size() + " result:" + result);
        DataBaseManager.getIstance().updateSequenceList(new ArrayList(sequenceList), SdkConfig.hostmac);


        //删除定时
        eraseMap = sortByTypeMaps.get("sortTimers");
        delList.clear();
        ArrayList<TimerBean> timers = new ArrayList(timerList);
        for (Iterator<TimerBean> iterator = timers.iterator(); iterator.hasNext(); ) {
            MainBean timer = iterator.next();
            if (timer.getOther() == 1) {
                delList.add(timer);
                Logger.v("删除多余定时器  name:" + timer.getName());
                if (eraseMap != null) {
                    eraseMap.remove(timer.getObjItemId() + "-" + timer.getMainType());
                    hasSaveAllMap = true;
                }
            }
        }
        result = timerList.removeAll(delList);
        Logger.v("删除多余定时器  size:" + delList.size() + " result:" + result);
        DataBaseManager.getIstance().updateTimers(new ArrayList(timerList), SdkConfig.hostmac);

        //删除用户
        delList.clear();
        ArrayList<UserBean> users = new ArrayList(userList);
        // Users have no sort or folder side entries, so only the list and the table are updated;
        // delList is not used in this pass.
        ArrayList delUsers = new ArrayList();
        for (Iterator<UserBean> iterator = users.iterator(); iterator.hasNext(); ) {
            UserBean user = iterator.next();
            if (user.getOther() == 1) {
                delUsers.add(user);
            }
        }
        userList.removeAll(delUsers);
        DataBaseManager.getIstance().updateUsers(new ArrayList(userList), SdkConfig.hostmac);


        //删除安防
        eraseMap = sortByTypeMaps.get("sortSecuritys");
        delList.clear();
        ArrayList<SecurityBean> securitys = new ArrayList(securityList);
        for (Iterator<SecurityBean> iterator = securitys.iterator(); iterator.hasNext(); ) {
            MainBean security = iterator.next();
            if (security.getOther() == 1) {
                delList.add(security);
                if (eraseMap != null) {
                    eraseMap.remove(security.getObjItemId() + "-" + security.getMainType());
                    hasSaveAllMap = true;

                }
                Logger.v("删除多余安防  name:" + security.getName());

            }
        }
        result = securityList.removeAll(delList);
        Logger.v("删除多余安防  size:" + delList.size() + " result:" + result);
        DataBaseManager.getIstance().updateSecuritys(new ArrayList<SecurityBean>(securityList), SdkConfig.hostmac);

        // Each table is saved at most once however many beans changed it. Habit sorts are stored
        // per logged-in user name.
        if (hasSaveAllMap) DataBaseManager.getIstance().saveAllSorts(SdkConfig.hostmac);
        if (isHasSaveUserHabit)
            DataBaseManager.getIstance().saveUserHabitSorts(SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
        if (hasSaveFolderMap) DataBaseManager.getIstance().saveAllMaps(SdkConfig.hostmac);

        // 升级修复场景序列基本信息
        if (VersionUtil.isSupportSceneBasicInfoEdit() && !needUpdateBasicInfoBean.isEmpty()) {
            Collection<MainBean> beanList = needUpdateBasicInfoBean.values();
            PellezaSdk sdk = PellezaSdk.getSharedInstance();
            for (MainBean bean : beanList) {
                if ( bean instanceof SceneBean ) sdk.scene_basic_update((SceneBean) bean);
                else if ( bean instanceof SequenceBean ) sdk.sequence_basic_update((SequenceBean) bean);
            }
            Logger.v("更新 场景序列基本信息  size: %d",needUpdateBasicInfoBean.size());
            needUpdateBasicInfoBean.clear();
        }
    }

    /**
     * Acts only when an equal device is cached, and uses the cached copy's room to find the sort
     * map "room-3". Memory entries are removed at once; the database rows are removed by a
     * background job. The entry in favoriteMaps is kept, but getAllValidFavorites drops it once
     * getDevice stops finding the device.
     */
    public static void deleteDevice(final DeviceBean bean) {
        if (bean == null || bean.getObjItemId() == null) return;
        int index = deviceList.indexOf(bean);
        if (index > -1) {
            DeviceBean bean2 = deviceList.get(index);
            Map<String, Integer> roomMaps = sortInParentMaps.get(bean2.getRoom() + "-3");
            if (roomMaps != null) {
                // This and the next removal use the fixed type suffix "-1" instead of getMainType.
                roomMaps.remove(bean2.getObjItemId() + "-1");
            }

            // The removed folder record is captured here so the background job can still delete
            // the matching map row after the record is gone from memory.
            final DirBean dir = roomFolderMaps.remove(bean2.getObjItemId() + "-1");

            deviceList.remove(bean);
            deviceMap.remove(bean.getObjItemId());
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    if (dir != null)
                        DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, bean.getObjItemId(), dir.getRoomId(), dir.getFolderId());
                    DataBaseManager.getIstance().getTableDevice().delete(SdkConfig.hostmac, bean.getObjItemId());
                    DataBaseManager.getIstance().getTableFavorite().delete(SdkConfig.hostmac, bean.getObjItemId());
                    DataBaseManager.getIstance().deleteBean(SdkConfig.hostmac, bean);
                }
            });
        }
    }

    /**
     * Removes the floor from the list only, with no sort map cleanup, and deletes the row in the
     * background.
     */
    public static void deleteFloor(final FloorBean bean) {
        if (bean == null || bean.getObjItemId() == null) return;
        floorlist.remove(bean);
        postLongRunJob(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableFloor().delete(SdkConfig.hostmac, bean.getObjItemId());
            }
        });
    }

    /**
     * Once the room is out of roomMap, getRoomBeanByDesc returns null for its id, so devices,
     * emitters, motors and favorites still naming it show up in the public lists.
     */
    public static void deleteRoom(final RoomBean bean) {
        if (bean == null || bean.getObjItemId() == null) return;
        roomlist.remove(bean);
        roomMap.remove(bean.getObjItemId());
        postLongRunJob(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableRoom().delete(SdkConfig.hostmac, bean.getObjItemId());
            }
        });
    }

    /**
     * Removes the scene's list and map entries, its folder record and its scene-room entry in
     * memory, then deletes the map row (if there was a record), the scene and its favorite in the
     * background.
     */
    public static void deleteScene(final SceneBean bean) {
        if (bean == null || bean.getObjItemId() == null) return;
        sceneList.remove(bean);
        sceneMap.remove(bean.getObjItemId());
        final DirBean dir = roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
        sceneRoomMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
        postLongRunJob(new Runnable() {
            @Override
            public void run() {
                if (dir != null)
                    DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, bean.getObjItemId(), dir.getRoomId(), dir.getFolderId());
                DataBaseManager.getIstance().deleteScene(bean, SdkConfig.hostmac);
                DataBaseManager.getIstance().getTableFavorite().delete(SdkConfig.hostmac, bean.getObjItemId());
            }
        });
    }

    /**
     * List and table removal only; security beans have no id map or side entries here.
     */
    public static void deleteSecurity(final SecurityBean bean) {
        if (bean == null || bean.getObjItemId() == null) return;
        securityList.remove(bean);
        postLongRunJob(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableSecuriy().delete(SdkConfig.hostmac, bean.getObjItemId());
            }
        });
    }

    /**
     * Same steps as deleteScene, applied to sequences.
     */
    public static void deleteSequence(final SequenceBean bean) {
        if (bean == null || bean.getObjItemId() == null) return;
        sequenceList.remove(bean);
        sequenceMap.remove(bean.getObjItemId());
        final DirBean dir = roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
        sceneRoomMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
        postLongRunJob(new Runnable() {
            @Override
            public void run() {
                if (dir != null)
                    DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, bean.getObjItemId(), dir.getRoomId(), dir.getFolderId());
                DataBaseManager.getIstance().deleteSequence(bean, SdkConfig.hostmac);
                DataBaseManager.getIstance().getTableFavorite().delete(SdkConfig.hostmac, bean.getObjItemId());
            }
        });
    }

    /**
     * List and table removal only.
     */
    public static void deleteTimer(final TimerBean bean) {
        if (bean == null || bean.getObjItemId() == null) return;
        timerList.remove(bean);
        postLongRunJob(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableTimer().delete(SdkConfig.hostmac, bean.getObjItemId());
            }
        });
    }

    /**
     * Users are identified by user name here, not by objItemId; the bean is removed from the list
     * by equals.
     */
    public static void deleteUser(final UserBean bean) {
        if (bean == null || bean.getUserName() == null) return;
        userList.remove(bean);
        postLongRunJob(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTableUser().delete(SdkConfig.hostmac, bean.getUserName());
            }
        });
    }


    /**
     * Looks the device up in the list by equals and returns the cached instance, not the argument.
     */
    public static DeviceBean getDevice(DeviceBean bean) {
        if (bean == null || bean.getObjItemId() == null) return null;
        int index = deviceList.indexOf(bean);
        if (index > -1) return deviceList.get(index);
        else return null;
    }


    /**
     * Tries the key in lower case, then in upper case. A key stored in mixed case, such as "Ab12",
     * is found by neither lookup.
     */
    public static DeviceBean getDevice(String mac) {
        if ( TextUtils.isEmpty(mac) ) return null;
        DeviceBean device = deviceMap.get(mac.toLowerCase());
        return device == null ? deviceMap.get(mac.toUpperCase()) : device;
    }
    //获取可用红外设备
    public static ArrayList<MainBean> getEmitterList() {
        ArrayList<MainBean> infraredList = new ArrayList<>();
        ArrayList<DeviceBean> devices = new ArrayList(deviceList);
        for (Iterator<DeviceBean> iterator = devices.iterator(); iterator.hasNext(); ) {
            DeviceBean bean = iterator.next();
            if (CmdTools.DeviceType.isEmitter(bean.getType())
                    && (VersionUtil.isMoreThanVersion100 || bean.getType() != CmdTools.DeviceType.EMITTER_GENERAL))
                infraredList.add(bean);
        }
        //检查排序
        Map<String, Integer> sortMaps = sortByTypeMaps.get("sortEmitters");
        if (sortMaps != null && sortMaps.size() != 0) {
            for (MainBean bean : infraredList) {
                Integer count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                bean.setSortId(count != null ? count : 0);
            }
        }
        return infraredList;
    }

    /**
     * Keeps emitters in the given room, or, for the public room, emitters whose room does not
     * resolve. The room map "desc-100" then overwrites the sortIds set by getEmitterList, but only
     * when it has entries.
     */
    public static ArrayList<MainBean> getEmitterList(String desc) {
        if (TextUtils.isEmpty(desc)) desc = "PUBLIC_ROOM_ID";
        ArrayList<MainBean> temp = getEmitterList();
        ArrayList<MainBean> infraredList = new ArrayList();
        for (MainBean bean : temp) {
            if (!desc.equals(((DeviceBean) bean).getRoom())
                    && !(desc.equals("PUBLIC_ROOM_ID") && getRoomBeanByDesc(((DeviceBean) bean).getRoom()) == null))
                continue;
            infraredList.add(bean);
        }
        //检查排序
        Map<String, Integer> sortMaps = sortInParentMaps.get(String.format("%s-%d", desc, 100));
        if (sortMaps != null && sortMaps.size() != 0) {
            Integer count;
            for (MainBean bean : infraredList) {
                if ((count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType())) != null)
                    bean.setSortId(count);
                else bean.setSortId(0);
                // With no saved position, a bean that has a create time gets -1.
                if (bean.getSortId() == 0 && bean.getCreateTime() != null) bean.setSortId(-1);
            }
        }
        return infraredList;
    }

    //获取收藏列表
    public static ArrayList<FavoriteBean> getFavoriteList(String roomDesc, boolean isFilter) {
        return getFavoritesInRoom(roomDesc, true, isFilter);
    }

    public static ArrayList<FavoriteBean> getFavoriteList(boolean isFilter) {
        return getAllValidFavorites(true, isFilter);
    }

    /**
     * Unlike most getters, the -1 rule applies even when there is no "sortFloors" map, so every
     * floor with a create time and no position gets -1.
     */
    public static ArrayList<FloorBean> getFloorList() {
        ArrayList<FloorBean> floors = new ArrayList<>(floorlist);

        Map<String, Integer> map = sortByTypeMaps.get("sortFloors");
        for (MainBean floor : floors) {
            int sortId = 0;
            if (map != null && !map.isEmpty()) {
                Integer count = map.get(floor.getObjItemId() + "-" + floor.getMainType());
                if (null != count) sortId = count;
            }
            floor.setSortId(sortId);
            if (floor.getSortId() == 0 && floor.getCreateTime() != null) floor.setSortId(-1);
        }
        return floors;
    }

    /**
     * Searches every room's folder map and returns the first match; the iteration order of the
     * concurrent map decides which one is returned if an id appears in more than one room.
     */
    public static FolderBean getFolder(String folderId) {
        if (null != folderId && !folderId.isEmpty()) {
            for (Map<String, FolderBean> map : folderMaps1.values()) {
                FolderBean bean = map.get(folderId);
                if (bean != null) return bean;
            }
        }
        return null;
    }

    /**
     * An empty room id falls back to the search across all rooms; otherwise only that room's map
     * is checked.
     */
    public static FolderBean getFolder(String roomId, String folderId) {
        if (TextUtils.isEmpty(roomId)) {
            return getFolder(folderId);
        } else {
            FolderBean bean = null;
            if (!TextUtils.isEmpty(folderId)) {
                Map<String, FolderBean> folders = folderMaps1.get(roomId);
                if (folders != null) {
                    bean = folders.get(folderId);
                }
            }
            return bean;
        }
    }


    /**
     * Returns every motor device in list order and sets no sortIds.
     */
    public static ArrayList<MainBean> getMotoList() {
        ArrayList<MainBean> nos = new ArrayList();
        ArrayList<DeviceBean> devices = new ArrayList(deviceList);
        for (Iterator<DeviceBean> iterator = devices.iterator(); iterator.hasNext(); ) {
            DeviceBean bean = iterator.next();
            if (CmdTools.DeviceType.isMotor(bean.getType()))
                nos.add(bean);

        }
        return nos;
    }

    /**
     * Same room rule as getEmitterList(String), with the room map "desc-101". The sortIds are only
     * touched when the room map has entries.
     */
    public static ArrayList<MainBean> getMotoList(String desc) {
        if (TextUtils.isEmpty(desc)) desc = "PUBLIC_ROOM_ID";
        ArrayList<MainBean> temp = getMotoList();
        ArrayList<MainBean> nos = new ArrayList();
        for (MainBean bean : temp) {
            if (!desc.equals(((DeviceBean) bean).getRoom())
                    && !(desc.equals("PUBLIC_ROOM_ID")
                    && getRoomBeanByDesc(((DeviceBean) bean).getRoom()) == null)) continue;
            nos.add(bean);
        }
        if (nos.size() > 0) {
            //检查排序
            Map<String, Integer> sortMaps = sortInParentMaps
                    .get(String.format("%s-%d", desc, 101));
            if (sortMaps != null && sortMaps.size() != 0) {
                Integer count;
                for (MainBean bean : nos) {
                    if ((count = sortMaps
                            .get(bean.getObjItemId() + "-" + bean.getMainType())) != null)
                        bean.setSortId(count);
                    else bean.setSortId(0);
                    if (bean.getSortId() == 0 && bean.getCreateTime() != null)
                        bean.setSortId(-1);
                }
            }
        }
        return nos;
    }

    /**
     * Empty or null ids give null without a map lookup, which the public room rules rely on.
     */
    public static RoomBean getRoomBeanByDesc(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return null;
        }
        return roomMap.get(desc);
    }

    /**
     * When "sortRooms" is missing or empty, rooms keep whatever sortId an earlier call gave them,
     * because the beans are the shared cached instances.
     */
    public static ArrayList<RoomBean> getRoomList() {
        ArrayList<RoomBean> rooms = new ArrayList<>(roomlist);
        //检查排序
        Map<String, Integer> sortMaps = sortByTypeMaps.get("sortRooms");
        if (sortMaps != null && sortMaps.size() != 0) {
            Integer count;
            for (RoomBean bean : rooms) {
                if ((count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType()))
                        != null) bean.setSortId(count);
                else bean.setSortId(0);
                if (bean.getSortId() == 0 && bean.getCreateTime() != null) bean.setSortId(-1);
            }
        }
        return rooms;
    }


    /**
     * An empty floor id gives an empty list. Rooms on the floor take positions from "floorId-7"; a
     * room without one and with a create time gets -1 even when the map is missing.
     */
    public static ArrayList<RoomBean> getRoomList(String floorId) {
        ArrayList<RoomBean> rooms = new ArrayList<>();
        if ( TextUtils.isEmpty(floorId) ) return rooms;
        ArrayList<RoomBean> roomList = new ArrayList<>(roomlist);
        //检查排序
        Map<String, Integer> sortMaps = sortInParentMaps.get(
                floorId + "-7");
        for (RoomBean bean : roomList) {
            if (bean.getFloorId() == null || !bean.getFloorId().equals(floorId))
                continue;
            int sortId = 0;
            if ( sortMaps != null ) {
                Integer count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                if ( count != null ) sortId = count;
            }
            bean.setSortId(sortId);
            if ( bean.getSortId() == 0 && bean.getCreateTime() != null ) bean.setSortId(-1);
            rooms.add(bean);
        }
        return rooms;
    }

    /**
     * Drops rooms with no favorites. Each room calls getFavoritesInRoom, which rebuilds the full
     * valid favorite list, so the cost grows with rooms times favorites.
     */
    public static ArrayList<RoomBean> getRoomListHasFavos(String floorId, boolean isFilter) {
        ArrayList<RoomBean> rooms = getRoomList(floorId);
        for (Iterator<RoomBean> iterator = rooms.iterator(); iterator.hasNext(); ) {
            RoomBean bean = iterator.next();
            if (getFavoritesInRoom(bean.getObjItemId(), false, isFilter).isEmpty())
                iterator.remove();
        }
        return rooms;
    }

    public static ArrayList<RoomBean> getRoomListHasFavos(boolean isFilter) {
        ArrayList<RoomBean> rooms = getRoomList();
        for (Iterator<RoomBean> iterator = rooms.iterator(); iterator.hasNext(); ) {
            RoomBean bean = iterator.next();
            if (getFavoritesInRoom(bean.getObjItemId(), false, isFilter).isEmpty())
                iterator.remove();
        }
        return rooms;
    }

    /**
     * Tries upper case, then lower case, the reverse of getDevice. Without scene-room support it
     * overwrites the cached scene's room id from sceneRoomMaps, which sets it to null when no
     * entry exists.
     */
    public static SceneBean getScene(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            SceneBean bean = sceneMap.get(deviceId.toUpperCase());
            if ( bean == null ) bean = sceneMap.get(deviceId.toLowerCase());
            if ( bean != null ) {
                if (!VersionUtil.isSupportSceneRoom()) {
                    bean.setRoomId(getSceneRoomId(bean));
                }
                return bean;
            } else return null;
        } else {
            return null;
        }
    }

    /**
     * Scenes come first, then sequences. Room ids are filled from sceneRoomMaps when scene-room is
     * unsupported. Positions come from "sortScenesAndSequences", and -1 applies even when that map
     * is missing.
     */
    public static ArrayList<MainBean> getSceneAndSequenceList() {
        ArrayList<MainBean> scenesAndSequences = new ArrayList<>();
        scenesAndSequences.addAll(sceneList);
        scenesAndSequences.addAll(sequenceList);
        if (scenesAndSequences.size() > 0) {
            Map<String, Integer> sortMaps = sortByTypeMaps.get("sortScenesAndSequences");
            for (MainBean bean : scenesAndSequences) {
                // 不支持场景房间时 房间信息从辅助存储取出
                if (!VersionUtil.isSupportSceneRoom()) {
                    String roomId = getSceneRoomId(bean);
                    if ( bean instanceof SceneBean ) {
                        ((SceneBean)bean).setRoomId(roomId);
                    } else if (bean instanceof SequenceBean) {
                        ((SequenceBean)bean).setRoomId(roomId);
                    }
                }
                int sortId = 0;
                if (sortMaps != null) {
                    Integer count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                    if (count != null) sortId = count;
                }
                bean.setSortId(sortId);
                if (bean.getSortId() == 0 && bean.getCreateTime() != null) bean.setSortId(-1);
            }
        }
        return scenesAndSequences;
    }

    /**
     * Positions from "sortScenes"; this list does not apply the -1 rule.
     */
    public static ArrayList<SceneBean> getSceneList() {
        ArrayList<SceneBean> scenes = new ArrayList<>(sceneList);
        if (scenes.size() > 0) {
            //检查排序
            Map<String, Integer> sortMaps = sortByTypeMaps.get("sortScenes");
            if (sortMaps != null && sortMaps.size() != 0) {
                Integer count;
                for (SceneBean bean : scenes) {
                    if ((count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType())) != null)
                        bean.setSortId(count);
                    else bean.setSortId(0);
                }
            }
        }
        return scenes;
    }

    /**
     * The key is "objItemId-mainType", the same form sceneAddToRoom1 writes.
     */
    public static String getSceneRoomId(MainBean bean) {
        return sceneRoomMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
    }

    /**
     * The list itself comes from Utils; this only applies the "sortScenesAndSeqNotInRoom"
     * positions.
     */
    public static ArrayList<MainBean> getScenesAndSequencesNotInRoom() {
        ArrayList<MainBean> scenesAndSeqNotInRoom = Utils.getScenesAndSequencesNotInRoom();
        if (scenesAndSeqNotInRoom != null && scenesAndSeqNotInRoom.size() > 0) {
            //检查排序
            Map<String, Integer> sortMaps = sortByTypeMaps.get("sortScenesAndSeqNotInRoom");
            if (sortMaps != null && sortMaps.size() != 0) {
                Integer count;
                for (MainBean bean : scenesAndSeqNotInRoom) {
                    if ((count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType())) != null)
                        bean.setSortId(count);
                    else bean.setSortId(0);
                }
            }
        }
        return scenesAndSeqNotInRoom;
    }

    /**
     * Linear search with case-insensitive id matching; returns bean.clone() rather than the cached
     * instance, unlike the other single-item getters.
     */
    public static SecurityBean getSecurity(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            ArrayList<SecurityBean> securityBeans = new ArrayList(securityList);
            for (Iterator<SecurityBean> iterator = securityBeans.iterator(); iterator.hasNext(); ) {
                SecurityBean bean = iterator.next();
                if (bean.getObjItemId().equalsIgnoreCase(deviceId)) {
                    return bean.clone();
                }
            }
        }
        return null;
    }

    public static ArrayList<SecurityBean> getSecurityList() {
        ArrayList<SecurityBean> securitys = new ArrayList(securityList);
        if (securitys.size() > 0) {
            //检查排序
            Map<String, Integer> sortMaps = sortByTypeMaps.get("sortSecuritys");
            if (sortMaps != null && sortMaps.size() != 0) {
                Integer count;
                for (SecurityBean bean : securitys) {
                    if ((count = sortMaps
                            .get(bean.getObjItemId() + "-" + bean.getMainType())) != null)
                        bean.setSortId(count);
                    else bean.setSortId(0);
                    if (bean.getSortId() == 0 && bean.getCreateTime() != null)
                        bean.setSortId(-1);
                }
            }
        }
        return securitys;
    }

    /**
     * Returns every sensor device in list order and sets no sortIds.
     */
    public static ArrayList<DeviceBean> getSensorList() {
        ArrayList<DeviceBean> sensorList = new ArrayList();
        ArrayList<DeviceBean> devices = new ArrayList(deviceList);
        for (Iterator<DeviceBean> iterator = devices.iterator(); iterator.hasNext(); ) {
            DeviceBean bean = iterator.next();
            if (CmdTools.DeviceType.isSensor(bean.getType())) {
                sensorList.add(bean);
            }
        }
        return sensorList;
    }

    /**
     * Same lookup and room-id overwrite as getScene, but it tries lower case first.
     */
    public static SequenceBean getSequence(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            SequenceBean bean = sequenceMap.get(deviceId.toLowerCase());
            if (bean == null) bean = sequenceMap.get(deviceId.toUpperCase());
            if (bean != null) {
                if (!VersionUtil.isSupportSceneRoom()) {
                    bean.setRoomId(getSceneRoomId(bean));
                }
                return bean;
            } else return null;
        } else {
            return null;
        }
    }

    /**
     * Positions from "sortSequences"; no -1 rule.
     */
    public static ArrayList<SequenceBean> getSequenceList() {
        ArrayList<SequenceBean> sequences = new ArrayList(sequenceList);
        if (sequences.size() > 0) {
            //检查排序
            Map<String, Integer> sortMaps = sortByTypeMaps.get("sortSequences");
            if (sortMaps != null && sortMaps.size() != 0) {
                Integer count;
                for (SequenceBean bean : sequences) {
                    if ((count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType())
                    ) != null) bean.setSortId(count);
                    else bean.setSortId(0);
                }
            }
        }
        return sequences;
    }

    /**
     * Linear search with a case-sensitive id match; returns the cached instance.
     */
    public static TimerBean getTimer(String timerId) {
        if (!TextUtils.isEmpty(timerId)) {
            ArrayList<TimerBean> timers = new ArrayList(timerList);
            for (Iterator<TimerBean> iterator = timers.iterator(); iterator.hasNext(); ) {
                TimerBean bean = iterator.next();
                if (timerId.equals(bean.getObjItemId())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Positions from "sortTimers", with the -1 rule applied only when that map has entries.
     */
    public static ArrayList<TimerBean> getTimerList() {
        ArrayList<TimerBean> timers = new ArrayList(timerList);
        if (timers.size() > 0) {
            //检查排序
            Map<String, Integer> sortMaps = sortByTypeMaps.get("sortTimers");
            if (sortMaps != null && sortMaps.size() != 0) {
                Integer count;
                for (Iterator<TimerBean> iterator = timers.iterator(); iterator.hasNext(); ) {
                    MainBean bean = iterator.next();
                    if ((count = sortMaps
                            .get(bean.getObjItemId() + "-" + bean.getMainType())) != null)
                        bean.setSortId(count);
                    else
                        bean.setSortId(0);
                    if (bean.getSortId() == 0 && bean.getCreateTime() != null)
                        bean.setSortId(-1);
                }
            }
        }
        return timers;
    }

    /**
     * User sort keys use objItemId and main type, though users are matched by user name elsewhere
     * in this class.
     */
    public static ArrayList<UserBean> getUserList() {
        ArrayList<UserBean> users = new ArrayList(userList);
        //检查排序
        Map<String, Integer> sortMaps = sortByTypeMaps.get("sortUsers");
        if (sortMaps != null && sortMaps.size() != 0) {
            Integer count;
            for (Iterator<UserBean> iterator = users.iterator(); iterator.hasNext(); ) {
                MainBean bean = iterator.next();
                if ((count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType())) != null)
                    bean.setSortId(count);
                else bean.setSortId(0);
                if (bean.getSortId() == 0 && bean.getCreateTime() != null)
                    bean.setSortId(-1);
            }
        }
        return users;
    }

    /**
     * Keeps device types that are configured over Wi-Fi, with positions from "sortWirelessDevice"
     * and no -1 rule.
     */
    public static ArrayList<DeviceBean> getWirelessDeviceList() {
        ArrayList<DeviceBean> wirelessDevices = new ArrayList();
        ArrayList<DeviceBean> devices = new ArrayList(deviceList);
        for (Iterator<DeviceBean> iterator = devices.iterator(); iterator.hasNext(); ) {
            DeviceBean bean = iterator.next();
            if (CmdTools.DeviceType.isWIFIConfigDevice(bean.getType())) {
                wirelessDevices.add(bean);
            }
        }
        //检查排序
        Map<String, Integer> sortMaps = sortByTypeMaps.get("sortWirelessDevice");
        if (sortMaps != null && sortMaps.size() != 0) {
            for (MainBean bean : wirelessDevices) {
                Integer count = sortMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
                bean.setSortId(count != null ? count : 0);
            }
        }
        return wirelessDevices;
    }


    /**
     * Same search rules as getFolder: an empty room searches all rooms, and an empty folder id
     * with a room gives false.
     */
    public static boolean isFolderExist(String desc, String folderId) {
        boolean isExist = false;
        if (TextUtils.isEmpty(desc)) {
            if (getFolder(folderId) != null) isExist = true;
        } else if (!TextUtils.isEmpty(folderId)) {
            Map<String, FolderBean> folders = folderMaps1.get(desc);
            if (folders != null) isExist = folders.containsKey(folderId);
        }
        return isExist;
    }

    /**
     * Loads the sort maps first, then push messages, floors and rooms, which replace their lists.
     * Devices, scenes, sequences, security entries, timers and users are appended to whatever is
     * cached, so clearAllList must run first to avoid duplicates. Returns true when at least one
     * user was loaded.
     */
    public static boolean readDataFromDatabase() {
        long curTime = System.currentTimeMillis();
        DataBaseManager db = DataBaseManager.getIstance();

        DataBaseManager.getIstance().getAllSorts(SdkConfig.hostmac);

        List<PushMsgBean> beans;
        pushMsgBeans.clear();
        beans = DataBaseManager.getIstance().getTablePushMsg().findAll(SdkConfig.hostmac);
        for (PushMsgBean bean : beans) pushMsgBeans.put(bean.getPushId(), bean);

        ArrayList<FloorBean> floors = db.getTableFloor().queryAllFloors(SdkConfig.hostmac);
        floorlist.clear();
        if (floors.size() > 0) floorlist.addAll(floors);
        Logger.v("database floorsize:" + floorlist.size());

        ArrayList<RoomBean> rooms = db.getTableRoom().queryAllRooms(SdkConfig.hostmac);
        roomlist.clear();
        if (rooms.size() > 0) roomlist.addAll(rooms);
        // roomMap is not cleared here; it is only filled, so ids from before the call stay until
        // they are overwritten.
        for (RoomBean bean : roomlist) {
            roomMap.put(bean.getObjItemId(), bean);
        }
        Logger.v("database roomsize:" + roomlist.size());


        ArrayList<DeviceBean> devices = db.getTableDevice().queryAll(null, SdkConfig.hostmac);
        deviceList.addAll(devices);
        for (DeviceBean bean : devices) {
            deviceMap.put(bean.getObjItemId(), bean);
        }
        Logger.v("database deviceList:" + deviceList.size());
        ArrayList<SceneBean> scenes = db.getTableScene().getAllScenes(SdkConfig.hostmac);
        sceneList.addAll(scenes);
        for (SceneBean bean : scenes) {
            sceneMap.put(bean.getObjItemId(), bean);
        }
        Logger.v("database sceneList:" + sceneList.size());
        ArrayList<SequenceBean> sequences = db.getTableScene().getAllSequences(SdkConfig.hostmac);
        sequenceList.addAll(sequences);
        for (SequenceBean bean : sequences) {
            sequenceMap.put(bean.getObjItemId(), bean);
        }
        Logger.v("database sequenceList:" + sequenceList.size());

        ArrayList<SecurityBean> securitys = db.getTableSecuriy().queryAll(SdkConfig.hostmac);
        securityList.addAll(securitys);
        Logger.v("database securityList:" + securityList.size());

        ArrayList<TimerBean> timers = db.getTableTimer().queryAll(SdkConfig.hostmac);
        timerList.addAll(timers);
        Logger.v("database timerlist:" + timers.size());

        ArrayList<UserBean> users = db.getTableUser().queryAll(SdkConfig.hostmac);
        userList.addAll(users);
        Logger.v("database userlist:" + users.size());
        Logger.v("数据库读取所费时间：" + (System.currentTimeMillis() - curTime));

        return !userList.isEmpty();
    }


    /**
     * Records the scene's room under "objItemId-mainType". When the room is new or changed, the
     * folder record is removed and returned so the caller can delete its row. Example: previous
     * room R1 and new room R2 returns the R1 record; the same room returns null. An empty room id
     * changes nothing and returns null.
     */
    public static DirBean sceneAddToRoom1(MainBean bean, String roomId) {
        if (TextUtils.isEmpty(roomId)) return null;
        String key = String.format("%s-%d", bean.getObjItemId(), bean.getMainType());
        String first = sceneRoomMaps.put(key, roomId);
        if (!roomId.equals(first)) {
            return roomFolderMaps.remove(key);
        } else return null;
    }

    /**
     * Merges an incoming device with the cached one: learned IR keys, button groups, gateway data,
     * movie items, background music id, parameter and create time carry over, then the new bean
     * takes the old one's place in list and map. A new device goes to the front and is filed in a
     * folder whatever its origin. Nothing here writes to the database.
     */
    public static void updateDevice(DeviceBean bean) {
        if (bean == null || bean.getObjItemId() == null) return;
        DeviceBean oldBean = null;
        int index = deviceList.indexOf(bean);
        if (index > -1) {
            oldBean = deviceList.get(index);
            // A move between two non-empty rooms drops a folder record that points elsewhere and
            // backs up the user folder data right away.
            if (!TextUtils.isEmpty(oldBean.getRoom()) && !TextUtils.isEmpty(bean.getRoom())
                    && !oldBean.getRoom().equals(bean.getRoom())) {
                String beanHashKey = Utils.getBeanHashKey(bean);
                DirBean dir = roomFolderMaps.get(beanHashKey);
                if (dir != null && !bean.getRoom().equals(dir.getRoomId())) {
                    roomFolderMaps.remove(beanHashKey);
                    BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac,
                            PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
                }
            }
        }

        // Passing the cached instance itself leaves nothing to merge, so it returns before any
        // field copying.
        if ( oldBean == bean ) return;
        if (oldBean != null) {
            //更新红外学习按键
            if (bean.getLearnKeyName() != null) {
                ArrayList<String> names = oldBean.getLearnKeyName();
                if (names != null && names.size() > 0) {
                    ArrayList<String> newNames = bean.getLearnKeyName();
                    ArrayList<Integer> newValue = bean.getLearnKeyValue();
                    int name_index;
                    // New key names missing from the old list are appended, each with the value at
                    // the same index if one exists. Example: old [A,B] with [1,2], new [B,C] with
                    // [5,6] gives [A,B,C] with [1,2,6]; B keeps its old value.
                    for (int i = 0; i < newNames.size(); i++) {
                        String name = newNames.get(i);
                        boolean result = false;
                        for (int j = 0; j < names.size(); j++) {
                            if (name.equals(names.get(j))) {
                                result = true;
                                break;
                            }
                        }
                        if (!result) {
                            oldBean.getLearnKeyName().add(name);
                            if ((name_index = i) < newValue.size()) {
                                int valueIndex = newValue.get(name_index);
                                oldBean.getLearnKeyValue().add(valueIndex);
                            }
                        }
                    }
                    // When the old name list is null or empty, this block is skipped and the bean
                    // keeps its own key lists.
                    bean.setLearnKeyName(oldBean.getLearnKeyName());
                    bean.setLearnKeyValue(oldBean.getLearnKeyValue());
                }
            } else {
                bean.setLearnKeyName(oldBean.getLearnKeyName());
                bean.setLearnKeyValue(oldBean.getLearnKeyValue());
            }

            //更新设备按钮
            ArrayList<DeviceBtnListBean> btnGroupList = bean.getBtnGroupList();
            if (btnGroupList != null && btnGroupList.size() != 0) {
                ArrayList<DeviceBtnListBean> oldList = oldBean.getBtnGroupList();
                //命令相同则替换oldlist中的元素，否则添加到oldlist
                if (oldList != null && oldList.size() > 0) {
                    DeviceBtnListBean btnListBean;
                    boolean exist;
                    for (int i = 0; i < btnGroupList.size(); i++) {
                        btnListBean = btnGroupList.get(i);
                        exist = false;
                        for (int j = 0; j < oldList.size(); j++) {
                            // Button groups are matched by command: a match replaces the old entry
                            // in place and a new command is appended. The merged old list becomes
                            // the bean's list.
                            if (btnListBean.getCmd().equals(oldList.get(j).getCmd())) {
                                oldList.set(j, btnListBean);
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            oldList.add(btnListBean);
                        }
                    }
                    bean.setBtnGroupList(oldList);
                }
            } else if (oldBean.getBtnGroupList() != null) {
                //oldbean.list添加到bean.list
                if (btnGroupList == null) bean.setBtnGroupList(new ArrayList<>(oldBean.getBtnGroupList()));
                else btnGroupList.addAll(oldBean.getBtnGroupList());
            }

            if (bean.getNetwayMac() == null) {
                bean.setNetwayMac(oldBean.getNetwayMac());
            }
            // The channel always comes from the cached device, while the MAC, music id and
            // parameter are only taken when the incoming value is null.
            bean.setNetwayChannel(oldBean.getNetwayChannel());
            if (oldBean.getMovieItems() != null && oldBean.getMovieItems().size() > 0) {
                bean.setMovieItemList(oldBean.getMovieItems());
            }
            if (bean.getBackMusicUdn() == null) {
                bean.setBackMusicUdn(oldBean.getBackMusicUdn());
            }
            if (bean.getParameter() == null) {
                bean.setParameter(oldBean.getParameter(), false);
            }
            bean.setCreateTime(TextUtils.isEmpty(oldBean.getCreateTime()) ? Utils.getCurTimeString() : oldBean.getCreateTime());
            // The index found at the top is still used here, so the list must not change between
            // lookup and set.
            deviceList.set(index, bean);
        } else {
            bean.setCreateTime(Utils.getCurTimeString());
            deviceList.addFirst(bean);
            addBeanToFolder(bean);
        }
        deviceMap.put(bean.getObjItemId(), bean);
    }

    /**
     * Replaces or inserts the floor and keeps the cached create time. Floors are not put into
     * floorMap here.
     */
    public static void updateFloor(final FloorBean bean, int from) {
        if (bean == null || bean.getObjItemId() == null) return;
        int index = floorlist.indexOf(bean);
        if (index > -1) {
            FloorBean bean2 = floorlist.get(index);
            bean.setCreateTime(TextUtils.isEmpty(bean2.getCreateTime()) ? Utils.getCurTimeString() : bean2.getCreateTime());
            floorlist.set(index, bean);
        } else {
            bean.setCreateTime(Utils.getCurTimeString());
            floorlist.addFirst(bean);
        }
        if (from != LIST_LOAD)
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateFloor(SdkConfig.hostmac, bean);
                }
            });
    }

    /**
     * Full mode, so a folder whose room changed is also removed from its old room's map.
     */
    public static boolean updateFolder(FolderBean folder) {
        return updateFolder(folder, true);
    }


    /**
     * Stores the folder under the room key Utils.getFolderMapKey gives. In full mode it first
     * removes the folder from a different old room found through getFolder. Returns true only when
     * that old-room removal happened. Example: moving "T_R1" from R1 to R2 removes it from R1,
     * stores it under R2 and returns true.
     */
    public static boolean updateFolder(FolderBean folder, boolean isFull) {
        boolean result = false;
        if (folder != null) {
            String desc = Utils.getFolderMapKey(folder);
            if (isFull) {
                String oldDesc = Utils.getFolderMapKey(getFolder(folder.getObjItemId()));
                if (!TextUtils.isEmpty(oldDesc) && !desc.equals(oldDesc)) {
                    Map<String, FolderBean> folders = folderMaps1.get(oldDesc);
                    if (folders != null) {
                        folders.remove(folder.getObjItemId());
                        result = true;
                    }
                }
            }
            // An empty room key means the folder is not stored anywhere.
            if (!TextUtils.isEmpty(desc)) {
                Map<String, FolderBean> folders = folderMaps1.get(desc);
                if (folders == null) {
                    folders = new ConcurrentHashMap<>();
                    folderMaps1.put(desc, folders);
                }
                folders.put(folder.getObjItemId(), folder);
            }
        }
        return result;
    }

    /**
     * LIST_LOAD replaces the cached room with the incoming bean. Other origins copy floor, name
     * and pic into the cached room, which stays in the list. roomMap then maps the id to the
     * incoming bean in either case.
     */
    public static void updateRoom(final RoomBean bean, int from) {
        if (bean == null || bean.getObjItemId() == null) return;
        int index = roomlist.indexOf(bean);
        if (index > -1) {
            RoomBean bean2 = roomlist.get(index);
            if (from == LIST_LOAD) {
                bean.setCreateTime(TextUtils.isEmpty(bean2.getCreateTime()) ? Utils.getCurTimeString() : bean2.getCreateTime());
                roomlist.set(index, bean);
            } else {
                bean2.setFloorId(bean.getFloorId());
                bean2.setName(bean.getName());
                bean2.setPic(bean.getPic());
                if (TextUtils.isEmpty(bean2.getCreateTime())) bean2.setCreateTime(Utils.getCurTimeString());
            }
        } else {
            bean.setCreateTime(Utils.getCurTimeString());
            roomlist.addFirst(bean);
        }
        roomMap.put(bean.getObjItemId(), bean);

        if (from != LIST_LOAD)
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateRoom(SdkConfig.hostmac, bean);
                }
            });
    }

    /**
     * Replaces or inserts a scene. It keeps the cached create time and click count, and for
     * UPDATE_BASIC also the cached step list. With scene-room support, a room change drops a
     * folder record that points elsewhere along with its row. During LIST_LOAD, a leftover
     * sceneRoomMaps entry is removed, and a scene that came back without a room is queued for
     * repair by clearSurplusData. Without support, a new scene can take its room from
     * tempMainBean.
     */
    public static void updateScene(final SceneBean bean, int from) {
        if (bean == null || bean.getObjItemId() == null) return;
        int index = sceneList.indexOf(bean);
        if (index > -1) {
            SceneBean bean2 = sceneList.get(index);
            bean.setCreateTime(TextUtils.isEmpty(bean2.getCreateTime()) ? Utils.getCurTimeString() : bean2.getCreateTime());
            bean.setClickNum(bean2.getClickNum());
            if ( from == UPDATE_BASIC ) bean.setBeanList(bean2.getBeanList());
            sceneList.set(index, bean);
            if (VersionUtil.isSupportSceneRoom()) {
                // Runs only when the new room id is non-empty and differs from the cached one, so
                // a scene losing its room keeps its folder record.
                if (!TextUtils.isEmpty(bean.getRoomId()) && !bean.getRoomId().equals(bean2.getRoomId())) {
                    String beanHashKey = Utils.getBeanHashKey(bean);
                    DirBean dir = roomFolderMaps.get(beanHashKey);
                    if (dir != null && !bean.getRoomId().equals(dir.getRoomId())) {
                        roomFolderMaps.remove(beanHashKey);
                        DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, bean.getObjItemId(), dir.getRoomId(), dir.getFolderId(), bean.getMainType());
                        BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
                    }
                }
                if ( from == LIST_LOAD ) {
                    String desc = String.format("%s-%d", bean.getObjItemId(), bean.getMainType());
                    // A non-empty entry shows the room was stored locally before scene-room
                    // support; the entry is retired now that the scene carries its own room.
                    if ( !TextUtils.isEmpty(sceneRoomMaps.get(desc)) ) {
                        if (TextUtils.isEmpty(bean.getRoomId())) {
                            needUpdateBasicInfoBean.put(desc , bean);
                        }
                        sceneRoomMaps.remove(desc);
                    }
                }
            }
        } else {
            // The new scene is matched to the pending tempMainBean by name and pic, since it has
            // just arrived and cannot be matched by id.
            if (!VersionUtil.isSupportSceneRoom()) {
                // 不支持场景房间时 房间信息从辅助存储取出
                if (tempMainBean != null && tempMainBean instanceof SceneBean &&
                        tempMainBean.getName().equals(bean.getName())
                        && DataSet.tempMainBean.getPic() == bean.getPic()) {
                    SceneBean tempSceneBean = (SceneBean) tempMainBean;
                    if (!TextUtils.isEmpty(tempSceneBean.getRoomId())) {
                        bean.setRoomId(tempSceneBean.getRoomId());
                        // Writes the room in sceneRoomMaps, then backs up the scene room data;
                        // false marks a scene rather than a sequence.
                        sceneAddToRoom1(bean, tempSceneBean.getRoomId()); // 添加场景到指定房间
                        BackupUtils.saveUserSceneRoomInfo(PellezaSdk.getSharedInstance().getAppContext(),
                                SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName(), false);
                        // 数据库插入场景房间信息
                        if ( SdkConfig.hostmac!= null ) {
                            DataBaseManager.getIstance().getTableMap().insertSceneMap(SdkConfig.hostmac, bean, tempSceneBean.getRoomId());
                        }
                        tempMainBean = null;
                    }
                }
            }

            bean.setCreateTime(Utils.getCurTimeString());
            sceneList.addFirst(bean);
            // New scenes from a list load are not filed in folders; clearSurplusData and later
            // updates handle folder records.
            if ( from != LIST_LOAD ) addBeanToFolder(bean);
        }
        sceneMap.put(bean.getObjItemId(), bean);

        if (from != LIST_LOAD)
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateSceneOrSequence(SdkConfig.hostmac, bean);
                }
            });
    }

    /**
     * Replaces or inserts a security entry and keeps the cached create time; it has no map or
     * folder handling.
     */
    public static void updateSecurity(final SecurityBean bean, int from) {
        if (bean == null || bean.getObjItemId() == null) return;
        int index = securityList.indexOf(bean);
        if (index > -1) {
            SecurityBean bean2 = securityList.get(index);
            bean.setCreateTime(TextUtils.isEmpty(bean2.getCreateTime()) ? Utils.getCurTimeString() : bean2.getCreateTime());
            securityList.set(index, bean);
        } else {
            bean.setCreateTime(Utils.getCurTimeString());
            securityList.addFirst(bean);
        }
        if (from != LIST_LOAD)
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateSecurity(SdkConfig.hostmac, bean);
                }
            });
    }

    /**
     * Mirrors updateScene for sequences: UPDATE_BASIC keeps the cached item list, and the backup
     * call passes true to mark a sequence.
     */
    public static void updateSequence(final SequenceBean bean, int from) {
        if (bean == null || bean.getObjItemId() == null) return;
        int index = sequenceList.indexOf(bean);
        if (index > -1) {
            SequenceBean bean2 = sequenceList.get(index);
            bean.setCreateTime(TextUtils.isEmpty(bean2.getCreateTime()) ? Utils.getCurTimeString() : bean2.getCreateTime());
            bean.setClickNum(bean2.getClickNum());
            if ( from == UPDATE_BASIC) bean.setItemList(bean2.getItemList());
            sequenceList.set(index, bean);
            if (VersionUtil.isSupportSceneRoom()) {
                if (!TextUtils.isEmpty(bean.getRoomId()) && !bean.getRoomId().equals(bean2.getRoomId())) {
                    String beanHashKey = Utils.getBeanHashKey(bean);
                    DirBean dir = roomFolderMaps.get(beanHashKey);
                    if (dir != null && !bean.getRoomId().equals(dir.getRoomId())) {
                        roomFolderMaps.remove(beanHashKey);
                        DataBaseManager.getIstance().getTableMap().delete(SdkConfig.hostmac, bean.getObjItemId(), dir.getRoomId(), dir.getFolderId(), bean.getMainType());
                        BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
                    }
                }
                if ( from == LIST_LOAD ) {
                    String desc = String.format("%s-%d", bean.getObjItemId(), bean.getMainType());
                    if (!TextUtils.isEmpty(sceneRoomMaps.get(desc))) {
                        if (TextUtils.isEmpty(bean.getRoomId())) {
                            needUpdateBasicInfoBean.put(desc, bean);
                        }
                        sceneRoomMaps.remove(desc);
                    }
                }
            }
        } else {
            if (!VersionUtil.isSupportSceneRoom()) {
                // 不支持场景房间时 添加序列到房间
                if (tempMainBean != null && tempMainBean instanceof SequenceBean &&
                        tempMainBean.getName().equals(bean.getName())
                        && DataSet.tempMainBean.getPic() == bean.getPic()) {
                    SequenceBean tempSequenceBean = (SequenceBean) DataSet.tempMainBean;
                    if (!TextUtils.isEmpty(tempSequenceBean.getRoomId())) {
                        bean.setRoomId(tempSequenceBean.getRoomId());
                        sceneAddToRoom1(bean, tempSequenceBean.getRoomId()); // 添加序列到指定房间
                        BackupUtils.saveUserSceneRoomInfo(PellezaSdk.getSharedInstance().getAppContext(),
                                SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName(), true);
                        // 数据库插入序列房间信息
                        if ( SdkConfig.hostmac!= null ) {
                            DataBaseManager.getIstance().getTableMap().insertSceneMap(SdkConfig.hostmac, bean, tempSequenceBean.getRoomId());
                        }
                        tempMainBean = null;
                    }
                }
            }

            bean.setCreateTime(Utils.getCurTimeString());
            sequenceList.addFirst(bean);
            if ( from != LIST_LOAD ) addBeanToFolder(bean);
        }
        sequenceMap.put(bean.getObjItemId(), bean);

        if (from != LIST_LOAD)
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateSceneOrSequence(SdkConfig.hostmac, bean);
                }
            });
    }

    /**
     * Unlike the other update methods, this sets no create time, so timers keep whatever the
     * incoming bean carries.
     */
    public static void updateTimer(final TimerBean bean, int from) {
        if (bean == null || bean.getObjItemId() == null) return;
        int index = timerList.indexOf(bean);
        if (index > -1) {
            timerList.set(index, bean);
        } else {
            timerList.addFirst(bean);
        }
        if (from != LIST_LOAD)
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateTimer(SdkConfig.hostmac, bean);
                }
            });
    }

    /**
     * Users are required to have a user name rather than an objItemId. A replacement keeps the
     * cached create time.
     */
    public static void updateUser(final UserBean bean, int from) {
        if (bean == null || bean.getUserName() == null) return;
        int index = userList.indexOf(bean);
        if (index > -1) {
            UserBean bean2 = userList.get(index);
            bean.setCreateTime(TextUtils.isEmpty(bean2.getCreateTime()) ? Utils.getCurTimeString() : bean2.getCreateTime());
            userList.set(index, bean);
        } else {
            bean.setCreateTime(Utils.getCurTimeString());
            // In all three branches a new user ends up at index 0, whether it is "admin" or not.
            if (bean.getUserName().equals("admin")) {
                userList.addFirst(bean);
            } else if (userList.size() > 0) {
                userList.add(0, bean);
            } else {
                userList.add(bean);
            }
        }
        if (from != LIST_LOAD)
            postLongRunJob(new Runnable() {
                @Override
                public void run() {
                    DataBaseManager.getIstance().updateUser(SdkConfig.hostmac, bean);
                }
            });
    }

}
