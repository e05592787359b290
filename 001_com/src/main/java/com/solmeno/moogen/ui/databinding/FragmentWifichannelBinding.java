/*
 * Declares the typed binding for the fragment_wifichannel layout. It holds the two icons, the
 * control container and the scene-name text, plus the bindable WifiChannelXmlModel whose values a
 * subclass copies into them. setXmlmodel is left to the subclass, while getXmlmodel returns
 * whatever that subclass stored in mXmlmodel. The static inflate and bind overloads create or
 * attach the binding, and the shorter overloads pass DataBindingUtil's default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.panel.xmlmodel.WifiChannelXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragmentWifichannelBinding extends ViewDataBinding {
    /**
     * Holds the model that getXmlmodel returns; it stays null until a subclass stores a model
     * here.
     */
    @Bindable
    public WifiChannelXmlModel mXmlmodel;
    @NonNull
    public final Solmeno2ImageView icon;
    @NonNull
    public final Solmeno2ImageView iconScene;
    @NonNull
    public final RelativeLayout layControl;
    @NonNull
    public final Solmeno2TextView sceneName;
    /**
     * All four views arrive already located and are kept as final fields. _localFieldCount tells
     * the base class how many observable fields the subclass watches.
     */
    public FragmentWifichannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2ImageView icon
        , Solmeno2ImageView iconScene
        , RelativeLayout layControl
        , Solmeno2TextView sceneName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconScene = iconScene;
        this.layControl = layControl;
        this.sceneName = sceneName;
    }
    /**
     * Accepts null, which a subclass must handle when it reads the model.
     */
    public abstract void setXmlmodel(@Nullable WifiChannelXmlModel xmlmodel);

    @Nullable
    public WifiChannelXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    /**
     * root may be null; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentWifichannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWifichannelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWifichannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWifichannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifichannel, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentWifichannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentWifichannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifichannel, null, false, bindingComponent);
    }
    public static FragmentWifichannelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWifichannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_wifichannel.
        return (FragmentWifichannelBinding)bind(bindingComponent, view, R.layout.fragment_wifichannel);
    }
}
