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
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel;

/**
 * Base type for the item_night_mode layout. The concrete subclass supplies setXmlmodel and
 * rebinding.
 */
public abstract class ItemNightModeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageStatu;
    /**
     * Stored by the subclass's setXmlmodel. It stays null until a model is set.
     */
    @Bindable
    public SceneDeviceAddXmlModel mXmlmodel;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater    The LayoutInflater used to inflate the views.
     * @return The new views.
     */
    @NonNull
    public static ItemNightModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater    The LayoutInflater used to inflate the views.
     * @param root            The parent ViewGroup that is used for layout params.  The views
     *                        will not be attached during inflation.
     * @param attachToRoot    Whether the views should be attached as the parent has been set.
     * @return The new views.
     */
    @NonNull
    public static ItemNightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater    The LayoutInflater used to inflate the views.
     * @param root            The parent ViewGroup that is used for layout params.  The views
     *                        will be attached during inflation based on the value of this
     *                        parameter and the value of attachToRoot.
     * @param attachToRoot    Whether the new views should be attached as the parent has been set.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new views.
     */
    @Deprecated
    @NonNull
    public static ItemNightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is given this class's own layout id.
        return (ItemNightModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_night_mode, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater    The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new views.
     */
    @Deprecated
    @NonNull
    public static ItemNightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means no layout params come from a container.
        return (ItemNightModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_night_mode, null, false, bindingComponent);
    }
    /**
     * Binds the views from the given layout into the data binding.
     *
     * Views are searched for recursively under <code>root</code>. It is the responsibility of
     * implementors to route the <code>root</code> ID passed to <code>bind</code> methods.
     *
     * @param root   View root to bind.
     * @return The new views.
     */
    public static ItemNightModeBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public ItemNightModeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageStatu) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.imageStatu = imageStatu;
    }
    public abstract void setXmlmodel(@Nullable SceneDeviceAddXmlModel xmlmodel);
    @Nullable
    public SceneDeviceAddXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Binds the views from the given layout into the data binding.
     *
     * @param root   View root to bind.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new views.
     */
    @Deprecated
    public static ItemNightModeBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root is expected to be the top view of item_night_mode, otherwise the cast has no
        // matching binding to return.
        return (ItemNightModeBinding)bind(bindingComponent, root, R.layout.item_night_mode);
    }
}
