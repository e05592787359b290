/*
 * Produces PlayList XML strings. The two album methods pass the same arguments to two different
 * PlaylistXmlBuilder methods. toXml builds a header-only document itself: ListName plus a ListInfo
 * block with source, search URL, quality, position and paging fields, and no track entries.
 */
package org.teleal.cling.support.playqueue.callback.playlist;

import com.bravevan.library.model.AlbumInfo;

import java.util.List;

import org.teleal.cling.support.playqueue.callback.PlaylistXmlBuilder;
import org.teleal.cling.support.playqueue.callback.model.ListInfoItem;
import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;

public final class PlayListXml {
  public static String toAlbumXml(ListInfoItem paramListInfoItem, List<AlbumInfo> paramList) {
    return PlaylistXmlBuilder.buildPlaylistFromInfo(paramListInfoItem, paramList);
  }
  
  public static String buildAlbumXml(ListInfoItem paramListInfoItem, List<AlbumInfo> paramList) {
    return PlaylistXmlBuilder.buildCustomPlaylist(paramListInfoItem, paramList);
  }
  
  public static String toXml(ListInfoItem paramListInfoItem) {
    // The three text fields go through escapeXmlOrEmpty and then wrapCdata; the other five are
    // concatenated as they are. CurrentPage is taken from startIndex and TotalPages from endIndex,
    // so startIndex 1 and endIndex 3 give <CurrentPage>1</CurrentPage><TotalPages>3</TotalPages>.
    // A null item throws NullPointerException at the first field read.
    return new StringBuffer().append("<?xml version=\"1.0\" ?>")
    
      .append("<PlayList>")
      .append("<ListName>" + 
        MetadataDecoder.wrapCdata(
          MetadataDecoder.escapeXmlOrEmpty(paramListInfoItem.name)) + "</ListName>")
      .append("<ListInfo>")
      
      .append("<SourceName>" + 
        MetadataDecoder.wrapCdata(
          MetadataDecoder.escapeXmlOrEmpty(paramListInfoItem.source)) + "</SourceName>")
      
      .append("<SearchUrl>" + 
        MetadataDecoder.wrapCdata(
          MetadataDecoder.escapeXmlOrEmpty(paramListInfoItem.searchUrl)) + "</SearchUrl>")
      .append("<Quality>" + paramListInfoItem.quality + "</Quality>")
      
      .append("<LastPlayIndex>" + paramListInfoItem.lastPlayIndex + "</LastPlayIndex>")
      .append("<TrackNumber>" + paramListInfoItem.trackNumber + "</TrackNumber>")
      .append("<CurrentPage>" + paramListInfoItem.startIndex + "</CurrentPage>")
      .append("<TotalPages>" + paramListInfoItem.endIndex + "</TotalPages>")
      .append("</ListInfo>")
      .append("</PlayList>")
      .toString();
  }
}
