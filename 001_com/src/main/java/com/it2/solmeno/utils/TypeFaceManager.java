package com.it2.solmeno.utils;

import android.content.Context;

/**
 * App-wide holder that is made when the app starts its SDKs and dropped when it tears them down.
 * The app loads no typeface of its own through it, so release has only the holder to drop.
 */
public class TypeFaceManager {
	private static TypeFaceManager sharedInstance;
	private final Context context;

	private TypeFaceManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized TypeFaceManager getSharedInstance(Context context) {
		if (sharedInstance == null) {
			sharedInstance = new TypeFaceManager(context);
		}
		return sharedInstance;
	}

	public synchronized void release() {
		sharedInstance = null;
	}
}
