/*
 * Animates the dots by reposting one runnable on the view's own queue. restart() cancels any
 * pending tick and posts a new one only while isShown() is true. It runs on attach and on every
 * visibility change, and detach removes the tick.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view for a "connecting" line: while it is shown, one to three dots after its text come
 * and go every half second.
 */
public class LoadingTextView extends AppCompatTextView {
	private int dots;
	private CharSequence baseText;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			// Cycles through 1, 2, 3, 1. Starting from 0 it gives 1, and 3 wraps back to 1.
			dots = dots % 3 + 1;
			StringBuilder text = new StringBuilder(baseText == null ? "" : baseText);
			for (int i = 0; i < dots; i++) {
				text.append('.');
			}
			// Calls super directly so the dotted text does not replace baseText through the
			// override below.
			LoadingTextView.super.setText(text, BufferType.NORMAL);
			postDelayed(this, 500);
		}
	};

	public LoadingTextView(Context context) {
		this(context, null);
	}

	public LoadingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		baseText = getText();
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// The caller's text becomes the base that the dots are added to.
		baseText = text;
		super.setText(text, type);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		restart();
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(tick);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onVisibilityChanged(android.view.View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		restart();
	}

	private void restart() {
		removeCallbacks(tick);
		if (isShown()) {
			post(tick);
		}
	}
}
