// Stand-in for VideoSize of the linphone fork org.linphone.mg.
package org.linphone.mg.core;

public class VideoSize {
	public final int width;
	public final int height;

	public VideoSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public String toDisplayableString() {
		return width + "x" + height;
	}
}
