/*
 * Declares the typed binding for the push-detail layout. It holds final references to the card,
 * the content text, the delete button, the title view and the two title text views, plus the bound
 * PictureItemXmlModel. Callers get an instance by inflating R.layout.activity_push_detail or by
 * binding an existing view. Each short overload fills in DataBindingUtil's default component and
 * forwards to the overload that takes an explicit component, which casts what the parent's
 * inflateInternal or bind returns. Setting the model is left to the concrete subclass.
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
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityPushDetailBinding extends ViewDataBinding {
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final TextView content;
    @NonNull
    public final Button delete;
    @NonNull
    public final View title;
    @NonNull
    public final Solmeno2TextView titleLeft;
    @NonNull
    public final Solmeno2TextView titleRight;
    /**
     * Written by the subclass's setXmlmodel and read back by getXmlmodel; it stays null until a
     * model is set.
     */
    @Bindable
    public PictureItemXmlModel mXmlmodel;

    public ActivityPushDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIShadowLayout cardView
        , TextView content
        , Button delete
        , View title
        , Solmeno2TextView titleLeft
        , Solmeno2TextView titleRight
        ) {
        // The count is the number of observable slots the subclass handles in onFieldChange. The
        // views arrive already cast by the subclass and are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.content = content;
        this.delete = delete;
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
    public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated tree is attached to nothing and the
        // caller must add the root view itself.
        return (ActivityPushDetailBinding)inflateInternal(inflater, R.layout.activity_push_detail, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPushDetailBinding)inflateInternal(inflater, R.layout.activity_push_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPushDetailBinding bind(@NonNull View view) {
        // With no component given, the default from DataBindingUtil is used, the same one the
        // inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPushDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPushDetailBinding)bind(bindingComponent, view, R.layout.activity_push_detail);
    }
}
