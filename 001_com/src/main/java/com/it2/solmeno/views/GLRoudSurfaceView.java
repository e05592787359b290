/*
 * Clips the video view to a rectangle whose four corners each have their own radius. The radii
 * come from the round_surface layout attributes or from the setters. Each setter that changes a
 * value drops the cached path and calls invalidate. Draw then rebuilds the path from the current
 * width and height, clips the canvas and draws through the superclass.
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

import com.solmeno.moogen.ui.R;

import org.linphone.mediastream.video.display.GL2JNIView;

public class GLRoudSurfaceView extends GL2JNIView {
    public int topLeftRadius;
	public int topRightRadius;
	public int bottomRightRadius;
	public int bottomLeftRadius;
	public Path clipPath;
    /**
     * Passes no attributes, so all four radii stay 0 and the view draws with square corners until
     * a setter changes them.
     */
    public GLRoudSurfaceView(Context context) {
        super(context,null);
    }

    public GLRoudSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.round_surface);
        // Each missing corner attribute gives 0, a square corner, and dimensions come back as
        // whole pixels.
        topLeftRadius = ta.getDimensionPixelSize(R.styleable.round_surface_r_topLeft,0);
        topRightRadius = ta.getDimensionPixelSize(R.styleable.round_surface_r_topRight,0);
        bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.round_surface_r_bottomLeft,0);
        bottomRightRadius = ta.getDimensionPixelSize(R.styleable.round_surface_r_bottomRight,0);
        ta.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		if (clipPath==null) {
			clipPath = new Path();
			// Radii go as x,y pairs clockwise from top-left. Example: topLeftRadius 12 makes the
			// first pair 12, 12. The width and height are those at the current draw.
			clipPath.addRoundRect(new RectF(0, 0, w, h), new float[]{
					topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
					bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
			}, Path.Direction.CW);
		}else {
			// Reset clears the previous outline so the new rounded rectangle does not add onto the
			// old one.
			clipPath.reset();
			clipPath.addRoundRect(new RectF(0, 0, w, h), new float[]{
					topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
					bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
			}, Path.Direction.CW);
		}
		// API 28 and later reject REPLACE for apps targeting those levels, so the one-argument
		// intersect form is used there. Older levels use REPLACE, which sets the clip to the path
		// outright.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
			canvas.clipPath(clipPath);
		} else {
			canvas.clipPath(clipPath, Region.Op.REPLACE);
		}
        // Clipping comes first so everything the superclass draws stays inside the rounded shape.
        super.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

	public void setBottomLeftRadius(int bottomLeftRadius) {
		if (this.bottomLeftRadius!=bottomLeftRadius){
			this.bottomLeftRadius = bottomLeftRadius;
			// Dropping the path together with invalidate makes the next draw build a fresh outline
			// with the new radius.
			clipPath = null;
			invalidate();
		}
	}

	public void setBottomRightRadius(int bottomRightRadius) {
		if (this.bottomRightRadius!=bottomRightRadius){
			this.bottomRightRadius = bottomRightRadius;
			clipPath = null;
			invalidate();
		}
	}

	public void setTopLeftRadius(int topLeftRadius) {
		if (this.topLeftRadius!=topLeftRadius){
			this.topLeftRadius = topLeftRadius;
			clipPath = null;
			invalidate();
		}
	}

	public void setTopRightRadius(int topRightRadius) {
		if (this.topRightRadius!=topRightRadius){
			this.topRightRadius = topRightRadius;
			clipPath = null;
			invalidate();
		}
	}
}
