/*
 * Gives typed, non-null access to five views of the frag_emmiter_list layout: a shadow card, an
 * empty-state icon and message, a RecyclerView, and a LinearLayout field named scrollView. It has
 * no bindable variables, so it only looks views up. The inflate and bind factories create the
 * concrete subclass through the data binding library. The library finds the views and passes them
 * to the constructor once.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class FragEmmiterListBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout scrollView;

    /**
     * Stores each view found by the library; the order of the arguments has to match the order the
     * subclass casts its bindings array in.
     */
    public FragEmmiterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UIShadowLayout cardView, ImageView emptyIcon, TextView emptyMessage, RecyclerView recyclerView,
        LinearLayout scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    /**
     * Inflates frag_emmiter_list with the default component; the view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragEmmiterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
     */
    @NonNull
    public static FragEmmiterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragEmmiterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragEmmiterListBinding>inflateInternal(inflater, R.layout.frag_emmiter_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragEmmiterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragEmmiterListBinding>inflateInternal(inflater, R.layout.frag_emmiter_list, null, false, component);
    }
    /**
     * Binds an existing root view of frag_emmiter_list, using the default component.
     */
    public static FragEmmiterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragEmmiterListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragEmmiterListBinding)bind(component, view, R.layout.frag_emmiter_list);
    }
}
