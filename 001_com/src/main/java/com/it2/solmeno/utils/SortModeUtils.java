package com.it2.solmeno.utils;

/**
 * Keys under which each list's sort type (a SortType name) is kept in ShareUtils. Room, room-info
 * and favorite keys get a floor or room id appended by their callers.
 */
public class SortModeUtils {
	public static final String SORTMODE_FLOOR = "sortmode_floor";
	public static final String SORTMODE_ROOM = "sortmode_room_";
	public static final String SORTMODE_ROOMINFO = "sortmode_roominfo_";
	public static final String SORTMODE_FAVORTIE = "sortmode_favorite_";
	public static final String SORTMODE_FOLDER = "sortmode_folder";
	public static final String SORTMODE_SCENE = "sortmode_scene";
	public static final String SORTMODE_TIMER = "sortmode_timer";
	public static final String SORTMODE_AUTOMATE = "sortmode_automate";
	public static final String SORTMODE_EMMITER = "sortmode_emmiter";
	public static final String SORTMODE_MOTOCONFIG = "sortmode_motoconfig";
	public static final String SORTMODE_USER = "sortmode_user";
	public static final String SORTMODE_WIRELESS = "sortmode_wireless";
}
