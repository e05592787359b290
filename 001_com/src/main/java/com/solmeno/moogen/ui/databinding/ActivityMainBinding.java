/*
 * Declares the typed view handles of the activity_main layout and the static entry points that
 * build or attach a binding for it. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.activity_main, and the shorter overloads first fill in
 * DataBindingUtil's default component. The constructor only stores the views it is handed and
 * links the included bottom-line binding. Storing the model and scheduling a rebind are left to
 * the subclass's setXmlmodel.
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
import com.it2.solmeno.module.home.xmlmodel.MainXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Solmeno2TextView solmenoTextView1;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final FrameLayout layCenter;
    @NonNull
    public final RelativeLayout layFavorite;
    @NonNull
    public final RelativeLayout layHapit;
    @NonNull
    public final RelativeLayout layHouse;
    @NonNull
    public final RelativeLayout layUser;
    @NonNull
    public final ViewBottomLineBinding line;
    @NonNull
    public final View title;
    /**
     * Read through getXmlmodel. The subclass's setXmlmodel assigns this field and marks it for
     * rebinding, while a direct write to this public field updates no view.
     */
    @Bindable
    public MainXmlModel mXmlmodel;

    /**
     * _localFieldCount sizes the listener slots the base class keeps for observed objects. The
     * view arguments must come from the tree already inflated under _root.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, Solmeno2TextView solmenoTextView1, ImageView ivFavorite, FrameLayout layCenter, RelativeLayout layFavorite, RelativeLayout layHapit, RelativeLayout layHouse, RelativeLayout layUser, ViewBottomLineBinding line, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.solmenoTextView1 = solmenoTextView1;
        this.ivFavorite = ivFavorite;
        this.layCenter = layCenter;
        this.layFavorite = layFavorite;
        this.layHapit = layHapit;
        this.layHouse = layHouse;
        this.layUser = layUser;
        this.line = line;
        // Marks line as a child of this binding, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.line);
        this.title = title;
    }

    public abstract void setXmlmodel(@Nullable MainXmlModel xmlmodel);

    @Nullable
    public MainXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot false the returned root is not yet added to root; root then only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Attaches to a view tree that is already inflated instead of inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id: bind returns the binding class registered for
        // R.layout.activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
