/*
 * A scroll change first goes through HorizontalScrollView's own handling. Then it goes to the
 * single registered listener, if any.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Horizontal scroll view that reports each scroll, so two of them can be kept in step. */
public class HorizontalPermissionScrollView extends HorizontalScrollView {
	/**
	 * The view itself is passed along, so one listener shared by several views can tell which one
	 * moved.
	 */
	public interface ScrollViewListener {
		void onScrollChanged(HorizontalPermissionScrollView scrollView, int x, int y, int oldx, int oldy);
	}

	private ScrollViewListener scrollViewListener;

	public HorizontalPermissionScrollView(Context context) {
		super(context);
	}

	public HorizontalPermissionScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	/**
	 * Setting a new listener replaces the old one, and null stops the reports.
	 */
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}
}
