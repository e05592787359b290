/*
 * Named map of ListInfoItem entries keyed by string, kept in a LinkedHashMap so iteration follows
 * insertion order.
 */
package org.teleal.cling.support.playqueue.callback.model;

import android.util.Log;

import java.util.LinkedHashMap;

public final class ListInfoMap {
	public String mapName; 
	public int count = 0;
	public LinkedHashMap<String, ListInfoItem> items = new LinkedHashMap<String, ListInfoItem>();
	
	private String getMapName() {
		return mapName;
	}
	private ListInfoItem getItem(String key) {
		return items.get(key);
	}
	
	@SuppressWarnings("unused")
	private void logItems() {
		// Logs each entry's toString at verbose level, in insertion order.
		for (String key : items.keySet()) {
			Log.v("InfoMap", items.get(key).toString());
		}
	}

}
