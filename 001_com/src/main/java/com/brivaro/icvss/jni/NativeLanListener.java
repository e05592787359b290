package com.brivaro.icvss.jni;

/**
 * Called from the native library when a LAN connection is up or has failed with a code.
 */
public interface NativeLanListener {
	void onSuccess();

	void onError(int code);
}
