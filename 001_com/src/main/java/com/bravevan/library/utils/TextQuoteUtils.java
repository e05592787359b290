/*
 * Adds or strips one pair of surrounding double quotes. Both methods read charAt(0) first, so text
 * must be non-null and non-empty.
 */
package com.bravevan.library.utils;

public class TextQuoteUtils {
	public static String trimTextQuote (String text) {
		if (text.charAt(0) == DOUBLE_QUOTE)
			text = text.substring(1);
		// The length check covers a lone quote, which is empty after the first strip and is
		// returned as is.
		if (text.length() > 0 && text.charAt(text.length()-1) == DOUBLE_QUOTE)
			text = text.substring(0, text.length()-1);
		return text;
	}
	
	public static String makeTextQuote (String text) {
	
		StringBuffer bf = new StringBuffer();
		
		// For example, abc becomes "abc". Text that already starts or ends with a quote gets no
		// second quote on that side.
		if (text.charAt(0) != DOUBLE_QUOTE)
			bf.append(DOUBLE_QUOTE);
		
		bf.append(text);
			
		if (text.charAt(text.length()-1) != DOUBLE_QUOTE)
			bf.append(DOUBLE_QUOTE);
		
		return bf.toString();
	}
	
	private final static char DOUBLE_QUOTE = '"';


}
