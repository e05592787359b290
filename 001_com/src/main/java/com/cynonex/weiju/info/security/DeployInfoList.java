/*
 * Holds a list of DeployInfo entries under InfoList and is Serializable. getList and setList pass
 * the same list reference in and out.
 */
package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class DeployInfoList extends InfoList implements Serializable {

	public static final long serialVersionUID = 1L;

	public List<DeployInfo> list;

	public List<DeployInfo> getList() {
		return list;
	}

	public void setList(List<DeployInfo> list) {
		this.list = list;
	}

}
