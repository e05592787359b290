/*
 * Names the SQLite tables and columns used by the data-access classes in this package, as string
 * constants. The top-level constants are columns shared by several tables, and each nested class
 * groups one table's name with its own columns. DeviceDao and FloorDao, for example, pair
 * DEVICE.TABLE_NAME or FLOOR.TABLE_NAME with the shared ID, NAME, PINYIN, SORT, HOST_MAC and
 * CREATE_TIME. Every where clause and ContentValues key in those classes is built from these
 * strings, so a string here must match the table's real column name exactly.
 */
package com.solmeno.shcp.libs.db;

public class DbColumnName {

	/** ID */
	public static final String ID = "id";

	/** 名称 */
	public static final String NAME = "name";
	
	/** 拼音 */
	public static final String PINYIN = "pinyin";

	/** 点击数 */
	public static final String CLICK_NUM = "clickNumber";
	
	/** 按钮图片 */
	public static final String PICTURE = "picture";
	
	/** 排序编号 */
	public static final String SORT = "sortId";
	
	/**
	 * Scopes rows to one host: DeviceDao and FloorDao put this column on every insert and add it
	 * to every where clause, so rows of different hosts with the same id stay apart.
	 */
	public static final String HOST_MAC = "hostMac";
	
	/**
	 * Filled from the bean's createTime on insert; DeviceDao.update, updateALL and FloorDao.update
	 * never write it, so it keeps the inserted value.
	 */
	public static final String CREATE_TIME = "createTime";
	
	
	/**
	 * The nested classes are inner classes, but their members are compile-time constant strings,
	 * so code reads them as DbColumnName.FOLDER_INFO.TABLE_NAME without any outer instance.
	 */
	public final class FOLDER_INFO {
		public static final String TABLE_NAME = "folders";
		/** 文件夹ID */
		public static final String FOLDER_ID = "folderId";
		/**
		 * Holds the same column string as the top-level NAME.
		 */
		public static final String FOLDER_NAME = "name";
		public static final String FOLDER_PIC = "picNo";
		public static final String FOLDER_FAVO = "folderFavo";
		public static final String FOLDER_TYPE = "folderType";
		public static final String FOLDER_ROOMID = "roomId";
		public static final String FOLDER_USER = "user";
		public static final String FOLDER_SCENE = "folderScene";
	}

	/**
	 * IP_CAMERA redeclares ID and NAME: inside this class a plain NAME means "camera_name", not
	 * the outer "name", while ID has the same value as the outer one.
	 */
	public final class IP_CAMERA {
	    public static final String TABLE_NAME = "IpCameras";
	    
		/** 摄像头ID */
		public static final String ID = "id";
		
		/** 摄像头名称 */
		public static final String NAME = "camera_name";
		
		/** 摄像头IP */
		public static final String IP = "ip";
		
		/** 摄像头Port */
		public static final String PORT = "port";
		
		/** 摄像头登录用户名 */
		public static final String USER_NAME = "user_name";
		
		/** 摄像头登录密码 */
		public static final String PASSWORD = "password";
		
		/** 摄像头编码方式 */
		public static final String CODEC = "codec";
		
		/** 摄像头类型 */
		public static final String CAMERA_TYPE = "camera_type";

		/** 摄像头通道 */
		public static final String CHANNEL = "channel";
		
		/** 摄像头主机用户 */
		public static final String HOST_USER_NAME = "hostUserName";
		public static final String SUB_TYPE = "subtype";
	}
	
	//DLNA播放器收藏歌曲
	public final class DLAN_SONG {
		/**
		 * Several column strings here differ from their constant names, for example SONG_ARTIST is
		 * "singer" and SONG_ALBUM_PIC_URL is "albumArtURI", so queries should go through the
		 * constants.
		 */
		public static final String TABLE_NAME = "DlnaPlayerFavorite";
		
		public static final String SONG_ID = "songid";
		public static final String SONG_TITLE = "title";
		public static final String SONG_URL = "url";
		public static final String SONG_ALBUM = "album";
		public static final String SONG_ALBUM_ID = "albumid";
		public static final String SONG_ALBUM_PIC_URL = "albumArtURI";
		public static final String SONG_ARTIST = "singer";
		public static final String SONG_DURATION = "duration";
		public static final String SONG_SOURCE = "source";
		public static final String PLAYER_UDN = "udn";
	}
	
	/**推送消息表*/
	public final class PUSH_MESSAGE {
		
		/**
		 * Messages carry their host in the column "hostId", not in the shared "hostMac" column
		 * used by the device and floor tables.
		 */
		public static final String TABLE_NAME = "pushmsgs";
		/** ID */
		public static final String MSG_ID = "msgId";
		/** 消息所属主机ID*/
		public static final String HOST_ID = "hostId";
		/** 消息类型 */
		public static final String MSG_TYPE = "msgType";
		/** 消息 */
		public static final String MESSAGE = "message";
		/** 消息内容 */
		public static final String MSG_CONTENT = "msgContent";
		/** 消息语言 */
		public static final String MSG_LANGUAGE = "msgLang";
		
	}
	
	/**
	 * DeviceDao writes every column listed here. DEVICE_STATUS_DATA is read back as a blob.
	 * IS_ONLINE is stored from a boolean and read back as true only for the integer 1. FATHER_ID
	 * is filled from the bean's netwayMac and YODAR_UND from its backMusicUdn.
	 */
	public class DEVICE {
		public static final String TABLE_NAME = "device";

		/** 房间ID */
		public static final String ROOM_ID = "roomId";

		/** 设备类型 */
		public static final String DEVICE_TYPE = "deviceType";

		/** 雅达尔udn */
		public static final String YODAR_UND = "yodarUdn";

		/** 状态 */
		public static final String DEVICE_STATUS = "status";

		/** 状态数据 */
		public static final String DEVICE_STATUS_DATA = "statusData";
		
		/** 自定义hmd图片数据 */
		public static final String HMD_MOVIE_STRING = "movieString";

		/** 是否在线 */
		public static final String IS_ONLINE = "isOnline";
		
		/** 描述 */
		public static final String DESCRIPTION = "description";
		
		/** 父设备ID */
		public static final String FATHER_ID = "fatherId";
		
		/** 版本 */
		public static final String VERSION = "version";
	}
	
	/**
	 * Holds only the table name. FloorDao stores floors with the top-level shared columns, so a
	 * floor row has hostMac, id, name, pinyin, sortId and createTime.
	 */
	public class FLOOR {
		public static final String TABLE_NAME = "floor";
	}
	
	public class ROOM {
		public static final String TABLE_NAME = "room";
		/** 楼层ID */
		public static final String FLOOR_ID = "floorId";
	}
	
	/**
	 * Column strings repeat across tables: "isScene" appears here and in TIMER, and "roomId",
	 * "delay", "cmd" and "cmddata" appear in several classes. The enclosing class tells only the
	 * Java reader which table is meant.
	 */
	public class SCENE_AND_SEQUENCE {
		public static final String TABLE_NAME = "sceneAndSequence";

		/** 房间ID */
		public static final String ROOM_ID = "roomId";

		/** 是否是场景 */
		public static final String IS_SCENE = "isScene";
	}
	
	public class DEVICE_IN_SCENE{
		public static final String TABLE_NAME = "devicesInScene";
		
		/** 场景ID */
		public static final String SCENE_ID = "sceneId";
		
		/** 延时 */
		public static final String DELAY = "delay";
		
		/** 命令 */
		public static final String CMD = "cmd";
		
		/** 命令数据 */
		public static final String CMD_DATA = "cmddata";
	}
	
	public class SCENE_IN_SEQUENCE {
		public static final String TABLE_NAME = "sceneInSequence";
		
		/** 序列ID */
		public static final String SEQUENCE_ID = "sequenceId";
		
		/** 延时 */
		public static final String DELAY = "delay";
	}
	
	public class TIMER {
		public static final String TABLE_NAME = "timer";
		
		/** 是否开启 */
		public static final String IS_ON = "isOn";
		
		/** 小时 */
		public static final String HOUR = "hour";
		
		/** 分钟 */
		public static final String MINUTE = "minute";
		
		/** 是否重复 */
		public static final String IS_REPEAT = "isRepeat";
		
		/** 重复日期 */
		public static final String REPEATS = "repeats";
		
		/** 场景ID */
		public static final String SCENE_ID = "sceneId";
		
		/** 是否是场景 */
		public static final String IS_SCENE = "isScene";
	}
	
	public class SECURIYT {
		public static final String TABLE_NAME = "security";
		
		/** 是否开启 */
		public static final String IS_ON = "isOn";
		
		/** 是否开启推送 */
		public static final String IS_PUSH_ON = "isPushOn";
		
		/** 推送内容 */
		public static final String PUSH_CONTENT = "pushContent";
		
		/** 起始日期 */
		public static final String START_TIME = "startTime";
		
		/** 终止日期 */
		public static final String END_TIME = "endTime";
	}
	
	/**
	 * BIGGER_VALUES, SMALLER_VALUES and EQUAL_VALUES are three separate columns, so one row can
	 * hold a greater-than, a less-than and an equal value side by side.
	 */
	public class DEVICE_IN_SECURIYT {
		public static final String TABLE_NAME = "deviceInSecurity";
		
		/** 项目类型 */
		public static final String ITEM_TYPE = "itemType";
		
		/** 状态大于值 */
		public static final String BIGGER_VALUES = "biggerValues";
		
		/** 状态小于值 */
		public static final String SMALLER_VALUES = "smallerValues";
		
		/** 状态等于值 */
		public static final String EQUAL_VALUES = "equalValues";
		
		/** 安防ID */
		public static final String SECURIYT_ID = "securiytId";
		
		/** 报警命令 */
		public static final String CMD = "cmd";
		
		/** 命令数据 */
		public static final String CMD_DATA = "cmddata";
	}
	
	/**
	 * USER_INFO.PASSWORD and IP_CAMERA.PASSWORD both use the column string "password", each in its
	 * own table.
	 */
	public class USER_INFO {
		public static final String TABLE_NAME = "user";
		
		/** 用户名 */
		public static final String USER_NAME = "username";
		
		/** 密码 */
		public static final String PASSWORD = "password";
		
		/** 权限 */
		public static final String AUTH_RIGHT = "authRight";
	}
	
	/**
	 * This group names its table with SORT_TABLE rather than TABLE_NAME, so code referring to the
	 * sorts table must use SORT_TABLE.
	 */
	public class SORT_INFO {
		public static final String SORT_TABLE = "sorts";
		
		/** 用户 */
		public static final String ITEM_USER = "user";
		
		/** ID */
		public static final String ITEM_BEANID = "beanId";
	
		/**
		 * ITEM_TYPE is the column "sortType". The ITEM_TYPE_ constants that follow hold distinct
		 * strings that all start with "sort", and none repeats another value in this class.
		 */
		public static final String ITEM_TYPE = "sortType";
		
		public static final String ITEM_SORTNO = "sortNo";
		
		public static final String ITEM_TYPE_INROOM = "sortInRoom";
		
		public static final String ITEM_TYPE_ROOMS = "sortRooms";
		
		public static final String ITEM_TYPE_SEQUENCES = "sortSequences";
		
		public static final String ITEM_TYPE_EMITTERS = "sortEmitters";
		
		public static final String ITEM_TYPE_FAVOS = "sortFavos";
		
		public static final String ITEM_TYPE_SCENES_AND_SEQUENCES = "sortScenesAndSequences";
		
		public static final String ITEM_TYPE_SCENES_AND_SEQ_NOT_IN_ROOM = "sortScenesAndSeqNotInRoom";
		
		public static final String ITEM_TYPE_TIMERS = "sortTimers";
		
		public static final String ITEM_TYPE_SCENES = "sortScenes";
		
		public static final String ITEM_TYPE_SECURITYS = "sortSecuritys";
		
		/** 房间ID，在房间内的排序使用 */
		public static final String ITEM_ROOMID = "roomId";
		
		/** 在房间内电机排序 */
		public static final String ITEM_MOTO_INROOM = "sortMotoInRoom";
		
		/** 在房间内发射器排序 */
		public static final String ITEM_EMMITER_INROOM = "sortEmmiterInRoom";
		/** 在房间内收藏排序 */
		public static final String ITEM_FAVOS_INROOM = "sortFavosInRoom";
		/** 对象类型 */
		public static final String BEAN_TYPE = "beanType";
		/** 楼层排序 */
		public static final String ITEM_TYPE_FLOORS = "sortFloors";
		/** 楼层内的房间排序 */
		public static final String ITEM_TYPE_ROOMS_IN_FLOOR = "sortRoomsInFloor";
		/** 文件夹内排序 */
		public static final String ITEM_TYPE_INFOLDER = "sortInFolder";
		
		public static final String ITEM_TYPE_WIRELESS_DEVICE = "sortWirelessDevice";
		
		public static final String ITEM_TYPE_USERS = "sortUsers";
		
	}
	
	/**
	 * USER_HABIT reuses the strings "sortNo" and "itemType", the same as SORT_INFO.ITEM_SORTNO and
	 * DEVICE_IN_SECURIYT.ITEM_TYPE, in its own table.
	 */
	public class USER_HABIT {
		public static final String TABLE_NAME = "userHabit";
		
		/** 项目ID */
		public static final String ITEM_ID = "itemId";
		
		/** 点击次数 */
		public static final String ITEM_CLICK_COUNT = "clickCount";
		
		/** 点击排序 */
		public static final String USER_HABIT_FREQUENCY = "sortFrequency";
		
		/** 点击时间 */
		public static final String USER_HABIT_LAST_USE = "sortLastUse";
		
		/** 习惯类型 */
		public static final String ITEM_HABIT_TYPE = "habitType";
		
		/** 在房间内排序使用的ID */
		public static final String ITEM_BELONG_ID = "belongId";
		
		/** 在房间内排序使用 */
		public static final String ITEM_SORTNO = "sortNo";
		
		/** 在房间内排序使用的类型 */
		public static final String ITEM_TYPE = "itemType";
		
	}


}
