/*
 * Gives typed access to the image views and the delete button of the activity_moto_setting layout,
 * with static factories that inflate that layout or attach to an existing view from it. Unlike the
 * other bindings here, it declares no model variable and no setter, so it only hands out view
 * references. The non-deprecated factories pass the default binding component on to the deprecated
 * ones, which give R.layout.activity_moto_setting to ViewDataBinding and cast the result to this
 * type.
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
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;

public abstract class ActivityMotoSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomCenter;
    @NonNull
    public final ImageView bottomLeft;
    @NonNull
    public final ImageView bottomReverse;
    @NonNull
    public final ImageView bottomRight;
    @NonNull
    public final Button btDelete;
    @NonNull
    public final ImageView center;
    @NonNull
    public final ImageView centerLeft;
    @NonNull
    public final ImageView centerRight;
    @NonNull
    public final ImageView topCenter;
    @NonNull
    public final ImageView topLeft;
    @NonNull
    public final ImageView topRight;

    /**
     * The eleven view references are final and assigned once here, in the order the parameters
     * list them; a subclass supplies them from one inflated layout.
     */
    public ActivityMotoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bottomCenter, ImageView bottomLeft, ImageView bottomReverse,
        ImageView bottomRight, Button btDelete, ImageView center, ImageView centerLeft,
        ImageView centerRight, ImageView topCenter, ImageView topLeft, ImageView topRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCenter = bottomCenter;
        this.bottomLeft = bottomLeft;
        this.bottomReverse = bottomReverse;
        this.bottomRight = bottomRight;
        this.btDelete = btDelete;
        this.center = center;
        this.centerLeft = centerLeft;
        this.centerRight = centerRight;
        this.topCenter = topCenter;
        this.topLeft = topLeft;
        this.topRight = topRight;
    }

    @NonNull
    public static ActivityMotoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotoSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMotoSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root; the
        // returned binding wraps the layout's own root view either way.
        return (ActivityMotoSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_moto_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMotoSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach
        // binding.getRoot() itself.
        return (ActivityMotoSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_moto_setting, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMotoSettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects a view inflated from activity_moto_setting; the cast assumes that layout's
        // binding is this type.
        return (ActivityMotoSettingBinding)bind(bindingComponent, view, R.layout.activity_moto_setting);
    }
}
