/*
 * Exposes the twelve views of the layout_media_key layout together with a bindable MediaModel
 * variable: ten text keys key0 to key9, a point key and a delete image. The views are handed in
 * once, through the constructor. The model is stored in mXmlmodel through setXmlmodel, which a
 * concrete subclass supplies. Inflate overloads funnel into ViewDataBinding.inflateInternal with
 * the layout id, and bind overloads funnel into the base bind call, using DataBindingUtil's
 * default component when none is given.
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

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.media.xmlmodel.MediaModel;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class LayoutMediaKeyBinding extends ViewDataBinding {

	/**
	 * Model for the layout's expressions; it is null until setXmlmodel is called, and getXmlmodel
	 * reads it back.
	 */
	@Bindable
	public MediaModel mXmlmodel;
    @NonNull
    public final Solmeno2TextView key0;
    @NonNull
    public final Solmeno2TextView key1;
    @NonNull
    public final Solmeno2TextView key2;
    @NonNull
    public final Solmeno2TextView key3;
    @NonNull
    public final Solmeno2TextView key4;
    @NonNull
    public final Solmeno2TextView key5;
    @NonNull
    public final Solmeno2TextView key6;
    @NonNull
    public final Solmeno2TextView key7;
    @NonNull
    public final Solmeno2TextView key8;
    @NonNull
    public final Solmeno2TextView key9;
    /**
     * The delete key is an image view, unlike the other eleven keys, which are text views.
     */
    @NonNull
    public final Solmeno2ImageView keyDelete;
    @NonNull
    public final Solmeno2TextView keyPoint;

    public LayoutMediaKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Solmeno2TextView key0
        , Solmeno2TextView key1
        , Solmeno2TextView key2
        , Solmeno2TextView key3
        , Solmeno2TextView key4
        , Solmeno2TextView key5
        , Solmeno2TextView key6
        , Solmeno2TextView key7
        , Solmeno2TextView key8
        , Solmeno2TextView key9
        , Solmeno2ImageView keyDelete
        , Solmeno2TextView keyPoint
    ) {
        // The base constructor receives the root and the count of locally observed fields before
        // the key views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyDelete = keyDelete;
        this.keyPoint = keyPoint;
    }

    @NonNull
    public static LayoutMediaKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMediaKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMediaKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through, so whether the inflated keypad is added
        // to root depends on the caller's flag.
        return ViewDataBinding.<LayoutMediaKeyBinding>inflateInternal(inflater, R.layout.layout_media_key, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutMediaKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<LayoutMediaKeyBinding>inflateInternal(inflater, R.layout.layout_media_key, null, false, component);
    }

    public static LayoutMediaKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMediaKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type, using the keypad layout id to identify the view's
        // layout.
        return (LayoutMediaKeyBinding)bind(component, view, R.layout.layout_media_key);
    }

	/**
	 * Implemented by the subclass that binds this layout; the annotation allows null to be passed.
	 */
	public abstract void setXmlmodel(@Nullable MediaModel xmlmodel);

	@Nullable
	public MediaModel getXmlmodel() {
		// Returns whatever was last stored in mXmlmodel, or null if nothing has been set.
		return mXmlmodel;
	}
}
