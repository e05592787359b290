/*
 * Keeps push messages in the pushmsgs table, with every read, delete and insert scoped to one
 * hostId. Each method returns early, changing nothing or returning an empty list, when hostId is
 * empty or DataBaseManager.checkNull() is true. Both insert methods first trim the lowest ids for
 * that hostId toward a cap of 200, then add the new rows. The trim calls delete inside the insert
 * method's own transaction. findAll reads rows back as PushMsgBean objects, highest id first.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.PushMsgBean;

import java.util.ArrayList;

public class PushMsgDao {

	public PushMsgDao() {
	}

	/**
	 * pushId is a long and is appended to the SQL text, while hostId is bound as a parameter; a
	 * row is removed only when both match.
	 */
	public void delete(String hostId,long pushId) {

		if (TextUtils.isEmpty(hostId)) {
			return;
		}
		if (DataBaseManager.checkNull()) {
			return;
		}
		DataBaseManager.db.execSQL("delete from pushmsgs where id="+pushId + " and hostId = ?", new Object[]{hostId});
	}
	
	public void deleteAll(String hostId) {
		if(TextUtils.isEmpty(hostId)){
			return ;
		}
		if(DataBaseManager.checkNull()){
			return ;
		}
		DataBaseManager.db.delete("pushmsgs", "hostId =?", new String[]{hostId});
	}
	
	public ArrayList<PushMsgBean> findAll(String hostId) {
		ArrayList<PushMsgBean> pushMsgs = new ArrayList<PushMsgBean>();
		if(TextUtils.isEmpty(hostId)){
			return pushMsgs;
		}
		if (DataBaseManager.checkNull()) {
			return pushMsgs;
		}
		String sql  = "select * from pushmsgs where hostId =? order by id";
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostId});
		if (cursor.moveToFirst()) {
			do {
				PushMsgBean pushMsg = new PushMsgBean();
				pushMsg.setPushId(cursor.getLong(cursor.getColumnIndex("id")));
				pushMsg.setPushMsg(cursor.getString(cursor.getColumnIndex("message")));

				pushMsg.setMsgType(cursor.getInt(cursor.getColumnIndex("msgType")));
				pushMsg.setMsgId(cursor.getString(cursor.getColumnIndex("msgId")));
				pushMsg.setMsgLang(cursor.getInt(cursor.getColumnIndex("msgLang")));
				pushMsg.setMsgContent(cursor.getString(cursor.getColumnIndex("msgContent")));
				pushMsg.setHostId(cursor.getString(cursor.getColumnIndex("hostId")));
				// newest first
				pushMsgs.add(0, pushMsg);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pushMsgs;
	}

	public void insert(String hostId, PushMsgBean pushMsg) {
		if(TextUtils.isEmpty(hostId)){
			return ;
		}
		if(DataBaseManager.checkNull()){
			return ;
		}

		// delete() uses the same db handle, so its row removal joins this transaction and commits
		// or rolls back with the insert.
		DataBaseManager.db.beginTransaction();
		String sql = "select * from pushmsgs where hostId =? order by id";
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostId});
		// Keeps the rows per hostId near 200. At 200 or more rows, the row with the lowest id is
		// deleted before the new one goes in.
		if(cursor.getCount() >= 200){
			if(cursor.moveToFirst()){
				delete(hostId, cursor.getLong(cursor.getColumnIndex("id")));
			}
		}
		
		cursor.close();
		ContentValues values = new ContentValues();
		values.put("id", pushMsg.getPushId());
		values.put("message", pushMsg.getPushMsg());
		
		values.put("msgType", pushMsg.getMsgType());
		values.put("msgId", pushMsg.getMsgId());
		values.put("msgLang", pushMsg.getMsgLang());
		values.put("msgContent", pushMsg.getMsgContent());
		values.put("hostId", hostId);
		DataBaseManager.db.insert("pushmsgs", null, values);
		// Without setTransactionSuccessful, endTransaction would roll back both the trim and the
		// insert.
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}

	public void insert(String hostId, ArrayList<PushMsgBean> pushMsgs) {
		
		if (DataBaseManager.checkNull()) {
			return;
		}
		if(TextUtils.isEmpty(hostId)){
			return ;
		}
		DataBaseManager.db.beginTransaction();
		
		String sql = "select * from pushmsgs where hostId =? order by id";
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostId});
			
		// Removes the row count minus 200 of the lowest ids: 205 rows give delete = 5, while
		// exactly 200 removes none. The trim runs before the new rows go in, so the list's rows
		// are added on top of the 200 that remain.
		if(cursor.getCount() >= 200){
			int delete = cursor.getCount() - 200;
			// The cursor starts before the first row, so moveToNext reaches the lowest id first.
			while(cursor.moveToNext() && delete > 0){
					delete(hostId, cursor.getLong(cursor.getColumnIndex("id")));
					delete --;
			}
		}
		
		cursor.close();
		for (PushMsgBean pushMsg : pushMsgs) {
			ContentValues values = new ContentValues();
			values.put("id", pushMsg.getPushId());
			values.put("message", pushMsg.getPushMsg());
			
			values.put("msgType", pushMsg.getMsgType());
			values.put("msgId", pushMsg.getMsgId());
			values.put("msgLang", pushMsg.getMsgLang());
			values.put("msgContent", pushMsg.getMsgContent());
			values.put("hostId", hostId);
			DataBaseManager.db.insert("pushmsgs", null, values);
		}
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}
}
