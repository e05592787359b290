/*
 * Configures and runs a native audio/video call session. Settings live in Java fields, filled from
 * a CallPolicy or from setters. They reach native code only when start() lazily creates the handle
 * and then sends the surface, channel, enable flags, default pauses and listener before preparing
 * and starting it. Pause, resume, surface swap and capture act on the live handle and do nothing
 * while it is zero. close() stops, destroys and zeroes the handle.
 */
package com.brivaro.icvss.jni;

import com.brivaro.icvss.core.module.call.CallPolicy;
import com.brivaro.icvss.utils.ELog;

public class VideoCall {
	
	public final static String TAG = "VideoCall";
	
	/**
	 * Native call handle; 0 means not created or already closed, and the pause, resume, surface
	 * and capture methods skip their native call while it is 0.
	 */
	public long nativePtr;
	public boolean enableVideoRecord = false;
	public boolean enableVideoPlay = false;
	public boolean enableAudioRecord = false;
	public boolean enableAudioPlay = false;
	public boolean enableDoubleTalk = false;
	
	public boolean enableDeviceM1 = false;
	
	public boolean enableDeviceT1 = false;
	/**
	 * Sent only by start(), and only when enableDeviceT1 is true and the value is above 0. The
	 * default 15 is sent, while 0 makes no native call.
	 */
	public int t1Framerate = 15; // 15 fps

	/**
	 * start() never sends this field to native code; setSoundChange() sends its own argument
	 * instead.
	 */
	public int soundType = 0;
	public boolean defaultPauseAudioPlay = false;
	public boolean defaultPauseAudioRecord = false;

	public boolean useVoiceCall = false;
	public long channel;
	/**
	 * start() attaches this surface only if it is non-null.
	 */
	public Object bigSurface;
	public String inputName;
	public String outputName;

	public NativeVideoCallListener nativeVideoCallListener;
	
	public VideoCall() {
	}

	/**
	 * Each flag comes from the policy field of matching name, except that video record comes from
	 * hasVideoRecordPolicy and soundType from fallbackMode.
	 */
	public VideoCall(CallPolicy callPolicy) {
		enableAudioPlay = callPolicy.hasAudioPlay;
		enableAudioRecord = callPolicy.hasAudioRecord;
		enableDoubleTalk = callPolicy.hasDoubleTalk;

		enableDeviceM1 = callPolicy.hasDeviceM1;

		enableDeviceT1 = callPolicy.hasDeviceT1;
		t1Framerate = callPolicy.t1Framerate;

		soundType = callPolicy.fallbackMode;

		enableVideoPlay = callPolicy.hasVideoPlay;
		enableVideoRecord = callPolicy.hasVideoRecordPolicy;

		defaultPauseAudioPlay = callPolicy.defaultPauseAudioPlay;
		defaultPauseAudioRecord = callPolicy.defaultPauseAudioRecord;

		useVoiceCall = callPolicy.useVoiceCall;
	}

	public static native byte[] testSurface();

	/**
	 * Swaps the surface on a live call; unlike setSurface(), this does not update bigSurface.
	 */
	public void changeSurface(Object surface) {
		ELog.i(TAG, "changeSurface-->start... ");
		ELog.i(TAG, "changeSurface-->nativePtr: ", nativePtr);
		if (nativePtr != 0) {
			ELog.i(TAG, "changeSurface-->nativeExchangeSurface start... ");
			nativeExchangeSurface(nativePtr, surface);
			ELog.i(TAG, "changeSurface-->nativeExchangeSurface end... ");
		}
	}

	/**
	 * The native capture method is static, so the instance handle is passed as its last argument;
	 * nothing happens while no handle exists.
	 */
	public void capture(String filePath, int checkDevice, int videoType){
		if(nativePtr != 0){
			nativeCapture(filePath, checkDevice, videoType, nativePtr);
		}
	}

	/**
	 * Stops before destroying, and returns early when no handle exists, so repeated close() calls
	 * make no native call.
	 */
	public void close() {
		if (nativePtr == 0) {
			return;
		}
		nativeStop(nativePtr);
		nativeDestroy(nativePtr);
		nativePtr = 0;
	}

	public void pauseAudioPlay(){
		if(nativePtr != 0){
			nativePauseAudioPlay(nativePtr);
		}
	}

	public void pauseAudioRecord(){
		if(nativePtr != 0){
			nativePauseAudioRecord(nativePtr);
		}
	}

	public void resumeAudioPlay(){
		if(nativePtr != 0){
			nativeResumeAudioPlay(nativePtr);
		}
	}

	public void resumeAudioRecord(){
		if(nativePtr != 0){
			nativeResumeAudioRecord(nativePtr);
		}
	}

	/**
	 * Only records the value in the field; setSoundChange() is the method that reaches native
	 * code.
	 */
	public void setChangeSound(int soundType){
		this.soundType = soundType;
	}

	public void setChannel(long channel) {
		this.channel = channel;
	}

	public void setEnableAudioPlay(boolean enableAudioPlay) {
		this.enableAudioPlay = enableAudioPlay;
	}

	public void setEnableAudioRecord(boolean enableAudioRecord) {
		this.enableAudioRecord = enableAudioRecord;
	}

	public void setEnableDoubleTalk(boolean enableDoubleTalk) {
		this.enableDoubleTalk = enableDoubleTalk;
	}

	public void setEnableDeviceM1(boolean enableDeviceM1) {
		this.enableDeviceM1 = enableDeviceM1;
	}

	public void setEnableDeviceT1(boolean enableDeviceT1) {
		this.enableDeviceT1 = enableDeviceT1;
	}

	public void setEnableVideoPlay(boolean enableVideoPlay) {
		this.enableVideoPlay = enableVideoPlay;
	}

	public void setEnableVideoRecord(boolean enableVideoRecord) {
		this.enableVideoRecord = enableVideoRecord;

	}

	public void setFramerateT1(int t1Framerate) {
		this.t1Framerate = t1Framerate;
	}

	public void setNativeVideoCallListener(
			NativeVideoCallListener nativeVideoCallListener) {
		this.nativeVideoCallListener = nativeVideoCallListener;
	}

	public void setSoundChange(int soundType){
		ELog.i(TAG, " setetSoundChange() nativePtr: " ,nativePtr,
				" soundType: " ,soundType);
		// Unlike the other runtime controls, this creates the native handle if it is missing, so a
		// sound type can be applied before start(), which then reuses that handle.
		if(nativePtr == 0){
			ELog.i(TAG, " setetSoundChange() nativePtr == 0 nativeCreate() ");
			nativePtr = nativeCreate();
		}
		ELog.i(TAG, " setetSoundChange() nativePtr: " ,nativePtr);
		nativeSetSoundChange(nativePtr,soundType);
	}


	public void setSurface(Object Surface) {
		this.bigSurface = Surface;
	}

	public void setUseVoiceCall(boolean useVoiceCall) {
		this.useVoiceCall = useVoiceCall;
	}
	
	public boolean start() {
		// Reuses a handle made earlier by setSoundChange(); otherwise it creates one and returns
		// false if that yields 0.
		if (nativePtr == 0) {
			nativePtr = nativeCreate();
		}
		ELog.i(TAG, "changeSurface-->start, nativePtr: " , nativePtr);
		if (nativePtr == 0) {
			return false;
		}
		
		if (bigSurface == null) {
			ELog.i(TAG, "bigSurface is null");
		} else {
			ELog.i(TAG, "bigSurface is not null");
			nativeSetSurface(nativePtr, bigSurface);
		}

		ELog.i(TAG,"enableVideoRecord: ", enableVideoRecord,
				"\t enableVideoPlay: ", enableVideoPlay,
				"\t enableAudioRecord: ", enableAudioRecord,
				"\t enableAudioPlay", enableAudioPlay,
				"\t enableDoubleTalk", enableDoubleTalk,
				"\t enableDeviceM1", enableDeviceM1,
				"\t enableDeviceT1", enableDeviceT1);
		
		// All settings below are sent before nativePrepare and nativeStart, so fields changed
		// after start() returns do not reach this session.
		nativeSetChannel(nativePtr, channel);

		nativeEnableVideoRecord(nativePtr, enableVideoRecord);
		
		nativeEnableVideoPlay(nativePtr, enableVideoPlay);
		
		nativeEnableAudioRecord(nativePtr, enableAudioRecord);
		
		nativeEnableAudioPlay(nativePtr, enableAudioPlay);
		
		// Double talk and M1 are sent only when true, so a false value makes no native call at
		// all.
		if (enableDoubleTalk == true) {
			ELog.i(TAG, " Open enableDoubleTalk invoking the jni interface ");
			nativeEnableDoubleTalk(nativePtr, enableDoubleTalk);
		}
		
		if (enableDeviceM1 == true) {
			ELog.i(TAG, " Open enableDeviceM1 invoking the jni interface ");
			nativeEnableDeviceM1(nativePtr, enableDeviceM1);
		}
		
		if (enableDeviceT1 == true) {
			ELog.i(TAG, " Open enableDeviceT1 invoking the jni interface-->enableDeviceT1: ",
					enableDeviceT1,
					" t1Framerate: " ,t1Framerate);
			if (t1Framerate > 0) {
				nativeSetDecodeVideoFramerate(nativePtr, t1Framerate);
			}
		}
		
		nativeUseVoiceCall(nativePtr, useVoiceCall);
		// The default pauses are sent before the session is prepared and started.
		if(defaultPauseAudioPlay){
			nativePauseAudioPlay(nativePtr);
		}
		if(defaultPauseAudioRecord){
			nativePauseAudioRecord(nativePtr);
		}
		
		nativePrepare(nativePtr, nativeVideoCallListener);
		nativeStart(nativePtr);
		// Returns true once a handle exists; the results of nativePrepare and nativeStart are not
		// checked.
		return true;
	}
	public void stop() {
		nativeStop(nativePtr);
	}

	private native long nativeCreate();

	private native void nativePauseAudioPlay(long nativePtr);
	private native void nativePauseAudioRecord(long nativePtr);
	private native void nativeResumeAudioPlay(long nativePtr);
	private native void nativeResumeAudioRecord(long nativePtr);
	private native void nativeSetSoundChange(long nativePtr, int soundType);
	private native void nativeDestroy(long nativePtr);
	private native void nativeEnableVideoRecord(long nativePtr,
			boolean rEnableVideoRecord);

	private native void nativeEnableVideoPlay(long nativePtr,
			boolean rEnableVideoPlay);
	private native void nativeEnableAudioRecord(long nativePtr,
			boolean mEnableAudioRecord);
	private native void nativeEnableAudioPlay(long nativePtr,
			boolean mEnableAudioPlay);
	private native void nativeEnableDoubleTalk(long nativePtr,
			boolean rEnableDoubleTalk);
	private native void nativeEnableDeviceM1(long nativePtr,
			boolean rEnableDeviceM1);
	private native void nativeEnableDeviceM1(long nativePtr);
	
	private native void nativeEnableDoubleTalk(long nativePtr);
	private native long nativePrepare(long nativePtr,
			NativeVideoCallListener nativeVideoCallListener);
	private native void nativeSetChannel(long nativePtr, long channel);
	
	private native void nativeSetDecodeVideoFramerate(long nativePtr, int framerate);
	
	private native void nativeExchangeSurface(long rVideoCall, Object Surface);
	
	private native void nativeSetSurface(long nativePtr, Object Surface);
	private native int nativeStart(long nativePtr);
	private native void nativeStop(long nativePtr);
	private native void nativeUseVoiceCall(long nativePtr, boolean useVoiceCall);

	public native static void nativeCapture(String inputName, int checkDevice, int videoType, long nativePtr);
}
