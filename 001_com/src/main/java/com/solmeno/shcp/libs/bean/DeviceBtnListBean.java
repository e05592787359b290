/*
 * Holds a named group of button items with a key id and a command string. clone copies the group
 * and each of its items, so edits to the copy's items do not reach the original.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceBtnListBean implements Serializable, Cloneable {

	public static final long serialVersionUID = 1L;
	public String groupName;
	public int keyId;
	public String cmd;
	public ArrayList<DeviceBtnListItemBean> groupList;
	public boolean isDel;

	/**
	 * New groups start with an empty, non-null item list and are not marked deleted.
	 */
	public DeviceBtnListBean() {
		groupList = new ArrayList<DeviceBtnListItemBean>();
		isDel = false;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public int getKeyId() {
		return keyId;
	}

	public void setKeyId(int keyId) {
		this.keyId = keyId;
	}

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public ArrayList<DeviceBtnListItemBean> getGroupList() {
		return groupList;
	}

	public void setGroupList(ArrayList<DeviceBtnListItemBean> groupList) {
		this.groupList = groupList;
	}

	public boolean isDel() {
		return isDel;
	}

	public void setDel(boolean isDel) {
		this.isDel = isDel;
	}

	@Override
	public DeviceBtnListBean clone() {
		DeviceBtnListBean devicelist = null;
		try {
			devicelist = (DeviceBtnListBean) super.clone();
			ArrayList<DeviceBtnListItemBean> groupList = devicelist
					.getGroupList();
			ArrayList<DeviceBtnListItemBean> groupListCopy = new ArrayList<DeviceBtnListItemBean>();
			for (DeviceBtnListItemBean item : groupList) {
				groupListCopy.add(item.clone());
			}
			devicelist.setGroupList(groupListCopy);

		} catch (CloneNotSupportedException e) {
			System.out.println(e.toString());
		}
		return devicelist;
	}

}
