package com.solmeno.shcp.libs.app;

import android.content.Context;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import com.solmeno.shcp.libs.util.VersionUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * When isDemoMode is set, scenes and securities change only in DataSet and callbacks fire
 * directly. Otherwise a command is built and sent through mService. A null mService drops the
 * request with no callback.
 */
public class PellezaSdk {

	public ShService mService = null;
	public PellezaSdkInterface sdkCallback;
	public Context mContext;

	public boolean isDemoMode = false;


	/**
	 * The list is copied so later changes by the caller cannot alter what the background task
	 * writes. Ranks start at 1 and follow list order, keyed by "objItemId-mainType". For example,
	 * [a (type 2), b (type 4)] gives "a-2" to 1 and "b-4" to 2. A null or empty list returns at
	 * once and leaves the stored order as it was.
	 */
	public void saveSortsOfScenesAndSeqsNotInRoom(final List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> headBeans = new ArrayList<>(list);
		Map<String, Integer> allSceneAndSeqSortMap = DataSet.sortByTypeMaps
				.get("sortScenesAndSeqNotInRoom");
		if (allSceneAndSeqSortMap == null) {
			allSceneAndSeqSortMap = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenesAndSeqNotInRoom",
					allSceneAndSeqSortMap);
		} else {
			// The existing map is cleared in place rather than replaced, so any code already
			// holding this map sees the new order.
			allSceneAndSeqSortMap.clear();
		}
		int sort = 1;
		for (MainBean t : headBeans) {
			allSceneAndSeqSortMap.put(new StringBuilder().append(t.getObjItemId()).append("-")
					.append(t.getMainType()).toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		// The in-memory order is updated right away, while the database is written later on the
		// long-task runner.
		runLongTask(new Runnable() {
			@Override
			public void run() {
				// Deleting and reinserting inside one transaction replaces this host's whole
				// stored order for the type at once.
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false),
								"sortScenesAndSeqNotInRoom");
				String hostId = getHostId(false);
				for (MainBean t : headBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(hostId, t.getObjItemId(), "",
									"sortScenesAndSeqNotInRoom",
									t.getSortId(), t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfScenesAndSequences(final List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> headBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortScenesAndSequences");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenesAndSequences", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : headBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		// The preferences file is named by host id and current user name, and the key is "2-4".
		// Normal is stored as the enum here, but as its name() in the security, timer and user
		// variants.
		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.format("%d-%d", Integer.valueOf(2), Integer.valueOf(4)), SortType.Normal);

		// The backup is keyed by SdkConfig.hostmac and the user name, not by getHostId.
		BackupUtils.saveUserSceneAndSequenceOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortScenesAndSequences");
				String hostId = getHostId(false);
				for (MainBean t : headBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(hostId, t.getObjItemId(), "",
									"sortScenesAndSequences",
									t.getSortId(), t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfSecurity(List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> infoHeadBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortSecuritys");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortSecuritys", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : infoHeadBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(5), SortType.Normal.name());
		BackupUtils.saveUserAutomationOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortSecuritys");
				for (MainBean t : infoHeadBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortSecuritys", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfSequence(final List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> infoHeadBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortSequences");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortSequences", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : infoHeadBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(4), SortType.Normal);
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortSequences");
				for (MainBean t : infoHeadBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortSequences", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfTimer(List<MainBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<MainBean> infoHeadBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortTimers");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortTimers", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : infoHeadBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(8), SortType.Normal.name());
		BackupUtils.saveUserTimerOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortTimers");
				for (MainBean t : infoHeadBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortTimers", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfUser(List<UserBean> userBeen) {
		if (userBeen == null || userBeen.isEmpty())
			return;

		final ArrayList<UserBean> beans = new ArrayList<>(userBeen);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortUsers");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortUsers", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		// UserBean is iterated as MainBean, so it must stay a subtype of MainBean.
		for (MainBean t : beans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(9), SortType.Normal.name());

		BackupUtils.saveUserAccountOrderInfo(mContext, SdkConfig.hostmac, getCurLoginUser().getUserName());

		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortUsers");
				for (MainBean t : beans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortUsers", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveSortsOfWirelessDevice(List<DeviceBean> list) {
		if (list == null || list.isEmpty())
			return;

		final ArrayList<DeviceBean> headBeans = new ArrayList<>(list);
		Map<String, Integer> sortType = DataSet.sortByTypeMaps
				.get("sortWirelessDevice");
		if (sortType == null) {
			sortType = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortWirelessDevice", sortType);
		} else {
			sortType.clear();
		}
		int sort = 1;
		for (MainBean t : headBeans) {
			sortType.put(new StringBuilder().append(t.getObjItemId()).append("-").append(t.getMainType())
					.toString(), sort);
			t.setSortId(sort);
			sort++;
		}

		new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()))
				.put(String.valueOf(102), SortType.Normal);
		runLongTask(new Runnable() {
			@Override
			public void run() {
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort()
						.deleteByType(getHostId(false), "sortWirelessDevice");
				for (MainBean t : headBeans) {
					DataBaseManager.getIstance()
							.getTableSort()
							.insert(getHostId(false), t.getObjItemId(), "",
									"sortWirelessDevice", t.getSortId(),
									t.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}

	public void saveUserInfoToHttp(String cmdStr) {
		SdkHttpApiUtils.saveUserInfoToHttp(this, mService, cmdStr);
	}

	public void scan_aircon(String subNo, String index, int mode, int value) {
		if (TextUtils.isEmpty(subNo))
			return;
		// Both the service and the socket connection must exist, or the scan is dropped.
		if (mService != null && ShService.socketConnection != null) {
			byte[] temp = CommandManager.getIstance().getDeviceAction()
					.scan_airconN(subNo, index, mode, value);
			mService.sendData(temp);
		}

	}

	public void scene_add(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}
		// Demo mode stores the bean unconverted. Media command conversion runs only before
		// sending.
		if (isDemoMode) {
			DataSet.sceneMap.put(sceneBean.getObjItemId(), sceneBean);
			DataSet.sceneList.add(sceneBean);
			if (sdkCallback != null) {
				sdkCallback.sceneCreated(sceneBean);
			}
		} else {
			if (mService != null) {
				sceneBean = convertMediaCmdInScene(sceneBean);
				// This is set before sendData, so it is already in place when any response to the
				// command arrives.
				DataSet.tempMainBean = sceneBean;
				byte[] temp = CommandManager.getIstance().getSceneAction()
						.scene_exe_add(sceneBean);
				mService.sendData(temp);
			}
		}
	}

	public void scene_basic_update(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			editSceneInDemo(sceneBean);
		} else {
			if (mService != null) {
				byte[] temp;
				// The command depends on the host version. Older hosts get the full scene update
				// even for basic edits.
				if (VersionUtil.isSupportSceneBasicInfoEdit()) {
					temp = CommandManager.getIstance().getSceneAction()
							.scene_basic_info_update(sceneBean);
				} else {
					temp = CommandManager.getIstance().getSceneAction()
							.scene_exe_update(sceneBean);
				}
				mService.sendData(temp);
				// The local room change is applied right after sending, without waiting for a
				// reply.
				doSceneRoomEditLocal(sceneBean);
			}
		}
	}

	public void scene_del(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}
		// A scene with a null id is ignored in both modes. In demo mode the map entry is removed
		// even if the list has no equal bean, but the callback fires only when the list held it.
		if (sceneBean.getObjItemId() != null) {
			if (isDemoMode) {
				DataSet.sceneMap.remove(sceneBean.getObjItemId());
				int delIndex = DataSet.sceneList.indexOf(sceneBean);
				if (delIndex >= 0) {
					DataSet.sceneList.remove(delIndex);
					if (sdkCallback != null) {
						sdkCallback.sceneDeleted(sceneBean);
					}
				}
			} else {
				if (mService != null) {
					byte[] temp = CommandManager.getIstance().getSceneAction()
							.scene_del(sceneBean.getObjItemId());
					mService.sendData(temp);
				}
			}
		}
	}

	public void scene_exe(MainBean sceneBean, boolean addRecode) {
		if (sceneBean == null) {
			return;
		}

		// Demo mode does nothing here, not even record usage.
		if (isDemoMode) {
			return;
		}

		// Usage is recorded before the service check, so it counts even when nothing is sent.
		modifyUseData(sceneBean);

		if (mService != null) {
			byte[] temp = CommandManager.getIstance().getSceneAction()
					.scene_exe(sceneBean.getObjItemId());
			mService.sendData(temp);

			// The click count goes on the cached scene, not the argument. The cast needs the
			// cached entry to be a SceneBean.
			if (addRecode) {
				MainBean sceneInDb = DataSet.sceneMap.get(sceneBean
						.getObjItemId());
				if (sceneInDb != null) {
					int clickNum = sceneInDb.getClickNum() + 1;
					sceneInDb.setClickNum(clickNum);
					DataBaseManager.getIstance()
							.getTableScene()
							.updataSceneOrSequence((SceneBean) sceneInDb,
									SdkConfig.hostmac);
				}
			}
		}
	}

	public void scene_exe(String scene) {
		if (TextUtils.isEmpty(scene)) {
			return;
		}

		if (isDemoMode) {
			return;
		}

		modifyUseData(scene, 2);

		if (mService != null) {
			byte[] temp = CommandManager.getIstance().getSceneAction()
					.scene_exe(scene);
			mService.sendData(temp);

		}
	}

	public void scene_exe_bystep(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			// Demo mode executes nothing and only hands the scene back as detail data.
			if (sdkCallback != null) {
				sdkCallback.sceneDetailData(sceneBean);
			}
		} else {
			modifyUseData(sceneBean);
			if (mService != null) {
				byte[] temp = CommandManager.getIstance().getSceneAction()
						.scene_exe_step(sceneBean);
				mService.sendData(temp);
			}
		}
	}

	public void scene_update(SceneBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			editSceneInDemo(sceneBean);
		} else {
			if (mService != null) {
				sceneBean = convertMediaCmdInScene(sceneBean);
				byte[] temp = CommandManager.getIstance().getSceneAction()
						.scene_exe_update(sceneBean);
				mService.sendData(temp);
				doSceneRoomEditLocal(sceneBean);
			}
		}
	}

	/**
	 * basicInfoOnly picks the lighter basic-info update. Both paths return on a null bean.
	 */
	public void scene_update(SceneBean sceneBean, boolean basicInfoOnly) {
		if (basicInfoOnly) {
			scene_basic_update(sceneBean);
		} else {
			scene_update(sceneBean);
		}
	}

	public void security_add(SecurityBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			// The demo id is the current time in milliseconds. New entries go to the front of the
			// list.
			sceneBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
			DataSet.securityList.add(0, sceneBean);
			if (sdkCallback != null) {
				sdkCallback.securityCreated(sceneBean);
			}
		} else {
			if (mService != null) {
				sceneBean = convertMediaCmdInSecurity(sceneBean);
				byte[] temp = CommandManager.getIstance().getSecurityAction()
						.security_add(sceneBean);
				mService.sendData(temp);
			}
		}
	}

	public void security_del(SecurityBean sceneBean) {
		if (sceneBean == null) {
			return;
		}

		if (isDemoMode) {
			// Ids match ignoring case, and every listed item needs a non-null id. The break stops
			// the loop right after the removal, so iteration never continues over the changed
			// list.
			for (SecurityBean i : DataSet.securityList) {
				if (i.getObjItemId().equalsIgnoreCase(sceneBean.getObjItemId())) {
					DataSet.securityList.remove(i);
					break;
				}
			}

			// The callback fires whether or not a match was found.
			if (sdkCallback != null) {
				sdkCallback.securityDeleted(sceneBean);
			}
		} else {
			if (mService != null) {
				byte[] temp = CommandManager.getIstance().getSecurityAction()
						.security_del(sceneBean.getObjItemId());
				mService.sendData(temp);
			}
		}
	}

	/**
	 * Unlike the bean overload, demo mode fires no securityDeleted callback here.
	 */
	public void security_del(String sceneId) {
		if (TextUtils.isEmpty(sceneId)) {
			return;
		}
		if (isDemoMode) {
			Iterator<SecurityBean> it = DataSet.securityList.iterator();
			while (it.hasNext()) {
				SecurityBean s = it.next();
				if (s.getObjItemId().equalsIgnoreCase(sceneId)) {
					DataSet.securityList.remove(s);
					break;
				}
			}
		} else {
			if (mService != null) {
				byte[] temp = CommandManager.getIstance().getSecurityAction()
						.security_del(sceneId);
				mService.sendData(temp);
			}
		}
	}

	public void security_edit(SecurityBean sceneBean) {
		if (sceneBean == null) {
			return;
		}
		if (isDemoMode) {
			// Lookup uses SecurityBean equality. A match is replaced in place, and otherwise the
			// bean is added at the front.
			int index = DataSet.securityList.indexOf(sceneBean);
			if (index >= 0)
				DataSet.securityList.set(index, sceneBean);
			else
				DataSet.securityList.add(0, sceneBean);
			if (sdkCallback != null) {
				sdkCallback.securityUpdated(sceneBean);
			}
		} else {
			if (mService != null) {
				sceneBean = convertMediaCmdInSecurity(sceneBean);
				byte[] temp = CommandManager.getIstance().getSecurityAction()
						.security_edit(sceneBean);
				mService.sendData(temp);
			}
		}
	}

	public void security_switch(SecurityBean sceneBean) {
		if (sceneBean == null) {
			return;
		}
		if (isDemoMode) {
			int index = DataSet.securityList.indexOf(sceneBean);
			if (index >= 0)
				DataSet.securityList.set(index, sceneBean);
			else
				DataSet.securityList.add(0, sceneBean);
			if (sdkCallback != null) {
				sdkCallback.securityUpdated(sceneBean);
			}
		} else {
			if (mService != null) {
				// Hosts without the switch command get a full edit with converted media commands
				// instead.
				if (VersionUtil.isTimerAndTriggerSupportSwitchCmd()) {
					byte[] temp = CommandManager.getIstance()
							.getSecurityAction().security_switch(sceneBean);
					mService.sendData(temp);
				} else {
					sceneBean = convertMediaCmdInSecurity(sceneBean);
					byte[] temp = CommandManager.getIstance()
							.getSecurityAction().security_edit(sceneBean);
					mService.sendData(temp);
				}
			}
		}
	}

}
