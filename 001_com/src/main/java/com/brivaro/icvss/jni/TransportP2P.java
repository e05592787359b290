/*
 * Drives a native P2P session. The caller sets type and listener, then gather() lazily creates the
 * native handle and starts gathering against the configured STUN address. punch() then passes the
 * remote host and server addresses to that same handle. The handle in p2p also serves as the
 * channel value, and close() destroys and zeroes it.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.utils.ELog;

public class TransportP2P {
	
	public final static String TAG = "TransportP2P";
	public long p2p = 0;
	public int type = 0;
	public String stunip = null;
	public int stunport = 0;
	public boolean beControlled = false;
	public NativeP2PListener listener = null;

	public TransportP2P(String stunip, int stunport, boolean beControlled) {	
		this.stunip = stunip;
		this.stunport = stunport;
		this.beControlled = beControlled;
	}

	@SuppressWarnings("unused")
	public void close() {
		ELog.i(TAG, "close");
		if (p2p != 0) {
			nativeDestroy(p2p);
			p2p = 0;
		}
	}

	@SuppressWarnings("unused")
	public long getChannel() {
		return p2p;
	}

	@SuppressWarnings("unused")
	public int getType() {
		return type;
	}
	
	public int gather() {
		// The handle is created only on a gather() made while a listener is set. beControlled is
		// sent as 1 or 0, and type is read only here, so a later setType() does not reach native
		// code.
		if(p2p == 0 && listener != null) {
			p2p = nativeCreate(beControlled?1:0, type, listener);
		}
		
		ELog.i(TAG, "[UDPP2P] gather");
		
		nativeGather(p2p, stunip, stunport);
		// Always returns 0; the result of nativeGather is not passed back.
		return 0;
	}
	
	@SuppressWarnings("unused")
	public void punch(String remoteHostIP, int remoteHostPort,
					  String remoteSrvIP, int remoteSrvPort) {
		
		ELog.i(TAG, "remote host ip: " + remoteHostIP);
		ELog.i(TAG, "remote host port: " + remoteHostPort);
		ELog.i(TAG, "remote srv ip: " + remoteSrvIP);
		ELog.i(TAG, "remote srv port: " + remoteSrvPort);
		nativePunch(p2p, remoteHostIP, remoteHostPort, remoteSrvIP, remoteSrvPort);
	}

	@SuppressWarnings("unused")
	public void setType(int type) {
		this.type = type;
	}
	
	public void setListener(NativeP2PListener listener) {
		this.listener = listener;
	}

	@SuppressWarnings({"unused", "unchecked"})
	private native long nativeCreate(int beControlled, int type, NativeP2PListener listener);

	@SuppressWarnings("unused")
	private native void nativeDestroy(long p2p);

	@SuppressWarnings("unused")
	private native int nativeGather(long p2p, String stunip, int stunport);
	
	@SuppressWarnings("unused")
	private native int nativePunch(long p2p, String remoteHostIP, int remoteHostPort,
			  String remoteSrvIP, int remoteSrvPort);
	
}
