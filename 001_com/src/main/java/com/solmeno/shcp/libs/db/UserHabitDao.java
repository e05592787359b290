/*
 * Persists the in-memory habit maps of DataSet to the "userHabit" table and loads them back. Both
 * maps are keyed by itemId and itemType joined with '-'. lastUseMaps holds a sort number per item
 * for the "sortLastUse" habit, and clickCountMaps holds a click count for "sortFrequency".
 * queryAll clears and refills both maps from one host's rows. The save methods delete that host's
 * rows of one or both habit types inside a transaction and reinsert each map entry through insert,
 * so after a save the table mirrors the maps. Every method stops early when
 * DataBaseManager.checkNull() reports true.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.Map;

/**
 * 处理用户习惯排序相关的数据库存储
 *
 */
public class UserHabitDao {

	/**
	 * 保存或者插入相应的习惯
	 *
	 * @param hotMac
	 * @param itemId
	 * @param itemType
	 * @param belongId
	 * @param habitType
	 * @param sorNo
	 * @param clickCount
	 * @return
	 */
	public long insert(String hotMac, String itemId, int itemType, String belongId, String habitType, String sorNo, int clickCount) {
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		// hotMac is written as given, because unlike the save methods this method does not check
		// it for null or empty. Returns the new row ID, or -1 on failure.
		ContentValues mContentValues = new ContentValues();
		mContentValues.put("hostMac", hotMac);
		mContentValues.put("itemId", itemId);
		mContentValues.put("itemType", itemType);
		mContentValues.put("belongId", belongId);
		mContentValues.put("habitType", habitType);
		mContentValues.put("sortNo", sorNo);
		mContentValues.put("clickCount", clickCount);
		// belongId is passed as the null-column hack, which SQLite uses only when the values are
		// empty, and here they never are.
		return DataBaseManager.db.insert("userHabit", "belongId", mContentValues);
	}

	/**
	 * 查询所有的用户排序习惯保存到静态变量
	 *
	 * @param hostMac
	 */
	public void queryAll(String hostMac) {
		if (DataBaseManager.checkNull()) {
			return;
		}
		// The maps are cleared only after the guard, so when the database check fails the previous
		// map contents stay in place.
		DataBaseManager.db.beginTransaction();
		DataSet.lastUseMaps.clear();
		DataSet.clickCountMaps.clear();

		String whereId = " where hostMac=?";

		String sql = "select * from userHabit" + whereId;
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{String.valueOf(hostMac)});
		Logger.v("database all habit size:" + cursor.getCount());
		if (cursor.moveToFirst()) {
			do {
				String mItemId = cursor.getString(cursor.getColumnIndex("itemId"));
				int mItemType = cursor.getInt(cursor.getColumnIndex("itemType"));
				String lastSortNo = cursor.getString(cursor.getColumnIndex("sortNo"));

				int lastClickCount = cursor.getInt(cursor.getColumnIndex("clickCount"));

				String habitType = cursor.getString(cursor.getColumnIndex("habitType"));
				// Rows whose habitType is neither value are skipped. As an example, itemId "12"
				// with itemType 3 becomes key "12-3".
				if (!TextUtils.isEmpty(habitType) && habitType.equals("sortLastUse")) {
					DataSet.lastUseMaps.put(mItemId + "-" + mItemType, lastSortNo);
				} else if (!TextUtils.isEmpty(habitType) && habitType.equals("sortFrequency")){
					DataSet.clickCountMaps.put(mItemId + "-" + mItemType, lastClickCount);
				}

			} while (cursor.moveToNext());
		}
		cursor.close();
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}

	/**
	 * 设置保存所有的用户习惯
	 *
	 * @param hostMac
	 * @param belongId
	 */
	public void saveAll(String hostMac, String belongId) {
		if (TextUtils.isEmpty(hostMac)) {
			return;
		}
		if (DataBaseManager.checkNull()) {
			return;
		}

		DataBaseManager.db.beginTransaction();
		String where = "hostMac=?";
		Logger.v("database 保存习惯前删除所有");
		// All of the host's rows, of both types, are removed first, so an entry missing from the
		// maps is gone from the table after the save.
		DataBaseManager.db.delete("userHabit", where, new String[]{hostMac});

		for (Map.Entry<String, Integer> clickCountItem : DataSet.clickCountMaps.entrySet()) {
			String entryKey = clickCountItem.getKey();
			Integer clickCount = clickCountItem.getValue();
			// A key like "12-3" gives itemId "12" and itemType 3. A key with no '-' makes split[1]
			// throw, the catch turns that into 0, and the length check below then skips the entry.
			// A key like "a-b-3" splits into three parts and is skipped too.
			String[] split = entryKey.split("-");

			int itemType = 0;
			try {
				itemType = Integer.valueOf(split[1]);
			} catch (Exception e) {
				itemType = 0;
			}
			if (split != null && split.length == 2) {
				// Frequency rows carry an empty sortNo and last-use rows carry clickCount 0, so
				// each row holds only the value its habitType reads back in queryAll.
				insert(hostMac, split[0], itemType, belongId, "sortFrequency", "", clickCount);
			}
		}

		for (Map.Entry<String, String> lastSortNoMap : DataSet.lastUseMaps.entrySet()) {
			String entryKey = lastSortNoMap.getKey();
			String lastSortNo = lastSortNoMap.getValue();
			String[] split = entryKey.split("-");

			int itemType = 0;
			try {
				itemType = Integer.valueOf(split[1]);
			} catch (Exception e) {
				itemType = 0;
			}
			if (split != null && split.length == 2) {
				insert(hostMac, split[0], itemType, belongId, "sortLastUse", lastSortNo, 0);
			}
		}
		// Committing applies the delete and all the inserts as one change, so the table moves from
		// the old set to the new set in a single step.
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}


	/**
	 * 保存用户使用频次习惯
	 * @param hostMac
	 * @param belongId
	 */
	public void saveFrequencyUserHapit(String hostMac, String belongId) {
		if (TextUtils.isEmpty(hostMac)) {
			return;
		}
		if (DataBaseManager.checkNull()) {
			return;
		}
		DataBaseManager.db.beginTransaction();
		// Only the frequency rows are removed, so the host's last-use rows survive this save.
		String where = "hostMac=? and habitType='sortFrequency'";
		Logger.v("database 保存习惯前删除所有使用频次习惯");
		DataBaseManager.db.delete("userHabit", where, new String[]{hostMac});

		for (Map.Entry<String, Integer> clickCountItem : DataSet.clickCountMaps.entrySet()) {
			String entryKey = clickCountItem.getKey();
			Integer clickCount = clickCountItem.getValue();
			String[] split = entryKey.split("-");
			int itemType = 0;
			try {
				itemType = Integer.valueOf(split[1]);
			} catch (Exception e) {
				itemType = 0;
			}
			if (split != null && split.length == 2) {
				insert(hostMac, split[0], itemType, belongId, "sortFrequency", "", clickCount);
			}
		}
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}


	/**
	 * 保存最近使用排序习惯
	 * @param hostMac
	 * @param belongId
	 */
	public void saveRecentUsedUserHapit(String hostMac, String belongId) {
		if (TextUtils.isEmpty(hostMac)) {
			return;
		}
		if (DataBaseManager.checkNull()) {
			return;
		}

		DataBaseManager.db.beginTransaction();
		// Only last-use rows are replaced here, and frequency rows stay as they were.
		String where = "hostMac=? and habitType='sortLastUse'";
		Logger.v("database 保存习惯前删除所有最近使用习惯");
		DataBaseManager.db.delete("userHabit", where, new String[]{hostMac});

		for (Map.Entry<String, String> lastSortNoMap : DataSet.lastUseMaps.entrySet()) {
			String entryKey = lastSortNoMap.getKey();
			String lastSortNo = lastSortNoMap.getValue();
			String[] split = entryKey.split("-");
			int itemType = 0;
			try {
				itemType = Integer.valueOf(split[1]);
			} catch (Exception e) {
				itemType = 0;
			}
			if (split != null && split.length == 2) {
				insert(hostMac, split[0], itemType, belongId, "sortLastUse", lastSortNo, 0);
			}
		}
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}
}
