package com.it2.solmeno.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;

import com.videogo.util.LogUtil;

import com.google.zxing.PlanarYUVLuminanceSource;


import java.io.IOException;

/**
 * This object wraps the Camera service object and expects to be the only one
 * talking to it. The implementation encapsulates the steps needed to take
 * preview-sized images, which are used for both preview and decoding.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

	public static final String TAG = CameraManager.class.getSimpleName();

	public final Context context;
	public final ConfigManager configManager;

	public Camera camera;
	public Rect framingRect;
	public Rect framingRectInPreview;
	public boolean initialized;
	public boolean previewing;
	public final PreviewCallbackHandler previewCallback;
	public final AutoFocusCallbackHandler autoFocusCallback;
	public int manualFramingWidth;
	/**
	 * 指定扫描窗口高度
	 */
	public int manualFramingHeight;
	public boolean reverseImage;

	/**
	 * One instance is built per onResume of CaptureActivity, so the initialized flag and the
	 * cached rectangles start fresh for every camera session.
	 */
	public CameraManager(Context context) {
		this.context = context;
		this.configManager = new ConfigManager(context);
		previewCallback = new PreviewCallbackHandler(configManager);
		autoFocusCallback = new AutoFocusCallbackHandler();
	}

	/**
	 * Builds a luminance source object from a data frame coming from the
	 * camera, limited to the framing rect in preview coordinates.
	 */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width,
			int height) {
		// A null rectangle means the camera is not open yet. Callers get null instead of a
		// luminance source in that case.
		Rect rect = getFramingRectInPreview();
		if (rect == null) {
			return null;
		}
		return new PlanarYUVLuminanceSource(data, width, height, rect.left,
				rect.top, rect.width(), rect.height(), reverseImage);
	}

	/**
	 * 关闭Camera
	 */
	public void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
			// The cached rectangles are cleared so the next open computes them again.
			framingRect = null;
			framingRectInPreview = null;
		}
	}

	/**
	 * Calculates the framing rect which the UI should draw to show the user
	 * where to place the barcode.
	 * 
	 * @return The rectangle to draw on screen in window coordinates.
	 */
	public Rect getFramingRect() {
		// The result is cached until closeDriver or setManualFramingRect clears it. The square
		// side is 65% of screenResolution.y and is centred on y for left and on x for top. For
		// x=1920 and y=1080: side 702, left (1080-702)/2=189, top (1920-702)/2=609.
		Point screenResolution = configManager.getScreenResolution();
		if (framingRect == null) {
			if (camera == null) {
				return null;
			}

			int screenHeight = screenResolution.y;

			// 默认扫码窗口尺寸取屏幕高度的65%

			double percent = ((double) screenHeight) * 0.65;

			int width = (int) percent;
			int height = width;

			int screenWidth = screenResolution.x;

			int left = (screenHeight - width) / 2;
			int top = (screenWidth - height) / 2;


			framingRect = new Rect(left, top, left + width, top + height);
			LogUtil.debugLog(TAG, "Calculated framing rect: " + framingRect);
		}
		return framingRect;
	}

	/**
	 * Like {@link #getFramingRect} but coordinates are in terms of the preview
	 * frame, not UI / screen.
	 */
	public Rect getFramingRectInPreview() {
		if (framingRectInPreview == null) {
			Rect framingRect = getFramingRect();
			if (framingRect == null) {
				return null;
			}
			Rect rect = new Rect(framingRect);
			Point cameraResolution = configManager.getCameraResolution();
			Point screenResolution = configManager.getScreenResolution();

			// Left and right scale by the y ratio and top and bottom by the x ratio, matching the
			// axes used in getFramingRect. Multiplying before dividing keeps integer precision:
			// 189*720/1080=126.
			rect.left = rect.left * cameraResolution.y / screenResolution.y;
			rect.right = rect.right * cameraResolution.y / screenResolution.y;
			rect.top = rect.top * cameraResolution.x / screenResolution.x;
			rect.bottom = rect.bottom * cameraResolution.x / screenResolution.x;
			framingRectInPreview = rect;
		}
		return framingRectInPreview;
	}
	/**
	 * Opens the camera driver and initializes the hardware parameters.
	 * 
	 * @param holder
	 *            The surface object which the camera will draw preview frames
	 *            into.
	 * @throws IOException
	 *             Indicates the camera driver failed to open.
	 */
	public void openDriver(SurfaceHolder holder) throws IOException {
		Camera theCamera = camera;
		if (theCamera == null) {
			theCamera = Camera.open();
			if (theCamera == null) {
				throw new IOException();
			}
			camera = theCamera;
		}
		// The preview surface is bound on every call, even when an already open camera is reused.
		theCamera.setPreviewDisplay(holder);

		// Camera parameters are read only once per instance. setManualFramingRect needs the screen
		// resolution from that step, so a size stored earlier is applied here and then cleared so
		// it is not applied twice.
		if (!initialized) {
			initialized = true;
			configManager.initFromCameraParameters(theCamera);
			// Apply a manual framing size requested before initialization,
			// if any
			if (manualFramingWidth > 0 && manualFramingHeight > 0) {
				setManualFramingRect(manualFramingWidth, manualFramingHeight);
				manualFramingWidth = 0;
				manualFramingHeight = 0;
			}
		}
		configManager.setDesiredCameraParameters(theCamera);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// The preference is re-read on every open, so a change shows up at the next open.
		reverseImage = prefs.getBoolean("preferences_reverse_image", false);

		// Only this one model gets the 270 degree display orientation. Every other device keeps
		// what the steps above set.
		if (Build.MANUFACTURER.equals("LGE") && Build.MODEL.equals("Nexus 5X")) {
			camera.setDisplayOrientation(270);
		}

	}

	/**
	 * 自动聚焦
	 */
	public void requestAutoFocus(Handler handler, int message) {
		// Focus is requested only while previewing. Camera.autoFocus can throw RuntimeException,
		// which is logged here rather than thrown to the caller.
		if (camera != null && previewing) {
			autoFocusCallback.setHandler(handler, message);
			try {
				camera.autoFocus(autoFocusCallback);
			} catch (RuntimeException re) {
				LogUtil.warnLog(TAG, "Unexpected exception while focusing", re);
			}
		}
	}

	/**
	 * Asks the camera hardware to decode the next frame from the preview.
	 * 
	 * @param handler
	 *            The handler to send the message to.
	 * @param message
	 *            The what field of the message to be sent.
	 */
	public void requestPreviewFrame(Handler handler, int message) {
		Camera theCamera = camera;
		if (theCamera != null && previewing) {
			previewCallback.setHandler(handler, message);
			// The callback is one-shot, so each decode attempt has to request the next frame
			// again.
			theCamera.setOneShotPreviewCallback(previewCallback);
		}
	}
	
	/**
	 * This needs an open camera; camera must not be null here.
	 */
	public void  setLightOnOff(boolean value){
		Camera.Parameters p = camera.getParameters();
		p.setFlashMode(value?Camera.Parameters.FLASH_MODE_TORCH:Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(p);
	}

	/**
	 * Allows third party apps to specify the scanning rectangle dimensions,
	 * rather than determine them automatically based on screen resolution.
	 * 
	 * @param width
	 *            The width in pixels to scan.
	 * @param height
	 *            The height in pixels to scan.
	 */
	public void setManualFramingRect(int width, int height) {
		// Before initialization the requested size is only stored, and openDriver applies it. Once
		// initialized it is clamped to the screen and centred, and the preview rectangle is
		// recomputed on the next request.
		if (initialized) {
			Point screenResolution = configManager.getScreenResolution();
			if (width > screenResolution.x) {
				width = screenResolution.x;
			}
			if (height > screenResolution.y) {
				height = screenResolution.y;
			}
			int leftOffset = (screenResolution.x - width) / 2;
			int topOffset = (screenResolution.y - height) / 2;
			framingRect = new Rect(leftOffset, topOffset, leftOffset + width,
					topOffset + height);
			LogUtil.debugLog(TAG, "Calculated manual framing rect: "
					+ framingRect);
			framingRectInPreview = null;
		} else {
			manualFramingWidth = width;
			manualFramingHeight = height;
		}
	}

	/**
	 * 打开渲染板
	 */
	public void startPreview() {
		Camera theCamera = camera;
		if (theCamera != null && !previewing) {
			theCamera.startPreview();
			previewing = true;
		}
	}

	/**
	 * 关闭渲染版
	 */
	public void stopPreview() {
		if (camera != null && previewing) {
			camera.stopPreview();
			// The handlers are detached when preview stops, and requestPreviewFrame attaches new
			// ones.
			previewCallback.setHandler(null, 0);
			autoFocusCallback.setHandler(null, 0);
			previewing = false;
		}
	}
}
