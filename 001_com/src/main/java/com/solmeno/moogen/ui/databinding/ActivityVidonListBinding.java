/*
 * Gives typed access to the activity_vidon_list layout through fifteen final view references and a
 * bindable VidonListXmlModel slot. The views are two RecyclerViews, a RadioGroup with two
 * RadioButtons, three Solmeno2TextViews, two image views, a LinearLayout, two RelativeLayouts, a
 * ShadowView and a plain View. Static factories either inflate the layout or attach to a view
 * already built from it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_vidon_list id and each bind overload ends in the base bind call with that id, casting
 * to this type. Passing the model to the views is left to a subclass's setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonListXmlModel;
import com.it2.solmeno.views.CircleImageView;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.ShadowView;

public abstract class ActivityVidonListBinding extends ViewDataBinding {

    @NonNull
    public final Solmeno2ImageView ivMoivePlay;

    @NonNull
    public final CircleImageView ivMovpic;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RadioButton rbLocalSource;

    @NonNull
    public final RadioButton rbMyFavo;

    @NonNull
    public final RecyclerView recyclerViewFavo;

    @NonNull
    public final RecyclerView recyclerViewLocal;

    @NonNull
    public final RadioGroup rgSource;

    @NonNull
    public final Solmeno2TextView searchCancel;

    @NonNull
    public final LinearLayout searchLly;

    @NonNull
    public final ShadowView shadowView;

    @NonNull
    public final Solmeno2TextView textSearch;

    @NonNull
    public final Solmeno2TextView tipText;

    @NonNull
    public final View titlebarLayout;

    @NonNull
    public final RelativeLayout viewList;

    /**
     * Returned by getXmlmodel; null until something assigns it.
     */
    @Bindable
    public VidonListXmlModel mXmlmodel;

    /**
     * After the base constructor records the component, root and observed slot count, the fifteen
     * views are stored in parameter order. Several share a type, such as the two RecyclerViews,
     * the two RadioButtons, the three Solmeno2TextViews and the two RelativeLayouts. A swapped
     * argument therefore compiles and silently points a field at the wrong view.
     */
    public ActivityVidonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Solmeno2ImageView ivMoivePlay, CircleImageView ivMovpic, RelativeLayout main,
        RadioButton rbLocalSource, RadioButton rbMyFavo, RecyclerView recyclerViewFavo,
        RecyclerView recyclerViewLocal, RadioGroup rgSource, Solmeno2TextView searchCancel,
        LinearLayout searchLly, ShadowView shadowView, Solmeno2TextView textSearch,
        Solmeno2TextView tipText, View titlebarLayout, RelativeLayout viewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoivePlay = ivMoivePlay;
        this.ivMovpic = ivMovpic;
        this.main = main;
        this.rbLocalSource = rbLocalSource;
        this.rbMyFavo = rbMyFavo;
        this.recyclerViewFavo = recyclerViewFavo;
        this.recyclerViewLocal = recyclerViewLocal;
        this.rgSource = rgSource;
        this.searchCancel = searchCancel;
        this.searchLly = searchLly;
        this.shadowView = shadowView;
        this.textSearch = textSearch;
        this.tipText = tipText;
        this.titlebarLayout = titlebarLayout;
        this.viewList = viewList;
    }

    /**
     * A subclass decides whether a new model is also observed and triggers a rebind.
     */
    public abstract void setXmlmodel(@Nullable VidonListXmlModel xmlmodel);

    @Nullable
    public VidonListXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Supplies DataBindingUtil's default component to the four-argument overload.
     */
    @NonNull
    public static ActivityVidonListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached: the two-argument overload passes a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityVidonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true and root is non-null, the inflated layout is added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityVidonListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityVidonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityVidonListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityVidonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_list, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_vidon_list, using the default component.
     */
    public static ActivityVidonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast to this type relies on the view having been inflated from activity_vidon_list.
     */
    @Deprecated
    public static ActivityVidonListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityVidonListBinding)bind(bindingComponent, view, R.layout.activity_vidon_list);
    }
}
