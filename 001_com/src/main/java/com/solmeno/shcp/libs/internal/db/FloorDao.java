/*
 * Stores floors in the floor table, where each row is scoped by the hostMac column, which is set
 * from the userId argument. insert and update write a floor bean, deleteAll and delete remove
 * rows, and queryAllFloors reads a host's floors back into new FloorBean objects. Methods return
 * -1, or an empty list, when userId is null or DataBaseManager.checkNull() reports true.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.FloorBean;

import java.util.ArrayList;

public class FloorDao {

    /**
     * Adds one row without checking for an existing id and returns SQLiteDatabase.insert's row id.
     * That call also gives -1 on failure, which matches the early returns.
     */
    public long insert(FloorBean floor, String userId) {

        if (userId == null) {
            return -1;
        }
        if (DataBaseManager.checkNull())
            return -1;
        ContentValues userKv = new ContentValues();
        userKv.put("hostMac", userId);
        userKv.put("id", floor.getObjItemId());
        userKv.put("name", floor.getName());
        userKv.put("pinyin", floor.getPinyin());
        userKv.put("sortId", floor.getSortId());
        userKv.put("createTime", floor.getCreateTime());

        return DataBaseManager.db.insert("floor", null, userKv);

    }

    /**
     * Matches on both floor id and hostMac and rewrites name, pinyin and sortId. createTime is not
     * put, so the stored value stays. Returns the number of rows changed, which is 0 when this
     * host has no such floor.
     */
    public long update(FloorBean floor, String userId) {
        if (userId == null)
            return -1;
        if (DataBaseManager.checkNull())
            return -1;
        String where = "id =? and hostMac =?";

        ContentValues userKv = new ContentValues();
        userKv.put("hostMac", userId);
        userKv.put("id", floor.getObjItemId());
        userKv.put("name", floor.getName());
        userKv.put("pinyin", floor.getPinyin());
        userKv.put("sortId", floor.getSortId());

        return DataBaseManager.db.update("floor", userKv, where,
                new String[]{String.valueOf(floor.getObjItemId()), userId});
    }

    public int deleteAll(String userId) {
        if (userId == null)
            return -1;
        if (DataBaseManager.checkNull())
            return -1;
        return DataBaseManager.db.delete("floor", "hostMac =?", new String[]{userId});
    }

    /**
     * Builds a new list in cursor order. With no order by clause, sortId is only copied into the
     * beans and not used for ordering.
     */
    public ArrayList<FloorBean> queryAllFloors(String userId) {
        ArrayList<FloorBean> floors = new ArrayList<FloorBean>();
        if (DataBaseManager.checkNull())
            return floors;
        if (userId == null)
            return floors;
        String where = " where hostMac =?";
        StringBuilder debugBuilder1 = new StringBuilder();
        debugBuilder1.append("select * from floor");
        debugBuilder1.append(where);
        Cursor cursor = DataBaseManager.db.rawQuery(debugBuilder1.toString(), new String[]{userId});
        if (cursor.moveToFirst()) {
            do {
                FloorBean floor = new FloorBean();
                floor.setOther(1);
                floor.setObjItemId(cursor.getString(cursor
                        .getColumnIndex("id")));
                floor.setName(cursor.getString(cursor
                        .getColumnIndex("name")));
                floor.setSortId(cursor.getInt(cursor
                        .getColumnIndex("sortId")));
                floor.setCreateTime(cursor.getString(cursor
                        .getColumnIndex("createTime")));
                floor.setPinyin(cursor.getString(cursor
                        .getColumnIndex("pinyin")));

                floors.add(floor);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return floors;
    }

    /**
     * Returns the deleted row count. A null floorId becomes the text "null" through
     * String.valueOf.
     */
    public int delete(String userId, String floorId) {
        if (DataBaseManager.checkNull())
            return -1;
        if (userId == null)
            return -1;
        String where = "hostMac =? and id =?";
        return DataBaseManager.db.delete("floor", where, new String[]{userId, String.valueOf(floorId)});

    }
}
