/*
 * Holds static recording settings and a listener that an external audio source uses to feed
 * samples into Linphone through putStream. startRecording and stopRecording notify the listener
 * and toggle the shared recording flag, which isRecording reports; the instance methods change
 * static state shared by all instances.
 */
package com.cynonex.voip.mediastream.audio;

public class CynonexVoipRecorder {
	public static final String TAG = "CynonexVoipRecorder";
	
	public static boolean recording = false;
	public static int recordingRate = 8000;
	/**
	 * The default 480 frames at the default 8000 Hz rate is 480 / 8000 = 0.06 s, or 60 ms of audio
	 * per block.
	 */
	public static int recordingFrames = 480;
	public static RecorderListener listener = null;

	public static void setCynonexVoipRecorderListener(int rate, int samples, RecorderListener listener) {
		CynonexVoipRecorder.recordingRate = rate;
		CynonexVoipRecorder.recordingFrames = samples;
		CynonexVoipRecorder.listener = listener;
	}

	/**
	 * 传入码流 供Linphone使用
	 */
	public static native void  putStream(byte[] buffer, int length, int offset);
	
	public static int getRecordingFrames() {
		return CynonexVoipRecorder.recordingFrames;
	}

	public static int getRecordingRate() {
		return CynonexVoipRecorder.recordingRate;
	}

	public void startRecording() {
		if (listener != null) {
			listener.startRecording();
		}
		recording = true;
	}

	public void stopRecording() {
		recording = false;
		if (listener != null) {
			listener.stopRecording();
		}
	}

	public static boolean isCynonexVoipRecorderEnabled() {
		return listener != null;
	}
	
	public static boolean isRecording() {
		return recording;
	}

	
	public interface RecorderListener {
		public void startRecording();
		public void stopRecording();
	}
	
}
