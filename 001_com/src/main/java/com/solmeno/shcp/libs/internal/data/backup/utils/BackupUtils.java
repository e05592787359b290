/*
 * Builds per-user backup records from the shared DataSet maps and the local IP camera table, and
 * packs or restores the user's data folder as a Base64 zip. Each save method reads a DataSet map
 * whose keys have the form id-type. It splits those keys, converts the numeric type through
 * getDataType, and hands a DataBase subclass to saveDataBase, which calls its toFile with the same
 * context, host and user. getCustomerDataDir fixes the folder that getUserConfigFileContent zips
 * and that useUserConfigFileContent clears and refills, after which DataSetUtils.useUserConfigFile
 * reloads the configuration. Methods taking a context do nothing, or return null, "" or false,
 * when the context is null or the host or user name is empty.
 */
package com.solmeno.shcp.libs.internal.data.backup.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.DataSetUtils;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.AutomationSort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.DataBase;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.Favorite;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.FloorRoomSort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.Floorsort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.Folder;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.FolderControlSelfSort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.IpCamera;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.RoomControlFreqSort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.RoomControlRecentSort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.RoomControlSelfSort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.Roomsort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.SceneRoom;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.SceneSort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.SequenceRoom;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.Timersort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.UserSort;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.FileUtils;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.internal.util.ZipUtils;
import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds no state of its own; every method is static, and the save methods read the shared static
 * maps in DataSet, so what gets saved is whatever those maps hold at call time.
 */
public class BackupUtils {

    /**
     * Builds <cache>/customerdata/<hostmac>/<userName>, preferring the external cache directory
     * and creating missing folders. Returns the absolute path, or null when an argument is
     * unusable or the folder can neither be found nor created. For host "h1" and user "u1" the
     * result ends in customerdata/h1/u1.
     */
    public static String getCustomerDataDir(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            // getExternalCacheDir is called twice; when it returns null, this first attempt
            // already uses the internal cache directory.
            String cacheDir = new StringBuilder((context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir()).getAbsolutePath())
                    .append(File.separatorChar)
                    .append("customerdata")
                    .append(File.separatorChar)
                    .append(hostmac)
                    .append(File.separatorChar)
                    .append(userName)
                    .toString();
            File dirFile = new File(cacheDir);
            // A folder that already exists counts as success, and mkdirs is only tried when it is
            // missing, because mkdirs returns false for an existing folder.
            boolean success = dirFile.exists();
            if (!success) {
                success = dirFile.mkdirs();
            }
            // Falls back to the internal cache directory with the same sub-path; when the first
            // attempt already used the internal cache, this repeats the same path.
            if (!success) {
                cacheDir = new StringBuilder(context.getCacheDir().getAbsolutePath())
                        .append(File.separatorChar)
                        .append("customerdata")
                        .append(File.separatorChar)
                        .append(hostmac)
                        .append(File.separatorChar)
                        .append(userName)
                        .toString();
                dirFile = new File(cacheDir);
                success = dirFile.exists();
                if (!success) {
                    success = dirFile.mkdirs();
                }
            }
            if (success) {
                return dirFile.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * Forwards to DataBase.toFile only when every argument is present; how the record is written
     * is left to its toFile.
     */
    public static void saveDataBase(Context context, String hostmac, String userName, DataBase dataBase) {
        if (dataBase != null && context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            dataBase.toFile(context, hostmac, userName);
        }
    }

    /**
     * Turns the position map stored in DataSet.sortByTypeMaps under sortOrder into one DataBase
     * record and saves it, where each map key is id-type and each value a position. A sortOrder
     * with no map, or one not among the nine named in the second switch such as "sortFavos", saves
     * nothing.
     */
    public static void saveSortOrder(Context context, String hostmac, String userName, String sortOrder) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            Map<String, Integer> sortMap = DataSet.sortByTypeMaps.get(sortOrder);
            if (sortMap != null) {
                DataBase dataBase = null;
                List<DataBase.DataInfo> mList = new ArrayList<>();
                Set<Map.Entry<String, Integer>> entries = sortMap.entrySet();
                for (Map.Entry<String, Integer> entry : entries) {
                    String key = entry.getKey();
                    // Keys are split on '-': ids[0] is the item id and ids[1] the numeric type. A
                    // key without '-' gives a one-element array, so ids[1] throws inside the try
                    // and the type stays 0.
                    String[] ids = key.split("-");
                    Integer value = entry.getValue();
                    Integer typeValue = 0;
                    try {
                        // Parse failures are swallowed, leaving the type at 0, which
                        // getDataType(int) turns into Unknow.
                        typeValue = Integer.valueOf(ids[1]);
                    } catch (Exception e) {

                    }
                    DataBase.DataInfo dataInfo;
                    // Only the scene and sequence orders keep the type, as a SceneSortInfo; for
                    // example key "s7-4" at position 3 becomes id s7, the value of
                    // DataType.Sequence, and sort 3. Other orders keep just the id and position.
                    switch (sortOrder) {
                        case "sortScenesAndSequences":
                        case "sortScenes":
                        case "sortSequences":
                        case "sortScenesAndSeqNotInRoom":
                            dataInfo = new SceneSort.SceneSortInfo(ids[0], getDataType(typeValue.intValue()).getValue(), value.intValue());
                            break;
                        default:
                            dataInfo = new DataBase.DataInfo(ids[0], value.intValue());
                            break;
                    }
                    mList.add(dataInfo);
                }
                // This case list must match the first switch: the scene branch copies into a
                // SceneSortInfo array, which works because each element was built as
                // SceneSortInfo; a plain DataInfo there would raise ArrayStoreException.
                switch (sortOrder) {
                    case "sortFloors":
                        dataBase = new Floorsort();
                        ((Floorsort) dataBase).setFloor(mList.toArray(new DataBase.DataInfo[0]));
                        break;
                    case "sortTimers":
                        dataBase = new Timersort();
                        ((Timersort) dataBase).setTimer(mList.toArray(new DataBase.DataInfo[0]));
                        break;
                    case "sortSecuritys":
                        dataBase = new AutomationSort();
                        ((AutomationSort) dataBase).setAutomation(mList.toArray(new DataBase.DataInfo[0]));
                        break;
                    case "sortRooms":
                        dataBase = new Roomsort();
                        ((Roomsort) dataBase).setRoom(mList.toArray(new DataBase.DataInfo[0]));
                        break;
                    case "sortUsers":
                        dataBase = new UserSort();
                        ((UserSort) dataBase).setUser(mList.toArray(new DataBase.DataInfo[0]));
                        break;
                    case "sortScenesAndSequences":
                    case "sortScenes":
                    case "sortSequences":
                    case "sortScenesAndSeqNotInRoom":
                        dataBase = new SceneSort();
                        ((SceneSort) dataBase).setScene(mList.toArray(new SceneSort.SceneSortInfo[0]));
                        break;
                }
                if (dataBase != null) {
                    saveDataBase(context, hostmac, userName, dataBase);
                }
            }
        }
    }

    /**
     * Deletes the direct children of the user's data folder. File.delete cannot remove a non-empty
     * subfolder, so the filled backup subfolder used by useUserConfigFileContent survives this
     * call.
     */
    public static void clearCustomerDataDir(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            // getCustomerDataDir creates the folder when it is missing, so a clear can leave an
            // empty folder behind; null means no folder could be made.
            String customerDataDir = getCustomerDataDir(context, hostmac, userName);
            if (customerDataDir == null) {
                return;
            }
            File rootDir = new File(customerDataDir);
            if (rootDir.exists() && rootDir.isDirectory()) {
                File[] files = rootDir.listFiles();
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    // Maps the data type by its declaration position to the stored numeric type
    public static int getDataType(DataBase.DataType dataType) {
        // Ordinals 0 to 3 give 1, 2, 4 and 11, the same codes getDataType(int) turns into named
        // types; any later constant falls back to 1.
        switch (dataType.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 11;
            default:
                return 1;
        }
    }

    /**
     * Reads the type part of id-type keys: 1 and 6 both give Device, 2 gives Scene, 4 Sequence and
     * 11 Folder. Any other code, including the 0 left by a failed parse, gives Unknow.
     */
    public static DataBase.DataType getDataType(int dataType) {
        switch (dataType) {
            case 1:
            case 6:
                return DataBase.DataType.Device;
            case 2:
                return DataBase.DataType.Scene;
            case 4:
                return DataBase.DataType.Sequence;
            case 11:
                return DataBase.DataType.Folder;
            default:
                return DataBase.DataType.Unknow;
        }
    }

    /**
     * Reads back the camera codes written by saveUserIpCameraInfo: 1 to 4 name a camera type and
     * any other code falls back to HIKVISION. This mirrors the saving side, where an unknown
     * ordinal is saved as 1.
     */
    public static IpCameraBean.CameraType getIpCameraType(int cameraType) {
        switch (cameraType) {
            case 1:
                return IpCameraBean.CameraType.HIKVISION;
            case 2:
                return IpCameraBean.CameraType.DAHUA;
            case 3:
                return IpCameraBean.CameraType.BEWARD;
            case 4:
                return IpCameraBean.CameraType.BEWARD_VOICE;
            default:
                return IpCameraBean.CameraType.HIKVISION;
        }
    }

    /**
     * Like the other one-line wrappers here, this only picks the DataSet sort-order key that
     * saveSortOrder looks up.
     */
    public static void saveUserAccountOrderInfo(Context context, String hostmac, String username) {
        saveSortOrder(context, hostmac, username, "sortUsers");
    }

    public static void saveUserAutomationOrderInfo(Context context, String hostmac, String username) {
        saveSortOrder(context, hostmac, username, "sortSecuritys");
    }

    /**
     * Saves every favorite key in DataSet.favoriteMaps with a position. Positions come from the
     * sortFavos map merged with each per-parent map whose key passes Utils.isKeyMatchTailNumber
     * with 103, and a favorite with no known position gets 0.
     */
    public static void saveUserFavoiteInfo(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            Set<String> favoSet = DataSet.favoriteMaps.keySet();
            Map<String, Integer> favomap = DataSet.sortByTypeMaps.get("sortFavos");
            // With no sortFavos map, an empty map is used, so positions can still come from the
            // parent maps.
            if (favomap == null) {
                favomap = new ConcurrentHashMap<>();
            }
            Set<Map.Entry<String, Map<String, Integer>>> sortinparent = DataSet.sortInParentMaps.entrySet();
            Iterator<Map.Entry<String, Map<String, Integer>>> iterator = sortinparent.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Map<String, Integer>> next = iterator.next();
                String key = next.getKey();
                // putAll runs in iteration order, so when two matching parent maps hold the same
                // item key, the later one's position wins over earlier maps and over sortFavos.
                if (Utils.isKeyMatchTailNumber(key, 103)) {
                    favomap.putAll(next.getValue());
                }
            }
            Favorite favorite = new Favorite();
            // Keyed by the full favorite key, so each favorite yields one record; values() of a
            // HashMap has no defined order, so records are not written in position order.
            Map<String, Favorite.FavoriteInfo> mapfavos = new HashMap<>();
            for (String favo : favoSet) {
                String[] ids = favo.split("-");
                Integer typeValue = 0;
                try {
                    typeValue = Integer.valueOf(ids[1]);
                } catch (Exception e) {

                }
                Integer positions = favomap.get(favo);
                if (positions == null) {
                    positions = 0;
                }
                // For example, favorite key "d3-1" with position 5 becomes id d3, the value of
                // DataType.Device, and position 5.
                Favorite.FavoriteInfo info = new Favorite.FavoriteInfo(ids[0], getDataType(typeValue.intValue()).getValue(), positions.intValue());
                mapfavos.put(favo, info);
            }
            Favorite.FavoriteInfo[] array = mapfavos.values().toArray(new Favorite.FavoriteInfo[0]);
            favorite.setFavorite(array);
            saveDataBase(context, hostmac, userName, favorite);
        }
    }

    /**
     * Writes one FloorRoomSort entry per sortInParentMaps key passing Utils.isKeyMatchTailNumber
     * with 7. The floor id is that key's text before the first '-', and the rooms are the child
     * keys of its map with their positions.
     */
    public static void saveUserFloorInDataOrderInfo(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            Set<String> keySet = DataSet.sortInParentMaps.keySet();
            FloorRoomSort floorRoomSort = new FloorRoomSort();
            List<FloorRoomSort.FloorRoomSortInfo> mList = new ArrayList<>();
            for (String key : keySet) {
                if (!TextUtils.isEmpty(key)) {
                    if (Utils.isKeyMatchTailNumber(key, 7)) {
                        Map<String, Integer> lastUseMap = DataSet.sortInParentMaps.get(key);
                        if (lastUseMap != null) {
                            FloorRoomSort.FloorRoomSortInfo sortInfo = new FloorRoomSort.FloorRoomSortInfo();
                            mList.add(sortInfo);
                            // Only the part before the first '-' is kept, so a key such as "f2-7"
                            // yields floor id f2.
                            sortInfo.setFloorId(key.substring(0, key.indexOf("-")));
                            List<DataBase.DataInfo> floorRoomSortInfos = new ArrayList<>();
                            Set<Map.Entry<String, Integer>> entries = lastUseMap.entrySet();
                            for (Map.Entry<String, Integer> entry : entries) {
                                String entryKey = entry.getKey();
                                // Child keys keep only their id part, so the type after '-' is
                                // dropped, and a null position is stored as 0.
                                String[] ids = entryKey.split("-");
                                Integer sort = entry.getValue();
                                sort = sort == null ? 0 : sort;
                                DataBase.DataInfo dataInfo = new DataBase.DataInfo(ids[0], sort.intValue());
                                floorRoomSortInfos.add(dataInfo);
                            }
                            sortInfo.setRoom(floorRoomSortInfos.toArray(new DataBase.DataInfo[0]));
                        }
                    }
                }
            }
            // Even when no key matches, a record with an empty floor array is saved.
            floorRoomSort.setFloor(mList.toArray(new FloorRoomSort.FloorRoomSortInfo[0]));
            saveDataBase(context, hostmac, userName, floorRoomSort);
        }
    }

    public static void saveUserFloorOrderInfo(Context context, String hostmac, String userName) {
        saveSortOrder(context, hostmac, userName, "sortFloors");
    }

    /**
     * Saves every folder in DataSet.folderMaps1 with its id, name, room and members. The outer key
     * names a FolderBean.FolderType: Favorite and Scene folders take members from favoFolderMaps
     * or sceneFolderMaps, and all other types from roomFolderMaps.
     */
    public static void saveUserFolderDataInfo(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            Set<Map.Entry<String, Map<String, FolderBean>>> entries = DataSet.folderMaps1.entrySet();
            Folder folder = new Folder();
            List<Folder.FolderInfo> mList = new ArrayList<>();
            for (Map.Entry<String, Map<String, FolderBean>> entry : entries) {
                String key = entry.getKey();
                Map<String, FolderBean> folderBeanMap = entry.getValue();
                Collection<FolderBean> values = folderBeanMap.values();
                for (FolderBean value : values) {
                    // An entry whose item id is "$$$" or whose room is PUBLIC_ROOM_ID falls into
                    // an empty branch and produces no record.
                    if ("$$$".equals(value.getObjItemId())) {
                    } else if ("PUBLIC_ROOM_ID".equals(value.getRoomId())) {
                    } else {
                        Folder.FolderInfo folderInfo = new Folder.FolderInfo(value.getObjItemId(), value.getName(), value.getRoomId());
                        mList.add(folderInfo);
                        FolderBean.FolderType current;
                        try {
                            // An outer key that is not the name of a FolderType constant, or is
                            // null, makes valueOf throw, and the folder is then treated as a Room
                            // folder.
                            current = FolderBean.FolderType.valueOf(key);
                        } catch (Exception e) {
                            current = FolderBean.FolderType.Room;
                        }
                        List<String> folderIds = null;
                        String objItemId = value.getObjItemId();
                        // With an empty item id, no member lookup is done: folderIds stays null
                        // and setInfo is never called for this folder.
                        if (!TextUtils.isEmpty(objItemId)) {
                            folderIds = new ArrayList<>();
                            if (current == FolderBean.FolderType.Favorite || current == FolderBean.FolderType.Scene) {
                                // These maps go from member key to folder id, so members are found
                                // by scanning every entry for a value equal to this folder's id,
                                // once per folder.
                                Map<String, String> folder1 = current == FolderBean.FolderType.Favorite ? DataSet.favoFolderMaps : DataSet.sceneFolderMaps;
                                Set<Map.Entry<String, String>> set = folder1.entrySet();
                                for (Map.Entry<String, String> stringEntry : set) {
                                    if (objItemId.equals(stringEntry.getValue())) {
                                        folderIds.add(stringEntry.getKey());
                                    }
                                }
                            } else {
                                // For room-type folders, the match is on the folder id held inside
                                // each DirBean value instead.
                                Set<Map.Entry<String, DirBean>> set = DataSet.roomFolderMaps.entrySet();
                                for (Map.Entry<String, DirBean> stringEntry : set) {
                                    if (objItemId.equals(stringEntry.getValue().getFolderId())) {
                                        folderIds.add(stringEntry.getKey());
                                    }
                                }
                            }
                        }
                        // Member positions are stored under "<itemId>-<mainType>"; for item f9
                        // with main type 11, the lookup key is "f9-11".
                        Map<String, Integer> positionMap = DataSet.sortInParentMaps.get(String.format("%s-%d", value.getObjItemId(), value.getMainType()));
                        if (folderIds != null) {
                            List<DataBase.DataInfo> infoList = new ArrayList<>();
                            for (String folderId : folderIds) {
                                String[] split = folderId.split("-");
                                Integer typeValue = 0;
                                try {
                                    typeValue = Integer.valueOf(split[1]);
                                } catch (Exception e) {

                                }
                                // Each member starts at sort 0 and keeps 0 when positionMap is
                                // missing or has no entry for it; its type comes from the part
                                // after '-' through getDataType.
                                Folder.FolderDataInfo folderDataInfo = new Folder.FolderDataInfo(split[0], getDataType(typeValue).getValue(), 0);
                                if (positionMap != null) {
                                    Integer position = positionMap.get(folderId);
                                    folderDataInfo.setSort(position == null ? 0 : position);
                                }
                                infoList.add(folderDataInfo);
                            }
                            folderInfo.setInfo(infoList.toArray(new Folder.FolderDataInfo[0]));
                        }
                    }
                }
            }
            folder.setFolder(mList.toArray(new Folder.FolderInfo[0]));
            saveDataBase(context, hostmac, userName, folder);
        }
    }

    /**
     * Flattens every sortInParentMaps key passing Utils.isKeyMatchTailNumber with 11, the code
     * getDataType(int) maps to Folder, into one list. Each child becomes a record holding its id,
     * type, position (null as 0) and the parent id taken before the first '-' of the parent key.
     */
    public static void saveUserFolderInDataOrderInfo(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            Set<String> keySet = DataSet.sortInParentMaps.keySet();
            FolderControlSelfSort folderControlSelfSort = new FolderControlSelfSort();
            List<FolderControlSelfSort.ControlSelfSortInfo> mList = new ArrayList<>();
            for (String key : keySet) {
                if (!TextUtils.isEmpty(key)) {
                    if (Utils.isKeyMatchTailNumber(key, 11)) {
                        Map<String, Integer> lastUseMap = DataSet.sortInParentMaps.get(key);
                        if (lastUseMap != null) {
                            Set<Map.Entry<String, Integer>> entries = lastUseMap.entrySet();
                            for (Map.Entry<String, Integer> entry : entries) {
                                String entryKey = entry.getKey();
                                String[] ids = entryKey.split("-");
                                Integer sort = entry.getValue();
                                sort = sort == null ? 0 : sort;
                                Integer typeValue = 0;
                                try {
                                    typeValue = Integer.valueOf(ids[1]);
                                } catch (Exception e) {

                                }
                                // For parent key "p1-11" and child "d4-1" at position 2, the
                                // record holds d4, the value of DataType.Device, 2 and p1.
                                FolderControlSelfSort.ControlSelfSortInfo info = new FolderControlSelfSort.ControlSelfSortInfo(ids[0], getDataType(typeValue.intValue()).getValue(), sort, key.substring(0, key.indexOf("-")));
                                mList.add(info);
                            }
                        }
                    }
                }
            }
            folderControlSelfSort.setInfo(mList.toArray(new FolderControlSelfSort.ControlSelfSortInfo[0]));
            saveDataBase(context, hostmac, userName, folderControlSelfSort);
        }
    }

    /**
     * Writes two records in turn: click counts from DataSet.clickCountMaps as a
     * RoomControlFreqSort, then last-use strings from DataSet.lastUseMaps as a
     * RoomControlRecentSort.
     */
    public static void saveUserHabitSorts(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            Set<Map.Entry<String, Integer>> entries = DataSet.clickCountMaps.entrySet();
            RoomControlFreqSort roomControlFreqSort = new RoomControlFreqSort();
            List<RoomControlFreqSort.ControlFreqSortInfo> mList = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : entries) {
                String key = entry.getKey();
                Integer typeValue = 0;
                Integer count = entry.getValue();
                String[] ids = key.split("-");
                try {
                    typeValue = Integer.valueOf(ids[1]);
                } catch (Exception e) {

                }
                // Only keys that split into exactly two parts are kept, so "d1-1" passes while
                // "d1" or "d1-1-x" is dropped.
                if (ids != null && ids.length == 2) {
                    RoomControlFreqSort.ControlFreqSortInfo info = new RoomControlFreqSort.ControlFreqSortInfo(ids[0], getDataType(typeValue).getValue(), count);
                    mList.add(info);
                }
            }
            roomControlFreqSort.setInfo(mList.toArray(new RoomControlFreqSort.ControlFreqSortInfo[0]));
            saveDataBase(context, hostmac, userName, roomControlFreqSort);
            Set<Map.Entry<String, String>> entries1 = DataSet.lastUseMaps.entrySet();
            RoomControlRecentSort roomControlRecentSort = new RoomControlRecentSort();
            List<RoomControlRecentSort.ControlRecentSortInfo> mList2 = new ArrayList<>();
            for (Map.Entry<String, String> entry : entries1) {
                String key = entry.getKey();
                // The last-use value is saved as the string held in the map; this code neither
                // parses nor checks it.
                String dataTime = entry.getValue();
                String[] ids = key.split("-");
                Integer typeValue = 0;
                try {
                    typeValue = Integer.valueOf(ids[1]);
                } catch (Exception e) {

                }
                // The same two-part key rule applies here as for the click counts.
                if (ids != null && ids.length == 2) {
                    RoomControlRecentSort.ControlRecentSortInfo info = new RoomControlRecentSort.ControlRecentSortInfo(ids[0], getDataType(typeValue).getValue(), dataTime);
                    mList2.add(info);
                }
            }
            roomControlRecentSort.setInfo(mList2.toArray(new RoomControlRecentSort.ControlRecentSortInfo[0]));
            saveDataBase(context, hostmac, userName, roomControlRecentSort);
        }
    }

    /**
     * Reads all camera rows for SdkConfig.hostmac and the given user from the local camera table
     * and saves them as one IpCamera record. The hostmac argument is only checked and passed on to
     * saveDataBase.
     */
    public static void saveUserIpCameraInfo(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            ArrayList<IpCameraBean> ipCameraBeans = DataBaseManager.getIstance().getTalbeIpCamera().queryAll(SdkConfig.hostmac, userName);
            IpCamera ipCamera = new IpCamera();
            List<IpCamera.IpCameraInfo> mList = new ArrayList<>();
            for (IpCameraBean ipCameraBean : ipCameraBeans) {
                // The database id is saved as a string.
                String dbid = "" + ipCameraBean.getId();
                // Camera type stored by its declaration position
                int type;
                // Ordinals 0 to 3 become codes 1 to 4, which getIpCameraType turns back into a
                // camera type; any other ordinal is saved as 1.
                switch (ipCameraBean.getType().ordinal()) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 2;
                        break;
                    case 2:
                        type = 3;
                        break;
                    case 3:
                        type = 4;
                        break;
                    default:
                        type = 1;
                        break;
                }
                String name = ipCameraBean.getName();
                String ip = ipCameraBean.getIp();
                int port = ipCameraBean.getPort();
                String username = ipCameraBean.getUserName();
                String password = ipCameraBean.getPassword();
                short channel = ipCameraBean.getChannel();
                IpCamera.IpCameraInfo info = new IpCamera.IpCameraInfo(dbid, type, name, ip, port, username, password, channel);
                mList.add(info);
            }
            ipCamera.setCamera(mList.toArray(new IpCamera.IpCameraInfo[0]));
            saveDataBase(context, hostmac, userName, ipCamera);
        }
    }

    /**
     * Works like saveUserFolderInDataOrderInfo but for parent keys passing
     * Utils.isKeyMatchTailNumber with 3, saved as a RoomControlSelfSort. Each child keeps its id,
     * type, position (null as 0) and the parent id before the first '-'.
     */
    public static void saveUserRoomInDataOrderInfo(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            Set<String> keySet1 = DataSet.sortInParentMaps.keySet();
            RoomControlSelfSort roomControlSelfSort = new RoomControlSelfSort();
            List<RoomControlSelfSort.ControlSelfSortInfo> mList = new ArrayList<>();
            for (String key : keySet1) {
                if (!TextUtils.isEmpty(key)) {
                    if (Utils.isKeyMatchTailNumber(key, 3)) {
                        Map<String, Integer> map1 = DataSet.sortInParentMaps.get(key);
                        if (map1 != null) {
                            Set<Map.Entry<String, Integer>> entries = map1.entrySet();
                            for (Map.Entry<String, Integer> entry : entries) {
                                String entryKey = entry.getKey();
                                String[] ids = entryKey.split("-");
                                Integer sort = entry.getValue();
                                sort = sort == null ? 0 : sort;
                                Integer typeValue = 0;
                                try {
                                    typeValue = Integer.valueOf(ids[1]);
                                } catch (Exception e) {

                                }
                                RoomControlSelfSort.ControlSelfSortInfo info = new RoomControlSelfSort.ControlSelfSortInfo(ids[0], getDataType(typeValue.intValue()).getValue(), sort, key.substring(0, key.indexOf("-")));
                                mList.add(info);
                            }
                        }
                    }
                }
            }
            roomControlSelfSort.setInfo(mList.toArray(new RoomControlSelfSort.ControlSelfSortInfo[0]));
            saveDataBase(context, hostmac, userName, roomControlSelfSort);
        }
    }

    public static void saveUserRoomSortOrderInfo(Context context, String hostmac, String userName) {
        saveSortOrder(context, hostmac, userName, "sortRooms");
    }

    public static void saveUserSceneAndSequenceOrderInfo(Context context, String hostmac, String userName) {
        saveSortOrder(context, hostmac, userName, "sortScenesAndSequences");
    }

    /**
     * Saves the room of each scene or sequence from DataSet.sceneRoomMaps, whose keys are id-type
     * and whose values are room ids. isSequence picks both the record class and which type is
     * kept: 4 for SequenceRoom, 2 for SceneRoom.
     */
    public static void saveUserSceneRoomInfo(Context context, String hostmac, String userName, boolean isSequence) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            Set<Map.Entry<String, String>> entries = DataSet.sceneRoomMaps.entrySet();
            DataBase base;
            if (isSequence) {
                base = new SequenceRoom();
            } else {
                base = new SceneRoom();
            }
            List<SceneRoom.SceneRoomInfo> mList = new ArrayList<>();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String[] ids = key.split("-");
                String value = entry.getValue();
                // Items with no room, or in PUBLIC_ROOM_ID, are left out.
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                if ("PUBLIC_ROOM_ID".equals(value)) {
                    continue;
                }
                Integer typeValue = 0;
                try {
                    typeValue = Integer.valueOf(ids[1]);
                } catch (Exception e) {

                }
                // Types other than 2 and 4, including 0 after a failed parse, are never saved. For
                // example, with isSequence false, "s1-2" in room r3 is kept and "q1-4" is skipped.
                if (typeValue == 2 || typeValue == 4) {
                    if (isSequence && typeValue == 2) {
                        continue;
                    }
                    if (!isSequence && typeValue == 4) {
                        continue;
                    }
                    SceneRoom.SceneRoomInfo info = new SceneRoom.SceneRoomInfo(ids[0], value);
                    mList.add(info);
                }
            }
            SceneRoom.SceneRoomInfo[] mArray = mList.toArray(new SceneRoom.SceneRoomInfo[0]);
            // The cast matches base, which was chosen from the same flag above.
            if (isSequence) {
                ((SequenceRoom) base).setSequence(mArray);
            } else {
                ((SceneRoom) base).setScene(mArray);
            }
            saveDataBase(context, hostmac, userName, base);
        }
    }

    public static void saveUserTimerOrderInfo(Context context, String hostmac, String userName) {
        saveSortOrder(context, hostmac, userName, "sortTimers");
    }

    /**
     * Zips the user's data folder into a private app file named "<hostmac>_<userName>", reads it
     * back into memory and returns it as Base64. Any failure is logged and yields an empty string.
     */
    public static String getUserConfigFileContent(Context context, String hostmac, String userName) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            String dataDir = getCustomerDataDir(context, hostmac, userName);
            String fileName = String.format("%s_%s", hostmac, userName);
            FileOutputStream fileOutputStream = null;
            BufferedInputStream bis = null;
            try {
                // MODE_PRIVATE replaces any file left under this name by an earlier call.
                fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                ZipUtils.toZip(dataDir, fileOutputStream, false);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                bis = new BufferedInputStream(context.openFileInput(fileName));
                // Copies the zip into memory in 1024-byte chunks until read reports the end of the
                // stream.
                while ((len = bis.read(buffer, 0, buffer.length)) > 0) {
                    bos.write(buffer, 0, len);
                }
                // The temporary file is deleted here and again in finally, so it is also removed
                // when an exception skips this step.
                context.deleteFile(fileName);
                bos.close();
                fileOutputStream.close();
                bis.close();
                return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            } catch (Exception e) {
                Logger.e("getUserConfigFileContent:%s ", e.getMessage());
                return "";
            } finally {
                // Streams already closed in the try are closed again here; closeQuietly absorbs
                // that and any close failure.
                closeQuietly(fileOutputStream);
                closeQuietly(bis);
                context.deleteFile(fileName);
            }

        }
        return "";
    }

    /**
     * Restores the user's data folder from a Base64 zip in the form getUserConfigFileContent
     * returns, then reloads it through DataSetUtils.useUserConfigFile. Returns true after a
     * restore or a reset, and false when the zip cannot be decoded, written or unzipped.
     */
    public static boolean useUserConfigFileContent(Context context, String hostmac, String userName, String base64) {
        if (context != null && !TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userName)) {
            // A null or empty string resets: the folder's files are cleared and the configuration
            // is reloaded from what remains.
            if (TextUtils.isEmpty(base64)) {
                clearCustomerDataDir(context, hostmac, userName);
                DataSetUtils.useUserConfigFile(context, hostmac, userName);
                return true;
            }
            try {
                // Base64.decode throws IllegalArgumentException on bad input, which the catch
                // below turns into a false result.
                byte[] decode = Base64.decode(base64, Base64.DEFAULT);
                String zipFileName = String.format("%s_%s.zip", hostmac, userName);
                FileOutputStream fileOutputStream = context.openFileOutput(zipFileName, Context.MODE_PRIVATE);
                try {
                    fileOutputStream.write(decode);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                File fileStreamPath = context.getFileStreamPath(zipFileName);
                String originDir = getCustomerDataDir(context, hostmac, userName);
                // Unzipping goes into a backup subfolder first, so the current files are left as
                // they are when UnZipFolder fails.
                String unzipdir = originDir + File.separator + "backup";
                File unzipFile = new File(unzipdir);
                if (ZipUtils.UnZipFolder(fileStreamPath.getAbsolutePath(), unzipdir)) {
                    // Clearing runs only after a successful unzip, and it leaves the filled backup
                    // subfolder in place because clearCustomerDataDir uses File.delete.
                    clearCustomerDataDir(context, hostmac, userName);
                    File originDirFile = new File(originDir);
                    // FileUtils.move is given the backup folder and the user folder; afterwards
                    // the backup folder and the temporary zip are deleted and the configuration is
                    // reloaded.
                    FileUtils.move(unzipFile, originDirFile);
                    FileUtils.delete(unzipFile);
                    context.deleteFile(zipFileName);
                    DataSetUtils.useUserConfigFile(context, hostmac, userName);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.w("useUserConfigFileContent file error : %s", e);
            }
        }
        // Reached on a bad argument, a failed unzip or any exception.
        return false;
    }

    /**
     * Closes the stream when it is present and ignores any exception, so cleanup in a finally
     * block cannot replace the method's result with an error.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }


}
