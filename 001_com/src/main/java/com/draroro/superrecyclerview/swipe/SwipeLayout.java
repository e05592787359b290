/*
 * Drives the slide with a ViewDragHelper that captures only the surface child. It clamps the
 * surface's left edge between the padding and the padding minus the bottom view's width, and
 * settles it at one of those ends on release. Every position change runs dispatchSwipeEvent, which
 * sets mStatus from the left edge and tells the listeners of the transitions. onLayout reads
 * mStatus to put the surface back after FrameLayout lays it out again. computeScroll drives
 * settling and clears the flag close uses to mute listeners.
 */
package com.draroro.superrecyclerview.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that slides left to show what lies under it. The last child is the surface; the first
 * child is the bottom view, laid at the right edge and as wide as it measures. Letting go past
 * half of that width (or flinging left) opens the row, otherwise it closes.
 */
public class SwipeLayout extends FrameLayout {
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    /**
     * Derived only from the surface's left edge: any position strictly between the two ends is
     * MIDDLE.
     */
    private enum Status { CLOSE, MIDDLE, OPEN }

    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private boolean mSwipeEnabled = true;
    private Status mStatus = Status.CLOSE;
    /**
     * Set by close with smooth true and notify false to mute listeners during the slide;
     * computeScroll clears it when settling ends.
     */
    private boolean mSuppressNotify;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // With a single child there is no bottom view, so a lone surface is never dragged.
                return child == getSurfaceView() && getBottomView() != null;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets ViewDragHelper start a horizontal drag; with no bottom view
                // the range is 0.
                return getDragDistance();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // A worked case: with padding 0 and a bottom view 120 px wide, left is held within
                // -120..0.
                return Math.max(getPaddingLeft() - getDragDistance(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                dispatchSwipeEvent(left, top);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Iterates over a copy, so a listener may add or remove listeners while it is
                // being called.
                for (SwipeListener listener : new ArrayList<>(mListeners)) {
                    listener.onHandRelease(SwipeLayout.this, xvel, yvel);
                }
                // With drag distance 120 and padding 0 and no fast fling, a release at -70 opens
                // and one at -50 closes. A rightward fling faster than the minimum velocity always
                // closes.
                boolean open = xvel < -mDragHelper.getMinVelocity()
                        || (xvel <= mDragHelper.getMinVelocity() && releasedChild.getLeft() < getPaddingLeft() - getDragDistance() / 2);
                // Settling animates toward the chosen end, and invalidate starts the computeScroll
                // loop that drives it.
                mDragHelper.settleCapturedViewAt(getPaddingLeft() - (open ? getDragDistance() : 0), getPaddingTop());
                invalidate();
            }
        });
    }

    /**
     * The last added child is the surface, which FrameLayout draws above the bottom view.
     */
    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /**
     * Uses the measured width, so the distance is 0 before the first measure pass.
     */
    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        // Saved before super.onLayout, which puts each child back at its gravity position and
        // would lose a mid-drag offset.
        int surfaceLeft = surface == null ? 0 : surface.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int width = getWidth() - getPaddingRight();
            // Pins the bottom view to the right edge inside the padding, keeping its measured
            // width and its vertical place.
            bottomView.layout(width - bottomView.getMeasuredWidth(), bottomView.getTop(), width, bottomView.getBottom());
        }
        if (surface != null) {
            // OPEN and CLOSE snap to their end, while MIDDLE keeps the left edge the surface had
            // before this layout pass.
            int target = mStatus == Status.OPEN ? getPaddingLeft() - getDragDistance()
                    : mStatus == Status.CLOSE ? getPaddingLeft() : surfaceLeft;
            surface.offsetLeftAndRight(target - surface.getLeft());
        }
    }

    private void dispatchSwipeEvent(int surfaceLeft, int surfaceTop) {
        Status previous = mStatus;
        // Only exact end values count, so a surface 1 px from either end is MIDDLE.
        mStatus = surfaceLeft == getPaddingLeft() ? Status.CLOSE
                : surfaceLeft == getPaddingLeft() - getDragDistance() ? Status.OPEN : Status.MIDDLE;
        // mStatus is updated even while muted, so isOpen stays correct when listeners are not
        // told.
        if (mSuppressNotify) {
            return;
        }
        for (SwipeListener listener : new ArrayList<>(mListeners)) {
            // For each listener, start events come before onUpdate and end events after it; a jump
            // straight from CLOSE to OPEN gives onStartOpen, onUpdate and then onOpen.
            if (previous == Status.CLOSE && mStatus != Status.CLOSE) {
                listener.onStartOpen(this);
            }
            if (previous == Status.OPEN && mStatus != Status.OPEN) {
                listener.onStartClose(this);
            }
            listener.onUpdate(this, surfaceLeft - getPaddingLeft(), surfaceTop - getPaddingTop());
            if (mStatus == Status.OPEN && previous != Status.OPEN) {
                listener.onOpen(this);
            }
            if (mStatus == Status.CLOSE && previous != Status.CLOSE) {
                listener.onClose(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Keeps posting animation frames while ViewDragHelper is settling; when settling stops,
        // the mute flag is cleared.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mSuppressNotify = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) {
            return false;
        }
        boolean intercept = mDragHelper.shouldInterceptTouchEvent(ev);
        if (intercept && getParent() != null) {
            // Once a drag is recognised, the parent list is kept from taking the touch stream for
            // its own scrolling.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Consumes every event while swiping is enabled, so the helper sees the whole gesture.
        return true;
    }

    public boolean isOpen() {
        return mStatus == Status.OPEN;
    }

    public boolean isSwipeEnabled() {
        return mSwipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public void removeAllSwipeListener() {
        mListeners.clear();
    }

    /**
     * Slides (smooth) or jumps the surface back; with notify false the listeners are not told.
     */
    public void close(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            // Muting lasts for the whole slide, because computeScroll clears it only after
            // settling has ended.
            mSuppressNotify = !notify;
            mDragHelper.smoothSlideViewTo(surface, getPaddingLeft(), getPaddingTop());
            invalidate();
        } else {
            // The surface moves at once, without animation; with notify false only mStatus is
            // reset, so isOpen reads false.
            surface.offsetLeftAndRight(getPaddingLeft() - surface.getLeft());
            if (notify) {
                dispatchSwipeEvent(surface.getLeft(), surface.getTop());
            } else {
                mStatus = Status.CLOSE;
            }
        }
    }
}
