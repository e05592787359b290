/*
 * Defines the typed binding for the scene device classify-add layout. It exposes the layout's tab
 * strip, pager, empty-state icon and message, completion button row, title view and shadow
 * container as final fields, plus one bindable model. Every static inflate and bind helper passes
 * this layout id to the data binding runtime, which builds the concrete subclass. Callers then
 * supply a model through setXmlmodel, which the subclass implements.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.base.BaseXmlModel;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivitySceneDeviceClassifyAddBinding extends ViewDataBinding {
    @NonNull
    public final Button btComplete;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final LinearLayout layComplete;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View title;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Holds the current model. The subclass's setXmlmodel assigns it, getXmlmodel reads it back,
     * and it is null until a model is set.
     */
    @Bindable
    public BaseXmlModel mXmlmodel;

    /**
     * Receives views that the subclass has already taken from the mapped bindings array.
     * _localFieldCount sizes the runtime's table of observed objects, and the implementation
     * passes 2.
     */
    public ActivitySceneDeviceClassifyAddBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btComplete, ImageView emptyIcon, TextView emptyMessage, LinearLayout layComplete, UIShadowLayout shadowLayout, TabLayout tabLayout, View title, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btComplete = btComplete;
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.layComplete = layComplete;
        this.shadowLayout = shadowLayout;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewpager = viewpager;
    }

    /**
     * Abstract so that the concrete binding can register for the model's change events and
     * schedule a rebind. Null is accepted.
     */
    public abstract void setXmlmodel(@Nullable BaseXmlModel xmlmodel);

    @Nullable
    public BaseXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivitySceneDeviceClassifyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout parameters and the new root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySceneDeviceClassifyAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySceneDeviceClassifyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_device_classify_add, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySceneDeviceClassifyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_device_classify_add, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySceneDeviceClassifyAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySceneDeviceClassifyAddBinding bind(@NonNull View view,
                                                             @Nullable Object bindingComponent) {
        // The cast holds because the runtime creates the binding class it has registered for this
        // layout id.
        return (ActivitySceneDeviceClassifyAddBinding)bind(bindingComponent, view, R.layout.activity_scene_device_classify_add);
    }
}
