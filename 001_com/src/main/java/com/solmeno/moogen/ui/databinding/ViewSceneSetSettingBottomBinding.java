/*
 * Gives typed access to the view_scene_set_setting_bottom layout. Every static inflate and bind
 * overload ends in the ViewDataBinding helper inflateInternal or bind, called with that layout id,
 * and casts the result to this type. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is supplied. Instances expose the listHeadLay child and
 * keep the SceneSettingXmlModel in mXmlmodel, which a concrete subclass writes in setXmlmodel.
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
import android.widget.LinearLayout;

import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel;

public abstract class ViewSceneSetSettingBottomBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listHeadLay;

    /**
     * Stays null until setXmlmodel is called, and getXmlmodel returns it as stored.
     */
    @Bindable
    public SceneSettingXmlModel mXmlmodel;

    /**
     * The concrete subclass finds listHeadLay and passes it in, and _localFieldCount is forwarded
     * to ViewDataBinding.
     */
    public ViewSceneSetSettingBottomBinding(Object _bindingComponent, View _root, int
            _localFieldCount, LinearLayout listHeadLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHeadLay = listHeadLay;
    }

    /**
     * Implementations store the model, register it for change events and schedule a rebind.
     */
    public abstract void setXmlmodel(@Nullable SceneSettingXmlModel xmlmodel);

    @Nullable
    public SceneSettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewSceneSetSettingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSceneSetSettingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSceneSetSettingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, so the caller controls whether the view is
        // attached.
        return (ViewSceneSetSettingBottomBinding) inflateInternal(inflater,
                com.solmeno.moogen.ui.R.layout.view_scene_set_setting_bottom, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ViewSceneSetSettingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Inflates with no parent and does not attach.
        return (ViewSceneSetSettingBottomBinding) inflateInternal(inflater,
                com.solmeno.moogen.ui.R.layout.view_scene_set_setting_bottom, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ViewSceneSetSettingBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSceneSetSettingBottomBinding bind(@NonNull View view, @Nullable Object
            component) {
        // The cast assumes the view came from view_scene_set_setting_bottom.
        return (ViewSceneSetSettingBottomBinding) bind(component, view,
                com.solmeno.moogen.ui.R.layout.view_scene_set_setting_bottom);
    }
}
