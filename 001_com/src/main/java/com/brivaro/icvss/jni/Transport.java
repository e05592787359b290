package com.brivaro.icvss.jni;

/**
 * A native LAN transport, closed when its session ends.
 */
public interface Transport {
	void close();
}
