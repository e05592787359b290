package com.solmeno.curtain.controls;

import android.graphics.Paint;

/** Text measures for the seek bars' bubbles. */
public class PaintUtils {

	/** Width of the text drawn with this paint; 0 for null. */
	public static float getTextWidth(String text, Paint paint) {
		return text == null ? 0 : paint.measureText(text);
	}

	/** Height of one line of text with this paint, from its font's top to its bottom. */
	public static float getTextHeight(Paint paint) {
		Paint.FontMetrics metrics = paint.getFontMetrics();
		return metrics.bottom - metrics.top;
	}
}
