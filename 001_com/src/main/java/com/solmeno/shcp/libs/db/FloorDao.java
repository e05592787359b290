/*
 * Stores floors in the floor table per host, using the shared top-level columns of DbColumnName
 * because FLOOR defines only its table name. Rows are keyed by hostMac and id. insert writes a
 * full row, update rewrites name, pinyin and sortId of the matching row, and queryAllFloors
 * rebuilds FloorBeans for one host. Each method returns -1 or an empty list when hostMac is null
 * or DataBaseManager.checkNull() is true.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.solmeno.shcp.libs.bean.FloorBean;

import java.util.ArrayList;

public class FloorDao {

	/**
	 * Returns the count of removed rows. A null id becomes the text 'null' through String.valueOf,
	 * so it never matches a NULL id.
	 */
	public int delete(String hostMac, String id) {
		if(DataBaseManager.checkNull()) return -1;
		if(hostMac == null) return -1;
		
		return DataBaseManager.db.delete(DbColumnName.FLOOR.TABLE_NAME, DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac) + " and " + DbColumnName.ID +" =" + DatabaseUtils.sqlEscapeString(String.valueOf(id)), null);
	}
	
	/**
	 * Drops every floor of the host and returns how many rows were removed.
	 */
	public int deleteAll(String hostMac) {
		if(hostMac == null) return -1;
		if(DataBaseManager.checkNull()) return -1;
		
		return DataBaseManager.db.delete(DbColumnName.FLOOR.TABLE_NAME, DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac), null);
	}
	
	/**
	 * Returns the new row ID, or -1 on failure. The null-column hack can be null because values
	 * always contains hostMac. Nothing checks for a stored row with the same id.
	 */
	public long  insert(FloorBean bean, String hostMac){
		if(hostMac == null) return -1;
		if(DataBaseManager.checkNull()) return -1;
		
		ContentValues values = new ContentValues();
		values.put(DbColumnName.HOST_MAC, hostMac);
		values.put(DbColumnName.ID, bean.getObjItemId());
		values.put(DbColumnName.NAME, bean.getName());
		values.put(DbColumnName.PINYIN, bean.getPinyin());
		values.put(DbColumnName.SORT, bean.getSortId());
		values.put(DbColumnName.CREATE_TIME, bean.getCreateTime());

		
		return DataBaseManager.db.insert(DbColumnName.FLOOR.TABLE_NAME, null, values);
	}
	
	/**
	 * hostMac and id are rewritten with the same values the where clause matches, so in effect
	 * only name, pinyin and sortId change, and createTime is kept. Returns the row count, which is
	 * 0 when the floor is not stored.
	 */
	public long update(FloorBean bean, String hostMac) {
		if(hostMac == null) return -1;
		if(DataBaseManager.checkNull()) return -1;		
		
		ContentValues values = new ContentValues();
		values.put(DbColumnName.HOST_MAC, hostMac);
		values.put(DbColumnName.ID, bean.getObjItemId());
		values.put(DbColumnName.NAME, bean.getName());
		values.put(DbColumnName.PINYIN, bean.getPinyin());
		values.put(DbColumnName.SORT, bean.getSortId());
		
		String where = DbColumnName.ID +" =" + DatabaseUtils.sqlEscapeString(String.valueOf(bean.getObjItemId())) + " and " + DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac);
		
		return DataBaseManager.db.update(DbColumnName.FLOOR.TABLE_NAME, values, where, null);
	}

	/**
	 * The query has no order by, so rows come back in table order; a caller that needs floor order
	 * can sort on the loaded sortId.
	 */
	public ArrayList<FloorBean> queryAllFloors(String hostMac) {
		ArrayList<FloorBean> floors = new ArrayList<FloorBean>();
		if(DataBaseManager.checkNull()) return floors;		
		if(hostMac == null) return floors;		
		String condition = "";
		
		condition +=" where " + DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac);
		
		String sql = "select * from " + DbColumnName.FLOOR.TABLE_NAME + condition;
		Cursor cursor = DataBaseManager.db.rawQuery(sql, null);
		if (cursor.moveToFirst()) {
			do {
				FloorBean bean = new FloorBean();
				bean.setOther(1);
				bean.setObjItemId(cursor.getString(cursor.getColumnIndex(DbColumnName.ID)));
				bean.setName(cursor.getString(cursor.getColumnIndex(DbColumnName.NAME)));
				bean.setSortId(cursor.getInt(cursor.getColumnIndex(DbColumnName.SORT)));
				bean.setCreateTime(cursor.getString(cursor.getColumnIndex(DbColumnName.CREATE_TIME)));
				bean.setPinyin(cursor.getString(cursor.getColumnIndex(DbColumnName.PINYIN)));
				
				floors.add(bean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return floors;
	}
}
