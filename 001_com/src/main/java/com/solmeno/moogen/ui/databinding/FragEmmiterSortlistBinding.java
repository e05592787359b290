/*
 * Gives typed, non-null access to seven views of the frag_emmiter_sortlist layout: a shadow card,
 * empty-state icon and message, a tips text, two views named as sort buttons, and a RecyclerView.
 * It declares no bindable variable. Callers use the fields directly to fill the list and attach
 * click handlers. Instances come from the inflate and bind factories, which hand inflation and
 * view lookup to the data binding library.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class FragEmmiterSortlistBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final Solmeno2ImageView emptyIcon;
    @NonNull
    public final Solmeno2TextView emptyMessage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Solmeno2TextView sortFinishBtn;
    @NonNull
    public final Solmeno2ImageView sortSceneBtn;
    @NonNull
    public final Solmeno2TextView tips;

    /**
     * Stores the views found by the library; the subclass must pass them in this exact order,
     * which differs from the order of the ids in its table.
     */
    public FragEmmiterSortlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UIShadowLayout cardView, Solmeno2ImageView emptyIcon, Solmeno2TextView emptyMessage,
        RecyclerView recyclerView, Solmeno2TextView sortFinishBtn, Solmeno2ImageView sortSceneBtn,
        Solmeno2TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
        this.sortFinishBtn = sortFinishBtn;
        this.sortSceneBtn = sortSceneBtn;
        this.tips = tips;
    }

    /**
     * Inflates frag_emmiter_sortlist with the default component; root gives layout parameters, and
     * the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragEmmiterSortlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller is responsible for adding getRoot() to a container.
     */
    @NonNull
    public static FragEmmiterSortlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form that all inflate variants reach; component may be null.
     */
    @Deprecated
    @NonNull
    public static FragEmmiterSortlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragEmmiterSortlistBinding>inflateInternal(inflater, R.layout.frag_emmiter_sortlist, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragEmmiterSortlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragEmmiterSortlistBinding>inflateInternal(inflater, R.layout.frag_emmiter_sortlist, null, false, component);
    }
    /**
     * Wraps an already inflated root of frag_emmiter_sortlist using the default component.
     */
    public static FragEmmiterSortlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragEmmiterSortlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragEmmiterSortlistBinding)bind(component, view, R.layout.frag_emmiter_sortlist);
    }
}
