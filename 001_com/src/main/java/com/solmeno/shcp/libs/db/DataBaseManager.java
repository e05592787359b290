/*
 * Keeps one process-wide SQLite connection and a set of per-table DAO objects behind a lazily
 * created singleton, and wraps their calls in per-user write operations. Callers either run init
 * with a Context or rely on checkNull, which the update, delete, save and query methods, apart
 * from deleteAllTableData, call first; it opens the database from a stored or SDK-supplied
 * context. List methods replace a user's rows in one table by deleting them all and inserting each
 * bean inside a single transaction, while single-bean methods try an update and insert when it
 * reports zero rows. deleteBean removes the sort and map entries tied to a room, device, scene or
 * sequence, and the save and query helpers hand their work straight to the matching DAO.
 */
package com.solmeno.shcp.libs.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.dlna.music.DlnaSongFavDao;
import com.solmeno.shcp.libs.ipcamera.IpCameraDao;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class DataBaseManager {
	public static String DB_PATH = "";
	public static final String DB_NAME = "12sh.db";
	public static int DB_VERSION = 18;

	/**
	 * Static, so this helper and db are shared by the class, not the instance; init replaces both
	 * together whenever the database is missing or closed.
	 */
	static DBOpenHelper helper;

	/**
	 * Public and static so any code can reach the open connection; close sets it to null, which is
	 * the state checkNull looks for when deciding to reopen.
	 */
	public static SQLiteDatabase db;
	/**
	 * Set by init and reused by checkNull, so the database can be reopened after close without the
	 * caller supplying a Context again.
	 */
	public Context context;

	/**
	 * volatile so the unsynchronized read in getIstance never sees a partly constructed instance.
	 */
	private static volatile DataBaseManager instance;

	/**
	 * Double-checked locking: the outer check keeps the usual path free of locking, and the inner
	 * check stops two threads that both saw null from building two instances. checkNull may also
	 * create the instance under the same class lock.
	 */
	public static DataBaseManager getIstance() {
		if (instance == null) {
			synchronized (DataBaseManager.class) {
				if (instance == null) {
					instance = new DataBaseManager();
				}
			}
		}
		return instance;
	}

	private DataBaseManager() {
	}

	/**
	 * Each DAO is created once and then kept; both init and the matching getter create it when
	 * missing.
	 */
	private FloorDao tableFloor;
	private RoomDao tableRoom;
	private SceneDao tableScene;
	private DeviceDao tableDevice;
	private TimerDao tableTimer;
	private SecuriytDao tableSecuriy;
	private UserDao tableUser;
	private MapDao tableMap;
	private FolderDao tableFolder;
	private FavoriteDao tableFavorite;
	private SortsDao tableSort;
	private PushMsgDao tablePushMsg;
	private DlnaSongFavDao tableDlnaSongFav;
	private IpCameraDao talbeIpCamera;
	private UserHabitDao userHabitDao;

	/**
	 * A null Context returns with no effect. Calling init again reopens the database only when
	 * needed and leaves existing DAO objects in place.
	 */
	public void init(Context context) {
		if (context == null)
			return;

		this.context = context;
		// The helper is rebuilt whenever db is null or closed, not only when helper is null; after
		// close the helper stays set but db is null, so this branch still reopens.
		if (helper == null || db == null || !db.isOpen()) {
			// Passing the application Context means the helper does not keep the caller's Activity
			// or Service alive.
			helper = new DBOpenHelper(context.getApplicationContext(), null);
			db = helper.getWritableDatabase();
		}

		if (tableFloor == null) {
			tableFloor = new FloorDao();
		}
		if (tableRoom == null)
			tableRoom = new RoomDao();
		if (tableDevice == null)
			tableDevice = new DeviceDao();
		if (tableScene == null)
			tableScene = new SceneDao();
		if (tableTimer == null)
			tableTimer = new TimerDao();
		if (tableSecuriy == null)
			tableSecuriy = new SecuriytDao();
		if (tableUser == null)
			tableUser = new UserDao();
		if (tableMap == null)
			tableMap = new MapDao();
		if (tableFolder == null)
			tableFolder = new FolderDao();
		if (tableFavorite == null)
			tableFavorite = new FavoriteDao();
		if (tableSort == null)
			tableSort = new SortsDao();
		if (tablePushMsg == null)
			tablePushMsg = new PushMsgDao();
		if (tableDlnaSongFav == null)
			tableDlnaSongFav = new DlnaSongFavDao();
		if (talbeIpCamera == null)
			talbeIpCamera = new IpCameraDao();

		if (userHabitDao == null) {
			userHabitDao = new UserHabitDao();
		}
	}

	/**
	 * Closes the connection before the helper and nulls db so the next checkNull or init opens a
	 * fresh one; helper is left set but is replaced on that reopen.
	 */
	public void close() {
		if (db != null) {
			db.close();
			db = null;
		}
		if (helper != null)
			helper.close();
	}

	/**
	 * Upsert for one floor: a result of 0 from update is taken as no stored floor matching for
	 * this user, so the floor is inserted instead; both steps share one transaction.
	 */
	public void updateFloor(String userId, FloorBean floor) {
		if (checkNull())
			return;

		if (floor == null || userId == null)
			return;

		long result = -1;
		db.beginTransaction();
		result = tableFloor.update(floor, userId);
		if (result == 0) {
			tableFloor.insert(floor, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Replaces every floor of the user; an empty list still runs deleteAll and leaves the user
	 * with no floors. The delete and all inserts commit together.
	 */
	public void updateFloors(ArrayList<FloorBean> floors, String userId) {
		if (checkNull())
			return;

		if (floors == null || userId == null)
			return;

		db.beginTransaction();
		tableFloor.deleteAll(userId);
		for (int i = 0; i < floors.size(); i++) {
			FloorBean floor = floors.get(i);
			tableFloor.insert(floor, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Same update-then-insert pattern as updateFloor, applied to one room.
	 */
	public void updateRoom(String userId, RoomBean room) {
		if (checkNull())
			return;

		if (room == null || userId == null)
			return;

		db.beginTransaction();
		long result = tableRoom.update(room, userId);
		if (result == 0) {
			tableRoom.insert(room, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateRooms(ArrayList<RoomBean> rooms, String userId) {
		if (checkNull())
			return;

		// Unlike updateFloors, an empty list returns before deleting, so the user's stored rooms
		// stay as they are.
		if (rooms == null || rooms.size() == 0 || userId == null)
			return;

		db.beginTransaction();
		tableRoom.deleteAll(userId);
		for (int i = 0; i < rooms.size(); i++) {
			RoomBean room = rooms.get(i);
			tableRoom.insert(room, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Scenes and sequences share SceneDao but are cleared by separate calls, so this method uses
	 * deleteAllScence and updateSequenceList uses deleteAllSequence.
	 */
	public void updateSceneList(ArrayList<SceneBean> mySceneList, String userId) {
		if (checkNull())
			return;

		if (mySceneList == null || userId == null)
			return;
		db.beginTransaction();
		tableScene.deleteAllScence(userId);
		for (int m = 0; m < mySceneList.size(); m++) {
			SceneBean scene = mySceneList.get(m);
			tableScene.insertSceneOrSequence(scene, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateSequenceList(ArrayList<SequenceBean> mySequenceList,
			String userId) {
		if (checkNull())
			return;

		if (mySequenceList == null || userId == null)
			return;
		db.beginTransaction();
		tableScene.deleteAllSequence(userId);
		for (int m = 0; m < mySequenceList.size(); m++) {
			SequenceBean sequence = mySequenceList.get(m);
			tableScene.insertSceneOrSequence(sequence, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Update-then-insert for a scene or sequence, run with no explicit transaction, so each
	 * statement commits on its own unless a caller has already begun one. Both steps are logged
	 * with the bean's name and id.
	 */
	public void updateSceneOrSequence(String userId, MainBean bean) {
		if (checkNull())
			return;

		if (bean == null || userId == null)
			return;

		long result = -1;
		result = tableScene.updataSceneOrSequence(bean, userId);
		Logger.v("database updateSceneOrSequence result:" + result + " name:"
				+ bean.getName() + " id:" + bean.getObjItemId());
		if (result == 0) {
			Logger.v("database insert name:" + bean.getName() + " id:"
					+ bean.getObjItemId());
			tableScene.insertSceneOrSequence(bean, userId);
		}
	}

	public void updateDevices(ArrayList<DeviceBean> mDeviceList, String userId) {
		if (checkNull())
			return;

		if (mDeviceList == null || userId == null)
			return;

		// Rebuilds the user's device rows in one transaction; the value returned by deleteAll is
		// logged next to the number of devices about to be inserted.
		db.beginTransaction();

		// delete all device data
		int result = tableDevice.deleteAll(userId);
		Logger.v("database--需要插入的数据 size：" + mDeviceList.size()
				+ " result:" + result);
		for (int i = 0; i < mDeviceList.size(); i++) {
			DeviceBean device = mDeviceList.get(i);
			tableDevice.insert(device, userId);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Update only: when no stored row matches, the device is not inserted, unlike the floor, room,
	 * timer, security and user variants.
	 */
	public void updateDevice(String userId, DeviceBean device) {
		if (checkNull())
			return;

		if (device == null || userId == null)
			return;

		db.beginTransaction();
		tableDevice.update(device, userId);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateTimers(ArrayList<TimerBean> mTimerList, String userId) {
		if (checkNull())
			return;

		if (mTimerList == null || userId == null)
			return;

		// Delete-all then insert for timers; an empty list clears the user's timers.
		db.beginTransaction();
		// delete all data
		tableTimer.deleteAll(userId);
		for (int i = 0; i < mTimerList.size(); i++) {
			TimerBean timer = mTimerList.get(i);
			tableTimer.insert(timer, userId);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateTimer(String userId, TimerBean timer) {
		if (checkNull())
			return;

		if (timer == null || userId == null)
			return;

		// Update-then-insert for one timer, as in updateFloor.
		db.beginTransaction();
		long result = tableTimer.update(timer, userId);
		if (result == 0) {
			tableTimer.insert(timer, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateSecuritys(ArrayList<SecurityBean> mSecuriyList,
			String userId) {
		if (checkNull())
			return;

		if (mSecuriyList == null || userId == null)
			return;
		// Delete-all then insert for security entries; an empty list clears them.
		db.beginTransaction();
		// delete all data
		tableSecuriy.deleteAll(userId);
		for (int i = 0; i < mSecuriyList.size(); i++) {
			SecurityBean security = mSecuriyList.get(i);
			tableSecuriy.insert(security, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateSecurity(String userId, SecurityBean security) {
		if (checkNull())
			return;

		if (security == null || userId == null)
			return;
		// Update-then-insert for one security entry.
		db.beginTransaction();
		long result = tableSecuriy.update(security, userId);
		if (result == 0) {
			tableSecuriy.insert(security, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateUsers(ArrayList<UserBean> users, String userId) {
		if (checkNull())
			return;

		if (users == null || userId == null)
			return;

		// Delete-all then insert for users stored under userId; an empty list clears them.
		db.beginTransaction();
		tableUser.deleteAll(userId);
		for (int i = 0; i < users.size(); i++) {
			UserBean user = users.get(i);
			tableUser.insert(user, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateUser(String userId, UserBean user) {
		if (checkNull())
			return;

		if (user == null || userId == null)
			return;
		// Update-then-insert for one user.
		db.beginTransaction();
		long result = tableUser.update(user, userId);
		if (result == 0) {
			tableUser.insert(user, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void deleteAllTableData(String userId) {
		if (userId == null)
			return;
		// Clears floors, rooms, devices, scenes, sequences, security entries, timers and users for
		// the user in one transaction; sort, map, folder, favourite, push message, song and camera
		// tables are not touched. It uses db directly without checkNull, so the database must
		// already be open.
		db.beginTransaction();
		tableFloor.deleteAll(userId);
		tableRoom.deleteAll(userId);
		tableDevice.deleteAll(userId);
		tableScene.deleteAllScence(userId);
		tableScene.deleteAllSequence(userId);
		tableSecuriy.deleteAll(userId);
		tableTimer.deleteAll(userId);
		tableUser.deleteAll(userId);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// Opens the database on demand; returns true when it is still unavailable
	public static synchronized boolean checkNull() {
		// The instance may be created here, under the same class lock that getIstance uses, so that
		// any static caller can reach the database before getIstance has run.
		if (instance == null)
			instance = new DataBaseManager();

		// Only a null db leads to reopening here, though init itself also rebuilds a closed one.
		// Example: after close, db is null, the context kept from the earlier init is reused, init
		// reopens, and the method returns false.
		if (DataBaseManager.db == null) {
			if (instance.context == null) {
				// Fallback for when init has never been given a Context; storing it lets later
				// calls skip this lookup.
				instance.context = PellezaSdk.getSharedInstance()
						.getAppContext();
			}
			if (instance.context == null) {
				return true;
			}
			instance.init(instance.context);
			if (db == null) {
				return true;
			}
		}
		return false;
	}

	// 查询所有排序
	public void getAllSorts(String userId) {
		if (checkNull())
			return;

		// TextUtils.isEmpty treats both null and an empty userId as absent, so either ends the
		// call here.
		if (TextUtils.isEmpty(userId))
			return;
		// Queries sorts, user habits, folders, maps and favourites through their DAOs in that
		// order and returns nothing; the elapsed milliseconds are logged at the end.
		long start = System.currentTimeMillis();
		Logger.d("database 查询所有排序开始");
		getIstance().getTableSort().queryAll(userId);
		getIstance().getUserHabitDao().queryAll(userId);
		getIstance().getTableFolder().queryAll(userId);
		getIstance().getTableMap().queryAll(userId);
		getIstance().getTableFavorite().queryAll(userId);
		Logger.d("database  查询所有排序结束, time used : %d",
				(System.currentTimeMillis() - start));
	}

	/**
	 * 保存所有文件夹
	 * 
	 * @param userId
	 */
	public void saveAllFolders(String userId) {
		if (checkNull())
			return;

		if (TextUtils.isEmpty(userId))
			return;
		Logger.v("database--保存所有文件夹开始");
		// Only userId is passed; FolderDao.saveAllFolder receives no folder data from this method.
		getIstance().getTableFolder().saveAllFolder(userId);
		Logger.v("database--保存所有文件夹结束");
	}

	/**
	 * 保存所有map
	 * 
	 * @param userId
	 */
	public void saveAllMaps(String userId) {
		if (checkNull())
			return;
		if (TextUtils.isEmpty(userId))
			return;

		Logger.v("database--保存maps开始");
		getIstance().getTableMap().saveAll(userId);
		Logger.v("database--保存maps结束");
	}

	/**
	 * 保存所有排序
	 * 
	 * @param userId
	 */
	public void saveAllSorts(String userId) {
		if (checkNull())
			return;
		if (TextUtils.isEmpty(userId))
			return;

		Logger.v("database--保存所有排序开始");
		getIstance().getTableSort().saveAll(userId);
		Logger.v("database--保存所有排序结束");
	}

	/**
	 * 保存用户习惯排序
	 *
	 * @param userId
	 */
	public void saveUserHabitSorts(String userId, String json) {
		if (checkNull())
			return;
		if (TextUtils.isEmpty(userId))
			return;

		Logger.v("database--保存用户习惯开始");
		// Unlike the other save methods, the data arrives as a json string handed to UserHabitDao
		// as it is; only userId is checked, not json.
		getIstance().getUserHabitDao().saveAll(userId, json);
		Logger.v("database--保存用户习惯结束");
	}

	// 删除多个bean中所有相关排序
	public void deleteBeansAllInfo(String userId, ArrayList<MainBean> deleteList) {
		if (checkNull())
			return;

		// All deletions share this one transaction, since deleteBean opens none of its own, so
		// they commit together. deleteList must not be null.
		db.beginTransaction();
		for (MainBean bean : deleteList) {
			deleteBean(userId, bean);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	// 删除bean中所有相关排序
	public void deleteBeanAllInfo(String userId, MainBean deleteOne,
			String floorId) {
		if (checkNull())
			return;

		// Runs the same cleanup as deleteBeansAllInfo for a single bean inside its own
		// transaction.
		db.beginTransaction();
		deleteBean(userId, deleteOne);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
// 删除bean中所有相关排序
public void deleteBean(String userId,MainBean deleteOne) {

	// result holds the latest DAO return value and is only logged.
	int result = 0;
	if (checkNull())
		return;
	// Dispatch on the bean's type. A room has its id removed from sortRooms, then deleteInRoom
	// runs for sortInRoom and for MapDao with the room id. A device has its id removed from
	// sortInRoom and its map entry deleted. A scene or sequence is removed from
	// sortScenesAndSequences. Security and timer beans, and any other type, change nothing.
	if (deleteOne instanceof RoomBean) {
		// 删除排序
		result = getIstance()
				.getTableSort()
				.deleteIdInType(userId,deleteOne.getObjItemId(),
						"sortRooms");
		Logger.v("database--删除排序(房间)  name:" + deleteOne.getName() + " result:"
				+ result);

		// 删除排序 房内
		result = getIstance()
				.getTableSort()
				.deleteInRoom(userId, deleteOne.getObjItemId(),
						"sortInRoom");
		Logger.v("database--删除排序 房内(房间)  name:" + deleteOne.getName() + " result:"
				+ result);

		// 删除 房内all maps(房间)
		result = getIstance().getTableMap().deleteInRoom(userId,deleteOne.getObjItemId());
		Logger.v("database--删除 房内all maps(房间) name:" + deleteOne.getName()
				+ " result:" + result);

	} else if (deleteOne instanceof DeviceBean) {
		// 删除排序（设备）
		result = getIstance()
				.getTableSort()
				.deleteIdInType(userId, deleteOne.getObjItemId(),
						"sortInRoom");
		Logger.v("database--删除排序（设备）  name:" + deleteOne.getName() + " result:"
				+ result);

		// 删除 map in room(设备)
		result = getIstance().getTableMap().delete(userId, deleteOne.getObjItemId());
		Logger.v("database--删除 map in room(设备) name:" + deleteOne.getName()
				+ " result:" + result);

	} else if (deleteOne instanceof SceneBean
			|| deleteOne instanceof SequenceBean) {
		// 删除排序（场或序）
		result = getIstance()
				.getTableSort()
				.deleteIdInType(userId, deleteOne.getObjItemId(),
						"sortScenesAndSequences");
		Logger.v("database--删除排序（场或序） name:" + deleteOne.getName() + " result:"
				+ result);


	} else if (deleteOne instanceof SecurityBean) {

	} else if (deleteOne instanceof TimerBean) {

	}}

	// -----------------------------------------------------------------
	public UserDao getTableUser() {
		// Each getter creates its DAO on first use, so callers get an object even before init; the
		// database itself is opened only by init or checkNull.
		if (tableUser == null)
			tableUser = new UserDao();
		return tableUser;
	}

	public SceneDao getTableScene() {
		if (tableScene == null)
			tableScene = new SceneDao();
		return tableScene;
	}

	public DeviceDao getTableDevice() {
		if (tableDevice == null)
			tableDevice = new DeviceDao();
		return tableDevice;
	}

	public TimerDao getTableTimer() {
		if (tableTimer == null)
			tableTimer = new TimerDao();
		return tableTimer;

	}

	public SecuriytDao getTableSecuriy() {
		if (tableSecuriy == null)
			tableSecuriy = new SecuriytDao();
		return tableSecuriy;

	}

	public MapDao getTableMap() {
		if (tableMap == null)
			tableMap = new MapDao();
		return tableMap;

	}

	public FolderDao getTableFolder() {
		if (tableFolder == null)
			tableFolder = new FolderDao();
		return tableFolder;
	}

	public FavoriteDao getTableFavorite() {
		if (tableFavorite == null)
			tableFavorite = new FavoriteDao();
		return tableFavorite;
	}

	public RoomDao getTableRoom() {
		if (tableRoom == null)
			tableRoom = new RoomDao();
		return tableRoom;
	}

	public FloorDao getTableFloor() {
		if (tableFloor == null) {
			tableFloor = new FloorDao();
		}
		return tableFloor;
	}

	public SortsDao getTableSort() {
		if (tableSort == null) {
			tableSort = new SortsDao();
		}
		return tableSort;
	}

	public PushMsgDao getTablePushMsg() {
		if (tablePushMsg == null) {
			tablePushMsg = new PushMsgDao();
		}
		return tablePushMsg;
	}

	public DlnaSongFavDao getTableDlnaSongFav() {
		if (tableDlnaSongFav == null) {
			tableDlnaSongFav = new DlnaSongFavDao();
		}
		return tableDlnaSongFav;
	}

	public IpCameraDao getTalbeIpCamera() {
		if (talbeIpCamera == null) {
			talbeIpCamera = new IpCameraDao();
		}
		return talbeIpCamera;
	}

	public UserHabitDao getUserHabitDao() {
		if (userHabitDao == null) {
			userHabitDao = new UserHabitDao();
		}
		return userHabitDao;
	}

	public void deleteScene(SceneBean bean, String userId) {
		if (checkNull())
			return;

		if (bean == null || userId == null)
			return;

		// Deletes one scene by id only; unlike deleteBean it leaves sort entries alone and runs
		// outside an explicit transaction.
		tableScene.deleteScence(userId, bean.getObjItemId());
	}

	public void deleteSequence(SequenceBean bean, String userId) {
		if (checkNull())
			return;

		if (bean == null || userId == null)
			return;

		// Sequence counterpart of deleteScene, removing one sequence by id through SceneDao.
		tableScene.deleteSequence(userId, bean.getObjItemId());
	}
}
