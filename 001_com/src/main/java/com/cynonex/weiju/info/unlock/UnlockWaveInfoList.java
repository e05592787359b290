/*
 * Wraps a list of UnlockWaveInfo entries under InfoList for serialization. The getter and setter
 * pass the list reference through unchanged.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public final class UnlockWaveInfoList extends InfoList implements Serializable {

	public static final long serialVersionUID = 1L;
	public List<UnlockWaveInfo> list;
	
	public List<UnlockWaveInfo> getList() {
		return list;
	}
	
	public void setList(List<UnlockWaveInfo> list) {
		this.list = list;
	}
	
}
