/*
 * Collects the shared int codes and String keys that other classes refer to by name, so that the
 * side that sends a value and the side that reads it agree on the same number or text. It holds no
 * state and no methods, only public static final constants, grouped loosely by feature. The int
 * codes are hex literals, and several of them share a value with another code, so a comparison by
 * value cannot tell those codes apart on its own. The String keys are matched as exact,
 * case-sensitive text, and some different names hold the same text, which makes those names
 * interchangeable wherever keys are compared.
 */
package com.it2.solmeno.utils;

/**
 * Every field is a compile-time constant, either a static final primitive or a String literal, so
 * the Java compiler copies its value into each class that uses it. Changing a value here takes
 * effect in those classes only after they are recompiled too.
 */
public class IntentUtils {

    /**
     * The request codes below are hex literals, and a leading zero after 0x changes nothing: 0x01
     * is 1, and 0x02 is 2.
     */
    public static final int REQUESR_ICO_VALUE = 0x01;
    /**
     * Holds 2, the same value as REQUEST_NAME. Java rejects two case labels with one value, so
     * both cannot appear in a single switch, and a received 2 cannot by itself show which of the
     * two was meant.
     */
    public static final int REQUESR_CHOOSE_ROOM = 0x02;
    /**
     * 0x011 is read as hex, not as decimal 11 or as octal: 1×16 + 1 = 17, which places it right
     * after REQUEST_SET_USER_INFO (0x10 = 16).
     */
    public static final int REQUESR_TIMER_LIST = 0x011;
    /**
     * Holds 18, and the next line holds 19. The trigger codes carry on with 0x014 = 20, 0x015 =
     * 21, 0x016 = 22 and 0x017 = 23, declared out of numeric order further down.
     */
    public static final int REQUESR_TRIGGER_ADD_LOGIC = 0x012;
    public static final int REQUESR_TRIGGER_ADD_EVENT = 0x013;

    public static final int REQUESR_TRIGGER_EDIT_EVENT = 0x016;//编辑触发条件
    public static final int REQUESR_TRIGGER_EDIT_TIMER = 0x017;//编辑触发时间

    public static final int REQUESR_TRIGGER_LOGIC_TYPE = 0x014;
    public static final int REQUESR_TRIGGER_EIDT_LOGIC = 0x015;

    /**
     * 0x039 = 3×16 + 9 = 57, one above REQUEST_EDIT_SENSORTRIGER_ADD_GINGERPRIENT (0x038 = 56) and
     * one below REQUEST_FOLDER_ADD_SCENE (0x03a = 58).
     */
    public static final int REQUESR_TRIGGER_EIDT_FINGERPRIENT_LOGIC = 0x039;

    /**
     * 0x01f = 1×16 + 15 = 31, one below REQUEST_ADD_SECURITY (0x20 = 32).
     */
    public static final int REQUESR_TRIGGER_ADD_MESSAGE = 0x01f;//触发条件设备消息


    public static final int REQUESR_TYPE = 0x04;
    /**
     * Holds 5, the same value as REQUEST_SEQUENCE, so these two cannot share a switch either and
     * are told apart only by the context of the comparison.
     */
    public static final int REQUESR_TIMER_REPEAT = 0x05;

    /**
     * 0x026 = 38 and 0x027 = 39, the same values as REQUEST_MUSIC_VOLUME and
     * REQUEST_MUSIC_VOLUME_AUTO respectively.
     */
    public static final int REQUESR_FROM_EDIT_PAGE = 0x026;
    public static final int REQUESR_CAMERA_PLAY_PAGE = 0x027;
    /**
     * 0x028 = 40, the same as REQUEST_MUSIC_MODE_AND_LIST. 0x029 = 41 on the next line equals both
     * REQUEST_EDIT_USERRESOURCE and REQUEST_MUSIC_LIST.
     */
    public static final int REQUESR_DELETE = 0x028; //返回删除
    public static final int REQUESR_UPDATE = 0x029; //返回修改

    /**
     * 0x08 = 8, a value no other request code in this class uses.
     */
    public static final int REQUESR_EMMITER_TYPE_SELECT = 0x08;

    /**
     * The REQUEST_ group starts again from 2, so it reuses values already taken in the REQUESR_
     * group above: 2 here and 5 in REQUEST_SEQUENCE.
     */
    public static final int REQUEST_NAME = 0x02;
    public static final int REQUEST_SCENE = 0x03;
    public static final int REQUEST_SEQUENCE = 0x05;
    public static final int REQUEST_TIMER = 0x07;
    public static final int REQUEST_ROOM = 0x06;

    /**
     * 0x09 through 0x0f give 9 to 15, so 0x0a is 10 and 0x0f is 15; no other request code here
     * repeats these values.
     */
    public static final int REQUEST_SCENE_CMD = 0x09;
    public static final int REQUEST_SCENE_TYPE = 0x0a;

    public static final int REQUEST_ADD_DATA = 0x0b;
    public static final int REQUEST_EMMITER_ONOFF = 0x0c;
    public static final int REQUEST_EMMITER_NORMAL = 0x0d;
    public static final int REQUEST_EMMITER_SENCE = 0x0e;
    public static final int REQUEST_EMMITER_SENCEARRAY = 0x0f;

    public static final int REQUEST_SET_USER_INFO = 0x10;

    /**
     * 0x3c = 60 is declared here, but in value it sits between REQUEST_EDIT_SPYHOLE_RING (0x03b =
     * 59) and REQUEST_SCENE_TIMER_CMD (0x3d = 61).
     */
    public static final int REQUEST_ADD_TIMER = 0x3c;
    /**
     * 0x18 = 24 and 0x19 = 25 come right after REQUESR_TRIGGER_EDIT_TIMER (0x017 = 23).
     */
    public static final int REQUEST_ADD_DATA_CLASSIFY = 0x18;

    public static final int REQUEST_ADD_NEW_ROOM = 0x19;
    public static final int REQUEST_EDIT_DEVICE = 0x2b;

    /**
     * 0x037 = 55 and 0x038 = 56; as with the other codes, the extra leading zero has no effect on
     * a hex literal.
     */
    public static final int REQUEST_EDIT_LOCK_CHECKED = 0x037;
    public static final int REQUEST_EDIT_SENSORTRIGER_ADD_GINGERPRIENT = 0x038;

    public static final int REQUEST_FOLDER_ADD_SCENE = 0x03a;

    public static final int REQUEST_EDIT_SPYHOLE_RING = 0x03b;

    public static final int REQUEST_EDIT_FOLDER = 0x35;
    /**
     * 0x1a through 0x1e give 26 to 30, with REQUEST_ADD_USER (0x1b = 27) declared a few lines
     * further down.
     */
    public static final int REQUEST_EDIT_HOSTINTERNET = 0x1a;
    public static final int REQUEST_EDIT_USER = 0x1c;
    public static final int REQUEST_EDIT_USERPASSWORD = 0x1d;
    public static final int REQUEST_EDIT_USERAUTH = 0x1e;

    /**
     * 0x29 = 41, the same value as REQUESR_UPDATE and REQUEST_MUSIC_LIST, so no two of these three
     * can share one switch.
     */
    public static final int REQUEST_EDIT_USERRESOURCE = 0x29;
    public static final int REQUEST_ADD_USER = 0x1b;
    public static final int REQUEST_ADD_SECURITY = 0x20;
    public static final int REQUEST_ADD_SCENE = 0x21;
    public static final int REQUEST_ADD_SEQUENCE = 0x22;
    public static final int REQUEST_SElECT_MOVIE = 0x23;
    public static final int REQUEST_CHANGE_ROOM = 0x24;
    public static final int REQUEST_ADD_CAMERA = 0x25;
    public static final int REQUEST_SONG_EFFECT = 0x2c;
    /**
     * 0x30 = 48. The codes 0x2d, 0x2e and 0x2f just below give 45, 46 and 47.
     */
    public static final int REQUEST_EMITER_DATA = 0x30;

    public static final int REQUEST_EMMITER_SENCE_SEQUENCE = 0x31;
    public static final int REQUEST_YUDAR_MUSIC_SOURCE = 0x2d;
    public static final int REQUEST_EMITER_ACTION = 0x2e;
    public static final int REQUEST_EMITER_CMD = 0x2f;
    public static final int REQUEST_YODAR_PLAY_MUSIC = 0x32;
    public static final int REQUEST_DLNA_PLAY_MUSIC = 0x33;
    public static final int REQUEST_YODAR_PLAY_LIST = 0x34;
    public static final int REQUEST_YODAR_CCENE_SOURCE = 0x36;
    /**
     * 0x2a = 42. 0x28 on the next line is 40, the same value as REQUESR_DELETE.
     */
    public static final int REQUEST_MUSIC_MODE = 0x2a;
    public static final int REQUEST_MUSIC_MODE_AND_LIST = 0x28;

    /**
     * 0x26 = 38 and 0x27 = 39, equal to REQUESR_FROM_EDIT_PAGE and REQUESR_CAMERA_PLAY_PAGE.
     */
    public static final int REQUEST_MUSIC_VOLUME = 0x26;
    public static final int REQUEST_MUSIC_VOLUME_AUTO = 0x27;
    public static final int REQUEST_MUSIC_LIST = 0x29;
    /**
     * 0x3E = 3×16 + 14 = 62, shared with REQUEST_SELECT_FLOOR on the next line. Hex digits ignore
     * case, so 0x3E and 0x3e are the same literal.
     */
    public static final int REQUEST_SINGER_FLITER = 0x3E;
    public static final int REQUEST_SELECT_FLOOR = 0x3E;
    public static final int REQUEST_BOSHENG_SEARCH = 0x40;
    public static final int REQUEST_ALBUM_FLITER = 0x3f;
    public static final int REQUEST_CLASSFY_FLITER = 0x41;
    public static final int REQUEST_COPY_SCENE = 0x42;
    /**
     * 0x3d = 61 sits between REQUEST_ADD_TIMER (60) and REQUEST_SINGER_FLITER (62). The highest
     * request code declared is REQUEST_SCENE_SEARCH_DEVICE at 0x43 = 67.
     */
    public static final int REQUEST_SCENE_TIMER_CMD = 0x3d;
    public static final int REQUEST_SCENE_SEARCH_DEVICE = 0x43;

    /**
     * The String keys start here. Each key is matched by its exact, case-sensitive text, so the
     * text decides the match and not the constant's name.
     */
    public static final String INTENT_TAG_INDEX_NAME = "INDEX_NAME";

    public static final String INTENT_TAG_ICO_RES_ID = "ICO_RES_ID";
    public static final String INTENT_TAG_TIME_EDIT_DEVICE_SCENE = "TIME_EDIT_DEVICE_SCENE";

    public static final String INTENT_TAG_SCENE_FROM_EMITTER = "SCENE_EMITTER";
    public static final String INTENT_TAG_TITLE_TYPE = "TITLE_TYPE";
    public static final String INTENT_TAG_TITLE_NAME = "TITLE_NAME";
    public static final String INTENT_TAG_FLOOR_CURRENT_SELECT = "FLOOR_CURRENT_SELECT";

    public static final String INTENT_TAG_CUR_PAGE = "CUR_PAGE";
    public static final String INTENT_TAG_CLOUD_CURRENT_ITEM = "CLOUD_CURRENT_ITEM";


    public static final String INTENT_TAG_ICO_VALUE = "ICO_VALUE";
    public static final String INTENT_TAG_AREA = "AREA";
    public static final String INTENT_TAG_ROOM_NAME = "ROOM_NAME";
    public static final String INTENT_TAG_ROOM_ID = "ROOM_ID";
    public static final String INTENT_TAG_IS_AUTOMATIC_LOGIN = "IS_AUTOMATIC_LOGIN";

    public static final String INTENT_TAG_TIMER_ID = "TIMER_ID";
    public static final String INTENT_TAG_TIMER_LIST = "TIMER_LIST";
    public static final String INTENT_TAG_SECURITY_LIST = "SECURITY_LIST";
    public static final String INTENT_TAG_SCENE_ID = "SCENE_ID";
    public static final String INTENT_TAG_SCENE_LIST = "SCENE_LIST";
    public static final String INTENT_TAG_DEVICE_ID = "DEVICE_ID";


    /**
     * The stored text is "DEVICE_SCENE_SCENEARRAY", not the constant's name, so any code that
     * writes this key as a literal must use that text.
     */
    public static final String INTENT_TAG_DSS = "DEVICE_SCENE_SCENEARRAY";
    public static final String INTENT_TAG_DSS_IN_ROOM = "DEVICE_SCENE_SCENEARRAY_IN_ROOM";


    public static final String INTENT_TAG_DEVICE_LIST = "DEVICE_LIST";
    public static final String INTENT_TAG_DEVICES_IN_ROOM = "DEVICES_IN_ROOM";
    public static final String INTENT_TAG_SCENES_IN_FOLDER = "SCENES_IN_FOLDER";
    public static final String INTENT_TAG_SCENE_ARRAY = "SCENE_ARRAY";
    /**
     * Holds "ROOM_SORT", the same text as INTENT_TAG_ROOM_SORT, so these two names stand for one
     * key wherever keys are compared by text.
     */
    public static final String INTENT_TAG_DIRITEM_LIST = "ROOM_SORT";
    public static final String INTENT_TAG_EXSIT_LIST = "EXSIT_LIST";
    public static final String INTENT_TAG_IS_DIR = "IS_DIR";
    public static final String INTENT_TAG_SEQUENCE_LIST = "SEQUENCE_LIST";
    public static final String INTENT_TAG_TYPE_LIST = "TYPE_LIST";
    public static final String INTENT_TAG_TYPE_NAME = "TYPE_NAME";

    public static final String INTENT_TAG_USER = "USER";
    public static final String INTENT_TAG_USER_ALIAS = "USER_ALIAS";
    public static final String INTENT_TAG_EDIT_USER = "EDIT_USER";
    public static final String INTENT_TAG_ROOMS = "ROOMS";
    public static final String INTENT_TAG_DIR_NAME = "DIR_NAME";
    public static final String INTENT_TAG_HUBIP = "HUBIP";
    public static final String INTENT_TAG_HUBGATEWAY = "HUBGATEWAY";
    public static final String INTENT_TAG_HUBMASK = "HUBMASK";
    public static final String INTENT_TAG_HUBPORT = "HUBPORT";
    public static final String INTENT_TAG_HUB = "HUB";
    public static final String INTENT_TAG_GATEWAY_ADD = "GATEWAY_ADD";
    public static final String INTENT_TAG_USER_PASSWORD = "USER_PASSWORD";
    public static final String INTENT_TAG_USER_AUTH = "USER_AUTH";
    /**
     * The stored text is "NEW_PHONE_NO" rather than anything built from the constant's name.
     */
    public static final String INTENT_TAG_NEW_ALIAS = "NEW_PHONE_NO";
    public static final String INTENT_TAG_PARENT_DEVICE = "PARENT_DEVICE";

    public static final String INTENT_TAG_DEVICE = "DEVICE";
    public static final String INTENT_TAG_CHANNEL_DATA = "CHANNEL_DATA";
    public static final String INTENT_TAG_CHANNEL_TYPE = "CHANNEL_TYPE";
    public static final String INTENT_TAG_SEQUENCE = "SEQUENCE";
    public static final String INTENT_TAG_SEQUENCE_ID = "SEQUENCE_ID";
    public static final String INTENT_TAG_SEQUENCE_ADD_SCENE = "SEQUENCE_ADD_SCENE";
    public static final String INTENT_TAG_ROOM = "ROOM";
    public static final String INTENT_TAG_ADD_ROOM = "ADD_ROOM";
    public static final String INTENT_TAG_ROOM_ADD_SEQUENCE = "ROOM_ADD_SEQUENCE";
    public static final String INTENT_TAG_DIR = "DIR";
    public static final String INTENT_TAG_SCENE = "SCENE";
    public static final String INTENT_TAG_FLOOR = "FLOOR";
    public static final String INTENT_TAG_HOST_TYPE = "HOST_TYPE";

    public static final String INTENT_TAG_DEVICE_TYPE = "DEVICE_TYPE";
    public static final String INTENT_TAG_DEVICE_CMD = "DEVICE_CMD";
    public static final String INTENT_TAG_SCENE_CMD = "SCENE_CMD";
    public static final String INTENT_TAG_SCENE_ARRAY_CMD = "SCENE_ARRAY_CMD";
    /**
     * INTENT_TAG_HOSTID and INTENT_TAG_DEVICEID hold "HOSTID" and "DEVICEID" with no underscore,
     * so they are distinct from INTENT_TAG_DEVICE_ID ("DEVICE_ID").
     */
    public static final String INTENT_TAG_HOSTID = "HOSTID";
    public static final String INTENT_TAG_DEVICEID = "DEVICEID";

    public static final String INTENT_TAG_CLASSIFY = "CLASSIFY";
    public static final String INTENT_TAG_MUSIC_LIST_NAME = "MUSIC_LIST_NAME";
    public static final String INTENT_TAG_ROOM_SORT = "ROOM_SORT";
    /**
     * The text is "DEVICE_NAME", although the constant's name carries no DEVICE part.
     */
    public static final String INTENT_TAG_NAME = "DEVICE_NAME";
    public static final String INTENT_TAG_DEVICE_COUNT = "DEVICE_COUNT";
    public static final String INTENT_TAG_PIC = "PICTURE_ICON";
    public static final String INTENT_TAG_POSITION = "POSITION";
    public static final String INTENT_TAG_TIMER = "TIMER";
    /**
     * Holds "TIMER_ID", the same text as INTENT_TAG_TIMER_ID, so the two names are interchangeable
     * as keys.
     */
    public static final String INTENT_TAG_SCENEARRAY_ID = "TIMER_ID";
    public static final String INTENT_TAG_TIMER_FLAG = "TIMER_FLAG";

    public static final String INTENT_TAG_ROOM_EDIT = "ROOM_EDIT";

    public static final String INTENT_TAG_SCENE_ADD_ROOM = "SCENE_ADD_ROOM";
    public static final String INTENT_TAG_FOLDER = "FOLDER";


    public static final String INTENT_TAG_ISROOM_EDIT_DEVICE = "ISROOM_EDIT_DEVICE";
    public static final String INTENT_TAG_FAVORITE = "FAVORITE";
    public static final String INTENT_TAG_FAVORITE_LIST = "FAVORITE_LIST";
    /**
     * The stored text is spelled "ROOM_EIDT_DEVICE", and the next line's is "SCENE_EIDT_DEVICE"; a
     * literal written as "EDIT" will not match either of them.
     */
    public static final String INTENT_TAG_ROOM_EDIT_DEVICE = "ROOM_EIDT_DEVICE";
    public static final String INTENT_TAG_SCENE_EDIT_DEVICE = "SCENE_EIDT_DEVICE";
    public static final String INTENT_TAG_FAVORITE_EDIT = "FAVORITE_EDIT";
    public static final String INTENT_TAG_FLOOR_EDIT = "FLOOR_EDIT";

    public static final String INTENT_TAG_IS_SOUND_EFFECTS = "IS_SOUND_EFFECTS";
    public static final String INTENT_TAG_IS_MOTO_SETTING = "IS_MOTO_SETTING";
    public static final String INTENT_TAG_IS_SCENE = "IS_SCENE";
    public static final String INTENT_TAG_IS_SCENEARRY = "IS_SCENE_ARRAY";
    public static final String INTENT_TAG_IS_SCENE_COPY = "IS_SCENE_COPY";
    public static final String INTENT_TAG_IS_SCENE_TIMER = "IS_SCENE_TIMER";
    public static final String INTENT_TAG_IS_FOLDER_DELETE = "IS_FOLDER_DELETE";
    public static final String INTENT_TAG_IS_FOLDER = "IS_FOLDER";
    public static final String INTENT_TAG_IS_UPDATE = "IS_UPDATE";
    public static final String INTENT_TAG_IS_YODAR = "IS_YODAR";
    public static final String INTENT_TAG_IS_YUDAR_MUSIC = "IS_YUDAR_MUSIC";
    public static final String INTENT_TAG_IS_YUDAR_MUSIC_FOLDER = "IS_YUDAR_MUSIC_FOLDER";
    public static final String INTENT_TAG_IS_NEWPAGE = "IS_NEWPAGE";
    public static final String INTENT_TAG_IS_SEARCH = "IS_SEARCH";
    public static final String INTENT_TAG_IS_MUSIC_SEARCH = "IS_MUSIC_SEARCH";
    public static final String INTENT_TAG_IS_MUSIC_SOURCE = "IS_MUSIC_SOURCE";
    public static final String INTENT_TAG_IS_MUSIC_LIBRARY = "IS_MUSIC_LIBRARY";
    public static final String INTENT_TAG_IS_ROOM = "IS_ROOM";
    public static final String INTENT_TAG_IS_YODAR_PLAY_LIST = "IS_YODAR_PLAY_LIST";
    public static final String INTENT_TAG_IS_MUSIC_LIST = "IS_MUSIC_LIST";
    public static final String INTENT_TAG_IS_MUSIC_ALL_CONTROL = "IS_MUSIC_ALL_CONTROL";
    public static final String INTENT_TAG_IS_MUSIC_LIST_EDIT = "IS_MUSIC_LIST_EDIT";
    public static final String INTENT_TAG_IS_BEWARD = "IS_BEWARD_CAMERA";
    public static final String INTENT_TAG_IS_DAHUA_CAMERA = "IS_DAHUA_CAMERA";
    public static final String INTENT_TAG_IS_HIK_CAMERA = "IS_HIK_CAMERA";
    public static final String INTENT_TAG_IS_SCENE_FOLDER = "IS_SCENE_FOLDER";
    public static final String INTENT_TAG_LOCATION = "LOCATION";
    public static final String INTENT_TAG_LOCATION_ID = "LOCATION_ID";
    public static final String INTENT_TAG_SCENE_AND_SEQUENCE = "SCENE_AND_SEQUENCE";
    public static final String INTENT_TAG_YUDAR_MUSIC_SOURCE = "YUDAR_MUSIC_SOURCE";
    public static final String INTENT_TAG_YUDAR_MUSIC_FOLDER_NAME = "YUDAR_MUSIC_FOLDER_NAME";
    public static final String INTENT_TAG_YUDAR_MUSIC_FOLDER_LIST = "YUDAR_MUSIC_FOLDER_LIST";
    public static final String INTENT_TAG_YUDAR_SOUND_EFFECTS = "YUDAR_SOUND_EFFECTS";

    public static final String INTENT_TAG_ALL_CAMERA = "ALL_CAMERA";
    public static final String INTENT_TAG_ALOW_FLOOR = "ALOW_FLOOR";
    public static final String INTENT_TAG_INTENT_DATA = "INTENT_DATA";

    public static final String INTENT_TAG_MUSIC_LIST = "MUSIC_LIST";
    public static final String INTENT_TAG_YUDAR_MUSIC_BEAN = "YUDAR_MUSIC_BEAN";

    public static final String INTENT_TAG_MUSIC_MODE = "MUSIC_MODE";
    public static final String INTENT_TAG_MUSIC_VOLUME = "MUSIC_VOLUME";
    public static final String INTENT_TAG_REQUEST_CODE = "REQUEST_CODE";

    public static final String INTENT_TAG_MUSIC_VOLUME_AUTO_TIME = "MUSIC_VOLUME_AUTO_TIME";
    public static final String INTENT_TAG_MUSIC_VOLUME_START = "MUSIC_VOLUME_START";
    public static final String INTENT_TAG_MUSIC_VOLUME_END = "MUSIC_VOLUME_END";

    public static final String INTENT_TAG_MUSIC_VOLUME_HIGHT = "MUSIC_VOLUME_HIGHT";
    public static final String INTENT_TAG_MUSIC_VOLUME_LOW = "MUSIC_VOLUME_LOW";

    /**
     * These three keys store the full constant name, INTENT_TAG_ prefix included, as their text,
     * unlike most keys in this class.
     */
    public static final String INTENT_TAG_VIDON_MOVIE = "INTENT_TAG_VIDON_MOVIE";
    public static final String INTENT_TAG_VIDON_MOVIEID = "INTENT_TAG_VIDON_MOVIEID";
    public static final String INTENT_TAG_VIDON_PLAYERID = "INTENT_TAG_VIDON_PLAYERID";

    public static final String INTENT_TAG_MUSIC_EDIT_VOLUME = "MUSIC_EDIT_VOLUME";
    public static final String INTENT_TAG_MUSIC_EDIT_VOLUME_AUTO = "MUSIC_EDIT_VOLUME_AUTO";
    public static final String INTENT_TAG_MUSIC_EDIT_MODE_AND_LIST = "MUSIC_EDIT_MODE_AND_LIST";
    public static final String INTENT_TAG_YODAR_FOLDER_NAME = "YODAR_FOLDER_NAME";
    public static final String INTENT_TAG_YODAR_SCENE_SOURCE = "YODAR_SCENE_SOURCE";
    public static final String INTENT_TAG_YODAR_LIST_ID = "YODAR_LIST_ID";
    /**
     * Holds "IS_FOLDER", the same text as INTENT_TAG_IS_FOLDER.
     */
    public static final String INTENT_TAG_YODAR_IS_FOLDER = "IS_FOLDER";
    public static final String INTENT_TAG_MUSIC_QUEUE_HASH = "MUSIC_QUEUE_HASH";
    public static final String INTENT_TAG_IS_SHOW_CURRENT_PLAY = "IS_SHOW_CURRENT_PLAY";
    public static final String INTENT_TAG_SONGINFO = "SONGINFO";
    public static final String INTENT_TAG_SONG_LIST = "SONG_LIST";
    public static final String INTENT_TAG_SIGLE_SELECT = "SIGLE_SELECT";
    /**
     * The text is "SINGER_INDEX". The next two keys hold "EYE_HOLE_DEV_DID" and
     * "EYE_HOLE_DEV_BID", which differ by a single letter.
     */
    public static final String INTENT_TAG_INDEX = "SINGER_INDEX";
    public static final String INTENT_TAG_EYE_DID = "EYE_HOLE_DEV_DID";
    public static final String INTENT_TAG_EYE_UID = "EYE_HOLE_DEV_BID";
    public static final String INTENT_TAG_EYE_ID = "EYE_ID";
    public static final String INTENT_TAG_SINGER_CLASSIFY = "SINGER_CLASSIFY";
    /**
     * Holds "FOLDER", the same text as INTENT_TAG_FOLDER.
     */
    public static final String INTENT_FOLDER_ID = "FOLDER";
    public static final String INTENT_TAG_TRIGGER = "TRIGGER";
    /**
     * Holds "TRIGGER", the same text as INTENT_TAG_TRIGGER, so the two names reach the same key.
     */
    public static final String INTENT_TAG_SENSOR_TRIGGER = "TRIGGER";
    public static final String INTENT_TAG_SPYHOLE_RING = "EYE_HOLE_RING";

    public static final String INTENT_TAG_SORT = "SORT";
    public static final String INTENT_TAG_EMMITER = "EMMITER";

    public static final String INTENT_TAG_CAMERA = "CAMERA";
    public static final String INTENT_TAG_CAMERA_2 = "CAMERA2";
    public static final String INTENT_TAG_CAMERA_LIST = "CAMERA_LIST";
    public static final String INTENT_TAG_CAMERA_ID = "CAMERA_ID";
    public static final String INTENT_TAGL_CAMERA_EDIT = "CAMERA_EDIT";
    public static final String INTENT_TAG_PAGE_TITLE = "PAGE_TITLE";
    public static final String INTENT_TAG_NEED_LOGIN = "NEED_LOGIN";
    public static final String INTENT_TAG_TRIGGER_LOGIC = "TRIGGER_LOGIC";
    public static final String INTENT_TAG_TRIGGER_EVENT = "TRIGGER_EVENT";
    public static final String INTENT_TAG_CAMERA_DEVICEINFO = "CAMERA_DEVICEINFO";
    public static final String INTENT_TAG_EYE_PUSHMSG = "EYE_PUSHMSG";
    /**
     * This text is lower case. Under case-sensitive comparison, "brivaro_eye_add" does not match
     * "BRIVARO_EYE_ADD".
     */
    public static final String INTENT_TAG_EYE_BRIVARO_ADD = "brivaro_eye_add";
    public static final String INTENT_TAG_EYE_MSG_CONTENT = "EYE_MSG_CONTENT";
    public static final String INTENT_TAG_CAMERA_NAME = "CAMERA_NAME";
    public static final String INTENT_TAG_CAMERA_VERYCODE = "CAMERA_VERY_CODE";
    public static final String INTENT_TAG_CAMERA_SERIANO = "CAMERA_SERIANO";
    /**
     * "CAMERA_TYPE" here and "CAMEAR_TYPE" on the next line are two different strings that differ
     * only in letter order, so they are separate keys.
     */
    public static final String INTENT_TAG_CAMERA_TYPE = "CAMERA_TYPE";
    public static final String INTENT_TAG_CAMEAR_TYPE = "CAMEAR_TYPE";

    public static final String INTENT_TAG_SELECT_MODEL = "SELECT_MODEL";
    /**
     * The stored texts are "ADD_SCENE_MODEL" and "ADD_SCENE_POSITION", each with an ADD_ prefix
     * that the constant names lack.
     */
    public static final String INTENT_TAG_SCENE_MODEL = "ADD_SCENE_MODEL";
    public static final String INTENT_TAG_SCENE_POSITION = "ADD_SCENE_POSITION";

    /**
     * The text is "TFT " with a trailing space, four characters in all, so "TFT" without the space
     * does not match it.
     */
    public static final String INTENT_TAG_TFT = "TFT ";
    public static final String INTENT_TAG_SECURITY = "SECURITY";
    public static final String INTENT_TAG_ALARM_ENABLE = "ALARM_ENABLE";
    public static final String INTENT_TAG_TIME = "TIME";
    public static final String INTENT_TAG_SCENE_TYPE_STATIC = "SCENE_TYPE_STATIC";
    public static final String INTENT_TAG_SCENE_TYPE = "SCENE_TYPE";
    public static final String INTENT_TAG_ADD_SCENE_TITLE = "ADD_SCENE_TITLE";
    public static final String INTENT_TAG_IS_EMMITER = "IS_EMMITER";

    public static final String INTENT_TAG_EMMITER_TYPE = "EMMITER_TYPE";
    public static final String INTENT_TAG_EMMITER_ONOFF = "EMMITERONOFF";
    public static final String INTENT_TAG_EMMITER_SMART = "EMMITER_SMART";
    /**
     * The stored text is "EMMITERONONORMAL", and the neighbouring keys drop the underscore in the
     * same way ("EMMITERONOFF", "EMMITERSCENE").
     */
    public static final String INTENT_TAG_EMMITER_NORMAL = "EMMITERONONORMAL";
    public static final String INTENT_TAG_EMMITER_SCENE = "EMMITERSCENE";
    public static final String INTENT_TAG_EMMITER_SCENEARRAY = "EMMITERSCENEARRAY";
    public static final String INTENT_TAG_EMMITER_CHANNELS = "EMMITERCHANNELS";
    public static final String INTENT_TAG_EMMITER_CHANNEL = "EMMITER_CHANNEL";
    public static final String INTENT_TAG_EMMITER_CHANNEL_DATA_POS = "EMMITERCHANNELDATAPOS";
    public static final String INTENT_TAG_EMMITER_ACTION = "EMMITER_ACTION";
    public static final String INTENT_TAG_EMMITER_CMD_LIST = "EMMITER_CMD_LIST";
    public static final String INTENT_TAG_EMMITER_EDIT = "EMMITER_EDIT";
    public static final String INTENT_TAG_EMMITER_ADD_SCENE = "EMMITER_ADD_SCENE";

    public static final String INTENT_TAG_EMMITER_ACTION_DATA = "EMMITER_ACTION_DATA";
    public static final String INTENT_TAG_EMMITER_ACTION_LIST = "EMMITER_ACTION_LIST";
    public static final String INTENT_TAG_EMMITER_ACTION_ADD = "EMMITER_ACTION_ADD";
    public static final String INTENT_TAG_EMMITER_ACTION_EDIT = "EMMITER_ACTION_EDIT";

    public static final String INTENT_TAG_IS_EMMITER_ROOMS = "IS_EMMITER_ROOMS";

    public static final String SELECT_EMMITER_TYPE = "SELECT_EMMITER_TYPE";
    /**
     * These two keys are lower case, and SELECT_WEEK_REPEATE stores "select_week_day".
     */
    public static final String SELECT_TYPE = "select_type";
    public static final String SELECT_WEEK_REPEATE = "select_week_day";
    /**
     * Holds "EMMITER_CHANNEL", the same text as INTENT_TAG_EMMITER_CHANNEL.
     */
    public static final String SELECT_EMMITER_CHANNEL = "EMMITER_CHANNEL";

    public static final String INTENT_TAG_SENSORTRIGER_ADD_GINGERPRIENT = "SENSORTRIGER_ADD_GINGERPRIENT";
    public static final String INTENT_TAG_LOCK_CHECKED_RESULT = "LOCK_CHECKED_RESULT";
    public static final String INTENT_TAG_TRIGGER_TYPE = "TRIGGER_TYPE";
    public static final String INTENT_TAG_TRIGGER_LOGIC_TYPE = "TRIGGER_LOGIC_TYPE";
    /**
     * The stored text is "TRIGGER_CONDITION", and the key two lines down stores "IS_DELETE".
     */
    public static final String INTENT_TAG_TRIGGER_COMPOND = "TRIGGER_CONDITION";
    public static final String INTENT_TAG_ADD_MESSAGE = "ADD_MESSAGE";
    public static final String INTENT_TAG_DELETE = "IS_DELETE";
    public static final String INTENT_TAG_DELETE_SENSOR = "DELETE_SENSOR";
    public static final String INTENT_TAG_TRIGGER_SEQUENCE = "TRIGGER_SEQUENCE";
    public static final String INTENT_TAG_TRIGGER_ADD_SCENE = "TRIGGER_ADD_SCENE";

    public static final String INTENT_TAG_WEIJU_DEVICE = "INTENT_TAG_WEIJU_DEVICE";
    /**
     * Holds "INTENT_TAG_WEIJU_ALARMMODE", the same text as INTENT_TAG_WEIJU_ALARMMODE two lines
     * below, so the two names are one key.
     */
    public static final String INTENT_TAG_WEIJU_QRMODE = "INTENT_TAG_WEIJU_ALARMMODE";
    public static final String INTENT_TAG_WEIJU_ISEDIT = "INTENT_TAG_WEIJU_ISEDIT";
    public static final String INTENT_TAG_WEIJU_ALARMMODE = "INTENT_TAG_WEIJU_ALARMMODE";
    public static final String INTENT_TAG_WEIJU_EVOIP = "INTENT_TAG_WEIJU_EVOIP";
    public static final String INTENT_TAG_WEIJU_QRRESULT = "INTENT_TAG_WEIJU_QRRESULT";
    public static final String INTENT_TAG_WEIJU_SIP_NUMBER = "INTENT_TAG_WEIJU_SIP_NUMBER";

    public static final String INTENT_TAG_WEIJU_APARTMENT_ID = "INTENT_TAG_WEIJU_APARTMENT_ID";

    public static final String INTENT_TAG_APARTMENT_COMMUNITY = "APARTMENT_COMMUNITY";
    public static final String INTENT_TAG_APARTMENT_ADDRESS = "INTENT_TAG_APARTMENT_ADDRESS";
    public static final String INTENT_TAG_APARTMENT_CITY = "INTENT_TAG_APARTMENT_CITY";
    public static final String INTENT_TAG_WEIJU_KEY_MONITOR = "INTENT_TAG_WEIJU_KEY_MONITOR";
    public static final String SETTINGS_TAG_CAMERA_ADD_OK = "CAMERA_ADD_OK";


    public static final String COMMON_FLOOR_ID = "COMMON_FLOOR_ID";
    /**
     * The texts "INTENT" and "BOOLEAN" are plain words, so they match any other key that uses the
     * same word.
     */
    public static final String INTENT = "INTENT";
    public static final String BOOLEAN = "BOOLEAN";
    public static final String INTENT_TAG_FROM_SETTINGS = "FROM_SETTINGS";
    public static final String INTENT_TAG_FROM_CAMERA = "FROM_CAMERA";


    /**
     * 0X with an upper-case X is the same hex prefix as 0x, so these codes are 0, 1 and 2.
     * BEAN_UPDATE shares the value 1 with REQUESR_ICO_VALUE.
     */
    public static final int BEAN_CREATE = 0X00;
    public static final int BEAN_UPDATE = 0X01;
    public static final int BEAN_DELETE = 0X02;

    /**
     * These menu types are 1 and 2, values that the BEAN_ codes and the first request codes also
     * use.
     */
    public static final int MENU_TYPE_EMMITER_SMART = 0X01;
    public static final int MENU_TYPE_EMMITER_WIRELESS = 0X02;

    /**
     * These action strings are matched by exact text as well, so "LOGIN_FAILE" must be written as
     * spelled here.
     */
    public static final String ACTION_LOGIN_FAILE = "LOGIN_FAILE";
    public static final String ACTION_LOGIN_SUCCESS = "LOGIN_SUCCESS";

}
