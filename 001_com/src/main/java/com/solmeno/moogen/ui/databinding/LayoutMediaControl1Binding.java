/*
 * Declares the view fields and factory methods of the binding for layout_media_control_1. The
 * constructor stores the ten views it is handed. The inflate and bind methods create or look up a
 * binding through ViewDataBinding and cast the result to this type. The MediaModel field is read
 * through getXmlmodel, and assigning it is left to implementations of the abstract setXmlmodel.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts.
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
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class LayoutMediaControl1Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout directionLayout;
    @NonNull
    public final Solmeno2ImageView mediaBack;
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
    public final Solmeno2ImageView mediaLogout;
    @NonNull
    public final Solmeno2ImageView mediaMenu;
    @NonNull
    public final Solmeno2TextView mediaOk;
    /**
     * Bindable model variable, returned by getXmlmodel and assigned by setXmlmodel
     * implementations.
     */
    @Bindable
    public MediaModel mXmlmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the implementation will
     * register with updateRegistration.
     */
    public LayoutMediaControl1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout directionLayout
        , Solmeno2ImageView mediaBack
        , Solmeno2ImageView mediaDirectionDown
        , Solmeno2ImageView mediaDirectionLeft
        , Solmeno2ImageView mediaDirectionRight
        , Solmeno2ImageView mediaDirectionUp
        , Solmeno2ImageView mediaHome
        , Solmeno2ImageView mediaLogout
        , Solmeno2ImageView mediaMenu
        , Solmeno2TextView mediaOk
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directionLayout = directionLayout;
        this.mediaBack = mediaBack;
        this.mediaDirectionDown = mediaDirectionDown;
        this.mediaDirectionLeft = mediaDirectionLeft;
        this.mediaDirectionRight = mediaDirectionRight;
        this.mediaDirectionUp = mediaDirectionUp;
        this.mediaHome = mediaHome;
        this.mediaLogout = mediaLogout;
        this.mediaMenu = mediaMenu;
        this.mediaOk = mediaOk;
    }
    /**
     * Implementations are expected to store the model, register it for change callbacks and
     * request a rebind.
     */
    public abstract void setXmlmodel(@Nullable MediaModel Xmlmodel);
    @Nullable
    public MediaModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static LayoutMediaControl1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMediaControl1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMediaControl1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_media_control_1 under root, attaching it only when attachToRoot is true,
        // and returns the binding created for it.
        return (LayoutMediaControl1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_control_1, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMediaControl1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the view.
        return (LayoutMediaControl1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_control_1, null, false, component);
    }
    public static LayoutMediaControl1Binding bind(@NonNull View view) {
        // Binds a view already inflated from layout_media_control_1, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMediaControl1Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id, and the cast assumes it is
        // of this type.
        return (LayoutMediaControl1Binding)ViewDataBinding.bind(component, view, R.layout.layout_media_control_1);
    }
}
