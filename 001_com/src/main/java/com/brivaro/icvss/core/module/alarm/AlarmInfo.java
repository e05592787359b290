/*
 * A plain data holder for one alarm or ring record, with public fields and matching getters and
 * setters. fileIds and pvidIds start as empty lists, but the setters accept any list, including
 * null, and the parsers in AlarmService store null when the JSON has no entries. Callers should
 * therefore null-check both lists.
 */
package com.brivaro.icvss.core.module.alarm;

import java.util.LinkedList;
import java.util.List;

/**
 * AlarmInfo 类表示告警的实体类，类中包含告警的基本信息。
 * 
 */
public class AlarmInfo
{
	public String alarmId;
	public String deviceId;
	public long time;
	/**
	 * When the parsed JSON has no create value, AlarmService copies time into this field, so it is
	 * never left at 0 after parsing.
	 */
	public long create;
	public AlarmType type;
	/**
	 * AlarmService sets this to 1 when the JSON lacks a mute value.
	 */
	public int mute;

	public List<String> fileIds = new LinkedList<String>();
	public List<String> pvidIds= new LinkedList<String>();

	public String getAlarmId()
	{
		return alarmId;
	}

	public long getCreate()
	{
		return create;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public List<String> getFileIds()
	{
		return fileIds;
	}
	public int getMute()
	{
		return mute;
	}

	public List<String> getPvidIds()
	{
		return pvidIds;
	}

	public long getTime()
	{
		return time;
	}

	public AlarmType getType()
	{
		return type;
	}

	public void setAlarmId(String alarmId)
	{
		this.alarmId = alarmId;
	}

	public void setCreate(long create)
	{
		this.create = create;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public void setFileIds(List<String> fileIds)
	{
		this.fileIds = fileIds;
	}
	
	public void setMute(int mute)
	{
		this.mute = mute;
	}

	public void setPvidIds(List<String> pvidIds)
	{
		this.pvidIds = pvidIds;
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public void setType(AlarmType type)
	{
		this.type = type;
	}

	@Override
	public String toString()
	{
		// Lists are printed through their own toString, so a null list shows as "null".
		return "AlarmInfo [alarmId=" + alarmId + ", deviceId=" + deviceId + ", time=" + time + ", create=" + create
			+ ", type=" + type + ", mute="+ mute + ", fileIds=" + fileIds + ", pvidIds=" + pvidIds + "]";
	}

}
