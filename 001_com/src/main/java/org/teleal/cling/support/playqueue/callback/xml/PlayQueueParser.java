/*
 * Turns a play-list XML string into a PlayListData using SAX. parsePlayList rewrites the numbered
 * track tags, feeds the bytes to a PlayQueueHandler and returns its result, or null on any
 * exception. The handler keeps shared state across callbacks: startElement records the open tag
 * and creates the list, the album list and fresh per-track buffers; characters appends text or
 * parses numbers into the current ListInfoItem; endElement builds the item when ListName closes,
 * stores it when ListInfo closes, turns Metadata into an AlbumInfo and adds it when a track
 * closes. Elements must arrive in that order, PlayList before Tracks and ListName before the other
 * list fields.
 */
package org.teleal.cling.support.playqueue.callback.xml;

import android.util.Log;

import com.bravevan.library.model.AlbumInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class PlayQueueParser {
	public final static org.teleal.cling.support.playqueue.callback.model.PlayListData parsePlayList(String xml) {
		// Numbered <TrackN> elements are normalised to a single <TrackRoot> tag
		String strXmlProcessed = xml.replaceAll("<Track[0-9]+>", "<TrackRoot>").replaceAll("</Track[0-9]+>", "</TrackRoot>");
		
		// A null xml throws from replaceAll above, outside this try, so that exception propagates
		// instead of giving null.
		try {
			InputStream is = new ByteArrayInputStream(strXmlProcessed.getBytes("UTF-8"));
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// External general and parameter entities are switched off before the parser is made,
			// so entity references do not load outside content.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			PlayQueueHandler pHandler = new PlayQueueHandler();
			// Parsing is synchronous, so every callback has run before getPlayList is read below.
			parser.parse(is, pHandler);
			is.close();
			return pHandler.getPlayList();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * currentTag holds the last element opened and is cleared at its end, so text after a closing
	 * tag is ignored.
	 */
	public static final class PlayQueueHandler extends DefaultHandler {
		/**
		 * Must equal the tag parsePlayList substitutes for numbered track tags, or no track is
		 * ever started or ended.
		 */
		public final String TRACK_ROOT_TAG = "TrackRoot";
		public final String TRACK_ROOT_OPEN = "<" + TRACK_ROOT_TAG + ">";
		public final String TRACK_ROOT_CLOSE = "</" + TRACK_ROOT_TAG + ">";
		
		public org.teleal.cling.support.playqueue.callback.model.PlayListData playList=null;
		public org.teleal.cling.support.playqueue.callback.model.ListInfoItem currentItem=null;
		public AlbumInfo currentAlbum=null;
		public StringBuffer metadataBuffer=null;
		public StringBuffer urlBuffer=null;
		public StringBuffer listNameBuffer=null;
		public String currentTag =null;
		
		@Override
		public void characters(char[] ch, int start, int len) {
			if (currentTag != null) {
				// SAX may split one text node over several calls, at entities too, so text fields
				// append each piece as it comes and are trimmed at their end tag. Numbers are trimmed
				// here.
				String text = new String(ch, start, len);
				String value = text.trim();
				Log.v("label", currentTag + ";" + len+"," + ch.length + "==>Value:" + value);
				// Buffered, not stored, because the ListInfoItem it belongs to is created only
				// when ListName closes.
				if (currentTag.equals("ListName")) {
					listNameBuffer.append(text);
				} else if (currentTag.equals("ListInfo")) {
					
				} else if (currentTag.equals("SourceName")) {
					// Appends to the item created at the ListName end, so SourceName and SearchUrl
					// must come after ListName.
					currentItem.source += text;
				} else if (currentTag.equals("SearchUrl")) {
					currentItem.searchUrl += text;
				} else if (currentTag.equals("TrackNumber")) {
					// Each chunk is parsed on its own and overwrites the field: 12 delivered as 1
					// then 2 gives 2, and an unparsable chunk gives 0.
					try {
						currentItem.trackNumber = Integer.parseInt(value);
					} catch (Exception e) {
						currentItem.trackNumber = 0;
					}
				} else if (currentTag.equals("Quality")) {
					try {
						currentItem.quality = Integer.parseInt(value);
					} catch (Exception e) {
						currentItem.quality = 0;
					}
				} else if (currentTag.equals("UpdateTime")) {
					try {
						currentItem.updateTime = Long.parseLong(value);
					} catch (Exception e) {
						currentItem.updateTime = 0;
					}
				} else if (currentTag.equals("LastPlayIndex")) {
					try {
						currentItem.lastPlayIndex = Integer.parseInt(value);
					} catch (Exception e) {
						// Falls back to 0 here, though the field's default is 1.
						currentItem.lastPlayIndex = 0;
					}
				} else if (currentTag.equals("URL")) {
					urlBuffer.append(text);
				}else if (currentTag.equals("Metadata")) {
					metadataBuffer.append(text);
				} 
			}
		}

		@Override
		public void endDocument() throws SAXException {
			super.endDocument();
			// Reads playList unchecked, so a document with no PlayList element throws here and
			// parsePlayList returns null.
			Log.v("label", "end document ListRoot:" + (playList.albums == null ? 0 : playList.albums.size()));
		}

		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			super.endElement(uri, localName, qName);
			// Tests qName, the element being closed.
			if (qName != null) {
				// Each ListName end makes a fresh item, so an earlier item is dropped unless
				// ListInfo already stored it.
				if (qName.equals("ListName")) {
					currentItem = new org.teleal.cling.support.playqueue.callback.model.ListInfoItem();
					currentItem.name = listNameBuffer.toString().trim();
				} 
				
				if (qName.equals("ListInfo")) {
					playList.listInfo = currentItem;
				} else if (qName.equals("SourceName")) {
					currentItem.source = currentItem.source.trim();
				} else if (qName.equals("SearchUrl")) {
					currentItem.searchUrl = currentItem.searchUrl.trim();
				} else if (qName.equals("Metadata")) {
					// playUri is taken from urlBuffer at this point, so URL must precede Metadata
					// within a track. If decoding throws, currentAlbum keeps its value, null at a
					// track's start, and the track is skipped.
					try {
						String metadata = metadataBuffer.toString().trim();
						String decodedMetadata = MetadataDecoder.decode(metadata);
						currentAlbum = XmlAlbumInfo.fromXml(decodedMetadata);
						currentAlbum.playUri = urlBuffer.toString().trim();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else if (qName.equals(TRACK_ROOT_TAG)) {
					// Only tracks that produced an album are added; albums exists only once Tracks
					// has opened.
					if (currentAlbum != null) {
						playList.albums.add(currentAlbum);
					}
				}
			}
			currentTag = null;
		}

		@Override
		public void startDocument() throws SAXException {
			super.startDocument();
		}
		
		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);
			currentTag =qName;
			// A second PlayList start replaces the list and its name buffer, discarding what was
			// parsed so far.
			if (qName.equals("PlayList")) {
				playList = new org.teleal.cling.support.playqueue.callback.model.PlayListData();
				listNameBuffer = new StringBuffer();
			} else if (qName.equals("Tracks")) {
				playList.albums = new ArrayList<AlbumInfo>();
			} else if (qName.equals(TRACK_ROOT_TAG)) {
				// Fresh buffers and no album for each track, so nothing carries over from the last.
				currentAlbum = null;
				urlBuffer = new StringBuffer();
				metadataBuffer = new StringBuffer();
			}
		}
		
		public org.teleal.cling.support.playqueue.callback.model.PlayListData getPlayList() {
			return playList;
		}
		
	}

}
