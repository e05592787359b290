/*
 * Wraps a native relay peer handle built from the relay address, the session id and the caller's
 * listener, which goes straight to native code. A zero handle makes the constructor throw
 * IOException. close() destroys the handle once and zeroes it, and getChannel() exposes it.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

public class TransportRelayPeer {

	public final static String TAG = "TransportTurnPeer";
	public long relay;
	public String channelID = null;
	
	public TransportRelayPeer(String relayIP, int relayPort, String sid,
			NativeRelayPeerListener listener) throws IOException {
		
		ELog.v(TAG, "TransportRelayPeer relayIP: ", relayIP);
		ELog.v(TAG, "TransportRelayPeer relayPort: ", relayPort);
		relay = nativeCreate(relayIP, relayPort, sid, listener);
		ELog.v(TAG, "TransportRelayPeer relay: ", relay);
		if (relay == 0) {
			throw new IOException();
		}
	}
	
	public void close() {
		if (relay != 0) {
			nativeDestroy(relay);
			relay = 0;
		}
	}

	@SuppressWarnings({"unused", "unchecked"})
	public long getChannel() {
		return relay;
	}
	
	@SuppressWarnings("unused")
	private native long nativeCreate(String relayIP, int relayPort, String sid,
			NativeRelayPeerListener listener);
	
	@SuppressWarnings({"unused", "unchecked"})
	private native void nativeDestroy(long relay);

}
