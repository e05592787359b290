/*
 * Declares the abstract binding for the fragment_light_color0x25 layout: a final field for each
 * bound view, the included title bar binding, and the ColorLightXmlModel variable that a concrete
 * subclass must apply through setXmlmodel. The constructor receives every view already resolved
 * and only stores it. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when none is
 * given.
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
import com.it2.solmeno.views.ColorPickerHView;
import com.it2.solmeno.views.ColorSeekBar;
import com.it2.solmeno.views.RoundProgressView;

public abstract class FragmentLightColor0x25Binding extends ViewDataBinding {
    @NonNull
    public final ImageButton color1;
    @NonNull
    public final ImageButton color2;
    @NonNull
    public final ImageButton color3;
    @NonNull
    public final ImageButton color4;
    @NonNull
    public final ImageButton color5;
    @NonNull
    public final ImageButton color6;
    @NonNull
    public final ImageButton color7;
    @NonNull
    public final ImageButton color8;
    @NonNull
    public final ColorPickerHView colorPickerH;
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ColorSeekBar lightSeekBar;
    @NonNull
    public final ImageView lightSeekbarDown;
    @NonNull
    public final ImageView lightSeekbarUp;
    @NonNull
    public final ImageButton openButton;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final RoundProgressView roundProgress;
    /**
     * Binding of the included title bar. It is registered as a contained binding in the
     * constructor.
     */
    @NonNull
    public final LayoutTitlebarDeviceBinding title;
    @Bindable
    public ColorLightXmlModel mXmlmodel;

    public FragmentLightColor0x25Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton color1, ImageButton color2, ImageButton color3, ImageButton color4,
        ImageButton color5, ImageButton color6, ImageButton color7, ImageButton color8,
        ColorPickerHView colorPickerH, ImageButton leftButton, ColorSeekBar lightSeekBar,
        ImageView lightSeekbarDown, ImageView lightSeekbarUp, ImageButton openButton,
        ImageButton rightButton, RoundProgressView roundProgress,
        LayoutTitlebarDeviceBinding title) {
        // _localFieldCount sizes the observer slots used by the concrete implementation.
        super(_bindingComponent, _root, _localFieldCount);
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.colorPickerH = colorPickerH;
        this.leftButton = leftButton;
        this.lightSeekBar = lightSeekBar;
        this.lightSeekbarDown = lightSeekbarDown;
        this.lightSeekbarUp = lightSeekbarUp;
        this.openButton = openButton;
        this.rightButton = rightButton;
        this.roundProgress = roundProgress;
        this.title = title;
        // Links the title bar as a child of this binding, so the two are handled together.
        setContainedBinding(this.title);
    }

    public abstract void setXmlmodel(@Nullable ColorLightXmlModel xmlmodel);

    @Nullable
    public ColorLightXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static FragmentLightColor0x25Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLightColor0x25Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLightColor0x25Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root.
        // Otherwise root, if given, only supplies layout parameters.
        return ViewDataBinding.<FragmentLightColor0x25Binding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_light_color0x25, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLightColor0x25Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached.
        return ViewDataBinding.<FragmentLightColor0x25Binding>inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_light_color0x25, null, false, component);
    }

    public static FragmentLightColor0x25Binding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLightColor0x25Binding bind(@NonNull View view, @Nullable Object component) {
        // The result of the generic bind is cast to this type, using this layout's id to pick the
        // binding.
        return (FragmentLightColor0x25Binding)bind(component, view, com.solmeno.moogen.ui.R.layout.fragment_light_color0x25);
    }
}
