/*
 * Binds the timer edit header layout to a TimerEditXmlModel. It keeps final references to the
 * layout's child views and the current model, and offers static factories that inflate or bind
 * R.layout.view_timer_edit_head. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload, which does the work through
 * ViewDataBinding. A subclass supplies the constructor's view arguments and implements
 * setXmlmodel, which is where changes to the model reach the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;
import com.peldetia.meitu.wheelviewdemo.view.LoopView;

public abstract class ViewTimerEditHeadBinding extends ViewDataBinding {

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
    public final LinearLayout layTimeSetting;

    @NonNull
    public final LinearLayout listHead;

    @NonNull
    public final LoopView lpAmpm;

    @NonNull
    public final LoopView lpHour;

    @NonNull
    public final LoopView lpMinute;

    @NonNull
    public final ImageView newItemBtn;

    @NonNull
    public final Solmeno2TextView sceneSettings;

    @NonNull
    public final TextView sortFinishBtn;

    @NonNull
    public final ImageView sortItemBtn;

    @NonNull
    public final LinearLayout timeSetting;

    @NonNull
    public final Solmeno2TextView timeSettings;

    @NonNull
    public final Solmeno2TextView timerName;

    @NonNull
    public final UIShadowLayout timerScene;

    @NonNull
    public final Solmeno2TextView timerSetting;

    @NonNull
    public final Solmeno2TextView tips;

    @NonNull
    public final UIShadowLayout titleDateSettings;

    @NonNull
    public final UIShadowLayout titleTimerName;

    /**
     * Current model, or null when none is set; getXmlmodel returns it as is, and setXmlmodel
     * implementations are expected to assign it before rebinding.
     */
    @Bindable
    public TimerEditXmlModel mXmlmodel;

    /**
     * The views are stored in the order of the parameters, so a subclass must pass them in exactly
     * this order or fields will point at the wrong widgets; _localFieldCount goes to
     * ViewDataBinding and sizes its table of observed objects.
     */
    public ViewTimerEditHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView dateIcArrowRight
        , Solmeno2TextView dateSettings
        , Solmeno2TextView dateText
        , UIShadowLayout hourPicker
        , Solmeno2ImageView icArrowRight
        , LinearLayout layTimeSetting
        , LinearLayout listHead
        , LoopView lpAmpm
        , LoopView lpHour
        , LoopView lpMinute
        , ImageView newItemBtn
        , Solmeno2TextView sceneSettings
        , TextView sortFinishBtn
        , ImageView sortItemBtn
        , LinearLayout timeSetting
        , Solmeno2TextView timeSettings
        , Solmeno2TextView timerName
        , UIShadowLayout timerScene
        , Solmeno2TextView timerSetting
        , Solmeno2TextView tips
        , UIShadowLayout titleDateSettings
        , UIShadowLayout titleTimerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateIcArrowRight = dateIcArrowRight;
        this.dateSettings = dateSettings;
        this.dateText = dateText;
        this.hourPicker = hourPicker;
        this.icArrowRight = icArrowRight;
        this.layTimeSetting = layTimeSetting;
        this.listHead = listHead;
        this.lpAmpm = lpAmpm;
        this.lpHour = lpHour;
        this.lpMinute = lpMinute;
        this.newItemBtn = newItemBtn;
        this.sceneSettings = sceneSettings;
        this.sortFinishBtn = sortFinishBtn;
        this.sortItemBtn = sortItemBtn;
        this.timeSetting = timeSetting;
        this.timeSettings = timeSettings;
        this.timerName = timerName;
        this.timerScene = timerScene;
        this.timerSetting = timerSetting;
        this.tips = tips;
        this.titleDateSettings = titleDateSettings;
        this.titleTimerName = titleTimerName;
    }

    /**
     * Implementations store the model, watch it for changes and schedule a rebind; a null model is
     * allowed and leaves the bound views empty.
     */
    public abstract void setXmlmodel(@Nullable TimerEditXmlModel xmlmodel);

    @Nullable
    public TimerEditXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewTimerEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTimerEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimerEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding object created for it; the
        // cast works only because this layout id maps to a subclass of this type.
        return (ViewTimerEditHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_timer_edit_head, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewTimerEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewTimerEditHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_timer_edit_head, null, false, component);
    }

    /**
     * Use for a view already inflated from view_timer_edit_head; it uses the default binding
     * component.
     */
    public static ViewTimerEditHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTimerEditHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding for the given layout id and
        // attaches it to the view; the cast depends on that id mapping to this type.
        return (ViewTimerEditHeadBinding)bind(component, view, R.layout.view_timer_edit_head);
    }
}
