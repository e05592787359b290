/*
 * Animates from one Matrix to another over 200 ms with accelerate-decelerate easing, handing each
 * frame to an update listener. The evaluator interpolates only x translation, y translation and
 * the X scale, which it also applies to Y, so rotation, skew and any separate Y scale in the
 * inputs are not reproduced. The listener is held through a weak reference, so the running
 * animation does not keep it reachable. The evaluator caches the start and end components per pair
 * of matrix objects and returns the same result Matrix on every frame.
 */
package com.it2.solmeno.utils.cropiwa.util;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public class MatrixAnimator {

    /**
     * Duration in milliseconds.
     */
    private static final long ANIMATION_DURATION = 200;

    public void animate(Matrix fromM, Matrix toM, ValueAnimator.AnimatorUpdateListener listener) {
        // Each animation gets its own evaluator, so its cached components and result matrix are
        // not shared with another running animation.
        ValueAnimator animator = ValueAnimator.ofObject(new MatrixEvaluator(), fromM, toM);
        animator.addUpdateListener(new WeakAnimatorUpdateListener(listener));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    public static class WeakAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public WeakReference<ValueAnimator.AnimatorUpdateListener> listenerRef;

        public WeakAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Once nothing else holds the listener, the reference can be cleared. Frames then pass
            // without a callback while the animator keeps running to its end.
            ValueAnimator.AnimatorUpdateListener listener = listenerRef.get();
            if (listener != null) {
                listener.onAnimationUpdate(animation);
            }
        }
    }

    public static class MatrixEvaluator implements TypeEvaluator<Matrix> {
        public Matrix resultMatrix;
        public float startX, startY, startScale;
        public float endX, endY, endScale;

        public FloatEvaluator floatEvaluator;
        public Matrix startMatrix;
        public Matrix endMatrix;

        MatrixEvaluator() {
            resultMatrix = new Matrix();
            floatEvaluator = new FloatEvaluator();
        }

        @Override
        public Matrix evaluate(float progress, Matrix a, Matrix b) {
            // The check compares references, so components are re-read only when different matrix
            // objects arrive. Changes made to the same fromM or toM during the animation are not
            // picked up.
            if (isChanged(a, b)) {
                captureState(a, b);
            }

            // Linear blend of each component. For example, at progress 0.5, a startX of 0 and an
            // endX of 100 give 50, and a scale going from 1 to 3 gives 2.
            float x = floatEvaluator.evaluate(progress, startX, endX);
            float y = floatEvaluator.evaluate(progress, startY, endY);
            float scale = floatEvaluator.evaluate(progress, startScale, endScale);

            // Scale about the origin, then translate, yields a matrix whose entries are exactly
            // scale, x and y. The same object is returned each frame, so a caller that keeps it
            // must copy it.
            resultMatrix.reset();
            resultMatrix.postScale(scale, scale);
            resultMatrix.postTranslate(x, y);

            return resultMatrix;
        }

        public final void captureState(Matrix a, Matrix b) {
            MatrixUtils mutils = new MatrixUtils();
            startX = mutils.getXTranslation(a);
            startY = mutils.getYTranslation(a);
            // Only MSCALE_X is read, and evaluate uses it for both axes.
            startScale = mutils.getScaleX(a);

            endX = mutils.getXTranslation(b);
            endY = mutils.getYTranslation(b);
            endScale = mutils.getScaleX(b);

            startMatrix = a;
            endMatrix = b;
        }

        public final boolean isChanged(Matrix a, Matrix b) {
            return startMatrix != a || endMatrix != b;
        }
    }
}
