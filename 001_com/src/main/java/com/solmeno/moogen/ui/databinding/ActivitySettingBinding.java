/*
 * Declares the typed binding for the activity_setting layout. It holds the bound SettingXmlModel
 * and seven views that carry IDs: two LinearLayouts, a bottom RelativeLayout, three plain shadow
 * views and a SwitchButton. Static factories inflate the layout or bind an existing root. The
 * overloads without a component argument add DataBindingUtil's default component and delegate to
 * the deprecated ones, which cast the result of ViewDataBinding. Setting the model is left
 * abstract for a subclass that tracks changes.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.setting.xmlmodel.SettingXmlModel;
import com.it2.solmeno.views.SwitchButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setXmlmodel; getXmlmodel returns null until then.
     */
    @Bindable
    public SettingXmlModel mXmlmodel;
    @NonNull
    public final LinearLayout hostNameView;
    @NonNull
    public final RelativeLayout shadowBottom;
    @NonNull
    public final View shadowLeft;
    @NonNull
    public final View shadowRight;
    @NonNull
    public final View shadowTop;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final LinearLayout systemIdView;
    /**
     * Passes the local field count to ViewDataBinding for its observer slots. Each view argument
     * is stored as found in the inflated hierarchy, and all seven are final.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hostNameView, RelativeLayout shadowBottom, View shadowLeft, View shadowRight, View shadowTop, SwitchButton switchButton, LinearLayout systemIdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostNameView = hostNameView;
        this.shadowBottom = shadowBottom;
        this.shadowLeft = shadowLeft;
        this.shadowRight = shadowRight;
        this.shadowTop = shadowTop;
        this.switchButton = switchButton;
        this.systemIdView = systemIdView;
    }
    public abstract void setXmlmodel(@Nullable SettingXmlModel xmlmodel);
    @Nullable
    public SettingXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a custom DataBindingComponent must be passed through the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the returned hierarchy
        // is not added to it.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the returned views are detached until the caller adds
        // them.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_setting hierarchy, because this layout id
        // selects the binding class that is built.
        return (ActivitySettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_setting);
    }
}
