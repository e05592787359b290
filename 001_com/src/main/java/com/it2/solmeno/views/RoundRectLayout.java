/*
 * Clips all child drawing to a rounded rectangle the size of the layout, with an 8 dp corner
 * radius. The layout's own background is drawn before dispatchDraw, so it is not clipped.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Relative layout whose children are clipped to its bounds with rounded corners. */
public class RoundRectLayout extends RelativeLayout {
	private final Path path = new Path();
	private final RectF rect = new RectF();
	private final float radius;

	public RoundRectLayout(Context context) {
		this(context, null);
	}

	public RoundRectLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Corner radius in pixels: at density 2, 8 dp gives 16 px.
		radius = 8 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The path is rebuilt on every draw, so it follows size changes. save/restore removes the
		// clip before the parent draws anything else.
		rect.set(0, 0, getWidth(), getHeight());
		path.reset();
		path.addRoundRect(rect, radius, radius, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(path);
		super.dispatchDraw(canvas);
		canvas.restore();
	}
}
