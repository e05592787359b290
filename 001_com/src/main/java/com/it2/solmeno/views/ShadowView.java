package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** A strip of shadow that fades from dark at its top edge to clear at its bottom. */
public class ShadowView extends View {
	private final Paint paint = new Paint();

	public ShadowView(Context context) {
		this(context, null);
	}

	public ShadowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		paint.setShader(new LinearGradient(0, 0, 0, h, 0x33000000, 0x00000000, Shader.TileMode.CLAMP));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}
}
