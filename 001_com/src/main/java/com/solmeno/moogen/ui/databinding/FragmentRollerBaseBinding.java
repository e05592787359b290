/*
 * Declares the abstract binding for the roller control screen. It holds final references to the
 * layout's buttons, containers, custom seek bars and three nested bindings, plus the bindable
 * RollerXmlModel that drives them. A concrete subclass supplies setXmlmodel and the rebinding
 * work. The static inflate and bind methods obtain that instance by handing the
 * fragment_roller_base layout id to ViewDataBinding, which resolves the concrete class. Callers
 * inflate or bind first and then set the model; getXmlmodel returns only what the last setXmlmodel
 * stored.
 */
package com.solmeno.moogen.ui.databinding;

public abstract class FragmentRollerBaseBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.ImageButton angleBtBottom;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton angleBtTop;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout angleLay;
    @android.support.annotation.NonNull
    public final com.solmeno.moogen.ui.databinding.RollerBottomCntGrpLayoutBinding bottomCntLay;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout cntLay;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout cntLay1;
    @android.support.annotation.NonNull
    public final com.solmeno.curtain.controls.CurtainSeekBar curtainSeek;
    @android.support.annotation.NonNull
    public final com.solmeno.curtain.controls.PushWindowView pushWinSeekbar;
    @android.support.annotation.NonNull
    public final com.solmeno.curtain.controls.AmSeekBar seekBarAngle;
    @android.support.annotation.NonNull
    public final com.solmeno.curtain.controls.AmSeekBar seekBarXc;
    @android.support.annotation.NonNull
    public final com.solmeno.moogen.ui.databinding.DeviceCntStatusLayoutBinding statusTv;
    @android.support.annotation.NonNull
    public final com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding title;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton xcBtBottom;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton xcBtTop;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout xcLay;
    @android.databinding.Bindable
    public com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel mXmlmodel;
    /**
     * _localFieldCount sizes the base class's table of watched objects; the subclass passes 11,
     * one slot per local id that its onFieldChange handles.
     */
    public FragmentRollerBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton angleBtBottom, android.widget.ImageButton angleBtTop, android.widget.RelativeLayout angleLay, com.solmeno.moogen.ui.databinding.RollerBottomCntGrpLayoutBinding bottomCntLay, android.widget.RelativeLayout cntLay, android.widget.RelativeLayout cntLay1, com.solmeno.curtain.controls.CurtainSeekBar curtainSeek, com.solmeno.curtain.controls.PushWindowView pushWinSeekbar, com.solmeno.curtain.controls.AmSeekBar seekBarAngle, com.solmeno.curtain.controls.AmSeekBar seekBarXc, com.solmeno.moogen.ui.databinding.DeviceCntStatusLayoutBinding statusTv, com.solmeno.moogen.ui.databinding.LayoutTitlebarDeviceBinding title, android.widget.ImageButton xcBtBottom, android.widget.ImageButton xcBtTop, android.widget.RelativeLayout xcLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angleBtBottom = angleBtBottom;
        this.angleBtTop = angleBtTop;
        this.angleLay = angleLay;
        this.bottomCntLay = bottomCntLay;
        // Links the nested binding to this one as a child. The same is done for statusTv and
        // title, the other two binding-typed fields.
        setContainedBinding(this.bottomCntLay);
        this.cntLay = cntLay;
        this.cntLay1 = cntLay1;
        this.curtainSeek = curtainSeek;
        this.pushWinSeekbar = pushWinSeekbar;
        this.seekBarAngle = seekBarAngle;
        this.seekBarXc = seekBarXc;
        this.statusTv = statusTv;
        setContainedBinding(this.statusTv);
        this.title = title;
        setContainedBinding(this.title);
        this.xcBtBottom = xcBtBottom;
        this.xcBtTop = xcBtTop;
        this.xcLay = xcLay;
    }
    /**
     * Implementations must store the model, watch it for changes and schedule a rebind. Null is
     * accepted; the next pass then treats every model flag as false and every click listener as
     * null.
     */
    public abstract void setXmlmodel(@android.support.annotation.Nullable com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel xmlmodel);
    @android.support.annotation.Nullable
    public com.it2.solmeno.module.control.moto.xmlmodel.RollerXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    /**
     * Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
     * meaning of parent and attach.
     */
    @android.support.annotation.NonNull
    public static FragmentRollerBaseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentRollerBaseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static FragmentRollerBaseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the layout id resolves to a FragmentRollerBaseBinding subclass;
        // otherwise it throws ClassCastException.
        return (FragmentRollerBaseBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_roller_base, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static FragmentRollerBaseBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return (FragmentRollerBaseBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_roller_base, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from fragment_roller_base instead of creating a new one,
     * using the default component.
     */
    public static FragmentRollerBaseBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRollerBaseBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        // The view must be the root of fragment_roller_base; the layout id tells the base class
        // which binding to create for it.
        return (FragmentRollerBaseBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.fragment_roller_base);
    }
}
