/*
 * Clips the whole draw to a circle rebuilt from the current size each time. save and restore keep
 * the clip to this view.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** Image view that shows its image (and background) cut to the largest circle that fits. */
public class RoundImageView extends AppCompatImageView {
	private final Path path = new Path();

	public RoundImageView(Context context) {
		super(context);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void draw(Canvas canvas) {
		path.reset();
		// A 120 by 80 view gives centre (60, 40) and radius 40, so a view that is not square shows
		// a circle, not an oval.
		path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(path);
		super.draw(canvas);
		canvas.restore();
	}
}
