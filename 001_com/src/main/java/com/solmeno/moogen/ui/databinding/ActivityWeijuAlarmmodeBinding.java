/*
 * Declares the typed binding for the activity_weiju_alarmmode layout. It holds the bound
 * WeijuAlarmXmlModel and offers static inflate and bind factories, each of which ends in the data
 * binding library's inflateInternal or bind with R.layout.activity_weiju_alarmmode. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Being abstract, it
 * leaves setXmlmodel and the view updates to a concrete subclass.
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
import com.it2.solmeno.module.control.weiju.xmlmodel.WeijuAlarmXmlModel;

public abstract class ActivityWeijuAlarmmodeBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setXmlmodel, which also registers for change callbacks and
     * schedules a rebind; assigning the field directly skips both.
     */
    @Bindable
    public WeijuAlarmXmlModel mXmlmodel;

    public ActivityWeijuAlarmmodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable WeijuAlarmXmlModel xmlmodel);
    @Nullable
    public WeijuAlarmXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityWeijuAlarmmodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeijuAlarmmodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuAlarmmodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, so the caller must
        // attach binding.getRoot() or set it as content.
        return (ActivityWeijuAlarmmodeBinding)inflateInternal(inflater, R.layout.activity_weiju_alarmmode, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityWeijuAlarmmodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWeijuAlarmmodeBinding)inflateInternal(inflater, R.layout.activity_weiju_alarmmode, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityWeijuAlarmmodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeijuAlarmmodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWeijuAlarmmodeBinding)bind(component, view, R.layout.activity_weiju_alarmmode);
    }
}
