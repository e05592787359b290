/*
 * Fills a SourceItemPlain from queue XML through SAX callbacks. startElement records the open tag.
 * characters gathers text for Name, Source, SearchUrl, Quality, UpdateTime, LastPlayIndex and
 * TrackNumber into one shared buffer. endElement trims that buffer into the matching info field
 * and starts a fresh buffer. The parse itself runs through the inherited createInfo, which feeds
 * the XML string to a SAX parser with this handler and returns info.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import android.util.Log;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.SourceItemPlain;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public final class BasicTotalQueueParseHandler extends SimpleTotalQueueParseHandler
{
	/**
	 * Last opened element; it is not cleared at a closing tag, so text after </Name> and before
	 * the next opening tag still counts as Name text.
	 */
	public String currentElement = null;

	/**
	 * Stays null until the first recognised text arrives; after that, each recognised end tag
	 * swaps in an empty buffer.
	 */
	public StringBuffer textBuffer = null;

	public BasicTotalQueueParseHandler(String xmlValue)
	{
		super(xmlValue);
		// Sets info to the plain item that endElement fills field by field.
		info = new SourceItemPlain();
	}

	@Override
	public final void characters(char[] ch, int start, int length) throws SAXException
	{
		super.characters(ch, start, length);
		// A SAX parser may split one element's text over several calls, so each piece is appended
		// rather than stored.
		if (currentElement != null)
		{
			String value = new String(ch, start, length);
			if (currentElement.equals("Name"))
			{
				if (textBuffer == null)
				{
					textBuffer = new StringBuffer();
				}
				textBuffer.append(value);
			}
			else if (currentElement.equals("ListInfo"))
			{
				// ListInfo text is skipped, as is the text of any tag not listed below.
				return;
			}
			else if (currentElement.equals("Source"))
			{
				if (textBuffer == null)
				{
					textBuffer = new StringBuffer();
				}
				textBuffer.append(value);
			}
			else if (currentElement.equals("SearchUrl"))
			{
				if (textBuffer == null)
				{
					textBuffer = new StringBuffer();
				}
				textBuffer.append(value);
			}
			else if (currentElement.equals("Quality"))
			{
				if (textBuffer == null)
				{
					textBuffer = new StringBuffer();
				}
				textBuffer.append(value);
			}
			else if (currentElement.equals("UpdateTime"))
			{
				if (textBuffer == null)
				{
					textBuffer = new StringBuffer();
				}
				textBuffer.append(value);
			}
			else if (currentElement.equals("LastPlayIndex"))
			{
				if (textBuffer == null)
				{
					textBuffer = new StringBuffer();
				}
				textBuffer.append(value);
			}
			else if (currentElement.equals("TrackNumber"))
			{
				if (textBuffer == null)
				{
					textBuffer = new StringBuffer();
				}
				textBuffer.append(value);
			}
			else
			{
				return;
			}

		}

	}

	@Override
	public final void endDocument() throws SAXException
	{
		super.endDocument();
		Log.e("label", "parse ok----------" + info);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) throws SAXException
	{
		super.endElement(uri, localName, qName);

		if (qName != null)
		{
			if (qName.equals("Name"))
			{
				if (textBuffer == null)
				{
					// If no recognised text has arrived yet (for example an empty first <Name/>),
					// the field is left unset; later empty tags get an empty string from the reset
					// buffer instead.
					return;
				}
				// The trim removes whitespace picked up between tags: for <Name>a</Name>, a
				// newline, then <Source>b</Source>, the newline is appended while currentElement
				// is still Name, so the Source buffer holds the newline plus b and trims to b.
				info.name = textBuffer.toString().trim();
				// A fresh buffer keeps this value's text out of the next field.
				textBuffer = new StringBuffer();
			}
			else if (qName.equals("ListInfo"))
			{
				return;
			}
			else if (qName.equals("Source"))
			{
				if (textBuffer == null)
				{
					return;
				}
				info.source = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			}
			else if (qName.equals("SearchUrl"))
			{
				if (textBuffer == null)
				{
					return;
				}
				info.searchUrl = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			}
			else if (qName.equals("Quality"))
			{
				if (textBuffer == null)
				{
					return;
				}
				info.quality = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			}
			else if (qName.equals("UpdateTime"))
			{
				if (textBuffer == null)
				{
					return;
				}
				info.updateTime = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			}
			else if (qName.equals("LastPlayIndex"))
			{
				if (textBuffer == null)
				{
					return;
				}
				info.lastPlayIndex = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			}
			else if (qName.equals("TrackNumber"))
			{
				if (textBuffer == null)
				{
					return;
				}
				info.trackNumber = textBuffer.toString().trim();
				textBuffer = new StringBuffer();
			}
		}

	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);
		// Read by characters to decide whether text is kept; endElement matches on its own qName
		// instead.
		currentElement = qName;
	}

}
