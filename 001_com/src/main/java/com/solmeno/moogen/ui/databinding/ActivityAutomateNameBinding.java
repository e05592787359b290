/*
 * Declares the views of the automation name screen, an edit field called name and a tip text view,
 * and the static methods that inflate activity_automate_name or bind an existing view of it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityAutomateNameBinding extends ViewDataBinding {
    @NonNull
    public final com.it2.solmeno.views.UIEditText name;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tip;
    public ActivityAutomateNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.it2.solmeno.views.UIEditText name
        , com.it2.solmeno.views.Solmeno2TextView tip
    ) {
        // The field count comes from the concrete class, which observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.tip = tip;
    }
    @NonNull
    public static ActivityAutomateNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAutomateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutomateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only when asked, and returns
        // its binding.
        return (ActivityAutomateNameBinding) android.databinding.ViewDataBinding.<ActivityAutomateNameBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_automate_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAutomateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent.
        return (ActivityAutomateNameBinding) android.databinding.ViewDataBinding.<ActivityAutomateNameBinding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_automate_name, null, false, bindingComponent);
    }
    public static ActivityAutomateNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAutomateNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from activity_automate_name.
        return (ActivityAutomateNameBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_automate_name);
    }
}
