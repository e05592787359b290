/*
 * Reads single entries of an android Matrix, and adjusts a transformation so that a rectangle
 * mapped through it covers the allowed bounds. The adjustment first scales up about the mapped
 * centre if the rectangle is too narrow or too short. It then shifts the rectangle until no edge
 * leaves a gap inside the bounds. Each step re-maps the untransformed source through the updated
 * matrix, so later checks see the current result.
 */
package com.it2.solmeno.utils.cropiwa.util;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Small util class to do matrix operations not provided
 * in android's Matrix
 */
public class MatrixUtils {
    /**
     * getValues fills all nine entries in row-major order. Each getter overwrites this shared
     * buffer and then reads one slot.
     */
    public float[] values = new float[9]; // from Matrix class

    public float getScaleX(Matrix a) {
        a.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getXTranslation(Matrix a) {
        a.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public float getYTranslation(Matrix a) {
        a.getValues(values);
        return values[Matrix.MTRANS_Y];
    }


    /**
     * Creates the {@link android.graphics.Matrix} that ensures that {@param source}, transformed by
     * {@param inputMatrix}, fits {@param allowedBounds} on screen
     *
     * @param source input rectangle
     * @param allowedBounds desired rectangle after transformations are applied
     * @param inputMatrix desired transformations
     * @return adjusted copy of {@param inputMatrix}
     */
    public static Matrix findTransformToAllowedBounds(RectF source, Matrix inputMatrix, RectF allowedBounds) {
        RectF determinedRect = new RectF();
        determinedRect.set(source);

        Matrix determinedMatrix = new Matrix();
        determinedMatrix.set(inputMatrix);

        // allowedRect holds the source as currently mapped. determinedRect stays the untransformed
        // source, and both helpers re-map from it.
        RectF allowedRect = new RectF(source);
        determinedMatrix.mapRect(allowedRect);

        // Example: a mapped width of 50 against a bounds width of 100 gives a factor of 2. The
        // height check then runs on the already scaled rectangle and may find nothing left to do.
        if (allowedRect.width() < allowedBounds.width()) {
            scaleAndMap(determinedRect, allowedBounds.width() / allowedRect.width(), determinedMatrix, allowedRect);
        }

        if (allowedRect.height() < allowedBounds.height()) {
            scaleAndMap(determinedRect, allowedBounds.height() / allowedRect.height(), determinedMatrix, allowedRect);
        }

        // Example: a mapped left of 20 with a bounds left of 0 shifts by -20. After scaling, the
        // rectangle is at least as large as the bounds, so fixing one edge normally leaves the
        // opposite edge outside the bounds.
        if (allowedRect.left > allowedBounds.left) {
            translateAndMap(determinedRect, allowedBounds.left - allowedRect.left, 0, determinedMatrix, allowedRect);
        }
        if (allowedRect.right < allowedBounds.right) {
            translateAndMap(determinedRect, allowedBounds.right - allowedRect.right, 0, determinedMatrix, allowedRect);
        }
        if (allowedRect.top > allowedBounds.top) {
            translateAndMap(determinedRect, 0, allowedBounds.top - allowedRect.top, determinedMatrix, allowedRect);
        }
        if (allowedRect.bottom < allowedBounds.bottom) {
            translateAndMap(determinedRect, 0, allowedBounds.bottom - allowedRect.bottom, determinedMatrix, allowedRect);
        }

        // This is a new matrix. inputMatrix itself is left unchanged, because it was copied into
        // determinedMatrix first.
        return determinedMatrix;
    }

    public static void translateAndMap(RectF source, float dX, float dY, Matrix toUpdate, RectF rectToMap) {
        toUpdate.postTranslate(dX, dY);
        mapRectTo(source, toUpdate, rectToMap);
    }

    public static void scaleAndMap(RectF source, float factor, Matrix inputMatrix, RectF rectToMap) {
        // Pivoting on the mapped rectangle's centre keeps that centre in place while it grows.
        inputMatrix.postScale(factor, factor, rectToMap.centerX(), rectToMap.centerY());
        mapRectTo(source, inputMatrix, rectToMap);
    }

    public static void mapRectTo(RectF source, Matrix withMatrix, RectF target) {
        // Resetting to the source before mapping applies the matrix once to the untransformed
        // rectangle, rather than compounding it on a previous result.
        target.set(source);
        withMatrix.mapRect(target);
    }
}
