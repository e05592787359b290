/*
 * Keeps UserBean records in the "user" table, with each row scoped by host MAC and identified
 * within a host by username. Every method returns -1, or an empty list, when hostMac is null or
 * DataBaseManager.checkNull() reports true, before it touches the database.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.UserBean;

import java.util.ArrayList;

/**
 * 用户数据库存储处理
 *
 */
public class UserDao {

	/**
	 * 对数据库的操作
	 * 删除
	 *
	 * @param name
	 * @return
	 */
	public int delete(String hostMac, String name) {
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		if (hostMac == null) {
			return -1;
		}
		// Returns the count of rows deleted. String.valueOf turns a null name into the text
		// "null", so a null name raises no exception here.
		return DataBaseManager.db.delete("user", "hostMac =? and username =?", new String[]{hostMac, String.valueOf(name)});
	}

	/**
	 * 删除所有的数据
	 *
	 * @param hostMac
	 * @return
	 */
	public int deleteAll(String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		return DataBaseManager.db.delete("user", "hostMac =?", new String[]{hostMac});
	}

	/**
	 * 对数据库的操作
	 * 数据插入
	 *
	 * @param entity
	 * @param hostMac
	 * @return
	 */
	public long insert(UserBean entity, String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		// The insert result is the new row ID, or -1 on failure.
		ContentValues mContentValues = new ContentValues();
		mContentValues.put("hostMac", hostMac);
		mContentValues.put("username", entity.getUserName());
		mContentValues.put("password", entity.getPassword());
		mContentValues.put("authRight", entity.getAuthRight());
		mContentValues.put("createTime", entity.getCreateTime());
		mContentValues.put("pinyin", entity.getPinyin());
		return DataBaseManager.db.insert("user", null, mContentValues);
	}

	/**
	 * 对数据库的操作
	 * 数据查询
	 *
	 * @param hostMac
	 * @return
	 */
	public ArrayList<UserBean> queryAll(String hostMac) {
		ArrayList<UserBean> list = new ArrayList<UserBean>();
		if (DataBaseManager.checkNull()) {
			return list;
		}
		if (hostMac == null) {
			return list;
		}
		String whereId = " where hostMac =?";
		String sql = "select * from user" + whereId;
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
		if (cursor.moveToFirst()) {
			do {
				UserBean temp = new UserBean();
				temp.setOther(1);
				temp.setUserName(cursor.getString(cursor.getColumnIndex("username")));
				temp.setPassword(cursor.getString(cursor.getColumnIndex("password")));
				temp.setAuthRight(cursor.getInt(cursor.getColumnIndex("authRight")));
				temp.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
				temp.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
				// Each row is put at index 0, so the list ends up in the reverse of the cursor
				// order: rows A, B, C give [C, B, A].
				list.add(0, temp);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

	/**
	 * 对数据库的操作
	 * 更新用户名下相关信息
	 *
	 * @param entity
	 * @param hostMac
	 * @return
	 */
	public long update(UserBean entity, String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		// createTime is not part of the update, so the stored value is kept.
		ContentValues mContentValues = new ContentValues();
		mContentValues.put("hostMac", hostMac);
		mContentValues.put("username", entity.getUserName());
		mContentValues.put("pinyin", entity.getPinyin());
		mContentValues.put("password", entity.getPassword());
		mContentValues.put("authRight", entity.getAuthRight());
		// Rows are matched on the username held in the bean, so this method cannot rename a user,
		// because username is written back with the same value the row was found by.
		String where = "username =? and hostMac =?";
		return DataBaseManager.db.update("user", mContentValues, where, new String[]{String.valueOf(entity.getUserName()), hostMac});
	}
}
