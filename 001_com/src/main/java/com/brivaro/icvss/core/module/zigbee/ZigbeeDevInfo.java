/*
 * Holds eleven device attributes as public fields, each with a getter and a setter that read or
 * write it without validation, plus a toString that lists them all. Unlike ZigbeeAlarmInfo and
 * ZigbeeLockInfo, it has no JSON parsing method, so callers fill it through the setters or write
 * the fields directly.
 */
package com.brivaro.icvss.core.module.zigbee;

public class ZigbeeDevInfo {
	public String lid;
	public String lockNick;
	/**
	 * These ints carry no enforced range here. Until they are set, int fields read 0 and String
	 * fields read null.
	 */
	public int online;
	public int bind;
	public int lockState;
	public int battery;
	public int function;
	/**
	 * Stored as a long, like time and create in ZigbeeAlarmInfo and ZigbeeLockInfo.
	 */
	public long time;
	public int workMode;
	public int type;
	public long create;
	
	public int getBattery() {
		return battery;
	}
	public int getBind() {
		return bind;
	}
	public long getCreate() {
		return create;
	}
	public int getFunction() {
		return function;
	}
	public String getLid() {
		return lid;
	}
	public String getLockNick() {
		return lockNick;
	}
	public int getLockState() {
		return lockState;
	}
	public int getOnline() {
		return online;
	}
	public long getTime() {
		return time;
	}
	public int getType() {
		return type;
	}
	public int getWorkMode() {
		return workMode;
	}
	public void setBattery(int battery) {
		this.battery = battery;
	}
	public void setBind(int bind) {
		this.bind = bind;
	}
	public void setCreate(long create) {
		this.create = create;
	}
	public void setFunction(int function) {
		this.function = function;
	}
	public void setLid(String lid) {
		this.lid = lid;
	}
	public void setLockNick(String lockNick) {
		this.lockNick = lockNick;
	}
	public void setLockState(int lockState) {
		this.lockState = lockState;
	}
	public void setOnline(int online) {
		this.online = online;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setWorkMode(int workMode) {
		this.workMode = workMode;
	}
	/**
	 * Prints every field, and shows null for a lid or lockNick that was never set.
	 */
	@Override
	public String toString() {
		return "ZigbeeDevInfo [lid=" + lid + ", lockNick=" + lockNick
				+ ", online=" + online + ", bind=" + bind + ", lockState="
				+ lockState + ", battery=" + battery + ", function=" + function
				+ ", time=" + time + ", workMode=" + workMode + ", type="
				+ type + ", create=" + create + "]";
	}
	
}
