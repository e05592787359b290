// Stand-in for mediastreamer2's org.linphone.mediastream.Version.
package org.linphone.mediastream;

import android.os.Build;

public final class Version {
	/**
	 * Video needs Android 2.3 (API 9) or later.
	 */
	public static boolean isVideoCapable() {
		return Build.VERSION.SDK_INT >= 9;
	}
}
