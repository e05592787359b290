/*
 * Adds a rotation to RoundImageView. One RotateAnimation is built in the constructor; it pivots on
 * the view's centre, runs linearly and repeats without end. startCycle attaches it and stopCycle
 * clears it.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

/**
 * Round cover picture (a song or film) that turns slowly, one turn every 5 s, between startCycle
 * and stopCycle.
 */
public class CircleImageView extends RoundImageView {
	private final RotateAnimation rotate;
	/**
	 * This flag keeps a second startCycle from restarting the turn at 0°. stopCycle resets it, so
	 * the next start begins a fresh turn.
	 */
	private boolean isPlaying;

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rotate = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setInterpolator(new LinearInterpolator());
		rotate.setDuration(5000);
		rotate.setRepeatCount(Animation.INFINITE);
	}

	public void setBitmapDrawable(Drawable drawable) {
		setImageDrawable(drawable);
	}

	public void setGlideBitmapDrawable(GlideDrawable drawable) {
		setImageDrawable(drawable);
	}

	public void startCycle() {
		if (!isPlaying) {
			isPlaying = true;
			startAnimation(rotate);
		}
	}

	public void stopCycle() {
		isPlaying = false;
		clearAnimation();
	}
}
