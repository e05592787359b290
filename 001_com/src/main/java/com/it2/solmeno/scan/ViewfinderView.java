/*
 * Draws the scanning overlay from CameraManager's framing rect and animates it by scheduling its
 * own redraws. drawViewfinder restarts the sweep. onDraw paints the mask, the corners and the
 * sweep line, then asks for the rect alone to be drawn again 20 ms later.
 */
package com.it2.solmeno.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Laid over the camera preview: dims everything outside the framing rect, marks its corners and
 * sweeps a line through it while scanning.
 */
public final class ViewfinderView extends View {
    private static final long ANIMATION_DELAY = 20L;
    /**
     * 0x60 alpha over black, which dims the preview rather than hiding it.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xff00c8ff;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private int laserOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** Draws the finder again from the start of its sweep. */
    public void drawViewfinder() {
        laserOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a camera manager or a framing rect nothing is drawn and no redraw is scheduled,
        // so the animation stops.
        Rect frame = cameraManager == null ? null : cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four bands cover everything outside the rect: full width above and below it, and beside
        // it only between its top and bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setColor(FRAME_COLOR);
        // Each corner mark is one tenth of the rect's width long. Example: a 600-wide rect gives
        // corner 60 and thick max(4, 10) = 10.
        int corner = frame.width() / 10;
        int thick = Math.max(4, corner / 6);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);
        // Each redraw moves the line down about 1% of the rect's height, at least 1 px, and wraps
        // at the bottom. With a 600-high rect the step is 6, so a sweep takes 100 redraws, about 2
        // s at 20 ms.
        laserOffset = (laserOffset + Math.max(1, frame.height() / 100)) % frame.height();
        canvas.drawRect(frame.left + thick, frame.top + laserOffset, frame.right - thick, frame.top + laserOffset + 2, paint);
        // Only the rect is invalidated, so the dimmed mask is not redrawn with each step.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
