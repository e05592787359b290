/*
 * Builds a DoubanAlbumInfo from one item's XML. The common album fields come from XmlAlbumInfo,
 * then the station id, song id and like flag are cut out of the raw text, decoded and stripped of
 * CDATA wrappers.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import com.bravevan.library.model.AlbumInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;
import org.teleal.cling.support.playqueue.callback.xml.XmlAlbumInfo;

public final class DoubanSongParser {
	/**
	 * 未实现,始终返回null
	 */
	public static String parseAlbum() {
		return null;
	}
	public static synchronized DoubanAlbumInfo parseSong(final String que) {
		final DoubanAlbumInfo info = new DoubanAlbumInfo();
		final AlbumInfo parse = XmlAlbumInfo.parseAlbumInfo(que);
		info.parse(parse);
		String stationId = "";
		// Each match overwrites stationId, so the id attribute of the last item tag wins; with no
		// match it stays empty.
		Matcher albumArtMatcher = Pattern.compile("<item([' ']+)id=\"([^\"]*)\"[^>]*>").matcher(que);
		while (albumArtMatcher.find()) {
			stationId = albumArtMatcher.group(2);
		}
		// The substring starts at the opening tag, so the tag is removed afterwards; if either tag
		// is missing, indexOf gives -1 and substring throws.
		final String songId = que.substring(que.indexOf("<song:id>"), que.indexOf("</song:id>"))
		                         .replace("<song:id>", "");
		final String songlike = que
				.substring(que.indexOf("<song:like>"), que.indexOf("</song:like>"))
				.replace("<song:like>", "");
		info.songId = MetadataDecoder.decode(songId).replace("<![CDATA[", "").replace("]]>", "");
		info.songLike = MetadataDecoder.decode(songlike).replace("<![CDATA[", "").replace("]]>", "");
		info.stationId = MetadataDecoder.decode(stationId).replace("<![CDATA[", "").replace("]]>", "");
		
		return info;
	}
}
