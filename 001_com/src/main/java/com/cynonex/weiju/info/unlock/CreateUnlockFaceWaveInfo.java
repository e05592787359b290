/*
 * Holds creation, effect and expiry times, a type code, an audio URL and a content string for one
 * entry. Fields are public with plain getters and setters, and the class extends Info and is
 * Serializable.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class CreateUnlockFaceWaveInfo extends Info implements Serializable {

	public static final long serialVersionUID = 1L;
	
	public long create_time;
	
	public long effect_time;
	
	public long expired_time;
	
	/**
	 * type is a primitive int, so an unset value reads as 0 rather than null.
	 */
	public int type;
	
	public String audio_url;
	
	public String content;

	public String getAudio_url() {
		return audio_url;
	}

	public String getContent() {
		return content;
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

	public int getType() {
		return type;
	}

	public void setAudio_url(String audio_url) {
		this.audio_url = audio_url;
	}

	public void setContent(String content) {
		this.content = content;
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

	public void setType(int type) {
		this.type = type;
	}

	
}
