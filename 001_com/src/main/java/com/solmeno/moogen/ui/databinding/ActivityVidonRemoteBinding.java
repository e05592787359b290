/*
 * Declares typed handles for the views of the activity_vidon_remote layout, plus the
 * VidonPlayXmModel variable those views are filled from. The static inflate and bind factories
 * pass DataBindingUtil's default component when none is given, and cast the base class result to
 * this type. setXmlmodel is left to the subclass, which stores the model in mXmlmodel so that
 * getXmlmodel returns the model last set.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonPlayXmModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityVidonRemoteBinding extends ViewDataBinding {
    /**
     * Every handle is final and assigned once in the constructor from views the subclass takes out
     * of the inflated layout; views that have neither an id nor a binding expression get no handle
     * here.
     */
    @NonNull
    public final RelativeLayout directionLayout;
    @NonNull
    public final Solmeno2ImageView mediaAdd;
    @NonNull
    public final Solmeno2ImageView mediaBack;
    @NonNull
    public final Solmeno2ImageView mediaDetial;
    @NonNull
    public final Solmeno2ImageView mediaDirectionDown;
    @NonNull
    public final Solmeno2ImageView mediaDirectionLeft;
    @NonNull
    public final Solmeno2ImageView mediaDirectionRight;
    @NonNull
    public final Solmeno2ImageView mediaDirectionUp;
    @NonNull
    public final Solmeno2ImageView mediaHome;
    @NonNull
    public final Solmeno2ImageView mediaMenu;
    @NonNull
    public final Solmeno2ImageView mediaMinus;
    @NonNull
    public final Solmeno2TextView mediaOff;
    @NonNull
    public final Solmeno2TextView mediaOk;
    @NonNull
    public final Solmeno2TextView mediaOn;
    @NonNull
    public final ImageView mediaOnOff;
    @NonNull
    public final Solmeno2ImageView mediaVoice;
    @NonNull
    public final View title;

    /**
     * Null until setXmlmodel is called. The views read from it only in a later binding pass, not
     * when it is assigned.
     */
    @Bindable
    public VidonPlayXmModel mXmlmodel;

    /**
     * Takes the views in the same order as the fields. The subclass passes two as
     * _localFieldCount, one slot for the model and one for its movName field.
     */
    public ActivityVidonRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout directionLayout, Solmeno2ImageView mediaAdd, Solmeno2ImageView mediaBack, Solmeno2ImageView mediaDetial, Solmeno2ImageView mediaDirectionDown, Solmeno2ImageView mediaDirectionLeft, Solmeno2ImageView mediaDirectionRight, Solmeno2ImageView mediaDirectionUp, Solmeno2ImageView mediaHome, Solmeno2ImageView mediaMenu, Solmeno2ImageView mediaMinus, Solmeno2TextView mediaOff, Solmeno2TextView mediaOk, Solmeno2TextView mediaOn, ImageView mediaOnOff, Solmeno2ImageView mediaVoice, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directionLayout = directionLayout;
        this.mediaAdd = mediaAdd;
        this.mediaBack = mediaBack;
        this.mediaDetial = mediaDetial;
        this.mediaDirectionDown = mediaDirectionDown;
        this.mediaDirectionLeft = mediaDirectionLeft;
        this.mediaDirectionRight = mediaDirectionRight;
        this.mediaDirectionUp = mediaDirectionUp;
        this.mediaHome = mediaHome;
        this.mediaMenu = mediaMenu;
        this.mediaMinus = mediaMinus;
        this.mediaOff = mediaOff;
        this.mediaOk = mediaOk;
        this.mediaOn = mediaOn;
        this.mediaOnOff = mediaOnOff;
        this.mediaVoice = mediaVoice;
        this.title = title;
    }

    public abstract void setXmlmodel(@Nullable VidonPlayXmModel xmlmodel);

    @Nullable
    public VidonPlayXmModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityVidonRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVidonRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVidonRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVidonRemoteBinding)inflateInternal(inflater, R.layout.activity_vidon_remote, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityVidonRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVidonRemoteBinding)inflateInternal(inflater, R.layout.activity_vidon_remote, root, attachToRoot, component);
    }

    /**
     * Builds the binding around a view already inflated from activity_vidon_remote instead of
     * inflating the layout a second time.
     */
    public static ActivityVidonRemoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVidonRemoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVidonRemoteBinding)bind(component, view, R.layout.activity_vidon_remote);
    }
}
