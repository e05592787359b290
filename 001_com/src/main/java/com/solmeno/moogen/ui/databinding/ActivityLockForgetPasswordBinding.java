/*
 * Base binding for the activity_lock_forget_password layout. It holds the nine views that have ids
 * in that layout: the title, tip and password texts, the password edit text, the image, the
 * divider line, the scroll view, the button row and the next-step button. It also offers static
 * factories to inflate the layout or wrap a view that already exists. No bindable variable is
 * declared, so it gives typed access to views only and copies nothing from a model. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_lock_forget_password,
 * the bind overloads pass the same layout id, and each result is cast to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;

public abstract class ActivityLockForgetPasswordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btNextStep;
    @NonNull
    public final com.it2.solmeno.views.UIEditText etPassword;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout layButton;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView password;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvBaseTitle;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvTip;
    /**
     * The views arrive already found by the subclass. _localFieldCount is the number of observable
     * slots the subclass watches.
     */
    public ActivityLockForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btNextStep, com.it2.solmeno.views.UIEditText etPassword, android.widget.ImageView image, android.widget.LinearLayout layButton, android.view.View line, com.it2.solmeno.views.Solmeno2TextView password, android.support.v4.widget.NestedScrollView scrollView, com.it2.solmeno.views.Solmeno2TextView tvBaseTitle, com.it2.solmeno.views.Solmeno2TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNextStep = btNextStep;
        this.etPassword = etPassword;
        this.image = image;
        this.layButton = layButton;
        this.line = line;
        this.password = password;
        this.scrollView = scrollView;
        this.tvBaseTitle = tvBaseTitle;
        this.tvTip = tvTip;
    }
    @NonNull
    public static ActivityLockForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil. Through the two-argument
        // overload, the layout is inflated with no parent and is not attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLockForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLockForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLockForgetPasswordBinding)android.databinding.ViewDataBinding.<ActivityLockForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_lock_forget_password, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLockForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLockForgetPasswordBinding)android.databinding.ViewDataBinding.<ActivityLockForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_lock_forget_password, null, false, bindingComponent);
    }
    public static ActivityLockForgetPasswordBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_lock_forget_password rather than
        // inflating it again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLockForgetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLockForgetPasswordBinding) bind(bindingComponent, view, R.layout.activity_lock_forget_password);
    }
}
