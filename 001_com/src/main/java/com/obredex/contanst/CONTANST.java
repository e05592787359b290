package com.obredex.contanst;

/**
 * Protocol constants shared by the device families (Hope, Yodar, Bosheng, Pelleza); values go on
 * the wire or are compared with device replies, so they must not be renumbered.
 */
public class CONTANST {
	/** search 动作的 结果状态码 */
	public static final int SEARCH_UDP_TIMEOUT = 1;
	public static final int GET_NEW_DATA = 2;

	// 公共常量
	public static final int PARTY_CLOSE = 0;
	/**
	 * Party states run 0..3; only PARTY_OPEN_NOT_JOIN separates an open party from one this client
	 * has joined.
	 */
	public static final int PARTY_OPEN_NOT_JOIN = 1;
	public static final int PARTY_OPEN = 2;
	public static final int PARTY_JOIN = 3;

	// getSongList请求的DAT的时候，本地音乐的dir ele 为空的路径
	public static final String HOPE_LOCAL_ROOT_SEARCH_PATH = "main";
	public static final String YODAR_LOCAL_ROOT_SEARCH_PATH = "/";
	public static final String BOSHENG_LOCAL_ROOT_SEARCH_PATH = "";
	public static final String PELLEZA_LOCAL_ROOT_SEARCH_PATH = "";

	public static final int RESULT_CODE_BOSHENG_DOWNLOAD_NO_DISK = 200;

	public static final String HOPE_MAIN_SHEET_ID = "main";
	public static final String HOPE_CUR_SHEET_ID = "curr";
	public static final String HOPE_FAVO_SHEET_ID = "favorite";
	/** 允许一包数据包含最大的记录条数 * */
	public static final int YODAR_MAX_SIZE_OF_PULL_DATA = 16;
	/**
	 * Paging sizes differ per family, so a pull loop must use the constant for its own device.
	 */
	public static final int PELLEZA_MAX_SIZE_OF_PULL_DATA = 10;
	public static final int HOPE_MAX_SIZE_OF_PULL_DATA = 20;

	/**
	 * Pelleza replies use 0 for success and negatives for failure; the codes skip from -10 to -250
	 * and -255.
	 */
	public static final int Result_Code_Pelleza_Failure = -1;//失败
	public static final int Result_Code_Pelleza_Success = 0;//成功
	public static final int Result_Code_Pelleza_FOLDER_NAME_TOO_LONG =-2;//文件夹名字过长
	public static final int Result_Code_Pelleza_FOLDER_NAME_IS_EMPTY =-3;//文件夹名字为空
	public static final int Result_Code_Pelleza_FOLDER_NUM_IS_FULL =-4;//文件夹数量已满
	public static final int Result_Code_Pelleza_FOLDER_HASHID_IS_EMPTY =-5;//文件夹hashid为空
	public static final int Result_Code_Pelleza_FILE_HASHID_IS_EMPTY =-6;//文件hashid为空
	public static final int Result_Code_Pelleza_FOLDER_WAS_NOT_FOUND =-7;//未找到文件夹
	public static final int Result_Code_Pelleza_FILE_WAS_NOT_FOUND =-8;//未找到文件
	public static final int Result_Code_Pelleza_THE_SONGS_ARE_THERE =-9;//歌曲文件夹里面已存在该文件
	public static final int Result_Code_Pelleza_NAME_FORMAT_NOT_AVAILABLE =-10;//重命名名字未修改或者名字格式不对
	public static final int Result_Code_Pelleza_TF_OPERATION_ERROR =-250;//TF卡操作错误
	public static final int Result_Code_Pelleza_OTHER_ERRORS =-255;//其他错误

	public static final int YODAR_SEARCH_TYPE_AUTO=0;
	public static final int YODAR_SEARCH_TYPE_SONG=1;
	public static final int YODAR_SEARCH_TYPE_SINGER=2;
	public static final int YODAR_SEARCH_TYPE_ALBUM=3;

	public static final int BOSHENG_SEARCH_TYPE_PREVIEW=0;
	public static final int BOSHENG_SEARCH_TYPE_LYRIC =1;
	public static final int BOSHENG_SEARCH_TYPE_SONG=2;
	public static final int BOSHENG_SEARCH_TYPE_ALBUM=3;

	/**
	 * Yodar treble/bass run 0..15 while volume runs 0..31.
	 */
	public static final int YODAR_MIN_HIGH_LOW_VOLUME = 0;
	public static final int YODAR_MAX_HIGH_LOW_VOLUME = 15;
	public static final int YODAR_MAX_VOLUME=31;

	public static final int PELLEZA_MIN_HIGH_LOW_VOLUME = 0;
	public static final int PELLEZA_MAX_HIGH_LOW_VOLUME = 100;
	public static final int PELLEZA_MAX_VOLUME=100;

	public static final int BOSHENG_MAX_VOLUME=31;
	/**
	 * Bosheng treble/bass are signed, -10..10, centred on zero, unlike Yodar and Pelleza, which
	 * start at 0.
	 */
	public static final int BOSHENG_MIN_HIGH_LOW_VOLUME = -10;
	public static final int BOSHENG_MAX_HIGH_LOW_VOLUME = 10;

	public static final int HOPE_MAX_VOLUME=15;

}
