/*
 * Draws a 6 dp high bar: a grey rounded track across the full width, then a blue rounded fill over
 * it. Its colours are fixed constants, not skin resources.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Flat horizontal bar filled from the left to its progress, out of 100. */
public class UIProgressBar extends View {
	private int progress;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public UIProgressBar(Context context) {
		this(context, null);
	}

	public UIProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		// Values outside 0..100 are clamped: for example, 150 is stored as 100 and -5 as 0.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	/** Called after a skin change: redraws; the bar's colours are fixed, so nothing is reloaded. */
	public void applySkin() {
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width follows the spec. The height asks for 6 dp unless the spec limits it.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) (6 * getResources().getDisplayMetrics().density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 2f;
		rect.set(0, 0, getWidth(), getHeight());
		paint.setColor(0xFFE0E0E0);
		canvas.drawRoundRect(rect, radius, radius, paint);
		// The fill reuses rect with only its right edge moved. For example, width 300 px at
		// progress 40 gives a right edge of 120 px.
		rect.right = getWidth() * progress / 100f;
		paint.setColor(0xFF2F8CFA);
		canvas.drawRoundRect(rect, radius, radius, paint);
	}
}
