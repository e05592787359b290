/*
 * Builds a dialog with no title that holds one seek bar for values 0 to 255 and places it against
 * an anchor view. Call builder() once first: it creates the bar, wires its callbacks and sets the
 * content. Then set a listener and call showAtLocation. Each progress change updates the bar's
 * bubble text before it reaches the outer listener's onChange. The bar's stop callback goes to
 * onChangeStop.
 */
package com.it2.solmeno.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Small panel with one ColorSeekBar for a light's white channel (0 to 255), shown next to the
 * button that opens it.
 */
public class ColorSeekDialog extends Dialog {
	public interface OnProgressChangeListener {
		void onChange(int progress);

		void onChangeStop(int progress);
	}

	private final Context context;
	private final int initProgress;
	private ColorSeekBar seekBar;
	private OnProgressChangeListener listener;

	public ColorSeekDialog(Context context, int progress) {
		super(context);
		this.context = context;
		this.initProgress = progress;
	}

	/**
	 * The window feature must be requested before setContentView, or Android throws. The seek bar
	 * only exists after this call.
	 */
	public ColorSeekDialog builder() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		seekBar = new ColorSeekBar(context);
		seekBar.setMax(255);
		seekBar.setProgress(initProgress);
		seekBar.setLinnerColor(0xFF888888, 0xFFFFFFFF);
		seekBar.setOnProgressChangeListener(new ColorSeekBar.OnProgressChangeListener() {
			@Override
			public void onProgressChange(int progress) {
				seekBar.setBubbleTextAndShow(String.valueOf(progress));
				if (listener != null) {
					listener.onChange(progress);
				}
			}

			@Override
			public void onStopProgressChange(int progress) {
				if (listener != null) {
					listener.onChangeStop(progress);
				}
			}
		});
		FrameLayout content = new FrameLayout(context);
		// Converts 16 dp of padding to pixels; at density 2 this gives 32 px on each side.
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		content.setPadding(pad, pad, pad, pad);
		content.addView(seekBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(content);
		// A tap outside the panel closes it.
		setCanceledOnTouchOutside(true);
		return this;
	}

	public void setOnProgressChangeListener(OnProgressChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Does nothing before builder() has run, because the seek bar is still null.
	 */
	public void setProgress(int progress) {
		if (seekBar != null) {
			seekBar.setProgress(progress);
		}
	}

	/** Shows the panel full width, just below the anchor (or just above it when below is false). */
	public void showAtLocation(View anchor, boolean below) {
		Window window = getWindow();
		if (window != null && anchor != null) {
			int[] location = new int[2];
			anchor.getLocationOnScreen(location);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.gravity = Gravity.TOP;
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			// With TOP gravity, y is measured from the top. For an anchor at screen y 500 that is
			// 100 high, below gives 600 and above gives max(0, 300) = 300. An anchor at 150 placed
			// above gives max(0, -50) = 0.
			lp.y = below ? location[1] + anchor.getHeight() : Math.max(0, location[1] - anchor.getHeight() * 2);
			window.setAttributes(lp);
			window.setBackgroundDrawable(new ColorDrawable(0xF2FFFFFF));
		}
		show();
	}
}
