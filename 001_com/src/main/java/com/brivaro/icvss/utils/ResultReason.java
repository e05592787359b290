/*
 * Maps numeric result codes to short English reason texts, with one array for each hundred from
 * 4000 and the code's last two digits used as the index. getReason returns "unknown" for any code
 * it cannot index.
 */
package com.brivaro.icvss.utils;

public class ResultReason {
	/**
	 * Index is the code minus 4000, so 4003 gives "network error".
	 */
	public final static String[] err40xx = {"success", "unknown", "timeout", "network error", "failed", "error"};
	public final static String[] err41xx = {"unauthorized", "wrong passwd", "not found user", "miss usename", 
			"wrong nc", "miss nc", "wrong uri", "miss uri", "miss response", "wrong cnonce", "miss cnonce"
			, "user locked", "invalid role", "invalid name", "invalid password"};
	public final static String[] err42xx = {"username too short", "username too long", "username can't be all nubmer", 
			"password too short", "password too long", "password too simple", 
			"malformed email", "malformed cell phone numb", "malformed username"};
	public final static String[] err43xx = {"miss username", "miss passwd", "miss eamil", 
			"miss phone number", "miss auth code", "miss method", "miss to", "miss from", 
			"miss checkcode", "miss uid", "miss token", "miss type", "", "miss role", ""};
	public final static String[] err44xx = {"peer offline", "not found the user", 
			"not found the device", "not found the pic", "username already exist", 
			"email already exist", "mobile numb already exist", "duplicate opera", 
			"not found the email", "not found the authimg", "not found the task id", "other login", 
			"not found the name", "invalid buddy"};
	public final static String[] err45xx = {"server internal error", "semd email failed", 
			"database insert failed", "database select failed", "database update failed", 
			"login email server failed", "databases delete failed"};
	public final static String[] err46xx = {"undefined method", "unlogined", "unauthorized method", 
			"wrong auth code", "wrong check code", 
			"expired check code", "expired authcode", "expired token", "unsupported", 
			"invalid token", "expired session", "bind rejeck"};

	/**
	 * Row b holds the reasons for codes 4000 + 100*b, running from 40xx to 46xx.
	 */
	public static final String[][] errs = {err40xx, err41xx, err42xx, err43xx, err44xx, err45xx, err46xx};

	public static final String UNKNOWN = "unknown";

	/**
	 * For 4102, offset is 102, b is 1 and n is 2, giving "not found user". Codes below 4000, codes
	 * at or above 4700, and codes past the end of a table give UNKNOWN. For 3999 the offset check
	 * fails first, before the negative n is used.
	 */
	public static String getReason(long code) {
		int offset = (int) (code - 4000);
		int b = offset / 100;
		int n = offset % 100;
		if ((offset < 0) || (b >= errs.length) || (n >= errs[b].length)) {
			return UNKNOWN;
		} else {
			return errs[b][n];
		}
	}
}
