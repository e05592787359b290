// Stand-in for the EZVIZ open SDK's (com.videogo) local settings: whether live sound is on, and
// the folder where recordings are saved.
package com.videogo.util;

import android.os.Environment;

public class LocalInfo {
    private static final LocalInfo instance = new LocalInfo();
    private boolean soundOpen = true;

    public static LocalInfo getInstance() {
        return instance;
    }

    public boolean isSoundOpen() {
        return soundOpen;
    }

    public void setSoundOpen(boolean soundOpen) {
        this.soundOpen = soundOpen;
    }

    public String getFilePath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
    }
}
