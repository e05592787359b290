package com.it2.solmeno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * The word of the control that stands right before it (an image button): it shows and hides with
 * that control, whose visibility the screens set.
 */
public class ControlWordView extends Solmeno2TextView implements ViewTreeObserver.OnPreDrawListener {

    public ControlWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        ViewGroup parent = (ViewGroup) getParent();
        int at = parent.indexOfChild(this);
        if (at > 0 && parent.getChildAt(at - 1).getVisibility() != getVisibility()) {
            setVisibility(parent.getChildAt(at - 1).getVisibility());
            return false;
        }
        return true;
    }
}
