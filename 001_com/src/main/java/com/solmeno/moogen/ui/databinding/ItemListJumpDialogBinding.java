/*
 * Describes the item_list_jump_dialog layout as a binding that exposes its divider View and two
 * Solmeno2TextView fields. These are final references that the constructor fills once. It has no
 * bindable variables, so the type serves only to reach views. The static inflate and bind
 * factories hand that layout id to ViewDataBinding, and use DataBindingUtil's default component
 * when none is given.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ItemListJumpDialogBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final Solmeno2TextView tvSubtitle;
    @NonNull
    public final Solmeno2TextView tvTitle;

    /**
     * The three views arrive already located in the inflated hierarchy; because the fields are
     * final they cannot be replaced after construction.
     */
    public ItemListJumpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, Solmeno2TextView tvSubtitle, Solmeno2TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemListJumpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload with the default component, so every inflate
        // path ends in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListJumpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListJumpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent for layout params and attaches nothing, so the caller owns placing the
        // returned root.
        return (ItemListJumpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_jump_dialog, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemListJumpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated hierarchy is added to root; a non-null root also
        // supplies its layout params either way.
        return (ItemListJumpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_jump_dialog, root, attachToRoot, bindingComponent);
    }

    public static ItemListJumpDialogBinding bind(@NonNull View view) {
        // view must be the root of an item_list_jump_dialog hierarchy for the cast in the
        // two-argument overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListJumpDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemListJumpDialogBinding)bind(bindingComponent, view, R.layout.item_list_jump_dialog);
    }
}
