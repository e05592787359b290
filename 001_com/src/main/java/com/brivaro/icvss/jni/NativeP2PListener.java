package com.brivaro.icvss.jni;

/**
 * Called from the native library as a P2P transport gathers its local and server-reflexive
 * addresses, punches through to the peer, or fails with a code.
 */
public interface NativeP2PListener {
	void onGatherSuccess(String host, int port, String srvHost, int srvPort);

	void onPunchSuccess();

	void onError(int code);
}
