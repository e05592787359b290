package com.it2.solmeno.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class LongClickUtils {
	/**
	 * Runs listener once the view has been held down for delayMillis without the finger leaving it;
	 * lifting or moving out earlier cancels it.
	 */
	public static void setLongClick(final Handler handler, final View view, final long delayMillis,
			final View.OnLongClickListener listener) {
		if (view == null) {
			return;
		}
		final Runnable longPress = new Runnable() {
			@Override
			public void run() {
				listener.onLongClick(view);
			}
		};
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					handler.removeCallbacks(longPress);
					handler.postDelayed(longPress, delayMillis);
					break;
				case MotionEvent.ACTION_MOVE:
					if (event.getX() < 0 || event.getY() < 0 || event.getX() > v.getWidth() || event.getY() > v.getHeight()) {
						handler.removeCallbacks(longPress);
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					handler.removeCallbacks(longPress);
					break;
				}
				return true;
			}
		});
	}
}
