// Stand-in for mediastreamer2's AndroidCameraConfiguration: the device's cameras, as Android's
// camera API lists them.
package org.linphone.mediastream.video.capture.hwconf;

import android.hardware.Camera;

public class AndroidCameraConfiguration {
	public static class AndroidCamera {
		public final int id;
		public final boolean frontFacing;
		public final int orientation;

		public AndroidCamera(int id, boolean frontFacing, int orientation) {
			this.id = id;
			this.frontFacing = frontFacing;
			this.orientation = orientation;
		}
	}

	public static AndroidCamera[] retrieveCameras() {
		// Camera.getNumberOfCameras needs API 9, whereas mediastreamer2 also handles older API
		// levels.
		AndroidCamera[] cameras = new AndroidCamera[Camera.getNumberOfCameras()];
		for (int i = 0; i < cameras.length; i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(i, info);
			cameras[i] = new AndroidCamera(i, info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT, info.orientation);
		}
		return cameras;
	}
}
