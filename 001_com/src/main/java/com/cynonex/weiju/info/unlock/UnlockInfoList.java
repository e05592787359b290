/*
 * Wraps a list of UnlockInfo entries under InfoList for serialization. The getter and setter pass
 * the list reference through unchanged.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public final class UnlockInfoList extends InfoList implements Serializable {
	
	public static final long serialVersionUID = 1L;
	public List<UnlockInfo> list;
	
	public List<UnlockInfo> getList() {
		return list;
	}
	
	public void setList(List<UnlockInfo> list) {
		this.list = list;
	}
	
}
