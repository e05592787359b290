/*
 * Holds the fixed string keys used to pass values between components; the sending and receiving
 * sides must use the same constant, because keys are matched exactly and case matters.
 */
package com.obredex.contanst;

//用于传递的所有的Key
public class IntentUtils {
    //聚会相关的常量
    public static final String INTENT_IS_NEW = "IS_NEW";
    public static final String INTENT_IS_PARTY_OPEN = "IS_PARTY_OPEN";
    public static final String INTENT_IS_UPDATE_PLAYTIME = "IS_UPDATE_PLAYTIME";
    public static final String INTENT_TAG_IS_OPEN = "IS_OPEN";
    public static final String INTENT_TAG_MUSICHOST = "MUSICHOST";
    public static final String INTENT_TAG_MUSICBEAN = "MUSICBEAN";
    public static final String INTENT_TAG_RESULT_CODE = "RESULT_CODE";
    /**
     * Unlike most keys here this one is lower-case, so a lookup under "PARTY_ID" would not find a
     * value stored with it.
     */
    public static final String INTENT_TAG_PARTY_ID = "party_id";
    public static final String INTENT_TAG_SYSTEM_UPDATE_FLAG = "SYSTEM_UPDATE_FLAG";
    public static final String INTENT_TAG_SYSTEM_UPDATE_VERSION = "SYSTEM_UPDATE_VERSION";
    public static final String INTENT_TAG_SYSTEM_UPDATE_TYPE = "SYSTEM_UPDATE_TYPE";
    public static final String INTENT_TAG_SYSTEM_UPDATE_SUCCESS = "SYSTEM_UPDATE_SUCCESS";


    public static final String INTENT_TAG_KEY = "KEY";
    public static final String INTENT_TAG_PATH = "PATH";
    public static final String INTENT_TAG_DIR = "DIR";
    public static final String INTENT_TAG_SONG = "SONG";
    public static final String INTENT_TAG_SONGLIST = "SONGLIST";
    public static final String INTENT_TAG_TIMERLIST = "TIMERLIST";
    public static final String INTENT_TAG_FMLIST = "FMLIST";
    public static final String INTENT_TAG_ID = "ID";
    public static final String INTENT_TAG_NAME = "NAME";
    public static final String INTENT_TAG_BEGIN_POS = "BEGINPOS";
    public static final String INTENT_TAG_TOTAL = "TOTAL";
    /**
     * This constant and INTENT_TAG_TALK_GROUP_LIST hold the same key. A value stored under either
     * one is read back under the other, and writing through one overwrites a value written through
     * the other.
     */
    public static final String INTENT_TAG_TALK_GROUP = "TALK_GROUP_LIST";
    public static final String INTENT_TAG_TALK_GROUP_LIST = "TALK_GROUP_LIST";
    /**
     * Lower-case like party_id, so the literal must be copied exactly on the reading side.
     */
    public static final String INTENT_TAG_CHANNEL_IDS = "channel_ids";
    public static final String INTENT_TAG_DOWNLOAD = "DOWNLOAD";
}
