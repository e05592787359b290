/*
 * Carries one song's metadata with an id of caller-chosen type T, which hashCode and equals handle
 * as Integer or String. Equality rests on the id: both ids must be non-null and, for Integer or
 * String ids, equal. The songMid check then follows. getSongID fills a missing id with Integer 0
 * on first read.
 */
package com.obredex.data;

import android.text.TextUtils;

import java.io.Serializable;

public class SongInfo<T> implements Serializable {
	public static final long serialVersionUID = -6207711737901162111L;
	public String url;
	public T songID;
	public int albumID;
	public String albumName;
	public String songName;
	public String artist;
	public String songMid;
	public String albumMid;
	public int duration;
	public String mediaSource;
	public Object jsonObject;
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * Stores Integer 0 when songID is null, so later hashCode and equals calls see 0; the cast is
	 * unchecked, so the stored value is an Integer whatever T is.
	 */
	public T getSongID() {
		if (songID == null) {
			songID = (T) Integer.valueOf(0);
		}
		return songID;
	}
	public void setSongID(T id) {
		this.songID = id;
	}
	public int getAlbumID() {
		return albumID;
	}
	public void setAlbumID(int albumID) {
		this.albumID = albumID;
	}
	public String getAlbumName() {
		return albumName;
	}
	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}
	public String getSongName() {
		return songName;
	}
	public void setSongName(String name) {
		this.songName = name;
	}
	public String getArtist() {
		return artist;
	}
	public void setArtist(String singers) {
		this.artist = singers;
	}
	
	public String getSongMid() {
		return songMid;
	}
	public void setSongMid(String songMid) {
		this.songMid = songMid;
	}
	public String getAlbumMid() {
		return albumMid;
	}
	public void setAlbumMid(String albumMid) {
		this.albumMid = albumMid;
	}
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public String getMediaSource(){
		return mediaSource;
	}
	public void setMediaSource(String s){
		this.mediaSource = s;
	}
	public void setJsonObject(Object json){
		this.jsonObject = json;
	}
	public Object getJsonObject(){
		return jsonObject;
	}
	/**
	 * Uses only songID: an Integer id 5 gives 31*1+5 = 36, a String id adds its hash to 31, and a
	 * null or other-typed id leaves 1, which stays consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		if (songID instanceof Integer) {
			result = prime*result+ (Integer)songID;
		}else if (songID instanceof String) {
			result = prime*result+(songID==null?0:songID.hashCode());
		}
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so a subclass instance never equals a SongInfo.
		if (SongInfo.class != obj.getClass())
			return false;
		SongInfo<T> other = (SongInfo<T>) obj;
		// Reads the field directly rather than through getSongID, so a still-null id makes two
		// distinct objects unequal even when all other fields match.
		if (songID == null || other.songID == null) {
			return false;
		}
		if (songID instanceof Integer && !songID.equals(other.songID)) {
			return false;
		}
		if (songID instanceof String && !songID.equals(other.songID)) {
			return false;
		}

		// an empty mid on either side is treated as matching
		return TextUtils.isEmpty(songMid) || TextUtils.isEmpty(other.songMid) || songMid.equals(other.songMid);
	}
	@Override
	public String toString() {
		return "SongInfo [songID=" + songID + ", name=" + songName + ", album="
				+ albumName + ", singer=" + artist + "]";
	}
}
