/*
 * Turns escaped track metadata into a MusicTrack: the text is first un-escaped with
 * MetadataDecoder, then parsed by DidlTracks.fromXml.
 */
package org.teleal.cling.support.playqueue.callback;

import org.ralsafen.DidlTracks;
import org.teleal.cling.support.model.item.MusicTrack;
import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;

public final class MusicTrackLookup {

    public static MusicTrack parseMusicTrack(String metadataXml) {
        return DidlTracks.fromXml(MetadataDecoder.unescapeXml(metadataXml));
    }

}
