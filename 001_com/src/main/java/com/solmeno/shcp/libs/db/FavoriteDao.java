/*
 * Keeps a user's favorites in the FavoriteInfo table and mirrors them in the in-memory map
 * DataSet.favoriteMaps. queryAll clears that map and refills it from the table under the key
 * itemDesc-itemType. saveAllFavorite writes the map back by deleting the user's rows and inserting
 * each entry inside one transaction. Both insert methods first update a row matching itemDesc,
 * itemType and itemUser and insert only when no row changed, so saving the same favorite twice
 * does not duplicate it. Each method returns early, with -1, false or nothing, when
 * DataBaseManager.checkNull() is true.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.Collection;

public class FavoriteDao {

	/**
	 * Deletes this user's favorite with the given itemDesc and returns the row count. A null or
	 * empty desc drops the itemDesc test, so all of the user's favorites are deleted, as with
	 * deleteAll. String.valueOf makes a null user the text 'null', which does not match rows whose
	 * itemUser is NULL.
	 */
	public int delete(String user, String desc) {
		if (DataBaseManager.checkNull())
			return -1;
		Logger.v("DB-Operate", "delete favorite info start which itemDesc=" + desc);
		String where = "itemUser" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(user));
		if (desc != null && desc.equals("") == false) {
			where += " and " + "itemDesc" + "=" + DatabaseUtils.sqlEscapeString(desc);
		}
		return DataBaseManager.db.delete("FavoriteInfo", where, null);
	}

	/**
	 * Follows the same null rule as delete: a null user matches only rows whose itemUser holds the
	 * text 'null'.
	 */
	public int deleteAll(String user) {
		if (DataBaseManager.checkNull())
			return -1;
		Logger.v("DB-Operate", "delete all favorite info from " + user);
		String where = "itemUser" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(user));
		return DataBaseManager.db.delete("FavoriteInfo", where, null);
	}

	/**
	 * Returns true when at least one row passes all the filters given. "where 1=1" lets each
	 * optional filter be appended with " and ". A null user, a null desc or a type of 0 each drop
	 * their filter, so hasAdded(null, null, 0) is true whenever the table has any row.
	 */
	public boolean hasAdded(String user, String desc, int type) {
		if (DataBaseManager.checkNull())
			return false;
		String condition = " where 1=1";
		if (user != null) {
			condition += " and " + "itemUser" + "=" + DatabaseUtils.sqlEscapeString(user);
		}
		if (type != 0) {
			condition += " and " + "itemType" + "=" + type;
		}
		if (desc != null) {
			condition += " and " + "itemDesc" + "=" + DatabaseUtils.sqlEscapeString(desc);
		}
		String sql = "select * from " + "FavoriteInfo" + condition;
		Cursor cursor = DataBaseManager.db.rawQuery(sql, null);
		if (cursor.moveToFirst()) {
			cursor.close();
			return true;
		} else {
			cursor.close();
			return false;
		}
	}

	public void insert(String user, FavoriteBean favo) {
		if (DataBaseManager.checkNull())
			return;
		if (favo == null)
			return;
		ContentValues values = new ContentValues();
		values.put("itemUser", user);
		values.put("itemDesc", favo.getObjItemId());
		values.put("itemType", favo.getFavoBeanType());
		values.put("itemTime", favo.getCreateTime());
		values.put("itemName", favo.getItemName());
		values.put("itemIcon", favo.getItemIcon());
		values.put("roomName", favo.getRoomName());
		// itemType is bound as a string argument and cast to integer so it compares with the
		// stored number. A null user is tested with "is null", because "itemUser = ?" cannot match
		// NULL, and the argument array then holds only the type. For example, user "u1" with type
		// 3 binds {"3", "u1"}.
		String where = "itemDesc" + " =" + DatabaseUtils.sqlEscapeString(String.valueOf(favo.getObjItemId()));
		where += " and itemType = cast(? as integer)" + (user == null ? " and itemUser is null" : " and itemUser =?");
		String type = String.valueOf(favo.getFavoBeanType());
		
		// Update-then-insert. The match is on itemDesc, itemType and itemUser, so only this user's
		// row with this itemDesc and type is rewritten. A new row is inserted only when no row
		// was updated.
		long result = DataBaseManager.db.update("FavoriteInfo", values, where,
				user == null ? new String[] { type } : new String[] { type, user });
		if (result == 0)
			DataBaseManager.db.insert("FavoriteInfo", DbColumnName.ID, values);
	}

	/**
	 * Uses the same update-then-insert as insert(String, FavoriteBean), but takes the fields
	 * directly and stores time as itemTime.
	 */
	public void insert(String user, String itemDesc, int itemType, String name, int icon,String roomName, String time) {
		if (DataBaseManager.checkNull())
			return;

		ContentValues values = new ContentValues();
		values.put("itemUser", user);
		values.put("itemDesc", itemDesc);
		values.put("itemType", itemType);
		values.put("itemTime", time);
		values.put("itemName", name);
		values.put("itemIcon", icon);
		values.put("roomName", roomName);
		String where = "itemDesc" + " =" + DatabaseUtils.sqlEscapeString(String.valueOf(itemDesc));
		where += " and itemType = cast(? as integer)" + (user == null ? " and itemUser is null" : " and itemUser =?");
		String type = String.valueOf(itemType);
		long result = DataBaseManager.db.update("FavoriteInfo", values, where,
				user == null ? new String[] { type } : new String[] { type, user });
		if (result == 0)
			DataBaseManager.db.insert("FavoriteInfo", DbColumnName.ID, values);
	}

	/**
	 * Loads all of the user's favorites, with no type or desc filter.
	 */
	public void queryAll(String user) {
		queryAll(user, 0, null);
	}

	/**
	 * The map is cleared before reading, so afterwards it holds only rows that match the filters,
	 * or nothing when no row matches. When the database is missing, the map is left as it was.
	 */
	public void queryAll(String user, int type, String desc) {
		if (DataBaseManager.checkNull())
			return;
		DataSet.favoriteMaps.clear();
		// The read runs inside a transaction that is committed after the cursor is closed.
		DataBaseManager.db.beginTransaction();
		String condition = " where 1=1";
		if (user != null) {
			condition += " and " + "itemUser" + "=" + DatabaseUtils.sqlEscapeString(user);
		}
		if (type != 0) {
			// A type of 0 means no type filter; any other type is compared as a quoted value.
			condition += " and " + "itemType" + "=" + "'" + type + "'";
		}
		if (desc != null) {
			condition += " and " + "itemDesc" + "=" + DatabaseUtils.sqlEscapeString(desc);
		}
		condition += " order by " + "itemTime" + " desc";
		String sql = "select * from " + "FavoriteInfo " + condition;
		Cursor cursor = DataBaseManager.db.rawQuery(sql, null);
		Logger.v("database 读出收藏数量："+cursor.getCount());
		if (cursor.moveToFirst()) {
			do {
				FavoriteBean bean = new FavoriteBean();
				bean.setOther(1);
				bean.setObjItemId(cursor.getString(cursor.getColumnIndex("itemDesc")));
				bean.setFavoBeanType(cursor.getInt(cursor.getColumnIndex("itemType")));
				bean.setItemTime(cursor.getString(cursor.getColumnIndex("itemTime")));
				bean.setItemName(cursor.getString(cursor.getColumnIndex("itemName")));
				bean.setItemIcon(cursor.getInt(cursor.getColumnIndex("itemIcon")));
				bean.setRoomName(cursor.getString(cursor.getColumnIndex("roomName")));
				// Rows arrive newest itemTime first, and rows sharing itemDesc and itemType share
				// a key, so the row read later replaces the earlier one. For example, with user
				// null, rows "a"/3 at times t2 > t1 both map to "a-3", and the older t1 row, read
				// second, stays in the map.
				DataSet.favoriteMaps.put(bean.getObjItemId()+"-"+bean.getFavoBeanType(), bean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}

	/**
	 * Replaces all of the user's stored favorites with the map's entries inside one transaction.
	 * After deleteAll, insert's update finds no row for this user, so each entry is inserted, and
	 * each is stored under the user passed here.
	 */
	public void saveAllFavorite(String user) {
		if (DataBaseManager.checkNull())
			return;
		Logger.v("DB-Operate", "save all favorite info from " + user);
		DataBaseManager.db.beginTransaction();
		deleteAll(user);
		Collection<FavoriteBean> favos = DataSet.favoriteMaps.values();
		for (FavoriteBean favo : favos) {
			insert(user, favo);
		}
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}

	/**
	 * Matches rows on itemDesc alone, so every row with that itemDesc, whatever its user or type,
	 * gets the new user, type, name, icon and roomName; itemTime is kept. Returns the number of
	 * rows changed.
	 */
	public long update(String user, String itemDesc, int itemType, String name, int icon,String roomName) {
		if (DataBaseManager.checkNull())
			return -1;
		ContentValues values = new ContentValues();
		values.put("itemUser", user);
		values.put("itemDesc", itemDesc);
		values.put("itemType", itemType);
		values.put("itemName", name);
		values.put("itemIcon", icon);
		values.put("roomName", roomName);
		String where = "itemDesc" + " =" + DatabaseUtils.sqlEscapeString(String.valueOf(itemDesc));
		return DataBaseManager.db.update("FavoriteInfo", values, where, null);
	}
}
