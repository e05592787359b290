/*
 * Declares the view handles and the single model variable for the 42-key media emitter layout, and
 * offers static factories that inflate or bind activity_emmiter_media_42keyset. A caller gets an
 * instance from inflate or bind, then calls setXmlmodel. The concrete subclass stores the model
 * and passes it on to the nested centerKey binding. The four view fields are assigned once in the
 * constructor and are final.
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

public abstract class ActivityEmmiterMedia42keysetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomRecyclerView;
    @NonNull
    public final CenterEmmiter42keysetBinding centerKey;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView topRecyclerView;
    /**
     * Holds the model last given to setXmlmodel; getXmlmodel returns it, and it stays null until a
     * model is set.
     */
    @Bindable
    public Emmiter54KeySetXmlModel mXmlmodel;

    /**
     * The subclass passes views it has already found in the inflated tree; _localFieldCount sizes
     * the observer slots the base class keeps for watched values.
     */
    public ActivityEmmiterMedia42keysetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView bottomRecyclerView, CenterEmmiter42keysetBinding centerKey
        , NestedScrollView scrollView, RecyclerView topRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bottomRecyclerView;
        this.centerKey = centerKey;
        // Registers the included center binding as contained by this one, so that binding is
        // driven through this one's rebind cycle.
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
    public static ActivityEmmiterMedia42keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; both short overloads end in one of the deprecated
        // forms that name a component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmmiterMedia42keysetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEmmiterMedia42keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the result is not added to any view
        // group.
        return (ActivityEmmiterMedia42keysetBinding)inflateInternal(inflater, R.layout.activity_emmiter_media_42keyset, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityEmmiterMedia42keysetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEmmiterMedia42keysetBinding)inflateInternal(inflater, R.layout.activity_emmiter_media_42keyset, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that already holds this layout; the layout id tells the library which binding
     * class to build for the view.
     */
    public static ActivityEmmiterMedia42keysetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmmiterMedia42keysetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEmmiterMedia42keysetBinding)bind(bindingComponent, view, R.layout.activity_emmiter_media_42keyset);
    }
}
