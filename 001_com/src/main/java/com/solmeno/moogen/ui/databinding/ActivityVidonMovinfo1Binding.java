/*
 * Declares the typed binding for the activity_vidon_movinfo1 layout. It holds final references to
 * the layout's fifteen views and the bindable VidonMovInfoXmlModel, and leaves setXmlmodel to a
 * subclass. The static inflate and bind methods are the entry points. The overloads without a
 * component fill in DataBindingUtil's default component and pass on to the deprecated overloads.
 * Those inflate or bind by this layout's id and cast the result to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.vidon.xmlmodel.VidonMovInfoXmlModel;
import com.it2.solmeno.views.Solmeno2Button;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.RoundImageView;
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ActivityVidonMovinfo1Binding extends ViewDataBinding {
    @NonNull
    public final Solmeno2Button btnRemote;

    @NonNull
    public final RecyclerView idHorizontalScrollView;

    @NonNull
    public final RoundImageView ivMovPic;

    @NonNull
    public final ImageView ivMovPlaytype;

    @NonNull
    public final LinearLayout layButton;

    @NonNull
    public final UIShadowLayout shadowLayout;

    @NonNull
    public final View title;

    @NonNull
    public final Solmeno2TextView tvFraction;

    @NonNull
    public final Solmeno2TextView tvMovTag;

    @NonNull
    public final Solmeno2TextView tvVidonAbout;

    @NonNull
    public final Solmeno2TextView tvVidonAboutMsg;

    @NonNull
    public final Solmeno2TextView tvVidonAboutMsgSimple;

    @NonNull
    public final Solmeno2TextView tvVidonAboutPicTitle;

    @NonNull
    public final Solmeno2TextView tvVidonAboutSimple;

    @NonNull
    public final LinearLayout viewAbout;

    @Bindable
    public VidonMovInfoXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observables the concrete binding may register. The views
     * arrive in the same order as the fields and are stored as given.
     */
    public ActivityVidonMovinfo1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2Button btnRemote
        , RecyclerView idHorizontalScrollView
        , RoundImageView ivMovPic
        , ImageView ivMovPlaytype
        , LinearLayout layButton
        , UIShadowLayout shadowLayout
        , View title
        , Solmeno2TextView tvFraction
        , Solmeno2TextView tvMovTag
        , Solmeno2TextView tvVidonAbout
        , Solmeno2TextView tvVidonAboutMsg
        , Solmeno2TextView tvVidonAboutMsgSimple
        , Solmeno2TextView tvVidonAboutPicTitle
        , Solmeno2TextView tvVidonAboutSimple
        , LinearLayout viewAbout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemote = btnRemote;
        this.idHorizontalScrollView = idHorizontalScrollView;
        this.ivMovPic = ivMovPic;
        this.ivMovPlaytype = ivMovPlaytype;
        this.layButton = layButton;
        this.shadowLayout = shadowLayout;
        this.title = title;
        this.tvFraction = tvFraction;
        this.tvMovTag = tvMovTag;
        this.tvVidonAbout = tvVidonAbout;
        this.tvVidonAboutMsg = tvVidonAboutMsg;
        this.tvVidonAboutMsgSimple = tvVidonAboutMsgSimple;
        this.tvVidonAboutPicTitle = tvVidonAboutPicTitle;
        this.tvVidonAboutSimple = tvVidonAboutSimple;
        this.viewAbout = viewAbout;
    }

    /**
     * Abstract, so each concrete binding decides how its views follow the model; null is accepted.
     */
    public abstract void setXmlmodel(@Nullable VidonMovInfoXmlModel Xmlmodel);

    @Nullable
    public VidonMovInfoXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * root supplies layout parameters to the inflated views, and with attachToRoot true the views
     * are also added to it.
     */
    @NonNull
    public static ActivityVidonMovinfo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVidonMovinfo1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityVidonMovinfo1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVidonMovinfo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for this layout id is this class or a
        // subclass of it.
        return (ActivityVidonMovinfo1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_movinfo1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityVidonMovinfo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityVidonMovinfo1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vidon_movinfo1, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityVidonMovinfo1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view; the same cast
        // rule as inflate applies.
        return (ActivityVidonMovinfo1Binding)bind(bindingComponent, view, R.layout.activity_vidon_movinfo1);
    }
}
