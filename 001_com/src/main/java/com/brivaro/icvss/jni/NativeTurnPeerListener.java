package com.brivaro.icvss.jni;

/**
 * Called from the native library when a TURN peer is up or has failed with a code.
 */
public interface NativeTurnPeerListener {
	void onSuccess();

	void onError(int code);
}
