/*
 * Draws an arc-shaped seek bar of `radian` degrees that bulges to the left, with a draggable thumb
 * and a separate favourite marker, both holding a value on a 0 to 180 scale. onMeasure reads the
 * drawable sizes and sizes the view. onDraw recomputes the arc centre and then places the arc, its
 * end ticks, the favourite icon with its connector line, and the thumb, so the hit rectangles are
 * only meaningful after the first draw. onTouchEvent hit-tests those rectangles: dragging the
 * thumb turns the vertical touch position into progress, while the favourite marker moves only
 * after a long press, through a posted runnable that also vibrates once. Listeners hear start,
 * change and stop for each.
 */
package com.solmeno.curtain.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.solmeno.curtain.control.R;
import com.solmeno.curtain.controls.BaseView.Oritention;

public class AmSemiRadianSeekBar extends View {

	/**
	 * Reports a short tap on the favourite marker, one released before the long-press delay.
	 */
	public interface OnFavClickListener {
		void favClickListener(int favProgress);
	}

	public interface OnFavProgressChangedListener {
		void onFavProgressChanged(AmSemiRadianSeekBar seekBar, float progress,
				boolean fromUser);

		void onFavStartTrackingTouch(AmSemiRadianSeekBar seekBar);

		void onFavStopTrackingTouch(AmSemiRadianSeekBar seekBar);
	}

	public interface OnProgressChangedListener {
		void onProgressChanged(AmSemiRadianSeekBar seekBar, float progress,
				boolean fromUser);

		void onStartTrackingTouch(AmSemiRadianSeekBar seekBar);

		void onStopTrackingTouch(AmSemiRadianSeekBar seekBar);
	}

	/**
	 * Posted with the long-press delay on a favourite touch-down and re-posted on each move once
	 * longClick is set; every run recomputes favProgress from the stored point, so one object both
	 * triggers the long press and carries the drag.
	 */
	public class LongPressRunnable implements Runnable {
		public int x, y;

		private LongPressRunnable() {
		}

		@Override
		public void run() {
			// Setting longClick here is what lets ACTION_MOVE drag the marker and makes ACTION_UP
			// report a stop instead of a click.
			longClick = true;
			favProgress = culuteProgress(x, y);
			// haveVibrator is reset on each touch-down, so the buzz happens once per gesture even
			// though this runs on every move.
			if (!haveVibrator) {
				playVibrator();
				haveVibrator = true;
			}
			if (onFavProgressChangedListener != null)
				onFavProgressChangedListener.onFavProgressChanged(
						AmSemiRadianSeekBar.this, favProgress, true);
			invalidate();
		}

		public void setPressLocation(float x, float y) {
			this.x = (int) x;
			this.y = (int) y;
		}
	}

	public static float DEFAULT_HEIGHT_ON_HORIZONTAL = 200;
	public static float DEFAULT_HEIGHT_ON_VERTICAL = 400;
	public static float DEFAULT_WIDTH_ON_HORIZONTAL = 400;
	public float DEFAULT_WIDTH_ON_VERTICAL = 200;

	/**
	 * Arc centre, recomputed in every onDraw; both are 0 before the first draw, and culuteProgress
	 * measures touches against cy.
	 */
	public float cx;
	public float cy;

	/**
	 * Both progress values are laid onto the arc as value / 180 * radian degrees past its start,
	 * whatever radian is.
	 */
	public float favProgress;
	public LongPressRunnable longPressRunnable;
	public OnFavClickListener onFavClickListener;
	public OnFavProgressChangedListener onFavProgressChangedListener;
	public OnProgressChangedListener onProgressChangedListener;

	public Oritention oritention = Oritention.Vertical;
	public float progress;
	public float radian;
	public float scaleFactor;

	/**
	 * Canvas degrees, clockwise from the positive x axis, so 90 points straight down; set only by
	 * calculateRads.
	 */
	public float startAngle;
	public float sweepAngle;
	/**
	 * 记录滑动轨道上的点和中心点连成的线段跟y轴正方向的夹角
	 */
	public double rads;

	public Paint mPaint;
	/** Seek Bar Complete line color */
	public int progressBackgroundColor;
	/** Seek Bar Complete line thickness dimen */
	public int progressDimen;
	/** Round radius */
	public int mRoundRadius;

	public Drawable mThubDrawable;
	public Drawable mFavDrawableNoPress;
	public Drawable mFavDrawablePress;

	public Rect mThubRec;
	public Rect mFavRec;
	public RectF mRoundRec;
	/** Fav line length */
	public int favLineLen = 30;
	/** Fav line Dimen */
	public int favLineDimen;

	public int endLineColor;
	public int mThubWidth;
	public int mThubHeight;
	public int mFavRealWidth;
	public int mFavRealHeight;

	public int mFavWidth;
	public int mFavHeight;

	public float mTouchDownX;
	public float mTouchDownY;

	public float mTouchMoveX;
	public float mTouchMoveY;

	public boolean isThubClick;
	public boolean isFavClick;

	/**
	 * The system long-press delay: a favourite touch held this long becomes a drag instead of a
	 * click.
	 */
	public final int longPressedTimeOut = ViewConfiguration
			.getLongPressTimeout();
	public boolean longClick;

	public boolean openVibrator = true;
	public boolean haveVibrator = false;
	public Vibrator vibrator;

	/**
	 * When false, onTouchEvent returns false for every event, so the view ignores touches
	 * entirely.
	 */
	public boolean canDrag = true;

	public AmSemiRadianSeekBar(Context context) {
		super(context);
		init();
	}

	public AmSemiRadianSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		longPressRunnable = new LongPressRunnable();
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.AmSeekBarStyle);
		// An orientation value of 0 selects Horizontal; any other value selects Vertical.
		int orientation = a.getInt(R.styleable.AmSeekBarStyle_orientation, 0);
		if (orientation == 0)
			this.oritention = Oritention.Horizontal;
		else
			this.oritention = Oritention.Vertical;
		this.progressBackgroundColor = a.getColor(
				R.styleable.AmSeekBarStyle_progressBackgroundColor,
				Color.BLUE);
		this.endLineColor = a.getColor(R.styleable.AmSeekBarStyle_endLineColor,
				this.progressBackgroundColor);
		this.favProgress = a
				.getInteger(R.styleable.AmSeekBarStyle_favProgress, 90);
		this.progress = a.getInteger(R.styleable.AmSeekBarStyle_progress, 90);
		this.progressDimen = (int) a.getDimension(
				R.styleable.AmSeekBarStyle_progressDimen, 5);
		this.mRoundRadius = (int) a.getDimension(
				R.styleable.AmSeekBarStyle_roundRadius, 300);
		this.radian = a.getFloat(R.styleable.AmSeekBarStyle_radian, 180);

		// The thumb drawable is read from the favDrawable attribute and falls back to
		// seek_bar_round.
		this.mThubDrawable = a.getDrawable(R.styleable.AmSeekBarStyle_favDrawable);
		if (this.mThubDrawable == null)
			this.mThubDrawable = getResources().getDrawable(
					R.drawable.seek_bar_round);

		this.mFavDrawableNoPress = getResources().getDrawable(
				R.drawable.control_favorite);
		this.mFavDrawablePress = getResources().getDrawable(
				R.drawable.control_favorite_selected);

		// The favourite line thickness reads the same progressDimen attribute, with 3 as its
		// default.
		this.favLineDimen = (int) a.getDimension(
				R.styleable.AmSeekBarStyle_progressDimen, 3);

		a.recycle();

		// initPaint runs calculateRads, so it must come after radian is read.
		initPaint();
	}

	public AmSemiRadianSeekBar(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	/**
	 * Places the favourite icon on the ray at angle favProgress / 180 * radian + startAngle - 90,
	 * measured from straight down towards the left, with its centre favLineLen plus half an icon
	 * beyond the radius, so the connector ends at the icon edge. Example, radian 180 and
	 * favProgress 90: the angle is 90, so cos is 0 and sin is 1, and the icon is centred at cy,
	 * left of the arc by favLineLen plus half its width. Adding 0.5 before the int cast rounds
	 * positive values.
	 */
	private void calculateFavRec() {
		if (this.oritention == Oritention.Vertical) {
			double acceleration = (this.favProgress / 180 * radian
					+ startAngle - 90)
					* (Math.PI / 180);
			this.mFavRec.top = (int) (this.cy
					+ (this.favLineLen + this.mRoundRadius + mFavRealHeight / 2)
					* Math.cos(acceleration) - mFavRealHeight / 2 + 0.5);
			this.mFavRec.bottom = (int) (this.cy
					+ (this.favLineLen + this.mRoundRadius + mFavRealHeight / 2)
					* Math.cos(acceleration) + mFavRealHeight / 2 + 0.5);
			this.mFavRec.left = (int) (this.cx
					- (this.favLineLen + this.mRoundRadius + mFavRealWidth / 2)
					* Math.sin(acceleration) - mFavRealWidth / 2 + 0.5);
			this.mFavRec.right = (int) (this.cx
					- (this.favLineLen + this.mRoundRadius + mFavRealWidth / 2)
					* Math.sin(acceleration) + mFavRealWidth / 2 + 0.5);
		} else {
			if (this.oritention == Oritention.Horizontal)
				return;
		}
	}

	/**
	 * Splits the leftover (180 - radian) degrees of a half circle evenly between top and bottom.
	 * Example, radian 120: startAngle 120, sweepAngle 120, rads 30 degrees (about 0.524), so the
	 * arc runs from 120 to 240 Canvas degrees.
	 */
	private void calculateRads() {
		this.startAngle = 90 + (180 - radian) / 2;
		this.sweepAngle = radian;
		this.rads = (180 - radian) / 2 * (Math.PI / 180);
	}

	/**
	 * Same angle as calculateFavRec, but on the arc itself: the thumb centre is (cx - R sin a, cy
	 * + R cos a). With radian 180, progress 0 is the bottom end, 90 the leftmost point and 180 the
	 * top end.
	 */
	private void calculateThubRec() {
		if (this.oritention == Oritention.Vertical) {
			double acceleration = (this.progress / 180 * radian + startAngle - 90)
					* (Math.PI / 180);
			this.mThubRec.top = (int) (cy + mRoundRadius * Math.cos(acceleration)
					- mThubHeight / 2 + 0.5);
			this.mThubRec.bottom = (int) (cy + mRoundRadius
					* Math.cos(acceleration) + mThubHeight / 2 + 0.5);
			this.mThubRec.left = (int) (cx - mRoundRadius
					* Math.sin(acceleration) - mThubWidth / 2 + 0.5);
			this.mThubRec.right = (int) (cx - mRoundRadius
					* Math.sin(acceleration) + mThubWidth / 2 + 0.5);
		} else if (this.oritention == Oritention.Horizontal)
			;
	}

	/**
	 * Runs from the arc outward by favLineLen along the favourite's angle, meeting the edge of the
	 * icon box from calculateFavRec.
	 */
	private void canvaFavLine(Canvas canvas) {
		double acceleration = (this.favProgress / 180 * radian + startAngle - 90)
				* (Math.PI / 180);
		float x1 = (float) (cx - (mRoundRadius + this.favLineLen)
				* Math.sin(acceleration));
		float y1 = (float) (cy + (mRoundRadius + this.favLineLen)
				* Math.cos(acceleration));
		float x2 = (float) (cx - this.mRoundRadius * Math.sin(acceleration));
		float y2 = (float) (cy + this.mRoundRadius * Math.cos(acceleration));
		canvas.drawLine(x1, y1, x2, y2, mPaint);
	}

	/**
	 * Draws a vertical tick reaching 10 dp above and below each arc end; both ends share x = cx -
	 * R sin(rads) and sit at cy minus and plus R cos(rads). scaleFactor stays 0 until the first
	 * measure, so the ticks have zero length before it.
	 */
	private void canvasEndline(Canvas canvas) {
		float lineLen = 10 * scaleFactor;
		float startX = (float) (cx - mRoundRadius * Math.sin(rads));
		float startY = (float) (cy - mRoundRadius * Math.cos(rads));
		float endX = startX;
		float endY = startY;
		startY -= lineLen;
		endY += lineLen;
		canvas.drawLine(startX, startY, endX, endY, mPaint);
		startX = (float) (cx - mRoundRadius * Math.sin(rads));
		startY = (float) (cy + mRoundRadius * Math.cos(rads));
		endX = startX;
		endY = startY;
		startY -= lineLen;
		endY += lineLen;
		canvas.drawLine(startX, startY, endX, endY, mPaint);
	}

	/**
	 * Thumb size comes from its bitmap, so mThubDrawable must be a BitmapDrawable or the cast
	 * throws ClassCastException. favLineLen is set to two thirds of the thumb width on every
	 * measure, replacing any value given to setFavLineLen. The favourite box is 31.3 dp square: at
	 * density 2 that is (int)(62.6 + 0.5) = 63 px, and mFavWidth and mFavHeight add favLineLen to
	 * it.
	 */
	private void caultDrawableSize() {
		final float scale = getResources().getDisplayMetrics().density;
		scaleFactor = scale;
		Bitmap bitmap = ((BitmapDrawable) mThubDrawable).getBitmap();
		this.mThubWidth = bitmap.getWidth();
		this.mThubHeight = bitmap.getHeight();

		this.favLineLen = mThubWidth * 2 / 3;

		// X dp, where x is the value in dp (for better readability):
		this.mFavRealWidth = (int) (31.3 * scale + 0.5f);
		this.mFavRealHeight = (int) (31.3 * scale + 0.5f);

		this.mFavWidth = (int) (31.3 * scale + this.favLineLen + 0.5f);
		this.mFavHeight = (int) (31.3 * scale + this.favLineLen + 0.5f);
	}

	/** Maps an arc angle in degrees onto the 0..180 progress range. */
	private float changeProgress(float realProgress) {
		// Example, radian 120: the arc spans 30 to 150 degrees, so 30 maps to 0, 90 to 90 and 150
		// to 180.
		return (realProgress - (180 - radian) / 2) / radian * 180;
	}

	/** Converts a touch position into a progress value along the arc. */
	private float culuteProgress(float x, float y) {
		// A touch exactly at cy matches no branch below and keeps 90, which changeProgress leaves
		// at 90 for any radian.
		float progress = 90;
		int centerY = (int) y;
		int limitMaxTop = getHeight()
				- Math.max(this.mThubHeight / 2, this.mFavHeight);
		int limitMinTop = Math.min(this.mThubHeight / 2, this.mFavHeight);
		// A touch within the limits of the bottom or top pins the result to 0 or 180.
		if (centerY > limitMaxTop)
			progress = startAngle - 90;
		else if (centerY < limitMinTop)
			progress = startAngle - 90 + sweepAngle;
		else if (this.cy - y > 0) {
			// Above the centre, asin of a negative offset gives an angle over 90. A point farther
			// than R from cy makes asin NaN, which is clamped to the top end like any overshoot.
			// Example, radian 180, R 300, cy 400, y 250: asin(-0.5) is -30 degrees, giving 120,
			// which changeProgress keeps as 120.
			progress = (float) (90 - 180
					* Math.asin((y - this.cy) / this.mRoundRadius) / Math.PI);
			if (Float.isNaN(progress)
					|| progress > startAngle - 90 + sweepAngle)
				progress = startAngle - 90 + sweepAngle;
		} else if (this.cy - y < 0) {
			progress = (float) (90 - 180
					* Math.asin((y - this.cy) / this.mRoundRadius) / Math.PI);
			// Below the centre the angle falls under 90, and any NaN or undershoot is clamped to
			// the bottom end.
			if (Float.isNaN(progress) || progress < startAngle - 90)
				progress = startAngle - 90;
		}
		progress = changeProgress(progress);
		return progress;
	}

	public float getFavProgress() {
		return favProgress;
	}

	public float getProgress() {
		return progress;
	}

	/**
	 * Used when no attributes are given: favProgress then stays 0 and the orientation stays
	 * Vertical.
	 */
	private void init() {
		longPressRunnable = new LongPressRunnable();
		this.progressBackgroundColor = Color.BLUE;
		this.endLineColor = Color.BLUE;
		this.progress = 90;
		this.mRoundRadius = 300 ;
		this.progressDimen = 5;
		this.radian = 180;
		this.mThubDrawable = getResources().getDrawable(
				R.drawable.seek_bar_round);
		this.mFavDrawableNoPress = getResources().getDrawable(
				R.drawable.control_favorite);
		this.mFavDrawablePress = getResources().getDrawable(
				R.drawable.control_favorite_selected);
		initPaint();
	}

	private void initPaint() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setFilterBitmap(true);
		// Stroke style makes drawArc draw only the outline rather than a filled segment.
		mPaint.setStyle(Paint.Style.STROKE);
		this.mThubRec = new Rect();
		this.mFavRec = new Rect();
		this.mRoundRec = new RectF();
		calculateRads();
	}

	private void playVibrator() {
		if (this.openVibrator) {
			// The pattern starts at once and vibrates for 400 ms; repeat index -1 plays it a
			// single time.
			long[] pattern = { 0, 400 };
			if (vibrator == null)
				vibrator = (Vibrator) getContext().getSystemService(
						Context.VIBRATOR_SERVICE);
			vibrator.vibrate(pattern, -1);
		}
	}

	public boolean isCanDrag() {
		return canDrag;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// This cx puts the arc ends, at cx - R sin(rads), half a thumb width in from the right
		// edge, so the thumb stays inside the view there.
		this.cx = (float) ((getWidth() - this.mThubWidth / 2) + this.mRoundRadius
				* Math.sin(this.rads));
		this.cy = (float) (getHeight() / 2);
		this.mRoundRec.left = (this.cx - this.mRoundRadius);
		this.mRoundRec.right = (this.cx + this.mRoundRadius);
		this.mRoundRec.top = (getHeight() / 2 - this.mRoundRadius);
		this.mRoundRec.bottom = (getHeight() / 2 + this.mRoundRadius);

		mPaint.setStrokeWidth(this.progressDimen);
		mPaint.setColor(this.progressBackgroundColor);
		// Order matters: the arc, the end ticks, the favourite icon, its connector, and the thumb
		// last, so it sits on top.
		canvas.drawArc(mRoundRec, startAngle, sweepAngle, false, mPaint);
		mPaint.setColor(this.endLineColor);
		canvasEndline(canvas);
		calculateFavRec();

		// The pressed favourite drawable shows for the whole favourite gesture, from touch-down
		// until up or cancel.
		if (this.isFavClick) {
			this.mFavDrawablePress.setBounds(this.mFavRec);
			this.mFavDrawablePress.draw(canvas);
		} else {
			this.mFavDrawableNoPress.setBounds(this.mFavRec);
			this.mFavDrawableNoPress.draw(canvas);
		}

		mPaint.setColor(this.progressBackgroundColor);
		mPaint.setStrokeWidth(this.favLineDimen);
		canvaFavLine(canvas);

		calculateThubRec();
		this.mThubDrawable.setBounds(this.mThubRec);
		this.mThubDrawable.draw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Drawable sizes must be known before the natural size below can be worked out.
		caultDrawableSize();
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int width;
		int height;
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else {
			// Natural width is the arc's horizontal span, R - R sin(rads), plus room for the
			// larger of a thumb or half a thumb plus the padded favourite; with R 300 and radian
			// 180 the span is 300.
			width = (int) (mRoundRadius - mRoundRadius * Math.sin(rads) + Math
					.max(mThubWidth, mThubWidth / 2 + mFavWidth));
			width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
		}
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else {
			// Natural height is the chord between the arc ends, 2R cos(rads), plus the larger of
			// the thumb height or two padded favourite heights; with R 300 and radian 180 the
			// chord is 600.
			height = (int) (mRoundRadius * Math.cos(rads) * 2 + Math.max(
					mThubHeight, 2 * mFavHeight));
			height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!canDrag) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.isThubClick = false;
			this.isFavClick = false;
			longClick = false;
			mTouchDownX = event.getX();
			mTouchDownY = event.getY();
			// The thumb is tested first, so where the two rectangles overlap the touch drives the
			// thumb. Both rectangles are empty until the first onDraw, so any earlier touch-down
			// misses.
			if (mThubRec.contains((int) mTouchDownX, (int) mTouchDownY))
				isThubClick = true;
			else if (mFavRec.contains((int) mTouchDownX, (int) mTouchDownY)) {
				isFavClick = true;
			} else {
				// Returning false on a miss means this view receives no further events of that
				// gesture.
				return false;
			}
			if (isThubClick) {
				if (onProgressChangedListener != null)
					onProgressChangedListener.onStartTrackingTouch(this);
			}
			if (isFavClick) {
				if (longPressRunnable != null) {
					haveVibrator = false;
					// A runnable still pending from an earlier gesture is dropped before the new
					// delay starts.
					removeCallbacks(longPressRunnable);
					longPressRunnable.setPressLocation(mTouchDownX, mTouchDownY);
					postDelayed(longPressRunnable, longPressedTimeOut);
					if (onFavProgressChangedListener != null)
						onFavProgressChangedListener
								.onFavStartTrackingTouch(this);
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			mTouchMoveX = event.getX();
			mTouchMoveY = event.getY();
			if (isThubClick) {
				this.progress = culuteProgress(mTouchMoveX, mTouchMoveY);
				this.invalidate();
				if (onProgressChangedListener != null)
					onProgressChangedListener.onProgressChanged(this,
							this.progress, true);
			}

			// The favourite stays put until the long press fires; after that, each move re-posts
			// the runnable, which recomputes favProgress and redraws.
			if (isFavClick && longClick) {
				longPressRunnable.setPressLocation(mTouchMoveX, mTouchMoveY);
				post(longPressRunnable);
			}
			// Returns without the shared invalidate below; the thumb branch has already
			// invalidated.
			return true;
		case MotionEvent.ACTION_UP:
			if (isThubClick) {
				isThubClick = false;
				if (onProgressChangedListener != null)
					onProgressChangedListener.onStopTrackingTouch(this);
			}

			if (isFavClick) {
				if (longClick) {
					if (onFavProgressChangedListener != null)
						onFavProgressChangedListener
								.onFavStopTrackingTouch(this);
				} else {
					// A release before the long-press delay is a click, reporting the current
					// favProgress truncated to int.
					if (onFavClickListener != null) {
						onFavClickListener.favClickListener((int) favProgress);
					}
				}
				// Dropping the pending runnable keeps a long press from firing after a short
				// click.
				removeCallbacks(longPressRunnable);
				isFavClick = false;
				longClick = false;
				haveVibrator = false;
			} else {
				// A thumb release returns here, after its stop callback, without the final
				// invalidate.
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// A parent took the gesture: the long press must not fire after it.
			removeCallbacks(longPressRunnable);
			isFavClick = false;
			longClick = false;
			break;
		default:
			// Other actions are consumed without changing anything.
			return true;
		}
		invalidate();
		return true;
	}

	public void openVibrator(boolean need) {
		this.openVibrator = need;
	}

	public void setCanDrag(boolean canDrag) {
		this.canDrag = canDrag;
	}

	public void setEndLineColor(int endLineColor) {
		this.endLineColor = endLineColor;
		invalidate();
	}

	public void setFavLineDimen(int favLineDimen) {
		this.favLineDimen = favLineDimen;
		invalidate();
	}

	public void setFavLineLen(int length) {
		this.favLineLen = length;
	}

	public void setFavProgress(float favProgress) {
		this.favProgress = favProgress;
		this.invalidate();
	}

	public void setmFavDrawableNoPress(Drawable drawable) {
		this.mFavDrawableNoPress = drawable;
		invalidate();
	}

	public void setmFavDrawablePress(Drawable drawable) {
		this.mFavDrawablePress = drawable;
		invalidate();
	}

	public void setOnFavClickListener(OnFavClickListener onFavClickListener) {
		this.onFavClickListener = onFavClickListener;
	}

	public void setOnFavProgressChangedListener(
			OnFavProgressChangedListener onFavProgressChangedListener) {
		this.onFavProgressChangedListener = onFavProgressChangedListener;
	}

	public void setOnProgressChangedListener(
			OnProgressChangedListener onProgressChangedListener) {
		this.onProgressChangedListener = onProgressChangedListener;
	}

	public void setProgress(float progress) {
		// Clamps to the 0 to 180 scale: 200 becomes 180 and -5 becomes 0.
		if (progress > 180)
			progress = 180;
		if (progress < 0)
			progress = 0;
		this.progress = progress;
		this.invalidate();

	}

	public void setProgressBackgroundColor(int color) {
		this.progressBackgroundColor = color;
		invalidate();
	}

	public void setProgressDimen(int dimen) {
		this.progressDimen = dimen;
		invalidate();
	}

	public void setRadian(float radian) {
		this.radian = radian;
		// Must run before the redraw, so that startAngle, sweepAngle and rads follow the new span.
		calculateRads();
		invalidate();
	}

	public void setmThubDrawable(Drawable mThubDrawable) {
		// Must be a BitmapDrawable, because caultDrawableSize reads its bitmap size at the next
		// measure.
		this.mThubDrawable = mThubDrawable;
		invalidate();
	}
}
