/*
 * Stores security items for a host in a `security` table, and the devices, scenes and sequences
 * each one drives in a `deviceInSecurity` table, linked by the `securiytId` column. `insert` and
 * `update` write the header row, and `insertItemsInSecurity` writes the linked rows. `queryAll`
 * reads the headers and then calls `getItemsInSecurity` per bean to fill its condition and result
 * lists. Every method first needs a non-null hostMac and a database that
 * `DataBaseManager.checkNull` does not flag. Otherwise it returns -1, an empty list or nothing.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.bean.SequenceBean;

import java.util.ArrayList;

public class SecuriytDao {
	
	// delete all securities of the host together with their items
	public int deleteAll(String hostMac) {
		if(hostMac==null)
			return -1;
		if(DataBaseManager.checkNull())return -1;
		// Linked item rows are removed first. The returned count covers only the rows removed from
		// the `security` table.
		DataBaseManager.db.delete("deviceInSecurity", "hostMac =?", new String[]{hostMac});
		return DataBaseManager.db.delete("security", "hostMac =?", new String[]{hostMac});
	}
	
	/**
	 * Removes only the matching security row. Its rows in `deviceInSecurity` stay until
	 * `deleteItemsInSecurity` is called with the same id.
	 */
	public int delete (final String hostMac,final String id) {
		if(hostMac==null)
			return -1;
		if(DataBaseManager.checkNull())return -1;
		return DataBaseManager.db.delete("security", "hostMac =? and id =?", new String[]{hostMac, String.valueOf(id)});
	}

	/**
	 * itemType = 2 device
	 * itemType = 3 scene
	 * itemType = 4 sequence
	 * @param hostMac
	 * @param bean
	 */
	public void insertItemsInSecurity(String hostMac,final SecurityBean bean){
		if(hostMac==null)
			return;
		if(DataBaseManager.checkNull())return;
		ArrayList<Object> conditionsList = bean.getConditionList();
		for(int i=0;i<conditionsList.size();i++){
		}
		ArrayList<MainBean> resultList = bean.getResultList();
		// Writes one `deviceInSecurity` row per result item, tied to its owner through
		// `securiytId`, the column spelling used by every query here.
		for(int i=0;i<resultList.size();i++){
			MainBean mb = resultList.get(i);
			 ContentValues cv = new ContentValues();
			 cv.put("hostMac", hostMac);
			 cv.put("id", mb.getObjItemId());
			 cv.put("securiytId", bean.getObjItemId());
			 // Only devices carry a command name and data blob. Scenes and sequences are stored by
			 // id alone, and a `MainBean` of any other class gets no `itemType` value.
			 if(mb instanceof DeviceBean){
				 DeviceBean dB = (DeviceBean)mb;
				 cv.put("itemType", 2);
				 cv.put("cmd", dB.getParal());
				 cv.put("cmddata", dB.getParalData());
			 }else if(mb instanceof SceneBean){
				 cv.put("itemType", 3);
			 }else if(mb instanceof SequenceBean){
				 cv.put("itemType", 4);
			 }
			 DataBaseManager.db.insert("deviceInSecurity", null, cv);
		}
	}
	
	public int deleteItemsInSecurity(String hostMac,final String securiytId){
		if(hostMac==null)
			return -1;
		if(DataBaseManager.checkNull())return -1;
		return DataBaseManager.db.delete("deviceInSecurity", "hostMac =? and securiytId =?", new String[]{hostMac, String.valueOf(securiytId)});	
	}
	/** 
	 * itemType = 1  sensor
	 * itemType = 2 device
	 * itemType = 3 scene
	 * itemType = 4 sequence
	 * @param hostMac
	 * @param bean
	 */
	public void getItemsInSecurity(String hostMac,SecurityBean bean){
		if(hostMac==null)
			return;
		if(DataBaseManager.checkNull())return;
		 String whereStr = "select * from deviceInSecurity where hostMac =? and securiytId =?";
		 Cursor c = DataBaseManager.db.rawQuery(whereStr, new String[]{hostMac, String.valueOf(bean.getObjItemId())});
		 // Rows are appended to the bean's existing lists, which are not cleared first. Loading
		 // the same bean twice therefore yields duplicate entries.
		 if(c.moveToFirst()){
			 do{
				 int itemType = c.getInt(c.getColumnIndex("itemType"));
				 // Type 1 rows become trigger conditions. Each non-null comparison blob is copied
				 // and its flag set, so a row holding only `biggerValues` yields a sensor that
				 // tests "larger" alone.
				 if(itemType == 1){
					 byte[] equalValues = c.getBlob(c.getColumnIndex("equalValues"));
					 byte[] largeValues = c.getBlob(c.getColumnIndex("biggerValues"));
					 byte[] smallerValues = c.getBlob(c.getColumnIndex("smallerValues"));
					 SensorBean sb = new SensorBean();
					 sb.setObjItemId(c.getString(c.getColumnIndex("id")));
					 if(equalValues != null){
					 sb.setEqualValue(equalValues);
					 sb.setValueEqual(true);
					 };
					 if(largeValues != null){
					 sb.setLargerValue(largeValues);
					 sb.setValueLarger(true);
					 }
					 if(smallerValues != null){
					 sb.setSmallerValue(smallerValues);
					 sb.setValueSmaller(true);
					 }
					 bean.getConditionList().add(sb);
				 }else if(itemType == 2){
					 DeviceBean db = new DeviceBean();
					 db.setObjItemId(c.getString(c.getColumnIndex("id")));
					 db.setParal(c.getString(c.getColumnIndex("cmd")));
					 db.setParalData(c.getBlob(c.getColumnIndex("cmddata")));
					 bean.getResultList().add(db);
				 }
				 // Types 3 and 4 share one step because both need only the id before joining the
				 // result list. For types 1 and 2, `sceneOrSeq` stays null.
				 MainBean sceneOrSeq = null;
				 if(itemType == 3){
					 sceneOrSeq = new SceneBean();
					 sceneOrSeq.setObjItemId(c.getString(c.getColumnIndex("id")));
				 }else if(itemType == 4){
					 sceneOrSeq = new SequenceBean();
					 sceneOrSeq.setObjItemId(c.getString(c.getColumnIndex("id")));
				 }
				 if(sceneOrSeq != null){
					 bean.getResultList().add(sceneOrSeq);
				 }
			 }while(c.moveToNext());
		 }
		 // The cursor is closed only after the loop, once every row has been read.
		 c.close();
	}
	
	
	/**
	 * 保存安防项目
	 */
	public long insert(final  SecurityBean bean,String hostMac){
		if(hostMac==null)
			return -1;
		if(DataBaseManager.checkNull())return -1;
		ContentValues cv = new ContentValues();	
		cv.put("hostMac", hostMac);
		cv.put("id", bean.getObjItemId());
		cv.put("name", bean.getName());
		cv.put("pinyin", bean.getPinyin());
		cv.put("picture", bean.getPic());
		cv.put("sortId", bean.getSortId());
		// SQLite stores these booleans as 1 or 0, which is why `queryAll` compares the columns
		// against 1.
		cv.put("isOn", bean.isOnoff());
		cv.put("isPushOn", bean.isPushOn());
		cv.put("pushContent", bean.getPushContent());

		// The optional time window lives in the time sensor's bounds. The smaller value is saved
		// as `endTime` and the larger as `startTime`, and `queryAll` maps them back the same way.
		SensorBean sensorBean = bean.getTimeSensorBean();
		if(sensorBean != null){
			byte[] endTime = sensorBean.getSmallerValue();
			byte[] startTime = sensorBean.getLargerValue();
			if(endTime != null){
				cv.put("endTime", endTime);
			}
			if(startTime != null){
				cv.put("startTime", startTime);
			}
		}
		cv.put("createTime", bean.getCreateTime());
		return DataBaseManager.db.insert("security", null, cv);		
	}
	
	/**
	 * 更新安防项目设置
	 * @param hostMac
	 * @param bean
	 */
	public long update (final SecurityBean bean,String hostMac) {
		if(hostMac==null)
			return -1;
		if(DataBaseManager.checkNull())return -1;
		// Rewrites every column, including id and hostMac, of the row matched by host and id. If
		// no row matches, the result is 0 and nothing is inserted.
		ContentValues cv = new ContentValues();	
		cv.put("hostMac", hostMac);
		cv.put("id", bean.getObjItemId());
		cv.put("name", bean.getName());
		cv.put("pinyin", bean.getPinyin());
		cv.put("picture", bean.getPic());
		cv.put("sortId", bean.getSortId());
		cv.put("isOn", bean.isOnoff());
		cv.put("isPushOn", bean.isPushOn());
		cv.put("pushContent", bean.getPushContent());
		// When the time sensor is absent, or one of its bounds is null, that time column is not
		// put and keeps its stored value.
		SensorBean sensorBean = bean.getTimeSensorBean();
		if(sensorBean != null){
			byte[] endTime = sensorBean.getSmallerValue();
			byte[] startTime = sensorBean.getLargerValue();
			if(endTime != null){
				cv.put("endTime", endTime);
			}
			if(startTime != null){
				cv.put("startTime", startTime);
			}
		}
		String whereStr = "hostMac =? and id =?";
		return DataBaseManager.db.update("security", cv, whereStr, new String[]{hostMac, String.valueOf(bean.getObjItemId())});	
	}
	
	/**
	 * 从表中读取所有安防项目
	 */
	public ArrayList<SecurityBean> queryAll(String hostMac){
		ArrayList<SecurityBean> securities = new ArrayList<SecurityBean>();
		if(DataBaseManager.checkNull())return securities;
		if(hostMac==null)
			return securities;
		String filter = " where hostMac =?";
		String sql = "select * from security" + filter;
		Cursor c = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
		if(c.moveToFirst()){
			do{
				SecurityBean bean = new SecurityBean();
				bean.setOther(1);
				bean.setObjItemId(c.getString(c.getColumnIndex("id")));
				bean.setName(c.getString(c.getColumnIndex("name")));
				bean.setPic(c.getInt(c.getColumnIndex("picture")));
				bean.setSortId(c.getInt(c.getColumnIndex("sortId")));
				bean.setOnoff(c.getInt(c.getColumnIndex("isOn")) == 1);
				bean.setPushOn(c.getInt(c.getColumnIndex("isPushOn")) == 1);
				bean.setPushContent(c.getString(c.getColumnIndex("pushContent")));
				bean.setCreateTime(c.getString(c.getColumnIndex("createTime")));
				bean.setPinyin(c.getString(c.getColumnIndex("pinyin")));
				byte[] startTime = c.getBlob(c.getColumnIndex("startTime"));
				byte[] endTime = c.getBlob(c.getColumnIndex("endTime"));
				// The time sensor is rebuilt only when both bounds were stored. For example, a row
				// with `startTime` but no `endTime` yields a bean with no time sensor.
				if(startTime != null && endTime != null){
					SensorBean sb = new SensorBean();
					sb.setSmallerValue(endTime);
					sb.setValueSmaller(true);
					sb.setLargerValue(startTime);
					sb.setValueLarger(true);
					bean.setTimeSensorBean(sb);
				}
				securities.add(bean);
			}while(c.moveToNext());
		}
		c.close();
		// Items are loaded after the header cursor is closed, with one extra query per security,
		// to fill each bean's condition and result lists.
		for(int i=0;i<securities.size();i++){
			getItemsInSecurity(hostMac, securities.get(i));	
		}
		return securities;
	}
}
