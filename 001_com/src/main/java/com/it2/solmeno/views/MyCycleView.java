/*
 * Round image view that can spin its content endlessly: the constructor sets a background and
 * prepares the rotation, startCycle starts it once, and stopCycle clears it.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.solmeno.moogen.ui.R;

public class MyCycleView extends RoundImageView {

		
	/**
	 * Guards startCycle so a repeated call does not restart the rotation from 0 degrees.
	 */
	private boolean isPlaying;
	private RotateAnimation rotate;

	float w;
	float y;
	
	
	public MyCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		this.setBackgroundResource(R.drawable.ic_music_icon);
		
		// Endless linear rotation around the view's own center
		rotate = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		LinearInterpolator lin = new LinearInterpolator();
		rotate.setInterpolator(lin);
		// Makes one full turn every 5000 ms, repeats forever, and begins 10 ms after
		// startAnimation.
		rotate.setDuration(5000);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setFillAfter(true);
		rotate.setStartOffset(10);
		
		
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	
	
	public void setBitmapDrawable(Drawable dr) {
		setImageDrawable(dr);   
	}
	
	public void setGlideBitmapDrawable(GlideDrawable resource) {
		setImageDrawable(resource);
	}
	
	/**
	 * Does nothing while already spinning.
	 */
	public void startCycle() {
		if (!isPlaying) {
			isPlaying = true;
			if(rotate == null) {
				this.setAnimation(rotate);
			}
			this.startAnimation(rotate);
		}
	}

	
	/**
	 * Clears whatever animation is attached and resets the guard, so the next startCycle begins
	 * again at 0 degrees.
	 */
	public void stopCycle() {
		isPlaying = false;
		this.clearAnimation();
	}


	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	
	
}
