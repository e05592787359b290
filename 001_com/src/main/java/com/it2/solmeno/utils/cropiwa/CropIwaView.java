/*
 * Interactive crop editor built around one Matrix that maps bitmap pixels to view pixels. A
 * picture is requested through LoadBitmapCommand at the view's size and arrives in onBitmapLoaded;
 * fitImage then resets the matrix, and onSizeChanged or a config's apply() lays out the frame
 * again and refits. Touches edit the matrix directly: the scale detector zooms, one-finger moves
 * translate, and on release MatrixAnimator eases it toward the target that
 * MatrixUtils.findTransformToAllowedBounds returns for the frame. crop() inverts the matrix to
 * find the frame's region in bitmap pixels and renders that region into a new bitmap.
 */
package com.it2.solmeno.utils.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.it2.solmeno.utils.cropiwa.config.CropIwaImageViewConfig;
import com.it2.solmeno.utils.cropiwa.config.CropIwaOverlayConfig;
import com.it2.solmeno.utils.cropiwa.config.CropIwaSaveConfig;
import com.it2.solmeno.utils.cropiwa.image.CropIwaBitmapManager;
import com.it2.solmeno.utils.cropiwa.util.CropIwaLog;
import com.it2.solmeno.utils.cropiwa.util.LoadBitmapCommand;
import com.it2.solmeno.utils.cropiwa.util.MatrixAnimator;
import com.it2.solmeno.utils.cropiwa.util.MatrixUtils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows a picture under a crop frame of a set aspect ratio, the rest dimmed. The picture is moved
 * with one finger and zoomed with two; when the fingers lift it springs back so that it covers the
 * frame. crop() writes what lies in the frame to the file of the save config.
 */
public class CropIwaView extends View implements CropIwaBitmapManager.BitmapLoadListener {
    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }

    /**
     * Both configs keep a reference to this view so that their apply() can call onConfigChanged.
     */
    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this);
    private final CropIwaImageViewConfig imageConfig = new CropIwaImageViewConfig(this);
    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final MatrixAnimator animator = new MatrixAnimator();
    private Bitmap bitmap;
    private LoadBitmapCommand loadCommand;
    private Uri requestedUri;
    /**
     * The scale at which the picture just covers the frame, set by fitImage; the pinch floor is
     * minScale times this value.
     */
    private float fillScale = 1f;
    private float lastX, lastY;
    private CropSaveCompleteListener saveCompleteListener;
    private ErrorListener errorListener;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = new MatrixUtils().getScaleX(imageMatrix);
                // The factor is raised so that the current scale times the factor never drops
                // below fillScale × minScale. With fillScale 0.5, minScale 1 and a current scale
                // of 0.6, the floor is 0.5 / 0.6 ≈ 0.83, so a pinch factor of 0.7 is lifted to
                // 0.83 and the scale lands on 0.5. Zooming in has no cap.
                float factor = Math.max(detector.getScaleFactor(), fillScale * imageConfig.minScale / scale);
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public CropIwaImageViewConfig configureImage() {
        return imageConfig;
    }

    public void setImageUri(Uri uri) {
        requestedUri = uri;
        // Before layout the width and height can still be 0; the command is kept so that
        // onSizeChanged can give it the real size and run it again.
        loadCommand = new LoadBitmapCommand(uri, getWidth(), getHeight(), this);
        loadCommand.tryExecute(getContext());
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        saveCompleteListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    /** Called by the configs when they are applied. */
    public void onConfigChanged() {
        layoutCropRect();
        fitImage();
    }

    @Override
    public void onBitmapLoaded(Uri imageUri, Bitmap bitmap) {
        // A result for any uri other than the latest request is dropped, so a slow earlier load
        // cannot replace a newer picture.
        if (requestedUri != null && !requestedUri.equals(imageUri)) {
            return;
        }
        this.bitmap = bitmap;
        fitImage();
    }

    @Override
    public void onLoadFailed(Throwable e) {
        CropIwaLog.e("failed to load the picture", e);
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCropRect();
        fitImage();
        if (loadCommand != null) {
            loadCommand.setDimensions(w, h);
            loadCommand.tryExecute(getContext());
        }
    }

    /** The largest frame of the aspect ratio that fits with a margin of a tenth of the width. */
    private void layoutCropRect() {
        // Example: a 1000×800 view with ratio 1 gives a margin of 100 (taken from the width for
        // both axes), limits of 800×600, width min(800, 600) = 600, height 600, and a frame of
        // (200, 100, 800, 700).
        float margin = getWidth() / 10f;
        float maxWidth = getWidth() - 2 * margin;
        float maxHeight = getHeight() - 2 * margin;
        float ratio = overlayConfig.aspectRatio.getRatio();
        float width = Math.min(maxWidth, maxHeight * ratio);
        float height = width / ratio;
        cropRect.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
    }

    /** Scales the picture to just cover the frame, centred on it. */
    private void fitImage() {
        // Before layout the frame is empty, so the fit waits for onSizeChanged, and fillScale
        // keeps its earlier value.
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        // Taking the larger ratio makes the picture cover the frame on both axes. A 1200×800
        // bitmap in a 600×600 frame gets max(0.5, 0.75) = 0.75, so it is drawn at 900×600 and
        // shifted by (500 − 450, 400 − 300) = (50, 100).
        fillScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        imageMatrix.setScale(fillScale, fillScale);
        imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * fillScale / 2,
                cropRect.centerY() - bitmap.getHeight() * fillScale / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, paint);
        }
        // With even-odd filling, the frame area is covered by both rectangles and stays unfilled,
        // so only the area outside the frame is dimmed.
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(cropRect, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(shade, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // Opaque white is the last colour set, so the next drawBitmap here and in crop() runs with
        // full alpha.
        paint.setColor(0xffffffff);
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no picture lets the touch go to other views.
        if (bitmap == null) {
            return false;
        }
        // Every event reaches the scale detector first, so isInProgress below reflects the current
        // gesture.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, tracking moves to the other one: index 1 if index
                // 0 lifted, otherwise index 0. This keeps the next move from jumping.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                Matrix target = MatrixUtils.findTransformToAllowedBounds(image, imageMatrix, cropRect);
                // The start matrix is copied because imageMatrix is overwritten on each animation
                // frame.
                animator.animate(new Matrix(imageMatrix), target, animation -> {
                    imageMatrix.set((Matrix) animation.getAnimatedValue());
                    invalidate();
                });
                break;
        }
        return true;
    }

    /**
     * Writes the part of the picture inside the frame, scaled to the config's size, and tells the
     * save listener; a failure goes to the error listener.
     */
    public void crop(CropIwaSaveConfig config) {
        if (bitmap == null) {
            onLoadFailed(new IllegalStateException("no picture to crop"));
            return;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF region = new RectF(cropRect);
        // The inverse maps the frame back into bitmap pixels. With scale 0.75 and offset (50,
        // 100), the frame (200, 100, 800, 700) becomes (200, 0, 1000, 800). The intersect then
        // clips any part that lies off the picture.
        inverse.mapRect(region);
        region.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A size of 0 in the config keeps the region's own size, for example 800×800 for the
        // region above.
        int width = config.width > 0 ? config.width : Math.round(region.width());
        int height = config.height > 0 ? config.height : Math.round(region.height());
        // The floor of 1 keeps createBitmap from getting a zero size when the region is empty.
        Bitmap cropped = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Matrix toCropped = new Matrix();
        // FILL stretches the region onto the whole target, so a config size with a different ratio
        // distorts the picture.
        toCropped.setRectToRect(region, new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), Matrix.ScaleToFit.FILL);
        new Canvas(cropped).drawBitmap(bitmap, toCropped, paint);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(config.dstUri)) {
            if (!cropped.compress(config.compressFormat, config.quality, out)) {
                throw new IOException("failed to write the cropped picture");
            }
        } catch (Exception e) {
            // Write errors go through onLoadFailed, so they are logged and reach the error
            // listener, and the save listener is not called; the finally block recycles the bitmap
            // either way.
            onLoadFailed(e);
            return;
        } finally {
            cropped.recycle();
        }
        if (saveCompleteListener != null) {
            saveCompleteListener.onCroppedRegionSaved(config.dstUri);
        }
    }
}
