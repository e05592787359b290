/*
 * Holds one button entry: its command, delay, image, key, name, value array and edit flag. clone
 * makes a shallow field copy, so the copy and the original share the same value array.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;

public class DeviceBtnListItemBean implements Serializable, Cloneable {

	public static final long serialVersionUID = 1L;
	public String cmd;
	public int delayTime;
	public int image;
	/**
	 * A boxed Integer, so it can be null; unboxing a null key throws NullPointerException.
	 */
	public Integer key;
	public String name;
	public int[] value;

	public boolean editFlag;

	/**
	 * Items start as editable.
	 */
	public DeviceBtnListItemBean() {
		this.editFlag = true;
	}

	public boolean isEditFlag() {
		return editFlag;
	}

	public void setEditFlag(boolean editFlag) {
		this.editFlag = editFlag;
	}

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public int getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(int delayTime) {
		this.delayTime = delayTime;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

	public Integer getKey() {
		return key;
	}

	public void setKey(Integer key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int[] getValue() {
		return value;
	}

	public void setValue(int[] value) {
		this.value = value;
	}

	@Override
	public DeviceBtnListItemBean clone() {
		DeviceBtnListItemBean cloneObj = null;
		try {
			cloneObj = (DeviceBtnListItemBean) super.clone();

		} catch (CloneNotSupportedException e) {
			System.out.println(e.toString());
		}
		return cloneObj;
	}

}
