/*
 * Base binding for the item_spyhole_pictrue card layout. It exposes the shadow container, the
 * delete button, the rounded icon, the title view and its left and right texts, plus the bound
 * PictureItemXmlModel. The static inflate and bind methods create or attach a binding for that
 * layout and cast it to this type. The concrete subclass decides what setXmlmodel does.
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
import android.widget.Button;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundImageView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ItemSpyholePictrueBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final Button delete;
    @NonNull
    public final RoundImageView icon;
    /**
     * Typed as a plain View, so callers get only View methods from it.
     */
    @NonNull
    public final View title;
    @NonNull
    public final Solmeno2TextView titleLeft;
    @NonNull
    public final Solmeno2TextView titleRight;
    /**
     * Holds whatever setXmlmodel stored; getXmlmodel returns it unchanged.
     */
    @Bindable
    public PictureItemXmlModel mXmlmodel;

    /**
     * The subclass has already found the views; this constructor only keeps the references.
     */
    public ItemSpyholePictrueBinding(Object _bindingComponent, View _root, int _localFieldCount, UIShadowLayout cardView,
                                        Button delete, RoundImageView icon, View title, Solmeno2TextView titleLeft, Solmeno2TextView titleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.delete = delete;
        this.icon = icon;
        this.title = title;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
    }
    public abstract void setXmlmodel(@Nullable PictureItemXmlModel xmlmodel);
    @Nullable
    public PictureItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemSpyholePictrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; root serves as the parent, and attachToRoot decides whether the
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpyholePictrueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpyholePictrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSpyholePictrueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spyhole_pictrue, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemSpyholePictrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated form that takes an explicit binding component instead of the default one.
        return (ItemSpyholePictrueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spyhole_pictrue, root, attachToRoot, bindingComponent);
    }
    public static ItemSpyholePictrueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpyholePictrueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from item_spyhole_pictrue.
        return (ItemSpyholePictrueBinding)bind(bindingComponent, view, R.layout.item_spyhole_pictrue);
    }
}
