/*
 * Wraps one named Android SharedPreferences file and its editor, both created once in the
 * constructor. Writes and reads dispatch on the runtime type of the value or default. If the
 * constructor got a null context, both fields stay null: writes do nothing, reads return the
 * default, false or null.
 */
package com.solmeno.shcp.libs.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesHelper {

	public SharedPreferences sharedPreferences;
	public SharedPreferences.Editor editor;

	public SharedPreferencesHelper(Context context, String sharedPreferencesName) {
		if (context != null) {
			// Mode 0 is MODE_PRIVATE. A single editor is kept and reused by every write method.
			sharedPreferences = context.getSharedPreferences(sharedPreferencesName, 0);
			editor = sharedPreferences.edit();
		}

	}

	public void put(String key, Object obj) {
		if (editor != null) {
			// The value's runtime type picks the typed setter. Any other type is stored as its
			// toString() text.
			if (obj instanceof String) {
				editor.putString(key, (String) obj);
			} else if (obj instanceof Integer) {
				editor.putInt(key, (Integer) obj);
			} else if (obj instanceof Boolean) {
				editor.putBoolean(key, (Boolean) obj);
			} else if (obj instanceof Float) {
				editor.putFloat(key, (Float) obj);
			} else if (obj instanceof Long) {
				editor.putLong(key, (Long) obj);
			} else {
				editor.putString(key, obj.toString());
			}
			// 调用apply()方法来提交更改。
			editor.apply();
		}
	}

	/**
	 * The type of defaultObj picks the typed getter, so it must match the type the key was stored
	 * with. With a default of another type, such as null, the stored string or null is returned
	 * and the default is ignored.
	 */
	public Object getSharedPreference(String key, Object defaultObj) {
		if (sharedPreferences != null) {
			if (defaultObj instanceof String) {
				return sharedPreferences.getString(key, (String) defaultObj);
			} else if (defaultObj instanceof Integer) {
				return sharedPreferences.getInt(key, (Integer) defaultObj);
			} else if (defaultObj instanceof Boolean) {
				return sharedPreferences.getBoolean(key, (Boolean) defaultObj);
			} else if (defaultObj instanceof Float) {
				return sharedPreferences.getFloat(key, (Float) defaultObj);
			} else if (defaultObj instanceof Long) {
				return sharedPreferences.getLong(key, (Long) defaultObj);
			} else {
				return sharedPreferences.getString(key, null);
			}
		} else {
			return defaultObj;
		}
	}

	public void remove(String key) {
		if (editor != null) {
			editor.remove(key);
			editor.commit();
		}
	}

	public void clear() {
		if (editor != null) {
			editor.clear();
			editor.commit();
		}
	}

	public Boolean contain(String key) {
		if (sharedPreferences != null) {
			return sharedPreferences.contains(key);
		}
		return false;
	}

	public Map<String, ?> getAll() {
		if (sharedPreferences != null) {
			return sharedPreferences.getAll();
		}
		return null;
	}
}
