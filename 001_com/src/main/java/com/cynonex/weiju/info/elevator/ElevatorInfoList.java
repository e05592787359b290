/*
 * Reply carrying a list of ElevatorInfo entries with the InfoList counters; since ElevatorInfo
 * compares by id, entries with equal ids count as duplicates.
 */
package com.cynonex.weiju.info.elevator;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class ElevatorInfoList extends InfoList implements Serializable
{
	public static final long serialVersionUID = 1L;

	public List<ElevatorInfo> list;

	public List<ElevatorInfo> getList()
	{
		return list;
	}

	public void setList(List<ElevatorInfo> list)
	{
		this.list = list;
	}

}
