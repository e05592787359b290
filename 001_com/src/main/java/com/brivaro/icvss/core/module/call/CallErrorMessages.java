/*
 * Maps numeric result codes in the 4000 range to short English messages held in seven grouped
 * string tables. The code minus 4000 is split into a hundreds group, which picks a table from
 * ALL_MESSAGES, and a remainder, which indexes within that table. So the order of tables in
 * ALL_MESSAGES, and of entries in each table, fixes what every code means.
 */
package com.brivaro.icvss.core.module.call;

public class CallErrorMessages {

	public static final String GENERAL_MESSAGES[] = {
		"success",
		"unknown",
		"timeout",
		"network error",
	};
	public static final String AUTH_MESSAGES[] = {
		"unauthorized",
		"wrong passwd",
		"not found user",
		"miss usename",
		"wrong nc",
		"miss nc",
		"wrong uri",
		"miss uri",
		"miss response",
		"wrong cnonce",
		"miss cnonce",
		"user locked",
	};
	public static final String ACCOUNT_MESSAGES[] = {
		"username too short",
		"username too long",
		"username can't be all nubmer",
		"password too short",
		"password too long",
		"password too simple",
		"malformed email",
		"malformed cell phone numb",
	};
	public static final String PARAMETER_MESSAGES[] = {
		"miss username",
		"miss passwd",
		"miss eamil",
		"miss phone number",
		"miss auth code",
		"miss method",
		"miss to",
		"miss from",
		"miss checkcode",
		"miss uid",
		"miss token",
		"miss type",
		"miss fid",
	};
	public static final String PEER_MESSAGES[] = {
		"peer offline",
		"not found the user",
		"not found the device",
		"not found the pic",
		"username already exist",
		"email already exist",
		"mobile numb already exist",
	};

	public static final String SERVER_MESSAGES[] = {
		"server internal error",
		"semd email failed",
		"database insert failed",
		"database select failed",
		"database update failed",
		"login email server failed",
	};

	public static final String METHOD_MESSAGES[] = {
		"undefined method",
		"unlogined",
		"unauthorized method",
		"wrong auth code",
		"wrong check code",
		"wrong token",
	};

	/**
	 * Position here is the hundreds group: GENERAL is 40xx, AUTH 41xx, ACCOUNT 42xx, PARAMETER
	 * 43xx, PEER 44xx, SERVER 45xx and METHOD 46xx, so reordering or inserting shifts codes.
	 */
	public static final String ALL_MESSAGES[][] = {
		GENERAL_MESSAGES,
		AUTH_MESSAGES,
		ACCOUNT_MESSAGES,
		PARAMETER_MESSAGES,
		PEER_MESSAGES,
		SERVER_MESSAGES,
		METHOD_MESSAGES,
	};

	public static final String UNKNOWN_MESSAGE = "unknown";

	/**
	 * 获取错误码的错误信息 <BR/>
	 * @param code 错误码
	 * @return 返回错误码的错误信息, 错误码不存在时返回 unknown
	 */
	public static String getMessage(long code) {
		// For 4102, c is 102, group is 1 and index is 2, giving "not found user" from
		// AUTH_MESSAGES.
		int c = (int)(code - 4000L);
		int group = c / 100;
		int index = c % 100;

		// The c < 0 test comes first, so codes below 4000 return unknown before any lookup, and
		// groups from 7 upward fall past the seven tables.
		if(c < 0 || group >= ALL_MESSAGES.length) {
			return UNKNOWN_MESSAGE;
		}
		// Tables differ in length, so 4420 gives unknown even though group 4 exists, because
		// PEER_MESSAGES has only 7 entries.
		if(index >= ALL_MESSAGES[group].length) {
			return UNKNOWN_MESSAGE;
		}
		return ALL_MESSAGES[group][index];
	}
}
