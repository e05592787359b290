package com.it2.solmeno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view that takes over a drag only when it is more vertical than horizontal, so the
 * horizontal scroll views inside it keep their sideways drags.
 */
public class VerticalScrollView extends ScrollView {
	private float downX, downY;

	public VerticalScrollView(Context context) {
		super(context);
	}

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			super.onInterceptTouchEvent(ev);
			return false;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
