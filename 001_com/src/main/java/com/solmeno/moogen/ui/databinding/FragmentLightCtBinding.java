/*
 * Abstract binding for the fragment_light_ct layout. It holds final references to the seek bar,
 * its down and up images, the open button, the round progress view and the included title-bar
 * binding. It also holds the @Bindable model field that a subclass fills in setXmlmodel. The
 * static inflate and bind methods create or attach a binding for that layout, using
 * DataBindingUtil's default component unless one is passed; the concrete subclass does the change
 * tracking.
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
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.light.xmlmodel.ColorLightXmlModel;
import com.it2.solmeno.views.ColorSeekBar;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentLightCtBinding extends ViewDataBinding {
    @NonNull
    public final ColorSeekBar lightSeekBar;

    @NonNull
    public final ImageView lightSeekbarDown;

    @NonNull
    public final ImageView lightSeekbarUp;

    @NonNull
    public final ImageButton openButton;

    @NonNull
    public final RoundProgressView roundProgress;

    @NonNull
    public final LayoutTitlebarDeviceBinding title;

    /**
     * Written by the subclass's setXmlmodel and returned by getXmlmodel; may be null.
     */
    @Bindable
    public ColorLightXmlModel mXmlmodel;

    public FragmentLightCtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorSeekBar lightSeekBar, ImageView lightSeekbarDown, ImageView lightSeekbarUp,
        ImageButton openButton, RoundProgressView roundProgress,
        LayoutTitlebarDeviceBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lightSeekBar = lightSeekBar;
        this.lightSeekbarDown = lightSeekbarDown;
        this.lightSeekbarUp = lightSeekbarUp;
        this.openButton = openButton;
        this.roundProgress = roundProgress;
        this.title = title;
        // Links the included title binding to this one, so the title's rebind requests go through
        // this binding.
        setContainedBinding(this.title);
    }

    public abstract void setXmlmodel(@Nullable ColorLightXmlModel xmlmodel);

    @Nullable
    public ColorLightXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Inflates fragment_light_ct with the default component. With attachToRoot true, the layout is
     * added to root.
     */
    @NonNull
    public static FragmentLightCtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLightCtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view already inflated from fragment_light_ct, using the default
     * component.
     */
    @NonNull
    public static FragmentLightCtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLightCtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentLightCtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_light_ct, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLightCtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not applied.
        return (FragmentLightCtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_light_ct, null, false, component);
    }

    @Deprecated
    public static FragmentLightCtBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLightCtBinding) ViewDataBinding.bind(component, view, R.layout.fragment_light_ct);
    }
}
