/*
 * Holds one wave unlock entry's times, type, audio URL, content, count, id and remark as public
 * fields with plain accessors, and extends Info as a Serializable type. The class is not final and
 * UnlockWaveInfo extends it, so changes to its fields or accessors reach that subclass too.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class CreateUnlockWaveInfo extends Info implements Serializable {

	public static final long serialVersionUID = 1L;
	public long create_time;
	public long effect_time;
	public long expired_time;
	public int type;
	/**
	 * 音频文件地址
	 */
	public String audio_url;
	public String content;
	/**
	 * count and id are primitive ints. Unlike the Integer counts in the QR code and password
	 * classes, they cannot be null and default to 0.
	 */
	public int count;
	public int id;
	/**
	 * 备注
	 */
	public String remark;
	
	public String getAudio_url() {
		return audio_url;
	}
	public String getContent() {
		return content;
	}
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
	public String getRemark() {
		return remark;
	}
	public int getType() {
		return type;
	}
	public void setAudio_url(String audio_url) {
		this.audio_url = audio_url;
	}
	public void setContent(String content) {
		this.content = content;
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
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
}
