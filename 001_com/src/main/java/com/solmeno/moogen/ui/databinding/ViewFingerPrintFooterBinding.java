/*
 * Holds the single button of the view_finger_print_footer layout and gives static factories that
 * inflate that layout or bind an existing view of it. Each factory defers to the base class and
 * casts the result to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.solmeno.moogen.ui.R;

public abstract class ViewFingerPrintFooterBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdd;
    /**
     * Stores the button passed in by the subclass; the local field count goes to the base class.
     */
    public ViewFingerPrintFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button btAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
    }
    @NonNull
    public static ViewFingerPrintFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls through to the overload below with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFingerPrintFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if view_finger_print_footer maps to this binding type.
        return (ViewFingerPrintFooterBinding)inflateInternal(inflater, R.layout.view_finger_print_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFingerPrintFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFingerPrintFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the root
        // view.
        return (ViewFingerPrintFooterBinding)inflateInternal(inflater, R.layout.view_finger_print_footer, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from view_finger_print_footer.
     */
    public static ViewFingerPrintFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFingerPrintFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the component first, matching the base class parameter order.
        return (ViewFingerPrintFooterBinding)bind(bindingComponent, view, R.layout.view_finger_print_footer);
    }
}
