/*
 * Records one unlock event: an id, an area, a time as a long, a numeric type with its type name,
 * the user's name and room, and two thumbnail URLs. It is final, extends Info and is Serializable,
 * and every accessor just reads or writes its field.
 */
package com.cynonex.weiju.info.unlock;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public final class UnlockInfo extends Info implements Serializable {

	public static final long serialVersionUID = 1L;
	public int id;
	public String area;
	public long time;
	public int type;
	/**
	 * type_name is stored apart from type, and nothing here derives one from the other. A caller
	 * that changes one leaves the other as it was.
	 */
	public String type_name;
	public String username;
	public String user_room;
	public String thumb_url;
	public String face_thumb_url;
	
	public String getArea() {
		return area;
	}
	public String getFace_thumb_url() {
		return face_thumb_url;
	}
	public int getId() {
		return id;
	}

	public String getThumb_url() {
		return thumb_url;
	}

	public long getTime() {
		return time;
	}

	public int getType() {
		return type;
	}
	
	public String getType_name() {
		return type_name;
	}
	
	public String getUser_room() {
		return user_room;
	}
	public String getUsername() {
		return username;
	}
	public void setArea(String area) {
		this.area = area;
	}

	public void setFace_thumb_url(String face_thumb_url) {
		this.face_thumb_url = face_thumb_url;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public void setThumb_url(String thumb_url) {
		this.thumb_url = thumb_url;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public void setUser_room(String user_room) {
		this.user_room = user_room;
	}
	public void setUsername(String username) {
		this.username = username;
	}

	
}
