/*
 * Stores rooms in the room table keyed by hostMac and room id, converting between rows and
 * RoomBean objects through the shared DataBaseManager.db handle. Each method returns -1, or an
 * empty list, when hostMac is null or DataBaseManager.checkNull() is true. Otherwise delete and
 * update return the number of rows affected, and insert returns the new row id from
 * SQLiteDatabase.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.RoomBean;

import java.util.ArrayList;

public class RoomDao {

	public RoomDao() {
	}

	/**
	 * A row is removed only when both its hostMac and its id match, so the same room id under
	 * another hostMac stays.
	 */
	public int delete(String hostMac, String rid) {
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		if (hostMac == null) {
			return -1;
		}
		String whereArgs = "hostMac =? and id =?";
		return DataBaseManager.db.delete("room", whereArgs, new String[]{hostMac, String.valueOf(rid)});
	}

	public int deleteAll(String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		String sql = "hostMac =?";
		return DataBaseManager.db.delete("room", sql, new String[]{hostMac});
	}

	/**
	 * SQLiteDatabase.insert also returns -1 when the insert fails, so the result alone cannot tell
	 * a failed insert from a null hostMac.
	 */
	public long insert(RoomBean room, String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("hostMac", hostMac);
		values.put("id", room.getObjItemId());
		values.put("name", room.getName());
		values.put("pinyin", room.getPinyin());
		values.put("picture", room.getPic());
		values.put("sortId", room.getSortId());
		values.put("floorId", room.getFloorId());
		values.put("createTime", room.getCreateTime());
		return DataBaseManager.db.insert("room", null, values);
	}

	/**
	 * No ORDER BY is given, so rows arrive in SQLite's own order. Each bean gets setOther(1)
	 * before its columns are copied in.
	 */
	public ArrayList<RoomBean> queryAllRooms(String hostMac) {
		ArrayList<RoomBean> rooms = new ArrayList<RoomBean>();

		if (DataBaseManager.checkNull()) {
			return rooms;
		}
		if (hostMac == null) {
			return rooms;
		}

		String sql = " where hostMac =?";
		String arg = "select * from room" + sql;

		Cursor cursor = DataBaseManager.db.rawQuery(arg, new String[]{hostMac});
		if (cursor.moveToFirst()) {
			do {
				RoomBean room = new RoomBean();
				room.setOther(1);
				room.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
				room.setName(cursor.getString(cursor.getColumnIndex("name")));
				room.setFloorId(cursor.getString(cursor.getColumnIndex("floorId")));
				room.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
				room.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
				room.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
				room.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
				rooms.add(room);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return rooms;
	}

	/**
	 * Matches on id and hostMac. createTime is not among the values, so the stored creation time
	 * stays as it was. The int row count from update is widened to long.
	 */
	public long update(RoomBean room, String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {

			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("hostMac", hostMac);
		values.put("id", room.getObjItemId());
		values.put("name", room.getName());
		values.put("pinyin", room.getPinyin());
		values.put("picture", room.getPic());
		values.put("sortId", room.getSortId());
		values.put("floorId", room.getFloorId());

		String whereArgs = "id =? and hostMac =?";

		return DataBaseManager.db.update("room", values, whereArgs,
				new String[]{String.valueOf(room.getObjItemId()), hostMac});
	}
}
