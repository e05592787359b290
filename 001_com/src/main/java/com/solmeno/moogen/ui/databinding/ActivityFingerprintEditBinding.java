/*
 * Declares the fingerprint edit screen's binding, which exposes a delete Button and a UIEditText
 * name field from the activity_fingerprint_edit layout and has no bindable variables. The static
 * helpers inflate that layout or bind an existing view through ViewDataBinding. The shorter
 * overloads supply DataBindingUtil's default component and forward to the deprecated forms.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.UIEditText;

public abstract class ActivityFingerprintEditBinding extends ViewDataBinding {
    @NonNull
    public final Button btDelete;
    @NonNull
    public final UIEditText etName;

    public ActivityFingerprintEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btDelete
        , UIEditText etName
        ) {
        // No observable fields are tracked here, and the implementation passes 0 as
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDelete = btDelete;
        this.etName = etName;
    }

    @NonNull
    public static ActivityFingerprintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFingerprintEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the new view unattached, and the cast relies
        // on this layout producing this binding type.
        return (ActivityFingerprintEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerprint_edit, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFingerprintEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fingerprint_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityFingerprintEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFingerprintEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from the same layout, so no new views are created.
        return (ActivityFingerprintEditBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_fingerprint_edit);
    }
}
