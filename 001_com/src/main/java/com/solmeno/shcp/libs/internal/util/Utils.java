/*
 * Static helpers for the library: little-endian conversion between byte arrays and int or long
 * values, a TLV encoder, timestamp strings and their parsing, and lookups against the static
 * DataSet tables. The bean helpers classify a MainBean through getHostType. They resolve its room
 * from a device's room field, or, for scenes and sequences, from the bean's own roomId or
 * DataSet.getSceneRoomId depending on VersionUtil.isSupportSceneRoom. They resolve its folder
 * through roomFolderMaps, keyed by getBeanHashKey's "itemId-type" string. updateFolderMaps writes
 * those maps and the isBeanInFolder family reads them, so folder queries reflect only what was
 * written to DataSet before the call. sortMainBeanList and getDataFromList order and filter bean
 * lists.
 */
package com.solmeno.shcp.libs.internal.util;

import android.content.Context;
import android.text.TextUtils;

import com.solmeno.shcp.libs.R;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.FolderBean.FolderType;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Has only static methods and the nested HostType enum; it declares no fields, and all shared
 * state it touches lives in DataSet.
 */
public class Utils {

	/**
	 * Reads at most the first four bytes, lowest byte first. Null gives 0, and longer arrays are
	 * cut to four bytes so the largest shift stays at 24. Example: {0x34, 0x12} gives 0x1234.
	 */
	public static int byteArrayToInt(byte data[]) {
		if (data == null) {
			return 0;
		}

		int len = data.length;
		if (len > 4) {
			len = 4;
		}

		return byteArrayToInt(data, 0, len);
	}

	/**
	 * Masking each byte with 0xFF keeps the sign bits of negative bytes out of higher positions. A
	 * range running past the end returns 0, so 0 also means a bad range. len should stay at or
	 * below 4: Java masks int shift counts to five bits, so a fifth byte would shift by 0 and be
	 * ORed into the lowest byte.
	 */
	public static int byteArrayToInt(byte data[], int start, int len) {
		if (data == null || len + start > data.length) {
			return 0;
		}

		int n = 0;
		for (int i = start; i < data.length && i < start + len; i++) {
			n |= (data[i] & 0xFF) << 8 * (i - start);
		}

		return n;
	}

	/**
	 * Long counterpart of the int version: null gives 0 and only the first eight bytes are used.
	 */
	public static long byteArrayToLong(byte data[]) {
		if (data == null) {
			return 0;
		}

		int len = data.length;
		if (len > 8) {
			len = 8;
		}

		return byteArrayToLong(data, 0, len);
	}

	/**
	 * The cast to long before shifting is what lets bytes 4 to 7 reach bits 32 to 63, because an
	 * int shift would wrap. Example: {0x01, 0, 0, 0, 0x02} gives 0x0200000001.
	 */
	public static long byteArrayToLong(byte data[], int start, int len) {
		if (data == null || len + start > data.length) {
			return 0;
		}

		long n = 0;
		for (int i = start; i < data.length && i < start + len; i++) {
			n |= (long) (data[i] & 0xFF) << 8 * (i - start);
		}

		return n;
	}
	
	/**
	 * Draws each of the n characters uniformly from the 62 ASCII digits and letters using
	 * SecureRandom. An n of 0 gives an empty string, and a negative n makes the StringBuilder
	 * constructor throw.
	 */
	public static String generateRandomString(int n) {
		StringBuilder output = new StringBuilder(n);
		 String INPUT = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		SecureRandom r = new SecureRandom();

		for (int i = 0; i < n; i++) {
			int position = r.nextInt(INPUT.length());
			char c = INPUT.charAt(position);
			output.append(c);
		}
		return output.toString();
	}

	/**
	 * Returns the recorded folder id only when the roomFolderMaps record belongs to roomId. A
	 * missing record, an empty recorded room or a different room all give null. mainBean must not
	 * be null, because the key is built from it.
	 */
	public static String getBeanFolderId(MainBean mainBean, String roomId) {
		DirBean dir = DataSet.roomFolderMaps.get(Utils.getBeanHashKey(mainBean));
		if (dir != null) {
			String tempRoomId = dir.getRoomId();
			if (!TextUtils.isEmpty(tempRoomId) && tempRoomId.equals(roomId)) {
				return dir.getFolderId();
			}
		}
		
		return null;
	}
	
	/**
	 * Key format shared by roomFolderMaps, favoFolderMaps and sceneFolderMaps: item id, a hyphen,
	 * then the type number, for example "A1-2". isKeyMatchTailNumber reads the field after the
	 * first hyphen, so it recovers the type only for item ids that contain no hyphen.
	 */
	public static String getBeanHashKey(FavoriteBean favoriteBean) {
		return String.format("%s-%d", favoriteBean.getObjItemId(), favoriteBean.getFavoBeanType());
	}

	public static String getBeanHashKey(MainBean mainBean) {
		return String.format("%s-%d", mainBean.getObjItemId(), mainBean.getMainType());
	}

	/**
	 * Any bean type other than device, scene or sequence, and null, gives an empty string. Scenes
	 * and sequences take their room from their own field only when scene rooms are supported.
	 */
	public static String getBeanRoomId(MainBean mainBean) {
		String result = "";
		if (mainBean == null) {
			return result;
		}

		if (mainBean instanceof DeviceBean) {
			result = ((DeviceBean) mainBean).getRoom();
		} else if ((mainBean instanceof SceneBean) || (mainBean instanceof SequenceBean)) {
			if (VersionUtil.isSupportSceneRoom()) {
				if (mainBean instanceof SceneBean) {
					result = ((SceneBean) mainBean).getRoomId();
				} else if (mainBean instanceof SequenceBean) {
					result = ((SequenceBean) mainBean).getRoomId();
				}
			} else {
				result = DataSet.getSceneRoomId(mainBean);
			}
		}

		return result;
	}

	/**
	 * Parses the whole string as a long; the 17-digit stamps from getCurTimeString fit in a long.
	 * Null or unparsable text gives 0, so such beans compare as the oldest in time ordering.
	 */
	public static long getCreateTime(String value) {
		if (value != null) {
			try {
				return Long.parseLong(value);
			} catch (Exception e) {
			}
		}

		return 0;
	}

	/**
	 * Formats now as yyyyMMddHHmmssSSS in the default time zone. The digits-only output lets
	 * getCreateTime compare stamps numerically. A new formatter is made on each call because
	 * SimpleDateFormat is not thread-safe.
	 */
	public static String getCurTimeString() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		return simpleDateFormat.format(System.currentTimeMillis());
	}

	/**
	 * Refills the caller's result list and returns that same list. A null dataSet returns result
	 * without clearing it, and a null or empty filters array leaves it cleared and empty. When
	 * filters[0] is false, indexes 1 to 9 each opt in one category and the array needs at least
	 * ten entries: 1 scenes and sequences, 2 isMotor, 3 isLight, 4 isAmuse, 5 isAppliance or
	 * isCommen, 6 security types, 7 isSensor, 8 isVisibleEmitterInRoom, 9 folders.
	 */
	public static ArrayList<MainBean> getDataFromList(ArrayList<MainBean> result, ArrayList<MainBean> dataSet, boolean[] filters) {
		if (dataSet == null) {
			return result;
		}

		result.clear();

		if (filters != null && filters.length > 0) {
			if (filters[0]) {
				for (int i = 0; i < dataSet.size(); i++) {
					MainBean mainBean = dataSet.get(i);
					// When filters[0] is true only this rule applies: everything is kept except
					// wireless emitters, and the other flags are ignored.
					if (mainBean instanceof DeviceBean && CmdTools.DeviceType.isEmitterWireless(((DeviceBean) mainBean).getType())) {
						continue;
					} else {
						result.add(mainBean);
					}
				}
			} else {
				// The two branches differ only at filters[6]: isSecurityTypeDevice here, lock or
				// EYE_HOLE_BRIVARO below.
				if (VersionUtil.isMoreThanVersion220) {
					for (int i = 0; i < dataSet.size(); i++) {
						MainBean mainBean = dataSet.get(i);
						HostType hostType = Utils.getHostType(mainBean);
						// Rooms, timers, floors and any other host type match no case and are
						// never added.
						switch (hostType) {
						case Scene:
						case Sequence:
							if (filters[1]) {
								result.add(mainBean);
							}
							break;

						case Directory:
							if (filters[9]) {
								result.add(mainBean);
							}
							break;

						case Device:
						case Emmiter:
							// The cast holds for Emmiter too, because getHostType returns Emmiter
							// only for beans that already passed its DeviceBean check.
							DeviceBean deviceBean = (DeviceBean) mainBean;
							// The conditions are ORed in a single test, so a type claimed by
							// several enabled categories is still added only once.
							if ((filters[2] && CmdTools.DeviceType.isMotor(deviceBean.getType()))
									|| (filters[3] && CmdTools.DeviceType.isLight(deviceBean.getType()))
									|| (filters[4] && CmdTools.DeviceType.isAmuse(deviceBean.getType())) || (filters[5]
									&& (CmdTools.DeviceType.isAppliance(deviceBean.getType()) || CmdTools.DeviceType
											.isCommen(deviceBean.getType())))
									|| (filters[6] && CmdTools.DeviceType.isSecurityTypeDevice(deviceBean.getType()))
									|| (filters[7] && CmdTools.DeviceType.isSensor(deviceBean.getType()))
									|| (filters[8] && isVisibleEmitterInRoom(deviceBean.getType()))) {
								result.add(mainBean);
							}
							break;

						default:
							break;
						}
					}
				} else {
					for (int i = 0; i < dataSet.size(); i++) {
						MainBean mainBean = dataSet.get(i);
						HostType hostType = Utils.getHostType(mainBean);
						switch (hostType) {
						case Scene:
						case Sequence:
							if (filters[1]) {
								result.add(mainBean);
							}
							break;

						case Directory:
							if (filters[9]) {
								result.add(mainBean);
							}
							break;

						case Device:
						case Emmiter:
							DeviceBean deviceBean = (DeviceBean) mainBean;
							if ((filters[2] && CmdTools.DeviceType.isMotor(deviceBean.getType()))
									|| (filters[3] && CmdTools.DeviceType.isLight(deviceBean.getType()))
									|| (filters[4] && CmdTools.DeviceType.isAmuse(deviceBean.getType())) || (filters[5]
									&& (CmdTools.DeviceType.isAppliance(deviceBean.getType()) || CmdTools.DeviceType
											.isCommen(deviceBean.getType())))
									|| (filters[6] && (CmdTools.DeviceType.isLock(deviceBean.getType()) || deviceBean.getType() == DeviceType.EYE_HOLE_BRIVARO))
									|| (filters[7] && CmdTools.DeviceType.isSensor(deviceBean.getType()))
									|| (filters[8] && isVisibleEmitterInRoom(deviceBean.getType()))) {
								result.add(mainBean);
							}
							break;

						default:
							break;
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * @param bean 文件夹
	 * @return 收藏夹:收藏夹类型, 场景夹:场景类型, 房间夹:房间ID
	 */
	public static String getFolderMapKey(FolderBean bean) {
		// Favorite and Scene folders are keyed by the enum constant name, matching the name checks
		// in updateFolderMaps. Room folders are keyed by their room id, and any other folder type
		// gives null.
		String result = null;
		if (bean.getFolderType() == FolderType.Favorite || bean.getFolderType() == FolderType.Scene) {
			result = bean.getFolderType().name();
		} else if (bean.getFolderType() == FolderType.Room) {
			result = bean.getRoomId();
		}

		return result;
	}

	/**
	 * Accepts the fixed ids produced by getMainBeanFolderTypeId and maps them to string resources.
	 * An empty or unknown id returns "" before context is touched.
	 */
	public static String getFolderTypeName(Context context, String folderId) {
		if (TextUtils.isEmpty(folderId)) {
			return "";
		}

		int resId;
		switch (folderId) {
		case "light_folder_id":
			resId = R.string.light_folder;
			break;

		case "moto_folder_id":
			resId = R.string.moto_folder;
			break;

		case "sensor_folder_id":
			resId = R.string.sensor_folder;
			break;

		case "ave_folder_id":
			resId = R.string.amuse_folder;
			break;

		case "appliance_folder_id":
			resId = R.string.commen_folder;
			break;

		case "security_folder_id":
			resId = R.string.lock_folder;
			break;
		case "panel_folder_id":
			resId = R.string.panel_folder;
			break;
		case "scene_folder_id":
			resId = R.string.scene_folder;
			break;
		default:
			return "";
		}

		return context.getString(resId);
	}

	/**
	 * Drops every colon, for example "01:02" becomes "0102". A string with no colon comes back
	 * unchanged, and a null argument throws.
	 */
	public static String getHostMacStr(String macAddress) {
		String[] macAddrs = macAddress.split(":");
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < macAddrs.length; i++) {
			stringBuilder.append(macAddrs[i]);
		}

		return stringBuilder.toString();
	}

	/**
	 * The first matching check wins, so a class extending an earlier-checked type reports that
	 * type. EmitterBean is tested inside the DeviceBean branch so it reports Emmiter instead of
	 * Device. Null and unlisted classes give Unknow.
	 */
	public static HostType getHostType(MainBean mainBean) {
		HostType result = HostType.Unknow;
		if (mainBean == null) {
			return result;
		}

		if (mainBean instanceof RoomBean) {
			result = HostType.Room;
		} else if (mainBean instanceof SceneBean) {
			result = HostType.Scene;
		} else if (mainBean instanceof SecurityBean) {
			result = HostType.Security;
		} else if (mainBean instanceof DeviceBean) {
			result = HostType.Device;
			if (mainBean instanceof EmitterBean) {
				result = HostType.Emmiter;
			}
		} else if (mainBean instanceof TimerBean) {
			result = HostType.Timer;
		} else if (mainBean instanceof FolderBean) {
			result = HostType.Directory;
		} else if (mainBean instanceof SequenceBean) {
			result = HostType.Sequence;
		} else if (mainBean instanceof FloorBean) {
			result = HostType.Floor;
		}

		return result;
	}

	/**
	 * Only String values are parsed; null and every other type give 0.
	 */
	public static long getLastTime(Object object) {
		if (object != null && (object instanceof String)) {
			return getCreateTime((String) object);
		}

		return 0;
	}

	/**
	 * The first matching category wins, in the order motor, light, amuse, appliance or common,
	 * lock or EYE_HOLE_BRIVARO, sensor, visible emitter. A type matched by several categories gets
	 * the earliest one. Devices matching none, and beans other than devices, emitters, scenes and
	 * sequences, give null.
	 */
	public static String getMainBeanFolderTypeId(MainBean mainBean) {
		String result = null;

		switch (Utils.getHostType(mainBean)) {
		case Device:
		case Emmiter:
			DeviceBean deviceBean = (DeviceBean) mainBean;
			DeviceType deviceType = deviceBean.getType();
			if (CmdTools.DeviceType.isMotor(deviceType)) {
				result = "moto_folder_id";
			} else if (CmdTools.DeviceType.isLight(deviceType)) {
				result = "light_folder_id";
			} else if (CmdTools.DeviceType.isAmuse(deviceType)) {
				result = "ave_folder_id";
			} else if (CmdTools.DeviceType.isAppliance(deviceType) || CmdTools.DeviceType.isCommen(deviceType)) {
				result = "appliance_folder_id";
			} else if (CmdTools.DeviceType.isLock(deviceType) || deviceBean.getType() == DeviceType.EYE_HOLE_BRIVARO) {
				result = "security_folder_id";
			} else if (CmdTools.DeviceType.isSensor(deviceType)) {
				result = "sensor_folder_id";
			} else if (Utils.isVisibleEmitterInRoom(deviceBean.getType())) {
				result = "panel_folder_id";
			}
			break;

		case Scene:
		case Sequence:
			result = "scene_folder_id";
			break;

		default:
			break;
		}

		return result;
	}

	public static String getPackageName(Context context) {
		if (context != null) {
			return context.getPackageName();
		}
		return "";
	}

	/**
	 * A bean matches when its room, resolved as in isBeanInRoom(bean, id), equals currentRoomId. A
	 * match has currentRoomId written into the shared DataSet object. With scene-room support that
	 * write changes nothing, since the roomId already matched. Without it, the write copies the
	 * room from getSceneRoomId into the bean. The map values are copied into a list first so the
	 * loop does not run over the live view.
	 */
	public static ArrayList<MainBean> getScenesAndSequencesInRoom(String currentRoomId) {
		ArrayList<MainBean> scenes = new ArrayList<>();
		ArrayList<SceneBean> tempScenes = new ArrayList<SceneBean>(
				DataSet.sceneMap.values());
		for (SceneBean sceneBean : tempScenes) {
			if (Utils.isBeanInRoom(sceneBean, currentRoomId)) {
				sceneBean.setRoomId(currentRoomId);
				scenes.add(sceneBean);
			}
		}

		ArrayList<SequenceBean> tempSequences = new ArrayList<SequenceBean>(
				DataSet.sequenceMap.values());
		for (SequenceBean sequenceBean : tempSequences) {
			if (Utils.isBeanInRoom(sequenceBean, currentRoomId)) {
				sequenceBean.setRoomId(currentRoomId);
				scenes.add(sequenceBean);
			}
		}

		return scenes;
	}

	/**
	 * Keeps scenes, then sequences, whose room id is empty, PUBLIC_ROOM_ID, or absent from
	 * DataSet.roomlist. Only the scene-room branch also treats the literal "48" as no room. Unlike
	 * getScenesAndSequencesInRoom, this reads sceneList and sequenceList instead of the maps.
	 */
	public static ArrayList<MainBean> getScenesAndSequencesNotInRoom() {
		ArrayList<MainBean> scenesToAdd = new ArrayList<>();
		ArrayList<SceneBean> tempScenes = new ArrayList<SceneBean>(
				DataSet.sceneList);
		// Room ids are gathered once, so each scene's check is a list lookup instead of a scan of
		// room beans.
		ArrayList<RoomBean> tempRooms = new ArrayList<>(DataSet.roomlist);
		ArrayList<String> roomIds = new ArrayList<String>();
		for (RoomBean roomBean : tempRooms) {
			roomIds.add(roomBean.getObjItemId());
		}

		for (SceneBean sceneBean : tempScenes) {
			boolean roomExist = true;
			String sceneRoomId = null;
			if (VersionUtil.isSupportSceneRoom()) {
				sceneRoomId = sceneBean.getRoomId();
				if (TextUtils.isEmpty(sceneRoomId) || sceneRoomId.equals("48") || sceneRoomId.equals("PUBLIC_ROOM_ID")) {
					roomExist = false;
				} else if (!roomIds.contains(sceneRoomId)) {
					roomExist = false;
				}
			} else {
				sceneRoomId = DataSet.getSceneRoomId(sceneBean);
				if (TextUtils.isEmpty(sceneRoomId) || sceneRoomId.equals("PUBLIC_ROOM_ID")) {
					roomExist = false;
				} else if (!roomIds.contains(sceneRoomId)) {
					roomExist = false;
				}
			}
			if (!roomExist) {
				scenesToAdd.add(sceneBean);
			}
		}
		ArrayList<SequenceBean> tempSequences = new ArrayList<SequenceBean>(
				DataSet.sequenceList);
		for (SequenceBean sequenceBean : tempSequences) {
			boolean roomExist = true;
			String sequenceRoomId = null;
			if (VersionUtil.isSupportSceneRoom()) {
				sequenceRoomId = sequenceBean.getRoomId();
				if (TextUtils.isEmpty(sequenceRoomId) || sequenceRoomId.equals("48") || sequenceRoomId.equals("PUBLIC_ROOM_ID")) {
					roomExist = false;
				} else if (!roomIds.contains(sequenceRoomId)) {
					roomExist = false;
				}
			} else {
				sequenceRoomId = DataSet.getSceneRoomId(sequenceBean);
				if (TextUtils.isEmpty(sequenceRoomId) || sequenceRoomId.equals("PUBLIC_ROOM_ID")) {
					roomExist = false;
				} else if (!roomIds.contains(sequenceRoomId)) {
					roomExist = false;
				}
			}
			if (!roomExist) {
				scenesToAdd.add(sequenceBean);
			}
		}
		
		return scenesToAdd;
	}

	/**
	 * Empty or unknown names give -1. The int overload below is the inverse, so each of the six
	 * names round-trips.
	 */
	public static int getSortsInParentKeyTail(String keyString) {
		if (TextUtils.isEmpty(keyString)) {
			return -1;
		}

		int result = -1;
		switch (keyString) {
		// 楼层内房间排序字段，编号7
		case "sortRoomsInFloor":
			result = 7;
			break;

		// 房间内排序字段，编号3
		case "sortInRoom":
			result = 3;
			break;

		// 文件夹内端点排序字段，编号11
		case "sortInFolder":
			result = 11;
			break;

		// 房间内窗帘排序,编号101
		case "sortMotoInRoom":
			result = 101;
			break;

		// 房间内发射器排序,编号100
		case "sortEmmiterInRoom":
			result = 100;
			break;

		//房间下收藏夹排序,编号103
		case "sortFavosInRoom":
			result = 103;
			break;

		default:
			break;
		}

		return result;
	}

	/**
	 * Unknown numbers, including the -1 that the String overload returns for unknown names, give
	 * an empty string, not null.
	 */
	public static String getSortsInParentKeyTail(int type) {
		String keyString = "";
		switch (type) {
		// 楼层内房间排序字段，编号7
		case 7:
			keyString = "sortRoomsInFloor";
			break;

		// 房间内排序字段，编号3
		case 3:
			keyString = "sortInRoom";
			break;

		// 文件夹内端点排序字段，编号11
		case 11:
			keyString = "sortInFolder";
			break;

		case 101:
			keyString = "sortMotoInRoom";
			break;

		case 100:
			keyString = "sortEmmiterInRoom";
			break;

		case 103:
			keyString = "sortFavosInRoom";
			break;
		}

		return keyString;
	}

	/**
	 * month is zero-based as in Calendar, so 0 means January. Seconds and milliseconds are not
	 * set, so they keep the values of the current time in the output.
	 */
	public static String getTimerStartTimeString(int year, int month, int dayOfMonth, int hour, int minute) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month, dayOfMonth, hour, minute);
		return simpleDateFormat.format(calendar.getTime());
	}

	/**
	 * A null timer falls back to the current time. Otherwise only the hour and minute digits carry
	 * timer data. Year, month and day are all passed as 0, so the date part is whatever the
	 * lenient Calendar normalizes those zeros to, and seconds and milliseconds keep the current
	 * time's values.
	 */
	public static String getTimerStartTimeString(TimerBean timerBean) {
		if (timerBean == null) {
			return Utils.getCurTimeString();
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Calendar calendar = Calendar.getInstance();
		calendar.set(0, 0, 0, timerBean.getHour(), timerBean.getMinute());
		return simpleDateFormat.format(calendar.getTime());
	}

	/**
	 * A null context, or any exception from the package lookup (printed, not rethrown), gives an
	 * empty string.
	 */
	public static String getVersion(Context context) {
		if (context == null) {
			return "";
		}

		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionName;
	}

	/**
	 * Always four bytes, lowest first, the inverse of byteArrayToInt: 0x1234 gives {0x34, 0x12, 0,
	 * 0}. A negative value keeps its sign bits in the top byte, because each shifted value is
	 * masked to one byte.
	 */
	public static byte[] intToByteArray(int data) {
		byte[] buf = new byte[4];
		for (int i = 0; i < buf.length; i++) {
			buf[i] = (byte) ((data >> (8 * i)) & 0xFF);
		}

		return buf;
	}

	/**
	 * True only when the bean's roomFolderMaps record carries the "$$$" folder id.
	 * removeDataFromListThatAlreadyInFolder counts such a bean as foldered, while the one- and
	 * two-argument isBeanInFolder overloads exclude that id.
	 */
	public static boolean isBeanHasFolderRecord(MainBean mainBean) {
		boolean result = false;
		DirBean dirBean = DataSet.roomFolderMaps.get(Utils.getBeanHashKey(mainBean));
		if (dirBean != null) {
			if ("$$$".equals(dirBean.getFolderId())) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * True when DataSet.isFolderExist accepts the recorded room and folder and the folder id is
	 * not "$$$". A record pointing at a folder it rejects counts as not in a folder.
	 */
	public static boolean isBeanInFolder(MainBean mainBean) {
		boolean result = false;
		DirBean dirBean = DataSet.roomFolderMaps.get(Utils.getBeanHashKey(mainBean));
		if (dirBean != null) {
			String dirId = dirBean.getFolderId();
			if (DataSet.isFolderExist(dirBean.getRoomId(), dirId) && !"$$$".equals(dirId)) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Also requires the recorded room to equal currentRoomId. Existence is checked here with
	 * DataSet.getFolder(...) != null instead of isFolderExist, and a null bean gives false instead
	 * of throwing.
	 */
	public static boolean isBeanInFolder(MainBean mainBean, String currentRoomId) {
		boolean result = false;
		if (mainBean == null) {
			return false;
		}

		String beanHashKey = Utils.getBeanHashKey(mainBean);
		DirBean dirBean = DataSet.roomFolderMaps.get(beanHashKey);

		if (dirBean != null) {
			String roomId = dirBean.getRoomId();
			String folderId = dirBean.getFolderId();
			if (DataSet.getFolder(roomId, folderId) != null && !TextUtils.isEmpty(roomId) && roomId.equals(currentRoomId)
					&& !"$$$".equals(folderId)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Matches only when both the recorded room and folder equal the current ones and isFolderExist
	 * accepts them. There is no separate "$$$" test.
	 */
	public static boolean isBeanInFolder(MainBean mainBean, String currentRoomId, String currentFolderId) {
		boolean result = false;
		if (mainBean == null) {
			return false;
		}

		String beanHashKey = Utils.getBeanHashKey(mainBean);
		DirBean dirBean = DataSet.roomFolderMaps.get(beanHashKey);

		if (dirBean != null) {
			String roomId = dirBean.getRoomId();
			String folderId = dirBean.getFolderId();
			if (DataSet.isFolderExist(roomId, folderId) && !TextUtils.isEmpty(roomId) && roomId.equals(currentRoomId)
					&& !TextUtils.isEmpty(folderId) && folderId.equals(currentFolderId)) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * The room id is taken from the same source as getBeanRoomId and must resolve to a room
	 * through DataSet.getRoomBeanByDesc. An empty or unresolvable id, and any type other than
	 * device, scene or sequence, give false.
	 */
	public static boolean isBeanInRoom(MainBean mainBean) {
		if (mainBean == null) {
			return false;
		}

		String roomId = null;

		if (mainBean instanceof DeviceBean) {
			roomId = ((DeviceBean) mainBean).getRoom();
			if (!TextUtils.isEmpty(roomId)) {
				if (DataSet.getRoomBeanByDesc(roomId) != null) {
					return true;
				}
			}
		} else if ((mainBean instanceof SceneBean) || (mainBean instanceof SequenceBean)) {
			if (VersionUtil.isSupportSceneRoom()) {
				if (mainBean instanceof SceneBean) {
					roomId = ((SceneBean) mainBean).getRoomId();
				} else if (mainBean instanceof SequenceBean) {
					roomId = ((SequenceBean) mainBean).getRoomId();
				}

				if (!TextUtils.isEmpty(roomId)) {
					if (DataSet.getRoomBeanByDesc(roomId) != null) {
						return true;
					}
				}
			} else {
				roomId = DataSet.getSceneRoomId(mainBean);
				if (!TextUtils.isEmpty(roomId)) {
					if (DataSet.getRoomBeanByDesc(roomId) != null) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Compares room ids as plain strings, without asking DataSet whether the room exists. result
	 * starts true and each branch can only clear it. Any other bean type, including null
	 * (instanceof is false for null), lands in the else branch and gives false.
	 */
	public static boolean isBeanInRoom(MainBean mainBean, String currentRoomId) {
		boolean result = true;

		if (mainBean instanceof DeviceBean) {
			DeviceBean deviceBean = (DeviceBean) mainBean;
			if (TextUtils.isEmpty(deviceBean.getRoom()) || !deviceBean.getRoom().equals(currentRoomId)) {
				result = false;
			}
		} else if ((mainBean instanceof SceneBean) || (mainBean instanceof SequenceBean)) {
			String sceneRoomId = null;
			if (VersionUtil.isSupportSceneRoom()) {
				if (mainBean instanceof SceneBean) {
					sceneRoomId = ((SceneBean) mainBean).getRoomId();
				} else if (mainBean instanceof SequenceBean) {
					sceneRoomId = ((SequenceBean) mainBean).getRoomId();
				}
			} else {
				sceneRoomId = DataSet.getSceneRoomId(mainBean);
			}

			if (TextUtils.isEmpty(sceneRoomId) || !sceneRoomId.equals(currentRoomId)) {
				result = false;
			}
		} else {
			result = false; // 非场景、序列、设备
		}

		return result;
	}

	/**
	 * The alias derived from uuid by getBindAlias in the other Utils class is compared with
	 * deviceAlias, ignoring case. An empty deviceAlias never matches.
	 */
	public static boolean isBindAliasSame(String uuid, String deviceAlias) {
		if (TextUtils.isEmpty(deviceAlias)) {
			return false;
		}

		String _uuid = com.solmeno.shcp.libs.util.Utils.getBindAlias(uuid);
		return deviceAlias.equalsIgnoreCase(_uuid);
	}	

	/**
	 * For example, "A1-4" with number 4 gives true. A key with no hyphen, or a non-numeric second
	 * field, gives false unless number is -100, the fallback left by a failed parse.
	 */
	public static boolean isKeyMatchTailNumber(String beanHashKey, int number) {
		if (TextUtils.isEmpty(beanHashKey)) {
			return false;
		}

		boolean result = false;
		String[] dataStrings = beanHashKey.split("-");
		if (dataStrings != null && dataStrings.length > 1) {
			int type = -100;
			try {
				type = Integer.parseInt(dataStrings[1]);
			} catch (NumberFormatException e) {
			}

			if (type == number) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Hides the six listed sensor constants, RLU, invisible emitters, adapter devices and group
	 * devices; every other type passes.
	 */
	public static boolean isVisibleDeviceInRoom(DeviceBean deviceBean) {
		if (deviceBean == null) {
			return false;
		}

		DeviceType type = deviceBean.getType();
		if (type == DeviceType.SENSOR_PM10 || type == DeviceType.SENSOR_PM1DOT0 || type == DeviceType.SENSOR_O2C
				|| type == DeviceType.SENSOR_O1C || type == DeviceType.SENSOR_TEMP_NUMBER || type == DeviceType.SENSOR_HUMIDITY_NUMBER) {
			return false;
		}

		if (type == DeviceType.RLU) {
			return false;
		}

		if (CmdTools.DeviceType.isInvisibleEmitter(type)) {
			return false;
		}

		if (CmdTools.DeviceType.isAdapterDevice(type)) {
			return false;
		}

		if (CmdTools.DeviceType.isGroupDevice(type)) {
			return false;
		}

		return true;
	}

	/**
	 * The ordinal test depends on the declaration order of DeviceType, so adding or reordering
	 * constants before position 74 changes which type passes.
	 */
	public static boolean isVisibleEmitterInRoom(DeviceType emitterDeviceType) {
		if (emitterDeviceType == null) {
			return false;
		}

		boolean result = false;
		if (emitterDeviceType.ordinal() == 74) {
			result = true;
		} else if (CmdTools.DeviceType.isEmitterPanel(emitterDeviceType)) {
			result = true;
		}

		return result;
	}

	/**
	 * Picks the shortest of 1, 2, 4 or 8 bytes that holds a positive value, lowest byte first:
	 * 0x1234 gives {0x34, 0x12} and 0x12345 gives four bytes. Zero gives one byte. A negative
	 * value fails every > test and keeps only its lowest eight bits, so only non-negative values
	 * round-trip through byteArrayToLong.
	 */
	public static byte[] longToByteArray(long data) {
		int len = 1;

		if (data > 0xFF) {
			len = 2;
		}

		if (data > 0xFFFF) {
			len = 4;
		}

		if (data > 0xFFFFFFFFL) {
			len = 8;
		}

		byte[] buf = new byte[len];

		for (int i = 0; i < buf.length; i++) {
			buf[i] = (byte) ((data >> (8 * i)) & 0xFF);
		}

		return buf;
	}

	/**
	 * Captures the full printStackTrace output, causes included, as text; null gives an empty
	 * string. baos.toString() decodes with the platform default charset, which is UTF-8 on Android
	 * and so matches the stream's encoding.
	 */
	public static String peakThrowableCallStack(Throwable e) {
		String sysErrorInfo = "";

		if (e != null) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				PrintStream ps = new PrintStream(baos, true, "utf-8");
				e.printStackTrace(ps);
				sysErrorInfo = baos.toString();
			} catch (Exception exception) {
				Log.e("peakThrowableCallStack, error %s", exception);
			}
		}

		return sysErrorInfo;
	}

	/**
	 * Removal goes through the iterator so the in-place edit does not raise
	 * ConcurrentModificationException. Removed are null entries, beans with a "$$$" record and
	 * beans in an existing folder.
	 */
	public static void removeDataFromListThatAlreadyInFolder(ArrayList<MainBean> result) {
		if (result == null || result.isEmpty()) {
			return;
		}

		Iterator<MainBean> iterator = result.iterator();
		MainBean mainBean;
		while (iterator.hasNext()) {
			mainBean = iterator.next();
			if (mainBean == null || isBeanHasFolderRecord(mainBean) || isBeanInFolder(mainBean)) {
				iterator.remove();
			}
		}
	}

	/**
	 * The favorite type number picks the lookup: 1 or 6 as a device, 2 as a scene, 4 as a
	 * sequence. Any other type, or an id DataSet cannot resolve, sets an empty name. A null
	 * favorite or empty item id leaves the name unchanged.
	 */
	public static void setFavoriteItemName(FavoriteBean favoriteBean) {
		if (favoriteBean != null && !TextUtils.isEmpty(favoriteBean.getObjItemId())) {
			MainBean mainBean = null;

			if (favoriteBean.getFavoBeanType() == 1 || favoriteBean.getFavoBeanType() == 6) {
				mainBean = DataSet.getDevice(favoriteBean.getObjItemId());
			} else if (favoriteBean.getFavoBeanType() == 2) {
				mainBean = DataSet.getScene(favoriteBean.getObjItemId());
			} else if (favoriteBean.getFavoBeanType() == 4) {
				mainBean = DataSet.getSequence(favoriteBean.getObjItemId());
			}

			favoriteBean.setItemName(mainBean != null ? mainBean.getName() : "");
		}
	}

	/**
	 * Defaults to descending for SortType.Time and ascending for every other type.
	 */
	public static ArrayList<? extends MainBean> sortMainBeanList(ArrayList<? extends MainBean> dataList, SortType sortType) {
		return sortMainBeanList(dataList, sortType, sortType == SortType.Time ? false : true);
	}

	/**
	 * Null, empty or a null sortType returns the input unchanged. Auto groups beans by their
	 * room's pinyin, which is empty for the public room, unknown rooms and rooms without pinyin.
	 * It orders the groups by that key with the empty key first, sorts each group by the bean's
	 * own pinyin, and returns a new list. Other types sort dataList in place and return it.
	 */
	public static ArrayList<? extends MainBean> sortMainBeanList(final ArrayList<? extends MainBean> dataList, final SortType sortType,
			final boolean ascending) {
		if (dataList == null || dataList.isEmpty() || sortType == null) {
			return dataList;
		}

		if (sortType == SortType.Auto) {
			ConcurrentHashMap<String, ArrayList<MainBean>> dataMap = new ConcurrentHashMap<>();
			ArrayList<MainBean> tempDataSet, sortedDataList = new ArrayList<>();

			for (MainBean beanTemp : dataList) {
				String roomId = Utils.getBeanRoomId(beanTemp);
				MainBean roomBean = DataSet.getRoomBeanByDesc(roomId);
				
				String firstPinyin = "";
				if (!TextUtils.isEmpty(roomId) && !roomId.equals("PUBLIC_ROOM_ID") && roomBean != null) {
					firstPinyin = roomBean.getPinyin();
				}
				// ConcurrentHashMap rejects null keys, so firstPinyin is forced to "" before it is
				// used as a key.
				if (TextUtils.isEmpty(firstPinyin)) {
					firstPinyin = "";
				}
				
				tempDataSet = dataMap.get(firstPinyin);				
				if (tempDataSet == null) {
					tempDataSet = new ArrayList<MainBean>();
					dataMap.put(firstPinyin, tempDataSet);
				}

				tempDataSet.add(beanTemp);
			}

			// ConcurrentHashMap has no iteration order, so the entries are copied to a list and
			// sorted explicitly.
			List<Map.Entry<String, ArrayList<MainBean>>> tempList = new ArrayList<Map.Entry<String, ArrayList<MainBean>>>(dataMap.entrySet());
			// 按房间拼音升序排序
			Collections.sort(tempList, new Comparator<Map.Entry<String, ArrayList<MainBean>>>() {
				@Override
				public int compare(Map.Entry<String, ArrayList<MainBean>> o1, Map.Entry<String, ArrayList<MainBean>> o2) {
					return o1.getKey().compareTo(o2.getKey());
				}
			});
			
			for (Map.Entry<String, ArrayList<MainBean>> entry : tempList) {
				tempDataSet = entry.getValue();
				Collections.sort(tempDataSet, new Comparator<MainBean>() {
					@Override
					public int compare(MainBean arg0, MainBean arg1) {
						String str1 = arg0.getPinyin();
						String str2 = arg1.getPinyin();
						
						if (TextUtils.isEmpty(str1)) {
							str1 = "";
						}
						
						if (TextUtils.isEmpty(str2)) {
							str2 = "";
						}
						
						return str1.compareTo(str2);
					}
				});
				
				sortedDataList.addAll(tempDataSet);
			}

			return sortedDataList;
		} else {
			Collections.sort(dataList, new Comparator<MainBean>() {

				public int compare(MainBean bean1, MainBean bean2) {
					// Cases 0, 1 and 2 are positions in SortType's declaration, so reordering that
					// enum changes which rule each type gets.
					switch (sortType.ordinal()) {
					case 0:
						// 排序号相同时按创建时间倒序
						if (bean1.getSortId() == bean2.getSortId()) {
							// For bean1 created at 100 and bean2 at 200, delta is 100 and 1 is
							// returned, so bean2 comes first whatever ascending says. Different
							// sort ids break out to the sortId comparison at the end.
							long delta = Utils.getCreateTime(bean2.getCreateTime()) - Utils.getCreateTime(bean1.getCreateTime());
							if (delta > 0) {
								return 1;
							} else if (delta < 0) {
								return -1;
							} else {
								return 0;
							}
						}
						break;

					case 1: {
						long delta;
						if (ascending) {
							// The long delta is reduced to -1, 0 or 1 instead of being cast,
							// because narrowing a large difference to int could flip its sign.
							delta = Utils.getCreateTime(bean1.getCreateTime()) - Utils.getCreateTime(bean2.getCreateTime());
						} else {
							delta = Utils.getCreateTime(bean2.getCreateTime()) - Utils.getCreateTime(bean1.getCreateTime());
						}
						if (delta > 0) {
							return 1;
						} else if (delta < 0) {
							return -1;
						} else {
							return 0;
						}
					}

					case 2:
						String pinyin1 = bean1.getPinyin();
						String pinyin2 = bean2.getPinyin();

						if (TextUtils.isEmpty(pinyin1)) {
							pinyin1 = "";
						}

						if (TextUtils.isEmpty(pinyin2)) {
							pinyin2 = "";
						}

						if (ascending) {
							return pinyin1.compareTo(pinyin2);
						} else {
							return pinyin2.compareTo(pinyin1);
						}

					default:
						break;
					}

					// Subtraction assumes sort ids stay small enough that their difference fits in
					// an int.
					if (ascending) {
						return bean1.getSortId() - bean2.getSortId();
					} else {
						return bean2.getSortId() - bean1.getSortId();
					}
				}

			});

			return dataList;
		}
	}

	/**
	 * 按分隔符分割字符串，最后一个分隔符之后的内容不计入
	 * 
	 * @param _text 字符串
	 * @param _spanChar 分隔符
	 * @param _textLen 未使用
	 * 
	 * @return 字符串数组
	 */
	public static String[] splitChar(String _text, char _spanChar, int _textLen) {
		// The array gets one slot per separator. "a,,b," with ',' gives {"a", null, "b"}: an empty
		// segment leaves its slot null, text with no separator gives an empty array, and a null
		// _text throws.
		char[] _chars = new char[_text.length()];
		_text.getChars(0, _text.length(), _chars, 0);
		int _count = 0;
		for (int i = 0; i < _text.length(); i++) {
			if (_chars[i] == _spanChar) {
				_count++;
			}
		}
		String[] _resultText = new String[_count];

		int _preIdx = 0;
		int _curIdx = 0;
		int _resultIdx = 0;
		for (int i = 0; i < _text.length(); i++) {
			_curIdx = i;
			if (_chars[_curIdx] == _spanChar) {
				if (_preIdx + 1 <= _curIdx) {
					_resultText[_resultIdx] = new String(_chars, _preIdx, i - _preIdx);
				}
				_preIdx = i + 1;
				_resultIdx++;
			}
		}

		return _resultText;
	}

	/**
	 * TLV数据转换成二进制byte数组。
	 */
	public static byte[] tlvsToByteArray(List<DataFieldBean> dfb) {
		// Each entry is written as a 2-byte type, then a 2-byte length, both low byte first, then
		// the value bytes. Type 0x0102 with value {9} gives {0x02, 0x01, 0x01, 0x00, 0x09}. A null
		// value writes length 0 and no data, and type and length keep only their low 16 bits. A
		// null list gives null; an empty list gives an empty array.
		if (dfb != null) {
			// byte 8位，short 16位，int 32位，long 64位
			int bufLen = 100;
			byte[] buffer;
			ByteArrayOutputStream bos = new ByteArrayOutputStream(bufLen);

			for (DataFieldBean bean : dfb) {
				int type = bean.getDataType();
				buffer = bean.getDataValue();
				int len = 0;
				if (buffer != null) {
					len = buffer.length;
				}

				bos.write((byte) (type & 0xFF));
				bos.write((byte) ((type >> 8) & 0xFF));

				bos.write((byte) (len & 0xFF));
				bos.write((byte) ((len >> 8) & 0xFF));

				if (buffer != null) {
					bos.write(buffer, 0, buffer.length);
				}
			}

			return bos.toByteArray();
		}

		return null;
	}

	/**
	 * Copies the map's values in its iteration order into a new list; a null map throws.
	 */
	public static ArrayList<RoomBean> transMapToList(Map<String, RoomBean> map) {
		Iterator<RoomBean> iterator = map.values().iterator();
		ArrayList<RoomBean> temp = new ArrayList<>();
		while (iterator.hasNext()) {
			temp.add(iterator.next());
		}

		return temp;
	}

	/**
	 * 更新文件夹信息.
	 *
	 * @param dataSet
	 *            场景或设备组合
	 * @param roomId
	 *            (房间|收藏|场景)为ID
	 * @param folderId
	 *            文件夹ID
	 */
	public static void updateFolderMaps(ArrayList<MainBean> dataSet, String roomId, String folderId) {		
		if (dataSet == null) {
			return;
		}

		if (TextUtils.isEmpty(roomId)) {
			return;
		}

		// For the Favorite and Scene pseudo-rooms, each bean's key is just pointed at folderId,
		// and earlier members of that folder are not removed. For a real room, the folder's
		// membership is replaced below.
		if (roomId.equals(FolderType.Favorite.name())) {
			for (MainBean bean : dataSet) {
				if (bean != null) {
					DataSet.favoFolderMaps.put(bean.getObjItemId() + "-" + bean.getMainType(), folderId);
				}
			}
		} else if (roomId.equals(FolderType.Scene.name())) {
			for (MainBean bean : dataSet) {
				if (bean != null) {
					DataSet.sceneFolderMaps.put(bean.getObjItemId() + "-" + bean.getMainType(), folderId);
				}
			}
		} else {
			// Every record naming folderId, in any room, is removed from the live map while its
			// key is kept. folderRoomId ends as the room of the last such record, or
			// PUBLIC_ROOM_ID when the folder had none.
			Iterator<Map.Entry<String, DirBean>> iterator = DataSet.roomFolderMaps.entrySet().iterator();
			ArrayList<String> beanKeys = new ArrayList<String>();
			String folderRoomId = "PUBLIC_ROOM_ID";

			while (iterator.hasNext()) {
				Map.Entry<String, DirBean> entry = iterator.next();
				DirBean dir = entry.getValue();
				if (!TextUtils.isEmpty(dir.getFolderId()) && dir.getFolderId().equals(folderId)) {
					beanKeys.add(entry.getKey());
					folderRoomId = dir.getRoomId();
					iterator.remove();
				}
			}

			for (MainBean mainBean : dataSet) {
				if (mainBean != null) {
					String beanHashKey = Utils.getBeanHashKey(mainBean);
					// Beans that stay in the folder are struck from beanKeys, so afterwards it
					// holds only the members that were dropped.
					beanKeys.remove(beanHashKey);
					DataSet.roomFolderMaps.put(beanHashKey, new DirBean(roomId, folderId));

					// Without scene-room support, scene room membership lives in sceneRoomMaps. A
					// key of type 2 or 4 that already has a room other than roomId moves to
					// roomId; keys with no entry stay unset.
					if (!VersionUtil.isSupportSceneRoom()) {
						String curRoomId = DataSet.sceneRoomMaps.get(beanHashKey);
						if ((isKeyMatchTailNumber(beanHashKey, 4) || isKeyMatchTailNumber(beanHashKey, 2)) && curRoomId != null
								&& !roomId.equals(curRoomId)) {
							DataSet.sceneRoomMaps.put(beanHashKey, roomId);
						}
					}
					
				}
			}

			// Dropped members of type 2 or 4 go back to folderRoomId in sceneRoomMaps. Other
			// dropped members only lose their folder record.
			if (beanKeys.size() > 0) {
				for (String key : beanKeys) {
					if (!VersionUtil.isSupportSceneRoom()) {
						if (isKeyMatchTailNumber(key, 4) || isKeyMatchTailNumber(key, 2)) {
							DataSet.sceneRoomMaps.put(key, folderRoomId);
						}
					}
				}
			}
		}
	}

	/**
	 * getHostType returns ten of these constants: Unknow, Floor, Security, Device, Room, Scene,
	 * Sequence, Timer, Directory and Emmiter. No other code in this class produces the rest.
	 */
	public static enum HostType {
		Unknow, Floor, Security, Device, Room, Scene, Sequence, SceneAndSequence, SceneArray, Timer, Favorite, Directory, SensorTrigger, SensorTriggerLogic, SensorTriggerEvent,
		EditDeviceInScene, EditDeviceSceneInTimer, Emmiter, HostBox, EmmiterOnOff, EmmiterNormal, EmmiterSecne, EmmiterSecneArray;
	}
}
