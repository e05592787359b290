/*
 * AmSeekBar whose constructors pass through unchanged and which overrides only touch handling.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solmeno.curtain.controls.AmSeekBar;

public class NoDragSeekBar extends AmSeekBar{
	public NoDragSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NoDragSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoDragSeekBar(Context context) {
		super(context);
	}

	// Ignores all touch input so the user cannot drag the thumb
	@Override
	public boolean onTouchEvent(MotionEvent event)  {

		// Returning false without calling super reports the event as unconsumed, so later events
		// of that gesture are not delivered here.
		return false;
	}

}
