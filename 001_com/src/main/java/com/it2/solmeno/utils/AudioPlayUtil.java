/*
 * Plays the app's short sounds through a process-wide instance. Shutter and recording cues go to a
 * shared MediaActionSound. The calling sound creates a looping ringtone player that lasts until
 * stopAudioPlay. The static release frees both, and the next getInstance builds a new instance.
 */
package com.it2.solmeno.utils;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * The app's short sounds: the shutter click of a capture, the start of a recording and the
 * looping ring of an incoming peephole call (the phone's default ringtone).
 */
public class AudioPlayUtil {
	public static final int CAPTURE_SOUND = 0;
	public static final int RECORD_SOUND = 1;
	public static final int CALLING_SOUND = 2;

	private static AudioPlayUtil instance;
	private final Application application;
	private MediaActionSound actionSound = new MediaActionSound();
	private MediaPlayer ringPlayer;

	private AudioPlayUtil(Application application) {
		this.application = application;
	}

	/**
	 * Only the first call's Application is kept, and later arguments are ignored until release.
	 */
	public static synchronized AudioPlayUtil getInstance(Application application) {
		if (instance == null) {
			instance = new AudioPlayUtil(application);
		}
		return instance;
	}

	public void playAudioFile(int sound) {
		// A sound code other than the three constants does nothing.
		switch (sound) {
		case CAPTURE_SOUND:
			actionSound.play(MediaActionSound.SHUTTER_CLICK);
			break;
		case RECORD_SOUND:
			actionSound.play(MediaActionSound.START_VIDEO_RECORDING);
			break;
		case CALLING_SOUND:
			// An earlier ring is stopped and released first, so there is never more than one
			// ringtone player.
			stopAudioPlay();
			Uri ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
			if (ring != null && application != null) {
				ringPlayer = MediaPlayer.create(application, ring);
				// MediaPlayer.create returns null when the ringtone cannot be opened, and then
				// nothing plays.
				if (ringPlayer != null) {
					ringPlayer.setAudioStreamType(AudioManager.STREAM_RING);
					ringPlayer.setLooping(true);
					ringPlayer.start();
				}
			}
			break;
		}
	}

	public void stopAudioPlay() {
		if (ringPlayer != null) {
			ringPlayer.stop();
			ringPlayer.release();
			ringPlayer = null;
		}
	}

	public static synchronized void release() {
		if (instance != null) {
			instance.stopAudioPlay();
			// After this the MediaActionSound cannot play again, which is why the instance is also
			// dropped.
			instance.actionSound.release();
			instance = null;
		}
	}
}
