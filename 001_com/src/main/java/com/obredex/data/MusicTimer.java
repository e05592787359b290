package com.obredex.data;

import java.io.Serializable;

/**
 * One entry of a host's timer list: its id, type, whether it is on, and its hour and minute.
 */
public class MusicTimer implements Serializable {
	public int id;
	public int type;
	public boolean enable;
	public int hour;
	public int minute;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public boolean isEnable() {
		return enable;
	}
	public void setEnable(boolean enable) {
		this.enable = enable;
	}
	public int getHour() {
		return hour;
	}
	public void setHour(int hour) {
		this.hour = hour;
	}
	public int getMinute() {
		return minute;
	}
	public void setMinute(int minute) {
		this.minute = minute;
	}
}
