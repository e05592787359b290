/*
 * Parses a task-list reply into DownloadTaskInfo objects using SAX. parseTaskList renames numbered
 * Task tags, parses the text as UTF-8 bytes with a new TaskListHandler, and returns that handler's
 * list. The handler starts a DownloadTaskInfo when Task opens and restarts its text buffer when
 * any other element opens. It copies the buffered text into the matching field when that element
 * closes, and appends the task when Task closes. It reads the URL, FileName, Album, Title and
 * Artist elements that TaskXmlBuilder.buildTaskListXml writes.
 */
package org.teleal.cling.support.playqueue.callback.task;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.task.base.DownloadTaskInfo;
import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class TaskListParser
{
   /**
    * Holds the parse state for a single document: the list being built, the current task and the
    * text of the current field.
    */
   public static final class TaskListHandler extends DefaultHandler
   {
      /**
       * Tasks are appended in document order, one per closing Task tag.
       */
      public List<DownloadTaskInfo> tasks = new ArrayList();
      public StringBuffer text = new StringBuffer();
      public String currentElement = null;
      public DownloadTaskInfo currentTask = null;

      public final List<DownloadTaskInfo> getTasks()
      {
         return this.tasks;
      }

      @Override
      public final void characters(char[] paramArrayOfChar, int paramInt1, int paramInt2)
         throws SAXException
      {
         super.characters(paramArrayOfChar, paramInt1, paramInt2);
         // After the first start tag, currentElement is never null again, so whitespace between
         // tags is appended too; each field start tag discards it.
         if (this.currentElement != null)
         {
            String str = new String(paramArrayOfChar, paramInt1, paramInt2);
            this.text.append(str);
         }
      }

      @Override
      public final void endDocument()
         throws SAXException
      {
         super.endDocument();
      }

      @Override
      public final void endElement(String paramString1, String paramString2, String paramString3)
         throws SAXException
      {
         super.endElement(paramString1, paramString2, paramString3);
         if (paramString3 != null)
         {
            // The task is appended even when it has no recognised children; MediaInfo, Number and
            // Tasks match nothing and are ignored.
            if (paramString3.equals("Task"))
            {
               this.tasks.add(this.currentTask);
               return;
            }
            if (paramString3.equals("URL"))
            {
               // A field tag before any Task opens meets a null currentTask and throws
               // NullPointerException. A field after a Task closes updates the task already in the
               // list.
               this.currentTask.url = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("TaskID"))
            {
               this.currentTask.taskId = this.text.toString();
               return;
            }
            if (paramString3.equals("FileName"))
            {
               this.currentTask.fileName = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Force"))
            {
               // Blank text leaves force unchanged; otherwise the untrimmed text goes to parseInt,
               // so " 3" throws NumberFormatException.
               if (this.text.toString().trim().length() == 0)
                  return;
               this.currentTask.force = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Status"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               this.currentTask.status = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Code"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               this.currentTask.code = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Length"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               this.currentTask.length = Integer.parseInt(this.text.toString());
               return;
            }
            // The element name is matched exactly, hyphen and case included; "Content-Length"
            // would not match.
            if (paramString3.equals("Context-Length"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               this.currentTask.contextLength = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Album"))
            {
               this.currentTask.album = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Title"))
            {
               this.currentTask.title = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Artist"))
            {
               this.currentTask.artist = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Duration"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               this.currentTask.duration = Integer.parseInt(this.text.toString());
               return;
            }
         }
      }

      @Override
      public final void startDocument()
         throws SAXException
      {
         super.startDocument();
      }

      @Override
      public final void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes)
         throws SAXException
      {
         super.startElement(paramString1, paramString2, paramString3, paramAttributes);
         // Names are compared as qualified names, so a prefixed tag such as x:Title is ignored.
         this.currentElement = paramString3;
         if (paramString3 != null)
         {
            if (paramString3.equals("Task"))
            {
               this.currentTask = new DownloadTaskInfo();
               return;
            }
            // Only non-Task elements reset the buffer, so a field's value is the text after its
            // own start tag.
            this.text = new StringBuffer();
         }
      }
   }

   public static List<DownloadTaskInfo> parseTaskList(String paramString)
      throws IOException, ParserConfigurationException, SAXException
   {
      SAXParserFactory localSAXParserFactory = SAXParserFactory.newInstance();
      SAXParser localSAXParser = localSAXParserFactory.newSAXParser();
      try
      {
         // The second feature is set only if the first call did not throw, because both sit in one
         // try.
         localSAXParser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
         localSAXParser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch (SAXException localSAXException)
      {
         // the parser cannot switch these features; parse as before
      }
      // Each call builds its own handler, so the returned lists never share state.
      TaskListHandler localTaskListHandler = new TaskListHandler();
      // numbered <TaskN> tags become plain <Task> tags
      String str = paramString.replaceAll("<Task\\d+>", "<Task>").replaceAll("</Task\\d+>", "</Task>");
      // Any number of digits is renamed: <Task7> and <Task100> become <Task>, but a
      // tag with attributes stays as it is, so its fields overwrite the previous task. The bytes
      // are UTF-8, so an XML declaration naming another encoding makes the parser decode them by
      // that encoding.
      localSAXParser.parse(new ByteArrayInputStream(str.getBytes("utf-8")), localTaskListHandler);
      // Returns an empty list when no Task element is present.
      return localTaskListHandler.getTasks();
   }
}
