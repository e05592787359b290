/*
 * Declares the typed view handles and the model slot for the timer edit layout, plus the static
 * methods that inflate or bind that layout. Each static entry point ends in the library's
 * inflateInternal or bind with R.layout.activity_timer_edit, and the result is cast to this type.
 * The view fields are filled once through the constructor and never change. mXmlmodel holds the
 * bound TimerEditXmlModel, but only a subclass's setXmlmodel writes it and schedules the view
 * refresh; getXmlmodel only reads it.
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
import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.ShadowView;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * Abstract because it does not itself write the model or run bindings; setXmlmodel is left to a
 * subclass.
 */
public abstract class ActivityTimerEditBinding extends ViewDataBinding {
    @NonNull
    public final Solmeno2ImageView dateIcArrowRight;
    @NonNull
    public final Solmeno2TextView dateSettings;
    @NonNull
    public final Solmeno2TextView dateText;
    @NonNull
    public final UIShadowLayout hourPicker;
    @NonNull
    public final Solmeno2ImageView icArrowRight;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final View pickerview1;
    @NonNull
    public final Solmeno2TextView sceneSettings;
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final Solmeno2TextView timeSettings;
    @NonNull
    public final Solmeno2TextView timerName;
    @NonNull
    public final UIShadowLayout timerScene;
    @NonNull
    public final Solmeno2TextView timerSetting;
    @NonNull
    public final View title;
    @NonNull
    public final UIShadowLayout titleDateSettings;
    @NonNull
    public final UIShadowLayout titleTimerName;
    @Bindable
    public TimerEditXmlModel mXmlmodel;

    /**
     * The views arrive already found and cast by the subclass, which takes them out of the mapped
     * bindings array. _localFieldCount is the number of observable objects the subclass can
     * register for change callbacks.
     */
    public ActivityTimerEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2ImageView dateIcArrowRight, Solmeno2TextView dateSettings, Solmeno2TextView dateText, UIShadowLayout hourPicker, Solmeno2ImageView icArrowRight, NestedScrollView mScrollView, View pickerview1, Solmeno2TextView sceneSettings, ShadowView shadowView, Solmeno2TextView timeSettings, Solmeno2TextView timerName, UIShadowLayout timerScene, Solmeno2TextView timerSetting, View title, UIShadowLayout titleDateSettings, UIShadowLayout titleTimerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateIcArrowRight = dateIcArrowRight;
        this.dateSettings = dateSettings;
        this.dateText = dateText;
        this.hourPicker = hourPicker;
        this.icArrowRight = icArrowRight;
        this.mScrollView = mScrollView;
        this.pickerview1 = pickerview1;
        this.sceneSettings = sceneSettings;
        this.shadowView = shadowView;
        this.timeSettings = timeSettings;
        this.timerName = timerName;
        this.timerScene = timerScene;
        this.timerSetting = timerSetting;
        this.title = title;
        this.titleDateSettings = titleDateSettings;
        this.titleTimerName = titleTimerName;
    }

    /**
     * Implementations must store the model and request a rebind so the views pick up its values;
     * null is allowed.
     */
    public abstract void setXmlmodel(@Nullable TimerEditXmlModel xmlmodel);

    @Nullable
    public TimerEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Uses the library's default binding component; attachToRoot follows the usual LayoutInflater
     * meaning for root.
     */
    @NonNull
    public static ActivityTimerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
     * view hierarchy itself.
     */
    @NonNull
    public static ActivityTimerEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from activity_timer_edit; the library's bind uses that layout id
     * to pick the matching binding class.
     */
    public static ActivityTimerEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument inflate but with a caller-chosen binding component, which may be
     * null.
     */
    @NonNull
    @Deprecated
    public static ActivityTimerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTimerEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timer_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityTimerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTimerEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timer_edit, null, false, bindingComponent);
    }
    /**
     * Binds an existing view with an explicit component, then casts the library's result to this
     * type.
     */
    @Deprecated
    public static ActivityTimerEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTimerEditBinding)bind(bindingComponent, view, R.layout.activity_timer_edit);
    }
}
