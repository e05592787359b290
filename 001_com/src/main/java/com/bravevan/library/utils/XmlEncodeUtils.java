package com.bravevan.library.utils;

import org.teleal.cling.support.playqueue.callback.xml.d_2;

public class XmlEncodeUtils {
	/**
	 * Encode calls d_2.a and Decode calls d_2.b; nothing else happens here.
	 */
	public static String Encode(String xml){
		return d_2.a(xml);
	}
	
	public static String Decode(String xml){
		return d_2.b(xml);
	}
}
