/*
 * Shared key-to-object store that holds values through weak references, so stored objects can be
 * garbage-collected. get returns null both for an unknown key and for a collected value.
 */
package com.it2.solmeno.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder {

	public Map<String, WeakReference<Object>> cache;

	public static final DataHolder instance = new DataHolder();
	public DataHolder() {
		cache = new HashMap<String, WeakReference<Object>>();
	}
	
	public static DataHolder getInstance() {
		return instance;
	}

	public void clear() {
		if (null != cache) {
			cache.clear();
		}
	}

	public Object get(String key) {
		WeakReference<Object> weakReference = cache.get(key);
		if (null == weakReference) {
			return null;
		} else {
			return weakReference.get();
		}
	}

	public void save(String key, Object object) {
		// Saving under an existing key replaces the earlier reference.
		cache.put(key, new WeakReference<Object>(object));
	}
}
