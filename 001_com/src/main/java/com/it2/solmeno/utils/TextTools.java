package com.it2.solmeno.utils;

import android.graphics.Paint;

public class TextTools {
	/**
	 * Cuts text so that it draws in at most maxLength full-width characters (maxLength times the
	 * paint's text size), ending it with "..." when cut. A maxLength of 0 or less leaves the text whole.
	 */
	public static String getAwailableDrawText(String text, Paint paint, int maxLength) {
		float maxWidth = maxLength * paint.getTextSize();
		if (text == null || maxLength <= 0 || paint.measureText(text) <= maxWidth) {
			return text;
		}
		String ellipsis = "...";
		int end = text.length();
		while (end > 0 && paint.measureText(text.substring(0, end) + ellipsis) > maxWidth) {
			end--;
		}
		return text.substring(0, end) + ellipsis;
	}
}
