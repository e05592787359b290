/*
 * Declares the typed handle for the view_head_12key layout, exposing only its shadowed card view
 * and no model variable. Shorter inflate and bind overloads add DataBindingUtil's default binding
 * component and forward to deprecated overloads that name R.layout.view_head_12key. Inflating
 * creates a new view tree, while bind wraps a view already inflated from that layout.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ViewHead12keyBinding extends ViewDataBinding {
    @NonNull
	public final UIShadowLayout cardView;

    /**
     * cardView comes from the subclass's id lookup; _localFieldCount is the number of observables
     * tracked, which the shown subclass sets to 0.
     */
    public ViewHead12keyBinding(Object _bindingComponent, View _root, int _localFieldCount
									,com.it2.solmeno.views.UIShadowLayout cardView	) {
        super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
	}

    @NonNull
    public static ViewHead12keyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHead12keyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHead12keyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHead12keyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of view_head_12key rather than inflating a new one.
        return (ViewHead12keyBinding)bind(bindingComponent, view, R.layout.view_head_12key);
    }

    @Deprecated
    @NonNull
    public static ViewHead12keyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHead12keyBinding)inflateInternal(inflater, R.layout.view_head_12key, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewHead12keyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Not attached to any parent, so the caller adds the returned root view.
        return (ViewHead12keyBinding)inflateInternal(inflater, R.layout.view_head_12key, null, false, bindingComponent);
    }
}
