/*
 * Converts between Cling MusicTrack objects and DIDL-Lite XML through one shared static parser.
 * Tracks are built either from loose fields or from an AlbumInfo, in both cases with the same
 * fixed ids, a fixed MIME type, a "Performer" role and an album-art property. toXml wraps a single
 * track in a DIDLContent before generating. fromXml parses a string and returns its first item
 * only when that item is a MusicTrack, otherwise null.
 */
package org.ralsafen;

import com.bravevan.library.model.AlbumInfo;

import java.net.URI;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.PersonWithRole;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.Item;
import org.teleal.cling.support.model.item.MusicTrack;
import org.teleal.common.util.MimeType;

public final class DidlTracks
{
	/**
	 * A single instance is shared by toXml and fromXml across all callers.
	 */
	public static DIDLParser didlParser = new DIDLParser();

	public static String toXml(MusicTrack track) throws ParserConfigurationException, TransformerException
	{
		DIDLContent content = new DIDLContent();
		content.addItem(track);

		return didlParser.generate(content, true);
	}

	public static MusicTrack emptyTrack()
	{
		// Gives callers the same null "no track" value that fromXml returns when parsing fails.
		return null;
	}

	public static MusicTrack createTrack(long duration,
                                         String aURI,
                                         String title,
                                         String authorName,
                                         String album,
                                         String artistName,
                                         final String albumArtUri
	                                     ) {
		Res resource = new Res(
				new MimeType("a", "a"), duration, aURI);
		MusicTrack track = new MusicTrack("100", "100", title ,
				authorName, album,
				new PersonWithRole(artistName, "Performer"),
				resource);
		// URI.create throws on a null or malformed string, so albumArtUri must parse as a URI or
		// no track is returned.
		track.replaceFirstProperty(new DIDLObject.Property.UPNP.ALBUM_ART_URI(URI.create(albumArtUri)));
		return track;
	}

	public static MusicTrack fromAlbumInfo(final AlbumInfo info) {
		Res resource = new Res(
				new MimeType("a", "a"), info.duration, info.playUri);
        MusicTrack track = new MusicTrack("100", "100", info.title ,
                info.creator, info.album,
                new PersonWithRole(info.artist, "Performer"),
                resource);
        // Same rule for info.albumArtURI; the "unkown" value that populateAudioItems stores still
        // parses as a relative URI.
        track.replaceFirstProperty(new DIDLObject.Property.UPNP.ALBUM_ART_URI(URI.create(info.albumArtURI)));
        return track;
	}

	public static MusicTrack fromXml (String didlMetaData)
	{
		DIDLContent content = null;
		try{
			// Parse errors are printed and swallowed, leaving content null so the method falls
			// through to return null.
			content = didlParser.parse(didlMetaData);
		}catch(Exception e){e.printStackTrace();}
		
		if(content != null){
			List<Item> items = content.getItems();
			
			// Only the first item is checked: a document whose first item is an ImageItem returns
			// null even if a later item is a MusicTrack.
			if(items != null && items.size() > 0){
				Item item = items.get(0);
				if(item instanceof MusicTrack){
					return ((MusicTrack) item);
				}
			}
		}
		
		return null;
	}
	
	
}
