/*
 * A reply holding AlarmInfo items in list; the field starts null until set, and getList returns it
 * as held.
 */
package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public final class AlarmInfoList extends InfoList implements Serializable
{
	public static final long serialVersionUID = 1L;
	public List<AlarmInfo> list;

	public List<AlarmInfo> getList()
	{
		return list;
	}
}
