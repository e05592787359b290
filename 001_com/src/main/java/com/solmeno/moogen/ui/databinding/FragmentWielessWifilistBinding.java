/*
 * Declares the typed binding for the fragment_wieless_wifilist layout, holding its
 * SuperRecyclerView, together with static factories that either inflate that layout or bind a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to their component-taking counterparts.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class FragmentWielessWifilistBinding extends ViewDataBinding {
    @NonNull
    public final SuperRecyclerView mRecyclerView;
    /**
     * _localFieldCount is the number of observable fields the concrete subclass watches. The
     * recycler view arrives already located.
     */
    public FragmentWielessWifilistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperRecyclerView mRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
    }
    /**
     * root may be null; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentWielessWifilistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWielessWifilistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWielessWifilistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWielessWifilistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wieless_wifilist, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentWielessWifilistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view of the result has no
        // parent.
        return (FragmentWielessWifilistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wieless_wifilist, null, false, bindingComponent);
    }
    public static FragmentWielessWifilistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWielessWifilistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_wieless_wifilist, the layout passed
        // to the inherited bind.
        return (FragmentWielessWifilistBinding)bind(bindingComponent, view, R.layout.fragment_wieless_wifilist);
    }
}
