/*
 * Declares the binding type for the activity_emmiter_key_function layout. It holds the four
 * SwitchButton views taken from the inflated layout and the bound EmmiterKeyFunXmlModel variable.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is given, DataBindingUtil's default
 * component is used. The concrete subclass supplies setXmlmodel and all rebinding logic.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.EmmiterKeyFunXmlModel;
import com.it2.solmeno.views.SwitchButton;

public abstract class ActivityEmmiterKeyFunctionBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton switchButton1;
    /**
     * Holds the model last passed to setXmlmodel and is returned by getXmlmodel; it stays null
     * until a model is set.
     */
    @Bindable
    public EmmiterKeyFunXmlModel mXmlmodel;
    @NonNull
    public final SwitchButton switchButton2;
    @NonNull
    public final SwitchButton switchButton3;
    @NonNull
    public final SwitchButton switchButton4;

    /**
     * localFieldCount is the number of observable slots the base class tracks, and the subclass
     * passes 5. The four switches arrive already looked up from the inflated layout and are stored
     * as they are.
     */
    public ActivityEmmiterKeyFunctionBinding(Object bindingComponent, View root, int localFieldCount
            , SwitchButton switchButton1
            , SwitchButton switchButton2
            , SwitchButton switchButton3
            , SwitchButton switchButton4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switchButton1 = switchButton1;
        this.switchButton2 = switchButton2;
        this.switchButton3 = switchButton3;
        this.switchButton4 = switchButton4;
    }

    //getters and setters
    public abstract void setXmlmodel(@Nullable
                                     EmmiterKeyFunXmlModel xmlmodel);

    @Nullable
    public EmmiterKeyFunXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityEmmiterKeyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmmiterKeyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmmiterKeyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityEmmiterKeyFunctionBinding>inflateInternal(inflater, R.layout.activity_emmiter_key_function, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityEmmiterKeyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityEmmiterKeyFunctionBinding>inflateInternal(inflater, R.layout.activity_emmiter_key_function, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated instead of inflating a new one.
     */
    public static ActivityEmmiterKeyFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmmiterKeyFunctionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding by layout id, and the cast assumes the view came from
        // activity_emmiter_key_function.
        return (ActivityEmmiterKeyFunctionBinding) bind(bindingComponent, view, R.layout.activity_emmiter_key_function);
    }
}
