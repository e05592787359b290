// Stand-in for mediastreamer2's Hacks: device quirks.
package org.linphone.mediastream.video.capture.hwconf;

import android.os.Build;

public final class Hacks {
	/**
	 * The first Galaxy S models need the audio mode reset after ringing.
	 */
	public static boolean needGalaxySAudioHack() {
		return Build.MODEL.startsWith("GT-I9000") || Build.MODEL.startsWith("SC-02B");
	}
}
