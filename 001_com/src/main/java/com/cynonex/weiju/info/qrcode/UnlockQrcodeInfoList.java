/*
 * Wraps a list of UnlockQrcodeInfo entries under InfoList for serialization. The getter and setter
 * hand the same list reference in and out.
 */
package com.cynonex.weiju.info.qrcode;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class UnlockQrcodeInfoList extends InfoList implements Serializable {
	
	public static final long serialVersionUID = 1L;
	public List<UnlockQrcodeInfo> list;
	
	public List<UnlockQrcodeInfo> getList() {
		return list;
	}
	
	public void setList(List<UnlockQrcodeInfo> list) {
		this.list = list;
	}
}
