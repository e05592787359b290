/*
 * Assembles XML text for the play-queue actions: playlist documents with a ListInfo header and
 * numbered Track elements, a single track fragment, and a SOAP envelope for PlayQueueWithIndex.
 * Every builder writes into a StringBuffer in document order, so each closing tag must be appended
 * after its opener and contents. Text fields are mostly passed through MetadataDecoder.normalize
 * and then escapeXml, while each track's Metadata body comes from XmlAlbumInfo.toXml. A failure
 * while converting one track's metadata is caught and printed. That track keeps an empty Metadata
 * element and the rest of the document is still built.
 */
package org.teleal.cling.support.playqueue.callback;

import android.util.Log;

import com.bravevan.library.model.AlbumInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.teleal.cling.support.playqueue.callback.model.PlayListInfo;
import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;
import org.teleal.cling.support.playqueue.callback.xml.PlayQueueTypes;
import org.teleal.cling.support.playqueue.callback.xml.XmlAlbumInfo;

public final class PlaylistXmlBuilder {

    /**
     * Static pass-throughs to MetadataDecoder's escape and unescape, grouped under an abstract
     * class that needs no instance.
     */
    public static abstract class XmlTextHelper {

        /**
         * Escapes XML characters with their escape sequence.
         */
        public static String escapeXml(String in) {
            return MetadataDecoder.escapeXml(in);
        }

        /**
         * Un-escapes XML character escape sequences.
         */
        public static String unescapeXml(String in) {
            return MetadataDecoder.unescapeXml(in);
        }
    }

    /**
     * Generates XML document with the provided playlist tracks.
     */
    public static String buildPlaylistWithTrack(String listName, String sourceName, String searchUrl, AlbumInfo track) {
        // Builds a one-track playlist. The header matches buildPlaylist, but TrackNumber is fixed
        // at 1 and the only element is Track1.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<?xml version=\"1.0\" ?>");
        buffer.append("<PlayList>");
        // The list name is normalized before escaping, so escapeXml sees the normalized text.
        buffer.append("<ListName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(listName)) + "</ListName>");
        // head
        buffer.append("<ListInfo>");
        // Radio is 1 when PlayQueueTypes.isTuneIn accepts the source name, otherwise 0.
        int isRadio = PlayQueueTypes.isTuneIn(sourceName) ? 1 : 0;
        buffer.append("<Radio>" + isRadio + "</Radio>");
        // A null search URL becomes an empty string; otherwise it is escaped here, before
        // normalize runs on it below.
        searchUrl = searchUrl == null ? "" : MetadataDecoder.escapeXml(searchUrl);
        buffer.append("<SourceName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(sourceName)) + "</SourceName>");
        int trackNumber = 1;
        buffer.append("<TrackNumber>" + trackNumber + "</TrackNumber>");
        buffer.append("<SearchUrl>" + MetadataDecoder.normalize(searchUrl) + "</SearchUrl>");
        buffer.append("</ListInfo>");
        // body
        if (track != null) {
            // Reached only for a non-null track; otherwise no Tracks element is written.
            buffer.append("<Tracks>");
            StringBuffer trackBuff = new StringBuffer();
            trackBuff.append("<Track" + 1 + ">");
            // Source is normalized but not escaped, unlike URL.
            trackBuff.append("<Source>" + MetadataDecoder.normalize(track.sourceType) + "</Source>");
            trackBuff.append("<URL>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(track.playUri)) + "</URL>");
            trackBuff.append("<Metadata>");
            // If XmlAlbumInfo.toXml throws, the exception is printed and Metadata stays empty, so
            // the surrounding tags still close.
            try {
                trackBuff.append(XmlAlbumInfo.toXml(track));
            } catch (Exception e) {
                e.printStackTrace();
            }
            trackBuff.append("</Metadata>");
            trackBuff.append("</Track" + 1 + ">");
            buffer.append(trackBuff.toString());
            buffer.append("</Tracks>");
        }

        // The closing PlayList tag is written whether or not Tracks was added.
        buffer.append("</PlayList>");

        String str = buffer.toString();

        return buffer.toString();
    }

    /**
     * Generates XML document with the provided playlist tracks.
     */
    public static String buildPlaylist(String listName, String sourceName, String searchUrl, List<AlbumInfo> tracks) {
        // Uses the same header as the single-track builder, but TrackNumber is the list size:
        // three tracks give 3 and a null list gives 0.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<?xml version=\"1.0\" ?>");
        buffer.append("<PlayList>");
        buffer.append("<ListName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(listName)) + "</ListName>");
        // head
        buffer.append("<ListInfo>");
        int isRadio = PlayQueueTypes.isTuneIn(sourceName) ? 1 : 0;
        buffer.append("<Radio>" + isRadio + "</Radio>");
        int trackNumber = tracks == null ? 0 : tracks.size();
        searchUrl = searchUrl == null ? "" : MetadataDecoder.escapeXml(searchUrl);
        buffer.append("<SourceName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(sourceName)) + "</SourceName>");
        buffer.append("<TrackNumber>" + trackNumber + "</TrackNumber>");
        buffer.append("<SearchUrl>" + MetadataDecoder.normalize(searchUrl) + "</SearchUrl>");
        buffer.append("</ListInfo>");
        // body
        if (tracks != null && tracks.size() > 0) {
            // Reached only for a non-empty list; null and empty lists both end the document right
            // after ListInfo.
            buffer.append("<Tracks>");
            for (int i = 0; i < tracks.size(); i++) {
                AlbumInfo track = tracks.get(i);
                StringBuffer trackBuff = new StringBuffer();
                // Element names are 1-based, so list position 0 becomes Track1 and position 2
                // becomes Track3.
                trackBuff.append("<Track" + (i + 1) + ">");
                // A null entry in the list throws NullPointerException here, outside the try.
                trackBuff.append("<Source>" + MetadataDecoder.normalize(track.sourceType) + "</Source>");
                trackBuff.append("<URL>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(track.playUri)) + "</URL>");
                trackBuff.append("<Metadata>");
                try {
                    trackBuff.append(XmlAlbumInfo.toXml(track));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trackBuff.append("</Metadata>");
                trackBuff.append("</Track" + (i + 1) + ">");
                // Each track is built in its own buffer and appended whole once it is complete.
                buffer.append(trackBuff.toString());
            }
            buffer.append("</Tracks>");
        }

        buffer.append("</PlayList>");

        String str = buffer.toString();

        return buffer.toString();
    }

    /**
     * Generates XML document with the provided playlist tracks.
     */
    public static String buildPlaylistFromInfo(PlayListInfo playInfo, List<AlbumInfo> tracks) {
        // Takes the list name, source and search URL from PlayListInfo and adds Quality,
        // LastPlayIndex, CurrentPage and TotalPages to the header; no Radio element is written.
        String listName = playInfo.listName;
        String sourceName = playInfo.sourceName;
        String searchUrl = playInfo.searchUrl;

        StringBuffer buffer = new StringBuffer();
        buffer.append("<?xml version=\"1.0\" ?>");
        buffer.append("<PlayList>");
        buffer.append("<ListName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(listName)) + "</ListName>");
        // head
        buffer.append("<ListInfo>");
        int trackNumber = tracks == null ? 0 : tracks.size();
        buffer.append("<SourceName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(sourceName)) + "</SourceName>");
        buffer.append("<TrackNumber>" + trackNumber + "</TrackNumber>");
        // Here the search URL is normalized first and then escaped, with no null-to-empty step as
        // in the other builders.
        buffer.append("<SearchUrl>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(searchUrl)) + "</SearchUrl>");
        buffer.append("<Quality>" + playInfo.quality + "</Quality>");
        buffer.append("<LastPlayIndex>" + playInfo.lastPlayIndex + "</LastPlayIndex>");
        buffer.append("<CurrentPage>" + playInfo.currentPage + "</CurrentPage>");
        buffer.append("<TotalPages>" + playInfo.totalPages + "</TotalPages>");
        buffer.append("</ListInfo>");
        // body
        if (tracks != null && tracks.size() > 0) {
            buffer.append("<Tracks>");
            // Logs the count and a per-track outcome under the MTrack tag, at error level.
            Log.e("MTrack", "totlen:" + tracks.size());

            for (int i = 0; i < tracks.size(); i++) {

                // A null entry throws at track.playUri below, since only the toXml call is inside
                // the try.
                AlbumInfo track = tracks.get(i);

                StringBuffer trackBuff = new StringBuffer();
                trackBuff.append("<Track" + (i + 1) + ">");
                // Every track's Source repeats the playlist's source name rather than the track's
                // own sourceType.
                trackBuff.append("<Source>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(sourceName))+ "</Source>");
                trackBuff.append("<URL>"+ MetadataDecoder.escapeXml(MetadataDecoder.normalize(track.playUri)) + "</URL>");

                trackBuff.append("<Metadata>");
                try {
                    trackBuff.append(XmlAlbumInfo.toXml(track));

                    Log.e("MTrack", "success:tracklist:" + i);
                } catch (Exception e) {
                    Log.e("MTrack", "error:tracklist:" + i);
                    e.printStackTrace();
                }
                trackBuff.append("</Metadata>");
                trackBuff.append("</Track" + (i + 1) + ">");
                buffer.append(trackBuff.toString());
            }
            buffer.append("</Tracks>");
        }

        buffer.append("</PlayList>");

        String str = buffer.toString();
        return buffer.toString();
    }

    /**
     * Builds a custom-list document. The header adds a fixed Group_name and omits SearchUrl and
     * Radio, and each track carries URL, Source, Id and a lookup Key before its Metadata.
     */
    public static String buildWiimuCustomPlaylist(PlayListInfo playInfo, List<AlbumInfo> alltracks) {
        String listName = playInfo.listName;
        String sourceName = playInfo.sourceName;
        int lastindex = playInfo.lastPlayIndex;

        StringBuffer buffer = new StringBuffer();
        buffer.append("<?xml version=\"1.0\" ?>");
        buffer.append("<PlayList>");
        buffer.append("<ListName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(listName))+ "</ListName>");
        // head
        buffer.append("<ListInfo>");
        int trackNumber = alltracks == null ? 0 : alltracks.size();
        buffer.append("<SourceName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(sourceName)) + "</SourceName>");
        // The group name is a constant literal, passed through the same normalize and escape steps
        // as the other fields.
        buffer.append("<Group_name>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize("WiimuCustomList")) + "</Group_name>");
        buffer.append("<TrackNumber>" + trackNumber + "</TrackNumber>");
        buffer.append("<Quality>" + playInfo.quality + "</Quality>");
        buffer.append("<LastPlayIndex>" + lastindex + "</LastPlayIndex>");

        buffer.append("<CurrentPage>" + playInfo.currentPage + "</CurrentPage>");
        buffer.append("<TotalPages>" + playInfo.totalPages + "</TotalPages>");

        buffer.append("</ListInfo>");
        // body
        if (alltracks != null && alltracks.size() > 0) {
            buffer.append("<Tracks>");

            for (int i = 0; i < alltracks.size(); i++) {
                AlbumInfo track = alltracks.get(i);
                StringBuffer trackBuff = new StringBuffer();
                trackBuff.append("<Track" + (i + 1) + ">");
                trackBuff.append("<URL>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(track.playUri)) + "</URL>");
                trackBuff.append("<Source>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(track.sourceType)) + "</Source>");
                // song_id is appended as it is, without escaping.
                trackBuff.append("<Id>" + track.song_id + "</Id>");

                // String.format writes the title and artist into the query separated by a space; a
                // null value appears as the text null.
                String key = String.format("http://so.ard.iyyin.com/s/song_with_out?q=%s %s&page=1&size=10", track.title, track.artist);
                try {
                    // Title "A+B" and artist "C" give "q=A+B C", which decodes to "q=A B C" and
                    // then becomes "q=A%20B%20C". A stray '%' makes decode throw
                    // IllegalArgumentException, which leaves the key undecoded.
                    String str = URLDecoder.decode(key, "UTF-8");
                    key = str.replaceAll(" ", "%20");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // Escaping is needed because the query contains '&', which would otherwise start
                // an entity reference inside Key.
                trackBuff.append("<Key>" + MetadataDecoder.escapeXml(key) + "</Key>");

                trackBuff.append("<Metadata>");
                try {
                    trackBuff.append(XmlAlbumInfo.toXml(track));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trackBuff.append("</Metadata>");
                trackBuff.append("</Track" + (i + 1) + ">");
                buffer.append(trackBuff.toString());
            }
            buffer.append("</Tracks>");

        }

        buffer.append("</PlayList>");

        String str = buffer.toString();
        return buffer.toString();
    }



    /**
     * Returns one Track element as a StringBuffer, numbered from the zero-based position, so
     * position 4 gives Track5. It writes only URL and Metadata, with no Source. On a metadata
     * failure it logs the position, title and URL.
     */
    public static StringBuffer buildTrackXml(int position, AlbumInfo track) {
        StringBuffer buffer = new StringBuffer();
        int index = position + 1;
        buffer.append("<Track" + index + ">");
        buffer.append("<URL>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(track.playUri)) + "</URL>");
        buffer.append("<Metadata>");
        try {
            buffer.append(XmlAlbumInfo.toXml(track));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("tracklist", "error:tracklist:" + position + ";" + track.title + track.playUri);
        }
        buffer.append("</Metadata>");
        buffer.append("</Track" + index + ">");
        return buffer;
    }

    /**
     * Builds PlayQueueWithIndex envelope
     */
    public static StringBuffer buildPlayQueueEnvelope(String queueName, int index) {
        // Writes a SOAP 1.1 envelope whose body calls PlayQueueWithIndex with the normalized,
        // escaped queue name and the index as a decimal int, so index 2 is written as
        // <Index>2</Index>.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<s:Envelope s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" ");
        buffer.append("xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">");
        buffer.append("<s:Body>");
        buffer.append("<u:PlayQueueWithIndex xmlns:u=\"urn:schemas-wiimu-com:service:PlayQueue:1\">");
        buffer.append("<QueueName>" + MetadataDecoder.escapeXml(MetadataDecoder.normalize(queueName)) + "</QueueName>");
        buffer.append("<Index>" + index + "</Index>");
        buffer.append("</u:PlayQueueWithIndex>");
        buffer.append("</s:Body>");
        buffer.append("</s:Envelope>");
        return buffer;
    }

    public static void skipResult(boolean success, String result) {
    }
}
