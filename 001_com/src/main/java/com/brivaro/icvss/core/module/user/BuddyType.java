/*
 * Maps a MAC address string to a numeric device type code. getR23DeviceType converts the hex
 * string with hex2Dec, walks MAC_ADDR in order testing each inclusive range with rangeInDefined,
 * and turns the first matching row into a DEVICE_TYPE entry. Input without the prefix, or outside
 * every range, yields TYPE_WIFI_DOOR_A21. The TYPE_ constants name the codes held in DEVICE_TYPE.
 */
package com.brivaro.icvss.core.module.user;

import com.brivaro.icvss.utils.ELog;

public class BuddyType {
	
	public static final int TYPE_WIFI_DOOR_R20  =  3;
	public static final int TYPE_WIFI_DOOR_R22  =  5;
	public static final int TYPE_WIFI_DOOR_R22E =  6;
	public static final int TYPE_WIFI_DOOR_R22D = 20;
	public static final int TYPE_WIFI_DOOR_R22Q = 19;
	public static final int TYPE_WIFI_DOOR_R26F = 18;
	public static final int TYPE_WIFI_DOOR_R21  = 7;
	public static final int TYPE_WIFI_DOOR_A19  = 8;
	public static final int TYPE_WIFI_DOOR_R23E = 10;
	public static final int TYPE_CAMERA_C01=  9;
	public static final int TYPE_WIFI_DOOR_R16W = 12;
	public static final int TYPE_WIFI_DOOR_R26 = 11;
	public static final int TYPE_WIFI_DOOR_A21 = 13;
	public static final int TYPE_WIFI_DOOR_A23 = 14;
	public static final int TYPE_WIFI_DOOR_R230 = 15;
	public static final int TYPE_WIFI_DOOR_R231 = 16;
	public static final int TYPE_WIFI_DOOR_R233 = 17;
	
	public static final int TYPE_WIFI_DOOR_H5 = 44;
	public static final int TYPE_WIFI_DOOR_H8 = 50;
	public static final int TYPE_WIFI_DOOR_CE200 = 52;
	public static final int TYPE_WIFI_DOOR_D100 = 1004;
	public static final int TYPE_WIFI_DOOR_E600 = 1005;
	
	public static final int TYPE_CLIENT = 4;
	public static final int TYPE_WIFI_DOOR_S2 = 38;
	public static final int TYPE_WIFI_DOOR_A27 = 39;
	public static final int TYPE_WIFI_DOOR_T21 = 46;
	public static final int TYPE_WIFI_DOOR_R27 = 41;
	public static final int TYPE_WIFI_DOOR_S1_PRO = 42;


	public static final String PREFIX = "e0d31a";
	// Every three consecutive MAC ranges map to one entry of DEVICE_TYPE
	public static final String[][] MAC_ADDR = new String[][] {
            {"e0d31a003000", "e0d31a0090A0"},
            {"e0d31a00f000", "e0d31a00ffff"},
            {"e0d31affff00", "e0d31affff2f"},
            {"e0d31a020000", "e0d31a0290a0"},
            {"e0d31affff40", "e0d31affff6f"},
            {"e0d31a02f000", "e0d31a02ffff"},
            {"e0d31a040000", "e0d31a0490a0"},
            {"e0d31affff70", "e0d31affff8f"},
            {"e0d31a04f000", "e0d31a04ffff"},
            {"e0d31a120000", "e0d31a1290a0"},
            {"e0d31afffe00", "e0d31afffe1f"},
            {"e0d31a12f000", "e0d31a12ffff"},

            {"e0d31a030000", "e0d31a0390a0"},
            {"e0d31afffe20", "e0d31afffe3f"},
            {"e0d31a03f000", "e0d31a03ffff"},
            {"e0d31a090000", "e0d31a0990a0"},
            {"e0d31afffe40", "e0d31afffe5f"},
            {"e0d31a09f000", "e0d31a09ffff"},
            {"e0d31a060000", "e0d31a0690a0"},
            {"e0d31afffe60", "e0d31afffe7f"},
            {"e0d31a06f000", "e0d31a06ffff"},
            {"e0d31a100000", "e0d31a1090a0"},
            {"e0d31affffb0", "e0d31affffcf"},
            {"e0d31a10f000", "e0d31a10ffff"},
            {"e0d31a110000", "e0d31a1190a0"},
            {"e0d31affffd0", "e0d31affffef"},
            {"e0d31a11f000", "e0d31a11ffff"},
            {"e0d31a070000", "e0d31a0790a0"},
            {"e0d31afffe80", "e0d31afffe9f"},
            {"e0d31a07f000", "e0d31a07ffff"},
            {"e0d31a160000", "e0d31a1690a0"},
            {"e0d31afffea0", "e0d31afffebf"},
            {"e0d31a16f000", "e0d31a16ffff"},
            {"e0d31afffa00", "e0d31afffdff"},
            {"e0d31afffec0", "e0d31afffedf"},
            {"e0d31afffec0", "e0d31afffedf"}
	};
	
	/**
	 * Indexed by MAC_ADDR row divided by three: rows 0 to 2 give 3, rows 3 to 5 give 5, so row 4
	 * gives DEVICE_TYPE[1] = 5. Its order must stay aligned with the row groups in MAC_ADDR.
	 */
	public static final int[] DEVICE_TYPE = {
			3, 5, 6, 14, 15, 16, 17, 8 ,13, 11, 18, 19, 46, 44, 1005, 1004};
	
	/**
	 * The input must be non-null. The prefix test uses indexOf, so the prefix may appear anywhere
	 * in the string, not only at the start.
	 */
	public static int getR23DeviceType(String strMacinfo) {
		int device_type = -1;
		if (strMacinfo.indexOf(PREFIX) == -1) {
			return TYPE_WIFI_DOOR_A21;
		}

		long _mac_address = hex2Dec(strMacinfo);
		for (int i = 0; i < MAC_ADDR.length; i++) {
			// Bounds are parsed on every call; parseLong with radix 16 accepts the mixed-case
			// digits in the table. The first match wins, so an earlier row takes precedence over
			// any later overlapping one.
			if (rangeInDefined(_mac_address, Long.parseLong(MAC_ADDR[i][0], 16), Long.parseLong(MAC_ADDR[i][1], 16))) {
				device_type = DEVICE_TYPE[i/3];
				break;
			}
		}

		if (device_type == -1 || device_type == 0) {
			return TYPE_WIFI_DOOR_A21;
		}

		return device_type;
	}

	/**
	 * True exactly when min <= current <= max, both ends inclusive: with min 10 and max 20,
	 * current 15 gives 15 == 15, current 20 gives 20 == 20, and current 25 compares 25 with 20 and
	 * fails.
	 */
	public static boolean rangeInDefined(long current, long min, long max) {
		return Math.max(min, current) == Math.min(max, current);
	}
	
	/**
	 * Case-insensitive hex parse that stops at the first non-hex character, logs it and returns
	 * what was read so far: "1A" gives 26, "e0:d3" gives 0xE0 = 224, and "" gives 0. More than 16
	 * digits wraps around the long range.
	 */
	public static long hex2Dec(String s) {
        long l = 0;
        String s2 = s.toUpperCase();

        for (int i = 0; i<s2.length(); i++) {
            char x = s2.charAt(i);
            int tmp=0;
            if (x >='0' && x <= '9') {
                tmp = (int)x - '0';
            }
            else if (x >= 'A' && x <= 'F' ) {
                tmp = (int)x - 'A';
                tmp +=10;
            } else {
                ELog.e("user", "error char: ", x);
                break;
            }
            l = l*16 + tmp;
        }

        return l;
	}
	
}
