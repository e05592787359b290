/*
 * A skinnable image view that widens its touch target and can tint its image. On each layout that
 * moves it, it installs a TouchDelegate on the parent covering its bounds grown by four per-side
 * additions. These additions come from the touch_addition attributes, with 15 pixels as the
 * default. The addition setters force that step again by spoiling the saved position and
 * requesting layout.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.skin.utils.ResourceUtils;

import skin.support.widget.SkinCompatImageView;

public class Solmeno2ImageView extends SkinCompatImageView {

	public boolean isGrayMode = false;
	public int filterColor = 0;

	public int mTouchAdditionBottom = 15;
	public int mTouchAdditionLeft = 15;
	public int mTouchAdditionRight = 15;
	public int mTouchAdditionTop = 15;

	/**
	 * Last laid-out edges, used to skip rebuilding the delegate when layout repeats at the same
	 * position. They are -1 before the first layout.
	 */
	public int mPreviousLeft = -1;
	public int mPreviousRight = -1;
	public int mPreviousBottom = -1;
	public int mPreviousTop = -1;

	public Solmeno2ImageView(Context context) {
		super(context);
	}

	public Solmeno2ImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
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
	}

	/**
	 * Reads no attributes, so the additions keep their 15 pixel defaults.
	 */
	public Solmeno2ImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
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

	public boolean isGrayMode() {
		return isGrayMode;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
	    super.onLayout(changed, left, top, right, bottom);

	    if (left!=mPreviousLeft||top!=mPreviousTop||right!=mPreviousRight||bottom!=mPreviousBottom) {
            mPreviousLeft = left;
            mPreviousTop = top;
            mPreviousRight = right;
            mPreviousBottom = bottom;

			// Enlarge the touchable area on the parent by the configured additions
			View parent = (View)getParent();
			// Example: edges 100, 50, 200, 90 with all additions at 15 give bounds 85, 35, 215,
			// 105. These are in the parent's coordinates, which onLayout's edges already use.
			Rect bounds = new Rect();
			bounds.left = left - mTouchAdditionLeft;
			bounds.top = top - mTouchAdditionTop;
			bounds.right = right + mTouchAdditionRight;
			bounds.bottom = bottom + mTouchAdditionBottom;
			// A parent holds a single delegate, so this replaces any delegate another child set on
			// the same parent.
			parent.setTouchDelegate(new TouchDelegate(bounds, this));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false while disabled leaves the event unconsumed so it can reach the parent.
		if (!isEnabled()) {
			return false;
		}
		return super.onTouchEvent(event);
	}

	public void setFilterColor(int color) {
		if (filterColor != color) {
			filterColor = color;
			setColorFilter(color);
		}
	}

	public void setGrayMode(boolean gray) {
		if (isGrayMode != gray) {
			isGrayMode = gray;
			if (gray) {
				// ImageView's setColorFilter(int) tints with SRC_ATOP, so gray mode paints the
				// image in the offline color. Turning gray mode off applies the transparent color
				// instead.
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
			// Setting the saved left to Integer.MIN_VALUE makes the next onLayout comparison fail
			// for any real left edge, so the delegate is rebuilt with the new addition.
			mPreviousLeft = Integer.MIN_VALUE;
			requestLayout();
		}
	}

	public void setTouchAdditionLeft(int touchAdditionLeft) {
		if (touchAdditionLeft != mTouchAdditionLeft) {
			mTouchAdditionLeft = touchAdditionLeft;
			mPreviousLeft = Integer.MIN_VALUE;
			requestLayout();
		}
	}

	public int setTouchAdditionTop() {
		return mTouchAdditionTop;
	}

	public void setTouchAdditionTop(int touchAdditionTop) {
		if (touchAdditionTop != mTouchAdditionTop) {
			mTouchAdditionTop = touchAdditionTop;
			mPreviousLeft = Integer.MIN_VALUE;
			requestLayout();
		}
	}

	public void setmTouchAdditionRight(int touchAdditionRight) {
		if (touchAdditionRight != mTouchAdditionRight) {
			mTouchAdditionRight = touchAdditionRight;
			mPreviousLeft = Integer.MIN_VALUE;
			requestLayout();
		}
	}
}
