package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.solmeno.moogen.ui.R;

import skin.support.content.res.SkinCompatResources;

/**
 * Background of a bar (a title bar, a tab strip): a plain colour with a soft shadow drawn just
 * inside the chosen edges (left, top, right, bottom), fading from grey at the edge to clear.
 */
public class RoundRectDrawableWithShadow extends Drawable {
	private final int color;
	private final boolean[] sides;
	private final float shadowSize;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint shadowPaint = new Paint();

	public RoundRectDrawableWithShadow(int color, float shadowSize, boolean left, boolean top, boolean right,
			boolean bottom) {
		this.color = color;
		this.shadowSize = shadowSize;
		this.sides = new boolean[] { left, top, right, bottom };
		paint.setColor(color);
	}

	public int getColor() {
		return color;
	}

	/** The skin's white background with a shadow along the bottom edge. */
	public static void createBottom(View view) {
		createBottom(view, R.color.white);
	}

	/** The colour is the current skin's. */
	public static void createBottom(View view, int colorRes) {
		if (view != null) {
			create(view, SkinCompatResources.getColor(view.getContext(), colorRes), false, false, false, true);
		}
	}

	/** The skin's white background with a shadow on each edge whose flag (left, top, right, bottom) is 1. */
	public static void createRound(View view, int left, int top, int right, int bottom) {
		if (view != null) {
			create(view, SkinCompatResources.getColor(view.getContext(), R.color.white), left == 1, top == 1, right == 1, bottom == 1);
		}
	}

	/** Puts back the plain colour, without the shadow. */
	public static void removeBottom(View view) {
		if (view != null && view.getBackground() instanceof RoundRectDrawableWithShadow) {
			view.setBackground(new ColorDrawable(((RoundRectDrawableWithShadow) view.getBackground()).getColor()));
		}
	}

	private static void create(View view, int color, boolean left, boolean top, boolean right, boolean bottom) {
		Context context = view.getContext();
		float size = 4 * context.getResources().getDisplayMetrics().density;
		view.setBackground(new RoundRectDrawableWithShadow(color, size, left, top, right, bottom));
	}

	@Override
	public void draw(Canvas canvas) {
		Rect b = getBounds();
		canvas.drawRect(b, paint);
		int edge = 0x22000000;
		if (sides[0]) {
			shade(canvas, b.left, b.top, b.left + shadowSize, b.bottom, b.left, 0, b.left + shadowSize, 0, edge);
		}
		if (sides[1]) {
			shade(canvas, b.left, b.top, b.right, b.top + shadowSize, 0, b.top, 0, b.top + shadowSize, edge);
		}
		if (sides[2]) {
			shade(canvas, b.right - shadowSize, b.top, b.right, b.bottom, b.right, 0, b.right - shadowSize, 0, edge);
		}
		if (sides[3]) {
			shade(canvas, b.left, b.bottom - shadowSize, b.right, b.bottom, 0, b.bottom, 0, b.bottom - shadowSize, edge);
		}
	}

	private void shade(Canvas canvas, float l, float t, float r, float btm, float x0, float y0, float x1, float y1,
			int edge) {
		shadowPaint.setShader(new LinearGradient(x0, y0, x1, y1, edge, 0x00000000, Shader.TileMode.CLAMP));
		canvas.drawRect(l, t, r, btm, shadowPaint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
