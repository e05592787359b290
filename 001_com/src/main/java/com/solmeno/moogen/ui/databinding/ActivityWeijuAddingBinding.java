/*
 * Abstract binding for the activity_weiju_adding layout. It declares no views, variables or model
 * of its own. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind with this layout id and cast the
 * result to this type.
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

public abstract class ActivityWeijuAddingBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 for _localFieldCount because this layout observes nothing.
     */
    public ActivityWeijuAddingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityWeijuAddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeijuAddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeijuAddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWeijuAddingBinding)inflateInternal(inflater, R.layout.activity_weiju_adding, null, false, component);
    }
    /**
     * The binding component is passed as an Object.
     */
    @Deprecated
    @NonNull
    public static ActivityWeijuAddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWeijuAddingBinding)inflateInternal(inflater, R.layout.activity_weiju_adding, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityWeijuAddingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The binding component is passed as an Object.
     */
    @Deprecated
    public static ActivityWeijuAddingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWeijuAddingBinding)bind(component, view, R.layout.activity_weiju_adding);
    }
}
