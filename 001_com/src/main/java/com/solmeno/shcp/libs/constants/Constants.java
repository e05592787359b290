/*
 * Holds shared constants: demo usernames and passwords, integer codes for sort orders of data in a
 * room, string keys, application identifiers, protocol names, and line and owner codes for app
 * package updates. It has no methods; callers read the static final fields directly.
 */
package com.solmeno.shcp.libs.constants;

public class Constants {

    public static final String UTF8_CHARSET = "UTF-8";

    public static final String PASSWORD_OF_SOLMENO_DEMO = "<SOLMENO_DEMO_PASSWORD>";
    public static final String PASSWORD_OF_FOUNDER_DEMO = "<FOUNDER_DEMO_PASSWORD>";
    public static final String PASSWORD_OF_PELLEZA_DEMO = "<PELLEZA_DEMO_PASSWORD>";

    /**
     * Each username shares its name suffix with one of the three passwords above.
     */
    public static final String USERNAME_OF_SOLMENO_DEMO = "demo";
    public static final String USERNAME_OF_FOUNDER_DEMO = "founder";
    public static final String USERNAME_OF_PELLEZA_DEMO = "pelleza";

    /**
     * Six distinct sort codes numbered 1 to 6; a new order needs an unused value, and since these
     * are compile-time constants, callers compiled against them keep the old values until they are
     * recompiled.
     */
    public static final int SORT_TYPE_DATA_IN_ROOM_NORMAL = 1;
    public static final int SORT_TYPE_DATA_IN_ROOM_FREQUENCY = 2;
    public static final int SORT_TYPE_DATA_IN_ROOM_LAST_USE = 3;
    public static final int SORT_TYPE_DATA_IN_ROOM_FAVORITE_ORDER = 4;
    public static final int SORT_TYPE_DATA_IN_ROOM_NAME = 5;
    public static final int SORT_TYPE_DATA_IN_ROOM_TIME = 6;

    public static final String TAG_LOGIN = "LOGIN";

    /**
     * String keys; changing a value after data has been stored under it leaves that data under the
     * old key.
     */
    public static final String HOST_ALIAS_LIST = "host_alias_list";

    public static final String USER_HABIT_TAT = "user_habit_tag";

    public static final String PUBLIC_ROOM_ID = "PUBLIC_ROOM_ID";

    /**
     * Two identifiers written in the reverse-domain form of package names.
     */
    public static final String[] VALID_APP_IDS = {"com.pelleza.smarthome", "com.solmeno.moogen.ui"};
    public static final String IS_PROTOCOL_NAME = "dooyashcp";

    public static final String PELLEZA_PROTOCOL_NAME = "moorgencp";


    /**
     * Update codes are declared as line and owner pairs whose names share a prefix.
     */
    public static final String IS_APK_UPDATE_LINE_CODE = "HT9003";
    public static final String IS_PAD_APK_UPDATE_OWNER_CODE = "<IS_PAD_APK_UPDATE_OWNER_CODE>";


    public static final String PELLEZA_APK_UPDATE_LINE_CODE = "PellezaAndroidPhone";
    public static final String PELLEZA_APK_UPDATE_OWNER_CODE = "<PELLEZA_APK_UPDATE_OWNER_CODE>";

    public static final String PELLEZA_WHITE_APK_UPDATE_LINE_CODE = "PellezaSmartHome";
    public static final String PELLEZA_WHITE_APK_UPDATE_OWNER_CODE = "<PELLEZA_WHITE_APK_UPDATE_OWNER_CODE>";

    public static final String DOMAIN = "MYDOMAIN";

    public static final String PUSH_INFO = "PUSH_INFO";


    public static final String SDK_CONFIG = "sdk_config";


    public static final String PELLEZA_PAD_APK_UPDATE_LINE_CODE = "Pelleza Android Pad";
    public static final String PELLEZA_PAD_APK_UPDATE_OWNER_CODE = "<PELLEZA_PAD_APK_UPDATE_OWNER_CODE>";


    public static final String FANGZHENG_APK_UPDATE_LINE_CODE = "FangZheng";
    public static final String FANGZHENG_APK_UPDATE_OWNER_CODE = "<FANGZHENG_APK_UPDATE_OWNER_CODE>";

    /**
     * This pair is declared owner code first and line code second.
     */
    public static final String DUBAI_BLACK_PELLEZA_APK_UPDATE_OWNER_CODE = "<DUBAI_BLACK_PELLEZA_APK_UPDATE_OWNER_CODE>";
    public static final String DUBAI_BLACK_PELLEZA_UPDATE_LINE_CODE = "PellezaDubai";

}
