/*
 * Parses one station's XML description with SAX into the DoubanSourceItem held in the inherited
 * info field. startElement records the latest element name, characters appends text to a shared
 * buffer while that name is a recognized tag, and endElement copies the trimmed buffer into the
 * matching field and starts a fresh buffer. Fields declared on SourceItemBase are assigned
 * directly, the rest only when info is a DoubanSourceItem. Every value is kept as a String, with
 * no numeric conversion here. Element name and buffer live in instance fields across callbacks, so
 * one instance follows one document at a time.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import android.util.Log;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.DoubanSourceItem;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Every overridden callback calls the SimpleTotalQueueParseHandler version first and only then
 * updates this handler's own state.
 */
public final class StationInfoParser extends SimpleTotalQueueParseHandler {
	
	/**
	 * Name of the most recently started element. It is set in startElement and never cleared, so
	 * text that arrives after an end tag is still filed under that element until the next start
	 * tag.
	 */
	public String currentElement = null;
	/**
	 * Text gathered for the current field; null until the first text chunk for a recognized tag
	 * arrives, then swapped for an empty buffer after each recognized end tag.
	 */
	public StringBuffer textBuffer = null;
	
	/**
	 * The queue name goes up the parent chain to BaseInfoHandler.
	 */
	public StationInfoParser(String queueName) {
		super(queueName);
		// A DoubanSourceItem is created rather than a plain SourceItemBase so that the Douban-only
		// fields in endElement can be filled.
		info = new DoubanSourceItem();
	}

	/**
	 * SAX may deliver one element's text in several chunks, so each chunk is appended rather than
	 * assigned; for example "Jazz " and then "FM" build "Jazz FM" before endElement reads the
	 * buffer.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		
		// Until the first start tag, currentElement is null and nothing is collected.
		if(currentElement != null) {
			// The chunk is copied into a String because the parser may reuse the ch array once
			// this call returns.
			final String str = new String(ch, start, length);
			// The tag list here must match the one in endElement: a tag added only here would
			// collect text that is never stored, and a tag added only there would never receive
			// its own text. Text under any unlisted element name is dropped.
			if (currentElement.equals("Name")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				// The buffer is reset only at a recognized end tag, so whitespace between one end
				// tag and the next start tag is appended here under the previous element name;
				// endElement's trim removes it later.
				textBuffer.append(str);
			} else if (currentElement.equals("Source")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("SearchUrl")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("PicUrl")) {
				if (textBuffer == null)
						textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("Quality")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("UpdateTime")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("LastPlayIndex")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("TrackNumber")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			}  else if (currentElement.equals("Login_username")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("Login_password")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("AutoGenerate")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("StationLimit")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("MarkSearch")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("StationID")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("Description")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("Group_name")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("Collected")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("MaxTrackNumber")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("CurrentPage")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("TotalPages")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("Tracks")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("Icon")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("UserID")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("LikeNum")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("BannedNum")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("PlayedNum")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("ProStatus")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			} else if (currentElement.equals("ProExprieDate")) {
				if (textBuffer == null)
					textBuffer = new StringBuffer();
				textBuffer.append(str);
			}
		}
	}

	/**
	 * Runs after the last element, when info holds every field that was parsed; the item is logged
	 * at error level under the tag "label", and string concatenation prints "null" if info was set
	 * to null.
	 */
	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
		Log.e("label", "parse ok----------"+info);
	}

	/**
	 * Copies the collected text, trimmed, into the field named by the closing tag, then installs
	 * an empty buffer. Trace: "Jazz" under Name gives name "Jazz"; the newline that follows is
	 * appended while currentElement is still Name, so after <Source>Douban</Source> the buffer
	 * holds a newline plus "Douban", which trims to "Douban".
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		// Matching uses qName, so an element written with a namespace prefix falls through every
		// branch and leaves info unchanged.
		if(qName != null) {
			if (qName.equals("Name")) {
				// A null buffer means no text has yet arrived for any recognized tag, as with an
				// empty <Name/> as the very first field; the early return skips the assignment and
				// leaves the buffer null.
				if(textBuffer == null)
					return;
				// An empty element later in the document stores an empty string: the buffer then
				// holds only whitespace left from the previous end tag, and trim reduces it to "".
				info.name = textBuffer.toString().trim();
				// A new buffer replaces the old one; its text has already been copied out into the
				// String.
				textBuffer = new StringBuffer();
			} else if (qName.equals("Source")) {
				if(textBuffer == null)
					return;
				info.source = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			} else if (qName.equals("SearchUrl")) {
				if(textBuffer == null)
					return;
				info.searchUrl = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			} else if (qName.equals("PicUrl")) {
				if(textBuffer == null)
					return;
				// info is a public field that may be replaced by another SourceItemBase type; the
				// instanceof check then skips the Douban-only field without a cast failure, while
				// the buffer is still reset below.
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).picUrl = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("Quality")) {
				if(textBuffer == null)
					return;
				info.quality = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			} else if (qName.equals("UpdateTime")) {
				if(textBuffer == null)
					return;
				info.updateTime = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			} else if (qName.equals("LastPlayIndex")) {
				if(textBuffer == null)
					return;
				info.lastPlayIndex = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			} else if (qName.equals("TrackNumber")) {
				if(textBuffer == null)
					return;
				info.trackNumber = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			}  else if (qName.equals("Login_username")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).loginUsername = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("Login_password")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).loginPassword = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("AutoGenerate")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).autoGenerate = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("StationLimit")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).stationLimit = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("MarkSearch")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).markSearch = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("StationID")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).stationId = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("Description")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).description = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("Group_name")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).groupName = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("Collected")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).collected = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("MaxTrackNumber")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).maxTrackNumber = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("CurrentPage")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).currentPage = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("TotalPages")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).totalPages = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("Tracks")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).tracks = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("Icon")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).icon = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("UserID")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).userId = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("LikeNum")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).likeNum = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("BannedNum")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).bannedNum = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("PlayedNum")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).playedNum = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("ProStatus")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).proStatus = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			} else if (qName.equals("ProExprieDate")) {
				if(textBuffer == null)
					return;
				if(info instanceof DoubanSourceItem) {
					((DoubanSourceItem)info).proExpireDate = textBuffer.toString().trim();
				}
				textBuffer = new StringBuffer();
			}
		}
	}

	

	/**
	 * Only the element name is recorded. Attributes are not read, and the buffer is not reset
	 * here, so whitespace left since the previous end tag stays at the front of the next value
	 * until endElement trims it.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		currentElement = qName;
	}
}
