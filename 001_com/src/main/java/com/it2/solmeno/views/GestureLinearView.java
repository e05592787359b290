/*
 * A skinnable LinearLayout that registers itself as its own touch listener. Once setGesture has
 * supplied a listener, it hands each touch event to a GestureDetector.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import skin.support.widget.SkinCompatLinearLayout;

public class GestureLinearView extends SkinCompatLinearLayout implements View.OnTouchListener{
	public Context context;
	public GestureDetector gesture;

	public GestureLinearView(Context context) {
		super(context);
		this.context = context;
		this.setOnTouchListener(this);
	}

	public GestureLinearView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(gesture!=null) {
			return gesture.onTouchEvent(event);
		} else {
			// With no detector the event is left unconsumed, so the view's own onTouchEvent still
			// runs.
			return false;
		}
	}

	public void setGesture(GestureDetector.OnGestureListener gesture){
		// Each call wraps the listener in a new detector, replacing any earlier one.
		this.gesture = new GestureDetector(context,gesture);
	}
}
