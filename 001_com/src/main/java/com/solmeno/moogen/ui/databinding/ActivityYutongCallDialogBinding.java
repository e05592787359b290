/*
 * Holds references to the views of the call dialog layout: three image buttons, an intercom row, a
 * LoadingTextView, a Solmeno2TextView label and a RoundRectLayout container. It also offers static
 * ways to obtain a binding. The inflate overloads create the views from
 * activity_yutong_call_dialog, while bind wraps a view that is already inflated.
 * ActivityYutongCallDialogBindingImpl fills the fields through the constructor, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.Solmeno2TextView;
import com.it2.solmeno.views.LoadingTextView;
import com.it2.solmeno.views.RoundRectLayout;

public abstract class ActivityYutongCallDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibHangUp;

    @NonNull
    public final ImageButton ibIntercom;

    @NonNull
    public final ImageButton ibVideo;

    @NonNull
    public final LinearLayout layIntercom;

    @NonNull
    public final LoadingTextView loadingView;

    @NonNull
    public final Solmeno2TextView msgTipLabel;

    @NonNull
    public final RoundRectLayout top;

    /**
     * Callers pass views already cast from the mapped array, plus the number of observable slots
     * they use; all fields are final, so the references stay fixed for the binding's lifetime.
     */
    public ActivityYutongCallDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton ibHangUp, ImageButton ibIntercom, ImageButton ibVideo,
        LinearLayout layIntercom, LoadingTextView loadingView, Solmeno2TextView msgTipLabel,
        RoundRectLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibHangUp = ibHangUp;
        this.ibIntercom = ibIntercom;
        this.ibVideo = ibVideo;
        this.layIntercom = layIntercom;
        this.loadingView = loadingView;
        this.msgTipLabel = msgTipLabel;
        this.top = top;
    }

    @NonNull
    public static ActivityYutongCallDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: a non-null root supplies layout
        // parameters, and the new view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYutongCallDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYutongCallDialogBinding) inflateInternal(inflater, R.layout.activity_yutong_call_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYutongCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYutongCallDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a parent and is
        // not attached anywhere.
        return (ActivityYutongCallDialogBinding) inflateInternal(inflater, R.layout.activity_yutong_call_dialog, null, false, bindingComponent);
    }

    public static ActivityYutongCallDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYutongCallDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes this layout's id so that the existing view is bound as an
        // activity_yutong_call_dialog layout.
        return (ActivityYutongCallDialogBinding) bind(bindingComponent, view, R.layout.activity_yutong_call_dialog);
    }
}
