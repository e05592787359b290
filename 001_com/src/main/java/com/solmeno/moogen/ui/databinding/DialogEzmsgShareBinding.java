/*
 * Declares the binding for the dialog_ezmsg_share layout, exposing a cancel button and three
 * LinearLayout rows as final fields that a subclass's constructor supplies. It has no bindable
 * variable, so nothing here observes data. The static inflate and bind overloads fill in the
 * default component where none is given and pass the layout id to inflateInternal or
 * ViewDataBinding.bind.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DialogEzmsgShareBinding extends ViewDataBinding {
    /**
     * Non-null view fields, set once in the constructor and never reassigned.
     */
    @NonNull
    public final com.it2.solmeno.views.Solmeno2Button btnCancel;
    @NonNull
    public final android.widget.LinearLayout qicqFriend;
    @NonNull
    public final android.widget.LinearLayout wechatCircle;
    @NonNull
    public final android.widget.LinearLayout wechatFriend;
    /**
     * localFieldCount is passed through to the base as the number of observed slots; the four
     * views are stored as given.
     */
    public DialogEzmsgShareBinding(Object bindingComponent, View root, int localFieldCount
        , com.it2.solmeno.views.Solmeno2Button btnCancel
        , android.widget.LinearLayout qicqFriend
        , android.widget.LinearLayout wechatCircle
        , android.widget.LinearLayout wechatFriend
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.qicqFriend = qicqFriend;
        this.wechatCircle = wechatCircle;
        this.wechatFriend = wechatFriend;
    }

    /**
     * In the three-argument form, attachToRoot decides whether the dialog content is added to
     * root.
     */
    @NonNull
    public static DialogEzmsgShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent, and the view is not attached.
     */
    @NonNull
    public static DialogEzmsgShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view of this layout using the default component.
     */
    public static DialogEzmsgShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEzmsgShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate forms cast the result of inflateInternal to this type.
        return (DialogEzmsgShareBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.dialog_ezmsg_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogEzmsgShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied.
        return (DialogEzmsgShareBinding) ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.dialog_ezmsg_share, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogEzmsgShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view by this layout's id and casts it to this type.
        return (DialogEzmsgShareBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.dialog_ezmsg_share);
    }
}
