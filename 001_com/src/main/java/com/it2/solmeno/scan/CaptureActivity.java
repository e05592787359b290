/*
 * Runs a QR scan screen. The camera is opened through CameraManager only once the activity is
 * resumed and the preview surface exists, and a CaptureActivityHandler built with the requested
 * formats receives decoded results. handleDecode turns the decoded text into serialNo, verifyCode
 * and deviceType. It checks the serial with LocalValidate and checks network availability, then
 * starts AddCameraActivity and finishes. A rejected code shows a dialog and restarts scanning by
 * calling onPause and onResume directly. The front light state lives both in frontLightOn and in
 * the default SharedPreferences under KEY_FRONT_LIGHT, and is stored as off when the screen is
 * created, stopped or starts another activity.
 */
package com.it2.solmeno.scan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.it2.solmeno.module.camera.AddCameraActivity;
import com.it2.solmeno.utils.DialogHelp;
import com.it2.solmeno.utils.DialogHelp.DialogType;
import com.it2.solmeno.utils.StatusBarUtils;
import com.videogo.exception.BaseException;
import com.videogo.util.Base64;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;


import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.regex.Pattern;

/**
 * This activity opens the camera, scans a device QR code and starts adding
 * the camera it describes. It draws a viewfinder to help the user place the
 * barcode correctly.
 * 
 */
public final class CaptureActivity extends AppCompatActivity implements
		SurfaceHolder.Callback {

	public static final String TAG = CaptureActivity.class.getSimpleName();

	/**
	 * Request codes for AddCameraActivity: REQUEST_CODE_CLOUD carries a scanned serial, and
	 * REQUEST_ADD_PROBE opens it empty from enterResultView.
	 */
	public static final int REQUEST_CODE_CLOUD = 1;
	public static final int REQUEST_ADD_PROBE = 2;

	public TextView enterResultView;
	/**
	 * Null whenever scanning is not running. It is cleared in onResume and onPause and recreated
	 * in initCamera; while it is null, handleDecodedResult only stashes results.
	 */
	public CaptureActivityHandler handler;
	/**
	 * Set by surfaceCreated and cleared by surfaceDestroyed; decides whether onResume opens the
	 * camera at once or leaves it to the surface callback.
	 */
	public boolean hasSurface;


	public CameraManager cameraManager;

	public String characterSet;

	public InactivityTimer inactivityTimer = null;
	public Collection<BarcodeFormat> decodeFormats;
	public LocalValidate localValidator = null;
	public boolean vibrate = false;

	/**
	 * Filled by handleDecode and passed to AddCameraActivity together with deviceType.
	 */
	public String serialNo = null;
	public String verifyCode = null;

	/**
	 * initCamera runs only while this is true and restartPending is false; onPause restores both
	 * to those values.
	 */
	public boolean initCameraAllowed = true;
	public boolean restartPending = false;
	/**
	 * Read from the a1_device_series intent extra; when non-empty, handleDecode only reports
	 * dialogs and never adds a device.
	 */
	public String deviceSeries;
	/**
	 * URI prefixes that hasScanPrefix accepts for scan requests carried in the intent data.
	 */
	public static final String[] SCAN_PREFIXES = { "http://zxing.appspot.com/scan",
			"zxing://scan/" };
	public String sourceUrl;
	public String deviceType = "";

	@Override
	public void onCreate(Bundle icicle) {
		StatusBarUtils.INSTANCE.setStatusBarStyle(this);
		super.onCreate(icicle);
		setContentView(R.layout.activity_capture);

		hasSurface = false;
		// Must run before onResume, which uses the inactivityTimer created here.
		initState();

		initToolbar();

		initViews();

		bindLightToggle();
	}

	@Override
	public void finish() {
		super.finish();
	}

	public final void initViews() {

		lightCheckBox = findViewById(R.id.ckbLight);

		setmViewfinderView(findViewById(R.id.viewfinder_view));

		enterResultView = findViewById(R.id.txtResult);
		this.enterResultView = findViewById(R.id.enterResult);
		this.lightStatusView = findViewById(R.id.lightStatus);
		// frontLightOn is still false here, so the checkbox starts unchecked; onResume later syncs
		// it with the stored preference.
		lightCheckBox.setChecked(frontLightOn);
		if (frontLightOn) {
			this.lightStatusView.setText(getText(R.string.SENSOR_DOOR_NO));
		} else {
			this.lightStatusView.setText(getText(R.string.SENSOR_DOOR_YES));
		}

		this.enterResultView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the add screen with empty serial and verify code and the current
				// deviceType, then leaves the scanner.
				AddCameraActivity.Companion.start(CaptureActivity.this, REQUEST_ADD_PROBE, "", "", deviceType);
				finish();
			}
		});
	}

	public boolean frontLightOn = false;

	public CheckBox lightCheckBox;

	public TextView lightStatusView;

	public CaptureActivity() {
		new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mediaPlayer) {
				mediaPlayer.seekTo(0);
			}
		};
	}

	public TextView toolbarTitle;
	public ImageView toolbarIcon;
	public TextView toolbarBack;
	public Toolbar toolbar;

	public final void initToolbar() {
		toolbar = findViewById(R.id.titlebar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);

			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			toolbarIcon = toolbar.findViewById(com.pelleza.smarthome.R.id.titleIcon);
			toolbarBack = toolbar.findViewById(com.pelleza.smarthome.R.id.titleBack);
			toolbarTitle = toolbar.findViewById(R.id.titleName);
			toolbarIcon.setVisibility(View.GONE);
			toolbarTitle.setText(getText(R.string.add_camera));
			toolbarBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new CameraManager on every resume, so framing rects and its initialized flag start
		// fresh and the viewfinder has to be handed the new instance.
		cameraManager = new CameraManager(getApplication());

		LogUtil.debugLog(TAG, " CaptureActivity  onResume .....");

		ViewfinderView viewfinderView = getmViewfinderView();
		viewfinderView.setCameraManager(cameraManager);

		handler = null;

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// With the surface already alive, as when resetScanner runs, the camera opens now;
		// otherwise surfaceCreated opens it. initCamera here runs before decodeFormats and
		// characterSet are re-read below, so the new handler gets the values left from the
		// previous resume.
		if (hasSurface) {
			if (initCameraAllowed && !restartPending) {
				initCamera();
			}
		} else {

			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		inactivityTimer.onResume();

		Intent intent = getIntent();

		decodeFormats = null;
		characterSet = null;
		if (intent != null) {

			String action = intent.getAction();
			String dataString = intent.getDataString();

			if ("com.google.zxing.client.android.SCAN".equals(action)) {
				// Scan the formats the intent requested, and return the result
				// to the calling activity.
				decodeFormats = IntentParser.parseIntentFormats(intent);
				if (intent.hasExtra("SCAN_WIDTH")
						&& intent.hasExtra("SCAN_HEIGHT")) {
					int width = intent.getIntExtra("SCAN_WIDTH", 0);
					int height = intent.getIntExtra("SCAN_HEIGHT", 0);
					if (width > 0 && height > 0) {
						// If openDriver has already run, this applies at once; otherwise
						// CameraManager keeps the size and applies it when the driver opens.
						cameraManager.setManualFramingRect(width, height);
					}
				}
			} else if (dataString != null
					&& dataString.contains("http://www.google")
					&& dataString.contains("/m/products/scan")) {
				// Scan only products and send the result to mobile Product
				// Search.
				sourceUrl = dataString;
				decodeFormats = IntentParser.PRODUCT_FORMATS;
			} else if (hasScanPrefix(dataString)) {
				sourceUrl = dataString;
				Uri inputUri = Uri.parse(sourceUrl);
				decodeFormats = IntentParser.parseUriFormats(inputUri);
			}

			characterSet = intent
					.getStringExtra("CHARACTER_SET");
		}

		// Syncs the checkbox and status text with the stored preference, which the light toggle
		// writes before it calls resetScanner.
		lightCheckBox.setChecked(readFrontLightPreference());
		if (readFrontLightPreference()) {
			this.lightStatusView.setText(getText(R.string.SENSOR_DOOR_NO));
		} else {
			this.lightStatusView.setText(getText(R.string.SENSOR_DOOR_YES));
		}
	}

	/**
	 * Returns true when the data starts with either SCAN_PREFIXES entry; null gives false.
	 */
	public static boolean hasScanPrefix(String dataString) {
		if (dataString == null) {
			return false;
		}
		for (String prefix : SCAN_PREFIXES) {
			if (dataString.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onPause() {
		// The handler is stopped and dropped before the camera is released below.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		inactivityTimer.onPause();
		cameraManager.closeDriver();
		// The callback is removed only while no surface exists. When the surface is alive the
		// callback stays, and hasSurface stays true, so the next onResume opens the camera
		// directly.
		if (!hasSurface) {
			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
		initCameraAllowed = true;
		restartPending = false;
	}

	@Override
	public void onStop() {
		super.onStop();
		// 功能：关闭闪光灯
		if (frontLightOn) {
			saveFrontLightPreference(!frontLightOn);
			frontLightOn = !frontLightOn;
		}

	}

	@Override
	public void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	/**
	 * Opens the driver on the preview surface, creates the handler if missing, then flushes any
	 * result kept in savedResultToShow. An IOException from a failed open and any RuntimeException
	 * both end in the open-failure dialog before a handler is created.
	 */
	public final void initCamera() {
		try {
			onBeforeCameraOpen();
			// Vibration is enabled once a camera open is attempted, and serialNo is cleared for
			// the new scan.
			vibrate = true;
			serialNo = null;

			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();

			cameraManager.openDriver(surfaceHolder);
			if (handler == null) {
				handler = new CaptureActivityHandler(this, decodeFormats,
						characterSet, cameraManager);
			}
			handleDecodedResult(null, null);
		} catch (IOException ioe) {
			LogUtil.warnLog(TAG, ioe);
			showCameraOpenFailedDialog();
		} catch (RuntimeException e) {
			LogUtil.warnLog(TAG, "Unexpected error initializing camera", e);
			showCameraOpenFailedDialog();
		}
	}

	public final void onBeforeCameraOpen() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A null holder is only logged; the camera is still opened with it.
		if (holder == null) {
			LogUtil.errorLog(TAG,
					"*** WARNING *** surfaceCreated() gave us a null surface!");
		}
		// The hasSurface guard keeps repeated callbacks from opening the camera twice.
		if (!hasSurface) {
			hasSurface = true;
			if (initCameraAllowed && !restartPending) {
				initCamera();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only clears the flag; the camera itself is released in onPause.
		hasSurface = false;

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	public ViewfinderView getmViewfinderView() {
		return viewfinderView;
	}

	public void setmViewfinderView(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
	}

	public void drawViewfinder() {
		ViewfinderView viewfinderView = getmViewfinderView();
		viewfinderView.drawViewfinder();

	}

	public void handleDecode(String resultString, Bitmap barcode) {
		// Every call restarts the inactivity timer and vibrates if enabled, even when the text is
		// null.
		inactivityTimer.onActivity();
		// 震动
		vibrateOnScan();
		if (resultString == null) {
			LogUtil.errorLog(TAG, "handleDecode-> resultString is null");
			return;
		}

		LogUtil.errorLog(TAG, "resultString = " + resultString);

		// 判断摄像头二维码和探头二维码
		if (!TextUtils.isEmpty(deviceSeries)) {
			// A code whose second line passes serial validation gets the scan_probe_qrcode_error
			// text, and any other code the unidentified dialog; both paths restart scanning.
			if (hasMultiLineContent(resultString)) {
				return;
			}
			// 摄像头二维码
			if (validateSerialFromText(resultString)) {
				final DialogHelp dialog = new DialogHelp(
						this,
						DialogType.SIGLE,
						getString(R.string.title_attention),
						getString(R.string.scan_probe_qrcode_error)
				);
				dialog.setTitleColor(R.color.dlg_title_black);
				dialog.show();
			} else {
				showUnidentifiedCodeDialog();
			}
			resetScanner();
			return;
		}

		// Codes with this https intro path get no dialog and no reset here.
		if (resultString.startsWith("https://")
				&& resultString.contains("h5/qrcode/intro")) {
			// Intro page QR codes are ignored

		} else if (resultString.startsWith("http://")
				&& resultString.contains("smart.jd.com")) {
			serialNo = "";
			verifyCode = "";
			deviceType = "";
			try {
				String result = URLDecoder.decode(resultString, "UTF-8");

				int index = result.indexOf("f=");
				if (index < 0) {
					serialNo = result;

				} else {
					String temp = result.substring(index + 2);
					byte[] base64 = Base64.decode(temp.trim());
					String str = new String(base64);

					int i = str.indexOf("$$$");
					if (i < 0) {
						serialNo = str;

					} else {
						String code = str.substring(i + 3);
						String[] codeArr = code.split("\r\n");
						if (codeArr.length >= 2) {
							serialNo = codeArr[1];
						}
						if (codeArr.length >= 3) {
							verifyCode = codeArr[2];
						}
						if (codeArr.length >= 4) {
							deviceType = codeArr[3];
						}
					}

				}
				// With fewer than two lines serialNo stays empty, and the local validation in
				// searchCameraBySerial picks the error to show.
				searchCameraBySerial();

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (RuntimeException e) {
				LogUtil.warnLog(TAG, "handleDecode-> malformed web link code", e);
				showUnidentifiedCodeDialog();
				resetScanner();
			}
		} else {
			if (hasMultiLineContent(resultString)) {
				return;
			}

			// The first line is dropped, the next two lines give the serial and verify code, and
			// the remainder becomes the device type. Separators are tried in the order \n\r, \r\n,
			// \r, \n, and only the first one found counts at each step. Example:
			// X\r\nSN\r\nVC\r\nT gives serialNo SN, verifyCode VC and deviceType T.
			serialNo = "";
			verifyCode = "";
			deviceType = "";
			LogUtil.errorLog(TAG, resultString);
			int i = -1;
			int j = 1;
			String[] sysInfoArray = { "\n\r", "\r\n", "\r", "\n" };
			for (String s : sysInfoArray) {
				if (i == -1) {
					i = resultString.indexOf(s);

					// \n 是\r\n 的子串 这里修复下
					if (i > resultString.length() - 3) {
						i = -1;
					}

					if (i != -1) {
						j = s.length();

					}
				}
			}

			String str1 = resultString;
			if (i != -1) {
				// j is the length of the matched separator, so the cut skips the whole separator.
				str1 = str1.substring(i + j);
			}

			i = -1;
			for (String s : sysInfoArray) {
				if (i == -1) {
					i = str1.indexOf(s);
					if (i != -1) {
						serialNo = str1.substring(0, i);
						j = s.length();
					}
				}
			}
			// Remembers whether a serial line was found; -1 means no further separator followed
			// the first line.
			int serialIndex = i;

			if (serialNo != null && (i + j) <= str1.length() && i != -1) {
				str1 = str1.substring(i + j);
			}

			i = -1;
			for (String s : sysInfoArray) {
				if (i == -1) {
					i = str1.indexOf(s);

					if (i != -1) {
						// j is not updated in this loop, so the cut below skips as many characters
						// as the separator found for the serial line.
						verifyCode = str1.substring(0, i);
					}
				}
			}

			if (serialNo != null && (i + j) <= str1.length() && i != -1) {
				str1 = str1.substring(i + j);
			}

			if (str1 != null && str1.length() > 0) {
				deviceType = str1;
			}

			// Single-line example: ABC123 has no separator, so str1 stays ABC123 and becomes both
			// deviceType and serialNo.
			if (serialIndex == -1) {
				serialNo = str1;
			}

			if (serialNo == null) {
				serialNo = resultString;
			}

			LogUtil.debugLog(TAG, "mSerialNoStr = " + serialNo + ",mSerialVeryCodeStr = "
					+ verifyCode + "," + "deviceType = " + deviceType);
			searchCameraBySerial();
		}
	}

	/**
	 * Stops at the first separator, in the order \n\r, \r\n, \r, \n, that splits the text into at
	 * least two parts. It returns true only if that second part passes localValidator, and returns
	 * false otherwise without trying later separators.
	 */
	public final boolean validateSerialFromText(String resultString) {

		String[] sysInfoArray = { "\n\r", "\r\n", "\r", "\n" };
		for (String s : sysInfoArray) {
			String[] temp = resultString.split(s);
			if (temp != null && temp.length >= 2) {
				try {
					localValidator.localValidatSerialNo(temp[1]);
					return true;

				} catch (BaseException e1) {
					e1.printStackTrace();
				}
				return false;
			}
		}
		return false;
	}

	public final boolean hasMultiLineContent(String resultString) {
		// Multi-line content is currently always accepted
		String[] sysInfoArray = { "\n\r", "\r\n", "\r", "\n" };
		return false;
	}

	/**
	 * A BaseException passes its error code to showSerialNoError, which shows a dialog and
	 * restarts scanning. With no network only a dialog appears and the scanner is not reset. On
	 * success the add screen opens with REQUEST_CODE_CLOUD and this activity finishes.
	 */
	public final void searchCameraBySerial() {
		localValidator = new LocalValidate();
		// Validate the serial number locally before adding the camera
		try {
			localValidator.localValidatSerialNo(serialNo);
			LogUtil.infoLog(TAG, serialNo);
		} catch (BaseException e) {
			showSerialNoError(e.getErrorCode());
			LogUtil.errorLog(TAG,
					"searchCameraBySN-> local validate serial no fail, errCode:"
							+ e.getErrorCode());
			return;
		}

		if (!ConnectionDetector.isNetworkAvailable(this)) {
			final DialogHelp dialog = new DialogHelp(
					this,
					DialogType.SIGLE,
					getString(R.string.title_attention),
					getString(R.string.query_camera_fail_network_exception));
			dialog.setTitleColor(R.color.dlg_title_black);
			dialog.show();
			return;
		}

		AddCameraActivity.Companion.start(this, REQUEST_CODE_CLOUD, serialNo, verifyCode, deviceType);
		restartPending = false;
		finish();

	}

	/**
	 * Matches zero or more digits, so an empty string gives true, 123 gives true, 12a gives false
	 * and null gives false.
	 */
	public static boolean isNumeric(String str) {
		if (null == str) {
			return false;
		}
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	/**
	 * Code 410026 gets the serial_number_is_null text and 410030 the unidentified-code dialog; any
	 * other code gets serial_number_error and is logged. Every path ends in resetScanner.
	 */
	public final void showSerialNoError(int errCode) {
		switch (errCode) {
		case 410026:
			final DialogHelp dialogSerIsNull = new DialogHelp(
					this,
					DialogType.SIGLE,
					getString(R.string.title_attention),
					getString(R.string.serial_number_is_null)
			);
			dialogSerIsNull.setTitleColor(R.color.dlg_title_black);
			dialogSerIsNull.show();
			break;
		case 410030:
			showUnidentifiedCodeDialog();
			break;

		default:
			final DialogHelp dialog = new DialogHelp(
					this,
					DialogType.SIGLE,
					getString(R.string.title_attention),
					getString(R.string.serial_number_error));
			dialog.setTitleColor(R.color.dlg_title_black);
			dialog.show();
			LogUtil.errorLog(TAG,
					"handleLocalValidateSerialNoFail-> unkown error, errCode:"
							+ errCode);
			break;
		}
		resetScanner();
	}

	public final void showUnidentifiedCodeDialog() {
		// No dialog is shown once the activity is finishing.
		if (isFinishing()) {
			return;
		}
		DialogHelp dialog = new DialogHelp(this, DialogType.SIGLE, getString(R.string.title_attention),
				        getString(R.string.unable_identify_two_dimensional_code_tip));
		dialog.setTitleColor(R.color.dlg_title_black);
		dialog.show();
	}

	public final void showCameraOpenFailedDialog() {
		final DialogHelp dialog = new DialogHelp(
				this,
				DialogType.TWO_BUTTON,
				getString(R.string.title_attention),
				getString(R.string.open_camera_fail)
		);

		// Both buttons only dismiss the dialog; the activity stays open.
		dialog.setCancleBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setOkBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public final void vibrateOnScan() {
		// vibrate becomes true in initCamera, and each scan then vibrates for 200 ms.
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200);
		}
	}

	/**
	 * Calls the lifecycle methods directly. onPause stops the handler and releases the camera;
	 * onResume builds a new CameraManager and, while hasSurface is true, reopens the camera right
	 * away.
	 */
	public final void resetScanner() {
		onPause();
		onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Check which request we're responding to
		switch (requestCode) {
		case REQUEST_CODE_CLOUD:
			// Forwards the add result with RESULT_FIRST_USER whatever resultCode was, then
			// finishes.
			setResult(RESULT_FIRST_USER, data);
			finish();
			break;
		case REQUEST_ADD_PROBE:
			// Only RESULT_OK is passed back; any other result keeps the scanner open.
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK, data);
				finish();
			}
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public CameraManager getCameraManager() {
		return cameraManager;
	}

	public Handler getHandler() {
		return handler;
	}

	public void restartPreviewAfterDelay(long delayMS) {
		// Does nothing when no handler exists.
		if (handler != null) {
			handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
		}
	}

	public Result savedResultToShow;
	public static final String KEY_FRONT_LIGHT = "preferences_front_light";
	public ViewfinderView viewfinderView = null;

	/**
	 * With no handler, the stash is overwritten with rawResult, even a null one. With a handler, a
	 * non-null rawResult replaces the stash, and the stash is sent as decode_succeeded and then
	 * cleared. initCamera passes nulls to flush a result kept while no handler existed.
	 */
	public final void handleDecodedResult(Bitmap barcode, Result rawResult) {

		if (handler == null) {
			savedResultToShow = rawResult;
		} else {
			if (rawResult != null) {
				savedResultToShow = rawResult;
			}
			if (savedResultToShow != null) {
				Message message = Message.obtain(handler,
						R.id.decode_succeeded, savedResultToShow);
				handler.sendMessage(message);
			}
			savedResultToShow = null;
		}
	}

	public final void initState() {
		this.inactivityTimer = new InactivityTimer(this);
		this.localValidator = new LocalValidate();

		Intent intent = getIntent();
		deviceSeries = intent.getStringExtra("a1_device_series");
		// Each new screen starts with the light stored as off.
		saveFrontLightPreference(false);
	}

	public final void bindLightToggle() {
		lightCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The preference gets the new state before frontLightOn is flipped, and the status
				// text is picked from the old state. reload then restarts the scanner so onResume
				// reads the new preference back into the checkbox.
				saveFrontLightPreference(!isFrontLightOn(CaptureActivity.this));

				if (!isFrontLightOn(CaptureActivity.this)) {
					getLightStatusView(CaptureActivity.this).setText(getText(R.string.SENSOR_DOOR_NO));
				} else {
					getLightStatusView(CaptureActivity.this).setText(getText(R.string.SENSOR_DOOR_YES));
				}
				setFrontLightOn(CaptureActivity.this, !isFrontLightOn(CaptureActivity.this));

				reload(CaptureActivity.this);
			}

		});
	}

	public final boolean readFrontLightPreference() {
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		return sharedPrefs.getBoolean(KEY_FRONT_LIGHT, false);
	}

	public final void saveFrontLightPreference(boolean value) {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(this).edit();
		editor.putBoolean(KEY_FRONT_LIGHT, value);
		editor.apply();
	}

	/**
	 * Static accessors through which the anonymous listeners reach instance state.
	 */
	public static String getDeviceType(CaptureActivity activity){
		return activity.deviceType;
	}
	public static boolean setFrontLightOn(CaptureActivity activity,boolean frontLightOn){
		activity.frontLightOn = frontLightOn;
		return activity.frontLightOn;
	}
	public static void saveFrontLightState(CaptureActivity activity,boolean value){
		activity.saveFrontLightPreference(value);
	}
	public static boolean isFrontLightOn(CaptureActivity activity){
		return activity.frontLightOn;
	}
	public static TextView getLightStatusView(CaptureActivity activity){
		return activity.lightStatusView;
	}

	public static void reload(CaptureActivity activity){
		activity.resetScanner();
	}

	@Override
    public void startActivity(Intent intent) {
		super.startActivity(intent);
        // Starting any other screen, AddCameraActivity included, stores the light as off.
        saveFrontLightPreference(false);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        saveFrontLightPreference(false);
    }

}
