/*
 * Clips a SurfaceView's drawing to a rectangle with rounded corners. Each draw builds a path over
 * the view's current bounds using the radii in rids, clips the canvas to it, and then lets the
 * normal drawing run inside that clip.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class FilletSurfaceView extends SurfaceView {
    public float[] rids = {36, 36, 36, 36, 0, 0, 0, 0}; // x/y radius pairs: top-left, top-right, bottom-right, bottom-left

    public FilletSurfaceView(Context context) {
        super(context);
    }

    public FilletSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilletSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        RectF rect = new RectF(0f, 0f, getWidth(), getHeight());
        path.addRoundRect(rect, rids, Path.Direction.CCW);
        // API 28 and later reject clipping with REPLACE for apps targeting those levels, so the
        // one-argument intersect form is used there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        super.draw(canvas);
    }
}
