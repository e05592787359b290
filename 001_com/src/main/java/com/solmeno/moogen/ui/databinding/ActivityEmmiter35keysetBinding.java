/*
 * Binding base for the 35-key emitter screen. The static inflate and bind overloads without a
 * component argument fill in DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads build the layout's binding through ViewDataBinding and cast it to
 * this type. The constructor stores the views it is given and registers the included center key
 * binding. A subclass supplies setXmlmodel, and getXmlmodel reads the model back from mXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.it2.solmeno.views.Solmeno2Button;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;

/**
 * Base type for activity_emmiter_35keyset. It exposes the id'd views, the two bottom keys and the
 * included center key binding, and takes the same Emmiter54KeySetXmlModel as the 54-key layout.
 */
public abstract class ActivityEmmiter35keysetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomRecyclerView;
    @NonNull
    public final Solmeno2Button btBottomBottom;
    @NonNull
    public final Solmeno2Button btBottomTop;
    @NonNull
    public final CenterEmmiter35keysetBinding centerKey;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView topRecyclerView;
    /**
     * Only getXmlmodel reads this field; it stays null until an implementation of setXmlmodel
     * stores a model here.
     */
    @Bindable
    public Emmiter54KeySetXmlModel mXmlmodel;

    public ActivityEmmiter35keysetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView bottomRecyclerView
            , Solmeno2Button btBottomBottom
            , Solmeno2Button btBottomTop
            , CenterEmmiter35keysetBinding centerKey
            , NestedScrollView scrollView
            , RecyclerView topRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bottomRecyclerView;
        this.btBottomBottom = btBottomBottom;
        this.btBottomTop = btBottomTop;
        this.centerKey = centerKey;
        // Registers the included layout's binding as contained in this one, right after the field
        // is assigned.
        setContainedBinding(this.centerKey);
        this.scrollView = scrollView;
        this.topRecyclerView = topRecyclerView;
    }

    /**
     * getXmlmodel returns mXmlmodel, so an implementation has to store the model there for it to
     * be read back.
     */
    public abstract void setXmlmodel(@Nullable Emmiter54KeySetXmlModel xmlmodel);

    @Nullable
    public Emmiter54KeySetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityEmmiter35keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmmiter35keysetBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmmiter35keysetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmmiter35keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class made for
        // activity_emmiter_35keyset.
        return (ActivityEmmiter35keysetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_emmiter_35keyset, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityEmmiter35keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the returned binding's root view unattached,
        // so the caller has to add it to a parent.
        return (ActivityEmmiter35keysetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_emmiter_35keyset, null, false, bindingComponent);
    }

    /**
     * Casts the result of ViewDataBinding.bind for activity_emmiter_35keyset, using the component
     * it is given.
     */
    @Deprecated
    public static ActivityEmmiter35keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_emmiter_35keyset for this cast to succeed.
        return (ActivityEmmiter35keysetBinding) bind(bindingComponent, view, R.layout.activity_emmiter_35keyset);
    }
}
