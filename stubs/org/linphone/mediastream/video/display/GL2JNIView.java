// Stand-in for mediastreamer2's GL2JNIView: the OpenGL ES 2 surface that remote video is drawn on.
// No video is decoded here, so it draws nothing.
package org.linphone.mediastream.video.display;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GL2JNIView extends GLSurfaceView {
	public GL2JNIView(Context context) {
		super(context);
	}

	public GL2JNIView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
