/*
 * Abstract binding for the list header layout view_head_addto_list. It exposes the new-item button
 * and the filter text view as fields and holds the bindable cloud-fragment model. The static
 * inflate and bind helpers pass the layout id to the data binding library. The overloads without a
 * component argument use DataBindingUtil's default component. The concrete subclass supplies
 * setXmlmodel and the binding logic.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.CloudFragmentXmlModel;

public abstract class ViewHeadAddtoListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView newItemBtn;
    @NonNull
    public final com.it2.solmeno.views.Solmeno2TextView tvFilter;

    /**
     * Assigned by the subclass's setXmlmodel and read back through getXmlmodel; it is null until a
     * model is set.
     */
    @Bindable
    public CloudFragmentXmlModel mXmlmodel;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The two views are
     * handed in already located by the subclass.
     */
    public ViewHeadAddtoListBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView newItemBtn
        , com.it2.solmeno.views.Solmeno2TextView tvFilter
        ) {
        super(bindingComponent, root, localFieldCount);
        this.newItemBtn = newItemBtn;
        this.tvFilter = tvFilter;
    }
    public abstract void setXmlmodel(@Nullable CloudFragmentXmlModel xmlmodel);
    @Nullable
    public CloudFragmentXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ViewHeadAddtoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeadAddtoListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeadAddtoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeadAddtoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_addto_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewHeadAddtoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (ViewHeadAddtoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_head_addto_list, null, false, bindingComponent);
    }
    public static ViewHeadAddtoListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeadAddtoListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated, rather than inflating a new one, checked
        // against the same layout id.
        return (ViewHeadAddtoListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_head_addto_list);
    }
}
