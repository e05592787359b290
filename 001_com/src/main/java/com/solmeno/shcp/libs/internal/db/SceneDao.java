/*
 * Stores scenes and sequences together in one sceneAndSequence table, scoped by hostMac. The
 * isScene column tells them apart: 1 for SceneBean rows and 0 for SequenceBean rows. The delete
 * and query methods fix isScene in their WHERE clauses, while insert and update take it from the
 * runtime type of the MainBean they receive. Most methods return -1, or an empty list, when
 * hostMac is null or DataBaseManager.checkNull() is true. Otherwise deletes and updates return the
 * affected row count, and insert returns the new row id.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;

import java.util.ArrayList;

public class SceneDao {

	public SceneDao() {

	}

	/**
	 * Removes only the scene rows (isScene = 1) for this hostMac; sequences stay.
	 */
	public int deleteAllScence(String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {

			return -1;
		}
		String sql = "hostMac =? and isScene = 1";
		return DataBaseManager.db.delete("sceneAndSequence", sql, new String[]{hostMac});
	}

	/**
	 * With no isScene filter, this clears both scenes and sequences for the hostMac, the same as
	 * deleteAllScence followed by deleteAllSequence.
	 */
	public int deleteAllSceneAndSequence(String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {

			return -1;
		}
		String sql = "hostMac =?";
		return DataBaseManager.db.delete("sceneAndSequence", sql, new String[]{hostMac});
	}

	/**
	 * The counterpart of deleteAllScence for the sequence rows, where isScene = 0.
	 */
	public int deleteAllSequence(String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {

			return -1;
		}
		String sql = "hostMac =? and isScene = 0";
		return DataBaseManager.db.delete("sceneAndSequence", sql, new String[]{hostMac});
	}

	/**
	 * The isScene = 1 filter leaves in place any sequence that shares this id.
	 */
	public int deleteScence(String hostMac, String sid) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		return DataBaseManager.db.delete("sceneAndSequence", "hostMac =? and isScene = 1 and id=?",
				new String[]{hostMac, String.valueOf(sid)});
	}

	public int deleteSequence(String hostMac, String rid) {
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		// The isScene = 0 filter leaves in place any scene that shares this id.
		String sql = "hostMac =? and isScene = 0 and id=?";

		return DataBaseManager.db.delete("sceneAndSequence", sql,
				new String[]{String.valueOf(hostMac), String.valueOf(rid)});
	}

	/**
	 * Builds one SceneBean for each isScene = 1 row and marks each with setOther(1). With no ORDER
	 * BY, the list follows SQLite's row order.
	 */
	public ArrayList<SceneBean> getAllScenes(String hostMac) {
		ArrayList<SceneBean> sceneAndSequences = new ArrayList<SceneBean>();
		if (DataBaseManager.checkNull()) {
			return sceneAndSequences;
		}
		if (hostMac == null) {
			return sceneAndSequences;
		}

		String sql = " where hostMac =? and isScene = 1";
		String arg = "select * from sceneAndSequence" + sql;
		Cursor cursor = DataBaseManager.db.rawQuery(arg, new String[]{hostMac});
		if (cursor.moveToFirst()) {
			do {
				SceneBean sceneAndSequence = new SceneBean();
				sceneAndSequence.setOther(1);
				sceneAndSequence.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
				sceneAndSequence.setName(cursor.getString(cursor.getColumnIndex("name")));
				sceneAndSequence.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
				sceneAndSequence.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
				sceneAndSequence.setClickNum(cursor.getInt(cursor.getColumnIndex("clickNumber")));
				sceneAndSequence.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
				sceneAndSequence.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
				sceneAndSequence.setRoomId((cursor.getString(cursor.getColumnIndex("roomId"))));
				sceneAndSequences.add(sceneAndSequence);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return sceneAndSequences;
	}

	/**
	 * Uses the same column mapping as getAllScenes, but reads the isScene = 0 rows into
	 * SequenceBean objects.
	 */
	public ArrayList<SequenceBean> getAllSequences(String hostMac) {
		ArrayList<SequenceBean> sceneAndSequences = new ArrayList<SequenceBean>();
		if (DataBaseManager.checkNull()) {
			return sceneAndSequences;
		}
		if (hostMac == null) {
			return sceneAndSequences;
		}

		String sql = " where hostMac =? and isScene = 0";
		String arg = "select * from sceneAndSequence" + sql;
		Cursor cursor = DataBaseManager.db.rawQuery(arg, new String[]{hostMac});
		if (cursor.moveToFirst()) {
			do {
				SequenceBean sceneAndSequence = new SequenceBean();
				sceneAndSequence.setOther(1);
				sceneAndSequence.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
				sceneAndSequence.setName(cursor.getString(cursor.getColumnIndex("name")));
				sceneAndSequence.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
				sceneAndSequence.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
				sceneAndSequence.setClickNum(cursor.getInt(cursor.getColumnIndex("clickNumber")));
				sceneAndSequence.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
				sceneAndSequence.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
				sceneAndSequence.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
				sceneAndSequences.add(sceneAndSequence);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return sceneAndSequences;
	}

	public long insertSceneOrSequence(MainBean scenceOrSequence, String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {

			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("hostMac", hostMac);
		values.put("id", scenceOrSequence.getObjItemId());
		values.put("name", scenceOrSequence.getName());
		values.put("pinyin", scenceOrSequence.getPinyin());
		values.put("picture", scenceOrSequence.getPic());
		values.put("sortId", scenceOrSequence.getSortId());
		values.put("clickNumber", scenceOrSequence.getClickNum());
		// Any MainBean that is not a SceneBean is cast to SequenceBean, so the argument must be
		// one of these two types or the cast throws ClassCastException. Android binds the boolean
		// as 1 or 0, which matches the isScene filters in the queries and deletes.
		if (scenceOrSequence instanceof SceneBean) {
			values.put("roomId", ((SceneBean) scenceOrSequence).getRoomId());
			values.put("isScene", true);
		} else {
			values.put("roomId", ((SequenceBean) scenceOrSequence).getRoomId());
			values.put("isScene", false);
		}

		values.put("createTime", scenceOrSequence.getCreateTime());
		return DataBaseManager.db.insert("sceneAndSequence", null, values);
	}

	/**
	 * id and createTime are not written, so the row keeps its id and its creation time; only the
	 * listed columns change.
	 */
	public long updataSceneOrSequence(MainBean scenceOrSequence, String hostMac) {

		if (DataBaseManager.checkNull()) {
			return -1;
		}

		if (hostMac == null) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("hostMac", hostMac);
		values.put("name", scenceOrSequence.getName());
		values.put("pinyin", scenceOrSequence.getPinyin());
		values.put("picture", scenceOrSequence.getPic());
		values.put("sortId", scenceOrSequence.getSortId());
		values.put("clickNumber", scenceOrSequence.getClickNum());

		if (scenceOrSequence instanceof SceneBean) {
			values.put("roomId", ((SceneBean) scenceOrSequence).getRoomId());
			values.put("isScene", true);
		} else {
			values.put("roomId", ((SequenceBean) scenceOrSequence).getRoomId());
			values.put("isScene", false);
		}
		// isScene in the WHERE clause comes from the same type check as the values, so a SceneBean
		// update matches only a scene row and cannot turn a sequence into a scene. For example, a
		// SequenceBean with id "7" updates only the row where id = '7', hostMac matches and
		// isScene = 0.
		String sql = "id=? and hostMac =? and isScene =" + (scenceOrSequence instanceof SceneBean ? 1 : 0);
		return DataBaseManager.db.update("sceneAndSequence", values, sql,
				new String[]{String.valueOf(scenceOrSequence.getObjItemId()), hostMac});

	}

}
