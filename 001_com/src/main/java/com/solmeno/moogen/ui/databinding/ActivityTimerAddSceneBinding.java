/*
 * Declares the typed view fields, the bindable model variable and the static factories for the
 * activity_timer_add_scene layout. Callers obtain a binding by inflating the layout or binding an
 * inflated view. They then hand it a TimerAddSceneXmlModel through setXmlmodel, which the concrete
 * subclass implements to refresh the views.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.it2.solmeno.module.service.timer.xmlmodel.TimerAddSceneXmlModel;

public abstract class ActivityTimerAddSceneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button finishBtn;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final View title;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Bindable
    public TimerAddSceneXmlModel mXmlmodel;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * slots the base class tracks.
     */
    public ActivityTimerAddSceneBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount,
        android.widget.Button FinishBtn,
        android.support.design.widget.TabLayout TabLayout,
        View Title,
        android.support.v4.view.ViewPager Viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishBtn = FinishBtn;
        this.tabLayout = TabLayout;
        this.title = Title;
        this.viewpager = Viewpager;
    }
    /**
     * Uses the default DataBindingUtil component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ActivityTimerAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityTimerAddSceneBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only while activity_timer_add_scene yields a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityTimerAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTimerAddSceneBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_timer_add_scene, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the layout is inflated unattached, using a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityTimerAddSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTimerAddSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTimerAddSceneBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.activity_timer_add_scene, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from activity_timer_add_scene and binds it with the default
     * component.
     */
    public static ActivityTimerAddSceneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTimerAddSceneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTimerAddSceneBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.activity_timer_add_scene);
    }
    /**
     * The implementation stores the model and marks the bindings dirty; a null model clears the
     * finish button's listener on the next pass.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.service.timer.xmlmodel.TimerAddSceneXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.service.timer.xmlmodel.TimerAddSceneXmlModel getXmlmodel() {
        return mXmlmodel;
    }
}
