/*
 * Creates a native relay client in the constructor, handing native code an inner JNIRelayListener
 * rather than the caller's listener. That inner listener logs errors. On a permit success it
 * records the granted relay address in relayIP and relayPort, and for either event it then
 * forwards to the caller's listener if one is set. start() begins the native session, close()
 * destroys the handle once, and getChannel() exposes the handle.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

public class TransportRelayClient {

	public final static String TAG = "TransportTurnClient";
	public long relay;
	/**
	 * Stays null until onPermitSuccess stores the relay address reported by native code; the
	 * constructor's relayIP argument is not kept here.
	 */
	public String relayIP = null;
	public int relayPort = 0;
	public NativeRelayClientListener listener = null;

	public String peerIP = null;
	public boolean isClosed;
	
	public TransportRelayClient(String relayIP, int relayPort, String peerIP, String sid,
			NativeRelayClientListener listener) throws IOException {
		
		// Set before nativeCreate so the inner listener already has a target when native code
		// receives it.
		this.listener = listener;

		ELog.i(TAG, " RelaySession ----> TransportRelayClient start ");
		ELog.i(TAG, " RelaySession ----> RelayIP: ", relayIP);
		ELog.i(TAG, " RelaySession ----> RelayPort: ", relayPort);
		ELog.i(TAG, " RelaySession ----> peerIP: ", peerIP);
		ELog.i(TAG, " RelaySession ----> sid: ", sid);
		
		relay = nativeCreate(relayIP, relayPort, peerIP, sid, new JNIRelayListener());
		if (relay == 0) {
			ELog.i(TAG, " RelaySession ----> new IOException ");
			throw new IOException();
		}

		ELog.i(TAG, " RelaySession ----> relay: ", relay);
		this.peerIP = peerIP;
		this.isClosed = false;
	}
	
	@SuppressWarnings("unused")
	public void close() {
		if (relay != 0) {
			nativeDestroy(relay);
			relay = 0;
			// Only set when a live handle was destroyed; calling close() on an already zeroed
			// handle leaves isClosed as it was.
			isClosed = true;
		}
	}

	@SuppressWarnings({"unused", "unchecked"})
	public long getChannel() {
		return relay;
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
	
	public boolean start() {
		// A native result of 0 means success.
		return nativeStart(relay) == 0;
	}
	
	@SuppressWarnings("unused")
	private native long nativeCreate(String relayIP, int relayPort, String peerIP, String sid,
			NativeRelayClientListener listener);
	
	@SuppressWarnings({"unused", "unchecked"})
	private native void nativeDestroy(long relay);
	
	@SuppressWarnings("unused")
	private native int nativeStart(long relay);

	public class JNIRelayListener implements NativeRelayClientListener {
		
		private JNIRelayListener() {
			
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
			TransportRelayClient.this.relayIP = relayIP;
			TransportRelayClient.this.relayPort = relayPort;
			if (listener != null) {
				listener.onPermitSuccess(relayIP, relayPort);
			}
		}
	}
}
