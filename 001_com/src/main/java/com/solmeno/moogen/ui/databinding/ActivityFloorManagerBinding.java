/*
 * Exposes typed references to the views of the activity_floor_manager layout and to a bindable
 * FloorManagerXmlModel, and offers static factories that build such a binding through the Android
 * data binding library. Each inflate overload ends up in one of the two overloads that take a
 * bindingComponent, which pass R.layout.activity_floor_manager to ViewDataBinding.inflateInternal.
 * Both bind overloads end up in ViewDataBinding.bind with the same layout id. The constructor only
 * stores the view references its subclass hands in. Setting the model is left abstract, so a
 * subclass can record the change and schedule a rebind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.floor.xmlmodel.FloorManagerXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityFloorManagerBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final ImageView newItemBtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sortFinishBtn;
    @NonNull
    public final ImageView sortItemBtn;
    /**
     * Written by the subclass's setXmlmodel and read by getXmlmodel and during binding execution;
     * it stays null until a model is set.
     */
    @Bindable
    public FloorManagerXmlModel mXmlmodel;

    public ActivityFloorManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, UIShadowLayout cardView, ImageView newItemBtn, RecyclerView recyclerView, TextView sortFinishBtn, ImageView sortItemBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.newItemBtn = newItemBtn;
        this.recyclerView = recyclerView;
        this.sortFinishBtn = sortFinishBtn;
        this.sortItemBtn = sortItemBtn;
    }

    /**
     * The implementation below stores the model, marks it dirty and requests a rebind, so
     * assigning mXmlmodel directly would skip the view update.
     */
    public abstract void setXmlmodel(@Nullable FloorManagerXmlModel xmlmodel);

    @Nullable
    public FloorManagerXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityFloorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFloorManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's layout_* parameters are not resolved
        // against any container and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFloorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attachToRoot make this the detached form of the four-argument
        // overload below.
        return (ActivityFloorManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_floor_manager, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFloorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityFloorManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_floor_manager, root, attachToRoot, bindingComponent);
    }

    public static ActivityFloorManagerBinding bind(@NonNull View view) {
        // For a view hierarchy that is already inflated from this layout, for example one set with
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFloorManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build over the existing view tree.
        return (ActivityFloorManagerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_floor_manager);
    }
}
