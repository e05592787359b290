/*
 * Builds and parses the KeyList XML that carries key mappings. Both builders produce the same
 * fixed skeleton: list name KeyMappingQueue, a maximum of 10, and no Key elements. The parsers
 * hand the string's bytes to a SAX parser with a fresh KeyListHandler. That handler creates a
 * KeyItem at each Key start tag, gathers child text into one buffer per field, and copies each
 * buffer into the item at the child's end tag. It appends the item at the Key end tag.
 * parseKeyList rewrites numbered Key tags first; parseKeyListQuietly does not.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class KeyMappingXml {
  /**
   * The builders write the literal 10 rather than this constant, so the two must be changed
   * together.
   */
  public static final int MAX_NUMBER = 10;
  
  /**
   * The builders likewise pass the literal KeyMappingQueue to wrapCdata instead of this constant.
   */
  public static final String QUEUE_NAME = "KeyMappingQueue";
  
  /**
   * The result is the XML declaration, then KeyList holding ListName (run through
   * MetadataDecoder.wrapCdata) and MaxNumber. The spaces after the KeyList start tag and after
   * MaxNumber are part of the string.
   */
  public static String buildEmptyKeyListXml() {
    String str = "";
    str = str + "<?xml version=\"1.0\"?>";
    str = str + "<KeyList> ";
    str = str + 
      "<ListName>" + 
      MetadataDecoder.wrapCdata("KeyMappingQueue") + 
      "</ListName>";
    str = str + "<MaxNumber>10</MaxNumber> ";
    return str + "</KeyList>";
  }
  
  // The given items are not written into the list.
  public static String buildKeyListXml(List<KeyItem> paramList) {
    // The argument is never read, so for any list, null included, the result equals
    // buildEmptyKeyListXml().
    String str = "";
    str = str + "<?xml version=\"1.0\"?>";
    str = str + "<KeyList> ";
    str = str + 
      "<ListName>" + 
      MetadataDecoder.wrapCdata("KeyMappingQueue") + 
      "</ListName>";
    str = str + "<MaxNumber>10</MaxNumber> ";
    return str + "</KeyList>";
  }
  
  /**
   * Parses the string exactly as given. With numbered tags such as <Key1>, no element is named
   * Key, so no KeyItem is created and an empty list is returned. Parser errors propagate as the
   * declared exceptions.
   */
  public static List<KeyItem> parseKeyListQuietly(String paramString) throws IOException, ParserConfigurationException, SAXException {
    SAXParserFactory sAXParserFactory = SAXParserFactory.newInstance();
    SAXParser sAXParser = sAXParserFactory.newSAXParser();
    KeyListHandler keyListHandler = new KeyListHandler();
    // The string becomes bytes in the platform default charset, and the parser decodes them by the
    // XML declaration's encoding or its own default. Non-ASCII names therefore survive only when
    // the two agree.
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(paramString.getBytes());
    sAXParser.parse(byteArrayInputStream, keyListHandler);
    return keyListHandler.getItems();
  }
  
  /**
   * Synchronized on the KeyMappingXml class, so concurrent calls run one at a time; each call
   * still builds its own parser and handler. The rewrite takes one or two digits: <Key3> and
   * </Key10> become <Key> and </Key>, while <Key100> and <KeyList> stay as they are.
   */
  public static synchronized List<KeyItem> parseKeyList(String paramString) throws IOException, ParserConfigurationException, SAXException {
    List<KeyItem> list = new ArrayList<KeyItem>();
    // Numbered tags such as <Key3> are turned into plain <Key> tags
    paramString = paramString.replaceAll("<Key\\d{1,2}>", "<Key>").replaceAll("</Key\\d{1,2}>", "</Key>");
    Log.e("tuneBrowseProxy", "parsePageFromxml ==> parser===>" + paramString);
    SAXParserFactory sAXParserFactory = SAXParserFactory.newInstance();
    SAXParser sAXParser = sAXParserFactory.newSAXParser();
    KeyListHandler keyListHandler = new KeyListHandler();
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(paramString.getBytes());
    sAXParser.parse(byteArrayInputStream, keyListHandler);
    return keyListHandler.getItems();
  }
  
  /**
   * Holds the state for one parse: the item being built, one buffer per field, and the latest tag
   * name. items is never cleared, so an instance serves a single document.
   */
  public static final class KeyListHandler extends DefaultHandler {
    /**
     * Non-null only between a Key start tag and its end tag; while it is null, endElement ignores
     * every tag.
     */
    public KeyItem ki;
    
    public List<KeyItem> items = new ArrayList<KeyItem>();
    
    public StringBuffer nameBuffer = new StringBuffer();
    
    public StringBuffer urlBuffer = new StringBuffer();
    
    public StringBuffer picUrlBuffer = new StringBuffer();
    
    public StringBuffer metadataBuffer = new StringBuffer();
    
    public StringBuffer sourceBuffer = new StringBuffer();
    
    /**
     * Holds the latest start tag and is not cleared at end tags. Text after </Name> and before the
     * next start tag therefore still lands in nameBuffer, and it is dropped when the next Name
     * start tag replaces that buffer.
     */
    public String tagName = null;
    
    public final List<KeyItem> getItems() {
      return this.items;
    }
    
    // External entities are never loaded
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
      return new InputSource(new StringReader(""));
    }
    
    @Override
    public final void characters(char[] param1ArrayOfchar, int param1Int1, int param1Int2) throws SAXException {
      super.characters(param1ArrayOfchar, param1Int1, param1Int2);
      Log.e("tuneBrowseProxy", "parsePageFromxml:" + new String(param1ArrayOfchar, param1Int1, param1Int2));
      if (this.tagName != null) {
        String str = new String(param1ArrayOfchar, param1Int1, param1Int2);
        // Text directly inside Key, such as indentation before its first child, is ignored.
        if (this.tagName.equals("Key"))
          return; 
        StringBuffer stringBuffer;
        if (this.tagName.equals("Name")) {
          stringBuffer = this.nameBuffer;
        } else if (this.tagName.equals("Url")) {
          stringBuffer = this.urlBuffer;
        } else if (this.tagName.equals("Metadata")) {
          stringBuffer = this.metadataBuffer;
        } else if (this.tagName.equals("PicUrl")) {
          stringBuffer = this.picUrlBuffer;
        } else {
          // Any other tag, such as ListName or MaxNumber, contributes nothing.
          if (this.tagName.equals("Source"))
            this.sourceBuffer.append(str); 
          return;
        } 
        stringBuffer.append(str);
      } 
    }
    
    @Override
    public final void endDocument() throws SAXException {
      super.endDocument();
    }
    
    @Override
    public final void endElement(String param1String1, String param1String2, String param1String3) throws SAXException {
      super.endElement(param1String1, param1String2, param1String3);
      // Tags that close outside a Key, such as ListName, are skipped because ki is null.
      if (param1String3 != null && this.ki != null)
        if (param1String3.equals("Key")) {
          // hasUrl is derived only here. A Key with a non-empty Url gets true; one with no Url or
          // an empty one keeps false, so KeyItem.toXml() later leaves out Url and Metadata.
          if (this.ki.url != null && this.ki.url.length() > 0)
            this.ki.hasUrl = true; 
          this.items.add(this.ki);
          // Clearing ki makes the handler ignore child tags until the next Key start tag.
          this.ki = null;
          Log.e("tuneBrowseProxy", "parsePageFromxml: end" + param1String3 + "==>" + this.items.size());
        } else if (param1String3.equals("Name")) {
          // Every field, Name included, keeps the parsed text as read.
          this.ki.name = this.nameBuffer.toString();
          Log.e("tuneBrowseProxy", "parsePageFromxml: end" + param1String3 + "==>" + this.ki.name);
        } else if (param1String3.equals("Url")) {
          this.ki.url = this.urlBuffer.toString();
          Log.e("tuneBrowseProxy", "parsePageFromxml: end" + param1String3 + "==>" + this.ki.url);
        } else if (param1String3.equals("Metadata")) {
          this.ki.metadata = this.metadataBuffer.toString();
          Log.e("tuneBrowseProxy", "parsePageFromxml: end" + param1String3 + "==>" + this.ki.metadata);
        } else if (param1String3.equals("PicUrl")) {
          this.ki.picUrl = this.picUrlBuffer.toString();
        } else if (param1String3.equals("Source")) {
          this.ki.source = this.sourceBuffer.toString();
        }  
    }
    
    @Override
    public final void startDocument() throws SAXException {
      super.startDocument();
    }
    
    @Override
    public final void startElement(String param1String1, String param1String2, String param1String3, Attributes param1Attributes) throws SAXException {
      super.startElement(param1String1, param1String2, param1String3, param1Attributes);
      Log.e("tuneBrowseProxy", "parsePageFromxml:start" + param1String3);
      // Set for every tag, so characters() sends the text that follows to this tag's buffer.
      this.tagName = param1String3;
      if (param1String3 != null)
        if (param1String3.equals("Key")) {
          // A Key start tag always starts a fresh item, and any earlier item not yet closed is not
          // added.
          this.ki = new KeyItem();
        } else if (param1String3.equals("Name")) {
          // Each field's buffer is replaced at its start tag, so text from an earlier Key does not
          // carry into the next one.
          this.nameBuffer = new StringBuffer();
        } else if (param1String3.equals("Url")) {
          this.urlBuffer = new StringBuffer();
        } else if (param1String3.equals("Metadata")) {
          this.metadataBuffer = new StringBuffer();
        } else if (param1String3.equals("PicUrl")) {
          this.picUrlBuffer = new StringBuffer();
        } else if (param1String3.equals("Source")) {
          this.sourceBuffer = new StringBuffer();
        }  
    }
  }
}
