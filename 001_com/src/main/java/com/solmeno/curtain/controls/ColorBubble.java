/*
 * Draws a speech-bubble marker: a ring in the stroke colour, a disc in the fill colour inside it,
 * and a downward triangle under the ring. Colours and stroke width come from the colorBubble XML
 * attributes or from the setters, and each setter repaints only when the value changes. init seeds
 * the geometry from the 240 px default. onDraw recomputes it from the real size, and onMeasure
 * falls back to the same default when the parent gives no exact size.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.solmeno.curtain.control.R;

public class ColorBubble extends BaseView {

	public Paint mPaint;
	public Path trigonPath;// 三角形路径
	/**
	 * cX and cY are set only in onDraw, so they stay 0 until the view is drawn with a non-zero
	 * size.
	 */
	public int cX;// 圆心X坐标
	public int cY;// 圆心Y坐标
	public int trigonWidth;// 三角形底宽
	public int roundWidth;// 外圆宽
	/**
	 * The initial 80 is overwritten by init before any draw.
	 */
	public int mBubbleRadius = 80;// 气泡圆半径
	public int trigonHeight;// 三角形高

	// 可设置属性
	public int mColor = Color.RED;// 填充颜色
	public int mStrokeColor = Color.BLACK; // 描边颜色
	public int strokeWidth = 15;// 描边线宽

	public ColorBubble(Context context) {
		super(context);
		init();
	}

	public ColorBubble(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.colorBubble);
		mColor = ta.getColor(R.styleable.colorBubble_color, mColor);
		mStrokeColor = ta.getColor(R.styleable.colorBubble_strokeColor,
				mStrokeColor);
		strokeWidth = ta.getDimensionPixelSize(
				R.styleable.colorBubble_strokeWidth, strokeWidth);
		ta.recycle();
		// strokeWidth is read before init runs, so the default radius already subtracts the XML
		// stroke width.
		init();
	}

	private void init() {
		DEFAULT_WIDTH_ON_HORIZONTAL = 240;
		DEFAULT_HEIGHT_ON_HORIZONTAL = 240;
		roundWidth = DEFAULT_WIDTH_ON_HORIZONTAL;
		// Default example: 240/7 gives a triangle height of 34 and a base of 34/sin 60° = 39. The
		// radius is (int)(240*6/7/2) - 15 = 102 - 15 = 87.
		trigonHeight = (int) (roundWidth * 1D / 7);
		trigonWidth = (int) (trigonHeight / Math.sin(Math.PI / 3));
		mBubbleRadius = (int) (roundWidth * 6D / 7 / 2) - strokeWidth;

		mPaint = new Paint();
		mPaint.setAntiAlias(true); // 消除锯齿
		mPaint.setDither(true);
		// STROKE 描边，不填充 FILL 填充，不描边
		// FILL_AND_STROKE 描边并填充
		trigonPath = new Path();
	}

	/**
	 * 获取填充颜色
	 */
	public int getColor() {
		return mColor;
	}

	/**
	 * 获取描边颜色
	 */
	public int getStrokeColor() {
		return mStrokeColor;
	}

	/**
	 * 获取描边线宽
	 */
	public int getStrokeWidth() {
		return strokeWidth;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Geometry is recomputed on every draw, so size and stroke width changes move the centre
		// and the radius.
		if (getWidth() > 0 && getHeight() > 0) {
			roundWidth = getWidth() - getPaddingLeft() - getPaddingRight();
			trigonHeight = (int) (roundWidth * 1D / 7);
			trigonWidth = (int) (trigonHeight / Math.sin(Math.PI / 3));
			cX = getWidth() / 2;
			// Example: a 240×240 view with no padding and a stroke of 15 gives cY = (240 - 15 -
			// 34)/2 = 95. The triangle base then sits at 182 and its tip at 216, so the circle is
			// lifted to leave room below it.
			cY = ((int) (getHeight() - strokeWidth - trigonHeight)) / 2;
			mBubbleRadius = (int) (roundWidth * 6D / 7 / 2) - strokeWidth;
		}

		// 画边框
		mPaint.setStrokeWidth(strokeWidth);
		mPaint.setColor(mStrokeColor);
		mPaint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(cX, cY, mBubbleRadius, mPaint);
		// 画内部圆
		mPaint.setColor(mColor);
		mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		// The disc is also stroked with strokeWidth. With radius 87 and stroke 15 it spans 72 +
		// 7.5 = 79.5, which is exactly the inner edge of the ring drawn at 87 ± 7.5.
		canvas.drawCircle(cX, cY, mBubbleRadius - strokeWidth, mPaint);
		// 画三角

		mPaint.setColor(mStrokeColor);
		trigonPath.reset();
		trigonPath.moveTo(cX - trigonWidth / 2, cY + mBubbleRadius);
		trigonPath.lineTo(cX + trigonWidth / 2, cY + mBubbleRadius);
		trigonPath.lineTo(cX, cY + mBubbleRadius + trigonHeight);

		trigonPath.close();
		canvas.drawPath(trigonPath, mPaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// AT_MOST and UNSPECIFIED both become an exact 240, so wrap_content ignores the parent's
		// limit.
		if (widthMode != MeasureSpec.EXACTLY) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(
					DEFAULT_WIDTH_ON_HORIZONTAL, MeasureSpec.EXACTLY);
		}
		if (heightMode != MeasureSpec.EXACTLY) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(
					DEFAULT_HEIGHT_ON_HORIZONTAL, MeasureSpec.EXACTLY);
		}

		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 设置填充颜色
	 */
	public void setColor(int mColor) {
		if (this.mColor != mColor) {
			this.mColor = mColor;
			invalidate();
		}
	}

	/**
	 * 设置描边颜色
	 */
	public void setStrokeColor(int mStrokeColor) {
		if (this.mStrokeColor != mStrokeColor) {
			this.mStrokeColor = mStrokeColor;
			invalidate();
		}
	}

	/**
	 * 设置描边线宽
	 */
	public void setStrokeWidth(int strokeWidth) {
		if (this.strokeWidth != strokeWidth) {
			this.strokeWidth = strokeWidth;
			invalidate();
		}
	}
}
