/*
 * Keeps an in-memory cache of one host's floors, rooms, devices, scenes, sequences, timers, users
 * and security items, plus the sort-order, usage-habit and folder maps that the getters read. The
 * data lives in static LinkedLists, and most of them have a parallel ConcurrentHashMap keyed by
 * object item id. readDataFromDatabase fills the cache from DataBaseManager for
 * ActivityManege.hostmac. The update, add and delete methods change the lists and maps at once,
 * then hand the database write to runLongTask; the update methods skip that write when saveMode is
 * LIST_LOAD. List getters return a new ArrayList over the same cached beans and stamp sortId on
 * those shared beans. clearSurplusData purges beans flagged with other == 1 and rewrites the
 * tables, and clearAllList resets the cache before a reload.
 */
package com.solmeno.shcp.libs.data;

import android.text.TextUtils;

import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceBtnListBean;
import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.ActivityManege;
import com.solmeno.shcp.libs.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.db.DataBaseManager;
import com.solmeno.shcp.libs.util.UtilTools;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static, so there is one shared cache per process. Callers always work through
 * the class and never create instances.
 */
public class DataSet {
	/**
	 * These are the saveMode values. The shown code only compares against LIST_LOAD, so ADD and
	 * UPDATE act the same: folder classification runs and a background database write is queued.
	 */
	public static final int ADD = 1;
	public static final int LIST_LOAD = 2;
	public static final int UPDATE = 3;
	/**
	 * The list order matters: new beans go to the front with addFirst. Lookups by indexOf and
	 * removal by remove or removeAll depend on each bean's equals, not on the id maps.
	 */
	public static LinkedList<FloorBean> floorlist = new LinkedList<FloorBean>();
	public static LinkedList<RoomBean> roomlist = new LinkedList<RoomBean>();
	public static LinkedList<SceneBean> sceneList = new LinkedList<SceneBean>();
	public static LinkedList<SequenceBean> sequenceList = new LinkedList<SequenceBean>();
	public static LinkedList<TimerBean> timerList = new LinkedList<TimerBean>();
	public static LinkedList<UserBean> userList = new LinkedList<UserBean>();
	public static LinkedList<SecurityBean> securityList = new LinkedList<SecurityBean>();
	/**
	 * Kept in step with deviceMap by addDevice, updateDevice, deleteDevice, clearSurplusData and
	 * readDataFromDatabase. A change made to only one of the two leaves getDevice(String) and
	 * getDevice(DeviceBean) disagreeing.
	 */
	public static LinkedList<DeviceBean> deviceList = new LinkedList<DeviceBean>();

	/**
	 * Keyed by push id and fully rebuilt from the push message table on each readDataFromDatabase.
	 */
	public static Map<Long, PushMsgBean> pushMsgBeans = new ConcurrentHashMap<Long, PushMsgBean>();

	public static ConcurrentHashMap<String, FloorBean> floorMap = new ConcurrentHashMap<String, FloorBean>();

	/**
	 * Keyed by room object id and read by getRoomBeanByDesc. A room id missing here counts as no
	 * valid room, so items pointing at it are grouped under PUBLIC_ROOM_ID.
	 */
	public static ConcurrentHashMap<String, RoomBean> roomMap = new ConcurrentHashMap<String, RoomBean>();
	/**
	 * Keys are stored exactly as getObjItemId returns them. getDevice(String) only tries the
	 * all-lower-case and all-upper-case forms of the requested id.
	 */
	public static ConcurrentHashMap<String, DeviceBean> deviceMap = new ConcurrentHashMap<String, DeviceBean>();
	public static ConcurrentHashMap<String, SceneBean> sceneMap = new ConcurrentHashMap<String, SceneBean>();
	public static ConcurrentHashMap<String, SequenceBean> sequenceMap = new ConcurrentHashMap<String, SequenceBean>();
	public static ConcurrentHashMap<String, TimerBean> timersMap = new ConcurrentHashMap<String, TimerBean>();
	public static ConcurrentHashMap<String, SecurityBean> securityMap = new ConcurrentHashMap<String, SecurityBean>();
	public static ConcurrentHashMap<String, UserBean> userMap = new ConcurrentHashMap<String, UserBean>();
	/**
	 * Holds only the devices that pass the type and version checks in addDevice.
	 */
	public static ConcurrentHashMap<String, DeviceBean> configMap = new ConcurrentHashMap<String, DeviceBean>();
	/** 眼睛设备 **/
	public static ConcurrentHashMap<String, DeviceBean> eyeDeviceMap = new ConcurrentHashMap<String, DeviceBean>();

	/**
	 * 各种设备分类排序 key 排序类型名，value 中的 key 为 objectID-typeID
	 */
	public static Map<String, Map<String, Integer>> sortByTypeMaps = new ConcurrentHashMap<String, Map<String, Integer>>();

	/**
	 * 各种设备在父级内的排列顺序 key parentId-type，value 中的 key 为 objectid-objectTypeId
	 */
	public static Map<String, Map<String, Integer>> sortInParentMaps = new ConcurrentHashMap<String, Map<String, Integer>>();

	// 点击次数map key l1objectid-objitemType value 各自点击次数
	public static Map<String, Integer> clickCountMaps = new ConcurrentHashMap<String, Integer>();

	// 最后使用时间map key l1objectid-objitemType
	// value 系统时间字符串
	public static Map<String, String> lastUseMaps = new ConcurrentHashMap<String, String>();
	
	/**
	 * Reset to false by clearAllList.
	 */
	public static boolean isNeedSaveUserHabit = false; //是否需要保存用户的习惯行为 包括最总点击系统时间  点击数目

	// 文件夹map key 房间id，value 中的 key 为文件夹id
	public static Map<String, Map<String, FolderBean>> folderMaps1 = new ConcurrentHashMap<String, Map<String, FolderBean>>();

	/**
	 * k1 场景 or 序列项目 id-type 对应 v1 房间id
	 */
	public static Map<String, String> sceneRoomMaps = new ConcurrentHashMap<String, String>();

	/**
	 * 各种设备按文件夹分类 k1：mainbean objid-maintype v1 DirBean(roomId, folderId)
	 */
	public static Map<String, DirBean> roomFolderMaps = new ConcurrentHashMap<String, DirBean>();

	/**
	 * 收藏文件夹
	 */
	public static Map<String, String> favoFolderMaps = new ConcurrentHashMap<String, String>();

	/**
	 * 场景文件夹
	 */
	public static Map<String, String> sceneFolderMaps = new ConcurrentHashMap<String, String>();

	/**
	 * 收藏列表
	 */
	public static Map<String, FavoriteBean> favoriteMaps = new ConcurrentHashMap<String, FavoriteBean>();

	/**
	 * 控制语言
	 */
	public static CmdTools.Language language = CmdTools.Language.ENGLISH;

	// temp
	public static MainBean tempMainBean;// 临时场景 序列

	// push
	public static String timeHost;
	/**
	 * Reset together with timeHost in clearAllList.
	 */
	public static boolean pushState; // push ok?

	// 添加一条设备数据
	public static void addDevice(DeviceBean deviceBean, int saveMode) {

		// Inserts or replaces a device by equals lookup in deviceList. A replacement keeps the old
		// createTime when there is one, otherwise it gets the current time string. A new device is
		// stamped now and put at the front. A null bean or a null id is silently ignored.
		if (deviceBean != null && deviceBean.getObjItemId() != null) {
			int index = deviceList.indexOf(deviceBean);
			if (index >= 0) {
				DeviceBean existBean = deviceList.get(index);

				// The incoming bean replaces the cached one, so only createTime is carried over.
				// All other old fields are dropped, unlike in updateDevice.
				deviceBean
						.setCreateTime(TextUtils.isEmpty(existBean.getCreateTime()) ? UtilTools.getCurTimeString() : existBean.getCreateTime());
				deviceList.set(index, deviceBean);
			} else {
				deviceBean.setCreateTime(UtilTools.getCurTimeString());
				deviceList.addFirst(deviceBean);
			}
			// 以文件夹来分类
			if (saveMode != LIST_LOAD)
				classifyMainBeanToFolder(deviceBean);

			// The map entry is written after the list so both hold the same instance.
			deviceMap.put(deviceBean.getObjItemId(), deviceBean);

			// configMap membership depends on type and version. Thermostat types need version >=
			// 69 and fresh-air needs >= 70. LIGHT_COLORW_TUNING always qualifies, and
			// LIGHT_COLOR_TUNING needs >= 37. For example, a FRESH_AIR_SYSTEM at version 69 is not
			// added. Other types are never added here, and nothing here removes a device that
			// stops qualifying.
			if (deviceBean.getType() == CmdTools.DeviceType.TEMP_CONTROLLER || deviceBean.getType() == CmdTools.DeviceType.KNX_THERMOSTAT) {
				if (deviceBean.getVersion() >= 69) {
					configMap.put(deviceBean.getObjItemId(), deviceBean);
				}
			} else if (deviceBean.getType() == CmdTools.DeviceType.FRESH_AIR_SYSTEM) {
				if (deviceBean.getVersion() >= 70) {
					configMap.put(deviceBean.getObjItemId(), deviceBean);
				}
			} else if (deviceBean.getType() == CmdTools.DeviceType.LIGHT_COLORW_TUNING || (deviceBean.getType() == CmdTools.DeviceType.LIGHT_COLOR_TUNING && deviceBean.getVersion() >= 37)) {
				configMap.put(deviceBean.getObjItemId(), deviceBean);
				Logger.v("\u7c7b\u578b\u6d4b\u8bd53 version:" + deviceBean.getVersion());
			}
			// The anonymous Runnable can only capture a final local.
			final DeviceBean device = deviceBean;
			// LIST_LOAD means the bean comes from a bulk load, so no folder entry is made and no
			// row is written back.
			if (saveMode != LIST_LOAD) {
				runLongTask(new Runnable() {

					@Override
					public void run() {
						DataBaseManager.getIstance().updateDevice(ActivityManege.hostmac, device);
					}
				});
			}
		}

	}

	/**
	 * 按文件夹将设备进行分类存放在maps
	 * 
	 * @param bean
	 */
	private static void classifyMainBeanToFolder(MainBean bean) {

		// Puts an item into an automatic per-room folder, one folder per folder type and room. It
		// records the placement in roomFolderMaps under "objItemId-mainType" and persists the
		// folder and mapping rows in the background. Nothing happens when DATA_CLASSIFY_BY_FOLDER
		// is off or the bean is null.
		if (!ActivityManege.DATA_CLASSIFY_BY_FOLDER)
			return;
		if (bean == null)
			return;

		String mainKey = "";
		String roomId = null;
		// Example: id "ab12" with mainType 1 gives "ab12-1". This is the same key that the habit,
		// sort and folder maps use elsewhere in the class.
		mainKey = bean.getObjItemId() + "-" + bean.getMainType();
		// This check is a separate if, so a SceneBean still goes through the
		// SequenceBean/DeviceBean chain below. That chain does not reassign roomId for it.
		if (bean instanceof SceneBean) {
			roomId = ((SceneBean) bean).getRoomId();
		}
		if (bean instanceof SequenceBean) {
			roomId = ((SequenceBean) bean).getRoomId();

		} else if (bean instanceof DeviceBean) {
			roomId = ((DeviceBean) bean).getRoom();

			// Devices that UtilTools.isVisibleDeviceInRoom rejects get no folder at all.
			if (!UtilTools.isVisibleDeviceInRoom((DeviceBean) bean))
				return;
		}

		// 尚未绑定到文件夹时才进行绑定
		if (!UtilTools.isBeanHasFolderRecord(bean) && !UtilTools.isBeanInFolder(bean)) {
			// 没有有效房间的归到公共房间
			if (TextUtils.isEmpty(roomId) || "PUBLIC_ROOM_ID".equals(roomId) || getRoomBeanByDesc(roomId) == null) {
				// Empty ids, PUBLIC_ROOM_ID itself and ids absent from roomMap all end up here.
				// Example: a device in room "r9" with no "r9" entry in roomMap is filed under
				// PUBLIC_ROOM_ID.
				roomId = "PUBLIC_ROOM_ID";
			}

			// The room's folder map is created on first use. It stays even if the method returns
			// early below.
			Map<String, FolderBean> TMaps1 = folderMaps1.get(roomId);
			if (TMaps1 == null) {
				TMaps1 = new ConcurrentHashMap<String, FolderBean>();
				folderMaps1.put(roomId, TMaps1);
			}

			String type = UtilTools.getMainBeanFolderTypeId(bean);
			// When no folder type can be derived, the method logs and returns before any folder or
			// mapping is written.
			if (type == null) {
				Logger.w("%s   get folder type error", bean);
				return;
			}

			// Example: type "t" in the public room gives "t_PUBLIC_ROOM_ID". A later item of the
			// same type in the same room reuses that folder.
			String folderKey = String.format("%s_%s", type, roomId);
			FolderBean folderBean1 = TMaps1.get(folderKey);

			if (folderBean1 == null) {
				// New automatic folders take their display name from UtilTools.getFolderTypeName
				// and are registered through updateFolder.
				folderBean1 = new FolderBean(
						UtilTools.getFolderTypeName(PellezaSdk.getSharedInstance().getAppContext(), type), roomId, 0);
				folderBean1.setObjItemId(folderKey);
				updateFolder(folderBean1);
			}
			// This entry is what UtilTools.isBeanInFolder-style checks and the delete methods rely
			// on to find the item's folder.
			roomFolderMaps.put(mainKey, new DirBean(roomId, folderBean1.getObjItemId()));

			final FolderBean finalfolderbean = folderBean1;
			final String finalRoomId = roomId;
			// The database work runs on the long-job queue, so the in-memory folder exists before
			// its row is saved.
			runLongTask(new Runnable() {

				@Override
				public void run() {
					if (finalfolderbean != null) {
						// Update-then-insert: an update that touches 0 rows means the folder row
						// does not exist yet.
						if (DataBaseManager.getIstance().getTableFolder().update(ActivityManege.hostmac, finalfolderbean) == 0)
							DataBaseManager.getIstance().getTableFolder().insert(ActivityManege.hostmac, finalfolderbean);
						ArrayList<MainBean> mainbeanList = new ArrayList<MainBean>();
						mainbeanList.add(bean);
						DataBaseManager.getIstance().getTableMap().insert(ActivityManege.hostmac, bean.getObjItemId(), finalRoomId, finalfolderbean.getObjItemId(), bean.getMainType());
						// This dereferences the current login user, so it needs a logged-in user
						// at the time the job runs.
						BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
					}
				}
			});

		}
	}

	/**
	 * Empties the cached lists and most maps and resets the push and habit flags. The following
	 * readDataFromDatabase then repopulates them.
	 */
	public static void clearAllList() {
		floorlist.clear();
		roomlist.clear();
		sceneList.clear();
		sceneMap.clear();
		timerList.clear();
		userList.clear();
		securityList.clear();
		sequenceMap.clear();
		sequenceList.clear();
		deviceList.clear();
		deviceMap.clear();
		configMap.clear();

		eyeDeviceMap.clear();
		timeHost = null;
		pushState = false;

		isNeedSaveUserHabit = false;

		folderMaps1.clear();
		favoFolderMaps.clear();
		sceneFolderMaps.clear();
		sortByTypeMaps.clear();
		sortInParentMaps.clear();
		favoriteMaps.clear();
		sceneRoomMaps.clear();
		roomFolderMaps.clear();
		pushMsgBeans.clear();
	}

	/**
	 * clear deprecated data
	 */
	public static void clearSurplusData() {
		// Purges every floor, room, device, scene, sequence, timer, user and security bean flagged
		// with other == 1. It drops their sort, habit and folder entries and synchronously
		// rewrites each table with the survivors. Three flags collect whether the sort, habit and
		// folder data changed, and the bulk saves at the end run only for those that did.
		Map<String, Integer> sortTypeMaps;

		sortTypeMaps = sortByTypeMaps.get("sortFloors");
		// One raw list serves as the removal buffer for each category. It is cleared before each
		// reuse and cast to ArrayList<MainBean> when the id maps are cleaned.
		ArrayList deleteFloors = new ArrayList();
		deleteFloors.clear();
		boolean needDeleteConfig = false;
		// Iterating over a copy keeps the loop independent of later changes to floorlist. The
		// actual removal happens afterwards with removeAll.
		for (FloorBean floor : new ArrayList<FloorBean>(floorlist)) {
			if (floor.getOther() == 1) {
				deleteFloors.add(floor);

				if (sortTypeMaps != null) {
					// Floor sort keys carry the suffix "-7". getRoomList(String) uses the same
					// suffix for a floor's child-room order map.
					sortTypeMaps.remove(floor.getObjItemId() + "-7");
					needDeleteConfig = true;
					Logger.v("\u5220\u9664\u591a\u4f59\u697c\u5c42  name:" + floor.getName());
				}
			}
		}
		boolean isSuccess = floorlist.removeAll(deleteFloors);
		Logger.v("\u5220\u9664\u591a\u4f59\u697c\u5c42  size:" + deleteFloors.size() + " result:" + isSuccess);
		// The floors table is rewritten from the remaining list, not patched per row.
		DataBaseManager.getIstance().updateFloors(new ArrayList<FloorBean>(floorlist), ActivityManege.hostmac);

		sortTypeMaps = sortByTypeMaps.get("sortRooms");

		ArrayList<RoomBean> rooms = new ArrayList<RoomBean>(roomlist);
		deleteFloors.clear();
		for (RoomBean room : rooms) {
			if (room.getOther() == 1) {
				deleteFloors.add(room);
				Logger.v("\u5220\u9664\u591a\u4f59\u623f\u95f4  name:" + room.getName());
				if (sortTypeMaps != null) {
					sortTypeMaps.remove(room.getObjItemId() + "-3");
					needDeleteConfig = true;
				}

				if (!TextUtils.isEmpty(room.getFloorId())) {
					// A purged room leaves its floor's child order map, keyed "floorId-7". Its own
					// child order map, keyed "roomId-3", is dropped on the next line.
					Map<String, Integer> sortInParentTypeMaps = sortInParentMaps.get(room.getFloorId() + "-7");
					if (sortInParentTypeMaps != null) {
						sortInParentTypeMaps.remove(room.getObjItemId() + "-3");
						needDeleteConfig = true;
					}
				}
				sortInParentMaps.remove(room.getObjItemId() + "-3");
			}
		}
		isSuccess = roomlist.removeAll(deleteFloors);
		// Clearing roomMap makes getRoomBeanByDesc miss these ids, so items still pointing at them
		// now match PUBLIC_ROOM_ID.
		for (MainBean mainbean : (ArrayList<MainBean>) deleteFloors) {
			roomMap.remove(mainbean.getObjItemId());
		}
		Logger.v("\u5220\u9664\u591a\u4f59\u623f\u95f4  size:" + deleteFloors.size() + " result:" + isSuccess);
		DataBaseManager.getIstance().updateRooms(new ArrayList<RoomBean>(roomlist), ActivityManege.hostmac);

		deleteFloors.clear();
		boolean needSaveUserHabit = false;
		boolean needDeleteFolder = false;
		// Flagged devices lose their parent-room order, click count, last-use time and folder
		// mapping. The three save flags are set only when the device's room had an order map.
		for (DeviceBean device : new ArrayList<DeviceBean>(deviceList)) {
			if (device.getOther() == 1) {
				deleteFloors.add(device);
				Logger.v("\u5220\u9664\u591a\u4f59\u8bbe\u5907  name:" + device.getName());
				if (!TextUtils.isEmpty(device.getRoom())) {
					Map<String, Integer> sortInParentTypeMaps = sortInParentMaps.get(device.getRoom() + "-3");

					if (sortInParentTypeMaps != null) {
						sortInParentTypeMaps.remove(device.getObjItemId() + "-" + device.getMainType());

						needDeleteConfig = true;
						needSaveUserHabit = true;
						needDeleteFolder = true;
					}
				}

				// Habit maps share the "objItemId-mainType" key format with roomFolderMaps.
				clickCountMaps.remove(device.getObjItemId() + "-" + device.getMainType());
				lastUseMaps.remove(device.getObjItemId() + "-" + device.getMainType());
				roomFolderMaps.remove(device.getObjItemId() + "-" + device.getMainType());
				// Skips the room-change check below, since the device is already queued for
				// removal.
				continue;
			}

			// update
			DirBean dir = roomFolderMaps.get(device.getObjItemId() + "-" + device.getMainType());
			// A folder mapping is kept when the room is unchanged. That means the recorded room
			// equals the device's room, or the recorded room is PUBLIC_ROOM_ID and the device's
			// room is public or unknown. Otherwise the mapping is dropped so the device can be
			// reclassified. Example: mapped to "r1", device now in "r2", so the mapping is removed
			// and needDeleteFolder is set.
			if (dir != null && !TextUtils.isEmpty(dir.getRoomId())) {
				// 房间未变更时保留文件夹记录
				if ((dir.getRoomId().equals("PUBLIC_ROOM_ID") && ("PUBLIC_ROOM_ID".equals(device.getRoom()) || getRoomBeanByDesc(device.getRoom()) == null)) || dir.getRoomId().equals(device.getRoom())) {

				} else {
					roomFolderMaps.remove(device.getObjItemId() + "-" + device.getMainType());
					needDeleteFolder = true;
					Logger.v("\u66f4\u6539\u623f\u95f4 \u6e05\u9664\u6587\u4ef6\u5939\u4e2d\u8bbe\u5907\uff1aname:" + device.getName());
				}
			}

		}
		Logger.v("\u5220\u9664\u591a\u4f59\u8bbe\u5907-\u5220\u9664\u524d  size:" + deviceList.size());
		// deviceMap is cleaned with the same buffer, so the list and the map stay in step.
		isSuccess = deviceList.removeAll(deleteFloors);
		for (MainBean mainbean : (ArrayList<MainBean>) deleteFloors) {
			deviceMap.remove(mainbean.getObjItemId());
		}
		Logger.v("\u5220\u9664\u591a\u4f59\u8bbe\u5907-\u5220\u9664\u540e size:" + deviceList.size() + " \u65e0\u6548\u8bbe\u5907 size\uff1a" + deleteFloors.size() + " result:" + isSuccess);
		DataBaseManager.getIstance().updateDevices(new ArrayList<DeviceBean>(deviceList), ActivityManege.hostmac);

		// Scenes and sequences share this one order map, and the sequence loop below reuses it.
		sortTypeMaps = sortByTypeMaps.get("sortScenesAndSequences");

		deleteFloors.clear();
		for (SceneBean scene : new ArrayList<SceneBean>(sceneList)) {
			// Every flagged scene sets all three save flags, whether or not it had entries in the
			// maps.
			if (scene.getOther() == 1) {
				deleteFloors.add(scene);
				Logger.v("\u5220\u9664\u591a\u4f59\u573a\u666f  name:" + scene.getName() + "id:" + scene.getObjItemId());
				Logger.v("database clearSurplusData\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\u573a\u666fother:" + scene.getOther() + "  name:" + scene.getName() + "  id:" + scene.getObjItemId());

				if (!TextUtils.isEmpty(scene.getRoomId())) {
					Map<String, Integer> sortInParentTypeMaps = sortInParentMaps.get(scene.getRoomId() + "-3");
					if (sortInParentTypeMaps != null) {
						sortInParentTypeMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
					}
				}

				if (sortTypeMaps != null) {
					sortTypeMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
				}

				clickCountMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());

				lastUseMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
				roomFolderMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
				sceneRoomMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
				needSaveUserHabit = true;
				needDeleteFolder = true;
				needDeleteConfig = true;
			} else {
				// The room-change check only runs when scenes carry their own room id. Otherwise
				// their room comes from sceneRoomMaps, as getScene shows.
				if (!VersionUtil.isSupportSceneRoom())
					continue;
				DirBean dir = roomFolderMaps.get(scene.getObjItemId() + "-" + scene.getMainType());
				if (dir != null && !TextUtils.isEmpty(dir.getRoomId())) {
					// 房间未变更时保留文件夹记录
					if ((dir.getRoomId().equals("PUBLIC_ROOM_ID") && ("PUBLIC_ROOM_ID".equals(scene.getRoomId()) || getRoomBeanByDesc(scene.getRoomId()) == null)) || dir.getRoomId().equals(scene.getRoomId())) {

					} else {
						roomFolderMaps.remove(scene.getObjItemId() + "-" + scene.getMainType());
						needDeleteFolder = true;

						Logger.v("\u66f4\u6539\u623f\u95f4 \u6e05\u9664\u6587\u4ef6\u5939\u4e2d\u573a\u666f\uff1aname:" + scene.getName());
					}
				}
			}
		}
		isSuccess = sceneList.removeAll(deleteFloors);
		for (MainBean mainbean : (ArrayList<MainBean>) deleteFloors) {
			sceneMap.remove(mainbean.getObjItemId());
		}
		Logger.v("\u5220\u9664\u591a\u4f59\u573a\u666f  size:" + deleteFloors.size() + " result:" + isSuccess);
		DataBaseManager.getIstance().updateSceneList(new ArrayList<SceneBean>(sceneList), ActivityManege.hostmac);

		deleteFloors.clear();
		// Same purge and room-change handling as for scenes, using the same sortTypeMaps.
		for (SequenceBean sequence : new ArrayList<SequenceBean>(sequenceList)) {
			if (sequence.getOther() == 1) {
				deleteFloors.add(sequence);
				Logger.v("\u5220\u9664\u591a\u4f59\u5e8f\u5217  name:" + sequence.getName() + "id:" + sequence.getObjItemId());

				if (!TextUtils.isEmpty(sequence.getRoomId())) {
					Map<String, Integer> sortInParentTypeMaps = sortInParentMaps.get(sequence.getRoomId() + "-3");
					if (sortInParentTypeMaps != null) {
						sortInParentTypeMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
					}
				}

				if (sortTypeMaps != null) {
					sortTypeMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
				}

				clickCountMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
				lastUseMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
				roomFolderMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
				sceneRoomMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
				needSaveUserHabit = true;
				needDeleteFolder = true;
				needDeleteConfig = true;
			} else {
				if (!VersionUtil.isSupportSceneRoom())
					continue;
				DirBean dir = roomFolderMaps.get(sequence.getObjItemId() + "-" + sequence.getMainType());
				if (dir != null && !TextUtils.isEmpty(dir.getRoomId())) {
					// 房间未变更时保留文件夹记录
					if ((dir.getRoomId().equals("PUBLIC_ROOM_ID") && ("PUBLIC_ROOM_ID".equals(sequence.getRoomId()) || getRoomBeanByDesc(sequence.getRoomId()) == null)) || dir.getRoomId().equals(sequence.getRoomId())) {

					} else {
						roomFolderMaps.remove(sequence.getObjItemId() + "-" + sequence.getMainType());
						needDeleteFolder = true;

						Logger.v("\u66f4\u6539\u623f\u95f4 \u6e05\u9664\u6587\u4ef6\u5939\u4e2d\u5e8f\u5217\uff1aname:" + sequence.getName());
					}
				}
			}

		}
		isSuccess = sequenceList.removeAll(deleteFloors);
		for (MainBean mainbean : (ArrayList<MainBean>) deleteFloors) {
			sequenceMap.remove(mainbean.getObjItemId());
		}
		Logger.v("\u5220\u9664\u591a\u4f59\u5e8f\u5217  size:" + deleteFloors.size() + " result:" + isSuccess);
		DataBaseManager.getIstance().updateSequenceList(new ArrayList<SequenceBean>(sequenceList), ActivityManege.hostmac);

		// Timers only have a type order map, with no parent, habit or folder entries.
		sortTypeMaps = sortByTypeMaps.get("sortTimers");

		deleteFloors.clear();
		for (TimerBean timer : new ArrayList<TimerBean>(timerList)) {
			if (timer.getOther() == 1) {
				deleteFloors.add(timer);
				Logger.v("\u5220\u9664\u591a\u4f59\u5b9a\u65f6\u5668  name:" + timer.getName());
				if (sortTypeMaps != null) {
					sortTypeMaps.remove(timer.getObjItemId() + "-" + timer.getMainType());
					needDeleteConfig = true;

				}
			}
		}
		isSuccess = timerList.removeAll(deleteFloors);
		Logger.v("\u5220\u9664\u591a\u4f59\u5b9a\u65f6\u5668  size:" + deleteFloors.size() + " result:" + isSuccess);
		DataBaseManager.getIstance().updateTimers(new ArrayList<TimerBean>(timerList), ActivityManege.hostmac);

		// user
		deleteFloors.clear();
		// deleteUserList is the snapshot being scanned and user collects the flagged entries.
		// Users touch no sort map and set no flag.
		ArrayList<UserBean> deleteUserList = new ArrayList<UserBean>(
				userList);
		ArrayList<UserBean> user = new ArrayList<UserBean>();

		for (UserBean userBean : deleteUserList) {
			if (userBean.getOther() == 1) {
				user.add(userBean);
			}
		}

		userList.removeAll(user);
		DataBaseManager.getIstance().updateUsers(
				new ArrayList<UserBean>(userList), ActivityManege.hostmac);

		// Security items only have a type order map.
		sortTypeMaps = sortByTypeMaps.get("sortSecuritys");

		deleteFloors.clear();
		for (SecurityBean security : new ArrayList<SecurityBean>(securityList)) {
			if (security.getOther() == 1) {
				deleteFloors.add(security);
				if (sortTypeMaps != null) {
					sortTypeMaps.remove(security.getObjItemId() + "-"
							+ security.getMainType());
					needDeleteConfig = true;
				}
				Logger.v("\u5220\u9664\u591a\u4f59\u5b89\u9632  name:" + security.getName());
			}
		}
		isSuccess = securityList.removeAll(deleteFloors);
		Logger.v("\u5220\u9664\u591a\u4f59\u5b89\u9632  size:" + deleteFloors.size() + " result:" + isSuccess);
		DataBaseManager.getIstance().updateSecuritys(
				new ArrayList<SecurityBean>(securityList),
				ActivityManege.hostmac);
		// The bulk saves run only when something changed. saveUserHabitSorts needs a current login
		// user.
		if (needDeleteConfig)
			DataBaseManager.getIstance().saveAllSorts(ActivityManege.hostmac);

		if (needSaveUserHabit)
			DataBaseManager.getIstance().saveUserHabitSorts(ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
		
		if (needDeleteFolder) 
			DataBaseManager.getIstance().saveAllMaps(ActivityManege.hostmac);
	}

	/**
	 * Removes a cached device found by equals, drops its room order and folder mapping (both keyed
	 * with suffix "-1"), and deletes its rows in the background. Nothing happens when the device
	 * is not in deviceList.
	 */
	public static void deleteDevice(final DeviceBean bean) {
		if (bean != null && bean.getObjItemId() != null) {
			int index = deviceList.indexOf(bean);

			if (index > -1) {
				DeviceBean deviceBean = deviceList.get(index);

				// A device with no room produces the key "null-3", which just misses.
				Map<String, Integer> sortInParentTypeMaps = sortInParentMaps.get(deviceBean.getRoom() + "-3");
				if (sortInParentTypeMaps != null) {
					sortInParentTypeMaps.remove(deviceBean.getObjItemId() + "-1");
				}

				// The removed DirBean is captured so the background job knows which map row to
				// delete.
				final DirBean dirBean = roomFolderMaps.remove(deviceBean.getObjItemId() + "-1");
				deviceList.remove(bean);
				deviceMap.remove(bean.getObjItemId());
				// Deletion order on the job queue: folder map row (if mapped), device row,
				// favorite row, then DataBaseManager.deleteBean.
				runLongTask(new Runnable() {

					@Override
					public void run() {

						if (dirBean != null) {
							DataBaseManager.getIstance().getTableMap().delete(ActivityManege.hostmac, bean.getObjItemId(), dirBean.getRoomId(), dirBean.getFolderId());
						}
						DataBaseManager.getIstance().getTableDevice().delete(ActivityManege.hostmac, bean.getObjItemId());
						DataBaseManager.getIstance().getTableFavorite().delete(ActivityManege.hostmac, bean.getObjItemId());

						DataBaseManager.getIstance().deleteBean(ActivityManege.hostmac, bean);

					}
				});

			}
		}
	}

	/**
	 * Only the list and the floor row are removed; sort maps are left untouched.
	 */
	public static void deleteFloor(final FloorBean bean) {
		if (bean != null && bean.getObjItemId() != null) {
			floorlist.remove(bean);

			runLongTask(new Runnable() {

				@Override
				public void run() {
					DataBaseManager.getIstance().getTableFloor().delete(ActivityManege.hostmac, bean.getObjItemId());
				}
			});

		}
	}

	/**
	 * roomMap is cleaned too, so getRoomBeanByDesc stops returning this room.
	 */
	public static void deleteRoom(final RoomBean bean) {
		if (bean != null && bean.getObjItemId() != null) {
			roomlist.remove(bean);
			roomMap.remove(bean.getObjItemId());

			runLongTask(new Runnable() {

				@Override
				public void run() {
					DataBaseManager.getIstance().getTableRoom().delete(ActivityManege.hostmac, bean.getObjItemId());
				}
			});
		}
	}

	/**
	 * Unlike deleteDevice, this does not require the scene to be cached. The map removals and the
	 * queued deletes run for any non-null id.
	 */
	public static void deleteScene(final SceneBean bean) {
		if (bean != null && bean.getObjItemId() != null) {
			sceneList.remove(bean);
			sceneMap.remove(bean.getObjItemId());
			// The folder mapping and the scene-room record share the "objItemId-mainType" key.
			final DirBean dirBean = roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
			sceneRoomMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
			runLongTask(new Runnable() {

				@Override
				public void run() {

					if (dirBean != null) {
						DataBaseManager.getIstance().getTableMap().delete(ActivityManege.hostmac, bean.getObjItemId(), dirBean.getRoomId(), dirBean.getFolderId());
					}
					DataBaseManager.getIstance().deleteScene(bean, ActivityManege.hostmac);
					DataBaseManager.getIstance().getTableFavorite().delete(ActivityManege.hostmac, bean.getObjItemId());
				}
			});

		}
	}

	/**
	 * Only the list and the security row are affected.
	 */
	public static void deleteSecurity(final SecurityBean bean) {
		if (bean != null && bean.getObjItemId() != null) {
			securityList.remove(bean);
			runLongTask(new Runnable() {

				@Override
				public void run() {
					DataBaseManager.getIstance().getTableSecuriy().delete(ActivityManege.hostmac, bean.getObjItemId());
				}
			});
		}
	}

	/**
	 * Mirrors deleteScene for sequences, including the favorite-row delete.
	 */
	public static void deleteSequence(final SequenceBean bean) {
		if (bean != null && bean.getObjItemId() != null) {
			sequenceList.remove(bean);
			sequenceMap.remove(bean.getObjItemId());
			final DirBean dirBean = roomFolderMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
			sceneRoomMaps.remove(bean.getObjItemId() + "-" + bean.getMainType());
			runLongTask(new Runnable() {

				@Override
				public void run() {
					if (dirBean != null) {
						DataBaseManager.getIstance().getTableMap().delete(ActivityManege.hostmac, bean.getObjItemId(), dirBean.getRoomId(), dirBean.getFolderId());
					}
					DataBaseManager.getIstance().deleteSequence(bean, ActivityManege.hostmac);
					DataBaseManager.getIstance().getTableFavorite().delete(ActivityManege.hostmac, bean.getObjItemId());
				}
			});
		}

	}

	/**
	 * Only the list and the timer row are affected.
	 */
	public static void deleteTimer(final TimerBean bean) {
		if (bean != null && bean.getObjItemId() != null) {
			timerList.remove(bean);
			runLongTask(new Runnable() {

				@Override
				public void run() {
					DataBaseManager.getIstance().getTableTimer().delete(ActivityManege.hostmac, bean.getObjItemId());
				}
			});
		}

	}

	/**
	 * Users are identified by user name, not object item id.
	 */
	public static void deleteUser(final UserBean userbean) {
		if (userbean != null && userbean.getUserName() != null) {
			userList.remove(userbean);
			runLongTask(new Runnable() {

				@Override
				public void run() {
					DataBaseManager.getIstance().getTableUser().delete(ActivityManege.hostmac, userbean.getUserName());
				}
			});
		}
	}

	/**
	 * Returns the cached instance itself, not a clone, so edits to it change the cache.
	 */
	public static DeviceBean getDevice(DeviceBean obj) {
		if (obj != null && obj.getObjItemId() != null) {
			int index = deviceList.indexOf(obj);
			if (index > -1)
				return deviceList.get(index);
		}
		return null;
	}

	/**
	 * Tries the lower-case then the upper-case form of the id and returns obj.clone(). Example:
	 * stored "AB12", query "ab12": lower misses and upper hits. A key stored in mixed case such as
	 * "Ab12" is never found.
	 */
	public static DeviceBean getDevice(String dId) {
		DeviceBean obj = null;
		if (!TextUtils.isEmpty(dId)) {
			obj = deviceMap.get(dId.toLowerCase());
			if (obj == null) {
				obj = deviceMap.get(dId.toUpperCase());
			}
			if (obj != null) {
				return obj.clone();
			}
		}
		return obj;
	}

	/**
	 * Collects emitter devices. EMITTER_GENERAL is included only when
	 * VersionUtil.isMoreThanVersion100 is set. Sort ids come from "sortEmitters"; a missing entry
	 * gives 0, and with no map the beans keep their current sortId.
	 */
	public static ArrayList<MainBean> getEmitterList() {
		ArrayList<DeviceBean> deviceBeans = new ArrayList<DeviceBean>(deviceList);
		ArrayList<MainBean> emitterList = new ArrayList<MainBean>();
		for (DeviceBean deviceBean : deviceBeans) {
			if (CmdTools.DeviceType.isEmitter(deviceBean.getType())) {
				if (VersionUtil.isMoreThanVersion100 || deviceBean.getType() != CmdTools.DeviceType.EMITTER_GENERAL)
					emitterList.add(deviceBean);
			}
		}

		Map<String, Integer> sortTypeMaps = sortByTypeMaps.get("sortEmitters");
		if (sortTypeMaps != null && sortTypeMaps.size() != 0) {
			for (MainBean mainbean : emitterList) {
				Integer indexInteger = sortTypeMaps.get(mainbean.getObjItemId() + "-" + mainbean.getMainType());
				mainbean.setSortId(indexInteger == null ? 0 : indexInteger);
			}
		}
		return emitterList;
	}

	/**
	 * 查询房间中的emitters
	 * 
	 * @param roomId
	 *            房间id
	 * @return
	 */
	public static ArrayList<MainBean> getEmitterList(String roomId) {
		// An empty room id means the public room.
		if (TextUtils.isEmpty(roomId))
			roomId = "PUBLIC_ROOM_ID";
		ArrayList<MainBean> devices = getEmitterList();

		ArrayList<MainBean> mainBeans = new ArrayList<MainBean>();

		for (MainBean dev : devices) {
			MainBean deviceBean = dev;
			// Matches devices in the given room. For the public room it also matches devices whose
			// room is null, empty or unknown to roomMap.
			String tempRoom = ((DeviceBean) deviceBean).getRoom();if (roomId.equals(tempRoom) || ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(tempRoom) == null)) {
				mainBeans.add(deviceBean);
			}
		}

		// The parent order key is the room id plus "-100", e.g. "r1-100". This overrides the type
		// order set by getEmitterList.
		Map<String, Integer> sortInParentTypeMaps = sortInParentMaps.get(String.format("%s-%d", roomId, 100));
		if (sortInParentTypeMaps != null && sortInParentTypeMaps.size() != 0) {
			for (MainBean bean : mainBeans) {
				Integer indexInteger = sortInParentTypeMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
				if (indexInteger != null) {
					bean.setSortId(indexInteger);
				} else {
					bean.setSortId(0);
				}

				// A 0 on a bean with a createTime becomes -1. This happens only when the parent
				// order map exists; otherwise sortIds are left from the previous step.
				if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
					bean.setSortId(-1);
				}
			}
		}

		return mainBeans;
	}

	/**
	 * The public variant always applies the room's parent sort order.
	 */
	public static ArrayList<FavoriteBean> getFavoriteList(String roomId, boolean filterOffLine) {
		return getFavoriteList(roomId, true, filterOffLine);
	}

	/**
	 * Filters favorites by the room of the item they point to and copies that item's name onto the
	 * favorite. Types 1 and 6 resolve through getDevice, 2 through getScene and 4 through
	 * getSequence. Any other type, or an item that no longer exists, has no room and only matches
	 * the public room.
	 */
	private static ArrayList<FavoriteBean> getFavoriteList(String roomId, boolean needParent, boolean filterOffLine) {

		if (TextUtils.isEmpty(roomId))
			roomId = "PUBLIC_ROOM_ID";
		ArrayList<FavoriteBean> result = new ArrayList<FavoriteBean>();
		for (FavoriteBean favoriteBean : getFavoriteList(needParent, filterOffLine)) {
			String tempRoom = null;
			int tempObjType = favoriteBean.getFavoBeanType();
			if (tempObjType == 1 || tempObjType == 6) {
				DeviceBean device = getDevice(favoriteBean.getObjItemId());
				if (device != null) {
					tempRoom = device.getRoom();
					favoriteBean.setItemName(device.getName());
				}
			} else if (tempObjType == 2) {
				SceneBean scene = getScene(favoriteBean.getObjItemId());
				if (scene != null) {
					tempRoom = scene.getRoomId();
					favoriteBean.setItemName(scene.getName());
				}
			} else if (tempObjType == 4) {
				SequenceBean sequence = getSequence(favoriteBean.getObjItemId());
				if (sequence != null) {
					tempRoom = sequence.getRoomId();
					favoriteBean.setItemName(sequence.getName());
				}
			}

			// Same room test as the emitter and motor lists: an exact match, or the public room
			// for rooms unknown to roomMap.
			if (roomId.equals(tempRoom) || ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(tempRoom) == null)) {
				result.add(favoriteBean);
			}

		}

		// The parent order key is the room id plus "-103", with entries keyed
		// "objItemId-favoBeanType". Without a map every sortId becomes 0. Favorites with a name
		// then become -1.
		if (needParent && result.size() > 0) {
			Map<String, Integer> maps = sortInParentMaps.get(String.format("%s-%d", roomId, 103));
			for (FavoriteBean bean : result) {
				if (maps != null && maps.size() != 0) {
					Integer indexInteger = maps.get(bean.getObjItemId() + "-" + bean.getFavoBeanType());
					if (indexInteger != null) {
						bean.setSortId(indexInteger);
					} else {
						bean.setSortId(0);
					}
				} else {
					bean.setSortId(0);
				}

				if (bean.getSortId() == 0 && bean.getItemName() != null) {
					bean.setSortId(-1);
				}
			}
		}

		return result;
	}

	public static ArrayList<FavoriteBean> getFavoriteList(boolean filter) {
		return getFavoriteList(true, filter);
	}

	/**
	 * Returns all favorites with type sort ids. With filterOffLine, types 1 and 6 are dropped when
	 * their device is missing or offline.
	 */
	private static ArrayList<FavoriteBean> getFavoriteList(boolean needParent, boolean filterOffLine) {
		ArrayList<FavoriteBean> result = new ArrayList<FavoriteBean>();
		result.addAll(favoriteMaps.values());
		if (result.size() > 0) {
			Iterator<FavoriteBean> iterator = result.iterator();
			int objType;
			Map<String, Integer> maps = sortByTypeMaps.get("sortFavos");
			while (iterator.hasNext()) {
				FavoriteBean item = iterator.next();
				objType = item.getFavoBeanType();
				if (filterOffLine && (objType == 1 || objType == 6)) {
					DeviceBean deviceBean = DataSet.getDevice(item.getObjItemId());
					if (deviceBean == null || !deviceBean.isOnline())
						iterator.remove();
				}
				int sort = 0;
				// The "sortFavos" order applies only when needParent is set. getRoomListHasFavos
				// passes false because it only checks for emptiness.
				if (needParent && maps != null && maps.size() != 0) {
					Integer indexInteger = maps.get(item.getObjItemId() + "-" + item.getFavoBeanType());
					if (indexInteger != null) {
						sort = indexInteger;
					}
				}
				item.setSortId(sort);

				if (item.getSortId() == 0 && item.getItemName() != null) {
					item.setSortId(-1);
				}
			}
		}
		return result;

	}

	/**
	 * Unlike several other getters, sortId is always reset here. Example: a floor with no entry
	 * and a createTime gets -1, and one with entry 3 gets 3.
	 */
	public static ArrayList<FloorBean> getFloorList() {
		ArrayList<FloorBean> result = new ArrayList<FloorBean>(floorlist);
		Map<String, Integer> maps = sortByTypeMaps.get("sortFloors");
		for (FloorBean bean : result) {
			int sort = 0;
			if (maps != null && !maps.isEmpty()) {
				Integer indexInteger = maps.get(bean.getObjItemId() + "-" + bean.getMainType());
				if (indexInteger != null) {
					sort = indexInteger;
				}
			}
			bean.setSortId(sort);

			if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
				bean.setSortId(-1);
			}
		}
		return result;
	}

	/**
	 * Motor devices in deviceList order; no sort ids are set.
	 */
	public static ArrayList<MainBean> getMotoList() {
		ArrayList<DeviceBean> deviceBeans = new ArrayList<DeviceBean>(deviceList);
		ArrayList<MainBean> motoList = new ArrayList<MainBean>();
		for (DeviceBean deviceBean : deviceBeans) {
			if (CmdTools.DeviceType.isMotor(deviceBean.getType())) {
				motoList.add(deviceBean);
			}
		}
		return motoList;
	}

	/**
	 * 查询房间中的电机
	 * 
	 * @param roomId
	 *            房间id
	 * @return
	 */

	public static ArrayList<MainBean> getMotoList(String roomId) {
		// Same room filtering as getEmitterList(String), with the parent order key suffix "-101".
		if (TextUtils.isEmpty(roomId))
			roomId = "PUBLIC_ROOM_ID";

		ArrayList<MainBean> devices = getMotoList();

		ArrayList<MainBean> mainBeans = new ArrayList<MainBean>();

		for (MainBean dev : devices) {
			MainBean deviceBean = dev;
			String tempRoom = ((DeviceBean) deviceBean).getRoom();if (roomId.equals(tempRoom) || ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(tempRoom) == null))
				mainBeans.add(deviceBean);
		}

		if (mainBeans.size() > 0) {
			Map<String, Integer> indexMaps = sortInParentMaps.get(String.format("%s-%d", roomId, 101));
			if (indexMaps != null && indexMaps.size() != 0) {
				for (MainBean bean : mainBeans) {
					Integer indexInteger = indexMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
					if (indexInteger != null) {
						bean.setSortId(indexInteger);
					} else {

						bean.setSortId(0);
					}

					if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
						bean.setSortId(-1);
					}
				}
			}
		}
		return mainBeans;
	}

	/**
	 * The lookup key is the room object id used by updateRoom and readDataFromDatabase, whatever
	 * the parameter name says. Null or empty gives null.
	 */
	public static RoomBean getRoomBeanByDesc(String roomName) {
		if (TextUtils.isEmpty(roomName))
			return null;

		return roomMap.get(roomName);
	}

	/**
	 * Sort ids are only written when "sortRooms" has entries; otherwise the beans keep their
	 * previous values.
	 */
	public static ArrayList<RoomBean> getRoomList() {
		ArrayList<RoomBean> result = new ArrayList<RoomBean>(roomlist);
		Map<String, Integer> maps = sortByTypeMaps.get("sortRooms");
		if (maps != null && maps.size() != 0) {
			for (RoomBean bean : result) {
				Integer indexInteger = maps.get(bean.getObjItemId() + "-" + bean.getMainType());
				bean.setSortId(indexInteger == null ? 0 : indexInteger);
				if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
					bean.setSortId(-1);
				}
			}
		}
		return result;
	}

	/**
	 * Returns the rooms whose floorId equals tagId, ordered through the floor's "tagId-7" parent
	 * map. An empty tagId returns an empty list.
	 */
	public static ArrayList<RoomBean> getRoomList(String tagId) {
		ArrayList<RoomBean> result = new ArrayList<RoomBean>();
		if (!TextUtils.isEmpty(tagId)) {
			ArrayList<RoomBean> pool = new ArrayList<RoomBean>(roomlist);
			Map<String, Integer> maps = sortInParentMaps.get(tagId + "-7");

			for (RoomBean roomBean : pool) {
				if (roomBean.getFloorId() != null && roomBean.getFloorId().equals(tagId)) {
					int sort = 0;
					if (maps != null) {
						Integer indexInteger = maps.get(roomBean.getObjItemId() + "-" + roomBean.getMainType());
						if (indexInteger != null) {
							sort = indexInteger;
						}
					}
					roomBean.setSortId(sort);
					if (roomBean.getSortId() == 0 && roomBean.getCreateTime() != null) {
						roomBean.setSortId(-1);
					}
					result.add(roomBean);
				}
			}
		}
		return result;
	}

	/**
	 * Keeps only the rooms of the floor that have at least one favorite, applying the offline
	 * filter when isFilter is set.
	 */
	public static ArrayList<RoomBean> getRoomListHasFavos(String floorId, boolean isFilter) {
		ArrayList<RoomBean> roomBeans = getRoomList(floorId);
		Iterator<RoomBean> iterator = roomBeans.iterator();
		while (iterator.hasNext()) {
			if (getFavoriteList(iterator.next().getObjItemId(), false, isFilter).isEmpty())
				iterator.remove();
		}
		return roomBeans;
	}

	/**
	 * Same favorite check as the floor variant, but over all rooms.
	 */
	public static ArrayList<RoomBean> getRoomListHasFavos(boolean isFilter) {
		ArrayList<RoomBean> roomBeans = getRoomList();
		Iterator<RoomBean> iterator = roomBeans.iterator();
		while (iterator.hasNext()) {
			if (getFavoriteList(iterator.next().getObjItemId(), false, isFilter).isEmpty())
				iterator.remove();
		}
		return roomBeans;
	}

	/**
	 * Tries the upper-case then the lower-case id, the reverse order of getDevice. When scenes
	 * carry no room of their own, the room id from sceneRoomMaps is written into the cached bean
	 * before it is cloned.
	 */
	public static SceneBean getScene(String sceneId) {
		SceneBean sceneBean = null;
		if (!TextUtils.isEmpty(sceneId)) {
			sceneBean = sceneMap.get(sceneId.toUpperCase());
			if (sceneBean == null)
				sceneBean = sceneMap.get(sceneId.toLowerCase());

			if (sceneBean != null) {
				if (!VersionUtil.isSupportSceneRoom())
					sceneBean.setRoomId(getSceneRoomId(sceneBean));
				sceneBean = sceneBean.clone();
			}

		}
		return sceneBean;
	}

	/**
	 * Scenes come first, then sequences. Room ids are back-filled the same way as in getScene, and
	 * both kinds share the "sortScenesAndSequences" order.
	 */
	public static ArrayList<MainBean> getSceneAndSequenceList() {
		ArrayList<MainBean> result = new ArrayList<MainBean>();
		result.addAll(sceneList);
		result.addAll(sequenceList);
		if (result.size() > 0) {
			Map<String, Integer> maps = sortByTypeMaps.get("sortScenesAndSequences");
			for (MainBean mainBean : result) {
				if (!VersionUtil.isSupportSceneRoom()) {
					String roomId = getSceneRoomId(mainBean);

					if (mainBean instanceof SceneBean) {
						((SceneBean) mainBean).setRoomId(roomId);

					} else if (mainBean instanceof SequenceBean) {
						((SequenceBean) mainBean).setRoomId(roomId);

					}
				}
				// The -1 rule below applies even when the order map is absent, because sort starts
				// at 0.
				int sort = 0;
				if (maps != null) {
					Integer indexInteger = maps.get(mainBean.getObjItemId() + "-" + mainBean.getMainType());
					if (indexInteger != null) {
						sort = indexInteger;
					}
				}
				mainBean.setSortId(sort);

				if (mainBean.getSortId() == 0 && mainBean.getCreateTime() != null) {
					mainBean.setSortId(-1);
				}
			}
		}
		return result;
	}

	/**
	 * Uses "sortScenes" with no -1 rule. Without a map, the scenes keep their previous sortId.
	 */
	public static ArrayList<SceneBean> getSceneList() {
		ArrayList<SceneBean> scenes = new ArrayList<SceneBean>(sceneList);
		if (scenes.size() > 0) {
			Map<String, Integer> maps = sortByTypeMaps.get("sortScenes");
			if (maps != null && maps.size() != 0) {
				for (SceneBean scene : scenes) {
					Integer indexInteger = maps.get(scene.getObjItemId() + "-" + scene.getMainType());
					scene.setSortId(indexInteger == null ? 0 : indexInteger);
				}
			}

		}
		return scenes;
	}

	/**
	 * Returns null when no room has been recorded for "objItemId-mainType".
	 */
	public static String getSceneRoomId(MainBean obj) {
		return sceneRoomMaps.get(obj.getObjItemId() + "-" + obj.getMainType());
	}

	/**
	 * The list comes from UtilTools and is ordered by "sortScenesAndSeqNotInRoom" when that map
	 * has entries.
	 */
	public static ArrayList<MainBean> getScenesAndSequencesNotInRoom() {
		ArrayList<MainBean> beans = UtilTools.getScenesAndSequencesNotInRoom();

		if (beans != null && beans.size() > 0) {
			Map<String, Integer> maps = sortByTypeMaps.get("sortScenesAndSeqNotInRoom");
			if (maps != null && maps.size() != 0) {
				for (MainBean bean : beans) {
					Integer indexInteger = maps.get(bean.getObjItemId() + "-" + bean.getMainType());
					bean.setSortId(indexInteger == null ? 0 : indexInteger);
				}
			}
		}
		return beans;
	}

	/**
	 * Linear scan with a case-insensitive id match. Returns a clone of the first hit, or null.
	 */
	public static SecurityBean getSecurity(String securityId) {
		SecurityBean result = null;
		if (!TextUtils.isEmpty(securityId)) {
			for (SecurityBean bean : new ArrayList<SecurityBean>(securityList)) {
				if (bean.getObjItemId().equalsIgnoreCase(securityId)) {
					return bean.clone();
				}
			}
		}
		return result;
	}

	/**
	 * The -1 rule applies only when "sortSecuritys" has entries.
	 */
	public static ArrayList<SecurityBean> getSecurityList() {
		ArrayList<SecurityBean> result = new ArrayList<SecurityBean>(
				securityList);

		if (result.size() > 0) {
			Map<String, Integer> maps = sortByTypeMaps.get("sortSecuritys");
			if (maps != null && maps.size() != 0) {
				for (SecurityBean bean : result) {
					Integer indexInteger = maps.get(bean.getObjItemId() + "-"
							+ bean.getMainType());
					bean.setSortId(indexInteger == null ? 0 : indexInteger);
					if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
						bean.setSortId(-1);
					}
				}
			}

		}
		return result;
	}

	/**
	 * Sensor devices in deviceList order; no sort ids are set.
	 */
	public static ArrayList<DeviceBean> getSensorList() {
		ArrayList<DeviceBean> deviceBeans = new ArrayList<DeviceBean>(deviceList);
		ArrayList<DeviceBean> sensorList = new ArrayList<DeviceBean>();

		for (DeviceBean deviceBean : deviceBeans) {
			if (CmdTools.DeviceType.isSensor(deviceBean.getType())) {
				sensorList.add(deviceBean);
			}
		}
		return sensorList;
	}

	/**
	 * Tries the lower-case then the upper-case id. Like getScene, it back-fills the room when
	 * needed and returns a clone.
	 */
	public static SequenceBean getSequence(String sequenceId) {
		SequenceBean sequenceBean = null;
		if (!TextUtils.isEmpty(sequenceId)) {
			sequenceBean = sequenceMap.get(sequenceId.toLowerCase());
			if (sequenceBean == null)
				sequenceBean = sequenceMap.get(sequenceId.toUpperCase());

			if (sequenceBean != null) {
				if (!VersionUtil.isSupportSceneRoom())
					sequenceBean.setRoomId(getSceneRoomId(sequenceBean));
				sequenceBean = sequenceBean.clone();
			}
		}
		return sequenceBean;
	}

	/**
	 * Same pattern as getSceneList, with "sortSequences".
	 */
	public static ArrayList<SequenceBean> getSequenceList() {
		ArrayList<SequenceBean> sequences = new ArrayList<SequenceBean>(sequenceList);

		if (sequences.size() > 0) {
			Map<String, Integer> maps = sortByTypeMaps.get("sortSequences");
			if (maps != null && maps.size() != 0) {
				for (SequenceBean sequence : sequences) {
					Integer indexInteger = maps.get(sequence.getObjItemId() + "-" + sequence.getMainType());
					sequence.setSortId(indexInteger == null ? 0 : indexInteger);
				}
			}

		}
		return sequences;
	}

	/**
	 * The id match is exact and case-sensitive. Returns the cached instance, not a clone.
	 */
	public static TimerBean getTimer(String timerId) {
		TimerBean result = null;
		if (!TextUtils.isEmpty(timerId)) {
			for (TimerBean bean : new ArrayList<TimerBean>(timerList)) {
				if (timerId.equals(bean.getObjItemId())) {
					result = bean;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * The -1 rule applies only when "sortTimers" has entries.
	 */
	public static ArrayList<TimerBean> getTimerList() {
		ArrayList<TimerBean> result = new ArrayList<TimerBean>(timerList);

		if (result.size() > 0) {
			Map<String, Integer> maps = sortByTypeMaps.get("sortTimers");
			if (maps != null && maps.size() != 0) {
				for (TimerBean bean : result) {

					Integer indexInteger = maps.get(bean.getObjItemId() + "-" + bean.getMainType());
					bean.setSortId(indexInteger == null ? 0 : indexInteger);
					if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
						bean.setSortId(-1);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Users are ordered through "sortUsers" entries keyed "objItemId-mainType".
	 */
	public static ArrayList<UserBean> getUserList() {
		ArrayList<UserBean> result = new ArrayList<UserBean>(userList);
		Map<String, Integer> maps = sortByTypeMaps.get("sortUsers");

		if (maps != null && maps.size() != 0) {
			for (UserBean bean : result) {
				Integer indexInteger = maps.get(bean.getObjItemId() + "-" + bean.getMainType());
				bean.setSortId(indexInteger == null ? 0 : indexInteger);
				if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
					bean.setSortId(-1);
				}
			}
		}

		return result;
	}

	/**
	 * Devices that can be configured over WiFi, ordered by "sortWirelessDevice" when present.
	 */
	public static ArrayList<DeviceBean> getWirelessDeviceList() {
		ArrayList<DeviceBean> deviceBeans = new ArrayList<DeviceBean>(deviceList);
		ArrayList<DeviceBean> wifiDeviceList = new ArrayList<DeviceBean>();
		for (DeviceBean deviceBean : deviceBeans) {
			if (CmdTools.DeviceType.isWIFIConfigDevice(deviceBean.getType())) {
				wifiDeviceList.add(deviceBean);
			}
		}

		Map<String, Integer> sortTypeMaps = sortByTypeMaps.get("sortWirelessDevice");
		if (sortTypeMaps != null && sortTypeMaps.size() != 0) {
			for (MainBean mainbean : wifiDeviceList) {
				Integer indexInteger = sortTypeMaps.get(mainbean.getObjItemId() + "-" + mainbean.getMainType());
				mainbean.setSortId(indexInteger == null ? 0 : indexInteger);
			}
		}

		return wifiDeviceList;
	}

	// 读取数据
	public static void readDataFromDatabase() {

		// Loads sorts, push messages, floors, rooms, devices, scenes, sequences, security items,
		// timers and users for ActivityManege.hostmac, then logs the elapsed milliseconds.
		long newTime = System.currentTimeMillis();
		DataBaseManager semanager = DataBaseManager.getIstance();

		// 排序
		DataBaseManager.getIstance().getAllSorts(ActivityManege.hostmac);

		// Push messages are fully replaced.
		pushMsgBeans.clear();
		for (PushMsgBean pushMsgBean : DataBaseManager.getIstance().getTablePushMsg().findAll(ActivityManege.hostmac)) {
			pushMsgBeans.put(pushMsgBean.getPushId(), pushMsgBean);
		}

		// 楼层
		ArrayList<FloorBean> floorTemps = semanager.getTableFloor().queryAllFloors(ActivityManege.hostmac);
		// Floors and rooms are replaced. Devices, scenes, sequences, security items, timers and
		// users are appended after whatever the lists already hold, so clearAllList is what starts
		// them empty.
		floorlist.clear();
		if (floorTemps.size() > 0) {
			floorlist.addAll(floorTemps);
		}
		Logger.v("database floorsize:" + floorlist.size());

		// 房间
		ArrayList<RoomBean> roomTemps = semanager.getTableRoom().queryAllRooms(ActivityManege.hostmac);
		roomlist.clear();
		if (roomTemps.size() > 0) {
			roomlist.addAll(roomTemps);
		}

		// roomMap gets put calls only; existing keys are overwritten and others stay.
		for (RoomBean rb : roomlist) {
			roomMap.put(rb.getObjItemId(), rb);
		}
		Logger.v("database roomsize:" + roomlist.size());

		// 设备
		ArrayList<DeviceBean> deviceTemplist = semanager.getTableDevice().queryAll(null, ActivityManege.hostmac);
		deviceList.addAll(deviceTemplist);
		for (DeviceBean dev : deviceTemplist) {
			deviceMap.put(dev.getObjItemId(), dev);
		}
		Logger.v("database deviceList:" + deviceList.size());

		// 场景
		ArrayList<SceneBean> sceneTemplist = semanager.getTableScene()
				.getAllScenes(ActivityManege.hostmac);
		sceneList.addAll(sceneTemplist);
		for (SceneBean scene : sceneTemplist) {
			sceneMap.put(scene.getObjItemId(), scene);
		}
		Logger.v("database sceneList:" + sceneList.size());

		// 序列项目
		ArrayList<SequenceBean> sequenceTemplist = semanager.getTableScene()
				.getAllSequences(ActivityManege.hostmac);
		sequenceList.addAll(sequenceTemplist);
		for (SequenceBean sequence : sequenceTemplist) {
			sequenceMap.put(sequence.getObjItemId(), sequence);
		}
		Logger.v("database sequenceList:" + sequenceList.size());

		// 安防
		ArrayList<SecurityBean> securityTemplist = semanager.getTableSecuriy()
				.queryAll(ActivityManege.hostmac);
		securityList.addAll(securityTemplist);
		Logger.v("database securityList:" + securityList.size());

		ArrayList<TimerBean> timerTemplist = semanager.getTableTimer().queryAll(ActivityManege.hostmac);
		timerList.addAll(timerTemplist);
		Logger.v("database timerlist:" + timerTemplist.size());

		ArrayList<UserBean> userTemplist = semanager.getTableUser().queryAll(ActivityManege.hostmac);
		userList.addAll(userTemplist);
		Logger.v("database userlist:" + userTemplist.size());

		long time = System.currentTimeMillis() - newTime;
		Logger.v("\u6570\u636e\u5e93\u8bfb\u53d6\u6240\u8d39\u65f6\u95f4\uff1a" + time);
	}

	/**
	 * All background persistence goes through ShService.postLongRunJob. The in-memory change is
	 * visible before its write runs. Null tasks are ignored.
	 */
	private static void runLongTask(Runnable task) {
		if (task != null)
			ShService.postLongRunJob(task);
	}

	/**
	 * 场景归属变更
	 * 
	 * @param mainBean
	 * @param roomId
	 * @return
	 */
	public static DirBean sceneAddToRoom1(MainBean mainBean, String roomId) {

		// Records a scene or sequence's room in sceneRoomMaps under "objItemId-mainType". When the
		// room differs from the previous one, including when there was none, it removes and
		// returns the old folder mapping so the caller can drop its row. Example: previous "r1",
		// new "r2" returns the old DirBean; new "r1" returns null. An empty roomId returns null
		// and changes nothing.
		if (TextUtils.isEmpty(roomId))
			return null;
		String key = String.format("%s-%d", mainBean.getObjItemId(), mainBean.getMainType());
		String preRoomId = sceneRoomMaps.put(key, roomId);
		if (!roomId.equals(preRoomId)) {
			return roomFolderMaps.remove(key);
		}
		return null;

	}

	/**
	 * 更新设备
	 * 
	 * @param obj
	 */
	public static void updateDevice(DeviceBean obj) {
		// Merges an incoming device with the cached one. The merge covers learned keys, button
		// groups, netway data, movie items, background music, parameter and createTime. A room
		// change drops the folder mapping. A new device goes to the front and is classified into a
		// folder. This method writes nothing to the database itself.
		if (obj != null && obj.getObjItemId() != null) {
			int index = deviceList.indexOf(obj);
			DeviceBean existBean = null;
			if (index > -1) {
				existBean = deviceList.get(index);

				// The mapping is dropped only when both rooms are non-empty and differ. The backup
				// is saved only if a mapping actually existed.
				if (!TextUtils.isEmpty(existBean.getRoom()) && !TextUtils.isEmpty(obj.getRoom()) && !existBean.getRoom().equals(obj.getRoom())) {
					DirBean dir = roomFolderMaps.remove(obj.getObjItemId() + "-" + obj.getMainType());
					if (dir != null) {
						BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
					}
				}
			}

			if (existBean != null) {
				// Names from obj that are missing from the cache are appended, each with the value
				// at the same index when there is one. Example: cached [A,B]/[1,2], incoming
				// [B,C]/[5,6], result [A,B,C]/[1,2,6], so B keeps 2. Obj then holds the cached
				// lists. With empty cached names, obj keeps its own lists.
				if (obj.getLearnKeyName() != null) {
					// 做一层合并
					ArrayList<String> names = existBean.getLearnKeyName();
					if (names != null && names.size() > 0) {
						ArrayList<String> names2 = obj.getLearnKeyName();
						ArrayList<Integer> values2 = obj.getLearnKeyValue();

						for (int i = 0; i < names2.size(); i++) {
							String tempString = names2.get(i);
							boolean isExist = false;

							for (int j = 0; j < names.size(); j++) {
								if (tempString.equals(names.get(j))) {
									isExist = true;
									break;
								}
							}
							if (!isExist) {
								existBean.getLearnKeyName().add(tempString);

								if (i < values2.size()) {
									int key2 = values2.get(i);
									existBean.getLearnKeyValue().add(key2);
								}
							}

						}
						obj.setLearnKeyName(existBean.getLearnKeyName());
						obj.setLearnKeyValue(existBean.getLearnKeyValue());
					}
				} else {
					// An incoming device without learned names inherits the cached ones.
					obj.setLearnKeyName(existBean.getLearnKeyName());
					obj.setLearnKeyValue(existBean.getLearnKeyValue());
				}

				// Incoming groups replace cached ones with the same cmd or are appended, and obj
				// then gets the cached list. With an empty cache, obj keeps its own. With no
				// incoming groups, obj takes the cached list.
				ArrayList<DeviceBtnListBean> newBtnGroups = obj.getBtnGroupList();
				if (newBtnGroups != null && newBtnGroups.size() != 0) {
					ArrayList<DeviceBtnListBean> groups = existBean.getBtnGroupList();
					if (groups != null && groups.size() > 0) {
						for (int i = 0; i < newBtnGroups.size(); i++) {
							DeviceBtnListBean btnListBean = newBtnGroups.get(i);
							boolean isExist = false;
							for (int j = 0; j < groups.size(); j++) {
								if (btnListBean.getCmd().equals(groups.get(j).getCmd())) {
									groups.set(j, btnListBean);
									isExist = true;
									break;
								}
							}

							if (!isExist)
								groups.add(btnListBean);
						}
						obj.setBtnGroupList(groups);
					}
				} else {
					obj.setBtnGroupList(existBean.getBtnGroupList());
				}

				// Netway mac and channel always come from the cached bean, overriding the incoming
				// values.
				obj.setNetwayMac(existBean.getNetwayMac());
				obj.setNetwayChannel(existBean.getNetwayChannel());

				// Movie items are carried over only when the cache has some.
				if (existBean.getMovieItems() != null && existBean.getMovieItems().size() > 0) {
					obj.setMovieItemList(existBean.getMovieItems());
				}

				if (obj.getBackMusicUdn() == null) {
					obj.setBackMusicUdn(existBean.getBackMusicUdn());
				}

				// A non-null cached parameter overrides the incoming one.
				if (existBean.getParameter() != null)
					obj.setParameter(existBean.getParameter());

				obj.setCreateTime(TextUtils.isEmpty(existBean.getCreateTime()) ? UtilTools.getCurTimeString() : existBean.getCreateTime());
				// Replacing at the same index keeps the device's list position.
				deviceList.set(index, obj);
			} else {
				obj.setCreateTime(UtilTools.getCurTimeString());
				deviceList.addFirst(obj);
				// Unlike addDevice, new devices here are always classified, since no saveMode
				// applies.
				classifyMainBeanToFolder(obj);
			}

			deviceMap.put(obj.getObjItemId(), obj);
		}
	}

	/**
	 * 更新楼层
	 * 
	 * @param bean
	 * @param saveMode
	 */
	public static void updateFloor(final FloorBean bean, int saveMode) {
		// Replaces or front-inserts a floor, keeping the cached createTime when set. There is no
		// floor map to update.
		if (bean != null && bean.getObjItemId() != null) {
			int index = floorlist.indexOf(bean);
			if (index > -1) {
				FloorBean temp = floorlist.get(index);
				bean.setCreateTime(TextUtils.isEmpty(temp.getCreateTime()) ? UtilTools.getCurTimeString() : temp.getCreateTime());
				floorlist.set(index, bean);
			} else {
				bean.setCreateTime(UtilTools.getCurTimeString());
				floorlist.addFirst(bean);
			}

			if (saveMode != LIST_LOAD) {
				runLongTask(new Runnable() {

					@Override
					public void run() {
						DataBaseManager.getIstance().updateFloor(ActivityManege.hostmac, bean);
					}
				});
			}
		}
	}

	/**
	 * Files the folder in folderMaps1 under UtilTools.getFolderMapKey(folderBean), replacing any
	 * folder with the same object item id. A null folder or an empty key does nothing.
	 */
	public static void updateFolder(FolderBean folderBean) {
		if (folderBean == null)
			return;
		String key = UtilTools.getFolderMapKey(folderBean);
		if (TextUtils.isEmpty(key))
			return;

		Map<String, FolderBean> TMaps1 = folderMaps1.get(key);
		if (TMaps1 == null) {
			TMaps1 = new ConcurrentHashMap<String, FolderBean>();
			folderMaps1.put(key, TMaps1);
		}
		TMaps1.put(folderBean.getObjItemId(), folderBean);

	}

	/**
	 * 更新单个room数据
	 * 
	 * @param obj
	 * @param saveMode
	 */
	public static void updateRoom(final RoomBean obj, int saveMode) {

		// With LIST_LOAD the cached room is replaced, keeping its createTime. Otherwise the cached
		// bean is edited in place (floorId, name, pic) and gets a createTime only if it had none.
		// New rooms go to the front.
		if (obj != null && obj.getObjItemId() != null) {
			int index = roomlist.indexOf(obj);
			if (index > -1) {
				RoomBean temp = roomlist.get(index);
				if (saveMode == LIST_LOAD) {
					obj.setCreateTime(TextUtils.isEmpty(temp.getCreateTime()) ? UtilTools.getCurTimeString() : temp.getCreateTime());
					roomlist.set(index, obj);
				} else {
					temp.setFloorId(obj.getFloorId());
					temp.setName(obj.getName());
					temp.setPic(obj.getPic());

					if (TextUtils.isEmpty(temp.getCreateTime())) {
						temp.setCreateTime(UtilTools.getCurTimeString());
					}
				}

			} else {
				obj.setCreateTime(UtilTools.getCurTimeString());
				roomlist.addFirst(obj);
			}
			// roomMap always receives the incoming obj, even in the branch that edits the cached
			// list entry in place.
			roomMap.put(obj.getObjItemId(), obj);
			if (saveMode != LIST_LOAD) {
				runLongTask(new Runnable() {

					@Override
					public void run() {
						DataBaseManager.getIstance().updateRoom(ActivityManege.hostmac, obj);
					}
				});

			}
		}
	}

	/**
	 * 更新单个场景数据
	 * 
	 * @param obj
	 */
	public static void updateScene(final SceneBean obj, int saveMode) {
		// Replaces or adds a scene, carrying over createTime and clickNum. When scenes carry their
		// own room, a change to a non-empty room id drops the folder mapping and deletes its map
		// row on the calling thread. A new scene can adopt the room held in tempMainBean.
		if (obj != null && obj.getObjItemId() != null) {
			int index = sceneList.indexOf(obj);
			if (index > -1) {
				SceneBean sceneBean = sceneList.get(index);
				obj.setCreateTime(TextUtils.isEmpty(sceneBean.getCreateTime()) ? UtilTools.getCurTimeString() : sceneBean.getCreateTime());
				obj.setClickNum(sceneBean.getClickNum());
				sceneList.set(index, obj);

				if (VersionUtil.isSupportSceneRoom()) {
					if (!TextUtils.isEmpty(obj.getRoomId()) && !obj.getRoomId().equals(sceneBean.getRoomId())) {
						DirBean dirBean = roomFolderMaps.remove(obj.getObjItemId() + "-" + obj.getMainType());
						if (dirBean != null) {
							DataBaseManager.getIstance().getTableMap().delete(ActivityManege.hostmac, obj.getObjItemId(), dirBean.getRoomId(), dirBean.getFolderId(), obj.getMainType());
							BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
						}

					}
				}

			} else {
				if (!VersionUtil.isSupportSceneRoom()) {
					if (tempMainBean != null) {
						// tempMainBean is matched to the new scene by name and pic. On a match
						// with a non-empty room, the room is recorded through sceneAddToRoom1, the
						// backup and scene-map row are saved, and tempMainBean is cleared.
						if (tempMainBean instanceof SceneBean && tempMainBean.getName().equals(obj.getName()) && tempMainBean.getPic() == obj.getPic()) {
							SceneBean temp2 = (SceneBean) tempMainBean;
							if (!TextUtils.isEmpty(temp2.getRoomId())) {
								obj.setRoomId(temp2.getRoomId());
								sceneAddToRoom1(obj, temp2.getRoomId());
								BackupUtils.saveUserSceneRoomInfo(PellezaSdk.getSharedInstance().getAppContext(), ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName(), false);
								if (ActivityManege.hostmac != null) {
									DataBaseManager.getIstance().getTableMap().insertSceneMap(ActivityManege.hostmac, obj, temp2.getRoomId());
								}
								tempMainBean = null;
							}
						}
					}
				}

				obj.setCreateTime(UtilTools.getCurTimeString());
				sceneList.addFirst(obj);

				// Folder classification follows the room adoption above, so the scene is filed
				// under its adopted room.
				if (saveMode != LIST_LOAD)
					classifyMainBeanToFolder(obj);

			}
			sceneMap.put(obj.getObjItemId(), obj);
			if (saveMode != LIST_LOAD) {
				runLongTask(new Runnable() {

					@Override
					public void run() {
						DataBaseManager.getIstance().updateSceneOrSequence(ActivityManege.hostmac, obj);
					}
				});
			}

		}
	}

	/**
	 * 更新单个安防数据
	 * 
	 * @param obj
	 */
	public static void updateSecurity(final SecurityBean obj, int saveMode) {
		// Replaces or front-inserts a security item, keeping the cached createTime. No id map is
		// kept for these.
		if (obj != null && obj.getObjItemId() != null) {
			int index = securityList.indexOf(obj);
			if (index > -1) {
				SecurityBean securityBean = securityList.get(index);
				obj.setCreateTime(TextUtils.isEmpty(securityBean.getCreateTime()) ? UtilTools.getCurTimeString() : securityBean.getCreateTime());
				securityList.set(index, obj);
			} else {
				obj.setCreateTime(UtilTools.getCurTimeString());
				securityList.addFirst(obj);
			}
			if (saveMode != LIST_LOAD) {
				runLongTask(new Runnable() {

					@Override
					public void run() {
						DataBaseManager.getIstance().updateSecurity(ActivityManege.hostmac, obj);
					}
				});
			}

		}
	}

	/**
	 * 更新单个序列数据
	 * 
	 * @param obj
	 */
	public static void updateSequence(final SequenceBean obj, int saveMode) {
		// Same flow as updateScene for sequences. The backup call passes true where updateScene
		// passes false.
		if (obj != null && obj.getObjItemId() != null) {
			int index = sequenceList.indexOf(obj);
			if (index > -1) {
				SequenceBean sequenceBean = sequenceList.get(index);
				obj.setCreateTime(TextUtils.isEmpty(sequenceBean.getCreateTime()) ? UtilTools.getCurTimeString() : sequenceBean.getCreateTime());
				obj.setClickNum(sequenceBean.getClickNum());
				sequenceList.set(index, obj);

				if (VersionUtil.isSupportSceneRoom()) {
					if (!TextUtils.isEmpty(obj.getRoomId()) && !obj.getRoomId().equals(sequenceBean.getRoomId())) {
						DirBean dirBean = roomFolderMaps.remove(obj.getObjItemId() + "-" + obj.getMainType());
						if (dirBean != null) {
							DataBaseManager.getIstance().getTableMap().delete(ActivityManege.hostmac, obj.getObjItemId(), dirBean.getRoomId(), dirBean.getFolderId(), obj.getMainType());
							BackupUtils.saveUserFolderDataInfo(PellezaSdk.getSharedInstance().getAppContext(), ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName());
						}
					}
				}

			} else {
				if (!VersionUtil.isSupportSceneRoom()) {
					if (tempMainBean != null) {
						if (tempMainBean instanceof SequenceBean && tempMainBean.getName().equals(obj.getName()) && tempMainBean.getPic() == obj.getPic()) {
							SequenceBean temp2 = (SequenceBean) tempMainBean;
							if (!TextUtils.isEmpty(temp2.getRoomId())) {
								obj.setRoomId(temp2.getRoomId());
								sceneAddToRoom1(obj, temp2.getRoomId());
								BackupUtils.saveUserSceneRoomInfo(PellezaSdk.getSharedInstance().getAppContext(), ActivityManege.hostmac, PellezaSdk.getSharedInstance().getCurLoginUser().getUserName(), true);
								if (ActivityManege.hostmac != null) {
									DataBaseManager.getIstance().getTableMap().insertSceneMap(ActivityManege.hostmac, obj, temp2.getRoomId());
								}
								tempMainBean = null;
							}
						}
					}
				}
				obj.setCreateTime(UtilTools.getCurTimeString());
				sequenceList.addFirst(obj);
				if (saveMode != LIST_LOAD)
					classifyMainBeanToFolder(obj);
			}

			sequenceMap.put(obj.getObjItemId(), obj);

			if (saveMode != LIST_LOAD) {
				runLongTask(new Runnable() {

					@Override
					public void run() {
						DataBaseManager.getIstance().updateSceneOrSequence(ActivityManege.hostmac, obj);
					}
				});
			}

		}
	}

	/**
	 * 更新单个定时器数据
	 * 
	 * @param obj
	 */
	public static void updateTimer(final TimerBean obj, int saveMode) {
		// Timers get no createTime handling; the incoming bean is stored as is.
		if (obj != null && obj.getObjItemId() != null) {
			int index = timerList.indexOf(obj);
			if (index > -1) {
				timerList.set(index, obj);
			} else
				timerList.addFirst(obj);
			if (saveMode != LIST_LOAD) {
				runLongTask(new Runnable() {

					@Override
					public void run() {
						DataBaseManager.getIstance().updateTimer(ActivityManege.hostmac, obj);
					}
				});

			}

		}
	}

	/**
	 * 更新单个用户数据
	 * 
	 * @param obj
	 */
	public static void updateUser(final UserBean obj, int saveMode) {
		// Users are matched by equals and keyed by user name for the database. Each new user ends
		// up at index 0: the "admin" check and the size check all lead to that same position.
		if (obj != null && obj.getUserName() != null) {
			int index = userList.indexOf(obj);
			if (index > -1) {
				UserBean bean = userList.get(index);
				obj.setCreateTime(TextUtils.isEmpty(bean.getCreateTime()) ? UtilTools.getCurTimeString() : bean.getCreateTime());
				userList.set(index, obj);
			} else {
				obj.setCreateTime(UtilTools.getCurTimeString());
				if (obj.getUserName().equals("admin"))
					userList.addFirst(obj);
				else {
					if (userList.size() > 0)
						userList.add(0, obj);
					else
						userList.add(obj);
				}
			}

			if (saveMode != LIST_LOAD) {
				runLongTask(new Runnable() {

					@Override
					public void run() {
						DataBaseManager.getIstance().updateUser(ActivityManege.hostmac, obj);
					}
				});

			}

		}
	}

}
