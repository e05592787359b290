/*
 * Declares typed handles for the views of the activity_vidon_play_card layout and the
 * VidonMovInfoXmlModel variable they are filled from. It also offers static factories that either
 * inflate that layout or bind a view already inflated from it. Each factory without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. That
 * overload casts the result of the base class's inflateInternal or bind to this type. The concrete
 * subclass implements setXmlmodel, which stores the model in mXmlmodel so getXmlmodel returns the
 * model last set.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundImageView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityVidonPlayCardBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivMovPic;
    @NonNull
    public final ImageView ivMovPlaytype;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final View title;
    @NonNull
    public final Solmeno2TextView tvFraction;
    @NonNull
    public final Solmeno2TextView tvMovTag;

    /**
     * Holds the model last passed to setXmlmodel and may be null; the views are filled from it
     * only during a later binding pass, not at the moment it is assigned.
     */
    @Bindable
    public VidonMovInfoXmlModel mXmlmodel;

    /**
     * Receives views the subclass has already pulled out of the inflated layout. _localFieldCount
     * is how many observable objects the subclass can watch at once, and the subclass passes five.
     */
    public ActivityVidonPlayCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivMovPic, ImageView ivMovPlaytype, UIShadowLayout shadowLayout, View title, Solmeno2TextView tvFraction, Solmeno2TextView tvMovTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMovPic = ivMovPic;
        this.ivMovPlaytype = ivMovPlaytype;
        this.shadowLayout = shadowLayout;
        this.title = title;
        this.tvFraction = tvFraction;
        this.tvMovTag = tvMovTag;
    }

    public abstract void setXmlmodel(@Nullable VidonMovInfoXmlModel xmlmodel);

    @Nullable
    public VidonMovInfoXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityVidonPlayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVidonPlayCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVidonPlayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVidonPlayCardBinding)inflateInternal(inflater, R.layout.activity_vidon_play_card, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityVidonPlayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVidonPlayCardBinding)inflateInternal(inflater, R.layout.activity_vidon_play_card, root, attachToRoot, component);
    }

    /**
     * Builds the binding around a view that was already inflated from activity_vidon_play_card
     * instead of inflating the layout again.
     */
    public static ActivityVidonPlayCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVidonPlayCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVidonPlayCardBinding)bind(component, view, R.layout.activity_vidon_play_card);
    }
}
