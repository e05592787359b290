/*
 * Base type for the push message header layout, exposing one text view, tips, and no model
 * variable. Its inflate and bind factories build view_head_push_msg through ViewDataBinding. The
 * overloads without a component delegate using DataBindingUtil.getDefaultComponent().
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

public abstract class ViewHeadPushMsgBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2TextView tips;

    public ViewHeadPushMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Solmeno2TextView tips) {
        // _localFieldCount tells the parent how many observables a subclass may register; tips is
        // the text view it found in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.tips = tips;
    }
    @NonNull
    public static ViewHeadPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeadPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHeadPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (ViewHeadPushMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_push_msg, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewHeadPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeadPushMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_push_msg, root, attachToRoot, bindingComponent);
    }
    public static ViewHeadPushMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeadPushMsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from view_head_push_msg.
        return (ViewHeadPushMsgBinding)bind(bindingComponent, view, R.layout.view_head_push_msg);
    }
}
