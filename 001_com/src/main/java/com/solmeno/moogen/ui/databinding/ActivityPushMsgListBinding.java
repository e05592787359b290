/*
 * Declares the typed binding for the push-message list layout. It holds final references to the
 * empty-state icon and message, the message container, the SuperRecyclerView and the title view,
 * and it declares no model variable. Instances come from inflating R.layout.activity_push_msg_list
 * or from binding an existing view. The short overloads supply DataBindingUtil's default component
 * and forward to the overloads that take an explicit component, which cast what the parent
 * returns.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class ActivityPushMsgListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final LinearLayout msgView;
    @NonNull
    public final SuperRecyclerView recyclerView;
    @NonNull
    public final View title;

    public ActivityPushMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon
        , TextView emptyMessage
        , LinearLayout msgView
        , SuperRecyclerView recyclerView
        , View title
        ) {
        // The views arrive already cast and are kept as they are; the local field count goes
        // straight to the parent.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyMessage = emptyMessage;
        this.msgView = msgView;
        this.recyclerView = recyclerView;
        this.title = title;
    }
    @NonNull
    public static ActivityPushMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPushMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPushMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (ActivityPushMsgListBinding)inflateInternal(inflater, R.layout.activity_push_msg_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPushMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPushMsgListBinding)inflateInternal(inflater, R.layout.activity_push_msg_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPushMsgListBinding bind(@NonNull View view) {
        // Supplies the default component from DataBindingUtil so that callers without a component
        // of their own get the same one the inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPushMsgListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_push_msg_list, using the given component,
        // and casts the result to this type.
        return (ActivityPushMsgListBinding)bind(bindingComponent, view, R.layout.activity_push_msg_list);
    }
}
