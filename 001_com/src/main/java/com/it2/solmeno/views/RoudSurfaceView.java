/*
 * Clips a SurfaceView's drawing to a rectangle whose four corners have separate radii. Radii come
 * from styled attributes in the two-argument constructor or from the setters, and the one-argument
 * constructor leaves all four at 0. Each setter acts only on a changed value: it drops the path
 * and invalidates. draw then rebuilds the path from the current size and radii, clips the canvas,
 * and only after that lets the superclass draw.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.solmeno.moogen.ui.R;

/**
 * 这是一个圆角的SurfaceView，提供了自定义属性设置四个角的半径。
 */
public class RoudSurfaceView extends SurfaceView {

    /**
     * Clip outline, rebuilt in full on every draw from the current width, height and radii.
     */
    public Path clipPath;

    public int bottomLeftRadius, bottomRightRadius, topLeftRadius, topRightRadius;

    public RoudSurfaceView(Context context) {
        super(context, null);
    }

    public RoudSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radii are read in pixels by position in the round_surface styleable and default to 0, a
        // square corner.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.round_surface);
        topLeftRadius = typedArray.getDimensionPixelSize(3, 0);
        topRightRadius = typedArray.getDimensionPixelSize(4, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(0, 0);
        bottomRightRadius = typedArray.getDimensionPixelSize(1, 0);
        typedArray.recycle();
    }

    public void setBottomLeftRadius(int bottomLeftRadius) {
        if (this.bottomLeftRadius != bottomLeftRadius) {
            this.bottomLeftRadius = bottomLeftRadius;
            this.clipPath = null;
            invalidate();
        }
    }

    public void setBottomRightRadius(int bottomRightRadius) {
        if (this.bottomRightRadius != bottomRightRadius) {
            this.bottomRightRadius = bottomRightRadius;
            this.clipPath = null;
            invalidate();
        }
    }

    public void setTopLeftRadius(int topLeftRadius) {
        if (this.topLeftRadius != topLeftRadius) {
            this.topLeftRadius = topLeftRadius;
            this.clipPath = null;
            invalidate();
        }
    }

    public void setTopRightRadius(int topRightRadius) {
        if (this.topRightRadius != topRightRadius) {
            this.topRightRadius = topRightRadius;
            this.clipPath = null;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        if (null == clipPath) {
            clipPath = new Path();
            // The radii array holds an x and y radius per corner in the order top-left, top-right,
            // bottom-right, bottom-left.
            clipPath.addRoundRect(new RectF(0, 0, width, height), new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
        } else {
            // rebuild the existing path so contours don't pile up on every draw
            clipPath.reset();
            clipPath.addRoundRect(new RectF(0, 0, width, height), new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
        }

        // Above API 27 only the single-argument intersecting clip is used, because region ops that
        // enlarge the clip, such as REPLACE, are rejected there; older levels replace the clip
        // outright.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            canvas.clipPath(clipPath);
        } else {
            canvas.clipPath(clipPath, Region.Op.REPLACE);
        }
        // Clipping before super.draw makes everything the view draws, background included, fall
        // inside the rounded outline.
        super.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
