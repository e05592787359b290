/*
 * Declares the view handles and model variable for the 54-key media emitter layout, plus static
 * factories that inflate or bind activity_emmiter_media_54keyset. Its shape matches the 42-key
 * binding, but the center include is a CenterEmmiter54keysetBinding. A caller obtains an instance
 * through inflate or bind and then supplies the model with setXmlmodel, which the concrete
 * subclass forwards to centerKey on the next rebind. The view fields are final and filled once.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.emmiter.xmlmodel.Emmiter54KeySetXmlModel;

public abstract class ActivityEmmiterMedia54keysetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomRecyclerView;
    @NonNull
    public final CenterEmmiter54keysetBinding centerKey;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView topRecyclerView;
    /**
     * Last model passed to setXmlmodel; getXmlmodel returns it, and it is null until one is set.
     */
    @Bindable
    public Emmiter54KeySetXmlModel mXmlmodel;

    /**
     * Receives views the subclass has already located; _localFieldCount sets how many observer
     * slots the base class reserves.
     */
    public ActivityEmmiterMedia54keysetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView bottomRecyclerView, CenterEmmiter54keysetBinding centerKey
        , NestedScrollView scrollView, RecyclerView topRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bottomRecyclerView;
        this.centerKey = centerKey;
        // Marks the included center binding as contained by this one, so its updates run as part
        // of this binding's rebind.
        setContainedBinding(this.centerKey);
        this.scrollView = scrollView;
        this.topRecyclerView = topRecyclerView;
    }

    public abstract void setXmlmodel(@Nullable Emmiter54KeySetXmlModel xmlmodel);

    @Nullable
    public Emmiter54KeySetXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ActivityEmmiterMedia54keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument form below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiterMedia54keysetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEmmiterMedia54keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the inflated root is returned on its own.
        return (ActivityEmmiterMedia54keysetBinding)inflateInternal(inflater, R.layout.activity_emmiter_media_54keyset, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityEmmiterMedia54keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEmmiterMedia54keysetBinding)inflateInternal(inflater, R.layout.activity_emmiter_media_54keyset, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout; the layout id picks the binding class the
     * library builds.
     */
    public static ActivityEmmiterMedia54keysetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiterMedia54keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEmmiterMedia54keysetBinding)bind(bindingComponent, view, R.layout.activity_emmiter_media_54keyset);
    }
}
