/*
 * Stores one gateway's security entries in the security table, keyed by hostMac and id, and stores
 * their linked items in deviceInSecurity; it also rebuilds SecurityBean objects from both tables.
 * Each method stops early, returning -1, an empty list or nothing, when hostMac is null or
 * DataBaseManager.checkNull() is true. All work goes through the shared DataBaseManager.db handle.
 * queryAll reads the security rows first and then calls getItemsInSecurity for each bean to fill
 * its condition and result lists. Item rows must therefore carry the same hostMac, and the bean's
 * id as securiytId, to be found again.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.bean.SequenceBean;

import java.util.ArrayList;

/**
 * 安防与安防设备关联类（包括设备、场景、情景）
 */
public class SecuriytDao
{

	/**
	 * 插入
	 */
	public long insert(SecurityBean bean, String hostMac)
	{
		if (hostMac == null)
			return -1;
		if (DataBaseManager.checkNull())
			return -1;
		ContentValues values = new ContentValues();
		values.put("hostMac", hostMac);
		values.put("id", bean.getObjItemId());
		values.put("name", bean.getName());
		values.put("pinyin", bean.getPinyin());
		values.put("picture", bean.getPic());
		values.put("sortId", bean.getSortId());
		values.put("isOn", bean.isOnoff());
		values.put("isPushOn", bean.isPushOn());
		values.put("pushContent", bean.getPushContent());
		// The time window is stored as two blobs: the sensor's smaller value goes to endTime and
		// its larger value goes to startTime, and queryAll maps them back the same way. A null
		// half is simply left out of the row.
		SensorBean sb = bean.getTimeSensorBean();
		if (sb != null)
		{
			byte[] dataSmaller = sb.getSmallerValue();
			byte[] dataLarger = sb.getLargerValue();
			if (dataSmaller != null)
			{
				values.put("endTime", dataSmaller);
			}
			if (dataLarger != null)
			{
				values.put("startTime", dataLarger);
			}
		}
		// createTime is written only here; update never sets it, so an updated row keeps its
		// original createTime.
		values.put("createTime", bean.getCreateTime());
		// Returns the new row id, or -1 when SQLiteDatabase.insert fails.
		long l = DataBaseManager.db.insert("security", null, values);
		return l;
	}

	/**
	 * 更新
	 */
	public long update(SecurityBean bean, String hostMac)
	{
		if (hostMac == null)
			return -1;
		if (DataBaseManager.checkNull())
			return -1;
		ContentValues values = new ContentValues();
		values.put("hostMac", hostMac);
		values.put("id", bean.getObjItemId());
		values.put("name", bean.getName());
		values.put("pinyin", bean.getPinyin());
		values.put("picture", bean.getPic());
		values.put("sortId", bean.getSortId());
		values.put("isOn", bean.isOnoff());
		values.put("isPushOn", bean.isPushOn());
		values.put("pushContent", bean.getPushContent());
		SensorBean sb = bean.getTimeSensorBean();

		if (sb != null)
		{
			byte[] dataSmaller = sb.getSmallerValue();
			byte[] dataLarger = sb.getLargerValue();
			if (dataSmaller != null)
			{
				values.put("endTime", dataSmaller);
			}
			if (dataLarger != null)
			{
				values.put("startTime", dataLarger);
			}
		}
		// Matches by hostMac and the bean's id and returns the number of rows changed, 0 when none
		// match. The time columns are overwritten only when the bean carries those values.
		long l = DataBaseManager.db.update("security", values, "hostMac =? and id =?",
				new String[] { hostMac, String.valueOf(bean.getObjItemId()) });
		return l;
	}

	/**
	 * 删除
	 */
	public int delete(String hostMac, String id)
	{
		if (DataBaseManager.checkNull())
			return -1;
		if (hostMac == null)
			return -1;
		// String.valueOf turns a null id into the text "null", which is then matched as an
		// ordinary value.
		int ret = DataBaseManager.db.delete("security", "hostMac =? and id =?",
				new String[] { hostMac, String.valueOf(id) });
		return ret;
	}

	/**
	 * 删除某个网关的安防及其下级关联数据
	 */
	public int deleteAll(String hostMac)
	{
		if (hostMac == null)
			return -1;
		if (DataBaseManager.checkNull())
			return -1;
		// Child rows in deviceInSecurity are removed first; the returned count covers only the
		// security rows.
		DataBaseManager.db.delete("deviceInSecurity", "hostMac =?", new String[] { hostMac });
		return DataBaseManager.db.delete("security", "hostMac =?", new String[] { hostMac });
	}

	/**
	 * insertItemsInSecurity only appends rows, so replacing a security's items needs this delete
	 * first, or the old rows stay beside the new ones.
	 */
	public int deleteItemsInSecurity(String hostMac, String securiytId)
	{
		if (hostMac == null)
			return -1;
		if (DataBaseManager.checkNull())
			return -1;
		int ret = DataBaseManager.db.delete("deviceInSecurity", "hostMac =? and securiytId =?",
				new String[] { hostMac, String.valueOf(securiytId) });
		return ret;
	}

	public void insertItemsInSecurity(String hostMac, SecurityBean bean)
	{
		if (hostMac == null)
			return;
		if (DataBaseManager.checkNull())
			return;
		ArrayList<Object> conditionlist = bean.getConditionList();
		int i;
		ContentValues values;
		for (i = 0; i < conditionlist.size(); i++)
		{
		}
		// Each result becomes one deviceInSecurity row: itemType 2 for a DeviceBean with its cmd
		// and cmddata, 3 for a SceneBean and 4 for a SequenceBean. Any other MainBean is inserted
		// with no itemType.
		ArrayList<MainBean> resultlist = bean.getResultList();
		MainBean mb;
		for (i = 0; i < resultlist.size(); i++)
		{
			mb = resultlist.get(i);
			values = new ContentValues();
			values.put("hostMac", hostMac);
			values.put("id", mb.getObjItemId());
			values.put("securiytId", bean.getObjItemId());
			if (mb instanceof DeviceBean)
			{
				DeviceBean db = (DeviceBean) mb;
				values.put("itemType", 2);
				values.put("cmd", db.getParal());
				values.put("cmddata", db.getParalData());
			} else if (mb instanceof SceneBean)
			{
				values.put("itemType", 3);
			} else if (mb instanceof SequenceBean)
			{
				values.put("itemType", 4);
			}
			DataBaseManager.db.insert("deviceInSecurity", null, values);
		}
	}

	/**
	 * Appends the stored rows to the bean's existing condition and result lists without clearing
	 * them, so calling it twice on one bean adds each item again. Type 1 rows become SensorBeans
	 * in the condition list; types 2, 3 and 4 become device, scene and sequence beans in the
	 * result list.
	 */
	public void getItemsInSecurity(String hostMac, SecurityBean bean)
	{
		if (hostMac == null)
			return;
		if (DataBaseManager.checkNull())
			return;
		String sql = "select * from deviceInSecurity" + " where hostMac =? and securiytId =?";
		Cursor cursor = DataBaseManager.db.rawQuery(sql,
				new String[] { hostMac, String.valueOf(bean.getObjItemId()) });
		if (cursor.moveToFirst())
		{
			int type = 0;
			byte[] dataequal = null, dataLarger = null, dataSmaller = null;
			do
			{
				type = cursor.getInt(cursor.getColumnIndex("itemType"));
				if (type == 1)// 传感器实体
				{
					dataequal = cursor.getBlob(cursor.getColumnIndex("equalValues"));
					dataLarger = cursor.getBlob(cursor.getColumnIndex("biggerValues"));
					dataSmaller = cursor.getBlob(cursor.getColumnIndex("smallerValues"));
					SensorBean sb = new SensorBean();
					sb.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));

					// Each comparison flag is set only when its blob column is non-null, so a row
					// holding only biggerValues reads as a larger-than condition alone.
					if (dataequal != null)
					{
						sb.setEqualValue(dataequal);
						sb.setValueEqual(true);
					}
					if (dataLarger != null)
					{
						sb.setLargerValue(dataLarger);
						sb.setValueLarger(true);
					}
					if (dataSmaller != null)
					{
						sb.setSmallerValue(dataSmaller);
						sb.setValueSmaller(true);
					}
					bean.getConditionList().add(sb);
				} else if (type == 2)// 动作中为设备
				{
					DeviceBean db = new DeviceBean();
					db.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
					db.setParal(cursor.getString(cursor.getColumnIndex("cmd")));
					db.setParalData(cursor.getBlob(cursor.getColumnIndex("cmddata")));
					bean.getResultList().add(db);
				}
				{
					// This block runs for every row. Types 1 and 2 were handled above and reach
					// the continue, which in a do-while jumps to the moveToNext test, so the loop
					// still advances.
					MainBean child = null;
					if (type == 3)// 动作中为场景
					{
						child = new SceneBean();
					} else if (type == 4)// 动作中为情景
					{
						child = new SequenceBean();
					} else
					{
						continue;
					}
					child.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
					bean.getResultList().add(child);
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
	}

	/**
	 * 取数据库中所有安防
	 * 
	 * @param hostMac
	 *            网关mac
	 */
	public ArrayList<SecurityBean> queryAll(String hostMac)
	{
		ArrayList<SecurityBean> list = new ArrayList<SecurityBean>();
		if (DataBaseManager.checkNull())
			return list;
		if (hostMac == null)
			return list;
		String sql = "select * from security" + " where hostMac =?";
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[] { hostMac });
		if (cursor.moveToFirst())
		{
			do
			{
				SecurityBean bean = new SecurityBean();
				bean.setOther(1);
				bean.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
				bean.setName(cursor.getString(cursor.getColumnIndex("name")));
				bean.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
				bean.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
				bean.setOnoff(cursor.getInt(cursor.getColumnIndex("isOn")) == 1);
				bean.setPushOn(cursor.getInt(cursor.getColumnIndex("isPushOn")) == 1);
				bean.setPushContent(cursor.getString(cursor.getColumnIndex("pushContent")));
				bean.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
				bean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
				byte[] start = cursor.getBlob(cursor.getColumnIndex("startTime"));
				byte[] end = cursor.getBlob(cursor.getColumnIndex("endTime"));
				// A time sensor is attached only when both startTime and endTime are stored; a row
				// with just one half gets none.
				if (start != null && end != null)
				{
					SensorBean sb = new SensorBean();
					sb.setSmallerValue(end);
					sb.setValueSmaller(true);
					sb.setLargerValue(start);
					sb.setValueLarger(true);
					bean.setTimeSensorBean(sb);
				}
				list.add(bean);
			} while (cursor.moveToNext());
		}
		// The cursor is closed before the per-bean item queries that follow, one extra query per
		// bean, so only one cursor is open at a time.
		cursor.close();
		for (int i = 0; i < list.size(); i++)
		{
			SecurityBean bean = list.get(i);
			getItemsInSecurity(hostMac, bean);
		}
		return list;
	}
}
