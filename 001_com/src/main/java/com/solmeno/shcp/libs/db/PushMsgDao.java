/*
 * Keeps a per-host history of push messages in the pushmsgs table, scoped by hostId and ordered by
 * the id column, which holds each message's pushId. Every method returns early when hostMac is
 * null or empty or when DataBaseManager.checkNull() reports true. Both insert methods remove the
 * oldest rows, those with the smallest id, before adding new ones, so each host stays near
 * MAX_PUSHITME rows. findAll returns the history newest first.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.PushMsgBean;

import java.util.ArrayList;

public class PushMsgDao {
    /**
     * Row cap per host. Both insert methods compare the stored count against it to decide how many
     * of the oldest rows to remove.
     */
    private static final int MAX_PUSHITME = 200;

    public void delete(String hostMac, long pushId) {
        if(TextUtils.isEmpty(hostMac)){
            return ;
        }
        if (DataBaseManager.checkNull()) {
            return;
        }
        // pushId is a long, so it goes into the statement as a plain number. Only the host is
        // bound as a parameter.
        DataBaseManager.db.execSQL("delete from pushmsgs where id=" + pushId + " and hostId = ?", new Object[]{hostMac});
    }

    public void deleteAll(String hostMac) {
        if(TextUtils.isEmpty(hostMac)){
            return ;
        }
        if (DataBaseManager.checkNull()) {
            return;
        }
        DataBaseManager.db.delete("pushmsgs", "hostId =?", new String[]{hostMac});
    }

    /**
     * Reads rows in ascending id order and adds each one at index 0, so the list ends up newest
     * first. For example, ids 3, 7, 9 come back as 9, 7, 3.
     */
    public ArrayList<PushMsgBean> findAll(String hostMac) {
        ArrayList<PushMsgBean> list = new ArrayList<PushMsgBean>();
        if(TextUtils.isEmpty(hostMac)){
            return list;
        }

        if (DataBaseManager.checkNull()) {
            return list;
        }

        String sql = "select * from pushmsgs where hostId =? order by id";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});

        if (cursor.moveToFirst()) {
            do {
                PushMsgBean message = new PushMsgBean();
                message.setPushId(cursor.getLong(cursor.getColumnIndex("id")));
                message.setPushMsg(cursor.getString(cursor.getColumnIndex("message")));
                message.setMsgType(cursor.getInt(cursor.getColumnIndex("msgType")));
                message.setMsgId(cursor.getString(cursor.getColumnIndex("msgId")));
                message.setMsgLang(cursor.getInt(cursor.getColumnIndex("msgLang")));
                message.setMsgContent(cursor.getString(cursor.getColumnIndex("msgContent")));
                message.setHostId(cursor.getString(cursor.getColumnIndex("hostId")));
                list.add(0,message);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * When the host already holds 200 or more rows, the row with the smallest id is removed before
     * the insert. With 200 rows that keeps the count at 200; with more, only one row is removed
     * per call.
     */
    public void insert(String hostMac, PushMsgBean message) {
        if(TextUtils.isEmpty(hostMac)){
            return ;
        }
        if (DataBaseManager.checkNull()) {
            return;
        }
        // The count, the possible delete and the insert all run in one transaction. delete issues
        // its statement on the same database, so it falls inside this transaction too.
        DataBaseManager.db.beginTransaction();
        String sql = "select * from pushmsgs where hostId =? order by id";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
        if(cursor.getCount() >= MAX_PUSHITME){
            if(cursor.moveToFirst()){
                delete(hostMac,cursor.getLong(cursor.getColumnIndex("id")));
            }
        }
        cursor.close();
        ContentValues values = new ContentValues();
        // The message's pushId becomes the id column, which is the key used for both ordering and
        // trimming.
        values.put("id", message.getPushId());
        values.put("message", message.getPushMsg());
        values.put("msgType", message.getMsgType());
        values.put("msgId", message.getMsgId());
        values.put("msgLang", message.getMsgLang());
        values.put("msgContent", message.getMsgContent());
        values.put("hostId", hostMac);
        DataBaseManager.db.insert("pushmsgs",null,values);
        // Marking success before endTransaction commits the trim and the insert together.
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * Batch form: removes the oldest (count - MAX_PUSHITME) rows, then inserts every message, all
     * inside one transaction.
     */
    public void insert(String hostMac ,ArrayList<PushMsgBean> messages) {
        if (DataBaseManager.checkNull()) {
            return;
        }
        if(TextUtils.isEmpty(hostMac)){
            return ;
        }
        DataBaseManager.db.beginTransaction();
        String sql = "select * from pushmsgs where hostId =? order by id";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
        if(cursor.getCount() >= MAX_PUSHITME){
            // With 205 rows, deleteCount is 5; with exactly 200 it is 0 and nothing is removed.
            // The first moveToNext steps from before the first row onto it, so the loop removes
            // the rows with the five smallest ids.
            int deleteCount = cursor.getCount() - MAX_PUSHITME;
            while (cursor.moveToNext() && deleteCount>0){
                delete(hostMac,cursor.getLong(cursor.getColumnIndex("id")));
                deleteCount--;
            }
        }
        cursor.close();
        // The new messages are not counted against the cap. For example, 200 stored rows plus 10
        // new ones leave 210, and the next batch call trims those 10.
        for (PushMsgBean msg : messages) {
            ContentValues values = new ContentValues();
            values.put("id", msg.getPushId());
            values.put("message", msg.getPushMsg());
            values.put("msgType", msg.getMsgType());
            values.put("msgId", msg.getMsgId());
            values.put("msgLang", msg.getMsgLang());
            values.put("msgContent", msg.getMsgContent());
            values.put("hostId", hostMac);
            DataBaseManager.db.insert("pushmsgs",null,values);
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }
}
