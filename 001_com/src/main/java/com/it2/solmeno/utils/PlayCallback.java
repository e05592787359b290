/*
 * Callback pair for a MediaPlayer finishing playback or failing with error codes.
 */
package com.it2.solmeno.utils;

import android.media.MediaPlayer;

public interface PlayCallback {

	void onCompletion(MediaPlayer mediaPlayer);
	
	void onError(MediaPlayer mediaPlayer, int what, int extra);
}
