package com.it2.solmeno.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cynonex.weiju.info.apartment.ApartmentInfo;
import com.obredex.main.BackgroundMusic;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.cmd.DCmd;
import com.solmeno.shcp.libs.cmd.StatusUtils;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.internal.util.Utils.HostType;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The app's shared helpers: device families and what each offers (scenes, icons, settings), the
 * icon and text shown for devices, scenes and rooms, the control screen of each device type, and
 * small phone utilities (network, notifications, stored flags, text and number checks).
 */
public class PellezaUtils {

	private static final String SHARE_LOGOUT = "logout_status";
	private static final String SHARE_MESSAGE_NUMBER = "message_number";
	private static final String SHARE_SKIN_AUTO = "skin_auto_mode";
	private static final String NOTIFY_CHANNEL = "pelleza_push";
	private static final String CONTROL = "com.it2.solmeno.module.control.";
	private static final String SCENE = "com.it2.solmeno.module.scene.";

	private static PellezaSdk sdk() {
		return PellezaSdk.getSharedInstance();
	}

	// ---- phone, network and stored flags ----

	public static boolean checkNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static String getCurentWifiSSID(Context context) {
		return WifiManage.getCurentWifiSSID(context);
	}

	public static boolean isGPSOPen(Context context) {
		if (context == null) {
			return false;
		}
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean checkQQ(Context context) {
		return isAppInstalled(context, "com.tencent.mobileqq") || isAppInstalled(context, "com.tencent.qqlite")
				|| isAppInstalled(context, "com.tencent.tim");
	}

	public static boolean checkWeChat(Context context, IWXAPI api) {
		return api != null ? api.isWXAppInstalled() : isAppInstalled(context, "com.tencent.mm");
	}

	/** True while one of this app's processes runs in the foreground. */
	public static boolean isAppOnForeground(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			if (process.processName.equals(context.getPackageName())
					&& process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	public static String getProcessName(Context context, int pid) {
		return com.solmeno.shcp.libs.util.Utils.getProcessName(context, pid);
	}

	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The time this version was installed or last updated, as yyyy-MM-dd HH:mm. */
	public static String getBuildTime(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(info.lastUpdateTime));
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The app's own folder for files it shares (QR codes), made if missing. */
	public static String getFileRoot(Context context) {
		File dir = context.getExternalFilesDir(null);
		if (dir == null) {
			dir = context.getFilesDir();
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}

	public static void deletePic(Context context, String path) {
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			if (file.exists() && file.delete()) {
				context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(file)));
			}
		}
	}

	public static byte[] getBytesByBitmap(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}

	public static void showSoftInputFromWindow(Activity activity, EditText editText) {
		if (activity == null || editText == null) {
			return;
		}
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (manager != null) {
			manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public static void saveLogoutStatus(Context context, boolean logout) {
		ShareUtils.putBoolean(context, SHARE_LOGOUT, logout);
	}

	public static boolean readLogoutStatus(Context context) {
		return ShareUtils.getBoolean(context, SHARE_LOGOUT, false);
	}

	public static void saveMessageNumber(Context context, int number) {
		ShareUtils.putInt(context, SHARE_MESSAGE_NUMBER, number);
	}

	public static int readMessageNumber(Context context) {
		return ShareUtils.getInt(context, SHARE_MESSAGE_NUMBER, 0);
	}

	/** The phone offers a system-wide dark mode from Android 10 on. */
	public static boolean isSystemAllowedSkinAutoMode() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
	}

	public static boolean getSkinAutoMode(Context context) {
		return ShareUtils.getBoolean(context, SHARE_SKIN_AUTO, false);
	}

	public static void setSkinAutoMode(Context context, boolean auto) {
		ShareUtils.putBoolean(context, SHARE_SKIN_AUTO, auto);
	}

	/** Makes the channel that push messages are posted in (Android 8 and later). */
	public static void notifyCompact(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager != null) {
				manager.createNotificationChannel(new NotificationChannel(NOTIFY_CHANNEL,
						context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
			}
		}
	}

	/**
	 * Posts a push message as a notification that opens the app; a doorbell rings with the
	 * default sound and vibrates.
	 */
	public static void notify(Context context, String message, boolean isDoorbell) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager == null) {
			return;
		}
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		PendingIntent content = launch == null ? null
				: PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
		int icon = context.getApplicationInfo().icon;
		Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				? new Notification.Builder(context, NOTIFY_CHANNEL) : new Notification.Builder(context);
		builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
				.setContentTitle(context.getString(R.string.app_name)).setContentText(message)
				.setStyle(new Notification.BigTextStyle().bigText(message)).setAutoCancel(true)
				.setContentIntent(content);
		if (isDoorbell) {
			builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
		}
		manager.notify((int) SystemClock.uptimeMillis(), builder.build());
	}

	/** The peephole cloud's app id, from the manifest's ICVSS_APP_ID meta-data; "" without one. */
	public static String getICVSAppId(Context context) {
		return metaData(context, "ICVSS_APP_ID");
	}

	/** The peephole cloud's key, from the manifest's ICVSS_KEY_ID meta-data; "" without one. */
	public static String getICVSKeyId(Context context) {
		return metaData(context, "ICVSS_KEY_ID");
	}

	private static String metaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(key);
			return value == null ? "" : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The peephole's talk prompt: the hint to hold the talk button. */
	public static void setEyeHoleCallingVoiceTip(Context context, TextView view) {
		if (context != null && view != null) {
			view.setText(context.getString(R.string.eye_hole_calling_voice_tip));
		}
	}

	// ---- text, numbers and time ----

	/** Text cut to at most maxLength characters, with "..." when cut. */
	public static String handleText(String text, int maxLength) {
		if (text == null || maxLength <= 0 || text.length() <= maxLength) {
			return text;
		}
		return text.substring(0, maxLength) + "...";
	}

	public static boolean isInt(String text) {
		try {
			Integer.parseInt(text.trim());
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** A number with an optional fraction, after an optional unit such as "Mhz" is dropped. */
	public static boolean isFloathString(String text) {
		if (text == null) {
			return false;
		}
		String number = text.replaceAll("[A-Za-z]+$", "").trim();
		return number.matches("-?\\d+(\\.\\d+)?");
	}

	private static final Pattern IPV4 = Pattern
			.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
	private static final Pattern DOMAIN = Pattern
			.compile("^(?=.{1,253}$)([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)+[A-Za-z]{2,63}$");

	public static boolean isIpv4(String text) {
		return text != null && IPV4.matcher(text.trim()).matches();
	}

	public static boolean isIP(String host) {
		return isIpv4(host);
	}

	/** A device address: an IPv4 address or a domain name, with an optional http(s):// in front. */
	public static boolean isUrl(String text) {
		if (TextUtils.isEmpty(text)) {
			return false;
		}
		String host = text.trim().replaceFirst("^(?i)https?://", "");
		int end = host.indexOf('/');
		if (end >= 0) {
			host = host.substring(0, end);
		}
		return isIpv4(host) || DOMAIN.matcher(host).matches();
	}

	public static boolean isRunNian(int year) {
		return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
	}

	/** Seconds of the date text read with the pattern; 0 when it does not match. */
	public static long stringToLong(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime() / 1000;
		} catch (ParseException | NullPointerException e) {
			return 0;
		}
	}

	/** Milliseconds as seconds with one decimal, such as "0.3s" for 300. */
	public static String formatTime(int millis, Context context) {
		return String.format(Locale.US, "%.1f", millis / 1000f) + context.getString(R.string.second);
	}

	/** Seconds as mm:ss, or h:mm:ss from an hour on. */
	public static String formatTimeS(long seconds) {
		long s = Math.max(0, seconds);
		if (s >= 3600) {
			return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
		}
		return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
	}

	/** An unsigned value sent low byte first, such as [0xDC, 0x05] for 1500. */
	public static int getByteToInt(byte[] data) {
		int value = 0;
		if (data != null) {
			for (int i = Math.min(data.length, 4) - 1; i >= 0; i--) {
				value = (value << 8) | (data[i] & 0xff);
			}
		}
		return value;
	}

	/** A signed temperature sent low byte first: one byte, or two as a 16-bit value. */
	public static int getTempValue(byte[] data) {
		if (data == null || data.length == 0) {
			return 0;
		}
		if (data.length == 1) {
			return data[0];
		}
		return (short) (((data[1] & 0xff) << 8) | (data[0] & 0xff));
	}

	/**
	 * Days a timer repeats on (index 0 Monday to 6 Sunday) as short day names; every day and no
	 * day have their own words.
	 */
	public static String getWeekRepeateString(Context context, boolean[] repeats) {
		int count = 0;
		StringBuilder days = new StringBuilder();
		String[] names = new DateFormatSymbols().getShortWeekdays();
		int[] order = { Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
				Calendar.SATURDAY, Calendar.SUNDAY };
		for (int i = 0; repeats != null && i < repeats.length && i < 7; i++) {
			if (repeats[i]) {
				count++;
				if (days.length() > 0) {
					days.append(' ');
				}
				days.append(names[order[i]]);
			}
		}
		if (count == 7) {
			return context.getString(R.string.timer_repeat_everyday);
		}
		return count == 0 ? context.getString(R.string.timer_repeat_once) : days.toString();
	}

	/** A repeating timer's days, or the date a one-off timer runs on. */
	public static String getTimerSubtitle(Context context, TimerBean timer) {
		if (timer.isRepeat && timer.repeats != null) {
			return getWeekRepeateString(context, timer.repeats);
		}
		return String.format(Locale.US, "%04d-%02d-%02d", timer.year, timer.month, timer.date);
	}

	/** The beans whose name or pinyin contains the key; case is ignored unless caseSensitive. */
	public static ArrayList<MainBean> getMatchContent(String key, List<? extends MainBean> beans, boolean caseSensitive) {
		ArrayList<MainBean> result = new ArrayList<>();
		if (key == null || beans == null) {
			return result;
		}
		String k = caseSensitive ? key : key.toLowerCase(Locale.getDefault());
		for (MainBean bean : beans) {
			String name = bean.name == null ? "" : bean.name;
			String pinyin = bean.pinyin == null ? "" : bean.pinyin;
			if (!caseSensitive) {
				name = name.toLowerCase(Locale.getDefault());
				pinyin = pinyin.toLowerCase(Locale.getDefault());
			}
			if (name.contains(k) || pinyin.contains(k)) {
				result.add(bean);
			}
		}
		return result;
	}

	// ---- device families ----

	public static BackgroundMusic.MusicType getMusicType(DeviceType type) {
		if (type == null) {
			return null;
		}
		switch (type) {
		case YODAR_BACKGROUND_MUSIC:
			return BackgroundMusic.MusicType.YODAR;
		case BOSHENG_BACKGROUND_MUSIC:
			return BackgroundMusic.MusicType.BOSHENG;
		case PELLEZA_BACKGROUND_MUSIC:
			return BackgroundMusic.MusicType.PELLEZA;
		case HOPE_BACKGROUND_MUSIC:
			return BackgroundMusic.MusicType.HOPE;
		default:
			return null;
		}
	}

	public static HostType getHostType(MainBean bean) {
		return Utils.getHostType(bean);
	}

	/** A device is online by its own flag; a host music zone also needs its music host online. */
	public static boolean isOnlineIncludeMusic(MainBean bean) {
		if (!(bean instanceof DeviceBean)) {
			return bean != null;
		}
		DeviceBean device = (DeviceBean) bean;
		if (DeviceType.isUdnMusic(device.getType())) {
			return com.obredex.util.Util.isMusicOnline(device.backMusicUdn, getMusicType(device.getType()));
		}
		return device.isOnline();
	}

	public static DeviceBean.DeviceStatus getDeviceStatus(DeviceBean device) {
		return device == null ? null : device.getDeviceStatus();
	}

	/** Floors are offered when the host supports them. */
	public static boolean isAllowFloor() {
		return VersionUtil.isSupportFloor();
	}

	/** Rooms are grouped by floor when the host supports floors and the home has more than one. */
	public static boolean isAllowFloorSwitch() {
		ArrayList<FloorBean> floors = isAllowFloor() ? sdk().getFloorList() : null;
		return floors != null && floors.size() > 1;
	}

	/** The search page offers a floor choice once the home has a floor. */
	public static boolean isAllowFloorSwitchInSearch() {
		return isAllowFloor() && sdk().getFloorSize() > 0;
	}

	/** A folder can move to another room only on hosts that keep scenes in rooms. */
	public static boolean isAllowFolderChangeRoom() {
		return VersionUtil.isSupportSceneRoom();
	}

	public static boolean isLightAndGroup(DeviceType type) {
		return DeviceType.isLight(type) || type == DeviceType.GROUP_LIGHT_COMM || type == DeviceType.GROUP_LIGHT_TUNING
				|| type == DeviceType.GROUP_LIGHT_COLOR || type == DeviceType.GROUP_LIGHT_CT;
	}

	public static boolean isMotoAndGroup(DeviceType type) {
		return DeviceType.isMotor(type) || type == DeviceType.GROUP_MOTO_COMM || type == DeviceType.GROUP_MOTO_XC
				|| type == DeviceType.GROUP_MOTO_ANGLE;
	}

	/** Curtains that open to the sides rather than up and down. */
	public static boolean isKaiHeMotoType(DeviceType type) {
		return type == DeviceType.ELECTRIC_CURTAIN_WINDOW || type == DeviceType.ELECTRIC_CURTAIN_X
				|| type == DeviceType.ELECTRIC_VERTICAL_BLIND_X || type == DeviceType.ELECTRIC_TRANS_DOOR_X
				|| type == DeviceType.ELECTRIC_TRANS_WINDOW_X || type == DeviceType.ELECTRIC_TIANPENG_X;
	}

	public static boolean isPushWindowType(DeviceType type) {
		return type == DeviceType.ELECTRIC_WINDOW_OPENER || type == DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X
				|| type == DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X;
	}

	/** Window openers report "up" for closing, so their up and down buttons swap. */
	public static boolean isUpDownReverse(DeviceType type) {
		return isPushWindowType(type);
	}

	/** Lights whose brightness can be set. */
	public static boolean isLightTuning(DeviceBean device) {
		DeviceType type = device == null ? null : device.getType();
		return DeviceType.isLight(type) && type != DeviceType.LIGHT_COMM && type != DeviceType.KNX_LIGHT_COMM;
	}

	public static boolean isSwitchSensor(DeviceType type) {
		return DeviceType.isSwitchSensor(type);
	}

	public static boolean isSensorPM25(DeviceType type) {
		return type == DeviceType.SENSOR_PM2DOT5 || type == DeviceType.SENSOR_PM2DOT5_WIRED
				|| type == DeviceType.SENSOR_PM2DOT5_WIRED_2 || type == DeviceType.SENSOR_FANGZHENG_PM2DOT5;
	}

	/** Sensors whose on/off state the host reports and lets be switched: the switch sensors. */
	public static boolean isSupportSensorStateReportSensor(DeviceBean device) {
		return device != null && (DeviceType.isSwitchSensor(device.getType()) || isSensorPM25(device.getType()));
	}

	/** Devices that are neither lights, curtains nor emitters but still take a chosen icon. */
	public static boolean isOtherDevice(DeviceType type) {
		return type != null && !DeviceType.isLight(type) && !DeviceType.isMotor(type) && !DeviceType.isEmitter(type)
				&& !Utils.isVisibleEmitterInRoom(type) && VersionUtil.isSupportDeviceIcon(type);
	}

	public static boolean isSupportDeviceIcon(DeviceType type) {
		return VersionUtil.isSupportDeviceIcon(type);
	}

	public static boolean isVisibleEmitterInRoom(DeviceType type) {
		return Utils.isVisibleEmitterInRoom(type);
	}

	public static boolean isVoiceEmitter(DeviceType type) {
		return DeviceType.isVoicePannel(type);
	}

	/** Panels that are listed on their own in a scene (their keys' backlight and enable). */
	public static boolean isVisibleEmitterInScene(DeviceType type) {
		return DeviceType.isEmitterPanel(type) || DeviceType.isVoicePannel(type);
	}

	public static boolean isFourKeyEmitterSupportDevice(DeviceBean device) {
		return device != null && VersionUtil.isFourKeyEmitterSupportDevice(device.getType());
	}

	/** What a TFT panel's key can work: lights, curtains, switches and appliances. */
	public static boolean isTFTEmitterSupportDevice(DeviceType type) {
		return DeviceType.isLight(type) || DeviceType.isMotor(type) || DeviceType.isAppliance(type)
				|| DeviceType.isCommen(type) || DeviceType.isGroupDevice(type);
	}

	public static boolean isTFTEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_LED_TFT_4 || type == DeviceType.EMITTER_LED_TFT_6
				|| type == DeviceType.EMITTER_LED_TFT_9 || type == DeviceType.EMITTER_LED_TFT_ROUND;
	}

	/** Pages of channels on a TFT panel's screen: one per 4, 6 or 9 keys. */
	public static int getTFTDeviceChanelPageCount(DeviceType type) {
		if (type == DeviceType.EMITTER_LED_TFT_4) {
			return 4;
		} else if (type == DeviceType.EMITTER_LED_TFT_6) {
			return 6;
		} else if (type == DeviceType.EMITTER_LED_TFT_9 || type == DeviceType.EMITTER_LED_TFT_ROUND) {
			return 9;
		}
		return 0;
	}

	public static boolean isSmartEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_SMART || type == DeviceType.EMITTER_SMART_PANEL
				|| type == DeviceType.EMITTER_SMART_WIRELESS || type == DeviceType.EMITTER_SMART_33BUTTONS
				|| type == DeviceType.EMITTER_SMART_12BUTTONS || type == DeviceType.EMITTER_SMART_16_KEY_MQ8028C27
				|| type == DeviceType.EMITTER_54BUTTONS || type == DeviceType.EMITTER_42BUTTONS
				|| type == DeviceType.KNX_SMART_PANEL;
	}

	public static boolean isSmartPanelEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_SMART_PANEL || type == DeviceType.KNX_SMART_PANEL;
	}

	public static boolean isSmartWirelessEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_SMART_WIRELESS;
	}

	public static boolean isGeneralEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_GENERAL || type == DeviceType.EMITTER_GENERAL_PANEL
				|| type == DeviceType.EMITTER_GENERAL_WIRELESS || type == DeviceType.KNX_GENERAL_PANEL;
	}

	public static boolean isSceneEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_SCENE || type == DeviceType.EMITTER_SCENE_PANEL
				|| type == DeviceType.EMITTER_SCENE_WIRELESS;
	}

	public static boolean isMotoEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_CURTAIN || type == DeviceType.EMITTER_CURTAIN_ALL
				|| type == DeviceType.EMITTER_CURTAIN_PANEL || type == DeviceType.EMITTER_CURTAIN_WIRELESS;
	}

	public static boolean isLightEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_LIGHT || type == DeviceType.EMITTER_LIGHT_ALL
				|| type == DeviceType.EMITTER_LIGHT_PANEL || type == DeviceType.EMITTER_LIGHT_WIRELESS;
	}

	/** Smart emitters with gesture (waggle) keys. */
	public static boolean isShakeSmartEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_SMART || type == DeviceType.EMITTER_54BUTTONS
				|| type == DeviceType.EMITTER_42BUTTONS || type == DeviceType.EMITTER_SMART_33BUTTONS;
	}

	/** Smart emitters whose keys are set on a key page of their own. */
	public static boolean isSmartKetSetEmmiter(DeviceType type) {
		return type == DeviceType.EMITTER_54BUTTONS || type == DeviceType.EMITTER_42BUTTONS
				|| type == DeviceType.EMITTER_SMART_33BUTTONS || type == DeviceType.EMITTER_SMART_12BUTTONS;
	}

	/** Key-pad emitters set on a key page without gesture keys. */
	public static boolean isSpecialKeySetUnShakePageNeeded(DeviceType type) {
		return type == DeviceType.EMITTER_16_KEY_MQ8060 || type == DeviceType.EMITTER_24_KEY_MQ8601
				|| type == DeviceType.EMITTER_35_KEY_MQ8600 || type == DeviceType.EMITTER_SMART_12BUTTONS
				|| type == DeviceType.EMITTER_SMART_16_KEY_MQ8028C27;
	}

	/** Emitters that have a key page (the ones EmmiterDetailsEditActivity opens one for). */
	public static boolean isShowKeySetEmmiter(DeviceBean device) {
		DeviceType type = device == null ? null : device.getType();
		return type == DeviceType.EMITTER_54BUTTONS || type == DeviceType.EMITTER_42BUTTONS
				|| type == DeviceType.EMITTER_35_KEY_MQ8600 || type == DeviceType.EMITTER_SMART_12BUTTONS
				|| type == DeviceType.EMITTER_24_KEY_MQ8601 || type == DeviceType.EMITTER_16_KEY_MQ8060;
	}

	/** An emitter key that is set: it names what it runs (a type) and its id. */
	public static boolean isEmitterBeanValid(EmitterItemBean bean) {
		return bean != null && bean.getType() != null && !TextUtils.isEmpty(bean.getObjId());
	}

	/** Blinds whose slat angle is set with their travel. */
	public static boolean isDeviceHasAngleSetting(DeviceBean device) {
		DeviceType type = device == null ? null : device.getType();
		return type == DeviceType.ELECTRIC_BLIND_MECH_X || type == DeviceType.ELECTRIC_BLIND_ELECTRIC_X
				|| type == DeviceType.KNX_SHUTTER_X || type == DeviceType.GROUP_MOTO_ANGLE;
	}

	/** Dimmable lights and curtains with travel take a percentage, beside open and close. */
	public static boolean isDeviceHasPercentSetting(DeviceBean device) {
		return device != null && (isLightTuning(device) || DeviceType.isXCMotor(device.getType()));
	}

	public static boolean isDeviceLogicHasPercentSetting(DeviceBean device) {
		return isDeviceHasPercentSetting(device);
	}

	/** Devices an automation can watch or work: lights, curtains, switches, appliances and the sensors. */
	public static boolean isDeviceSupportLogic(DeviceType type) {
		return DeviceType.isLight(type) || DeviceType.isMotor(type) || DeviceType.isSwitchDevice(type)
				|| DeviceType.isAppliance(type) || isSensorSupportLogic(type);
	}

	public static boolean isSensorSupportLogic(DeviceType type) {
		return DeviceType.isSensor(type) || DeviceType.isSwitchSensor(type) || DeviceType.isLevelTriggeredSensor(type);
	}

	/** Devices a scene can work. */
	public static boolean isSceneDevice(DeviceBean device) {
		DeviceType type = device == null ? null : device.getType();
		return isLightAndGroup(type) || isMotoAndGroup(type) || DeviceType.isAppliance(type) || DeviceType.isCommen(type)
				|| DeviceType.isAmuse(type) || DeviceType.isGroupDevice(type) || isVisibleEmitterInScene(type)
				|| type == DeviceType.TV_VIDON;
	}

	/** Devices a whole room adds to a scene in one go: those whose state turns into a command. */
	public static boolean isSceneDeviceAddByGroup(DeviceBean device) {
		DeviceType type = device == null ? null : device.getType();
		return isSceneDevice(device) && (isLightAndGroup(type) || isMotoAndGroup(type) || DeviceType.isSocket(type)
				|| type == DeviceType.DRY_CONTACT || DeviceType.isCommen(type));
	}

	/** Devices whose scene command is chosen on their control screen rather than from a list. */
	public static boolean isSceneAddDeviceNeedJump(DeviceType type) {
		return DeviceType.isAirConditioner(type) || type == DeviceType.FLOOR_HEATING || type == DeviceType.GROUP_FLOOR_HEATING
				|| type == DeviceType.TEMP_CONTROLLER || type == DeviceType.GROUP_TEMP_CONTROLLER
				|| type == DeviceType.FRESH_AIR_SYSTEM || type == DeviceType.GROUP_FRESH_AIR_SYSTEM
				|| DeviceType.isMedia(type) || DeviceType.isUdnMusic(type) || DeviceType.isThirdPartyDevice(type)
				|| type == DeviceType.TV_VIDON;
	}

	/** Devices whose scene preview is sent through the control screen's airconEdit. */
	public static boolean isSceneAddDeviceAirconEdit(DeviceType type) {
		return DeviceType.isAirConditioner(type) || type == DeviceType.FLOOR_HEATING || type == DeviceType.GROUP_FLOOR_HEATING
				|| type == DeviceType.TEMP_CONTROLLER || type == DeviceType.GROUP_TEMP_CONTROLLER
				|| type == DeviceType.FRESH_AIR_SYSTEM || type == DeviceType.GROUP_FRESH_AIR_SYSTEM;
	}

	/** The "toggle" command of a type, or null when it has none. */
	public static Cmd getDeviceReverseCmd(DeviceType type) {
		if (isLightAndGroup(type)) {
			return CmdTools.LightCmd.REVERSE;
		} else if (isMotoAndGroup(type)) {
			return CmdTools.MotoCmd.REVERSE;
		} else if (type == DeviceType.SOCKET) {
			return CmdTools.SocketCmd.REVERSE;
		} else if (type == DeviceType.DRY_CONTACT) {
			return CmdTools.DryContactCmd.REVERSE;
		} else if (DeviceType.isAirConditioner(type)) {
			return CmdTools.AirConditonCmd.REVERSE;
		} else if (type == DeviceType.TEMP_CONTROLLER || type == DeviceType.GROUP_TEMP_CONTROLLER) {
			return CmdTools.TemperControlCmd.REVERSE;
		} else if (type == DeviceType.FRESH_AIR_SYSTEM || type == DeviceType.GROUP_FRESH_AIR_SYSTEM) {
			return CmdTools.FreshAirCmd.REVERSE;
		} else if (type == DeviceType.FLOOR_HEATING || type == DeviceType.GROUP_FLOOR_HEATING) {
			return CmdTools.FloorHeatingCmd.REVERSE;
		} else if (DeviceType.isMedia(type)) {
			return CmdTools.MediaCmd.REVERSE;
		} else if (DeviceType.isCommen(type)) {
			return CmdTools.GeneralCmd.COMMEN_REVERSE;
		}
		return null;
	}

	public static boolean isDevicehaveReverseCmd(DeviceType type) {
		return getDeviceReverseCmd(type) != null;
	}

	/** The backlight command of a heating or ventilation controller (data 6 on, 5 off). */
	public static Cmd getSetBackLightCmd(DeviceType type) {
		if (type == DeviceType.FLOOR_HEATING) {
			return CmdTools.FloorHeatingCmd.HEATING_BACKLIGHT_ADJUST;
		} else if (type == DeviceType.FRESH_AIR_SYSTEM) {
			return CmdTools.FreshAirCmd.AIRCON_BACKLIGHT;
		}
		return CmdTools.TemperControlCmd.AIRCON_BACKLIGHT;
	}

	/** The plain on or off command of a switch-like device in a scene. */
	public static Cmd getSceneDeviceOnOffCmd(DeviceBean device, boolean on) {
		DeviceType type = device.getType();
		if (type == DeviceType.SOCKET) {
			return on ? CmdTools.SocketCmd.OPEN : CmdTools.SocketCmd.CLOSE;
		} else if (type == DeviceType.DRY_CONTACT) {
			return on ? CmdTools.DryContactCmd.OPEN : CmdTools.DryContactCmd.CLOSE;
		} else if (isLightAndGroup(type)) {
			return on ? CmdTools.LightCmd.OPEN : CmdTools.LightCmd.CLOSE;
		} else if (isMotoAndGroup(type)) {
			return on ? CmdTools.MotoCmd.UP : CmdTools.MotoCmd.DOWN;
		}
		return on ? CmdTools.GeneralCmd.GENERAL_ON : CmdTools.GeneralCmd.GENERAL_OFF;
	}

	/** The scene command that keeps a device as it is now. */
	public static Cmd convertDeviceStatusToCmd(DeviceBean device, Context context) {
		return StatusUtils.convertDeviceStatusToCmd(device, context);
	}

	/**
	 * The commands an emitter key can send to this device: on, off and toggle, then "custom" (the
	 * type's UNKNOW command, chosen on the control screen) for devices with more to set.
	 */
	public static ArrayList<Cmd> getCmdList(DeviceBean device) {
		ArrayList<Cmd> list = new ArrayList<>();
		if (device == null) {
			return list;
		}
		DeviceType type = device.getType();
		list.add(getSceneDeviceOnOffCmd(device, true));
		if (isMotoAndGroup(type)) {
			list.add(CmdTools.MotoCmd.STOP);
		}
		list.add(getSceneDeviceOnOffCmd(device, false));
		Cmd reverse = getDeviceReverseCmd(type);
		if (reverse != null) {
			list.add(reverse);
		}
		if (isLightTuning(device) || type == DeviceType.GROUP_LIGHT_TUNING || type == DeviceType.GROUP_LIGHT_COLOR) {
			list.add(CmdTools.LightCmd.UNKNOW);
		} else if (DeviceType.isXCMotor(type) || type == DeviceType.GROUP_MOTO_XC || type == DeviceType.GROUP_MOTO_ANGLE) {
			list.add(CmdTools.MotoCmd.UNKNOW);
		}
		return list;
	}

	/** Lowest (low) or highest (high) volume of a music zone's volume limits. */
	public static float getMaxHighLowVolume(DeviceType type, boolean high) {
		if (type == DeviceType.BOSHENG_BACKGROUND_MUSIC || type == DeviceType.HOPE_BACKGROUND_MUSIC) {
			return high ? 15 : 0;
		}
		return high ? 100 : 0;
	}

	/** The vidon key whose number the scene command's first data byte holds. */
	public static Cmd getVidonValue(byte value) {
		for (CmdTools.MeVidonCmd cmd : CmdTools.MeVidonCmd.values()) {
			if (cmd.getCmdNo() == (value & 0xff)) {
				return cmd;
			}
		}
		return CmdTools.MeVidonCmd.UNKNOW;
	}

	/** Locked-out devices (forbidden by a lock) offer to unlock instead of taking the command. */
	public static boolean setTempControlForbidByLock(final DeviceBean device, Context context) {
		if (device == null || !device.isForbidByLock() || context == null) {
			return false;
		}
		final DialogHelp dialog = new DialogHelp(context, DialogHelp.DialogType.TWO_BUTTON, R.string.title_attention,
				R.string.un_forbid_lock_attention);
		dialog.setTitleColor(R.color.dlg_title_black);
		dialog.setOkBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sdk().device_cmd_exe(device.getObjItemId(), CmdTools.LockCmd.UNLOCK_DEVICE);
				dialog.dismiss();
			}
		});
		dialog.show();
		return true;
	}

	/**
	 * The control screen of a device type. A light's screen follows what it can set (on/off,
	 * brightness, colour, colour and white, colour temperature; colour-and-white lights from
	 * version 0x25 on have the newer screen), a curtain's follows how it moves, and other devices
	 * have one screen per family. Null for a type without one.
	 */
	public static Class<?> getDeviceFrag(DeviceType type, int version) {
		if (type == null) {
			return null;
		}
		switch (type) {
		case LIGHT_COMM:
		case KNX_LIGHT_COMM:
		case GROUP_LIGHT_COMM:
			return frag(SCENE + "LightNormalFrag");
		case LIGHT_TUNING:
		case LIGHT_BRICH_TUNING:
		case KNX_LIGHT_TUNING:
		case GROUP_LIGHT_TUNING:
			return frag(SCENE + "LightDimmingFrag");
		case LIGHT_COLOR_TUNING:
		case KNX_LIGHT_COLOR_TUNING:
		case GROUP_LIGHT_COLOR:
			return frag(SCENE + "LightColorlFrag");
		case LIGHT_COLORW_TUNING:
		case KNX_LIGHT_COLORW_TUNING:
			return frag(SCENE + (version >= 0x25 ? "LightColor0x25Frag" : "LightColorWFrag"));
		case LIGHT_CT:
		case GROUP_LIGHT_CT:
			return frag(CONTROL + "light.LightCTFrag");
		case KNX_CT_LIGTH:
			return frag(CONTROL + "light.LightKnxCTFrag");
		case ELECTRIC_ROLLER:
		case KNX_ROLLER:
		case GROUP_MOTO_COMM:
			return frag(CONTROL + "moto.NoneRouteRollerFrag");
		case ELECTRIC_CURTAIN_WINDOW:
			return frag(CONTROL + "moto.NoneRoutekaiHeFrag");
		case ELECTRIC_BLIND:
		case KNX_SHUTTER:
			return frag(CONTROL + "moto.NoneRouteBaiyeFrag");
		case ELECTRIC_WINDOW_OPENER:
			return frag(CONTROL + "moto.PushWindowFrag");
		case ELECTRIC_WINDOW_OPENER_ELECTRIC_X:
		case ELECTRIC_WINDOW_OPENER_MANUL_X:
			return frag(CONTROL + "moto.PushWindowXFrag");
		case ELECTRIC_ROLLER_X:
		case ELECTRIC_ROLLER_MANUL_X:
		case ELECTRIC_ROLLER_E:
		case ELECTRIC_ROLLER_ELECTRIC_X:
		case KNX_ROLLER_X:
		case GROUP_MOTO_XC:
			return frag(CONTROL + "moto.ElectricRollerFrag");
		case ELECTRIC_CURTAIN_X:
			return frag(CONTROL + "moto.KaiheDoubleBlindFrag");
		case ELECTRIC_BLIND_MECH_X:
		case ELECTRIC_BLIND_ELECTRIC_X:
		case KNX_SHUTTER_X:
		case GROUP_MOTO_ANGLE:
			return frag(CONTROL + "moto.VenetianBlindFrag");
		case ELECTRIC_VERTICAL_BLIND_X:
			return frag(CONTROL + "moto.VerticalBlindFrag");
		case ELECTRIC_TRANS_WINDOW_X:
			return frag(CONTROL + "moto.TranslationWindowFrag");
		case ELECTRIC_TRANS_DOOR_X:
			return frag(CONTROL + "moto.TranslationDoorFrag");
		case ELECTRIC_TIANPENG_X:
			return frag(CONTROL + "moto.CanopyBlindFrag");
		case AIRCONDITIONER_LEARN:
		case AIRCONDITIONER_MATCHCODE:
			return frag(CONTROL + "havc.AirconditionFrag");
		case AIRCONDITIONER_KNX:
		case KNX_AIRCONDITIONER:
			return frag(CONTROL + "havc.KnxAirconditionFrag");
		case KNX_THERMOSTAT:
			return frag(CONTROL + "havc.KnxTemperatureFrag");
		case TEMP_CONTROLLER:
		case GROUP_TEMP_CONTROLLER:
			return frag(CONTROL + "havc.TemperatureControlFrag");
		case FLOOR_HEATING:
		case GROUP_FLOOR_HEATING:
			return frag(CONTROL + "havc.FloorHeatFrag");
		case FRESH_AIR_SYSTEM:
		case GROUP_FRESH_AIR_SYSTEM:
			return frag(CONTROL + "havc.NewWindFrag");
		case SOCKET:
			return frag(CONTROL + "appliances.SocketCntFrag");
		case DRY_CONTACT:
			return frag(CONTROL + "appliances.DryContactCntFrag");
		case C4:
		case BO:
		case KNX:
		case KNX_SCENE:
			return frag(CONTROL + "c4orknx.C4orBOFrag");
		case TV:
		case TV_QINGLI:
		case TV_CODE:
		case TV_HAIMEIDI:
			return frag(CONTROL + "media.MediaTvFragment");
		case DVD:
		case DVD_QINGLI:
		case DVD_CODE:
			return frag(CONTROL + "media.MediaDvdFragment");
		case AV:
		case AV_QINGLI:
		case AV_CODE:
			return frag(CONTROL + "media.MediaAmpFragment");
		case PROJECTOR:
		case PROJECTOR_QINGLI:
		case PROJECTOR_CODE:
			return frag(CONTROL + "media.MediaProjectorFragment");
		case HOMETHEATER_MATRIX:
			return frag(CONTROL + "media.MediaMatrixFragment");
		case HOMETHEATER_RADIO:
			return frag(CONTROL + "media.MediaRadioFragment");
		case HOMETHEATER_MEDIAPLAYER:
			return frag(CONTROL + "media.MediaPlayerFragment");
		case HOMETHEATER_TRANSFER:
			return frag(CONTROL + "media.MediaHomeTheaterFragment");
		case TV_VIDON:
			return frag(CONTROL + "vidon.VidonSceneFragment");
		case MUSIC_BACKGROUND:
			return frag(CONTROL + "music.simple.SimpleMusicFrag");
		case YODAR_BACKGROUND_MUSIC:
			return frag(CONTROL + "music.yodar.YodarMusicFrag");
		case BOSHENG_BACKGROUND_MUSIC:
			return frag(CONTROL + "music.bosheng.BoshengMusicFrag");
		case PELLEZA_BACKGROUND_MUSIC:
			return frag(CONTROL + "music.pelleza.PellezaMusicFrag");
		case HOPE_BACKGROUND_MUSIC:
			return frag(CONTROL + "music.hope.HopeMusicFrag");
		case LOCK_YELU:
		case LOCK_TONGCHUANG:
		case LOCK_STANDARD:
		case LOCK_YAOGUANG:
			return frag(CONTROL + "lock.SmartLockFrag");
		case EMITTER_PWD_PANEL:
			return frag(CONTROL + "panel.PanelPasswordFrag");
		case EMITTER_WIFI_VOICE_PANEL:
		case EMITTER_POE_VOICE_PANEL:
			return frag(CONTROL + "panel.WifiChannelFrag");
		case EYE_HOLE_BRIVARO:
			return frag(CONTROL + "spyhole.SpyholeFrag");
		case VISUAL_VOICE_CALL_STAR_NET:
			return frag(CONTROL + "weiju.WeijuFrag");
		case VISUAL_VOICE_CALL_YU_TONG:
			return frag(CONTROL + "vtalkingyutong.VTalkYuTongFrag");
		default:
			break;
		}
		if (isSensorPM25(type) || type == DeviceType.SENSOR_PM10 || type == DeviceType.SENSOR_PM1DOT0
				|| type == DeviceType.SENSOR_O2C || type == DeviceType.SENSOR_TEMP_NUMBER
				|| type == DeviceType.SENSOR_HUMIDITY_NUMBER) {
			return frag(CONTROL + "sensor.AirQualityFragment");
		} else if (DeviceType.isSensor(type) || DeviceType.isSwitchSensor(type) || DeviceType.isLevelTriggeredSensor(type)) {
			return frag(CONTROL + "sensor.SensorFragment");
		} else if (DeviceType.isEmitterPanel(type) || DeviceType.isEmitterWireless(type) || isLightEmmiter(type)) {
			return frag(CONTROL + "panel.PanelControlFrag");
		} else if (DeviceType.isCommen(type) || DeviceType.isSwitchDevice(type)) {
			return frag(CONTROL + "appliances.GeneralFragment");
		}
		return null;
	}

	/**
	 * A control screen class by name. The screens are looked up rather than named in code so that
	 * this class does not pull every screen in with it; a screen left out of the app gives null,
	 * which ControlActivity treats as "no control screen".
	 */
	private static Class<?> frag(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	// ---- icons ----

	/** The picture a user chose (1-based pic) from an icon array, or fallback when out of range. */
	private static int arrayIcon(Context context, int arrayRes, int pic, int fallback) {
		TypedArray array = context.getResources().obtainTypedArray(arrayRes);
		int id = pic >= 1 && pic <= array.length() ? array.getResourceId(pic - 1, fallback) : fallback;
		array.recycle();
		return id;
	}

	public static int getLightDGrayIconDrawableRes(Context context, int pic) {
		return arrayIcon(context, R.array.light_icon, pic, R.drawable.ic_light_normal_dgray);
	}

	public static int getCurtainDGrayIconDrawableRes(Context context, int pic) {
		return arrayIcon(context, R.array.curtain_icon, pic, R.drawable.ic_curtain_kaihe_dgray);
	}

	public static int getEmmiterDGrayIconDrawableRes(Context context, int pic) {
		return arrayIcon(context, R.array.emmiter_icon, pic, R.drawable.ic_emmiter_dgray);
	}

	public static int getEmmiterVisibityDGrayIconDrawableRes(Context context, int pic) {
		return arrayIcon(context, R.array.emmiter_visibity_icon, pic, R.drawable.ic_emmiter_dgray);
	}

	public static int getEmmiterVisibityDGraySmallIconDrawableRes(Context context, int pic) {
		return getEmmiterVisibityDGrayIconDrawableRes(context, pic);
	}

	public static int getOtherDeviceDGrayIconDrawableRes(Context context, int pic) {
		return arrayIcon(context, R.array.other_device_icon, pic, R.drawable.ic_commen_gray);
	}

	public static int getSceneGrayIconDrawableRes(Context context, int pic) {
		return arrayIcon(context, R.array.scene_icon, pic, R.drawable.ic_scene_gray);
	}

	public static int getSceneNoSelectSmallIcon(Context context, int pic) {
		return getSceneGrayIconDrawableRes(context, pic);
	}

	/** A scene's coloured icon on the day skin (or its plain one when colored is false). */
	public static int getSceneIconDrawableRes(Context context, int pic, boolean colored) {
		return colored ? arrayIcon(context, R.array.scene_icon_c, pic, R.drawable.ic_scene)
				: getSceneGrayIconDrawableRes(context, pic);
	}

	/** The night skin swaps the two scene icon sets, as the picture chooser does. */
	public static int getSceneNightIconDrawableRes(Context context, int pic, boolean colored) {
		return getSceneIconDrawableRes(context, pic, !colored);
	}

	public static int getSequenceIconDrawableRes(Context context, int pic, boolean colored) {
		return getSceneIconDrawableRes(context, pic, colored);
	}

	public static int getSequenceNightIconDrawableRes(Context context, int pic, boolean colored) {
		return getSceneNightIconDrawableRes(context, pic, colored);
	}

	public static int getSensorTriggerIconDrawableRes(Context context, int index) {
		return R.drawable.ic_sensortrigger;
	}

	/** A type's own icon (dark grey), used until a picture is chosen. */
	public static int getDeviceArrayDGray(DeviceType type) {
		return typeIcon(type, false);
	}

	private static int typeIcon(DeviceType type, boolean black) {
		if (type == null) {
			return black ? R.drawable.ic_commen_p : R.drawable.ic_commen_gray;
		} else if (type == DeviceType.LIGHT_COLOR_TUNING || type == DeviceType.LIGHT_COLORW_TUNING
				|| type == DeviceType.KNX_LIGHT_COLOR_TUNING || type == DeviceType.KNX_LIGHT_COLORW_TUNING
				|| type == DeviceType.GROUP_LIGHT_COLOR) {
			return black ? R.drawable.ic_colorw_black : R.drawable.ic_colorw_gray;
		} else if (isLightAndGroup(type)) {
			return black ? R.drawable.ic_light_normal_black : R.drawable.ic_light_normal_dgray;
		} else if (isMotoAndGroup(type)) {
			return black ? R.drawable.ic_curtain_kaihe_black : R.drawable.ic_curtain_kaihe_dgray;
		} else if (type == DeviceType.EMITTER_PWD_PANEL) {
			return R.drawable.emmiter_password_dgray;
		} else if (type == DeviceType.EMITTER_FINGER_PRINT_PANEL) {
			return black ? R.drawable.emmiter_finger_print_black_big : R.drawable.emmiter_finger_print_dgray;
		} else if (type == DeviceType.EMITTER_LED_TFT_4) {
			return R.drawable.emmiter_tft4_dgray;
		} else if (type == DeviceType.EMITTER_LED_TFT_6) {
			return R.drawable.emmiter_tft6_dgray;
		} else if (type == DeviceType.EMITTER_LED_TFT_9 || type == DeviceType.EMITTER_LED_TFT_ROUND) {
			return R.drawable.emmiter_tft9_dgray;
		} else if (DeviceType.isKnxEmitter(type)) {
			return R.drawable.emmiter_8_1_dgray;
		} else if (DeviceType.isEmitter(type) || DeviceType.isInvisibleEmitter(type) || DeviceType.isEmitterPanel(type)
				|| DeviceType.isEmitterWireless(type) || DeviceType.isVoicePannel(type)) {
			return black ? R.drawable.ic_emmiter_p : R.drawable.ic_emmiter_dgray;
		} else if (DeviceType.isUdnMusic(type) || type == DeviceType.MUSIC_BACKGROUND) {
			return black ? R.drawable.ic_music_icon : R.drawable.ic_music_icon_gray;
		} else if (type == DeviceType.C4) {
			return R.drawable.ic_device_c4;
		} else if (type == DeviceType.BO) {
			return R.drawable.ic_device_bo;
		} else if (type == DeviceType.KNX || type == DeviceType.KNX_SCENE) {
			return R.drawable.ic_device_knx;
		} else if (DeviceType.isMedia(type) || type == DeviceType.TV_VIDON) {
			return black ? R.drawable.ic_tv_black : R.drawable.ic_tv_dgray;
		} else if (type == DeviceType.DINGDONG_BOX) {
			return black ? R.drawable.ic_dbox_bell_black : R.drawable.ic_dbox_bell_dgray;
		} else if (DeviceType.isLock(type)) {
			return black ? R.drawable.ic_lock_close_blue : R.drawable.ic_lock_open;
		} else if (type == DeviceType.SENSOR_DOOR_CONTACT) {
			return black ? R.drawable.device_sensor_on : R.drawable.ic_door_contact_dgray;
		} else if (DeviceType.isSensor(type) || DeviceType.isSwitchSensor(type) || DeviceType.isLevelTriggeredSensor(type)) {
			return black ? R.drawable.device_sensor_on : R.drawable.device_sensor_off;
		} else if (DeviceType.isSecurityTypeDevice(type) || type == DeviceType.VISUAL_VOICE_CALL_YU_TONG) {
			return black ? R.drawable.ic_security_p : R.drawable.ic_security_gray;
		}
		return black ? R.drawable.ic_commen_p : R.drawable.ic_commen_gray;
	}

	/** A device's grey icon: its chosen picture where the type has pictures, else its type's icon. */
	private static int deviceIcon(Context context, DeviceBean device, boolean black) {
		DeviceType type = device.getType();
		int pic = device.pic;
		if (pic > 0 && VersionUtil.isSupportDeviceIcon(type)) {
			if (DeviceType.isLight(type)) {
				return arrayIcon(context, black ? R.array.light_select_icon : R.array.light_icon, pic, typeIcon(type, black));
			} else if (DeviceType.isMotor(type)) {
				return arrayIcon(context, black ? R.array.curtain_select_icon : R.array.curtain_icon, pic, typeIcon(type, black));
			} else if (Utils.isVisibleEmitterInRoom(type)) {
				return arrayIcon(context, black ? R.array.emmiter_visibity_select_icon : R.array.emmiter_visibity_icon, pic,
						typeIcon(type, black));
			} else if (DeviceType.isEmitter(type)) {
				return arrayIcon(context, black ? R.array.emmiter_select_icon : R.array.emmiter_icon, pic, typeIcon(type, black));
			}
			return arrayIcon(context, black ? R.array.other_device_select_icon : R.array.other_device_icon, pic,
					typeIcon(type, black));
		}
		return typeIcon(type, black);
	}

	private static int beanIcon(Context context, MainBean bean, boolean black) {
		if (bean instanceof DeviceBean) {
			return deviceIcon(context, (DeviceBean) bean, black);
		} else if (bean instanceof SceneBean || bean instanceof SequenceBean) {
			return black ? arrayIcon(context, R.array.scene_icon_c, bean.pic, R.drawable.ic_scene)
					: getSceneGrayIconDrawableRes(context, bean.pic);
		} else if (bean instanceof FolderBean) {
			return black ? R.drawable.ic_folder_icon : R.drawable.ic_folder_gray;
		} else if (bean instanceof RoomBean) {
			return black ? R.drawable.bottom_rome_p : R.drawable.bottom_unroom;
		} else if (bean instanceof TimerBean) {
			return black ? R.drawable.ic_timer_p : R.drawable.ic_timer;
		} else if (bean instanceof SecurityBean) {
			return R.drawable.ic_sensortrigger;
		}
		return black ? R.drawable.ic_commen_p : R.drawable.ic_commen_gray;
	}

	public static int getGrayDeviceIcon(Context context, MainBean bean) {
		return beanIcon(context, bean, false);
	}

	public static int getBlackDeviceIcon(Context context, MainBean bean) {
		return beanIcon(context, bean, true);
	}

	public static int getCurtainGrayDeviceIcon(Context context, MainBean bean) {
		return getCurtainDGrayIconDrawableRes(context, bean == null ? 0 : bean.pic);
	}

	/** The icon shown on the naming page: the device type's dark icon. */
	public static int getBlackDeviceIconSelector(DeviceBean device) {
		return typeIcon(device == null ? null : device.getType(), true);
	}

	/** A device's icon in lists, from its picture number and type. */
	public static int getDeviceIconDrawableRes(Context context, int pic, DeviceType type) {
		DeviceBean device = new DeviceBean();
		device.setDeviceType(type);
		device.pic = pic;
		return deviceIcon(context, device, true);
	}

	/** The light icon set shown on a TFT panel's dark screen. */
	public static int getDeviceWhiteIconDrawableRes(Context context, int pic, MainBean bean) {
		if (bean instanceof DeviceBean) {
			return getDeviceIconDrawableRes(context, pic, ((DeviceBean) bean).getType());
		}
		return getSceneGrayIconDrawableRes(context, pic);
	}

	public static int getEmmiterBlackIconDrawableRes(Context context, DeviceType type) {
		return typeIcon(type, true);
	}

	public static int getWirelessDeviceIcon(DeviceBean device) {
		DeviceType type = device == null ? null : device.getType();
		if (type == DeviceType.EYE_HOLE_BRIVARO) {
			return R.drawable.ic_wireless_spyhole;
		} else if (DeviceType.isVoicePannel(type)) {
			return R.drawable.ic_wireless_wifichannel;
		} else if (isSensorPM25(type)) {
			return R.drawable.ic_wireless_air_sensor;
		} else if (type == DeviceType.ZIGBEE_GATEWAY || DeviceType.isAdapterDevice(type)) {
			return R.drawable.ic_wireless_gateway;
		}
		return R.drawable.ic_wireless_robot;
	}

	public static int getMusicCmdIcon(Cmd cmd) {
		String name = cmd == null ? "" : cmd.getCmd();
		if (cmd == CmdTools.MePellezaMusicCmd.ON || cmd == CmdTools.MePellezaMusicCmd.OFF
				|| cmd == CmdTools.MeSimpleMusicCmd.START || cmd == CmdTools.MeSimpleMusicCmd.STOP) {
			return R.drawable.ic_power;
		} else if (cmd == CmdTools.MePellezaMusicCmd.PLAY || cmd == CmdTools.MeSimpleMusicCmd.PLAY) {
			return R.drawable.ic_music_play;
		} else if (cmd == CmdTools.MePellezaMusicCmd.PAUSE || cmd == CmdTools.MeSimpleMusicCmd.PAUSE) {
			return R.drawable.ic_music_pause;
		} else if (cmd == CmdTools.MePellezaMusicCmd.PLAY_NEXT || cmd == CmdTools.MeSimpleMusicCmd.PLAY_NEXT) {
			return R.drawable.ic_next;
		} else if (cmd == CmdTools.MePellezaMusicCmd.PLAY_PREVIOUS || cmd == CmdTools.MeSimpleMusicCmd.PLAY_PREVIOUS) {
			return R.drawable.ic_previous;
		} else if (name.contains("vol")) {
			return R.drawable.ic_volume;
		} else if (cmd == CmdTools.MePellezaMusicCmd.PLAY_MODE) {
			return R.drawable.ic_play_order_gray;
		} else if (cmd == CmdTools.MePellezaMusicCmd.QUEUE_PLAY) {
			return R.drawable.ic_music_list;
		}
		return R.drawable.ic_music_set;
	}

	// ---- texts ----

	private static String roomAndFloor(String roomDesc) {
		RoomBean room = TextUtils.isEmpty(roomDesc) ? null : sdk().getRoomBeanByDesc(roomDesc);
		if (room == null) {
			return "";
		}
		FloorBean floor = isAllowFloor() && !TextUtils.isEmpty(room.floorId) ? sdk().getFloor(room.floorId) : null;
		return floor == null ? room.name : floor.name + " " + room.name;
	}

	/** "Floor Room" of a device (the floor only when floors are on); "" without a room. */
	public static String getDeviceFloorAndRoomString(MainBean bean) {
		return bean instanceof DeviceBean ? roomAndFloor(((DeviceBean) bean).room) : "";
	}

	public static String getSceneFloorAndRoomString(MainBean bean) {
		if (bean instanceof SceneBean) {
			return roomAndFloor(((SceneBean) bean).roomId);
		} else if (bean instanceof SequenceBean) {
			return roomAndFloor(((SequenceBean) bean).roomId);
		}
		return getDeviceFloorAndRoomString(bean);
	}

	/** A folder's name; a type folder without one is named after its type. */
	public static String getFolderName(FolderBean folder, Context context) {
		if (folder == null) {
			return "";
		}
		return TextUtils.isEmpty(folder.name) ? Utils.getFolderTypeName(context, folder.objItemId) : folder.name;
	}

	/** The shared room, which holds what is in no room. */
	public static RoomBean createPublicRoomBean(Context context, int nameRes) {
		RoomBean room = new RoomBean();
		room.objItemId = "PUBLIC_ROOM_ID";
		room.name = context.getString(nameRes);
		return room;
	}

	/** A device's state line: offline, a switch sensor's normal or triggered, or on (with its brightness or travel) or off. */
	public static String getDeviceSubtitle(Context context, DeviceBean device) {
		if (context == null || device == null) {
			return "";
		}
		if (!isOnlineIncludeMusic(device)) {
			return context.getString(R.string.device_not_online);
		}
		DeviceType type = device.getType();
		DeviceBean.DeviceStatus status = device.getDeviceStatus();
		if (status != null && isSwitchSensor(type)) { // triggered as the card reads it to turn the text red
			return context.getString(StatusUtils.isOpen(DeviceType.SENSOR_SHOCK, status)
					&& StatusUtils.SensorStatus.isTriggered(DeviceType.SENSOR_SHOCK, status) ? R.string.sensor_state_triggered : R.string.sensor_state_normal);
		}
		if (status == null || !(isLightAndGroup(type) || isMotoAndGroup(type) || DeviceType.isSwitchDevice(type)
				|| DeviceType.isAppliance(type))) {
			return "";
		}
		if (!isDeviceOpen(type, status)) {
			return context.getString(R.string.close);
		}
		if (isLightTuning(device)) {
			return context.getString(R.string.open) + " " + StatusUtils.getLightLevel(type, status) + "%";
		} else if (DeviceType.isXCMotor(type)) {
			// a push window counts its travel from the other end, as its card's keys and its page do
			int travel = StatusUtils.getMotoXC(type, status);
			return context.getString(R.string.open) + " " + (isUpDownReverse(type) ? 100 - travel : travel) + "%";
		}
		return context.getString(R.string.open);
	}

	/** Whether a device is open: a push window opens moving down, as its card's keys and its page do. */
	public static boolean isDeviceOpen(DeviceType type, DeviceBean.DeviceStatus status) {
		return isUpDownReverse(type) ? StatusUtils.isMotoDown(status) : StatusUtils.isOpen(type, status);
	}

	/** How many of the listed devices are on, such as "3 on". */
	public static String getRoomSubTitle(Context context, List<? extends MainBean> beans) {
		int on = 0;
		if (beans != null) {
			for (MainBean bean : beans) {
				if (bean instanceof DeviceBean && isOnlineIncludeMusic(bean)
						&& isDeviceOpen(((DeviceBean) bean).getType(), ((DeviceBean) bean).getDeviceStatus())) {
					on++;
				}
			}
		}
		return context == null ? "" : context.getString(R.string.room_devices_on, on);
	}

	/** What a device's trigger condition can be: normal or triggered, or open or closed. */
	public static String[] getTriggerDeviceStrings(Context context, DeviceType type) {
		if (DeviceType.isSwitchSensor(type)) {
			return new String[] { context.getString(R.string.sensor_state_normal), context.getString(R.string.sensor_state_triggered) };
		}
		return new String[] { context.getString(R.string.open), context.getString(R.string.close) };
	}

	/** A sensor condition of an automation (read with the type of its sensor): its state, or the value range that sets it off. */
	public static String getSubTitleOfLogic(SensorBean sensor, DeviceType type, Context context) {
		boolean temp = type == DeviceType.SENSOR_TEMP_NUMBER || type == DeviceType.SENSOR_TEMP;
		if (sensor.isValueEqual() && sensor.getEqualValue() != null && sensor.getEqualValue().length > 0
				&& !DeviceType.isDigitalTriggeredSensor(type)) {
			int value = sensor.getEqualValue()[0];
			int index = DeviceType.isSwitchSensor(type) ? value : value - 1;
			String[] states = getTriggerDeviceStrings(context, type);
			return index >= 0 && index < states.length ? states[index] : "";
		}
		if (sensor.isValueEqual()) {
			return "= " + (temp ? getTempValue(sensor.getEqualValue()) : getByteToInt(sensor.getEqualValue()));
		}
		String larger = sensor.isValueLarger()
				? String.valueOf(temp ? getTempValue(sensor.getLargerValue()) : getByteToInt(sensor.getLargerValue())) : null;
		String smaller = sensor.isValueSmaller()
				? String.valueOf(temp ? getTempValue(sensor.getSmallerValue()) : getByteToInt(sensor.getSmallerValue())) : null;
		if (larger != null && smaller != null) {
			return larger + " ~ " + smaller;
		}
		return larger != null ? "> " + larger : smaller != null ? "< " + smaller : "";
	}

	/** A device condition of an automation: on or off, or the brightness or travel range. */
	public static String getSubTitleOfDeviceCondition(com.solmeno.shcp.libs.bean.DeviceCondition condition, DeviceType type, Context context) {
		StringBuilder text = new StringBuilder();
		for (com.solmeno.shcp.libs.bean.DeviceCondition.Condition c : condition.getConditions()) {
			if (text.length() > 0) {
				text.append(", ");
			}
			if (c.valueType == com.solmeno.shcp.libs.bean.DeviceCondition.VALUE_TYPE_DEVICE_STATE) {
				text.append(context.getString(c.equalValue == StatusUtils.getOpenStatusValue(type) ? R.string.open
						: DeviceType.isMotor(type) && c.equalValue == StatusUtils.getStopStatusValue(type) ? R.string.dev_status_stop
						: R.string.close));
			} else if (c.equalValue != com.solmeno.shcp.libs.bean.DeviceCondition.DEFAULT_VALUE) {
				text.append("= ").append(c.equalValue).append('%');
			} else if (c.largerThanValue != com.solmeno.shcp.libs.bean.DeviceCondition.DEFAULT_VALUE
					&& c.smallerThanValue != com.solmeno.shcp.libs.bean.DeviceCondition.DEFAULT_VALUE) {
				text.append(c.largerThanValue).append("% ~ ").append(c.smallerThanValue).append('%');
			} else if (c.largerThanValue != com.solmeno.shcp.libs.bean.DeviceCondition.DEFAULT_VALUE) {
				text.append("> ").append(c.largerThanValue).append('%');
			} else if (c.smallerThanValue != com.solmeno.shcp.libs.bean.DeviceCondition.DEFAULT_VALUE) {
				text.append("< ").append(c.smallerThanValue).append('%');
			}
		}
		return text.toString();
	}

	/** The description a command carries in its protocol table (DCmd), or its name. */
	private static String cmdName(Cmd cmd) {
		if (cmd == null) {
			return "";
		}
		Enum<?> constant = cmd instanceof Enum ? (Enum<?>) cmd : null;
		if (constant == null) {
			for (Class<?> c : CmdTools.class.getDeclaredClasses()) {
				if (c.isEnum() && Cmd.class.isAssignableFrom(c)) {
					for (Object o : c.getEnumConstants()) {
						Cmd candidate = (Cmd) o;
						if (TextUtils.equals(candidate.getCmd(), cmd.getCmd()) && candidate.getCmdNo() == cmd.getCmdNo()) {
							constant = (Enum<?>) o;
							break;
						}
					}
				}
				if (constant != null) {
					break;
				}
			}
		}
		if (constant != null) {
			try {
				Field field = constant.getDeclaringClass().getField(constant.name());
				DCmd dcmd = field.getAnnotation(DCmd.class);
				if (dcmd != null && !TextUtils.isEmpty(dcmd.descript())) {
					return dcmd.descript().trim();
				}
			} catch (NoSuchFieldException e) {
				// an enum constant always has its field
			}
			return constant.name();
		}
		return cmd.getCmd();
	}

	/** A device's scene command in words, such as "Open 60%" for a dimmed light. */
	public static String getSceneDeviceCmdDsp(Context context, DeviceBean bean) {
		Cmd cmd = bean == null ? null : bean.getCmd();
		if (cmd == null) {
			return "";
		}
		DeviceType type = bean.getType();
		byte[] data = cmd.getData();
		String name = cmd.getCmd() == null ? "" : cmd.getCmd();
		if (isLightAndGroup(type) && (cmd.equals(CmdTools.LightCmd.TUNING) || cmd.equals(CmdTools.LightCmd.DIMMING)
				|| name.equals(CmdTools.LightCmd.TUNING.getCmd()) || name.equals(CmdTools.LightCmd.DIMMING.getCmd()))
				&& data != null && data.length > 0) {
			int level = data[0] & 0xff;
			return level == 0 ? context.getString(R.string.close) : context.getString(R.string.open) + " " + level + "%";
		} else if (name.equals(CmdTools.LightCmd.OPEN.getCmd()) || name.equals(CmdTools.SocketCmd.OPEN.getCmd())
				|| name.equals(CmdTools.DryContactCmd.OPEN.getCmd()) || name.equals(CmdTools.GeneralCmd.GENERAL_ON.getCmd())
				|| name.equals(CmdTools.AirConditonCmd.AIRCON_POWER_ON.getCmd())) {
			return context.getString(R.string.open);
		} else if (name.equals(CmdTools.LightCmd.CLOSE.getCmd()) || name.equals(CmdTools.SocketCmd.CLOSE.getCmd())
				|| name.equals(CmdTools.DryContactCmd.CLOSE.getCmd()) || name.equals(CmdTools.GeneralCmd.GENERAL_OFF.getCmd())
				|| name.equals(CmdTools.AirConditonCmd.AIRCON_POWER_OFF.getCmd())) {
			return context.getString(R.string.close);
		} else if (name.equals(CmdTools.AirConditonCmd.AIRCON_SCENE_SET.getCmd())
				&& (DeviceType.isAirConditioner(type) || type == DeviceType.TEMP_CONTROLLER)) {
			return getAirconSceneCmdDsp(context, bean, data);
		} else if (name.equals(CmdTools.LockCmd.OPEN.getCmd())) {
			return context.getString(R.string.lock_open);
		} else if (name.equals(CmdTools.LockCmd.CLOSE.getCmd())) {
			return context.getString(R.string.lock_lock);
		} else if (name.equals(CmdTools.LockCmd.SET_DEFENCE.getCmd())) {
			return context.getString(R.string.lock_arming);
		} else if (name.equals(CmdTools.LockCmd.CANCEL_DEFENCE.getCmd())) {
			return context.getString(R.string.lock_disarming);
		} else if (name.equals(CmdTools.EmitterCmd.ALL_KEY_ENABLE.getCmd()) || name.equals(CmdTools.EmitterCmd.ALL_KEY_DISABLE.getCmd())
				|| name.equals(CmdTools.EmitterCmd.KEY_ENABLE.getCmd()) || name.equals(CmdTools.EmitterCmd.KEY_DISABLE.getCmd())) {
			// as the panel's key picker names them: all keys or key N, enabled or disabled
			boolean one = name.equals(CmdTools.EmitterCmd.KEY_ENABLE.getCmd()) || name.equals(CmdTools.EmitterCmd.KEY_DISABLE.getCmd());
			boolean enable = name.equals(CmdTools.EmitterCmd.ALL_KEY_ENABLE.getCmd()) || name.equals(CmdTools.EmitterCmd.KEY_ENABLE.getCmd());
			return (one && data != null && data.length > 0 ? context.getString(R.string.key) + (data[0] & 0xff) : context.getString(R.string.all_keys))
					+ " " + context.getString(enable ? R.string.enable : R.string.disable);
		} else if (name.equals(CmdTools.EmitterCmd.ALL_LIGHT_ON.getCmd())) {
			return context.getString(R.string.wifichannel_scenestatus1);
		} else if (name.equals(CmdTools.EmitterCmd.ALL_LIGHT_OFF.getCmd())) {
			return context.getString(R.string.wifichannel_scenestatus2);
		} else if (name.equals(CmdTools.EmitterCmd.ALL_LIGHT_DIMMING.getCmd()) && data != null && data.length > 0) {
			return context.getString(R.string.wifichannel_scenestatus1) + " " + (data[0] & 0xff) + "%";
		} else if (name.equals(CmdTools.EmitterCmd.SPEAKER_UNMUTE.getCmd())) {
			return context.getString(R.string.wifichannel_scenestatus3);
		} else if (name.equals(CmdTools.EmitterCmd.SPEAKER_MUTE.getCmd())) {
			return context.getString(R.string.wifichannel_scenestatus4);
		} else if (name.equals(CmdTools.EmitterCmd.MIC_UNMUTE.getCmd())) {
			return context.getString(R.string.wifichannel_scenestatus5);
		} else if (name.equals(CmdTools.EmitterCmd.MIC_MUTE.getCmd())) {
			return context.getString(R.string.wifichannel_scenestatus6);
		} else if (name.equals(CmdTools.MotoCmd.UP.getCmd())) {
			return context.getString(R.string.dev_status_up);
		} else if (name.equals(CmdTools.MotoCmd.DOWN.getCmd())) {
			return context.getString(R.string.dev_status_down);
		} else if (name.equals(CmdTools.MotoCmd.STOP.getCmd())) {
			return context.getString(R.string.dev_status_stop);
		} else if (name.equals(CmdTools.MotoCmd.POINTER_EXECUTE.getCmd()) && data != null && data.length > 0) {
			return (data[0] & 0xff) + "%";
		} else if (getDeviceReverseCmd(type) != null && name.equals(getDeviceReverseCmd(type).getCmd())) {
			return context.getString(R.string.cmd_device_reverse_exe);
		} else if (DeviceType.isUdnMusic(type) || type == DeviceType.MUSIC_BACKGROUND) {
			// as the music page's scene command list names it
			return getMusicCmdStr(type == DeviceType.MUSIC_BACKGROUND ? CmdTools.MeSimpleMusicCmd.getValue(name, null)
					: CmdTools.MePellezaMusicCmd.getValue(name, null), context, type);
		}
		return cmdName(cmd);
	}

	/** An air conditioner's scene command as its control page shows it: off, or its mode and set temperature. */
	private static String getAirconSceneCmdDsp(Context context, DeviceBean bean, byte[] data) {
		DeviceType type = bean.getType();
		if (StatusUtils.getAirCloseStateInScene(data, type)) {
			return context.getString(R.string.close);
		}
		if (type == DeviceType.AIRCONDITIONER_MATCHCODE && data.length > 1 && data[0] == 0x01 && data[1] == 0) {
			return context.getString(R.string.open); // only switched on, as getAirconSceneCmdJustOpenOrClose makes it
		}
		float temperature = StatusUtils.getAirTemperature(bean, true, context);
		String unit = "°C";
		if (VersionUtil.isDegreesFahrenheit()) {
			temperature = com.solmeno.shcp.libs.util.Convertion.centigradeToFahrenheit(temperature);
			unit = "°F";
		}
		String degrees = (temperature == Math.round(temperature) ? String.valueOf(Math.round(temperature)) : String.valueOf(temperature)) + unit;
		int mode;
		switch (StatusUtils.getAirMode(data, type, true, bean.getVersion())) {
			case COLD: mode = R.string.AIR_MODE_COLD; break;
			case HOT: mode = R.string.AIR_MODE_HOT; break;
			case DEHUMIDITY: mode = R.string.AIR_MODE_HUMIDITY; break;
			case WIND: mode = R.string.AIR_MODE_WIND; break;
			case DRY: mode = R.string.AIR_MODE_DRY; break;
			case SLEEP: mode = R.string.AIR_MODE_SLEEP; break;
			case FRESH: mode = R.string.AIR_MODE_REFRESHING; break;
			default: return degrees;
		}
		return context.getString(mode) + " " + degrees;
	}

	/** The same with the command taken from the scene's copy and the type from the live device. */
	public static String getSceneDeviceCmdDsp(Context context, MainBean bean, DeviceBean device) {
		if (!(bean instanceof DeviceBean)) {
			return "";
		}
		DeviceBean copy = ((DeviceBean) bean).clone();
		if (device != null) {
			copy.setDeviceType(device.getType());
		}
		return getSceneDeviceCmdDsp(context, copy);
	}

	/** The command of an emitter key for a device, in words; "" when the key has none. */
	public static String getEmmiterCmdStr(Context context, DeviceBean device, Cmd cmd) {
		if (device == null || cmd == null) {
			return "";
		}
		DeviceBean copy = device.clone();
		copy.setCmd(cmd);
		return getSceneDeviceCmdDsp(context, copy);
	}

	/** The key names of a four-key emitter, in key order. */
	public static String[] getEmmiterDeviceStrings(Context context, DeviceType type) {
		String[] keys = context.getResources().getStringArray(R.array.key_list);
		int count = DeviceType.isFourKeyEmitter(type) ? 4 : keys.length;
		String[] result = new String[Math.min(count, keys.length)];
		System.arraycopy(keys, 0, result, 0, result.length);
		return result;
	}

	/** What a media emitter's gesture key is set to: the device (or scene) and its command. */
	public static String getShakeEmmiterDescrit(Context context, MainBean bean) {
		if (bean == null) {
			return context.getString(R.string.not_configured);
		}
		String name = bean.name == null ? "" : bean.name;
		String cmd = bean instanceof DeviceBean ? getSceneDeviceCmdDsp(context, (DeviceBean) bean) : "";
		return TextUtils.isEmpty(cmd) ? name : name + " " + cmd;
	}

	/** The scene commands of a music zone: power, play, pause, skip, volume and, for host zones, source and mode. */
	public static ArrayList<Cmd> getMusicCmdList(DeviceBean device, boolean isAddByEmitter) {
		ArrayList<Cmd> list = new ArrayList<>();
		DeviceType type = device == null ? null : device.getType();
		if (type == DeviceType.MUSIC_BACKGROUND) {
			list.add(CmdTools.MeSimpleMusicCmd.START);
			list.add(CmdTools.MeSimpleMusicCmd.STOP);
			list.add(CmdTools.MeSimpleMusicCmd.PLAY);
			list.add(CmdTools.MeSimpleMusicCmd.PAUSE);
			list.add(CmdTools.MeSimpleMusicCmd.PLAY_PREVIOUS);
			list.add(CmdTools.MeSimpleMusicCmd.PLAY_NEXT);
			if (isAddByEmitter) {
				list.add(CmdTools.MeSimpleMusicCmd.VOLUME_ADD);
				list.add(CmdTools.MeSimpleMusicCmd.VOLUME_SUB);
			}
			list.add(CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL);
		} else if (DeviceType.isUdnMusic(type)) {
			list.add(CmdTools.MePellezaMusicCmd.ON);
			list.add(CmdTools.MePellezaMusicCmd.OFF);
			list.add(CmdTools.MePellezaMusicCmd.PLAY);
			list.add(CmdTools.MePellezaMusicCmd.PAUSE);
			list.add(CmdTools.MePellezaMusicCmd.PLAY_PREVIOUS);
			list.add(CmdTools.MePellezaMusicCmd.PLAY_NEXT);
			if (isAddByEmitter) {
				list.add(CmdTools.MePellezaMusicCmd.VOLUME_STEP_INC);
				list.add(CmdTools.MePellezaMusicCmd.VOLUME_STEP_DEC);
			} else {
				list.add(CmdTools.MePellezaMusicCmd.VOLUME);
			}
			list.add(CmdTools.MePellezaMusicCmd.SOURCE);
			list.add(CmdTools.MePellezaMusicCmd.PLAY_MODE);
			list.add(CmdTools.MePellezaMusicCmd.QUEUE_PLAY);
		}
		return list;
	}

	public static String getMusicCmdStr(Cmd cmd, Context context, DeviceType type) {
		if (cmd == null || context == null) {
			return "";
		}
		if (cmd == CmdTools.MePellezaMusicCmd.ON || cmd == CmdTools.MeSimpleMusicCmd.START) {
			return context.getString(R.string.power_on);
		} else if (cmd == CmdTools.MePellezaMusicCmd.OFF || cmd == CmdTools.MeSimpleMusicCmd.STOP) {
			return context.getString(R.string.power_off);
		} else if (cmd == CmdTools.MePellezaMusicCmd.PLAY || cmd == CmdTools.MeSimpleMusicCmd.PLAY) {
			return context.getString(R.string.music_cmd_play);
		} else if (cmd == CmdTools.MePellezaMusicCmd.PAUSE || cmd == CmdTools.MeSimpleMusicCmd.PAUSE) {
			return context.getString(R.string.music_cmd_pause);
		} else if (cmd == CmdTools.MePellezaMusicCmd.PLAY_PREVIOUS || cmd == CmdTools.MeSimpleMusicCmd.PLAY_PREVIOUS) {
			return context.getString(R.string.music_cmd_previous);
		} else if (cmd == CmdTools.MePellezaMusicCmd.PLAY_NEXT || cmd == CmdTools.MeSimpleMusicCmd.PLAY_NEXT) {
			return context.getString(R.string.next);
		} else if (cmd == CmdTools.MePellezaMusicCmd.VOLUME_STEP_INC || cmd == CmdTools.MeSimpleMusicCmd.VOLUME_ADD) {
			return context.getString(R.string.music_cmd_volume_up);
		} else if (cmd == CmdTools.MePellezaMusicCmd.VOLUME_STEP_DEC || cmd == CmdTools.MeSimpleMusicCmd.VOLUME_SUB) {
			return context.getString(R.string.music_cmd_volume_down);
		} else if (cmd == CmdTools.MePellezaMusicCmd.VOLUME) {
			return context.getString(R.string.volume);
		} else if (cmd == CmdTools.MePellezaMusicCmd.SOURCE || cmd == CmdTools.MeSimpleMusicCmd.SOURCE_LOCAL) {
			return context.getString(R.string.power_source);
		} else if (cmd == CmdTools.MePellezaMusicCmd.PLAY_MODE) {
			return context.getString(R.string.music_queue_mode);
		} else if (cmd == CmdTools.MePellezaMusicCmd.QUEUE_PLAY) {
			return context.getString(R.string.music_queue_play);
		}
		return cmdName(cmd);
	}

	// ---- lists ----

	public static MainBean getDataFromFavirote(FavoriteBean favorite) {
		return sdk().getDataFromFavirote(favorite);
	}

	/** The items of dataSet that the filter tags let through (see Utils.getDataFromList). */
	public static ArrayList<MainBean> getDataFromList(ArrayList<MainBean> result, ArrayList<MainBean> dataSet,
			boolean[] filters) {
		return Utils.getDataFromList(result, dataSet, filters);
	}

	/**
	 * The same, where an intercom (Weiju) device is kept only while its apartment is among the
	 * account's apartments.
	 */
	public static ArrayList<MainBean> getDataFromListIncludeWeiju(ArrayList<MainBean> result, ArrayList<MainBean> dataSet,
			List<ApartmentInfo> apartments, boolean[] filters) {
		Utils.getDataFromList(result, dataSet, filters);
		for (int i = result.size() - 1; i >= 0; i--) {
			MainBean bean = result.get(i);
			if (bean instanceof DeviceBean && ((DeviceBean) bean).getType() == DeviceType.VISUAL_VOICE_CALL_STAR_NET) {
				boolean bound = false;
				for (ApartmentInfo apartment : apartments) {
					if (apartment != null && TextUtils.equals(apartment.id, ((DeviceBean) bean).backMusicUdn)) {
						bound = true;
						break;
					}
				}
				if (!bound) {
					result.remove(i);
				}
			}
		}
		return result;
	}

	/** The folder-type name (light, curtain, ...) a bean is grouped under. */
	private static String typeName(Context context, MainBean bean) {
		return Utils.getFolderTypeName(context, Utils.getMainBeanFolderTypeId(bean));
	}

	/** True when some scene device of the list is of the named type. */
	public static boolean getSceneAddTypeIsNotEmpty(Context context, List<? extends MainBean> beans, String typeName) {
		return context != null && !getDataFromListForSceneAddTypeSelect(context, beans, java.util.Collections.singletonList(typeName)).isEmpty();
	}

	/** The scene devices of the list whose type is one of the chosen type names. */
	public static ArrayList<MainBean> getDataFromListForSceneAddTypeSelect(Context context, List<? extends MainBean> beans,
			List<String> typeNames) {
		ArrayList<MainBean> result = new ArrayList<>();
		if (beans == null || typeNames == null) {
			return result;
		}
		for (MainBean bean : beans) {
			if (bean instanceof DeviceBean && isSceneDevice((DeviceBean) bean) && typeNames.contains(typeName(context, bean))) {
				result.add(bean);
			}
		}
		return result;
	}

	/** The list without its empty (null) entries. */
	public static ArrayList<Object> getNotNullDeviceList(ArrayList<Object> beans) {
		ArrayList<Object> result = new ArrayList<>();
		if (beans != null) {
			for (Object bean : beans) {
				if (bean != null) {
					result.add(bean);
				}
			}
		}
		return result;
	}
}
