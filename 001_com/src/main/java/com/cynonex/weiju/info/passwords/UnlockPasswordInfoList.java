/*
 * Wraps a list of UnlockPasswordInfo entries under InfoList for serialization. The getter and
 * setter pass the list reference through unchanged.
 */
package com.cynonex.weiju.info.passwords;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class UnlockPasswordInfoList extends InfoList implements Serializable {
	
	public static final long serialVersionUID = 1L;
	public List<UnlockPasswordInfo> list;
	
	public List<UnlockPasswordInfo> getList() {
		return list;
	}
	
	public void setList(List<UnlockPasswordInfo> list) {
		this.list = list;
	}
	
}
