/*
 * Runs the SAX parse shared by both queue handlers. createInfo encodes the inherited queueName
 * string as UTF-8, parses it with this object as the handler, and returns the info that the
 * subclass callbacks filled.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import android.util.Log;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.SourceItemBase;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SimpleTotalQueueParseHandler extends BaseInfoHandler
{

	public SimpleTotalQueueParseHandler(String xmlValue)
	{
		super(xmlValue);
	}	

	@Override
	public final SourceItemBase createInfo()
	{
		try
		{
			InputStream is = new ByteArrayInputStream(queueName.getBytes("utf-8"));
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			// The parser calls this object's startElement, characters and endElement, which fill
			// info.
			parser.parse(is, this);
			is.close();
		}
		catch (Exception e)
		{
			// Any failure is logged and swallowed; info is still returned with whatever fields
			// were set before the error.
			e.printStackTrace();
			Log.w("Pandora", "--------------SimpleTotalQueueParseHandler--" + e);
		}
		return info;
	}

}
