/*
 * Turns XML list replies into objects using SAX. parseItemList builds MediaItem entries from Item
 * elements, and parseTaskList builds DownloadTaskItem entries from Task elements. Each entry point
 * first renames numbered wrapper tags to the plain name, then parses the text as UTF-8 bytes with
 * a fresh handler and returns that handler's list. A handler creates an object when its wrapper
 * element opens and restarts its text buffer when any other element opens. It stores the buffered
 * text in the matching field when that element closes, and appends the object when the wrapper
 * closes. Each call makes its own parser and handler, so no state carries over between calls.
 */
package org.teleal.cling.support.playqueue.callback.task;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.task.base.DownloadTaskItem;
import org.teleal.cling.support.playqueue.callback.task.base.MediaItem;
import org.teleal.cling.support.playqueue.callback.task.base.SerializableBase;
import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class MediaListParser
{
   /**
    * Collects Item elements into MediaItem objects; currentItem always holds a MediaItem, which is
    * what makes the casts in endElement hold.
    */
   public static final class ItemHandler extends DefaultHandler
   {
      /**
       * Holds the text of the element most recently opened, apart from Item, which does not reset
       * it.
       */
      public StringBuffer text = new StringBuffer();
      /**
       * It is set on every start tag and never cleared, so after the first tag, text is always
       * collected, including the whitespace between tags.
       */
      public String currentElement = null;
      public SerializableBase currentItem = null;
      public List<SerializableBase> items = new ArrayList();

      /**
       * Returns the handler's own list, not a copy.
       */
      public final List<SerializableBase> getItems()
      {
         return this.items;
      }

      @Override
      public final void characters(char[] paramArrayOfChar, int paramInt1, int paramInt2)
         throws SAXException
      {
         super.characters(paramArrayOfChar, paramInt1, paramInt2);
         // Character data can arrive in several chunks for one element, so it is appended rather
         // than assigned.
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
         // Matching uses the qualified name, so a tag with a namespace prefix is ignored. For
         // example, <Item><Title>A</Title><FileID>7</FileID></Item> gives one MediaItem with title
         // "A" and fileId 7. A field closing after an Item closed, but before the next one opens,
         // overwrites that already-added item.
         super.endElement(paramString1, paramString2, paramString3);
         if (paramString3 != null)
         {
            if (paramString3.equals("Item"))
            {
               // The item is added even if none of its fields appeared; wrapper-level tags that
               // are not matched here are ignored.
               this.items.add(this.currentItem);
               return;
            }
            if (paramString3.equals("FileID"))
            {
               // Empty or whitespace-only text leaves fileId as it was. Otherwise parseInt gets
               // the untrimmed text, so " 7" throws NumberFormatException.
               if (this.text.toString().trim().length() == 0)
                  return;
               ((MediaItem)this.currentItem).fileId = Integer.parseInt(this.text.toString());
               return;
            }
            // Album and Title are stored even when empty. Artist and Path below keep their old
            // value when the text is blank.
            if (paramString3.equals("Album"))
            {
               ((MediaItem)this.currentItem).album = this.text.toString();
               return;
            }
            if (paramString3.equals("Title"))
            {
               ((MediaItem)this.currentItem).title = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Artist"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               ((MediaItem)this.currentItem).artist = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Path"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               ((MediaItem)this.currentItem).path = MetadataDecoder.unescapeXml(this.text.toString());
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
         // A field tag outside any Item leaves currentItem null, so its endElement assignment
         // throws NullPointerException.
         this.currentElement = paramString3;
         if (paramString3 != null)
         {
            if (paramString3.equals("Item"))
            {
               this.currentItem = new MediaItem();
               return;
            }
            // Restarting the buffer here means a field's text is only what follows its own start
            // tag. For an element that has children, the buffer only holds what follows its last
            // child's start.
            this.text = new StringBuffer();
         }
      }
   }

   /**
    * Same scheme as ItemHandler, but it collects Task elements into DownloadTaskItem objects;
    * currentTask always holds a DownloadTaskItem, so the casts in endElement succeed.
    */
   public static final class TaskHandler extends DefaultHandler
   {
      public List<SerializableBase> tasks = new ArrayList();
      public StringBuffer text = new StringBuffer();
      public String currentElement = null;
      public SerializableBase currentTask = null;

      public final List<SerializableBase> getTasks()
      {
         return this.tasks;
      }

      @Override
      public final void characters(char[] paramArrayOfChar, int paramInt1, int paramInt2)
         throws SAXException
      {
         super.characters(paramArrayOfChar, paramInt1, paramInt2);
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
            // A Task with no recognised children still adds an object, and tags such as MediaInfo
            // or Number are ignored.
            if (paramString3.equals("Task"))
            {
               this.tasks.add(this.currentTask);
               return;
            }
            if (paramString3.equals("URL"))
            {
               ((DownloadTaskItem)this.currentTask).url = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("TaskID"))
            {
               ((DownloadTaskItem)this.currentTask).taskId = this.text.toString();
               return;
            }
            if (paramString3.equals("FileName"))
            {
               ((DownloadTaskItem)this.currentTask).fileName = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            // Force, Status, Code, Length, Context-Length and Duration skip blank text. Otherwise
            // parseInt gets the untrimmed buffer, so surrounding whitespace or a value beyond int
            // range throws NumberFormatException.
            if (paramString3.equals("Force"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               ((DownloadTaskItem)this.currentTask).force = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Status"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               ((DownloadTaskItem)this.currentTask).status = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Code"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               ((DownloadTaskItem)this.currentTask).code = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Length"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               ((DownloadTaskItem)this.currentTask).length = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Context-Length"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               ((DownloadTaskItem)this.currentTask).contextLength = Integer.parseInt(this.text.toString());
               return;
            }
            if (paramString3.equals("Album"))
            {
               ((DownloadTaskItem)this.currentTask).album = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Title"))
            {
               ((DownloadTaskItem)this.currentTask).title = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Artist"))
            {
               ((DownloadTaskItem)this.currentTask).artist = MetadataDecoder.unescapeXml(this.text.toString());
               return;
            }
            if (paramString3.equals("Duration"))
            {
               if (this.text.toString().trim().length() == 0)
                  return;
               ((DownloadTaskItem)this.currentTask).duration = Integer.parseInt(this.text.toString());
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
         this.currentElement = paramString3;
         if (paramString3 != null)
         {
            if (paramString3.equals("Task"))
            {
               this.currentTask = new DownloadTaskItem();
               return;
            }
            // Task does not reset the buffer; the first field tag inside it does.
            this.text = new StringBuffer();
         }
      }
   }

   public static List<SerializableBase> parseItemList(String paramString)
      throws IOException, ParserConfigurationException, SAXException
   {
      SAXParserFactory localSAXParserFactory = SAXParserFactory.newInstance();
      SAXParser localSAXParser = localSAXParserFactory.newSAXParser();
      try
      {
         // Both features are set on the reader before parse, and they share one try, so if the
         // first throws, the second is never set.
         localSAXParser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
         localSAXParser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch (SAXException localSAXException)
      {
         // the parser cannot switch these features; parse as before
      }
      // A new handler per call keeps each returned list separate from those of earlier calls.
      ItemHandler localItemHandler = new ItemHandler();
      // numbered <ItemN> tags become plain <Item> tags
      String str = paramString.replaceAll("<Item\\d+>", "<Item>").replaceAll("</Item\\d+>", "</Item>");
      // Every numbered <ItemN> becomes <Item>. A tag with attributes stays as it
      // is and is ignored, so its fields overwrite the previous item. The bytes are UTF-8, and an
      // XML declaration naming another encoding takes precedence.
      localSAXParser.parse(new ByteArrayInputStream(str.getBytes("utf-8")), localItemHandler);
      // Returns an empty list when the reply has no Item elements; malformed XML makes parse throw
      // SAXException instead.
      return localItemHandler.getItems();
   }

   public static List<SerializableBase> parseTaskList(String paramString)
      throws IOException, ParserConfigurationException, SAXException
   {
      SAXParserFactory localSAXParserFactory = SAXParserFactory.newInstance();
      SAXParser localSAXParser = localSAXParserFactory.newSAXParser();
      try
      {
         localSAXParser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
         localSAXParser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      }
      catch (SAXException localSAXException)
      {
         // the parser cannot switch these features; parse as before
      }
      // Uses a fresh TaskHandler, so each call returns its own list of DownloadTaskItem objects.
      TaskHandler localTaskHandler = new TaskHandler();
      // numbered <TaskN> tags become plain <Task> tags
      String str = paramString.replaceAll("<Task\\d+>", "<Task>").replaceAll("</Task\\d+>", "</Task>");
      // The same renaming applies to Task tags, for any number of digits.
      localSAXParser.parse(new ByteArrayInputStream(str.getBytes("utf-8")), localTaskHandler);
      // Returns an empty list when the reply holds no Task elements.
      return localTaskHandler.getTasks();
   }
}
