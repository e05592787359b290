package com.brivaro.icvss.jni;

/**
 * Called from the native library when a call's video starts playing.
 */
public interface NativeVideoCallListener {
	void onVideoDataPlaying();
}
