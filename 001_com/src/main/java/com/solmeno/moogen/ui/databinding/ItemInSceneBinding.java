/*
 * Abstract data-binding base for the item_in_scene layout. It holds the edit button, the delete
 * image and the swipe container, plus the bound SceneBeanItemXmlModel, which a concrete subclass
 * stores and rebinds through setXmlmodel. The static inflate and bind methods create an instance
 * through ViewDataBinding from R.layout.item_in_scene. The overloads without a component pass
 * DataBindingUtil's default component.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.scene.xmlmodel.SceneBeanItemXmlModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.draroro.superrecyclerview.swipe.SwipeLayout;

public abstract class ItemInSceneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView editBtn;
    @NonNull
    public final SwipeLayout mrecyclerviewSwipe;
    @NonNull
    public final Solmeno2ImageView delete;
    /**
     * The subclass writes this in setXmlmodel; getXmlmodel only reads it back.
     */
    @Bindable
    public SceneBeanItemXmlModel mXmlmodel;

    /**
     * The subclass supplies the three views from its mapped view array, and _localFieldCount sizes
     * the observable slots in ViewDataBinding.
     */
    public ItemInSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, Solmeno2ImageView delete, ImageView editBtn, SwipeLayout mrecyclerviewSwipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.editBtn = editBtn;
        this.mrecyclerviewSwipe = mrecyclerviewSwipe;
    }

    /**
     * Stores the model and requests a rebind in the subclass.
     */
    public abstract void setXmlmodel(@Nullable SceneBeanItemXmlModel xmlmodel);

    @Nullable
    public SceneBeanItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemInSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row view is returned unattached.
        return (ItemInSceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_scene, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemInSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (ItemInSceneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_in_scene, root, attachToRoot, component);
    }

    public static ItemInSceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view by the item_in_scene layout id and casts the result to
        // this type.
        return (ItemInSceneBinding) bind(component, view, R.layout.item_in_scene);
    }
}
