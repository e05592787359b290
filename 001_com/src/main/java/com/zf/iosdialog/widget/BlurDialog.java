/*
 * A Dialog subclass that hands background blurring to a BlurDialogEngine and feeds the engine the
 * dialog's lifecycle events. The constructor registers the dialog as its own show, cancel and
 * dismiss listener and keeps the context if it is an Activity. onCreate builds the engine from
 * overridable getter hooks. Attaching to the window attaches the engine, showing resumes it, and
 * cancel, dismiss, stop and detach all call its onDismiss. onStart chooses between no dimming and
 * a set dim amount and supplies a default animation. A touch beyond the window bounds goes to an
 * optional outside-click listener.
 */
package com.zf.iosdialog.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.zf.iosdialog.R;
import com.zf.iosdialog.blur.BlurDialogEngine;

/**
 * 背景模糊效果
 */
public class BlurDialog extends Dialog implements DialogInterface.OnDismissListener,
        DialogInterface.OnCancelListener, DialogInterface.OnShowListener {
    /**
     * Applied in onStart only when mDimmingEffect is true.
     */
    public float dimmenAmount = 0.5f;
    public BlurDialogEngine mBlurEngine;
    public OnOutsideClickListener onOutsideClickListener;
    public boolean mDimmingEffect;
    /**
     * Null unless the context was an Activity or setHoldingActity was called before onCreate;
     * without it no engine is made and every engine call is skipped.
     */
    public Activity mHoldingActity;

    public BlurDialog(Context context) {
        // Theme 0 lets Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public BlurDialog(Context context, int theme) {
        super(context, theme);
        if (context instanceof Activity) {
            mHoldingActity = (Activity) context;
        }

        setOnDismissListener(this);
        setOnShowListener(this);
        setOnCancelListener(this);
    }

    /**
     * Validates the hook values: a radius of 0 or less, or a down scale of 1 or less, throws
     * IllegalArgumentException from onCreate. The defaults 15 and 10.0 pass.
     */
    private void initBlur(Activity activity) {
        if (activity == null) {
            return;
        }

        mBlurEngine = new BlurDialogEngine(activity);
        int radius = getBlurRadius();
        if (radius <= 0) {
            throw new IllegalArgumentException("Blur radius must be strictly positive. Found : " + radius);
        }
        mBlurEngine.setBlurRadius(radius);

        float downScale = getDownScaleFactor();
        if (downScale <= 1) {
            throw new IllegalArgumentException("Down scale must be strictly greater than"
                    + " 1.0. Found : " + downScale);
        }
        mBlurEngine.setDownScaleFactor(downScale);
        mBlurEngine.setUseRenderScript(isRenderScriptEnable());
        mBlurEngine.debug(isDebugEnable());
        mBlurEngine.setBlurActionBar(isActionBarBlurred());
        // Read last, because isDimmingEnable depends on the engine that now exists.
        mDimmingEffect = isDimmingEnable();
    }

    /**
     * This and the following getters are hooks a subclass can override; initBlur reads them once.
     */
    public int getBlurRadius() {
        return 15;
    }

    public float getDownScaleFactor() {
        return 10.0f;
    }

    public boolean isActionBarBlurred() {
        return false;
    }

    public boolean isDebugEnable() {
        return false;
    }

    /**
     * True only when an engine exists and reports isLowMem.
     */
    public boolean isDimmingEnable() {
        return mBlurEngine != null && mBlurEngine.isLowMem();
    }

    public boolean isRenderScriptEnable() {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mBlurEngine != null) {
            mBlurEngine.onAttach(mHoldingActity);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (mBlurEngine != null) {
            mBlurEngine.onDismiss();
        }
        setDismissMessage(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine is created here, so it stays null until the dialog is first created.
        initBlur(mHoldingActity);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBlurEngine != null) {
            mBlurEngine.onDetach();
            // Detach comes first, then the same onDismiss call that cancel, dismiss and stop make.
            mBlurEngine.onDismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mBlurEngine != null) {
            mBlurEngine.onDismiss();
        }
        setDismissMessage(null);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (mBlurEngine != null) {
            // The engine is resumed with true here, while BlurPopWindow passes false.
            mBlurEngine.onResume(true);
        }
    }

    @Override
    public void onStart() {
        // Without dimming, the window's dim-behind flag is cleared; otherwise dimmenAmount is used
        // as the dim amount.
        if (!mDimmingEffect) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().setDimAmount(dimmenAmount);
        }

        // The default animation is set only when the theme gave none, and it is set before
        // super.onStart().
        if (getWindow().getAttributes().windowAnimations == 0) {
            getWindow().getAttributes().windowAnimations = R.style.BlurDialogFragment_Default_Animation;
        }

        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBlurEngine != null) {
            mBlurEngine.onDismiss();
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The event still goes to super afterwards, so the Dialog's own handling of outside
        // touches also runs.
        if (isOutOfBounds(getContext(), event)) {
            if (onOutsideClickListener != null) {
                onOutsideClickListener.onClick();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Coordinates are relative to the window. A point counts as outside only when it lies more
     * than the touch slop beyond an edge; e.g. with width 600 and slop 16, x = 617 is outside but
     * x = 610 is not.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public void setDimmenAmount(float dimmenAmount) {
        this.dimmenAmount = dimmenAmount;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Called when the dialog is outside clicked
     */
    public interface  OnOutsideClickListener {
        void onClick();
    }

    public void setOutsideClickListener(OnOutsideClickListener onOutsideClickListener) {
        this.onOutsideClickListener = onOutsideClickListener;
    }

    public void setHoldingActity(Activity mHoldingActity) {
        this.mHoldingActity = mHoldingActity;
    }
}
