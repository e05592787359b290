package com.obredex.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An intercom group of a BoSheng host: its id, name, open state and member rooms.
 */
public class TalkGroup implements Serializable {
	public int id;
	public String name;
	public boolean open;
	public ArrayList<Room> roomIdList;

	public TalkGroup() {
	}

	public TalkGroup(int id, String name, boolean open) {
		this.id = id;
		this.name = name;
		this.open = open;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isOpen() {
		return open;
	}
	public void setOpen(boolean open) {
		this.open = open;
	}
	public ArrayList<Room> getRoomIdList() {
		return roomIdList;
	}
	/** Keeps the list given, so rooms added to it later belong to the group. */
	public void setRoomIdList(List<Room> roomIdList) {
		this.roomIdList = (ArrayList<Room>) roomIdList;
	}

	@Override
	public String toString() {
		return "TalkGroup{id=" + id + ", name=" + name + ", open=" + open + ", rooms=" + roomIdList + "}";
	}

	/** A member of the group: the room's device udn, its name and its intercom state. */
	public class Room implements Serializable {
		public String id;
		public String name;
		public boolean open;
		public int talkGroupId;

		public Room(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public boolean isOpen() {
			return open;
		}
		public void setOpen(boolean open) {
			this.open = open;
		}
		public int getTalkGroupId() {
			return talkGroupId;
		}
		public void setTalkGroupId(int talkGroupId) {
			this.talkGroupId = talkGroupId;
		}

		@Override
		public String toString() {
			return "Room{id=" + id + ", name=" + name + ", open=" + open + "}";
		}
	}
}
