/*
 * Holds a native LAN server created in the constructor plus a client handle acquired per
 * getChannel(id) call. close() releases the client before destroying the server and zeroes each,
 * so repeat calls do nothing.
 */
package com.brivaro.icvss.jni;

import java.io.IOException;

public class TransportLanServer implements Transport{

	public long lanServer;
	public long lanClient;

	public NativeLanListener listener;
	
	public TransportLanServer(NativeLanListener listener) throws IOException {
		
		lanServer = nativeCreateServer();
		if (lanServer == 0) {
			throw new IOException();
		}
		
		this.listener = listener;
	}
	
	@Override
	public void close() {
		if (lanClient != 0) {
			nativeRelease(lanClient);
			lanClient = 0;
		}
		
		if (lanServer != 0) {
			nativeDestroyServer(lanServer);
			lanServer = 0;
		}
	}

	public long getChannel(String id) {
		// The acquired handle is stored so close() can release it, and is also returned as the
		// channel value.
		lanClient = nativeAcquire(lanServer, id, listener);
		
		return lanClient;
	}

	private native long nativeCreateServer();
	private native void nativeDestroyServer(long server);
	
	private native long nativeAcquire(long server, String id, Object listener);
	private native void nativeRelease(long client);
}
