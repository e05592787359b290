/*
 * Base for backup records that each write themselves to a JSON file named by the subclass. A
 * subclass supplies only getFileName and its array field. toFile resolves a per-customer directory
 * through BackupUtils, serializes the whole object with fastjson, and writes the UTF-8 bytes to
 * that directory plus the file name. Every record carries a version and a creation timestamp that
 * are written alongside its data. The nested enums map stored integer codes to kinds, and DataId
 * and DataInfo are the shared entry shapes.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.solmeno.shcp.libs.data.backup.utils.BackupUtils;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public abstract class DataBase {

	private static Logger Log = LoggerManager.getLogger(DataBase.class);

	/** 文件字符集编码 */
	public static String FILE_CHARSET = "utf-8";
	
	/** 协议版本 */
	public static int PROTOCOL_VERSION_1 = 1;

	/**
	 * Each subclass returns one of these names from getFileName, so two records that returned the
	 * same name would overwrite each other's file in the same directory.
	 */
	public static final String ORDER_ROOM_DATA = "RoomSort.json"; // ******* room
																	// *******
	public static final String ORDER_FOLDER_IN_DATA_NORMAL = "FolderControlSelf.json";
	public static final String ORDER_ROOM_IN_DATA_NORMAL = "RoomControlSelf.json";
	public static final String ORDER_ROOM_IN_DATA_FREQ = "RoomControlFreq.json";
	public static final String ORDER_FLOOR_ROOM_DATA = "FloorRoomSort.json";
	public static final String ORDER_FLOOR_DATA = "FloorSort.json"; // ******* floor
																	// *******
	public static final String ORDER_TIMER_DATA = "TimerSort.json"; // ******* timer
																	// *******
	public static final String ORDER_SCENE = "SceneSort.json"; // ******* scene
																// *******
	public static final String ORDER_AUTOMATE_DATA = "Automation.json";
	public static final String ORDER_USER = "UserSort.json"; // ******** user
																// ********
	public static final String ORDER_FAVORITE_DATA = "Favorite.json";
	public static final String ORDER_ROOM_IN_DATA_RECENT = "RoomControlRecent.json"; // ******** favoritesInRoom
																						// ********
	public static final String DATA_FOLDER = "Folder.json";
	public static final String DATA_SCENE_ROOM = "SceneRoom.json";
	public static final String DATA_SEQUENCE_ROOM = "SequenceRoom.json";
	// ************* camera ****************
	public static final String DATA_IP_CAMERA = "IPCamera.json";

	/**
	 * Formats time as a fixed 14-digit year-to-second string, so comparing these strings as text
	 * orders them by time.
	 */
	private static SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
	
	/**
	 * Excluded from serialization because fastjson treats getters as properties and would
	 * otherwise write a fileName field into the JSON.
	 */
	@JSONField(serialize=false)
	public abstract String getFileName();
	
	/**
	 * Takes the value of PROTOCOL_VERSION_1 when the object is built, so a new record is written
	 * as version 1 unless setVersion changes it.
	 */
	private int version = PROTOCOL_VERSION_1;
	private String timestamp;
	
	public String getTimestamp() {
		return timestamp;
	}

	public int getVersion() {
		return version;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public DataBase() {
		super();
		// Records when the object was created, not when toFile runs; a later setTimestamp call
		// replaces it.
		this.timestamp = dateformat.format(System.currentTimeMillis());
	}

	public void toFile(Context context, String onlyId, String customId) {
		// A null context or an empty id makes the call return silently, with nothing logged or
		// thrown.
		if (context == null || TextUtils.isEmpty(onlyId) || TextUtils.isEmpty(customId)) {
			return ;
		}
		
		// The directory depends on both ids; an empty result stops the write before any file is
		// touched.
		String path = BackupUtils.getCustomerDataDir(context, onlyId, customId);
		if(TextUtils.isEmpty(path)) return;
		
        // For example a directory D and a Favorite record give D, the platform separator, then
        // Favorite.json.
        String filePath = path + File.separator + this.getFileName();
        // fastjson reads the getters, so the output holds version, timestamp and the subclass's
        // array property.
        String content = JSON.toJSONString(this);
        
        FileOutputStream fileOutputstream = null;
        try {
			// Opened without append, so each call truncates and replaces the previous file of this
			// type.
			fileOutputstream = new FileOutputStream(filePath);
			// Encoding with FILE_CHARSET makes the bytes UTF-8 whatever the platform default is.
			fileOutputstream.write(content.getBytes(FILE_CHARSET));
		} catch(Exception e) {
			// Failures are only logged; the method returns normally either way.
			Log.e(e);
		} finally {
			// Closing in finally releases the file handle even when the write throws; errors from
			// close are ignored.
			try {
				if (null != fileOutputstream) {
					fileOutputstream.close();
				}
			} catch (Exception e) {

			}
		}
	}
	
	/**
	 * Maps stored int codes to item kinds; getValue and valueOf convert in each direction.
	 */
	public static enum DataType {
		Device(1), // 设备类型 1
		Scene(2), // 情景类型 2
		Sequence(3), // 时序(情景) 3
		Folder(4),
		Unknow(-1);

		private int value;

		private DataType(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * Overloads the built-in valueOf(String) with a lookup by code: 3 gives Sequence, while 0
		 * or any other unlisted code gives Unknow rather than an exception.
		 */
		public static DataType valueOf(int value) {
			switch (value) {
			case 1:
				return Device;
			case 2:
				return Scene;
			case 3:
				return Sequence;
			case 4:
				return Folder;
			default:
				return Unknow;
			}
		}
	}

	public static enum CameraType {
		Hk(1), Dh(2), Beward(3), Beward_Voice(4), Unknow(-1);

		private int value;

		private CameraType(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * Same lookup for camera codes: 4 gives Beward_Voice, and anything outside 1 to 4 gives
		 * Unknow.
		 */
		public static CameraType valueOf(int value) {
			switch (value) {
			case 1:
				return Hk;
			case 2:
				return Dh;
			case 3:
				return Beward;
			case 4:
				return Beward_Voice;
			default:
				return Unknow;
			}
		}
	}

	/**
	 * Entry keyed by desc plus an int type code, with no sort position; the usage-based records
	 * extend it.
	 */
	public static class DataId {
		private String desc;
		private int type;

		public DataId() {
			super();
		}

		public DataId(String desc, int type) {
			super();
			this.desc = desc;
			this.type = type;
		}

		public String getDesc() {
			return desc;
		}

		public int getType() {
			return type;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setType(int type) {
			this.type = type;
		}
	}

	/**
	 * Entry pairing desc with an int sort position, reused directly or through subclasses by the
	 * ordering records.
	 */
	public static class DataInfo {
		private String desc;
		private int sort;

		public DataInfo() {
			super();
		}

		public DataInfo(String desc, int sort) {
			super();
			this.desc = desc;
			this.sort = sort;
		}

		public String getDesc() {
			return desc;
		}

		public int getSort() {
			return sort;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setSort(int sort) {
			this.sort = sort;
		}
	}
}
