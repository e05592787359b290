/*
 * Persists per-user display orders in a `sorts` table, where each row gives a bean (id plus type)
 * a `sortNo` under a `sortType` and optionally a parent `roomId`. `queryAll` loads a user's rows
 * into two shared caches in `DataSet`. `sortByTypeMaps` maps a type name to "beanId-beanType"
 * keys. `sortInParentMaps` maps "parentId-tail" keys to the same kind of inner map. The `saveAll`
 * methods reverse this by deleting rows and re-inserting from those caches inside one transaction.
 * The two `query` overloads instead return a fresh map whose keys have no separator.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.data.DataSet;
import com.solmeno.shcp.libs.util.UtilTools;
import com.noveogroup.android.log.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

public class SortsDao {
	
	/**
	 * 插入一条排序记录
	 * @param user
	 * @param beanId
	 * @param roomId
	 * @param sortType
	 * @param sortNo
	 * @param beanType
	 */
	public long insert(String user, String beanId,String roomId,String sortType, int sortNo, int beanType){
		if(DataBaseManager.checkNull())return -1;
		ContentValues cv = new ContentValues();	
		cv.put("user", user);
		cv.put("sortType", sortType);
		cv.put("roomId", roomId);
		cv.put("beanId", beanId);
		cv.put("sortNo", sortNo);
		cv.put("beanType", beanType);
		String table = "sorts";
		String nullColum = "roomId";
		// No check is made for an existing row, so inserting the same user, type, room and bean
		// twice leaves two rows.
		return DataBaseManager.db.insert(table, nullColum, cv);		
	}
	/**
	 * 根据不同的beantype与sorttype查询sortno 
	 * @param user
	 * @param sortType
	 * @param roomId
	 */
	public Map<String,Integer> query(String user, String sortType,String roomId){
		Map<String,Integer> map = new HashMap<String,Integer>();
		if(DataBaseManager.checkNull())return map;
		DataBaseManager.db.beginTransaction();
		String filter = " where user=? and sortType=? and roomId=?";
		String sql = "select * from sorts" + filter ;
		// `String.valueOf` turns a null argument into the text "null", so a null user, type or
		// room matches only rows holding that text.
		Cursor c = DataBaseManager.db.rawQuery(sql, new String[]{String.valueOf(user), String.valueOf(sortType), String.valueOf(roomId)});
		if(c.moveToFirst()){
			do{
				String beanId = c.getString(c.getColumnIndex("beanId"));
				int beanType = c.getInt(c.getColumnIndex("beanType"));
				int sortNo = c.getInt(c.getColumnIndex("sortNo"));
				// Keys join `beanId` and `beanType` with no separator. Bean "12" of type 3 becomes
				// "123", and so does bean "1" of type 23, in which case the later row wins.
				map.put(beanId+beanType, sortNo);
				}while(c.moveToNext());
		}
		c.close();
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
		return map;
	}
	/**
	 * 根据不同的beantype与sorttype查询sortno 
	 * @param user
	 * @param sortType
	 */
	public Map<String,Integer> query(String user, String sortType){
		Map<String,Integer> map = new HashMap<String,Integer>();
		if(DataBaseManager.checkNull())return map;
		// Unlike the three-argument overload, null arguments here return an empty map without
		// querying.
		if(user==null || sortType==null)
			return map;
		DataBaseManager.db.beginTransaction();
		String filter = " where user=? and sortType=?";
		String sql = "select * from sorts" + filter ;
		Cursor c = DataBaseManager.db.rawQuery(sql, new String[]{user, sortType});
		if(c.moveToFirst()){
			do{
				String beanId = c.getString(c.getColumnIndex("beanId"));
				int beanType = c.getInt(c.getColumnIndex("beanType"));
				int sortNo = c.getInt(c.getColumnIndex("sortNo"));
				map.put(beanId+beanType, sortNo);
			}while(c.moveToNext());
		}
		c.close();
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
		return map;
	}
	/**
	 * 查询用户所有排序，并按不同类型或父容器保存到DataSet中
	 * @param user
	 */
	public void queryAll(String user){
		if(user==null)
			return;
		if(DataBaseManager.checkNull())return;
		// Both caches are cleared before reading, so afterwards they hold only this user's rows,
		// even when the query finds none.
		DataSet.sortByTypeMaps.clear();
		DataSet.sortInParentMaps.clear();
		DataBaseManager.db.beginTransaction();
		String filter = " where user=?";
		String sql = "select * from sorts" + filter ;
		Cursor c = DataBaseManager.db.rawQuery(sql, new String[]{user});
		Log.v("database all sort size:" + c.getCount());
		if(c.moveToFirst()){
			do{
				String sortType = c.getString(c.getColumnIndex("sortType"));
				// In a do-while, `continue` still evaluates `moveToNext`, so rows without a
				// `sortType` are skipped rather than re-read.
				if(sortType==null)
					continue;
				String beanId = c.getString(c.getColumnIndex("beanId"));
				String roomId = c.getString(c.getColumnIndex("roomId"));
				int beanType = c.getInt(c.getColumnIndex("beanType"));
				int sortNo = c.getInt(c.getColumnIndex("sortNo"));
				Map<String,Integer> map;
				// Globally sorted types go to `sortByTypeMaps` and parent-scoped types go to
				// `sortInParentMaps`. Any other `sortType` is ignored.
				switch (sortType){
				case "sortFloors":
				case "sortRooms":
				case "sortScenes":
				case "sortSequences":
				case "sortSecuritys":
				case "sortEmitters":
				case "sortTimers":
				case "sortScenesAndSequences":
				case "sortScenesAndSeqNotInRoom":
				case "sortFavos":
				case "sortWirelessDevice":
				case "sortUsers":
					map = DataSet.sortByTypeMaps.get(sortType);
					if(map==null){
						map = new ConcurrentHashMap<String,Integer>();
						DataSet.sortByTypeMaps.put(sortType,map);
					}
					// For example, bean "a7" of type 2 with sortNo 5 is stored as "a7-2" mapped to
					// 5.
					map.put(beanId + "-" + beanType, sortNo);
					break;
				case "sortRoomsInFloor":
				case "sortInRoom":
				case "sortInFolder":
				case "sortMotoInRoom":
				case "sortFavosInRoom":
				case "sortEmmiterInRoom":
					// Parent-scoped rows need a `roomId` to build their key, so rows with an empty
					// `roomId` are dropped.
					if(TextUtils.isEmpty(roomId))
						break;
					// The parent key is the `roomId`, a dash, and the numeric tail returned for
					// this type. Room "r1" with tail 3 gives "r1-3".
					int tail = UtilTools.getSortsInParentKeyTail(sortType);
					Map<String,Integer> map2 = DataSet.sortInParentMaps.get(roomId + "-" + tail);
					if(map2==null){
						map2 = new ConcurrentHashMap<String,Integer>(); 
						map2.put(beanId + "-" + beanType, sortNo);
						DataSet.sortInParentMaps.put(roomId + "-" + tail,map2);
					}else
						map2.put(beanId + "-" + beanType, sortNo);
					
					break;
				}
			}while(c.moveToNext());
		}
		c.close();
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}
	
	/**
	 * 将 DataSet 中的所有排序保存到数据库
	 * @param user
	 */
	public void saveAll(String user){
		if(TextUtils.isEmpty(user))
			return;
		if(DataBaseManager.checkNull())return;
		DataBaseManager.db.beginTransaction();
		Map<String,Integer> map;
		//先删除所有排序
		String whereStr = "user=?";
		Log.a("database 保存排序前删除所有排序");
		// Every row of the user is deleted inside the transaction and then rebuilt from both
		// caches, so once the transaction commits the table mirrors `DataSet`.
		DataBaseManager.db.delete("sorts", whereStr, new String[]{user});
		
		//保存按类型的排序
		for (Entry<String, Map<String, Integer>> typeSortEntry : DataSet.sortByTypeMaps.entrySet()) {
			String type = typeSortEntry.getKey();
			Map<String,Integer> currentMaps = typeSortEntry.getValue();
			
			// Only the listed global types are written back. Rows under any other key in
			// `sortByTypeMaps` are removed by the delete above and not restored.
			switch (type){
				case "sortFloors":
				case "sortRooms":
				case "sortScenes":
				case "sortSequences":
				case "sortSecuritys":
				case "sortEmitters":
				case "sortTimers":
				case "sortScenesAndSequences":
				case "sortScenesAndSeqNotInRoom":
				case "sortFavos":
				case "sortWirelessDevice":
				case "sortUsers":
					for (Entry<String, Integer> itemSortEntry : currentMaps.entrySet()) {
						String beanStr = itemSortEntry.getKey();
						Integer beanSortId = itemSortEntry.getValue();
						// A key that splits into anything other than two parts, such as a `beanId`
						// containing a dash, is skipped. A non-numeric type part falls back to 0.
						String[] beanSplit = beanStr.split("-");
						if(beanSplit==null || beanSplit.length != 2)
							continue;
						Integer beanType = 0;
						try{
							beanType = Integer.valueOf(beanSplit[1]);
						}catch(Exception e){
							beanType = 0;
						}
						// Globally sorted entries are saved with an empty `roomId`.
						insert(user, beanSplit[0], "", type, beanSortId, beanType);
					}
					break;
				}
		}
		
		
		Iterator<String> parentSortIt = DataSet.sortInParentMaps.keySet().iterator();
		while (parentSortIt.hasNext()) {
			String keyStr = parentSortIt.next();
			Map<String,Integer> currentMaps = DataSet.sortInParentMaps.get(keyStr);
			// `keySplit[0]` is the parent id and `keySplit[1]` the numeric tail. If the tail does
			// not parse, `sortType` stays 0 before the int overload turns it back into a type
			// name.
			String[] keySplit = keyStr.split("-");
			int sortType = 0;
			try{
				sortType = Integer.valueOf(keySplit[1]);
			}catch(Exception e){
				
			}
			String sortTypeStr = UtilTools.getSortsInParentKeyTail(sortType);
			for (Entry<String, Integer> itemSortEntry : currentMaps.entrySet()) {
				String beanStr = itemSortEntry.getKey();
				Integer beanSortId = itemSortEntry.getValue();
				String[] beanSplit = beanStr.split("-");
				if(beanSplit==null || beanSplit.length != 2)
					continue;
				Integer beanType = 0;
				try{
					beanType = Integer.valueOf(beanSplit[1]);
				}catch(Exception e){
					beanType = 0;
				}
				//保存parntkeysort
				insert(user, beanSplit[0], keySplit[0], sortTypeStr, beanSortId, beanType);
				
			}
		}
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}
	
	
	/**
	 * 保存指定所有排序
	 * @param user
	 */
	public void saveAll(String user,String sortType){
		if(TextUtils.isEmpty(user) || TextUtils.isEmpty(sortType) )
			return;
		if(DataBaseManager.checkNull())return;
		DataBaseManager.db.beginTransaction();
		//先删除所有排序
		Log.a("database 保存排序前删除所有排序");
		// `deleteByType` runs inside this method's transaction, so the delete and the re-inserts
		// commit together.
		deleteByType(user,sortType);
		Map<String,Integer> currentMaps = DataSet.sortByTypeMaps.get(sortType);
		// With no cache for this type, the rows are still deleted and the transaction committed,
		// which leaves the type empty in the table.
		if(currentMaps == null){
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
			return;
		}
			for (Entry<String, Integer> itemSortEntry : currentMaps.entrySet()) {
				String beanStr = itemSortEntry.getKey();
				Integer beanSortId = itemSortEntry.getValue();
				String[] beanSplit = beanStr.split("-");
				if(beanSplit==null || beanSplit.length != 2)
					continue;
				Integer beanType = 0;
				try{
					beanType = Integer.valueOf(beanSplit[1]);
				}catch(Exception e){
					beanType = 0;
				}
				insert(user,beanSplit[0],"",sortType,beanSortId,beanType);
				
			}
			
	
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}
	
	/**保存某一类型排序（包含有父容器）
	 * **/
	public void saveAllParentInDataSortInfo(String user,String sortType){
		if(TextUtils.isEmpty(user) || TextUtils.isEmpty(sortType))
			return;
		if(DataBaseManager.checkNull())return;
		
		//先删除该类型排序
		Log.a("database 保存排序前删除 %s 排序", sortType);
		// The type name is converted to its numeric tail so that only parent keys ending in that
		// tail are written back.
		int inParentSort = UtilTools.getSortsInParentKeyTail(sortType);
		DataBaseManager.db.beginTransaction();
		deleteByType(user,sortType);
		//保存排序
		for (Entry<String, Map<String, Integer>> parentSortEntry : DataSet.sortInParentMaps.entrySet()) {
			String keyStr = parentSortEntry.getKey();
			Map<String,Integer> currentMaps = parentSortEntry.getValue();
			String[] keySplit = keyStr.split("-");
			int sortTail = 0;
			try{
				// If the tail fails to parse, `sortTail` stays 0 and the entry is not skipped by
				// this check.
				sortTail = Integer.valueOf(keySplit[1]);
				if(sortTail != inParentSort)
					continue;
			}catch(Exception e){}
			String sortTypeStr = UtilTools.getSortsInParentKeyTail(sortTail);
			
			for (Entry<String, Integer> itemSortEntry : currentMaps.entrySet()) {
				String beanStr = itemSortEntry.getKey();
				Integer beanSortId = itemSortEntry.getValue();
				String[] beanSplit = beanStr.split("-");
				if(beanSplit==null || beanSplit.length != 2)
					continue;
				Integer beanType = 0;
				try{
					beanType = Integer.valueOf(beanSplit[1]);
				}catch(Exception e){
					beanType = 0;
				}
				//保存parntkeysort
				insert(user, beanSplit[0], keySplit[0], sortTypeStr, beanSortId, beanType);
			}
		}
		DataBaseManager.db.setTransactionSuccessful();
		DataBaseManager.db.endTransaction();
	}
	
	 public int update(String category,String beanId,String parentId,String userId,int sortno,int type){
	    	if(DataBaseManager.checkNull())return -1;
	    	ContentValues cv = new ContentValues();	
	    	cv.put("user", category);
	    	cv.put("sortType", userId);
	    	cv.put("roomId", parentId);
	    	cv.put("beanId", beanId);
	    	cv.put("sortNo", sortno);
	    	cv.put("beanType", type);
			// `beanType` is concatenated into the where text, while the other three values are
			// bound as arguments. The `category` value fills the `user` column and `userId` fills
			// `sortType`, both in the new values and in the match.
			String whereStr = "user =? and beanId =? and sortType =? and beanType ="+type;
			Log.v("where 语句:" +whereStr);
			return DataBaseManager.db.update("sorts", cv, whereStr, new String[]{String.valueOf(category), String.valueOf(beanId), String.valueOf(userId)});
	    	
	    }
	 /**
	  * 删除指定用户某一类型的所有排序
	  */
	 public int deleteByType(String user,String type){
		 if(DataBaseManager.checkNull())return -1;
		 if(TextUtils.isEmpty(user))
			 return -1;
		 Log.a("database 排序 按类型删除 type:" + type);
		 String whereStr = "user=?";
		 whereStr += " and sortType=?";
		 Log.v("rooms in sortType del:" + type);	
		 // Returns the number of rows removed, or -1 when the database is unavailable or the user
		 // is empty.
		 return DataBaseManager.db.delete("sorts", whereStr, new String[]{user, String.valueOf(type)});
	}
	 /**
	  * 删除指定用户某一类型下的id；
	  */
	 public int deleteIdInType(String user,String id,String type){
		 // The log entry is written before the checks, so it appears even when the call returns
		 // -1.
		 Log.a("database 排序 删除类型中某某 type:" + type);
		 if(DataBaseManager.checkNull())return -1;
		 if(TextUtils.isEmpty(user))
			 return -1;
		 String whereStr = "user=?";
		 whereStr += " and sortType=?";
		 whereStr += " and beanId=?";
		 // Only rows matching all three of user, type and bean id are removed. The same bean under
		 // other parent rooms of that type goes too, since `roomId` is not part of the match.
		 return DataBaseManager.db.delete("sorts", whereStr, new String[]{user, String.valueOf(type), String.valueOf(id)});
	}
	 
	 /**
	  * 删除指定用户某一类型下某房间中的所有排序；
	  */
	 public int deleteInRoom(String user,String id,String type){
		 if(DataBaseManager.checkNull())return -1;
		 if(TextUtils.isEmpty(user))
			 return -1;
		 Log.a("database 排序 删除房间中所有 type:" + type);
		 String whereStr = "user=?";
		 whereStr += " and sortType=?";
		 whereStr += " and roomId=?";
		 // Removes every bean sorted under this parent id for the type, whatever its `beanType`.
		 return DataBaseManager.db.delete("sorts", whereStr, new String[]{user, String.valueOf(type), String.valueOf(id)});
	}
	 
}
