/*
 * Abstract binding for the item_weiju_elevator layout. It holds the row's LinearLayout and two
 * text views for the name and the floor. The static inflate and bind methods fall back to
 * DataBindingUtil's default component when none is given. Each one calls ViewDataBinding with this
 * layout id and casts the result to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemWeijuElevatorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout itemElevator;

    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView weijuElevatorFloor;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView weijuElevatorName;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass will register.
     */
    public ItemWeijuElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemElevator
        , com.it2.solmeno.views.Solmeno2TextView weijuElevatorFloor
        , com.it2.solmeno.views.Solmeno2TextView weijuElevatorName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemElevator = itemElevator;
        this.weijuElevatorFloor = weijuElevatorFloor;
        this.weijuElevatorName = weijuElevatorName;
    }

    @NonNull
    public static ItemWeijuElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeijuElevatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWeijuElevatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWeijuElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ((ItemWeijuElevatorBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_weiju_elevator, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static ItemWeijuElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((ItemWeijuElevatorBinding)ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.item_weiju_elevator, null, false, component));
    }
    @Deprecated
    public static ItemWeijuElevatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_weiju_elevator layout, because the returned binding is
        // cast to this type.
        return (ItemWeijuElevatorBinding)bind(component, view, com.solmeno.moogen.ui.R.layout.item_weiju_elevator);
    }
    
}
