/*
 * Declares the typed binding for activity_emmiter_fingerprint_edit, exposing the name row, its
 * text view and the delete button as final fields; there is no variable. The plain inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones, which inflate or
 * bind the layout and cast the result to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_emmiter_fingerprint_edit: the name row, the name and the delete button.
 * There is no variable.
 */
public abstract class ActivityEmmiterFingerprintEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btDelete;
    @NonNull
    public final android.widget.LinearLayout layName;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvName;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order; the
     * concrete binding maps its slots to them.
     */
    public ActivityEmmiterFingerprintEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btDelete
        , android.widget.LinearLayout layName
        , com.it2.solmeno.views.Solmeno2TextView tvName
        ) {
        // _localFieldCount is passed through; the concrete binding uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDelete = btDelete;
        this.layName = layName;
        // The fields are final, so each keeps the view found at construction.
        this.tvName = tvName;
    }
    @NonNull
    public static ActivityEmmiterFingerprintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false it is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiterFingerprintEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiterFingerprintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent, no attach: the root is returned for the caller to add.
        return (ActivityEmmiterFingerprintEditBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_fingerprint_edit, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEmmiterFingerprintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEmmiterFingerprintEditBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_emmiter_fingerprint_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityEmmiterFingerprintEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiterFingerprintEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_emmiter_fingerprint_edit for the cast to this
        // type.
        return (ActivityEmmiterFingerprintEditBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_emmiter_fingerprint_edit);
    }
}
