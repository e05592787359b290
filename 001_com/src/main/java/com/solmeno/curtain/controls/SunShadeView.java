/*
 * Draws a horizontal sunshade slider and lets the user drag it. The slider has a rounded bar on
 * the left, a white track to its right, a filled part up to the thumb and a thumb bitmap at the
 * end of the fill. onMeasure works out the paddings, the track width maxBuWidth and the bar
 * rectangle. It must run before onDraw, which uses rect_Bar. The position is kept in pixels as
 * mToX, within 0..maxBuWidth; setProgress maps 0..100 onto it, and onTouchEvent moves it while the
 * thumb is held and reports to the inherited onProgressChangedListener.
 */
package com.solmeno.curtain.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solmeno.curtain.control.R;

/**
 * 遮阳布控件
 */
@SuppressLint("DrawAllocation")
public class SunShadeView extends CurtainSeekBar {

	/**
	 * Chains to the three-argument constructor, so initView runs once whichever constructor is
	 * used.
	 */
	public SunShadeView(Context context) {
		this(context, null);
	}

	public SunShadeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Gap above and below the track, in pixels. Field initializers run after the superclass
	 * constructor returns, so getContext() is already set here.
	 */
	public int winPadTop = dip2px(getContext(), 19);
	public int lPadding;
	public int rPadding;

	public int width;
	public int height;
	public int maxBuWidth;
	public int buHeight;

	public Paint mPaint_Front, mPaint_Back,mPaint_Bar;
	public int barWidth = dip2px(getContext(), 34);
	public RectF rect_Bar;
	public int barRadius = dip2px(getContext(), 4);

	public int frameBround;
	/**
	 * Thumb position in pixels from the track's left edge, kept within 0..maxBuWidth.
	 */
	public int mToX = 0;
	/**
	 * A progress from 0 to 100 given to setProgress before the first measure, or -1 when none is
	 * waiting; onMeasure converts it and resets it.
	 */
	private int mPendingProgress = -1;

	/**
	 * Starts at 20 dp, but initView replaces it with half the thumb bitmap's width.
	 */
	public int thumbRadius = dip2px(getContext(), 20);
	public boolean thumbPressed = false;

	public Bitmap thumbBitmap;

	public int color_Font = 0xff85B322;
	public int color_Back = 0xffffffff;
	public int color_Bar  = 0xff557216;

	public SunShadeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		frameBround = dip2px(getContext(), 20);
		context.obtainStyledAttributes(attrs,
				R.styleable.PushWindowView).recycle();
		initView();
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 makes the cast round to nearest; for example 19 dp at density 1.5 gives 28.5
		// + 0.5 = 29 px.
		return (int) (dpValue * scale + 0.5f);
	}

	private float getconX(float eventX) {
		return eventX;
	}

	private float getconY(float eventY) {
		// Makes y relative to the view's vertical centre, which is where the thumb centre sits,
		// because winPadTop + buHeight / 2 equals height / 2.
		return eventY - (height / 2);
	}

	private void initView() {
		/**
		 * 进度条前景色画笔
		 */
		mPaint_Front = new Paint();
		mPaint_Front.setAntiAlias(true);
		mPaint_Front.setColor(color_Font);
		mPaint_Front.setStrokeCap(Paint.Cap.ROUND);
		mPaint_Front.setStyle(Paint.Style.FILL);
		/**
		 * 进度条背景色画笔
		 */
		mPaint_Back = new Paint();
		mPaint_Back.setAntiAlias(true);
		mPaint_Back.setColor(color_Back);
		mPaint_Back.setStrokeCap(Paint.Cap.ROUND);
		mPaint_Back.setStyle(Paint.Style.FILL);

		/**
		 * 左侧栏画笔
		 */
		mPaint_Bar = new Paint();
		mPaint_Bar.setAntiAlias(true);
		mPaint_Bar.setColor(color_Bar);
		mPaint_Bar.setStrokeCap(Paint.Cap.ROUND);
		mPaint_Bar.setStyle(Paint.Style.FILL);

		/**
		 * 设置拖动按钮图片
		 */
		thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.seek_bar_horizontal);
		thumbRadius = thumbBitmap.getWidth() / 2;
	}

	/**
	 * 判断触摸位置是否位于拖动按钮
	 */
	private boolean isTouchThumb(float eventX, float eventY) {
		// The thumb centre's x in view coordinates is lPadding + barWidth + mToX, which matches
		// the translations in onDraw.
		float fPower = (eventX - mToX - barWidth - lPadding);
		fPower = fPower * fPower;
		float sPower = eventY * eventY;
		// A touch counts as a hit when the squared distance is under the squared radius plus a
		// fixed allowance.
		if (fPower + sPower < thumbRadius * thumbRadius + 2000) return true;
		return false;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The first translate shifts everything by lPadding; the second moves the origin to the
		// track's top-left corner, so the later coordinates are relative to the track.
		canvas.translate(lPadding, 0);

		canvas.drawRoundRect(rect_Bar,barRadius,barRadius,mPaint_Bar);

		canvas.translate(barWidth, winPadTop);
		canvas.drawRect(0, 0, maxBuWidth, buHeight, mPaint_Back);
		canvas.drawRect(0, 0, mToX, buHeight, mPaint_Front);
		// Left and top are offset by thumbRadius, so the bitmap is centred horizontally on mToX
		// around the track's mid-height.
		canvas.drawBitmap(thumbBitmap, mToX - thumbRadius, buHeight / 2 - thumbRadius, mPaint_Front);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		// An unspecified size reads as 0; the view then falls back to 900 px wide and a height of
		// 80% of the width, so 900 gives 720.
		if (width == 0) width = 900;
		if (height == 0) height = (int) (width * 0.8f);
		setMeasuredDimension(width, height);

		lPadding = rPadding = thumbRadius;
		lPadding = lPadding - 39;

		// For example, with thumbRadius 50, barWidth 102 and width 900: lPadding = 11, rPadding =
		// 50, and maxBuWidth = 900 - 102 - 50 - 11 = 737.
		maxBuWidth = width - barWidth - rPadding - lPadding;
		if (mPendingProgress >= 0) {
			// Applies a progress that was set before layout; 40 with maxBuWidth 737 gives 29480 /
			// 100 = 294.
			mToX = mPendingProgress * maxBuWidth / 100;
			mPendingProgress = -1;
		}
		buHeight = height - winPadTop * 2;
		// Rebuilt on every measure; onDraw depends on it, so no drawing may happen before the
		// first measure.
		rect_Bar = new RectF(0,0,barWidth,height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float eventX = getconX(event.getX());
		float eventY = getconY(event.getY());
		switch (action) {
		// Start of tracking is reported on every press, even one that misses the thumb; only a hit
		// on the thumb enables dragging.
		case MotionEvent.ACTION_DOWN:
			// 验证触摸位置是否拖动按钮范围内
			if (isTouchThumb(eventX, eventY)) {
				thumbPressed = true;
			}
			if (onProgressChangedListener != null) {
				onProgressChangedListener.onStartTrackingTouch(this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (thumbPressed) {
				// Converts to track-relative x by removing the same offsets that onDraw applies.
				int toX = (int) (eventX - barWidth - lPadding);
				// 进行最小、最大值判定
				if (toX < 0)  toX = 0;
				if (toX > maxBuWidth) toX = maxBuWidth;
				// The listener hears only real pixel changes, so a move that ends on the same
				// pixel sends nothing.
				if (toX != mToX) {
					mToX = toX;
					if (onProgressChangedListener != null) {
						onProgressChangedListener.onProgressChanged(this, getProgress(), true);
					}
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// Reports the final position once more on release; stop tracking is sent whether or
			// not the thumb was held.
			if (thumbPressed) {
				thumbPressed = false;
				if (onProgressChangedListener != null) {
					onProgressChangedListener.onProgressChanged(this, getProgress(), true);
				}
			}
			if (onProgressChangedListener != null) {
				onProgressChangedListener.onStopTrackingTouch(this);
			}
			break;
		}
		// Redraws after every event and returns true, so the view keeps receiving the rest of the
		// gesture.
		postInvalidate();
		return true;
	}

	public void setProgress(int progress) {
		// Values outside 0..100 are ignored and the position stays as it was.
		if (progress < 0) return;
		if (progress > 100) return;
		// Multiplies before dividing to keep integer precision; for example, 50 * 825 / 100 = 412.
		// Before the first measure, maxBuWidth is 0, so the value is kept and applied in onMeasure.
		if (maxBuWidth == 0) mPendingProgress = progress;
		mToX = progress * maxBuWidth / 100;
		invalidate();
	}

}
