/*
 * Pairs one list's info with its tracks; both stay null until set.
 */
package org.teleal.cling.support.playqueue.callback.model;

import com.bravevan.library.model.AlbumInfo;

import java.util.ArrayList;

public final class PlayListData {
	public ListInfoItem listInfo= null;
	public ArrayList<AlbumInfo> albums = null;
}
