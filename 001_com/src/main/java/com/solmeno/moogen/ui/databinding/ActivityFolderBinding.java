/*
 * Exposes a typed reference to the single SuperRecyclerView in the activity_folder layout and
 * builds such a binding through the Android data binding library. The inflate overloads end up in
 * the two that take a bindingComponent and call ViewDataBinding.inflateInternal with
 * R.layout.activity_folder. The bind overloads end up in ViewDataBinding.bind with the same id.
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
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityFolderBinding extends ViewDataBinding {
    @NonNull
    public final SuperRecyclerView recyclerView;

    /**
     * Only stores the list view; the subclass finds it and passes in its observed field count.
     */
    public ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* parameters are not resolved and nothing
        // is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attachToRoot make this the detached form of the four-argument
        // overload.
        return (ActivityFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_folder, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_folder, root, attachToRoot, bindingComponent);
    }

    public static ActivityFolderBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_folder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build over the given view.
        return (ActivityFolderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_folder);
    }
}
