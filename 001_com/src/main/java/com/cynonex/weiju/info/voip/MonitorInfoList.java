/*
 * Serializable InfoList holding the MonitorInfo door stations; getList returns the public list
 * field as it is, which is null until it is set.
 */
package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public final class MonitorInfoList extends InfoList implements Serializable
{
	public static final long serialVersionUID = 1L;
	public List<MonitorInfo> list;

	public List<MonitorInfo> getList()
	{
		return list;
	}
}
