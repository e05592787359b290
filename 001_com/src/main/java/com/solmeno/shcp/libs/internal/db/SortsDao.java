/*
 * Persists per-user ordering numbers in the sorts table and mirrors them in two in-memory maps on
 * DataSet. sortByTypeMaps maps a sort-type name to entries keyed "beanId-beanType".
 * sortInParentMaps uses keys of the form "parentId-N", where N is the integer
 * Utils.getSortsInParentKeyTail gives for a parent sort type, and its entries use the same
 * "beanId-beanType" form. queryAll fills both maps from the table; the two saveAll methods and
 * saveAllParentInDataSortInfo write them back by deleting old rows and re-inserting inside one
 * transaction. The other methods read or edit rows directly, and every method returns -1, an empty
 * map or nothing when DataBaseManager.checkNull() is true.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.noveogroup.android.log.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SortsDao {

    /**
     * 插入数据
     */
    public long insert(String user, String beanId, String roomId, String sortType, int sortNo, int beanType) {
        if (DataBaseManager.checkNull())
            return -1;

        ContentValues values = new ContentValues();
        values.put("user", user);
        values.put("sortType", sortType);
        values.put("roomId", roomId);
        values.put("beanId", beanId);
        values.put("sortNo", sortNo);
        values.put("beanType", beanType);
        // roomId is passed as the null-column hack for SQLiteDatabase.insert; the result is the
        // new row id, or -1 on failure.
        long id = DataBaseManager.db.insert("sorts", "roomId", values);
        return id;
    }

    public int update(String user, String beanId, String roomId, String sortType, int sortNo, int beanType){
        if (DataBaseManager.checkNull())
            return -1;
        ContentValues values = new ContentValues();
        values.put("user", user);
        values.put("sortType", sortType);
        values.put("roomId", roomId);
        values.put("beanId", beanId);
        values.put("sortNo", sortNo);
        values.put("beanType", beanType);
        // user, beanId and sortType are bound as arguments, while beanType is appended to the
        // clause as a number. The result is the count of updated rows, 0 when nothing matches, and
        // a missing row is not inserted.
        String where = "user =? and beanId =?"
                + " and sortType =? and beanType =" + beanType;
        Log.v("where 语句:" + where);
        int id = DataBaseManager.db.update("sorts", values, where,
                new String[]{String.valueOf(user), String.valueOf(beanId), String.valueOf(sortType)});
        return id;
    }

    /**
     * 删除 某个类型中的 某个
     */
    public int deleteIdInType(String user, String beanId, String sortType){
        Log.a("database 排序 删除类型中某某 type:" + sortType);
        if (DataBaseManager.checkNull())
            return -1;
        // An empty or null user returns -1 before anything is deleted, so no call can match rows
        // across all users.
        if (TextUtils.isEmpty(user)){
            return -1;
        }

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("user=?");
        sqlBuilder.append(" and ").append("sortType=?");
        sqlBuilder.append(" and ").append("beanId=?");
        // roomId is not part of the match, so the bean's rows for this sort type are removed under
        // every room.
        int ret = DataBaseManager.db.delete("sorts", sqlBuilder.toString(),
                new String[]{user, String.valueOf(sortType), String.valueOf(beanId)});
        return ret;
    }

    /**
     * 删除类型中所有
     */
    public int deleteByType(String user, String sortType) {
        if (DataBaseManager.checkNull())
            return -1;
        if (TextUtils.isEmpty(user)){
            return -1;
        }

        Log.a("database 排序 按类型删除 type:" + sortType);

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("user=?");
        sqlBuilder.append(" and ").append("sortType=?");
        Log.v("rooms in sortType del:" + sortType);
        // Removes every row of this sort type for the user, whatever its roomId. saveAll(user,
        // sortType) and saveAllParentInDataSortInfo call this first.
        int ret = DataBaseManager.db.delete("sorts", sqlBuilder.toString(),
                new String[]{user, String.valueOf(sortType)});
        return ret;
    }

    /**
     * 删除房间中所有
     */
    public int deleteInRoom(String user, String roomId, String sortType){
        if (DataBaseManager.checkNull())
            return -1;
        if (TextUtils.isEmpty(user)){
            return -1;
        }
        Log.a("database 排序 删除房间中所有 type:" + sortType);

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("user=?");
        sqlBuilder.append(" and ").append("sortType=?");
        sqlBuilder.append(" and ").append("roomId=?");
        // Limits the delete to one parent id within one sort type; String.valueOf turns a null
        // roomId into the text "null".
        int ret = DataBaseManager.db.delete("sorts", sqlBuilder.toString(),
                new String[]{user, String.valueOf(sortType), String.valueOf(roomId)});
        return ret;
    }

    /**
     * 保存所有全局排序数据
     */
    public void saveAll(String user){
        if (TextUtils.isEmpty(user))
            return;
        if (DataBaseManager.checkNull())
            return;
        // The full delete and all inserts run in one transaction, so they are committed together
        // when setTransactionSuccessful and endTransaction run at the end.
        DataBaseManager.db.beginTransaction();
        String where = "user=?";
        Log.a("database 保存排序前删除所有排序");
        DataBaseManager.db.delete("sorts", where, new String[]{user});
        String sortType;
        Map<String, Integer> ret;
        for (Map.Entry<String, Map<String, Integer>> entry : DataSet.sortByTypeMaps.entrySet()){
            sortType = entry.getKey();
            ret = entry.getValue();
            // Only these twelve flat sort types are written from sortByTypeMaps. Any other key in
            // that map is not written back, even though all of the user's rows were deleted above.
            switch (sortType) {
                case "sortFloors":
                case "sortRooms":
                case "sortScenes":
                case "sortSequences":
                case "sortSecuritys":
                case "sortEmitters":
                case "sortTimers":
                case "sortScenesAndSequences":
                case "sortScenesAndSeqNotInRoom":
                case "sortFavos":
                case "sortWirelessDevice":
                case "sortUsers":
                    for (Map.Entry<String, Integer> arg : ret.entrySet()){
                        String k = arg.getKey();
                        Integer v = arg.getValue();
                        // Each key must split into exactly two parts. "12-3" gives beanId "12" and
                        // beanType 3, while "12" or "12-3-1" is skipped. A non-numeric tail such
                        // as "12-x" throws inside the try and leaves beanType at 0.
                        String keystring[] = k.split("-");
                        if (keystring == null || keystring.length != 2)
                            continue;
                        Integer beanType = 0;
                        try {
                            beanType = Integer.valueOf(keystring[1]);
                        }catch (Exception ex){
                        }
                        // Flat sort types are stored with an empty roomId.
                        insert(user, keystring[0], "", sortType, v, beanType);
                    }
                    break;
            }
        }

        String sortsTypeStr = "";
        for (Map.Entry<String, Map<String, Integer>> entry : DataSet.sortInParentMaps.entrySet()){
            sortType = entry.getKey();
            ret = entry.getValue();
            // A key such as "5-N" yields the parent id "5" and the number N. If the key has no
            // "-", reading index 1 throws, the catch keeps 0, and the number is then turned back
            // into a sort-type name by Utils.getSortsInParentKeyTail.
            String sortStrType[] = sortType.split("-");

            int sortsType = 0;
            try {
                sortsType = Integer.valueOf(sortStrType[1]);
            }catch (Exception ex){}
            sortsTypeStr = Utils.getSortsInParentKeyTail(sortsType);
            for (Map.Entry<String, Integer> arg : ret.entrySet()){
                String k = arg.getKey();
                Integer v = arg.getValue();
                String keystring[] = k.split("-");
                if (keystring == null || keystring.length != 2)
                    continue;
                Integer beanType = 0;
                try {
                    beanType = Integer.valueOf(keystring[1]);
                }catch (Exception ex){
                }
                // Parent-scoped rows store the parent id in roomId and the rebuilt sort-type name
                // in sortType; queryAll reads them back through its second case group.
                insert(user, keystring[0], sortStrType[0], sortsTypeStr, v, beanType);
            }
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * 保存 指定类型的排序数据
     * @param user 用户名
     * @param sortType 排序的类型
     */
    public void saveAll(String user, String sortType){
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(sortType))
            return;
        if (DataBaseManager.checkNull())
            return;
        DataBaseManager.db.beginTransaction();

        Log.a("database 保存排序前删除所有排序");
        // deleteByType runs inside this transaction, so removing the old rows and inserting the
        // new ones are committed together.
        deleteByType(user, sortType);
        Map<String, Integer> ret = DataSet.sortByTypeMaps.get(sortType);
        // With no map for the type, the transaction is still committed, so the type's stored rows
        // end up deleted with nothing written in their place.
        if (ret == null) {
            DataBaseManager.db.setTransactionSuccessful();
            DataBaseManager.db.endTransaction();
            return;
        }

        String keystring[];
        for (Map.Entry<String, Integer> arg : ret.entrySet()){
            String k = arg.getKey();
            Integer v = arg.getValue();
            keystring = k.split("-");
            if (keystring == null || keystring.length != 2)
                continue;
            Integer beanType = 0;
            try {
                beanType = Integer.valueOf(keystring[1]);
            }catch (Exception ex){
            }
            insert(user, keystring[0], "", sortType, v, beanType);
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * 保存 需要 区分 房间信息的排序信息
     * @param user 用户名
     * @param parentSortType 父类排序类型
     */
    public void saveAllParentInDataSortInfo(String user, String parentSortType){
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(parentSortType))
            return;
        if (DataBaseManager.checkNull())
            return;
        Log.a("database 保存排序前删除 %s 排序", parentSortType);
        // The parent sort-type name is converted to its integer tail so it can be compared with
        // the N in each "parentId-N" key.
        int key = Utils.getSortsInParentKeyTail(parentSortType);
        DataBaseManager.db.beginTransaction();
        deleteByType(user, parentSortType);
        Map<String, Integer> ret;
        String sortType;
        for (Map.Entry<String, Map<String, Integer>> entry : DataSet.sortInParentMaps.entrySet()){
            sortType = entry.getKey();
            ret = entry.getValue();
            String sortStrType[] = sortType.split("-");

            int sortsType = 0;
            try {
                sortsType = Integer.valueOf(sortStrType[1]);
                // Entries belonging to other parent sort types are skipped, so only
                // parentSortType's rows are rewritten after the delete above.
                if (sortsType != key)
                    continue;
            }catch (Exception ex){}
            // The stored sortType is rebuilt from the number, the same way saveAll(user) does it.
            String sortsTypeStr = Utils.getSortsInParentKeyTail(sortsType);
            for (Map.Entry<String, Integer> arg : ret.entrySet()){
                String k = arg.getKey();
                Integer v = arg.getValue();
                String keystring[] = k.split("-");
                if (keystring == null || keystring.length != 2)
                    continue;
                Integer beanType = 0;
                try {
                    beanType = Integer.valueOf(keystring[1]);
                }catch (Exception ex){
                }
                insert(user, keystring[0], sortStrType[0], sortsTypeStr, v, beanType);
            }
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * 查询某个
     * @param user 用户名称
     * @param sortType 排序类型
     */
	public Map<String, Integer> query(String user, String sortType){
        // Returns an empty map when the database is unavailable or either argument is null.
        Map<String, Integer> ret = new HashMap<String, Integer>();
        if (DataBaseManager.checkNull())
            return ret;
        if (user == null || sortType == null)
            return ret;

        // Only reads happen inside this transaction; it is marked successful once the cursor is
        // closed.
        DataBaseManager.db.beginTransaction();
        StringBuilder sqlBuilder = new StringBuilder();
        // In both query methods the key is "beanId-beanType", the same form queryAll builds. For
        // example, beanId "12" with beanType 3 gives "12-3".
        sqlBuilder.append(" where user=?")
                .append(" and sortType=?");
        String sql = "select * from sorts" + sqlBuilder.toString();
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{user, sortType});
        if (cursor.moveToFirst()){
            StringBuilder builder = new StringBuilder();
            do{
                String beanId = cursor.getString(cursor.getColumnIndex("beanId"));
                int type = cursor.getInt(cursor.getColumnIndex("beanType"));
                int sortNo = cursor.getInt(cursor.getColumnIndex("sortNo"));
                builder.append(beanId).append("-").append(type);
                ret.put(builder.toString(), sortNo);
                builder.delete(0, builder.length());
            }while (cursor.moveToNext());
        }
        cursor.close();
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
        return ret;
    }

    /**
     * 查询 需要 区分父类的
     */
	public Map<String, Integer> query(String user, String sortType, String parentId){
        // Unlike query(user, sortType), null arguments are not rejected here. String.valueOf makes
        // them the text "null", which then matches only rows that hold that text.
        Map<String, Integer> ret = new HashMap<String, Integer>();
        if (DataBaseManager.checkNull())
            return ret;
        DataBaseManager.db.beginTransaction();
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(" where user=?")
                .append(" and sortType=?")
                .append(" and roomId=?");
        String sql = "select * from sorts" + sqlBuilder.toString();
        Cursor cursor = DataBaseManager.db.rawQuery(sql,
                new String[]{String.valueOf(user), String.valueOf(sortType), String.valueOf(parentId)});
        if (cursor.moveToFirst()){
            StringBuilder builder = new StringBuilder();
            do{
                String beanId = cursor.getString(cursor.getColumnIndex("beanId"));
                int type = cursor.getInt(cursor.getColumnIndex("beanType"));
                int sortNo = cursor.getInt(cursor.getColumnIndex("sortNo"));
                builder.append(beanId).append("-").append(type);
                ret.put(builder.toString(), sortNo);
                builder.delete(0, builder.length());
            }while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
        return ret;
    }

	/**
     * 查询所有排序
     */
    public void queryAll(String user){
        if (user == null)
            return;
        if (DataBaseManager.checkNull())
            return;

        // Both maps are cleared only after the null and database checks pass, so an early return
        // leaves their previous contents in place. Afterwards they hold exactly the user's stored
        // rows of the recognised types.
        DataSet.sortByTypeMaps.clear();
        DataSet.sortInParentMaps.clear();
        DataBaseManager.db.beginTransaction();
        String sql = "select * from sorts" + " where user=?";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{user});
        Log.v(new StringBuilder("database all sort size:").append(cursor.getCount()).toString());
        if (cursor.moveToFirst()){
            String sortType;
            StringBuilder builder = new StringBuilder();
            do{
                sortType = cursor.getString(cursor.getColumnIndex("sortType"));
                // A row without a sortType is skipped; in a do-while, continue jumps to the
                // moveToNext test, so the loop still advances.
                if (sortType == null)
                    continue;
                String beanId = cursor.getString(cursor.getColumnIndex("beanId"));
                String roomId = cursor.getString(cursor.getColumnIndex("roomId"));
                int beanType = cursor.getInt(cursor.getColumnIndex("beanType"));
                int sortNo = cursor.getInt(cursor.getColumnIndex("sortNo"));
                // Sort types outside both case groups match no label and are not loaded.
                switch (sortType){
                    case "sortFloors":
                    case "sortRooms":
                    case "sortScenes":
                    case "sortSequences":
                    case "sortSecuritys":
                    case "sortEmitters":
                    case "sortTimers":
                    case "sortScenesAndSequences":
                    case "sortScenesAndSeqNotInRoom":
                    case "sortFavos":
                    case "sortWirelessDevice":
                    case "sortUsers":
                        // Each flat type gets its own ConcurrentHashMap on first use. For example,
                        // a sortRooms row with beanId "12", beanType 3 and sortNo 7 becomes
                        // sortByTypeMaps["sortRooms"]["12-3"] = 7.
                        Map<String, Integer> sort = DataSet.sortByTypeMaps.get(sortType);
                        if (sort == null){
                            sort = new ConcurrentHashMap<String, Integer>();
                            DataSet.sortByTypeMaps.put(sortType, sort);
                        }
                        builder.append(beanId).append("-").append(beanType);
                        sort.put(builder.toString(), sortNo);
                        builder.delete(0, builder.length());
                        break;
                    case "sortRoomsInFloor":
                    case "sortInRoom":
                    case "sortInFolder":
                    case "sortMotoInRoom":
                    case "sortFavosInRoom":
                    case "sortEmmiterInRoom":
                        // Parent-scoped rows need a roomId, and rows with an empty or null one are
                        // ignored. A row with roomId "5" goes into sortInParentMaps under "5-N",
                        // where N is its type's tail number; this is the same key form
                        // saveAll(user) splits when writing back.
                        if (!TextUtils.isEmpty(roomId)){
                            int _sortType = Utils.getSortsInParentKeyTail(sortType);
                            Map<String, Integer> sortInRoom = DataSet.sortInParentMaps.get(roomId + "-" + _sortType);
                            if (sortInRoom == null){
                                sortInRoom = new ConcurrentHashMap<String, Integer>();
                                sortInRoom.put(beanId + "-" + beanType, sortNo);
                                DataSet.sortInParentMaps.put(roomId + "-" + _sortType, sortInRoom);
                            } else {
                                sortInRoom.put(beanId + "-" + beanType, sortNo);
                            }
                        }

                        break;
                }
            }while (cursor.moveToNext());
        }
        cursor.close();
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }
}
