/*
 * Holds typed references to the views of the fragment_smart_lock layout and offers static
 * factories that inflate that layout, or bind an existing view from it, into a binding. The
 * constructor receives every view already looked up and keeps each in a public final field, so
 * callers reach views without searching the hierarchy. Overloads without a component delegate to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.fragment_smart_lock to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * FragmentSmartLockBindingImpl supplies the view lookup and the rebinding logic.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solmeno.moogen.ui.R;

/**
 * Abstract because the lookup of views and the rebinding steps live in
 * FragmentSmartLockBindingImpl; callers should hold this type.
 */
public abstract class FragmentSmartLockBinding extends android.databinding.ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView ivArming;
    @NonNull
    public final android.widget.LinearLayout layCheckPasswordBottom;
    @NonNull
    public final android.widget.RelativeLayout layControl;
    @NonNull
    public final android.widget.LinearLayout layLockNumber;
    @NonNull
    public final android.widget.RelativeLayout layLockNumber1;
    @NonNull
    public final android.widget.RelativeLayout layLockNumber2;
    @NonNull
    public final android.widget.RelativeLayout layLockNumber3;
    @NonNull
    public final android.widget.LinearLayout layLockPoint;
    @NonNull
    public final android.widget.RelativeLayout layPassword;
    @NonNull
    public final android.widget.ImageView lockImage;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvCancel;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvDelete;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvForgetPassword;
    /**
     * Ten key views, tvLock0 to tvLock9, one per id tv_lock_0 to tv_lock_9. The Impl fills them
     * from slots 21 and 10 to 20, so tvLock0 comes last in the slot order.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock0;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock1;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock2;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock3;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock4;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock5;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock6;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock7;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock8;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvLock9;
    /**
     * FragmentSmartLockBindingImpl passes the views by position from its bindings array.
     * Reordering these parameters without changing that call would put views in the wrong fields
     * or throw ClassCastException.
     */
    public FragmentSmartLockBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivArming, android.widget.LinearLayout layCheckPasswordBottom
        , android.widget.RelativeLayout layControl, android.widget.LinearLayout layLockNumber
        , android.widget.RelativeLayout layLockNumber1, android.widget.RelativeLayout layLockNumber2
        , android.widget.RelativeLayout layLockNumber3, android.widget.LinearLayout layLockPoint
        , android.widget.RelativeLayout layPassword, android.widget.ImageView lockImage
        , android.widget.TextView statusText, com.it2.solmeno.views.Solmeno2TextView tvCancel
        , com.it2.solmeno.views.Solmeno2TextView tvDelete, com.it2.solmeno.views.Solmeno2TextView tvForgetPassword
        , com.it2.solmeno.views.Solmeno2TextView tvLock0, com.it2.solmeno.views.Solmeno2TextView tvLock1
        , com.it2.solmeno.views.Solmeno2TextView tvLock2, com.it2.solmeno.views.Solmeno2TextView tvLock3
        , com.it2.solmeno.views.Solmeno2TextView tvLock4, com.it2.solmeno.views.Solmeno2TextView tvLock5
        , com.it2.solmeno.views.Solmeno2TextView tvLock6, com.it2.solmeno.views.Solmeno2TextView tvLock7
        , com.it2.solmeno.views.Solmeno2TextView tvLock8, com.it2.solmeno.views.Solmeno2TextView tvLock9
    ) {
        // _localFieldCount is the number of observable fields the base class tracks;
        // FragmentSmartLockBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArming = ivArming;
        this.layCheckPasswordBottom = layCheckPasswordBottom;
        this.layControl = layControl;
        this.layLockNumber = layLockNumber;
        this.layLockNumber1 = layLockNumber1;
        this.layLockNumber2 = layLockNumber2;
        this.layLockNumber3 = layLockNumber3;
        this.layLockPoint = layLockPoint;
        this.layPassword = layPassword;
        this.lockImage = lockImage;
        this.statusText = statusText;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLock0 = tvLock0;
        this.tvLock1 = tvLock1;
        this.tvLock2 = tvLock2;
        this.tvLock3 = tvLock3;
        this.tvLock4 = tvLock4;
        this.tvLock5 = tvLock5;
        this.tvLock6 = tvLock6;
        this.tvLock7 = tvLock7;
        this.tvLock8 = tvLock8;
        this.tvLock9 = tvLock9;
    }
    @NonNull
    public static FragmentSmartLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSmartLockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the same as calling the four-argument form
        // with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmartLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // bindingComponent may be null. The result is cast to this abstract type, whatever
        // concrete binding the layout id resolves to.
        return (FragmentSmartLockBinding)android.databinding.ViewDataBinding.<FragmentSmartLockBinding>inflateInternal(inflater, R.layout.fragment_smart_lock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentSmartLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the new hierarchy is not attached anywhere.
        return (FragmentSmartLockBinding)android.databinding.ViewDataBinding.<FragmentSmartLockBinding>inflateInternal(inflater, R.layout.fragment_smart_lock, null, false, bindingComponent);
    }
    public static FragmentSmartLockBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_smart_lock, for example one returned by a
        // fragment's inflater without going through inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSmartLockBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view by the fragment_smart_lock layout id instead of
        // inflating anything.
        return (FragmentSmartLockBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_smart_lock);
    }
}
