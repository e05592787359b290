/*
 * Carries one unlock password entry as public fields with getters and setters: times, use counts,
 * a remark, the password string and an id. It extends Info and is Serializable. count and
 * rest_count are Integer objects, so they can be null, while the accessors for count take and
 * return int.
 */
package com.cynonex.weiju.info.passwords;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public final class UnlockPasswordInfo extends Info implements Serializable  {

	public static final long serialVersionUID = 1L;

	public long create_time;
	
	public long effect_time;
	
	public long expired_time;
	
	public Integer count;
	
	public Integer rest_count;
	
	public String remark;
	
	public String password;
	
	public int id;

	/**
	 * Unboxes count, so it throws NullPointerException while count is still null.
	 */
	public int getCount() {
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

	public String getPassword() {
		return password;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Returns the boxed value as it is. Unlike getCount, a caller gets null when rest_count was
	 * never set.
	 */
	public Integer getRest_count() {
		return rest_count;
	}

	public void setCount(int count) {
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

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRest_count(int rest_count) {
		this.rest_count = rest_count;
	}

}
