/*
 * Reads and writes rooms in the room table, each row identified by id together with hostMac. Each
 * method returns -1, or an empty list for the query, when hostMac is null or
 * DataBaseManager.checkNull() reports true. Otherwise it returns what SQLiteDatabase returns: a
 * row count for delete and update, and the new row id for insert.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.RoomBean;

import java.util.ArrayList;

/**
 * 房间数据操作dao
 */
public class RoomDao {
    public RoomDao() {
    }

    /**
     * Returns the number of rows removed for this host and roomId. A null roomId is bound as the
     * text "null".
     */
    public int delete(String hostMac, String roomId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        if (null == hostMac) {
            return -1;
        }
        return DataBaseManager.db.delete("room", "hostMac =? and id =?", new String[]{hostMac, String.valueOf(roomId)});
    }

    public int deleteAll (String hostMac) {
        if (null == hostMac) {
            return -1;
        }

        if (DataBaseManager.checkNull()) {
            return -1;
        }
        // Removes all of this host's rooms and returns how many rows were deleted.
        return DataBaseManager.db.delete("room", "hostMac =?", new String[]{hostMac});
    }

    /**
     * Stores the bean, using its objItemId as the id column. Returns -1 when the insert fails, as
     * SQLiteDatabase.insert does.
     */
    public long insert(RoomBean bean, String hostMac) {
        if (null == hostMac) {
            return -1;
        }
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("hostMac", hostMac);
        values.put("id", bean.getObjItemId());
        values.put("name", bean.getName());
        values.put("pinyin", bean.getPinyin());
        values.put("picture", bean.getPic());
        values.put("sortId", bean.getSortId());
        values.put("floorId",bean.getFloorId());
        values.put("createTime",bean.getCreateTime());
        return DataBaseManager.db.insert("room", null, values);
    }

    /**
     * Builds one RoomBean per row of this host, each with other set to 1. The query has no ORDER
     * BY, so rows come back in whatever order SQLite yields them.
     */
    public ArrayList<RoomBean> queryAllRooms(String hostMac) {
        ArrayList<RoomBean> list = new ArrayList<RoomBean>();
        if (DataBaseManager.checkNull()) {
            return list;
        }
        if (null == hostMac) {
            return list;
        }
        String queryString = " where hostMac =?";
        Cursor cursor = DataBaseManager.db.rawQuery("select * from room" + queryString, new String[]{hostMac});
        if (cursor.moveToFirst()) {
            do {
                RoomBean r = new RoomBean();
                r.setOther(1);
                r.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                r.setName(cursor.getString(cursor.getColumnIndex("name")));
                r.setFloorId(cursor.getString(cursor.getColumnIndex("floorId")));
                r.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
                r.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
                r.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                r.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                list.add(r);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Writes the bean over the row matching its id and host, and returns the number of rows
     * updated. createTime is left out of the values, so the stored value survives.
     */
    public long update(RoomBean bean, String hostMac) {
        if (null == hostMac) {
            return -1;
        }
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("hostMac", hostMac);
        values.put("id", bean.getObjItemId());
        values.put("name", bean.getName());
        values.put("pinyin", bean.getPinyin());
        values.put("picture", bean.getPic());
        values.put("sortId", bean.getSortId());
        values.put("floorId",bean.getFloorId());
        String s = "id =? and hostMac =?";
        return DataBaseManager.db.update("room",values,s,new String[]{String.valueOf(bean.getObjItemId()), hostMac});
    }
}
