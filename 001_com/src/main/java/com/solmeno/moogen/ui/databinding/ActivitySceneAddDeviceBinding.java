/*
 * Declares the typed handle for the scene add-device layout. It holds ten view references supplied
 * by a subclass constructor, one bindable model field, and static factories that inflate or bind
 * that layout and cast the result. Callers get an instance through inflate or bind, and the data
 * binding library resolves the layout id to the concrete subclass. That subclass's setXmlmodel
 * decides how the model drives the views. The model is reachable through getXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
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
import com.it2.solmeno.views.UIEditText;

public abstract class ActivitySceneAddDeviceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btComplete;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final LinearLayout layComplete;
    @NonNull
    public final Button searchCancel;
    @NonNull
    public final LinearLayout searchLly;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final UIEditText textSearch;
    @NonNull
    public final View title;
    @NonNull
    public final ViewPager viewpager;
    // variables
    @Bindable
    public BaseXmlModel mXmlmodel;

    /**
     * Receives views that the subclass has already cast from its bindings array, in this fixed
     * order. _localFieldCount sizes the listener slots that the base class keeps for observed
     * objects.
     */
    public ActivitySceneAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btComplete
        , ImageView emptyIcon
        , TextView emptyMessage
        , LinearLayout layComplete
        , Button searchCancel
        , LinearLayout searchLly
        , TabLayout tabLayout
        , UIEditText textSearch
        , View title
        , ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btComplete = btComplete;
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.layComplete = layComplete;
        this.searchCancel = searchCancel;
        this.searchLly = searchLly;
        this.tabLayout = tabLayout;
        this.textSearch = textSearch;
        this.title = title;
        this.viewpager = viewpager;
    }

    //getters and abstract methods
    public abstract void setXmlmodel(@Nullable BaseXmlModel Xmlmodel);
    /**
     * Returns the last model given to setXmlmodel, or null if none has been set.
     */
    @Nullable
    public BaseXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
     * to root. With attachToRoot false, root still supplies the layout params.
     */
    @NonNull
    public static ActivitySceneAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySceneAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires activity_scene_add_device to resolve to a subclass of this type.
        return ((ActivitySceneAddDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_add_device, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ActivitySceneAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySceneAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means no container layout params are applied.
        return ((ActivitySceneAddDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_add_device, null, false, component));
    }
    /**
     * Wraps a view that was already inflated from activity_scene_add_device, using the default
     * component.
     */
    public static ActivitySceneAddDeviceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySceneAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around the existing view.
        return ((ActivitySceneAddDeviceBinding)bind(component, view, R.layout.activity_scene_add_device));
    }
}
