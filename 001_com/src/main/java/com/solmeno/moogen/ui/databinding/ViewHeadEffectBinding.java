/*
 * Base binding for the effect head layout. It exposes a volume panel, two LinearLayout rows and
 * two AmSeekBar controls as final view fields, and offers static inflate and bind entry points for
 * view_head_effect. It declares no model variable, so its job is only to give typed access to
 * those views. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewHeadEffectBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layVolumeHight;
    @NonNull
    public final android.widget.LinearLayout layVolumeLow;
    @NonNull
    public final com.solmeno.curtain.controls.AmSeekBar seekbarVolumeHeight;
    @NonNull
    public final com.solmeno.curtain.controls.AmSeekBar seekbarVolumeLow;
    @NonNull
    public final android.widget.LinearLayout volumePanel;
    /**
     * The subclass casts these views from its bindings array and passes them in this parameter
     * order. Each field is assigned once here and never reassigned.
     */
    public ViewHeadEffectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layVolumeHight, android.widget.LinearLayout layVolumeLow, com.solmeno.curtain.controls.AmSeekBar seekbarVolumeHeight, com.solmeno.curtain.controls.AmSeekBar seekbarVolumeLow, android.widget.LinearLayout volumePanel) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.layVolumeHight = layVolumeHight;
        this.layVolumeLow = layVolumeLow;
        this.seekbarVolumeHeight = seekbarVolumeHeight;
        this.seekbarVolumeLow = seekbarVolumeLow;
        this.volumePanel = volumePanel;
    }

    @NonNull
    public static ViewHeadEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether that
        // view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeadEffectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeadEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates view_head_effect and returns the binding created for it; the
        // cast depends on that layout producing this binding type.
        return (ViewHeadEffectBinding) inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_head_effect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewHeadEffectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return (ViewHeadEffectBinding) inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.view_head_effect, null, false, bindingComponent);
    }
    public static ViewHeadEffectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeadEffectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from view_head_effect, or the cast to this type fails.
        return (ViewHeadEffectBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.view_head_effect);
    }

}
