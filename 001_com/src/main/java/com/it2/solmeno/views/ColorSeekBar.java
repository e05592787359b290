/*
 * Custom View that keeps progress within 0..max and draws the bar, thumb and bubble from that
 * value in onDraw. Touches map the finger's x onto the bar, update progress and call the listener.
 * setProgress changes the value from code without calling the listener. The bubble is hidden by a
 * delayed Runnable 1.5 s after release; setBubbleTextAndShow schedules that hide only while the
 * user is not touching.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal seek bar (0 to max, 100 unless set) for a light's brightness or colour: a bar
 * coloured from one colour to another, a round thumb, and a bubble above the thumb that shows
 * the given text (or unit, value and end unit) while the bar is dragged and shortly after.
 */
public class ColorSeekBar extends View {
	public interface OnProgressChangeListener {
		void onProgressChange(int progress);

		void onStopProgressChange(int progress);
	}

	private int max = 100;
	private int progress;
	private int startColor = 0xFFFFFFFF;
	private int endColor = 0xFFFFD300;
	private String bubbleUnit = "";
	private String bubbleEndUnit = "";
	private String bubbleText;
	private boolean bubbleShown;
	private boolean userTouch;
	private OnProgressChangeListener listener;

	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private final float density;
	/**
	 * The same instance must be posted and removed, so removeCallbacks can cancel a pending hide.
	 */
	private final Runnable hideBubble = new Runnable() {
		@Override
		public void run() {
			bubbleShown = false;
			invalidate();
		}
	};

	public ColorSeekBar(Context context) {
		this(context, null);
	}

	public ColorSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12 * density);
	}

	public void setOnProgressChangeListener(OnProgressChangeListener listener) {
		this.listener = listener;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		// Clamped to the range: 150 with max 100 becomes 100, and −5 becomes 0.
		this.progress = Math.max(0, Math.min(max, progress));
		invalidate();
	}

	void setMax(int max) {
		this.max = max;
		// The current progress is clamped again against the new max.
		setProgress(progress);
	}

	/** Colours of the bar's left and right ends. */
	public void setLinnerColor(int startColor, int endColor) {
		this.startColor = startColor;
		this.endColor = endColor;
		invalidate();
	}

	public void setBubbleUnit(String unit) {
		bubbleUnit = unit == null ? "" : unit;
	}

	public void setBubbleEndUnit(String unit) {
		bubbleEndUnit = unit == null ? "" : unit;
	}

	public void setBubbleTextAndShow(String text) {
		bubbleText = text;
		bubbleShown = true;
		// Any earlier pending hide is cancelled, so the bubble stays the full 1.5 s from the
		// latest text.
		removeCallbacks(hideBubble);
		if (!userTouch) {
			postDelayed(hideBubble, 1500);
		}
		invalidate();
	}

	public boolean isUserTouch() {
		return userTouch;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Under wrap_content the height resolves to 64 dp.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) (64 * density), heightMeasureSpec));
	}

	private float barLeft() {
		// A 12 dp inset on each side leaves room for the thumb's 11 dp radius at the ends.
		return getPaddingLeft() + 12 * density;
	}

	private float barRight() {
		return getWidth() - getPaddingRight() - 12 * density;
	}

	private float thumbX() {
		// Example: 300 px wide, density 1, no padding gives a bar from 12 to 288. Progress 50 of
		// 100 puts the thumb at 12 + 276 × 0.5 = 150.
		return barLeft() + (barRight() - barLeft()) * progress / max;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cy = getHeight() - getPaddingBottom() - 14 * density;
		float half = 3 * density;
		// The gradient is rebuilt on each draw, so size changes and setLinnerColor take effect.
		barPaint.setShader(new LinearGradient(barLeft(), 0, barRight(), 0, startColor, endColor, Shader.TileMode.CLAMP));
		rect.set(barLeft(), cy - half, barRight(), cy + half);
		canvas.drawRoundRect(rect, half, half, barPaint);
		float x = thumbX();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFFFFFFFF);
		canvas.drawCircle(x, cy, 11 * density, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(density);
		paint.setColor(0xFF999999);
		canvas.drawCircle(x, cy, 11 * density, paint);
		if (bubbleShown) {
			// Text set from code takes priority. A touch clears it, so the bubble then shows unit,
			// progress and end unit, for example "" + 40 + "%" gives "40%".
			String text = bubbleText != null ? bubbleText : bubbleUnit + progress + bubbleEndUnit;
			float w = paint.measureText(text) / 2 + 8 * density;
			rect.set(x - w, cy - 44 * density, x + w, cy - 18 * density);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0xCC333333);
			canvas.drawRoundRect(rect, 4 * density, 4 * density, paint);
			paint.setColor(0xFFFFFFFF);
			// Moving the baseline down by a third of the text size roughly centres the text in the
			// bubble.
			canvas.drawText(text, x, rect.centerY() + paint.getTextSize() / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			userTouch = true;
			// ACTION_DOWN has no break, so it falls through into the move code. The parent is
			// asked not to intercept, so a scrolling parent cannot take over the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
		case MotionEvent.ACTION_MOVE:
			float span = barRight() - barLeft();
			// Example: bar left 12, span 276, max 100, x 81 gives round(69 × 100 / 276) = 25.
			// Touches past either end are clamped just below.
			int value = span <= 0 ? 0 : Math.round((event.getX() - barLeft()) * max / span);
			value = Math.max(0, Math.min(max, value));
			bubbleText = null;
			bubbleShown = true;
			// On down the listener is called even when the value is unchanged, so a tap always
			// reports; moves report only changes.
			if (value != progress || event.getAction() == MotionEvent.ACTION_DOWN) {
				progress = value;
				if (listener != null) {
					listener.onProgressChange(progress);
				}
			}
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			userTouch = false;
			// The drag ends here: the bubble hides 1.5 s later, and the listener gets the final
			// progress.
			postDelayed(hideBubble, 1500);
			if (listener != null) {
				listener.onStopProgressChange(progress);
			}
			return true;
		}
		// Other actions, such as a second finger going down, fall through to View's default
		// handling.
		return super.onTouchEvent(event);
	}
}
