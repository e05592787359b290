/*
 * Routes fling gestures detected by a GestureDetector to the LoopView given at construction.
 */
package com.peldetia.meitu.wheelviewdemo.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LoopView loopView;

    public LoopViewGestureListener(LoopView loopview) {
        loopView = loopview;
    }

    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1,
                                 float f, float f1) {
        // Only the vertical velocity f1 is passed to scrollBy; horizontal velocity f is ignored,
        // and returning true reports the fling as consumed.
        loopView.scrollBy(f1);
        return true;
    }

}
