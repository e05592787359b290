/*
 * Reply carrying a list of ApplianceInfo entries plus the InfoList counters; getList returns the
 * stored list itself.
 */
package com.cynonex.weiju.info.appliance;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class ApplianceInfoList extends InfoList implements Serializable
{
	public static final long serialVersionUID = 1L;

	public List<ApplianceInfo> list;

	public List<ApplianceInfo> getList()
	{
		return list;
	}

	public void setList(List<ApplianceInfo> list)
	{
		this.list = list;
	}

}
