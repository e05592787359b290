/*
 * Gives typed access to the switch views and the scroll container of the
 * activity_moto_parameter_setting layout, and holds the MotoParameterXmlModel bound to it. The
 * static factories either inflate that layout or attach to a view that was already inflated from
 * it. The three non-deprecated overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated ones, which pass the layout id to ViewDataBinding and cast the result. The
 * eleven view references are final and set once by the constructor. The model can be set only
 * through the abstract setXmlmodel, which a concrete subclass implements; getXmlmodel just returns
 * the stored field.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.moto.xmlmodel.MotoParameterXmlModel;
import com.it2.solmeno.views.SwitchButton;

public abstract class ActivityMotoParameterSettingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton alarmSoundSwitch;
    @NonNull
    public final SwitchButton alarmSwitch;
    @NonNull
    public final SwitchButton closeLimitSwitch;
    @NonNull
    public final SwitchButton controlSwitch;
    @NonNull
    public final SwitchButton handdrawnSwitch;
    @NonNull
    public final SwitchButton innerAlarmSwitch;
    @NonNull
    public final SwitchButton openLimitSwitch;
    @NonNull
    public final SwitchButton outerAlarmSwitch;
    @NonNull
    public final SwitchButton resistanceSwitch;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwitchButton timeIntervalSwitch;
    /**
     * Holds whatever the subclass's setXmlmodel last stored, and is null before that; getXmlmodel
     * does not create or copy a model.
     */
    @Bindable
    public MotoParameterXmlModel mXmlmodel;

    /**
     * The view arguments must be the views of one inflated activity_moto_parameter_setting layout.
     * _localFieldCount tells the base class how many observable objects it may watch for this
     * binding.
     */
    public ActivityMotoParameterSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwitchButton alarmSoundSwitch, SwitchButton alarmSwitch,
        SwitchButton closeLimitSwitch, SwitchButton controlSwitch, SwitchButton handdrawnSwitch,
        SwitchButton innerAlarmSwitch, SwitchButton openLimitSwitch,
        SwitchButton outerAlarmSwitch, SwitchButton resistanceSwitch,
        NestedScrollView scrollView, SwitchButton timeIntervalSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmSoundSwitch = alarmSoundSwitch;
        this.alarmSwitch = alarmSwitch;
        this.closeLimitSwitch = closeLimitSwitch;
        this.controlSwitch = controlSwitch;
        this.handdrawnSwitch = handdrawnSwitch;
        this.innerAlarmSwitch = innerAlarmSwitch;
        this.openLimitSwitch = openLimitSwitch;
        this.outerAlarmSwitch = outerAlarmSwitch;
        this.resistanceSwitch = resistanceSwitch;
        this.scrollView = scrollView;
        this.timeIntervalSwitch = timeIntervalSwitch;
    }

    public abstract void setXmlmodel(@Nullable MotoParameterXmlModel xmlmodel);

    @Nullable
    public MotoParameterXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityMotoParameterSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so any default binding component the app has
        // set applies to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotoParameterSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotoParameterSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMotoParameterSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates activity_moto_parameter_setting; with attachToRoot true and a non-null root,
        // the inflated views are added to root before the binding is returned.
        return (ActivityMotoParameterSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_moto_parameter_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMotoParameterSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned binding's root has no layout parameters from a
        // container until the caller adds it somewhere.
        return (ActivityMotoParameterSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_moto_parameter_setting, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMotoParameterSettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from
        // activity_moto_parameter_setting; the cast assumes that layout's binding is this type.
        return (ActivityMotoParameterSettingBinding)bind(bindingComponent, view, R.layout.activity_moto_parameter_setting);
    }
}
