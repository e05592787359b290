/*
 * Draws the switch at a fixed size of 48 x 28 dp plus padding. It has no animation: the thumb sits
 * at the left or right end, depending only on isChecked at draw time. The NoEvent setters keep
 * their own copy of the listener. They detach the superclass listener, change the state, then
 * reattach it.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch drawn as a rounded track and a round thumb. The track takes its colour from
 * backColor for the current state (checked, enabled); the thumb is white. The NoEvent setters
 * change the state without calling the OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {
	/**
	 * Default on and off track colours. onDraw also falls back to DEFAULT_OFF when backColor has
	 * no entry for the current state.
	 */
	private static final int DEFAULT_ON = 0xFF2F8CFA;
	private static final int DEFAULT_OFF = 0xFFCCCCCC;

	private ColorStateList backColor;
	private Drawable thumbDrawable;
	/**
	 * Copy of the listener, kept so setCheckedNoEvent can reattach it after detaching it.
	 */
	private OnCheckedChangeListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The first matching state set wins. Checked is listed first; the empty set after it
		// matches every other state.
		backColor = new ColorStateList(new int[][] { { android.R.attr.state_checked }, {} },
				new int[] { DEFAULT_ON, DEFAULT_OFF });
		setClickable(true);
		setFocusable(true);
	}

	public ColorStateList getBackColor() {
		return backColor;
	}

	public void setBackColor(ColorStateList backColor) {
		// A null list is ignored, so backColor is never null in onDraw.
		if (backColor != null) {
			this.backColor = backColor;
			invalidate();
		}
	}

	/** A drawable for the thumb instead of the plain white circle. */
	public void setThumbDrawable(Drawable thumbDrawable) {
		this.thumbDrawable = thumbDrawable;
		invalidate();
	}

	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
		super.setOnCheckedChangeListener(listener);
	}

	public void setCheckedNoEvent(boolean checked) {
		// Detaching the listener before setChecked and reattaching it afterwards stops this change
		// from calling it.
		super.setOnCheckedChangeListener(null);
		setChecked(checked);
		super.setOnCheckedChangeListener(listener);
	}

	/**
	 * Same as setCheckedNoEvent, because the thumb never animates.
	 */
	public void setCheckedImmediatelyNoEvent(boolean checked) {
		setCheckedNoEvent(checked);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// resolveSize keeps the wanted size unless the spec limits it. At density 3 with no
		// padding, the wanted size is 144 x 84 px.
		int width = resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
		int height = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
		// Nothing is drawn when the padding leaves no room.
		if (rect.width() <= 0 || rect.height() <= 0) {
			return;
		}
		float radius = rect.height() / 2;
		paint.setColor(backColor.getColorForState(getDrawableState(), DEFAULT_OFF));
		canvas.drawRoundRect(rect, radius, radius, paint);
		// Worked example: a track 84 px high gives radius 42, inset 7 and thumb radius 35. The
		// thumb centre is 42 px in from the left or right edge.
		float inset = radius / 6;
		float cx = isChecked() ? rect.right - radius : rect.left + radius;
		float r = radius - inset;
		if (thumbDrawable != null) {
			// The bounds are cast to int, so the drawable may be up to a pixel smaller than the
			// circle.
			thumbDrawable.setBounds((int) (cx - r), (int) (rect.centerY() - r), (int) (cx + r), (int) (rect.centerY() + r));
			thumbDrawable.draw(canvas);
			return;
		}
		// A disabled switch gets a light grey thumb.
		paint.setColor(isEnabled() ? Color.WHITE : 0xFFEEEEEE);
		canvas.drawCircle(cx, rect.centerY(), r, paint);
	}
}
