/*
 * Typed view holder for the room fragment layout: one final field per view the code addresses, the
 * bindable xmlmodel, and static factories that inflate or bind R.layout.fragment_room. The
 * constructor only stores views a subclass has already located, and setXmlmodel is abstract, so a
 * working instance comes from a subclass such as FragmentRoomBindingImpl, produced through the
 * data binding library's inflateInternal or bind. Every inflate and bind overload funnels into one
 * of those two library calls, and the shorter ones fill in DataBindingUtil's default component.
 * Callers read the public view fields directly and push state in through setXmlmodel.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solmeno.moogen.ui.R;

public abstract class FragmentRoomBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbAll;
    @NonNull
    public final android.widget.CheckBox cbCommen;
    @NonNull
    public final android.widget.CheckBox cbCurtain;
    @NonNull
    public final android.widget.CheckBox cbFolder;
    @NonNull
    public final android.widget.CheckBox cbLight;
    @NonNull
    public final android.widget.CheckBox cbMedia;
    @NonNull
    public final android.widget.CheckBox cbScene;
    @NonNull
    public final android.widget.CheckBox cbSecurity;
    @NonNull
    public final android.widget.CheckBox cbSensor;
    @NonNull
    public final android.widget.CheckBox cbWiredpanel;
    @NonNull
    public final android.widget.ImageView ivWifi;
    @NonNull
    public final android.widget.LinearLayout linkPanel;
    @NonNull
    public final android.widget.ProgressBar progressbar;
    @NonNull
    public final android.widget.RadioGroup rg1;
    @NonNull
    public final android.widget.RadioGroup rg2;
    @NonNull
    public final android.widget.LinearLayout rgFilter;
    @NonNull
    public final android.widget.HorizontalScrollView scrollRg;
    @NonNull
    public final com.it2.solmeno.views.ShadowView shadowView;
    @NonNull
    public final android.widget.FrameLayout tabFrameLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvLinkMsg;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    /**
     * Written only through setXmlmodel in the subclass, which also registers it for change
     * callbacks; getXmlmodel returns whatever was last set, and null before any call.
     */
    @Bindable
    public com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel mXmlmodel;

    /**
     * Receives views in the fixed parameter order the subclass casts out of its bindings array;
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * tracking.
     */
    public FragmentRoomBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.CheckBox cbAll,
        android.widget.CheckBox cbCommen, android.widget.CheckBox cbCurtain, android.widget.CheckBox cbFolder,
        android.widget.CheckBox cbLight, android.widget.CheckBox cbMedia, android.widget.CheckBox cbScene,
        android.widget.CheckBox cbSecurity, android.widget.CheckBox cbSensor, android.widget.CheckBox cbWiredpanel,
        android.widget.ImageView ivWifi, android.widget.LinearLayout linkPanel, android.widget.ProgressBar progressbar,
        android.widget.RadioGroup rg1, android.widget.RadioGroup rg2, android.widget.LinearLayout rgFilter,
        android.widget.HorizontalScrollView scrollRg, com.it2.solmeno.views.ShadowView shadowView,
        android.widget.FrameLayout tabFrameLayout, android.support.design.widget.TabLayout tabLayout,
        android.widget.TextView tvLinkMsg, android.support.v4.view.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAll = cbAll;
        this.cbCommen = cbCommen;
        this.cbCurtain = cbCurtain;
        this.cbFolder = cbFolder;
        this.cbLight = cbLight;
        this.cbMedia = cbMedia;
        this.cbScene = cbScene;
        this.cbSecurity = cbSecurity;
        this.cbSensor = cbSensor;
        this.cbWiredpanel = cbWiredpanel;
        this.ivWifi = ivWifi;
        this.linkPanel = linkPanel;
        this.progressbar = progressbar;
        this.rg1 = rg1;
        this.rg2 = rg2;
        this.rgFilter = rgFilter;
        this.scrollRg = scrollRg;
        this.shadowView = shadowView;
        this.tabFrameLayout = tabFrameLayout;
        this.tabLayout = tabLayout;
        this.tvLinkMsg = tvLinkMsg;
        this.viewpager = viewpager;
    }
    /**
     * An implementation must store the model, watch it for changes and schedule a rebind; in
     * FragmentRoomBindingImpl a null model clears every check box and both listeners on the next
     * pass.
     */
    public abstract void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel xmlmodel);
    @Nullable
    public com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout inflated here is always fragment_room, which the
        // library maps to this binding type.
        return (FragmentRoomBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRoomBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from fragment_room instead of inflating a new one.
     */
    public static FragmentRoomBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRoomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
    }
}
