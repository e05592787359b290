/*
 * Reference-counts native library setup under one shared lock: the first initGlobal() runs init(),
 * and the finiGlobal() that brings the count back to zero runs fini().
 */
package com.brivaro.icvss.jni;

public class Global {
	
	// number of initGlobal() calls not yet matched by finiGlobal()
	public static int ref = 0;		
	
	public static final Object lock = new Object();
	
	static {	
		System.loadLibrary("icvss");
	}
	
	public static void initGlobal() {
		synchronized (lock) {
			if (ref == 0) {
				init();
			}
			ref ++;
		}
	}
	
	public static void finiGlobal() {
		synchronized (lock) {
			ref --;
			if (ref == 0) {
				fini();
			}
		}
	}
	
	public static native int init();
	public static native void fini();
}
