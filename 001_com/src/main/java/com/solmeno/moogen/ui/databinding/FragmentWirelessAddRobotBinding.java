/*
 * Declares the typed binding for the add-robot wireless layout. It holds the button and text views
 * resolved from that layout, plus the bound model. Its static factories inflate or attach the
 * layout and cast the result to this type, while a subclass supplies setXmlmodel and passes the
 * resolved views through the constructor.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFragRobotXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragmentWirelessAddRobotBinding extends android.databinding.ViewDataBinding {
    /**
     * Read by getXmlmodel and written by the subclass's setXmlmodel; it stays null until a model
     * is set.
     */
    @Bindable
    public WirelessAddFragRobotXmlModel mXmlmodel;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final Solmeno2TextView text;
    /**
     * The views arrive already resolved from the inflated hierarchy, and _localFieldCount is the
     * number of observable slots the subclass tracks.
     */
    public FragmentWirelessAddRobotBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextBtn, Solmeno2TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
        this.text = text;
    }
    /**
     * Implementations store the model and schedule a rebind; null is accepted and clears what the
     * views show.
     */
    public abstract void setXmlmodel(@Nullable WirelessAddFragRobotXmlModel xmlmodel);
    @Nullable
    public WirelessAddFragRobotXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    /**
     * Uses the default binding component; root supplies layout parameters and becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentWirelessAddRobotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWirelessAddRobotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while fragment_wireless_add_robot resolves to this binding class,
        // because inflateInternal returns the binding registered for that layout id.
        return (FragmentWirelessAddRobotBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_wireless_add_robot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWirelessAddRobotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWirelessAddRobotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (FragmentWirelessAddRobotBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_wireless_add_robot, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentWirelessAddRobotBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWirelessAddRobotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding class to build for the given view.
        return (FragmentWirelessAddRobotBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.fragment_wireless_add_robot);
    }
}
