/*
 * Holds one AlarmDeviceFor433 record (sn, nickName, enablemd, bid, username and a numeric _id) and
 * builds new records from JSON. get433DeviceForJson reads sn, nick and enable from the object,
 * falls back to sn for a blank nick and to 0 for a missing enable, and takes bid and username from
 * its arguments. The static constants hold key names for these fields.
 */
package com.brivaro.icvss.core.module.settings;

import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class AlarmDeviceFor433 {
	
	public static final String ID = "_id";
	public static final String NID = "nid";
	public static final String SN = "sn";
	public static final String NICKNAME = "nickname";
	public static final String ENABLEMD = "enablemd";
	public static final String BID = "bid";
	public static final String USERNAME = "username";
	
	public int _id;
	public String sn;
	public String nickName;
	public String bid;
	public String username;
	public int enablemd;
	
	
	public AlarmDeviceFor433(){
	}
	
	public AlarmDeviceFor433(int nid, String sn, String nickName, int enablemd, String reserved, String bid, String username) {
		super();
		// The nid argument is stored as _id.
		this._id = nid;
		this.sn = sn;
		this.nickName = nickName;
		this.enablemd = enablemd;
		this.bid = bid;
		this.username = username;
	}

	/**
	 * This constructor leaves _id at 0, the int default.
	 */
	public AlarmDeviceFor433(String sn,String nickName, int enablemd,String reserved,String bid, String username) {
		super();
		this.nickName = nickName;
		this.enablemd = enablemd;
		this.sn = sn;
		this.bid = bid;
		this.username = username;
	}
	
	/**
	 * Ignores the receiver's own fields and returns a fresh bean, leaving the receiver unchanged.
	 */
	public AlarmDeviceFor433 get433DeviceForJson(JSONObject o,String bid,String username){
		//sn,nick,enable
		String sn = o.optString("sn");
		// optInt returns -1 here when enable is missing or not numeric, which marks it as absent.
		int enable = o.optInt("enable", -1);
		String nick = o.optString("nick");
		AlarmDeviceFor433 bean = new AlarmDeviceFor433();
		// optString yields an empty string for a missing key, so {"sn":"A1"} gets nickName A1, and
		// whitespace-only nicks fall back the same way.
		if(StringUtils.isBlank(nick)){
			nick = sn;
		}
		bean.setBid(bid);
		bean.setSn(sn);
		bean.setNickName(nick);
		bean.setUsername(username);
		// An explicit -1 in the JSON is treated like a missing value, stored as 0 and logged.
		if(enable == -1){
			enable = 0;
			ELog.e("", " get433DeviceForJson enable == -1 !! ");
		}
		bean.setEnablemd(enable);
		return bean;
		
	}
	
	public String getBid() {
		return bid;
	}
	public int getEnablemd() {
		return enablemd;
	}
	public String getNickName() {
		return nickName;
	}
	public String getSn() {
		return sn;
	}
	public String getUsername() {
		return username;
	}
	
	public int get_id() {
		return _id;
	}
	public void setBid(String bid) {
		this.bid = bid;
	}
	public void setEnablemd(int enablemd) {
		this.enablemd = enablemd;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setSn(String sn) {
		this.sn = sn;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void set_id(int _id) {
		this._id = _id;
	}

	@Override
	public String toString() {
		return "AlarmDeviceFor433 [_id=" + _id + ", sn=" + sn + ", nickName=" + nickName + ", enablemd=" + enablemd
				+ ", bid=" + bid + ", username=" + username + "]";
	}
	
	
	

}
