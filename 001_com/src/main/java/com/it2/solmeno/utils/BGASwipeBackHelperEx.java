package com.it2.solmeno.utils;

import android.app.Activity;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

/**
 * The pages' swipe-back helper, which also knows whether its page is a device control page (a
 * control page is swiped away from anywhere, not only from the left edge).
 */
public class BGASwipeBackHelperEx extends BGASwipeBackHelper {
	public BGASwipeBackHelperEx(Activity activity, Delegate delegate) {
		super(activity, delegate);
	}

	public BGASwipeBackHelperEx setControlPage(boolean controlPage) {
		if (controlPage) {
			setIsOnlyTrackingLeftEdge(false);
		}
		return this;
	}
}
