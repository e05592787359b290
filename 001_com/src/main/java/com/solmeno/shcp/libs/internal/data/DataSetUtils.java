/*
 * Restores backed-up user layout data into the SDK's in-memory DataSet maps and then writes each
 * changed map to the database under SdkConfig.hostmac. useUserConfigFile finds the user's backup
 * directory and builds the list of JSON file names from DataBase's constants. It parses each file
 * into the matching DataBase subclass and passes it to useBackupData. useBackupData switches on
 * the file name, clears the old entries for that kind of data, rebuilds them from the parsed
 * arrays and persists them. Sort maps are keyed by "<id>-<number>" strings at both the parent and
 * child level, so every case must build keys in exactly that form.
 */
package com.solmeno.shcp.libs.internal.data;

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
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.AutomationSort;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.DataBase;
import com.solmeno.shcp.libs.internal.data.backup.datamodule.DataBase.DataType;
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
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.FileUtils;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every method is static and keeps no state of its own; all data read and written lives in
 * DataSet's static maps and in DataBaseManager tables keyed by SdkConfig.hostmac.
 */
public class DataSetUtils {
    /**
     * Rebuilds sort order inside folders from a FolderControlSelfSort backup. It first empties
     * every existing "-11" parent map, then groups the backup entries by folder id and fills one
     * map per folder, keyed "<desc>-<type>" with the sort value. Finally it saves the maps as
     * "sortInFolder". A null argument returns at once without clearing or saving, so the existing
     * folder sort data stays as it was.
     */
    public static void applyFolderControlSelfSort(FolderControlSelfSort obj) {
        if (null == obj) return;

        // This is an alias, not a copy: the clearing and puts below change
        // DataSet.sortInParentMaps directly.
        Map<String, Map<String, Integer>> tempSortInParentMaps = DataSet.sortInParentMaps;
        for (Iterator<String> iterator = tempSortInParentMaps.keySet().iterator(); iterator
                .hasNext();) {
            String key = iterator.next();
            // Matching maps are emptied rather than removed, so each folder's map object stays
            // registered and is refilled in place below.
            if (Utils.isKeyMatchTailNumber(key, 11)) {
                Map<String, Integer> map = tempSortInParentMaps.get(key);
                if (null != map) map.clear();
            }
        }

        FolderControlSelfSort.ControlSelfSortInfo[] infos = obj.getInfo();
        if (infos != null) {
            // Groups entries by folder id so each folder's parent map is looked up or created only
            // once. Entries that share a folder id end up in the same list in backup order.
            HashMap<String, ArrayList<FolderControlSelfSort.ControlSelfSortInfo>> tempAllMap = new HashMap<String, ArrayList<FolderControlSelfSort.ControlSelfSortInfo>>();
            for (FolderControlSelfSort.ControlSelfSortInfo info : infos) {
                ArrayList<FolderControlSelfSort.ControlSelfSortInfo> tempInfoList = tempAllMap.get(info.getFolderId());

                if (tempInfoList == null) {
                    tempInfoList = new ArrayList<FolderControlSelfSort.ControlSelfSortInfo>();
                    tempAllMap.put(info.getFolderId(), tempInfoList);
                }
                tempInfoList.add(info);
            }

            Iterator<Map.Entry<String, ArrayList<FolderControlSelfSort.ControlSelfSortInfo>>> entries = tempAllMap.entrySet().iterator();
            while (entries.hasNext()) {
                Entry<String, ArrayList<FolderControlSelfSort.ControlSelfSortInfo>> entry = entries.next();
                // Parent key is the folder id with "-11" appended. For example, folder "f1" gives
                // key "f1-11", which matches the isKeyMatchTailNumber(key, 11) clear done above.
                Map<String, Integer> tempInfoSortMap = tempSortInParentMaps.get(entry.getKey() + "-11");
                if(tempInfoSortMap == null) {
                    tempInfoSortMap = new ConcurrentHashMap<String, Integer>();
                    tempSortInParentMaps.put(entry.getKey() + "-11", tempInfoSortMap);
                }

                ArrayList<FolderControlSelfSort.ControlSelfSortInfo> tempAllList = entry.getValue();
                if(null == tempAllList) continue;
                for (FolderControlSelfSort.ControlSelfSortInfo info : tempAllList) {
                    if (null == info) continue;
                    // The backup stores the type as a number, which DataType.valueOf turns into
                    // the enum that decides how the child key is built.
                    com.solmeno.shcp.libs.internal.data.backup.datamodule.DataBase.DataType tempRealType = DataType.valueOf(info.getType());

                    String tempMapKeyId = null;
                    // Device keys use the live device's main type, not a value from the backup.
                    // Entries whose device is no longer in DataSet are dropped. For a device "d7"
                    // with main type 2, the child key is "d7-2".
                    if(tempRealType == DataType.Device) {
                        DeviceBean tempDevice = DataSet.getDevice(info.getDesc());
                        if(null == tempDevice) continue;
                        tempMapKeyId = String.format("%s-%d", info.getDesc(), tempDevice.getMainType());
                    } else if(tempRealType == DataType.Unknow) {
                        continue;
                    } else {
                        tempMapKeyId = String.format("%s-%d", info.getDesc(), BackupUtils.getDataType(tempRealType));
                    }

                    // If two entries resolve to the same key in the same folder, the later one in
                    // the backup array wins.
                    tempInfoSortMap.put(tempMapKeyId, info.getSort());
                }
            }
        }
        //存入数据库
        DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInFolder");
    }
    /**
     * Applies one parsed backup file to DataSet and the database. Control is chosen by
     * obj.getFileName(), and each case casts obj to the class for that file, so the name and the
     * runtime class must agree. Names with no case do nothing. Most cases clear their old data
     * first and save at the end. Several cases return early, and that skips any save that follows
     * in the same case.
     */
    public static void useBackupData(DataBase obj) {

        if(null == obj) return;

        Map<String, Integer> tempMap = null;
        Map<String, ArrayList<FavoriteBean>> tempAllMap = null;
        switch (obj.getFileName()) {
            case "Folder.json":
                Folder tempFolder = (Folder) obj;

                // All four folder-related maps are wiped before any folder is restored. Because of
                // this, Folder.json must run before other files that add to these maps, such as
                // the roomFolderMaps entries written for RoomControlSelf.json.
                DataSet.folderMaps1.clear();
                DataSet.roomFolderMaps.clear();
                DataSet.favoFolderMaps.clear();
                DataSet.sceneFolderMaps.clear();

                Folder.FolderInfo[] tempAllFolders = tempFolder.getFolder();
                if(null != tempAllFolders) {
                    for(Folder.FolderInfo folder: tempAllFolders) {
                        FolderBean tempStoreFolder = new FolderBean(folder.getName(), folder.getRoomdesc(), 0);
                        // A folder whose room no longer exists is skipped entirely, including its
                        // children and its sort map.
                        if(DataSet.getRoomBeanByDesc(folder.getRoomdesc()) == null) continue; //房间已不存在
                        tempStoreFolder.setObjItemId(folder.getDesc());

                        // The folder itself is registered before its children are resolved, so it
                        // exists in DataSet even if every child is later dropped.
                        DataSet.updateFolder(tempStoreFolder, false);

                        Folder.FolderDataInfo[] tempAllData = folder.getInfo();
                        ArrayList<MainBean> folderDatas = new ArrayList<>();
                        if(tempAllData == null) continue;
                        for(Folder.FolderDataInfo data: tempAllData) {

                            // Children with an empty desc or a type of zero or less are ignored
                            // before type resolution.
                            if(TextUtils.isEmpty(data.getDesc()) || data.getType() <= 0) continue;

                            MainBean tempBean = new MainBean();
                            tempBean.setObjItemId(data.getDesc());
                            tempBean.setSortId(data.getSort());

                            // Same resolution rule as the other sort cases: devices take their
                            // current main type, Unknow is skipped, and any other type is
                            // converted by BackupUtils.getDataType.
                            DataType tempRealType = DataType.valueOf(data.getType());
                            int tempRealBeanType = 0;
                            if(tempRealType == DataType.Device) {
                                DeviceBean tempDevice = DataSet.getDevice(data.getDesc());
                                if(null == tempDevice) continue;
                                tempRealBeanType = tempDevice.getMainType();
                            } else if(tempRealType == DataType.Unknow) {
                                continue;
                            } else {
                                tempRealBeanType = BackupUtils.getDataType(tempRealType);
                            }
                            tempBean.setMainType(tempRealBeanType);
                            folderDatas.add(tempBean);
                        }

                        // The folder's own sort map is keyed by its desc plus the FolderBean's
                        // main type. An existing map is cleared and reused, so stale children from
                        // an earlier restore do not survive.
                        tempMap = DataSet.sortInParentMaps.get(String.format("%s-%d", folder.getDesc(), tempStoreFolder.getMainType()));
                        if (null == tempMap) {
                            tempMap = new ConcurrentHashMap<String, Integer>();
                            DataSet.sortInParentMaps.put(String.format("%s-%d", folder.getDesc(), tempStoreFolder.getMainType()), tempMap);
                        } else {
                            tempMap.clear();
                        }
                        //文件夹内子数据
                        for(MainBean child: folderDatas) {
                            // Child keys follow the same "<desc>-<mainType>" pattern, with the
                            // backup's sort value.
                            tempMap.put(String.format("%s-%d", child.getObjItemId(), child.getMainType()), child.getSortId());
                        }
                        // Hands the resolved children to Utils.updateFolderMaps together with the
                        // folder's room and desc, which ties the children to this folder in the
                        // maps cleared above.
                        Utils.updateFolderMaps(folderDatas, folder.getRoomdesc(), folder.getDesc());
                    }
                }
                // Three saves follow: folders, folder maps and the "sortInFolder" sort group. They
                // run even when the folder array is null, so an empty backup persists empty folder
                // data.
                DataBaseManager.getIstance().saveAllFolders(SdkConfig.hostmac);
                DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
                DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInFolder");
                break;
            case "Favorite.json":
                Favorite tempFavoritesData = (Favorite) obj;

                // Favorites are rebuilt from scratch. Per-room favorite sort maps (tail 103) are
                // emptied in the loop below, and the global "sortFavos" map is cleared or created.
                DataSet.favoriteMaps.clear();
                //清除收藏内排序
                Map<String, Map<String, Integer>> tempSortInParentMaps = DataSet.sortInParentMaps;
                for (Iterator<String> iterator = tempSortInParentMaps.keySet().iterator(); iterator
                        .hasNext();) {
                    String key = iterator.next();
                    if (Utils.isKeyMatchTailNumber(key, 103)) {
                        Map<String, Integer> map = tempSortInParentMaps.get(key);
                        if (null != map) map.clear();
                    }
                }

                //用于保存收藏相关排序
                tempMap = DataSet.sortByTypeMaps.get("sortFavos");
                if (null == tempMap) {
                    tempMap = new ConcurrentHashMap<String, Integer>();
                    DataSet.sortByTypeMaps.put("sortFavos", tempMap);
                } else {
                    tempMap.clear();
                }

                com.solmeno.shcp.libs.internal.data.backup.datamodule.Favorite.FavoriteInfo[] tempAllFavorites = tempFavoritesData.getFavorite();
                if (tempAllFavorites != null) {
                    tempAllMap = new ConcurrentHashMap<String, ArrayList<FavoriteBean>>();
                    for(Favorite.FavoriteInfo tempFavoInfo: tempAllFavorites) {

                        FavoriteBean tempFavo = new FavoriteBean();
                        tempFavo.setObjItemId(tempFavoInfo.getDesc());

                        DataType tempRealType = DataType.valueOf(tempFavoInfo.getType());

                        // Stays null for types other than Device, Scene and Sequence. Those
                        // favorites then fall into the public room bucket below.
                        String tempRoomdesc = null;
                        if(tempRealType == DataType.Device) {
                            DeviceBean tempDevice = DataSet.getDevice(tempFavoInfo.getDesc());
                            if(null == tempDevice) continue;
                            tempFavo.setFavoBeanType(tempDevice.getMainType());
                            tempRoomdesc = tempDevice.getRoom();
                        } else if(tempRealType == DataType.Unknow) {
                            continue;
                        } else {
                            MainBean tempMainBean = null;
                            // Scenes and sequences must still exist in DataSet, or the favorite is
                            // dropped. Their room comes from Utils.getBeanRoomId.
                            if(tempRealType == DataType.Scene) {
                                tempMainBean = DataSet.getScene(tempFavoInfo.getDesc());
                                if(null == tempMainBean) continue;
                                tempRoomdesc = Utils.getBeanRoomId(tempMainBean);
                            } else if(tempRealType == DataType.Sequence) {
                                tempMainBean = DataSet.getSequence(tempFavoInfo.getDesc());
                                if(null == tempMainBean) continue;
                                tempRoomdesc = Utils.getBeanRoomId(tempMainBean);
                            }
                            tempFavo.setFavoBeanType(BackupUtils.getDataType(tempRealType));
                        }
                        tempFavo.setSortId(tempFavoInfo.getSort());
                        // Both maps share one key form. For example, a scene "s3" whose
                        // getDataType result is 2 gives "s3-2" in both favoriteMaps and sortFavos.
                        String tempMapKeyId = String.format("%s-%d", tempFavo.getObjItemId(), tempFavo.getFavoBeanType());
                        DataSet.favoriteMaps.put(tempMapKeyId, tempFavo);
                        tempMap.put(tempMapKeyId, tempFavo.getSortId());

                        //房间内排序
                        if(TextUtils.isEmpty(tempRoomdesc) || DataSet.getRoomBeanByDesc(tempRoomdesc) == null) tempRoomdesc = "PUBLIC_ROOM_ID";
                        // Any favorite with no room, or whose room is gone, is grouped under
                        // "PUBLIC_ROOM_ID". Every favorite therefore lands in some room bucket.
                        ArrayList<FavoriteBean> tempAllList = tempAllMap.get(tempRoomdesc);
                        if(null == tempAllList) {
                            tempAllList = new ArrayList<>();
                            tempAllMap.put(tempRoomdesc, tempAllList);
                        }
                        tempAllList.add(tempFavo);
                    }

                    Iterator<Entry<String, ArrayList<FavoriteBean>>> entries = tempAllMap.entrySet().iterator();
                    while (entries.hasNext()) {
                        Entry<String, ArrayList<FavoriteBean>> entry = entries.next();
                        // Each room bucket becomes a "<room>-103" parent map. These maps were
                        // cleared above but are not recreated empty, so a room that had favorites
                        // before keeps an empty map.
                        Map<String, Integer> tempInfoSortMap = tempSortInParentMaps.get(String.format("%s-%d", entry.getKey(), 103));
                        if(tempInfoSortMap == null) {
                            tempInfoSortMap = new ConcurrentHashMap<String, Integer>();
                            tempSortInParentMaps.put(String.format("%s-%d", entry.getKey(), 103), tempInfoSortMap);
                        }
                        for (FavoriteBean info : entry.getValue()) {
                            tempInfoSortMap.put(String.format("%s-%d", info.getObjItemId(), info.getFavoBeanType()),
                                    info.getSortId());
                        }
                    }
                }

                // The favorites are saved, then the global order as "sortFavos", then the per-room
                // maps as "sortFavosInRoom".
                DataBaseManager.getIstance().getTableFavorite().saveAllFavorite(SdkConfig.hostmac);
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac, "sortFavos");
                DataBaseManager.getIstance().getTableSort().saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortFavosInRoom");
                break;
            case "IPCamera.json":
                IpCamera tempIpCameraS = (IpCamera) obj;

                // Every stored camera for this host and the current login user is deleted before
                // any parsing. A null camera array therefore leaves the user with no cameras, and
                // the return below skips the insert.
                DataBaseManager.getIstance().getTalbeIpCamera().deleteAll(SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getObjItemId());

                com.solmeno.shcp.libs.internal.data.backup.datamodule.IpCamera.IpCameraInfo[] tempAllCamera = tempIpCameraS.getCamera();
                if (null == tempAllCamera) return;
                ArrayList<IpCameraBean> tempAllList = new ArrayList<>();
                for (com.solmeno.shcp.libs.internal.data.backup.datamodule.IpCamera.IpCameraInfo info : tempAllCamera) {
                    IpCameraBean tempCamera = new IpCameraBean();
                    // The bean id is taken from the parsed info object's hashCode.
                    tempCamera.setId(info.hashCode());
                    tempCamera.setName(info.getName());
                    tempCamera.setChannel(info.getChannel());
                    tempCamera.setIp(info.getIp());
                    tempCamera.setPort(info.getPort());
                    // The backup's camera type is converted by BackupUtils.getIpCameraType before
                    // it is stored.
                    tempCamera.setType(BackupUtils.getIpCameraType(info.getType()));
                    tempCamera.setUserName(info.getUsername());
                    tempCamera.setPassword(info.getPassword());
                    tempAllList.add(tempCamera);
                }
                // All restored cameras are inserted in one call, scoped to the host MAC and the
                // current user's object id.
                DataBaseManager.getIstance().getTalbeIpCamera().insertIpCameraBeans(tempAllList,
                        SdkConfig.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getObjItemId());
                break;
            case "SceneRoom.json":
                SceneRoom tempAllScenesAndRoomFromJson = (SceneRoom) obj;

                // When VersionUtil.isSupportSceneRoom() is true, this case returns before touching
                // sceneRoomMaps or saving anything.
                if(VersionUtil.isSupportSceneRoom()) return;
                Iterator<String> tempReadyToRemoveIndexS = DataSet.sceneRoomMaps.keySet().iterator();
                for (; tempReadyToRemoveIndexS.hasNext();) {
                    String key = tempReadyToRemoveIndexS.next();
                    // Only keys matching tail 2 are removed from sceneRoomMaps here. Sequence
                    // entries, with tail 4, are left for SequenceRoom.json.
                    if (Utils.isKeyMatchTailNumber(key, 2)) {
                        tempReadyToRemoveIndexS.remove();
                    }
                }

                com.solmeno.shcp.libs.internal.data.backup.datamodule.SceneRoom.SceneRoomInfo[] tempAllScenesAndRooms = tempAllScenesAndRoomFromJson.getScene();
                if (null != tempAllScenesAndRooms) {
                    for (com.solmeno.shcp.libs.internal.data.backup.datamodule.SceneRoom.SceneRoomInfo info : tempAllScenesAndRooms) {
                        if(TextUtils.isEmpty(info.getDesc()) || TextUtils.isEmpty(info.getRoomdesc())) continue;
                        SceneBean tempSceneBean = DataSet.getScene(info.getDesc());
                        RoomBean tempRoomBean = DataSet.getRoomBeanByDesc(info.getRoomdesc());
                        // A link is restored only if both the scene and the room still exist. The
                        // room id is written onto the bean and also added through
                        // DataSet.sceneAddToRoom1.
                        if(tempSceneBean != null && tempRoomBean != null) {
                            tempSceneBean.setRoomId(info.getRoomdesc());
                            DataSet.sceneAddToRoom1(tempSceneBean, info.getRoomdesc());
                        }
                    }
                }
                // This saves with false, and the sequence case saves with true. The flag is the
                // only difference between the two saves.
                DataBaseManager.getIstance().getTableMap().saveAllSceneRoom(SdkConfig.hostmac, false);
                break;
            case "SequenceRoom.json":
                SequenceRoom tempAllSequencesAndRoomFromJson = (SequenceRoom) obj;

                // Mirrors the scene case for sequences, with the same early return and tail 4 in
                // place of tail 2.
                if(VersionUtil.isSupportSceneRoom()) return;
                Iterator<String> tempReadyToRemoveIndexSS = DataSet.sceneRoomMaps.keySet().iterator();
                for (; tempReadyToRemoveIndexSS.hasNext();) {
                    String key = tempReadyToRemoveIndexSS.next();
                    if (Utils.isKeyMatchTailNumber(key, 4)) {
                        tempReadyToRemoveIndexSS.remove();
                    }
                }

                // Sequence links are read as SceneRoom.SceneRoomInfo elements, so they carry the
                // same desc and roomdesc fields as scene links.
                SceneRoom.SceneRoomInfo[] tempAllSequenceAndRooms = tempAllSequencesAndRoomFromJson.getSequence();
                if (null != tempAllSequenceAndRooms) {
                    for (SceneRoom.SceneRoomInfo info : tempAllSequenceAndRooms) {
                        if(TextUtils.isEmpty(info.getDesc()) || TextUtils.isEmpty(info.getRoomdesc())) continue;
                        SequenceBean tempSequenceBean = DataSet.getSequence(info.getDesc());
                        RoomBean tempRoomBean = DataSet.getRoomBeanByDesc(info.getRoomdesc());
                        if(tempSequenceBean != null && tempRoomBean != null) {
                            tempSequenceBean.setRoomId(info.getRoomdesc());
                            DataSet.sceneAddToRoom1(tempSequenceBean, info.getRoomdesc());
                        }
                    }
                }
                // Same persistence call as scenes, with the flag set to true.
                DataBaseManager.getIstance().getTableMap().saveAllSceneRoom(SdkConfig.hostmac, true);
                break;
            case "Automation.json":
                AutomationSort tempSecuritySortFromJson = (AutomationSort) obj;

                // Simple flat sort case. It clears or creates the "sortSecuritys" map, fills it as
                // "<desc>-5" to sort, and saves the whole group.
                tempMap = DataSet.sortByTypeMaps.get("sortSecuritys");
                if (null == tempMap) {
                    tempMap = new ConcurrentHashMap<String, Integer>();
                    DataSet.sortByTypeMaps.put("sortSecuritys", tempMap);
                } else {
                    tempMap.clear();
                }
                DataBase.DataInfo[] tempAllSecuritys = tempSecuritySortFromJson.getAutomation();
                // A null array still saves the now-empty map before returning, so the database
                // matches memory.
                if (null == tempAllSecuritys) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                            "sortSecuritys");
                    return;
                }
                for (DataBase.DataInfo info : tempAllSecuritys) {
                    // Every automation entry gets the fixed suffix 5 regardless of its own type.
                    // For desc "a1", the key is "a1-5".
                    tempMap.put(
                            String.format("%s-%d", info.getDesc(), 5),
                            info.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                        "sortSecuritys");
                break;
            case "FloorSort.json":
                Floorsort tempFloorSortFromJson = (Floorsort) obj;

                // Same flat pattern as the automation case, using the "sortFloors" group and
                // suffix 7.
                tempMap = DataSet.sortByTypeMaps.get("sortFloors");
                if (null == tempMap) {
                    tempMap = new ConcurrentHashMap<String, Integer>();
                    DataSet.sortByTypeMaps.put("sortFloors", tempMap);
                } else {
                    tempMap.clear();
                }
                DataBase.DataInfo[] tempAllFloors = tempFloorSortFromJson.getFloor();
                if (null == tempAllFloors) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                            "sortFloors");
                    return;
                }
                for (DataBase.DataInfo info : tempAllFloors) {
                    tempMap.put(String.format("%s-%d", info.getDesc(), 7),
                            info.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                        "sortFloors");
                break;
            case "FloorRoomSort.json":
                FloorRoomSort tempFloorRoomSortFromJson = (FloorRoomSort) obj;

                // Empties all tail-7 parent maps, which hold the room order within each floor,
                // before refilling them from the backup.
                for (Iterator<String> iterator = DataSet.sortInParentMaps.keySet().iterator(); iterator
                        .hasNext();) {
                    String key = iterator.next();
                    if (Utils.isKeyMatchTailNumber(key, 7)) {
                        Map<String, Integer> map = DataSet.sortInParentMaps.get(key);
                        if (null != map) map.clear();
                    }
                }

                FloorRoomSort.FloorRoomSortInfo[] tempAllFloorRooms = tempFloorRoomSortFromJson.getFloor();
                if (null == tempAllFloorRooms) {
                    DataBaseManager.getIstance().getTableSort()
                            .saveAllParentInDataSortInfo(SdkConfig.hostmac,
                                    "sortRoomsInFloor");
                    return;
                }
                for (FloorRoomSort.FloorRoomSortInfo info : tempAllFloorRooms) {
                    DataBase.DataInfo[] myAllRooms = info.getRoom();
                    // A floor with no rooms keeps the empty map from the clear above and adds no
                    // new map.
                    if (null == myAllRooms || myAllRooms.length == 0) continue;
                    // The lookup key "<floorId>-7" built by concatenation equals the String.format
                    // key used for the put. Floor "fl2" maps to "fl2-7" both ways.
                    tempMap = DataSet.sortInParentMaps.get(info.getFloorId() + "-7");
                    if (null == tempMap) {
                        tempMap = new ConcurrentHashMap<String, Integer>();
                        DataSet.sortInParentMaps.put(String.format("%s-%d", info.getFloorId(),
                                7), tempMap);
                    }
                    for (DataBase.DataInfo tempObj : myAllRooms) {
                        // Rooms inside a floor are keyed with suffix 3. Room "r5" becomes "r5-3"
                        // inside map "fl2-7".
                        tempMap.put(String.format("%s-%d", tempObj.getDesc(), 3),
                                tempObj.getSort());
                    }
                }
                DataBaseManager.getIstance().getTableSort()
                        .saveAllParentInDataSortInfo(SdkConfig.hostmac,
                                "sortRoomsInFloor");
                break;
            case "RoomSort.json":
                Roomsort tempRoomSortFromJson = (Roomsort) obj;

                // Same flat pattern as the automation case, using the "sortRooms" group and suffix
                // 3.
                tempMap = DataSet.sortByTypeMaps.get("sortRooms");
                if (null == tempMap) {
                    tempMap = new ConcurrentHashMap<String, Integer>();
                    DataSet.sortByTypeMaps.put("sortRooms", tempMap);
                } else {
                    tempMap.clear();
                }
                DataBase.DataInfo[] tempAllRooms = tempRoomSortFromJson.getRoom();
                if (null == tempAllRooms) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                            "sortRooms");
                    return;
                }
                for (DataBase.DataInfo info : tempAllRooms) {
                    tempMap.put(String.format("%s-%d", info.getDesc(), 3),
                            info.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                        "sortRooms");
                break;
            case "RoomControlSelf.json":

                RoomControlSelfSort tempRoomControlSelfSortFromJson = (RoomControlSelfSort) obj;

                // Empties all tail-3 parent maps, which hold the control order within each room,
                // before the rebuild.
                for (Iterator<String> iterator = DataSet.sortInParentMaps.keySet().iterator(); iterator
                        .hasNext();) {
                    String key = iterator.next();
                    if (Utils.isKeyMatchTailNumber(key, 3)) {
                        Map<String, Integer> map = DataSet.sortInParentMaps.get(key);
                        if (null != map) map.clear();
                    }
                }
                com.solmeno.shcp.libs.internal.data.backup.datamodule.RoomControlSelfSort.ControlSelfSortInfo[] tempAllControlSelfs = tempRoomControlSelfSortFromJson
                        .getInfo();
                // A null info array saves the cleared maps under "sortInRoom" and returns. No
                // folder maps are written in that case.
                if (tempAllControlSelfs == null) {
                    DataBaseManager.getIstance().getTableSort()
                            .saveAllParentInDataSortInfo(SdkConfig.hostmac,
                                    "sortInRoom");
                    return;
                }
                // Groups entries by room desc, so each room's "<room>-3" map is looked up or
                // created once.
                HashMap<String, ArrayList<RoomControlSelfSort.ControlSelfSortInfo>> tempControlSelfMap = new HashMap<String, ArrayList<RoomControlSelfSort.ControlSelfSortInfo>>();
                for (RoomControlSelfSort.ControlSelfSortInfo info : tempAllControlSelfs) {
                    ArrayList<RoomControlSelfSort.ControlSelfSortInfo> tempInfoList = tempControlSelfMap.get(info.getRoomdesc());
                    if (tempInfoList == null) {
                        tempInfoList = new ArrayList<RoomControlSelfSort.ControlSelfSortInfo>();
                        tempControlSelfMap.put(info.getRoomdesc(), tempInfoList);
                    }
                    tempInfoList.add(info);
                }
                Iterator<Entry<String, ArrayList<RoomControlSelfSort.ControlSelfSortInfo>>> entries = tempControlSelfMap.entrySet()
                        .iterator();
                while (entries.hasNext()) {
                    Entry<String, ArrayList<RoomControlSelfSort.ControlSelfSortInfo>> entry = entries.next();
                    Map<String, Integer> tempInfoSortMap = DataSet.sortInParentMaps
                            .get(entry.getKey() + "-3");
                    if (null == tempInfoSortMap) {
                        tempInfoSortMap = new ConcurrentHashMap<String, Integer>();
                        DataSet.sortInParentMaps.put(entry.getKey() + "-3",
                                tempInfoSortMap);
                    }
                    ArrayList<RoomControlSelfSort.ControlSelfSortInfo> tempAllList2 = entry.getValue();
                    if(tempAllList2 == null) continue;
                    for(RoomControlSelfSort.ControlSelfSortInfo tempInfo: tempAllList2) {
                        if(null == tempInfo) continue;
                        // Type resolution matches the folder case: devices use their live main
                        // type, missing devices are skipped, Unknow is skipped, and other types go
                        // through BackupUtils.getDataType.
                        DataBase.DataType tempRealType = DataType.valueOf(tempInfo.getType());

                        String tempMapKeyId = null;
                        if(tempRealType == DataType.Device) {
                            DeviceBean tempDevice = DataSet.getDevice(tempInfo.getDesc());
                            if(null == tempDevice) continue;
                            tempMapKeyId = String.format("%s-%d", tempInfo.getDesc(), tempDevice.getMainType());
                        } else if(tempRealType == DataType.Unknow) {
                            continue;
                        } else {
                            tempMapKeyId = String.format("%s-%d", tempInfo.getDesc(), BackupUtils.getDataType(tempRealType));
                        }

                        // The per-room sort is always written. The folder mapping below only
                        // happens when SdkConfig.DATA_CLASSIFY_BY_FOLDER is set.
                        tempInfoSortMap.put(tempMapKeyId, tempInfo.getSort());

                        //按文件夹分类时，前三种数据类型归入房间文件夹
                        if(!SdkConfig.DATA_CLASSIFY_BY_FOLDER) continue;
                        // The test uses enum ordinals, so it depends on the declaration order of
                        // DataType. Reordering those constants changes which types get a room
                        // folder entry.
                        int tempOrdinal = tempRealType.ordinal();
                        if(tempOrdinal != 0 && tempOrdinal != 1 && tempOrdinal != 2) continue;

                        // An existing roomFolderMaps entry is kept. Only items without one get the
                        // room's default DirBean.
                        if(DataSet.roomFolderMaps.get(tempMapKeyId) != null) continue;

                        // The DirBean is built from the room desc and the literal "$$$". It is
                        // stored under the same "<desc>-<type>" key as the sort entry.
                        DirBean tempDir = new DirBean(entry.getKey(), "$$$");
                        DataSet.roomFolderMaps.put(tempMapKeyId, tempDir);
                    }
                }
                DataBaseManager.getIstance().getTableSort()
                        .saveAllParentInDataSortInfo(SdkConfig.hostmac, "sortInRoom");
                // Folder maps are saved only in folder-classification mode, the only mode in which
                // this case changes them.
                if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                    DataBaseManager.getIstance().getTableMap().saveAllFolderMaps(SdkConfig.hostmac);
                }
                break;
            case "RoomControlFreq.json":
                RoomControlFreqSort tempRoomControlFreqSortFromJson = (RoomControlFreqSort) obj;
                // Click counts are replaced wholesale. Keys are built like the sort cases, and the
                // value is the backup's frequency.
                DataSet.clickCountMaps.clear();
                com.solmeno.shcp.libs.internal.data.backup.datamodule.RoomControlFreqSort.ControlFreqSortInfo[] tempAllFreqs = tempRoomControlFreqSortFromJson
                        .getInfo();
                if (null != tempAllFreqs) {
                    for (com.solmeno.shcp.libs.internal.data.backup.datamodule.RoomControlFreqSort.ControlFreqSortInfo info : tempAllFreqs) {
                        DataBase.DataType tempRealType = DataType.valueOf(info.getType());

                        String tempMapKeyId = null;
                        if(tempRealType == DataType.Device) {
                            DeviceBean tempDevice = DataSet.getDevice(info.getDesc());
                            if(null == tempDevice) continue;
                            tempMapKeyId = String.format("%s-%d", info.getDesc(), tempDevice.getMainType());
                        } else if(tempRealType == DataType.Unknow) {
                            continue;
                        } else {
                            tempMapKeyId = String.format("%s-%d", info.getDesc(), BackupUtils.getDataType(tempRealType));
                        }

                        // Duplicate keys keep the last frequency seen in the array.
                        DataSet.clickCountMaps.put(tempMapKeyId, info.getFreq());
                    }
                }
                // Usage data is saved per host MAC and the current login user's name, not the
                // object id used for cameras.
                DataBaseManager.getIstance().getUserHabitDao()
                        .saveFrequencyUserHapit(SdkConfig.hostmac, PellezaSdk
                                .getSharedInstance().getCurLoginUser().getUserName());
                break;
            case "RoomControlRecent.json":
                RoomControlRecentSort tempAllControlRecentFromJson = (RoomControlRecentSort) obj;

                // Recent-use data is replaced wholesale, with a timestamp stored per
                // "<desc>-<type>" key.
                DataSet.lastUseMaps.clear();
                com.solmeno.shcp.libs.internal.data.backup.datamodule.RoomControlRecentSort.ControlRecentSortInfo[] tempAllRecents = tempAllControlRecentFromJson
                        .getInfo();
                if (null != tempAllRecents) {
                    for (com.solmeno.shcp.libs.internal.data.backup.datamodule.RoomControlRecentSort.ControlRecentSortInfo info : tempAllRecents) {
                        DataBase.DataType tempRealType = DataType.valueOf(info.getType());

                        String tempMapKeyId = null;
                        if(tempRealType == DataType.Device) {
                            DeviceBean tempDevice = DataSet.getDevice(info.getDesc());
                            if(null == tempDevice) continue;
                            tempMapKeyId = String.format("%s-%d", info.getDesc(), tempDevice.getMainType());
                        } else if(tempRealType == DataType.Unknow) {
                            continue;
                        } else {
                            tempMapKeyId = String.format("%s-%d", info.getDesc(), BackupUtils.getDataType(tempRealType));
                        }

                        DataSet.lastUseMaps.put(tempMapKeyId,
                                info.getTimestamp());
                    }
                }
                // Saved with the same host and user-name scoping as the frequency data.
                DataBaseManager.getIstance().getUserHabitDao()
                        .saveRecentUsedUserHapit(SdkConfig.hostmac, PellezaSdk
                                .getSharedInstance().getCurLoginUser().getUserName());
                break;
            case "TimerSort.json":
                Timersort tempTimerSortFromJson = (Timersort) obj;

                // Same flat pattern as the automation case, using the "sortTimers" group and
                // suffix 8.
                tempMap = DataSet.sortByTypeMaps.get("sortTimers");
                if (null == tempMap) {
                    tempMap = new ConcurrentHashMap<String, Integer>();
                    DataSet.sortByTypeMaps.put("sortTimers", tempMap);
                } else {
                    tempMap.clear();
                }
                DataBase.DataInfo[] tempAllTimers = tempTimerSortFromJson.getTimer();
                if (null == tempAllTimers) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                            "sortTimers");
                    return;
                }
                for (DataBase.DataInfo info : tempAllTimers) {
                    tempMap.put(String.format("%s-%d", info.getDesc(), 8),
                            info.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                        "sortTimers");
                break;
            case "UserSort.json":
                UserSort tempUserSortFromJson = (UserSort) obj;

                // Same flat pattern as the automation case, using the "sortUsers" group and suffix
                // 9.
                tempMap = DataSet.sortByTypeMaps.get("sortUsers");
                if (null == tempMap) {
                    tempMap = new ConcurrentHashMap<String, Integer>();
                    DataSet.sortByTypeMaps.put("sortUsers", tempMap);
                } else {
                    tempMap.clear();
                }
                DataBase.DataInfo[] tempAllUsers = tempUserSortFromJson.getUser();
                if (null == tempAllUsers) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                            "sortUsers");
                    return;
                }
                for (DataBase.DataInfo info : tempAllUsers) {
                    tempMap.put(String.format("%s-%d", info.getDesc(), 9),
                            info.getSort());
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                        "sortUsers");
                break;
            case "SceneSort.json":
                SceneSort tempSceneSortFromJson = (SceneSort) obj;

                // Scenes and sequences share the single "sortScenesAndSequences" order. Each key's
                // suffix comes from BackupUtils.getDataType for the entry's own type.
                tempMap = DataSet.sortByTypeMaps.get("sortScenesAndSequences");
                if (null == tempMap) {
                    tempMap = new ConcurrentHashMap<String, Integer>();
                    DataSet.sortByTypeMaps.put("sortScenesAndSequences", tempMap);
                } else {
                    tempMap.clear();
                }
                com.solmeno.shcp.libs.internal.data.backup.datamodule.SceneSort.SceneSortInfo[] tempAllScenes = tempSceneSortFromJson.getScene();
                if (null == tempAllScenes) {
                    DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                            "sortScenesAndSequences");
                    return;
                }
                for (com.solmeno.shcp.libs.internal.data.backup.datamodule.SceneSort.SceneSortInfo info : tempAllScenes) {
                    DataType tempRealType = DataType.valueOf(info.getType());

                    // Entries of any other type are silently ignored, so only scenes and sequences
                    // reach the saved order.
                    if(tempRealType == DataType.Scene || tempRealType == DataType.Sequence) {
                        tempMap.put(String.format("%s-%d", info.getDesc(), BackupUtils.getDataType(tempRealType)),
                                info.getSort());
                    }
                }
                DataBaseManager.getIstance().getTableSort().saveAll(SdkConfig.hostmac,
                        "sortScenesAndSequences");
                break;
            case "FolderControlSelf.json":

                FolderControlSelfSort tempFolderControlSelfSort = (FolderControlSelfSort) obj;
                // Delegates to applyFolderControlSelfSort, which is public so folder sort data can
                // also be applied from outside this switch.
                applyFolderControlSelfSort(tempFolderControlSelfSort);

                break;
        }
    }

    /**
     * 以用户配置文件数据覆盖SDK的数据
     */
    public static void useUserConfigFile(Context context, String hostName, String userName) {
        // Any missing argument, or a null directory from BackupUtils.getCustomerDataDir, ends the
        // call without changing any data.
        if(null == context || TextUtils.isEmpty(hostName) || TextUtils.isEmpty(userName)) return;
        String tempCustomerBackeupDir = BackupUtils.getCustomerDataDir(context, hostName, userName);
        if (tempCustomerBackeupDir == null) return;

        ArrayList<String> tempAllDataFiles = new ArrayList<>();
        // The list of backup file names comes from DataBase's public fields whose names start with
        // "ORDER" or "DATA". Class.getFields returns fields in no particular order, so the order
        // within each group below is not fixed.
        Field[] tempFetchAllFields = DataBase.class.getFields();
        if(tempFetchAllFields != null) {
            for(Field f: tempFetchAllFields) {
                String tempStoreValue = f.getName();
                f.setAccessible(true);
                if(TextUtils.isEmpty(tempStoreValue)) continue;
                if(tempStoreValue.startsWith("ORDER") || tempStoreValue.startsWith("DATA")) {
                    try {
                        // The fields are read as static values; the argument passed to get is not
                        // used for a static field. A field whose value is not a String, or cannot
                        // be read, is skipped by the catch.
                        tempAllDataFiles.add((String) f.get(DataBase.class));
                    } catch(Exception e) {
                        continue;
                    }
                }
            }
        }

        // The null placeholder separates the two groups. Front-inserted names pile up before it,
        // and all other names are appended after it. With discovered names [A.json, Folder.json,
        // Favorite.json], the list becomes [Favorite.json, Folder.json, null, A.json], and
        // processing skips the null.
        ArrayList<String> tempCorrectOrderDataFiles = new ArrayList<>();
        tempCorrectOrderDataFiles.add(null); //占位项
        for(String orderFile: tempAllDataFiles) {
            if("SceneRoom.json".equals(orderFile) || "SequenceRoom.json".equals(orderFile)
            		|| "Folder.json".equals(orderFile) || "Favorite.json".equals(orderFile)) {
                // These four names are moved ahead of every other file. As a result, the
                // map-clearing cases such as Folder.json run before RoomControlSelf.json adds room
                // folder entries, and those entries are not wiped afterwards.
                tempCorrectOrderDataFiles.add(0, orderFile); //插入到第一位
            } else {
                tempCorrectOrderDataFiles.add(orderFile);
            }
        }

        File tempCustomerBackeupDirS = new File(tempCustomerBackeupDir);
        // If the directory is missing or is not a directory, nothing is restored and no existing
        // data is cleared.
        if(tempCustomerBackeupDirS.exists() && tempCustomerBackeupDirS.isDirectory()) {
            File[] tempFiles = tempCustomerBackeupDirS.listFiles();
            DataBase tempUserBackujsondata = null;
            for(String fileType: tempCorrectOrderDataFiles) {
                if(null == fileType) continue; //跳过占位项
                // Each file is looked up by name among the directory's listed files, once per name
                // in processing order.
                String tempFileContent = FileUtils.readFileContent(tempFiles, fileType);
                switch (fileType) {
                    case "Folder.json":
                        // An empty or missing file yields a fresh empty model instead of a parse.
                        // useBackupData still runs that case's clearing and saving, so a missing
                        // file resets that kind of data.
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new Folder() : JSON.parseObject(tempFileContent, Folder.class);
                        break;
                    case "Favorite.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new Favorite() : JSON.parseObject(tempFileContent, Favorite.class);
                        break;
                    case "IPCamera.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new IpCamera() : JSON.parseObject(tempFileContent, IpCamera.class);
                        break;
                    case "Automation.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new AutomationSort() : JSON.parseObject(tempFileContent, AutomationSort.class);
                        break;
                    case "FloorRoomSort.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new FloorRoomSort() : JSON.parseObject(tempFileContent, FloorRoomSort.class);
                        break;
                    case "FloorSort.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new Floorsort() : JSON.parseObject(tempFileContent, Floorsort.class);
                        break;
                    case "RoomSort.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new Roomsort() : JSON.parseObject(tempFileContent, Roomsort.class);
                        break;
                    case "RoomControlSelf.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new RoomControlSelfSort() : JSON.parseObject(tempFileContent, RoomControlSelfSort.class);
                        break;
                    case "RoomControlFreq.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new RoomControlFreqSort() : JSON.parseObject(tempFileContent, RoomControlFreqSort.class);
                        break;
                    case "RoomControlRecent.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new RoomControlRecentSort() : JSON.parseObject(tempFileContent, RoomControlRecentSort.class);
                        break;
                    case "TimerSort.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new Timersort() : JSON.parseObject(tempFileContent, Timersort.class);
                        break;
                    case "SceneRoom.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new SceneRoom() : JSON.parseObject(tempFileContent, SceneRoom.class);
                        break;
                    case "SequenceRoom.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new SequenceRoom() : JSON.parseObject(tempFileContent, SequenceRoom.class);
                        break;
                    case "SceneSort.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new SceneSort() : JSON.parseObject(tempFileContent, SceneSort.class);
                        break;
                    case "UserSort.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new UserSort() : JSON.parseObject(tempFileContent, UserSort.class);
                        break;
                    case "FolderControlSelf.json":
                        tempUserBackujsondata = TextUtils.isEmpty(tempFileContent) ?
                                new FolderControlSelfSort() : JSON.parseObject(tempFileContent, FolderControlSelfSort.class);
                        break;
                    default:
                        break;
                }
                // Called once per listed file in processing order, with the model chosen by the
                // switch above.
                useBackupData(tempUserBackujsondata);
            }
        }
    }
}
