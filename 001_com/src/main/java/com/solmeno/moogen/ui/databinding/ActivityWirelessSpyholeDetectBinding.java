/*
 * Declares the binding type for the activity_wireless_spyhole_detect layout. It holds the bound
 * WirelessSpyholeDetectXmlModel and leaves setting it to a concrete subclass. Its static inflate
 * and bind factories all go through ViewDataBinding with that layout resource and cast the result
 * to this type.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.wireless.xmlmodel.WirelessSpyholeDetectXmlModel;

public abstract class ActivityWirelessSpyholeDetectBinding extends ViewDataBinding {

        /**
         * Holds the model for the subclass's setter; getXmlmodel returns it as stored.
         */
        @Bindable
        public WirelessSpyholeDetectXmlModel mXmlmodel;

        /**
         * _localFieldCount is the number of observable slots the subclass registers.
         */
        public ActivityWirelessSpyholeDetectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
        }
        public abstract void setXmlmodel(@Nullable WirelessSpyholeDetectXmlModel xmlmodel);

        @Nullable
        public WirelessSpyholeDetectXmlModel getXmlmodel() {
            return mXmlmodel;
        }

        /**
         * Uses the default binding component from DataBindingUtil, which is null when none has
         * been set.
         */
        @NonNull
        public static ActivityWirelessSpyholeDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ActivityWirelessSpyholeDetectBinding inflate(@NonNull LayoutInflater inflater) {
            // With no parent given, the view is inflated unattached, so no parent layout params
            // are applied.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityWirelessSpyholeDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // The cast relies on this layout resource producing a binding of this type.
            return (ActivityWirelessSpyholeDetectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wireless_spyhole_detect, null, false, component);
        }

        @NonNull
        @Deprecated
        public static ActivityWirelessSpyholeDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (ActivityWirelessSpyholeDetectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wireless_spyhole_detect, root, attachToRoot, component);
        }
        public static ActivityWirelessSpyholeDetectBinding bind(@NonNull View view) {
            // Attaches a binding to an already inflated view of this layout instead of inflating a
            // new one.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ActivityWirelessSpyholeDetectBinding bind(@NonNull View view, @Nullable Object component) {
            return (ActivityWirelessSpyholeDetectBinding) ViewDataBinding.bind(component, view, R.layout.activity_wireless_spyhole_detect);
        }
}
