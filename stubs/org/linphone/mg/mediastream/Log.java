// Stand-in for the log of the linphone fork org.linphone.mg (mediastreamer2's Log), handed on to
// the old API's stand-in.
package org.linphone.mg.mediastream;

public final class Log {
	public static void d(Object... objects) {
		org.linphone.mediastream.Log.d(objects);
	}

	public static void i(Object... objects) {
		org.linphone.mediastream.Log.i(objects);
	}

	public static void e(Object... objects) {
		org.linphone.mediastream.Log.e(objects);
	}
}
