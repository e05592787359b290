/*
 * An AlbumInfo with three extra string fields, all starting empty, which DoubanSongParser fills
 * from a song's XML.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import com.bravevan.library.model.AlbumInfo;

/**
 * 豆瓣歌曲信息
 */
public final class DoubanAlbumInfo extends AlbumInfo{
	/**
	 * 歌曲唯一ID
	 */
	public String songId = "";
	/**
	 * 歌曲所属频道ID
	 */
	public String stationId = "";
	/**
	 * 歌曲喜好标记
	 */
	public String songLike = "";
	/**
	 * Prints only the three extra fields, not the inherited album fields.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder().
				append("DoubanAlbumInfo [SongID=").
				append(songId).
				append(", StationID=").
				append(stationId).
				append(", Songlike=").
				append(songLike).
				append("]");
		return sb.toString();
	}
}
