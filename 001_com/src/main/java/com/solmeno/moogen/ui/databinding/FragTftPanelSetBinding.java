/*
 * Holds typed, final references to four views of the frag_tft_panel_set layout: a shadow card, an
 * empty-state text, a list and a scroll container. It also provides the static entry points that
 * produce a binding for that layout. Every bind and inflate overload ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.frag_tft_panel_set, and the result is cast to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class FragTftPanelSetBinding extends android.databinding.ViewDataBinding {


    /**
     * Subclasses pass in the views they located in the layout. The fields are final, so each
     * reference is fixed for the life of the binding.
     */
    public FragTftPanelSetBinding(Object _bindingComponent, View _root, int _localFieldCount, UIShadowLayout cardView
        , TextView emptyMessage
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    /**
     * Attaches to a view that is already inflated, which must come from frag_tft_panel_set for the
     * cast in the delegate to hold.
     */
    public static FragTftPanelSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragTftPanelSetBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragTftPanelSetBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.frag_tft_panel_set);
    }

    @NonNull
    public static FragTftPanelSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragTftPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragTftPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object _bindingComponent) {
        return (FragTftPanelSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_tft_panel_set, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragTftPanelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the inflated root has no parent and gets no layout
        // parameters from one.
        return (FragTftPanelSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_tft_panel_set, null, false, _bindingComponent);
    }

    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
}
