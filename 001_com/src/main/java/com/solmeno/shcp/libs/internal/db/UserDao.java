/*
 * Keeps user accounts for each host MAC in the "user" table through DataBaseManager.db, using the
 * same guards: writes return -1 and queryAll returns an empty list when the MAC is null or
 * checkNull() is true. Users are identified by username within a host, and update and delete match
 * on that pair.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.UserBean;

import java.util.ArrayList;

public class UserDao {

	/**
	 * createTime is written only here, never by update; returns the new row id, or -1.
	 */
	public long insert(UserBean bean, String hostMac) {

		if (hostMac == null) {
			return -1;
		}

		if (DataBaseManager.checkNull()) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("hostMac", hostMac);
		values.put("username", bean.getUserName());
		values.put("password", bean.getPassword());
		values.put("authRight", bean.getAuthRight());
		values.put("createTime", bean.getCreateTime());
		values.put("pinyin", bean.getPinyin());

		return DataBaseManager.db.insert("user", null, values);
	}

	public int delete(String hostMac, String username) {
		if (DataBaseManager.checkNull()) {
			return -1;
		}

		if (hostMac == null) {
			return -1;
		}

		// String.valueOf turns a null username into the text "null", so it matches only a user
		// literally named that.
		return DataBaseManager.db.delete("user", "hostMac = ? and username = ?", new String[]{hostMac, String.valueOf(username)});
	}

	public int deleteAll(String hostMac) {

		if (hostMac == null) {
			return -1;
		}

		if (DataBaseManager.checkNull()) {
			return -1;
		}

		String whereClause = "hostMac = ?";
		int rows = DataBaseManager.db.delete("user", whereClause, new String[]{hostMac});
		return rows;
	}

	/**
	 * The username is both written and used in the match, so this cannot rename a user; it
	 * rewrites pinyin, password and authRight for the matching row.
	 */
	public long update(UserBean bean, String hostMac) {

		if (hostMac == null) {
			return -1;
		}

		if (DataBaseManager.checkNull()) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put("hostMac", hostMac);
		values.put("username", bean.getUserName());
		values.put("pinyin", bean.getPinyin());
		values.put("password", bean.getPassword());
		values.put("authRight", bean.getAuthRight());

		String cause = "username = ? and hostMac = ?";
		// Returns the number of rows changed, 0 when no user with that name exists under the host.
		return DataBaseManager.db.update("user", values, cause, new String[]{String.valueOf(bean.getUserName()), hostMac});
	}

	public ArrayList<UserBean> queryAll(String hostMac) {
		ArrayList<UserBean> userList = new ArrayList<UserBean>();

		if (DataBaseManager.checkNull()) {
			return userList;
		}

		if (hostMac == null) {
			return userList;
		}
		String cause = " where hostMac = ?";
		Cursor cursor = DataBaseManager.db.rawQuery("select * from user" + cause, new String[]{hostMac});
		if (cursor.moveToFirst()) {
			do {
				UserBean userBean = new UserBean();
				userBean.setOther(1);
				userBean.setUserName(cursor.getString(cursor.getColumnIndex("username")));
				userBean.setPassword(cursor.getString(cursor.getColumnIndex("password")));
				userBean.setAuthRight(cursor.getInt(cursor.getColumnIndex("authRight")));
				userBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
				userBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
				// Inserting at index 0 reverses the cursor order, so rows read as A, B, C come
				// back as C, B, A.
				userList.add(0, userBean);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return userList;
	}

}
