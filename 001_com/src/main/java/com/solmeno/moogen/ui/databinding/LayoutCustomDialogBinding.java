/*
 * Abstract binding for the layout_custom_dialog layout. It holds thirteen view references and
 * declares no variables, so there are no bound values to refresh. The inflate and bind overloads
 * resolve to inflateInternal or bind with R.layout.layout_custom_dialog. The overloads without a
 * component pass DataBindingUtil's default component, and the inflate overloads without a parent
 * inflate detached.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;

public abstract class LayoutCustomDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout contentPanel;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView editTextNumber;
    @NonNull
    public final FrameLayout fmLayout;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button negative;
    @NonNull
    public final Button positive;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView toastImage;
    @NonNull
    public final LinearLayout toastLayout;
    @NonNull
    public final TextView toastTxt;

    /**
     * Only stores the views. Callers must pass them in exactly this parameter order, since
     * adjacent parameters share types (LinearLayout, TextView, Button) and a swap would not be
     * caught at compile time.
     */
    public LayoutCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonLayout, LinearLayout contentPanel, LinearLayout editLayout,
        EditText editText, TextView editTextNumber, FrameLayout fmLayout, TextView message,
        Button negative, Button positive, TextView title, ImageView toastImage,
        LinearLayout toastLayout, TextView toastTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.contentPanel = contentPanel;
        this.editLayout = editLayout;
        this.editText = editText;
        this.editTextNumber = editTextNumber;
        this.fmLayout = fmLayout;
        this.message = message;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
        this.toastImage = toastImage;
        this.toastLayout = toastLayout;
        this.toastTxt = toastTxt;
    }

    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated dialog content is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_custom_dialog and returns the binding for it.
        return ViewDataBinding.<LayoutCustomDialogBinding>inflateInternal(inflater, R.layout.layout_custom_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the dialog content comes back detached.
        return ViewDataBinding.<LayoutCustomDialogBinding>inflateInternal(inflater, R.layout.layout_custom_dialog, null, false, component);
    }
    public static LayoutCustomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is layout_custom_dialog.
        return (LayoutCustomDialogBinding)bind(component, view, R.layout.layout_custom_dialog);
    }
}
