package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.solmeno.moogen.ui.R;

import skin.support.content.res.SkinCompatResources;

/**
 * Frame that draws a soft shadow round its children, inside its own padding, while hasShadow is
 * on; with it off the children are drawn plainly.
 */
public class UIShadowLayout extends FrameLayout {
	private boolean hasShadow = true;
	private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private final float radius;

	public UIShadowLayout(Context context) {
		this(context, null);
	}

	public UIShadowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		radius = 6 * density;
		shadowPaint.setShadowLayer(4 * density, 0, density, 0x33000000);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		setWillNotDraw(false);
	}

	public boolean getHasShadow() {
		return hasShadow;
	}

	public void setHasShadow(boolean hasShadow) {
		this.hasShadow = hasShadow;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (hasShadow) {
			// the card is white, or the skin's colour of white (dark at night)
			shadowPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.white));
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (child.getVisibility() == VISIBLE) {
					rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
					canvas.drawRoundRect(rect, radius, radius, shadowPaint);
				}
			}
		}
		super.dispatchDraw(canvas);
	}
}
