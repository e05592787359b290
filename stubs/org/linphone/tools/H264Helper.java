// Stand-in for linphone's H264Helper: chooses the H.264 implementation the core uses, kept in the
// core's settings.
package org.linphone.tools;

import org.linphone.core.LinphoneCore;

public final class H264Helper {
	public static final String MODE_AUTO = "Auto";
	public static final String MODE_OPENH264 = "OpenH264";

	public static void setH264Mode(String mode, LinphoneCore lc) {
		lc.getConfig().setString("misc", "h264_mode", mode);
	}
}
