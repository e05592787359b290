/*
 * Thin hex helpers that delegate to StringToByte16, plus simple string checks.
 */
package com.solmeno.shcp.libs.util;

import android.text.TextUtils;

import com.solmeno.shcp.libs.internal.util.StringToByte16;

public class StringUtil {
	public static byte[] fromHexString(String s) {
		return StringToByte16.HexStringtoBytes(s);
	}

	public static String toHexString(byte[] bs) {
		return StringToByte16.toHexString(bs);
	}
	public static String toHexString(String str) {
		return StringToByte16.toHexString2(str);
	}

	static public boolean isEmpty(String str)
	{
		return (str == null || str.length() == 0);
	}
	
	/**
	 * 返回字符串开头的连续数字部分
	 */
	static public String getDigitalString(String str)
	{
		if(!isEmpty(str))
		{
		 	if(TextUtils.isDigitsOnly(str))
		 	{
		 		return str;
		 	}
		 	else
		 	{
		 		int startPoint = 0;
		 		int endPoint = str.length();
		 		int index = startPoint;
		 		int temp = 0;
		 		
		 		// Walks by code point, advancing one or two chars per step, so surrogate pairs are
		 		// read whole. Character.isDigit also accepts non-ASCII digits. For example, "42a7"
		 		// stops at index 2 and returns "42", and "abc" returns "".
		 		while (index < endPoint) {
		 			temp = Character.codePointAt(str, index);
		 			if(!Character.isDigit(temp))
		 				break;
		 			index += Character.charCount(temp);
		 		}
		 		return str.substring(0, index);
		 	}
		}
		
		return "";
	}
}
