/*
 * Wraps the app's private SharedPreferences file "brivaro_prefs" with typed getters and setters.
 * Each setter and remove opens a new Editor and calls commit, which writes to storage
 * synchronously on the calling thread, so each call saves one value. Getters without a default
 * return 0, null or false for missing keys.
 */
package com.brivaro.icvss.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
	public static final String PREFS_NAME = "brivaro_prefs";
	public SharedPreferences preferences;

	public PreferencesHelper(Context cxt) {
		this.preferences = cxt.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public SharedPreferences getPreferences() {
		return this.preferences;
	}
	
	public void setFloat(String key, float value) {
		getEditor().putFloat(key, value).commit();
	}

	public void setInt(String key, int value) {
		getEditor().putInt(key, value).commit();
	}

	public void setString(String key, String value) {
		getEditor().putString(key, value).commit();
	}

	public void setBoolean(String key, boolean value) {
		getEditor().putBoolean(key, value).commit();
	}

	public SharedPreferences.Editor getEditor() {
		return this.preferences.edit();
	}

	public int getInt(String key, int defValue) {
		return this.preferences.getInt(key, defValue);
	}

	public int getInt(String key) {
		return this.preferences.getInt(key, 0);
	}

	/**
	 * Always returns a boxed value, 0 when the key is missing.
	 */
	public Float getFloat(String key){
		return Float.valueOf(this.preferences.getFloat(key,0));
	}

	public String getString(String key, String defValue) {
		return this.preferences.getString(key, defValue);
	}

	public String getString(String key) {
		return this.preferences.getString(key, null);
	}

	public boolean getBoolean(String key) {
		return this.preferences.getBoolean(key, false);
	}
	
	public void remove(String key) {
		getEditor().remove(key).commit();
	}
}
