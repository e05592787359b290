/*
 * Exposes typed references to the activity_folder_add_device views, a complete button, a shadow
 * container, a select-all row with its image, and a RecyclerView, and builds such a binding
 * through the Android data binding library. Each inflate overload ends up in one of the two that
 * take a bindingComponent, which pass R.layout.activity_folder_add_device to
 * ViewDataBinding.inflateInternal. Each bind overload ends up in ViewDataBinding.bind with the
 * same id. No bindable variables are declared here.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityFolderAddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final Button btComplete;
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final Solmeno2ImageView ivSelectAll;
    @NonNull
    public final LinearLayout laySelelctAll;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the view references; the subclass looks them up and passes in its observed field
     * count.
     */
    public ActivityFolderAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btComplete, UIShadowLayout cardView, Solmeno2ImageView ivSelectAll, LinearLayout laySelelctAll, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btComplete = btComplete;
        this.cardView = cardView;
        this.ivSelectAll = ivSelectAll;
        this.laySelelctAll = laySelelctAll;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityFolderAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFolderAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* parameters are not resolved and nothing
        // is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFolderAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attachToRoot make this the detached form of the four-argument
        // overload.
        return (ActivityFolderAddDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_folder_add_device, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFolderAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityFolderAddDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_folder_add_device, root, attachToRoot, bindingComponent);
    }

    public static ActivityFolderAddDeviceBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_folder_add_device, for example through
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFolderAddDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build over the given view.
        return (ActivityFolderAddDeviceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_folder_add_device);
    }
}
