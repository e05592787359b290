/*
 * Stores and reads rows of the SQLite table "maps", each tying one user's item (beanId with its
 * itemType) to a roomId and a folderId, with itemTime giving newest-first order. Most writes run
 * inside a transaction on DataBaseManager.db and update a matching row first, inserting only when
 * none matched. Rows being replaced in a folder are parked under the placeholder folder "$$$"
 * instead of being deleted. The folderId "sceneRoomMapFeature" marks scene-to-room rows, which
 * several methods include or exclude on purpose. queryAll loads the table into DataSet's in-memory
 * maps keyed "beanId-itemType", and the save methods clear the user's rows and rewrite them from
 * those maps.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own; every call goes through the shared DataBaseManager.db handle and
 * first returns -1, an empty map or nothing when DataBaseManager.checkNull() is true.
 */
public class MapDao {

    /**
     * Removes the user's rows except scene-room rows and returns the deleted count; saveAll and
     * saveAllFolderMaps call it before rewriting from DataSet.
     */
    private int deleteByUser(String userId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        ContentValues values = new ContentValues();
        // A row whose folderId is NULL does not satisfy the SQL != test, so such rows are kept as
        // well.
        String whereClause = "itemUser=?" + " and folderId !='sceneRoomMapFeature'";
        return DataBaseManager.db.delete("maps", whereClause, selectionArgs(userId));
    }

    /**
     * Converts each value with String.valueOf, so selectionArgs("u1", 5) gives {"u1", "5"}, and a
     * null argument becomes the text "null", which never matches a SQL NULL column.
     */
    private static String[] selectionArgs(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    /**
     * Deletes every row of the item for this user across all rooms, folders and types, returning
     * the count, or -1 when itemId is empty.
     */
    public int delete(String userId, String itemId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        if(TextUtils.isEmpty(itemId)){
            return -1;
        }

        String whereClause = "itemUser=?";
        whereClause += " and beanId=?";
        return DataBaseManager.db.delete("maps", whereClause, selectionArgs(userId, itemId));
    }

    /**
     * Same as the two-argument delete, narrowed to one room.
     */
    public int delete(String userId, String itemId, String roomId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        if(TextUtils.isEmpty(itemId)){
            return  -1;
        }

        String whereClause = "itemUser=?";
        whereClause += " and beanId=?";
        whereClause+=" and roomId=?";
        return DataBaseManager.db.delete("maps", whereClause, selectionArgs(userId, itemId, roomId));
    }


    /**
     * Narrowed further to one room and one folder.
     */
    public int delete(String userId, String itemId, String roomId, String floderId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        if(TextUtils.isEmpty(itemId)){
            return  -1;
        }

        String whereClause = "itemUser=?";
        whereClause += " and beanId=?";
        whereClause+=" and roomId=?";
        whereClause = whereClause + " and folderId=?";
        return DataBaseManager.db.delete("maps", whereClause, selectionArgs(userId, itemId, roomId, floderId));
    }

    /**
     * Unlike the other overloads, an empty itemId is not rejected here; deviceType is written into
     * the SQL as a number.
     */
    public int delete(String userId, String itemId, String roomId, String floderId, int deviceType){
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        String whereClause = "itemUser=? and roomId=? ";
        whereClause = whereClause + " and folderId=? and itemType="
                + deviceType + " and beanId=?";
        // Arguments follow placeholder order, with beanId last because its placeholder comes after
        // itemType.
        return DataBaseManager.db.delete("maps", whereClause, selectionArgs(userId, roomId, floderId, itemId));
    }

    /**
     * Rows are not removed but moved, so the item mappings survive; returns the number of rows
     * moved, or -1 for an empty folderId.
     */
    public int deleteFolderMsg(String userId,String folderId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        if(TextUtils.isEmpty(folderId)){
            return  -1;
        }

        // 将文件夹内的记录移到占位文件夹 $$$
        ContentValues values = new ContentValues();
        values.put("folderid", "$$$");
        String whereClause = "itemUser=?";
        whereClause+=" and folderId =?";
        return DataBaseManager.db.update("maps", values, whereClause, selectionArgs(userId, folderId));
    }

    /**
     * Matches on room only, so scene-room rows for that room are deleted too.
     */
    public int deleteInRoom(String userId, String roomId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        if(TextUtils.isEmpty(roomId)){
            return  -1;
        }

        String whereClause = "itemUser=?";
        whereClause+=" and roomId=?";
        return DataBaseManager.db.delete("maps", whereClause, selectionArgs(userId, roomId));
    }

    /**
     * Plain insert with no duplicate check, returning the new row id, or -1 as
     * SQLiteDatabase.insert reports on failure.
     */
    public long insert(String userid, String itemObjId, String roomId, String folderId, int itemType) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        ContentValues values = new ContentValues();
        values.put("itemUser", userid);
        values.put("beanId", itemObjId);
        values.put("roomId", roomId);
        values.put("folderId", folderId);
        values.put("itemTime", System.currentTimeMillis());
        values.put("itemType", itemType);

        long ret = DataBaseManager.db.insert("maps", "folderId", values);
        return ret;
    }

    /**
     * Makes idLists the content of the folder: old rows of the folder are parked in "$$$", then
     * each bean's row in this room is repointed to the folder or inserted. Returns the last update
     * count or insert row id, or the parked count when idLists has no non-null bean.
     */
    public long insert(String userid, ArrayList<MainBean> idLists, String roomId, String folder) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        long ret;
        DataBaseManager.db.beginTransaction();
//        删除原有记录
        String whereClause = "itemUser=?";
        String[] whereArgs;
        // A null roomId cannot go through "roomId=?" because selectionArgs would send the text
        // "null", so the folder is cleared across all rooms and the loop below matches with
        // "roomId is null".
        if (roomId == null) {
            whereClause += " and folderId=?";
            whereArgs = selectionArgs(userid, folder);
        } else {
            whereClause += " and roomId=? and folderId=?";
            whereArgs = selectionArgs(userid, roomId, folder);
        }
        ContentValues values = new ContentValues();
        values.put("folderId", "$$$");
        long delcount = DataBaseManager.db.update("maps", values, whereClause, whereArgs);
        ret = delcount;

        for (MainBean bean : idLists) {
            if (bean == null) {
                continue;
            }

            values = new ContentValues();
            values.put("itemUser", userid);
            values.put("beanId", bean.getObjItemId());
            values.put("roomId", roomId);
            values.put("folderId", folder);
            values.put("itemTime", System.currentTimeMillis());
            values.put("itemType", bean.getMainType());

            whereClause = "itemUser=?";
            whereClause = whereClause + (roomId == null ? " and roomId is null and beanId=?" : " and roomId=? and beanId=?");
            ret = DataBaseManager.db.update("maps", values, whereClause, roomId == null
                    ? selectionArgs(userid, bean.getObjItemId())
                    : selectionArgs(userid, roomId, bean.getObjItemId()));
            // No row for this item in this room existed; for example an item never placed before
            // gets a new row, while an item moved from another folder of the same room is updated
            // in place.
            if (ret == 0) {
                ret = DataBaseManager.db.insert("maps", "folderId", values);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

        return ret;
    }

    /**
     * Upserts one scene-room row; the match ignores roomId, so any existing scene rows of this
     * item and type are moved to roomId. itemBean must not be null, and 1 is returned whatever the
     * update or insert did.
     */
    public long insertSceneMap(String userId, MainBean itemBean, String roomId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        DataBaseManager.db.beginTransaction();

        ContentValues values = new ContentValues();
        values.put("itemUser", userId);
        values.put("beanId", itemBean.getObjItemId());
        values.put("roomId", roomId);
        values.put("folderId", "sceneRoomMapFeature");
        values.put("itemTime", System.currentTimeMillis());
        values.put("itemType", itemBean.getMainType());

        String whereClause = "itemUser=?" + " and beanId=?" + " and itemType=" + itemBean.getMainType() + " and folderId='" + "sceneRoomMapFeature" + "'";
        int ret = DataBaseManager.db.update("maps", values, whereClause, selectionArgs(userId, itemBean.getObjItemId()));
        if (ret == 0) {
            DataBaseManager.db.insert("maps", "folderId", values);
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

        return 1;
    }

    /**
     * With isScene the match includes roomId, so one item may hold scene rows in several rooms;
     * otherwise the list insert is used, which first parks the room's existing scene rows in
     * "$$$". Returns 1 in both cases.
     */
    public long insertScenesMap(String userId, ArrayList<MainBean> itemBeans, String roomId, boolean isScene) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        if (isScene) {
            DataBaseManager.db.beginTransaction();
            for (MainBean itemBean : itemBeans) {
                ContentValues values = new ContentValues();
                values.put("itemUser", userId);
                values.put("beanId", itemBean.getObjItemId());
                values.put("roomId", roomId);
                values.put("folderId", "sceneRoomMapFeature");
                values.put("itemTime", System.currentTimeMillis());
                values.put("itemType", itemBean.getMainType());

                String whereClause = "itemUser=?" + " and roomId=? and beanId=?" + " and folderId='" + "sceneRoomMapFeature" + "'";
                int ret = DataBaseManager.db.update("maps", values, whereClause, selectionArgs(userId, roomId, itemBean.getObjItemId()));
                if (ret == 0) {
                    DataBaseManager.db.insert("maps", "folderId", values);
                }
            }
            DataBaseManager.db.setTransactionSuccessful();
            DataBaseManager.db.endTransaction();
        } else {
            insert(userId, itemBeans, roomId, "sceneRoomMapFeature");
        }

        return 1;
    }

    /**
     * Like the list insert but keeps the folder's current rows. Returns -1 when no non-null bean
     * is given; a null roomId goes out as the text "null", so it matches no row stored with NULL
     * and each bean is inserted.
     */
    public long insertWithoutEmptyOld(String userid, ArrayList<MainBean> idLists, String roomId, String folder) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        long ret = -1;
        DataBaseManager.db.beginTransaction();
        ContentValues values;
        for (MainBean bean : idLists) {
            if (bean == null) {
                continue;
            }

            values = new ContentValues();
            values.put("itemUser", userid);
            values.put("beanId", bean.getObjItemId());
            values.put("roomId", roomId);
            values.put("folderId", folder);
            values.put("itemTime", System.currentTimeMillis());
            values.put("itemType", bean.getMainType());

            String whereClause = "itemUser=?" + " and roomId=? and beanId=?";
            ret = DataBaseManager.db.update("maps", values, whereClause, selectionArgs(userid, roomId, bean.getObjItemId()));
            if (ret == 0) {
                ret = DataBaseManager.db.insert("maps", "folderId", values);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

        return ret;
    }

    /**
     * Maps beanId to itemType for one folder. Rows arrive newest first and later puts overwrite,
     * so for rows (A, type 1, newer) and (A, type 6, older) the result holds A→6.
     */
    public Map<String, Integer> query(String userId, String folderId) {
        Map<String, Integer> idLists = new HashMap<>();
        if (DataBaseManager.checkNull()) {
            return idLists;
        }

        String sql = "select * from maps " + " where itemUser=?"
                + " and folderId=?" + " order by itemTime desc";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, selectionArgs(userId, folderId));
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("beanId"));
                int deviceType = cursor.getInt(cursor.getColumnIndex("itemType"));
                idLists.put(id, deviceType);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return idLists;
    }

    /**
     * Fills DataSet maps without clearing them first; keys are "beanId-itemType" and, as rows
     * arrive newest first, the oldest row for a key is what remains.
     */
    public void queryAll(String userId) {
        if (DataBaseManager.checkNull()) {
            return ;
        }

        DataBaseManager.db.beginTransaction();
        String sql = "select * from maps " + " where itemUser=?" + " order by itemTime desc";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, selectionArgs(userId));
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("beanId"));
                int deviceType = cursor.getInt(cursor.getColumnIndex("itemType"));
                String roomId = cursor.getString(cursor.getColumnIndex("roomId"));
                String folderId = cursor.getString(cursor.getColumnIndex("folderId"));
                // Rows with an empty roomId are skipped. The Favorite and Scene names are checked
                // before the scene marker, so they win even on a "sceneRoomMapFeature" row.
                if (TextUtils.isEmpty(roomId)) {
                } else if (roomId.equals(FolderBean.FolderType.Favorite.name())) {
                    DataSet.favoFolderMaps.put(id + "-" + deviceType, folderId);
                } else if (roomId.equals(FolderBean.FolderType.Scene.name())) {
                    DataSet.sceneFolderMaps.put(id + "-" + deviceType, folderId);
                } else if (!TextUtils.isEmpty(roomId) && !"sceneRoomMapFeature".equals(folderId)) {
                    // Example: beanId "d1", itemType 1, roomId "r2", folderId "f3" gives
                    // roomFolderMaps["d1-1"] = DirBean("r2", "f3").
                    DirBean dirBean = new DirBean(roomId, folderId);
                    DataSet.roomFolderMaps.put(id + "-" + deviceType, dirBean);
                } else if (!TextUtils.isEmpty(roomId) && "sceneRoomMapFeature".equals(folderId)) {
                    // Scene-room rows store the room as the value, for example
                    // sceneRoomMaps["s1-2"] = "r4".
                    DataSet.sceneRoomMaps.put(id + "-" + deviceType, roomId);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * Maps beanId to folderId for items of type 1 or 6; as in query, the oldest row of a beanId
     * wins.
     */
    public Map<String, String> queryDevice(String userId) {
        Map<String, String> ret = new HashMap<>();
        if (DataBaseManager.checkNull()) {
            return ret;
        }

        String sql = "select * from maps " + " where itemUser=?"
                + " and (itemType=1 or itemType=6)"
                + " order by itemTime desc";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, selectionArgs(userId));
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("beanId"));
                String floder = cursor.getString(cursor.getColumnIndex("folderId"));
                ret.put(id, floder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ret;
    }

    /**
     * Same as above for one given type, written into the SQL as a number.
     */
    public Map<String, String> queryDevice(String userId, int type) {
        Map<String, String> ret = new HashMap<>();
        if (DataBaseManager.checkNull()) {
            return ret;
        }

        String sql = "select * from maps " + " where itemUser=? and itemType=" + type + " order by itemTime desc";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, selectionArgs(userId));
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("beanId"));
                String floder = cursor.getString(cursor.getColumnIndex("folderId"));
                ret.put(id, floder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ret;
    }

    /**
     * Matches the literal roomId 'folderFavo' and maps beanId to itemType.
     */
    public Map<String, Integer> queryFavoriteBean(String userId) {
        Map<String, Integer> ret = new HashMap<>();
        if (DataBaseManager.checkNull()) {
            return ret;
        }

        String sql = "select * from maps " + " where itemUser=? and roomId='folderFavo'" + " order by itemTime desc";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, selectionArgs(userId));
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("beanId"));
                int floder = cursor.getInt(cursor.getColumnIndex("itemType"));
                ret.put(id, floder);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ret;
    }

    /**
     * Groups every row of the type by beanId; each list holds one DirBean per row, newest first.
     */
    public Map<String, ArrayList<DirBean>> querySceneMap(String userId, int itemType) {
        Map<String, ArrayList<DirBean>> dirBeans = new HashMap<>();
        if (DataBaseManager.checkNull()) {
            return dirBeans;
        }

        String sql = "select * from maps " + " where itemUser=? and itemType=" + itemType + " order by itemTime desc";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, selectionArgs(userId));
        if (cursor.moveToFirst()) {
            do {
                String itemObjectId = cursor.getString(cursor.getColumnIndex("beanId"));
                String roomid = cursor.getString(cursor.getColumnIndex("roomId"));
                String floderId = cursor.getString(cursor.getColumnIndex("folderId"));

                // A NULL folderId is turned into "" so each DirBean carries a non-null folder.
                if (floderId == null) {
                    floderId = "";
                }

                // Get-or-create: a new list is made only for the first row of a beanId and put
                // back after each add.
                ArrayList<DirBean> result = dirBeans.get(itemObjectId);
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(new DirBean(roomid, floderId));
                dirBeans.put(itemObjectId, result);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dirBeans;
    }

    /**
     * Rewrites the user's table from roomFolderMaps and sceneRoomMaps only; rows that queryAll put
     * into favoFolderMaps or sceneFolderMaps are not written back, so they are gone after this
     * call.
     */
    public void saveAll(String userId) {
        if (DataBaseManager.checkNull()) {
            return;
        }


        DataBaseManager.db.beginTransaction();

        Logger.v("database 保存排序前清除所有maps信息");
        // deleteByUser spares scene rows, so they are removed separately just below before being
        // rewritten from sceneRoomMaps.
        deleteByUser(userId);
        if (DataBaseManager.checkNull()) {
        } else {
            String whereClause = "itemUser=?";
            whereClause = whereClause + " and folderId ='sceneRoomMapFeature'";
            DataBaseManager.db.delete("maps", whereClause, selectionArgs(userId));
        }


        for (Map.Entry<String, DirBean> map : DataSet.roomFolderMaps.entrySet()) {
            String key = map.getKey();
            DirBean value = map.getValue();
            // "d1-1" splits into "d1" and "1"; a beanId that itself contains "-" yields more than
            // two parts and the entry is skipped.
            String[] split = key.split("-");
            if (split == null || split.length != 2) {
                continue;
            }
            Integer type = 0;

            try {
                // A non-numeric type part is ignored and the row is stored with type 0.
                type = Integer.valueOf(split[1]);
            } catch (Exception e) {
            }

            // Entries lacking a room or a folder are not stored.
            if (!TextUtils.isEmpty(value.getRoomId()) && !TextUtils.isEmpty(value.getFolderId())) {
                insert(userId, split[0], value.getRoomId(), value.getFolderId(), type);
            }
        }

        for (Map.Entry<String, String> map : DataSet.sceneRoomMaps.entrySet()) {
            String key = map.getKey();
            String value = map.getValue();
            String[] split = key.split("-");
            if (split == null || split.length != 2) {
                continue;
            }
            Integer type = 0;

            try {
                type = Integer.valueOf(split[1]);
            } catch (Exception e) {
            }

            // Scene rows are written for every type, with the map value as roomId.
            insert(userId, split[0], value, "sceneRoomMapFeature", type);
        }


        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * 只对folderType存储
     */
    public void saveAllFolderMaps(String userId) {
        if (DataBaseManager.checkNull()) {
            return;
        }

        // Clears and rewrites only ordinary room/folder rows; scene-room rows are left as stored
        // because deleteByUser spares them and sceneRoomMaps is not read.
        DataBaseManager.db.beginTransaction();
        Logger.v("database 保存排序前清除所有folder maps信息");
        deleteByUser(userId);

        for (Map.Entry<String, DirBean> entry : DataSet.roomFolderMaps.entrySet()) {
            String key = entry.getKey();
            DirBean value = entry.getValue();
            String[] split = key.split("-");
            if (split == null || split.length != 2) {
                continue;
            }
            Integer type = 0;
            try {
                type = Integer.valueOf(split[1]);
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(value.getRoomId()) && !TextUtils.isEmpty(value.getFolderId())) {
                insert(userId, split[0], value.getRoomId(), value.getFolderId(), type);
            }
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * 保存场景房间映射，isFloorType 为 true 时只保存类型 4，否则只保存类型 2
     */
    public void saveAllSceneRoom(String userId, boolean isFloorType) {
        if (DataBaseManager.checkNull()) {
            return;
        }

        DataBaseManager.db.beginTransaction();
        Logger.v("database 保存排序前清除所有SceneRoom信息");
        if (DataBaseManager.checkNull()) {
        } else {
            // Only scene rows of the selected type are deleted, so the other type keeps its stored
            // rows.
            String whereClause = "itemUser=?" + " and folderId ='sceneRoomMapFeature' and itemType=" + (isFloorType ? 4 : 2);
            DataBaseManager.db.delete("maps", whereClause, selectionArgs(userId));
        }


        for (Map.Entry<String, String> entry : DataSet.sceneRoomMaps.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String[] split = key.split("-");
            if (split == null || split.length != 2) {
                continue;
            }
            Integer type = 0;

            try {
                type = Integer.valueOf(split[1]);
            } catch (Exception e) {
            }

            if (type != 2 && type != 4) {
                continue;
            }

            // Example: with isFloorType false, an entry "s1-4" is skipped here and an entry "s2-2"
            // is inserted, matching the rows deleted above.
            if (isFloorType && type != 4) {
                continue;
            }

            if (!isFloorType && type != 2) {
                continue;
            }

            insert(userId, split[0], value, "sceneRoomMapFeature", type);
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * roomId does not limit the parking step: the folder's rows in every room go to "$$$". Beans
     * must not be null, and 1 is returned.
     */
    public long updateFolderInfo(String userid, ArrayList<MainBean> idLists, String roomId, String folder) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        DataBaseManager.db.beginTransaction();

//        删除原有记录
        String whereClause = "itemUser=?";
        whereClause = whereClause + " and folderId=?";
        ContentValues values = new ContentValues();
        values.put("folderId", "$$$");
        DataBaseManager.db.update("maps", values, whereClause, selectionArgs(userid, folder));


//        更新最新记录
        String itemUserWhereClause = "itemUser=?";
        for (MainBean bean : idLists) {
            values = new ContentValues();
            values.put("itemUser", userid);
            values.put("beanId", bean.getObjItemId());
            values.put("roomId", roomId);
            values.put("folderId", folder);
            values.put("itemTime", System.currentTimeMillis());
            values.put("itemType", bean.getMainType());

            // Matches the item in any room outside the scene marker, so all its ordinary rows move
            // to this room and folder at once.
            whereClause = itemUserWhereClause + " and beanId=? and folderId !='sceneRoomMapFeature'";
            int count = DataBaseManager.db.update("maps", values, whereClause, selectionArgs(userid, bean.getObjItemId()));
            if (count == 0) DataBaseManager.db.insert("maps", "folderId", values);
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
        return 1;
    }

    /**
     * List form of insertSceneMap: each bean's scene rows of its type are moved to roomId, or one
     * is inserted. Beans must not be null; returns 1.
     */
    public long updateRoomInfo(String userId, ArrayList<MainBean> beans, String roomId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        DataBaseManager.db.beginTransaction();
        for (MainBean bean : beans) {
            ContentValues values = new ContentValues();
            values.put("itemUser", userId);
            values.put("beanId", bean.getObjItemId());
            values.put("roomId", roomId);
            values.put("folderId", "sceneRoomMapFeature");
            values.put("itemTime", System.currentTimeMillis());
            values.put("itemType", bean.getMainType());

            String whereClause = "itemUser=?" + " and itemType=" + bean.getMainType() + " and beanId=?" + " and folderId='sceneRoomMapFeature'";
            int count = DataBaseManager.db.update("maps", values, whereClause, selectionArgs(userId, bean.getObjItemId()));
            if (count == 0) DataBaseManager.db.insert("maps", "roomId", values);
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
        return 1;
    }
}
