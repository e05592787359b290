/*
 * Carries one unlock QR code entry: creation, effect and expiry times, an id, a remark, a content
 * string, and three Integer values for rest count, type and count. Fields are public with plain
 * getters and setters, and the class extends Info and is Serializable.
 */
package com.cynonex.weiju.info.qrcode;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class UnlockQrcodeInfo extends Info implements Serializable {
	
	public static final long serialVersionUID = 1L;
	public long create_time;
	public long effect_time;
	public long expired_time;
	public int id;
	public String remark;
	public String content;
	/**
	 * These three Integer fields default to null, not 0. Their getters and setters pass null
	 * through, so callers must check before unboxing.
	 */
	public Integer rest_count;
	public Integer type;
	public Integer count;
	
	public String getContent() {
		return content;
	}
	public Integer getCount() {
		return count;
	}
	public long getCreate_time() {
		return create_time;
	}
	public long getEffect_time() {
		return effect_time;
	}
	public long getExpired_time() {
		return expired_time;
	}
	public int getId() {
		return id;
	}
	public String getRemark() {
		return remark;
	}
	public Integer getRest_count() {
		return rest_count;
	}
	public Integer getType() {
		return type;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}
	public void setEffect_time(long effect_time) {
		this.effect_time = effect_time;
	}
	public void setExpired_time(long expired_time) {
		this.expired_time = expired_time;
	}
	public void setId(int id) {
		this.id = id;
	}	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRest_count(Integer rest_count) {
		this.rest_count = rest_count;
	}
	public void setType(Integer type) {
		this.type = type;
	}

	
}
