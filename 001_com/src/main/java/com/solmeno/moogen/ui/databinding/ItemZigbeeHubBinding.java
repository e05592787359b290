/*
 * Abstract binding for the item_zigbee_hub layout. It holds the five view references and the
 * HubZigbeeItemXmlModel variable. The inflate and bind overloads all resolve to inflateInternal or
 * bind with R.layout.item_zigbee_hub; the overloads without a component pass DataBindingUtil's
 * default component. Subclasses implement setXmlmodel, which assigns mXmlmodel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.service.hub.xmlmodel.HubZigbeeItemXmlModel;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class ItemZigbeeHubBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageStatu;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView sceneIcon;
    @NonNull
    public final Solmeno2TextView sceneName;
    @NonNull
    public final Solmeno2TextView textStatu;

    @Bindable
    public HubZigbeeItemXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks (6 in
     * ItemZigbeeHubBindingImpl).
     */
    public ItemZigbeeHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageStatu, LinearLayout itemView, ImageView sceneIcon,
        Solmeno2TextView sceneName, Solmeno2TextView textStatu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStatu = imageStatu;
        this.itemView = itemView;
        this.sceneIcon = sceneIcon;
        this.sceneName = sceneName;
        this.textStatu = textStatu;
    }

    public abstract void setXmlmodel(@Nullable HubZigbeeItemXmlModel xmlmodel);

    @Nullable
    public HubZigbeeItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemZigbeeHubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemZigbeeHubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemZigbeeHubBinding>inflateInternal(inflater, R.layout.item_zigbee_hub, root, attachToRoot, component);
    }
    @NonNull
    public static ItemZigbeeHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemZigbeeHubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given here, so the row is not attached to anything.
        return ViewDataBinding.<ItemZigbeeHubBinding>inflateInternal(inflater, R.layout.item_zigbee_hub, null, false, component);
    }
    public static ItemZigbeeHubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZigbeeHubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is item_zigbee_hub.
        return (ItemZigbeeHubBinding)bind(component, view, R.layout.item_zigbee_hub);
    }
}
