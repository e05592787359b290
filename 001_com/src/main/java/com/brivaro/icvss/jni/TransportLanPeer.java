/*
 * Wraps a native LAN peer handle: connect() creates it using the listener set beforehand,
 * getChannel() exposes it, and close() destroys it once and zeroes it.
 */
package com.brivaro.icvss.jni;

import java.io.IOException;

public class TransportLanPeer implements Transport {

	public long peer;
	
	public NativeLanListener listener;
	
	@Override
	public void close() {
		if (peer != 0) {
			nativeDestroy(peer);
			peer = 0;
		}
	}

	public long getChannel() {
		return peer;
	}
	
	public void connect(String host, String id, int localPort) throws IOException {
		// The listener must be set before connect(), because it is passed to native code here; a
		// zero handle means creation failed.
		peer = nativeCreate(host, id, localPort, listener);
		if (peer == 0) {
			throw new IOException();
		}
	}
	
	public void setListener(NativeLanListener listener) {
		this.listener = listener;
	}
	
	private native long nativeCreate(String host, String id, int localPort, NativeLanListener listener);
	private native void nativeDestroy(long client);
}
