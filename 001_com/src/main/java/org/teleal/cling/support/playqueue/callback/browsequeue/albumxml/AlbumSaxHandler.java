/*
 * Turns one play-list entry, given as XML text, into an AlbumInfo using SAX. parseAlbum runs a
 * parser with this object as the handler. startElement records the open element, and characters
 * gathers URL, Metadata and Source text into their own buffers. On the close of ListRoot,
 * endElement decodes the metadata, merges it into albumInfo, then applies URL and Source and
 * clears the buffers. All state lives in fields, so one instance suits one parse.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.albumxml;

import com.bravevan.library.model.AlbumInfo;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;
import org.teleal.cling.support.playqueue.callback.xml.XmlAlbumInfo;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 将播放列表条目(URL/Source/Metadata)的Sax解析为专辑信息
 */
public final class AlbumSaxHandler extends DefaultHandler {

	/**
	 * 专辑信息实体
	 */
	public AlbumInfo albumInfo;
	/**
	 * 专辑原始信息文本
	 */
	public String xmlText;

	/**
	 * url字符串拼接器
	 */
	public StringBuffer urlBuffer = null;
	/**
	 * Source字符串拼接器
	 */
	public StringBuffer sourceBuffer = null;
	/**
	 * metadata字符串拼接器
	 */
	public StringBuffer metadataBuffer = null;
	/**
	 * 元素名称
	 */
	public String currentElement = null;

	/**
	 * 文本字符串拼接器
	 */
	public StringBuffer textBuffer = null;
	
	/**
	 * Nothing is parsed until parseAlbum runs.
	 */
	public AlbumSaxHandler(String que) {
		this.xmlText=que;
		albumInfo=new AlbumInfo();
	}
	public AlbumInfo parseAlbum(){
		ByteArrayInputStream bai=null;
		try {
			// Any encoding or parse failure is printed and swallowed, so the caller gets albumInfo
			// as far as it was filled.
			bai= new ByteArrayInputStream(xmlText.getBytes("utf-8"));
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			sp.parse(bai, this);
			bai.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return albumInfo;
	}
	/**
	 * 元素内容的处理方法
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		// endElement nulls currentElement, so text between a closing tag and the next opening tag
		// is ignored rather than appended to the previous buffer.
		if (currentElement != null) {
			String subStr = new String(ch, start, length);
			// A parser may split one text node over several calls, so each buffer is created
			// lazily and then appended to, not replaced.
			if (currentElement.equals(AlbumElement.URL)) {
				if (null == urlBuffer) {
					urlBuffer = new StringBuffer();
				}
				urlBuffer.append(subStr);
			} else if (currentElement.equals(AlbumElement.METADATA)) {
				if (null == metadataBuffer) {
					metadataBuffer = new StringBuffer();
				}
				metadataBuffer.append(subStr);
			} else if (currentElement.equals(AlbumElement.SOURCE)) {
				if (null == sourceBuffer) {
					sourceBuffer = new StringBuffer();
				}
				sourceBuffer.append(subStr);
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		currentElement = null;
		// ListRoot结束时解析metadata并重置各拼接器
		if (name != null && name.equals(AlbumElement.LISTROOT)) {
			try {
				// With no Metadata text the buffer is null and the resulting exception is caught
				// here, so URL and Source below still apply.
				String metadata = MetadataDecoder.decode(metadataBuffer.toString());
				final AlbumInfo parse = XmlAlbumInfo.parseAlbumInfo(metadata);
				albumInfo.parse(parse);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// URL and Source are optional; playUri and sourceType keep their previous values (playUri
			// the metadata's) when they are absent or empty.
			if(urlBuffer!=null){
				albumInfo.playUri=urlBuffer.toString();
			}
			if(sourceBuffer!=null){
				albumInfo.sourceType=sourceBuffer.toString();
			}
			// Cleared so that a later ListRoot in the same text starts fresh.
			metadataBuffer = null;
			sourceBuffer = null;
			urlBuffer=null;
		}
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		currentElement = name;
	}

	/**
	 * 不加载外部实体
	 */
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		return new InputSource(new StringReader(""));
	}

	static final class AlbumElement {
		static final String LISTROOT = "ListRoot";
		static final String URL = "URL";
		static final String SOURCE = "Source";
		static final String METADATA = "Metadata";
	}

}
