package com.it2.solmeno.utils;

import android.graphics.Paint;

public class TextTools {
	/**
	 * Cuts text so that it draws in at most maxWidth pixels with this paint, ending it with "..."
	 * when cut. A maxWidth of 0 or less leaves the text whole.
	 */
	public static String getAwailableDrawText(String text, Paint paint, int maxWidth) {
		if (text == null || maxWidth <= 0 || paint.measureText(text) <= maxWidth) {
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
