/*
 * Typed binding for the add-spyhole wireless layout, holding its text view and the bound model.
 * The static factories inflate or attach that layout and cast the result to this type, while a
 * subclass implements setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.it2.solmeno.module.wireless.xmlmodel.WirelessAddFrag3XmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragmentWirelessAddSpyholeBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setXmlmodel runs; getXmlmodel returns it unchanged.
     */
    @Bindable
    public WirelessAddFrag3XmlModel mXmlmodel;
    @NonNull
    public final Solmeno2TextView text;
    /**
     * Only the text view is passed in; the other views are held by the subclass.
     */
    public FragmentWirelessAddSpyholeBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    /**
     * Implementations store the model and schedule a rebind; null is allowed and clears the icon.
     */
    public abstract void setXmlmodel(@Nullable WirelessAddFrag3XmlModel xmlmodel);
    @Nullable
    public WirelessAddFrag3XmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static FragmentWirelessAddSpyholeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWirelessAddSpyholeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on fragment_wireless_add_spyhole resolving to this binding type.
        return (FragmentWirelessAddSpyholeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_wireless_add_spyhole, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWirelessAddSpyholeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWirelessAddSpyholeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return (FragmentWirelessAddSpyholeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_wireless_add_spyhole, null, false, bindingComponent);
    }
    /**
     * Takes a view already inflated from this layout; no new view is created.
     */
    public static FragmentWirelessAddSpyholeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWirelessAddSpyholeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWirelessAddSpyholeBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.fragment_wireless_add_spyhole);
    }
}
