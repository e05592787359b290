/*
 * Names the SQLite tables and columns as string constants, so the DAO classes build their SQL from
 * one place. The top-level constants are columns shared by several tables; DeviceDao, for example,
 * pairs HOST_MAC, ID, NAME, PINYIN, PICTURE, SORT and CREATE_TIME with DEVICE.TABLE_NAME. Each
 * nested class holds one table's name and that table's own columns. Each string must match the
 * stored schema exactly, because changing a value points every query built from it at a different
 * column.
 */
package com.solmeno.shcp.libs.internal.db;

public class DbColumnName {
	/**
	 * Columns shared across tables. DEVICE declares no ID or NAME of its own, so device queries
	 * use these top-level ones.
	 */
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String SORT = "sortId";
	public static final String PINYIN = "pinyin";
	public static final String PICTURE = "picture";
	public static final String CLICK_NUM = "clickNumber";
	public static final String CREATE_TIME = "createTime";
	public static final String HOST_MAC = "hostMac";

	/**
	 * The nested classes are inner, non-static classes. Before Java 16, such classes may only
	 * declare static fields that are compile-time constants, so every member must stay a literal
	 * String constant. Inside this class the plain names ID and NAME resolve to the nested fields,
	 * so NAME here means "camera_name", not the outer "name".
	 */
	public final class IP_CAMERA {
		public static final String TABLE_NAME = "IpCameras";
		public static final String USER_NAME = "user_name";
		public static final String PASSWORD = "password";

		public static final String ID = "id";
		public static final String NAME = "camera_name";
		public static final String HOST_USER_NAME = "hostUserName";

		public static final String IP = "ip";
		public static final String PORT = "port";
		public static final String CAMERA_TYPE = "camera_type";
		public static final String SUB_TYPE = "subtype";
		public static final String CODEC = "codec";
		public static final String CHANNEL = "channel";
	}

	public final class FOLDER_INFO {
		public static final String TABLE_NAME = "folders";
		public static final String HOST_ID = "hostId";

		public static final String FOLDER_ID = "folderId";
		/**
		 * The column text "name" is the same as the top-level NAME.
		 */
		public static final String FOLDER_NAME = "name";
		public static final String FOLDER_PIC = "picNo";

		public static final String FOLDER_USER = "user";
		public static final String FOLDER_FAVO = "folderFavo";

		public static final String FOLDER_TYPE = "folderType";
		public static final String FOLDER_ROOMID = "roomId";
		public static final String FOLDER_SCENE = "folderScene";

	}

	public final class PUSH_MESSAGE {
		public static final String TABLE_NAME = "pushmsgs";
		public static final String HOST_ID = "hostId";
		public static final String MSG_ID = "msgId";
		public static final String MESSAGE = "message";
		public static final String MSG_LANGUAGE = "msgLang";
		public static final String MSG_TYPE = "msgType";
		public static final String MSG_CONTENT = "msgContent";
	}

	/**
	 * DlnaSongFavDao treats PLAYER_UDN, SONG_ID, SONG_ARTIST and SONG_ALBUM together as the
	 * identity of a favorite when it deletes one or checks whether one exists.
	 */
	public final class DLAN_SONG {
		public static final String TABLE_NAME = "DlnaPlayerFavorite";
		public static final String PLAYER_UDN = "udn";
		public static final String SONG_ID = "songid";
		public static final String SONG_TITLE = "title";
		public static final String SONG_ALBUM = "album";
		public static final String SONG_ALBUM_ID = "albumid";
		public static final String SONG_ALBUM_PIC_URL = "albumArtURI";
		public static final String SONG_DURATION = "duration";
		public static final String SONG_SOURCE = "source";
		public static final String SONG_URL = "url";
		/**
		 * Holds the SongInfo creator field under the column text "singer".
		 */
		public static final String SONG_ARTIST = "singer";
	}

	/**
	 * Device rows are matched by the top-level HOST_MAC and ID columns together; DeviceDao's
	 * update and single-row delete statements use both.
	 */
	public class DEVICE {
		public static final String TABLE_NAME = "device";
		public static final String ROOM_ID = "roomId";
		public static final String DEVICE_TYPE = "deviceType";
		public static final String DEVICE_STATUS = "status";
		public static final String DEVICE_STATUS_DATA = "statusData";
		/**
		 * DeviceDao stores the bean's back-music UDN in this column.
		 */
		public static final String YODAR_UND = "yodarUdn";
		/**
		 * Written from a boolean and read back as an int, where 1 means online.
		 */
		public static final String IS_ONLINE = "isOnline";
		public static final String HMD_MOVIE_STRING = "movieString";
		public static final String DESCRIPTION = "description";
		/**
		 * DeviceDao stores the bean's netway MAC here.
		 */
		public static final String FATHER_ID = "fatherId";
		public static final String VERSION = "version";

	}

	public class FLOOR {
		public static final String TABLE_NAME = "floor";

	}

	public class ROOM {
		public static final String TABLE_NAME = "room";
		public static final String FLOOR_ID = "floorId";
	}

	public class SCENE_AND_SEQUENCE {
		public static final String TABLE_NAME = "sceneAndSequence";
		/**
		 * TIMER uses the same "isScene" column text.
		 */
		public static final String IS_SCENE = "isScene";
		public static final String ROOM_ID = "roomId";
	}

	public class DEVICE_IN_SCENE {
		public static final String TABLE_NAME = "devicesInScene";
		public static final String CMD = "cmd";
		public static final String CMD_DATA = "cmddata";
		public static final String SCENE_ID = "sceneId";
		public static final String DELAY = "delay";
	}

	public class SCENE_IN_SEQUENCE {
		public static final String TABLE_NAME = "sceneInSequence";
		/**
		 * DEVICE_IN_SCENE uses the same "delay" column text.
		 */
		public static final String DELAY = "delay";
		public static final String SEQUENCE_ID = "sequenceId";
	}

	public class TIMER {
		public static final String TABLE_NAME = "timer";
		public static final String IS_ON = "isOn";
		public static final String HOUR = "hour";
		public static final String MINUTE = "minute";
		public static final String IS_REPEAT = "isRepeat";
		public static final String REPEATS = "repeats";
		public static final String IS_SCENE = "isScene";
		public static final String SCENE_ID = "sceneId";
	}

	/**
	 * The class and constant names are spelled SECURIYT, but the table string itself is
	 * "security".
	 */
	public class SECURIYT {
		public static final String TABLE_NAME = "security";
		public static final String START_TIME = "startTime";
		public static final String END_TIME = "endTime";
		public static final String IS_ON = "isOn";
		public static final String IS_PUSH_ON = "isPushOn";
		public static final String PUSH_CONTENT = "pushContent";
	}

	public class DEVICE_IN_SECURIYT {
		public static final String TABLE_NAME = "deviceInSecurity";
		/**
		 * The column text is "securiytId" exactly as written; a respelled string would name a
		 * different column.
		 */
		public static final String SECURIYT_ID = "securiytId";
		public static final String ITEM_TYPE = "itemType";
		public static final String CMD = "cmd";
		public static final String CMD_DATA = "cmddata";
		public static final String BIGGER_VALUES = "biggerValues";
		public static final String EQUAL_VALUES = "equalValues";
		public static final String SMALLER_VALUES = "smallerValues";
	}

	public class USER_INFO {
		public static final String TABLE_NAME = "user";
		public static final String USER_NAME = "username";
		public static final String PASSWORD = "password";
		public static final String AUTH_RIGHT = "authRight";
	}

	/**
	 * This class names its table constant SORT_TABLE rather than TABLE_NAME. ITEM_ROOMID and
	 * ITEM_USER reuse the column texts "roomId" and "user" that other tables also use.
	 */
	public class SORT_INFO {
		public static final String SORT_TABLE = "sorts";
		public static final String ITEM_TYPE = "sortType";
		public static final String ITEM_ROOMID = "roomId";
		public static final String ITEM_SORTNO = "sortNo";
		public static final String ITEM_BEANID = "beanId";
		public static final String ITEM_USER = "user";
		public static final String ITEM_FAVOS_INROOM = "sortFavosInRoom";
		public static final String BEAN_TYPE = "beanType";
		public static final String ITEM_TYPE_FAVOS = "sortFavos";

		public static final String ITEM_TYPE_INROOM = "sortInRoom";
		public static final String ITEM_MOTO_INROOM = "sortMotoInRoom";
		public static final String ITEM_EMMITER_INROOM = "sortEmmiterInRoom";

		public static final String ITEM_TYPE_FLOORS = "sortFloors";
		public static final String ITEM_TYPE_ROOMS = "sortRooms";
		public static final String ITEM_TYPE_ROOMS_IN_FLOOR = "sortRoomsInFloor";

		
		public static final String ITEM_TYPE_EMITTERS = "sortEmitters";
		public static final String ITEM_TYPE_SCENES = "sortScenes";
		public static final String ITEM_TYPE_INFOLDER = "sortInFolder";
		public static final String ITEM_TYPE_SCENES_AND_SEQUENCES = "sortScenesAndSequences";
		public static final String ITEM_TYPE_SCENES_AND_SEQ_NOT_IN_ROOM = "sortScenesAndSeqNotInRoom";
		public static final String ITEM_TYPE_USERS = "sortUsers";

		public static final String ITEM_TYPE_SECURITYS = "sortSecuritys";
		public static final String ITEM_TYPE_TIMERS = "sortTimers";

		public static final String ITEM_TYPE_WIRELESS_DEVICE = "sortWirelessDevice";

		public static final String ITEM_TYPE_SEQUENCES ="sortSequences";
	}

	/**
	 * ITEM_TYPE here is "itemType", while SORT_INFO.ITEM_TYPE is "sortType"; qualify the class
	 * whenever you reference either one.
	 */
	public class USER_HABIT {
		public static final String TABLE_NAME = "userHabit";
		public static final String ITEM_TYPE = "itemType";
		public static final String ITEM_HABIT_TYPE = "habitType";
		public static final String ITEM_BELONG_ID = "belongId";
		public static final String ITEM_ID = "itemId";
		public static final String ITEM_SORTNO = "sortNo";
		public static final String USER_HABIT_LAST_USE = "sortLastUse";
		public static final String USER_HABIT_FREQUENCY = "sortFrequency";
		public static final String ITEM_CLICK_COUNT = "clickCount";

	}

}
