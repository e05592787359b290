package org.teleal.cling.support.playqueue.callback.xml;

import com.bravevan.library.model.AlbumInfo;
import com.solmeno.shcp.libs.dlna.music.Utils;

import org.ralsafen.DidlTracks;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.MusicTrack;

/**
 * A track's metadata as the play queue carries it: DIDL-Lite, escaped to sit as the text of a
 * Metadata element.
 */
public final class XmlAlbumInfo {
	public static String toXml(AlbumInfo info) throws Exception {
		return MetadataDecoder.escapeXml(DidlTracks.toXml(DidlTracks.fromAlbumInfo(info)));
	}

	/**
	 * The track of decoded DIDL-Lite metadata, with its play URI and duration in ms (from the res's
	 * duration, else from its size, where DidlTracks writes it); null when it holds no music track.
	 */
	public static AlbumInfo fromXml(String didl) {
		MusicTrack track = DidlTracks.fromXml(didl);
		if (track == null) {
			return null;
		}
		AlbumInfo info = new AlbumInfo();
		info.parse(track);
		if (!track.getResources().isEmpty()) {
			Res res = track.getResources().get(0);
			info.playUri = res.getValue();
			if (res.getDuration() != null) {
				info.duration = Utils.getSongDuration(res.getDuration());
			} else if (res.getSize() != null) {
				info.duration = res.getSize();
			}
		}
		return info;
	}

	/**
	 * As fromXml, but an empty AlbumInfo rather than null.
	 */
	public static AlbumInfo parseAlbumInfo(String didl) {
		AlbumInfo info = fromXml(didl);
		return info == null ? new AlbumInfo() : info;
	}
}
