/*
 * Draws three white dots in a row whose radii pulse, as a loading indicator. A Handler message
 * with what 1 drives the animation. On each tick it advances three indexes into the scale table
 * values, invalidates the view and schedules the next tick INTERVAL_TIME ms later, so onDraw
 * always reads the latest indexes. Attaching to a window starts the tick chain and detaching
 * cancels it.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.it2.solmeno.utils.DensityUtil;

import skin.support.widget.SkinCompatView;

public class LoadingView extends SkinCompatView {

    public final int INTERVAL_TIME = 200;
    /**
     * Scale factor for each animation step, multiplied by radius in onDraw. A full cycle is 14
     * steps, or 2800 ms at 200 ms per step, and in the last four steps the dot has zero size.
     */
    public float[] values = {0, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.4f, 0.2f, 0f, 0f, 0f, 0f};
    public int index1 = 0;
    /**
     * The three indexes start at 0, 12 and 9, so they reach the peak value 1f after 5, 7 (13, 0,
     * ... 5) and 10 ticks, which staggers the pulses.
     */
    public int index2 = 12;
    public int index3 = 9;
    public Paint mBallPaint;
    public int radius;
    public int gap;
    public int width;
    public int height;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Each tick reschedules itself, so one message keeps the loop running until
                    // its pending copy is removed.
                    caculate();
                    invalidate();
                    handler.sendEmptyMessageDelayed(1, INTERVAL_TIME);
                    break;
            }
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBallPaint = new Paint();
        mBallPaint.setAntiAlias(true);
        mBallPaint.setColor(Color.WHITE);
        // With radius and gap both 6 dp, the dot centers fall at 6, 24 and 42 dp and the last
        // dot's edge at 48 dp, which matches width; height equals one diameter.
        radius = DensityUtil.dip2px(context, 6);
        gap = DensityUtil.dip2px(context, 6);
        width = DensityUtil.dip2px(context, 48);
        height = DensityUtil.dip2px(context, 12);
        setMinimumWidth(width);
        setMinimumHeight(height);
    }

    // Advances each ball's scale index, wrapping around at the end of the table
    private void caculate() {
        index1++;
        index2++;
        index3++;
        if (index1 >= values.length) {
            index1 = 0;
        }
        if (index2 >= values.length) {
            index2 = 0;
        }
        if (index3 >= values.length) {
            index3 = 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float value1 = values[index1];
        // All dots share y = radius, and x steps by one diameter plus gap: radius, 3*radius + gap,
        // then 5*radius + 2*gap.
        canvas.drawCircle(radius, radius, radius * value1, mBallPaint);
        canvas.drawCircle(radius + radius * 2 + gap, radius, radius * values[index2], mBallPaint);
        canvas.drawCircle(radius + radius * 2 + gap + radius * 2 + gap, radius, radius * values[index3], mBallPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(width, height);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation starts when the view is attached.
        if (handler != null) {
            // Removing pending messages first means only one tick chain runs if the view is
            // attached again before the old chain was cancelled.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, INTERVAL_TIME);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the pending tick, so no further frames are scheduled until the view is attached
        // again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
