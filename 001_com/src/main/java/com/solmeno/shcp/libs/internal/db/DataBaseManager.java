/*
 * Keeps one shared writable SQLite connection plus a set of per-table DAO objects, and routes a
 * user's floors, rooms, devices, scenes, sequences, security entries, timers, users, sort orders,
 * maps and folders through them. The connection is opened by init (through DBOpenHelper) and
 * reopened on demand by checkNull, which most public methods call first. Bulk "update…s" methods
 * replace a user's rows by deleting all of them and inserting each list item inside one
 * transaction. Single "update…" methods mostly try an update and insert when no row matched. DAO
 * fields are created by init or lazily by the getTable… getters.
 */
package com.solmeno.shcp.libs.internal.db;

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
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 数据库操作管理类
 * 
 */
public class DataBaseManager {

	public static int DB_VERSION = 20;
	public static String DB_PATH = "";
	public static final String DB_NAME = "12sh.db";

	/**
	 * Static, so the connection and helper are shared by every caller; init replaces both whenever
	 * db is null or closed.
	 */
	public static SQLiteDatabase db = null;
	public static DBOpenHelper openHelper = null;
	public SecuriytDao securityDao;
	public TimerDao timerDao;
	public UserDao userDao;
	public RoomDao roomDao;
	public DeviceDao deviceDao;
	public SceneDao sceneDao;
	public FloorDao floorDao;
	public MapDao mapDao;
	public FolderDao folderDao;
	public FavoriteDao favoriteDao;
	public SortsDao sortsDao;
	public PushMsgDao pushMsgDao;
	public DlnaSongFavDao dlnaSongFavDao;
	public IpCameraDao ipCameraDao;
	public UserHabitDao userHabitDao;

	public Context context;
	/**
	 * Volatile is what lets the double-checked locking in getIstance publish a fully constructed
	 * instance to other threads.
	 */
	public static volatile DataBaseManager instance;

	/**
	 * 判断db初始化是否成功
	 * 
	 * @return true 则说明未初始化成功
	 */
	public static synchronized boolean checkNull() {
		// 判断db是否初始化成功
		getIstance();
		// An open db short-circuits to false without checking that the DAO fields were created.
		if (db == null || !db.isOpen()) {
			if (instance.context == null) {
				instance.context = PellezaSdk.getSharedInstance().getAppContext();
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

	/**
	 * Fields are not cleared, so after close the next checkNull sees !db.isOpen() and reopens
	 * through init.
	 */
	public void close() {
		if (db != null) {
			db.close();
		}
		if (openHelper != null) {
			openHelper.close();
		}
	}

	/**
	 * 删除该用户所有表的数据
	 * 
	 * @param userId
	 */
	public void deleteAllTableData(String userId) {
		if (userId == null) {
			return;
		}
		db.beginTransaction();
		floorDao.deleteAll(userId);
		roomDao.deleteAll(userId);
		deviceDao.deleteAll(userId);
		sceneDao.deleteAllScence(userId);
		sceneDao.deleteAllSequence(userId);
		securityDao.deleteAll(userId);
		timerDao.deleteAll(userId);
		userDao.deleteAll(userId);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 根据bean类型删除所有的信息 不开启事务
	 *
	 * @param userId
	 * @param bean
	 */
	public void deleteBean(String userId, MainBean bean) {
		if (checkNull()) {
			return;
		}
		if (bean instanceof RoomBean) {
			/**房间要删除 房间 室内 keymap*/
			int result = getIstance().getTableSort().deleteIdInType(userId,
					bean.getObjItemId(), "sortRooms");
			Logger.v("database--删除排序(房间)  name:" + bean.getName() + " result:" + result);
			result = getIstance().getTableSort().deleteInRoom(userId,
					bean.getObjItemId(), "sortInRoom");
			Logger.v("database--删除排序 房内(房间)  name:" + bean.getName() + " result:" + result);
			result = getIstance().getTableMap().deleteInRoom(userId,
					bean.getObjItemId());
			Logger.v("database--删除 房内all maps(房间) name:" + bean.getName() + " result:" + result);
		} else if (bean instanceof DeviceBean) {
			/**室内删除 室内 keymap*/
			int result = getIstance().getTableSort().deleteIdInType(userId,
					bean.getObjItemId(), "sortInRoom");
			Logger.v("database--删除排序（设备）  name:" + bean.getName() + " result:" + result);
			result = getIstance().getTableMap().delete(userId, bean.getObjItemId());
			Logger.v("database--删除 map in room(设备) name:" + bean.getName() + " result:" + result);
		} else if (bean instanceof SceneBean || bean instanceof SequenceBean) {
			/**场和序删除排序*/
			int result = getIstance().getTableSort().deleteIdInType(userId,
					bean.getObjItemId(), "sortScenesAndSequences");
			Logger.v("database--删除排序（场或序） name:" + bean.getName() + " result:" + result);
		} else if (bean instanceof SecurityBean) {
			// 安防无需删除

		} else if (bean instanceof TimerBean) {
			// 定时无需删除

		}
	}

	/**
	 * 根据bean类型删除所有的信息 开启事务
	 * 
	 * @param userId
	 * @param bean
	 */
	public void deleteBeanAllInfo(String userId, MainBean bean, @SuppressWarnings("unused") String pos) {
		if (checkNull()) {
			return;
		}
		// Only the first checkNull has effect here; deleteBean's repeat check just returns false
		// on the open db.
		db.beginTransaction();
		deleteBean(userId, bean);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 根据bean类型删除所有的信息 开启事务
	 * 
	 * @param userId
	 * @param list
	 */
	public void deleteBeansAllInfo(String userId, ArrayList<MainBean> list) {
		if (checkNull()) {
			return;
		}
		// The whole list shares one transaction, so each bean's sort and map deletions are
		// committed together at the end.
		db.beginTransaction();
		for (MainBean bean : list) {
			deleteBean(userId, bean);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 删除场景
	 * 
	 * @param bean
	 * @param userId
	 */
	public void deleteScene(SceneBean bean, String userId) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		// Runs without beginTransaction, so SQLite commits the DAO's statement on its own.
		sceneDao.deleteScence(userId, bean.getObjItemId());

	}

	/**
	 * 删除序列
	 * 
	 * @param bean
	 * @param userId
	 */
	public void deleteSequence(SequenceBean bean, String userId) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		sceneDao.deleteSequence(userId, bean.getObjItemId());
	}

	/***
	 * 获取所有排序信息
	 * 
	 * @param userId
	 */
	public void getAllSorts(String userId) {
		if (checkNull()) {
			return;
		}
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		long start = System.currentTimeMillis();
		Logger.d("database 查询所有排序开始");
		getIstance().getTableSort().queryAll(userId);
		getIstance().getUserHabitDao().queryAll(userId);
		getIstance().getTableFolder().loadFolders(userId);
		getIstance().getTableMap().queryAll(userId);
		getIstance().getTableFavorite().queryAll(userId);

		Logger.d("database  查询所有排序结束, time used : %d", (System.currentTimeMillis() - start));
	}

	/**
	 * Lazy getters like this one are unsynchronised and build the DAO without needing db to be
	 * open; init creates the same objects, so either path yields one shared DAO per field.
	 */
	public DeviceDao getTableDevice() {
		if (deviceDao == null) {
			deviceDao = new DeviceDao();
		}
		return deviceDao;
	}

	public DlnaSongFavDao getTableDlnaSongFav() {
		if (dlnaSongFavDao == null) {
			dlnaSongFavDao = new DlnaSongFavDao();
		}
		return dlnaSongFavDao;
	}

	public FavoriteDao getTableFavorite() {
		if (favoriteDao == null) {
			favoriteDao = new FavoriteDao();
		}
		return favoriteDao;
	}

	/**
	 * 楼层的dao操作类
	 * 
	 * @return
	 */
	public FloorDao getTableFloor() {
		if (floorDao == null) {
			floorDao = new FloorDao();
		}
		return floorDao;
	}

	public FolderDao getTableFolder() {
		if (folderDao == null) {
			folderDao = new FolderDao();
		}
		return folderDao;
	}

	/**
	 * map的dao操作类
	 * 
	 * @return
	 */
	public MapDao getTableMap() {
		if (mapDao == null) {
			mapDao = new MapDao();
		}
		return mapDao;
	}

	public PushMsgDao getTablePushMsg() {
		if (pushMsgDao == null) {
			pushMsgDao = new PushMsgDao();
		}
		return pushMsgDao;
	}

	public RoomDao getTableRoom() {
		if (roomDao == null) {
			roomDao = new RoomDao();
		}
		return roomDao;
	}

	/**
	 * 场景的dao操作类
	 * 
	 * @return
	 */
	public SceneDao getTableScene() {
		if (sceneDao == null) {
			sceneDao = new SceneDao();
		}
		return sceneDao;
	}

	public SecuriytDao getTableSecuriy() {
		if (securityDao == null) {
			securityDao = new SecuriytDao();
		}
		return securityDao;
	}

	/**
	 * 排序的dao操作类
	 * 
	 * @return
	 */
	public SortsDao getTableSort() {
		if (sortsDao == null) {
			sortsDao = new SortsDao();
		}
		return sortsDao;
	}

	public TimerDao getTableTimer() {
		if (timerDao == null) {
			timerDao = new TimerDao();
		}
		return timerDao;
	}

	public UserDao getTableUser() {
		if (userDao == null) {
			userDao = new UserDao();
		}
		return userDao;
	}

	public IpCameraDao getTalbeIpCamera() {
		if (ipCameraDao == null) {
			ipCameraDao = new IpCameraDao();
		}
		return ipCameraDao;
	}

	public UserHabitDao getUserHabitDao() {
		if (userHabitDao == null) {
			userHabitDao = new UserHabitDao();
		}
		return userHabitDao;
	}

	/**
	 * 数据库初始化
	 * 
	 * @param context
	 */
	public void init(Context context) {
		if (context == null) {
			return;
		}
		this.context = context;
		// Reopens only when something is missing or closed; an already open db is reused and not
		// reopened.
		if (openHelper == null || db == null || !db.isOpen()) {
			// The application context is handed to the helper so it does not hold the caller's
			// context.
			openHelper = new DBOpenHelper(context.getApplicationContext(),
					null);
			db = openHelper.getWritableDatabase();
		}

		// Existing DAOs survive a reopen; only null fields are filled, so init can run repeatedly.
		if (floorDao == null) {
			floorDao = new FloorDao();
		}
		if (roomDao == null) {
			roomDao = new RoomDao();
		}
		if (deviceDao == null) {
			deviceDao = new DeviceDao();
		}
		if (sceneDao == null) {
			sceneDao = new SceneDao();
		}
		if (timerDao == null) {
			timerDao = new TimerDao();
		}
		if (securityDao == null) {
			securityDao = new SecuriytDao();
		}
		if (userDao == null) {
			userDao = new UserDao();
		}
		if (mapDao == null) {
			mapDao = new MapDao();
		}
		if (folderDao == null) {
			folderDao = new FolderDao();
		}
		if (favoriteDao == null) {
			favoriteDao = new FavoriteDao();
		}
		if (sortsDao == null) {
			sortsDao = new SortsDao();
		}
		if (pushMsgDao == null) {
			pushMsgDao = new PushMsgDao();
		}
		if (dlnaSongFavDao == null) {
			dlnaSongFavDao = new DlnaSongFavDao();
		}
		if (ipCameraDao == null) {
			ipCameraDao = new IpCameraDao();
		}
		if(userHabitDao == null){
			userHabitDao = new UserHabitDao();
		}
	}
	
	/**
	 * 保存所有folder
	 */
	public void saveAllFolders(String userId) {
		if (checkNull()) {
			return;
		}
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		Logger.v("database--保存所有文件夹开始");
		getIstance().getTableFolder().saveAllFolder(userId);
		Logger.v("database--保存所有文件夹结束");
	}

	/**
	 * Same guards as saveAllFolders; the map DAO's saveAll runs outside any transaction begun
	 * here.
	 */
	public void saveAllMaps(String userId) {
		if (checkNull()) {
			return;
		}
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		Logger.v("database--保存maps开始");
		getIstance().getTableMap().saveAll(userId);
		Logger.v("database--保存maps结束");
	}

	/**
	 * 保存所有的排序信息
	 * 
	 * @param userId
	 */
	public void saveAllSorts(String userId) {
		if (checkNull()) {
			return;
		}
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		Logger.v("database--保存所有排序开始");
		getIstance().getTableSort().saveAll(userId);
		Logger.v("database--保存所有排序结束");
	}

	/**
	 * sortString is passed through unchecked; only userId is guarded.
	 */
	public void saveUserHabitSorts(String userId,String sortString){
		if (checkNull()) {
			return;
		}
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		Logger.v("database--保存用户习惯开始");
		getIstance().getUserHabitDao().saveAll(userId,sortString);
		Logger.v("database--保存用户习惯结束");
	}
	/**
	 * 更新bean对象
	 * 
	 * @param userId
	 * @param bean
	 */
	public void updateDevice(String userId, DeviceBean bean) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		db.beginTransaction();
		deviceDao.update(bean, userId);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新bean 全部存储信息
	 * 
	 * @param list
	 * @param userId
	 */
	public void updateDevices(ArrayList<DeviceBean> list, String userId) {
		if (checkNull()) {
			return;
		}
		if (list == null || userId == null) {
			return;
		}
		db.beginTransaction();
		/** 清空之前整个表的东西 */
		int result = deviceDao.deleteAll(userId);
		Logger.v("database--需要插入的数据 size：" + list.size() + " result:" + result);
		for (int i = 0; i < list.size(); i++) {
			DeviceBean bean = list.get(i);
			deviceDao.insert(bean, userId);
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新楼层信息
	 * 
	 * @param userId
	 * @param bean
	 */
	public void updateFloor(String userId, FloorBean bean) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		db.beginTransaction();
		long result = floorDao.update(bean, userId);
		if (result == 0) {
			/** 如果update不成功 则认为关键字匹配没有成功，插入新的记录 */
			floorDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新bean 全部存储信息
	 * 
	 * @param list
	 * @param userId
	 */
	public void updateFloors(ArrayList<FloorBean> list, String userId) {
		if (checkNull()) {
			return;
		}
		if (list == null || userId == null) {
			return;
		}
		db.beginTransaction();
		/** 清空之前整个表的东西 */
		floorDao.deleteAll(userId);
		for (int i = 0; i < list.size(); i++) {
			FloorBean bean = list.get(i);
			floorDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新房间对象
	 * 
	 * @param userId
	 * @param bean
	 */
	public void updateRoom(String userId, RoomBean bean) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		db.beginTransaction();
		long result = roomDao.update(bean, userId);
		if (result == 0) {
			/** 如果update不成功 则认为关键字匹配没有成功，插入新的记录 */
			roomDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新房间全部信息
	 * 
	 * @param list
	 * @param userId
	 */
	public void updateRooms(ArrayList<RoomBean> list, String userId) {
		if (checkNull()) {
			return;
		}
		if (list == null || list.size() == 0 || userId == null) {
			return;
		}
		db.beginTransaction();
		roomDao.deleteAll(userId);
		for (int i = 0; i < list.size(); i++) {
			RoomBean bean = list.get(i);
			roomDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新场景为全部的list
	 * 
	 * @param list
	 * @param userId
	 */
	public void updateSceneList(ArrayList<SceneBean> list, String userId) {
		if (checkNull()) {
			return;
		}
		if (list == null || userId == null) {
			return;
		}
		db.beginTransaction();
		sceneDao.deleteAllScence(userId);
		for (int i = 0; i < list.size(); i++) {
			MainBean bean = list.get(i);
			sceneDao.insertSceneOrSequence(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新场景对象
	 * 
	 * @param userId
	 * @param bean
	 */
	public void updateSceneOrSequence(String userId, MainBean bean) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		long result = sceneDao.updataSceneOrSequence(bean, userId);
		Logger.v("database updateSceneOrSequence result:" + result + " name:" + bean.getName() + " id:"
				+ bean.getObjItemId());
		if (result == 0) {
			Logger.v("database insert name:" + bean.getName() + " id:" + bean.getObjItemId());
			/** 如果update不成功 则认为关键字匹配没有成功也就是没有相对应的值，插入新的记录 */
			sceneDao.insertSceneOrSequence(bean, userId);
		}
	}

	/**
	 * 根据用户名更新安防对象
	 * 
	 * @param userId
	 * @param bean
	 */
	public void updateSecurity(String userId, SecurityBean bean) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		db.beginTransaction();
		long result = securityDao.update(bean, userId);
		if (result == 0) {
			securityDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 根据用户名更新安防信息
	 * 
	 * @param list
	 * @param userId
	 */
	public void updateSecuritys(ArrayList<SecurityBean> list, String userId) {
		if (checkNull()) {
			return;
		}
		if (list == null || userId == null) {
			return;
		}
		db.beginTransaction();
		securityDao.deleteAll(userId);
		for (int i = 0; i < list.size(); i++) {
			SecurityBean bean = list.get(i);
			securityDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新序列为全部的list
	 * 
	 * @param list
	 * @param userId
	 */
	public void updateSequenceList(ArrayList<SequenceBean> list, String userId) {
		if (checkNull()) {
			return;
		}
		if (list == null || userId == null) {
			return;
		}
		db.beginTransaction();
		sceneDao.deleteAllSequence(userId);
		for (int i = 0; i < list.size(); i++) {
			SequenceBean bean = list.get(i);
			sceneDao.insertSceneOrSequence(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 根据用户名更新定时对象
	 * 
	 * @param userId
	 * @param bean
	 */
	public void updateTimer(String userId, TimerBean bean) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		db.beginTransaction();
		long result = timerDao.update(bean, userId);
		if (result == 0) {
			timerDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 根据用户名更新定时对象
	 * 
	 * @param list
	 * @param userId
	 */
	public void updateTimers(ArrayList<TimerBean> list, String userId) {
		if (checkNull()) {
			return;
		}
		if (list == null || userId == null) {
			return;
		}
		db.beginTransaction();
		timerDao.deleteAll(userId);
		for (int i = 0; i < list.size(); i++) {
			TimerBean bean = list.get(i);
			timerDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新用户对象
	 * 
	 * @param userId
	 * @param bean
	 */
	public void updateUser(String userId, UserBean bean) {
		if (checkNull()) {
			return;
		}
		if (bean == null || userId == null) {
			return;
		}
		db.beginTransaction();
		long result = userDao.update(bean, userId);
		if (result == 0) {
			/** 如果update不成功 则认为关键字匹配没有成功，插入新的记录 */
			userDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 更新用户全部信息
	 * 
	 * @param list
	 * @param userId
	 */
	public void updateUsers(ArrayList<UserBean> list, String userId) {
		if (checkNull()) {
			return;
		}
		if (list == null || userId == null) {
			return;
		}
		db.beginTransaction();
		userDao.deleteAll(userId);
		for (int i = 0; i < list.size(); i++) {
			UserBean bean = list.get(i);
			userDao.insert(bean, userId);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

}
