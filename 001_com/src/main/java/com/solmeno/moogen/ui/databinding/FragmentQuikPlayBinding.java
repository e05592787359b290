/*
 * Declares the views and the model variable shared by bindings of the fragment_quik_play layout,
 * along with the static factories that inflate that layout or bind to an existing view of it. The
 * concrete subclass supplies setXmlmodel and the rebinding logic.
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
import android.widget.LinearLayout;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel;
import com.it2.solmeno.views.CircleImageView;
import com.it2.solmeno.views.Solmeno2ImageView;
import com.it2.solmeno.views.Solmeno2TextView;

public abstract class FragmentQuikPlayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout laySongName;
    @NonNull
    public final Solmeno2ImageView musicPlay;
    @NonNull
    public final Solmeno2ImageView musicPlayList;
    @NonNull
    public final CircleImageView songImage;
    @NonNull
    public final Solmeno2TextView songName;
    @NonNull
    public final Solmeno2TextView songSubtitle;
    @Bindable
    public QuikPlayFragmentXmlModel mXmlmodel;
    /**
     * _localFieldCount is the number of observable slots the subclass uses. The view references
     * are assigned once here and are final afterwards.
     */
    public FragmentQuikPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout laySongName, Solmeno2ImageView musicPlay, Solmeno2ImageView musicPlayList, CircleImageView songImage, Solmeno2TextView songName, Solmeno2TextView songSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.laySongName = laySongName;
        this.musicPlay = musicPlay;
        this.musicPlayList = musicPlayList;
        this.songImage = songImage;
        this.songName = songName;
        this.songSubtitle = songSubtitle;
    }
    /**
     * The subclass stores the model in mXmlmodel, which getXmlmodel returns.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel Xmlmodel);
    @Nullable
    public com.it2.solmeno.module.control.music.xmlmodel.QuikPlayFragmentXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * Inflates with no parent and does not attach, using the default binding component held by
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentQuikPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null as the parent and false for attaching, so the inflated view has no parent layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static FragmentQuikPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentQuikPlayBinding)inflateInternal(inflater, R.layout.fragment_quik_play, null, false, bindingComponent);
    }
    /**
     * root supplies layout parameters; when attachToRoot is true, the inflated view is also added
     * to it.
     */
    @NonNull
    public static FragmentQuikPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQuikPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentQuikPlayBinding)inflateInternal(inflater, com.solmeno.moogen.ui.R.layout.fragment_quik_play, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view that is already inflated from fragment_quik_play, using the default
     * component.
     */
    public static FragmentQuikPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuikPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentQuikPlayBinding)bind(bindingComponent, view, com.solmeno.moogen.ui.R.layout.fragment_quik_play);
    }
}
