package com.it2.solmeno.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * List row whose first child is the row itself and whose other children are menu buttons laid
 * out to its right; dragging the row left reveals them, and it settles open or closed when let
 * go. canTouch off keeps it closed (for example in sort mode). OnSwipeItemTouchListener, added
 * to the RecyclerView, closes an open row when another place in the list is touched.
 */
public class SwipeItemLayout extends FrameLayout {
	private boolean canTouch = true;
	private float downX, downY, lastX;
	private boolean dragging;
	private final int touchSlop;

	public SwipeItemLayout(Context context) {
		this(context, null);
	}

	public SwipeItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public boolean getCanTouch() {
		return canTouch;
	}

	public void setCanTouch(boolean canTouch) {
		this.canTouch = canTouch;
		if (!canTouch) {
			close();
		}
	}

	/** Total width of the menu children that have a job (a click listener on them or inside them); a row opens no menu without one. */
	private int menuWidth() {
		int width = 0;
		for (int i = 1; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE && hasJob(child)) {
				width += child.getMeasuredWidth();
			}
		}
		return width;
	}

	private static boolean hasJob(View view) {
		if (view.hasOnClickListeners()) {
			return true;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (hasJob(((ViewGroup) view).getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	public boolean isOpen() {
		return getScrollX() > 0;
	}

	public void open() {
		scrollTo(menuWidth(), 0);
	}

	public void close() {
		scrollTo(0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 1; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			int w = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			child.measure(w, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (getChildCount() == 0) {
			return;
		}
		int width = right - left;
		int height = bottom - top;
		getChildAt(0).layout(0, 0, width, height);
		int x = width;
		for (int i = 1; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				child.layout(x, 0, x + child.getMeasuredWidth(), height);
				x += child.getMeasuredWidth();
			}
		}
	}

	/** A tap on an open row (its menu's key or the row) closes it once the tap is let go, so a row shown in its place after a delete stands closed. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean tapOnOpen = isOpen() && !dragging && ev.getAction() == MotionEvent.ACTION_UP;
		boolean handled = super.dispatchTouchEvent(ev);
		if (tapOnOpen) {
			close();
		}
		return handled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!canTouch || getChildCount() < 2) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				dragging = true;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!canTouch || getChildCount() < 2) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - downX) > touchSlop) {
				dragging = true;
			}
			int x = getScrollX() + (int) (lastX - ev.getX());
			scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
			lastX = ev.getX();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			if (getScrollX() > menuWidth() / 2) {
				open();
			} else {
				close();
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/** Closes the open row of a list when a touch starts anywhere but on that row. */
	public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
		public OnSwipeItemTouchListener(Context context) {
		}

		@Override
		public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				View touched = rv.findChildViewUnder(e.getX(), e.getY());
				for (int i = 0; i < rv.getChildCount(); i++) {
					View child = rv.getChildAt(i);
					SwipeItemLayout item = findSwipeItem(child);
					if (item != null && item.isOpen() && child != touched) {
						item.close();
					}
				}
			}
			return false;
		}

		private static SwipeItemLayout findSwipeItem(View view) {
			if (view instanceof SwipeItemLayout) {
				return (SwipeItemLayout) view;
			}
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				for (int i = 0; i < group.getChildCount(); i++) {
					SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
					if (found != null) {
						return found;
					}
				}
			}
			return null;
		}

		@Override
		public void onTouchEvent(RecyclerView rv, MotionEvent e) {
		}

		@Override
		public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		}
	}
}
