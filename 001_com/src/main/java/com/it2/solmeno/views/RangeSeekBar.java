/*
 * Keeps the selection as two fractions with normMin at or below normMax, both in 0..1. toX maps
 * them to pixels inside 14 dp of padding at each end, and toNorm maps pixels back. valueOf turns a
 * fraction into the boxed type of the bounds. A touch down picks a thumb, moves update that
 * thumb's fraction without passing the other one, and the listener is told on release.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs that pick a range between an absolute minimum and maximum; the
 * listener gets the chosen range on release (and while dragging if notifyWhileDragging is on).
 */
public class RangeSeekBar<T extends Number> extends View {
	public interface OnRangeSeekBarChangeListener<T> {
		void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
	}

	private final T absoluteMin, absoluteMax;
	private final double absMin, absMax;
	/**
	 * These are fractions of the track, not values, and they start at the full range.
	 */
	private double normMin = 0d, normMax = 1d;
	private boolean notifyWhileDragging;
	private OnRangeSeekBarChangeListener<T> listener;
	/**
	 * Chosen on ACTION_DOWN and kept for the moves that follow.
	 */
	private boolean draggingMin;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float density;

	public RangeSeekBar(T absoluteMin, T absoluteMax, Context context) {
		super(context);
		this.absoluteMin = absoluteMin;
		this.absoluteMax = absoluteMax;
		absMin = absoluteMin.doubleValue();
		absMax = absoluteMax.doubleValue();
		density = getResources().getDisplayMetrics().density;
	}

	public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
		this.listener = listener;
	}

	public void setNotifyWhileDragging(boolean notifyWhileDragging) {
		this.notifyWhileDragging = notifyWhileDragging;
	}

	public T getSelectedMinValue() {
		return valueOf(normMin);
	}

	public T getSelectedMaxValue() {
		return valueOf(normMax);
	}

	/** The value at a 0..1 position, rounded and given back in the type of the bounds. */
	@SuppressWarnings("unchecked")
	private T valueOf(double norm) {
		// For Integer bounds 0 and 100, a norm of 0.255 gives 25.5, which rounds to 26.
		double v = absMin + norm * (absMax - absMin);
		if (absoluteMin instanceof Integer) {
			return (T) Integer.valueOf((int) Math.round(v));
		} else if (absoluteMin instanceof Long) {
			return (T) Long.valueOf(Math.round(v));
		} else if (absoluteMin instanceof Float) {
			return (T) Float.valueOf((float) v);
		}
		return (T) Double.valueOf(v);
	}

	private float pad() {
		return 14 * density;
	}

	private float toX(double norm) {
		// At width 328 and density 2, the pad is 28 px and the track 272 px, so norm 0.5 maps to
		// 164.
		return (float) (pad() + norm * (getWidth() - 2 * pad()));
	}

	private double toNorm(float x) {
		double width = getWidth() - 2 * pad();
		// Clamped to 0..1, so a touch left of the track gives 0. Before layout, a width of zero or
		// less also gives 0.
		return width <= 0 ? 0 : Math.max(0d, Math.min(1d, (x - pad()) / width));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width follows the parent's spec. Height is 40 dp unless the spec limits it.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) (40 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cy = getHeight() / 2f;
		paint.setStrokeWidth(4 * density);
		paint.setColor(0xFFCCCCCC);
		canvas.drawLine(pad(), cy, getWidth() - pad(), cy, paint);
		paint.setColor(0xFF2F8CFA);
		canvas.drawLine(toX(normMin), cy, toX(normMax), cy, paint);
		canvas.drawCircle(toX(normMin), cy, 10 * density, paint);
		canvas.drawCircle(toX(normMax), cy, 10 * density, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float x = event.getX();
			float dMin = Math.abs(x - toX(normMin)), dMax = Math.abs(x - toX(normMax));
			// The nearer thumb is dragged. On a tie, such as stacked thumbs, min is taken if the
			// touch is left of it or max already sits at 1, so thumbs stacked at the right end can
			// still be pulled apart.
			draggingMin = dMin < dMax || (dMin == dMax && (x < toX(normMin) || normMax >= 1d));
			// Stops a scrolling parent from taking over the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
		// There is no break after ACTION_DOWN, so the first touch already moves the chosen thumb.
		case MotionEvent.ACTION_MOVE:
			double norm = toNorm(event.getX());
			if (draggingMin) {
				// Clamped against the other thumb so the two never cross; min pushed past max
				// stops at max.
				normMin = Math.min(norm, normMax);
			} else {
				normMax = Math.max(norm, normMin);
			}
			invalidate();
			if (notifyWhileDragging && listener != null) {
				listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
			}
			return true;
		// Reports on release or cancel whether or not notifyWhileDragging is set.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (listener != null) {
				listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
