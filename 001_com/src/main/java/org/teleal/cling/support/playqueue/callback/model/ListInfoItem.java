/*
 * Mutable record for one play list's details: name, source, search URL, quality, update time, last
 * play index, track count and group name, plus extra info and an index range. Its fields are
 * public and written directly, as the play-list parser does.
 */
package org.teleal.cling.support.playqueue.callback.model;

public final class ListInfoItem {
	public String name = "";
	public String source = "";
	public String searchUrl = "";
	public int quality=0;
	public long updateTime = 0;
	/**
	 * Starts at 1, unlike the other numeric fields, which start at 0.
	 */
	public int lastPlayIndex = 1;
	public int trackNumber = 0;
	public String groupName = "";
	
	public String extraInfo="";
	public int startIndex=0;
	public int endIndex=0;
	
	public ListInfoItem() {
		
	}
	
	public ListInfoItem(String n, String g) {
		name = n;
		source = g;
	}
	
	public ListInfoItem(String n, String g, String s) {
		name = n;
		source = g;
		searchUrl = s;
	}
	private String getExtraInfo() {
		return extraInfo;
	}
	
	private void setIndexRange(int start,int end){
		startIndex=start;
		endIndex=end;
	}
	
	private void setExtraInfo(String info) {
		this.extraInfo = info;
	}
	@SuppressWarnings("boxing")
	public String toString() {
		return String.format("ListInfoItem [Name=%s, Source=%s, SearchUrl=%s, Quality=%s, UpdateTime=%s, LastPlayIndex=%s, TrackNumber=%s, GroupName=%s]", 
				name, source, searchUrl,quality, updateTime, lastPlayIndex,trackNumber,groupName);
	}

}
