/*
 * Declares the view fields, the bindable model and the factory methods for the
 * activity_intercom_group layout. A subclass maps the eight views out of the inflated layout and
 * passes them to the constructor, which only stores them. The RealTimeIntercomXmlModel variable is
 * held in mXmlmodel. Writing it is left to the subclass through the abstract setXmlmodel, while
 * getXmlmodel simply returns the field. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to ViewDataBinding with this layout id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.RealTimeIntercomXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityIntercomGroupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final FrameLayout layBottom;

    @NonNull
    public final RelativeLayout layDelete;

    @NonNull
    public final LinearLayout layDownload;

    @NonNull
    public final LinearLayout layIntercom;

    @NonNull
    public final SuperRecyclerView recyclerView;

    @NonNull
    public final View title;

    @NonNull
    public final Solmeno2TextView tvPrompotView;

    /**
     * Assigning this public field directly skips whatever setXmlmodel does, so the setter is the
     * way to change it.
     */
    @Bindable
    public RealTimeIntercomXmlModel mXmlmodel;

    public ActivityIntercomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStart
        , FrameLayout layBottom
        , RelativeLayout layDelete
        , LinearLayout layDownload
        , LinearLayout layIntercom
        , SuperRecyclerView recyclerView
        , View title
        , Solmeno2TextView tvPrompotView
    ) {
        // _localFieldCount is the number of observable slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStart = ivStart;
        this.layBottom = layBottom;
        this.layDelete = layDelete;
        this.layDownload = layDownload;
        this.layIntercom = layIntercom;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvPrompotView = tvPrompotView;
    }
    /**
     * The name matches the xmlmodel variable; the implementation decides how views are refreshed.
     */
    public abstract void setXmlmodel(@Nullable RealTimeIntercomXmlModel xmlmodel);
    @Nullable
    public RealTimeIntercomXmlModel getXmlmodel() {
        // Returns null until a model has been set.
        return mXmlmodel;
    }

    @NonNull
    public static ActivityIntercomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed on unchanged, along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntercomGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntercomGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntercomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding class is built for the inflated view.
        return ViewDataBinding.<ActivityIntercomGroupBinding>inflateInternal(inflater, R.layout.activity_intercom_group, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityIntercomGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityIntercomGroupBinding>inflateInternal(inflater, R.layout.activity_intercom_group, null, false, component);
    }
    @Deprecated
    public static ActivityIntercomGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_intercom_group.
        return (ActivityIntercomGroupBinding)bind(component, view, R.layout.activity_intercom_group);
    }
}
