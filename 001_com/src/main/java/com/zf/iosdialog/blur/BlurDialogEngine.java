package com.zf.iosdialog.blur;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Lays a blurred picture of the holding activity (or of one of its views) over that activity while
 * a dialog or popup is shown, and takes it away on dismiss. The picture is taken at 1/downScale of
 * the size and blurred with FastBlurHelper. A low-memory device gets no picture: its callers dim
 * the window instead.
 */
public class BlurDialogEngine {
    private static final String TAG = "BlurDialogEngine";
    private Activity mHoldingActivity;
    private ImageView mBlurredBackgroundView;
    private int mBlurRadius = 8;
    private float mDownScaleFactor = 4f;
    private boolean mDebug;
    private boolean mBlurActionBar;
    private int mBlurViewId;

    public BlurDialogEngine(Activity holdingActivity) {
        mHoldingActivity = holdingActivity;
    }

    public void onAttach(Activity activity) {
        mHoldingActivity = activity;
    }

    /**
     * Lays the blurred picture over the activity, unless one is shown already.
     */
    public void onResume(boolean retainedInstance) {
        if (mBlurredBackgroundView == null && mHoldingActivity != null && !isLowMem()) {
            blur();
        }
    }

    /** Takes the blurred picture away; harmless when there is none. */
    public void onDismiss() {
        if (mBlurredBackgroundView != null) {
            ViewGroup parent = (ViewGroup) mBlurredBackgroundView.getParent();
            if (parent != null) {
                parent.removeView(mBlurredBackgroundView);
            }
            mBlurredBackgroundView = null;
        }
    }

    public void onDetach() {
        mHoldingActivity = null;
    }

    public boolean isLowMem() {
        Context context = mHoldingActivity;
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    public void setBlurRadius(int radius) {
        mBlurRadius = radius;
    }

    public void setDownScaleFactor(float factor) {
        mDownScaleFactor = factor;
    }

    /** FastBlurHelper does the blurring either way. */
    public void setUseRenderScript(boolean useRenderScript) {
    }

    public void debug(boolean enable) {
        mDebug = enable;
    }

    /** Whether the action bar at the top of the window is blurred too. */
    public void setBlurActionBar(boolean blurActionBar) {
        mBlurActionBar = blurActionBar;
    }

    /** 0 blurs the whole window. */
    public void setBlurViewId(int blurViewId) {
        mBlurViewId = blurViewId;
    }

    public int getBlurViewId() {
        return mBlurViewId;
    }

    private void blur() {
        View decor = mHoldingActivity.getWindow().getDecorView();
        View source = mBlurViewId != 0 ? mHoldingActivity.findViewById(mBlurViewId) : decor;
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0 || !(decor instanceof FrameLayout)) {
            return;
        }
        int top = 0;
        if (source == decor && !mBlurActionBar) {
            View content = decor.findViewById(android.R.id.content);
            top = content == null ? 0 : content.getTop();
        }
        int[] sourceAt = new int[2];
        int[] decorAt = new int[2];
        source.getLocationInWindow(sourceAt);
        decor.getLocationInWindow(decorAt);
        int width = source.getWidth();
        int height = source.getHeight() - top;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (width / mDownScaleFactor)),
                Math.max(1, (int) (height / mDownScaleFactor)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / mDownScaleFactor, 1 / mDownScaleFactor);
        canvas.translate(0, -top);
        source.draw(canvas);
        Bitmap blurred = FastBlurHelper.doBlur(bitmap, mBlurRadius, true);
        if (mDebug) {
            Log.d(TAG, "blurred " + width + "x" + height + " at 1/" + mDownScaleFactor + ", radius " + mBlurRadius);
        }
        mBlurredBackgroundView = new ImageView(mHoldingActivity);
        mBlurredBackgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurredBackgroundView.setImageBitmap(blurred != null ? blurred : bitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = sourceAt[0] - decorAt[0];
        params.topMargin = sourceAt[1] - decorAt[1] + top;
        ((FrameLayout) decor).addView(mBlurredBackgroundView, params);
    }
}
