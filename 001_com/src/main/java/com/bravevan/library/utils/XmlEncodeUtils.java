package com.bravevan.library.utils;

import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;

public class XmlEncodeUtils {
	/**
	 * Encode calls MetadataDecoder.escapeXml and Decode calls MetadataDecoder.decode; nothing else happens here.
	 */
	public static String Encode(String xml){
		return MetadataDecoder.escapeXml(xml);
	}
	
	public static String Decode(String xml){
		return MetadataDecoder.decode(xml);
	}
}
