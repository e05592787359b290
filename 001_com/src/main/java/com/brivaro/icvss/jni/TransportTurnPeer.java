/*
 * Wraps a native TURN peer handle built from the relay address and the caller's listener, which
 * goes straight to native code. A zero handle makes the constructor throw IOException. close()
 * destroys and zeroes the handle once, and getChannel() returns it as the channel value.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

public class TransportTurnPeer {

	public final static String TAG = "TransportTurnPeer";
	public long turn;
	public String channelID = null;
	
	public TransportTurnPeer(String relayIP, int relayPort,
			NativeTurnPeerListener listener) throws IOException {
		
		ELog.v(TAG, "TransportTurnPeer relayIP: ", relayIP);
		ELog.v(TAG, "TransportTurnPeer relayPort: ", relayPort);
		turn = nativeCreate(relayIP, relayPort, listener);
		ELog.v(TAG, "TransportTurnPeer turn: ", turn);
		if (turn == 0) {
			throw new IOException();
		}
	}
	
	public void close() {
		if (turn != 0) {
			nativeDestroy(turn);
			turn = 0;
		}
	}

	@SuppressWarnings({"unused", "unchecked"})
	public long getChannel() {
		return turn;
	}
	
	@SuppressWarnings("unused")
	private native long nativeCreate(String relayIP, int relayPort,
			NativeTurnPeerListener listener);
	
	@SuppressWarnings({"unused", "unchecked"})
	private native void nativeDestroy(long turn);

}
