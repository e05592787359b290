package com.brivaro.icvss.jni;

/**
 * Called from the native library when the TURN server granted the permission (with the address
 * it relays from) or the client failed with a code.
 */
public interface NativeTurnClientListener {
	void onPermitSuccess(String host, int port);

	void onError(int code);
}
