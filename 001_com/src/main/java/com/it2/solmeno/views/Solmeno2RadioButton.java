/*
 * A skinnable radio button with optional fake-bold text and a widened touch target. The
 * two-argument constructor reads isBold from textAtt and four per-side touch additions from
 * touch_addition, with 20 pixels as the default, then applies the text settings in init. onLayout
 * installs a TouchDelegate on the parent when the position changes. The addition setters reset the
 * saved left edge and request layout so that step runs again. Gray mode tints the background
 * drawable.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.skin.utils.ResourceUtils;

import skin.support.widget.SkinCompatRadioButton;

public class Solmeno2RadioButton extends SkinCompatRadioButton {

	public boolean isGrayMode = false;
	public int filterColor = 0;

	public final int TOUCH_ADDITION = 0;

	public int mTouchAdditionBottom = 20;
	public int mTouchAdditionLeft = 20;
	public int mTouchAdditionRight = 20;
	public int mTouchAdditionTop = 20;

	public int mPreviousLeft = -1;
	public int mPreviousRight = -1;
	public int mPreviousBottom = -1;
	public int mPreviousTop = -1;

	public boolean isBold;

	public Solmeno2RadioButton(Context context) {
		super(context);
	}

	public Solmeno2RadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.textAtt);
		isBold = ta.getBoolean(R.styleable.textAtt_isBold, false);
		ta.recycle();
		TypedArray ta_touch = context.obtainStyledAttributes(attrs, R.styleable.touch_addition);
		mTouchAdditionBottom = ta_touch.getDimensionPixelSize(R.styleable.touch_addition_touchAdditionBottom,
				mTouchAdditionBottom);
		mTouchAdditionTop = ta_touch.getDimensionPixelSize(R.styleable.touch_addition_touchAdditionTop,
				mTouchAdditionTop);
		mTouchAdditionLeft = ta_touch.getDimensionPixelSize(R.styleable.touch_addition_touchAdditionLeft,
				mTouchAdditionLeft);
		mTouchAdditionRight = ta_touch.getDimensionPixelSize(R.styleable.touch_addition_touchAdditionRight,
				mTouchAdditionRight);
		ta_touch.recycle();
		init();
	}

	/**
	 * Reads no attributes and skips init, so isBold stays false, the additions keep 20 pixels and
	 * font padding stays as the superclass set it.
	 */
	public Solmeno2RadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void init() {
		// Dropping font padding removes the extra space above and below the glyphs. Fake bold
		// thickens the stroke in the paint, so any typeface gets a bold look.
		setIncludeFontPadding(false);
		getPaint().setFakeBoldText(isBold);
	}

	/**
	 * Tints only the background drawable with SRC_ATOP; with no background nothing changes.
	 */
	private void setColorFilter(int color) {
		Drawable bg = getBackground();
		if (bg != null) {
		    bg.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		}
	}

	public int getFilterColor() {
		return filterColor;
	}

	public int getTouchAdditionBottom() {
		return mTouchAdditionBottom;
	}

	public int getTouchAdditionLeft() {
		return mTouchAdditionLeft;
	}

	public int getTouchAdditionRight() {
		return mTouchAdditionRight;
	}

	public boolean isBold() {
		return isBold;
	}

	public boolean isGrayMode() {
		return isGrayMode;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (left != mPreviousLeft || top != mPreviousTop || right != mPreviousRight || bottom != mPreviousBottom) {
			mPreviousLeft = left;
			mPreviousTop = top;
			mPreviousRight = right;
			mPreviousBottom = bottom;

			// Enlarge the touchable area on the parent by the configured additions
			View parent = (View) getParent();
			// Example: edges 10, 0, 110, 40 with the default 20 pixel additions give bounds -10,
			// -20, 130, 60. A view 100 by 40 then answers touches over an area 140 by 80.
			Rect bounds = new Rect();
			bounds.left = left - mTouchAdditionLeft;
			bounds.top = top - mTouchAdditionTop;
			bounds.right = right + mTouchAdditionRight;
			bounds.bottom = bottom + mTouchAdditionBottom;
			// A parent has a single delegate, so this replaces whatever another child installed
			// there.
			parent.setTouchDelegate(new TouchDelegate(bounds, this));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			// Returning false while disabled leaves the event unconsumed so it can reach the
			// parent.
			return false;
		}
		return super.onTouchEvent(event);
	}

	public void setBold(boolean isBold) {
		this.isBold = isBold;
		init();
		// init has already updated the paint; postInvalidate can be called off the UI thread.
		postInvalidate();
	}

	public void setFilterColor(int color) {
		// Only records the color; nothing in this class applies it to the drawing.
		if (filterColor != color) {
			filterColor = color;
		}
	}

	public void setGrayMode(boolean gray) {
		if (isGrayMode != gray) {
			isGrayMode = gray;
			if (gray) {
				setColorFilter(ResourceUtils.INSTANCE.getColor(getContext(), R.color.offline_color));
			} else {
				setColorFilter(ResourceUtils.INSTANCE.getColor(getContext(), com.zxinglib.R.color.transparent));
			}
			invalidate();
		}
	}

	public void setTouchAdditionBottom(int touchAdditionBottom) {
		if (touchAdditionBottom != mTouchAdditionBottom) {
			mTouchAdditionBottom = touchAdditionBottom;
			// With the saved left at -1, the next onLayout rebuilds the delegate for any left edge
			// other than -1.
			mPreviousLeft = -1;
			requestLayout();
		}
	}

	public void setTouchAdditionLeft(int touchAdditionLeft) {
		if (touchAdditionLeft != mTouchAdditionLeft) {
			mTouchAdditionLeft = touchAdditionLeft;
			mPreviousLeft = -1;
			requestLayout();
		}
	}

	public int setTouchAdditionTop() {
		return mTouchAdditionTop;
	}

	public void setTouchAdditionTop(int touchAdditionTop) {
		if (touchAdditionTop != mTouchAdditionTop) {
			mTouchAdditionTop = touchAdditionTop;
			mPreviousLeft = -1;
			requestLayout();
		}
	}

	public void setmTouchAdditionRight(int touchAdditionRight) {
		if (touchAdditionRight != mTouchAdditionRight) {
			mTouchAdditionRight = touchAdditionRight;
			mPreviousLeft = -1;
			requestLayout();
		}
	}
}
