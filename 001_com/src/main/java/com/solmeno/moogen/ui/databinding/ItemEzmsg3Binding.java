/*
 * Declares the typed binding for the item_ezmsg_3 layout. It holds five of that layout's views (a
 * RoundImageView, a Solmeno2TextView, two TextViews and an ImageView) along with the bound
 * EzMsgItem3XmlModel. A subclass builds it by passing those views into the constructor. Callers
 * obtain instances through the static inflate and bind factories, which resolve item_ezmsg_3 and
 * cast the result to this type, while storing a model is left to the subclass's setXmlmodel.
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
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.camera.xmlmodel.EzMsgItem3XmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundImageView;

public abstract class ItemEzmsg3Binding extends ViewDataBinding {
    @NonNull
    public final RoundImageView alarmPic;
    @NonNull
    public final Solmeno2TextView ezAlarmName;
    @NonNull
    public final TextView ezmsgRoom;
    @NonNull
    public final ImageView ezmsgStatus;
    @NonNull
    public final TextView ezmsgTime;
    /**
     * Holds the model returned by getXmlmodel; it is null until set.
     */
    @Bindable
    public EzMsgItem3XmlModel mXmlmodel;

    /**
     * Each view argument is stored as-is in a final field, so these references cannot change after
     * construction; the local field count tells the base class how many observable slots to track.
     */
    public ItemEzmsg3Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView alarmPic, Solmeno2TextView ezAlarmName, TextView ezmsgRoom, ImageView ezmsgStatus, TextView ezmsgTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmPic = alarmPic;
        this.ezAlarmName = ezAlarmName;
        this.ezmsgRoom = ezmsgRoom;
        this.ezmsgStatus = ezmsgStatus;
        this.ezmsgTime = ezmsgTime;
    }

    @Nullable
    public EzMsgItem3XmlModel getXmlmodel() {
        return this.mXmlmodel;
    }

    public abstract void setXmlmodel(@Nullable EzMsgItem3XmlModel ezMsgItem3XmlModel);

    @NonNull
    public static ItemEzmsg3Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the inflated view is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEzmsg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEzmsg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_ezmsg_3 and returns its binding; when a parent is given
        // with attachToRoot true, the new view is added to it.
        return (ItemEzmsg3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ezmsg_3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEzmsg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEzmsg3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ezmsg_3, null, false, component);
    }

    public static ItemEzmsg3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEzmsg3Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_ezmsg_3 rather than inflating a new one.
        return (ItemEzmsg3Binding) ViewDataBinding.bind(component, view, R.layout.item_ezmsg_3);
    }
}
