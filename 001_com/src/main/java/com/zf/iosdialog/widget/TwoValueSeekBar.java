/*
 * All geometry comes from the view's size. The thumb radius is half the height, and progress maps
 * linearly onto the track that starts one radius in from each end; xOf and progressAt convert in
 * opposite directions. onDraw only paints the two progress fields. onTouchEvent picks a thumb in
 * draggingOne on touch-down and moves it on each move, clamped against the other thumb.
 */
package com.zf.iosdialog.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range bar from 0 to 100 with two thumbs: progressOne is never above progressTwo. Dragging
 * moves the nearer thumb and reports both values; lifting the finger reports them once more as
 * final. With the thumbs hidden the bar ignores touches.
 */
public class TwoValueSeekBar extends View {
    public static final int MAX = 100;

    public interface OnProgressChangeListener {
        void onProgressChange(int progress1, int progress2);

        void onStopProgressChange(int progress1, int progress2);
    }

    private int progressOne;
    private int progressTwo = MAX;
    private boolean showThumbbar = true;
    /**
     * Which thumb the current drag moves; it is set on touch-down and changed while the thumbs
     * overlap.
     */
    private boolean draggingOne;
    private int progressBgColor = 0xffdddddd;
    private int progressColor = 0xff3d9bff;
    private int thumbColor = 0xffffffff;
    private OnProgressChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TwoValueSeekBar(Context context) {
        super(context);
    }

    public TwoValueSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoValueSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /** The values are put in order and kept within 0..100. */
    public void setProgress(int progress1, int progress2) {
        // Out-of-order values are swapped and clamped, so setProgress(120, 40) gives 40 and 100.
        progressOne = Math.max(0, Math.min(MAX, Math.min(progress1, progress2)));
        progressTwo = Math.max(0, Math.min(MAX, Math.max(progress1, progress2)));
        invalidate();
    }

    public int getProgressOne() {
        return progressOne;
    }

    public int getProgressTwo() {
        return progressTwo;
    }

    public void setShowThumbbar(boolean show) {
        showThumbbar = show;
        invalidate();
    }

    public int getProgressBgColor() {
        return progressBgColor;
    }

    public void setProgressBgColor(int color) {
        progressBgColor = color;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    private float radius() {
        return getHeight() / 2f;
    }

    private float xOf(int progress) {
        // With width 224 and height 24, the radius is 12 and the track 200, so progress 50 is
        // drawn at x 112.
        return radius() + (getWidth() - 2 * radius()) * progress / MAX;
    }

    private int progressAt(float x) {
        float track = getWidth() - 2 * radius();
        // Rounded and clamped to 0..100, so x 112 on that bar gives 50. A view no wider than its
        // height has no track and gives 0.
        return track <= 0 ? 0 : Math.max(0, Math.min(MAX, Math.round((x - radius()) * MAX / track)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 24dp, which resolveSize keeps within what the parent allows.
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = radius();
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The bar line is half the thumb radius thick, which is a quarter of the height.
        paint.setStrokeWidth(r / 2);
        paint.setColor(progressBgColor);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(progressColor);
        // Over the background track, the part between the two thumbs is drawn in the progress
        // color.
        canvas.drawLine(xOf(progressOne), cy, xOf(progressTwo), cy, paint);
        if (showThumbbar) {
            for (int progress : new int[]{progressOne, progressTwo}) {
                paint.setColor(progressColor);
                canvas.drawCircle(xOf(progress), cy, r, paint);
                paint.setColor(thumbColor);
                // Each thumb is a progress-colored disc with a thumb-colored disc of 60% radius on
                // top, which leaves a ring.
                canvas.drawCircle(xOf(progress), cy, r * 0.6f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showThumbbar || !isEnabled()) {
            // Returning false lets the touch go to other views while the thumbs are hidden or the
            // bar is disabled.
            return false;
        }
        int progress = progressAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On a tie the second thumb wins, unless the touch sits on the first thumb and
                // below the second. With thumbs at 20 and 60, a touch at 40 drags the second.
                draggingOne = Math.abs(progress - progressOne) < Math.abs(progress - progressTwo)
                        || (progress == progressOne && progress < progressTwo);
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the nearer thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                // When the thumbs overlap, the direction of the move decides the thumb. With both
                // at 50, a move to 30 drags the first; dragging the second there would only clamp
                // it back to 50.
                if (progressOne == progressTwo && progress != progressOne) {
                    draggingOne = progress < progressOne;
                }
                if (draggingOne) {
                    // Clamping against the other thumb keeps progressOne at or below progressTwo.
                    progressOne = Math.min(progress, progressTwo);
                } else {
                    progressTwo = Math.max(progress, progressOne);
                }
                invalidate();
                if (listener != null) {
                    listener.onProgressChange(progressOne, progressTwo);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // The values at lift-off or cancel are reported as final.
                    listener.onStopProgressChange(progressOne, progressTwo);
                }
                return true;
        }
        return true;
    }
}
