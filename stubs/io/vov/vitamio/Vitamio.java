// Stand-in for the Vitamio player library's set-up check. The stand-in MediaPlayer plays through
// Android's own android.media.MediaPlayer, which needs no native libraries to unpack.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        return true;
    }
}
