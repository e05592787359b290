/*
 * Declares the seven view references of the activity_list_new_manage layout, with static factories
 * that inflate or bind that layout and cast the result to this type.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.UIShadowLayout;

/**
 * Abstract holder of the views; a subclass locates them and passes them to the constructor, and
 * the fields are final.
 */
public abstract class ActivityListNewManageBinding extends ViewDataBinding {

    @NonNull
    public final Button addBtn;
    @NonNull
    public final UIShadowLayout cardView;
    @NonNull
    public final ImageView newSceneBtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sortFinishBtn;
    @NonNull
    public final ImageView sortSceneBtn;
    @NonNull
    public final Solmeno2TextView tips;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public ActivityListNewManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addBtn
        , UIShadowLayout cardView
        , ImageView newSceneBtn
        , RecyclerView recyclerView
        , TextView sortFinishBtn
        , ImageView sortSceneBtn
        , Solmeno2TextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.cardView = cardView;
        this.newSceneBtn = newSceneBtn;
        this.recyclerView = recyclerView;
        this.sortFinishBtn = sortFinishBtn;
        this.sortSceneBtn = sortSceneBtn;
        this.tips = tips;
    }

    /**
     * The overloads without a component fill in DataBindingUtil's default component and delegate
     * to the deprecated forms, which do the work.
     */
    @NonNull
    public static ActivityListNewManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityListNewManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListNewManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view
        // itself.
        return (ActivityListNewManageBinding)inflateInternal(inflater, R.layout.activity_list_new_manage, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityListNewManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityListNewManageBinding)inflateInternal(inflater, R.layout.activity_list_new_manage, root, attachToRoot, bindingComponent);
    }


    /**
     * Binds a view tree already inflated from activity_list_new_manage, using the default
     * component.
     */
    public static ActivityListNewManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityListNewManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityListNewManageBinding)bind(bindingComponent, view, R.layout.activity_list_new_manage);
    }


}
