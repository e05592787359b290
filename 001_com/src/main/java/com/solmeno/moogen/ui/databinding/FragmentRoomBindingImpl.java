/*
 * Connects the room fragment layout to a RoomFragmentXmlModel: views are located once at
 * construction, then each binding pass copies ten booleans from the model's select array into ten
 * check boxes and installs the model's two click listeners. setXmlmodel and change callbacks from
 * the observed model only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the instance lock and, if any relevant bit was set,
 * re-reads the whole model. Because both paths share this dirty-flag handshake, several updates
 * before a pass coalesce into one.
 */
package com.solmeno.moogen.ui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentRoomBindingImpl extends FragmentRoomBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views located by id rather than by binding
     * tag; slots 0 to 11 come from tagged views and 12 to 22 from this table, making the 23 slots
     * mapBindings is asked for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.tabLayout lands in slot 13, which the second constructor casts to
        // TabLayout and passes as the tabLayout argument.
        sViewsWithIds.put(R.id.tabFrameLayout, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.rg_1, 14);
        sViewsWithIds.put(R.id.scroll_rg, 15);
        sViewsWithIds.put(R.id.rg_2, 16);
        sViewsWithIds.put(R.id.rg_filter, 17);
        sViewsWithIds.put(R.id.progressbar, 18);
        sViewsWithIds.put(R.id.iv_wifi, 19);
        sViewsWithIds.put(R.id.tv_link_msg, 20);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.viewpager, 21);
        sViewsWithIds.put(R.id.shadowView, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 23-element array, indexed as in
        // sViewsWithIds, that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model. The casts follow the
        // base constructor's parameter order, so the check boxes come from slots 1 to 10 in a
        // different order (cbAll 1, cbScene 2, cbFolder 10) and linkPanel from 11.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (com.it2.solmeno.views.ShadowView) bindings[22]
            , (android.widget.FrameLayout) bindings[12]
            , (android.support.design.widget.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.support.v4.view.ViewPager) bindings[21]
            );
        // Each tag equals the select index the box is checked from in executeBindings, so the one
        // click listener shared by all ten boxes can tell them apart; the tag also replaces the
        // lookup tag mapBindings used.
        this.cbAll.setTag("0");
        this.cbCommen.setTag("5");
        this.cbCurtain.setTag("2");
        this.cbFolder.setTag("9");
        this.cbLight.setTag("3");
        this.cbMedia.setTag("4");
        this.cbScene.setTag("1");
        this.cbSecurity.setTag("6");
        this.cbSensor.setTag("7");
        this.cbWiredpanel.setTag("8");
        // linkPanel and the root carried tags only for lookup; clearing them leaves no leftover
        // tag on these views.
        this.linkPanel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so the library can find the binding from the
        // view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the boxes and listeners are set
        // even if setXmlmodel is never called.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs; 0x2 alone is enough because executeBindings treats bits 0x1 and
     * 0x2 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a setter or callback marking dirty and the next
     * executeBindings clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setXmlmodel; any other id returns false,
     * telling the caller this layout has no such variable. A value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel Xmlmodel) {
        // Moves observer slot 0 to the new model, dropping the listener on the previous one;
        // passing null just unregisters.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that property 1 changed; the views update later,
        // in the pass requested on the next line.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the library when an observable in a local slot reports a change; the result says
     * whether that change made the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which the library uses for a change to the whole object, marks the model
     * dirty; a change reported for a single property returns false and leaves the views as they
     * were.
     */
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change arriving during this pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setXmlmodel runs
        // meanwhile.
        com.it2.solmeno.module.home.xmlmodel.RoomFragmentXmlModel xmlmodel = mXmlmodel;
        // Defaults applied when the model or its select array is null: every box unchecked and
        // both listeners cleared.
        boolean xmlmodelSelect4 = false;
        boolean xmlmodelSelect5 = false;
        boolean xmlmodelSelect6 = false;
        boolean xmlmodelSelect7 = false;
        boolean xmlmodelSelect8 = false;
        boolean xmlmodelSelect9 = false;
        android.view.View.OnClickListener xmlmodelListener = null;
        boolean xmlmodelSelect0 = false;
        boolean xmlmodelSelect1 = false;
        boolean xmlmodelSelect2 = false;
        boolean xmlmodelSelect3 = false;
        android.view.View.OnClickListener xmlmodelLinkListener = null;

        // Mask 0x3 covers both the model bit and the full-invalidation bit; either one forces a
        // complete re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.linkListener
                    xmlmodelLinkListener = xmlmodel.getLinkListener();
                    // read xmlmodel.listener
                    xmlmodelListener = xmlmodel.getListener();
                    // read xmlmodel.select
                    boolean[] xmlmodelSelect = xmlmodel.getSelect();


                    // getFromArray returns false for an index outside the array, so a short select
                    // array leaves the remaining boxes unchecked; a length-4 array, for example,
                    // can check at most cbAll, cbScene, cbCurtain and cbLight.
                    if (xmlmodelSelect != null) {
                        // read xmlmodel.select[6]
                        xmlmodelSelect6 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (6));
                        // read xmlmodel.select[4]
                        xmlmodelSelect4 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (4));
                        // read xmlmodel.select[8]
                        xmlmodelSelect8 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (8));
                        // read xmlmodel.select[0]
                        xmlmodelSelect0 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (0));
                        // read xmlmodel.select[2]
                        xmlmodelSelect2 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (2));
                        // read xmlmodel.select[3]
                        xmlmodelSelect3 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (3));
                        // read xmlmodel.select[5]
                        xmlmodelSelect5 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (5));
                        // read xmlmodel.select[7]
                        xmlmodelSelect7 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (7));
                        // read xmlmodel.select[9]
                        xmlmodelSelect9 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (9));
                        // read xmlmodel.select[1]
                        xmlmodelSelect1 = android.databinding.ViewDataBinding.getFromArray(xmlmodelSelect, (1));
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setChecked only calls the box when its state differs, so a rebind with
            // unchanged values does not fire checked-change callbacks.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAll, xmlmodelSelect0);
            this.cbAll.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCommen, xmlmodelSelect5);
            this.cbCommen.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCurtain, xmlmodelSelect2);
            this.cbCurtain.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFolder, xmlmodelSelect9);
            this.cbFolder.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLight, xmlmodelSelect3);
            this.cbLight.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMedia, xmlmodelSelect4);
            this.cbMedia.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbScene, xmlmodelSelect1);
            this.cbScene.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSecurity, xmlmodelSelect6);
            this.cbSecurity.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSensor, xmlmodelSelect7);
            this.cbSensor.setOnClickListener(xmlmodelListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWiredpanel, xmlmodelSelect8);
            this.cbWiredpanel.setOnClickListener(xmlmodelListener);
            // linkPanel gets the model's separate link listener, which is null when the model is
            // null.
            this.linkPanel.setOnClickListener(xmlmodelLinkListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
