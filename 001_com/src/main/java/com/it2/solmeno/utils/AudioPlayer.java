/*
 * Plays one URL at a time with a fresh MediaPlayer. playUrl releases any earlier player, prepares
 * asynchronously and starts when preparation is done. The end of playback or an error goes to the
 * PlayCallback. A failure while setting the source is sent through the same onError path straight
 * away.
 */
package com.it2.solmeno.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one audio URL (the intercom's unlock sound wave) and reports its end or failure to the
 * PlayCallback.
 */
public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
	private MediaPlayer mediaPlayer;
	private PlayCallback playCallback;

	public AudioPlayer(PlayCallback playCallback) {
		this.playCallback = playCallback;
	}

	public void setPlayCallback(PlayCallback playCallback) {
		this.playCallback = playCallback;
	}

	public void playUrl(String url) {
		// Only one player exists at a time. An earlier one is released before the new one is made.
		stop();
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		try {
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
		} catch (IOException | RuntimeException e) {
			// This runs synchronously inside playUrl, so the callback may see the error before
			// playUrl returns.
			onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	public void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (playCallback != null) {
			playCallback.onCompletion(mp);
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (playCallback != null) {
			playCallback.onError(mp, what, extra);
		}
		// Returning true marks the error handled, so MediaPlayer does not also call onCompletion
		// after it.
		return true;
	}
}
