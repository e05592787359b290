/*
 * Stores and reads IP camera records in the SQLite table IpCameras, where every row is scoped to
 * one host by its hostMac and hostUserName columns. All methods work on the shared
 * DataBaseManager.db handle, and every writer except update wraps its statement in a transaction
 * on that handle. insert expands one camera into a row per channel and hands each row to
 * insertCameraRecord, which insertIpCameraBeans also uses inside its own outer transaction. The
 * readers rebuild beans from the same column names the writers fill, so a renamed column must
 * change in both places.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.noveogroup.android.log.Log;

import java.util.ArrayList;

public class IpCameraDao {

    /**
     * Returns true only when a row with the bean's id under this host was removed. If the delete
     * throws, the error is logged, the transaction is never marked successful and so rolls back,
     * and false is returned.
     */
    public boolean delete(IpCameraBean ipCameraBean, String hostMac, String hostUserName) {
        if (DataBaseManager.checkNull()) {
            return false;
        }
        if (ipCameraBean == null) {
            return false;
        }

        if (DataBaseManager.db != null) {
            DataBaseManager.db.beginTransaction();
        } else {
            return false;
        }
        boolean ret = false;
        try {
            int i = DataBaseManager.db.delete("IpCameras",
                    "id=" + ipCameraBean.getId()
                            + " and hostMac=? and hostUserName=?",
                    new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
            DataBaseManager.db.setTransactionSuccessful();
            ret = i > 0;
        } catch (Exception e) {
            Log.w("delete,error:%s", e.toString());
        } finally {

            DataBaseManager.db.endTransaction();
        }
        return ret;
    }


    /**
     * Removes every camera row of one host and reports nothing. Errors are only logged, and the
     * rollback leaves the table as it was.
     */
    public void deleteAll(String hostMac, String hostUserName) {

        if (DataBaseManager.checkNull()) {
            return;

        }
        DataBaseManager.db.beginTransaction();

        try {
            DataBaseManager.db.delete("IpCameras", "hostMac=? and hostUserName=?",
                    new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
            DataBaseManager.db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.w("delete,error:%s", e.toString());
        } finally {

            DataBaseManager.db.endTransaction();
        }

    }

    /**
     * An empty or null list counts as success without touching the database.
     */
    public boolean insertIpCameraBeans(ArrayList<IpCameraBean> ipCameraBeans, String hostMac, String hostUserName) {
        if (ipCameraBeans == null || ipCameraBeans.isEmpty()) {
            return true;
        }

        if (DataBaseManager.checkNull()) {
            return false;

        }

        // Each insertCameraRecord call opens a nested transaction inside this one. Android commits
        // the batch only if the outer transaction is marked successful, so one failed row rolls
        // back every row of the list.
        DataBaseManager.db.beginTransaction();
        boolean ret = true;
        try {
            for (IpCameraBean ipCameraBean : ipCameraBeans) {
                // One failed camera fails the whole list. A null entry counts as success.
                ret &= insertCameraRecord(ipCameraBean, hostMac, hostUserName);
            }
            if (ret)
                DataBaseManager.db.setTransactionSuccessful();
        } finally {
            DataBaseManager.db.endTransaction();
        }
        return ret;
    }

    /**
     * Writes one row per channel of the bean, using clones so the caller's bean is not changed.
     * With no outer transaction, rows written before a failure stay in the table even when false
     * is returned. A channel count of zero or less writes nothing and returns true.
     */
    public boolean insert(IpCameraBean ipCameraBean, String hostMac, String hostUserName) {
        if (ipCameraBean == null) {
            return false;
        }
        // Beward cameras number their channels from 0, all others from 1
        boolean bBc = !(ipCameraBean.getType() == IpCameraBean.CameraType.BEWARD ||
                ipCameraBean.getType() == IpCameraBean.CameraType.BEWARD_VOICE);
        ArrayList<IpCameraBean> ipCameraBeans = new ArrayList<>();
        short channel = ipCameraBean.getChannel();
        short i = bBc ? (short) 1 : (short) 0;
        boolean ret = true;
        // Example: with channel 3, a camera named Cam gives rows Cam1, Cam2, Cam3 on channels 1 to
        // 3, or Cam0, Cam1, Cam2 on channels 0 to 2 for a Beward type. With channel 1 it gives one
        // row that keeps the plain name.
        for (int j = 0; j < channel; j++) {
            IpCameraBean clone = ipCameraBean.clone();
            clone.setChannel(i++);
            // Because i was already incremented, i - 1 is the channel just set on the clone, so
            // the suffix of the name matches the channel.
            clone.setName(channel  > 1 ? String.format("%s%d", ipCameraBean.getName(), i -1): ipCameraBean.getName());
            ipCameraBeans.add(clone);
            // One failed row makes the result false.
            ret &= insertCameraRecord(clone, hostMac, hostUserName);
        }
        return ret;
    }


    /**
     * A null bean is treated as nothing to write and counts as success, which lets the list insert
     * skip null entries.
     */
    private boolean insertCameraRecord(IpCameraBean ipCameraBean, String hostMac, String hostUserName) {
        if (ipCameraBean == null) {
            return true;
        }

        if (DataBaseManager.checkNull()) {
            return false;

        }
        ContentValues value = new ContentValues();
        // The type is stored by its enum name, and the readers turn it back with
        // CameraType.valueOf, so renaming an enum constant breaks reading older rows.
        value.put("camera_type", ipCameraBean.getType().name());
        value.put("user_name", ipCameraBean.getUserName());
        value.put("password", ipCameraBean.getPassword());
        value.put("ip", ipCameraBean.getIp());
        value.put("port", ipCameraBean.getPort());
        value.put("subtype", ipCameraBean.getSubtype());
        value.put("codec", ipCameraBean.getCodec());
        value.put("camera_name", ipCameraBean.getName());
        value.put("pinyin", ipCameraBean.getPinyin());
        value.put("channel", ipCameraBean.getChannel());
        value.put("hostMac", hostMac);
        value.put("hostUserName", hostUserName);

        boolean ret = false;
        try {
            DataBaseManager.db.beginTransaction();
            long l = DataBaseManager.db.insert("IpCameras", null, value);
            // insert reports a failure by returning -1 instead of throwing, so the transaction is
            // marked successful either way. The result comes from l, not from this call.
            DataBaseManager.db.setTransactionSuccessful();
            ret = (l != -1);

        } catch (Exception e) {
            Log.w("insert,error:%s", e.toString());
        } finally {

            DataBaseManager.db.endTransaction();
        }
        return ret;
    }

    /**
     * Returns rows in id order and never returns null. If the query or any row fails, for example
     * because of an unknown camera_type, the error is logged and the rows read up to that point
     * are returned.
     */
    public ArrayList<IpCameraBean> queryAll(String hostMac, String hostUserName) {

        String sql = "select * from IpCameras where  " +
                        "hostMac=? and " +
                        "hostUserName=? " +
                        "order by id";
        Cursor cursor = null;
        ArrayList<IpCameraBean> ipCameras = new ArrayList<>();
        try {
            cursor = DataBaseManager.db.rawQuery(sql,
                    new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
            // moveToFirst is false for an empty result, so the loop is skipped and an empty list
            // is returned.
            if (cursor.moveToFirst()) {
                do {
                    IpCameraBean ipCameraBean= new IpCameraBean();
                    ipCameraBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    ipCameraBean.setName(cursor.getString(cursor.getColumnIndex("camera_name")));
                    ipCameraBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    ipCameraBean.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                    ipCameraBean.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                    ipCameraBean.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                    ipCameraBean.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                    ipCameraBean.setType(IpCameraBean.CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                    ipCameraBean.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                    ipCameraBean.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                    ipCameraBean.setCodec(cursor.getString(cursor.getColumnIndex("codec")));
                    ipCameras.add(ipCameraBean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.w("queryAll,error:%s", e.toString());

        } finally {
            if (cursor != null) cursor.close();
        }
        return ipCameras;

    }

    /**
     * Reads the row with this id under the given host. It returns null when no row matches or when
     * reading fails.
     */
    public IpCameraBean getCamera(int id, String hostMac, String hostUserName) {
        String sql = "select * from IpCameras where "
                + "id"
                + "="
                + id +
                " and " +
                "hostMac=? and " +
                "hostUserName=?";
        Cursor cursor = null;
        IpCameraBean ipCameraBean = null;
        try {
            cursor = DataBaseManager.db.rawQuery(sql,
                    new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});
            // Only the first row is read, and id plus host picks at most one camera.
            if (cursor.moveToFirst()) {
                ipCameraBean = new IpCameraBean();
                ipCameraBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
                ipCameraBean.setName(cursor.getString(cursor.getColumnIndex("camera_name")));
                ipCameraBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                ipCameraBean.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                ipCameraBean.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                ipCameraBean.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                ipCameraBean.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                ipCameraBean.setType(IpCameraBean.CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                ipCameraBean.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                ipCameraBean.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                ipCameraBean.setCodec(cursor.getString(cursor.getColumnIndex("codec")));
            }
        } catch (Exception e) {
            Log.w("isSongFavoriteExist,error:%s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ipCameraBean;

    }

    /**
     * Matches by exact camera name under the host. An empty or null name returns null before any
     * query is run.
     */
    public IpCameraBean getCamera(String cameraName, String hostMac, String hostUserName) {
        if(TextUtils.isEmpty(cameraName))
            return null;
        String sql = "select * from IpCameras where "
                + "camera_name"
                + "=?" +
                " and " + "hostMac=? and " +
                "hostUserName=?";
        Cursor cursor = null;
        IpCameraBean ipCameraBean = null;
        try {
            cursor = DataBaseManager.db.rawQuery(sql,
                    new String[]{cameraName, String.valueOf(hostMac), String.valueOf(hostUserName)});
            // If several rows share the name, only the first one the query returns is used, since
            // the SQL has no ORDER BY.
            if (cursor.moveToFirst()) {
                ipCameraBean = new IpCameraBean();
                // Only this name lookup sets other to 1 on the bean it returns. The id lookup and
                // queryAll leave it unchanged.
                ipCameraBean.setOther(1);
                ipCameraBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
                ipCameraBean.setName(cursor.getString(cursor.getColumnIndex("camera_name")));
                ipCameraBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                ipCameraBean.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                ipCameraBean.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                ipCameraBean.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                ipCameraBean.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                ipCameraBean.setType(IpCameraBean.CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                ipCameraBean.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                ipCameraBean.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                ipCameraBean.setCodec(cursor.getString(cursor.getColumnIndex("codec")));
            }
        } catch (Exception e) {
            Log.w("isSongFavoriteExist,error:%s", e.toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ipCameraBean;

    }

    /**
     * Rewrites every camera column of the row picked by the bean's id under this host. The hostMac
     * and hostUserName columns are left unchanged, so a camera cannot be moved to another host
     * this way.
     */
    public boolean update(IpCameraBean ipCameraBean, String hostMac, String hostUserName) {
        if (ipCameraBean == null) {
            return false;
        }
        ContentValues value = new ContentValues();
        value.put("camera_type", ipCameraBean.getType().name());
        value.put("user_name", ipCameraBean.getUserName());
        value.put("password", ipCameraBean.getPassword());
        value.put("ip", ipCameraBean.getIp());
        value.put("port", ipCameraBean.getPort());
        value.put("subtype", ipCameraBean.getSubtype());
        value.put("channel", ipCameraBean.getChannel());
        value.put("codec", ipCameraBean.getCodec());
        value.put("camera_name", ipCameraBean.getName());
        value.put("pinyin", ipCameraBean.getPinyin());

        // This call has no transaction, checkNull guard or try block, so a database exception goes
        // to the caller instead of being logged.
        int updates = DataBaseManager.db.update("IpCameras", value,
                   "id"
                            + "="
                            + ipCameraBean.getId()
                        + " and "
                        +  "hostMac=? and " +
                        "hostUserName=?"
                , new String[]{String.valueOf(hostMac), String.valueOf(hostUserName)});

       // Returns false when no row with this id exists for the host, because then no row was
       // changed.
       return  updates > 0;
    }
}
