/*
 * A PopupWindow subclass that blurs what lies behind it through a BlurDialogEngine and can also
 * dim it. The four-argument constructor and the content-view constructor build the engine when
 * their context is an Activity, and both register this popup as its own dismiss listener. The
 * single-Context constructor does neither, so blurring stays off. Both show methods attach and
 * resume the engine and then, when dimming is enabled, either show a full-size half-black popup or
 * dim the Activity window. dismiss() undoes the path chosen by getBlurViewId, and onDismiss
 * dismisses and detaches the engine.
 */
package com.zf.iosdialog.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zf.iosdialog.R;
import com.zf.iosdialog.blur.BlurDialogEngine;

/**
 * 背景模糊效果
 */
public class BlurPopWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    public float dimmenAmount = 0.5f;
    public BlurDialogEngine mBlurEngine;
    public boolean mDimmingEffect;
    public Activity mHoldingActity;
    /**
     * Holds the dim panel popup; it is created only on the path where the blur view id is nonzero.
     */
    public PopupWindow blurPop;

    public BlurPopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (context instanceof Activity) {
            mHoldingActity = (Activity) context;
        }

        initBlur(mHoldingActity);
        setOnDismissListener(this);
    }

    /**
     * Runs no initBlur, so mBlurEngine stays null and getBlurViewId returns 0.
     */
    public BlurPopWindow(Context context) {
        super(context);
    }

    public BlurPopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        // A transparent background is set here.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Context context = contentView.getContext();
        if (context instanceof Activity) {
            mHoldingActity = (Activity) context;
        }

        initBlur(mHoldingActity);
        setOnDismissListener(this);
    }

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
        // getBlurViewId is read after the engine is assigned, so it passes on the engine's current
        // id.
        mBlurEngine.setBlurViewId(getBlurViewId());
        mDimmingEffect = isDimmingEnable();
    }

    public int getBlurRadius() {
        return 15;
    }

    public float getDownScaleFactor() {
        return 10f;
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
    public void onDismiss() {
        if (mBlurEngine != null) {
            mBlurEngine.onDismiss();
            mBlurEngine.onDetach();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The engine is attached and resumed before super shows the popup.
        if (mBlurEngine != null) {
            mBlurEngine.onAttach(mHoldingActity);
            mBlurEngine.onResume(false);
        }

        // The blur view id picks the dimming path: a separate dim panel popup when it is nonzero,
        // the Activity window's own dim when it is zero.
        if (isDimmingEnable() && mHoldingActity != null) {
            if (getBlurViewId() != 0) {
                View dimPanel = new View(anchor.getContext());
                dimPanel.setFitsSystemWindows(true);
                // The two -1 arguments mean match-parent width and height, and the popup is not
                // focusable. It is shown before the content popup, and a tap on it calls this
                // popup's dismiss(), which also closes the panel.
                blurPop = new PopupWindow(dimPanel, -1, -1, false);
                dimPanel.setBackgroundColor(ContextCompat.getColor(anchor.getContext(), R.color.black_50));
                blurPop.setTouchable(true);
                blurPop.setOutsideTouchable(true);
                dimPanel.setOnClickListener(v -> dismiss());
                blurPop.showAsDropDown(anchor, xoff, yoff, gravity);
            } else {
                // Dims the Activity window and lowers its alpha to 1 minus the amount; e.g. the
                // default 0.5 gives a dim amount of 0.5 and an alpha of 0.5.
                WindowManager.LayoutParams lp = mHoldingActity.getWindow().getAttributes();
                lp.dimAmount = dimmenAmount;
                lp.alpha = 1f - dimmenAmount;
                mHoldingActity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mHoldingActity.getWindow().setAttributes(lp);
            }
        }

        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mBlurEngine != null) {
            mBlurEngine.onAttach(mHoldingActity);
            mBlurEngine.onResume(false);
        }

        if (isDimmingEnable() && mHoldingActity != null) {
            if (getBlurViewId() != 0) {
                View dimPanel = new View(parent.getContext());
                dimPanel.setFitsSystemWindows(true);
                blurPop = new PopupWindow(dimPanel, -1, -1, false);
                dimPanel.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.black_50));
                blurPop.setTouchable(true);
                blurPop.setOutsideTouchable(true);
                dimPanel.setOnClickListener(v -> dismiss());
                blurPop.showAtLocation(parent, gravity, x, y);
            } else {
                WindowManager.LayoutParams lp = mHoldingActity.getWindow().getAttributes();
                lp.dimAmount = dimmenAmount;
                lp.alpha = 1f - dimmenAmount;
                mHoldingActity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mHoldingActity.getWindow().setAttributes(lp);
            }
        }

        super.showAtLocation(parent, gravity, x, y);
    }

    public void setDimmenAmount(float dimmenAmount) {
        this.dimmenAmount = dimmenAmount;
    }

    @Override
    public void dismiss() {
        // super.dismiss() comes first and fires onDismiss. The dimming is then undone: the dim
        // panel popup is closed, or the Activity window's alpha goes back to 1 and its dim flag is
        // cleared.
        super.dismiss();
        if (mHoldingActity != null) {
            if (getBlurViewId() != 0) {
                if (blurPop != null) {
                   blurPop.dismiss();
                }
            } else {
                WindowManager.LayoutParams lp = mHoldingActity.getWindow().getAttributes();
                lp.alpha = 1f;
                mHoldingActity.getWindow().setAttributes(lp);
                mHoldingActity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    /**
     * Has no effect when no engine exists.
     */
    public void setBlurRadius(int radius) {
        if (mBlurEngine != null) {
            mBlurEngine.setBlurRadius(radius);
        }
    }

    /**
     * view id to blur，or 0 if use the window blur
     * @param blurViewId
     */
    public void setBlurViewId(int blurViewId) {
        if (mBlurEngine != null) {
            mBlurEngine.setBlurViewId(blurViewId);
        }
    }

    /**
     * Returns 0 when no engine exists, which selects the Activity-window dimming path.
     */
    public int getBlurViewId() {
        if (mBlurEngine != null) {
            return mBlurEngine.getBlurViewId();
        }

        return 0;
    }
}
