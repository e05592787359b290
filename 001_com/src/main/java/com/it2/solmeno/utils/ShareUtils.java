/*
 * Thin wrappers that read, write and delete string, boolean and int values in a single private
 * SharedPreferences file named by NAME. Every write opens an editor, applies one change and
 * commits it synchronously, discarding commit's success flag. Reads return the given default when
 * the key is absent.
 */
package com.it2.solmeno.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {
	public static final String NAME = "config";

	public static void putString(Context context, String key, String value) {
		// MODE_PRIVATE is a static constant reached through the instance, so it is the same value
		// as Context.MODE_PRIVATE.
		context.getSharedPreferences(NAME, context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key, String defvalue) {
		SharedPreferences share = context.getSharedPreferences(NAME, context.MODE_PRIVATE);
		return share.getString(key, defvalue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		context.getSharedPreferences(NAME, context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key, boolean defvalue) {
		return context.getSharedPreferences(NAME, context.MODE_PRIVATE).getBoolean(key, defvalue);
	}

	public static void putInt(Context context, String key, int value) {
		context.getSharedPreferences(NAME, context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}

	public static int getInt(Context context, String key, int defvalue) {
		return context.getSharedPreferences(NAME, context.MODE_PRIVATE).getInt(key, defvalue);
	}

	public static void deleShare(Context context, String key) {
		// Removes only this key, so a later get returns the caller's default.
		context.getSharedPreferences(NAME, context.MODE_PRIVATE).edit().remove(key).commit();
	}

	public static void deleAll(Context context) {
		// Clears every key in the config file, not in the app's default preferences file, whatever
		// the variable name suggests.
		SharedPreferences defaultSharedPreferences = context.getSharedPreferences(NAME, context.MODE_PRIVATE);
		if (defaultSharedPreferences != null) {
			defaultSharedPreferences.edit().clear().commit();
		}
	}

}
