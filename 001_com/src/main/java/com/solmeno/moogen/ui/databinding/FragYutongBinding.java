/*
 * Provides typed, final references to the call screen of frag_yutong: a call-duration chronometer,
 * hang-up and screenshot buttons, a loading text and three containers. It also provides the usual
 * bind and inflate factories. Each factory routes to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.frag_yutong and casts the returned binding. The
 * overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.LoadingTextView;

public abstract class FragYutongBinding extends android.databinding.ViewDataBinding {


    /**
     * The seven views are passed in by the subclass in this order. The three LinearLayout
     * parameters share a type, so their order is not checked by the compiler.
     */
    public FragYutongBinding(Object _bindingComponent, View _root, int _localFieldCount, Chronometer currentCallTimer
        , ImageButton ibHangup
        , ImageView ibScreenshot
        , LinearLayout layControl
        , LinearLayout layIntercom
        , LoadingTextView loadingView
        , LinearLayout viewControl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentCallTimer = currentCallTimer;
        this.ibHangup = ibHangup;
        this.ibScreenshot = ibScreenshot;
        this.layControl = layControl;
        this.layIntercom = layIntercom;
        this.loadingView = loadingView;
        this.viewControl = viewControl;
    }

    /**
     * Attaches to a view that was inflated from frag_yutong.
     */
    public static FragYutongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragYutongBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragYutongBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.frag_yutong);
    }

    @NonNull
    public static FragYutongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragYutongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragYutongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object _bindingComponent) {
        return (FragYutongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_yutong, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragYutongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with a null parent and no attachment, so the view comes back standalone.
        return (FragYutongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_yutong, null, false, _bindingComponent);
    }

    /**
     * A Chronometer counts elapsed time itself once started, so this field gives direct access to
     * start or stop it.
     */
    @NonNull
    public final Chronometer currentCallTimer;
    @NonNull
    public final ImageButton ibHangup;
    @NonNull
    public final ImageView ibScreenshot;
    @NonNull
    public final LinearLayout layControl;
    @NonNull
    public final LinearLayout layIntercom;
    @NonNull
    public final LoadingTextView loadingView;
    @NonNull
    public final LinearLayout viewControl;
}
