// Stand-in for mediastreamer2's org.linphone.mediastream.Log: each call joins its arguments into
// one logcat line; a Throwable argument adds its stack trace.
package org.linphone.mediastream;

public final class Log {
	public static final String TAG = "Linphone";

	public static String text(Object... objects) {
		StringBuilder sb = new StringBuilder();
		for (Object o : objects) {
			if (o instanceof Throwable) {
				sb.append(android.util.Log.getStackTraceString((Throwable) o)).append(' ');
			} else {
				sb.append(o);
			}
		}
		return sb.toString();
	}

	public static void d(Object... objects) {
		android.util.Log.d(TAG, text(objects));
	}

	public static void i(Object... objects) {
		android.util.Log.i(TAG, text(objects));
	}

	public static void w(Object... objects) {
		android.util.Log.w(TAG, text(objects));
	}

	public static void e(Object... objects) {
		android.util.Log.e(TAG, text(objects));
	}
}
