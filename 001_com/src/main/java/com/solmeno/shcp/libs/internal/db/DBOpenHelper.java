package com.solmeno.shcp.libs.internal.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

public class DBOpenHelper extends SQLiteOpenHelper {
    public static final Logger logger = LoggerManager.getLogger(DBOpenHelper.class);
    public String tag = "DBOpenHelper";

    /**
     * Written by onUpgrade and read by FolderOnUpdate, where 0 means no upgrade has set it in this
     * process. Being static, it is shared by every instance.
     */
    public static int newVersion;
    /**
     * Assigned at the start of onCreate and onUpgrade. Every table helper and FolderOnUpdate call
     * execSQL on it, so calling them before either callback throws NullPointerException.
     */
    public SQLiteDatabase database;

    public DBOpenHelper(Context context, SQLiteDatabase.CursorFactory factory) {
	// SQLiteOpenHelper compares DB_VERSION with the version stored in the file on first open, then
	// calls onCreate for a new file or onUpgrade when the stored version is lower.
	super(context, "12sh.db", factory, DataBaseManager.DB_VERSION);
	logger.d("DataBaseManager.DB_VERSION:" + DataBaseManager.DB_VERSION);
    }

    public void DlnaFavSongTableOnCreate() {
	// Apart from id, these columns have no declared type, so SQLite stores any value bound to
	// them. Declaring id AUTOINCREMENT also makes SQLite keep a counter row for this table in
	// sqlite_sequence.
	String sql = "create table if not exists DlnaPlayerFavorite("
		+ "id integer primary key autoincrement NOT NULL," + "udn,"
		+ "songid," + "title," + "albumid," + "album," + "albumArtURI,"
		+ "artist," + "duration," + "source," + "url" + ")";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    public void IpCameraTableOnCreate() {
	String sql = "create table if not exists IpCameras("
		+ "id integer primary key autoincrement NOT NULL,"
		+ "camera_type," + "camera_name," + "pinyin," + "user_name,"
		+ "password," + "ip," + "port," + "codec," + "channel,"
		+ "subtype," + "createTime," + "hostMac," + "hostUserName"
		+ ")";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    public void FavoriteOnCreate() {
	String sql = "create table if not exists FavoriteInfo("
		+ "id integer primary key autoincrement NOT NULL," + "itemUser,"
		+ "itemDesc," + "itemType," + "itemTime," + "itemName,"
		+ "itemIcon," + "roomName" + ")";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    public void PushMsgOnCreate() {
	// id is an ordinary column here, not a primary key, so nothing stops duplicate rows.
	String sql = "create table if not exists pushmsgs (id, message,msgType,msgId,msgLang,msgContent,hostId)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    public void MapOnCreate() {
	String sql = "create table if not exists maps (itemUser,beanId,roomId,folderId,itemTime,itemType)";
	database.execSQL(sql);
	Log.w(tag, "db.execSQL " + sql);
    }

    public void SortOnCreate() {
	String sql = "create table if not exists sorts (sortType,roomId,beanId,sortNo,user,beanType)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    // 楼层
    public void floorCreat() {
	// "if not exists" makes each helper idempotent, so onUpgrade can call all of them on an
	// existing file without touching tables or rows already there.
	String sql = "create table if not exists floor (hostMac, id, name,pinyin, sortId, createTime)";
	database.execSQL(sql);
    }

    // 房间
    public void roomCreat() {
	String sql = "create table if not exists room (hostMac, id, name,pinyin, picture, floorId, sortId, createTime)";
	database.execSQL(sql);
    }

    // 设备
    public void deviceCreat() {
	String sql = "create table if not exists device (hostMac, id, name,pinyin, picture, sortId, status,statusData, roomId, deviceType, yodarUdn, isOnline, movieString,description, fatherId,createTime, version)";
	database.execSQL(sql);
    }

    // 场景和顺序灯
    public void sceneAndSequenceCreat() {
	String sql = "create table if not exists sceneAndSequence (hostMac, id, name,pinyin, picture, sortId, roomId, isScene, clickNumber, createTime)";
	database.execSQL(sql);
    }

    // 场景及顺序灯中的设备
    public void devicesInSceneCreat() {
	String sql = "create table if not exists devicesInScene (hostMac, id, sceneId, cmd, cmddata, delay)";
	database.execSQL(sql);
    }

    // 顺序灯中的场景
    public void sceneInSequenceCreat() {
	String sql = "create table if not exists sceneInSequence (hostMac, id, sequenceId, delay)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    // 定时器
    public void timerCreat() {
	String sql = "create table if not exists timer (hostMac, id, name,pinyin, picture, sortId, isOn, isRepeat, repeats,"
		+ "hour, minute, sceneId, isScene, createTime)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    // 防区
    public void securityCreat() {
	String sql = "create table if not exists security (hostMac, id, name,pinyin, picture, sortId, isOn, isPushOn, pushContent,"
		+ "startTime, endTime, createTime)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    // 防区中的设备
    public void deviceInSecurityCreat() {
	String sql = "create table if not exists deviceInSecurity(hostMac, id, itemType, cmd, cmddata, securiytId, equalValues, biggerValues,smallerValues)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    // 用户
    public void userCreat() {
	String sql = "create table if not exists user (hostMac, username,pinyin, password, authRight, createTime)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    // 用户习惯
    public void userHabitOnCreate() {
	String sql = "create table if not exists userHabit (hostMac, itemId, itemType, habitType, belongId, sortNo, clickCount)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
	logger.d(this.tag, "onCreate onUpgrade:" + DataBaseManager.DB_VERSION);
	// Must come before the helper calls, which use this field rather than the db parameter.
	database = db;
	DlnaFavSongTableOnCreate();
	IpCameraTableOnCreate();
	// A fresh file gets folders with its full current column list, including hostId, so none of
	// FolderOnUpdate's ALTER steps is needed there.
	String sql = "create table if not exists folders (folderId,name,pinyin,folderType,picNo,roomId,user,createTime,hostId)";
	database.execSQL(sql);
	logger.d("db.execSQL " + sql);
	MapOnCreate();
	SortOnCreate();
	PushMsgOnCreate();
	FavoriteOnCreate();

	floorCreat();
	roomCreat();
	deviceCreat();
	sceneAndSequenceCreat();
	devicesInSceneCreat();
	sceneInSequenceCreat();
	timerCreat();
	securityCreat();
	deviceInSecurityCreat();
	userCreat();
	userHabitOnCreate();
    }

    /**
     * Failures such as an existing hostId column are logged and swallowed, so the caller's loop
     * and transaction continue.
     */
    private void upgradeFolderHostId() {
	String sql = "ALTER TABLE folders ADD COLUMN hostId VARCHAR";
	try {
	    database.execSQL(sql);
	    logger.d("db.execSQL " + sql);
	} catch (Exception e) {
	    logger.w("FolderOnUpate19,", e);
	}
    }

    public void FolderOnUpdate() {
	String sql = "";

	if (newVersion != 0) {
	    // Replays each folders step from 6 up to newVersion, and versions with no case do nothing.
	    // For example, newVersion 20 runs cases 6, 7, 16, 19 and 20 in that order. Each ALTER that
	    // hits an existing column throws, and its catch only logs it.
	    for (int nCurVersion = 6; nCurVersion <= newVersion; nCurVersion++) {

		switch (nCurVersion) {
		case 6:
		    sql = "create table if not exists folders (folderId,name,picNo,roomId,user)";
		    database.execSQL(sql);
		    logger.d("db.execSQL: " + sql);
		    break;
		case 7:
		    try {
			sql = "ALTER TABLE folders ADD COLUMN folderType VARCHAR";
			database.execSQL(sql);
			logger.d("db.execSQL " + sql);

		    } catch (Exception e) {
			logger.w("FolderOnUpate7,", e);
		    }
		    break;
		case 16:
		    // Both ALTERs share one try, so an exception on pinyin skips the createTime ALTER.
		    try {
			sql = "ALTER TABLE folders ADD COLUMN pinyin VARCHAR";
			database.execSQL(sql);
			logger.d("db.execSQL " + sql);

			sql = "ALTER TABLE folders ADD COLUMN createTime VARCHAR";
			database.execSQL(sql);
			logger.d("db.execSQL " + sql);

		    } catch (Exception e) {
			logger.w("FolderOnUpate16,", e);
		    }
		    break;
		case 19:
		    upgradeFolderHostId();
		    break;
		case 20:
		    // add hostId only if the folders table does not have it yet
		    boolean isUpgradeFolderHostId = true;
		    if (!TextUtils.isEmpty("folders")
			    && !TextUtils.isEmpty("hostId")) {
			// table_info returns one row per column of the table, with the column's name in its
			// "name" field.
			sql = "PRAGMA table_info(".concat("folders").concat(")");
			Cursor cur = database.rawQuery(sql, null);
			while (cur.moveToNext()) {
			    String columnName = cur.getString(cur
				    .getColumnIndex("name"));
			    if ("hostId".equals(columnName)) {
				isUpgradeFolderHostId = false;
				break;
			    }
			}
			cur.close();
		    }
		    // Case 19 runs earlier in the same loop, so hostId is usually present by now, and the
		    // ALTER runs only if that earlier step did not add it.
		    if (isUpgradeFolderHostId) {
			upgradeFolderHostId();
		    }
		    break;
		default:
		    break;
		}
	    }
	}
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// Both values are stored before any helper runs, because the helpers and FolderOnUpdate read
	// these fields rather than the parameters.
	database = db;
	DBOpenHelper.newVersion = newVersion;
	// Any exception before setTransactionSuccessful makes endTransaction roll back every drop,
	// create and ALTER in this upgrade.
	db.beginTransaction();
	try {
	logger.d("onUpgrade" + " oldVersion:" + oldVersion + " newVersion:"
		+ newVersion);

	if (oldVersion <= 6) {
	    db.execSQL("drop table if exists users");
	    db.execSQL("drop table if exists deviceInfo");
	    db.execSQL("drop table if exists RoomInfo");
	    db.execSQL("drop table if exists scenceInfo");
	    db.execSQL("drop table if exists scenceDevice");
	    db.execSQL("drop table if exists timerInfo");
	    db.execSQL("drop table if exists RoomDict");
	    db.execSQL("drop table if exists DeviceSetting");
	    db.execSQL("drop table if exists RoomInfo");
	    db.execSQL("drop table if exists DeviceSetting");
	    db.execSQL("drop table if exists DeviceTypeDict");
	    db.execSQL("drop table if exists DeviceFuncDict");
	    db.execSQL("drop table if exists android_metadata");

	    // Empties SQLite's AUTOINCREMENT counters for every table that has one, not only for the
	    // dropped tables.
	    db.execSQL(" DELETE FROM sqlite_sequence");
	}

	// Creates only the tables that are missing. Existing tables keep their rows and older column
	// sets, and the blocks below complete those columns.
	DlnaFavSongTableOnCreate();
	IpCameraTableOnCreate();
	FolderOnUpdate();
	MapOnCreate();
	SortOnCreate();
	PushMsgOnCreate();
	FavoriteOnCreate();

	floorCreat();
	roomCreat();
	deviceCreat();
	sceneAndSequenceCreat();
	devicesInSceneCreat();
	sceneInSequenceCreat();
	timerCreat();
	securityCreat();
	deviceInSecurityCreat();
	userCreat();
	userHabitOnCreate();

	// Applies only when upgrading from exactly version 7.
	if (oldVersion == 7) {
	    addColumnIfMissing(db, "device", "fatherId", "text");
	}

	// Each block adds the columns introduced after that version. A column is added only if the
	// table lacks it. A table created by the calls above already has every column, so its ALTER
	// is skipped. The blocks are cumulative:
	// oldVersion 12 runs the 13, 15, 16, 17 and 18 blocks.
	if (oldVersion < 9) {
	    addColumnIfMissing(db, "sorts", "beanType", "int");
	}

	if (oldVersion < 10) {
	    addColumnIfMissing(db, "pushmsgs", "msgType", "int");
	    addColumnIfMissing(db, "pushmsgs", "msgId", "text");
	    addColumnIfMissing(db, "pushmsgs", "msgLang", "int");
	    addColumnIfMissing(db, "pushmsgs", "msgContent", "text");
	    addColumnIfMissing(db, "pushmsgs", "hostId", "text");
	}

	if (oldVersion < 11) {
	    addColumnIfMissing(db, "sceneAndSequence", "clickNumber", "int");
	}
	if (oldVersion < 12) {
	    // SQLite has no "String" type, so a column declared this way gets NUMERIC affinity, and
	    // text that looks like a number is stored as a number.
	    addColumnIfMissing(db, "room", "floorId", "String");
	}
	if (oldVersion < 13) {
	    addColumnIfMissing(db, "floor", "createTime", "String");
	    addColumnIfMissing(db, "room", "createTime", "String");
	    addColumnIfMissing(db, "device", "createTime", "String");
	    addColumnIfMissing(db, "sceneAndSequence", "createTime", "String");
	    addColumnIfMissing(db, "timer", "createTime", "String");
	    addColumnIfMissing(db, "security", "createTime", "String");
	    addColumnIfMissing(db, "user", "createTime", "String");
	    addColumnIfMissing(db, "IpCameras", "createTime", "String");
	}

	if (oldVersion < 15) {
	    addColumnIfMissing(db, "device", "version", "int");
	}

	if (oldVersion < 16) {
	    addColumnIfMissing(db, "floor", "pinyin", "String");
	    addColumnIfMissing(db, "room", "pinyin", "String");
	    addColumnIfMissing(db, "device", "pinyin", "String");
	    addColumnIfMissing(db, "sceneAndSequence", "pinyin", "String");
	    addColumnIfMissing(db, "timer", "pinyin", "String");
	    addColumnIfMissing(db, "security", "pinyin", "String");
	    addColumnIfMissing(db, "user", "pinyin", "String");
	    addColumnIfMissing(db, "IpCameras", "pinyin", "String");
	}

	if (oldVersion < 17) {
	    addColumnIfMissing(db, "IpCameras", "hostMac", "String");
	}

	if (oldVersion < 18) {
	    addColumnIfMissing(db, "IpCameras", "hostUserName", "String");
	}

	// Without this call, endTransaction below rolls the whole upgrade back.
	db.setTransactionSuccessful();
	} finally {
	    db.endTransaction();
	}
    }

    private void addColumnIfMissing(SQLiteDatabase db, String table, String column, String type) {
	Cursor cur = db.rawQuery("PRAGMA table_info(" + table + ")", null);
	try {
	    while (cur.moveToNext()) {
		if (column.equalsIgnoreCase(cur.getString(cur.getColumnIndex("name")))) {
		    return;
		}
	    }
	} finally {
	    // The cursor is closed in finally on every path, including the early return, before any
	    // ALTER is issued.
	    cur.close();
	}
	db.execSQL("alter table " + table + " add column " + column + " " + type);
    }
}
