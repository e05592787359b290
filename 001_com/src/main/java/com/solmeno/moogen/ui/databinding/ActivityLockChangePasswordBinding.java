/*
 * Declares the 21 view references of the activity_lock_change_password layout, with static
 * factories that inflate or bind it. A subclass supplies the views through the constructor after
 * mapping them. The factories go through ViewDataBinding's inflateInternal and bind with this
 * layout id and cast the result to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

/**
 * The fields hold three LinearLayouts, four RelativeLayouts and fourteen Solmeno2TextViews, ten of
 * them tvLock0 to tvLock9. All are final and marked NonNull.
 */
public abstract class ActivityLockChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layCheckPasswordBottom;
    @NonNull
    public final LinearLayout layLockNumber;
    @NonNull
    public final RelativeLayout layLockNumber1;
    @NonNull
    public final RelativeLayout layLockNumber2;
    @NonNull
    public final RelativeLayout layLockNumber3;
    @NonNull
    public final LinearLayout layLockPoint;
    @NonNull
    public final RelativeLayout layPassword;
    @NonNull
    public final Solmeno2TextView tvCancel;
    @NonNull
    public final Solmeno2TextView tvDelete;
    @NonNull
    public final Solmeno2TextView tvForgetPassword;
    @NonNull
    public final Solmeno2TextView tvLock0;
    @NonNull
    public final Solmeno2TextView tvLock1;
    @NonNull
    public final Solmeno2TextView tvLock2;
    @NonNull
    public final Solmeno2TextView tvLock3;
    @NonNull
    public final Solmeno2TextView tvLock4;
    @NonNull
    public final Solmeno2TextView tvLock5;
    @NonNull
    public final Solmeno2TextView tvLock6;
    @NonNull
    public final Solmeno2TextView tvLock7;
    @NonNull
    public final Solmeno2TextView tvLock8;
    @NonNull
    public final Solmeno2TextView tvLock9;
    @NonNull
    public final Solmeno2TextView tvTitle;
    /**
     * Parameters follow the same alphabetical order as the fields, and the subclass must pass its
     * casts in that order; a swapped argument of the same type would still compile and store the
     * wrong view.
     */
    public ActivityLockChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layCheckPasswordBottom
        , LinearLayout layLockNumber
        , RelativeLayout layLockNumber1
        , RelativeLayout layLockNumber2
        , RelativeLayout layLockNumber3
        , LinearLayout layLockPoint
        , RelativeLayout layPassword
        , Solmeno2TextView tvCancel
        , Solmeno2TextView tvDelete
        , Solmeno2TextView tvForgetPassword
        , Solmeno2TextView tvLock0
        , Solmeno2TextView tvLock1
        , Solmeno2TextView tvLock2
        , Solmeno2TextView tvLock3
        , Solmeno2TextView tvLock4
        , Solmeno2TextView tvLock5
        , Solmeno2TextView tvLock6
        , Solmeno2TextView tvLock7
        , Solmeno2TextView tvLock8
        , Solmeno2TextView tvLock9
        , Solmeno2TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layCheckPasswordBottom = layCheckPasswordBottom;
        this.layLockNumber = layLockNumber;
        this.layLockNumber1 = layLockNumber1;
        this.layLockNumber2 = layLockNumber2;
        this.layLockNumber3 = layLockNumber3;
        this.layLockPoint = layLockPoint;
        this.layPassword = layPassword;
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
        this.tvTitle = tvTitle;
    }

    /**
     * The overloads without a component use DataBindingUtil's default and delegate to the
     * deprecated versions below.
     */
    @NonNull
    public static ActivityLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent and attachToRoot false, so the caller attaches the root.
     */
    @NonNull
    @Deprecated
    public static ActivityLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLockChangePasswordBinding)inflateInternal(inflater, R.layout.activity_lock_change_password, null, false, bindingComponent);
    }
    /**
     * With a parent and attachToRoot true, the root is added to that parent during inflation.
     */
    @NonNull
    @Deprecated
    public static ActivityLockChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLockChangePasswordBinding)inflateInternal(inflater, R.layout.activity_lock_change_password, root, attachToRoot, bindingComponent);
    }


    /**
     * Binds a view tree already inflated from activity_lock_change_password, using the default
     * component.
     */
    public static ActivityLockChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLockChangePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLockChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_lock_change_password);
    }


}
