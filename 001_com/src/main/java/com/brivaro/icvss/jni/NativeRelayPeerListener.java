package com.brivaro.icvss.jni;

/**
 * Called from the native library when a relay peer is up or has failed with a code.
 */
public interface NativeRelayPeerListener {
	void onSuccess();

	void onError(int code);
}
