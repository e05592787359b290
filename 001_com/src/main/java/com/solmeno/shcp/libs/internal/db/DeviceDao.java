/*
 * Reads and writes rows of the device table through the shared static DataBaseManager.db. Each row
 * is scoped to a host by HOST_MAC and identified within that host by ID. Every method first bails
 * out when DataBaseManager.checkNull() reports no database or when the host MAC is null; it then
 * returns -1, an empty list or nothing. insert writes a full row, and queryAll rebuilds beans,
 * picking the bean class from the stored device type. The three update methods rewrite the status
 * pair, the whole row, or only the name and pinyin, each for the row that matches both ID and host
 * MAC.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.solmeno.shcp.libs.bean.BoOrC4Bean;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.cmd.CmdTools;

import java.util.ArrayList;

public class DeviceDao {
	/** delete the device with the given id under a host **/
	public int delete(String mac, String macId) {
		if (DataBaseManager.checkNull())
			return -1;
		int result=-1;
		if (mac == null)
			return result;
		result = DataBaseManager.db.delete(DbColumnName.DEVICE.TABLE_NAME,
				DbColumnName.HOST_MAC+" =? and "+DbColumnName.ID+" =?",
				new String[] { mac, String.valueOf(macId) });
		return result;
	}

	/** delete all devices of a host **/
	public int deleteAll(String mac) {
		// Removes every device row of the host in one statement and returns the count. The mac
		// check runs before the database check here, but both failures give -1.
		if (mac == null)
			return -1;
		if (DataBaseManager.checkNull())
			return -1;
		return DataBaseManager.db.delete(DbColumnName.DEVICE.TABLE_NAME,
				DbColumnName.HOST_MAC + " =?", new String[] { mac });
	}

	public long insert(DeviceBean deviceBean, String hostMacId) {
		// Writes every device column, including CREATE_TIME, which none of the update methods
		// touch. Returns the new row ID, or -1 for a missing database, a null host MAC or an
		// insert error. ID is passed as the null-column hack, which only matters when the values
		// are empty.
		if (DataBaseManager.checkNull())
			return -1;
		if (hostMacId == null)
			return -1;
		ContentValues cv = new ContentValues();
		cv.put(DbColumnName.HOST_MAC, hostMacId);
		cv.put(DbColumnName.ID, deviceBean.getObjItemId());
		cv.put(DbColumnName.NAME, deviceBean.getName());
		cv.put(DbColumnName.PINYIN, deviceBean.getPinyin());
		cv.put(DbColumnName.PICTURE, deviceBean.getPic());
		cv.put(DbColumnName.SORT, deviceBean.getSortId());
		cv.put(DbColumnName.DEVICE.DEVICE_STATUS, deviceBean.getStatus());
		cv.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA, deviceBean.getParalData());

		cv.put(DbColumnName.DEVICE.ROOM_ID, deviceBean.getRoom());

		cv.put(DbColumnName.DEVICE.DEVICE_TYPE, deviceBean.getDeviceType());

		cv.put(DbColumnName.DEVICE.YODAR_UND, deviceBean.getBackMusicUdn());
		// SQLite stores a Boolean value as 1 or 0, and queryAll compares the stored value against
		// 1.
		cv.put(DbColumnName.DEVICE.IS_ONLINE, deviceBean.isOnline());
		cv.put(DbColumnName.DEVICE.HMD_MOVIE_STRING, deviceBean.getMovieString());
		cv.put(DbColumnName.DEVICE.DESCRIPTION, deviceBean.getDeviceDesc());
		cv.put(DbColumnName.DEVICE.FATHER_ID, deviceBean.getNetwayMac());
		cv.put(DbColumnName.CREATE_TIME, deviceBean.getCreateTime());
		cv.put(DbColumnName.DEVICE.VERSION, deviceBean.getVersion());

		long rowID = DataBaseManager.db.insert(DbColumnName.DEVICE.TABLE_NAME,
				DbColumnName.ID, cv);
		return rowID;
	}

	public ArrayList<DeviceBean> queryAll(String userID, String hostMac) {
		// Returns an empty list, never null, when there is no database or hostMac is null, and
		// also when the host has no devices.
		ArrayList<DeviceBean> queryResule = new ArrayList<DeviceBean>();
		if (DataBaseManager.checkNull())
			return queryResule;
		if (hostMac == null)
			return queryResule;
		String sql = "select * from " + DbColumnName.DEVICE.TABLE_NAME
				+ " where " + DbColumnName.HOST_MAC + " =?";
		Log.v("temp", "sql:" + sql);
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[] { hostMac });
		if (cursor.moveToFirst()) {
			do {
				// The type is read first because it decides the bean class. BO, C4, KNX and
				// KNX_SCENE become BoOrC4Bean, emitter types become EmitterBean, and all other
				// types become a plain DeviceBean.
				int type = cursor.getInt(cursor
						.getColumnIndex(DbColumnName.DEVICE.DEVICE_TYPE));
				DeviceBean deviceBean;
				CmdTools.DeviceType deviceTypeEnum = CmdTools.DeviceType.valueOf(type);
				if (deviceTypeEnum == CmdTools.DeviceType.BO || deviceTypeEnum == CmdTools.DeviceType.C4
						|| deviceTypeEnum == CmdTools.DeviceType.KNX  || deviceTypeEnum == CmdTools.DeviceType.KNX_SCENE) {
					deviceBean = new BoOrC4Bean();
				} else {
					if (CmdTools.DeviceType.isEmitter(deviceTypeEnum)) {
						deviceBean = new EmitterBean();
					} else {
						deviceBean = new DeviceBean();
					}
				}
				deviceBean.setOther(1);
				deviceBean.setObjItemId(cursor.getString(cursor
						.getColumnIndex(DbColumnName.ID)));
				deviceBean.setName(cursor.getString(cursor
						.getColumnIndex(DbColumnName.NAME)));
				deviceBean.setPic(cursor.getInt(cursor
						.getColumnIndex(DbColumnName.PICTURE)));
				deviceBean.setSortId(cursor.getInt(cursor
						.getColumnIndex(DbColumnName.SORT)));

				deviceBean.setRoom(cursor.getString(cursor
						.getColumnIndex(DbColumnName.DEVICE.ROOM_ID)));
				deviceBean.setDeviceType(deviceTypeEnum);
				deviceBean.setStatus(cursor.getInt(cursor
						.getColumnIndex(DbColumnName.DEVICE.DEVICE_STATUS)));
				deviceBean.setParalData(cursor.getBlob(cursor
						.getColumnIndex(DbColumnName.DEVICE.DEVICE_STATUS_DATA)));

				// Only a stored 1 counts as online; any other number gives false.
				deviceBean.setOnline((cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.IS_ONLINE)) == 1) ? true : false);
				deviceBean.setBackMusicUdn(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.YODAR_UND)));

				deviceBean.setMovieString(cursor.getString(cursor
						.getColumnIndex(DbColumnName.DEVICE.HMD_MOVIE_STRING)));
				deviceBean.setDeviceDesc(cursor.getString(cursor
						.getColumnIndex(DbColumnName.DEVICE.DESCRIPTION)));

				deviceBean.setNetwayMac(cursor.getString(cursor
						.getColumnIndex(DbColumnName.DEVICE.FATHER_ID)));
				deviceBean.setCreateTime(cursor.getString(cursor
						.getColumnIndex(DbColumnName.CREATE_TIME)));
				deviceBean.setPinyin(cursor.getString(cursor
						.getColumnIndex(DbColumnName.PINYIN)));
				deviceBean.setVersion(cursor.getInt(cursor
						.getColumnIndex(DbColumnName.DEVICE.VERSION)));

				queryResule.add(deviceBean);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return queryResule;
	}

	public long update(DeviceBean deviceBean, String hostMacId) {
		// Writes only the status and its data blob, leaving the name, room and other columns
		// untouched. A null getParalData is written as NULL here, whereas updateALL skips it.
		// Returns the number of rows changed: 0 if no row has this ID under the host, or -1 when
		// nothing ran.
		if (hostMacId == null)
			return -1;
		if (DataBaseManager.checkNull())
			return -1;

		Log.i("DB-Operate", new StringBuilder("update device info start which MacIP=")
				.append(deviceBean.getObjItemId()).toString());
		ContentValues values = new ContentValues();
		values.put(DbColumnName.DEVICE.DEVICE_STATUS, deviceBean.getStatus());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA, deviceBean.getParalData());

		// Both ID and host MAC must match, so a device ID is looked up only within the given host.
		String whereClause = DbColumnName.ID
				+ "=? and "
				+ DbColumnName.HOST_MAC + " =?";
		return DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME, values, whereClause,
				new String[] { String.valueOf(deviceBean.getObjItemId()), hostMacId });
	}

	public void updateALL(DeviceBean deviceBean, String hostMacId) {
		// Rewrites the whole row except CREATE_TIME. It only updates and never inserts, so a
		// device with no existing row stays absent, and nothing reports that. HOST_MAC and ID are
		// set to the same values the where clause matches, so they do not move the row to another
		// key.
		if (hostMacId == null)
			return;
		if (DataBaseManager.checkNull())
			return;
		Log.i("DB-Operate", new StringBuilder("update device info start which MacIP=").append(deviceBean.getObjItemId()).toString());
		ContentValues values = new ContentValues();
		values.put(DbColumnName.HOST_MAC, hostMacId);
		values.put(DbColumnName.ID, deviceBean.getObjItemId());
		values.put(DbColumnName.NAME, deviceBean.getName());
		values.put(DbColumnName.PINYIN, deviceBean.getPinyin());
		values.put(DbColumnName.PICTURE, deviceBean.getPic());
		values.put(DbColumnName.SORT, deviceBean.getSortId());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS, deviceBean.getStatus());
		// Optional fields that are null are left out of the values, so the stored value survives;
		// for example, a bean with a null movie string keeps the row's existing movieString.
		if (deviceBean.getParalData() != null)
			values.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA, deviceBean.getParalData());

		values.put(DbColumnName.DEVICE.ROOM_ID, deviceBean.getRoom());
		values.put(DbColumnName.DEVICE.DEVICE_TYPE, deviceBean.getDeviceType());

		if (deviceBean.getBackMusicUdn() != null)
			values.put(DbColumnName.DEVICE.YODAR_UND, deviceBean.getBackMusicUdn());
		values.put(DbColumnName.DEVICE.IS_ONLINE, deviceBean.isOnline());
		if (deviceBean.getMovieString() != null)
			values.put(DbColumnName.DEVICE.HMD_MOVIE_STRING, deviceBean.getMovieString());
		if (deviceBean.getDeviceDesc() != null)
			values.put(DbColumnName.DEVICE.DESCRIPTION, deviceBean.getDeviceDesc());
		if (deviceBean.getNetwayMac() != null)
			values.put(DbColumnName.DEVICE.FATHER_ID, deviceBean.getNetwayMac());
		values.put(DbColumnName.DEVICE.VERSION, deviceBean.getVersion());

		String whereClause = DbColumnName.ID
				+ "=? and "
				+ DbColumnName.HOST_MAC + " =?";
		DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME, values, whereClause,
				new String[] { String.valueOf(deviceBean.getObjItemId()), hostMacId });

	}

	public void updateName(DeviceBean deviceBean, String hostMacId) {
		// Changes only the name and its pinyin, so a rename does not disturb the status, room or
		// type columns.
		if (hostMacId == null)
			return;
		if (DataBaseManager.checkNull())
			return;
		Log.i("DB-Operate", new StringBuilder("update device name info start which MacIP=").append(deviceBean.getObjItemId()).toString());
		ContentValues values = new ContentValues();
		values.put(DbColumnName.NAME, deviceBean.getName());
		values.put(DbColumnName.PINYIN, deviceBean.getPinyin());
		String whereClause = DbColumnName.ID
				+ "=? and "
				+ DbColumnName.HOST_MAC + " =?";
		DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME, values, whereClause,
				new String[] { String.valueOf(deviceBean.getObjItemId()), hostMacId });

	}

}
