/*
 * Holds one record read from a JSONObject: a state, two type/number pairs, two longs and three
 * string ids. One of those ids, oid, is marked deprecated but is still parsed and printed.
 * getJsonZigbeeLockInfo maps snake_case JSON keys onto the camelCase fields and returns a new
 * object; the other members are plain accessors.
 */
package com.brivaro.icvss.core.module.zigbee;

import org.json.JSONObject;

public class ZigbeeLockInfo {
	/**
	 * Still filled by getJsonZigbeeLockInfo and included in toString, so the deprecation has no
	 * effect on parsing.
	 */
	@Deprecated
	public String oid;
	public int state;
	public int p1Type;
	public int p1Num;
	public int p2Type;
	public int p2Num;
	public long time;
	public long create;
	/**
	 * Filled from the lower-case JSON key "devid", so a key spelled "devId" is not read.
	 */
	public String devId;
	public String lid;
	public long getCreate() {
		return create;
	}
	public String getDevId() {
		return devId;
	}
	
	/**
	 * Ignores this instance and returns a new one. Each opt* call gives a default instead of
	 * throwing when its key is absent, so {"state":2} yields state 2 with every other int 0.
	 */
	public ZigbeeLockInfo getJsonZigbeeLockInfo(JSONObject js){
		String lid = js.optString("lid");
		String devid = js.optString("devid");
		String oid = js.optString("oid");
		long time = js.optLong("time");
		long create = js.optLong("create");
		// The JSON keys use underscores (p1_type) while the fields do not. A misspelled key here
		// produces 0 silently, not an error.
		int p1Type = js.optInt("p1_type");
		int p2Type = js.optInt("p2_type");
		int p1Num = js.optInt("p1_num");
		int p2Num = js.optInt("p2_num");
		int state = js.optInt("state");
		ZigbeeLockInfo li = new ZigbeeLockInfo();
		li.setP1Num(p1Num);
		li.setP2Num(p2Num);
		li.setP1Type(p1Type);
		li.setP2Type(p2Type);
		li.setState(state);
		li.setTime(time);
		li.setCreate(create);
		li.setDevId(devid);
		li.setOid(oid);
		li.setLid(lid);
		return li;
	}
	public String getLid() {
		return lid;
	}
	@Deprecated
	public String getOid() {
		return oid;
	}
	public int getP1Num() {
		return p1Num;
	}
	public int getP1Type() {
		return p1Type;
	}
	public int getP2Num() {
		return p2Num;
	}
	public int getP2Type() {
		return p2Type;
	}
	
	public int getState() {
		return state;
	}
	public long getTime() {
		return time;
	}
	public void setCreate(long create) {
		this.create = create;
	}
	public void setDevId(String devId) {
		this.devId = devId;
	}
	public void setLid(String lid) {
		this.lid = lid;
	}
	@Deprecated
	public void setOid(String oid) {
		this.oid = oid;
	}
	public void setP1Num(int p1Num) {
		this.p1Num = p1Num;
	}
	public void setP1Type(int p1Type) {
		this.p1Type = p1Type;
	}
	public void setP2Num(int p2Num) {
		this.p2Num = p2Num;
	}
	public void setP2Type(int p2Type) {
		this.p2Type = p2Type;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setTime(long time) {
		this.time = time;
	}
	@Override
	public String toString() {
		return "ZigbeeLockInfo [oid=" + oid + ", state=" + state + ", p1Type="
				+ p1Type + ", p1Num=" + p1Num + ", p2Type=" + p2Type
				+ ", p2Num=" + p2Num + ", time=" + time + ", create=" + create
				+ ", devId=" + devId + ", lid=" + lid + "]";
	}
	
	
}
