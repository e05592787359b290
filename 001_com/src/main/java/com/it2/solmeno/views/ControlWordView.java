package com.it2.solmeno.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * The word of the control that stands right before it (an image button): it shows and hides with
 * that control, whose visibility the screens set. The parent's layout transition (without
 * animations) tells it at once when the control's visibility is set; the pre-draw pass catches
 * the rest.
 */
public class ControlWordView extends Solmeno2TextView implements ViewTreeObserver.OnPreDrawListener, LayoutTransition.TransitionListener {

    public ControlWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent.getLayoutTransition() == null) {
            LayoutTransition transition = new LayoutTransition();
            for (int type = LayoutTransition.CHANGE_APPEARING; type <= LayoutTransition.CHANGING; type++) {
                transition.setAnimator(type, null);
            }
            parent.setLayoutTransition(transition);
        }
        parent.getLayoutTransition().addTransitionListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent.getLayoutTransition() != null) {
            parent.getLayoutTransition().removeTransitionListener(this);
        }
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

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        if (container.indexOfChild(view) == container.indexOfChild(this) - 1) {
            setVisibility(view.getVisibility());
        }
    }

    /** Sets the word of a key, the ControlWordView that stands right after it in its row. */
    public static void setWord(View key, int word) {
        ViewGroup row = key == null ? null : (ViewGroup) key.getParent();
        View next = row == null ? null : row.getChildAt(row.indexOfChild(key) + 1);
        if (next instanceof ControlWordView) {
            ((ControlWordView) next).setText(word);
        }
    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }
}
