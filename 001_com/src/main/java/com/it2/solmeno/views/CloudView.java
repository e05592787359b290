/*
 * A plain View subclass: its three constructors pass straight to View and its onDraw only calls
 * the base method, so it draws nothing of its own.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class CloudView  extends View {

	public CloudView(Context context) {
		super(context);
	}

	public CloudView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CloudView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		 super.onDraw(canvas);
	}

}
