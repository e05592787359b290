/*
 * Draws and drives a seek bar in place of SeekBar's own drawing, touch handling and progress: a
 * track line with round end dots and a filled circular thumb. The shared state is mToX, the
 * thumb's pixel offset from the track start, and maxProgressWidth, the track length. onMeasure
 * sets these, and onDraw, getProgress and the touch code read them. Touch points are shifted into
 * the same frame onDraw draws in, with the origin at the left track end and the vertical centre.
 * Progress goes out as a 0–100 percentage to the one listener kept by setOnSeekBarChangeListener.
 */
package com.it2.solmeno.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 拖动条seekBar自定义
 */
@SuppressLint("DrawAllocation")
public class SolmenoSeekBar extends SeekBar {

	// 画笔
	private Paint mPaint_Progress, mPaint_Thumb;
	// 接口
	private OnSeekBarChangeListener onProgressChangedListener = null;
	// 宽高
	private int width, height;
	// 线条宽度和端点半径
	private int progreeBound = dip2px(getContext(), 3),
			pointRadius = dip2px(getContext(), 6);
	// 当前拖动位置
	private int mToX = 0;
	// 尺寸
	private int lPadding, rPadding;
	// 最大偏移,滚动条最大
	private int maxProgressWidth = dip2px(getContext(), 260),
			thumbRadius = dip2px(getContext(), 20);
	// 是否点击在拖动条上
	private boolean thumbPressed = false;
	// 滑动节点的线条颜色
	private int color_Progress = 0xFF323C4E,
			color_Back = 0xFFFFFFFF;

	public SolmenoSeekBar(Context context) {
		this(context, null);
	}

	public SolmenoSeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 构造函数,初始化画笔
	 */
	public SolmenoSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * Rounds dp to whole pixels: 3 dp at density 2.0 gives (int) 6.5 = 6.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Undoes the translate in onDraw, so a touch x can be compared directly with mToX and
	 * maxProgressWidth.
	 */
	private float getconX(final float x) {// 获取真实X
		return x - lPadding;
	}

	private float getconY(final float y) {// 获取真实Y
		return y - height / 2;
	}

	/**
	 * 初始化画笔
	 */
	private void initView() {
		mPaint_Progress = new Paint();
		mPaint_Progress.setAntiAlias(true);
		mPaint_Progress.setColor(color_Progress);
		mPaint_Progress.setStrokeCap(Paint.Cap.ROUND);
		mPaint_Progress.setStyle(Paint.Style.FILL);
		mPaint_Progress.setStrokeWidth(progreeBound);

		mPaint_Thumb = new Paint();
		mPaint_Thumb.setAntiAlias(true);
		mPaint_Thumb.setColor(color_Back);
		mPaint_Thumb.setStrokeCap(Paint.Cap.ROUND);
		mPaint_Thumb.setStyle(Paint.Style.FILL);
	}

	/**
	 * Compares the squared distance from the thumb centre (mToX, 0) with thumbRadius squared plus
	 * 2000. With thumbRadius 18 that limit is 324 + 2000 = 2324, so a touch passes within about 48
	 * px.
	 */
	private boolean isTouchThumb(final float fx, final float fy) {// 是否在实时节点上
		final float x = (fx - mToX);
		final float y = fy;
		return ((x * x + y * y) < (thumbRadius * thumbRadius + 2000));
	}

	@Override
	public int getProgress() {
		// Truncates toward zero: 130 of 260 gives 50, while 259 of 260 gives 99.
		return mToX * 100 / maxProgressWidth;// 当前百分比
	}

	@Override
	protected void onDraw(final Canvas canvas) {

		// From here the track lies on y = 0 from x = 0 to maxProgressWidth.
		canvas.translate(lPadding, height / 2);
		canvas.drawCircle(0, 0, pointRadius, mPaint_Progress);
		canvas.drawCircle(maxProgressWidth, 0, pointRadius, mPaint_Progress);
		canvas.drawLine(0, 0, maxProgressWidth, 0, mPaint_Progress);
		// Drawn last so the thumb covers the track beneath it.
		canvas.drawCircle(mToX, 0, thumbRadius, mPaint_Thumb);

	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		// A measured size of 0 falls back to 900 px wide and 36 dp tall.
		if (width == 0)
			width = 900;
		if (height == 0)
			height = dip2px(getContext(), 36);
		setMeasuredDimension(width, height);
		final int oldMaxProgressWidth = maxProgressWidth;
		// Example: width 900 and height 72 give thumbRadius 36, lPadding 56 and maxProgressWidth
		// 900 - 112 = 788.
		thumbRadius = height / 2;// 半径等于控件的一半
		lPadding = thumbRadius + 20;
		rPadding = thumbRadius + 20;
		maxProgressWidth = width - lPadding - rPadding;
		// Keeps the same fraction when the track length changes: mToX 130 on a 260 track becomes
		// 394 on a 788 track.
		if (oldMaxProgressWidth > 0 && oldMaxProgressWidth != maxProgressWidth)
			mToX = mToX * maxProgressWidth / oldMaxProgressWidth;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// 接收XY，转换到正确坐标系
		final float fx = getconX(event.getX());
		final float fy = getconY(event.getY());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:// 点击
			// A press on the thumb starts a drag. A press elsewhere jumps the thumb there, clamped
			// to 0..maxProgressWidth, without calling onProgressChanged.
			if (isTouchThumb(fx, fy)) {
				thumbPressed = true;
			} else {
				int toX = (int) fx;
				toX = toX >= 0 ? toX : 0;
				mToX = toX > maxProgressWidth ? maxProgressWidth
						: toX;
			}
			if (onProgressChangedListener != null)
				onProgressChangedListener.onStartTrackingTouch(this);
			break;
		case MotionEvent.ACTION_UP:// 抬起
		case MotionEvent.ACTION_CANCEL:// 取消
			// Reports progress on release only when a drag was active.
			if (thumbPressed) {
				thumbPressed = false;
				if (onProgressChangedListener != null)
					onProgressChangedListener.onProgressChanged(this,
							getProgress(), true);
			}
			if (onProgressChangedListener != null)
				onProgressChangedListener.onStopTrackingTouch(this);
			break;
		case MotionEvent.ACTION_MOVE:// 移动
			if (thumbPressed) {
				// 移动中
				int toX = (int) fx;
				toX = toX >= 0 ? toX : 0;
				toX = toX > maxProgressWidth ? maxProgressWidth : toX;
				// 位置未变化，不回调
				if (toX == mToX)
					break;
				mToX = toX;
				if (onProgressChangedListener != null)
					onProgressChangedListener.onProgressChanged(this,
							getProgress(), true);
			}
			break;
		}
		// Redraws after every event, and returning true consumes all touches, so the base SeekBar
		// touch handling never runs.
		postInvalidate();
		return true;
	}

	@Override
	public void setOnSeekBarChangeListener(
			final OnSeekBarChangeListener listener) {
		// Kept in this class rather than passed to super, so only the touch code here calls it.
		onProgressChangedListener = listener;
	}

	@Override
	public void setProgress(final int progress) {
		// Out-of-range values are ignored, not clamped. A value of 50 on a 788 px track sets mToX
		// to 394.
		if (progress < 0 || progress > 100)
			return;
		// mToX is rescaled when onMeasure later changes maxProgressWidth.
		mToX = maxProgressWidth * progress / 100;
		invalidate();
	}
}
