package com.brivaro.icvss.jni;

/**
 * Called from the native library when the relay server granted the permission (with the address
 * it relays from) or the client failed with a code.
 */
public interface NativeRelayClientListener {
	void onPermitSuccess(String host, int port);

	void onError(int code);
}
