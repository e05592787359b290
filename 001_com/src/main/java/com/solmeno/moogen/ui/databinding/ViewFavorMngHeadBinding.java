/*
 * Holds the three views of the view_favor_mng_head layout and gives static factories that inflate
 * that layout or bind an existing view of it, each returning this type cast from the base class
 * result.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ViewFavorMngHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView sortFinishBtn;
    @NonNull
    public final ImageView sortSceneBtn;
    @NonNull
    public final Solmeno2TextView tips;
    /**
     * Stores the views handed over by the subclass; the local field count goes to the base class.
     */
    public ViewFavorMngHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView sortFinishBtn, ImageView sortSceneBtn, Solmeno2TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortFinishBtn = sortFinishBtn;
        this.sortSceneBtn = sortSceneBtn;
        this.tips = tips;
    }
    @NonNull
    public static ViewFavorMngHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFavorMngHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if view_favor_mng_head maps to this binding type.
        return (ViewFavorMngHeadBinding)inflateInternal(inflater, R.layout.view_favor_mng_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFavorMngHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFavorMngHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewFavorMngHeadBinding)inflateInternal(inflater, R.layout.view_favor_mng_head, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from view_favor_mng_head, using the default component.
     */
    public static ViewFavorMngHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFavorMngHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Same cast rule as inflate: the view must come from view_favor_mng_head.
        return (ViewFavorMngHeadBinding)bind(bindingComponent, view, R.layout.view_favor_mng_head);
    }
}
