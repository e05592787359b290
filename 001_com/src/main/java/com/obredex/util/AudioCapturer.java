/*
 * Records audio through AudioRecord on a background thread and passes each frame of 320 shorts to
 * a registered listener. startCapture checks its parameters with getMinBufferSize, creates and
 * starts the recorder, then launches AudioCaptureRunnable; stopCapture sets the exit flag, waits
 * up to one second for the thread, then stops and releases the recorder and clears the listener.
 * mIsCaptureStarted blocks a second start and makes stop a no-op when idle; it is neither volatile
 * nor synchronised, so start and stop belong on one thread.
 */
package com.obredex.util;

import android.media.AudioRecord;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class AudioCapturer {
	public static Logger Log = LoggerManager.getLogger(AudioCapturer.class);

	public static final int DEFAULT_SOURCE      = 1;
	/**
	 * Sample rate in Hz, also substituted by startCapture(int) for a zero or negative rate.
	 */
	public static final int DEFAULT_SAMPLE_RATE = 44100;
	public static final int DEFAULT_CHANNEL_CONFIG = 1;
	public static final int DEFAULT_AUDIO_FORMAT = 2;

	public AudioRecord     mAudioRecord;
	public int             mMinBufferSize = 0;
	public Thread          mCaptureThread;
	public boolean         mIsCaptureStarted = false;
	/**
	 * Volatile so the capture thread sees the exit request written by stopCapture.
	 */
	public volatile boolean mIsLoopExit = false;
	public OnAudioFrameCapturedListener mAudioFrameCapturedListener;

	public interface OnAudioFrameCapturedListener {
		public void onAudioFrameCaptured(short[] audioData);
	}
	private short[] littleEndianShortBuffer(short[] shortArray){
		if(null!=shortArray) {
			ByteBuffer buffer = ByteBuffer.allocate(shortArray.length * 2).order(ByteOrder.LITTLE_ENDIAN);
			for (short s : shortArray) {
				buffer.putShort(s);
			}
			ShortBuffer shortBuffer = buffer.asShortBuffer();
			short[] xmitBuf = shortBuffer.array();
			return  xmitBuf;
		}
		return null;
	}
	public boolean isCaptureStarted() {
		return mIsCaptureStarted;
	}

	public void setOnAudioFrameCapturedListener(OnAudioFrameCapturedListener listener) {
		mAudioFrameCapturedListener = listener;
	}

	public boolean startCapture() {
		return startCapture(DEFAULT_SOURCE, DEFAULT_SAMPLE_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT);
	}

	public boolean startCapture(int sampleRateInHz) {
		// A rate of 0 or below falls back to the default, e.g. 0 becomes 44100.
		sampleRateInHz = sampleRateInHz <= 0 ? DEFAULT_SAMPLE_RATE :sampleRateInHz;
		return startCapture(DEFAULT_SOURCE, sampleRateInHz, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT);
	}

	public boolean startCapture(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat) {
		if (mIsCaptureStarted) {
			Log.e("Capture already started !");
			return false;
		}

		mMinBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
		if (mMinBufferSize == AudioRecord.ERROR_BAD_VALUE) {
			Log.e("Invalid parameter !");
			return false;
		}
		Log.d( "getMinBufferSize = " + mMinBufferSize +" bytes !");

		mAudioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, mMinBufferSize);
		// On failure the recorder is released and mIsCaptureStarted stays false, so a later
		// startCapture may try again.
		if (mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
			Log.e( "AudioRecord initialize fail !");
			mAudioRecord.release();
			return false;
		}

		mAudioRecord.startRecording();

		// Must be reset before the new thread starts; otherwise the true left by an earlier
		// stopCapture would end the new loop at once.
		mIsLoopExit = false;
		mCaptureThread = new Thread(new AudioCaptureRunnable());
		mCaptureThread.start();

		mIsCaptureStarted = true;

		Log.d("Start audio capture success !");

		return true;
	}

	public void stopCapture() {
		if (!mIsCaptureStarted) {
			return;
		}

		// The flag ends the loop after its current read; join waits at most 1000 ms before the
		// recorder is stopped and released.
		mIsLoopExit = true;
		try {
			mCaptureThread.interrupt();
			mCaptureThread.join(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
			mAudioRecord.stop();
		}
		mAudioRecord.release();

		mIsCaptureStarted = false;
		// The listener is cleared here, so it must be set again before each new capture.
		mAudioFrameCapturedListener = null;
		Log.d("Stop audio capture success !");
	}

	public class AudioCaptureRunnable implements Runnable {
		private AudioCaptureRunnable() {
		}

		@Override
		public void run() {
			while (!mIsLoopExit) {
				// A fresh array per read lets the listener keep the array it receives without a
				// later read overwriting it; 320 samples at 44100 per second span about 7.3 ms.
				short[] buffer = new short[320];	
				int ret = mAudioRecord.read(buffer, 0,320);
				if (ret == AudioRecord.ERROR_INVALID_OPERATION) {
					Log.e("Error ERROR_INVALID_OPERATION");
				}
				else if (ret == AudioRecord.ERROR_BAD_VALUE) {
					Log.e("Error ERROR_BAD_VALUE");
				}
				else {
					// ret counts shorts read, and the listener always gets the whole 320-element
					// array, so when fewer are read the trailing entries stay zero.
					if (null != mAudioFrameCapturedListener) {
						mAudioFrameCapturedListener.onAudioFrameCaptured(buffer);
					}
					Log.d( "OK, Captured " + ret + " bytes !" );
				}
				
			}
		}
	}
}
