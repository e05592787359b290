/*
 * Writes a list of AlbumInfo entries as task-list XML, and derives a file extension from a play
 * URI. buildTaskListXml escapes each text value with MetadataDecoder.escapeXml. It builds each
 * file name by appending the playUri extension to the title. Its numbered Task tags are the form
 * the task parsers rename back to Task before parsing. XmlTextHelper only forwards to
 * MetadataDecoder.
 */
package org.teleal.cling.support.playqueue.callback.task;

import com.bravevan.library.model.AlbumInfo;

import java.util.List;

import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;

public final class TaskXmlBuilder
{
   /**
    * Cuts off any query, then returns everything from the last dot on, so "a/b.mp3?x=1" gives
    * ".mp3". A null argument gives "". With no dot in the last path segment, or no path after
    * the host, it gives "".
    */
   public static String getFileExtension(String paramString)
   {
      if (paramString == null)
         return "";
      // The query is cut first, so a dot inside it never counts: "x?y.z" becomes "x" and gives "".
      int i = paramString.indexOf("?");
      if (i != -1)
         paramString = paramString.substring(0, i);
      int j = paramString.lastIndexOf(".");
      int k = paramString.indexOf("://");
      if (j == -1 || j < paramString.lastIndexOf("/") || (k != -1 && paramString.indexOf("/", k + 3) == -1))
         return "";
      return paramString.substring(j, paramString.length());
   }

   public static String buildTaskListXml(List<AlbumInfo> paramList)
   {
      StringBuffer localStringBuffer = new StringBuffer();
      // A null list gives "", with no XML declaration; an empty list still gives a TaskList with
      // Number 0 and empty Tasks.
      if (paramList == null)
         return localStringBuffer.toString();
      localStringBuffer.append("<?xml version=\"1.0\" ?>");
      localStringBuffer.append("<TaskList>");
      // Number counts null entries too, so [a, null, b] writes Number 3 but only two tasks.
      localStringBuffer.append("<Number>" + paramList.size() + "</Number>");
      localStringBuffer.append("<Tasks>");
      for (int j = 0; j < paramList.size(); j++)
      {
         AlbumInfo localAlbumInfo = (AlbumInfo)paramList.get(j);
         if (localAlbumInfo == null)
            continue;
         // Tags use the list position plus one, so [a, null, b] gives Task1 and Task3.
         int i = j + 1;
         localStringBuffer.append("<Task" + i + ">");
         localStringBuffer.append("<URL>" + MetadataDecoder.escapeXml(localAlbumInfo.playUri) + "</URL>");
         // A null title is concatenated as "null", so a title of null with "x.mp3" gives FileName
         // "null.mp3".
         localStringBuffer.append("<FileName>" + MetadataDecoder.escapeXml(localAlbumInfo.title + getFileExtension(localAlbumInfo.playUri)) + "</FileName>");
         localStringBuffer.append("<MediaInfo>");
         localStringBuffer.append("<Album>" + MetadataDecoder.escapeXml(localAlbumInfo.album) + "</Album>");
         localStringBuffer.append("<Title>" + MetadataDecoder.escapeXml(localAlbumInfo.title) + "</Title>");
         localStringBuffer.append("<Artist>" + MetadataDecoder.escapeXml(localAlbumInfo.artist) + "</Artist>");
         localStringBuffer.append("</MediaInfo>");
         localStringBuffer.append("</Task" + i + ">");
      }
      localStringBuffer.append("</Tasks>");
      localStringBuffer.append("</TaskList>");
      return localStringBuffer.toString();
   }

   /**
    * Static forwarders to MetadataDecoder; since the class is abstract and only static, it is used
    * through the class name.
    */
   public static abstract class XmlTextHelper
   {
      public static String escapeXml(String paramString)
      {
         return MetadataDecoder.escapeXml(paramString);
      }

      public static String unescapeXml(String paramString)
      {
         return MetadataDecoder.unescapeXml(paramString);
      }
   }
}
