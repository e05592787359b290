/*
 * Maps TimerBean objects to and from rows of the "timer" table in DataBaseManager.db, with each
 * row scoped by a host MAC so that several hosts' timers share one table. insert and update build
 * the same column set from a bean, and queryAll rebuilds beans from every row of one host. update
 * and delete match rows on id plus hostMac, while deleteAll matches on hostMac alone. Every method
 * returns -1, or an empty list, when hostMac is null or DataBaseManager.checkNull() reports true,
 * so callers must read -1 as nothing written.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.TimerBean;

import java.util.ArrayList;

/**
 * 数据库定时操作
 *
 */
public class TimerDao {

	/**
	 * 插入
	 *
	 * @param bean
	 * @param hostMac
	 * @return
	 */
	public long insert(TimerBean bean, String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		// The result is the new row ID from SQLiteDatabase.insert, or -1 when the insert fails,
		// which is the same value the guards return.
		ContentValues mContentValues = new ContentValues();
		mContentValues.put("id", bean.getObjItemId());
		mContentValues.put("hostMac", hostMac);
		mContentValues.put("name", bean.getName());
		mContentValues.put("picture", bean.getPic());
		mContentValues.put("sortId", bean.getSortId());
		mContentValues.put("isOn", bean.isOn());
		mContentValues.put("isRepeat", bean.isRepeat());
		mContentValues.put("createTime", bean.getCreateTime());
		mContentValues.put("pinyin", bean.getPinyin());
		// The day flags are stored as a blob with one byte per flag, 1 for true and 0 for false,
		// so {true,false,true} becomes {1,0,1}, and queryAll reverses this. When the array is null
		// the column is left out, so the row keeps the table's default for it.
		boolean[] repeats = bean.getRepeat();
		if (repeats != null) {
			byte[] temp = new byte[repeats.length];
			for (int i = 0; i < repeats.length; i++) {
				if (repeats[i]) {
					temp[i] = 1;
				} else {
					temp[i] = 0;
				}
			}
			mContentValues.put("repeats", temp);
		}
		mContentValues.put("hour", bean.getHour());
		mContentValues.put("minute", bean.getMinute());
		mContentValues.put("sceneId", bean.getSceneId());
		// Only type 2 is kept, as a flag, and queryAll turns it back into 2 or 4. Any other type,
		// for example 3, therefore reads back as 4.
		mContentValues.put("isScene", (bean.getType() == 2 ? true : false));
		return DataBaseManager.db.insert("timer", null, mContentValues);
	}

	/**
	 * 数据库定时修改
	 *
	 * @param bean
	 * @param hostMac
	 * @return
	 */
	public long update(TimerBean bean, String hostMac) {
		if (hostMac == null) {
			return -1;
		}
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		// Same columns as insert except createTime, which is not written, so an update keeps the
		// stored creation time. The result is the count of rows changed, which is 0 when no row
		// matches.
		ContentValues mContentValues = new ContentValues();
		mContentValues.put("id", bean.getObjItemId());
		mContentValues.put("hostMac", hostMac);
		mContentValues.put("name", bean.getName());
		mContentValues.put("pinyin", bean.getPinyin());
		mContentValues.put("picture", bean.getPic());
		mContentValues.put("sortId", bean.getSortId());
		mContentValues.put("isOn", bean.isOn());
		mContentValues.put("isRepeat", bean.isRepeat());
		boolean[] repeats = bean.getRepeat();
		// A null repeat array leaves the stored repeats blob as it was rather than clearing it.
		if (repeats != null) {
			byte[] temp = new byte[repeats.length];
			for (int i = 0; i < repeats.length; i++) {
				if (repeats[i]) {
					temp[i] = 1;
				} else {
					temp[i] = 0;
				}
			}
			mContentValues.put("repeats", temp);
		}
		mContentValues.put("hour", bean.getHour());
		mContentValues.put("minute", bean.getMinute());
		mContentValues.put("sceneId", bean.getSceneId());
		mContentValues.put("isScene", (bean.getType() == 2 ? true : false));
		String where = "id=? and hostMac =?";
		return DataBaseManager.db.update("timer", mContentValues, where, new String[]{String.valueOf(bean.getObjItemId()), hostMac});
	}

	/**
	 * 数据库删除
	 *
	 * @param hostMac
	 * @param id
	 * @return
	 */
	public int delete(String hostMac, String id) {
		if (DataBaseManager.checkNull()) {
			return -1;
		}
		if (hostMac == null) {
			return -1;
		}
		// Returns the number of rows removed, which is 0 when the host has no timer with that id.
		return DataBaseManager.db.delete("timer", "hostMac =? and id =?", new String[]{hostMac, String.valueOf(id)});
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
		return DataBaseManager.db.delete("timer", "hostMac =?", new String[]{hostMac});
	}

	/**
	 * 数据查询
	 *
	 * @param hostMac
	 * @return
	 */
	public ArrayList<TimerBean> queryAll(String hostMac) {
		ArrayList<TimerBean> list = new ArrayList<TimerBean>();
		if (DataBaseManager.checkNull()) {
			return list;
		}
		if (hostMac == null) {
			return list;
		}
		String whereId = " where hostMac =?";
		String sql = "select * from timer" + whereId;
		// No ORDER BY is given, so the list follows whatever order SQLite returns the rows in.
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
		if (cursor.moveToFirst()) {
			do {
				TimerBean temp = new TimerBean();
				temp.setOther(1);
				temp.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
				temp.setName(cursor.getString(cursor.getColumnIndex("name")));
				temp.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
				temp.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
				temp.setOn((cursor.getInt(cursor.getColumnIndex("isOn")) == 1) ? true : false);
				// isRepeat goes through the boolean setter, and the blob below uses the boolean[]
				// overload of the same name.
				temp.setRepeat((cursor.getInt(cursor.getColumnIndex("isRepeat")) == 1) ? true : false);
				byte[] pris = cursor.getBlob(cursor.getColumnIndex("repeats"));
				// When the blob is null, the bean's repeat array is left unset.
				if (pris != null) {
					boolean[] nums = new boolean[pris.length];
					for (int i = 0; i < pris.length; i++) {
						if (pris[i] == 1) {
							nums[i] = true;
						} else {
							nums[i] = false;
						}
					}
					temp.setRepeat(nums);
				}
				temp.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
				temp.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
				temp.setSceneId(cursor.getString(cursor.getColumnIndex("sceneId")));
				temp.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
				temp.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
				boolean isScene = cursor.getInt(cursor.getColumnIndex("isScene")) == 1;
				temp.setType(isScene ? 2 : 4);
				list.add(temp);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}

}
