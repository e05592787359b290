/*
 * Binds a FavoriteFragmentXmlModel to the views of fragment_favorite. It finds the views by slot
 * and tags the ten filter check boxes with the strings "0" to "9". On each rebind it copies the
 * model's select flags into their checked states, and sets its two click listeners on the check
 * boxes and link panels. State lives in mDirtyFlags: bit 0x1 marks a new or changed model and bit
 * 0x2 a full invalidation. setXmlmodel, onXmlmodelChanged and invalidateAll set bits and request a
 * rebind, and executeBindings reads and clears the bits under the object's lock before it touches
 * any view.
 */
package com.solmeno.moogen.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solmeno.moogen.ui.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 are absent here: slot 0 is the root, and slots 1 to 12 are the views that
        // carry binding expressions, which are found by their layout tags. The ids listed below
        // fill slots 13 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar1, 13);
        sViewsWithIds.put(R.id.iv_wifi1, 14);
        sViewsWithIds.put(R.id.tv_link_msg1, 15);
        sViewsWithIds.put(R.id.empty_message, 16);
        sViewsWithIds.put(R.id.empty_icon, 17);
        sViewsWithIds.put(R.id.pagerView, 18);
        sViewsWithIds.put(R.id.tabFrameLayout, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.rg_1, 21);
        sViewsWithIds.put(R.id.scroll_rg, 22);
        sViewsWithIds.put(R.id.rg_2, 23);
        sViewsWithIds.put(R.id.rg_filter, 24);
        sViewsWithIds.put(R.id.progressbar, 25);
        sViewsWithIds.put(R.id.iv_wifi, 26);
        sViewsWithIds.put(R.id.tv_link_msg, 27);
        sViewsWithIds.put(com.pelleza.smarthome.R.id.viewpager, 28);
        sViewsWithIds.put(R.id.shadowView, 29);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29, which holds shadowView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to observe one field, the model, at local field 0. Each view
        // is linked by its slot number, not by position; for example, cbFolder comes from slot 11
        // and linkPanel1 from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (com.it2.solmeno.views.ShadowView) bindings[29]
            , (android.widget.FrameLayout) bindings[19]
            , (android.support.design.widget.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.support.v4.view.ViewPager) bindings[28]
            );
        // Overwrites the tags these check boxes carried in the layout with their index strings,
        // from cbAll "0" through cbFolder "9", matching the select index each one reads.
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
        // The link panels and the root have no value to keep in their tags, so their tags are
        // cleared.
        this.linkPanel.setTag(null);
        this.linkPanel1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the views show whatever model is set by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, which drops a pending 0x1; this is harmless,
                // because executeBindings tests the mask 0x3 and either bit on its own triggers a
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only id this binding accepts; any other id returns false and changes
        // nothing, and a value for id 1 that is not a FavoriteFragmentXmlModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 1 is xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.it2.solmeno.module.home.xmlmodel.FavoriteFragmentXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.it2.solmeno.module.home.xmlmodel.FavoriteFragmentXmlModel Xmlmodel) {
        // Moves the observer from the previous model to this one as local field 0, so that the new
        // model's notifications reach onFieldChange; passing null only removes the old
        // registration.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks added to this binding with property id 1 before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and setXmlmodel registers it; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onXmlmodelChanged((com.it2.solmeno.module.home.xmlmodel.FavoriteFragmentXmlModel) object, fieldId);
        }
        return false;
    }
    public final boolean onXmlmodelChanged(com.it2.solmeno.module.home.xmlmodel.FavoriteFragmentXmlModel Xmlmodel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a change that arrives
            // during this pass sets new bits and gets its own rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelLinkListener = null;
        android.view.View.OnClickListener xmlmodelListener = null;
        // Reads the field once, so the whole pass works on the same model even if setXmlmodel runs
        // in the meantime.
        com.it2.solmeno.module.home.xmlmodel.FavoriteFragmentXmlModel xmlmodel = mXmlmodel;
        boolean[] xmlmodelSelect = null;
        boolean xmlmodelSelectBoolean4Int42Int0 = false;
        boolean xmlmodelSelectBoolean3Int32Int0 = false;
        boolean xmlmodelSelectBoolean0Int02 = false;
        boolean xmlmodelSelectBoolean6Int6Int0 = false;
        boolean xmlmodelSelectBoolean7Int7Int0 = false;
        boolean xmlmodelSelectBoolean8Int8Int0 = false;
        boolean xmlmodelSelectBoolean5Int5Int0 = false;
        boolean xmlmodelSelectBoolean2Int2Int0 = false;
        boolean xmlmodelSelectBoolean1Int1Int0 = false;
        boolean xmlmodelSelectBoolean9Int9Int0 = false;

        // 0x3 covers both the model bit and the invalidation bit; if neither is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.linkListener
                    xmlmodelLinkListener = xmlmodel.getLinkListener();
                    // read xmlmodel.listener
                    xmlmodelListener = xmlmodel.getListener();
                    // read xmlmodel.select
                    xmlmodelSelect = xmlmodel.getSelect();
                }


                // getFromArray returns false for an index outside the array. For example, a select
                // array of length 4 sets cbAll, cbScene, cbCurtain and cbLight from select[0] to
                // select[3] and leaves the other six unchecked.
                if (xmlmodelSelect != null) {
                    // read xmlmodel.select[4]
                    xmlmodelSelectBoolean4Int42Int0 = getFromArray(xmlmodelSelect, 4);
                    // read xmlmodel.select[8]
                    xmlmodelSelectBoolean8Int8Int0 = getFromArray(xmlmodelSelect, 8);
                    // read xmlmodel.select[0]
                    xmlmodelSelectBoolean0Int02 = getFromArray(xmlmodelSelect, 0);
                    // read xmlmodel.select[3]
                    xmlmodelSelectBoolean3Int32Int0 = getFromArray(xmlmodelSelect, 3);
                    // read xmlmodel.select[7]
                    xmlmodelSelectBoolean7Int7Int0 = getFromArray(xmlmodelSelect, 7);
                    // read xmlmodel.select[6]
                    xmlmodelSelectBoolean6Int6Int0 = getFromArray(xmlmodelSelect, 6);
                    // read xmlmodel.select[2]
                    xmlmodelSelectBoolean2Int2Int0 = getFromArray(xmlmodelSelect, 2);
                    // read xmlmodel.select[5]
                    xmlmodelSelectBoolean5Int5Int0 = getFromArray(xmlmodelSelect, 5);
                    // read xmlmodel.select[9]
                    xmlmodelSelectBoolean9Int9Int0 = getFromArray(xmlmodelSelect, 9);
                    // read xmlmodel.select[1]
                    xmlmodelSelectBoolean1Int1Int0 = getFromArray(xmlmodelSelect, 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All ten check boxes share one click listener, and each box's checked state follows
            // its select entry. CompoundButtonBindingAdapter.setChecked only changes a box whose
            // state differs from the new value.
            CompoundButtonBindingAdapter.setChecked(this.cbAll, xmlmodelSelectBoolean0Int02);
            this.cbAll.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbCommen, xmlmodelSelectBoolean5Int5Int0);
            this.cbCommen.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbCurtain, xmlmodelSelectBoolean2Int2Int0);
            this.cbCurtain.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbFolder, xmlmodelSelectBoolean9Int9Int0);
            this.cbFolder.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbLight, xmlmodelSelectBoolean3Int32Int0);
            this.cbLight.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbMedia, xmlmodelSelectBoolean4Int42Int0);
            this.cbMedia.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbScene, xmlmodelSelectBoolean1Int1Int0);
            this.cbScene.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbSecurity, xmlmodelSelectBoolean6Int6Int0);
            this.cbSecurity.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbSensor, xmlmodelSelectBoolean7Int7Int0);
            this.cbSensor.setOnClickListener(xmlmodelListener);
            CompoundButtonBindingAdapter.setChecked(this.cbWiredpanel, xmlmodelSelectBoolean8Int8Int0);
            this.cbWiredpanel.setOnClickListener(xmlmodelListener);
            // Both link panels share the model's linkListener, and a null model clears it from
            // both.
            this.linkPanel.setOnClickListener(xmlmodelLinkListener);
            this.linkPanel1.setOnClickListener(xmlmodelLinkListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
