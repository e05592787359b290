/*
 * Holds four values read from a JSONObject: a string id, an int code and two longs.
 * getJsonZigbeeAlarmInfo builds a new instance from JSON through the setters, and toString prints
 * all four fields.
 */
package com.brivaro.icvss.core.module.zigbee;

import org.json.JSONObject;

public class ZigbeeAlarmInfo {
	public String aid;
	public int alarm;
	public long time;
	public long create;
	public String getAid() {
		return aid;
	}
	public int getAlarm() {
		return alarm;
	}
	public long getCreate() {
		return create;
	}
	
	/**
	 * Although this is an instance method, it never reads this object's fields and always returns
	 * a new object. The opt* calls return defaults instead of throwing for absent keys, so a
	 * missing "alarm" gives 0.
	 */
	public ZigbeeAlarmInfo getJsonZigbeeAlarmInfo(JSONObject jzai){
		String aid = jzai.optString("aid");
		int alarm = jzai.optInt("alarm");
		long time = jzai.optLong("time");
		long create = jzai.optLong("create");
		ZigbeeAlarmInfo zai = new ZigbeeAlarmInfo();
		zai.setAid(aid);
		zai.setAlarm(alarm);
		zai.setTime(time);
		zai.setCreate(create);
		return zai;
	}
	public long getTime() {
		return time;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public void setAlarm(int alarm) {
		this.alarm = alarm;
	}
	public void setCreate(long create) {
		this.create = create;
	}
	public void setTime(long time) {
		this.time = time;
	}
	@Override
	public String toString() {
		return "ZigbeeAlarmInfo [aid=" + aid + ", alarm=" + alarm + ", time="
				+ time + ", create=" + create + "]";
	}
	
	
	
}
