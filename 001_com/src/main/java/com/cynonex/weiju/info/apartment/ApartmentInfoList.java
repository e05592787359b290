/*
 * Reply carrying one page of ApartmentInfo entries; the paging counters come from InfoList, and
 * list stays null until it is set.
 */
package com.cynonex.weiju.info.apartment;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

/**
 * 小区列表返回信息
 * 
 * 
 */
public final class ApartmentInfoList extends InfoList implements Serializable
{
	public static final long serialVersionUID = 1L;

	public List<ApartmentInfo> list;

	public List<ApartmentInfo> getList()
	{
		return list;
	}

	public void setList(List<ApartmentInfo> list)
	{
		this.list = list;
	}

}
