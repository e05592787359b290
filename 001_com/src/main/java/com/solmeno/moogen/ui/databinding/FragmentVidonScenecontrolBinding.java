/*
 * Holds typed references to the views of the fragment_vidon_scenecontrol layout and the
 * VidonSceneXmlModel bound to it. The static inflate and bind methods pass that layout's id to
 * ViewDataBinding, which creates the concrete subclass; that subclass passes the views into the
 * constructor and implements setXmlmodel. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonSceneXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

abstract public class FragmentVidonScenecontrolBinding extends ViewDataBinding {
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
    public final TextView movieSet;
    @NonNull
    public final UIShadowLayout shadowLayout;
    @NonNull
    public final TextView voiceSet;
    /**
     * xmlmodel
     */
    @Bindable
    public VidonSceneXmlModel mXmlmodel;

    /**
     * The subclass supplies each view already cast to its type; _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    public FragmentVidonScenecontrolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout directionLayout
        , Solmeno2ImageView mediaAdd
        , Solmeno2ImageView mediaBack
        , Solmeno2ImageView mediaDetial
        , Solmeno2ImageView mediaDirectionDown
        , Solmeno2ImageView mediaDirectionLeft
        , Solmeno2ImageView mediaDirectionRight
        , Solmeno2ImageView mediaDirectionUp
        , Solmeno2ImageView mediaHome
        , Solmeno2ImageView mediaMenu
        , Solmeno2ImageView mediaMinus
        , Solmeno2TextView mediaOff
        , Solmeno2TextView mediaOk
        , Solmeno2TextView mediaOn
        , ImageView mediaOnOff
        , Solmeno2ImageView mediaVoice
        , TextView movieSet
        , UIShadowLayout shadowLayout
        , TextView voiceSet
    ) {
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
        this.movieSet = movieSet;
        this.shadowLayout = shadowLayout;
        this.voiceSet = voiceSet;
    }
    /**
     * The subclass stores the model, registers for its changes and schedules a rebind.
     */
    public abstract void setXmlmodel(@Nullable VidonSceneXmlModel Xmlmodel);
    @Nullable
    public VidonSceneXmlModel getXmlmodel() {
        // Returns the last model passed to setXmlmodel, or null before the first call.
        return mXmlmodel;
    }
    @NonNull
    public static FragmentVidonScenecontrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVidonScenecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no layout params from a parent and is not attached.
        return (FragmentVidonScenecontrolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vidon_scenecontrol, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentVidonScenecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot set to true adds the root to the
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVidonScenecontrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id picks this binding type.
        return (FragmentVidonScenecontrolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vidon_scenecontrol, root, attachToRoot, bindingComponent);
    }
    public static FragmentVidonScenecontrolBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVidonScenecontrolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_vidon_scenecontrol layout for the lookup and
        // cast to succeed.
        return (FragmentVidonScenecontrolBinding)bind(bindingComponent, view, R.layout.fragment_vidon_scenecontrol);
    }
}
