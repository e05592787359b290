/*
 * Holds one page of alarm records together with the begin and end time window and the offset,
 * limit and max values it was requested or returned with. Nothing here checks or derives these
 * numbers; they are stored exactly as set.
 */
package com.brivaro.icvss.core.module.alarm;

import java.util.LinkedList;
import java.util.List;

/**
 * AlarmList 是告警list的类，其中包含的全部是AlarmInfo类，表示的是所有的告警列表。
 * 
 */
public class AlarmList
{
	/**
	 * Starts as an empty list, but setAlarms can replace it with any list, including null.
	 */
	public List<AlarmInfo> alarms = new LinkedList<AlarmInfo>();
	public long begin;
	public long end;
	/**
	 * Offset and limit are kept as given; no range check is done.
	 */
	public int offset;
	public int limit;
	public int max;

	public List<AlarmInfo> getAlarms()
	{
		return alarms;
	}

	public long getBegin()
	{
		return begin;
	}

	public long getEnd()
	{
		return end;
	}

	public int getLimit()
	{
		return limit;
	}

	public int getMax()
	{
		return max;
	}

	public int getOffset()
	{
		return offset;
	}

	public void setAlarms(List<AlarmInfo> alarms)
	{
		this.alarms = alarms;
	}

	public void setBegin(long begin)
	{
		this.begin = begin;
	}

	public void setEnd(long end)
	{
		this.end = end;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}

	public void setMax(int max)
	{
		this.max = max;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	@Override
	public String toString()
	{
		return "AlarmList [alarms=" + alarms + ", begin=" + begin + ", end=" + end + ", offset=" + offset + ", limit="
			+ limit + ", max=" + max + "]";
	}
}
