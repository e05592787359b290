/*
 * Thin wrapper over one app-private SharedPreferences file named userinfo_prefs. Each setter opens
 * a new editor and commits at once, so every write is synchronous and its boolean result is
 * discarded. Getters return fixed defaults when a key is absent.
 */
package com.brivaro.icvss.module;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class UserInfoPrefs {
	public static final String prefsName = "userinfo_prefs";
	public SharedPreferences prefs;

	public UserInfoPrefs(Context c) {
		prefs = c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public SharedPreferences getPrefs() {
		return prefs;
	}

	/**
	 * Returns null when the key is missing, unlike getInt and getFloat.
	 */
	public Set<String> getStringSet(String key) {
		return prefs.getStringSet(key, null);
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

	public void setStringSet(String key, Set<String> values) {
		getEditor().putStringSet(key, values).commit();
	}

	public void setBoolean(String key, boolean value) {
		getEditor().putBoolean(key, value).commit();
	}

	public void remove2(String key) {
		getEditor().remove(key).commit();
	}

	public SharedPreferences.Editor getEditor() {
		return prefs.edit();
	}

	public String getString(String key) {
		return prefs.getString(key, null);
	}

	public String getStringOrDefault(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	/**
	 * Returns -1 when the key is missing, so a stored -1 cannot be told apart from an absent key.
	 */
	public int getInt(String key) {
		return prefs.getInt(key, -1);
	}

	/**
	 * The primitive is boxed, and an absent key gives 0.0, never null.
	 */
	public Float getFloat(String key) {
		return prefs.getFloat(key, 0.0F);
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

}
