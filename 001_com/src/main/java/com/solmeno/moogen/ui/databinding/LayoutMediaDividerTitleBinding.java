/*
 * Gives typed access to the label_text view of the layout_media_divider_title layout, and builds
 * that binding either by inflating the layout or by attaching to a view that already exists. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. Both bind
 * overloads end in the base bind call. The shorter overloads differ only in supplying
 * DataBindingUtil's default component.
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
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class LayoutMediaDividerTitleBinding extends ViewDataBinding {

    /**
     * Holds the label view that the subclass passes in; it is assigned once, in the constructor,
     * and never reassigned.
     */
    @NonNull
    public final Solmeno2TextView labelText;

    public LayoutMediaDividerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    @NonNull
    public static LayoutMediaDividerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMediaDividerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMediaDividerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and root and attachToRoot are passed on
        // unchanged.
        return ViewDataBinding.<LayoutMediaDividerTitleBinding>inflateInternal(inflater, R.layout.layout_media_divider_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutMediaDividerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMediaDividerTitleBinding>inflateInternal(inflater, R.layout.layout_media_divider_title, null, false, component);
    }

    public static LayoutMediaDividerTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMediaDividerTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type; the layout id tells the base call which layout the
        // given view belongs to.
        return (LayoutMediaDividerTitleBinding)bind(component, view, R.layout.layout_media_divider_title);
    }
}
