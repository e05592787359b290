/*
 * Restores a user's saved configuration from a backup directory into the shared static maps of
 * DataSet, then writes each restored part to the local database for ActivityManege.hostmac.
 * useUserConfigFile builds the list of backup file names from DataBase's ORDER and DATA fields and
 * moves the scene-room, sequence-room, folder and favorite files ahead of the rest. It parses each
 * JSON file with fastjson into its DataBase subclass and passes it to useBackupData, which picks a
 * handler by file name. Most handlers clear their part of sortByTypeMaps, sortInParentMaps or
 * another DataSet map, refill it under keys shaped '<id>-<type>', and skip entries whose device,
 * scene, sequence or room is not already in DataSet, so those must be loaded before a restore.
 */
package com.solmeno.shcp.libs.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.constants.ActivityManege;
import com.solmeno.shcp.libs.data.backup.datamodule.AutomationSort;
import com.solmeno.shcp.libs.data.backup.datamodule.DataBase;
import com.solmeno.shcp.libs.data.backup.datamodule.Favorite;
import com.solmeno.shcp.libs.data.backup.datamodule.FloorRoomSort;
import com.solmeno.shcp.libs.data.backup.datamodule.Floorsort;
import com.solmeno.shcp.libs.data.backup.datamodule.Folder;
import com.solmeno.shcp.libs.data.backup.datamodule.FolderControlSelfSort;
import com.solmeno.shcp.libs.data.backup.datamodule.IpCamera;
import com.solmeno.shcp.libs.data.backup.datamodule.RoomControlFreqSort;
import com.solmeno.shcp.libs.data.backup.datamodule.RoomControlRecentSort;
import com.solmeno.shcp.libs.data.backup.datamodule.RoomControlSelfSort;
import com.solmeno.shcp.libs.data.backup.datamodule.Roomsort;
import com.solmeno.shcp.libs.data.backup.datamodule.SceneRoom;
import com.solmeno.shcp.libs.data.backup.datamodule.SceneSort;
import com.solmeno.shcp.libs.data.backup.datamodule.SequenceRoom;
import com.solmeno.shcp.libs.data.backup.datamodule.Timersort;
import com.solmeno.shcp.libs.data.backup.datamodule.UserSort;
import com.solmeno.shcp.libs.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.db.DataBaseManager;
import com.solmeno.shcp.libs.util.FileUtils;
import com.solmeno.shcp.libs.util.UtilTools;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * dataSet工具类
 */
public class DataSetUtils {

    /**
     * 使用备份数据
     *
     * @param dataBase 数据库
     */
    public static void useBackupData(DataBase dataBase) {
        // Dispatches on the backup file name, not on the runtime class, so each name must come
        // with the matching DataBase subclass or the cast throws ClassCastException. A null name
        // throws NullPointerException, because a switch on a String rejects null. A name with no
        // case falls to default and changes nothing, so a new backup file needs a case here and
        // another in useUserConfigFile.
        if (dataBase == null)
            return;

        String fileName = dataBase.getFileName();
        switch (fileName) {
            case "Favorite.json":
                Favorite favorite = (Favorite) dataBase;
                useFavoriteBackupData(favorite);
                break;
            case "Folder.json":
                Folder folder = (Folder) dataBase;
                useFolderBackupData(folder);
                break;
            case "IPCamera.json":
                IpCamera ipCamera = (IpCamera) dataBase;
                useIpCameraBackupData(ipCamera);
                break;
            case "SceneRoom.json":
                SceneRoom sceneRoom = (SceneRoom) dataBase;
                useSceneRoomBackupData(sceneRoom);
                break;
            case "SequenceRoom.json":
                SequenceRoom sequenceRoom = (SequenceRoom) dataBase;
                useSequenceRoomBackupData(sequenceRoom);
                break;
            case "Automation.json":
                AutomationSort autoSort = (AutomationSort) dataBase;
                useAutomateBackupData(autoSort);
                break;
            case "FloorSort.json":
                Floorsort floorSort = (Floorsort) dataBase;
                useFloorBackupData(floorSort);
                break;
            case "FloorRoomSort.json":
                FloorRoomSort floorRoomSort = (FloorRoomSort) dataBase;
                useFloorRoomData(floorRoomSort);
                break;
            case "RoomSort.json":
                Roomsort roomSort = (Roomsort) dataBase;
                useRoomBackupData(roomSort);
                break;
            case "RoomControlSelf.json":
                RoomControlSelfSort roomInDataNormalSort = (RoomControlSelfSort) dataBase;
                useRoomInDataNormalBackupData(roomInDataNormalSort);
                break;
            case "RoomControlFreq.json":
                RoomControlFreqSort roomInDataFreqSort = (RoomControlFreqSort) dataBase;
                useRoomInDataFreqBackupData(roomInDataFreqSort);
                break;
            case "RoomControlRecent.json":
                RoomControlRecentSort roomInDataRecentSort = (RoomControlRecentSort) dataBase;
                useRoomInDataRecentBackupData(roomInDataRecentSort);
                break;
            case "TimerSort.json":
                Timersort timerSort = (Timersort) dataBase;
                useTimerBackupData(timerSort);
                break;
            case "UserSort.json":
                UserSort userSort = (UserSort) dataBase;
                useAccountBackupData(userSort);
                break;
            case "SceneSort.json":
                SceneSort sceneSort = (SceneSort) dataBase;
                useSceneBackupData(sceneSort);
                break;
            case "FolderControlSelf.json":
                FolderControlSelfSort folderInSelfSort = (FolderControlSelfSort) dataBase;
                useFolderInBackupData(folderInSelfSort);
                break;
            default:
                break;
        }
    }

    /**
     * 使用收藏备份信息
     *
     * @param favorite 收藏
     */
    private static void useFavoriteBackupData(Favorite favorite) {
        // Rebuilds favorites from scratch. favoriteMaps, the flat 'sortFavos' order and every
        // in-parent order whose key ends in 103 are emptied first, so favorites absent from the
        // backup disappear. Maps under matching keys are cleared, not removed, so their keys stay
        // in sortInParentMaps.
        if (favorite == null)
            return;
        DataSet.favoriteMaps.clear();
        //收藏房间排序清空
        Set<String> keys = DataSet.sortInParentMaps.keySet();
        for (String key : keys)
            if (UtilTools.isKeyMatchTailNumber(key, 103)) {
                Map<String, Integer> sortInRooms = DataSet.sortInParentMaps.get(key);
                if (sortInRooms != null)
                    sortInRooms.clear();
            }
        //设置收藏排序
        Map<String, Integer> sortByTypeMaps = DataSet.sortByTypeMaps.get("sortFavos");
        // Reuses the map already registered under 'sortFavos' and clears it in place, or creates
        // and registers a new one. The same get-or-create pattern is used for every sortByTypeMaps
        // entry in this class.
        if (sortByTypeMaps == null) {
            sortByTypeMaps = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortFavos", sortByTypeMaps);
        } else
            sortByTypeMaps.clear();
        // When the backup has no favorite array, the maps stay empty and the saves at the end
        // store that empty state.
        Favorite.FavoriteInfo[] favoriteInfos = favorite.getFavorite();
        if (favoriteInfos != null) {
            FavoriteBean favoriteBean;
            // Groups the accepted favorites by room, so each room's order can be written into its
            // own '<room>-103' map after the loop.
            Map<String, List<FavoriteBean>> roomFavoritesMaps = new ConcurrentHashMap<>();
            List<FavoriteBean> roomFavorites;
            for (Favorite.FavoriteInfo favoriteInfo : favoriteInfos) {
                favoriteBean = new FavoriteBean();
                favoriteBean.setObjItemId(favoriteInfo.getDesc());
                DataBase.DataType dataType = DataBase.DataType.valueOf(favoriteInfo.getType());
                String roomId = null;
                // Device entries take their type and room from the live DeviceBean. Scene and
                // sequence entries need their bean to exist and get the room from
                // UtilTools.getBeanRoomId. Any other known type is kept with no room lookup and a
                // type from BackupUtils.getDataType. Unknow entries and entries whose bean is
                // missing are skipped.
                if (dataType == DataBase.DataType.Device) {
                    DeviceBean deviceBean = DataSet.getDevice(favoriteInfo.getDesc());
                    if (deviceBean == null)
                        continue;
                    favoriteBean.setFavoBeanType(deviceBean.getMainType());
                    roomId = deviceBean.getRoom();
                } else if (dataType != DataBase.DataType.Unknow) {
                    if (dataType == DataBase.DataType.Scene) {
                        SceneBean sceneBean = DataSet.getScene(favoriteInfo.getDesc());
                        if (sceneBean == null)
                            continue;
                        roomId = UtilTools.getBeanRoomId(sceneBean);
                    } else if (dataType == DataBase.DataType.Sequence) {
                        SequenceBean sequenceBean = DataSet
                                .getSequence(favoriteInfo.getDesc());
                        if (sequenceBean == null)
                            continue;
                        roomId = UtilTools.getBeanRoomId(sequenceBean);
                    }
                    favoriteBean.setFavoBeanType(BackupUtils.getDataType(dataType));
                } else
                    continue;
                favoriteBean.setSortId(favoriteInfo.getSort());
                // 将备份文件中的数据添加到收藏数据DataSet.favoriteMaps
                String itemTypeId = String.format("%s-%d", favoriteBean.getObjItemId(),
                        favoriteBean.getFavoBeanType());
                // The key is the item id plus the favorite type, so device 'd1' with main type 12
                // gives 'd1-12'. A second backup entry with the same key overwrites the first in
                // both maps. Both entries are added to the room list, and the later sort value
                // wins when the list is written into the room map.
                DataSet.favoriteMaps.put(itemTypeId, favoriteBean);
                sortByTypeMaps.put(itemTypeId, favoriteBean.getSortId());
                // An empty room id, or a room not present in DataSet, sends the favorite to the
                // 'PUBLIC_ROOM_ID' group, so it still gets an in-room order. Example: device 'd1'
                // with main type 12, in room 'r1', with sort 4, ends up as favoriteMaps['d1-12'],
                // sortFavos['d1-12'] = 4 and sortInParentMaps['r1-103']['d1-12'] = 4.
                if (TextUtils.isEmpty(roomId) || DataSet.getRoomBeanByDesc(roomId) == null)
                    roomId = "PUBLIC_ROOM_ID";
                roomFavorites = roomFavoritesMaps.get(roomId);
                if (roomFavorites == null) {
                    roomFavorites = new ArrayList<>();
                    roomFavoritesMaps.put(roomId, roomFavorites);
                }
                roomFavorites.add(favoriteBean);
            }

            // 备份文件中的收藏数据在房间里排列顺序的更新到DataSet.sortInParentMaps
            for (Map.Entry<String, List<FavoriteBean>> entry : roomFavoritesMaps.entrySet()) {
                // Per-room favorite order is kept under '<room>-103'. The map was cleared above if
                // it already existed; otherwise it is created here.
                String sortKey = String.format("%s-%d", entry.getKey(), 103);
                Map<String, Integer> sortInRooms = DataSet.sortInParentMaps.get(sortKey);
                if (sortInRooms == null) {
                    sortInRooms = new ConcurrentHashMap<>();
                    DataSet.sortInParentMaps.put(sortKey, sortInRooms);
                }
                for (FavoriteBean bean : entry.getValue())
                    sortInRooms.put(String.format("%s-%d", bean.getObjItemId(),
                            bean.getFavoBeanType()), bean.getSortId());
            }
        }
        // 存储收藏数据到数据库收藏表
        DataBaseManager.getIstance().getTableFavorite().saveAllFavorite(ActivityManege.hostmac);
        // Stores the flat favorites, the 'sortFavos' order and the per-room favorite order for the
        // current host, in that order, whether or not the backup held any favorites.
        DataBaseManager.getIstance().getTableSort().saveAll(ActivityManege.hostmac, "sortFavos");
        // 存储收藏房间排序的顺序的更新到数据库
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(ActivityManege.hostmac,
                "sortFavosInRoom");
    }

    /**
     * 使用楼层备份信息
     *
     * @param floorsort 楼层排序
     */
    private static void useFloorBackupData(Floorsort floorsort) {
        // Replaces the whole 'sortFloors' order. Each backup floor desc gets the key '<desc>-7'
        // with its sort value, so floor 'f2' with sort 1 becomes 'f2-7' → 1. Floors absent from
        // the backup lose their entry.
        if (floorsort == null)
            return;
        Map<String, Integer> mapFloors = DataSet.sortByTypeMaps.get("sortFloors");
        if (mapFloors == null) {
            mapFloors = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortFloors", mapFloors);
        } else
            mapFloors.clear();
        DataBase.DataInfo[] floorInfos = floorsort.getFloor();
        if (floorInfos != null) {
            for (DataBase.DataInfo floorInfo : floorInfos) {
                // 楼层的键值,主要用来查询楼层的排列顺序
                String floorKey = String.format("%s-%d", floorInfo.getDesc(), 7);
                mapFloors.put(floorKey, floorInfo.getSort());
            }

        }
        // 存储楼层的排序到数据库
        DataBaseManager.getIstance().getTableSort().saveAll(ActivityManege.hostmac, "sortFloors");
    }

    /**
     * 使用楼层房间备份信息
     *
     * @param floorRoomSort 楼层房间排序
     */
    private static void useFloorRoomData(FloorRoomSort floorRoomSort) {
        // Clears every in-parent order whose key ends in 7, the suffix used below for floor keys,
        // before refilling the room order of each floor.
        if (floorRoomSort == null)
            return;
        Set<String> keys = DataSet.sortInParentMaps.keySet();
        for (String key : keys)
            if (UtilTools.isKeyMatchTailNumber(key, 7)) {
                // 获取到给定的楼层id和楼层类型确定了的房间
                Map<String, Integer> sortRoomInFloor = DataSet.sortInParentMaps.get(key);
                if (sortRoomInFloor != null)
                    sortRoomInFloor.clear();
            }
        FloorRoomSort.FloorRoomSortInfo[] floorRoomSorts = floorRoomSort.getFloor();
        if (floorRoomSorts != null) {
            for (FloorRoomSort.FloorRoomSortInfo floorRoomInfo : floorRoomSorts) {
                DataBase.DataInfo[] roomSorts = floorRoomInfo.getRoom();
                // A floor with no rooms is skipped, so its map, if it existed, stays empty rather
                // than being removed.
                if (roomSorts == null || roomSorts.length == 0)
                    continue;
                // 获取到给定的楼层id和楼层类型确定了的房间
                String floorKey = String.format("%s-%d", floorRoomInfo.getFloorId(), 7);
                Map<String, Integer> sortRoomInFloor = DataSet.sortInParentMaps.get(floorKey);
                if (sortRoomInFloor == null) {
                    sortRoomInFloor = new ConcurrentHashMap<>();
                    DataSet.sortInParentMaps.put(String.format("%s-%d", floorRoomInfo.getFloorId(),
                            7), sortRoomInFloor);
                }
                for (DataBase.DataInfo roomSortInfo : roomSorts) {
                    // 往给定的楼层和楼层类型下添加对应的房间
                    String roomKey = String.format("%s-%d", roomSortInfo.getDesc(), 3);
                    // Rooms inside a floor use '<room desc>-3', the same key shape
                    // useRoomBackupData uses in 'sortRooms'. Example: floor 'f1' holding room 'r5'
                    // with sort 2 gives sortInParentMaps['f1-7']['r5-3'] = 2.
                    sortRoomInFloor.put(roomKey, roomSortInfo.getSort());
                }
            }
        }
        // 将备份文件的房间排列的信息,存储到数据库
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(ActivityManege.hostmac,
                "sortRoomsInFloor");
    }

    /**
     * 使用文件夹备份信息
     *
     * @param folder 数据库文件
     */
    private static void useFolderBackupData(Folder folder) {
        // Empties the four folder maps up front, so folders missing from the backup, or whose room
        // no longer exists, are dropped rather than merged.
        if (folder == null)
            return;
        DataSet.folderMaps1.clear();
        DataSet.roomFolderMaps.clear();
        DataSet.favoFolderMaps.clear();
        DataSet.sceneFolderMaps.clear();
        Folder.FolderInfo[] folderInfos = folder.getFolder();
        if (folderInfos != null) {
            FolderBean folderBean;
            for (Folder.FolderInfo folderInfo : folderInfos) {
                // The folder is built from its name, its room desc and 0, then skipped entirely
                // when DataSet has no room with that desc. Only folders in an existing room reach
                // DataSet.updateFolder.
                folderBean = new FolderBean(folderInfo.getName(), folderInfo.getRoomdesc(), 0);
                RoomBean room = DataSet.getRoomBeanByDesc(folderInfo.getRoomdesc());
                if (room == null)
                    continue;
                folderBean.setObjItemId(folderInfo.getDesc());
                // The folder is registered before its children are read, so a folder whose
                // children are all rejected still exists in DataSet.
                DataSet.updateFolder(folderBean);
                // 解析文件夹数据
                Folder.FolderDataInfo[] folderDataInfos = folderInfo.getInfo();
                ArrayList<MainBean> beans = new ArrayList<>();
                if (folderDataInfos != null) {
                    for (Folder.FolderDataInfo dataInfo : folderDataInfos) {
                        // Children with an empty desc or a non-positive type are dropped before
                        // the type is decoded. Devices must exist in DataSet and take the device's
                        // main type, Unknow is dropped, and other types map through
                        // BackupUtils.getDataType.
                        if (TextUtils.isEmpty(dataInfo.getDesc()) || dataInfo.getType() <= 0)
                            continue;
                        // 导出文件当中文件夹的数据
                        MainBean bean = new MainBean();
                        bean.setObjItemId(dataInfo.getDesc());
                        bean.setSortId(dataInfo.getSort());
                        int mainType;
                        DataBase.DataType dataType = DataBase.DataType.valueOf(dataInfo.getType());
                        if (dataType == DataBase.DataType.Device) {
                            DeviceBean deviceBean = DataSet.getDevice(dataInfo.getDesc());
                            if (deviceBean == null)
                                continue;
                            mainType = deviceBean.getMainType();
                        } else if (dataType == DataBase.DataType.Unknow) {
                            continue;
                        } else {
                            mainType = BackupUtils.getDataType(dataType);
                        }
                        bean.setMainType(mainType);
                        beans.add(bean);
                    }
                    // 导出数据当中文件夹排序的数据
                    String targetFolderId = String.format("%s-%d", folderInfo.getDesc(),
                            folderBean.getMainType());
                    // The in-folder order is keyed by the folder desc plus the folder bean's main
                    // type, and each child is keyed '<desc>-<mainType>'. This block and the
                    // updateFolderMaps call run only when the folder has a child array, so a
                    // folder without one is registered but gets no order or mapping.
                    Map<String, Integer> sortListInFolder = DataSet.sortInParentMaps.get(targetFolderId);
                    if (sortListInFolder == null) {
                        sortListInFolder = new ConcurrentHashMap<>();
                        DataSet.sortInParentMaps.put(String.format("%s-%d", folderInfo.getDesc(),
                                folderBean.getMainType()), sortListInFolder);
                    } else
                        sortListInFolder.clear();
                    for (MainBean bean : beans)
                        sortListInFolder.put(
                                String.format("%s-%d", bean.getObjItemId(), bean.getMainType()),
                                bean.getSortId());
                    // The same filtered bean list goes to UtilTools.updateFolderMaps with the room
                    // and folder ids, so the order map and the folder maps cover the same
                    // children.
                    UtilTools.updateFolderMaps(beans, folderInfo.getRoomdesc(), folderInfo.getDesc());
                }
            }
        }
        // 存储备份文件当中文件夹\文件夹内设备,场景排序数据到数据库表格
        DataBaseManager.getIstance().saveAllFolders(ActivityManege.hostmac);
        // Folders, their maps and the 'sortInFolder' order are stored only after every folder is
        // processed. When the backup is empty, this stores the cleared state.
        DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(ActivityManege.hostmac);
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(ActivityManege.hostmac,
                "sortInFolder");
    }

    /**
     * 使用文件夹中内置文件信息
     *
     * @param selfSort 文件夹内置文件
     */
    private static void useFolderInBackupData(FolderControlSelfSort selfSort) {
        // Rebuilds the order inside folders. Maps whose key ends in 11 are cleared, then refilled
        // under '<folderId>-11' from the backup.
        if (selfSort == null)
            return;
        Set<String> keys = DataSet.sortInParentMaps.keySet();
        for (String key : keys)

            if (UtilTools.isKeyMatchTailNumber(key, 11)) {
                Map<String, Integer> sortInFolder = DataSet.sortInParentMaps.get(key);
                if (sortInFolder != null)
                    sortInFolder.clear();
            }
        FolderControlSelfSort.ControlSelfSortInfo[] selfSortInfos = selfSort.getInfo();
        if (selfSortInfos != null) {
            // Groups entries by folder id first, so each folder's map is looked up or created
            // once.
            Map<String, List<FolderControlSelfSort.ControlSelfSortInfo>> controlSelfMaps = new HashMap<>();
            List<FolderControlSelfSort.ControlSelfSortInfo> controlSelfSortInfoList;
            for (FolderControlSelfSort.ControlSelfSortInfo controlSelfSortInfo : selfSortInfos) {
                controlSelfSortInfoList = controlSelfMaps.get(controlSelfSortInfo.getFolderId());
                if (controlSelfSortInfoList == null) {
                    controlSelfSortInfoList = new ArrayList<>();
                    controlSelfMaps.put(controlSelfSortInfo.getFolderId(), controlSelfSortInfoList);
                }
                controlSelfSortInfoList.add(controlSelfSortInfo);
            }
            for (Map.Entry<String, List<FolderControlSelfSort.ControlSelfSortInfo>> entry : controlSelfMaps.entrySet()) {
                // Example: folder 'x' holding device 'd3' of main type 12 with sort 0 gives
                // sortInParentMaps['x-11']['d3-12'] = 0.
                Map<String, Integer> selfSortInFolder = DataSet.sortInParentMaps.get(entry.getKey() + "-11");
                if (selfSortInFolder == null) {
                    selfSortInFolder = new ConcurrentHashMap<>();
                    DataSet.sortInParentMaps.put(entry.getKey() + "-11", selfSortInFolder);
                }
                //往文件夹里面添加对象
                List<FolderControlSelfSort.ControlSelfSortInfo> selfSortInfoList = entry.getValue();
                if (selfSortInfoList == null)
                    continue;
                for (FolderControlSelfSort.ControlSelfSortInfo selfSortInfo : selfSortInfoList) {
                    if (selfSortInfo == null)
                        continue;
                    // Device entries need a device in DataSet and take its main type; Unknow
                    // entries are skipped; other types go through BackupUtils.getDataType to form
                    // the key.
                    DataBase.DataType dataType = DataBase.DataType.valueOf(selfSortInfo.getType());
                    String objItemId;
                    if (dataType == DataBase.DataType.Device) {
                        DeviceBean deviceBean = DataSet.getDevice(selfSortInfo.getDesc());
                        if (deviceBean == null)
                            continue;
                        objItemId = String.format("%s-%d", selfSortInfo.getDesc(), deviceBean.getMainType());
                    } else if (dataType == DataBase.DataType.Unknow) {
                        continue;
                    } else {
                        objItemId = String.format("%s-%d", selfSortInfo.getDesc(),
                                BackupUtils.getDataType(dataType));
                    }
                    // When one folder repeats a desc and type, the last sort value read is kept.
                    selfSortInFolder.put(objItemId, selfSortInfo.getSort());
                }
            }
        }
        // 存储备份文件当中文件夹内设备,场景排序数据到数据库表格
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(ActivityManege.hostmac,
                "sortInFolder");
    }

    /**
     * 使用IP备份信息
     *
     * @param ipCamera ipCamera
     */
    private static void useIpCameraBackupData(IpCamera ipCamera) {
        // Deletes the existing cameras for this host and the logged-in user's item id before the
        // backup is read. A backup with no camera array therefore leaves that user's cameras
        // empty.
        if (ipCamera == null)
            return;
        // 在开始之前,将数据库文件中的数据清除
        DataBaseManager.getIstance().getTalbeIpCamera().deleteAll(ActivityManege.hostmac,
                PellezaSdk.getSharedInstance().getCurLoginUser().getObjItemId());
        IpCamera.IpCameraInfo[] ipCameraInfos = ipCamera.getCamera();
        if (ipCameraInfos == null)
            return;
        ArrayList<IpCameraBean> ipCameraBeans = new ArrayList<>();
        for (IpCamera.IpCameraInfo info : ipCameraInfos) {
            IpCameraBean ipCameraBean = new IpCameraBean();
            // The bean id comes from the parsed info object's hashCode, not from a value stored in
            // the backup file.
            ipCameraBean.setId(info.hashCode());
            ipCameraBean.setName(info.getName());
            ipCameraBean.setChannel(info.getChannel());
            ipCameraBean.setIp(info.getIp());
            ipCameraBean.setPort(info.getPort());
            // Only the type is converted, through BackupUtils.getIpCameraType. The name, channel,
            // address, port, user name and password are copied as read.
            ipCameraBean.setType(BackupUtils.getIpCameraType(info.getType()));
            ipCameraBean.setUserName(info.getUsername());
            ipCameraBean.setPassword(info.getPassword());
            ipCameraBeans.add(ipCameraBean);
        }
        // 将文件中数据存储到数据库
        DataBaseManager.getIstance().getTalbeIpCamera().insertIpCameraBeans(ipCameraBeans,
                ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getObjItemId());
    }

    /**
     * 使用房间备份信息
     *
     * @param roomSort 房间排序
     */
    private static void useRoomBackupData(Roomsort roomSort) {
        // Uses the same replace-all pattern as floors, under 'sortRooms' with keys '<room
        // desc>-3'. Room 'r5' with sort 2 gives 'r5-3' → 2.
        if (roomSort == null)
            return;
        // 备份文件房间排序的数据
        Map<String, Integer> mapRooms = DataSet.sortByTypeMaps.get("sortRooms");
        if (mapRooms == null) {
            mapRooms = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortRooms", mapRooms);
        } else
            mapRooms.clear();
        DataBase.DataInfo[] roomInfos = roomSort.getRoom();
        if (roomInfos != null) {
            for (DataBase.DataInfo roomInfo : roomInfos) {
                String roomKey = String.format("%s-%d", roomInfo.getDesc(), 3);
                mapRooms.put(roomKey, roomInfo.getSort());
            }
        }
        // 存储数据房间排序到数据库
        DataBaseManager.getIstance().getTableSort().saveAll(ActivityManege.hostmac, "sortRooms");
    }

    /**
     * 使用热点数据房间频繁使用排序
     *
     * @param roomInDataFreqSort 频繁使用排序
     */
    private static void useRoomInDataFreqBackupData(RoomControlFreqSort roomInDataFreqSort) {
        // Replaces the usage counts in clickCountMaps with the backup's freq values. Keys are
        // '<desc>-<type>', using the device's main type for devices and BackupUtils.getDataType
        // for other types. Missing devices and Unknow entries are dropped.
        if (roomInDataFreqSort == null)
            return;
        DataSet.clickCountMaps.clear();
        RoomControlFreqSort.ControlFreqSortInfo[] freqSortInfos = roomInDataFreqSort.getInfo();
        if (freqSortInfos != null) {
            for (RoomControlFreqSort.ControlFreqSortInfo freqInfo : freqSortInfos) {
                String id;
                DataBase.DataType dataType = DataBase.DataType.valueOf(freqInfo.getType());
                if (dataType == DataBase.DataType.Device) {
                    DeviceBean deviceBean = DataSet.getDevice(freqInfo.getDesc());
                    if (deviceBean == null)
                        continue;
                    id = String.format("%s-%d", freqInfo.getDesc(), deviceBean.getMainType());
                } else if (dataType == DataBase.DataType.Unknow) {
                    continue;
                } else {
                    id = String.format("%s-%d", freqInfo.getDesc(),
                            BackupUtils.getDataType(dataType));
                }
                // A repeated key keeps the last count read. Counts are saved per host and per user
                // name, whereas the camera table uses the user's item id.
                DataSet.clickCountMaps.put(id, freqInfo.getFreq());
            }
        }
        // 存储到数据库存储
        DataBaseManager.getIstance().getUserHabitDao().saveFrequencyUserHapit(
                ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
    }

    /**
     * 使用热点数据设备普通排序
     *
     * @param roomInDataNormalSort 普通排序
     */
    private static void useRoomInDataNormalBackupData(RoomControlSelfSort roomInDataNormalSort) {
        // Clears every room order whose key ends in 3 before rebuilding. When the backup has no
        // entries, the cleared state is saved and the method returns, skipping the folder-map save
        // at the end.
        if (roomInDataNormalSort == null)
            return;
        // 清除房间内的排序
        Set<String> keys = DataSet.sortInParentMaps.keySet();
        for (String key : keys)
            if (UtilTools.isKeyMatchTailNumber(key, 3)) {
                Map<String, Integer> sortInRooms = DataSet.sortInParentMaps.get(key);
                if (sortInRooms != null)
                    sortInRooms.clear();
            }
        RoomControlSelfSort.ControlSelfSortInfo[] normalSortInfos = roomInDataNormalSort.getInfo();
        if (normalSortInfos == null) {
            DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(
                    ActivityManege.hostmac, "sortInRoom");
            return;
        }
        // 导出文件当中房间内普通的数据
        Map<String, List<RoomControlSelfSort.ControlSelfSortInfo>> normalSortInfoMaps = new HashMap<>();
        // Entries are grouped by room desc, so each '<room>-3' map is fetched or created once.
        List<RoomControlSelfSort.ControlSelfSortInfo> listSelfSortInfos;
        for (RoomControlSelfSort.ControlSelfSortInfo sortInfo : normalSortInfos) {
            listSelfSortInfos = normalSortInfoMaps.get(sortInfo.getRoomdesc());
            if (listSelfSortInfos == null) {
                listSelfSortInfos = new ArrayList<>();
                normalSortInfoMaps.put(sortInfo.getRoomdesc(), listSelfSortInfos);
            }
            listSelfSortInfos.add(sortInfo);
        }

        for (Map.Entry<String, List<RoomControlSelfSort.ControlSelfSortInfo>> entry : normalSortInfoMaps.entrySet()) {
            Map<String, Integer> normalSortInRoom = DataSet.sortInParentMaps.get(entry.getKey() + "-3");
            if (normalSortInRoom == null) {
                normalSortInRoom = new ConcurrentHashMap<>();
                DataSet.sortInParentMaps.put(entry.getKey() + "-3", normalSortInRoom);
            }
            // 往房间里面添加内容
            List<RoomControlSelfSort.ControlSelfSortInfo> normalSortInfoList = entry.getValue();
            if (normalSortInfoList == null)
                continue;
            for (RoomControlSelfSort.ControlSelfSortInfo normalSortInfo : normalSortInfoList) {
                if (normalSortInfo == null)
                    continue;
                DataBase.DataType dataType = DataBase.DataType.valueOf(normalSortInfo.getType());
                String id;
                if (dataType == DataBase.DataType.Device) {
                    DeviceBean deviceBean = DataSet.getDevice(normalSortInfo.getDesc());
                    if (deviceBean == null)
                        continue;
                    id = String.format("%s-%d", normalSortInfo.getDesc(), deviceBean.getMainType());
                } else if (dataType == DataBase.DataType.Unknow) {
                    continue;
                } else {
                    id = String.format("%s-%d", normalSortInfo.getDesc(), BackupUtils.getDataType(dataType));
                }
                // Example: room 'r1' with device 'd1' of main type 12 at sort 3 gives
                // sortInParentMaps['r1-3']['d1-12'] = 3.
                normalSortInRoom.put(id, normalSortInfo.getSort());
                // When data is classified by folder, each device, scene or sequence entry that has
                // no roomFolderMaps entry is placed directly under the room, as a DirBean of the
                // room desc and the literal '$$$'. An id that already has an entry keeps it, and
                // other types are never added.
                if (ActivityManege.DATA_CLASSIFY_BY_FOLDER) {
                    switch (dataType) {
                        case Device:
                        case Scene:
                        case Sequence:
                            if (DataSet.roomFolderMaps.get(id) == null)
                                DataSet.roomFolderMaps.put(id, new DirBean(entry.getKey(), "$$$"));
                            break;
                    }
                }
            }
        }
        // 存储备份文件当中房间排序数据到数据库表格
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(ActivityManege.hostmac,
                "sortInRoom");
        // roomFolderMaps is stored only under the same flag that allowed it to change above.
        if (ActivityManege.DATA_CLASSIFY_BY_FOLDER)
            DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(ActivityManege.hostmac);
    }

    /**
     * 使用热点数据近期使用备份信息
     *
     * @param roomInDataRecentSort 近期使用排序
     */
    private static void useRoomInDataRecentBackupData(RoomControlRecentSort roomInDataRecentSort) {
        // Replaces lastUseMaps with the backup timestamps. Keys are '<desc>-<type>', built the
        // same way as the frequency keys, and the result is saved per host and user name.
        if (roomInDataRecentSort == null)
            return;
        DataSet.lastUseMaps.clear();
        RoomControlRecentSort.ControlRecentSortInfo[] recentSortInfos = roomInDataRecentSort.getInfo();
        if (recentSortInfos != null) {
            for (RoomControlRecentSort.ControlRecentSortInfo recentInfo : recentSortInfos) {
                String id;
                DataBase.DataType dataType = DataBase.DataType.valueOf(recentInfo.getType());
                if (dataType == DataBase.DataType.Device) {
                    DeviceBean deviceBean = DataSet.getDevice(recentInfo.getDesc());
                    if (deviceBean == null)
                        continue;
                    id = String.format("%s-%d", recentInfo.getDesc(), deviceBean.getMainType());
                } else if (dataType == DataBase.DataType.Unknow) {
                    continue;
                } else {
                    id = String.format("%s-%d", recentInfo.getDesc(), BackupUtils.getDataType(dataType));
                }
                DataSet.lastUseMaps.put(id, recentInfo.getTimestamp());
            }
        }
        // 存储最近使用排序到数据库表格
        DataBaseManager.getIstance().getUserHabitDao().saveRecentUsedUserHapit(
                ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
    }

    /**
     * 使用定时器备份信息
     *
     * @param timersort 定时器排序
     */
    private static void useTimerBackupData(Timersort timersort) {
        // Replaces 'sortTimers' with keys '<desc>-8'. Timer 't1' with sort 5 gives 't1-8' → 5.
        if (timersort == null)
            return;
        Map<String, Integer> mapTimers = DataSet.sortByTypeMaps.get("sortTimers");
        if (mapTimers == null) {
            mapTimers = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortTimers", mapTimers);
        } else
            mapTimers.clear();
        DataBase.DataInfo[] timerInfos = timersort.getTimer();
        if (timerInfos != null) {
            for (DataBase.DataInfo timerInfo : timerInfos) {
                String id = String.format("%s-%d", timerInfo.getDesc(), 8);
                mapTimers.put(id, timerInfo.getSort());
            }
        }
        // 存储定时器排序到数据库表格
        DataBaseManager.getIstance().getTableSort().saveAll(ActivityManege.hostmac, "sortTimers");
    }

    /**
     * 使用账户信息备份
     *
     * @param userSort 账户信息
     */
    private static void useAccountBackupData(UserSort userSort) {
        // Replaces 'sortUsers' with keys '<desc>-9' and stores it for the host.
        if (userSort == null)
            return;
        Map<String, Integer> mapUsers = DataSet.sortByTypeMaps.get("sortUsers");
        if (mapUsers == null) {
            mapUsers = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortUsers", mapUsers);
        } else
            mapUsers.clear();
        DataBase.DataInfo[] userInfos = userSort.getUser();
        if (userInfos != null) {
            for (DataBase.DataInfo userInfo : userInfos) {
                String key = String.format("%s-%d", userInfo.getDesc(), 9);
                mapUsers.put(key, userInfo.getSort());
            }
        }
        // 存储用户的排列到数据库
        DataBaseManager.getIstance().getTableSort().saveAll(ActivityManege.hostmac, "sortUsers");
    }

    /**
     * 使用场景信息备份
     *
     * @param sceneSort 场景
     */
    private static void useSceneBackupData(SceneSort sceneSort) {
        // One order covers scenes and sequences together, under 'sortScenesAndSequences'.
        if (sceneSort == null)
            return;
        Map<String, Integer> maps = DataSet.sortByTypeMaps.get("sortScenesAndSequences");
        if (maps == null) {
            maps = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortScenesAndSequences", maps);
        } else
            maps.clear();
        SceneSort.SceneSortInfo[] sceneSortInfos = sceneSort.getScene();
        if (sceneSortInfos != null) {
            for (SceneSort.SceneSortInfo sceneSortInfo : sceneSortInfos) {
                DataBase.DataType dataType = DataBase.DataType.valueOf(sceneSortInfo.getType());
                // Entries of any other type are dropped without error. Scene and sequence ids are
                // not checked against DataSet here, unlike the favorite and room handlers.
                if (dataType == DataBase.DataType.Scene || dataType == DataBase.DataType.Sequence)
                    maps.put(String.format("%s-%d", sceneSortInfo.getDesc(),
                            BackupUtils.getDataType(dataType)), sceneSortInfo.getSort());
            }
        }
        DataBaseManager.getIstance().getTableSort().saveAll(ActivityManege.hostmac, "sortScenesAndSequences");
    }

    /**
     * 使用场景的房间排列信息备份
     *
     * @param sceneRoom 场景所在房间的信息
     */
    private static void useSceneRoomBackupData(SceneRoom sceneRoom) {
        // Does nothing when VersionUtil.isSupportSceneRoom() returns true, leaving sceneRoomMaps
        // and the stored table untouched.
        if (sceneRoom == null)
            return;
        if (VersionUtil.isSupportSceneRoom())
            return;
        // Removes through the key-set iterator, which deletes those entries from sceneRoomMaps
        // itself. Only keys matching tail number 2 are removed here; useSequenceRoomBackupData
        // does the same on this map with 4.
        Iterator<String> iterator = DataSet.sceneRoomMaps.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (UtilTools.isKeyMatchTailNumber(key, 2))
                iterator.remove();
        }
        SceneRoom.SceneRoomInfo[] sceneRoomMaps = sceneRoom.getScene();
        if (sceneRoomMaps != null) {
            for (SceneRoom.SceneRoomInfo sceneRoomInfo : sceneRoomMaps) {
                // Skips entries with an empty scene or room desc, or whose scene or room is
                // missing from DataSet. The rest set the SceneBean's room id and go through
                // DataSet.sceneAddToRoom1.
                if (TextUtils.isEmpty(sceneRoomInfo.getDesc())
                        || TextUtils.isEmpty(sceneRoomInfo.getRoomdesc()))
                    continue;
                SceneBean sceneBean = DataSet.getScene(sceneRoomInfo.getDesc());
                RoomBean roomBean = DataSet.getRoomBeanByDesc(sceneRoomInfo.getRoomdesc());
                if (sceneBean == null || roomBean == null)
                    continue;
                String key = sceneRoomInfo.getRoomdesc();
                sceneBean.setRoomId(key);
                DataSet.sceneAddToRoom1(sceneBean, sceneRoomInfo.getRoomdesc());
            }
        }
        // The scene version passes false and the sequence version passes true to the same
        // saveAllSceneRoom call.
        DataBaseManager.getIstance().getTableMap().saveAllSceneRoom(ActivityManege.hostmac, false);
    }

    /**
     * 使用情景的房间备份信息
     *
     * @param sequenceRoom 情景所在房间的信息
     */
    private static void useSequenceRoomBackupData(SequenceRoom sequenceRoom) {
        if (sequenceRoom == null)
            return;
        // Uses the same guard as the scene version: nothing changes while isSupportSceneRoom()
        // returns true.
        if (VersionUtil.isSupportSceneRoom())
            return;
        //清除情景所在房间信息
        Iterator<String> iterator = DataSet.sceneRoomMaps.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (UtilTools.isKeyMatchTailNumber(key, 4))
                iterator.remove();
        }
        //从备份文件中看出情景所在房间的内容
        SceneRoom.SceneRoomInfo[] sequenceRoomMaps = sequenceRoom.getSequence();
        // Sequence entries reuse the SceneRoom.SceneRoomInfo shape, read through getSequence().
        if (sequenceRoomMaps != null) {
            for (SceneRoom.SceneRoomInfo sequenceRoomInfo : sequenceRoomMaps) {
                if (TextUtils.isEmpty(sequenceRoomInfo.getDesc())
                        || TextUtils.isEmpty(sequenceRoomInfo.getRoomdesc()))
                    continue;
                SequenceBean sequenceBean = DataSet.getSequence(sequenceRoomInfo.getDesc());
                RoomBean roomBean = DataSet.getRoomBeanByDesc(sequenceRoomInfo.getRoomdesc());
                if (sequenceBean == null || roomBean == null)
                    continue;
                String key = sequenceRoomInfo.getRoomdesc();
                sequenceBean.setRoomId(key);
                DataSet.sceneAddToRoom1(sequenceBean, sequenceRoomInfo.getRoomdesc());
            }
        }
        //往数据库中插入情景所在房间信息数据
        DataBaseManager.getIstance().getTableMap().saveAllSceneRoom(ActivityManege.hostmac, true);
    }

    /**
     * 使用自动化备份信息
     *
     * @param autoSort 自动化
     */
    private static void useAutomateBackupData(AutomationSort autoSort) {
        // Automation order goes into 'sortSecuritys' with keys '<desc>-5', replacing the previous
        // contents; automation 'a1' with sort 2 gives 'a1-5' → 2.
        if (autoSort == null)
            return;
        Map<String, Integer> mapSecuritys = DataSet.sortByTypeMaps.get("sortSecuritys");
        if (mapSecuritys == null) {
            mapSecuritys = new ConcurrentHashMap<>();
            DataSet.sortByTypeMaps.put("sortSecuritys", mapSecuritys);
        } else
            mapSecuritys.clear();
        DataBase.DataInfo[] autoInfos = autoSort.getAutomation();
        if (autoInfos != null) {
            for (DataBase.DataInfo autoInfo : autoInfos) {
                String key = String.format("%s-%d", autoInfo.getDesc(), 5);
                mapSecuritys.put(key, autoInfo.getSort());
            }
        }
        DataBaseManager.getIstance().getTableSort().saveAll(ActivityManege.hostmac, "sortSecuritys");
    }

    /**
     * 使用用户配置数据信息
     *
     * @param context      上下文
     * @param mac         mac地址
     * @param zip          zip配置文件
     */
    public static void useUserConfigFile(Context context, String mac,String zip){
        // Returns without change when the context is null or the mac or zip name is empty.
        // BackupUtils.getCustomerDataDir turns the three into the directory the backup files are
        // read from.
        if(context==null||TextUtils.isEmpty(mac)||TextUtils.isEmpty(zip))
            return;
        String dataDir = BackupUtils.getCustomerDataDir(context, mac, zip);

        // 解析数据顺序
        List<String> fileNames = new ArrayList<>();
        // Collects the restore file list by reflection. Every public field of DataBase whose name
        // starts with ORDER or DATA is read as a static String value, and a field that cannot be
        // read or cast is skipped silently.
        Field[] files = DataBase.class.getFields();
        if (files != null) {
            for (Field file : files) {
                String name = file.getName();
                file.setAccessible(true);
                if (!TextUtils.isEmpty(name) && (name.startsWith("ORDER") || name.startsWith("DATA")))
                    try {
                        fileNames.add((String) file.get(DataBase.class));
                    } catch (Exception e) {
                    }
            }
        }
        List<String> orderFileNames = new ArrayList<>();
        // The null marker splits the list. The four files named below are inserted at index 0,
        // ahead of it, all others are appended after it, and the loop skips the marker. Example:
        // fields yielding A, Folder.json, B, Favorite.json give Favorite.json, Folder.json, null,
        // A, B, so those four run first, in reverse of the order getFields returned them.
        orderFileNames.add(null);
        for (String fileName : fileNames)
            if ("SceneRoom.json".equals(fileName) || "SequenceRoom.json".equals(fileName)
                    || "Folder.json".equals(fileName) || "Favorite.json".equals(fileName))
                orderFileNames.add(0, fileName);
            else
                orderFileNames.add(fileName);

        File dir = new File(dataDir);
        // If the directory is missing or is not a directory, nothing is restored and no handler
        // runs.
        if (dir.exists() && dir.isDirectory()) {
            File[] fileList = dir.listFiles();
            DataBase dataBase = null;
            for (String orderFileName : orderFileNames) {
                if (orderFileName == null)
                    continue;
                // FileUtils.readFileContent looks each name up in the directory listing. An empty
                // result makes the case below create a new, empty instance instead of parsing, and
                // that empty object is still passed to useBackupData.
                String json = FileUtils.readFileContent(fileList, orderFileName);
                // The file name selects the DataBase subclass fastjson parses into. The parsed
                // object is applied at once by useBackupData, so each handler sees DataSet as the
                // earlier files left it.
                switch (orderFileName) {
                    case "Favorite.json":
                        dataBase = TextUtils.isEmpty(json) ? new Favorite() : JSON.parseObject(json,
                                Favorite.class);
                        break;
                    case "Folder.json":
                        dataBase = TextUtils.isEmpty(json) ? new Folder() : JSON.parseObject(json,
                                Folder.class);
                        break;
                    case "IPCamera.json":
                        dataBase = TextUtils.isEmpty(json) ? new IpCamera() : JSON.parseObject(json,
                                IpCamera.class);
                        break;
                    case "SceneRoom.json":
                        dataBase = TextUtils.isEmpty(json) ? new SceneRoom() : JSON.parseObject(
                                json, SceneRoom.class);
                        break;
                    case "SequenceRoom.json":
                        dataBase = TextUtils.isEmpty(json) ? new SequenceRoom() : JSON.parseObject(
                                json, SequenceRoom.class);
                        break;
                    case "Automation.json":
                        dataBase = TextUtils.isEmpty(json) ? new AutomationSort() : JSON
                                .parseObject(json, AutomationSort.class);
                        break;
                    case "FloorSort.json":
                        dataBase = TextUtils.isEmpty(json) ? new Floorsort() : JSON.parseObject(
                                json, Floorsort.class);
                        break;
                    case "FloorRoomSort.json":
                        dataBase = TextUtils.isEmpty(json) ? new FloorRoomSort() : JSON
                                .parseObject(json, FloorRoomSort.class);
                        break;
                    case "RoomSort.json":
                        dataBase = TextUtils.isEmpty(json) ? new Roomsort() : JSON.parseObject(json,
                                Roomsort.class);
                        break;
                    case "RoomControlSelf.json":
                        dataBase = TextUtils.isEmpty(json) ? new RoomControlSelfSort() : JSON
                                .parseObject(json, RoomControlSelfSort.class);
                        break;
                    case "RoomControlFreq.json":
                        dataBase = TextUtils.isEmpty(json) ? new RoomControlFreqSort() : JSON
                                .parseObject(json, RoomControlFreqSort.class);
                        break;
                    case "RoomControlRecent.json":
                        dataBase = TextUtils.isEmpty(json) ? new RoomControlRecentSort() : JSON
                                .parseObject(json, RoomControlRecentSort.class);
                        break;
                    case "TimerSort.json":
                        dataBase = TextUtils.isEmpty(json) ? new Timersort() : JSON.parseObject(
                                json, Timersort.class);
                        break;
                    case "UserSort.json":
                        dataBase = TextUtils.isEmpty(json) ? new UserSort() : JSON.parseObject(
                                json, UserSort.class);
                        break;
                    case "SceneSort.json":
                        dataBase = TextUtils.isEmpty(json) ? new SceneSort() : JSON.parseObject(
                                json, SceneSort.class);
                        break;
                    case "FolderControlSelf.json":
                        dataBase = TextUtils.isEmpty(json) ? new FolderControlSelfSort() : JSON
                                .parseObject(json, FolderControlSelfSort.class);
                        break;
                }
                //用导出文件当中的内容更新到本地的DataSet
                useBackupData(dataBase);
            }
        }
    }
}
