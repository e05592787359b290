/*
 * Describes the item_music layout as a binding that exposes two ImageViews and a SwipeItemLayout.
 * These are final fields set once by the constructor, alongside a bindable MusicXmlModel read
 * through getXmlmodel. Applying a model is left to the abstract setXmlmodel. The static factories
 * pass the item_music layout id to ViewDataBinding's inflateInternal or bind, and use
 * DataBindingUtil's default component when none is supplied.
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
import com.it2.solmeno.module.control.music.xmlmodel.MusicXmlModel;
import com.it2.solmeno.views.SwipeItemLayout;

public abstract class ItemMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final SwipeItemLayout swipeItemlayout;
    /**
     * getXmlmodel returns this field as is; nothing in this class assigns it, so it stays null
     * until a subclass stores a model.
     */
    @Bindable
    public MusicXmlModel mXmlmodel;

    /**
     * The three views arrive already resolved from the inflated hierarchy, and _localFieldCount is
     * passed through unchanged to ViewDataBinding.
     */
    public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, ImageView ivRight, SwipeItemLayout swipeItemlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivRight = ivRight;
        this.swipeItemlayout = swipeItemlayout;
    }

    /**
     * Abstract, so the concrete binding decides how the model reaches the icon, ivRight and swipe
     * layout.
     */
    public abstract void setXmlmodel(@Nullable MusicXmlModel xmlmodel);

    @Nullable
    public MusicXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller places the
        // returned root.
        return (ItemMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_music, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is not checked at compile time; it holds only while item_music inflates into a
        // binding of this type.
        return (ItemMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_music, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated item_music hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base-class bind result for this layout id; a view from a different layout
        // would not yield this type.
        return (ItemMusicBinding)bind(bindingComponent, view, R.layout.item_music);
    }
}
