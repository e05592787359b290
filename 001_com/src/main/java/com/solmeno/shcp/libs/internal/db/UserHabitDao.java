/*
 * Mirrors two in-memory maps in DataSet to the userHabit table: lastUseMaps (key to sortNo string)
 * and clickCountMaps (key to click count), both keyed "itemId-itemType". queryAll clears both maps
 * and refills them from the user's rows, choosing the map by habitType "sortLastUse" or
 * "sortFrequency". The save methods delete the user's rows, either all or those of one habitType,
 * then re-insert them from the maps, all inside one transaction. The user name is stored in the
 * hostMac column.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class UserHabitDao {

	/**
	 * Column mapping: userName goes to hostMac, login to belongId, and lastUse to sortNo; returns
	 * the row id, or -1.
	 */
	public long insert(String userName, String itemId, int itemType, String login, String habitType, String lastUse, int clickCount) {

		if (DataBaseManager.checkNull()) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("hostMac", userName);
		values.put("itemId", itemId);
		values.put("itemType", itemType);
		values.put("belongId", login);
		values.put("habitType", habitType);
		values.put("sortNo", lastUse);
		values.put("clickCount", clickCount);
		// "belongId" is the nullColumnHack, which SQLite uses only for empty values; here values
		// always holds seven entries.
		return DataBaseManager.db.insert("userHabit", "belongId", values);
	}

	public void queryAll(String userName) {

		if (DataBaseManager.checkNull()) {
			return;
		}

		DataBaseManager.db.beginTransaction();

		// Clearing happens after the checkNull return, so the maps stay untouched when there is no
		// database; otherwise entries absent from the table are dropped.
		DataSet.lastUseMaps.clear();
		DataSet.clickCountMaps.clear();

		String sql = "";
		sql += "select * from userHabit";
		String cause = " where hostMac=?";
		sql += cause;

		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{String.valueOf(userName)});
		Logger.v("database all habit size:" + cursor.getCount());
		if (cursor.moveToFirst()) {
			do {
				String itemId = cursor.getString(cursor.getColumnIndex("itemId"));
				int itemType = cursor.getInt(cursor.getColumnIndex("itemType"));
				String sortNo = cursor.getString(cursor.getColumnIndex("sortNo"));
				int clickCount = cursor.getInt(cursor.getColumnIndex("clickCount"));
				String habitType = cursor.getString(cursor.getColumnIndex("habitType"));
				// For itemId "12" and itemType 3 the key is "12-3"; rows with an empty or
				// unrecognised habitType are skipped.
				if (!TextUtils.isEmpty(habitType) && habitType.equals("sortLastUse")) {
					DataSet.lastUseMaps.put(itemId + "-" + itemType, sortNo);
				} else if (!TextUtils.isEmpty(habitType) && habitType.equals("sortFrequency")) {
					DataSet.clickCountMaps.put(itemId + "-" + itemType, clickCount);
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}


	public void saveAll(String userName, String login) {

		// A null or empty name returns before anything is deleted.
		if (TextUtils.isEmpty(userName)) {
			return;
		}

		if (DataBaseManager.checkNull()) {
			return;
		}

		DataBaseManager.db.beginTransaction();

		String whereClause = "hostMac=?";
		Logger.v("database 保存习惯前删除所有");
		// Deleting first makes the table an exact copy of the maps once the inserts below run.
		DataBaseManager.db.delete("userHabit", whereClause, new String[]{userName});

		Iterator<Entry<String, Integer>> iter = DataSet.clickCountMaps.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			Integer val = (Integer) entry.getValue();

			// "12-3" splits into ["12", "3"], giving type 3. A key with no hyphen makes strArys[1]
			// throw, which is caught, and a key with extra hyphens such as "a-b-3" has three
			// parts; both fail the length check and are not saved.
			String[] strArys = key.split("-");
			Integer type = 0;
			try {
				type = Integer.valueOf(strArys[1]);
			} catch (Exception e) {

			}
			if (strArys != null && strArys.length == 2) {
				// Frequency rows carry an empty sortNo, since only the click count matters for
				// them.
				insert(userName, strArys[0], type, login, "sortFrequency", "", val);
			}
		}

		Iterator<Entry<String, String>> iter2 = DataSet.lastUseMaps.entrySet().iterator();
		while (iter2.hasNext()) {
			Map.Entry entry2 = (Map.Entry) iter2.next();
			String key = (String) entry2.getKey();
			String val = (String) entry2.getValue();

			String[] strArys = key.split("-");
			Integer type = 0;
			try {
				type = Integer.valueOf(strArys[1]);
			} catch (Exception e) {

			}
			if (strArys != null && strArys.length == 2) {
				// Last-use rows carry clickCount 0; only sortNo holds their value.
				insert(userName, strArys[0], type, login, "sortLastUse", val, 0);
			}
		}

		// Marking success before endTransaction commits the delete and all inserts together.
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}


	/**
	 * Deletes and rewrites only the user's sortFrequency rows, leaving sortLastUse rows as they
	 * are.
	 */
	public void saveFrequencyUserHapit(String userName, String login) {

		if (TextUtils.isEmpty(userName)) {
			return;
		}

		if (DataBaseManager.checkNull()) {
			return;
		}

		DataBaseManager.db.beginTransaction();

		String whereClause = "hostMac=? and habitType='sortFrequency'";
		Logger.v("database 保存习惯前删除所有使用频次习惯");
		DataBaseManager.db.delete("userHabit", whereClause, new String[]{userName});

		Iterator<Entry<String, Integer>> iter = DataSet.clickCountMaps.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			Integer val = (Integer) entry.getValue();

			String[] strArys = key.split("-");
			Integer type = 0;
			try {
				type = Integer.valueOf(strArys[1]);
			} catch (Exception e) {

			}
			if (strArys != null && strArys.length == 2) {
				insert(userName, strArys[0], type, login, "sortFrequency", "", val);
			}
		}

		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}


	/**
	 * Counterpart to the frequency save: only sortLastUse rows are replaced, from lastUseMaps.
	 */
	public void saveRecentUsedUserHapit(String userName, String login) {

		if (TextUtils.isEmpty(userName)) {
			return;
		}

		if (DataBaseManager.checkNull()) {
			return;
		}

		DataBaseManager.db.beginTransaction();

		String whereClause = "hostMac=? and habitType='sortLastUse'";
		Logger.v("database 保存习惯前删除所有最近使用习惯");
		DataBaseManager.db.delete("userHabit", whereClause, new String[]{userName});

		Iterator<Entry<String, String>> iter2 = DataSet.lastUseMaps.entrySet().iterator();
		while (iter2.hasNext()) {
			Map.Entry entry2 = (Map.Entry) iter2.next();
			String key = (String) entry2.getKey();
			String val = (String) entry2.getValue();

			String[] strArys = key.split("-");
			Integer type = 0;
			try {
				type = Integer.valueOf(strArys[1]);
			} catch (Exception e) {

			}
			if (strArys != null && strArys.length == 2) {
				insert(userName, strArys[0], type, login, "sortLastUse", val, 0);
			}
		}

		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}

}
