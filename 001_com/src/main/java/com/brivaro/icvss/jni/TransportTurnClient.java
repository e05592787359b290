/*
 * Creates a native TURN client in the constructor and routes its callbacks through an inner
 * JNITurnListener. On a permit that listener stores the relay address in relayIP and relayPort,
 * and it forwards errors and permits to the caller's listener when one is set. Credentials may be
 * set on the live handle before start(). close() destroys the handle once but always marks the
 * client closed.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

public class TransportTurnClient {

	public final static String TAG = "TransportTurnClient";
	public long turn;
	public String relayIP = null;
	public int relayPort = 0;
	public NativeTurnClientListener listener = null;

	public String peerIP = null;
	public boolean isClosed;
	
	public TransportTurnClient(String relayIP, int relayPort, String peerIP,
			NativeTurnClientListener listener) throws IOException {
		
		this.listener = listener;
		
		// Because native code gets the inner listener, relayIP and relayPort are updated before
		// the caller hears of a permit.
		turn = nativeCreate(relayIP, relayPort, peerIP, new JNITurnListener());
		if (turn == 0) {
			throw new IOException();
		}
		this.peerIP = peerIP;
		this.isClosed = false;
	}
	
	@SuppressWarnings("unused")
	public void close() {
		if (turn != 0) {
			nativeDestroy(turn);
			turn = 0;
		}
		// Set even when the handle was already zero, so isClosed() is true after any close() call.
		isClosed = true;
	}

	@SuppressWarnings({"unused", "unchecked"})
	public long getChannel() {
		return turn;
	}

	@SuppressWarnings("unused")
	public String getRelayIP() {
		return relayIP;
	}
	
	@SuppressWarnings("unused")
	public int getRelayPort() {
		return relayPort;
	}

	@SuppressWarnings("unused")
	public String getPeerIP() {
		return peerIP;
	}
	
	@SuppressWarnings("unused")
	public boolean isClosed() {
		return isClosed;
	}
	
	@SuppressWarnings("unused")
	public void setCredential(String username, String password) {
		nativeSetCredential(turn, username, password);
	}
	
	@SuppressWarnings("unused")
	public boolean start() {
		// A native result of 0 means success.
		return nativeStart(turn) == 0;
	}
	
	@SuppressWarnings("unused")
	private native long nativeCreate(String relayIP, int relayPort, String peerIP,
			NativeTurnClientListener listener);
	
	@SuppressWarnings({"unused", "unchecked"})
	private native void nativeDestroy(long turn);
	
	@SuppressWarnings("unused")
	private native void nativeSetCredential(long turn, String username, String password);
	
	@SuppressWarnings("unused")
	private native int nativeStart(long turn);

	public class JNITurnListener implements NativeTurnClientListener {
		
		private JNITurnListener() {
			
		}
		
		@Override
		public void onError(int code) {
			ELog.e(TAG, "turn client error: ", code);
			if (listener != null) {
				listener.onError(code);
			}
		}
		
		@Override
		public void onPermitSuccess(String relayIP, int relayPort) {
			TransportTurnClient.this.relayIP = relayIP;
			TransportTurnClient.this.relayPort = relayPort;
			if (listener != null) {
				listener.onPermitSuccess(relayIP, relayPort);
			}
		}
	}
}
