package com.solmeno.shcp.libs.app;

import android.content.Context;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.constants.RoomConstant;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import com.solmeno.shcp.libs.util.VersionUtil;
import helper.text.sort.key.SortKeyHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PellezaSdk {
	public Context mContext;
	public PellezaSdkInterface sdkCallback;
	public ShService mService = null;
	public boolean isDemoMode = false;

	/**
	 * An empty id is ignored. Without a service, nothing is sent and no error is reported.
	 */
	public void room_del(String roomID) {
		if(TextUtils.isEmpty(roomID))return;
		if (this.mService != null) {
			byte[] msg = CommandManager.getIstance().getRoomAction()
					.room_del(roomID);
			this.mService.sendData(msg);
		}

	}

	public void room_edit(final RoomBean room, ArrayList<MainBean> list) {
		room_edit_inner(room, list,false);
	}

	/**
	 * In demo mode only the local RoomBean is renamed and given the new picture, and the callback
	 * is notified. Otherwise the edit goes to the host, and nothing is sent when there is no
	 * service. The item list is then applied in both modes.
	 */
	public void room_edit(final RoomBean room, ArrayList<MainBean> list, final boolean isFromSyncData) {
		// A room without an id is ignored before any local or remote change.
		if (TextUtils.isEmpty(room.getObjItemId()))
			return;
		if (isDemoMode) {
			RoomBean oldRoom = getRoomBeanByDesc(room.getObjItemId());
			if (oldRoom != null) {
				oldRoom.setName(room.getName());
				oldRoom.setPic(room.getPic());
				if (sdkCallback != null) {
					sdkCallback.roomUpdated(oldRoom);
				}
			}
		} else {

			String pic = String.valueOf(room.getPic());
			if (SdkConfig.isHostForSolmeno) {
				if (room.getPic() < RoomConstant.imagename.length) {
					pic = RoomConstant.imagename[room.getPic()];
				} else {
					pic = RoomConstant.imagename[0];
				}
			}
			if (this.mService != null) {
				byte[] msg = CommandManager.getIstance().getRoomAction()
						.room_edit(room);
				this.mService.sendData(msg);
			}
		}
		final ArrayList<MainBean> scenesToInsert = new ArrayList<MainBean>();
		// Each device is moved to this room through dev_update_some. Scenes and sequences get the
		// room id on the host only when scene rooms are supported. Otherwise they are collected
		// for the local mapping below.
		for (MainBean mainBean : list) {
			if (mainBean instanceof DeviceBean) {
				dev_update_some(mainBean.getObjItemId(), null,
						room.getObjItemId());
			} else if (mainBean instanceof SequenceBean
					|| mainBean instanceof SceneBean) {
				if (!VersionUtil.isSupportSceneRoom()) {
					scenesToInsert.add(mainBean);
				} else {
					if (mainBean instanceof SequenceBean) {
						SequenceBean seq = (SequenceBean) mainBean;
						seq.setRoomId(room.getObjItemId());
						sequence_update(seq);
					} else if (mainBean instanceof SceneBean) {
						SceneBean scene = (SceneBean) mainBean;
						scene.setRoomId(room.getObjItemId());
						scene_update(scene);
					}
				}
			}
		}
		// Without scene-room support on the host, the scene-to-room links are kept locally
		if (!VersionUtil.isSupportSceneRoom()) {
			runLongTask(new Runnable() {
				@Override
				public void run() {
					// The scene map is inserted first, so both backups written after it include
					// the new links. Both variants are saved, with the last flag false and then
					// true.
					DataBaseManager.getIstance().getTableMap()
							.insertScenesMap(getHostId(false), scenesToInsert, room.getObjItemId(), isFromSyncData);
					BackupUtils
							.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac,
									getCurLoginUser().getUserName(), false);
					BackupUtils
							.saveUserSceneRoomInfo(mContext, SdkConfig.hostmac,
									getCurLoginUser().getUserName(), true);
				}
			});
		}
	}
	public void saveConfig() {
		ShConfig.getSharedInstance(mContext).saveConfig();
	}
	/**
	 * The last argument to saveSortOrder is true for a folder and false for a room. When there is
	 * no service, the order is silently dropped.
	 */
	public void saveSortsInFolder(List<MainBean> sorts, String folderId) {
		if (this.mService != null) {
			this.mService.saveSortOrder(sorts, folderId, true);
			return;
		}
	}
	public void saveSortsInRoom(List<MainBean> sorts, String roomId) {
		if (this.mService != null) {
			this.mService.saveSortOrder(sorts, roomId, false);
			return;
		}
	}
	public void saveSortsOfEmitter(List<? extends MainBean> sorts) {
		if (sorts == null || sorts.isEmpty())
			return;
		// The list is copied so the background task iterates a fixed snapshot even if the caller
		// later changes its list. The beans themselves are shared, so setSortId below also changes
		// the caller's objects.
		final ArrayList<MainBean> list = new ArrayList<MainBean>(sorts);
		// The cached map is cleared rather than merged, so afterwards it holds only the entries in
		// this call. Its key is the SortKeyHelper prefix plus "-" plus the bean's main type.
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortEmitters");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortEmitters", map);
		} else {
			map.clear();
		}
		// Sort ids start at 1 and follow list order. For [a, b, c], a gets 1, b gets 2 and c gets
		// 3. The same number goes into the in-memory map and onto the bean, so the two always
		// agree.
		int i = 1;
		for (MainBean bean : list) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}

		// The database write runs later on a long-task thread, while the in-memory order changes
		// at once. Delete-then-insert runs inside one transaction, so the stored order for this
		// type is replaced as a whole.
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortEmitters");
				for (MainBean bean : list) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), "", "sortEmitters", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}
	public void saveSortsOfEmitter(final List<? extends MainBean> list,
			String parentRoomID) {
		if (list == null || list.isEmpty())
			return;
		// A null or empty parent room id falls back to "PUBLIC_ROOM_ID". A room-less list then
		// shares the key "PUBLIC_ROOM_ID-100" for both the in-memory map and the preference entry.
		if (TextUtils.isEmpty(parentRoomID))
			parentRoomID = "PUBLIC_ROOM_ID";
		// The map key is "<roomId>-100". For room "R1" this gives "R1-100", the same string used
		// for the preference key below.
		Map<String, Integer> map = DataSet.sortInParentMaps.get(parentRoomID
				+ "-100");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortInParentMaps.put(parentRoomID + "-100", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : list) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		final String targetRoomId = parentRoomID;
		// The preferences file is named "<hostId>-<login user name>", so each host and user keeps
		// its own record of which lists use Normal sorting.
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
						getCurLoginUser().getName()));

		cv.put(String.format("%s-%d", targetRoomId,
				100), SortType.Normal.name());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteInRoom(getHostId(false), targetRoomId, "sortEmmiterInRoom");
				// The background task iterates the caller's list directly, so the caller must not
				// change it until the task has run.
				for (MainBean bean : list) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), targetRoomId, "sortEmmiterInRoom", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}
	public void saveSortsOfFavo(List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;
		final ArrayList<MainBean> beans = new ArrayList<MainBean>(list);
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortFavos");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortFavos", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : beans) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));

		cv.put(String.valueOf(10), SortType.Normal.name());

		BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				// Favourites are upserted, not replaced. Each bean is updated and inserted only
				// when no row matched. No delete runs first, so rows for favourites missing from
				// this list keep their old sort ids.
				for (MainBean bean : beans) {
					int cout = DataBaseManager.getIstance().getTableSort()
							.update(getHostId(false), bean.getObjItemId(), "", "sortFavos", bean.getSortId(), bean.getMainType());
					if (cout == 0) {
						DataBaseManager.getIstance().getTableSort()
								.insert(getHostId(false), bean.getObjItemId(), "", "sortFavos", bean.getSortId(), bean.getMainType());
					}
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});

	}

	public void saveSortsOfFavo(List<MainBean> list, String parentRoomID) {
		if (list == null || list.isEmpty())
			return;
		if (TextUtils.isEmpty(parentRoomID))
			parentRoomID = "PUBLIC_ROOM_ID";
		final ArrayList<MainBean> listTemp = new ArrayList<MainBean>(list);
		Map<String, Integer> map = DataSet.sortInParentMaps.get(String.format(
				"%s-%d", parentRoomID, 103));
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortInParentMaps.put(
					String.format("%s-%d", parentRoomID, 103),
					map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : listTemp) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}

		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));
		final String targetRoomId = parentRoomID;
		cv.put(
				String.format("%s-%d", targetRoomId, 103),
				SortType.Normal.name());

		BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				// This loop upserts the same way, scoped to targetRoomId. Favourites missing from
				// this list keep their stored rows in this room.
				for (MainBean bean : listTemp) {
					int cout = DataBaseManager.getIstance().getTableSort()
							.update(getHostId(false), bean.getObjItemId(), targetRoomId, "sortFavosInRoom", bean.getSortId(), bean.getMainType());
					if (cout == 0) {
						DataBaseManager.getIstance().getTableSort()
								.insert(getHostId(false), bean.getObjItemId(), targetRoomId, "sortFavosInRoom", bean.getSortId(), bean.getMainType());
					}
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	/**
	 * The floor list is not copied. The background task reads the caller's list, so it must stay
	 * unchanged until the write finishes.
	 */
	public void saveSortsOfFloors(final List<FloorBean> floors) {
		if (floors == null || floors.isEmpty())
			return;
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortFloors");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortFloors", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : floors) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));

		cv.put(String.valueOf(7), SortType.Normal.name());
		BackupUtils.saveUserFloorOrderInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortFloors");
				for (MainBean bean : floors) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), "", "sortFloors", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfMotoDevice(final List<? extends MainBean> list,
			final String parentRoomID) {
		if (list == null || list.isEmpty())
			return;

		// targetRoomId is final so the Runnable can capture it. A null or empty parentRoomID maps
		// to "PUBLIC_ROOM_ID".
		final String targetRoomId;
		if (TextUtils.isEmpty(parentRoomID))
			targetRoomId = "PUBLIC_ROOM_ID";
		else
			targetRoomId = parentRoomID;
		Map<String, Integer> map = DataSet.sortInParentMaps.get(targetRoomId
				+ "-101");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortInParentMaps.put(targetRoomId + "-101", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : list) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}

		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));
		cv.put(String.format("%s-%d", targetRoomId, 101), SortType.Normal);

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteInRoom(getHostId(false), targetRoomId, "sortMotoInRoom");
				for (MainBean bean : list) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), targetRoomId, "sortMotoInRoom", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});

	}

	/**
	 * The room list is used directly by the background task, so it must stay unchanged until the
	 * write finishes.
	 */
	public void saveSortsOfRoom(final List<RoomBean> rooms) {
		if (rooms == null || rooms.isEmpty())
			return;
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortRooms");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortRooms", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : rooms) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));
		cv.put(String.valueOf(3), SortType.Normal);

		BackupUtils.saveUserRoomSortOrderInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortRooms");
				for (MainBean bean : rooms) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), "", "sortRooms", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	/**
	 * floorID has no fallback, so it is used in the keys exactly as given.
	 */
	public void saveSortsOfRoomInFloor(final List<RoomBean> list, String floorID) {
		if (list == null || list.isEmpty())
			return;
		Map<String, Integer> map = DataSet.sortInParentMaps.get(floorID + "-7");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortInParentMaps.put(floorID + "-7",
					map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : list) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));

		final String targetFloorID = floorID;
		cv.put(
				String.format("%s-%d", targetFloorID,
						7), SortType.Normal);

		BackupUtils.saveUserFloorInDataOrderInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteInRoom(getHostId(false), targetFloorID, "sortRoomsInFloor");
				for (MainBean bean : list) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), targetFloorID, "sortRoomsInFloor", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});

	}

	/**
	 * The scene list is copied before numbering, so the background write uses this call's order
	 * even if the caller's list changes.
	 */
	public void saveSortsOfScenes(List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;
		final ArrayList<MainBean> beans = new ArrayList<MainBean>(list);
		Map<String, Integer> map = DataSet.sortByTypeMaps
				.get("sortScenes");
		if (map == null) {
			map = new ConcurrentHashMap<String, Integer>();
			DataSet.sortByTypeMaps.put("sortScenes", map);
		} else {
			map.clear();
		}
		int i = 1;
		for (MainBean bean : beans) {
			map.put(SortKeyHelper.appendKeyPrefix(bean, new StringBuilder(), "-").append(bean.getMainType()).toString(),
					i);
			bean.setSortId(i);
			i++;
		}
		SharedPreferencesHelper cv = new SharedPreferencesHelper(
				mContext, String.format("%s-%s", getHostId(false),
				getCurLoginUser().getName()));

		cv.put(
				String.format("%d", 2), SortType.Normal);

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortScenes");
				for (MainBean bean : beans) {
					DataBaseManager.getIstance().getTableSort()
							.insert(getHostId(false), bean.getObjItemId(), "", "sortScenes", bean.getSortId(), bean.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}


}
