/*
 * Declares the typed handle for the add-device header layout, giving fields for its seven
 * id-bearing views: the shadowed card, empty icon and message, result container, tips text, and
 * the select-all row with its image. No model is bound here, so callers read these fields and set
 * the views directly. Shorter inflate and bind overloads add DataBindingUtil's default component
 * and forward to deprecated overloads that name R.layout.view_head_add_device.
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
import com.it2.solmeno.views.UIShadowLayout;

public abstract class ViewHeadAddDeviceBinding extends ViewDataBinding {
    @NonNull
	public final UIShadowLayout cardView;
	@NonNull
	public final android.widget.ImageView emptyIcon;
	@NonNull
	public final android.widget.TextView emptyMessage;
	@NonNull
	public final com.it2.solmeno.views.Solmeno2ImageView ivSelectAll;
	@NonNull
	public final android.widget.LinearLayout laySelelctAll;
	@NonNull
	public final android.support.v7.widget.LinearLayoutCompat resultLly;
	@NonNull
	public final com.it2.solmeno.views.Solmeno2TextView tips;

    /**
     * All seven views come from the subclass's id lookup and are stored unchanged;
     * _localFieldCount is 0 in the shown subclass.
     */
    public ViewHeadAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
									,com.it2.solmeno.views.UIShadowLayout cardView,android.widget.ImageView emptyIcon,android.widget.TextView emptyMessage,com.it2.solmeno.views.Solmeno2ImageView ivSelectAll,android.widget.LinearLayout laySelelctAll,android.support.v7.widget.LinearLayoutCompat resultLly,com.it2.solmeno.views.Solmeno2TextView tips	) {
        super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.emptyIcon = emptyIcon;
		this.emptyMessage = emptyMessage;
		this.ivSelectAll = ivSelectAll;
		this.laySelelctAll = laySelelctAll;
		this.resultLly = resultLly;
		this.tips = tips;
	}

    @NonNull
    public static ViewHeadAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeadAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHeadAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeadAddDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from view_head_add_device rather than creating a new
        // one.
        return (ViewHeadAddDeviceBinding)bind(bindingComponent, view, R.layout.view_head_add_device);
    }

    @Deprecated
    @NonNull
    public static ViewHeadAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeadAddDeviceBinding)inflateInternal(inflater, R.layout.view_head_add_device, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewHeadAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Not attached, so the caller must add the returned root view to a parent.
        return (ViewHeadAddDeviceBinding)inflateInternal(inflater, R.layout.view_head_add_device, null, false, bindingComponent);
    }
}
