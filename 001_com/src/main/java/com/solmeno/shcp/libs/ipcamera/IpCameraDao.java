/*
 * Persists IP camera entries in the IpCameras table, scoping every row by hostMac and
 * hostUserName. Each read, update and delete filters on that pair. insert splits a multi-channel
 * camera into one cloned row per channel and writes each through insertIpCameraBean, which opens
 * its own transaction. insertIpCameraBeans wraps several such writes in an outer transaction and
 * commits only if all succeed. Reads map columns back onto IpCameraBean, rebuilding the type from
 * the enum name stored at write time.
 */
package com.solmeno.shcp.libs.ipcamera;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.bean.IpCameraBean.CameraType;
import com.solmeno.shcp.libs.db.DataBaseManager;
import com.noveogroup.android.log.Log;

import java.util.ArrayList;

public class IpCameraDao {
	
	/**
	 * 根据ID 删除 Camera
	 * 
	 * @param ipCameraBean
	 * @return true: 删除成功,false: 删除失败
	 */
	public boolean delete(IpCameraBean ipCameraBean, String hostMac,String hostUserName) {
		if (DataBaseManager.checkNull()) {
			return false;
		}
		if (ipCameraBean == null) {
			return false;
		}
		if(DataBaseManager.db != null  && ipCameraBean != null)
		{
			boolean status = false;
			DataBaseManager.db.beginTransaction();
			try
			{
				int id = DataBaseManager.db.delete("IpCameras",
				        "id=" + ipCameraBean.getId() + " and hostMac=? and hostUserName=?",
						new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
				// The transaction is committed even when zero rows matched; only the count makes
				// the result true.
				DataBaseManager.db.setTransactionSuccessful();
				if(id > 0)
					status = true;
			}catch (Exception e) {
				Log.w("delete,error:%s", e.toString());
				status = false;
			}finally{
				DataBaseManager.db.endTransaction();
			}
			return status;
		}else {
			return false;
		}
	}

	/**
	 * 删除所有IP摄像头
	 */
	public void deleteAll(String hostMac,String hostUserName) {
		// Removes every camera row for this host pair. Errors are only logged, and the caller gets
		// no result.
		if (DataBaseManager.checkNull()) {
			return;
		}
		DataBaseManager.db.beginTransaction();
		try {
			DataBaseManager.db.delete("IpCameras", "hostMac=? and hostUserName=?",new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
			DataBaseManager.db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.w("delete,error:%s", e.toString());
		} finally {
			DataBaseManager.db.endTransaction();
		}
	}
	
	/**
	 * 获取IP摄像机Bean
	 * 
	 * @param cameraId
	 */
	public IpCameraBean getCamera(int cameraId , String hostMac,String hostUserName) {
	    // Reads only the first matching row; camera stays null when nothing matches or the query
	    // fails before a row is read.
	    String sql = "select * from IpCameras where id="+cameraId+" and hostMac=? and hostUserName=?";
	    Cursor cursor = null;
	    IpCameraBean camera = null;
	    try {
	        cursor = DataBaseManager.db.rawQuery(sql, new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
            if (cursor.moveToFirst()) {
                camera = new IpCameraBean();
                camera.setId(cursor.getInt(cursor.getColumnIndex("id")));
                camera.setName(cursor.getString(cursor.getColumnIndex("camera_name")));
                camera.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                camera.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                camera.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                camera.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                camera.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                // Reverses the name() stored by insertIpCameraBean and update; text that is not a
                // constant name makes valueOf throw, and the catch below handles it.
                camera.setType(CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                camera.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                camera.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                camera.setCodec(cursor.getString(cursor.getColumnIndex("codec"))); 
            }
	    } catch (Exception e) {
	        Log.w("isSongFavoriteExist,error:%s", e.toString());
	    } finally {
	        if (cursor != null) {
                cursor.close();
            }
	    }
        return camera;
	}
	
	/**
	 * 获取IP摄像机Bean，如果有多个通道则选取一个返回
	 * 
	 * @param cameraName
	 */
	public IpCameraBean getCamera(String cameraName, String hostMac,String hostUserName) {
	    // There is no ORDER BY, so when several rows share the name the one used is whichever the
	    // cursor returns first.
	    if (TextUtils.isEmpty(cameraName)) {
            return null;
        }
	    String sql = "select * from IpCameras where camera_name=? and hostMac=? and hostUserName=?";
	    Cursor cursor = null;
	    IpCameraBean camera = null;
	    try {
	        cursor = DataBaseManager.db.rawQuery(sql, new String[]{cameraName, String.valueOf(hostMac), String.valueOf(hostUserName)});
            if (cursor.moveToFirst()) {
                camera = new IpCameraBean();
                // Only this lookup sets other to 1; getCamera(int) and queryAll leave it as the
                // bean's default.
                camera.setOther(1);
                camera.setId(cursor.getInt(cursor.getColumnIndex("id")));
                camera.setName(cursor.getString(cursor.getColumnIndex("camera_name")));
                camera.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                camera.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                camera.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                camera.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                camera.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                camera.setType(CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                camera.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                camera.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                camera.setCodec(cursor.getString(cursor.getColumnIndex("codec"))); 
                
            }
	    } catch (Exception e) {
	        Log.w("isSongFavoriteExist,error:%s", e.toString());
	    } finally {
	        if (cursor != null) {
                cursor.close();
            }
	    }
        return camera;
	}
	
	/**
	 * 插入新IP摄像头
	 * 
	 * @param ipCamera
	 * @return true: 插入成功,false: 插入失败
	 */
    public boolean insert(IpCameraBean ipCamera, String hostMac,String hostUserName) {
        if (ipCamera == null) {
            return false;
        }
        // BEWARD 类型的通道号从0开始，其他类型从1开始
        boolean isAutoId = true;
        if (ipCamera.getType() == CameraType.BEWARD || ipCamera.getType() == CameraType.BEWARD_VOICE) {
            isAutoId = false;
        }
        // 将IpCamera及多通道拆分为多个可插入数据库的IpCameraBean
        boolean result = true;
        // Channel numbers start at 0 for the two BEWARD types and at 1 for every other type.
        int sequence = isAutoId ? 1 : 0;
        ArrayList<IpCameraBean> ipCameras = new ArrayList<IpCameraBean>();
        // Makes one row per channel from getChannel(). For example, "Cam" with 3 channels
        // (non-BEWARD) gives rows "Cam1", "Cam2" and "Cam3" with channels 1 to 3. A single channel
        // keeps the plain name, and 0 channels inserts nothing and returns true.
        for (int i = 0, j = ipCamera.getChannel(); i < j; i++) {
            IpCameraBean cameraClone = ipCamera.clone();
            cameraClone.setChannel((short) (sequence++));
            cameraClone.setName(j > 1 ? String.format("%s%d", ipCamera.getName(), cameraClone.getChannel()) : ipCamera
                    .getName());
            ipCameras.add(cameraClone);
            // The &= keeps looping after a failure, and each row commits in its own transaction,
            // so earlier rows stay even when the overall result is false.
            result &= insertIpCameraBean(cameraClone, hostMac,hostUserName);
        }
        return result;
    }
	
	/**
	 * 批量插入IpCamera
	 * 
	 * @param ipCameraBeans
	 * @return 是否批量插入成功
	 */
	public boolean insertIpCameraBeans(ArrayList<IpCameraBean> ipCameraBeans, String hostMac,String hostUserName)
	{
		// A null or empty list counts as success without touching the database.
		if(ipCameraBeans == null || ipCameraBeans.isEmpty())
			return true;
		
		if (DataBaseManager.checkNull()) {
			return false;
		}
		boolean result = true;
		// Each insertIpCameraBean call nests its own transaction inside this one. On Android,
		// ending the outer transaction without marking it successful rolls back every nested
		// insert.
		DataBaseManager.db.beginTransaction();
		try {
			for(IpCameraBean ipCameraBean: ipCameraBeans)
			{
				result &= insertIpCameraBean(ipCameraBean, hostMac,hostUserName);
			}
			// The commit happens only when every row returned true; otherwise endTransaction
			// discards the whole batch.
			if (result)
				DataBaseManager.db.setTransactionSuccessful();
		} finally {
			DataBaseManager.db.endTransaction();
		}
		return result;
	}
	
	/**
	 * A null bean counts as success so batch loops simply pass over it. The method returns true
	 * only when insert gives a row id other than -1.
	 */
	private boolean insertIpCameraBean(IpCameraBean ipCameraBean, String hostMac,String hostUserName) {
		if (ipCameraBean == null) {
			return true;
		}
		if (DataBaseManager.checkNull()) {
			return false;
		}

		ContentValues values = new ContentValues();
		// Stores the enum constant's name so that CameraType.valueOf can rebuild it on read.
		values.put("camera_type", ipCameraBean.getType().name());
		values.put("user_name", ipCameraBean.getUserName());
		values.put("password", ipCameraBean.getPassword());
		values.put("ip", ipCameraBean.getIp());
		values.put("port", ipCameraBean.getPort());
		values.put("subtype", ipCameraBean.getSubtype());
		values.put("codec", ipCameraBean.getCodec());
		values.put("camera_name", ipCameraBean.getName());
		values.put("pinyin", ipCameraBean.getPinyin());
		values.put("channel", ipCameraBean.getChannel());
		values.put("hostMac", hostMac);
		values.put("hostUserName", hostUserName);

		try {
			// Inside insertIpCameraBeans this transaction nests in the outer one, and the rows are
			// not saved until the outer transaction commits.
			DataBaseManager.db.beginTransaction();
			long id = DataBaseManager.db.insert("IpCameras", null, values);
			DataBaseManager.db.setTransactionSuccessful();
			if (id != -1)
				return true;
		} catch (Exception e) {
			Log.w("insert,error:%s", e.toString());
		} finally {
			DataBaseManager.db.endTransaction();
		}
		return false;
	}

	public ArrayList<IpCameraBean> queryAll(String hostMac,String hostUserName) {
	    // Rows are sorted by id. The method never returns null: with no rows or an early error it
	    // returns the list built so far, which may be empty.
	    String sql = "select * from IpCameras where  hostMac=? and  hostUserName=? order by id";
        Cursor cursor = null;
        ArrayList<IpCameraBean> list = new ArrayList<IpCameraBean>();
        try {
            cursor = DataBaseManager.db.rawQuery(sql, new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
            if (cursor.moveToFirst()) {
                do {
                    IpCameraBean camera = new IpCameraBean();
                    camera.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    camera.setName(cursor.getString(cursor.getColumnIndex("camera_name")));
                    camera.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    camera.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                    camera.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                    camera.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                    camera.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                    camera.setType(CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                    camera.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                    camera.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                    camera.setCodec(cursor.getString(cursor.getColumnIndex("codec"))); 
                    list.add(camera);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.w("queryAll,error:%s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
	}

	/**
	 * Rewrites every stored field except id and the host columns for the row with this bean's id
	 * under the given host pair. It uses no transaction or try block, so exceptions from update
	 * reach the caller.
	 */
	public boolean update(IpCameraBean ipCameraBean, String hostMac,String hostUserName) {
		if (ipCameraBean == null) {
			return false;
		}
		ContentValues values = new ContentValues();
		values.put("camera_type", ipCameraBean.getType().name());
		values.put("user_name", ipCameraBean.getUserName());
		values.put("password", ipCameraBean.getPassword());
		values.put("ip", ipCameraBean.getIp());
		values.put("port", ipCameraBean.getPort());
		values.put("subtype", ipCameraBean.getSubtype());
		values.put("channel", ipCameraBean.getChannel());
		values.put("codec", ipCameraBean.getCodec());
		values.put("camera_name", ipCameraBean.getName());
		values.put("pinyin", ipCameraBean.getPinyin());
		// Returns true when at least one row was changed; a row id not found under this host pair
		// gives false.
		int count = DataBaseManager.db.update("IpCameras", values, "id="+ ipCameraBean.getId() + " and hostMac=? and hostUserName=?", new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
		if (count > 0) {
			return true;
		}
		return false;
	}
	
}
