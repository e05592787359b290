package com.zxing.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

/**
 * Whether a scan beeps and buzzes: the "preferences_play_beep" and "preferences_vibrate" settings,
 * read again by updatePrefs; no beep while the phone is silent.
 */
public final class BeepManager {
    private final Activity activity;
    public boolean playBeep;
    public boolean vibrate;

    public BeepManager(Activity activity) {
        this.activity = activity;
        updatePrefs();
    }

    public void updatePrefs() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        AudioManager audio = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
        playBeep = prefs.getBoolean("preferences_play_beep", true)
                && (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL);
        vibrate = prefs.getBoolean("preferences_vibrate", false);
    }
}
