/*
 * Reads and writes DeviceBean rows in the device table, one set per host, with each row picked out
 * by the pair hostMac and id. Every method first returns early, with -1, an empty list or nothing,
 * when DataBaseManager.checkNull() is true or hostMac is null, and otherwise works on the shared
 * DataBaseManager.db. Where-clause values are quoted with DatabaseUtils.sqlEscapeString, which
 * turns each one into a single-quoted SQL literal. insert writes all columns; update changes only
 * the status pair; updateALL rewrites the row but keeps stored values where the bean's optional
 * fields are null; updateName changes name and pinyin; queryAll rebuilds beans of the matching
 * subclass.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.solmeno.shcp.libs.bean.BoOrC4Bean;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.cmd.CmdTools;

import java.util.ArrayList;

public class DeviceDao {

	/**
	 * Returns the number of rows removed, or 0 when hostMac and id match nothing. String.valueOf
	 * turns a null id into the text 'null', so a null id never matches a NULL id column.
	 */
	public int delete(String hostMac, String id) {
		if(DataBaseManager.checkNull()) return -1;
		if(hostMac == null) return -1;
		
		return DataBaseManager.db.delete(DbColumnName.DEVICE.TABLE_NAME, DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac) + " and " + DbColumnName.ID +" =" + DatabaseUtils.sqlEscapeString(String.valueOf(id)), null);
	}
	
	/**
	 * Removes every device row of this host and returns the count, which is 0 for a host with no
	 * devices.
	 */
	public int deleteAll(String hostMac) {
		if(hostMac == null) return -1;
		
		if(DataBaseManager.checkNull()) return -1;		
		return DataBaseManager.db.delete(DbColumnName.DEVICE.TABLE_NAME, DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac), null);
	}
	
	/**
	 * Writes one full row and returns the new row ID, or -1 when SQLiteDatabase.insert fails. ID
	 * is passed as the null-column hack, which SQLite needs only for an empty values set, and
	 * hostMac is always present here. Nothing checks for an existing row with the same host and
	 * id; updateALL is the call that rewrites one.
	 */
	@SuppressWarnings("static-access")
	public long  insert(DeviceBean bean, String hostMac){
		if(DataBaseManager.checkNull()) return -1;
		if(hostMac == null) return -1;
		
		ContentValues values = new ContentValues();
		values.put(DbColumnName.HOST_MAC, hostMac);
		values.put(DbColumnName.ID, bean.getObjItemId());
		values.put(DbColumnName.NAME, bean.getName());
		values.put(DbColumnName.PINYIN, bean.getPinyin());
		values.put(DbColumnName.PICTURE, bean.getPic());
		values.put(DbColumnName.SORT, bean.getSortId());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS, bean.getStatus());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA, bean.getParalData());
		values.put(DbColumnName.DEVICE.ROOM_ID, bean.getRoom());
		values.put(DbColumnName.DEVICE.DEVICE_TYPE, bean.getDeviceType());
		values.put(DbColumnName.DEVICE.YODAR_UND, bean.getBackMusicUdn());
		// SQLite stores the boolean as 1 or 0, and queryAll turns it back into a boolean by
		// comparing the integer with 1.
		values.put(DbColumnName.DEVICE.IS_ONLINE, bean.isOnline());
		values.put(DbColumnName.DEVICE.HMD_MOVIE_STRING, bean.getMovieString());
		values.put(DbColumnName.DEVICE.DESCRIPTION, bean.getDeviceDesc());
		// The parent-id column takes the bean's netwayMac.
		values.put(DbColumnName.DEVICE.FATHER_ID, bean.getNetwayMac());
		values.put(DbColumnName.CREATE_TIME, bean.getCreateTime());
		values.put(DbColumnName.DEVICE.VERSION, bean.getVersion());
		
		return DataBaseManager.db.insert(DbColumnName.DEVICE.TABLE_NAME, DbColumnName.ID, values);
	}
	
	/**
	 * Changes only status and status data of the row matching the bean's id and this host, and
	 * returns the number of rows changed; 0 means the device is not stored yet.
	 */
	public long update(DeviceBean bean, String hostMac) {
		if(hostMac == null) return -1;
		if(DataBaseManager.checkNull()) return -1;		
		Log.i("DB-Operate", "update device info start which MacIP=" + bean.getObjItemId());
		ContentValues values = new ContentValues();
		values.put(DbColumnName.DEVICE.DEVICE_STATUS, bean.getStatus());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA, bean.getParalData());
		String where = DbColumnName.ID +"=" + DatabaseUtils.sqlEscapeString(String.valueOf(bean.getObjItemId())) + " and " + DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac);
		return DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME, values, where, null);
	}
	
	/**
	 * Rewrites the row for the bean's id and host and returns nothing. A null paralData,
	 * backMusicUdn, movieString, deviceDesc or netwayMac is left out of values, so that stored
	 * column keeps its old value instead of becoming NULL. createTime is never written here.
	 */
	public void updateALL(DeviceBean bean, String hostMac) {
		if(hostMac == null) return ;
		if(DataBaseManager.checkNull()) return;		
		Log.i("DB-Operate", "update device info start which MacIP=" + bean.getObjItemId());
		ContentValues values = new ContentValues();
		values.put(DbColumnName.HOST_MAC, hostMac);
		values.put(DbColumnName.ID, bean.getObjItemId());
		values.put(DbColumnName.NAME, bean.getName());
		values.put(DbColumnName.PINYIN, bean.getPinyin());
		values.put(DbColumnName.PICTURE, bean.getPic());
		values.put(DbColumnName.SORT, bean.getSortId());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS, bean.getStatus());
		if (bean.getParalData() != null) {
			values.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA, bean.getParalData());
		}
		values.put(DbColumnName.DEVICE.ROOM_ID, bean.getRoom());
		values.put(DbColumnName.DEVICE.DEVICE_TYPE, bean.getDeviceType());
		if (bean.getBackMusicUdn() != null) {
			values.put(DbColumnName.DEVICE.YODAR_UND, bean.getBackMusicUdn());
		}
		values.put(DbColumnName.DEVICE.IS_ONLINE, bean.isOnline());
		if (bean.getMovieString() != null) {
			values.put(DbColumnName.DEVICE.HMD_MOVIE_STRING, bean.getMovieString());
		}
		if (bean.getDeviceDesc() != null) {
			values.put(DbColumnName.DEVICE.DESCRIPTION, bean.getDeviceDesc());
		}
		if (bean.getNetwayMac() != null) {
			values.put(DbColumnName.DEVICE.FATHER_ID, bean.getNetwayMac());
		}
		values.put(DbColumnName.DEVICE.VERSION, bean.getVersion());
		String where = DbColumnName.ID +"=" + DatabaseUtils.sqlEscapeString(String.valueOf(bean.getObjItemId())) + " and " + DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac);
		DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME, values, where, null);
	}

	/**
	 * Writes name and pinyin together, so a rename keeps the two in step for that host's row.
	 */
	public void updateName(DeviceBean bean, String hostMac) {
		if (hostMac == null) {
			return;
		}

		if (DataBaseManager.checkNull()) {
			return;
		}
		Log.i("DB-Operate", "update device name info start which MacIP=" + bean.getObjItemId());
		ContentValues values = new ContentValues();
		values.put(DbColumnName.NAME, bean.getName());
		values.put(DbColumnName.PINYIN, bean.getPinyin());
		String where = DbColumnName.ID +"=" + DatabaseUtils.sqlEscapeString(String.valueOf(bean.getObjItemId())) + " and " + DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac);
		DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME, values, where, null);
	}

	/**
	 * Returns every device of the host in table order, since the query has no order by. The list
	 * is empty when the database or hostMac is null or when the host has no rows.
	 */
	public ArrayList<DeviceBean> queryAll(String user, String hostMac) {
		ArrayList<DeviceBean> devices = new ArrayList<DeviceBean>();
		if(DataBaseManager.checkNull()) return devices;		
		if(hostMac == null) return devices;		
		String condition = "";
		
		condition +=" where " + DbColumnName.HOST_MAC +" =" + DatabaseUtils.sqlEscapeString(hostMac);
		
		String sql = "select * from " + DbColumnName.DEVICE.TABLE_NAME + condition;
		Log.v("temp", "sql:"+sql);
		Cursor cursor = DataBaseManager.db.rawQuery(sql, null);
		if (cursor.moveToFirst()) {
			do {
				DeviceBean bean = null;
				// The stored type decides the bean class: BO, C4, KNX and KNX_SCENE give a
				// BoOrC4Bean, any type that CmdTools.DeviceType.isEmitter accepts gives an
				// EmitterBean, and every other type gives a plain DeviceBean. The first test runs
				// first, so a type accepted by both checks becomes a BoOrC4Bean.
				CmdTools.DeviceType type = CmdTools.DeviceType.valueOf(cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.DEVICE_TYPE)));
				if(type == CmdTools.DeviceType.BO || type == CmdTools.DeviceType.C4 || type == CmdTools.DeviceType.KNX || type == CmdTools.DeviceType.KNX_SCENE){
					bean = new BoOrC4Bean();
				}else if(CmdTools.DeviceType.isEmitter(type)){
					bean = new EmitterBean();
				}else{
					bean = new DeviceBean();
				}
				
				// Every loaded bean gets other set to 1, as FloorDao and FavoriteDao do for their
				// beans.
				bean.setOther(1);
				bean.setObjItemId(cursor.getString(cursor.getColumnIndex(DbColumnName.ID)));
				bean.setName(cursor.getString(cursor.getColumnIndex(DbColumnName.NAME)));
				bean.setPic(cursor.getInt(cursor.getColumnIndex(DbColumnName.PICTURE)));
				bean.setSortId(cursor.getInt(cursor.getColumnIndex(DbColumnName.SORT)));
				bean.setRoom(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.ROOM_ID)));
				bean.setDeviceType(type);
				bean.setStatus(cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.DEVICE_STATUS)));
				bean.setParalData(cursor.getBlob(cursor.getColumnIndex(DbColumnName.DEVICE.DEVICE_STATUS_DATA)));
				// The flag is true only for the stored value 1; 0, NULL (which getInt reads as 0)
				// or any other number gives false.
				bean.setOnline((cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.IS_ONLINE))==1?true:false));
				bean.setBackMusicUdn(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.YODAR_UND)));
				bean.setMovieString(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.HMD_MOVIE_STRING)));
				bean.setDeviceDesc(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.DESCRIPTION)));
				bean.setNetwayMac(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.FATHER_ID)));
				bean.setCreateTime(cursor.getString(cursor.getColumnIndex(DbColumnName.CREATE_TIME)));
				bean.setPinyin(cursor.getString(cursor.getColumnIndex(DbColumnName.PINYIN)));
				bean.setVersion(cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.VERSION)));
				devices.add(bean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return devices;
	}
}
