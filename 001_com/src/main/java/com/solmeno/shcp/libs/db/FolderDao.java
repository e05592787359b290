/*
 * Stores folder records in the folders table, each row keyed by folderId and scoped by the user
 * column, which every method fills or filters with the hostMac argument. Each method first asks
 * DataBaseManager.checkNull() and, when it reports true, does nothing or returns an empty list or
 * -1. queryAll and saveAllFolder move data between the table and the shared DataSet.folderMaps1.
 * queryAll clears that map and hands each loaded row to DataSet.updateFolder. saveAllFolder
 * replaces the host's rows with the map's contents. The two find methods return fresh lists and
 * leave the shared map untouched.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * 文件夹数据操作dao
 */
public class FolderDao {

    public FolderDao() {
    }

    /**
     * Removes the rows that match both folderId and host. String.valueOf binds a null argument as
     * the text "null", so a null only matches rows that hold that text.
     */
    public void delete(String hostMac, String folderId) {
        if (DataBaseManager.checkNull()) {
            return;
        }
        DataBaseManager.db.execSQL("delete from folders where folderId=? and user=?",
                new Object[]{String.valueOf(folderId), String.valueOf(hostMac)});
    }

    public void deleteAll(String hostMac) {
        if (DataBaseManager.checkNull()) {
            return;
        }
        // Removes every folder row of this host. saveAllFolder relies on this to clear the host's
        // rows before rewriting them.
        DataBaseManager.db.delete("folders", "user=?", new String[]{String.valueOf(hostMac)});
    }

    /**
     * Returns the host's folders of one type, rebuilding each bean column by column. A null
     * folderType fails on name() inside the try, so the error is logged and an empty list is
     * returned.
     */
    public ArrayList<FolderBean> findAllByFolderType(String hostMac, FolderBean.FolderType folderType) {
        ArrayList<FolderBean> list = new ArrayList<FolderBean>();
        if (DataBaseManager.checkNull()) {
            return list;
        }
        try {
            String sql = "select * from folders where folderType=? and user=?";
            Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{folderType.name(), String.valueOf(hostMac)});
            try {
            if (cursor.moveToFirst()) {
                do {
                    FolderBean f = new FolderBean();
                    f.setObjItemId(cursor.getString(cursor.getColumnIndex("folderId")));
                    // FolderType.valueOf throws for a stored name that is not a constant. The
                    // catch below then ends the loop, so the returned list keeps only the rows
                    // read before that one.
                    f.setFolderType(FolderBean.FolderType.valueOf(cursor.getString(cursor.getColumnIndex("folderType"))));
                    f.setName(cursor.getString(cursor.getColumnIndex("name")));
                    f.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    f.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                    f.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
                    f.setPic(cursor.getInt(cursor.getColumnIndex("picNo")));
                    list.add(f);
                } while (cursor.moveToNext());
            }
            } finally {
                // The finally block closes the cursor even when a row fails to convert.
                cursor.close();
            }
        } catch (Exception e) {
            Logger.w("findAllByFolderType", e);
        }

        return list;
    }

    /**
     * Returns the host's folders in one room. Unlike findAllByFolderType, folderType is not copied
     * into the beans, and no exception is caught here.
     */
    public ArrayList<FolderBean> findAllInRoom(String hostMac, String roomId) {
        ArrayList<FolderBean> list = new ArrayList<FolderBean>();
        if (DataBaseManager.checkNull()) {
            return list;
        }
        String sql = "select * from folders where roomId=? and user=?";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{String.valueOf(roomId), String.valueOf(hostMac)});
        if (cursor.moveToFirst()) {
            do {
                FolderBean f = new FolderBean();
                f.setObjItemId(cursor.getString(cursor.getColumnIndex("folderId")));
                f.setName(cursor.getString(cursor.getColumnIndex("name")));
                f.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                f.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                f.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
                f.setPic(cursor.getInt(cursor.getColumnIndex("picNo")));
                list.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Writes one row with every column, putting the host into user. Returns the new row id from
     * SQLiteDatabase.insert, or -1 on failure or when checkNull() reports true. getFolderType()
     * must be non-null because name() is called on it.
     */
    public long insert(String hostMac, FolderBean bean) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("folderId", bean.getObjItemId());
        values.put("folderType", bean.getFolderType().name());
        values.put("name", bean.getName());
        values.put("pinyin", bean.getPinyin());
        values.put("createTime", bean.getCreateTime());
        values.put("picNo", bean.getPic());
        values.put("roomId", bean.getRoomId());
        values.put("user", hostMac);
        return DataBaseManager.db.insert("folders", null, values);
    }

    /**
     * Reloads the shared folder cache from the table. After this call DataSet.folderMaps1 holds
     * only what updateFolder files from this host's rows.
     */
    public void queryAll(String hostMac)
    {
        if (DataBaseManager.checkNull()) {
            return;
        }
        try {
            String sql = "select * from folders where user=?";
            Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{String.valueOf(hostMac)});
            try {
            Logger.v("database 读出的文件夹数量：" + cursor.getCount());
            // The map is cleared before any row is read. If a later row fails to convert, the map
            // stays partly filled with the rows read so far.
            DataSet.folderMaps1.clear();
            if (cursor.moveToFirst()) {
                do {
                    FolderBean f = new FolderBean();
                    // Beans loaded from the database get other set to 1, as RoomDao and SceneDao
                    // also do for their beans.
                    f.setOther(1);
                    f.setObjItemId(cursor.getString(cursor.getColumnIndex("folderId")));
                    f.setFolderType(FolderBean.FolderType.valueOf(cursor.getString(cursor.getColumnIndex("folderType"))));
                    f.setName(cursor.getString(cursor.getColumnIndex("name")));
                    f.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    f.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                    f.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
                    f.setPic(cursor.getInt(cursor.getColumnIndex("picNo")));
                    if (f.getFolderType() != null) {
                        DataSet.updateFolder(f);
                    }
                } while (cursor.moveToNext());
            }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            Logger.w("findAllByFolderType", e);
        }
    }

    /**
     * Writes the cache back inside one transaction: it deletes all of this host's rows, then
     * inserts every non-null bean found in the inner maps of DataSet.folderMaps1. If anything
     * throws before setTransactionSuccessful, endTransaction rolls back the delete as well and the
     * old rows remain.
     */
    public void saveAllFolder(String hostMac)
    {
        if (DataBaseManager.checkNull()) {
            return;
        }
        DataBaseManager.db.beginTransaction();
        try {
        deleteAll(hostMac);
        Iterator<Map<String, FolderBean>> t = DataSet.folderMaps1.values().iterator();
        while (t.hasNext()) {
            Map<String, FolderBean> oneType = t.next();
            Iterator<FolderBean> list = oneType.values().iterator();
            while (list.hasNext()) {
                FolderBean uf = list.next();
                if (uf != null) {
                    insert(hostMac, uf);
                }
            }
        }
        DataBaseManager.db.setTransactionSuccessful();
        } finally {
            DataBaseManager.db.endTransaction();
        }
    }

    /**
     * Rewrites the row that matches the bean's folderId and host, and returns the number of rows
     * changed, or -1 when checkNull() reports true. createTime is not in the values, so the stored
     * creation time is kept.
     */
    public int update(String hostMac, FolderBean bean) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("folderId", bean.getObjItemId());
        values.put("name", bean.getName());
        values.put("picNo", bean.getPic());
        values.put("pinyin", bean.getPinyin());
        values.put("folderType", bean.getFolderType().name());
        values.put("roomId", bean.getRoomId());
        values.put("user", hostMac);
        return DataBaseManager.db.update("folders", values, " folderId = ? and user=?",
                new String[]{String.valueOf(bean.getObjItemId()), String.valueOf(hostMac)});
    }
}
