/*
 * Defines and migrates the SQLite schema of the local database file "12sh.db", whose version comes
 * from DataBaseManager.DB_VERSION. On a fresh install onCreate builds every table with its full
 * current column set. On upgrade onUpgrade, in one transaction, drops legacy tables when coming
 * from version 6 or lower. It then re-runs the same "create if not exists" builders and adds the
 * columns that older versions lacked. Every builder writes through the shared db field, so
 * onCreate or onUpgrade must assign it before any builder runs.
 */
package com.solmeno.shcp.libs.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

public class DBOpenHelper extends SQLiteOpenHelper {

	/**
	 * Set only by onCreate and onUpgrade. Every public builder dereferences it, so calling one
	 * before either callback has run finds it unset.
	 */
	private SQLiteDatabase db;

	private String tag = "DBOpenHelper";

	/**
	 * First schema version that the folders replay in FolderOnCreate starts from.
	 */
	private static final int FIRST_DATABASE_VERSION = 6;

	/**
	 * Static and assigned only in onUpgrade, so it stays 0 until an upgrade has run in this
	 * process. FolderOnCreate reads it to choose between replaying the folders history and
	 * creating the newest layout directly.
	 */
	private static int LATEST_DATABASE_VERSION;

	private static final Logger logger = LoggerManager
			.getLogger(DBOpenHelper.class);

	public DBOpenHelper(Context context, SQLiteDatabase.CursorFactory factory) {
		// SQLiteOpenHelper compares this version with the one stored in the file. It calls
		// onCreate for a new file, or onUpgrade with this value as newVersion when the stored one
		// is lower.
		super(context, "12sh.db", factory, DataBaseManager.DB_VERSION);
		logger.d("DataBaseManager.DB_VERSION:" + DataBaseManager.DB_VERSION);
	}

	public void DlnaFavSongTableOnCreate() {
		db.execSQL("create table if not exists DlnaPlayerFavorite(id integer primary key autoincrement NOT NULL,udn,songid,title,albumid,album,albumArtURI,artist,duration,source,url)");
		logger.d("db.execSQL "
				+ "create table if not exists DlnaPlayerFavorite(id integer primary key autoincrement NOT NULL,udn,songid,title,albumid,album,albumArtURI,artist,duration,source,url)");
	}

	public void FavoriteOnCreate() {
		db.execSQL("create table if not exists FavoriteInfo(id integer primary key autoincrement NOT NULL,itemUser,itemDesc,itemType,itemTime,itemName,itemIcon,roomName)");
		logger.d("db.execSQL "
				+ "create table if not exists FavoriteInfo(id integer primary key autoincrement NOT NULL,itemUser,itemDesc,itemType,itemTime,itemName,itemIcon,roomName)");
	}

	/**
	 * Upgrading to 18 runs the loop for i = 6..18, and only cases 6, 7 and 16 act. The version 6
	 * table is created only if missing, then folderType is added, then pinyin and createTime. That
	 * ends with the same columns as FolderOnCreate16.
	 */
	public void FolderOnCreate() {
		if (LATEST_DATABASE_VERSION != 0) {
			// replay the folders table history up to the target version
			for (int i = FIRST_DATABASE_VERSION; i <= LATEST_DATABASE_VERSION; i++) {
				switch (i) {
				case 6:
					FolderOnCreate6();
					break;
				case 7:
					FolderOnUpate7();
					break;
				case 16:
					FolderOnUpate16();
					break;
				}
			}
		} else {

			// With no upgrade seen, the newest folders layout is created in one statement.
			FolderOnCreate16();
		}
	}

	public void FolderOnCreate16() {
		db.execSQL("create table if not exists folders (folderId,name,pinyin,folderType,picNo,roomId,user,createTime)");
		logger.d("db.execSQL "
				+ "create table if not exists folders (folderId,name,pinyin,folderType,picNo,roomId,user,createTime)");
	}

	public void FolderOnCreate6() {
		db.execSQL("create table if not exists folders (folderId,name,picNo,roomId,user)");
		logger.d("db.execSQL: "
				+ "create table if not exists folders (folderId,name,picNo,roomId,user)");
	}

	public void FolderOnCreate7() {
		db.execSQL("create table if not exists folders (folderId,name,folderType,picNo,roomId,user)");
		logger.d("db.execSQL "
				+ "create table if not exists folders (folderId,name,folderType,picNo,roomId,user)");
	}

	/**
	 * Both ALTERs share one try, and any failure is only logged as a warning, so an existing
	 * column does not abort the surrounding onUpgrade.
	 */
	public void FolderOnUpate16() {
		try {
			db.execSQL("ALTER TABLE folders ADD COLUMN pinyin VARCHAR");
			logger.d("db.execSQL " + "ALTER TABLE folders ADD COLUMN pinyin VARCHAR");
			db.execSQL("ALTER TABLE folders ADD COLUMN createTime String");
			logger.d("db.execSQL "
					+ "ALTER TABLE folders ADD COLUMN createTime String");
		} catch (Exception e) {

			logger.w("FolderOnUpate16,", e);
		}
	}

	/**
	 * A folderType column that already exists, as when the table was just built by
	 * FolderOnCreate16, fails here and is logged instead of propagated.
	 */
	public void FolderOnUpate7() {

		try {
			db.execSQL("ALTER TABLE folders ADD COLUMN folderType VARCHAR");
			logger.d("db.execSQL "
					+ "ALTER TABLE folders ADD COLUMN folderType VARCHAR");
		} catch (Exception e) {

			logger.w("FolderOnUpate7,", e);
		}
	}

	public void IpCameraTableOnCreate() {
		db.execSQL("create table if not exists IpCameras(id integer primary key autoincrement NOT NULL,camera_type,camera_name,pinyin,user_name,password,ip,port,codec,channel,subtype,createTime,hostMac,hostUserName)");
		logger.d("db.execSQL "
				+ "create table if not exists IpCameras(id integer primary key autoincrement NOT NULL,camera_type,camera_name,pinyin,user_name,password,ip,port,codec,channel,subtype,createTime,hostMac,hostUserName)");
	}

	public void MapOnCreate() {
		db.execSQL("create table if not exists maps (itemUser,beanId,roomId,folderId,itemTime,itemType)");
		Log.w(tag,
						"db.execSQL "
								+ "create table if not exists maps (itemUser,beanId,roomId,folderId,itemTime,itemType)");
	}

	public void PushMsgOnCreate() {
		db.execSQL("create table if not exists pushmsgs (id, message,msgType,msgId,msgLang,msgContent,hostId)");
		logger.d("db.execSQL "
				+ "create table if not exists pushmsgs (id, message,msgType,msgId,msgLang,msgContent,hostId)");
	}

	public void SortOnCreate() {
		db.execSQL("create table if not exists sorts (sortType,roomId,beanId,sortNo,user,beanType)");
		logger.d("db.execSQL "
				+ "create table if not exists sorts (sortType,roomId,beanId,sortNo,user,beanType)");
	}

	/**
	 * Already contains fatherId, createTime, pinyin and version. When onUpgrade creates this table
	 * fresh, the later addColumn calls for those columns hit "duplicate column name" and are
	 * skipped.
	 */
	public void deviceCreat() {
		db.execSQL("create table if not exists device (hostMac, id, name,pinyin, picture, sortId, status,statusData, roomId, deviceType, yodarUdn, isOnline, movieString,description, fatherId,createTime, version)");
	}

	public void deviceInSecurityCreat() {
		db.execSQL("create table if not exists deviceInSecurity(hostMac, id, itemType, cmd, cmddata, securiytId, equalValues, biggerValues,smallerValues)");
		logger.d("db.execSQL "
				+ "create table if not exists deviceInSecurity(hostMac, id, itemType, cmd, cmddata, securiytId, equalValues, biggerValues,smallerValues)");
	}

	public void devicesInSceneCreat() {
		db.execSQL("create table if not exists devicesInScene (hostMac, id, sceneId, cmd, cmddata, delay)");
	}

	public void floorCreat() {
		db.execSQL("create table if not exists floor (hostMac, id, name,pinyin, sortId, createTime)");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		logger.d(tag, "onCreate onUpgrade:" + DataBaseManager.DB_VERSION);
		this.db = db;
		DlnaFavSongTableOnCreate();

		IpCameraTableOnCreate();
		FolderOnCreate();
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

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		this.db = db;
		// Must be set before FolderOnCreate runs below, since that method uses it to replay the
		// folders steps up to newVersion.
		LATEST_DATABASE_VERSION = newVersion;
		// Drops, creates and ALTERs commit together. If addColumn rethrows,
		// setTransactionSuccessful is skipped and endTransaction rolls the whole upgrade back. The
		// fatherId ALTER further down runs only when oldVersion is exactly 7, unlike the "less
		// than" blocks.
		db.beginTransaction();
		try {
		logger.d("onUpgrade oldVersion:" + oldVersion + " newVersion:"
				+ newVersion);

		// Upgrades from version 6 or lower discard the legacy tables. Each drop uses "if exists",
		// so a repeated name or an absent table is a no-op.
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

			// Removing the rows of sqlite_sequence resets the AUTOINCREMENT counters of the
			// remaining autoincrement tables.
			db.execSQL(" DELETE FROM sqlite_sequence");
		}

		// create or recreate new table for specified version
		DlnaFavSongTableOnCreate();
		// Tables missing from the old file are created here with their full columns. Tables that
		// exist are left untouched and receive their missing columns from the blocks below.
		IpCameraTableOnCreate();
		FolderOnCreate();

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


		// add columns for specified version
		if (oldVersion == 7)
			addColumn("alter table device add column fatherId text");

		// Each block adds the columns introduced at that version. From oldVersion 12, the <13,
		// <15, <16, <17 and <18 blocks all run, in that order. As in the folders steps, a column
		// that already exists is logged, not fatal.
		if (oldVersion < 9) {
			// Example: a file at version 12 without a floor table gets floor created above with
			// createTime and pinyin. So the floor ALTERs in the 13 and 16 blocks fail as
			// duplicates and are only logged.
			addColumn("alter table sorts add column beanType int");
		}

		if (oldVersion < 10) {
			// The pushmsgs builder already lists these five columns, so they matter only for a
			// pushmsgs table that existed before version 10.
			addColumn("alter table pushmsgs add column msgType int");
			addColumn("alter table pushmsgs add column msgId text");
			addColumn("alter table pushmsgs add column msgLang int");
			addColumn("alter table pushmsgs add column msgContent text");
			addColumn("alter table pushmsgs add column hostId text");
		}
		if (oldVersion < 11) {
			addColumn("alter table sceneAndSequence add column clickNumber int");
		}
		if (oldVersion < 12) {
			// room tables from before version 12 gain floorId. One created above already has it.
			addColumn("alter table room add column floorId String");
		}

		if (oldVersion < 13) {
			addColumn("alter table floor add column createTime String");
			addColumn("alter table room add column createTime String");
			addColumn("alter table device add column createTime String");
			addColumn("alter table sceneAndSequence add column createTime String");
			addColumn("alter table timer add column createTime String");
			addColumn("alter table security add column createTime String");
			addColumn("alter table user add column createTime String");
			addColumn("alter table IpCameras add column createTime String");

		}

		if (oldVersion < 15) {
			// version is also part of the deviceCreat column list.
			addColumn("alter table device add column version int");
		}

		if (oldVersion < 16) {
			addColumn("alter table floor add column pinyin String");
			addColumn("alter table room add column pinyin String");
			addColumn("alter table device add column pinyin String");
			addColumn("alter table sceneAndSequence add column pinyin String");
			addColumn("alter table timer add column pinyin String");
			addColumn("alter table security add column pinyin String");
			addColumn("alter table user add column pinyin String");
			addColumn("alter table IpCameras add column pinyin String");
		}

		if(oldVersion < 17){
			// The hostMac and hostUserName columns below are already in IpCameraTableOnCreate, so
			// they are needed only for camera tables that existed before versions 17 and 18.
			addColumn("alter table IpCameras add column hostMac String");
		}
		if(oldVersion < 18){
			
			addColumn("alter table IpCameras add column hostUserName String");
			
		}
		
		
		// Reached only when no ALTER has thrown past addColumn, which marks the transaction for
		// commit.
		db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Only a "duplicate column name" failure is swallowed and logged. Any other SQLiteException,
	 * including one with a null message, is rethrown, which makes onUpgrade roll back.
	 */
	private void addColumn(String sql) {
		try {
			db.execSQL(sql);
		} catch (SQLiteException e) {
			if (e.getMessage() == null || !e.getMessage().contains("duplicate column name")) {
				throw e;
			}
			logger.w("onUpgrade,", e);
		}
	}

	public void roomCreat() {
		// floorId, pinyin and createTime are part of the layout here, matching what the upgrade
		// steps add to older room tables.
		db.execSQL("create table if not exists room (hostMac, id, name,pinyin, picture, floorId, sortId, createTime)");
	}

	public void sceneAndSequenceCreat() {
		// Includes clickNumber, added for tables from before version 11, and createTime, added for
		// those from before 13.
		db.execSQL("create table if not exists sceneAndSequence (hostMac, id, name,pinyin, picture, sortId, roomId, isScene, clickNumber, createTime)");
	}

	public void sceneInSequenceCreat() {
		db.execSQL("create table if not exists sceneInSequence (hostMac, id, sequenceId, delay)");
		logger.d("db.execSQL "
						+ "create table if not exists sceneInSequence (hostMac, id, sequenceId, delay)");
	}

	public void securityCreat() {
		// pinyin and createTime here match the columns the 13 and 16 upgrade blocks add to older
		// security tables.
		db.execSQL("create table if not exists security (hostMac, id, name,pinyin, picture, sortId, isOn, isPushOn, pushContent,startTime, endTime, createTime)");
		logger.d("db.execSQL "
						+ "create table if not exists security (hostMac, id, name,pinyin, picture, sortId, isOn, isPushOn, pushContent,startTime, endTime, createTime)");
	}

	public void timerCreat() {
		// As with security, pinyin and createTime match the columns that upgrades add to timer
		// tables created before versions 13 and 16.
		db.execSQL("create table if not exists timer (hostMac, id, name,pinyin, picture, sortId, isOn, isRepeat, repeats,hour, minute, sceneId, isScene, createTime)");
		logger.d("db.execSQL "
						+ "create table if not exists timer (hostMac, id, name,pinyin, picture, sortId, isOn, isRepeat, repeats,hour, minute, sceneId, isScene, createTime)");
	}

	public void userCreat() {
		// pinyin and createTime are present from creation, so the upgrade ALTERs on user only
		// affect tables from before versions 13 and 16.
		db.execSQL("create table if not exists user (hostMac, username,pinyin, password, authRight, createTime)");
		logger.d("db.execSQL "
						+ "create table if not exists user (hostMac, username,pinyin, password, authRight, createTime)");
	}

	public void userHabitOnCreate() {
		// No upgrade step alters userHabit, so this create statement is its only column
		// definition.
		db.execSQL("create table if not exists userHabit (hostMac, itemId, itemType, habitType, belongId, sortNo, clickCount)");
		logger.d("db.execSQL "
						+ "create table if not exists userHabit (hostMac, itemId, itemType, habitType, belongId, sortNo, clickCount)");
	}
}
