/*
 * Persists timers for each host MAC in the "timer" table through the shared DataBaseManager.db
 * handle. Each write method returns -1 without touching the database when the MAC is null or
 * checkNull() is true. insert and update flatten a TimerBean into ContentValues, storing the
 * boolean repeat array as one byte per entry. queryAll rebuilds beans from the rows, decoding that
 * blob and mapping the stored isScene flag back to type 2 or 4.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.TimerBean;

import java.util.ArrayList;

public class TimerDao {

	/**
	 * Returns the row id from SQLiteDatabase.insert, which is also -1 when the insert fails, so
	 * callers cannot tell the guards apart from a database failure.
	 */
	public long insert(TimerBean bean, String hostMac) {

		if (hostMac == null) {
			return -1;
		}

		if (DataBaseManager.checkNull()) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("id", bean.getObjItemId());
		values.put("hostMac", hostMac);
		values.put("name", bean.getName());
		values.put("picture", bean.getPic());
		values.put("sortId", bean.getSortId());
		values.put("isOn", bean.isOn());
		values.put("isRepeat", bean.isRepeat());
		values.put("createTime", bean.getCreateTime());
		values.put("pinyin", bean.getPinyin());

		// Encodes each flag as byte 1 or 0, so {true, false, true} is stored as bytes 1, 0, 1; a
		// null array leaves "repeats" out of the values entirely.
		boolean ae[] = bean.getRepeat();
		if (ae != null) {
			byte b[] = new byte[ae.length];
			for (int i = 0; i < ae.length; i++) {
				if (ae[i]) {
					b[i] = 1;
				} else {
					b[i] = 0;
				}
			}
			values.put("repeats", b);
		}

		values.put("hour", bean.getHour());
		values.put("minute", bean.getMinute());
		values.put("sceneId", bean.getSceneId());
		// type 2 marks a scene timer
		values.put("isScene", bean.getType() == 2);

		return DataBaseManager.db.insert("timer", null, values);
	}

	/**
	 * Removes only the row matching both host and id and returns the number of rows deleted, 0
	 * when nothing matched; String.valueOf binds a null id as the text "null".
	 */
	public int delete(String hostMac, String _id) {
		if (DataBaseManager.checkNull()) {
			return -1;
		}

		if (hostMac == null) {
			return -1;
		}

		return DataBaseManager.db.delete("timer", "hostMac = ? and id = ?", new String[]{hostMac, String.valueOf(_id)});
	}

	/**
	 * Returns how many of the host's timers were removed.
	 */
	public int deleteAll(String hostMac) {

		if (hostMac == null) {
			return -1;
		}

		if (DataBaseManager.checkNull()) {
			return -1;
		}

		String whereClause = "hostMac = ?";
		int rows = DataBaseManager.db.delete("timer", whereClause, new String[]{hostMac});
		return rows;
	}

	/**
	 * Unlike insert, createTime is not written, so an update keeps the stored creation time; the
	 * int row count is widened to the long return type.
	 */
	public long update(TimerBean bean, String hostMac) {

		if (hostMac == null) {
			return -1;
		}

		if (DataBaseManager.checkNull()) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("id", bean.getObjItemId());
		values.put("hostMac", hostMac);
		values.put("name", bean.getName());
		values.put("pinyin", bean.getPinyin());
		values.put("picture", bean.getPic());
		values.put("sortId", bean.getSortId());
		values.put("isOn", bean.isOn());
		values.put("isRepeat", bean.isRepeat());

		boolean ae[] = bean.getRepeat();
		if (ae != null) {
			byte b[] = new byte[ae.length];
			for (int i = 0; i < ae.length; i++) {
				if (ae[i]) {
					b[i] = 1;
				} else {
					b[i] = 0;
				}
			}
			values.put("repeats", b);
		}

		values.put("hour", bean.getHour());
		values.put("minute", bean.getMinute());
		values.put("sceneId", bean.getSceneId());
		// type 2 marks a scene timer
		values.put("isScene", bean.getType() == 2);

		String cause = "id = ? and hostMac = ?";
		// The match uses the bean's own id, so the "id" value written above is always the same id
		// the row already has.
		return DataBaseManager.db.update("timer", values, cause, new String[]{String.valueOf(bean.getObjItemId()), hostMac});
	}

	/**
	 * Always returns a list, never null: it is empty when a guard trips or the host has no timers.
	 */
	public ArrayList<TimerBean> queryAll(String hostMac) {
		ArrayList<TimerBean> arraybeans = new ArrayList<TimerBean>();

		if (DataBaseManager.checkNull()) {
			return arraybeans;
		}

		if (hostMac == null) {
			return arraybeans;
		}
		String cause = " where hostMac = ?";
		Cursor cursor = DataBaseManager.db.rawQuery("select * from timer" + cause, new String[]{hostMac});
		if (cursor.moveToFirst()) {
			do {
				TimerBean bean = new TimerBean();
				bean.setOther(1);
				bean.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
				bean.setName(cursor.getString(cursor.getColumnIndex("name")));
				bean.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
				bean.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
				bean.setOn(cursor.getInt(cursor.getColumnIndex("isOn")) == 1);
				// This is the boolean overload for the isRepeat column; the per-entry flags go
				// through the array overload below.
				bean.setRepeat(cursor.getInt(cursor.getColumnIndex("isRepeat")) == 1);

				byte b[] = cursor.getBlob(cursor.getColumnIndex("repeats"));
				if (b != null) {
					boolean ae[] = new boolean[b.length];
					for (int i = 0; i < b.length; i++) {
						// Only a stored byte of exactly 1 decodes as true; any other value reads
						// as false.
						if (b[i] == 1) {
							ae[i] = true;
						} else {
							ae[i] = false;
						}
					}
					bean.setRepeat(ae);
				}

				bean.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
				bean.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
				bean.setSceneId(cursor.getString(cursor.getColumnIndex("sceneId")));
				bean.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
				bean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));

				int isScene = cursor.getInt(cursor.getColumnIndex("isScene"));
				// The boolean put on write is stored as 1 or 0, so 1 restores type 2 and
				// everything else becomes 4; a bean inserted with type 3 therefore reads back as
				// type 4.
				bean.setType(isScene == 1 ? 2 : 4);
				arraybeans.add(bean);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return arraybeans;
	}

}
